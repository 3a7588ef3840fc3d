package com.zendetor.kukusudoku

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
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

    /** Opens the puzzle library (the database, seeded on first run), then hands on to the main screen. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewModelProvider(this)[SudokuLibraryViewModel::class.java]
        startActivity(Intent(this, MainActivity2::class.java))
        finish()
    }
}
