/*
 * Exposes GCenterSDK features to the game's JavaScript through static entry points, and pushes
 * results back by evaluating NativeBridge.QuSDK script calls on the GL thread. init stores the
 * instance in a static field and creates the QuAuthWithdraw helper; every static method reads that
 * field, so init must run before any of them. initSdk registers one callback object for init,
 * login, logout and exit events. Login results are mapped to string codes and sent as JSON,
 * followed by a fresh token and uid. Reward video options are registered per index by
 * initRewardVideoAd and looked up by showRewardVideoAd, so both calls need the same index, in that
 * order.
 */
package org.cocos2dx.javascript.SDK.qutoutiao;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.widget.Toast;

import com.qtt.gcenter.sdk.GCenterSDK;
import com.qtt.gcenter.sdk.ads.options.RewardVideoOption;
import com.qtt.gcenter.sdk.ads.options.SmallAmountWithDrawOption;
import com.qtt.gcenter.sdk.entities.GCUserInfo;
import com.qtt.gcenter.sdk.impl.AdRewardVideoCallBackAdapter;
import com.qtt.gcenter.sdk.interfaces.IGCCallBack;
import com.qtt.gcenter.sdk.interfaces.IWithDrawStateListener;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.service.SDKClass;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class QuSDK extends SDKClass {
    private static QuSDK mInstace = null;
    /**
     * Created once in init; QuSDK.authWithdraw delegates to it, so every withdrawal-authorization
     * request shares this one callback object.
     */
    QuAuthWithdraw mQuAuthWithdraw;
    /**
     * Returns null until init has run.
     */
    public static QuSDK getInstance(){ return mInstace; }

    @Override
    public void init(final AppActivity activity) {
        super.init(activity);
        mInstace = this;
        mInstace.mQuAuthWithdraw = new QuAuthWithdraw();

        // These are read before the SDK's own init callback has reported, so they may not hold
        // login values yet; loginCallBack reads and sends them again after each login result.
        final String uid = GCenterSDK.getInstance().getTUid();
        final String tk = GCenterSDK.getInstance().getTk();
        System.out.println("uid:"+uid );
        GCenterSDK.getInstance().setGameHotFixedVersion("","448");
        getInstance().getContext().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("tttttttttttttttttttttttttttttttttttttttttttttttt");
                // tk and uid are placed inside double-quoted script literals, so the JavaScript
                // side receives them as strings.
                Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.QuSDK.setQuData( \""+tk+"\",\""+uid+"\")");
                System.out.println("uid:"+uid );
            }
        });
    }

    @RequiresApi
    public static void withdrawTask(final String index) {
        System.out.println("提现提现提现提现提现"+index);
        SmallAmountWithDrawOption option = new SmallAmountWithDrawOption();
        option.index = index;
        System.out.println(option);
        GCenterSDK.getInstance().showSmallAmountWithdrawAd(QuSDK.getInstance().getContext(), option, new IWithDrawStateListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onFail() {
                System.out.println("提现失败");
                // The toast is shown in the listener itself; only the script evaluation is posted
                // to the GL thread, where the Cocos2d-x JavaScript engine runs.
                Toast.makeText(QuSDK.getInstance().getContext(), "提现失败", Toast.LENGTH_SHORT).show();
                final JSONObject obj = new JSONObject();
                try {
                    obj.put("code", 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                QuSDK.getInstance().getContext().runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.QuSDK.nativeCallSync(\"withdrawTask\",'" + obj.toString() + "');");
                    }
                });
            }

            @Override
            @SuppressLint("WrongConstant")
            public void onComplete() {
                System.out.println("提现任务完成");
                Toast.makeText(QuSDK.getInstance().getContext(), "提现任务完成", Toast.LENGTH_SHORT).show();
                final JSONObject obj = new JSONObject();
                try {
                    obj.put("code", 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                QuSDK.getInstance().getContext().runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.QuSDK.nativeCallSync(\"withdrawTask\",'" + obj.toString() + "');");
                    }
                });
            }
        });
    }
    /**
     * Keyed by ad index; calling initRewardVideoAd again with the same index replaces the earlier
     * option.
     */
    static Map<String,RewardVideoOption> map = new HashMap<>();
    public static void initRewardVideoAd(final String index){
        RewardVideoOption option = new RewardVideoOption();
        option.index = index;
        map.put(index,option);
    }
    public static void showRewardVideoAd(final String index){
        System.out.println("趣头条激励视频"+index);
        // If initRewardVideoAd was never called for this index, option is null, and that null is
        // passed straight to the SDK.
        RewardVideoOption option= map.get(index);
        System.out.println("趣头条激励视频222："+option);
        // Only close and complete events reach the script; load start, load success, load failure,
        // show and error events are only logged.
        GCenterSDK.getInstance().showRewardVideoAd(mInstace.getContext(), option, new AdRewardVideoCallBackAdapter() {
            @Override
            public void onAdLoadStart() {
                super.onAdLoadStart();
                System.out.println("广告开始加载");
            }

            @Override
            public void onAdLoadSuccess() {
                super.onAdLoadSuccess();
                System.out.println("广告加载成功");
            }

            @Override
            public void onAdLoadFailure(String msg) {
                super.onAdLoadFailure(msg);
                System.out.println("广告加载失败"+msg);
            }

            @Override
            public void onAdShow() {
                super.onAdShow();
                System.out.println("广告开始显示");
            }

            @Override
            public void onAdClose() {
                super.onAdClose();
                System.out.println("广告关闭");
                // Close is reported with argument 0 whether or not the video finished; completion
                // is signalled separately through onShowAdCompleteCb.
                QuSDK.getInstance().getContext().runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.QuSDK.rewardVideo.addADCloesCallBack(0)");
                    }
                });
            }

            @Override
            public void onAdError(String msg) {
                super.onAdError(msg);
                System.out.println("广告播放出错");
            }

            @Override
            public void onAdComplete() {
                super.onAdComplete();
                System.out.println("广告播放完成");
                QuSDK.getInstance().getContext().runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.QuSDK.rewardVideo.onShowAdCompleteCb()");
                    }
                });
            }
        });
    }

    public static void authWithdraw(){
        System.out.print("wtf::::::::::::提现授权");
        // Throws NullPointerException if init has not run, since mInstace is still null at that
        // point.
        mInstace.mQuAuthWithdraw.authWithdraw();
        System.out.print("wtf::::::::::::提现授权22222222222");
    }
    public static void wxLogin(){
        GCenterSDK.getInstance().forceLogin(mInstace.getContext(), "force_wechat_login");
    }
    @RequiresApi
    public static void login() throws UnsupportedEncodingException {
        System.out.println("趣头条登陆");
        GCenterSDK.getInstance().login();
    }
    public static void initSdk(){
        // One callback instance covers init, login, logout and exit events; exitCallBack does
        // nothing with its event.
        IGCCallBack callBack = new IGCCallBack() {
            @Override
            public void initCallBack(int code, String msg) {
                // Only code 2000 notifies the script through initFinish; 2001 and any other code
                // are only logged, so the JavaScript side receives no call when init fails.
                if(code == 2000) {
                    System.out.println("趣头条初始化成功");
                    getInstance().getContext().runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("趣头条初始化成功11111");
                            Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.QuSDK.initFinish()");
                            System.out.println("趣头条初始化成功22222");
                        }
                    });
                    System.out.println("趣头条初始化成功33333");
                }else if(code == 2001){

                    System.out.println("趣头条初始化失败:"+msg);
                }else{

                    System.out.println("趣头条初始化失败 未知错误:"+msg);
                }
            }

            @Override
            public void loginCallBack(int code, String msg, GCUserInfo gcUserInfo) {
                final JSONObject obj = new JSONObject();

                String result = "";
                String ticket = "";
                String appId = "";
                String platform = "";
                String guest = "";
                // Maps SDK login codes to string results: 3000 gives "1" with the user fields
                // filled in, 3001 gives "0", 3002 gives "-1", 3003 gives "-2", 3004 gives "-3",
                // and any other code gives "-4". For example, code 3003 sends
                // {"result":"-2","ticket":"","appId":"","platform":"","guest":""}.
                switch(code){
                    // -2000 leaves every field empty
                    case -2000:
                        break;
                    case 3000:
                        result = "1";
                        ticket = gcUserInfo.ticket;
                        appId = gcUserInfo.appId;
                        platform = gcUserInfo.platform;
                        // guest is sent as the string "1" or "0", not as a JSON boolean.
                        guest = gcUserInfo.isGuest?"1":"0";
                        break;
                    case 3001:
                        result = "0";
                        break;
                    case 3002:
                        System.out.println("趣头条初始化未完成");
                        result = "-1";
                        break;
                    case 3003:
                        result = "-2";
                        break;
                    case 3004:
                        result = "-3";
                        break;
                    default :
                        result = "-4";

                }
                try {
                    obj.put("result", result);
                    obj.put("ticket", ticket);
                    obj.put("appId", appId);
                    obj.put("platform", platform);
                    obj.put("guest", guest);
                    System.out.println("趣头条登陆返回11："+result);

                    System.out.println("趣头条登陆返回22："+"NativeBridge.QuSDK.nativeCallSync(\"login\")");
                    // Both script calls run in one GL-thread task. The login JSON goes first, so
                    // the script gets the login result before setQuData delivers the token and uid
                    // as they stand after login.
                    getInstance().getContext().runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.QuSDK.nativeCallSync(\"login\",'" + obj.toString() + "');");
                            final String uid = GCenterSDK.getInstance().getTUid();
                            final String tk = GCenterSDK.getInstance().getTk();
                            System.out.println("趣头条信息：NativeBridge.QuSDK.setQuData( uid="+uid+")");

                            Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.QuSDK.setQuData( \""+tk+"\",\""+uid+"\");");
                        }
                    });
                } catch (JSONException e) {
                    // If building the JSON fails, nothing at all is sent to the script for this
                    // login.
                    Log.d("QD_DEBUG", "quLoginCb ==>json构建失败!!");
                }
            }

            @Override
            public void logoutCallBack(int code, String msg) {
                // Only code 4000 is handled; any other logout code is ignored.
                switch(code){
                    case 4000:

                        System.out.println("趣头条登出");
                        // restart the app shortly after the process is killed
                        Intent launchIntent = mInstace.getContext().getBaseContext().getPackageManager()
                                .getLaunchIntentForPackage( mInstace.getContext().getBaseContext().getPackageName() );
                        // FLAG_ONE_SHOT lets this pending intent fire only once; it wraps the
                        // launch intent of this same package.
                        PendingIntent restartIntent = PendingIntent.getActivity(mInstace.getContext().getApplicationContext(), 0, launchIntent, PendingIntent.FLAG_ONE_SHOT);
                        AlarmManager mgr = (AlarmManager)mInstace.getContext().getSystemService(Context.ALARM_SERVICE);
                        // The alarm must be set before killProcess, because no code after that
                        // call runs. AlarmManager keeps the alarm after the process is gone, so
                        // the relaunch still fires 50 ms later on wall-clock time.
                        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 50, restartIntent);
                        android.os.Process.killProcess(android.os.Process.myPid());
                    break;
                }
            }

            @Override
            public void exitCallBack(int code, String msg) {

            }

        };
        // Registers the callback built above, using the activity stored by init, so init must have
        // run before initSdk.
        GCenterSDK.getInstance().init(mInstace.getContext(), callBack);
    }
}
