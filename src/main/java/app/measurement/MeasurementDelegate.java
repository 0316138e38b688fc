/*
 * Adapts a zzff object to the zzlx interface, so code written against zzlx can use it. Each method
 * makes one call on the delegate and returns its result unchanged. The class keeps no state
 * besides that single reference.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzff;
import com.google.android.gms.measurement.internal.zzkb;
import com.google.android.gms.measurement.internal.zzkc;
import com.google.android.gms.measurement.internal.zzlx;

import java.util.List;
import java.util.Map;

// Forwards every zzlx call to the wrapped zzff instance.
public final class MeasurementDelegate implements zzlx {

   /**
    * Set once in the constructor and never checked for null, so a null delegate fails on the first
    * forwarded call rather than at construction.
    */
   public final zzff delegate;

   public MeasurementDelegate(zzff delegate) {
      this.delegate = delegate;
   }

   @Override
   public final int zza(String str) {
      return this.delegate.zza(str);
   }

   @Override
   public final long zzb() {
      return this.delegate.zzb();
   }

   /**
    * Method names do not match across the two types: zzg here calls zzi there. Any added or
    * changed mapping must be checked against zzff rather than inferred from the name.
    */
   @Override
   public final Object zzg(int i) {
      return this.delegate.zzi(i);
   }

   @Override
   public final String zzh() {
      return this.delegate.zzm();
   }

   @Override
   public final String zzi() {
      return this.delegate.zzn();
   }

   @Override
   public final String zzj() {
      return this.delegate.zzo();
   }

   @Override
   public final String zzk() {
      return this.delegate.zzp();
   }

   @Override
   public final List zzm(String str, String str2) {
      return this.delegate.zzq(str, str2);
   }

   @Override
   public final Map zzo(String str, String str2, boolean z) {
      return this.delegate.zzr(str, str2, z);
   }

   @Override
   public final void zzp(String str) {
      this.delegate.zzv(str);
   }

   @Override
   public final void zzq(String str, String str2, Bundle bundle) {
      this.delegate.zzw(str, str2, bundle);
   }

   @Override
   public final void zzr(String str) {
      this.delegate.zzx(str);
   }

   @Override
   public final void zzs(String str, String str2, Bundle bundle) {
      this.delegate.zzz(str, str2, bundle);
   }

   @Override
   public final void zzt(String str, String str2, Bundle bundle, long j) {
      this.delegate.zzA(str, str2, bundle, j);
   }

   /**
    * zzu and zzx both take a zzkc but reach different delegate methods, zzC and zzQ. Swapping them
    * would change behaviour without any compile error.
    */
   @Override
   public final void zzu(zzkc zzkc) {
      this.delegate.zzC(zzkc);
   }

   @Override
   public final void zzv(Bundle bundle) {
      this.delegate.zzF(bundle);
   }

   @Override
   public final void zzw(zzkb zzkb) {
      this.delegate.zzK(zzkb);
   }

   @Override
   public final void zzx(zzkc zzkc) {
      this.delegate.zzQ(zzkc);
   }
}
