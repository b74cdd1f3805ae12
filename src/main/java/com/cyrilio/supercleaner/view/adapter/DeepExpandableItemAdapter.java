/*
 * Binds a two-level list of folder headers (view type 0) and file rows (view type 1), using the
 * base adapter's expand and collapse, with selection stored in DeepCleanFolderItem.checked and
 * FileBean.selected. Selection changes feed the DeepCleanFragment: selectedSize holds the running
 * byte total that updateSelectedSize shows, setAllSelected receives the everything-selected flag,
 * and actionButton is shown or hidden by whether anything is selected. selectAll and
 * updateSelection rebuild the total from zero over all folders, setParentSelected adjusts it for
 * each changed file, and syncSelectAll derives its flags from folder flags alone. Row layout, icon
 * and open mode depend on fileType.
 */
package com.cyrilio.supercleaner.view.adapter;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cyrilio.base_module.utils.ScreenUtils;
import com.cyrilio.supercleaner.bean.FileBean;
import com.cyrilio.supercleaner.util.CacheKeyGenerator;
import com.cyrilio.supercleaner.util.DateFormatter;
import com.cyrilio.supercleaner.util.FileOpener;
import com.cyrilio.supercleaner.util.FileSizeFormatter;
import com.cyrilio.supercleaner.view.adapter.holder.DeepCleanFileItem;
import com.cyrilio.supercleaner.view.adapter.holder.DeepCleanFolderItem;
import com.cyrilio.supercleaner.view.fragment.DeepCleanFragment;
import com.mera.supercleaner.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DeepExpandableItemAdapter extends BaseMultiItemQuickAdapter {
    Context context;
    /**
     * Types 3 and 4 use the file-list layout with a type icon; other values use the thumbnail
     * layout, and types 0 and 2 open files with the "jpeg" argument.
     */
    int fileType;
    SimpleDateFormat dateFormat;
    DeepCleanFragment fragment;
    /**
     * Set while selectAll, updateSelection or syncSelectAll runs; any of the three called
     * meanwhile returns without doing anything.
     */
    boolean updating;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem(baseViewHolder, (MultiItemEntity) o);
    }

    /**
     * View type 0 maps to the header layout and 1 to the item layout, so every entity's item type
     * must be 0 or 1 and match the class bindItem casts it to.
     */
    public DeepExpandableItemAdapter(List<MultiItemEntity> data, Context context, DeepCleanFragment fragment, int fileType) {
        super(data);
        this.context = context;
        addItemType(0, R.layout.view_videos_header);
        addItemType(1, R.layout.view_videos_item);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        this.fragment = fragment;
        this.fileType = fileType;
    }

    /**
     * Sets every folder and file to status and rebuilds the total from zero; example: two files of
     * 100 and 300 bytes give 400 when status is true and 0 when false. It does not call
     * setAllSelected or touch actionButton.
     */
    public void selectAll(boolean status) {
        if (!updating) {
            updating = true;
            // Reset first so the loop only adds, and a false status leaves 0.
            fragment.selectedSize = 0;
            for (MultiItemEntity multiItemEntity : (List<MultiItemEntity>) getData()) {
                if (multiItemEntity instanceof DeepCleanFolderItem) {
                    DeepCleanFolderItem folderItem = (DeepCleanFolderItem) multiItemEntity;
                    folderItem.checked = status;
                    List<DeepCleanFileItem> files = folderItem.getSubItems();
                    for (DeepCleanFileItem file : files) {
                        file.fileBean.selected = status;
                        if (status)
                            fragment.selectedSize += file.fileBean.getFileSize();
                    }
                }
            }
            fragment.updateSelectedSize();
            notifyDataSetChanged();
            updating = false;
        }
    }

    /**
     * Recomputes the total and every folder flag from the file flags alone, then refreshes the
     * fragment, the action button and all rows.
     */
    public void updateSelection() {
        if (!updating) {
            updating = true;
            fragment.selectedSize = 0;
            boolean isAllSelected = true;
            boolean isAnySelected = false;
            for (MultiItemEntity multiItemEntity : (List<MultiItemEntity>) getData()) {
                if (multiItemEntity instanceof DeepCleanFolderItem) {
                    DeepCleanFolderItem folderItem = (DeepCleanFolderItem) multiItemEntity;
                    // A folder with no files keeps true here, and with no files anywhere
                    // isAllSelected also stays true.
                    boolean categoryAllSelected = true;
                    List<DeepCleanFileItem> files = folderItem.getSubItems();
                    for (DeepCleanFileItem file : files) {
                        if (!file.fileBean.selected) {
                            isAllSelected = false;
                            categoryAllSelected = false;
                        } else {
                            isAnySelected = true;
                            // Example: folder A with a selected 100-byte and an unselected 50-byte
                            // file, and folder B with a selected 20-byte file, give selectedSize
                            // 120, A unchecked, B checked, isAllSelected false and isAnySelected
                            // true.
                            fragment.selectedSize += file.fileBean.getFileSize();
                        }
                    }
                    folderItem.checked = categoryAllSelected;
                }
            }
            fragment.updateSelectedSize();
            fragment.setAllSelected(isAllSelected);
            // The button only moves between GONE and VISIBLE; any other visibility, or a null
            // button, is left as it is.
            if (isAnySelected) {
                if (fragment.actionButton!=null && fragment.actionButton.getVisibility() == View.GONE)
                    fragment.actionButton.setVisibility(View.VISIBLE);
            } else {
                if (fragment.actionButton!=null && fragment.actionButton.getVisibility() == View.VISIBLE)
                    fragment.actionButton.setVisibility(View.GONE);
            }
            notifyDataSetChanged();
            updating = false;
        }
    }

    /**
     * Uses folder flags only, so a folder with just some files selected counts as unselected here;
     * it neither changes selectedSize nor rebinds rows.
     */
    public void syncSelectAll() {
        if (!updating) {
            updating = true;
            boolean isAllSelected = true;
            boolean isAnySelected = false;
            for (MultiItemEntity multiItemEntity : (List<MultiItemEntity>) getData()) {
                if (multiItemEntity instanceof DeepCleanFolderItem) {
                    DeepCleanFolderItem folderItem = (DeepCleanFolderItem) multiItemEntity;
                    if (!folderItem.checked) {
                        isAllSelected = false;
                    } else {
                        isAnySelected = true;
                    }
                }
            }
            if (isAnySelected) {
                if (fragment.actionButton!=null && fragment.actionButton.getVisibility() == View.GONE)
                    fragment.actionButton.setVisibility(View.VISIBLE);
            } else {
                if (fragment.actionButton!=null && fragment.actionButton.getVisibility() == View.VISIBLE)
                    fragment.actionButton.setVisibility(View.GONE);
            }
            fragment.setAllSelected(isAllSelected);
            updating = false;
        }
    }

    /**
     * Adds or subtracts the size of each child whose selection changes from the running total
     * instead of recomputing it. Rows are refreshed only when the folder is expanded.
     */
    public void setParentSelected(DeepCleanFolderItem folderItem, int position, boolean status, boolean isExpand) {
        // Unlike the three methods above, this one neither checks nor sets updating.
        folderItem.checked = status;
        List<DeepCleanFileItem> files = folderItem.getSubItems();
        for (DeepCleanFileItem file : files) {
            // Only files whose flag differs change the total, so a second call with the same
            // status counts nothing twice; example: children of 100 bytes selected and 200 bytes
            // unselected, with status true, add 200.
            if (file.fileBean.selected != status) {
                if (status)
                    fragment.selectedSize += file.fileBean.getFileSize();
                else
                    fragment.selectedSize -= file.fileBean.getFileSize();
            }
            file.fileBean.selected = status;
        }
        if (folderItem.getSubItems() != null && folderItem.getSubItems().size() > 0) {
            if (isExpand)
                notifyItemRangeChanged(position + 1, folderItem.getSubItems().size());

        }
        fragment.updateSelectedSize();
    }

    protected void bindItem(final BaseViewHolder holder, final MultiItemEntity item) {
        // Dispatches on the holder's view type, which the constructor tied to the two layouts.
        switch (holder.getItemViewType()) {
            case 0:
                final DeepCleanFolderItem folderItem = (DeepCleanFolderItem) item;
                final ImageView logo = holder.itemView.findViewById(R.id.iv_logo);
                final ImageView arrow = holder.itemView.findViewById(R.id.iv_arrow);
                logo.setVisibility(View.GONE);
                final CheckBox folderBox = holder.itemView.findViewById(R.id.cb_all);
                final TextView folderSizeView = holder.itemView.findViewById(R.id.tv_size);
                // Headers show no size and no logo in this adapter.
                folderSizeView.setText("");
                holder.setText(R.id.tv_title, folderItem.title);
                // setChecked does not fire the click listener set below, so binding never changes
                // the selection.
                folderBox.setChecked(folderItem.checked);
                if (folderItem.isExpanded()) {
                    arrow.setImageResource(R.drawable.ic_arrow_down);
                } else {
                    arrow.setImageResource(R.drawable.ic_arrow_right_24dp);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time because expanding or collapsing other
                        // folders shifts positions after this row was bound.
                        int pos = holder.getAdapterPosition();
                        Log.d(TAG, "Level 0 item pos: " + pos);
                        if (folderItem.isExpanded()) {
                            collapse(pos);
                            // The arrow on this view changes at once; the next bind sets it again
                            // from isExpanded().
                            arrow.setImageResource(R.drawable.ic_arrow_right_24dp);
                        }
                        else {
                            arrow.setImageResource(R.drawable.ic_arrow_down);
                            expand(pos);
                        }
                    }
                });
                folderBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Handler() binds to the looper of the clicking thread, so the update runs
                        // in a later message rather than inside the click dispatch.
                        // folderBox.isChecked() is read then and gives the toggled state.
                        Handler handler = new Handler();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // syncSelectAll runs after the folder flag changes, so the
                                // all-selected flag and the action button follow the new state.
                                setParentSelected(folderItem, holder.getAdapterPosition(), folderBox.isChecked(), folderItem.isExpanded());
                                syncSelectAll();
                            }
                        });
                    }
                });
                break;
            case 1:
                final FileBean file = ((DeepCleanFileItem) item).fileBean;
                // Types 3 and 4 show the file-list container and hide the thumbnail one, and the
                // else branch does the reverse, so a recycled row always ends in one of the two
                // states.
                if (fileType == 4 || fileType == 3) {
                    holder.itemView.findViewById(R.id.rlt_container).setVisibility(View.GONE);
                    holder.itemView.findViewById(R.id.llt_container_file).setVisibility(View.VISIBLE);

                    // This layout's checkbox is cb; the thumbnail layout uses cb_select.
                    CheckBox checkBox = holder.itemView.findViewById(R.id.cb);
                    ImageView icon = holder.itemView.findViewById(R.id.iv_file_logo);
                    icon.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    if (file.getName().endsWith(".apk")) {
                        // The APK icon is loaded from a file in the app cache directory named by
                        // CacheKeyGenerator.generateKey of the file path, with the APK drawable
                        // shown until it loads.
                        String path = mContext.getCacheDir().getPath() + File.separator + CacheKeyGenerator.generateKey(file.getFilePath());
                        Glide.with(mContext)
                                .applyDefaultRequestOptions(RequestOptions.placeholderOf(R.drawable.ic_file_apk))
                                .load(path)
                                .into(icon);
                    } else if (file.getName().endsWith(".txt")) {
                        // Text, zip and rar files load a fixed drawable; mp4 files, type 3 files
                        // and all remaining names load the file itself behind a placeholder.
                        Glide.with(mContext)
                                .applyDefaultRequestOptions(RequestOptions.placeholderOf(R.drawable.ic_file_unkown))
                                .load(R.drawable.ic_file_txt)
                                .into(icon);
                    } else if (file.getName().endsWith(".zip")) {
                        Glide.with(mContext)
                                .applyDefaultRequestOptions(RequestOptions.placeholderOf(R.drawable.ic_file_zip))
                                .load(R.drawable.ic_file_zip)
                                .into(icon);
                    } else if (file.getName().endsWith(".rar")) {
                        Glide.with(mContext)
                                .applyDefaultRequestOptions(RequestOptions.placeholderOf(R.drawable.ic_file_rar))
                                .load(R.drawable.ic_file_rar)
                                .into(icon);
                    } else if (file.getName().endsWith(".mp4")) {
                        Glide.with(mContext)
                                .applyDefaultRequestOptions(RequestOptions.placeholderOf(R.drawable.ic_file_mp4))
                                .load(new File(file.getFilePath()))
                                .into(icon);
                    } else if (fileType == 3) {
                        Glide.with(mContext)
                                .applyDefaultRequestOptions(RequestOptions.placeholderOf(R.drawable.ic_file_voice))
                                .load(new File(file.getFilePath()))
                                .into(icon);
                    } else {
                        Glide.with(mContext)
                                .applyDefaultRequestOptions(RequestOptions.placeholderOf(R.drawable.ic_file_unkown))
                                .load(new File(file.getFilePath()))
                                .into(icon);
                    }
                    TextView nameView = holder.itemView.findViewById(R.id.tv_title);
                    TextView sizeView = holder.itemView.findViewById(R.id.tv_size);
                    TextView dateView = holder.itemView.findViewById(R.id.tv_subhead);
                    // getUpdateDate is taken here as a millisecond value for new Date.
                    dateView.setText(DateFormatter.format(new Date(file.getUpdateDate()), "yyyy-MM-dd HH:mm:ss"));
                    nameView.setText(file.getName());
                    sizeView.setText(FileSizeFormatter.formatSize(file.getFileSize()));
                    checkBox.setChecked(file.selected);
                    // Flips the file flag, then updateSelection recomputes the total, the folder
                    // flags and the action button and rebinds every row.
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            file.selected = !file.selected;
                            updateSelection();
                        }
                    });
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FileOpener.openFile(context, new File(file.getFilePath()));
                        }
                    });
                } else {
                    // Every other type uses the thumbnail layout, with the icon a quarter of the
                    // screen width tall.
                    holder.itemView.findViewById(R.id.rlt_container).setVisibility(View.VISIBLE);
                    holder.itemView.findViewById(R.id.llt_container_file).setVisibility(View.GONE);

                    CheckBox checkBox = holder.itemView.findViewById(R.id.cb_select);
                    // The same failure drawable covers loading, error and null source.
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.ic_fail_placeholder)
                            .error(R.drawable.ic_fail_placeholder)
                            .fallback(R.drawable.ic_fail_placeholder);
                    ImageView icon = holder.itemView.findViewById(R.id.iv_logo);
                    icon.getLayoutParams().height = ScreenUtils.getScreenWidth(context) / 4;
                    checkBox.setChecked(file.selected);
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            file.selected = !file.selected;
                            updateSelection();
                        }
                    });
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Types 0 and 2 pass "jpeg" to FileOpener; the rest call the
                            // two-argument form.
                            if (fileType != 0 && fileType != 2)
                                FileOpener.openFile(context, new File(file.getFilePath()));
                            else {
                                FileOpener.openFile(context, new File(file.getFilePath()), "jpeg");
                            }
                        }
                    });
                    // Type 2 gets the emoji placeholder; other types use the options built above.
                    if (fileType == 2)
                        Glide
                                .with(mContext)
                                .applyDefaultRequestOptions(RequestOptions.placeholderOf(R.drawable.ic_file_emoji))
                                .load(new File(file.getFilePath()))
                                .into(icon);
                    else
                        Glide
                                .with(context)
                                .load(new File(file.getFilePath()))
                                .apply(options)
                                .into(icon);
                }
                break;
        }
    }
}
