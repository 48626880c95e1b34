package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x engine's script bridge, which no registry serves: there is no script
 * engine, so each line handed to the script layer is written to the Android log under TAG.
 */
public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "evalString";

    public static void evalString(String value) {
        // Cocos2d-x itself runs the string in its JavaScript engine.
        Log.i(TAG, value);
    }
}
