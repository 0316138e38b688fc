// Stand-in for a measurement SDK type (the event interceptor MeasurementDelegate.zzw takes): a type only.
package com.google.android.gms.measurement.internal;

public interface zzkb {
}
