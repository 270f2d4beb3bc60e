package com.hondacenter.android.model

/**
 * The API's envelope: its message, which error answers carry too, and the payload.
 */
data class BaseResponse<T>(
    val message: String? = null,
    val data: T? = null,
)
