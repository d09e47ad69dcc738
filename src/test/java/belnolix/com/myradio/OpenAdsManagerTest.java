/*
 * Drives the app through Robolectric to check that OpenAdsManager loads an ad on first foreground
 * and reuses it until it is four hours old. It also checks that startMainActivity starts nothing
 * while an ad shows, and that the manager tracks the newest live activity.
 */
package belnolix.com.myradio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import com.balzan.radiosuperqmiami.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

// One test: the process lifecycle outlives a test's app.
@RunWith(RobolectricTestRunner.class)
public class OpenAdsManagerTest {
    @Test
    public void loadsAdOnForegroundAndFollowsActivity() {
        // Registers the process lifecycle owner by hand so foreground and background events reach
        // the manager.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        OpenAdsManager manager = ((MyApplication) RuntimeEnvironment.getApplication()).openAdsManager;
        assertFalse(manager.isAdAvailable());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertSame(activity, manager.currentActivity);
        z4.a_2 first = manager.appOpenAd;
        assertEquals(activity.getString(R.string.app_open_ads), first.adUnitId);
        toBackgroundAndBack(controller);
        assertSame(first, manager.appOpenAd);
        // Backdates the load by four hours, 4 × 3,600,000 ms, so the next return to the foreground
        // finds the ad stale.
        manager.loadTime -= 4 * 3600000;
        toBackgroundAndBack(controller);
        assertNotSame(first, manager.appOpenAd);
        // While an ad is marked as showing, startMainActivity must start nothing.
        OpenAdsManager.isShowingAd = true;
        OpenAdsManager.startMainActivity(manager);
        assertNull(shadowOf(activity).getNextStartedActivity());
        OpenAdsManager.isShowingAd = false;
        OpenAdsManager.startMainActivity(manager);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ActivityController<MainActivity> next = Robolectric.buildActivity(MainActivity.class).setup();
        // Destroying the older activity must leave the newer one current.
        controller.pause().stop().destroy();
        assertSame(next.get(), manager.currentActivity);
        next.pause().stop().destroy();
        assertNull(manager.currentActivity);
    }

    private static void toBackgroundAndBack(ActivityController<?> controller) {
        controller.pause().stop();
        // ProcessLifecycleOwner posts its stop after a short delay, so idling one second lets the
        // process reach the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.restart().resume();
    }
}
