// Stand-in for Google Mobile Ads: a blank interstitial ad; it loads for any non-empty ad unit id,
// can be shown once, and reports loading and showing on the main looper.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    private final String mAdUnitId;
    private FullScreenContentCallback mCallback;
    private boolean mShown = false;

    private InterstitialAd(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (adUnitId == null || adUnitId.isEmpty()) {
            Log.d("Ads", "Interstitial load failed: ad unit id is empty");
            handler.post(() -> callback.onAdFailedToLoad(new LoadAdError(1, "The ad unit id is empty.")));
            return;
        }
        Log.d("Ads", "Interstitial loaded: " + adUnitId);
        final InterstitialAd ad = new InterstitialAd(adUnitId);
        handler.post(() -> callback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        mCallback = callback;
    }

    public void show(Activity activity) {
        final FullScreenContentCallback callback = mCallback;
        Handler handler = new Handler(Looper.getMainLooper());
        if (mShown) {
            Log.d("Ads", "Interstitial not shown, already shown: " + mAdUnitId);
            handler.post(() -> {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
                }
            });
            return;
        }
        mShown = true;
        Log.d("Ads", "Interstitial shown: " + mAdUnitId);
        handler.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
