/*
 * A plain Dialog subclass that takes a context and a theme resource id.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;

public final class ThemedDialog extends Dialog {
    public ThemedDialog(Context context, int i) {
        super(context, i);
    }
}
