package app.listeners;

import static org.junit.Assert.*;

import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import w2.i_2;

@RunWith(RobolectricTestRunner.class)
public class TouchHandlerTest {
    @Test
    public void quickReleaseKeepsMSlowOneClearsIt() {
        i_2 view = new i_2();
        TouchHandler handler = new TouchHandler(view, 1);
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0);

        handler.onTouch(null, up); // the first release is long after o = 0
        assertTrue(view.showing);
        assertTrue(view.m);
        long last = view.o;
        assertTrue(last > 0);

        handler.onTouch(null, up); // within 300 ms: m kept, u() ignores it
        assertTrue(view.showing);
        assertTrue(view.m);
        assertTrue(view.o >= last);

        view.o -= 1000; // 1 s since the last release
        handler.onTouch(null, up);
        assertFalse(view.showing);
        assertTrue(view.m);
        assertTrue(view.o >= last);
    }
}
