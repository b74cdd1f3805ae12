/*
 * Builds the tools screen as one flat list of section headers followed by their tool entries,
 * shows it in a vertical RecyclerView through ToolsAdapter, and opens the matching activity when
 * an entry is tapped. initView reads the memory figures, fills the list and attaches the adapter.
 * initData then registers a click listener on that adapter, so it relies on initView having run
 * first. A tap reads the row at the tapped position, keeps only child entries, and switches on
 * their string resource id to pick which screen to start.
 */
package com.cyrilio.supercleaner.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cyrilio.base_module.base_class.BaseFragment;
import com.cyrilio.supercleaner.databinding.FragmentToolsBinding;
import com.cyrilio.supercleaner.bean.ToolChildBean;
import com.cyrilio.supercleaner.bean.ToolParentBean;
import com.cyrilio.supercleaner.util.MemoryUtil;
import com.cyrilio.supercleaner.view.activity.AppLockActivity;
import com.cyrilio.supercleaner.view.activity.AppManageActivity;
import com.cyrilio.supercleaner.view.activity.BatterySaverActivity;
import com.cyrilio.supercleaner.view.activity.BigFilesCleanActivity;
import com.cyrilio.supercleaner.view.activity.CpuCoolerActivity;
import com.cyrilio.supercleaner.view.activity.DeepCleanActivity;
import com.cyrilio.supercleaner.view.activity.JunkFilesActivity;
import com.cyrilio.supercleaner.view.activity.MemoryCleanActivity;
import com.cyrilio.supercleaner.view.activity.NotificationCleanerActivity;
import com.cyrilio.supercleaner.view.adapter.ToolsAdapter;
import com.mera.supercleaner.R;

import java.util.ArrayList;
import java.util.List;

public class ToolsFragment extends BaseFragment<FragmentToolsBinding> {

    /**
     * Rows in display order: each ToolParentBean header is followed by its ToolChildBean entries,
     * and click positions index straight into this list.
     */
    List<MultiItemEntity> items = new ArrayList<>();
    private ToolsAdapter adapter;
    private long totalMemory;
    private long availableMemory;

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tools;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 26 is the data binding variable id for this fragment
        binding.setVariable(26, this);

        // Both values are sampled once here, so a boost started later still gets the figures from
        // when this view was created.
        totalMemory = MemoryUtil.getTotalMemory(requireContext());
        availableMemory = MemoryUtil.getAvailableMemory(requireContext());

        // Each child passes its label's string resource id a second time as the id the click
        // handler switches on, so a new tool needs a matching case there.
        items.add(new ToolParentBean(getString(R.string.deep_clean)));
        items.add(new ToolChildBean(R.drawable.ic_wechat, getString(R.string.wechat_deep_clean), R.string.wechat_deep_clean));
        items.add(new ToolChildBean(R.drawable.ic_qq, getString(R.string.qq_deep_clean), R.string.qq_deep_clean));

        items.add(new ToolParentBean(getString(R.string.favorite_tools)));
        items.add(new ToolChildBean(R.drawable.ic_speed, getString(R.string.boost), R.string.boost));
        items.add(new ToolChildBean(R.drawable.ic_trash, getString(R.string.junk_file_clean), R.string.junk_file_clean));
        items.add(new ToolChildBean(R.drawable.ic_big_files, getString(R.string.big_file_clean), R.string.big_file_clean));
        items.add(new ToolChildBean(R.drawable.ic_notification_cleaner, getString(R.string.notification_clean), R.string.notification_clean));
        items.add(new ToolChildBean(R.drawable.ic_app_manager, getString(R.string.app_manager), R.string.app_manager));

        // The adapter gets the same items list the click handler reads, so list positions and
        // adapter positions line up.
        adapter = new ToolsAdapter(items);
        // Vertical, non-reversed layout: headers and their tools stack top to bottom in the order
        // added above.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows are ToolParentBean and fail this check, so tapping a section title
                // does nothing.
                if (items.get(position) instanceof ToolChildBean) {
                    // Dispatch is by resource id rather than by position, so reordering rows in
                    // initView does not change which screen opens; an id with no case is ignored.
                    switch (((ToolChildBean) items.get(position)).getId()) {
                        case R.string.notification_clean:
                            openNotificationCleaner(view);
                            break;

                        case R.string.cpu_cooler:
                            openCpuCooler(view);
                            break;

                        case R.string.app_manager:
                            openAppManager(view);
                            break;

                        case R.string.app_lock:
                            openAppLock(view);
                            break;

                        case R.string.boost:
                            openMemoryClean(view);
                            break;

                        case R.string.big_file_clean:
                            openBigFilesClean(view);
                            break;

                        case R.string.junk_file_clean:
                            openJunkFiles(view);
                            break;

                        case R.string.battery_saver:
                            openBatterySaver(view);
                            break;

                        // Both deep-clean entries open the same activity and differ only in the
                        // "id" extra; "scan" is true for each.
                        case R.string.wechat_deep_clean:
                            Intent wechatClean = new Intent(requireContext(), DeepCleanActivity.class);
                            wechatClean.putExtra("id", "weixin");
                            wechatClean.putExtra("scan", true);
                            startActivity(wechatClean);
                            break;

                        case R.string.qq_deep_clean:
                            Intent qqClean = new Intent(requireContext(), DeepCleanActivity.class);
                            qqClean.putExtra("id", "qq");
                            qqClean.putExtra("scan", true);
                            startActivity(qqClean);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Each open method ignores its View argument and starts its activity from the fragment's
     * context; the click handler passes in the tapped row view.
     */
    public void openNotificationCleaner(View v) {
        startActivity(new Intent(requireContext(), NotificationCleanerActivity.class));
    }

    public void openCpuCooler(View v) {
        startActivity(new Intent(requireContext(), CpuCoolerActivity.class));
    }

    public void openAppManager(View v) {
        startActivity(new Intent(requireContext(), AppManageActivity.class));
    }

    public void openAppLock(View v) {
        startActivity(new Intent(requireContext(), AppLockActivity.class));
    }

    public void openBigFilesClean(View v) {
        startActivity(new Intent(requireContext(), BigFilesCleanActivity.class));
    }

    public void openJunkFiles(View v) {
        startActivity(new Intent(requireContext(), JunkFilesActivity.class));
    }

    public void openBatterySaver(View v) {
        startActivity(new Intent(requireContext(), BatterySaverActivity.class));
    }

    /**
     * Unlike the other open methods, this goes through MemoryCleanActivity.start, passing the
     * available and total memory sampled in initView, in that order.
     */
    public void openMemoryClean(View v) {
        MemoryCleanActivity.start(requireContext(), availableMemory, totalMemory);
    }
}
