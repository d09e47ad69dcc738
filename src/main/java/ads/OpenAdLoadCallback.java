/*
 * Stores each loaded app open ad in the manager, together with the wall-clock time in milliseconds
 * when it arrived.
 */
package ads;

import java.util.Date;

import belnolix.com.myradio.OpenAdsManager;

public class OpenAdLoadCallback extends z4.a_2.LoadCallback {
    private final OpenAdsManager manager;

    public OpenAdLoadCallback(OpenAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(z4.a_2 ad) {
        manager.appOpenAd = ad;
        manager.loadTime = (new Date()).getTime();
    }
}
