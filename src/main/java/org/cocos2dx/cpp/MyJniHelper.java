/*
 * Bridges the native game code and the Android activity over JNI in both directions. The static
 * methods ending in JNI are called from native code, and each forwards its request through the
 * shared static instance to the activity or to the activity's analytics object. Instance methods
 * take results on the Java side and pass them to native code through the static native methods.
 * Create must run before any forwarding method, because each of them dereferences the instance
 * that Create stores.
 */
package org.cocos2dx.cpp;

import android.util.Log;

public class MyJniHelper {
	public AppActivity m_Activity;
	/**
	 * Set only by Create and null until then, so a native call that arrives earlier throws a
	 * NullPointerException in the forwarding methods.
	 */
	static MyJniHelper m_MyJniHelper;

	
	/**
	 * Stores the activity and publishes this object as the static instance; calling it again
	 * replaces both, so later native calls reach the newest activity.
	 */
	public void Create(AppActivity Activity) {
        m_Activity = Activity;
        m_MyJniHelper = this;
    }

    public static void fnGetDisPlayJNI() {
    	m_MyJniHelper.m_Activity.fnDisPlay();
    }

    /**
     * Logs the width and height received on the Java side, then forwards them unchanged to the
     * native implementation.
     */
    public void fnDisPlaySize(int nX, int nY){
    	Log.d("DisPlaySize", "### X : " + nX + " Y : " + nY + " ###");
    	fnDisPlaySizeJNI(
    			nX, 
    			nY
    			);
    }

    /**
     * Implemented in native code; if the JNI library is not loaded when this is first called, it
     * throws UnsatisfiedLinkError.
     */
    public static native void fnDisPlaySizeJNI(
    			int nX,
    			int nY
    			);
    
    public static void fnAlarmSettingJNI(
    		String czTitle,
    		String czMessage,
    		String czNumber,
    		String czTime
    		) {
    	m_MyJniHelper.m_Activity.fnAlarmSetting(
    			czTitle,
    			czMessage,
    			czNumber,
    			czTime
    			);
    }

    public static void fnDayAlarmSettingJNI(
    		String czTitle,
    		String czMessage,
    		int nHour,
    		String czNumber
    		) {
    	Log.d("dayalarm", 
    			"### czTitle : " + czTitle + 
    			", czMessage : " + czMessage + 
    			", czNumber : " + czNumber +
    			", nHour : " + nHour
    			);
    	// Argument order changes here: the activity method takes czNumber before nHour, while this
    	// method takes nHour first.
    	m_MyJniHelper.m_Activity.fnDayAlarmSetting(
    			czTitle,
    			czMessage, 
    			czNumber,
    			nHour
    			);
    }

    public static void fnAlarmCancelJNI(String czNumber) {
    	m_MyJniHelper.m_Activity.fnAlarmCancel(czNumber);
    	
    }

    public static void fnInAppTenjinJNI(
        		String czPurchaseState, 
        		String czSignature, 
        		String czToken, 
        		int nQuantity,
        		double dbPrice) {
    }
    
    public static void fnGameAnalyticsBusinessEventJNI(
    		String czCurrency,
    		int nInAppPoint,
    		String czItemType,
    		String czItem,
    		String czCartType,
    		String czReceipt,
    		String czSignature
    		) {
    	// Reaches through the activity to its analytics field, so that field must already be set
    	// when native code reports a purchase.
    	m_MyJniHelper.m_Activity.m_MyGameAnalytics.BusinessEvent(
    			czCurrency, 
    			nInAppPoint, 
    			czItemType, 
    			czItem, 
    			czCartType, 
    			czReceipt, 
    			czSignature
    			);
    }

    public static void fnGameAnalyticsResourceEventJNI(
    		int nFlow,
    		String czResourceType,
    		int nResourceValue,
    		String czStoreType,
    		String czItem
    		) {
    	m_MyJniHelper.m_Activity.m_MyGameAnalytics.ResourceEvnet(
    			nFlow, 
    			czResourceType, 
    			nResourceValue, 
    			czStoreType, 
    			czItem
    			);
    }

    public static void fnGameAnalyticsProgressionEventJNI(
    		int nFlow,
    		String czProgression01,
    		String czProgression02,
    		String czProgression03
    		) {
    	m_MyJniHelper.m_Activity.m_MyGameAnalytics.ProgressionEvent(
    			nFlow, 
    			czProgression01, 
    			czProgression02, 
    			czProgression03
    			);
    }
    
    /**
     * Relays the advertising id and tracking value to native code unchanged.
     */
    public void ReciveAdId(String czADID, String czAdvertisementTrack) {
    	ReciveAdIdJNI(czADID, czAdvertisementTrack);
    }
    
    public native static void ReciveAdIdJNI(String czADID, String czAdvertisementTrack);





    
    /**
     * Synchronized on the class, so concurrent native requests run the activity call one at a
     * time; nothing is returned to the caller.
     */
    public static synchronized void getAdIdJNI() {
    	m_MyJniHelper.m_Activity.getAdId();
    }

    
    public void fnAppVersion(String czVersion){
    	Log.d("Version", "### Version : " + czVersion + " ###");
    	fnAppVersionJNI(czVersion);
    }
    
    public static native void fnAppVersionJNI(String czVersion);

