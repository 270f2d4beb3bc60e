/*
 * Drives the home grid, the drawer list, the fb button and the in-app browser with a four-entry
 * menu that AppHost serves as apphtmlpage/home.json. Launch tests write the menu, start the
 * launcher activity and wait until the RecyclerView has laid out its rows, then read or click
 * them. Started screens are checked through Robolectric's queue of started intents. The error
 * tests read the screen's AegisViewModel: no active network must give the network error string,
 * and a missing menu file must give the server's 404 message.
 */
package com.ixralin.university

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.R as GlideR
import com.ixralin.university.base.BaseApplication
import com.ixralin.university.base.CenteredTitleToolbar
import com.ixralin.university.browser.ExternalBrowserActivity
import com.ixralin.university.dashboard.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class MenuTest : AppTest() {
    /**
     * Four entries in display order; only Admissions carries an imageUrl, which the image test
     * relies on.
     */
    private val menu = """[
        {"title":"Admissions","linkUrl":"https://campus.example/admissions","imageUrl":"https://campus.example/a.png"},
        {"title":"Exams","linkUrl":"https://campus.example/exams"},
        {"title":"Results","linkUrl":"https://campus.example/results"},
        {"title":"Events","linkUrl":"https://campus.example/events"}]"""

    /**
     * Reads only children currently laid out, in layout order, so callers first wait until all
     * four rows exist.
     */
    private fun titles(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }

    private fun launchWithMenu(): Activity {
        AppHost.writeMenu(menu)
        return AppHost.launch().get()
    }

    /**
     * Robolectric removes the intent it returns, so each call reads the next started activity
     * once.
     */
    private fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun assertOpensBrowser(intent: Intent, title: String, link: String) {
        // These are the extras ExternalBrowserActivity reads for its title and page.
        assertEquals(ExternalBrowserActivity::class.java.name, intent.component!!.className)
        assertEquals(title, intent.getStringExtra("EXTRA_TITLE"))
        assertEquals(link, intent.getStringExtra("EXTRA_LINK"))
    }

    @Test
    fun homeGridShowsEveryEntryWithTitleAndImage() {
        val activity = launchWithMenu()
        val grid = activity.findViewById<RecyclerView>(R.id.rv)!!
        AppHost.waitFor { grid.childCount == 4 }
        // A loaded menu reports no error.
        assertNull(mainViewModel(activity).getErrorResult().value)
        assertEquals(listOf("Admissions", "Exams", "Results", "Events"), titles(grid))
        val withImage = grid.getChildAt(0).findViewById<android.view.View>(R.id.ivImage)
        val withoutImage = grid.getChildAt(1).findViewById<android.view.View>(R.id.ivImage)
        // Glide tags an image view with its request when loading into it, so the tag shows which
        // rows asked Glide for an image: the entry with imageUrl did, the one without did not.
        assertNotNull(withImage.getTag(GlideR.id.glide_custom_view_target_tag))
        assertNull(withoutImage.getTag(GlideR.id.glide_custom_view_target_tag))
        // Three to a row: the fourth entry starts the second row.
        assertEquals(grid.getChildAt(0).left, grid.getChildAt(3).left)
        assertTrue(grid.getChildAt(3).top > grid.getChildAt(0).top)
    }

    @Test
    fun tappingGridEntryOpensItInBrowser() {
        val grid = launchWithMenu().findViewById<RecyclerView>(R.id.rv)!!
        AppHost.waitFor { grid.childCount == 4 }
        // Child 2 is the third entry, Results; rowValue is the view that takes the click.
        grid.getChildAt(2).findViewById<android.view.View>(R.id.rowValue).performClick()
        assertOpensBrowser(nextStarted(), "Results", "https://campus.example/results")
    }

    @Test
    fun drawerListsMenuAndTappingEntryOpensItAndClosesDrawer() {
        val activity = launchWithMenu()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer)!!
        val list = activity.findViewById<RecyclerView>(R.id.rvMenu)!!
        // Opens without animation, so the drawer is open at once and its list can lay out.
        drawer.openDrawer(GravityCompat.START, false)
        AppHost.waitFor { list.childCount == 4 }
        assertEquals(listOf("Admissions", "Exams", "Results", "Events"), titles(list))

        list.getChildAt(1).findViewById<android.view.View>(R.id.rowValue).performClick()
        assertOpensBrowser(nextStarted(), "Exams", "https://campus.example/exams")
        // On a device each drawn frame moves the closing drawer on; computeScroll is that step.
        AppHost.waitFor { drawer.computeScroll(); !drawer.isDrawerOpen(GravityCompat.START) }
    }

    @Test
    fun facebookButtonOpensFacebookPage() {
        val activity = launchWithMenu()
        activity.findViewById<android.view.View>(R.id.fb)!!.performClick()
        assertOpensBrowser(nextStarted(), "Facebook", "https://www.facebook.com/exampleuniversity/")
    }

    @Test
    fun browserShowsTitleLoadsLinkAndBackArrowReturns() {
        AppHost.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), ExternalBrowserActivity::class.java)
            .putExtra("EXTRA_TITLE", "Results")
            .putExtra("EXTRA_LINK", "https://campus.example/results")
        // Built directly with both extras, so no menu or launcher is involved.
        val activity = Robolectric.buildActivity(ExternalBrowserActivity::class.java, intent).setup().get()

        val toolbar = activity.findViewById<CenteredTitleToolbar>(R.id.toolbar)!!
        assertEquals("Results", toolbar.title)
        assertTrue(toolbar.isTitleCentered)
        assertEquals("https://campus.example/results", shadowOf(activity.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        // clickMenuItem with the home id acts as the toolbar's back arrow; returning true means
        // the screen handled it.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home))
        assertTrue(activity.isFinishing)
    }

    /**
     * Returns the AegisViewModel in the activity's store, the one the screen posts to if it
     * fetched it the same way; the cast fails unless the launcher is MainActivity.
     */
    private fun mainViewModel(activity: Activity) =
        ViewModelProvider(activity as MainActivity)[AegisViewModel::class.java]

    @Test
    fun offlinePostsNetworkError() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clearing the active network before launch is what makes the app report the network error
        // instead of calling the server.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = launchWithMenu()
        val errors = mainViewModel(activity).getErrorResult()
        AppHost.waitFor { errors.value != null }
        assertEquals(BaseApplication.context!!.getString(R.string.error_network), errors.value)
        // No menu result may be posted alongside the error.
        assertNull(mainViewModel(activity).homePageMenuResult.value)
    }

    @Test
    fun httpErrorPostsMessageOfErrorBody() {
        // With the file gone the server answers 404, and its body's message is what the error
        // LiveData must carry.
        AppHost.deleteMenu()
        val activity = AppHost.launch().get()
        val errors = mainViewModel(activity).getErrorResult()
        AppHost.waitFor { errors.value == "No file for /apphtmlpage/home.json" }
        assertFalse(errors.value.isNullOrEmpty())
    }
}
