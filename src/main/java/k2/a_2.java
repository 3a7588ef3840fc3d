package k2;

import androidx.preference.Preference;

/**
 * A preference summary provider: {@link #a(Preference)} gives the summary, and it plugs into
 * {@link Preference#setSummaryProvider} as is.
 */
public interface a_2 extends Preference.SummaryProvider<Preference> {
    CharSequence a(Preference preference);

    @Override
    default CharSequence provideSummary(Preference preference) {
        return a(preference);
    }
}
