/*
 * Copies each request with its Authorization header set to the build-time token, replacing any
 * value already there, and passes the copy down the chain.
 */
package com.hondacenter.android.network

import com.ixralin.university.BuildConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Attaches the app's API token to every request.
 */
class ApiInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Authorization", BuildConfig.TOKEN_KEY)
            .build()
        return chain.proceed(request)
    }
}
