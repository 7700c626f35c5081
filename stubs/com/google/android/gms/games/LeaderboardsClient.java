// Stand-in for Google Play Games services: leaderboards. Each board's best score is kept in the
// store of Games.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class LeaderboardsClient {

    static final String ACTION_SHOW_LEADERBOARDS = "com.google.android.gms.games.SHOW_LEADERBOARDS";

    private final Context mContext;

    LeaderboardsClient(Context context) {
        mContext = context;
    }

    public Task<Intent> getAllLeaderboardsIntent() {
        return Tasks.forResult(new Intent(ACTION_SHOW_LEADERBOARDS).setPackage(mContext.getPackageName()));
    }

    public void submitScore(String leaderboardId, long score) {
        SharedPreferences store = Games.store(mContext);
        String key = "score_" + leaderboardId;
        // Always keeps the larger score, while real boards can rank lower scores as better.
        long best = Math.max(store.getLong(key, score), score);
        store.edit().putLong(key, best).apply();
        Log.d(Games.TAG, "submitScore " + leaderboardId + " " + score + " best " + best);
    }
}
