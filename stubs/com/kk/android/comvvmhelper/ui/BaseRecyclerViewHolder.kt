// Stand-in for the unserved CoMvvmHelper library: a RecyclerView holder wrapping its row's binding.
package com.kk.android.comvvmhelper.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BaseRecyclerViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    /** The row's binding as [T], or null when the row has another binding. */
    inline fun <reified T : ViewDataBinding> b(): T? = binding as? T
}
