/*
 * Tests the settings store reached through BaseApplication.repo, the CacheUtils cache and asset
 * readers, AppUtils text, network and time helpers, and ObjectMapper. Cache reads prefer what the
 * repo has stored and otherwise return the bundled text of default/home.json, which bundledHome
 * reads fresh on each use. Most tests call the helpers directly.
 * localPagesMapTheCacheIntoMenuEntries launches MainActivity and reaches the private getLocalPage
 * of the activity and of its container fragment by reflection.
 */
package com.ixralin.university

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.reflect.TypeToken
import com.ixralin.university.base.BaseApplication
import com.ixralin.university.dashboard.MainActivity
import com.ixralin.university.model.Data
import com.ixralin.university.model.NotificationData
import com.ixralin.university.utils.AppUtils
import com.ixralin.university.utils.AppUtils.capitalizeWords
import com.ixralin.university.utils.CacheUtils
import com.ixralin.university.utils.ObjectMapper
import java.io.FileNotFoundException
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

class StoreCacheUtilsTest : AppTest() {
    /**
     * A getter, so each use reads the current BaseApplication context rather than one captured
     * when the test object was made.
     */
    private val context: Context get() = BaseApplication.context!!
    private val repo get() = BaseApplication.repo!!
    private val bundledHome get() = context.assets.open("default/home.json").bufferedReader().readText()

    @Test
    fun settingsStoreDefaultsKeepsValuesAndDeleteClears() {
        // Defaults of a fresh store: userId "0", refresh on, refresh time 300000 ms, home team
        // "ANA", tab "HOME" and an empty JSON array for the event cache.
        assertEquals("0", repo.userId)
        assertTrue(repo.isRefresh)
        assertEquals(300000L, repo.refreshTime)
        assertEquals("ANA", repo.homeTeam)
        assertEquals("HOME", repo.tabSelection)
        assertEquals("[]", repo.eventListCache)

        repo.userId = "s-17"
        repo.setIsRefresh(false)
        // Values are kept in the private preferences file named PEOPLE_PREFERENCES, checked here
        // by reading it directly.
        val file = context.getSharedPreferences("PEOPLE_PREFERENCES", Context.MODE_PRIVATE)
        assertEquals("s-17", file.getString("userId", null))
        repo.delete()
        assertEquals("0", repo.userId)
        assertTrue(repo.isRefresh)
        // delete() empties the whole file, so every getter then falls back to its default.
        assertTrue(file.all.isEmpty())
    }

    @Test
    fun homeCacheComesFromStoreElseBundledAsset() {
        // With nothing stored, the home cache is the bundled asset text, unchanged.
        assertEquals(bundledHome, CacheUtils.getCache(context, "home"))

        // setCache serialises the list to JSON with only the fields that are set; Data("Library",
        // url) becomes one object with title and linkUrl.
        CacheUtils.setCache(repo, "home", listOf(Data("Library", "https://lib.example/")))
        assertEquals("""[{"title":"Library","linkUrl":"https://lib.example/"}]""", CacheUtils.getCache(context, "home"))
        // Storing under "events" must leave the home cache as it was.
        CacheUtils.setCache(repo, "events", listOf(Data("Fair")))
        assertEquals("""[{"title":"Library","linkUrl":"https://lib.example/"}]""", repo.homeCache)
    }

    @Test
    fun otherPageIdsReadTheirAsset() {
        assertEquals(bundledHome, CacheUtils.getJsonData(context, "home"))
        // getCache for "events" throws FileNotFoundException rather than returning null, unlike
        // readJSONFromAsset for a missing file.
        assertThrows(FileNotFoundException::class.java) { CacheUtils.getCache(context, "events") }
    }

