/*
 * A plain RecyclerView adapter over its own list of PermissionItem; each row is a data-bound
 * layout whose permission variable is set to the item.
 */
package com.cyrilio.cleanercnv2.ui.permission

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyrilio.cleanercnv2.databinding.RecyclerPermissionItemBinding
import com.cyrilio.cleanercnv2.entity.PermissionItem
import com.mera.supercleaner.R

/**
 * The permission guide's rows, one recycler_permission_item per [PermissionItem].
 */
class PermissionAdapter : RecyclerView.Adapter<PermissionAdapter.Holder>() {

    /**
     * The adapter keeps its own list, so later changes to the list passed to setItems do not reach
     * the rows.
     */
    private val items = mutableListOf<PermissionItem>()

    /** Replaces the rows. */
    fun setItems(list: List<PermissionItem>) {
        items.clear()
        items.addAll(list)
        // The whole list is redrawn because old and new items are not compared.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.recycler_permission_item,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setPermission(items[position])
        // The binding is applied now instead of on the next frame, so a recycled row does not
        // briefly show the previous item.
        holder.binding.executePendingBindings()
    }

    /**
     * The holder keeps the binding so onBindViewHolder can set the item without looking up views.
     */
    class Holder(val binding: RecyclerPermissionItemBinding) : RecyclerView.ViewHolder(binding.root)
}
