package com.qtt.gcenter.sdk;

import android.app.Activity;

import com.qtt.gcenter.sdk.ads.options.RewardVideoOption;
import com.qtt.gcenter.sdk.ads.options.SmallAmountWithDrawOption;
import com.qtt.gcenter.sdk.entities.GCUserInfo;
import com.qtt.gcenter.sdk.impl.AdRewardVideoCallBackAdapter;
import com.qtt.gcenter.sdk.interfaces.IAuthCallback;
import com.qtt.gcenter.sdk.interfaces.IGCCallBack;
import com.qtt.gcenter.sdk.interfaces.IWithDrawStateListener;

import java.util.HashMap;
import java.util.UUID;

/**
 * Stand-in for the GCenter SDK (ads, sign-in and withdraw), which no registry serves. Each call is
 * answered at once, on the caller's thread. A withdraw pays nothing unless a test calls setPaysOut.
 */
public class GCenterSDK {
    private static final GCenterSDK INSTANCE = new GCenterSDK();

    private Activity activity;
    private IGCCallBack callBack;
    private GCUserInfo user;
    private String uid = "";
    private String tk = "";
    private boolean paysOut;

    public static GCenterSDK getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, IGCCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        callBack.initCallBack(2000, "init success");
    }

    /** A guest signs in. */
    public void login() {
        signIn(true);
    }

    /** A WeChat user signs in. */
    public void forceLogin(Activity activity, String type) {
        signIn(false);
    }

    private void signIn(boolean guest) {
        if (callBack == null) {
            return;
        }
        uid = UUID.randomUUID().toString();
        tk = UUID.randomUUID().toString();
        user = new GCUserInfo();
        user.ticket = UUID.randomUUID().toString();
        user.appId = activity.getPackageName();
        user.platform = "android";
        user.isGuest = guest;
        callBack.loginCallBack(3000, "login success", user);
    }

    /** Stands for the user logging out in the SDK's own account window. */
    public void logout() {
        user = null;
        uid = "";
        tk = "";
        if (callBack != null) {
            callBack.logoutCallBack(4000, "logout");
        }
    }

    public String getTUid() {
        return uid;
    }

    public String getTk() {
        return tk;
    }

    /** The stand-in has no hot fixes to match the game's version against. */
    public void setGameHotFixedVersion(String tag, String version) {
    }

    public void showRewardVideoAd(Activity activity, RewardVideoOption option, AdRewardVideoCallBackAdapter callBack) {
        if (option == null) {
            callBack.onAdLoadFailure("no reward video option");
            return;
        }
        callBack.onAdLoadStart();
        callBack.onAdLoadSuccess();
        callBack.onAdShow();
        callBack.onAdComplete();
        callBack.onAdClose();
    }

    /** Only tests call this: a withdraw pays money, so the stand-in pays nothing until set. */
    public void setPaysOut(boolean paysOut) {
        this.paysOut = paysOut;
    }

    public void showSmallAmountWithdrawAd(Activity activity, SmallAmountWithDrawOption option, IWithDrawStateListener listener) {
        if (paysOut && option.index != null && !option.index.isEmpty()) {
            listener.onComplete();
        } else {
            listener.onFail();
        }
    }

    public void authWithdraw(Activity activity, int amount, int type, IAuthCallback callback) {
        if (user == null) {
            callback.failure(-1, "nobody is signed in");
        } else if (user.isGuest) {
            callback.failure(-2, "a guest cannot withdraw");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", uid);
            callback.success(0, "WeChat user " + uid.substring(0, 8), map);
        }
    }
}
