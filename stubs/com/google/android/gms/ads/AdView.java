// Stand-in for Google Mobile Ads: a banner view that stays blank; a load with an ad unit id
// succeeds, one without fails, and the listener hears of it on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    private AdListener mListener;
    private String mAdUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void setAdSize(AdSize adSize) {
        // A blank banner has nothing to size.
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        final AdListener listener = mListener;
        Handler handler = new Handler(Looper.getMainLooper());
        if (mAdUnitId == null || mAdUnitId.isEmpty()) {
            Log.d("Ads", "Banner load failed: ad unit id is empty");
            handler.post(() -> {
                if (listener != null) {
                    listener.onAdFailedToLoad(new LoadAdError(1, "The ad unit id is empty."));
                }
            });
            return;
        }
        Log.d("Ads", "Banner loaded: " + mAdUnitId);
        handler.post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
