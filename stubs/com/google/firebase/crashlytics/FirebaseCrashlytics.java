// Stand-in for Firebase Crashlytics: logs each line through android.util.Log (tag
// "FirebaseCrashlytics") instead of keeping it for a crash report.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics sInstance = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return sInstance;
    }

    public void log(String message) {
        Log.d("FirebaseCrashlytics", message);
    }
}
