/*
 * Serves two separate roles keyed by one int: a factory for empty collections and a window-insets
 * listener that pads a view. createCollection() has branches for kinds 13 to 20 and falls back to
 * LinkedHashMap, while onApplyWindowInsets() has branches for kinds 0 to 10 and pads the same way
 * in every case. No state other than the kind is held, so either method can be called on any
 * instance and still returns a result.
 */
package app.listeners;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import com.google.gson.internal.LinkedTreeMap;

/**
 * The kind is fixed at construction. It picks what createCollection() returns and which branch
 * onApplyWindowInsets() takes, though every branch does the same padding.
 */
public final class GenericFactory implements OnApplyWindowInsetsListener {
    /**
     * Kinds 13 to 20 choose a collection type; every other value, including 0 to 12 and negatives,
     * yields a LinkedHashMap.
     */
    public final int kind;

    public GenericFactory(int kind) {
        this.kind = kind;
    }

    // Creates an empty collection or map of the selected kind.
    public Object createCollection() {
        switch (this.kind) {
            // Gson's LinkedTreeMap iterates in insertion order.
            case 13: return new LinkedTreeMap(true);
            // TreeSet and TreeMap use natural ordering, so their elements or keys must be
            // Comparable, or insertion throws ClassCastException.
            case 14: return new TreeSet();
            case 15: return new LinkedHashSet();
            // ArrayDeque rejects null elements with NullPointerException.
            case 16: return new ArrayDeque();
            case 17: return new ArrayList();
            // Both concurrent maps reject null keys and values, unlike the default LinkedHashMap.
            case 18: return new ConcurrentSkipListMap();
            case 19: return new ConcurrentHashMap();
            case 20: return new TreeMap();
            // The fallback for every unlisted kind; it allows null keys and keeps insertion order.
            default: return new LinkedHashMap();
        }
    }

    // Pads the view by the insets of type mask 7 and passes the insets on unchanged.
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        switch (this.kind) {
            case 0:
                // Example: insets of left 0, top 63, right 0 and bottom 126 give the view padding
                // of 0, 63, 0 and 126.
                Insets systemBarInsets = windowInsets.getInsets(7);
                // Padding is replaced, not added, so repeated calls do not accumulate.
                view.setPadding(systemBarInsets.left, systemBarInsets.top, systemBarInsets.right, systemBarInsets.bottom);
                // The insets are returned unconsumed, so views further down the hierarchy still
                // receive them.
                return windowInsets;
            case 1:
                Insets systemBarInsets2 = windowInsets.getInsets(7);
                view.setPadding(systemBarInsets2.left, systemBarInsets2.top, systemBarInsets2.right, systemBarInsets2.bottom);
                return windowInsets;
            case 2:
                Insets systemBarInsets3 = windowInsets.getInsets(7);
                view.setPadding(systemBarInsets3.left, systemBarInsets3.top, systemBarInsets3.right, systemBarInsets3.bottom);
                return windowInsets;
            case 3:
                Insets systemBarInsets4 = windowInsets.getInsets(7);
                view.setPadding(systemBarInsets4.left, systemBarInsets4.top, systemBarInsets4.right, systemBarInsets4.bottom);
                return windowInsets;
            case 4:
                Insets systemBarInsets5 = windowInsets.getInsets(7);
                view.setPadding(systemBarInsets5.left, systemBarInsets5.top, systemBarInsets5.right, systemBarInsets5.bottom);
                return windowInsets;
            case 5:
                Insets systemBarInsets6 = windowInsets.getInsets(7);
                view.setPadding(systemBarInsets6.left, systemBarInsets6.top, systemBarInsets6.right, systemBarInsets6.bottom);
                return windowInsets;
            case 6:
                Insets systemBarInsets7 = windowInsets.getInsets(7);
                view.setPadding(systemBarInsets7.left, systemBarInsets7.top, systemBarInsets7.right, systemBarInsets7.bottom);
                return windowInsets;
            case 7:
                Insets systemBarInsets8 = windowInsets.getInsets(7);
                view.setPadding(systemBarInsets8.left, systemBarInsets8.top, systemBarInsets8.right, systemBarInsets8.bottom);
                return windowInsets;
            case 8:
                Insets systemBarInsets9 = windowInsets.getInsets(7);
                view.setPadding(systemBarInsets9.left, systemBarInsets9.top, systemBarInsets9.right, systemBarInsets9.bottom);
                return windowInsets;
            case 9:
                Insets systemBarInsets10 = windowInsets.getInsets(7);
                view.setPadding(systemBarInsets10.left, systemBarInsets10.top, systemBarInsets10.right, systemBarInsets10.bottom);
                return windowInsets;
            case 10:
                Insets systemBarInsets11 = windowInsets.getInsets(7);
                view.setPadding(systemBarInsets11.left, systemBarInsets11.top, systemBarInsets11.right, systemBarInsets11.bottom);
                return windowInsets;
            // Kinds 11 and above and negative kinds land here, with the same result as cases 0 to
            // 10.
            default:
                Insets systemBarInsets12 = windowInsets.getInsets(7);
                view.setPadding(systemBarInsets12.left, systemBarInsets12.top, systemBarInsets12.right, systemBarInsets12.bottom);
                return windowInsets;
        }
    }
}
