/*
 * Shows one app-open ad each time the whole app comes to the foreground and keeps a fresh one
 * loaded for the next time. The constructor registers the object for per-activity callbacks, which
 * track the started activity used to show the ad, and for process lifecycle events, whose ON_START
 * calls showAdIfAvailable. An ad is shown only if one was loaded less than four hours ago, none is
 * on screen, and SplashActivity is not the base of a running task. Otherwise a load is requested.
 * Dismissing the ad clears it and starts the next load.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity.SplashActivity;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.R;

import java.util.Date;
import java.util.List;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static, so the flag is shared by every instance; onAdShowedFullScreenContent sets it and
     * onAdDismissedFullScreenContent clears it.
     */
    private static boolean isShowingAd = false;
    /**
     * Set only by a successful load. It is cleared on dismissal, so a shown ad is never shown
     * twice.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Set when any activity starts and cleared when any activity is destroyed, so it can be null
     * while another activity is still on screen.
     */
    private Activity currentActivity;

    /**
     * Wall-clock milliseconds of the last successful load. It stays 0 until then, but appOpenAd is
     * also null, so isAdAvailable is false anyway.
     */
    private long loadTime = 0;
    private final Application application;

  /**
   * Both registrations happen here, so foreground detection starts as soon as the object is built
   * with the Application.
   */
  public AppOpenManager(Application application) {
    this.application = application;
    this.application.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }


    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Example: numHours 4 gives a limit of 14,400,000 ms. An ad loaded 3 h 59 min ago passes and
     * one loaded 4 h ago fails. A clock set back gives a negative difference, which passes.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Does nothing while a fresh ad is cached. A failed load leaves appOpenAd unchanged, and a
     * stale ad is replaced only when a new load succeeds.
     */
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }
                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        AdRequest request = createAdRequest();
        AppOpenAd.load(
                this.application, this.application.getString(R.string.adMobAppOpenId), request,
                1, this.loadCallback);
    }

    /**
     * Compares each task's base activity class name, ignoring case, with the canonical name of the
     * given class. currentActivity must be non-null because it supplies the system service.
     */
    protected Boolean isActivityRunning(Class activityClass)
    {
        ActivityManager manager = (ActivityManager) currentActivity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(Integer.MAX_VALUE);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (activityClass.getCanonicalName().equalsIgnoreCase(task.baseActivity.getClassName()))
                return true;
        }
        return false;
    }

    public boolean isAdAvailable() {
        // An ad older than four hours stays referenced but counts as unavailable, so callers will
        // request a new one.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Cleared before loadAd so that isAdAvailable is false and the load
                            // request is actually sent.
                            AppOpenManager.this.appOpenAd = null;
                            isShowingAd = false;
                            loadAd();
                        }
                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        }
                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            // While SplashActivity heads a task, the cached ad is kept for a later start and no
            // load is requested.
            if(!isActivityRunning(SplashActivity.class)) {
                appOpenAd.show(currentActivity, fullScreenContentCallback);
            }

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // On the first foreground no ad exists yet, so only this load happens and the ad
            // appears on a later return.
            loadAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }


    /**
     * Process ON_START fires when the app as a whole moves to the foreground, not on every
     * activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }


}
