// Stand-in for JVerification's VerifyListener (cn.jiguang.verifysdk.api): the answer to loginAuth;
// on success {@code content} is the login token.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject operatorReturn);
}
