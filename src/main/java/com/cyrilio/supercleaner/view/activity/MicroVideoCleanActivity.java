/*
 * Shows the short videos found by VideosScanService, grouped by their source, and deletes the ones
 * the user selects. Binding the service starts a scan. While it runs, file-found callbacks put the
 * scanned size in the collapsing toolbar title at most every 300 ms. When the scan finishes, one
 * collapsible group is built per micro video entry, each with a checkbox, a size label and a grid
 * of files. groupAdapters, groupCheckBoxes and groupSizeViews are filled in the same order, so one
 * index names the same group in all three. totalSize is the shared running figure: scan progress
 * overwrites it, checkbox changes add or subtract group sizes, and clean subtracts what was
 * deleted.
 */
package com.cyrilio.supercleaner.view.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.appcompat.app.ActionBar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyrilio.base_module.ActivityStack;
import com.cyrilio.base_module.utils.LogUtils;
import com.cyrilio.base_module.utils.ToastUtils;
import com.cyrilio.base_module.base_class.BaseActivity;
import com.cyrilio.supercleaner.databinding.MicroVideoCleanBinding;
import com.cyrilio.supercleaner.bean.FileBean;
import com.cyrilio.supercleaner.bean.ScanCleanBean;
import com.cyrilio.supercleaner.scanner.FileScanner;
import com.cyrilio.supercleaner.service.VideosScanService;
import com.cyrilio.supercleaner.util.FileSizeFormatter;
import com.cyrilio.supercleaner.view.adapter.MediaGroupAdapter;
import com.cyrilio.supercleaner.widget.MeasureHeightGridView;
import com.cyrilio.supercleaner.widget.UMExpandLayout;
import com.mera.supercleaner.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MicroVideoCleanActivity extends BaseActivity<MicroVideoCleanBinding> {
    /**
     * Set in initView before updateTitle first runs; every title change goes through it.
     */
    public CollapsingToolbarLayout toolbarLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_micro_video_clean;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setVariable(19, this);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);
        toolbarLayout = binding.collapsingToolbar;
        updateTitle();
        // When the bar is fully collapsed, the absolute offset equals the total scroll range and
        // the title switches to the fixed name; at any other offset it shows the selected size.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    showSizeInTitle = false;
                } else {
                    showSizeInTitle = true;
                }
                updateTitle();

            }
        });
        binding.cbSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // groupCheckBoxes is null until a scan has finished, so this box does nothing
                // before then. Afterwards, checking or unchecking each group box fires that box's
                // own listener, which adjusts totalSize and the group's file selection.
                if (groupCheckBoxes != null && !groupCheckBoxes.isEmpty())
                    for (CheckBox checkBox : groupCheckBoxes)
                        checkBox.setChecked(isChecked);

            }
        });
        bindScanService();
    }

    /**
     * showSizeInTitle follows the app bar offset. lastRefreshTime is the time of the last progress
     * title update and is used for throttling.
     */
    private boolean showSizeInTitle;
    private long lastRefreshTime;

    private void bindScanService() {
        Intent intent = new Intent(this, VideosScanService.class);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Posts to the UI thread so scan callbacks on any thread can call it. A negative total, for
     * example after more is subtracted than was added, is reset to 0 before being shown.
     */
    public void updateTitle() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getTotalSize() < 0) {
                    setTotalSize(0L);
                }
                if (showSizeInTitle) {
                    toolbarLayout.setTitle(FileSizeFormatter.format(getTotalSize()));
                } else {
                    toolbarLayout.setTitle("短视频清理");
                }
            }
        });

    }

    @Override
    protected void initData() {
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            ActivityStack.finishActivity(this);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bindService call made from initView.
        unbindService(serviceConnection);
    }

    public void showExpandable(View view) {

    }

    /**
     * The byte count shown in the title. During the scan it mirrors the service's scanned size;
     * afterwards it is the size of the checked groups minus what clean removed.
     */
    private long totalSize = 0;

    public void addTotalSize(long size) {
        this.totalSize += size;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            VideosScanService.VideosScanBinder videosScanBinder = (VideosScanService.VideosScanBinder) service;
            scanService = videosScanBinder.getService();
            scanService.setScanListener(scanListener);
            scanService.startScan();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    private FileScanner.ScanListener scanListener = new FileScanner.ScanListener() {
        @Override
        public void onFileScanned(FileBean fileBean, String category) {

        }

        @Override
        public void onFileFinding(File file) {
            Log.d("--->", "onFileFinding: " + file.getAbsolutePath());
            refreshScanProgress();
        }

        // Building views touches the layout, so it is moved onto the UI thread.
        @Override
        public void onScanFinished() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    buildGroupViews();
                }
            });
        }
    };
    /**
     * Null until the service connects; refreshScanProgress checks for that.
     */
    VideosScanService scanService;
    List<MediaGroupAdapter> groupAdapters;
    List<CheckBox> groupCheckBoxes;
    List<TextView> groupSizeViews;

    private void buildGroupViews() {
        // Resets the total so the select-all step at the end adds each group's size starting from
        // zero.
        setTotalSize(0L);
        binding.groupContainer.removeAllViews();
        ScanCleanBean scanCleanBean = scanService.scanResult;
        groupAdapters = new ArrayList<>();
        groupCheckBoxes = new ArrayList<>();
        groupSizeViews = new ArrayList<>();
        // One group per micro video entry of the scan result; its files come from
        // scanService.fileMap under the entry's key.
        for (int i = 0; i < scanCleanBean.getMicro_video().size(); i++) {
            final ScanCleanBean.MicroVideoBean microVideo = scanCleanBean.getMicro_video().get(i);
            View view = getLayoutInflater().inflate(R.layout.include_collapse_micro_video,
                    binding.groupContainer,
                    false);
            RelativeLayout relativeLayout = view.findViewById(R.id.rlt_parent);
            TextView title = view.findViewById(R.id.tv_title);
            final TextView textSize = view.findViewById(R.id.tv_size);
            final CheckBox checkBox = view.findViewById(R.id.cb_all);
            ImageView logo = view.findViewById(R.id.iv_logo);
            if (!TextUtils.isEmpty(microVideo.getImage())) {
                Glide.with(this).load(microVideo.getImage()).into(logo);
            }
            final MediaGroupAdapter adapter = new MediaGroupAdapter(this);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Uses the group's full size from the scan result in both directions, so
                    // checking then unchecking leaves the total unchanged.
                    if (isChecked) {
                        addTotalSize(microVideo.getTotalSize());
                    } else {
                        addTotalSize(-microVideo.getTotalSize());
                    }
                    updateTitle();
                    adapter.setAllSelected(isChecked);
                }
            });

            final UMExpandLayout expandLayout = view.findViewById(R.id.expand_layout);
            final MeasureHeightGridView gridView = view.findViewById(R.id.grid_view);
            // Tapping the group header toggles its file grid open or shut.
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (expandLayout.isExpanded()) {
                        expandLayout.collapse();
                    } else {
                        expandLayout.expand();
                    }
                }
            });
            title.setText(microVideo.getName());
            // The group size is kept as a boxed Long. clean() casts it back, so the tag must stay
            // a Long.
            textSize.setTag(microVideo.getTotalSize());
            textSize.setText(FileSizeFormatter.format(microVideo.getTotalSize()));
            adapter.setData(scanService.fileMap.get(microVideo.getKey()));
            gridView.setAdapter(adapter);
            binding.groupContainer.addView(view);
            groupAdapters.add(adapter);
            groupCheckBoxes.add(checkBox);
            groupSizeViews.add(textSize);
        }
        // Turning select-all on cascades to every group box, adding each group size to the zeroed
        // total. CompoundButton only notifies on a change, so this needs select-all to be off at
        // this point.
        binding.cbSelectAll.setChecked(true);
    }

    /**
     * Takes a View so it can be wired as a click handler. Each group with items is split into
     * selected files, which are queued for deletion and summed, and unselected ones, which become
     * the adapter's new data. Files are deleted only after every group has been processed, and an
     * empty queue shows a prompt instead.
     */
    public void clean(View v) {
        List<File> deleteFileList = new ArrayList<>();
        if (groupAdapters != null && !groupAdapters.isEmpty()) {
            for (int i = 0; i < groupAdapters.size(); i++) {
                MediaGroupAdapter adapter = groupAdapters.get(i);
                if (adapter.getCount() > 0) {
                    List<FileBean> retainList = new ArrayList<>();
                    List<FileBean> sourceList = adapter.getData();
                    long groupDelSize = 0;
                    for (FileBean fileBean : sourceList) {
                        if (fileBean.selected) {
                            groupDelSize += fileBean.getFileSize();
                            deleteFileList.add(new File(fileBean.getFilePath()));
                        } else {
                            retainList.add(fileBean);
                        }
                    }
                    // groupSizeViews shares its index with groupAdapters, so this is the label of
                    // the same group.
                    TextView textView = groupSizeViews.get(i);
                    long originSize = (long) textView.getTag();
                    // The remaining size is the tagged size minus what this pass removes, and
                    // becomes the new tag. For example, a 50 MB tag with 20 MB selected shows 30 MB.
                    long remainSize = originSize - groupDelSize;
                    textView.setTag(remainSize);
                    textView.setText(FileSizeFormatter.format(remainSize));
                    // The bytes removed from the group also come off the title total.
                    addTotalSize(-groupDelSize);
                    adapter.setData(retainList);
                }
            }
        }
        if (deleteFileList.isEmpty()) {
            ToastUtils.show(this, "请选择需要清理的视频");
        } else {
            for (File file : deleteFileList) {
                file.delete();
            }
            ToastUtils.show(this, "清理成功");
        }
        updateTitle();
    }

    /**
     * Limits progress to one title update per 300 ms; for example, finds at 1,000, 1,100 and 1,350
     * ms update only at 1,000 and 1,350. The first call always passes because lastRefreshTime
     * starts at 0.
     */
    private void refreshScanProgress() {
        long now = System.currentTimeMillis();
        if (now - lastRefreshTime > 300) {
            LogUtils.print(lastRefreshTime + "--->");
            lastRefreshTime = now;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (scanService != null)
                        setTotalSize(scanService.scannedSize);
                    // Sets the title directly, so during the scan the size shows whatever the
                    // collapse state is.
                    toolbarLayout.setTitle(FileSizeFormatter.format(getTotalSize()));
                }
            });
        }
    }

}
