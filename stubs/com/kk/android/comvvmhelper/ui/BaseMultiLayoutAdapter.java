// Stand-in for the unserved CoMvvmHelper library: a RecyclerView adapter inflating each item's layout by its view type.
package com.kk.android.comvvmhelper.ui;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import g2.a_2;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseMultiLayoutAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    private final SparseIntArray layouts = new SparseIntArray();
    private final List<a_2> data = new ArrayList<>();

    /** Registers the layout inflated for items whose {@link a_2#a()} is viewType. */
    public void K(int viewType, int layoutId) {
        layouts.put(viewType, layoutId);
    }

    /** Binds data into the row of holder. */
    public abstract void G(@NonNull a_2 data, @NonNull BaseRecyclerViewHolder holder, int position, int viewType);

    @NonNull
    public List<a_2> q() {
        return data;
    }

    public a_2 p(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public a_2 getItem(int position) {
        return p(position);
    }

    @NonNull
    public List<a_2> getItems() {
        return data;
    }

    public void setItems(@NonNull List<a_2> items) {
        I(items);
    }

    /** Replaces all items. */
    public void I(@NonNull List<? extends a_2> list) {
        ArrayList<a_2> copy = new ArrayList<>(list);
        data.clear();
        data.addAll(copy);
        notifyDataSetChanged();
    }

    /** Appends items. */
    public void J(@NonNull List<? extends a_2> list) {
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).a();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = layouts.get(viewType);
        if (layoutId == 0) throw new IllegalStateException("No layout for view type " + viewType);
        return new BaseRecyclerViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        G(data.get(position), holder, position, holder.getItemViewType());
        holder.getBinding().executePendingBindings();
    }
}
