/*
 * Hosts the dashboard screen. It inflates the layout, sets up a toolbar drawer toggle and a
 * three-column icon grid, and asks the Play in-app update service for an immediate update. Menu
 * items arrive through the view model's LiveData, and each emission replaces the grid adapter. A
 * tapped item opens the browser screen with that item's title and link. Update flows started here
 * or resumed in onResume report back through one activity-result launcher, which shows a toast.
 * The companion holds the most recently created instance, and onDestroy clears it only while it
 * still points to this activity.
 */
package com.ixralin.university.dashboard

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.ixralin.university.AegisViewModel
import com.ixralin.university.R
import com.ixralin.university.base.BaseActivity
import com.ixralin.university.browser.ExternalBrowserActivity
import com.ixralin.university.coroutines.ComponentListener
import com.ixralin.university.dashboard.adapter.HomeIconAdapter
import com.ixralin.university.databinding.ActivityMainBinding
import com.ixralin.university.listener.ClickListener
import com.ixralin.university.loadmore.OnLoadMoreListener
import com.ixralin.university.model.Data
import com.ixralin.university.utils.CacheUtils
import com.ixralin.university.utils.ObjectMapper
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MainActivity : BaseActivity(), ClickListener, OnLoadMoreListener, ComponentListener {
    /**
     * Starts with an empty list so the grid has an adapter object before any menu data arrives;
     * the observer in onCreate swaps in a new one.
     */
    private var adapter: HomeIconAdapter = HomeIconAdapter(this, arrayListOf())
    private lateinit var binding: ActivityMainBinding
    /**
     * Latest menu list delivered by the view model; null until the first emission.
     */
    private var menuList: List<Data>? = null
    private lateinit var viewModel: AegisViewModel
    val UPDATE_REQUEST_CODE = 101

    /**
     * Registered as a property initializer so it exists before the activity reaches STARTED, as
     * the Activity Result API requires; both update flows deliver their outcome here.
     */
    private val updateLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            Toast.makeText(this, "Update successfully completed", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "Update failed or canceled", Toast.LENGTH_SHORT).show()
        }
    }

    private val updateResultStarter = IntentSenderForResultStarter { intent, _, fillInIntent, flagsMask, flagsValues, _, _ ->
        val request = IntentSenderRequest.Builder(intent)
            .setFillInIntent(fillInIntent)
            .setFlags(flagsValues, flagsMask)
            .build()
        updateLauncher.launch(request)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The newest instance is stored; onDestroy clears it.
        mInstance = this
        // Must be assigned before checkUpdate below, which reads appUpdateInfo from it.
        appUpdateManager = AppUpdateManagerFactory.create(this)

        initNavigationViews()
        initRecyclerViews()
        checkUpdate()

        viewModel = ViewModelProvider(this)[AegisViewModel::class.java]

        binding.fb.setOnClickListener {
            val intent = Intent(this, ExternalBrowserActivity::class.java)
            intent.putExtra("EXTRA_TITLE", "Facebook")
            intent.putExtra("EXTRA_LINK", "https://www.facebook.com/exampleuniversity/")
            startActivity(intent)
        }
        // The menu is requested before observing, but LiveData still hands its latest value to a
        // new observer once the activity is active, so a result posted in between is not lost.
        viewModel.callHomePageMenuData(false)
        viewModel.homePageMenuResult.observe(this, Observer { result ->
            menuList = result
            // A fresh adapter is built on every emission instead of updating the old one, so the
            // whole grid is rebound each time.
            adapter = HomeIconAdapter(this, menuList)
            binding.rv.adapter = adapter
        })
    }

    /**
     * Only the DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS state restarts the flow. An immediate update
     * that was left while running takes over the screen again when the user returns; every other
     * state does nothing here.
     */
    override fun onResume() {
        super.onResume()
        // Check if an update was in progress
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // Resume the update
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        updateLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                    )
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check stops this instance from clearing a newer one that was created before
        // this one was destroyed, as can happen on a configuration change.
        if (mInstance === this) mInstance = null
    }

    private fun checkUpdate() {
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                Log.d("TAG", "Update Availability: ${appUpdateInfo.updateAvailability()}")
                // Both conditions must hold. For example, an available update that allows only the
                // flexible type falls through to the log branch.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            updateLauncher,
                            AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        Toast.makeText(this, "Error starting update: ${e.message}", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Log.d("TAG", "No update available or update type not allowed.")
                }
            }
            .addOnFailureListener { exception ->
                Log.e("TAG", "Failed to fetch update info", exception)
            }
    }

    override fun readyComponents(componentList: List<Any>) {
        TODO("Not yet implemented")
    }

    /**
     * The title and action parameters are not used; the extras come from the tapped Data and use
     * the same keys as the button in onCreate.
     */
    override fun onClickAction(data: Data, title: String, action: String) {
        val intent = Intent(this, ExternalBrowserActivity::class.java)
        intent.putExtra("EXTRA_TITLE", data.title)
        intent.putExtra("EXTRA_LINK", data.linkUrl)
        startActivity(intent)
    }

    override fun onLoadMore() {
        TODO("Not yet implemented")
    }

    private fun initNavigationViews() {
        setSupportActionBar(binding.baseToolbar)
        try {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        } catch (e: NullPointerException) {
            e.message
        }
        val drawerToggle = ActionBarDrawerToggle(
            this,
            binding.drawer,
            binding.baseToolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        binding.drawer.addDrawerListener(drawerToggle)
        drawerToggle.syncState()
    }

    private fun initRecyclerViews() {
        // Three items per row.
        val manager = GridLayoutManager(this, 3)
        binding.rv.layoutManager = manager
        binding.rv.itemAnimator = DefaultItemAnimator()
    }

    private fun getLocalPage(context: Context, pageId: String): List<Data>? {
        val listType: Type = object : TypeToken<List<Data>>() {}.type
        val cache = CacheUtils.getCache(context, pageId)
        val gson = Gson()
        if (cache.isNotEmpty()) {
            val localPageDataList = gson.fromJson<List<Data>>(cache, listType)
            menuList = ObjectMapper.mapArray<List<Data>>(localPageDataList, listType)
        }
        return menuList
    }
    /**
     * Closes the drawer docked on the left edge; code outside the activity can reach this through
     * mInstance.
     */
    fun hideDrawer() {
        binding.drawer.closeDrawer(Gravity.LEFT)
    }

    companion object {
        /**
         * Set in onCreate and cleared in onDestroy, so it is null whenever no MainActivity is
         * alive and callers must null-check it.
         */
        var mInstance: MainActivity? = null
    }
}
