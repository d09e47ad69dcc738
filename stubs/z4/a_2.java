// Stand-in for the ad SDK's app open ad: with no ad network, a load answers at once.
package z4;

import android.content.Context;

public class a_2 {
    public final String adUnitId;

    a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void b(Context context, String adUnitId, x4.e_2 request, LoadCallback callback) {
        // Unlike the SDK, which loads asynchronously and can fail, this always succeeds before
        // returning.
        callback.onAdLoaded(new a_2(adUnitId));
    }

    public abstract static class LoadCallback {
        public abstract void onAdLoaded(a_2 ad);
    }
}
