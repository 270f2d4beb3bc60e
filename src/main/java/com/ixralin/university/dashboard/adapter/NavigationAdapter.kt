/*
 * Fills the navigation menu's RecyclerView from a list of Data items, inflating item_menu for each
 * row and wrapping it in NavigationViewHolder. Each bind sets the title, loads the image through
 * GlideUtils when a URL is present, and sends taps on the row back to the ClickListener given at
 * construction. The list is declared nullable, but counting and binding both need it set.
 */
package com.ixralin.university.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixralin.university.R
import com.ixralin.university.listener.ClickListener
import com.ixralin.university.model.Data
import com.ixralin.university.utils.GlideUtils

class NavigationAdapter(
    private val clickListener: ClickListener,
    private var list: List<Data>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var mcontext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mcontext = parent.context
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_menu, parent, false)
        return NavigationViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below relies on onCreateViewHolder producing only NavigationViewHolder
        // instances.
        val item = list?.get(position)
        (holder as NavigationViewHolder).bind(item!!, clickListener)
    }

    class NavigationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var ivImage: ImageView = itemView.findViewById(R.id.ivImage)
        var rowValue: LinearLayout = itemView.findViewById(R.id.rowValue)

        fun bind(
            item: Data,
            clickListener: ClickListener,
        ) {
            tvTitle.text = item.title
            // A null or empty imageUrl skips loading entirely, so ivImage is left untouched.
            if (!item.imageUrl.isNullOrEmpty()) {
                GlideUtils.showImage(itemView.context, ivImage, null, item.imageUrl)
            }
            // A null title is passed on as the string "null" by toString, and the action is always
            // empty.
            rowValue.setOnClickListener { clickListener.onClickAction(item, item.title.toString(), "") }
        }
    }

    /**
     * The list must be non-null here, and an empty list yields zero menu rows.
     */
    override fun getItemCount(): Int = list!!.size

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Using the position as the view type gives every row its own type, so holders are never
     * reused across positions.
     */
    override fun getItemViewType(position: Int): Int = position
}
