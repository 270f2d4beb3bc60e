/*
 * Exercises the app's messaging subscriptions and in-app update handling on Robolectric. Launch
 * tests write an empty menu, start the launcher activity, and read what the messaging library
 * stores or what the app logs. Update tests build an ExternalBrowserActivity, put a
 * FakeAppUpdateManager into its appUpdateManager and call checkForAppUpdates or checkAppUpdates
 * themselves, then check dialogs and started intents. Waits go through AppHost.waitFor, which
 * advances the main looper in 50 ms steps.
 */
package com.ixralin.university

import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AlertDialog
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.gms.tasks.Task
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.InstallErrorCode
import com.ixralin.university.base.BaseActivity
import com.ixralin.university.browser.ExternalBrowserActivity
import com.ixralin.university.dashboard.MainActivity
import com.ixralin.university.utils.Topic
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

class FirebaseUpdateTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The store page in market: form, expected whenever an app can open it.
     */
    private val marketPage = Uri.parse("market://details?id=com.ixralin.university")

    @Test
    fun screenSubscribesTheSixTopics() {
        AppHost.writeMenu("[]")
        AppHost.launch()
        val store = app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        val expected = Topic.values().map { "S!" + it.name }
        AppHost.waitFor {
            // The queue is one comma-separated string; containsAll accepts any order and extra
            // entries, and waitFor repeats until all six Topic entries are in.
            store.getString("topic_operation_queue", "")!!.split(",").containsAll(expected)
        }
    }

    @Test
    fun startUpCheckIsLoggedAsFailedWithNoStore() {
        AppHost.writeMenu("[]")
        AppHost.launch()
        // Robolectric has no store app, so the start-up check is expected to fail and be logged
        // under the tag TAG.
        AppHost.waitFor { ShadowLog.getLogsForTag("TAG").any { it.msg == "Failed to fetch update info" } }
        val failure = ShadowLog.getLogsForTag("TAG").first { it.msg == "Failed to fetch update info" }
        // The cast fails the test if the logged throwable is not an InstallException.
        assertEquals(InstallErrorCode.ERROR_PLAY_STORE_NOT_FOUND, (failure.throwable as InstallException).errorCode)
    }

    private fun screenWithUpdate(available: Boolean): ExternalBrowserActivity {
        AppHost.start()
        val activity = Robolectric.buildActivity(ExternalBrowserActivity::class.java).setup().get()
        // The fake goes in after setup, so lifecycle work already done saw the real manager; each
        // test then calls the checks itself.
        activity.appUpdateManager = FakeAppUpdateManager(activity).apply { if (available) setUpdateAvailable(14) }
        return activity
    }

    private fun updateDialog(): AlertDialog {
        // Waits until a dialog shows; the cast fails the test if it is not an AlertDialog.
        AppHost.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun checkForAppUpdatesAsksThenOpensStorePage() {
        val activity = screenWithUpdate(available = true)
        activity.checkForAppUpdates()

        val dialog = updateDialog()
        assertEquals(activity.getString(R.string.update_available), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        assertEquals(activity.getString(R.string.new_version), dialog.findViewById<TextView>(android.R.id.message)!!.text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(marketPage, shadowOf(app).nextStartedActivity.data)
    }

    @Test
    fun storeWebPageOpensWhenNoAppTakesMarketLink() {
        val browser = ComponentName("com.example.browser", "com.example.browser.Browser")
        // This activity handles https VIEW intents, so the https form of the store link can
        // resolve while the market: form cannot.
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        // With checkActivities on, startActivity throws when no registered activity resolves the
        // intent, which drives the app to its https page.
        shadowOf(app).checkActivities(true)
        val activity = screenWithUpdate(available = true)
        activity.checkAppUpdates()

        AppHost.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.ixralin.university"),
            shadowOf(app).nextStartedActivity.data)
    }

    @Test
    fun checkAppUpdatesOpensStorePageWithoutAsking() {
        val activity = screenWithUpdate(available = true)
        activity.checkAppUpdates()

        AppHost.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(marketPage, shadowOf(app).nextStartedActivity.data)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun noUpdateNoDialog() {
        val activity = screenWithUpdate(available = false)
        activity.checkForAppUpdates()
        activity.checkAppUpdates()

        // An already true condition still idles the main looper once for 50 ms, so posted
        // callbacks run before the asserts.
        AppHost.waitFor { true }
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(shadowOf(app).peekNextStartedActivity() == null)
    }

    @Test
    fun interruptedImmediateUpdateIsResumed() {
        AppHost.writeMenu("[]")
        val controller = AppHost.launch()
        val activity = controller.get() as MainActivity
        val resumed = mutableListOf<Int>()
        // Records the update type of each call through the overload taking a launcher and options,
        // then defers to the fake.
        val store = object : FakeAppUpdateManager(activity) {
            override fun startUpdateFlowForResult(
                info: AppUpdateInfo, launcher: ActivityResultLauncher<IntentSenderRequest>, options: AppUpdateOptions,
            ): Boolean {
                resumed += options.appUpdateType()
                return super.startUpdateFlowForResult(info, launcher, options)
            }
        }
        store.setUpdateAvailable(14)
        store.appUpdateInfo.addOnSuccessListener { store.startUpdateFlowForResult(it, AppUpdateType.IMMEDIATE, activity, 0) }
        AppHost.waitFor { store.isImmediateFlowVisible }
        // Accepting and starting the download leaves the fake with an immediate update in
        // progress.
        store.userAcceptsUpdate()
        store.downloadStarts()
        // Swapped in only now, so the activity first meets this manager at the next resume.
        activity.appUpdateManager = store

        // Pause then resume runs onResume again; the test expects exactly one restart of the flow,
        // as IMMEDIATE.
        controller.pause().resume()
        AppHost.waitFor { resumed.isNotEmpty() }
        assertEquals(listOf(AppUpdateType.IMMEDIATE), resumed)
    }

    @Test
    fun installedUpdateIsCompletedFiveSecondsLater() {
        var completed = 0
        val activity = screenWithUpdate(available = false)
        activity.appUpdateManager = object : FakeAppUpdateManager(activity) {
            override fun completeUpdate(): Task<Void> {
                completed++
                return super.completeUpdate()
            }
        }
        // Reflection reads BaseActivity's private listener so install states can be fed to it
        // directly.
        val listener = BaseActivity::class.java.getDeclaredField("installStateUpdatedListener")
            .apply { isAccessible = true }.get(activity) as InstallStateUpdatedListener
        // InstallState is abstract; these differ only in status, with zero bytes, no error code
        // and the app's package.
        fun state(status: Int) = object : InstallState() {
            override fun installStatus() = status
            override fun installErrorCode() = 0
            override fun bytesDownloaded() = 0L
            override fun totalBytesToDownload() = 0L
            override fun packageName() = "com.ixralin.university"
        }

        listener.onStateUpdate(state(InstallStatus.DOWNLOADED))
        listener.onStateUpdate(state(InstallStatus.INSTALLED))
        // Worked through: after 4 s of looper time completeUpdate has not run, and one more second
        // brings exactly one call. The completion is therefore posted with a delay over 4 s and at
        // most 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(0, completed)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, completed)
    }
}
