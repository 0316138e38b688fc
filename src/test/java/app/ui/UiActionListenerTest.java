/*
 * Exercises UiActionListener, whose action depends on the kind number passed with its target:
 * dismissing dialogs, running an action, flipping a calendar's selector, posting a dialog button's
 * message followed by a dismiss message, and collapsing a toolbar's expanded action view.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import actions.ActionRunnable;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.datepicker.MaterialCalendar;
import java.util.ArrayList;
import java.util.List;
import messages.MessageHandlerHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiActionListenerTest {
    /**
     * A real, fully set-up activity gives the dialogs a window to show in.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void dismissesAndPerforms() {
        Dialog themed = new ThemedDialog(activity, 0);
        Dialog plain = new Dialog(activity);
        themed.show();
        plain.show();
        // Kinds 0 and 6 both dismiss: 0 for the themed dialog, 6 for a plain one.
        new UiActionListener(themed, 0).onClick(null);
        new UiActionListener(plain, 6).onClick(null);
        assertFalse(themed.isShowing());
        assertFalse(plain.isShowing());

        int[] runs = {0};
        // Kind 3 runs the wrapped action once per click.
        new UiActionListener(new ActionRunnable(() -> runs[0]++), 3).onClick(null);
        assertEquals(1, runs[0]);
    }

    @Test
    public void switchesCalendarSelector() {
        MaterialCalendar calendar = new MaterialCalendar();
        // Kind 1 flips the selector between 1 and 2 on each click; a selector of 0 stays 0.
        calendar.calendarSelector = 1;
        UiActionListener listener = new UiActionListener(calendar, 1);
        listener.onClick(null);
        assertEquals(2, calendar.calendarSelector);
        listener.onClick(null);
        assertEquals(1, calendar.calendarSelector);
        calendar.calendarSelector = 0;
        listener.onClick(null);
        assertEquals(0, calendar.calendarSelector);
    }

    @Test
    public void sendsButtonMessageThenDismiss() {
        List<String> got = new ArrayList<>();
        // Records each delivered message as what:obj, in delivery order.
        Handler handler = new Handler(Looper.getMainLooper(), m -> got.add(m.what + ":" + m.obj));
        MessageHandlerHolder holder = new MessageHandlerHolder();
        holder.firstButton = new Button(activity);
        holder.secondButton = new Button(activity);
        holder.firstButtonMessage = handler.obtainMessage(5, "first");
        holder.secondButtonMessage = handler.obtainMessage(6, "second");
        holder.handler = handler;
        holder.dialogInterface = new Dialog(activity);
        // Kind 2 matches the clicked view against the holder's buttons to choose which message to
        // send.
        UiActionListener listener = new UiActionListener(holder, 2);
        // Clicked twice: each click sends the second button's message again, so one click does not
        // use it up.
        listener.onClick(holder.secondButton);
        listener.onClick(holder.secondButton);
        // Messages only sit in the queue until the main looper is idled here.
        shadowOf(Looper.getMainLooper()).idle();
        String dismiss = "1:" + holder.dialogInterface;
        // The order shows each button message arriving just before its dismiss message.
        assertEquals(List.of("6:second", dismiss, "6:second", dismiss), got);
    }

    @Test
    public void collapsesToolbarActionView() {
        Toolbar toolbar = new Toolbar(activity);
        MenuItem item = toolbar.getMenu().add("search");
        item.setActionView(new View(activity));
        // The collapse flag is needed for expandActionView to return true.
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        assertTrue(item.expandActionView());
        // Kind 4 collapses the toolbar's expanded action view.
        new UiActionListener(toolbar, 4).onClick(null);
        assertFalse(item.isActionViewExpanded());
    }
}
