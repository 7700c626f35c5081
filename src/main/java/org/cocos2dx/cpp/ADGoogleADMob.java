/*
 * Wraps the Google Mobile Ads SDK for one activity: a bottom banner, two interstitial placements
 * and a rewarded video. fnADMobInit starts the SDK, and only its completion callback creates the
 * banner and starts the first load of each full-screen ad, so earlier banner calls do nothing and
 * earlier show calls find nothing loaded. Each full-screen placement keeps at most one loaded ad
 * in its own field. Showing that ad, or failing to show it, clears the field and starts the next
 * load. Banner visibility and a reward-ready flag are shared with m_AppActivity.mAdAllController,
 * and an earned reward is reported through m_AppActivity.fnRewardAD().
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.qualatro.puzzleglownumberlink.gp.R;

import java.util.Map;

public class ADGoogleADMob {

    /**
     * Set by fnADMobInit. The SDK completion callback reaches the instance through this field, so
     * it works on the most recently initialised instance.
     */
    private static ADGoogleADMob s_Admob = null;    
	private AdView mAdView = null;
    public AppActivity m_AppActivity;
	public Activity m_Activity = null;
    public AdRequest.Builder adRequestBuilder;
    /**
     * Ready ad for the stage-list interstitial unit. It is null while nothing is loaded and again
     * after the ad has been shown or has failed to show.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Plays the same role as mInterstitialAd for the separate resume unit, so the two placements
     * load and show independently of each other.
     */
    private InterstitialAd mInterstitialResume;
    /**
     * Loaded rewarded ad, or null. It is cleared when the ad pays out, fails to show or is
     * dismissed.
     */
    private RewardedAd mRewardedVideoAd = null;

    /**
     * Must run before any other method. It stores the activity references and starts SDK startup,
     * and every ad object is created only inside the completion callback.
     */
    void fnADMobInit(Activity activity, AppActivity _appActivity)
    {
        m_Activity = activity;
        m_AppActivity = _appActivity;
        s_Admob = this;        
    
        //GoogleAds
        MobileAds.initialize(m_Activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(final InitializationStatus initializationStatus) {
              // Logs each mediation adapter's description and latency. This is diagnostic only:
              // the loads below start whatever state the adapters report.
              Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
              for (String adapterClass : statusMap.keySet()) {
                AdapterStatus status = statusMap.get(adapterClass);
                Log.d("MyApp", String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status.getDescription(), status.getLatency()));
              }
                Log.d("admob", "### ads init complete ###");
                // The banner is set up first, then the three full-screen loads start. Each load is
                // asynchronous, so these calls return at once.
                s_Admob.fnADmobBannerInit();

                s_Admob.fnAdmobInterstitialInit();
                s_Admob.fnAdmobInterstitialResumeInit();
                s_Admob.fnRewardVideoInit();
                Log.d("admob", "### ads init complete end ###");
            }
        });
    }

    void fnADmobBannerInit()
    {
        mAdView = new AdView(m_Activity);
        // Starts hidden: the banner loads in the background and appears only when Banner_Visible
        // is called.
        mAdView.setVisibility(View.GONE);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
            }
        });

        // Set the ad size and ad unit ID for the banner view.
        mAdView.setAdSize(new AdSize(AdSize.FULL_WIDTH, 50));
        // AdSize.FULL_WIDTH makes the banner span the screen width at 50 dp tall. Both the size
        // and the unit id must be set before loadAd is called below.
        mAdView.setAdUnitId(m_Activity.getString(R.string.admob_banner));

        // Only the banner request is built from this field. Each full-screen load builds its own
        // request.
        adRequestBuilder = new AdRequest.Builder();


        // Attaches the banner at bottom centre before the load starts.
        addToRootView(m_Activity, mAdView, "bottom");
        mAdView.loadAd(adRequestBuilder.build());
    }


    // Places the view in a new full-screen RelativeLayout at the given position
