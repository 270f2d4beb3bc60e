/*
 * Tests the screen helpers shared by BaseActivity and BaseActivityVM: toolbar titles, the loading
 * dialog, message dialogs and toasts, screen changes, fragment replacement, font scaling and
 * view-binding layouts. Most tests build an ExternalBrowserActivity through browser() as a
 * BaseActivity. TitleScreen covers the view-model base. Helpers that are protected are reached by
 * reflection through callProtected. Dialog checks go through latestDialog, which passes a showing
 * check to AppHost.waitFor before reading Robolectric's latest dialog. AppHost.start() is called
 * before each activity is built.
 */
package com.ixralin.university

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.ixralin.university.base.BaseActivity
import com.ixralin.university.base.BaseActivityVM
import com.ixralin.university.browser.ExternalBrowserActivity
import com.ixralin.university.dashboard.MainActivity
import com.ixralin.university.databinding.ItemFullHeightNewsEventVerticalBinding
import com.ixralin.university.databinding.ItemMenuBinding
import com.ixralin.university.databinding.ItemProgressLoadingBinding
import com.ixralin.university.databinding.TitleBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A screen built on BaseActivityVM as its callers write one. */
class TitleScreen : BaseActivityVM<AegisViewModel, TitleBinding>() {
    /**
     * The binding is inflated with the activity's own layoutInflater;
     * viewModelScreenBuildsViewModelShowsBindingAndScalesFont checks that its root ends up as the
     * first child of android.R.id.content.
     */
    override fun getViewBinding() = TitleBinding.inflate(layoutInflater)
}

class ScreenHelpersTest : AppTest() {
    /**
     * Builds a fully set-up ExternalBrowserActivity and returns its controller rather than the
     * activity, so font tests can call recreate() on it.
     */
    private fun browser(): ActivityController<ExternalBrowserActivity> {
        AppHost.start()
        return Robolectric.buildActivity(ExternalBrowserActivity::class.java).setup()
    }

    /**
     * Calls a protected helper by name, looking it up on the declaring base class, because
     * getDeclaredMethod does not search superclasses or subclasses.
     */
    private fun callProtected(activity: Any, name: String, vararg args: Any) {
        // An activity that is a BaseActivity is looked up on BaseActivity; anything else, such as
        // TitleScreen, is looked up on BaseActivityVM.
        val base = if (activity is BaseActivity) BaseActivity::class.java else BaseActivityVM::class.java
        // getDeclaredMethod matches exact parameter types, and a boxed Boolean reports
        // java.lang.Boolean, so it is mapped to the primitive type; for example
        // showMessage("Session ended", true) is found as (String, boolean).
        val types = args.map { if (it is Boolean) Boolean::class.javaPrimitiveType else it.javaClass }.toTypedArray()
        base.getDeclaredMethod(name, *types).apply { isAccessible = true }.invoke(activity, *args)
    }

