/*
 * Shared constants: the home page id and the path-parameter name used with @Path.
 */
package com.ixralin.university.network

object ApiPageModel {
    const val PAGE_HOME = "home"
    const val PAGE_ID = "page_id"
}