    @Test
    fun readJsonFromAssetReturnsTextElseNull() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals(bundledHome, CacheUtils.readJSONFromAsset(activity, "default/home.json"))
        assertNull(CacheUtils.readJSONFromAsset(activity, "default/none.json"))
    }

    @Test
    fun loadImageByDrawableName() {
        val view = ImageView(context)
        assertEquals(R.drawable.baseline_arrow_back_24, CacheUtils.loadImage(context, "baseline_arrow_back_24", view))
        assertNotNull(view.drawable)
        // An unknown drawable name yields 0.
        assertEquals(0, CacheUtils.loadImage(context, "no_such_drawable", ImageView(context)))
    }

    @Test
    fun addToPosInsertsAtFrontMiddleAndEnd() {
        // Reads the "n" field of each object, in order, so insert positions can be compared as
        // lists.
        fun names(array: JSONArray) = (0 until array.length()).map { array.getJSONObject(it).getString("n") }
        fun item(n: String) = JSONObject().put("n", n)
        val array = JSONArray().put(item("a")).put(item("b"))
        assertEquals(listOf("x", "a", "b"), names(CacheUtils.addToPos(0, item("x"), array)))
        // addToPos changes the array it is given: after "x" went in at 0 the array is x,a,b, so
        // "y" at 1 gives x,y,a,b.
        assertEquals(listOf("x", "y", "a", "b"), names(CacheUtils.addToPos(1, item("y"), array)))
        // A position equal to the length (4) appends at the end.
        assertEquals(listOf("x", "y", "a", "b", "z"), names(CacheUtils.addToPos(4, item("z"), array)))
    }

    @Test
    fun localPagesMapTheCacheIntoMenuEntries() {
        AppHost.writeMenu("[]")
        val activity = AppHost.launch().get() as MainActivity
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        for (owner in listOf(activity, fragment)) {
            val method = owner.javaClass.getDeclaredMethod("getLocalPage", Context::class.java, String::class.java)
            method.isAccessible = true
            // getLocalPage maps the home cache to Data entries, one per element of the bundled
            // array, with the first titled "Admissions".
            val page = method.invoke(owner, context, "home") as List<*>
            assertEquals(JSONArray(bundledHome).length(), page.size)
            assertEquals("Admissions", (page[0] as Data).title)
        }
    }

    @Test
    fun errorHandlerReadsMessageElseServerError() {
        assertEquals("Token expired", AppUtils.errorHandler("""{"message":"Token expired"}"""))
        // JSON without a "message" key, and text that is not JSON, both give the sever_error
        // string.
        assertEquals(context.getString(R.string.sever_error), AppUtils.errorHandler("""{"error":"x"}"""))
        assertEquals(context.getString(R.string.sever_error), AppUtils.errorHandler("<html>"))
    }

    @Test
    fun pageDurationIsZeroFirstThenWholeSecondsSinceLastCall() {
        // The first call returns 0 and stores the current time in pageInTime.
        assertEquals(0L, AppUtils.getPageDuration())
        assertTrue(repo.pageInTime > 0)
        repo.pageInTime = System.currentTimeMillis() - 3_500
        // Elapsed time is cut to whole seconds: 3500 ms gives 3, not 4.
        assertEquals(3L, AppUtils.getPageDuration())
    }

    @Test
    fun notificationBundleCarriesEveryField() {
        // The eleven arguments must land in NotificationData in the same order, stored under the
        // key "notificationData".
        val bundle = AppUtils.getNotificationBundle("Exam", "Starts 9:00", "GGU_EXAM", "notice", "img.png",
            "app1", "1.0.14", "Fixes", "/apk", "high", "https://campus.example/exam")
        assertEquals(
            NotificationData("Exam", "Starts 9:00", "GGU_EXAM", "notice", "img.png", "app1", "1.0.14", "Fixes",
                "/apk", "high", "https://campus.example/exam"),
            bundle.getSerializable("notificationData"))
    }

    @Test
    fun internetAvailableOnlyOverWifiCellularOrEthernet() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetwork!!
        // Replaces the active network's capabilities with a single transport and reports what
        // isInternetAvailable then returns.
        fun over(transport: Int): Boolean {
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(transport)
            shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
            return AppUtils.isInternetAvailable(context)
        }
        assertTrue(over(NetworkCapabilities.TRANSPORT_WIFI))
        assertTrue(over(NetworkCapabilities.TRANSPORT_ETHERNET))
        // Bluetooth alone does not count as internet.
        assertFalse(over(NetworkCapabilities.TRANSPORT_BLUETOOTH))
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // With no active network info, the result is false.
        assertFalse(AppUtils.isInternetAvailable(context))
    }

    @Test
    fun textHelpers() {
        assertEquals("HELLO", AppUtils.getAutoCaps("hELLO"))
        assertEquals("", AppUtils.getAutoCaps(""))
        // Each word gets its first letter upper-case and the rest lower-case, and the double space
        // is kept.
        assertEquals("Hello  World", "hELLO  wORLD".capitalizeWords())
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", AppUtils.md5(""))
        assertEquals("news", AppUtils.getTopics("/topics/news"))
        // An empty middle part is left out along with its comma.
        assertEquals("Lahore, Pakistan", AppUtils.getBirthPlace("Lahore", "", "Pakistan"))
        assertEquals("Lahore, Punjab, Pakistan", AppUtils.getBirthPlace("Lahore", "Punjab", "Pakistan"))
        assertTrue(AppUtils.getGreetingMessage() in setOf("Good morning", "Good afternoon", "Good evening", "Good night"))
        // With the test's display metrics, 12 stays 12.
        assertEquals(12f, AppUtils.pixelsToSp(context, 12f))

        val text = TextView(context)
        AppUtils.setTextViewHTML(text, """See <a href="https://campus.example/">the portal</a>""")
        val shown = text.text as android.text.Spanned
        assertEquals("See the portal", shown.toString())
        // The link is shown through exactly one clickable span that is not a URLSpan, and the
        // anchor text replaces the markup.
        assertEquals(1, shown.getSpans(0, shown.length, ClickableSpan::class.java).count { it !is URLSpan })
        assertTrue(text.movementMethod is LinkMovementMethod)
    }

    @Test
    fun aspectRatioIsSetOnTheMainThread() {
        val image = ImageView(context)
        // The image is put in a ConstraintLayout first, because the ratio is set on
        // ConstraintLayout.LayoutParams.
        ConstraintLayout(context).addView(image, ConstraintLayout.LayoutParams(0, 0))
        AppUtils.setAspectRatioImage(image, "16:9")
        // The ratio is applied later on the main thread, so it is waited on rather than asserted
        // at once.
        AppHost.waitFor { (image.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio == "16:9" }
    }

    @Test
    fun objectMapperConvertsThroughJson() {
        // map accepts either a Map or a JSON string; Data("Fees") leaves linkUrl at its default.
        val entry = ObjectMapper.map(mapOf("title" to "Library", "linkUrl" to "u"), Data::class.java)
        assertEquals(Data("Library", "u"), entry)
        assertEquals(Data("Fees"), ObjectMapper.map("""{"title":"Fees"}""", Data::class.java))
        // mapArray needs a TypeToken type so that list elements come back as Data.
        val list: List<Data> = ObjectMapper.mapArray(listOf(mapOf("title" to "A")), object : TypeToken<List<Data>>() {}.type)
        assertEquals(listOf(Data("A")), list)
    }
}
