package com.ixralin.university

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.ixralin.university.base.BaseApplication
import com.ixralin.university.network.ApiClient
import java.io.File
import java.nio.file.Files
import java.time.Duration
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.FolderServer

/**
 * Does the host's part that Robolectric leaves out, as a device would: sets up the manifest's
 * FirebaseInitProvider, serves the menu and the API from a local folder (stubs/FolderServer) and
 * points the app's HTTP client at it before its first use, leaving the code's URLs as they are.
 */
object AppHost {
    /** The folder the stand-in server answers from: -Dmenu.dir, else a fresh temporary one. */
    val menuFolder: File = System.getProperty("menu.dir")?.let { File(it).absoluteFile }
        ?: Files.createTempDirectory("menu").toFile()

    val menuServer: FolderServer by lazy { FolderServer(menuFolder).start().also(::pointApiClientAt) }

    private fun pointApiClientAt(stub: FolderServer) {
        val local = stub.server.url("/")
        val builder = ApiClient.retrofitClient
        val client = builder.build().callFactory() as OkHttpClient
        builder.client(client.newBuilder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder().scheme("http").host(local.host).port(local.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build())
    }

    fun writeMenu(json: String) {
        File(menuFolder, "apphtmlpage").mkdirs()
        File(menuFolder, "apphtmlpage/home.json").writeText(json)
    }

    fun deleteMenu() {
        File(menuFolder, "apphtmlpage/home.json").delete()
    }

    /** The host's part before the first screen: the menu server and FirebaseInitProvider. */
    fun start() {
        menuServer
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.ixralin.university.firebaseinitprovider")
    }

    /** Sets up the host, then starts the manifest's launcher activity. */
    fun launch(): ActivityController<Activity> {
        start()
        val context = BaseApplication.context!!
        val intent: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(launcher, intent).setup()
    }

    /** Runs the main looper, its clock too, until [condition] holds; fails after ten seconds. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in 10 s" }
            Thread.sleep(10)
        }
    }
}

/**
 * A test of the app on Robolectric. Each test is a new start of the app, as a new process would be:
 * Firebase's per-process state is cleared after each.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @After
    fun clearFirebase() {
        FirebaseApp.clearInstancesForTest()
        Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredField("topicsStoreWeakReference")
            .apply { isAccessible = true }.set(null, null)
    }
}
