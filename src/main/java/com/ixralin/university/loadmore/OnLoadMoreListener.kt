/*
 * A single callback, onLoadMore, that takes no arguments and returns nothing.
 */
package com.ixralin.university.loadmore

interface OnLoadMoreListener {
    fun onLoadMore()
}
