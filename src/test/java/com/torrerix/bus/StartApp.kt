/*
 * Boots the app the way a launcher would and reports what appears. It starts the local server from
 * TestSupport and resolves the launch intent from the package manager. It then runs that activity
 * under Robolectric with native graphics. Errors during start are printed, not rethrown, so the
 * visible texts and a PNG of the decor view are produced either way. The server is stopped in
 * finally even if reading or saving the screen throws.
 */
package com.torrerix.bus

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app as its host does: the bus server stand-in on this machine, then the launcher
 * activity that the manifest declares. Prints the texts on the screen and saves target/app-start.png.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = TestSupport.startServer()
        try {
            val context = RuntimeEnvironment.getApplication()
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            println("launcher: ${launch.component?.className}")
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(launch.component!!.className) as Class<Activity>
            val controller = Robolectric.buildActivity(type, launch)
            try {
                controller.setup()
                // Gives asynchronous start work about two seconds: twenty rounds of sleeping 100
                // ms and draining the main looper.
                repeat(20) { Thread.sleep(100); ShadowLooper.idleMainLooper() }
            } catch (e: Throwable) {
                println("the start stopped: $e")
                e.stackTrace.take(6).forEach { println("    at $it") }
            }
            val root = controller.get().window.decorView
            println("texts on the screen:")
            texts(root).forEach { println("  $it") }
            save(root, File("target/app-start.png"))
        } finally {
            server.stop(0)
        }
    }

    /**
     * Walks the view tree depth first in child order. A subtree that is not VISIBLE is skipped
     * whole, and blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun save(root: View, file: File) {
        // Falls back to 1080x1920 when the view was never laid out, since createBitmap rejects a
        // zero width or height.
        val width = if (root.width > 0) root.width else 1080
        val height = if (root.height > 0) root.height else 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved: ${file.absolutePath}")
    }
}
