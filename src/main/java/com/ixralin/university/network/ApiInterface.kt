/*
 * Declares the Retrofit calls: one fetches a page by id relative to the base URL, and the other
 * fetches a menu list from an absolute URL that replaces the base URL.
 */
package com.ixralin.university.network

import com.ixralin.university.model.Data
import com.ixralin.university.model.HomeDataModel
import com.hondacenter.android.model.BaseResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiInterface {

    @GET(ApiEndPoints.EXTERNAL_ENDPOINT)
    fun getAPKAPI(@Path(ApiPageModel.PAGE_ID) page_id: String): Call<BaseResponse<HomeDataModel<Any>>>

    @GET("https://menu.service.example/apphtmlpage/home.json")
    fun getHomePageMenu(): Call<List<Data>>
}
