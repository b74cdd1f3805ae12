/*
 * Adapts a list of FileBean objects to CheckBox cells, one per file, showing the name and each
 * bean's selected flag. Checking a cell writes straight into its bean, and setAllSelected flips
 * every bean at once. Cell state is always read back from the beans, so the list itself is the
 * selection model.
 */
package com.cyrilio.supercleaner.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.cyrilio.supercleaner.bean.FileBean;

import java.util.ArrayList;
import java.util.List;

/** The grid of one short-video group: a checkable cell per file. */
public class MediaGroupAdapter extends BaseAdapter {
    private final Context context;
    private List<FileBean> data = new ArrayList<>();

    public MediaGroupAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<FileBean> data) {
        // The caller's list is kept as given, not copied, so selection changes are visible through
        // both references; null becomes an empty grid.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List<FileBean> getData() {
        return data;
    }

    public void setAllSelected(boolean selected) {
        for (FileBean fileBean : data) fileBean.selected = selected;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public FileBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckBox cell = convertView instanceof CheckBox ? (CheckBox) convertView : new CheckBox(context);
        final FileBean fileBean = data.get(position);
        // The old listener is cleared first so that setChecked on a recycled cell does not write
        // this bean's state into the bean the cell showed before.
        cell.setOnCheckedChangeListener(null);
        cell.setText(fileBean.getName());
        cell.setChecked(fileBean.selected);
        cell.setOnCheckedChangeListener((button, checked) -> fileBean.selected = checked);
        return cell;
    }
}
