package com.ixralin.university.utils

import com.ixralin.university.base.BaseApplication

object ResourceUtils {
    /**
     * Reads an app string through the application context, so BaseApplication.onCreate must have
     * run.
     */
    fun getString(id: Int): String = BaseApplication.context!!.getString(id)
}
