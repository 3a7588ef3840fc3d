/*
 * Queries the active network's capabilities on every read. It registers no network callback.
 */
package text.emoji

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import tasks.TaskRunner

/** Whether the active network offers internet access, from the ConnectivityManager. */
class NetworkStateTracker(context: Context, taskRunner: TaskRunner) : ConstraintTracker<Boolean>(context, taskRunner) {
    override fun readState(): Boolean {
        // A missing service, no active network or missing capabilities each read as false.
        val connectivity = appContext.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: return false
        // INTERNET means the network claims internet access, not that the access has been
        // validated.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
