// Stand-in for Google Play Games services: a snapshot's bytes, held in memory until committed.
package com.google.android.gms.games.snapshot;

import java.io.IOException;

public class SnapshotContents {

    private byte[] mBytes;

    SnapshotContents(byte[] bytes) {
        mBytes = bytes;
    }

    public byte[] readFully() throws IOException {
        return mBytes;
    }

    public boolean writeBytes(byte[] content) {
        mBytes = content;
        return true;
    }
}
