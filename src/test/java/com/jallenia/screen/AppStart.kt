/*
 * Drives the app in Robolectric from launch to the main screen and records each screen. start()
 * builds the launcher activity and finds the dialog by its "agreement" tag. It clicks agree, moves
 * the clock on and builds whichever activity the splash started. save() writes every screen
 * through tree(), which walks the views depth first.
 */
package com.jallenia.screen

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.sqcontrol.assistant.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command of the README (not part of the test run): starts the app the way Android
 * does, from its launcher intent, accepts the agreement as a user would and saves what each
 * screen shows under target/screens/ (a PNG and the view tree as text).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    /**
     * The path is relative to the directory the test runs in, and the directory is made at
     * construction, before any save.
     */
    private val out = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Uses the package's launcher activity, so the test starts whatever the manifest names
        // rather than a fixed class.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        // Runs the tasks already due on the main looper without moving the clock, so the splash
        // has handled what it posted at once.
        shadowOf(Looper.getMainLooper()).idle()
        save("1-splash", splash.window.decorView)

        val agreement = (splash as FragmentActivity).supportFragmentManager
            .findFragmentByTag("agreement") as DialogFragment
        save("2-agreement", agreement.dialog!!.window!!.decorView)
        agreement.requireView().findViewById<View>(R.id.buAgree).performClick()
        // Moves the looper clock two seconds on, so work the agree click posts with a delay of up
        // to two seconds runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // Robolectric records the started intent but does not start it, so the test builds that
        // activity itself.
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        save("3-main", main.window.decorView)
        println("Screens saved in ${out.absolutePath}")
    }

    private fun save(name: String, root: View) {
        File(out, "$name.txt").writeText(tree(root, ""))
        // A view that has not been laid out has zero size, and a zero-size bitmap can't be made,
        // so then only the text file is written.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    private fun tree(view: View, indent: String): String {
        // Hidden and gone views, with everything under them, are left out.
        if (view.visibility != View.VISIBLE) return ""
        // Views without an id (-1) or with an id no resource names get no #name; runCatching drops
        // the lookup's exception.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val line = "$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text\n"
        val children = (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).joinToString("") { tree(group.getChildAt(it), "$indent  ") }
        } ?: ""
        return line + children
    }
}
