// Stand-in for Google Mobile Ads: a blank interstitial ad; it loads for any non-empty ad unit id,
// can be shown once, and reports loading and showing on the main looper.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {

    private InterstitialAd(String adUnitId) {
        super("Interstitial", adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        load("Interstitial", adUnitId, callback, InterstitialAd::new);
    }

    public void show(Activity activity) {
        show(() -> { });
    }
}
