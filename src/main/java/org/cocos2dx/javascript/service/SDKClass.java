/*
 * Holds the activity given to init so getContext can return it later; before init, getContext
 * returns null.
 */
package org.cocos2dx.javascript.service;

import org.cocos2dx.javascript.AppActivity;

/**
 * Base of the SDK bridges: keeps the activity that init hands over.
 */
public class SDKClass {
    private AppActivity mActivity;

    public void init(AppActivity activity) {
        mActivity = activity;
    }

    public AppActivity getContext() {
        return mActivity;
    }
}