private static void addToRootView(Activity activity, final View view, String position) {
        // Added with addContentView, so the overlay sits above the existing content instead of
        // replacing it. Each call stacks another layer.
        RelativeLayout relativeLayout = new RelativeLayout(activity);
        activity.addContentView(relativeLayout, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        );
        // The view keeps its own wrapped size; the rules below only choose where it is anchored
        // inside the overlay.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Matching ignores case and accepts both word orders for corners. For example,
        // "Left_Bottom" aligns the view to the bottom and the left.
        if ("top".equalsIgnoreCase(position)) {
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if ("bottom".equalsIgnoreCase(position)) {
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if ("right".equalsIgnoreCase(position)) {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
        } else if ("left".equalsIgnoreCase(position)) {
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
        } else if ("center".equalsIgnoreCase(position)) {
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else if ("top_left".equalsIgnoreCase(position) || "left_top".equalsIgnoreCase(position)) {
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if ("top_right".equalsIgnoreCase(position) || "right_top".equalsIgnoreCase(position)) {
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else if ("bottom_left".equalsIgnoreCase(position) || "left_bottom".equalsIgnoreCase(position)) {
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if ("bottom_right".equalsIgnoreCase(position) || "right_bottom".equalsIgnoreCase(position)) {
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            // Any other string, including null, falls back to top centre, because
            // equalsIgnoreCase(null) returns false.
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        relativeLayout.addView(view, params);
        relativeLayout.setFocusable(false);
    }

    // Hide the banner view
    public void Banner_InVisible()
    {
        Log.d("admob", "### admob Banner_InVisible start ###");
        // Does nothing until the banner exists, which is after SDK init has completed.
        if (mAdView != null) {
            // The visibility change is posted to the UI thread, so this method may be called from
            // any thread.
            m_Activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("admob", "### admob Banner_InVisible 1 ###");
                    mAdView.setVisibility(View.GONE);
                    Log.d("admob", "### admob Banner_InVisible 2 ###");
                }
            });
        }
    }

    // Show the banner view unless banners have been turned off
    public void Banner_Visible()
    {
        Log.d("admob", "### admob Banner_Visible start ###");


        // When the controller's banner flag is off, the banner is forced hidden instead. This way
        // a show request cannot undo a hide that cleared m_bIsBannerShow.
        if( m_AppActivity.mAdAllController.m_bIsBannerShow == false)
        {
            Banner_InVisible();

            return;
        }

        if (mAdView != null) {
            m_Activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("admob", "### admob Banner_Visible 1 ###");
                    mAdView.setVisibility(View.VISIBLE);
                    Log.d("admob", "### admob Banner_Visible 2 ###");
                }
            });
        }
    }

    //Interstitial
    public void fnAdmobInterstitialInit()
    {
        // Each load uses a fresh request. The stage-list unit id comes from the string resources.
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(m_Activity, m_Activity.getString(R.string.admob_Interstitial_stage_list), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The stored ad is shown at most once: dismissal and show failure below
                        // both clear it and load the next one.
                        mInterstitialAd = interstitialAd;
                        Log.i("admob", "onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                mInterstitialAd = null;
                                Log.d("admob", "The ad was dismissed.");
                                fnAdmobInterstitialInit();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                mInterstitialAd = null;
                                Log.d("admob", "The ad failed to show.");
                                fnAdmobInterstitialInit();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("admob", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        Log.i("admob", loadAdError.getMessage());
                        // A failed load leaves the slot null. The next fnAdmobInterstitialShow
                        // call then starts a new load instead of showing anything.
                        mInterstitialAd = null;
                    }
                }
        );
    }

    void fnAdmobInterstitialShow()
    {
        // Runs on the UI thread. If nothing is loaded, this call shows nothing and only starts a
        // load, so the ad can appear on a later call at the earliest.
        m_Activity.runOnUiThread(new Runnable() {
            public void run() {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(m_Activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    fnAdmobInterstitialInit();
                }
            }
        });
    }

    //AdmobInterstitialResume
    public void fnAdmobInterstitialResumeInit()
    {
        // Mirrors fnAdmobInterstitialInit, using the resume unit id and mInterstitialResume. Its
        // load, show and reload cycle is separate from the stage-list one.
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(m_Activity,m_Activity.getString(R.string.admob_Interstitial_resume), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialResume = interstitialAd;
                        Log.i("admob", "onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                mInterstitialResume = null;
                                Log.d("admob", "The ad was dismissed.");
                                fnAdmobInterstitialResumeInit();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                mInterstitialResume = null;
                                Log.d("admob", "The ad failed to show.");
                                fnAdmobInterstitialResumeInit();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("admob", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        Log.i("admob", loadAdError.getMessage());
                        mInterstitialResume = null;
                    }
                }
        );
    }

    void fnAdmobInterstitialResumeShow()
    {
        // Applies the same show-or-load rule as fnAdmobInterstitialShow to the resume slot.
        m_Activity.runOnUiThread(new Runnable() {
            public void run() {
                if (mInterstitialResume != null) {
                    mInterstitialResume.show(m_Activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    fnAdmobInterstitialResumeInit();
                }
            }
        });
    }


    //rewardvideo
    void fnRewardVideoInit()
    {
        // Unlike the interstitial loads, no full-screen callback is attached here.
        // fnRewardVideoShow attaches it right before showing.
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(m_Activity, m_Activity.getString(R.string.admob_rewarded_video),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        Log.d("admob",loadAdError.getMessage());
                        Log.d("admob", "Ad was onAdFailedToLoad RewardVideo2.");

                        // A failed load leaves the slot null and does not change the ready flag.
                        // The next show call then starts a reload.
                        mRewardedVideoAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        mRewardedVideoAd = rewardedAd;
                        // Tells the controller that a rewarded ad is ready. fnRewardVideoShow
                        // clears the flag again just before showing.
                        m_AppActivity.mAdAllController.m_bIsRewardAdmob = true;
                        Log.d("admob", "Ad was loaded RewardVideo.");

                    }
                });
    }

    void fnRewardVideoShow()
    {
        Log.d("admob", "### admob onRewardedVideo fnRewardVideoShow end ###");
        m_Activity.runOnUiThread(new Runnable() {
            public void run() {
                if(true)
                {
                    Log.d("Admob", "### Show_Admob_Reward in ###");

                    Log.d("OpenBiddingTest", "Show_Admob_Reward 1.");

                    // Nothing is loaded, so this call starts a load and returns without showing an
                    // ad or paying a reward.
                    if (mRewardedVideoAd == null) {
                        Log.d("admob", "The rewarded interstitial ad wasn't ready yet.");
                        fnRewardVideoInit();
                    }
                    else {
                        // Show failure and dismissal both clear the ad and load the next one, so
                        // each loaded ad is used once.
                        mRewardedVideoAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d("admob", "onAdShowedFullScreenContent");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Don't forget to set the ad reference to null so you
                                // don't show the ad a second time.
                                Log.d("admob", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                                mRewardedVideoAd = null;
                                fnRewardVideoInit();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                // Don't forget to set the ad reference to null so you
                                // don't show the ad a second time.
                                mRewardedVideoAd = null;
                                Log.d("admob", "onAdDismissedFullScreenContent");
                                fnRewardVideoInit();
                            }
                        });

                        // The ready flag is cleared before show, so it already reads false while
                        // the ad is on screen.
                        m_AppActivity.mAdAllController.m_bIsRewardAdmob = false;
                        mRewardedVideoAd.show(m_Activity, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {
                                // Handle the reward.
                                Log.d("admob", "The user earned the reward.");

                                // Cleared on payout. The dismissal callback clears it again and
                                // starts the reload, so the reward path itself starts no load.
                                mRewardedVideoAd = null;


                                // The game learns of the reward only here. If the ad is dismissed
                                // before a reward is earned, nothing is called on m_AppActivity.
                                m_AppActivity.fnRewardAD();

                            }
                        });
                    }
                }

            }
        });
    }
}
