/*
 * Sends a click to one of twelve actions, chosen by the code given at construction, and casts the
 * stored target to the type that code needs. The actions dismiss dialogs, finish or start
 * activities, toggle a calendar selector, forward dialog button messages to a handler, and
 * collapse a toolbar. Others save the chosen language or update the selected language in a list. A
 * target of the wrong type for its code fails with ClassCastException on click.
 */
package app.ui;

import actions.ActionRunnable;
import app.cards.CardAdapter;
import app.cards.CardViewHolder;
import messages.MessageHandlerHolder;
import helpers.ViewUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.wellatec.ledbanner.App;
import com.wellatec.ledbanner.activities.AboutActivity;
import com.wellatec.ledbanner.activities.CreateLedBanner;
import com.wellatec.ledbanner.activities.LanguageActivity;
import com.wellatec.ledbanner.activities.MainActivity;
import com.wellatec.ledbanner.activities.OnBoardingActivity;
import com.wellatec.ledbanner.activities.SavedConfigActivity;
import com.wellatec.ledbanner.activities.SavedMediaActivity;
import com.google.android.material.datepicker.MaterialCalendar;

public final class UiActionListener implements View.OnClickListener {
    public final int targetInfo;
    public final Object target;

    public UiActionListener(Object target, int i) {
        this.targetInfo = i;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        // Stays null unless, in case 2, a button matches the view and has a message set.
        Message message = null;
        Object target = this.target;
        switch (this.targetInfo) {
            case 0:
                ((ThemedDialog) target).dismiss();
                return;

            case 1:
                MaterialCalendar calendar = (MaterialCalendar) target;
                int selector = calendar.calendarSelector;

                // Toggles between selectors 1 and 2. Any other selector is left unchanged.
                if (selector == 2) {
                    calendar.setSelector(1);
                } else if (selector == 1) {
                    calendar.setSelector(2);
                }
                return;

            case 2:
                MessageHandlerHolder holder = (MessageHandlerHolder) target;
                // The clicked view is matched by identity against the three buttons. A copy of the
                // matching button's message is sent, so the stored message can be used again.
                if (view == holder.firstButton && holder.firstButtonMessage != null) {
                    message = Message.obtain(holder.firstButtonMessage);
                } else if (view == holder.secondButton && holder.secondButtonMessage != null) {
                    message = Message.obtain(holder.secondButtonMessage);
                } else if (view == holder.thirdButton && holder.thirdButtonMessage != null) {
                    message = Message.obtain(holder.thirdButtonMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Sent on every click that reaches this case, matched or not, with what set to 1
                // and the dialog interface as obj.
                holder.handler.obtainMessage(1, holder.dialogInterface).sendToTarget();
                return;

            case 3:
                ((ActionRunnable) target).perform();
                return;

            case 4:
                Toolbar toolbar = (Toolbar) target;
                toolbar.collapseActionView();
                return;

            case 5:
                ((AboutActivity) target).finish();
                return;

            case 6:
                ((Dialog) target).dismiss();
                return;

            case 7:
                LanguageActivity activity = (LanguageActivity) target;
                String code = activity.languageCode;
                // apply writes the code asynchronously under key code in the private language_code
                // preferences. This happens before the onboarding screen opens and this one
                // finishes.
                App.instance
                        .getSharedPreferences("language_code", Context.MODE_PRIVATE)
                        .edit()
                        .putString("code", code)
                        .apply();
                activity.startActivity(new Intent(activity, OnBoardingActivity.class));
                activity.finish();
                return;

            case 8:
                MainActivity activity2 = (MainActivity) target;
                Intent intent = new Intent(activity2, CreateLedBanner.class);
                // The started CreateLedBanner gets a recent_click extra set to true.
                intent.putExtra("recent_click", true);
                activity2.startActivity(intent);
                return;

            case 9:
                ((SavedConfigActivity) target).finish();
                return;

            case 10:
                ((SavedMediaActivity) target).finish();
                return;

            default:
                CardViewHolder holder2 = (CardViewHolder) target;
                CardAdapter adapter = holder2.adapter;
                // The clicked card's position indexes the adapter's languages and gives the new
                // flag code.
                int pos = holder2.getAdapterPosition();
                String flagCode = adapter.languages.get(pos).getFlagCode();
                LanguageActivity langActivity = (LanguageActivity) adapter.activity;

                // This check reads the old code before it is replaced, so the view is reset only
                // when the previous code was none.
                if (langActivity.languageCode.equals("none")) {
                    ViewUtils.reset(langActivity.findViewById(2131230970));
                }

                langActivity.languageCode = flagCode;
                // The activity and the adapter keep the same code, and notifyDataSetChanged redraws the
                // list.
                adapter.selectedCode = flagCode;
                adapter.notifyDataSetChanged();

                // Now the new code decides: none hides the view and any other code shows it.
                if (langActivity.languageCode.equals("none")) {
                    langActivity.findViewById(2131230836).setVisibility(View.GONE);
                } else {
                    langActivity.findViewById(2131230836).setVisibility(View.VISIBLE);
                }

                return;
        }
    }
}
