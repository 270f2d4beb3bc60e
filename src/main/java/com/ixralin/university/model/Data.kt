package com.ixralin.university.model

/**
 * One menu entry: what the home grid and the drawer show, and the page it opens.
 */
data class Data(
    val title: String? = null,
    val linkUrl: String? = null,
    val imageUrl: String? = null,
)
