// Stand-in for a measurement SDK type (the listener MeasurementDelegate.zzu/zzx take): a type only.
package com.google.android.gms.measurement.internal;

public interface zzkc {
}
