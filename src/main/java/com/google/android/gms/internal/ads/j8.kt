package com.google.android.gms.internal.ads

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/** The app's settings: E is the default preferences file, which the settings screen writes too. */
class j8(context: Context) {
    @JvmField
    val E: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
