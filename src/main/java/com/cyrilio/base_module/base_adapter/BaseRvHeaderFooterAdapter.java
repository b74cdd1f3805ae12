/*
 * Shows a RecyclerView list as header rows, then data rows, then footer rows, each held as a
 * ViewDataBinding. isHeaderPosition and isFooterPosition map positions in that order.
 * getItemViewType returns a header's or footer's SparseArray key as its view type, so createHolder
 * can hand back the stored binding; any other type is inflated from getLayoutRes. bindHolder fills
 * only data rows, through the subclass's bindItem, and wires click listeners that report the data
 * index rather than the adapter position. Header and footer rows span the full width in grid and
 * staggered grid layouts.
 */
package com.cyrilio.base_module.base_adapter;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持多个Header和多个Footer
 */

public abstract class BaseRvHeaderFooterAdapter<T> extends RecyclerView.Adapter<BaseRvHeaderFooterAdapter.BaseHeaderFooterHolder> {

    /**
     * Kept by reference as passed to setItems; null counts as zero data rows.
     */
    protected List<T> items;
    protected Context context;
    /*header和footer的key为大于一百万的数字*/
    private SparseArray<ViewDataBinding> headers = new SparseArray<>();
    /**
     * Footer keys share the view type space with header keys and data types, so a key must not
     * appear in both arrays or match a getItemType result, or createHolder would pick the wrong
     * binding.
     */
    private SparseArray<ViewDataBinding> footers = new SparseArray<>();

    /**
     * When true, every bound data row is marked non-recyclable, so RecyclerView creates new
     * holders instead of reusing them.
     */
    private boolean notRecyclable;

    private LayoutInflater inflater;
    protected OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;
    /**
     * Data index of the row last passed to bindItem, read through getPosition; it only matches the
     * current row during a bindItem call.
     */
    private int position;
    protected int selectedPosition = -1;

    public BaseRvHeaderFooterAdapter(Context context) {
        this(context, false);
    }

    public BaseRvHeaderFooterAdapter(Context context, boolean notRecyclable) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.notRecyclable = notRecyclable;
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public List<ViewDataBinding> getHeaders() {
        List<ViewDataBinding> headerList = new ArrayList<>();
        // Reads keys as a consecutive run counted up from 1048576, so a header stored under a key
        // outside that run is left out and a gap yields a null entry. getFooters does the same
        // from 2097152.
        for (int i = 1048576; i < 1048576 + getHeaderCount(); i++) {
            headerList.add(headers.get(i));
        }
        return headerList;
    }

    public List<ViewDataBinding> getFooters() {
        List<ViewDataBinding> footerList = new ArrayList<>();
        for (int i = 2097152; i < 2097152 + getFooterCount(); i++) {
            footerList.add(footers.get(i));
        }
        return footerList;
    }


