// Stand-in for JVerification's PreLoginListener (cn.jiguang.verifysdk.api): the answer to preLogin.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {
    void onResult(int code, String content, JSONObject operatorReturn);
}
