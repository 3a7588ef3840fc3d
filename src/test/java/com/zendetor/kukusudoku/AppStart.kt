package com.zendetor.kukusudoku

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command of the README (not a test: surefire runs it only when named with -Dtest=AppStart).
 * It launches the launcher activity of the manifest under Robolectric, as the launcher would, follows
 * each activity that it starts, lets each settle, and writes a PNG of the last screen to
 * target/screen.png.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {
    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        var activity: Activity? = null
        // Only the app's own activities are followed (not the sign-in screen of the stand-in).
        while (intent?.component?.packageName == context.packageName) {
            val name = intent!!.component!!.className
            val type = Class.forName(name).asSubclass(Activity::class.java)
            println("AppStart: starting $name")
            activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            intent = shadowOf(activity).nextStartedActivity
        }
        val view = activity?.window?.decorView ?: return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("AppStart: wrote ${file.absolutePath} (${view.width}x${view.height})")
    }
}
