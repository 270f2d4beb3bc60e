package com.ixralin.university.model

/**
 * A page of the API: the components it is made of.
 */
data class HomeDataModel<T>(
    val components: List<T>? = null,
)
