/*
 * Lists files grouped into sections in a sectioned RecyclerView. Each section gets a header row
 * with a checkbox and a tap that flips a per-section flag, and item rows with a thumbnail, a date
 * or name, a size and a checkbox. Section state lives in maps keyed by section index, while each
 * section's files are reached by index through sectionTitles and then by title through
 * sectionFiles, so both maps must agree for every index from 0 to the section count minus one. A
 * header checkbox change stores the section state and rebinds the whole list, and each item bind
 * then copies that state into its FileBean.selected. Item checkboxes add the file size to, or
 * subtract it from, the fragment's selectedSize and then call updateSelectedSize.
 */
package com.cyrilio.supercleaner.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.bumptech.glide.c_2;
import com.bumptech.glide.f.e;
import com.cyrilio.base_module.util.ScreenUtils;
import com.cyrilio.supercleaner.bean.FileBean;
import com.cyrilio.supercleaner.util.FileOpener;
import com.cyrilio.supercleaner.util.FileSizeFormatter;
import com.cyrilio.supercleaner.view.adapter.holder.VideosFooterHolder;
import com.cyrilio.supercleaner.view.adapter.holder.VideosHeadHolder;
import com.cyrilio.supercleaner.view.adapter.holder.VideosItemHolder;
import com.cyrilio.supercleaner.view.fragment.DeepCleanFragment;
import com.mera.supercleaner.R;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

public class DeepCleanSectionAdapter extends SectionedRecyclerViewAdapter {
  Context context;
  /**
   * Keyed by the title string taken from sectionTitles, not by section index.
   */
  public Map<String, List<FileBean>> sectionFiles;
  /**
   * Its size is the section count; an index with no title makes a(int) and bindItemHolder fail
   * with a NullPointerException.
   */
  public Map<Integer, String> sectionTitles;
  /**
   * A missing entry reads as unchecked in both bind methods.
   */
  public Map<Integer, Boolean> sectionChecked;
  /**
   * A missing entry reads as false; bindItemHolder gives the section's rows height 0 when the
   * value is true and a quarter of the screen width when it is false.
   */
  public Map<Integer, Boolean> sectionExpanded;
  /**
   * Holds the last header CheckBox bound for each section index, overwritten on every header bind.
   */
  public Map<Integer, CheckBox> headerCheckBoxes;
  SimpleDateFormat dateFormat;
  DeepCleanFragment fragment;

  /**
   * These overrides cast their holder and forward to the typed create and bind methods below; each
   * cast relies on the holder having come from the matching create method.
   */
  @Override
  protected void a(RecyclerView.v holder, int position) {
    bindFooterHolder((VideosFooterHolder) holder, position);
  }

  @Override
  protected void a(RecyclerView.v holder, int section, int relativePosition) {
    bindItemHolder((VideosItemHolder) holder, section, relativePosition);
  }

  @Override
  protected void b(RecyclerView.v holder, int position) {
    bindHeadHolder((VideosHeadHolder) holder, position);
  }

  @Override
  protected RecyclerView.v d(ViewGroup parent, int viewType) {
    return createItemHolder(parent, viewType);
  }

  @Override
  protected RecyclerView.v e(ViewGroup parent, int viewType) {
    return createFooterHolder(parent, viewType);
  }

  @Override
  protected RecyclerView.v f(ViewGroup parent, int viewType) {
    return createHeadHolder(parent, viewType);
  }

  /**
   * The full rebind makes bindItemHolder copy the new state into every file of the section.
   */
  public void setSectionChecked(Integer position, Boolean value) {
    sectionChecked.put(position, value);
    notifyDataSetChanged();
  }

  @Override
  protected int a() {
    return sectionTitles.size();
  }

  @Override
  protected int a(int section) {
    // Example: sectionTitles {0: "Videos"} and sectionFiles {"Videos": [f1, f2]} give a(0) == 2.
    return sectionFiles.get(sectionTitles.get(section)).size();
  }

  @Override
  protected boolean b(int section) {
    return true;
  }

