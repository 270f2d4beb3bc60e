/*
 * Callback passing one Data item along with a title and an action string.
 */
package com.ixralin.university.listener

import com.ixralin.university.model.Data

interface ClickListener {
    fun onClickAction(data: Data, title: String, action: String)
}
