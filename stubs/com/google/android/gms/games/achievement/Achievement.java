// Stand-in for Google Play Games services: one achievement and its state.
package com.google.android.gms.games.achievement;

public class Achievement {

    public static final int STATE_UNLOCKED = 0;
    public static final int STATE_REVEALED = 1;
    public static final int STATE_HIDDEN = 2;

    private final String mAchievementId;
    private final int mState;

    /**
     * Built directly here; in Play Games, Achievement is an interface.
     */
    public Achievement(String achievementId, int state) {
        mAchievementId = achievementId;
        mState = state;
    }

    public String getAchievementId() {
        return mAchievementId;
    }

    public int getState() {
        return mState;
    }
}
