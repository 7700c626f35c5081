// Stand-in for Google Mobile Ads: an error and its message.
package com.google.android.gms.ads;

public class AdError {

    private final String mMessage;

    public AdError(int code, String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
