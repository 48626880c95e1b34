package com.qtt.gcenter.sdk.interfaces;

import com.qtt.gcenter.sdk.entities.GCUserInfo;

/**
 * Stand-in for the GCenter SDK, which no registry serves: the game's answers to init, sign-in,
 * logout and exit.
 */
public interface IGCCallBack {
    void initCallBack(int i, String s);

    void loginCallBack(int i, String s, GCUserInfo gcUserInfo);

    void logoutCallBack(int i, String s);

    void exitCallBack(int i, String s);
}
