package com.zendetor.kukusudoku

import compat.AppBaseActivity
import compat.ContextListener
import compat.RegistryProvider
import state.SavedStateRegistryWrapper
import app.play.SudokuLibraryViewModel

class SplashScreenActivity : AppBaseActivity() {
    /**
     * This runs during construction, so the provider and the listener are in place before
     * onCreate.
     */
    init {
        // Registers the saved-state provider and the context-available listener.
        (savedStateController.registry as SavedStateRegistryWrapper).registerProvider("androidx:appcompat", RegistryProvider(this))
        addContextListener(ContextListener(this))
        // Resolves the view model's Kotlin class.
        SudokuLibraryViewModel::class
    }
}
