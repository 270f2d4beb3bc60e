/*
 * Provides a shared base for the app's screens. It scales fonts from a stored preference,
 * subscribes the device to messaging topics, tags analytics with the stored user id, and offers
 * toolbar, loading-dialog, navigation and alert helpers. Font scaling happens in
 * attachBaseContext, before onCreate creates the repository, analytics and update manager.
 * Subclasses must call setupToolBar before setupTitle, since both use the same late-initialized
 * toolbar. Update checks query the Play update manager and either ask the user first or go
 * straight to the store listing through updateApp.
 */
package com.ixralin.university.base

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ixralin.university.R
import com.ixralin.university.local.AppRepository
import com.ixralin.university.local.sharedpreference.AppPreferenceDataSource
import com.ixralin.university.utils.Topic
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Set in attachBaseContext, so it is ready before onCreate runs in any subclass.
     */
    lateinit var fontSizeManager: FontSizeManager

    private var progressDialog: Dialog? = null
    private lateinit var broadcastReceiver: BroadcastReceiver
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var appRepository: AppRepository
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var toolbar: CenteredTitleToolbar
    private var updateType = IMMEDIATE // IMMEDIATE or FLEXIBLE

    /**
     * Once the install status reports INSTALLED, this waits five seconds on the activity's
     * lifecycle scope before calling completeUpdate. The coroutine is cancelled if the activity is
     * destroyed during the wait.
     */
    private val installStateUpdatedListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.INSTALLED) {
            lifecycleScope.launch {
                delay(5.seconds)
                appUpdateManager.completeUpdate()
            }
        }
    }

    /**
     * Built during construction. updateType is declared above, so it already holds IMMEDIATE when
     * the builder reads it.
     */
    private val updateOption: AppUpdateOptions = AppUpdateOptions
        .newBuilder(updateType)
        .setAllowAssetPackDeletion(true)
        .build()

    private var UPDATE_REQUEST_CODE = 100

    /**
     * Registered in a property initializer, so registration happens before the activity reaches
     * STARTED, as the activity result API requires. Results that arrive without data are ignored.
     */
    private val updateLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.data == null) {
                return@registerForActivityResult
            }

            if (result.resultCode == UPDATE_REQUEST_CODE) {
                Toast.makeText(this, "Downloading stated", Toast.LENGTH_SHORT).show()
                if (result.resultCode != Activity.RESULT_OK) {
                    Toast.makeText(this, "Downloading failed", Toast.LENGTH_SHORT).show()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created first because the analytics user id set just below is read from it.
        appRepository = AppRepository(AppPreferenceDataSource(this))
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.setUserId(appRepository.getUserId())

        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
            }
        }

        // Every subclass's onCreate subscribes to all six topics again, each on every creation of
        // a screen.
        subscribeTopic(true, Topic.APP_UPDATE)
        subscribeTopic(true, Topic.GGU_ADMISSION)
        subscribeTopic(true, Topic.GGU_EXAM)
        subscribeTopic(true, Topic.GGU_EVENTS)
        subscribeTopic(true, Topic.GGU_RESULT)
        subscribeTopic(true, Topic.GGU_NOTICE_BOARD)

        appUpdateManager = AppUpdateManagerFactory.create(this)
        // The listener is registered only for immediate updates, while onDestroy unregisters it
        // without checking the type.
        if (updateType == IMMEDIATE) {
            appUpdateManager.registerListener(installStateUpdatedListener)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        appUpdateManager.unregisterListener(installStateUpdatedListener)
    }

    /**
     * The enum constant's name is the topic string, so Topic.GGU_EXAM subscribes to "GGU_EXAM".
     * Only success is logged, and failures pass without any output.
     */
    private fun subscribeTopic(isChecked: Boolean, topic: Topic) {
        if (isChecked) {
            FirebaseMessaging.getInstance()
                .subscribeToTopic(topic.name).addOnSuccessListener {
                    Log.i("TOPIC", topic.name+" is Subscribed")
                }
        } else {
            FirebaseMessaging.getInstance()
                .unsubscribeFromTopic(topic.name).addOnSuccessListener {
                    Log.i("TOPIC", topic.name+" is Unsubscribed")
                }
        }
    }

    /**
     * Must run after a layout containing R.id.toolbar has been set, because it initializes the
     * toolbar that setupTitle later uses. Up navigation is turned on with a back-arrow icon.
     */
    open fun setupToolBar() {
        toolbar = findViewById<CenteredTitleToolbar>(R.id.toolbar)
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
        toolbar.setTitleCentered(true)
        toolbar.visibility = View.VISIBLE
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(false)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_24)
        }
    }

    /**
     * An empty title hides the toolbar and any other value shows it. A null title leaves a
     * visible, empty toolbar, because the nullable equals returns false when comparing null with
     * "".
     */
    open fun setupTitle(title: String?) {
        toolbar.setTitle(title)
        if (supportActionBar != null) {
            supportActionBar!!.title = title
        }
        if (title.equals("", ignoreCase = false))
            toolbar.visibility = View.GONE
        else
            toolbar.visibility = View.VISIBLE
    }

    protected open fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Reuses the held dialog if there is one, otherwise builds one with loading(). Once the
     * activity is destroyed, nothing is shown.
     */
    open fun showLoadingView() {
        if (progressDialog == null) {
            progressDialog = loading()
        }
        if (progressDialog != null && !this.isDestroyed)
            progressDialog!!.show()
    }

    /**
     * Builds a non-cancelable, untitled dialog with a transparent background and no dimming, so
     * the loading layout alone appears over the screen while the user cannot dismiss it.
     */
    open fun loading(): Dialog {
        val dialog = Dialog(this)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.setCancelable(false)
        dialog.setContentView(view)
        return dialog
    }

    /**
     * Clears the reference even when the activity is already destroyed, so the next
     * showLoadingView builds a fresh dialog.
     */
    open fun hideLoadingView() {
        if (progressDialog != null) {
            if (!this.isDestroyed)
                progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    open fun changeActivity(clz: Class<*>) {
        changeActivity(Intent(this, clz))
    }

    open fun changeActivity(i: Intent?) {
        startActivity(i)
    }

    /**
     * Clearing the task and starting a new one makes the target the only activity in the task, so
     * the current screen is removed without calling finish.
     */
    open fun changeActivityWithFinish(clz: Class<*>) {
        val intent = Intent(this, clz)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        changeActivity(intent)
    }

    open fun openFragment(container: Int, newInstance: Fragment) {
        // commitNow applies the replacement synchronously before returning, and such a transaction
        // cannot be added to the back stack.
        supportFragmentManager.beginTransaction().replace(container, newInstance).commitNow()
    }

    protected fun showMessage(str: String) {
        MaterialAlertDialogBuilder(this, R.style.Theme_MyApp_Dialog_Alert)
            .setTitle(this.resources.getString(R.string.app_name))
            .setMessage(str)
            .setPositiveButton(this.resources.getString(android.R.string.ok)) { dialog, i ->
                dialog.dismiss()
            }
            .show()
    }

    protected fun showMessage(title: String, str: String) {
        MaterialAlertDialogBuilder(this, R.style.Theme_MyApp_Dialog_Alert)
            .setTitle(title)
            .setMessage(str)
            .setPositiveButton(this.resources.getString(android.R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * The dialog cannot be cancelled, so the user must press OK. When isFinish is true, that press
     * also finishes the activity.
     */
    protected fun showMessage(str: String, isFinish: Boolean) {
        MaterialAlertDialogBuilder(this, R.style.Theme_MyApp_Dialog_Alert)
            .setTitle(this.resources.getString(R.string.app_name))
            .setMessage(str)
            .setCancelable(false)
            .setPositiveButton(this.resources.getString(android.R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                if (isFinish) finish()
            }
            .show()
    }

    /**
     * Each size is the exact fontScale written into the configuration, replacing the system value
     * rather than multiplying it. For example, LARGE sets 1.2 even if the device uses 1.3.
     */
    enum class FontSize {
        SMALL,
        DEFAULT,
        LARGE;

        val scale: Float
            get() = when (this) {
                SMALL -> .8f
                DEFAULT -> 1f
                LARGE -> 1.2f
            }
    }

    /**
     * Persists the chosen size as its scale float under "font_scale". Reading maps the float back
     * to the enum by exact comparison.
     */
    class FontSizeManager(
        private val prefs: SharedPreferences
    ) {
        private val UNSET_FONT_SIZE_VALUE = -1f

        var fontSize: FontSize
            get() {
                val value = prefs.getFloat("font_scale", UNSET_FONT_SIZE_VALUE)
                // With no stored value, the default -1 comes back and DEFAULT is used. A stored
                // 1.2f maps to LARGE, while a float that matches no scale makes first throw
                // NoSuchElementException.
                return if (value == UNSET_FONT_SIZE_VALUE) {
                    FontSize.DEFAULT
                } else {
                    FontSize.values().first { it.scale == value }
                }
            }
            set(value) =
                prefs.edit().putFloat("font_scale", value.scale).apply()
    }

    /**
     * This is a member extension, so it can only be called inside this class. All screens share
     * the one private "FontPref" file.
     */
    fun Context.prefs(): SharedPreferences {
        return getSharedPreferences("FontPref", MODE_PRIVATE)
    }

    override fun attachBaseContext(newBase: Context) {
        fontSizeManager = FontSizeManager(newBase.prefs())
        // Copies the incoming configuration so that only fontScale changes. The override is
        // applied before super.attachBaseContext, so the scale is in place before any resources
        // are loaded.
        val overrideConfiguration = Configuration(newBase.resources.configuration)
        overrideConfiguration.fontScale = fontSizeManager.fontSize.scale
        applyOverrideConfiguration(overrideConfiguration)
        super.attachBaseContext(newBase)
    }

    /**
     * Asks the user first through updateAvailable. Only UPDATE_AVAILABLE triggers anything, and
     * because no failure listener is attached, a failed query does nothing.
     */
    fun checkForAppUpdates() {
        UPDATE_REQUEST_CODE++
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                updateAvailable()
            }
        }
    }

    /**
     * Runs the same query as checkForAppUpdates but opens the store directly, without a prompt.
     */
    fun checkAppUpdates() {
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                updateApp()
            }
        }
    }

    /**
     * Cancel only dismisses the dialog, while OK dismisses it and hands off to updateApp.
     */
    private fun updateAvailable() {
        MaterialAlertDialogBuilder(this, R.style.Theme_MyApp_Dialog_Alert)
            .setTitle(resources.getString(R.string.update_available))
            .setMessage(resources.getString(R.string.new_version))
            .setCancelable(false)
            .setPositiveButton(this.resources.getString(android.R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                updateApp()
            }
            .setNegativeButton(this.resources.getString(android.R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Tries the store app's market scheme first. If no activity handles it, the resulting
     * ActivityNotFoundException switches to the web listing, which a browser can open.
     */
    private fun updateApp() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ixralin.university")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ixralin.university")
                )
            )
        }
    }
}
