package ad;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad service, which is not rebuilt here: it shows no ad, and an interstitial
 * reports itself closed at once, so the flow after it goes on.
 */
public final class AdService {
    public static void showFeed(FrameLayout container) {
    }

    public static void showInterstitial(Activity activity, Runnable onClosed) {
        onClosed.run();
    }
}
