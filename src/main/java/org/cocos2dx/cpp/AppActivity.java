/*
 * Runs the Android activity that hosts a cocos2d-x game and carries out native requests for
 * overlays, ads, Google Play Games sign-in, achievements, leaderboards, cloud saves,
 * notifications, sounds, review and share screens. onCreate builds the overlay views and helpers
 * only for the task-root instance, and onResume starts a single silent sign-in whose success path,
 * onConnected, stores the snapshot and achievement clients that later calls depend on. Results go
 * back to native code through m_MyJniHelper calls such as GoogleLoginResult, fnLoadGameData and
 * fnGoogleLoginAllSaveNext. Save and load share currentSaveName, so each call sets it before
 * opening a snapshot through SnapshotCoordinator. Overlay methods post runnables to the main
 * looper, so callers on other threads can use them.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesActivityResultCodes;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.qualatro.puzzleglownumberlink.gp.R;

import java.io.IOException;
import java.util.Calendar;
import java.util.Iterator;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * Besides the instance fields, a static mActivity holds the last task-root instance, and the
 * overlay runnables reach the inherited mFrameLayout through it.
 */
public class AppActivity extends Cocos2dxActivity {

    static final String TAG = "ButtonClicker2000";
    /**
     * Application context set in onCreate; it stays null on an instance that is not the task root,
     * and fnSendMail checks for that before using it.
     */
    private Context m_Context;
    private Activity m_Activity;

    public MyGameAnalytics m_MyGameAnalytics;
    private MyNorification m_MyNorification;

    private MyJniHelper m_MyJniHelper;
    private FirebaseAnalytics mFirebaseAnalytics;

    private SoundPool sound_pool;
    private int m_nSoundConnect1;
    private int m_nSoundConnect2;

    /**
     * Snapshot name that the next open uses; SaveGame_Write and LaadGameData overwrite it before
     * each call, and an empty value makes waitForClosedAndOpen return null.
     */
    private String currentSaveName = "";


    private static final int RC_SIGN_IN = 9001;
    private GoogleSignInClient mGoogleSignInClient = null;
    static final int MAX_SNAPSHOT_RESOLVE_RETRIES = 50;
    private SnapshotsClient mSnapshotsClient = null;

    /**
     * Request codes for started activities; onActivityResult branches on RC_SIGN_IN,
     * RC_ACHIEVEMENT_UI and RC_LEADERBOARD_UI, while the snapshot codes are only passed to
     * processOpenDataOrConflict.
     */
    private static final int RC_ACHIEVEMENT_UI = 9003;
    private static final int RC_LEADERBOARD_UI = 9004;
    private static final int RC_LOAD_SNAPSHOT = 9005;
    private static final int RC_SAVE_SNAPSHOT = 9004;
    private static final int RC_UNUSED = 5001;
    private static final int RC_SAVED_GAMES = 9009;


    ProgressDialog mLoadingDialog = null;
    private AchievementsClient mAchievementsClient;

    /**
     * Holds the data that the next writeSnapshot commits; loadFromSnapshot replaces the whole
     * object with the loaded contents.
     */
    SaveGame mSaveGame = new SaveGame();

    /**
     * Set in onConnected and not cleared by onDisconnected.
     */
    GoogleSignInAccount mSignedInAccount = null;

    /**
     * Created in onCreate, or lazily by Banner_Hide if still null; every ad call here checks it
     * for null first.
     */
    public AdAllMakes mAdAllController = null;

    private boolean m_isOnceCallGoogleLogin = false;

    /**
     * Value of the last fnADInit argument; when true, fnADInit hides the banner.
     */
    public boolean m_isBanner = false;


    /**
     * Static, so it outlives the instance that set it and is reached from the posted overlay
     * runnables.
     */
    private static AppActivity mActivity=null;

    /**
     * Overlay views that setProgressDialog creates, except m_GoogleLoginAtGamePlay, which the
     * first fnShowADProgress or fnGoogleLoginAtGamePlay call creates.
     */
    public ProgressBar progressBar ;
    public ImageView imageV;
    public ImageView m_ADProgressImg;
    public ImageView m_OpaqueImgBG;
    public ImageView m_GoogleLoginAtGamePlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.setEnableVirtualButton(false);
        super.onCreate(savedInstanceState);

