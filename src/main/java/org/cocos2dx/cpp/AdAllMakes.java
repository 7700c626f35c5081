/*
 * Front controller for the game's ads: Init_Ads creates the AdMob wrapper and starts it, and the
 * show and banner methods forward to that wrapper. The full-screen show requests are first posted
 * to the UI thread. Every forwarding call checks that the wrapper exists, so calls made before
 * Init_Ads do nothing.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.util.Log;

public class AdAllMakes {

    public Activity m_Activity = null;
    public AppActivity m_AppActivity;

    //AD Load
    public ADGoogleADMob m_ADGoogleADMob = null;

    /**
     * Read by the wrapper's Banner_Visible. Once Banner_Hide clears it, later show requests keep
     * the banner hidden, and nothing here sets it back to true.
     */
    public boolean m_bIsBannerShow = true;

    /**
     * The wrapper sets this true when a rewarded ad has loaded and false just before showing it.
     */
    public  boolean m_bIsRewardAdmob = false;

    public void Init_Ads(Activity activity, AppActivity appActivity)
    {
        m_Activity = activity;
        m_AppActivity = appActivity;

        //GoogleADMob
        m_ADGoogleADMob = new ADGoogleADMob();
        m_ADGoogleADMob.fnADMobInit(m_Activity, m_AppActivity);

    }
    public void fnResume() {

    }
    public void fnDestroy()
    {

    }
    public void Show_Admob_Reward()
    {
        Log.d("AD", "### Show_Admob_Reward in ###");
        m_Activity.runOnUiThread(new Runnable() {
        public void run() {

            Log.d("AD", "### fnRewardVideoShow 1 ###");
            if (m_ADGoogleADMob != null) {
                m_ADGoogleADMob.fnRewardVideoShow();
                }
            Log.d("AD", "### fnRewardVideoShow 3 ###");
            }
        });
    }

    public void Show_Admob_noReward()
    {
        Log.d("admob", "###Show_Admob_noReward 1 ###");
        m_Activity.runOnUiThread(new Runnable() {
        public void run() {
            if (m_ADGoogleADMob != null)
            m_ADGoogleADMob.fnAdmobInterstitialShow();

            }
        });
    }

    public void Show_Admob_noReward_Resume()
    {
        m_Activity.runOnUiThread(new Runnable() {
        public void run() {
            if (m_ADGoogleADMob != null)
            m_ADGoogleADMob.fnAdmobInterstitialResumeShow();
            }
        });
    }

    public void Banner_Hide() {
        if(m_ADGoogleADMob != null) {
            m_ADGoogleADMob.Banner_InVisible();
        }
        Log.d("banner", "### baner hide ###");
        m_bIsBannerShow = false;
    }

    /**
     * Hides the banner for now without touching m_bIsBannerShow, unlike Banner_Hide, so a later
     * Banner_Visible can show it again.
     */
    public void Banner_InVisible(){
        if(m_ADGoogleADMob != null)
        {
            m_ADGoogleADMob.Banner_InVisible();
        }
    }

    public void Banner_Visible(){
        if(m_ADGoogleADMob != null)
        {
            m_ADGoogleADMob.Banner_Visible();
        }
    }

}
