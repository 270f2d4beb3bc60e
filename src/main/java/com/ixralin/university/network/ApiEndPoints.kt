/*
 * Holds a relative endpoint path whose {page_id} placeholder Retrofit fills from @Path.
 */
package com.ixralin.university.network

object ApiEndPoints {
    const val EXTERNAL_ENDPOINT = "external/{page_id}"
}
