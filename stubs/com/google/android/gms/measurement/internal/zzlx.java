// Stand-in for the measurement SDK interface that MeasurementDelegate implements: exactly the
// methods it overrides.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface zzlx {
    int zza(String str);

    long zzb();

    Object zzg(int i);

    String zzh();

    String zzi();

    String zzj();

    String zzk();

    List zzm(String str, String str2);

    Map zzo(String str, String str2, boolean z);

    void zzp(String str);

    void zzq(String str, String str2, Bundle bundle);

    void zzr(String str);

    void zzs(String str, String str2, Bundle bundle);

    void zzt(String str, String str2, Bundle bundle, long j);

    void zzu(zzkc zzkc);

    void zzv(Bundle bundle);

    void zzw(zzkb zzkb);

    void zzx(zzkc zzkc);
}
