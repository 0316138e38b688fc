// Stand-in for the measurement SDK client that MeasurementDelegate forwards to: sends nothing,
// keeps in memory what it is told and answers from that.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzkb;
import com.google.android.gms.measurement.internal.zzkc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class zzff {
    // Each event: [method that took it, origin, name, params] (zzA adds its time).
    public final List<List<Object>> events = new ArrayList<>();
    public final List<String> exposures = new ArrayList<>();
    public final List<zzkc> listeners = new ArrayList<>();
    public zzkb interceptor;
    public Bundle bundle;
    // What zzm, zzn, zzo and zzp answer.
    public String m, n, o, p;
    public long lastId;

    // Events logged under this origin.
    public int zza(String origin) {
        int count = 0;
        for (List<Object> e : events) {
            if (e.get(1).equals(origin)) count++;
        }
        return count;
    }

    public long zzb() {
        return ++lastId;
    }

    public Object zzi(int index) {
        return events.get(index);
    }

    public String zzm() { return m; }

    public String zzn() { return n; }

    public String zzo() { return o; }

    public String zzp() { return p; }

    // Params of the events logged under this origin and name.
    public List<Bundle> zzq(String origin, String name) {
        List<Bundle> list = new ArrayList<>();
        for (List<Object> e : events) {
            if (e.get(1).equals(origin) && e.get(2).equals(name)) list.add((Bundle) e.get(3));
        }
        return list;
    }

    // Count per event name under this origin and name prefix; zzA's events only when all is true.
    public Map<String, Integer> zzr(String origin, String prefix, boolean all) {
        Map<String, Integer> counts = new HashMap<>();
        for (List<Object> e : events) {
            String name = (String) e.get(2);
            if (e.get(1).equals(origin) && name.startsWith(prefix) && (all || !e.get(0).equals("zzA"))) {
                counts.put(name, counts.getOrDefault(name, 0) + 1);
            }
        }
        return counts;
    }

    public void zzv(String adUnit) { exposures.add("begin " + adUnit); }

    public void zzx(String adUnit) { exposures.add("end " + adUnit); }

    public void zzw(String origin, String name, Bundle params) {
        events.add(Arrays.asList("zzw", origin, name, params));
    }

    public void zzz(String origin, String name, Bundle params) {
        events.add(Arrays.asList("zzz", origin, name, params));
    }

    public void zzA(String origin, String name, Bundle params, long time) {
        events.add(Arrays.asList("zzA", origin, name, params, time));
    }

    public void zzC(zzkc listener) { listeners.add(listener); }

    public void zzQ(zzkc listener) { listeners.remove(listener); }

    public void zzK(zzkb interceptor) { this.interceptor = interceptor; }

    public void zzF(Bundle bundle) { this.bundle = bundle; }
}
