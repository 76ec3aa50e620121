/*
 * Stand-in for the Answers analytics kit, which no package registry serves: it writes each
 * custom event's name to the Android log instead of sending it.
 */
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {
    private static final String TAG = "Answers";
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
        Log.i(TAG, "logCustom: " + event.getEventName());
    }

    @Override
    public String toString() {
        return "Answers";
    }
}
