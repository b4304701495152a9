// Stand-in for JVerification's JVerifyUIConfig (cn.jiguang.verifysdk.api.JVerifyUIConfig): the look
// of the one-key sign-in page, kept as named settings (the stand-in shows no such page).
package cn.jiguang.verifysdk.api;

import android.widget.Toast;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JVerifyUIConfig {
    private final Map<String, Object> settings;

    private JVerifyUIConfig(Map<String, Object> settings) {
        this.settings = settings;
    }

    /** A setting by the name of its setter without "set" (e.g. "navText"); two-value setters give an Object[]. */
    public Object get(String name) {
        return settings.get(name);
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();

        /**
         * Only records the value; the SDK's builder shapes the authorization page it draws, which
         * this stub never shows.
         */
        private Builder put(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public Builder enableHintToast(boolean v0, Toast v1) {
            return put("enableHintToast", new Object[]{v0, v1});
        }

        public Builder enablePrivacyCheckDialog(boolean v0) {
            return put("enablePrivacyCheckDialog", v0);
        }

        public Builder setAppPrivacyColor(int v0, int v1) {
            return put("appPrivacyColor", new Object[]{v0, v1});
        }

        public Builder setAuthBGImgPath(String v0) {
            return put("authBGImgPath", v0);
        }

        public Builder setCheckedImgPath(String v0) {
            return put("checkedImgPath", v0);
        }

        public Builder setLogBtnHeight(int v0) {
            return put("logBtnHeight", v0);
        }

        public Builder setLogBtnImgPath(String v0) {
            return put("logBtnImgPath", v0);
        }

        public Builder setLogBtnOffsetY(int v0) {
            return put("logBtnOffsetY", v0);
        }

        public Builder setLogBtnText(String v0) {
            return put("logBtnText", v0);
        }

        public Builder setLogBtnTextBold(boolean v0) {
            return put("logBtnTextBold", v0);
        }

        public Builder setLogBtnTextColor(int v0) {
            return put("logBtnTextColor", v0);
        }

        public Builder setLogoHeight(int v0) {
            return put("logoHeight", v0);
        }

        public Builder setLogoHidden(boolean v0) {
            return put("logoHidden", v0);
        }

        public Builder setLogoOffsetY(int v0) {
            return put("logoOffsetY", v0);
        }

        public Builder setLogoWidth(int v0) {
            return put("logoWidth", v0);
        }

        public Builder setNavReturnImgPath(String v0) {
            return put("navReturnImgPath", v0);
        }

        public Builder setNavText(String v0) {
            return put("navText", v0);
        }

        public Builder setNavTextColor(int v0) {
            return put("navTextColor", v0);
        }

        public Builder setNavTransparent(boolean v0) {
            return put("navTransparent", v0);
        }

        public Builder setNumFieldOffsetY(int v0) {
            return put("numFieldOffsetY", v0);
        }

        public Builder setNumberColor(int v0) {
            return put("numberColor", v0);
        }

        public Builder setNumberSize(int v0) {
            return put("numberSize", v0);
        }

        public Builder setPrivacyCheckDialogContentTextSize(int v0) {
            return put("privacyCheckDialogContentTextSize", v0);
        }

        public Builder setPrivacyCheckDialogLogBtnHeight(int v0) {
            return put("privacyCheckDialogLogBtnHeight", v0);
        }

        public Builder setPrivacyCheckDialogLogBtnMarginL(int v0) {
            return put("privacyCheckDialogLogBtnMarginL", v0);
        }

        public Builder setPrivacyCheckDialogLogBtnWidth(int v0) {
            return put("privacyCheckDialogLogBtnWidth", v0);
        }

        public Builder setPrivacyCheckDialogTitleText(String v0) {
            return put("privacyCheckDialogTitleText", v0);
        }

        public Builder setPrivacyCheckDialogTitleTextSize(int v0) {
            return put("privacyCheckDialogTitleTextSize", v0);
        }

        public Builder setPrivacyCheckDialogWidth(int v0) {
            return put("privacyCheckDialogWidth", v0);
        }

        public Builder setPrivacyCheckboxSize(int v0) {
            return put("privacyCheckboxSize", v0);
        }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> v0) {
            return put("privacyNameAndUrlBeanList", v0);
        }

        public Builder setPrivacyOffsetX(int v0) {
            return put("privacyOffsetX", v0);
        }

        public Builder setPrivacyOffsetY(int v0) {
            return put("privacyOffsetY", v0);
        }

        public Builder setPrivacyState(boolean v0) {
            return put("privacyState", v0);
        }

        public Builder setPrivacyText(String v0, String v1) {
            return put("privacyText", new Object[]{v0, v1});
        }

        public Builder setPrivacyTextCenterGravity(boolean v0) {
            return put("privacyTextCenterGravity", v0);
        }

        public Builder setPrivacyTextSize(int v0) {
            return put("privacyTextSize", v0);
        }

        public Builder setPrivacyWithBookTitleMark(boolean v0) {
            return put("privacyWithBookTitleMark", v0);
        }

        public Builder setSloganOffsetY(int v0) {
            return put("sloganOffsetY", v0);
        }

        public Builder setSloganTextColor(int v0) {
            return put("sloganTextColor", v0);
        }

        public Builder setSloganTextSize(int v0) {
            return put("sloganTextSize", v0);
        }

        public Builder setStatusBarColorWithNav(boolean v0) {
            return put("statusBarColorWithNav", v0);
        }

        public Builder setStatusBarDarkMode(boolean v0) {
            return put("statusBarDarkMode", v0);
        }

        public Builder setStatusBarTransparent(boolean v0) {
            return put("statusBarTransparent", v0);
        }

        public Builder setUncheckedImgPath(String v0) {
            return put("uncheckedImgPath", v0);
        }

        public Builder setprivacyCheckDialogGravity(int v0) {
            return put("privacyCheckDialogGravity", v0);
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(new HashMap<>(settings));
        }
    }
}
