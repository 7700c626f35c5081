// Stand-in for Google Mobile Ads: the state one ad adapter reached during initialisation.
package com.google.android.gms.ads.initialization;

public class AdapterStatus {

    private final String mDescription;
    private final int mLatency;

    public AdapterStatus(String description, int latency) {
        mDescription = description;
        mLatency = latency;
    }

    public String getDescription() {
        return mDescription;
    }

    public int getLatency() {
        return mLatency;
    }
}