        // setRequestedOrientation can throw IllegalStateException, so the portrait lock is wrapped
        // to keep onCreate going.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (IllegalStateException e) {
            // Orientation changes may be rejected; ignored.
        }

        // Only the task-root instance continues; any other instance keeps every helper, the
        // sign-in client and the sound pool null, which onResumeGoogleLogin detects through
        // mGoogleSignInClient.
        if (!isTaskRoot()) {
            return;
        }

        // Adds the overlay views to the inherited mFrameLayout, so it runs after super.onCreate;
        // the loading screen is therefore visible from the first frame until DismissProgress hides
        // it.
        setProgressDialog();

        // 객체 획득
        this.m_Context = getApplicationContext();
        // m_Activity and the static mActivity both point to this instance, and the ad controller
        // receives mActivity below.
        m_Activity = this;
        mActivity = this;

        // Each helper is built and then handed this activity through Create; fnSetVersion below
        // uses m_MyJniHelper, so this must come first.
        m_MyJniHelper = new MyJniHelper();
        m_MyJniHelper.Create(this);

        m_MyGameAnalytics = new MyGameAnalytics();
        m_MyGameAnalytics.Create(this);

        m_MyNorification = new MyNorification();
        m_MyNorification.Create(this, m_Context);

        mAdAllController = new AdAllMakes( );
        mAdAllController.Init_Ads(Cocos2dxHelper.getActivity(), mActivity);

        // Games sign-in with the app-folder scope, which snapshots need; the same client serves
        // silent sign-in, the sign-in intent and signOut.
        mGoogleSignInClient =
                GoogleSignIn.getClient(
                        this,
                        new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
                                .requestScopes(Drive.SCOPE_APPFOLDER)
                                .build());

        AppEventsLogger.activateApp(this);

        init_Facebook_AD();


        Log.d("Sample OnCreate", "Sample OnCreate _ 5");
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Needs both m_Context and m_MyJniHelper, which are set above.
        fnSetVersion();

        Log.d("OnCreate", "Build.VERSION.SDK_INT = " + Build.VERSION.SDK_INT  + ", " + Build.VERSION_CODES.O );
        // NotificationChannel exists only from API 26, so the channel is created only there;
        // recreating an existing channel with the same ID on a later start is accepted by the
        // platform.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//Android 8.0 이상일 경우 독자 알림창 필요
            String channelId = getString(R.string.default_notification_channel_id);
            String channelTitle = getString(R.string.default_notification_channel_name);
            Log.d("OnCreate", "### in notificationmanager ###");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelTitle, NotificationManager.IMPORTANCE_LOW));
        }
        // sound  처리 코드
        initSound();

    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * The flag limits this to the first onResume of the instance. Returning from the sign-in
     * screen resumes the activity again, and without the flag a failed silent sign-in would reopen
     * that screen every time. A second instance, which onCreate leaves without a sign-in client,
     * does not sign in.
     */
    private void onResumeGoogleLogin(){
        if(m_isOnceCallGoogleLogin == true || mGoogleSignInClient == null){
            return;
        }
        m_isOnceCallGoogleLogin = true;

        Log.d("google", "### onResumeGoogleLogin start ###");
        GoogleSignIn.getClient(
                this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
                        .requestScopes(Drive.SCOPE_APPFOLDER)
                        .build());

        // The listener is scoped to this activity; on success onConnected stores the clients, and
        // on failure the interactive sign-in screen opens and its result comes back in
        // onActivityResult under RC_SIGN_IN.
        mGoogleSignInClient.silentSignIn().addOnCompleteListener(this,
                new OnCompleteListener<GoogleSignInAccount>() {
                    @Override
                    public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
                        if (task.isSuccessful()) {
                            Log.d(TAG, "signInSilently(): success");
                            onConnected(task.getResult());
                        } else {
                            Log.d(TAG, "signInSilently(): failure", task.getException());
                            startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
                        }
                    }
                });
    }

    @Override
    protected void onResume() {


        super.onResume();

        // Sign-in runs only on the first resume (see onResumeGoogleLogin), while the focus check
        // runs on every resume.
        onResumeGoogleLogin();

        fnFocuseCheck();


    }
    @Override
    protected void onPause() {

        super.onPause();

    }


    @Override
    protected void onDestroy() {
        Log.d("onDestroy","AppActivity OnDestroy");
        // Null on instances that returned early from onCreate, so it is checked before release.
        if (sound_pool != null) {
            sound_pool.release();
        }

        super.onDestroy();

    }


    void fnExit(){
        // Kills this process at once, so no further lifecycle callbacks such as onDestroy run.
        int _nPid = android.os.Process.myPid();
        android.os.Process.killProcess(_nPid);
    }

    void fnDisPlay(){
        // Reads the default display size in pixels and passes width as x and height as y to the
        // native side.
        Display _sDisplay =getWindowManager().getDefaultDisplay();
        Point _sPoint = new Point();
        _sDisplay.getSize(_sPoint);
        m_MyJniHelper.fnDisPlaySize(_sPoint.x,_sPoint.y);
    }

    void fnAlarmSetting(String _sTitle, String _sText, String _sID, String _sTime){
        // Arguments go through unchanged, including the time as a string.
        m_MyNorification.Alarm(_sTitle, _sText, _sID,_sTime);
    }
    void fnDayAlarmSetting(String _sTitle, String _sText, String _sID, int _nHour){
        m_MyNorification.DayAlarm(_sTitle, _sText, _sID,_nHour);
    }

    void fnAlarmCancel(String _sID){
        m_MyNorification.AlarmCancel(_sID);
    }

    // App Version 전달 함수
    void fnSetVersion(){
        String curVersion="";
        try {
            // On NameNotFoundException nothing is sent to native code.
            curVersion = m_Context.getPackageManager().getPackageInfo(m_Context.getPackageName(), 0).versionName;
            m_MyJniHelper.fnAppVersion(curVersion);

        } catch (PackageManager.NameNotFoundException e) {
            // ignored
        }
    }

    /**
     * getAdvertisingIdInfo blocks on Google Play services, so callers must run this off the main
     * thread.
     */
    public void getAdId() {

        // 광고 ID를 체크 할 수 있는 API레벨은 19이상
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){
            return;
        }

        // Any of the three exceptions leaves adinfo null, which makes adinfo.getId() throw the
        // NullPointerException caught below and leaves id null.
        AdvertisingIdClient.Info adinfo = null;
        try {
            adinfo = AdvertisingIdClient.getAdvertisingIdInfo(m_Context);
        } catch (GooglePlayServicesNotAvailableException e) {
            // Google Play services is not available now.
            e.printStackTrace();
        } catch (GooglePlayServicesRepairableException e) {
            // Encountered a recoverable error connecting to Google Play services.
            e.printStackTrace();
        } catch (IOException e) {
            // Unrecoverable error connecting to Google Play services (e.g., the original
            // configuration is no longer valid).
            e.printStackTrace();
        }

        //버전 정보 체크
        String curVersion=null;

        try {
            curVersion = m_Activity.getPackageManager().getPackageInfo(m_Activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            curVersion = null;
        }

        String id = null;
        try{
            id = adinfo.getId();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Native code receives the ID only when both the ID and the version name were found;
        // otherwise nothing is sent.
        if(id != null && curVersion != null){
            //cocos2dx에 id, version 전달하기 위핸 HelperJNI 함수 호출
            m_MyJniHelper.ReciveAdId(id,curVersion);
        }

    }

    public void  fnSendMail(String Title, String message){
        /* Create the Intent */
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
        emailIntent.setData(Uri.parse("mailto:help@studio.example"));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, Title);
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if(m_Context!= null){
            m_Context.startActivity(emailIntent);
        }
    }

    public void setProgressDialog() {
                // params is shared by m_ADProgressImg and imageV, so changing it for one view also
                // changes the other; params2 makes the background fill the frame.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

                params.gravity = Gravity.CENTER;


                m_ADProgressImg = new ImageView(this);
                m_ADProgressImg.setLayoutParams(params);
                m_ADProgressImg.setBackgroundResource(R.mipmap.ad_break);
                m_ADProgressImg.setVisibility(View.INVISIBLE);

                m_OpaqueImgBG = new ImageView(this);
                m_OpaqueImgBG.setLayoutParams(params2);
                m_OpaqueImgBG.setBackgroundResource(R.drawable.loadingpage_back);

                imageV = new ImageView(this);
                imageV.setLayoutParams(params);
                imageV.setBackgroundResource(R.mipmap.loadingpage);



                progressBar = new ProgressBar(this);
                progressBar.setIndeterminate(true);
                progressBar.setLayoutParams(params3);


                //progressbar를 보여주는 부분

                mFrameLayout.addView(m_ADProgressImg);
                mFrameLayout.addView(m_OpaqueImgBG);
                mFrameLayout.addView(imageV);
                mFrameLayout.addView(progressBar);

    }
    public void ShowProgress(){
        // Posting to the main looper lets native code call this from its own thread; each
        // bringToFront runs in order, so the spinner ends topmost, above the logo and the
        // background.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {

                if (m_OpaqueImgBG != null) {
                    m_OpaqueImgBG.bringToFront();
                    m_OpaqueImgBG.setVisibility(View.VISIBLE);
                }
                if (imageV != null) {
                    imageV.bringToFront();
                    imageV.setVisibility(View.VISIBLE);

                }
                if (progressBar != null) {
                    progressBar.bringToFront();
                    progressBar.setVisibility(View.VISIBLE);
                }
                if (mAdAllController != null) {
                    // The banner is hidden while the loading screen shows; DismissProgress shows
                    // it again.
                    mAdAllController.Banner_InVisible();
                }
            }
        } , 0 );
    }

    public void fnShowADProgress(){
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {

                // Shared with fnGoogleLoginAtGamePlay: whichever runs first creates the
                // full-screen dimming view, and the null check keeps a second one from being
                // added.
                if(m_GoogleLoginAtGamePlay == null && m_Context != null && mActivity != null){
                    LinearLayout.LayoutParams GooglePlayParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);

                    m_GoogleLoginAtGamePlay =new ImageView(m_Context);
                    m_GoogleLoginAtGamePlay.setLayoutParams(GooglePlayParams);
                    m_GoogleLoginAtGamePlay.setBackgroundResource(R.drawable.black_popup_big);
                    mActivity.mFrameLayout.addView(m_GoogleLoginAtGamePlay);
                }
                if (m_GoogleLoginAtGamePlay != null) {
                    m_GoogleLoginAtGamePlay.bringToFront();
                    m_GoogleLoginAtGamePlay.setVisibility(View.VISIBLE);
                }

                // Brought forward after the dimming view, so the ad image sits above it.
                if (m_ADProgressImg != null) {
                    m_ADProgressImg.bringToFront();
                    m_ADProgressImg.setVisibility(View.VISIBLE);

                }

                if (mAdAllController != null) {
                    mAdAllController.Banner_InVisible();
                }

            }
        } , 0 );
    }




    public void fnGoogleLoginAtGamePlay(){
        // Same dimming view as fnShowADProgress, without the ad image.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {

                if(m_GoogleLoginAtGamePlay == null && m_Context != null && mActivity != null){
                    LinearLayout.LayoutParams GooglePlayParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);

                    m_GoogleLoginAtGamePlay =new ImageView(m_Context);
                    m_GoogleLoginAtGamePlay.setLayoutParams(GooglePlayParams);
                    m_GoogleLoginAtGamePlay.setBackgroundResource(R.drawable.black_popup_big);
                    mActivity.mFrameLayout.addView(m_GoogleLoginAtGamePlay);
                }
                if (m_GoogleLoginAtGamePlay != null) {
                    m_GoogleLoginAtGamePlay.bringToFront();
                    m_GoogleLoginAtGamePlay.setVisibility(View.VISIBLE);
                }

                if (mAdAllController != null) {
                    mAdAllController.Banner_InVisible();
                }

            }
        } , 0 );
    }

    public void DismissProgress(){
            // Runs after 1000 ms and hides all five overlay views; a show request posted less than
            // a second after this call runs first and is then hidden by this runnable.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (m_OpaqueImgBG != null) {
                        m_OpaqueImgBG.setVisibility(View.INVISIBLE);

                    }
                    if (m_ADProgressImg != null) {
                        m_ADProgressImg.setVisibility(View.INVISIBLE);

                    }
                    if (m_GoogleLoginAtGamePlay != null) {
                        m_GoogleLoginAtGamePlay.setVisibility(View.INVISIBLE);

                    }
                    if (imageV != null) {
                        imageV.setVisibility(View.INVISIBLE);
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                    if (mAdAllController != null) {
                        // Restores the banner that the show methods hid.
                        mAdAllController.Banner_Visible();
                    }
                }
            } , 1000 );

    }

    // 배너 광고 초기화 설정
    public void fnADInit(final boolean _bIsBanner_NoneLeft){
        // The flag is stored on the calling thread before the UI work is posted.
        m_isBanner = _bIsBanner_NoneLeft;
        runOnUiThread(new Runnable() {
            public void run() {
                Log.d("Ads","### fnADInit start ###");



                if(m_isBanner){
                    Log.d("Ads","### fnADInit banner Hide ###");
                    Banner_Hide();
                }

                Log.d("Ads","### fnADInit end ###");
            }
        });
    }

    /**
     * When called through fnADInit this runs on the UI thread; a direct call runs on the caller's
     * thread.
     */
    public void Banner_Hide() {

        // Creates the controller on demand, as onCreate does, if no controller exists yet.
        if(mAdAllController == null){
            mAdAllController = new AdAllMakes();
            mAdAllController.Init_Ads(Cocos2dxHelper.getActivity(), mActivity);
        }

        if(mAdAllController != null){
            mAdAllController.Banner_Hide();
        }

    }

    /**
     * Only types 6, 7 and 9 reach the controller: 6 shows the non-reward ad, 7 the reward ad and 9
     * the non-reward resume ad; every other value only logs.
     */
    public void ShowADs(int _nType){
        Log.d("All Light AD Play", "All Light AD Play : " + _nType);

        if(_nType == 0){

        }
        else if(_nType == 1){

        }
        else if(_nType == 2){

        }
        else if(_nType == 3){

        }
        else if(_nType == 4){

        }
        else if(_nType == 5){

        }
        else if(_nType == 6){
            if(mAdAllController != null){
                mAdAllController.Show_Admob_noReward();
            }
        }
        else if(_nType == 7){
            if(mAdAllController != null){
                mAdAllController.Show_Admob_Reward();
            }
        }
        else if(_nType == 9){
            if(mAdAllController != null){
                mAdAllController.Show_Admob_noReward_Resume();
            }
        }

    }



    /**
     * Returns false without a controller; otherwise only type 6 can return true, taking the
     * controller's m_bIsRewardAdmob, so GetADsPossible(6) can be true while GetADsPossible(1) is
     * always false.
     */
    public boolean GetADsPossible(int _nType){
        Log.d("adReward", "### GetADsPossible in ###");

        boolean _bIsPossible = false;

        if(mAdAllController == null){
            Log.d("adReward", "### GetADsPossible 1 ###");
           return _bIsPossible;
        }



        if(_nType == 1) {
            _bIsPossible = false;
        }
        else if(_nType == 3) {
            _bIsPossible = false;

        }
        else if(_nType == 4) {
            _bIsPossible = false;
            Log.d("GetADsPossible","GetADsPossible false Facebook");

        }
        else if(_nType == 5) {
            _bIsPossible = false;

        }
        else if(_nType == 6) {
            Log.d("adReward", "### GetADsPossible 2 ###");

            _bIsPossible = mAdAllController.m_bIsRewardAdmob;
            Log.d("GetADsPossible","GetADMob Able = " + _bIsPossible);

        }
        else {
            Log.d("adReward", "### GetADsPossible 3 ###");
            _bIsPossible = false;

        }



         return _bIsPossible;
    }

    public void fnRewardAD(){
        // Forwards the reward result to native code with no arguments.
        m_MyJniHelper.fnRewardADResult();
    }

    public void GoReview(){
       Log.d("GoReview","### GoReview In ###");


        // Requests review info first and starts the in-app review flow only when that request
        // succeeds; a failed request is only logged, and the result of the launch is not checked.
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task1 -> {
            if (task1.isSuccessful()) {
                Log.d("GoReview","GoReview Successful ");

                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task1.getResult();
                manager.launchReviewFlow(this, reviewInfo);
            } else {
                String reviewErrorCode = "";
                Log.d("GoReview","GoReview reviewErrorCode = " + reviewErrorCode);


            }
        });

    }


    public void GoRate(){
        // The new-task flag starts the store page as its own task.
        Intent goMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
        goMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(goMarket);
    }

    public void GoShareSend(String snsName){


        // The argument is the text that is shared; the chooser lets the user pick the receiving
        // app.
        Intent intent = new Intent(Intent.ACTION_SEND); //implicit intent
        intent.putExtra(Intent.EXTRA_TEXT, snsName);
        intent.setType("text/plain");
        Intent shareIntent = Intent.createChooser(intent, "Share");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(shareIntent);



    }





    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.d(TAG, "onActivityResult(): Call " + requestCode);

        // getResult(ApiException.class) throws when sign-in failed or was cancelled, which sends
        // control to onDisconnected and reports false to native code.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task =
                    GoogleSignIn.getSignedInAccountFromIntent(intent);

            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);

                Log.d(TAG, "onActivityResult(): success");
                Log.d(TAG, "onActivityResult(): account = " + account.getId());
                Log.d(TAG, "onActivityResult(): account = " + account.getDisplayName());

                onConnected(account);




            } catch (ApiException apiException) {
                Log.d(TAG, "onActivityResult(): failure = " + resultCode);

                onDisconnected();
            }

        }
        else if (requestCode == RC_ACHIEVEMENT_UI){
            // RESULT_RECONNECT_REQUIRED comes back when the player signed out from inside the
            // Games UI, so the local state is dropped as well.
            if (resultCode == GamesActivityResultCodes.RESULT_RECONNECT_REQUIRED ) {
                onDisconnected();

            }
        }
        else if (requestCode == RC_LEADERBOARD_UI){
            if (resultCode == GamesActivityResultCodes.RESULT_RECONNECT_REQUIRED ) {
                onDisconnected();
            }
        }

        // Runs for every request code, after this activity's own handling.
        super.onActivityResult(requestCode, resultCode, intent);


    }

    /**
     * Passes the whole string to unlock as a single achievement ID; nothing happens when the
     * player is not signed in, and the outcome of the unlock is not checked.
     */
    void unlockAchives(String _strIDs){
        Log.d(TAG, "mAchievementsClient unlock = " + _strIDs);
        if(isSignedIn() == false){
            return;
        }

        GoogleSignInAccount _sGoogleSignInAccount = GoogleSignIn.getLastSignedInAccount(this);
        Games.getAchievementsClient(this, _sGoogleSignInAccount).unlock(_strIDs);
    }



    /**
     * status stays 0 unless e is an ApiException; the message is formatted from a string resource
     * with details, status and the exception, and is only logged.
     */
    private void handleException(Exception e, String details) {
        int status = 0;

        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            status = apiException.getStatusCode();
        }

        String message = getString(R.string.status_exception_error, details, status, e);
        Log.e(TAG, message);
    }

    // Open the Achievements UI.
    public void onShowAchievementsRequested() {
        // Returns without any callback when not signed in; if fetching the intent fails, nothing
        // is shown.
        if(isSignedIn() == false){
            return;
        }
        Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                .getAchievementsIntent()
                .addOnSuccessListener(
                        new OnSuccessListener<Intent>() {
                            @Override
                            public void onSuccess(Intent intent) {
                                startActivityForResult(intent, RC_ACHIEVEMENT_UI);
                            }
                        });
    }

    void fnAchievementCheck()
    {


        if(isSignedIn() == false){
            return;
        }

        Log.d("achievement","### fnAchievementCheck IN ###");


        AchievementsClient achievementsClient = Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this));

        // load(true) forces a fresh read from the server instead of the cached state; the result
        // is handled only on success.
        achievementsClient.load(true).addOnSuccessListener(new OnSuccessListener<AnnotatedData<AchievementBuffer>>() {
            @Override
            public void onSuccess(AnnotatedData<AchievementBuffer> achievementBufferAnnotatedData) {
                AchievementBuffer achievementBuffer = achievementBufferAnnotatedData.get();

                Iterator<Achievement> it = achievementBuffer.iterator();



                // Each unlocked ID is followed by '#', so unlocked IDs A and C give "A#C#" and no
                // unlocked achievement gives an empty string.
                String _strAchievementIds = "";
                Log.d("achievement","### fnAchievementCheck 1 ###");
                while(it.hasNext()) {
                    Achievement achievement = it.next();
                    String strAchiedumentID = achievement.getAchievementId();
                    Log.d("Achievement" ,"### Achievement ID = " + strAchiedumentID +
                            " achievement.getState() = " + achievement.getState() + " ###");

                    switch (achievement.getState()){
                        case Achievement.STATE_UNLOCKED:
                            _strAchievementIds += strAchiedumentID;
                            _strAchievementIds += "#";
                            break;
                        case Achievement.STATE_REVEALED:
                            break;
                        case Achievement.STATE_HIDDEN:
                            break;

                    }

                }

                // The buffer is released once the IDs are copied out as strings, before the result
                // goes to native code.
                achievementBuffer.release();
                m_MyJniHelper.fnAchievementUnlock(_strAchievementIds);
                Log.d("achievement","### fnAchievementCheck 2 ###");
        }

        } );

    }

    // Open the leaderboard UI.
    public void fnShowLeaderboard() {
        // Same pattern as the achievements screen; the result returns under RC_LEADERBOARD_UI.
        if(isSignedIn() == false){
            return;
        }


        Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                .getAllLeaderboardsIntent()
                .addOnSuccessListener(new OnSuccessListener<Intent>() {
                    @Override
                    public void onSuccess(Intent intent) {
                        startActivityForResult(intent, RC_LEADERBOARD_UI);
                    }
                });

    }

    public void fnLeaderboardUpdate(String _strID , int _nScore){
        Log.d("Leaderboard","### fnLeaderboardUpdate in ###");

        // The score is submitted only when signed in, with no completion check; the int is widened
        // to the long that submitScore takes.
        if(isSignedIn() == true){
            Log.d("Leaderboard","### fnLeaderboardUpdate update " + _strID + " nScore : " + _nScore + " ###");

            Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                    .submitScore(_strID, _nScore);

        }
        Log.d("Leaderboard","### fnLeaderboardUpdate out ###");
    }



    /**
     * Called when we are connected to the Google APIs and we have the necessary
     * permission to access the user's saved games.
     *
     * @param googleSignInAccount The account that was connected.
     */
    private void onConnected(GoogleSignInAccount googleSignInAccount) {
        Log.d(TAG, "onConnected(): connected to Google APIs");


        // Shows Games popups, such as achievement banners, at the top of the game's frame layout.
        Games.getGamesClient(this, googleSignInAccount).setViewForPopups(mFrameLayout);
        Games.getGamesClient(this, googleSignInAccount).setGravityForPopups(Gravity.TOP);

        mSignedInAccount = googleSignInAccount;

        // A non-null mSnapshotsClient is what SaveGame_Write and LaadGameData require in addition
        // to isSignedIn.
        mSnapshotsClient = Games.getSnapshotsClient(this, googleSignInAccount);
        mAchievementsClient = Games.getAchievementsClient(this, googleSignInAccount);

        m_MyJniHelper.GoogleLoginResult(true);
    }


    private void onDisconnected() {
        Log.d(TAG, "onDisconnected()");


        // Clearing the snapshot client blocks further saves and loads; mSignedInAccount and
        // mAchievementsClient are kept.
        mSnapshotsClient = null;
        m_MyJniHelper.GoogleLoginResult(false);
    }

    /**
     * Are we currently signed in?
     *
     * @return true if the player is signed in.
     */
    public boolean isSignedIn() {
        Log.d(TAG, "isSignedIn(): connected to Google APIs = " + mSnapshotsClient);
        // Based only on the account that the sign-in library has cached, not on mSnapshotsClient,
        // so it can be true after onDisconnected; the save and load paths check both for that
        // reason.
        return (GoogleSignIn.getLastSignedInAccount(this) != null);
    }




    public void startSignInIntent() {
        // With a cached account this tries the silent path; otherwise it opens the sign-in screen,
        // whose result arrives in onActivityResult.
        if(isSignedIn() == true){
            signInSilently();
            Log.d(TAG, "### google login startSignInIntent isSignedIn true");



        }
        else{
            startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
            Log.d(TAG, "### google login startSignInIntent isSignedIn false");

        }

    }

    public void signInSilently() {
        Log.d(TAG, "signInSilently()");

        // Same outcome as onResumeGoogleLogin, without the once-only flag, so each call can open
        // the sign-in screen again after a silent failure.
        if(isSignedIn() == true){


            mGoogleSignInClient.silentSignIn().addOnCompleteListener(this,
                    new OnCompleteListener<GoogleSignInAccount>() {
                        @Override
                        public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
                            if (task.isSuccessful()) {
                                Log.d(TAG, "signInSilently(): success");
                                onConnected(task.getResult());
                            } else {
                                Log.d(TAG, "signInSilently(): failure", task.getException());
                                startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);

                            }
                        }
                    });

        }
        else{
            startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
            Log.d(TAG, "signInSilently isSignedIn false");

        }
    }

    public void signOut() {
        // Does nothing when no account is cached.
        if(isSignedIn()){
            Log.d(TAG, "signOut()");

                mGoogleSignInClient.signOut().addOnCompleteListener(this,
                        new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                if (task.isSuccessful()) {
                                    Log.d(TAG, "signOut(): success");
                                } else {
                                    handleException(task.getException(), "signOut() failed!");
                                }

                                // Runs whether signing out succeeded or failed, so native code is
                                // always told false once the task completes.
                                onDisconnected();
                            }
                        });

        }
    }

    public void SaveGame_Write(String _StrName, String _strData){
        Log.d(TAG, "### SaveGame_Write start ###");
        // When this check fails, fnGoogleLoginAllSaveNext is not called, so native code gets no
        // reply for that save.
        if(isSignedIn() && mSnapshotsClient != null){
            Log.d(TAG, "### SaveGame_Write Start Key = " + _StrName + " , data = " + _strData + " ###");
            currentSaveName = _StrName;
            mSaveGame.settingSaveData(_strData);

            // A null argument makes waitForClosedAndOpen open the snapshot by currentSaveName.
            saveSnapshot(null);
        }

    }

    public void LaadGameData(String _StrName ) {

        // When this check fails, fnLoadGameData is not called for this request.
        if(isSignedIn() && mSnapshotsClient != null){
            currentSaveName = _StrName;
            loadFromSnapshot(null);
        }
    }

    void saveSnapshot(SnapshotMetadata  mSnapshotMetadata) {

        // Null when currentSaveName is empty; that case is reported as done at once.
        Task<SnapshotsClient.DataOrConflict<Snapshot>> openTask = waitForClosedAndOpen(mSnapshotMetadata);
        // No save name: nothing to open, move on to the next save.
        if(openTask == null){
            m_MyJniHelper.fnGoogleLoginAllSaveNext();
            return;
        }

        openTask
                .addOnCompleteListener(new OnCompleteListener<SnapshotsClient.DataOrConflict<Snapshot>>() {
                    @Override
                    public void onComplete(@NonNull final Task<SnapshotsClient.DataOrConflict<Snapshot>> task1) {
                        Log.d(TAG, "Writing data to snapshot: " );

                        // While still signed in, each branch below ends in one
                        // fnGoogleLoginAllSaveNext call, so native code can move on to its next
                        // save; if sign-in is lost before completion, none is made.
                        if(isSignedIn() == true){



                            if(task1 == null){
                                m_MyJniHelper.fnGoogleLoginAllSaveNext();

                                return;
                            }
                            Log.d(TAG, "save DataOrConflict : 1");
                            // getResult throws when the open failed, so catching here turns a
                            // failed open into a skip to the next save.
                            try {
                                task1.getResult();
                            }
                            catch (Exception e){

                                m_MyJniHelper.fnGoogleLoginAllSaveNext();
                                return;
                            }
                            SnapshotsClient.DataOrConflict<Snapshot> result = task1.getResult();
                            Log.d(TAG, "save DataOrConflict : 2");
                            // On a conflict the data is written into the snapshot held by the
                            // conflict rather than the opened data.
                            Snapshot snapshot =
                                    processOpenDataOrConflict(RC_SAVE_SNAPSHOT, result, 0);
                            Log.d(TAG, "save DataOrConflict : 3");
                            if (snapshot == null) {

                                Log.d(TAG, "snapshotToWrite null ");

                                m_MyJniHelper.fnGoogleLoginAllSaveNext();
                            }
                            else {
                                Log.d(TAG, "### Writing data to snapsot: " + snapshot.getMetadata().getUniqueName());
                                Log.d(TAG, "### saveSnapshot writeSnapshot: " + mSaveGame.mUserSaveData);

                                if(mSaveGame.mUserSaveData != null){
                                    // fnGoogleLoginAllSaveNext runs before the success check, so
                                    // native code advances whether the commit worked or not.
                                    writeSnapshot(snapshot)
                                            .addOnCompleteListener(new OnCompleteListener<SnapshotMetadata>() {
                                                @Override
                                                public void onComplete(@NonNull Task<SnapshotMetadata> task) {
                                                    m_MyJniHelper.fnGoogleLoginAllSaveNext();

                                                    if (task.isSuccessful()) {
                                                        Log.i(TAG, "### Snapshot saved!");
                                                    } else {
                                                        handleException(task.getException(),
                                                                getString(R.string.write_snapshot_error));
                                                    }

                                                }
                                            });
                                }
                                else{
                                    m_MyJniHelper.fnGoogleLoginAllSaveNext();
                                }


                            }
                        }

                    }
                });
    }

    /**
     * Writes the save data into the snapshot and commits it.
     */
    private Task<SnapshotMetadata> writeSnapshot(Snapshot snapshot) {
        // The entire contents are replaced with the string's bytes in the platform default
        // charset, and the description records the current time.
        Log.d(TAG,"writeSnapshot: " +  mSaveGame.mUserSaveData);
        // Set the data payload for the snapshot
        snapshot.getSnapshotContents().writeBytes(mSaveGame.mUserSaveData.getBytes());

        // Create the change operation
        SnapshotMetadataChange metadataChange = new SnapshotMetadataChange.Builder()
                .setDescription("Modified data at: " + Calendar.getInstance().getTime())
                .build();

        // Commit the operation
        return SnapshotCoordinator.getInstance().commitAndClose(mSnapshotsClient, snapshot,
                metadataChange);
    }

    /**
     * Picks the snapshot to use when a snapshot is opened; on a conflict the
     * conflicting server snapshot is returned.
     *
     * @param requestCode - The request code of the open operation.
     * @param result      - The open snapshot result to resolve on open.
     * @param retryCount  - retry count (unused)
     * @return The opened Snapshot.
     */
    Snapshot processOpenDataOrConflict(int requestCode,
                                       final SnapshotsClient.DataOrConflict<Snapshot> result, final int retryCount) {


        if (!result.isConflict()) {
            // There was no conflict, so return the result of the source.
            return result.getData();
        }
        else{
            Log.d(TAG,"processOpenDataOrConflict : Conflict Return");

            return result.getConflict().getSnapshot();

        }
    }


    private Task<SnapshotsClient.DataOrConflict<Snapshot>> waitForClosedAndOpen(SnapshotMetadata snapshotMetadata) {
        // Callers must handle the null return; saveSnapshot checks for it, and loadFromSnapshot
        // checks the name before calling.
        if(currentSaveName.isEmpty()){
            Log.d("save","### waitForClosedAndOpen currentSaveName empty ###");

            return null;
        }

        // The calls shown here pass null, so the name comes from currentSaveName.
        final boolean useMetadata = (snapshotMetadata != null && snapshotMetadata.getUniqueName() != null);


        if (useMetadata) {
            Log.i(TAG, "Opening snapshot using metadata: " + snapshotMetadata);
        } else {
            Log.i(TAG, "Opening snapshot using currentSaveName: " + currentSaveName);
        }

        // Wait for the file to close, then open the snapshot.
        Task<SnapshotsClient.DataOrConflict<Snapshot>> task;
        // The name is copied now, so a later change to currentSaveName does not change which file
        // this pending open targets.
        final String filename = useMetadata ? snapshotMetadata.getUniqueName() : currentSaveName;
        // waitForClosed lets a commit or discard still pending for the same name finish first;
        // continueWithTask runs the open even when that wait failed, whose listener only logs.
        task = SnapshotCoordinator.getInstance()
                .waitForClosed(filename)
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        handleException(e, "There was a problem waiting for the file to close!");
                        Log.d(TAG, "Opening snapshot using onFailure: " );
                    }
                })
                .continueWithTask(new Continuation<Result, Task<SnapshotsClient.DataOrConflict<Snapshot>>>() {
                    @Override
                    public Task<SnapshotsClient.DataOrConflict<Snapshot>> then(@NonNull Task<Result> task) throws Exception {


                        Task<SnapshotsClient.DataOrConflict<Snapshot>> task1 = useMetadata ?
                                SnapshotCoordinator.getInstance()
                                        .open(mSnapshotsClient, snapshotMetadata)
                                :
                                SnapshotCoordinator.getInstance()
                                        .open(mSnapshotsClient, filename , true);
                        Log.d(TAG, "Opening snapshot using onFailure: 2" );


                        // The failure listener only logs; the same failed task still reaches the
                        // callers' failure handling.
                        return task1.addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                handleException(e,
                                        useMetadata ?
                                                getString(R.string.error_opening_metadata) :
                                                getString(R.string.error_opening_filename));
                                Log.d(TAG, "Opening snapshot using onFailure: 3" );

                            }
                        });

                    }
                });
        return task;

    }


     void loadFromSnapshot(SnapshotMetadata snapshotMetadata) {
        // An empty name only logs, so no fnLoadGameData call is made.
        if (currentSaveName.isEmpty()){
            Log.d("save","### loadFromSnapshot currentSaveName empty ###");
        }
        else{


            waitForClosedAndOpen(snapshotMetadata).addOnSuccessListener(
                    new OnSuccessListener<SnapshotsClient.DataOrConflict<Snapshot>>() {
                        @Override
                        public void onSuccess(final SnapshotsClient.DataOrConflict<Snapshot> result) {
                            Snapshot snapshot =
                                    processOpenDataOrConflict(RC_LOAD_SNAPSHOT, result, 0);
                            Log.d(TAG, "### waitForClosedAndOpen onSuccess: 1 " );


                            if (snapshot == null) {
                                Log.w(TAG, "### Conflict was not resolved automatically, waiting for user to resolve.");
                                m_MyJniHelper.fnLoadGameData("error","");
                                return;

                            }
                            // Load the game data from the Snapshot

                            try {
                                // readFully is called twice, once to rebuild mSaveGame from bytes
                                // and once to make the string sent to native code.
                                mSaveGame = new SaveGame(snapshot.getSnapshotContents().readFully());
                                String loadedData = new String(snapshot.getSnapshotContents().readFully());

                                String uniqueName = snapshot.getMetadata().getUniqueName();

                                // Native code receives the snapshot's unique name together with
                                // the loaded string.
                                m_MyJniHelper.fnLoadGameData(uniqueName,loadedData);

                                Log.i(TAG, "### Snapshot loaded.");
                                Log.i(TAG, "### Snapshot loaded = " + mSaveGame.toBytes());
                                Log.i(TAG, "### Snapshot loaded = " + mSaveGame.toString());
                                Log.i(TAG, "### Snapshot loaded = " + mSaveGame.getLevelStars(currentSaveName));

                            } catch (IOException e) {
                                Log.e(TAG, "### Error while reading snapshot contents: " + e.getMessage());
                                m_MyJniHelper.fnLoadGameData("error","");

                            }

                            // Runs after both a successful read and an IOException, so the
                            // snapshot is closed in both cases; if discarding then fails,
                            // fnLoadGameData receives a second call with "error".
                            SnapshotCoordinator.getInstance().discardAndClose(mSnapshotsClient, snapshot)
                                    .addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(Exception e) {
                                            handleException(e, "There was a problem discarding the snapshot!");
                                            Log.d(TAG, "### waitForClosedAndOpen onFailure: 2 " );
                                            m_MyJniHelper.fnLoadGameData("error", "");

                                        }
                                    });

                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // A failed open reports "error" with empty data, the same shape as a read
                        // error.
                        m_MyJniHelper.fnLoadGameData("error", "");
                    }
                });
        }
    }




    private void initSound(){
        // Up to 5 sounds can play at once; load returns sound IDs at once while decoding continues
        // in the background, so a play call right after startup may give no sound.
        sound_pool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        m_nSoundConnect1 = sound_pool.load(getContext(),R.raw.foward, 1);

        m_nSoundConnect2 = sound_pool.load(getContext(),R.raw.foward2, 1);
    }

    /**
     * soundIndex must be 1 or 2, and any other value is ignored. _fRate is the playback rate, which
     * SoundPool limits to 0.5 to 2.0. The sound plays once at full volume with priority 0.
     */
    public void playSound(int soundIndex , float _fRate){
        // For example playSound(2, 1.5f) plays the second clip at one and a half times speed.
        if(soundIndex == 1){
            sound_pool.play(m_nSoundConnect1, 1f, 1f, 0, 0,_fRate );
        }
        else if(soundIndex == 2){
            sound_pool.play(m_nSoundConnect2, 1f, 1f, 0, 0,_fRate );
        }
    }



    void fnFocuseCheck(){

        Log.d("Focus","### fnFocuseCheck start ###");



        // Gives the GL surface view focus whenever something else holds it, so key input reaches
        // the game view; it runs on every resume and every key press.
        if(getCurrentFocus() != Cocos2dxGLSurfaceView.getInstance()){
            Log.d("Focus","### fnFocuseCheck 1 ###");
            Cocos2dxGLSurfaceView.getInstance().requestFocus();

        }

        Log.d("Focus","### fnFocuseCheck end ###");

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent e) {
        Log.d("cocos2d","### fnFocuseCheck onKeyDown In ###");
        // Refocuses first, then leaves the key to the default handling and returns its result.
        fnFocuseCheck();
        return super.onKeyDown(keyCode, e);
    }

    public void fnCrashSendLog(String _strEvent , String _strChapter){
        // Crashlytics keeps this line as a log entry attached to the next crash report rather than
        // sending it alone.
        String sosMessage = "Puzzle Glow Crash Log :: Name = " + _strEvent + " :: Value = " + _strChapter ;
        FirebaseCrashlytics.getInstance().log( sosMessage );
    }

    public void fnInAppTenjin(String EmpID, String price, String pid, int count, double d){

    }

    public void fnTenjinInit(){

    }

    public void init_Facebook_AD(){

    }



}
