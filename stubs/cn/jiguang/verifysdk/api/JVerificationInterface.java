// Stand-in for JVerification (cn.jiguang.verifysdk.api.JVerificationInterface), a plain host
// stand-in for one-key sign-in through the mobile carrier. There is no carrier here: preLogin and
// loginAuth answer, on the main looper, with the "not available" codes, so the app falls back to
// its other sign-in. Only a test's own call to answerLoginToken(token) makes them succeed, with
// that token.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JVerificationInterface {
    public static final int CODE_PRELOGIN_OK = 7000, CODE_PRELOGIN_UNAVAILABLE = 7001;
    public static final int CODE_LOGIN_OK = 6000, CODE_LOGIN_UNAVAILABLE = 6001;
    private static final String UNAVAILABLE = "no mobile carrier network: one-key sign-in is not available";

    private static Context context;
    private static boolean debug;
    private static JVerifyUIConfig uiConfig;
    private static String testToken;

    private JVerificationInterface() {}

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    public static void setDebugMode(boolean enable) {
        debug = enable;
    }

    public static boolean isInitSuccess() {
        return context != null;
    }

    /** Whether one-key sign-in can be used on this device now. */
    public static boolean checkVerifyEnable(Context c) {
        // Ignores c and the device's network, unlike JVerification, which checks whether the
        // current network allows one-key sign-in; only answerLoginToken decides here.
        return testToken != null;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static JVerifyUIConfig getCustomUIConfig() {
        return uiConfig;
    }

    public static void preLogin(Context c, int timeout, PreLoginListener listener) {
        boolean ok = testToken != null;
        post(() -> listener.onResult(ok ? CODE_PRELOGIN_OK : CODE_PRELOGIN_UNAVAILABLE, ok ? "prelogin ok" : UNAVAILABLE, null));
    }

    /**
     * c and settings are ignored: no authorization page opens, and autoFinish and timeout have no
     * effect, unlike the SDK.
     */
    public static void loginAuth(Context c, LoginSettings settings, VerifyListener listener) {
        String token = testToken;
        post(() -> {
            if (token != null) listener.onResult(CODE_LOGIN_OK, token, "test", null);
            else listener.onResult(CODE_LOGIN_UNAVAILABLE, UNAVAILABLE, null, null);
        });
    }

    /** No sign-in page is ever shown here, so there is nothing to close. */
    public static void dismissLoginAuthActivity() {}

    /** For tests only: from now on one-key sign-in succeeds with {@code token} (null: unavailable again). */
    public static void answerLoginToken(String token) {
        testToken = token;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
