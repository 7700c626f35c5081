// Stand-in for Google Play Games services: an open snapshot, its name and its contents.
package com.google.android.gms.games.snapshot;

public class Snapshot {

    private final SnapshotMetadata mMetadata;
    private final SnapshotContents mContents;

    public Snapshot(String uniqueName, byte[] bytes) {
        mMetadata = new SnapshotMetadata(uniqueName);
        mContents = new SnapshotContents(bytes);
    }

    public SnapshotMetadata getMetadata() {
        return mMetadata;
    }

    public SnapshotContents getSnapshotContents() {
        return mContents;
    }
}
