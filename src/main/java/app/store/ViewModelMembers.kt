package app.store

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.e_2

/** The view models of a store, by key. */
internal val ViewModelStore.a: MutableMap<String, ViewModel>
    get() = ViewModelAccess.models(this)

/** Clears a view model that has left its store. */
internal fun ViewModel.b() = ViewModelAccess.clear(this)

/** The factory's three ways to create a view model: by class reference with extras, by class with extras, by class. */
@Suppress("UNCHECKED_CAST")
internal fun ViewModelProvider.Factory.c(modelClass: e_2, extras: CreationExtras): ViewModel =
    create((modelClass.a as Class<ViewModel>).kotlin, extras)

@Suppress("UNCHECKED_CAST")
internal fun ViewModelProvider.Factory.b(modelClass: Class<*>, extras: CreationExtras): ViewModel =
    create(modelClass as Class<ViewModel>, extras)

@Suppress("UNCHECKED_CAST")
internal fun ViewModelProvider.Factory.a(modelClass: Class<*>): ViewModel = create(modelClass as Class<ViewModel>)
