/*
 * A single click-listener type whose kind picks the behavior. target is read only in the
 * onboarding branch.
 */
package app.cards;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.OnboardingPagerAdapter;
import app.ui.UiActionListener;

import com.wellatec.ledbanner.activities.MainActivity;

/**
 * Kind 0 (target CardAdapter) hands a language row's click on to that row's holder; kind 6 (target
 * OnboardingPagerAdapter) ends onboarding in MainActivity.
 */
public final class CardClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CardClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Asks the parent RecyclerView for the clicked row's holder, so the clicked view
                // must be a direct child of a RecyclerView.
                RecyclerView.ViewHolder holder = ((RecyclerView) view.getParent()).getChildViewHolder(view);
                new UiActionListener(holder, 11).onClick(view);
                return;
            // Every kind other than 0 ends onboarding.
            default:
                OnboardingPagerAdapter adapter = (OnboardingPagerAdapter) this.target;
                // MainActivity is started before the onboarding activity finishes, which takes
                // onboarding off the back stack so Back does not return to it.
                adapter.activity.startActivity(new Intent(adapter.activity, MainActivity.class));
                adapter.activity.finish();
                return;
        }
    }
}
