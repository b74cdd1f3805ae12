/*
 * Keeps its own copy of the rows and uses each row's layout id as its view type, so
 * onCreateViewHolder inflates straight from that id.
 */
package com.cyrilio.supercleaner.newbase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A list of [T]: each row inflates [getItemLayout] and is filled by [convertItem]; a tap gives the row's position. */
abstract class BaseRecyclerViewAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * setData copies the given list into this one, so later changes to the caller's list do not
     * reach the adapter.
     */
    private val data = ArrayList<T>()
    private var onItemClick: ((View, Int) -> Unit)? = null

    abstract fun getItemLayout(position: Int): Int

    abstract fun convertItem(data: T, itemView: View, position: Int)

    fun setData(list: List<T>) {
        data.clear()
        data.addAll(list)
        // Redraws every row on each setData, with no per-item change events.
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T? = data.getOrNull(position)

    fun setOnItemClickListener(listener: (View, Int) -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount() = data.size

    /**
     * The layout id doubles as view type, so rows sharing a layout share recycled holders.
     */
    override fun getItemViewType(position: Int) = getItemLayout(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        convertItem(data[position], holder.itemView, position)
        // Reads adapterPosition at click time, not the bound position, so the callback gets the
        // row's current place; it is NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener { onItemClick?.invoke(it, holder.adapterPosition) }
    }
}
