/*
 * Feeds the onboarding ViewPager2 its pages. Each position gets its own view type.
 * onCreateViewHolder() inflates the LED matrix layout for types 0 and 3 and the plain item layout
 * for the rest, caching the child views in an OnboardingViewHolder. onBindViewHolder() fills the
 * title and description from the item list and gives each fixed position its own marquee demo.
 * Every page but the last gets a next-page listener, and the last gets a CardClickListener.
 */
package app.listeners;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.cards.CardClickListener;
import app.enums.ScrollMode;
import app.helpers.ViewEffects;
import app.onboarding.OnboardingNextClickListener;
import app.onboarding.OnboardingViewHolder;

import com.wellatec.ledbanner.App;
import com.wellatec.ledbanner.R;
import com.wellatec.ledbanner.activities.OnBoardingActivity;
import com.wellatec.ledbanner.customviews.LedGridBackgroundView;
import com.wellatec.ledbanner.customviews.LedMarqueeTextView;
import com.wellatec.ledbanner.models.OnboardingItem;

import java.util.ArrayList;

/**
 * The items list is stored as given, so later changes to it change what getItemCount() reports.
 */
public final class OnboardingPagerAdapter extends RecyclerView.Adapter {
    public final OnBoardingActivity activity;
    /**
     * Neither the pager nor the activity is read inside this class; both are public fields kept
     * alongside the items.
     */
    public final ViewPager2 pager;
    public final ArrayList items;

    public OnboardingPagerAdapter(OnBoardingActivity onBoardingActivity, ArrayList arrayList, ViewPager2 viewPager2) {
        this.activity = onBoardingActivity;
        this.pager = viewPager2;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // The view type is the page position.
    @Override
    public final int getItemViewType(int i) {
        // Every branch returns the position, so the view type always equals the position. onCreateViewHolder()
        // relies on this to pick the matrix layout for positions 0 and 3.
        switch (i) {
            case 0:
            case 3:
                return i;
            default:
                return i;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OnboardingViewHolder viewHolder = (OnboardingViewHolder) holder;
        ArrayList arrayList = this.items;
        // A position past the end of the list throws IndexOutOfBoundsException here; the pager
        // binds only positions below getItemCount().
        OnboardingItem onboardingItem = (OnboardingItem) arrayList.get(position);
        viewHolder.titleText.setText(onboardingItem.title);
        viewHolder.descriptionText.setText(onboardingItem.description);
        ScrollMode noScroll = ScrollMode.NONE;
        LedMarqueeTextView ledMarqueeTextView = viewHolder.marqueeTextView;
        AppCompatButton appCompatButton = viewHolder.nextButton;
        View view = viewHolder.itemView;
        // The marquee setup is keyed on position, not on the item, so the item order must match
        // these four pages; any position from 3 up takes the last branch.
        if (position == 0) {
            ledMarqueeTextView.setText(App.instance.getString(R.string.welcome_to_led_banner_creator));
            appCompatButton.setText(App.instance.getString(R.string.next));
            // Position 0 and the last branch stop the scroll and apply ViewEffects to the whole
            // page view.
            ledMarqueeTextView.setScrollMode(noScroll);
            ViewEffects.apply(view);
        } else if (position == 1) {
            appCompatButton.setText(App.instance.getString(R.string.next));
            // Page 1 is the only page that leaves the scroll mode as inflated, and it sets speed
            // 5.0 with an emoji after the text.
            ledMarqueeTextView.setText(App.instance.getString(R.string.make_your_own_banner_with_easy_controls) + " 👋");
            // The same yellow is used for the text, the dots and the tint.
            ledMarqueeTextView.setTextColor(Color.YELLOW);
            ledMarqueeTextView.setSpeed(5.0f);
            LedGridBackgroundView ledGridBackgroundView = viewHolder.gridBackgroundView;
            ledGridBackgroundView.setDotColor(Color.YELLOW);
            ledGridBackgroundView.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.SRC_IN);
        } else if (position == 2) {
            appCompatButton.setText(App.instance.getString(R.string.next));
            ledMarqueeTextView.setScrollMode(noScroll);
            ledMarqueeTextView.setText(App.instance.getString(R.string.get_inspired_by_trending_banners));
            // Page 2 stops scrolling but turns on both blink and neon.
            ledMarqueeTextView.setBlinkEnabled(true);
            ledMarqueeTextView.setNeonEffect(true);
        } else {
            appCompatButton.setText(App.instance.getString(R.string.start_exploring));
            ledMarqueeTextView.setScrollMode(noScroll);
            ledMarqueeTextView.setText(App.instance.getString(R.string.start_exploring));
            ViewEffects.apply(view);
        }
        // With four items, positions 0 to 2 get an OnboardingNextClickListener carrying their own
        // position, and position 3 gets CardClickListener kind 6. With a single item, that one
        // page gets the CardClickListener.
        if (position < arrayList.size() - 1) {
            appCompatButton.setOnClickListener(new OnboardingNextClickListener(this, position));
        } else {
            appCompatButton.setOnClickListener(new CardClickListener(this, 6));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate;
        // Because view types equal positions, a holder is reused only for its own position, so
        // settings such as page 1's yellow or page 2's blink never carry over to another page.
        if (i == 0 || i == 3) {
            inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.i_onboard_led_matrix, viewGroup, false);
        } else {
            inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.i_onboard_item, viewGroup, false);
        }
        OnboardingViewHolder viewHolder = new OnboardingViewHolder(inflate);
        viewHolder.titleText = inflate.findViewById(R.id.titleText);
        viewHolder.descriptionText = inflate.findViewById(R.id.descriptionText);
        viewHolder.backgroundPane = inflate.findViewById(R.id.backgroundPane);
        viewHolder.nextButton = inflate.findViewById(R.id.nextButton);
        viewHolder.marqueeTextView = inflate.findViewById(R.id.marqueeTextView);
        viewHolder.gridBackgroundView = inflate.findViewById(R.id.gridBackgroundView);
        return viewHolder;
    }
}
