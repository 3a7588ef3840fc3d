package app.ui2

import androidx.navigation.NavController

private val backStackMapField = NavController::class.java.getDeclaredField("backStackMap").apply { isAccessible = true }

/** The controller's map from destination ids to the ids of their saved back stacks (kept private by the library). */
@Suppress("UNCHECKED_CAST")
internal val NavController.backStackMap: Map<Int, String?>
    get() = backStackMapField.get(this) as Map<Int, String?>
