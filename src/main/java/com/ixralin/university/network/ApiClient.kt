/*
 * Builds, once per process and on first use, the Retrofit service behind this app's HTTP calls.
 * The builder wraps an OkHttp client with 90-second connect, write and read timeouts, body-level
 * logging and an ApiInterceptor, and adds Gson conversion and RxJava2 call adapters. apiInterface
 * is then created from that builder.
 */
package com.ixralin.university.network

import com.hondacenter.android.network.ApiInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    val apiInterface: ApiInterface by lazy {
        retrofitClient.build().create(ApiInterface::class.java)
    }

    /**
     * This exposes the builder, not a built Retrofit, so each build() call makes a new Retrofit
     * that shares the same OkHttp client.
     */
    val retrofitClient: Retrofit.Builder by lazy {

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY

        val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
            .connectTimeout(90, TimeUnit.SECONDS)
            .writeTimeout(90, TimeUnit.SECONDS)
            .readTimeout(90, TimeUnit.SECONDS)

        httpClient.addInterceptor(logging)
        httpClient.addInterceptor(ApiInterceptor())

        Retrofit.Builder()
            .baseUrl("https://api.service.example/")
            .client(httpClient.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
    }
}
