package state

import androidx.savedstate.SavedStateRegistry

/** A saved-state registry; registerProvider adds the state a provider saves under a key. */
class SavedStateRegistryWrapper(private val registry: SavedStateRegistry) {
    fun registerProvider(key: String, provider: SavedStateRegistry.SavedStateProvider) =
        registry.registerSavedStateProvider(key, provider)
}
