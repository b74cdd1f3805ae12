/*
 * Gives a RecyclerView its layout manager, adapter and decoration, and wires tap handlers onto
 * rows as they attach. One attach listener per list is kept in a weak map, so a rebind replaces it
 * rather than adding another.
 */
package bindingadapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import scanning.ScanState
import java.util.WeakHashMap

/** Data-binding adapter of lists: gives a RecyclerView its adapter and reports taps on its rows. */
object ListBindingAdapter {
    private val rowListeners = WeakHashMap<RecyclerView, RecyclerView.OnChildAttachStateChangeListener>()

    @JvmStatic
    fun bindAdapter(
        view: RecyclerView,
        adapter: RecyclerView.Adapter<*>?,
        itemClick: ScanState?,
        itemLongClick: ScanState?,
        decoration: RecyclerView.ItemDecoration?
    ) {
        if (view.layoutManager == null) view.layoutManager = LinearLayoutManager(view.context)
        // Setting the same adapter again would recycle and rebind every row.
        if (view.adapter !== adapter) view.adapter = adapter
        // Only the first decoration is kept, so rebinding never draws it twice.
        if (decoration != null && view.itemDecorationCount == 0) view.addItemDecoration(decoration)
        // With both handlers null, this leaves rows that attach later unwired.
        rowListeners.remove(view)?.let(view::removeOnChildAttachStateChangeListener)
        if (itemClick == null && itemLongClick == null) return
        val listener = object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(row: View) = bindRow(view, row, itemClick, itemLongClick)
            override fun onChildViewDetachedFromWindow(row: View) {}
        }
        view.addOnChildAttachStateChangeListener(listener)
        rowListeners[view] = listener
        // The attach callback misses rows already on screen, so they are wired here.
        for (i in 0 until view.childCount) bindRow(view, view.getChildAt(i), itemClick, itemLongClick)
    }

    @JvmStatic
    fun bindRecyclerView(
        view: RecyclerView,
        adapter: RecyclerView.Adapter<*>?,
        itemClick: ScanState?,
        itemLongClick: ScanState?,
        decoration: RecyclerView.ItemDecoration?
    ) = bindAdapter(view, adapter, itemClick, itemLongClick, decoration)

    /**
     * The position is read at tap time, so a reused row reports its current item; taps that give
     * NO_POSITION are dropped.
     */
    private fun bindRow(list: RecyclerView, row: View, click: ScanState?, longClick: ScanState?) {
        if (click != null) row.setOnClickListener { v ->
            list.getChildAdapterPosition(v).takeIf { it != RecyclerView.NO_POSITION }?.let { click.onItemClick(it, v) }
        }
        if (longClick != null) row.setOnLongClickListener { v ->
            list.getChildAdapterPosition(v).takeIf { it != RecyclerView.NO_POSITION }?.let { longClick.onItemClick(it, v) } != null
        }
    }
}