  protected VideosHeadHolder createHeadHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater
        .from(context)
        .inflate(R.layout.view_videos_header, parent, false);
    return new VideosHeadHolder(view);
  }

  protected VideosFooterHolder createFooterHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater
        .from(context)
        .inflate(R.layout.view_videos_footer, parent, false);
    return new VideosFooterHolder(view);
  }

  protected VideosItemHolder createItemHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater
        .from(context)
        .inflate(R.layout.view_videos_item, parent, false);
    return new VideosItemHolder(view);
  }

  /**
   * Here position is the section index, used as the key into every section map.
   */
  protected void bindHeadHolder(final VideosHeadHolder holder, final int position) {
    String title = sectionTitles.get(position);
    holder.titleView.setText(title);
    Boolean isChecked = false;
    if (sectionChecked.get(position) != null) {
      isChecked = sectionChecked.get(position);
    }
    // The size text is cleared on every header bind.
    holder.sizeView.setText("");
    // The listener of the holder's previous section is dropped first, so restoring the stored
    // state goes through no listener.
    holder.checkBox.setOnCheckedChangeListener(null);
    holder.checkBox.setChecked(isChecked);
    headerCheckBoxes.put(position, holder.checkBox);
    holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // setSectionChecked writes the same value again and rebinds all rows, which pushes the new
        // state into each file of this section.
        sectionChecked.put(position, b);
        setSectionChecked(position, b);
      }
    });
    holder.container.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Boolean isExpanded;
        // A section with no entry counts as false, so the first tap stores true.
        if (sectionExpanded.get(position) == null)
          isExpanded = false;
        else
          isExpanded = sectionExpanded.get(position);
        sectionExpanded.put(position, !isExpanded);
        // Only a full rebind reapplies the row heights in bindItemHolder.
        notifyDataSetChanged();
      }
    });
    holder.logoView.setVisibility(View.GONE);
  }

  protected void bindFooterHolder(VideosFooterHolder holder, int position) {
  }

  /**
   * Row height, checkbox state and file selection all follow the section maps, so every rebind
   * resets them from those maps.
   */
  protected void bindItemHolder(final VideosItemHolder holder, final int section,
                                final int relativePosition) {
    Boolean isExpanded = false;
    if (sectionExpanded.get(section) != null) {
      isExpanded = sectionExpanded.get(section);
    }
    if (isExpanded) {
      holder.container.getLayoutParams().height = 0;
    } else {
      // Example: a 1080 px wide screen gives rows 270 px tall.
      holder.container.getLayoutParams().height = ScreenUtils.getScreenWidth(context) / 4;
    }
    Boolean isChecked = false;
    if (sectionChecked.get(section) != null) {
      isChecked = sectionChecked.get(section);
    }
    final FileBean file = sectionFiles.get(sectionTitles.get(section)).get(relativePosition);
    // Any choice made through this row's checkbox is replaced by the section state on the next
    // rebind.
    file.selected = isChecked;
    if (file.getUpdateDate() != null) {
      holder.titleView.setText(dateFormat.format(file.getUpdateDate()));
    } else {
      holder.titleView.setText(file.getName());
    }
    holder.sizeView.setText(FileSizeFormatter.formatSize(file.getFileSize()));
    if (!isChecked) {
      if (file.selected)
        fragment.selectedSize -= file.getFileSize();
    }
    // The previous listener is detached before the state is restored, so setChecked does not
    // change selectedSize.
    holder.checkBox.setOnCheckedChangeListener(null);
    holder.checkBox.setChecked(isChecked);
    holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Example: a total of 0 becomes 2048 when a 2048-byte file is checked and returns to 0
        // when it is unchecked.
        file.selected = isChecked;
        if (isChecked)
          fragment.selectedSize += file.getFileSize();
        else
          fragment.selectedSize -= file.getFileSize();
        fragment.updateSelectedSize();
      }
    });
    if (file.getUpdateDate() != null) {
      holder.titleView.setText(dateFormat.format(file.getUpdateDate()));
    } else {
      holder.titleView.setText(file.getName());
    }
    holder.sizeView.setText(FileSizeFormatter.formatSize(file.getFileSize()));
    e options = new e()
        .b(R.drawable.ic_desk)
        .c(R.drawable.ic_desk)
        .d(R.drawable.ic_desk);
    c_2.b(context)
        .a(new File(file.getFilePath()))
        .a(options)
        .a(holder.thumbnailView);
    // A tap on the row opens the file itself through FileOpener.
    holder.container.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        FileOpener.openFile(context, new File(file.getFilePath()));
      }
    });
  }

}
