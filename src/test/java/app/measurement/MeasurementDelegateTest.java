/*
 * Checks that MeasurementDelegate passes every call through to the zzff instance it wraps, using
 * that object's recorded events, exposures, listeners and fields to see each call arrive.
 */
package app.measurement;

import static org.junit.Assert.*;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzff;
import com.google.android.gms.measurement.internal.zzkb;
import com.google.android.gms.measurement.internal.zzkc;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeasurementDelegateTest {
    @Test
    public void eachCallReachesItsCounterpart() {
        zzff sdk = new zzff();
        MeasurementDelegate d = new MeasurementDelegate(sdk);
        Bundle b1 = new Bundle(), b2 = new Bundle(), b3 = new Bundle();
        d.zzq("app", "open", b1);
        d.zzs("app", "open", b2);
        d.zzt("app", "tap", b3, 42L);
        // Each call lands under another name, with its arguments in order: zzq as zzw, zzs as zzz,
        // zzt as zzA.
        assertEquals(Arrays.asList(
                Arrays.asList("zzw", "app", "open", b1),
                Arrays.asList("zzz", "app", "open", b2),
                Arrays.asList("zzA", "app", "tap", b3, 42L)), sdk.events);
        assertSame(sdk.events.get(1), d.zzg(1));
        // zza returns 3 for 'app', which all three events share, and 0 for 'open', though two
        // events also carry that string.
        assertEquals(3, d.zza("app"));
        assertEquals(0, d.zza("open"));
        assertEquals(Arrays.asList(b1, b2), d.zzm("app", "open"));
        assertEquals(Map.of("open", 2), d.zzo("app", "", false));
        assertEquals(Map.of("tap", 1), d.zzo("app", "t", true));
        // zzb gives 1 and then 2 on successive calls.
        assertEquals(1, d.zzb());
        assertEquals(2, d.zzb());

        sdk.m = "M";
        sdk.n = "N";
        sdk.o = "O";
        sdk.p = "P";
        // zzh to zzk each return one of the wrapped object's four string fields, in that order.
        assertEquals("MNOP", d.zzh() + d.zzi() + d.zzj() + d.zzk());

        // zzp and zzr are recorded as begin and end entries carrying their argument.
        d.zzp("unit1");
        d.zzr("unit2");
        assertEquals(Arrays.asList("begin unit1", "end unit2"), sdk.exposures);

        zzkc l1 = new zzkc() {}, l2 = new zzkc() {};
        d.zzu(l1);
        d.zzu(l2);
        // Removing l1 leaves only l2, so zzx unregisters exactly the listener it is given.
        d.zzx(l1);
        assertEquals(Collections.singletonList(l2), sdk.listeners);

        zzkb interceptor = new zzkb() {};
        d.zzw(interceptor);
        // The interceptor and the bundle arrive as the same instances that were passed in.
        assertSame(interceptor, sdk.interceptor);
        d.zzv(b3);
        assertSame(b3, sdk.bundle);
    }
}
