/*
 * Serves three separate lookups, each chosen by the kind given at construction. a formats a
 * ListPreference summary. get returns the fixed string "com.google.android.datatransport.events"
 * for kind 24 and a new s3.b_2(0) for any other kind. zza maps kinds 0 to 20 to one value each,
 * read through the measurement library's holder classes, and sends every other kind to a shared
 * default case. The same number means different things to get and zza: kind 24 yields the string
 * from get but the default flag from zza.
 */
package app.flags;

import android.text.TextUtils;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.google.android.gms.internal.measurement.C3;
import com.google.android.gms.internal.measurement.C4_2;
import com.google.android.gms.internal.measurement.D4_2;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.E4_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.F4_2;
import com.google.android.gms.internal.measurement.G3;
import com.google.android.gms.internal.measurement.G4_2;
import com.google.android.gms.internal.measurement.H3_2;
import com.google.android.gms.internal.measurement.H4_2;
import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.f3;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.n3;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.o4;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.u4;
import com.google.android.gms.internal.measurement.v4_2;

import com.zendetor.kukusudoku.R;

public final class ConfigFlagSupplier implements app.flags.D_2, k2.a_2, k6.a_2 {
    public static ConfigFlagSupplier INSTANCE;
    /**
     * Set once at construction; it picks the branch in get and zza, and a ignores it.
     */
    public final int kind;

    public ConfigFlagSupplier(int i) {
        this.kind = i;
    }

    /**
     * Preference summary: the list preference's chosen entry, or the not_set string while it has
     * none.
     */
    @Override // k2.a_2
    public CharSequence a(Preference preference) {
        // The cast is unchecked, so passing any other Preference type throws ClassCastException.
        ListPreference listPreference = (ListPreference) preference;
        // getClass() only forces a null check here, so a null preference throws
        // NullPointerException before its entry is read.
        listPreference.getClass();
        // isEmpty treats both a null and an empty entry as unset. Example: an entry of "" yields
        // the not_set string, while an entry "Dark" is returned as it is.
        return TextUtils.isEmpty(listPreference.getEntry()) ? listPreference.getContext().getString(androidx.preference.R.string.not_set) : listPreference.getEntry();
    }

    @Override // k6.a_2
    public Object get() {
        // Kind 24 is the only value with its own case here. Every other call builds a new s3.b_2
        // with 0, so callers never share one instance.
        switch(kind) {
            case 24:
                return "com.google.android.datatransport.events";
            default:
                return new s3.b_2(0);
        }
    }

    @Override // app.flags.D_2
    public Object zza() {
        // Each case follows the same pattern: fetch the holder from an F field, call getClass() on
        // it as a null check, then read a static flag with a(). Boolean and Long results get the
        // same getClass() null check before being returned boxed.
        switch (kind) {
            case 0:
                ((J3_2) ((G3) H3_2.F.get())).getClass();
                Boolean boolean1 = (Boolean) J3_2.a.a();
                boolean1.getClass();
                return boolean1;
            case 1:
                ((f3) ((c3_2) d3_2.F.get())).getClass();
                // Kinds 1, 4 and 6 return the Long unchanged, unlike kinds 5, 16 and 20, which
                // narrow it to int.
                Long long1 = (Long) f3.B.a();
                long1.getClass();
                return long1;
            case 2:
                ((o4) ((p4_2) m4_2.F.get())).getClass();
                Boolean boolean2 = (Boolean) o4.a.a();
                boolean2.getClass();
                return boolean2;
            case 3:
                ((m3_2) ((n3) k3_2.F.get())).getClass();
                Boolean boolean3 = (Boolean) m3_2.a.a();
                boolean3.getClass();
                return boolean3;
            case 4:
                ((f3) ((c3_2) d3_2.F.get())).getClass();
                Long long2 = (Long) f3.e.a();
                long2.getClass();
                return long2;
            case 5:
                ((f3) ((c3_2) d3_2.F.get())).getClass();
                // The cast narrows long to int by keeping the low 32 bits, so 4294967297 becomes
                // 1. Unboxing already throws on null, so no separate check is needed.
                return (int) ((Long) f3.d.a()).longValue();
            case 6:
                ((f3) ((c3_2) d3_2.F.get())).getClass();
                Long long3 = (Long) f3.J.a();
                long3.getClass();
                return long3;
            case 7:
                ((f3) ((c3_2) d3_2.F.get())).getClass();
                // The String cases (7, 8, 9, 10 and 12) return the value without any null check,
                // so a null flag reaches the caller as null.
                return (String) f3.I.a();
            case 8:
                ((f3) ((c3_2) d3_2.F.get())).getClass();
                return (String) f3.g.a();
            case 9:
                ((f3) ((c3_2) d3_2.F.get())).getClass();
                return (String) f3.c0.a();
            case 10:
                ((f3) ((c3_2) d3_2.F.get())).getClass();
                return (String) f3.j.a();
            case 11:
                ((f3) ((c3_2) d3_2.F.get())).getClass();
                Boolean boolean4 = (Boolean) f3.x.a();
                boolean4.getClass();
                return boolean4;
            case 12:
                ((f3) ((c3_2) d3_2.F.get())).getClass();
                return (String) f3.f.a();
            case 13:
                ((n4_2) ((k4_2) l4_2.F.get())).getClass();
                Boolean boolean5 = (Boolean) n4_2.a.a();
                boolean5.getClass();
                return boolean5;
            case 14:
                ((G4_2) ((H4_2) E4_2.F.get())).getClass();
                Boolean boolean6 = (Boolean) G4_2.a.a();
                boolean6.getClass();
                return boolean6;
            case 15:
                ((E3_2) ((F3_2) C3.F.get())).getClass();
                Boolean boolean7 = (Boolean) E3_2.b.a();
                boolean7.getClass();
                return boolean7;
            case 16:
                ((f3) ((c3_2) d3_2.F.get())).getClass();
                // Uses the same int narrowing as kind 5.
                return (int) ((Long) f3.P.a()).longValue();
            case 17:
                ((F4_2) ((C4_2) D4_2.F.get())).getClass();
                Boolean boolean8 = (Boolean) F4_2.d.a();
                boolean8.getClass();
                return boolean8;
            case 18:
                ((F4_2) ((C4_2) D4_2.F.get())).getClass();
                Boolean boolean9 = (Boolean) F4_2.a.a();
                boolean9.getClass();
                return boolean9;
            case 19:
                ((i4_2) ((j4_2) g4_2.F.get())).getClass();
                Boolean boolean10 = (Boolean) i4_2.a.a();
                boolean10.getClass();
                return boolean10;
            case 20:
                ((f3) ((c3_2) d3_2.F.get())).getClass();
                // Uses the same int narrowing as kinds 5 and 16; these three are the only cases
                // that return an Integer.
                return (int) ((Long) f3.X.a()).longValue();
            default:
                ((u4) ((v4_2) s4_2.F.get())).getClass();
                // Any kind outside 0 to 20, including negatives and 24, lands here and reads the
                // u4 flag.
                Boolean boolean11 = (Boolean) u4.h.a();
                boolean11.getClass();
                return boolean11;
        }
    }
}