    /**
     * Returns the most recent dialog once it is showing, so a dialog whose show is posted rather
     * than immediate is not read too early.
     */
    private fun latestDialog(): Dialog {
        AppHost.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun emptyTitleHidesToolbarAndTitleShowsIt() {
        val activity = browser().get()
        // An empty title must hide the toolbar completely (GONE, not INVISIBLE).
        activity.setupTitle("")
        assertEquals(View.GONE, activity.toolbar.visibility)
        activity.setupTitle("Notices")
        assertEquals(View.VISIBLE, activity.toolbar.visibility)
        assertEquals("Notices", activity.supportActionBar!!.title)
    }

    @Test
    fun loadingDialogShowsAndGoes() {
        val activity = browser().get()
        activity.showLoadingView()
        val dialog = latestDialog()
        // The loading dialog's content view has a ProgressBar as its first child.
        assertTrue(dialog.findViewById<View>(android.R.id.content).let { it as ViewGroup }.getChildAt(0) is ProgressBar)
        activity.hideLoadingView()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun messagesAndToast() {
        val activity = browser().get()
        callProtected(activity, "showMessage", "Saved")
        var dialog = latestDialog() as AlertDialog
        // When showMessage gets only a message, the dialog title falls back to "University".
        assertEquals("University", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        assertEquals("Saved", dialog.findViewById<TextView>(android.R.id.message)!!.text)
        dialog.dismiss()

        callProtected(activity, "showMessage", "Timetable", "Changed")
        dialog = latestDialog() as AlertDialog
        assertEquals("Timetable", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.waitFor { !dialog.isShowing }
        // With the two-string form, the positive button only closes the dialog and leaves the
        // activity running.
        assertFalse(activity.isFinishing)

        // The String-plus-true form makes the positive button finish the activity; the message is
        // then the only text given.
        callProtected(activity, "showMessage", "Session ended", true)
        dialog = latestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.waitFor { activity.isFinishing }

        // The toast is checked after the activity has begun finishing, so showToast must still
        // work on a finishing screen.
        callProtected(activity, "showToast", "Copied")
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun changeActivityStartsScreenAndWithFinishClearsTask() {
        val activity = browser().get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        activity.changeActivity(MainActivity::class.java)
        // changeActivity is checked only for its target class; its flags are not checked.
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component!!.className)
        activity.changeActivityWithFinish(MainActivity::class.java)
        val intent = app.nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // Flags must equal exactly CLEAR_TASK or NEW_TASK, so changeActivityWithFinish may add no
        // other flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
    }

    @Test
    fun openFragmentReplacesContainer() {
        // An empty menu is written before launch so that MainActivity starts with nothing in its
        // grid.
        AppHost.writeMenu("[]")
        val activity = AppHost.launch().get() as MainActivity
        val fragment = Fragment()
        activity.openFragment(R.id.container, fragment)
        // The container must hold exactly the given fragment instance, not a copy, once
        // openFragment returns.
        assertSame(fragment, activity.supportFragmentManager.findFragmentById(R.id.container))
    }

    @Test
    fun chosenFontSizeScalesNextScreen() {
        val controller = browser()
        // Before any choice, the configuration font scale is 1.
        assertEquals(1f, controller.get().resources.configuration.fontScale)
        controller.get().fontSizeManager.fontSize = BaseActivity.FontSize.LARGE
        // The font size takes effect only after recreate(), so the scale is read from the new
        // instance from controller.get().
        controller.recreate()
        // LARGE maps to a font scale of 1.2.
        assertEquals(1.2f, controller.get().resources.configuration.fontScale)
    }

    @Test
    fun viewModelScreenBuildsViewModelShowsBindingAndScalesFont() {
        AppHost.start()
        val controller = Robolectric.buildActivity(TitleScreen::class.java).setup()
        val screen = controller.get()
        // The view model is created by the base class from the type argument AegisViewModel
        // without TitleScreen providing it.
        assertTrue(screen.viewModel is AegisViewModel)
        assertSame(screen.binding.root, screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // The font size is set here through setFontSize, and SMALL maps to 0.8 after recreation.
        screen.fontSizeManager.setFontSize(BaseActivityVM.FontSize.SMALL)
        controller.recreate()
        assertEquals(0.8f, controller.get().resources.configuration.fontScale)
    }

    @Test
    fun viewModelScreenHelpers() {
        AppHost.start()
        val screen = Robolectric.buildActivity(TitleScreen::class.java).setup().get()
        screen.showLoadingView()
        val loading = latestDialog()
        screen.hideLoadingView()
        assertFalse(loading.isShowing)

        // The view-model base must produce the same CLEAR_TASK or NEW_TASK flags as BaseActivity.
        screen.changeActivityWithFinish(MainActivity::class.java)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)

        callProtected(screen, "showMessage", "Session ended", true)
        val dialog = latestDialog() as AlertDialog
        assertEquals("Session ended", dialog.findViewById<TextView>(android.R.id.message)!!.text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Finishing may happen after the click returns, so it is checked through AppHost.waitFor.
        AppHost.waitFor { screen.isFinishing }
    }

    @Test
    fun viewBindingsInflateTheirLayouts() {
        val inflater = LayoutInflater.from(browser().get())
        assertTrue(TitleBinding.inflate(inflater).root is TextView)
        val loading = ItemProgressLoadingBinding.inflate(inflater)
        assertTrue(loading.root is LinearLayoutCompat)
        assertTrue(loading.progressbar is ProgressBar)
        val menu = ItemMenuBinding.inflate(inflater)
        assertTrue(menu.root is ConstraintLayout && menu.ivImage is AppCompatImageView && menu.tvTitle is AppCompatTextView)
        // The title text sits directly inside rowValue, not directly under the root.
        assertTrue(menu.tvTitle.parent === menu.rowValue)
        val tile = ItemFullHeightNewsEventVerticalBinding.inflate(inflater)
        assertTrue(tile.root is ConstraintLayout && tile.ivImage is AppCompatImageView && tile.tvTitle is AppCompatTextView)
        assertTrue(tile.tvTitle.parent === tile.rowValue)
    }
}
