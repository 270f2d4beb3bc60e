/*
 * One callback that hands over a list of components typed only as Any.
 */
package com.ixralin.university.coroutines

interface ComponentListener {
    fun readyComponents(componentList: List<Any>)
}
