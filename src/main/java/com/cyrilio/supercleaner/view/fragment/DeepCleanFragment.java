/*
 * Rebuilds one type's file paths into folder rows with file children, shows them in an expandable
 * list and deletes the selected files on request. Paths and type come in through the arguments set
 * by newInstance; initView groups them, creates the adapter with this fragment and the type, and
 * wires the select-all box and the action button. The folders field is the master list:
 * deleteSelected prunes it and hands the adapter a fresh copy. The public selectedSize,
 * actionButton and adapter fields and the update methods let the adapter drive the labels and the
 * button.
 */
package com.cyrilio.supercleaner.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cyrilio.base_module.base_class.BaseFragment;
import com.cyrilio.supercleaner.bean.FileBean;
import com.cyrilio.supercleaner.databinding.FragmentDeepCleanBinding;
import com.cyrilio.supercleaner.util.FileSizeFormatter;
import com.cyrilio.supercleaner.view.adapter.DeepExpandableItemAdapter;
import com.cyrilio.supercleaner.view.adapter.holder.DeepCleanFileItem;
import com.cyrilio.supercleaner.view.adapter.holder.DeepCleanFolderItem;
import com.mera.supercleaner.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A deep clean page of one file type: its files by folder, selected ones deleted by the action button. */
public class DeepCleanFragment extends BaseFragment<FragmentDeepCleanBinding> {
    public long selectedSize;
    public View actionButton;
    public DeepExpandableItemAdapter adapter;
    /**
     * Holds only DeepCleanFolderItem entries; the casts in deleteSelected and showTotalSize rely
     * on that.
     */
    private final List<MultiItemEntity> folders = new ArrayList<>();

    public static DeepCleanFragment newInstance(int fileType, ArrayList<String> paths) {
        DeepCleanFragment fragment = new DeepCleanFragment();
        Bundle args = new Bundle();
        args.putInt("type", fileType);
        // Kept in the arguments so a recreated fragment can rebuild its list from the same paths.
        args.putStringArrayList("paths", paths);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deep_clean;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Keyed by full parent path, so two folders with the same name in different places get
        // separate rows with equal titles; insertion order keeps folders in first-seen order.
        Map<String, DeepCleanFolderItem> byFolder = new LinkedHashMap<>();
        // Cleared so that a rebuilt view does not add the same folders a second time.
        folders.clear();
        for (String path : requireArguments().getStringArrayList("paths")) {
            File file = new File(path);
            DeepCleanFolderItem folder = byFolder.get(file.getParent());
            if (folder == null) {
                folder = new DeepCleanFolderItem(file.getParentFile().getName());
                byFolder.put(file.getParent(), folder);
                folders.add(folder);
            }
            folder.getSubItems().add(new DeepCleanFileItem(new FileBean(file)));
        }
        actionButton = binding.btnAction;
        // The adapter gets a copy, so later changes to folders reach it only through setNewData.
        adapter = new DeepExpandableItemAdapter(new ArrayList<>(folders), requireContext(), this, requireArguments().getInt("type"));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.cbAll.setOnClickListener(v -> {
            adapter.selectAll(binding.cbAll.isChecked());
            // Read after selectAll, so the button follows whatever selectedSize holds once that
            // call returns.
            actionButton.setVisibility(selectedSize > 0 ? View.VISIBLE : View.GONE);
        });
        actionButton.setOnClickListener(v -> deleteSelected());
        showTotalSize();
        updateSelectedSize();
    }

    /** Deletes the selected files, drops emptied folders and shows the new sizes; nothing selected does nothing. */
    public void deleteSelected() {
        // With nothing selected, no file is touched and the labels stay as they are.
        if (selectedSize == 0)
            return;
        for (Iterator<MultiItemEntity> folderIterator = folders.iterator(); folderIterator.hasNext(); ) {
            DeepCleanFolderItem folder = (DeepCleanFolderItem) folderIterator.next();
            for (Iterator<DeepCleanFileItem> fileIterator = folder.getSubItems().iterator(); fileIterator.hasNext(); ) {
                FileBean file = fileIterator.next().fileBean;
                // A file leaves the list only when its delete succeeds; one that fails stays
                // listed, e.g. a folder of 3 with 2 selected and one failure keeps 2 files.
                if (file.selected && new File(file.getFilePath()).delete())
                    fileIterator.remove();
            }
            // Collapsed so the folder's state matches the new list, which holds only folder rows.
            folder.setExpanded(false);
            if (folder.getSubItems().isEmpty())
                folderIterator.remove();
        }
        adapter.setNewData(new ArrayList<>(folders));
        binding.cbAll.setChecked(false);
        adapter.updateSelection();
        showTotalSize();
    }

    private void showTotalSize() {
        long total = 0;
        for (MultiItemEntity folder : folders)
            for (DeepCleanFileItem file : ((DeepCleanFolderItem) folder).getSubItems())
                total += file.fileBean.getFileSize();
        binding.tvSize.setText(FileSizeFormatter.formatSize(total));
    }

    public void updateSelectedSize() {
        binding.tvSelected.setText(FileSizeFormatter.formatSize(selectedSize));
    }

    public void setAllSelected(boolean allSelected) {
        // An empty page never shows the box as checked, even when asked to.
        binding.cbAll.setChecked(allSelected && !folders.isEmpty());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }
}
