// Stand-in for Google Play Games services: achievements. The unlocked ids are kept in the store of
// Games; load lists them, sorted, each unlocked.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class AchievementsClient {

    static final String ACTION_SHOW_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";
    private static final String KEY_UNLOCKED = "unlocked_achievements";

    private final Context mContext;

    AchievementsClient(Context context) {
        mContext = context;
    }

    public void unlock(String id) {
        Set<String> ids = unlockedIds();
        ids.add(id);
        Games.store(mContext).edit().putStringSet(KEY_UNLOCKED, ids).apply();
        Log.d(Games.TAG, "unlock " + id);
    }

    /**
     * The intent targets this app's own package, not the Play Games screen.
     */
    public Task<Intent> getAchievementsIntent() {
        return Tasks.forResult(new Intent(ACTION_SHOW_ACHIEVEMENTS).setPackage(mContext.getPackageName()));
    }

    public Task<AnnotatedData<AchievementBuffer>> load(boolean forceReload) {
        List<Achievement> achievements = new ArrayList<>();
        // forceReload is ignored, and only unlocked ids are listed, sorted; the real client also
        // lists locked achievements.
        for (String id : unlockedIds()) {
            achievements.add(new Achievement(id, Achievement.STATE_UNLOCKED));
        }
        return Tasks.forResult(new AnnotatedData<>(new AchievementBuffer(achievements)));
    }

    private Set<String> unlockedIds() {
        return new TreeSet<>(Games.store(mContext).getStringSet(KEY_UNLOCKED, Collections.<String>emptySet()));
    }
}
