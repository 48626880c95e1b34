package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Cocos2d-x engine's activity, which no registry serves: there is no GL thread,
 * so runOnGLThread queues the Runnable on the app's main thread.
 */
public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) {
        // Cocos2d-x itself queues it on the GL thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
