// Stand-in for Google Play Games services: the metadata change that a commit applies (its
// description).
package com.google.android.gms.games.snapshot;

public class SnapshotMetadataChange {

    private final String mDescription;

    SnapshotMetadataChange(String description) {
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }

    public static final class Builder {

        private String mDescription;

        public Builder setDescription(String description) {
            mDescription = description;
            return this;
        }

        public SnapshotMetadataChange build() {
            return new SnapshotMetadataChange(mDescription);
        }
    }
}
