/*
 * Ad callbacks for the main screen. On success only the shimmer placeholder is hidden. On failure
 * both the placeholder and the passed ad container collapse with GONE, so they take no layout
 * space.
 */
package helpers;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.wellatec.ledbanner.R;
import com.wellatec.ledbanner.activities.MainActivity;

/**
 * The loading placeholder goes once the ad is loaded; when no ad comes, the ad area goes too.
 */
public final class AdLoadListener extends AdListener {
    public final LinearLayout container;
    public final MainActivity activity;
    public final int kind;

    public AdLoadListener(LinearLayout container, MainActivity activity, int kind) {
        this.container = container;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        this.activity.findViewById(R.id.shimmerContainer).setVisibility(View.GONE);
    }

    @Override
    public void onAdFailedToLoad(String message) {
        // Looked up on the activity each time, not inside the container, so the shimmer view must
        // be in the activity's current layout.
        this.activity.findViewById(R.id.shimmerContainer).setVisibility(View.GONE);
        this.container.setVisibility(View.GONE);
    }
}
