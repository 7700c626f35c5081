/*
 * Drives AppActivity's ad calls through MyJniHelper and checks the outcome by counting lines
 * logged under the Ads tag and the lines that reached the game. Each test starts from the activity
 * GameHost launched and idled, so the banner view is already in the window.
 */
package org.cocos2dx.cpp;

import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.qualatro.puzzleglownumberlink.gp.R;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AdsTest extends GameHost {

    /**
     * Counts only exact matches, so a line with anything more after it is not counted.
     */
    private static int count(String tag, String line) {
        return Collections.frequency(log(tag), line);
    }

    @Test
    public void bannerComesBackAfterOverlaysUntilTheGameHidesItForGood() {
        // Index 0 is the only banner, since AppActivityTest finds exactly one AdView after launch.
        AdView banner = views(AdView.class).get(0);
        MyJniHelper.fnHideProgressJNI();
        // The overlays hide one second after fnHideProgressJNI, so idling 1000 ms brings the
        // banner back.
        idleFor(1000);
        assertEquals(View.VISIBLE, banner.getVisibility());

        // After fnADInitJNI(true) the banner goes GONE, and a later hide of the overlays no longer
        // shows it again.
        MyJniHelper.fnADInitJNI(true);
        idle();
        assertEquals(View.GONE, banner.getVisibility());
        MyJniHelper.fnHideProgressJNI();
        idleFor(1000);
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void interstitialShowsOnceLoadedThenReloads() {
        String stageList = activity.getString(R.string.admob_Interstitial_stage_list);
        MyJniHelper.fnNoRewardShowJNI();
        idle();

        // Two loads: the one that made the ad ready, and the reload started once it was shown.
        assertEquals(1, count("Ads", "Interstitial shown: " + stageList));
        assertEquals(2, count("Ads", "Interstitial loaded: " + stageList));
    }

    @Test
    public void interstitialAskedForBeforeItLoadedShowsNothingAndStartsALoad() {
        String resume = activity.getString(R.string.admob_Interstitial_resume);
        MyJniHelper.fnNoRewardResumeShowJNI();
        // runOneTask runs just the next posted task, so the first ask is handled before the ad has
        // loaded; it shows nothing and starts a load.
        shadowOf(Looper.getMainLooper()).runOneTask();
        MyJniHelper.fnNoRewardResumeShowJNI();
        idle();

        assertEquals(1, count("Ads", "Interstitial shown: " + resume));
        // The early ask adds one load to the two seen in the stage-list case, giving three.
        assertEquals(3, count("Ads", "Interstitial loaded: " + resume));
    }

    @Test
    public void rewardedAdRewardsTheGameThenReloads() {
        assertTrue(MyJniHelper.RewardADShowCheckJNI());

        MyJniHelper.fnRewardShowJNI();
        // Right after the show the rewarded ad is not available; after the idle runs the reward
        // and the reload, it is again.
        assertFalse(MyJniHelper.RewardADShowCheckJNI());
        idle();
        assertTrue(game().contains("fnRewardADResultJNI"));
        assertTrue(MyJniHelper.RewardADShowCheckJNI());
    }

    @Test
    public void adIdReachesTheGameWithTheVersionAndStaysTheSame() {
        MyJniHelper.getAdIdJNI();
        MyJniHelper.getAdIdJNI();

        // The last two lines come from the two calls: a 36-character id of hex digits and dashes,
        // then the app version.
        List<String> ids = game().subList(game().size() - 2, game().size());
        assertTrue(ids.get(0).matches("ReciveAdIdJNI [0-9a-f-]{36} 1\\.0\\.0"));
        assertEquals(ids.get(0), ids.get(1));
    }
}
