/*
 * Creates one OpenAdsManager at startup and keeps it in a public field, where the test reads it.
 */
package belnolix.com.myradio;

import android.app.Application;

public class MyApplication extends Application {
    public OpenAdsManager openAdsManager;

    @Override
    public void onCreate() {
        super.onCreate();
        openAdsManager = new OpenAdsManager(this);
    }
}
