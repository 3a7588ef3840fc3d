package x3

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn

/** The sign-in storage: b is the signed-in account, or null; read it under the storage's lock. */
class m_2 private constructor() {
    @JvmField
    var b: Any? = null

    companion object {
        private val storage = m_2()

        /** The storage, with the account signed in now. */
        @JvmStatic
        fun t(context: Context): m_2 = synchronized(storage) { storage.apply { b = GoogleSignIn.getLastSignedInAccount(context) } }
    }
}
