// Stand-in for Material's date picker calendar: only its selector (day or year view) and the
// switch of selector.
package com.google.android.material.datepicker;

public final class MaterialCalendar {
    public int calendarSelector;

    /**
     * Only stores the value, while Material's setSelector also switches between the day and year
     * views.
     */
    public void setSelector(int selector) {
        calendarSelector = selector;
    }
}