    /**
     * Redraws every row, headers and footers included; later in-place changes to the same list
     * need their own notify call.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    protected int getPosition() {
        return position;
    }

    /**
     * Matches by reference, not equals, so an equal but distinct object gives -1; items must be
     * set before this is called.
     */
    protected int indexOf(T item) {
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == item) {
                index = i;
                break;
            }
        }
        return index;
    }

    protected abstract int getLayoutRes(int viewType);

    protected abstract void bindItem(ViewDataBinding binding,T item);

    /**
     * Receives the data index (adapter position minus header count).
     */
    protected abstract int getItemType(int position);

    private int getHeaderCount() {
        return headers == null ? 0 : headers.size();
    }

    private int getDataCount() {
        return items == null ? 0 : items.size();
    }

    private int getFooterCount() {
        return footers == null ? 0 : footers.size();
    }

    /*Headers不为空即认为有Header,下同*/
    private boolean hasHeaders() {
        // headers is created at construction and never reassigned, so this is true even with no
        // headers; the count check in isHeaderPosition is the real gate.
        return headers != null;
    }

    private boolean hasFooters() {
        return footers != null;
    }

    private boolean isHeaderPosition(int position) {
        return hasHeaders() && position < getHeaderCount();
    }

    private boolean isFooterPosition(int position) {
        // With 2 headers, 5 data rows and 1 footer, positions 0-1 are headers, 2-6 data rows and 7
        // the footer, since 7 >= 2 + 5.
        return hasFooters() && position >= getHeaderCount() + getDataCount();
    }

    private int getLayoutPositionOf(BaseHeaderFooterHolder holder) {
        return holder.getLayoutPosition();
    }

    public BaseHeaderFooterHolder createHolder(ViewGroup group, int viewType) {
        // A header or footer type gets a holder around the stored binding itself, so each such
        // view exists once; other types inflate a fresh binding that is not attached to the
        // parent.
        if (hasHeaders() && headers.get(viewType) != null)
            return new BaseHeaderFooterHolder(headers.get(viewType));
        else if (hasFooters() && footers.get(viewType) != null)
            return new BaseHeaderFooterHolder(footers.get(viewType));
        else
            return new BaseHeaderFooterHolder(DataBindingUtil.inflate(inflater, getLayoutRes(viewType), group, false));
    }

    public void bindHolder(BaseHeaderFooterHolder holder, int realPosition) {
        // Header and footer rows get no bind call; they show whatever their stored binding already
        // holds.
        if (!isHeaderPosition(realPosition) && !isFooterPosition(realPosition)) {
            final int itemPosition = realPosition - getHeaderCount();
            position = itemPosition;
            bindItem(holder.getBinding(), items.get(itemPosition));
            // Applies bindItem's changes now, so the row is measured with its data rather than on
            // the next frame.
            holder.getBinding().executePendingBindings();

            if (notRecyclable)
                holder.setIsRecyclable(false);

            // The data index is read at click time, since a targeted insert or removal shifts
            // rows without binding them again.
            if (clickListener != null)
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickListener.onItemClick(view, holder.getAdapterPosition() - getHeaderCount());
                    }
                });
            if (longClickListener != null)
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        longClickListener.onItemLongClick(view, holder.getAdapterPosition() - getHeaderCount());
                        // Returning false leaves the long press unconsumed, so the view may also
                        // deliver a click on release.
                        return false;
                    }
                });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // In the example above, position 0 gives the smallest header key (keyAt goes by sorted key
        // order), 7 gives footers.keyAt(7 - 2 - 5), that is footers.keyAt(0), and 4 asks
        // getItemType for data index 2.
        return isHeaderPosition(position) ? headers.keyAt(position) : isFooterPosition(position)
                ? footers.keyAt(position - getHeaderCount() - getDataCount()) : getItemType(position - getHeaderCount());
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getDataCount() + getFooterCount();
    }

    /*GridLayoutManager中,当Item是Header或Footer,size自动撑满*/
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager set before the adapter attaches gets this lookup; with a span
        // count of 3, a header or footer takes 3 spans and each data row takes 1.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isHeaderPosition(position) || isFooterPosition(position)
                            ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    /*StaggedGridLayoutManager中,当Item是Header或Footer,size自动撑满*/
    public void onHolderAttached(BaseHeaderFooterHolder holder) {
        // Calls the base Adapter method directly, because going through onViewAttachedToWindow
        // would call back into this method without end.
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams staggeredParams = (StaggeredGridLayoutManager.LayoutParams) params;
            staggeredParams.setFullSpan(isHeaderPosition(getLayoutPositionOf(holder))
                    || isFooterPosition(getLayoutPositionOf(holder)));
        }
    }

    @Override
    public BaseHeaderFooterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseHeaderFooterHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public void onViewAttachedToWindow(BaseHeaderFooterHolder holder) {
        onHolderAttached(holder);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int index);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int index);
    }

    /**
     * Wraps one binding whose root becomes itemView; header and footer holders share their binding
     * with the adapter's SparseArrays.
     */
    public class BaseHeaderFooterHolder<VB extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private VB binding;

        public BaseHeaderFooterHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public  VB getBinding() {
            return binding;
        }
    }
}
