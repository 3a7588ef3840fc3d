package v4

import android.app.AlertDialog
import android.content.Context

/** Builds and shows a message dialog: n sets the message, o adds the OK button, i shows it. */
class b_2(context: Context) {
    private val builder = AlertDialog.Builder(context)

    fun n(message: CharSequence): b_2 = apply { builder.setMessage(message) }

    fun o(): b_2 = apply { builder.setNeutralButton(android.R.string.ok, null) }

    fun i(): AlertDialog = builder.show()
}
