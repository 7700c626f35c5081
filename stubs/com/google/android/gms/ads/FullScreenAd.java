// Stand-in for Google Mobile Ads: what the blank interstitial and rewarded ads share. A load
// succeeds for any non-empty ad unit id, an ad shows once, and both report on the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.function.Function;

public abstract class FullScreenAd {

    private final String mKind;
    private final String mAdUnitId;
    private FullScreenContentCallback mCallback;
    private boolean mShown = false;

    protected FullScreenAd(String kind, String adUnitId) {
        mKind = kind;
        mAdUnitId = adUnitId;
    }

    protected static <AdT> void load(String kind, String adUnitId, AdLoadCallback<AdT> callback,
            Function<String, AdT> newAd) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (adUnitId == null || adUnitId.isEmpty()) {
            Log.d("Ads", kind + " load failed: ad unit id is empty");
            handler.post(() -> callback.onAdFailedToLoad(new LoadAdError(1, "The ad unit id is empty.")));
            return;
        }
        Log.d("Ads", kind + " loaded: " + adUnitId);
        final AdT ad = newAd.apply(adUnitId);
        handler.post(() -> callback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        mCallback = callback;
    }

    /** Reports the ad shown, then runs whileShown (the reward, if any), then reports it dismissed. */
    protected void show(Runnable whileShown) {
        final FullScreenContentCallback callback = mCallback;
        Handler handler = new Handler(Looper.getMainLooper());
        if (mShown) {
            Log.d("Ads", mKind + " not shown, already shown: " + mAdUnitId);
            handler.post(() -> {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
                }
            });
            return;
        }
        mShown = true;
        Log.d("Ads", mKind + " shown: " + mAdUnitId);
        handler.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            whileShown.run();
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
