/*
 * Tracks the app's foreground activity and keeps an app-open ad ready for reuse. The constructor
 * registers it for both per-activity callbacks and process lifecycle events. Activity start and
 * resume record currentActivity, and destroy clears it only if it matches. When the process comes
 * to the foreground, it requests a new ad unless one is held and was loaded under four hours ago.
 * startMainActivity opens MainActivity from the current activity unless the shared isShowingAd
 * flag is set.
 */
package belnolix.com.myradio;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.balzan.radiosuperqmiami.R;

import java.util.Date;

import ads.OpenAdLoadCallback;

public class OpenAdsManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public z4.a_2 appOpenAd = null;
    public OpenAdLoadCallback loadCallback;
    public Activity currentActivity;
public final MyApplication application;
    public long loadTime = 0;

    public OpenAdsManager(MyApplication myApplication) {
       application= myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final boolean isAdAvailable() {
        // Example: an ad loaded 3 h 59 min ago counts as available, but at exactly 4 h (14,400,000
        // ms) the strict less-than fails and onStart requests a new one.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * While loadTime is still 0, the difference is the whole epoch time, so this returns false.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * LifecycleObserver methods
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Runs on every process foreground, creating a fresh callback bound to this manager for
        // each load request.
        if (!isAdAvailable()) {
            loadCallback = new OpenAdLoadCallback(this);
            x4.e_2.a_2 builder = new x4.e_2.a_2();
            x4.e_2 request = new x4.e_2(builder);
            // The ad unit id is read through currentActivity's resources, so this relies on an
            // activity start having been recorded first.
            z4.a_2.b(application,currentActivity.getResources().getString(R.string.app_open_ads),request, loadCallback);
        }
        Log.d("AppOpenManager","onStart");
     }

    /**
     * ActivityLifecycleCallback methods
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;

    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Clearing only on a match keeps a late destroy of an older activity from dropping a newer
        // one.
        if (activity == currentActivity) currentActivity = null;
    }

    public static void startMainActivity(OpenAdsManager manager) {
        // Does not start MainActivity while an ad is on screen, as the static flag shared across
        // instances reports.
        if(!isShowingAd){
        Intent intent = new Intent(manager.currentActivity, MainActivity.class);
        manager.currentActivity.startActivity(intent);}
    }
    public static boolean isShowingAd;
    public static boolean isLoadingAd;
}
