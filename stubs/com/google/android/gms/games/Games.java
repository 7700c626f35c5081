// Stand-in for Google Play Games services: hands out the clients. Unlocked achievements and best
// scores are kept in the app's own SharedPreferences ("play_games"), snapshots as files.
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Games {

    static final String TAG = "PlayGames";

    private Games() {
    }

    public static GamesClient getGamesClient(Activity activity, GoogleSignInAccount account) {
        return new GamesClient();
    }

    public static AchievementsClient getAchievementsClient(Activity activity, GoogleSignInAccount account) {
        return new AchievementsClient(activity.getApplicationContext());
    }

    public static LeaderboardsClient getLeaderboardsClient(Activity activity, GoogleSignInAccount account) {
        return new LeaderboardsClient(activity.getApplicationContext());
    }

    public static SnapshotsClient getSnapshotsClient(Activity activity, GoogleSignInAccount account) {
        return new SnapshotsClient(activity.getApplicationContext());
    }

    static SharedPreferences store(Context context) {
        return context.getSharedPreferences("play_games", Context.MODE_PRIVATE);
    }
}
