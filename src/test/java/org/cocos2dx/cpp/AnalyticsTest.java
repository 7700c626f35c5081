/*
 * Calls MyJniHelper's analytics, crash-log and review entry points and compares the lines logged
 * under the FirebaseAnalytics, FirebaseCrashlytics and PlayReview tags. In each expected event
 * line the parameters appear sorted by name.
 */
package org.cocos2dx.cpp;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

public class AnalyticsTest extends GameHost {

    @Test
    public void resourceEventsCarryTheItemUnderGetOrUse() {
        // The first argument picks the flow: with 1 the currency is logged under Get, with 2 under
        // Use.
        MyJniHelper.fnGameAnalyticsResourceEventJNI(1, "Coin", 10, "Shop", "hint");
        MyJniHelper.fnGameAnalyticsResourceEventJNI(2, "Coin", 3, "Stage", "undo");

        assertEquals(Arrays.asList(
                "ResourceEvent Amount=10 Get=Coin ItemID=hint ItemType=Shop",
                "ResourceEvent Amount=3 ItemID=undo ItemType=Stage Use=Coin"), log("FirebaseAnalytics"));
    }

    @Test
    public void failedStageIsLoggedAndAnUnknownStatusLogsNothing() {
        MyJniHelper.fnGameAnalyticsProgressionEventJNI(2, "stage3", "2", "A");
        // Status 2 logs a stage failure, while status 9 logs nothing, so the list holds a single
        // line.
        MyJniHelper.fnGameAnalyticsProgressionEventJNI(9, "stage3", "2", "A");

        assertEquals(Collections.singletonList("Fail_stage FailEvent=stage3 FailHint=2 FailPlayTimeGrade=A"),
                log("FirebaseAnalytics"));
    }

    @Test
    public void businessEventLogsThePurchase() {
        MyJniHelper.fnGameAnalyticsBusinessEventJNI("KRW", 1200, "Gem", "gem_pack", "Shop", "receipt-1", "sig-1");

        assertEquals(Collections.singletonList("BusinessEvent Amount=1200 CartType=Shop Currency=KRW"
                + " ItemID=gem_pack ItemType=Gem Receipt=receipt-1 Signature=sig-1"), log("FirebaseAnalytics"));
    }

    @Test
    public void crashLogLineReachesCrashlytics() {
        // fnCrashSendLog is called on the activity itself rather than through MyJniHelper.
        activity.fnCrashSendLog("stage", "3");

        assertEquals(Collections.singletonList("Puzzle Glow Crash Log :: Name = stage :: Value = 3"),
                log("FirebaseCrashlytics"));
    }

    @Test
    public void reviewFlowIsRequestedAndLaunched() {
        // Both review steps are logged: the request with the package name, then the launch naming
        // the activity it starts from.
        MyJniHelper.GoReview();

        assertEquals(Arrays.asList(
                "requestReviewFlow com.qualatro.puzzleglownumberlink.gp",
                "launchReviewFlow com.qualatro.puzzleglownumberlink.gp from org.cocos2dx.cpp.AppActivity"), log("PlayReview"));
    }
}
