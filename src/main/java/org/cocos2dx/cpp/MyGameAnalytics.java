/*
 * Sends game events to Firebase Analytics, each as a named event with a Bundle of string and int
 * parameters. Create must run first, because it obtains the FirebaseAnalytics instance that every
 * event method uses. Integer codes from the constants at the end choose the parameter keys and,
 * for progression events, the event name.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class MyGameAnalytics {

	private FirebaseAnalytics m_Analytics;
	
	public AppActivity m_Activity;

	public void Create( AppActivity _Activity ) {
		m_Activity = _Activity;

		m_Analytics = FirebaseAnalytics.getInstance(m_Activity);
	}

	/**
	 * Flow type 1 stores the item id under "Get" and type 2 under "Use". Any other value stores
	 * neither key but still logs the event. The "ItemID" key holds the subtype argument. For
	 * example, flow 2 with id "hint" and amount 3 yields Use=hint and Amount=3.
	 */
	public void ResourceEvnet( int _iFlowType, String _sItemID,
			int _iAmount, String _sItemType, String _sItemSubtype) {
		Bundle bundle = new Bundle();

		switch(_iFlowType){
			case GOOGLE_PLAY_ANALYTICS_FLOW_TYPE_SOURCE:
				bundle.putString("Get", _sItemID);
				break;
			case GOOGLE_PLAY_ANALYTICS_FLOW_TYPE_SINK:
				bundle.putString("Use", _sItemID);
				break;
		}
		bundle.putInt("Amount", _iAmount);
		bundle.putString("ItemType", _sItemType);
		bundle.putString("ItemID", _sItemSubtype);

		m_Analytics.logEvent("ResourceEvent", bundle);
	}
	
	/**
	 * Statuses 1 to 5 choose the event name. Only failure (2) and completion (3) add the hint and
	 * grade strings. For example, status 3 for stage "12" logs Success_stage with SuccessEvent=12.
	 */
	public void ProgressionEvent( int _iProgressionStatus, String _sStageID, String _stageFail, String _sScore) {
		Bundle bundle = new Bundle();

		String eventName ="";

		switch(_iProgressionStatus){
			case GOOGLE_PLAY_ANALYTICS_PROGRESS_STARTED:
				bundle.putString("TryEvent", _sStageID);
				eventName = "Join_Event";
				break;
			case GOOGLE_PLAY_ANALYTICS_PROGRESS_FAILED:
				bundle.putString("FailEvent", _sStageID);
				bundle.putString("FailHint", _stageFail);
				bundle.putString("FailPlayTimeGrade", _sScore);
				eventName = "Fail_stage";
				break;
			case GOOGLE_PLAY_ANALYTICS_PROGRESS_COMPLETE:
				bundle.putString("SuccessEvent", _sStageID);
				bundle.putString("SuccessHint", _stageFail);
				bundle.putString("SuccessPlayTimeGrade", _sScore);
				eventName = "Success_stage";
				break;
			case GOOGLE_PLAY_ANALYTICS_PROGRESS_MISSION:
				bundle.putString("Mission", _sStageID);
				eventName = "Mission";
				break;
			case GOOGLE_PLAY_ANALYTICS_PROGRESS_DailyGift:
				bundle.putString("DailyGift", _sStageID);
				eventName = "DailyGift";
				break;
		}
		// Unknown statuses log nothing
		if (!eventName.isEmpty()) {
			m_Analytics.logEvent(eventName, bundle);
		}


	}
	
	/**
	 * Logs a purchase as "BusinessEvent" with every value the game passes.
	 */
	public void BusinessEvent( String _sCurrency,
			int _iAmount, String itemType,
			String _sItemID, String _sCart, String _sReceipt, String _sSignature) {
		Bundle bundle = new Bundle();

		bundle.putString("Currency", _sCurrency);
		bundle.putInt("Amount", _iAmount);
		bundle.putString("ItemType", itemType);
		bundle.putString("ItemID", _sItemID);
		bundle.putString("CartType", _sCart);
		bundle.putString("Receipt", _sReceipt);
		bundle.putString("Signature", _sSignature);

		m_Analytics.logEvent("BusinessEvent", bundle);
	}
	
	public void sendErrorEvent(int message, String description) {
	}
	
	/**
	 * Progression codes accepted as _iProgressionStatus. The caller must send these same values.
	 */
	static final int GOOGLE_PLAY_ANALYTICS_PROGRESS_STARTED = 1;
	static final int GOOGLE_PLAY_ANALYTICS_PROGRESS_FAILED = 2;
	static final int GOOGLE_PLAY_ANALYTICS_PROGRESS_COMPLETE = 3;
	static final int GOOGLE_PLAY_ANALYTICS_PROGRESS_MISSION = 4;
    static final int GOOGLE_PLAY_ANALYTICS_PROGRESS_DailyGift = 5;
	
	/**
	 * Flow types for ResourceEvnet: 1 selects the "Get" key and 2 the "Use" key.
	 */
	static final int GOOGLE_PLAY_ANALYTICS_FLOW_TYPE_SOURCE = 1;
	static final int GOOGLE_PLAY_ANALYTICS_FLOW_TYPE_SINK = 2;


}
