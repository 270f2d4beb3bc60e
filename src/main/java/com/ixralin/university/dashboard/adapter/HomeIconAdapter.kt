/*
 * Displays a list of Data items in a RecyclerView, each row showing a title, an optional image
 * loaded through GlideUtils and a clickable area that reports the item back to the ClickListener
 * passed in at construction. onCreateViewHolder inflates the row layout and wraps it in
 * HomeIconViewHolder, and onBindViewHolder fills that holder from the list entry at the same
 * position. The list is declared nullable, but it must be set before RecyclerView asks for a count
 * or binds a row.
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

class HomeIconAdapter(
    private val clickListener: ClickListener,
    private var list: List<Data>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var mcontext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mcontext = parent.context
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_full_height_news_event_vertical, parent, false)
        return HomeIconViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast on the next line holds because onCreateViewHolder only ever returns
        // HomeIconViewHolder.
        val item = list?.get(position)
        (holder as HomeIconViewHolder).bind(item!!, clickListener)
    }

    class HomeIconViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var ivImage: ImageView = itemView.findViewById(R.id.ivImage)
        var rowValue: LinearLayout = itemView.findViewById(R.id.rowValue)

        fun bind(
            item: Data,
            clickListener: ClickListener,
        ) {
            tvTitle.text = item.title
            // When imageUrl is null or empty, no image request is made and ivImage keeps whatever
            // it already shows.
            if (!item.imageUrl.isNullOrEmpty()) {
                GlideUtils.showImage(itemView.context, ivImage, null, item.imageUrl)
            }
            // The title is converted with toString, so a null title reaches the listener as
            // "null", and the action argument is always an empty string.
            rowValue.setOnClickListener { clickListener.onClickAction(item, item.title.toString(), "") }
        }
    }

    /**
     * Requires a non-null list, and an empty list produces no rows.
     */
    override fun getItemCount(): Int = list!!.size

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position reports its own view type, so RecyclerView pools holders per row instead of
     * sharing them between positions.
     */
    override fun getItemViewType(position: Int): Int = position
}
