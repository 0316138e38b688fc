/*
 * Tests GenericFactory's two roles: the collection each kind number builds, and the insets
 * listener that pads screen roots by the system bars.
 */
package app.listeners;

import static org.junit.Assert.*;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.internal.LinkedTreeMap;
import com.wellatec.ledbanner.R;
import com.wellatec.ledbanner.activities.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

@RunWith(RobolectricTestRunner.class)
public class GenericFactoryTest {

    @Test
    public void makesTheCollectionItsKindNames() {
        // Indexed by kind - 13: kind 13 gives LinkedTreeMap, kind 17 ArrayList, kind 20 TreeMap.
        Class<?>[] types = {LinkedTreeMap.class, TreeSet.class, LinkedHashSet.class, ArrayDeque.class, ArrayList.class,
                ConcurrentSkipListMap.class, ConcurrentHashMap.class, TreeMap.class};
        for (int kind = 13; kind <= 20; kind++) {
            assertEquals(types[kind - 13], new GenericFactory(kind).createCollection().getClass());
        }
        // Kind 5 yields LinkedHashMap.
        assertEquals(LinkedHashMap.class, new GenericFactory(5).createCollection().getClass());
        // Two calls with the same kind give distinct instances.
        assertNotSame(new GenericFactory(17).createCollection(), new GenericFactory(17).createCollection());
    }

    @Test
    public void padsEachScreenRootBySystemBars() {
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 3, 4)).build();
        // The About screen's root already has the listener installed, so dispatching insets sets
        // its padding to 1, 2, 3, 4 as left, top, right, bottom.
        View root = Robolectric.buildActivity(AboutActivity.class).setup().get().findViewById(R.id.main);
        ViewCompat.dispatchApplyWindowInsets(root, insets);
        assertEquals(Arrays.asList(1, 2, 3, 4), Arrays.asList(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), root.getPaddingBottom()));
        for (int kind = 0; kind <= 11; kind++) {
            // Padding is cleared each round, so the bottom value of 4 must come from this kind's
            // call.
            root.setPadding(0, 0, 0, 0);
            // Each kind from 0 to 11 returns the very insets object it was given.
            assertSame(insets, new GenericFactory(kind).onApplyWindowInsets(root, insets));
            assertEquals(4, root.getPaddingBottom());
        }
    }
}
