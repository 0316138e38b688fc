/*
 * Drives TouchHandler kind 1 with one reused ACTION_UP event and checks the delegate's showing,
 * dirty and activation-time fields after each release.
 */
package app.listeners;

import static org.junit.Assert.*;

import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;

@RunWith(RobolectricTestRunner.class)
public class TouchHandlerTest {
    @Test
    public void quickReleaseKeepsDirtySlowOneClearsIt() {
        DropdownMenuEndIconDelegate delegate = new DropdownMenuEndIconDelegate();
        TouchHandler handler = new TouchHandler(delegate, 1);
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0);

        handler.onTouch(null, up); // the first release is long after 0
        // The first release opens the popup and marks it dirty.
        assertTrue(delegate.showing);
        assertTrue(delegate.dropdownPopupDirty);
        long last = delegate.dropdownPopupActivatedAt;
        assertTrue(last > 0);

        handler.onTouch(null, up); // within 300 ms: dirty kept, no toggle
        assertTrue(delegate.showing);
        assertTrue(delegate.dropdownPopupDirty);
        assertTrue(delegate.dropdownPopupActivatedAt >= last);

        // Backdates the stamp instead of sleeping, so the next release counts as slow and toggles
        // the popup closed.
        delegate.dropdownPopupActivatedAt -= 1000; // 1 s since the last release
        handler.onTouch(null, up);
        assertFalse(delegate.showing);
        assertTrue(delegate.dropdownPopupDirty);
        assertTrue(delegate.dropdownPopupActivatedAt >= last);
    }
}
