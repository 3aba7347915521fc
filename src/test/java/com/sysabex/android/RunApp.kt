package com.sysabex.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.android.module.main.MainActivity
import com.sysabex.android.module.main.SplashActivity
import com.sysabex.android.widget.dialog.DialogPrivacy
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app as on a first launch (`mvn -q -B test -Dtest=RunApp`; not part of the default run):
 * the stand-in server, then SplashActivity pointed at it. Saves the screen it reaches, the privacy
 * dialog, as target/app-start.png, accepts it, and saves the customer shell as target/app-home.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    @Test
    fun run() {
        println("stand-in server at ${TestServer.server.baseUrl}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { (ShadowDialog.getLatestDialog() as? DialogPrivacy)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as DialogPrivacy
        shot(dialog.window!!.decorView, "app-start.png")
        dialog.findViewById<View>(R.id.tv_goto).performClick()
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        waitUntil { (home.findViewById<RecyclerView>(R.id.rv_center_list)?.adapter?.itemCount ?: 0) > 0 }
        shot(home.window.decorView, "app-home.png")
    }

    private fun shot(v: View, name: String) {
        val b = Bitmap.createBitmap(v.width.coerceAtLeast(1), v.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        v.draw(Canvas(b))
        val file = File("target", name).absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.path}")
    }
}
