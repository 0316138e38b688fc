// Stand-in for Material's drop-down end icon, which TouchHandler's second kind drives: a tap
// toggles whether the drop-down is showing, unless the release came quickly after the last one
// (dropdownPopupDirty).
package com.google.android.material.textfield;

public final class DropdownMenuEndIconDelegate {
    /** Time of the last release. */
    public long dropdownPopupActivatedAt;
    /** The release came quickly after the last one. */
    public boolean dropdownPopupDirty;
    public boolean showing;

    /**
     * Material clears dropdownPopupDirty after a skipped toggle, but this stub leaves it set.
     */
    public void showHideDropdown() {
        if (!dropdownPopupDirty) {
            showing = !showing;
        }
    }
}
