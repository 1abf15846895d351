/*
 * Stand-in for the Unity engine's player view (outside code, not rebuilt): a plain FrameLayout that
 * logs what the activity tells it and consumes the input events it is given. No engine work.
 */
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    private static final String TAG = "UnityPlayer";

    public UnityPlayer(Context context) {
        super(context);
    }

    public boolean injectEvent(InputEvent event) {
        Log.d(TAG, "[injectEvent] " + event);
        return true;
    }

    public void configurationChanged(Configuration newConfig) {
        Log.d(TAG, "[configurationChanged] " + newConfig);
    }

    public void quit() {
        Log.d(TAG, "[quit]");
    }

    public void lowMemory() {
        Log.d(TAG, "[lowMemory]");
    }

    public void pause() {
        Log.d(TAG, "[pause]");
    }

    public void resume() {
        Log.d(TAG, "[resume]");
    }

    public void windowFocusChanged(boolean hasFocus) {
        Log.d(TAG, "[windowFocusChanged] " + hasFocus);
    }
}
