package app.listeners;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.wellatec.ledbanner.activities.CreateLedBanner;

/**
 * The kind decides the cast: kind 0 needs a CreateLedBanner, any other kind a
 * DropdownMenuEndIconDelegate. A wrong target throws ClassCastException. Returning false never
 * consumes the touch.
 */
public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean flag = true;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                CreateLedBanner createLedBanner = (CreateLedBanner) target;
                // Hide the soft keyboard on press or move while a view has focus
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    View currentFocus = createLedBanner.getCurrentFocus();
                    // The service lookup may return null, and the check below covers that.
                    InputMethodManager inputMethodManager = (InputMethodManager) createLedBanner.getSystemService(Context.INPUT_METHOD_SERVICE);
                    boolean hasInputMethodManager = inputMethodManager != null;
                    if (currentFocus == null) {
                        flag = false;
                    }
                    // Both flags are computed before this test, so currentFocus is non-null when
                    // it is dereferenced.
                    if ((hasInputMethodManager & flag) != false) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                return false;
            default:
                DropdownMenuEndIconDelegate delegate = (DropdownMenuEndIconDelegate) target;
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Only a release within 0 to 300 ms of the previous one leaves the dirty flag
                    // set during showHideDropdown(). With releases at 1000 and 1250, it is kept.
                    // With 1000 and 1400, it is false. A negative gap also clears it.
                    long elapsed = System.currentTimeMillis() - delegate.dropdownPopupActivatedAt;
                    if (elapsed < 0 || elapsed > 300) {
                        flag = false;
                    }
                    if (!flag) {
                        delegate.dropdownPopupDirty = false;
                    }
                    delegate.showHideDropdown();
                    // The flag is set again after every release, so each gap is judged on its own.
                    delegate.dropdownPopupDirty = true;
                    delegate.dropdownPopupActivatedAt = System.currentTimeMillis();
                }
                return false;
        }
    }
}
