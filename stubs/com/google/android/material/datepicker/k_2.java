// Stand-in for Material's date picker: only its input mode (j) and the switch of mode (f).
package com.google.android.material.datepicker;

public final class k_2 {
    public int j;

    public void f(int mode) {
        j = mode;
    }
}
