package compat

import android.content.Context
import android.os.Bundle
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import androidx.savedstate.SavedStateRegistry
import state.SavedStateRegistryWrapper

/**
 * The base of the AppCompat-styled activities: a fragment activity with an AppCompat delegate. A
 * subclass installs the delegate itself, registering RegistryProvider and ContextListener.
 */
open class AppBaseActivity : FragmentActivity() {
    /** The activity's AppCompat delegate. */
    val delegate: AppCompatDelegate by lazy { AppCompatDelegate.create(this, null) }

    /** The saved-state registry, as providers are registered with it. */
    val savedStateController = SavedStateController(savedStateRegistry)

    fun addContextListener(listener: OnContextAvailableListener) = addOnContextAvailableListener(listener)

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        delegate.onPostCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        delegate.onStart()
    }

    override fun onStop() {
        super.onStop()
        delegate.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        delegate.onDestroy()
    }

    class SavedStateController(registry: SavedStateRegistry) {
        @JvmField
        val registry: Any = SavedStateRegistryWrapper(registry)
    }
}

/** Saves the AppCompat delegate's state with the activity's. */
class RegistryProvider(private val activity: AppBaseActivity) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = Bundle().also { activity.delegate.onSaveInstanceState(it) }
}

/** Once the activity has its context: the delegate's view factory goes in and the delegate is created. */
class ContextListener(private val activity: AppBaseActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        activity.delegate.installViewFactory()
        activity.delegate.onCreate(activity.savedStateRegistry.consumeRestoredStateForKey("androidx:appcompat"))
    }
}
