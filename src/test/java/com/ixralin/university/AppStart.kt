package com.ixralin.university

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start under Robolectric (not part of the test run; the README gives its command):
 * serves the menu folder -Dmenu.dir, starts the launcher activity as a device would, prints what
 * the screen shows and saves a screenshot to target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val activity = AppHost.launch().get()
        val grid = activity.findViewById<RecyclerView>(R.id.rv)!!
        val drawer = activity.findViewById<RecyclerView>(R.id.rvMenu)!!
        AppHost.waitFor { (grid.adapter?.itemCount ?: 0) > 0 && (drawer.adapter?.itemCount ?: 0) > 0 }
        val toolbar = activity.findViewById<Toolbar>(R.id.base_toolbar)!!
        println("Screen: ${activity.javaClass.name} (${activity.title})")
        println("Toolbar: navigation button \"${toolbar.navigationContentDescription}\"")
        println("Home grid, ${grid.adapter!!.itemCount} entries, 3 to a row:")
        for (i in 0 until grid.childCount) {
            println("  - " + grid.getChildAt(i).findViewById<TextView>(R.id.tvTitle).text)
        }
        println("Drawer menu, ${drawer.adapter!!.itemCount} entries")
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/app-start.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }
}
