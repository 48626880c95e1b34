/*
 * Sends a withdrawal-authorization request from the game's JavaScript side to GCenterSDK and
 * reports the outcome back. authWithdraw posts the SDK call to the GL thread using the shared
 * QuSDK context, and passes this object as the callback. success and failure each build a JSON
 * object and evaluate NativeBridge.QuSDK.nativeCallSync("authWithdraw", json) on the GL thread.
 * The JSON holds a boolean result plus either the name or the error code and message. QuSDK.init
 * must run first, because every path reads QuSDK.getInstance().
 */
package org.cocos2dx.javascript.SDK.qutoutiao;

import com.qtt.gcenter.sdk.GCenterSDK;
import com.qtt.gcenter.sdk.interfaces.IAuthCallback;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class QuAuthWithdraw implements IAuthCallback {

    public void authWithdraw()
    {
        System.out.println("趣头条提现");

        QuSDK.getInstance().getContext().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                GCenterSDK.getInstance().authWithdraw(QuSDK.getInstance().getContext(), 20000, 1, QuAuthWithdraw.this);
            }
        });

    }

    @Override
    public void success(int code, String name, HashMap<String, String> hashMap) {
        System.out.print("授权成功：："+name);
        final JSONObject obj = new JSONObject();
        try {
            obj.put("result", true);
            obj.put("name", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        QuSDK.getInstance().getContext().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Both outcomes use the same "authWithdraw" key, so the script side can tell
                // success from failure only by the result field.
                Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.QuSDK.nativeCallSync(\"authWithdraw\",'" + obj.toString() + "');");
            }
        });
    }

    @Override
    public void failure(int code, String msg) {
        System.out.print("授权失败：："+code+msg);
        final JSONObject obj = new JSONObject();
        try {
            obj.put("result", false);
            obj.put("errCode", code);
            obj.put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        QuSDK.getInstance().getContext().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.QuSDK.nativeCallSync(\"authWithdraw\",'" + obj.toString() + "');");
            }
        });
    }
}
