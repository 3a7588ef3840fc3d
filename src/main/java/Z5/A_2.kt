package Z5

import androidx.lifecycle.ViewModel

object A_2 {
    /** A new view model of [modelClass], made with its no-argument constructor. */
    @JvmStatic
    fun A(modelClass: Class<*>): ViewModel = try {
        modelClass.getDeclaredConstructor().newInstance() as ViewModel
    } catch (e: ReflectiveOperationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}
