/*
 * Starts the app through AppHost and checks what MainActivity shows. The first test writes a
 * one-entry menu. It then expects the BaseApplication and its repo, a toolbar, the drawer, a
 * NavigationFragment in the container and a three-column grid that fills with that entry. The
 * second test checks that MainActivity.mInstance follows recreation and is cleared on destroy.
 */
package com.ixralin.university

import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixralin.university.base.BaseApplication
import com.ixralin.university.dashboard.MainActivity
import com.ixralin.university.dashboard.navigation.NavigationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class StartTest : AppTest() {
    @Test
    fun appStartsOnMainActivityWithToolbarDrawerAndGrid() {
        // A single menu entry is written so that the grid's item count can later be matched
        // against 1.
        AppHost.writeMenu("""[{"title":"Library","linkUrl":"https://lib.example/"}]""")
        val activity = AppHost.launch().get()

        assertTrue(RuntimeEnvironment.getApplication() is BaseApplication)
        assertNotNull(BaseApplication.repo)
        assertTrue(activity is MainActivity)
        val main = activity as MainActivity
        assertNotNull(main.supportActionBar)
        assertNotNull(main.findViewById<DrawerLayout>(R.id.drawer))
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is NavigationFragment)
        val grid = main.findViewById<RecyclerView>(R.id.rv)!!
        // The grid uses a GridLayoutManager with three columns.
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        // The grid's adapter fills after launch, so its count is waited on rather than asserted at
        // once.
        AppHost.waitFor { grid.adapter?.itemCount == 1 }
    }

    @Test
    fun recreatedMainActivityReplacesTheDestroyedOneAsInstance() {
        AppHost.writeMenu("[]")
        val controller = AppHost.launch()
        val first = controller.get()
        controller.recreate()
        assertTrue(first.isDestroyed)
        // After recreate(), mInstance points to the new activity, not the destroyed first one.
        assertSame(controller.get(), MainActivity.mInstance)
        controller.pause().stop().destroy()
        // Destroying the current instance leaves mInstance null.
        assertNull(MainActivity.mInstance)
    }
}
