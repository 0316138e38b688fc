/*
 * Adds nothing to FrameLayout beyond the two-argument constructor that XML inflation needs.
 */
package com.wellatec.ledbanner.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The preview frame holding the grid and the text; CaptureTask draws it into GIF frames. */
public final class MediaCaptureView extends FrameLayout {
    public MediaCaptureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
