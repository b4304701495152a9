/*
 * Receives WeChat Open SDK callbacks. onCreate passes the launching intent to the shared App.wxApi
 * with this activity as handler, then closes. Responses with the OK or user-cancel code show a
 * short "share succeeded" or "share cancelled" toast; other codes show nothing.
 */
package com.galtevia.dadepoint.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.galtevia.dadepoint.DaDePointApp;
import com.galtevia.dadepoint.app.App;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // App.wxApi must already be set up before WeChat opens this activity, or this call throws.
        App.wxApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        baseReq.getType();
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // The toast uses the application instance, so it still shows after this activity
                // finishes.
                Toast.makeText(DaDePointApp.Companion.getInstance(), "分享成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(DaDePointApp.Companion.getInstance(), "分享取消", Toast.LENGTH_SHORT).show();
                finish();
                break;
            // Auth-denied just closes; any other error code falls through the switch with no
            // action.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                finish();
                break;
        }
    }
}
