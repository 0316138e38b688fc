/*
 * Routes clicks on the explore screen. Closing the screen happens directly, while the other
 * actions are handed to DialogHelper.show with the activity as context.
 */
package app.listeners;

import android.view.View;

import app.explore.ExploreNavCallback;
import helpers.DialogHelper;
import app.tasks.ExploreTask;

import com.wellatec.ledbanner.activities.ExploreActivity;

/**
 * Kind 0 closes the activity. Kind 1 runs ExploreTask kind 2 through DialogHelper. Any other kind
 * runs ExploreNavCallback.
 */
public final class ExploreClickListener implements View.OnClickListener {
    public final int kind;
    public final ExploreActivity activity;

    public ExploreClickListener(ExploreActivity exploreActivity, int kind) {
        this.kind = kind;
        this.activity = exploreActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExploreActivity exploreActivity = this.activity;
        switch (this.kind) {
            case 0:
                exploreActivity.finish();
                return;
            case 1:
                // The task receives this listener, not the activity, together with kind 2.
                ExploreTask exploreTask = new ExploreTask(this, 2);
                DialogHelper.show(exploreActivity, exploreTask);
                return;
            default:
                // Every kind other than 0 and 1 shares this branch.
                ExploreNavCallback navCallback = new ExploreNavCallback(this);
                DialogHelper.show(exploreActivity, navCallback);
                return;
        }
    }
}