    public static void SendMailJNI(String czTitle,
    		String czMessage
    		) {
		m_MyJniHelper.m_Activity.fnSendMail(
				czTitle,
				czMessage
				);
    }
    
    /**
     * Returns the activity's sign-in state synchronously to native code.
     */
    public static boolean GetIsGoogleLoginJNI() {
        	return m_MyJniHelper.m_Activity.isSignedIn();
    }
    
    public static void GoReview() {
    	m_MyJniHelper.m_Activity.GoReview();
    }

    /**
     * Relays a sign-in outcome from the Java side to native code.
     */
    public void GoogleLoginResult(boolean bIsLogin) {
    	GoogleLoginResultJNI(bIsLogin);
    }
    
    public static native void GoogleLoginResultJNI(boolean bIsLogin);

    public static void GoogleGameLoginStartJNI() {
    	m_MyJniHelper.m_Activity.signInSilently();
    }
    
    public static void GoogleSigninJNI() {
    	m_MyJniHelper.m_Activity.startSignInIntent();
    }

    public static void GoogleSignoutJNI() {
    	m_MyJniHelper.m_Activity.signOut();
    }
    
    public void fnGoogleLoginAllSaveNext() {
    	fnGoogleLoginAllSaveNextJNI();
    }
    
    public static native void fnGoogleLoginAllSaveNextJNI();

    public static void SaveGameJNI(String czTag, String czSave) {
    	m_MyJniHelper.m_Activity.SaveGame_Write(czTag, czSave);
    }

    /**
     * Passes the tag together with the loaded text, so native code can match the data to the tag
     * it asked for with LoadGameJNI.
     */
    public void fnLoadGameData(String czTag, String czLoad) {
    	fnLaodGameDataJNI(czTag, czLoad);
    }
    
    public native static void fnLaodGameDataJNI(String czTag, String czLoad);
    
    public static void LoadGameJNI(String czTag) {
    	m_MyJniHelper.m_Activity.LaadGameData(czTag);
    }

    public static void ShowAchievementJNI() {
    	m_MyJniHelper.m_Activity.onShowAchievementsRequested();
    }

    public static void unlockAchievementItemJNI(String id) {
    	m_MyJniHelper.m_Activity.unlockAchives(id);
    }

    public static void fnPlaySound(
    		int nSoundID,
    		float fPercent
    		) {
    	m_MyJniHelper.m_Activity.playSound(
    			nSoundID,
    			fPercent
    			);
    }

    public static void fnADInitJNI(boolean bTestMode) {
    	m_MyJniHelper.m_Activity.fnADInit(bTestMode);
    }

    /**
     * Each ad method here passes a fixed numeric code to the activity, and the activity decides
     * what that code selects.
     */
    public static void fnNoRewardShowJNI() {
    	m_MyJniHelper.m_Activity.ShowADs(6);
    }

    public static void fnNoRewardResumeShowJNI() {
    	m_MyJniHelper.m_Activity.ShowADs(9);
    }
    
    /**
     * Signals native code with no arguments.
     */
    public void fnRewardADResult() {
    	fnRewardADResultJNI();
    }
    
    public native static void fnRewardADResultJNI();
    
    public static void fnRewardShowJNI() {
    	Log.d("adReward", "### fnRewardShow in ###");
    	
    	// When GetADsPossible(6) is false, nothing is shown and the caller gets no signal, so
    	// native code can ask RewardADShowCheckJNI beforehand.
    	if(m_MyJniHelper.m_Activity.GetADsPossible(6)){
    		Log.d("adReward", "### fnRewardShow true ###");
    		m_MyJniHelper.m_Activity.ShowADs(7);
    	}
    }

	/**
	 * Runs the same check as fnRewardShowJNI, so native code can decide before it requests the ad.
	 */
	public static boolean RewardADShowCheckJNI() {
		return m_MyJniHelper.m_Activity.GetADsPossible(6);
	}

	public static void fnExitJNI() {
		m_MyJniHelper.m_Activity.fnExit();
	}
	
	public static void fnShowProgressJNI() {
		m_MyJniHelper.m_Activity.ShowProgress();
	}

	public static void fnADShowProgressJNI() {
		m_MyJniHelper.m_Activity.fnShowADProgress();
	}

    public static void fnGoogleLoginAtGamePlayJNI() {
    	m_MyJniHelper.m_Activity.fnGoogleLoginAtGamePlay();
    }
    
	public static void fnHideProgressJNI() {
		m_MyJniHelper.m_Activity.DismissProgress();
	}

	public static void fnLeaderBoardShowJNI() {
		m_MyJniHelper.m_Activity.fnShowLeaderboard();
	}

	public static void fnLeaderBoardUpdateJNI(
			String czLeaderboardId,
			int nScore
			) {
		Log.d("Leaderboard", "### fnLeaderBoardUpdateJNI In ###");
		// Forwards the id and score unchanged after logging entry.
		m_MyJniHelper.m_Activity.fnLeaderboardUpdate(
				czLeaderboardId, 
				nScore
				);
	}

	public static void fnAchievementCheckJNI() {
		m_MyJniHelper.m_Activity.fnAchievementCheck();
	}

	/**
	 * Relays an achievement id from the Java side to native code.
	 */
	public void fnAchievementUnlock(String czAchievementId) {
		fnAchievementUnlockJNI(czAchievementId);
	}

	public native static void fnAchievementUnlockJNI(String czAchievementId);
}
