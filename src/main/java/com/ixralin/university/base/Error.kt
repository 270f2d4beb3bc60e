/*
 * Holds an error code, default -1, and an optional message.
 */
package com.ixralin.university.base

data class Error(val code: Int = -1, val message: String? = null)
