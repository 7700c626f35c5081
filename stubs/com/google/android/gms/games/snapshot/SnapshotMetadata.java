// Stand-in for Google Play Games services: a snapshot's metadata (its name).
package com.google.android.gms.games.snapshot;

public class SnapshotMetadata {

    private final String mUniqueName;

    SnapshotMetadata(String uniqueName) {
        mUniqueName = uniqueName;
    }

    public String getUniqueName() {
        return mUniqueName;
    }
}
