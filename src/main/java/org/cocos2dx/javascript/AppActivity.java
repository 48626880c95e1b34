/*
 * Entry activity: once the engine activity's own onCreate has run, it hands itself to a new QuSDK
 * through init.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.javascript.SDK.qutoutiao.QuSDK;
import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher activity: starts the bridge between the script layer and GCenterSDK.
 */
public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No reference to the QuSDK instance is kept here.
        new QuSDK().init(this);
    }
}
