/*
 * Base activity that sets up a subclass's ViewModel, view binding, font scale and shared helpers.
 * attachBaseContext runs first and puts the saved FontSize from the FontPref preferences into the
 * configuration. onCreate then resolves the ViewModel class from the subclass's first type
 * argument, inflates the binding through getViewBinding and sets it as content. It also creates
 * the repository whose user id is passed to Firebase Analytics. showLoadingView and
 * hideLoadingView share a single loading dialog, and toolbar is never assigned here, so a subclass
 * must set it before setupTitle is called.
 */
package com.ixralin.university.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ixralin.university.R
import com.ixralin.university.local.AppRepository
import com.ixralin.university.local.sharedpreference.AppPreferenceDataSource
import com.ixralin.university.utils.Topic
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import java.lang.reflect.ParameterizedType

abstract class BaseActivityVM<VM : ViewModel, B : ViewBinding> : AppCompatActivity() {

    /**
     * Both are assigned in onCreate, so subclasses may use them only after calling super.onCreate.
     */
    lateinit var viewModel: VM
    lateinit var binding: B
    /**
     * Assigned in attachBaseContext, which runs before onCreate, so it is ready for the whole life
     * of the activity.
     */
    lateinit var fontSizeManager: FontSizeManager
    lateinit var toolbar: CenteredTitleToolbar
    /**
     * Null when no dialog is held; showLoadingView creates it lazily and hideLoadingView clears
     * it.
     */
    private var progressDialog: Dialog? = null
    abstract fun getViewBinding(): B

