// Stand-in for Google Play Games services: saved games. Each snapshot is a file, named as the
// snapshot, in the app's files folder "snapshots"; there are never conflicts.
package com.google.android.gms.games;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class SnapshotsClient {

    static final int STATUS_SNAPSHOT_NOT_FOUND = 26570;

    private final File mFolder;

    SnapshotsClient(Context context) {
        mFolder = new File(context.getFilesDir(), "snapshots");
    }

    public Task<DataOrConflict<Snapshot>> open(String name, boolean createIfNotFound) {
        File file = new File(mFolder, name);
        byte[] bytes = new byte[0];
        if (file.exists()) {
            try {
                bytes = Files.readAllBytes(file.toPath());
            } catch (IOException e) {
                return Tasks.forException(e);
            }
        } else if (!createIfNotFound) {
            return Tasks.forException(new ApiException(STATUS_SNAPSHOT_NOT_FOUND, "Snapshot not found: " + name));
        }
        Log.d(Games.TAG, "open " + name + " (" + bytes.length + " bytes)");
        return Tasks.forResult(new DataOrConflict<>(new Snapshot(name, bytes)));
    }

    public Task<DataOrConflict<Snapshot>> open(SnapshotMetadata metadata) {
        return open(metadata.getUniqueName(), false);
    }

    /**
     * The change is only logged, and the returned metadata is unchanged, unlike the real client,
     * which applies it.
     */
    public Task<SnapshotMetadata> commitAndClose(Snapshot snapshot, SnapshotMetadataChange change) {
        SnapshotMetadata metadata = snapshot.getMetadata();
        try {
            byte[] bytes = snapshot.getSnapshotContents().readFully();
            mFolder.mkdirs();
            Files.write(new File(mFolder, metadata.getUniqueName()).toPath(), bytes);
            Log.d(Games.TAG, "commit " + metadata.getUniqueName() + " (" + bytes.length + " bytes): "
                    + change.getDescription());
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(metadata);
    }

    public Task<Void> discardAndClose(Snapshot snapshot) {
        return Tasks.forResult(null);
    }

    public static class DataOrConflict<T> {

        private final T mData;

        DataOrConflict(T data) {
            mData = data;
        }

        /**
         * Always false here, so getConflict's null is never reached; the real client reports
         * conflicts between saved versions.
         */
        public boolean isConflict() {
            return false;
        }

        public T getData() {
            return mData;
        }

        public SnapshotConflict getConflict() {
            return null;
        }
    }

    public static class SnapshotConflict {

        private final Snapshot mSnapshot;

        SnapshotConflict(Snapshot snapshot) {
            mSnapshot = snapshot;
        }

        public Snapshot getSnapshot() {
            return mSnapshot;
        }
    }
}
