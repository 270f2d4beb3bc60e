/*
 * Sets the static context and repository when the process starts; both stay null until onCreate
 * runs, and BaseViewModel dereferences context with !!.
 */
package com.ixralin.university.base

import android.app.Application
import android.content.Context
import com.ixralin.university.local.AppRepository
import com.ixralin.university.local.sharedpreference.AppPreferenceDataSource

class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        repo = AppRepository(AppPreferenceDataSource(this))
    }

    companion object {
        @JvmStatic
        var repo: AppRepository? = null

        @JvmStatic
        var context: Context? = null
    }

}