    lateinit var appRepository: AppRepository
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this activity, so the same ViewModel instance survives configuration changes
        // such as rotation.
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        binding = getViewBinding()
        setContentView(binding.root)
        appRepository = AppRepository(AppPreferenceDataSource(this))
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.setUserId(appRepository.userId)
    }

    /**
     * Subscribes to or unsubscribes from the FCM topic named topic.name depending on isChecked;
     * only the success path is logged.
     */
    protected fun subscribeTopic(isChecked: Boolean, topic: Topic) {
        if (isChecked) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic.name)
                .addOnSuccessListener { Log.i("TOPIC", topic.name + " is Subscribed") }
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic.name)
                .addOnSuccessListener { Log.i("TOPIC", topic.name + " is Unsubscribed") }
        }

    }

    open fun setupTitle(title: String?) {
        toolbar.title = title
        supportActionBar?.title = title
        // An empty title hides the toolbar; null is not equal to the empty string, so a null title
        // leaves it visible.
        if (title == "") {
            toolbar.visibility = View.GONE
        } else {
            toolbar.visibility = View.VISIBLE
        }
    }

    // The first type argument of the concrete subclass is the ViewModel class
    private fun getViewModelClass(): Class<VM> {
        // Works only when the concrete class directly extends BaseActivityVM with concrete type
        // arguments: for A : BaseActivityVM<LoginViewModel, ActivityLoginBinding>(), index 0
        // yields LoginViewModel, while a deeper hierarchy makes the cast to ParameterizedType
        // fail.
        val rootClass = javaClass
        val rootSuperclass = rootClass.genericSuperclass
        val vmClass = (rootSuperclass as ParameterizedType).actualTypeArguments[0]
        return vmClass as Class<VM>
    }

    protected open fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    open fun showLoadingView() {
        // Reuses the held dialog if one exists, and does not show it once the activity is
        // destroyed, so no window is attached to a dead activity.
        if (progressDialog == null) progressDialog = loading()
        if (progressDialog != null && !isDestroyed) progressDialog!!.show()
    }

    open fun loading(): Dialog {

        val dialog = Dialog(this)
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
        // The title feature must be requested before setContentView; the transparent background
        // and cleared dim flag leave only the inflated layout visible.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Not cancelable, so back presses and outside taps cannot close it; only hideLoadingView
        // does.
        dialog.setCancelable(false)
        dialog.setContentView(inflate)
        return dialog
    }

    open fun hideLoadingView() {
        if (progressDialog != null) {
            if (!isDestroyed) progressDialog!!.dismiss()
            // Dropping the reference means the next showLoadingView builds a fresh dialog.
            progressDialog = null
        }
    }


    open fun changeActivity(clz: Class<*>) {
        changeActivity(Intent(this, clz))
    }

    open fun changeActivity(i: Intent) {
        startActivity(i)
    }

    open fun changeActivityWithFinish(clz: Class<*>) {
        val i = Intent(this, clz)
        // The clear-task flags remove every activity in the current task, so the new activity
        // becomes the root and back does not return here.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        changeActivity(i)
    }

    /**
     * open fragments
     *
     * @param container       container id, where you want to open fragment on screen
     * @param newInstance     new fragment object to be replace
     */
    open fun openFragment(container: Int, newInstance: Fragment) {
        // commitNow performs the replace at once and cannot add it to the back stack, so back does
        // not restore the previous fragment.
        supportFragmentManager.beginTransaction().replace(container, newInstance).commitNow()
    }

    protected fun showMessage(str: String) {
        MaterialAlertDialogBuilder(this, R.style.Theme_MyApp_Dialog_Alert)
                .setTitle(resources.getString(R.string.app_name))
                .setMessage(str)
                .setPositiveButton(resources.getString(android.R.string.ok)) { dialog: DialogInterface, _: Int -> dialog.dismiss() }.show()
    }

    protected fun showMessage(title: String,str: String) {
        MaterialAlertDialogBuilder(this, R.style.Theme_MyApp_Dialog_Alert)
            .setTitle(title)
            .setMessage(str)
            .setPositiveButton(resources.getString(android.R.string.ok)) { dialog: DialogInterface, _: Int -> dialog.dismiss() }.show()
    }

    /**
     * Not cancelable, so the dialog closes only through OK, which also finishes the activity when
     * isFinish is true.
     */
    protected fun showMessage(str: String, isFinish: Boolean) {
        MaterialAlertDialogBuilder(this, R.style.Theme_MyApp_Dialog_Alert)
                .setTitle(resources.getString(R.string.app_name))
                .setMessage(str)
                .setCancelable(false)
                .setPositiveButton(resources.getString(android.R.string.ok)) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    if (isFinish) {
                        finish()
                    }
                }.show()
    }

   /**
    * Called on newBase in attachBaseContext, because the activity's own context is not yet
    * attached at that point.
    */
   fun Context.prefs(): SharedPreferences =
        getSharedPreferences("FontPref", Context.MODE_PRIVATE)

    override fun attachBaseContext(newBase: Context) {
        fontSizeManager = FontSizeManager(newBase.prefs())
        val config = Configuration(newBase.resources.configuration)
        // Example: a stored LARGE gives fontScale 1.2, enlarging sp-sized text in this activity;
        // the override is applied while the context is attached, before resources are first
        // loaded.
        config.fontScale = fontSizeManager.getFontSize().scale
        applyOverrideConfiguration(config)
        super.attachBaseContext(newBase)
    }



    enum class FontSize(val scale: Float) {
        SMALL(0.8f), DEFAULT(1f), LARGE(1.2f)
    }

    class FontSizeManager(private val prefs: SharedPreferences) {
        /**
         * Sentinel for no stored value; it matches none of the FontSize scales.
         */
        private val unsetFontSizeValue = -1f
        fun getFontSize(): FontSize {
            val scale = prefs.getFloat(FONT_SCALE_KEY, unsetFontSizeValue)
            // Exact float comparison finds the entry because setFontSize stores the enum's own
            // scale: a stored 0.8 returns SMALL, and nothing stored returns DEFAULT.
            return if(scale != unsetFontSizeValue) FontSize.values().first { it.scale == scale } else FontSize.DEFAULT
        }

        fun setFontSize(value: FontSize) {
            prefs.edit()
                .putFloat(FONT_SCALE_KEY, value.scale)
                .apply()
        }
    }

    companion object {
        private const val FONT_SCALE_KEY = "font_scale"
    }

}
