package com.qtt.gcenter.sdk.interfaces;

import com.qtt.gcenter.sdk.entities.GCUserInfo;

/**
 * Stand-in for the GCenter SDK, which no registry serves: the game's answers to init, sign-in,
 * logout and exit.
 */
public interface IGCCallBack {
    void initCallBack(int code, String msg);

    void loginCallBack(int code, String msg, GCUserInfo gcUserInfo);

    void logoutCallBack(int code, String msg);

    void exitCallBack(int code, String msg);
}
