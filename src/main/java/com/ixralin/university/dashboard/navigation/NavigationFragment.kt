/*
 * Hosts the navigation drawer menu. It inflates a data-bound layout, configures the menu
 * RecyclerView, asks AegisViewModel for the home page menu, and installs a new NavigationAdapter
 * each time the menu LiveData emits. The fragment also serves as the adapter's ClickListener, so
 * tapping a row opens ExternalBrowserActivity with that item's title and link and then closes the
 * drawer through MainActivity. Until the first emission arrives, rvMenu has no adapter attached.
 */
package com.ixralin.university.dashboard.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixralin.university.AegisViewModel
import com.ixralin.university.R
import com.ixralin.university.browser.ExternalBrowserActivity
import com.ixralin.university.dashboard.MainActivity
import com.ixralin.university.dashboard.adapter.NavigationAdapter
import com.ixralin.university.databinding.FragmentNavigationDrawerLayoutBinding
import com.ixralin.university.listener.ClickListener
import com.ixralin.university.model.Data
import com.ixralin.university.utils.CacheUtils
import com.ixralin.university.utils.ObjectMapper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class NavigationFragment : Fragment(), ClickListener {
    private var binding: FragmentNavigationDrawerLayoutBinding? = null
    /**
     * Starts with an empty list and is never attached to rvMenu itself; the observer replaces it
     * with a new instance rather than updating it.
     */
    private var adapter = NavigationAdapter(this, ArrayList())
    private lateinit var viewModel: AegisViewModel
    private var menuList: List<Data>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_navigation_drawer_layout, container, false)
        // This must run after binding is assigned, because it reaches rvMenu through the nullable
        // binding.
        initRecyclerViews()
        viewModel = ViewModelProvider(this).get(AegisViewModel::class.java)
        viewModel.callHomePageMenuData(false)
        // The observer is tied to viewLifecycleOwner, so it stops receiving menu results once the
        // view is destroyed.
        viewModel.homePageMenuResult.observe(viewLifecycleOwner) {
            menuList = it
            // Each emission builds a fresh adapter, so the whole list is redrawn instead of being
            // diffed.
            adapter = NavigationAdapter(this, menuList)
            binding?.rvMenu?.adapter = adapter
        }
        // binding is non-null at this point because it was assigned at the start of this method.
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun getLocalPage(
        context: Context,
        pageId: String,
    ): List<Data>? {
        val listType: Type = object : TypeToken<List<Data>>() {}.type
        val appMenuData: String = CacheUtils.getCache(context, pageId)
        val gson = Gson()
        if (appMenuData.isNotEmpty()) {
            val tempData: List<*> = gson.fromJson(appMenuData, listType)
            menuList = ObjectMapper.mapArray(tempData, listType)
        }
        return menuList
    }

    private fun initRecyclerViews() {
        // The host activity supplies the context, and rows stack vertically, which is
        // LinearLayoutManager's default orientation.
        val layoutManager = LinearLayoutManager(activity)
        binding?.rvMenu?.layoutManager = layoutManager
        binding?.rvMenu?.itemAnimator = DefaultItemAnimator()
    }

    override fun onClickAction(
        data: Data,
        title: String,
        action: String,
    ) {
        // The title and action parameters are ignored, and the extras come straight from data. The
        // drawer is closed after the browser activity starts, which assumes the host activity is
        // MainActivity.
        startActivity(
            Intent(requireContext(), ExternalBrowserActivity::class.java).apply {
                putExtra("EXTRA_TITLE", data.title)
                putExtra("EXTRA_LINK", data.linkUrl)
            },
        )
        (activity as MainActivity).hideDrawer()
    }
}
