package com.cyrilio.supercleaner.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrilio.base_module.base_adapter.BaseRvHeaderFooterAdapter;
import com.cyrilio.base_module.base_class.BaseActivity;
import com.cyrilio.supercleaner.bean.AppInfo;
import com.cyrilio.supercleaner.databinding.ActivityAppManageBinding;
import com.cyrilio.supercleaner.databinding.FragmentAppListBinding;
import com.cyrilio.supercleaner.databinding.ViewAppManageItemBinding;
import com.cyrilio.supercleaner.util.AppInfoParser;
import com.cyrilio.supercleaner.util.FileSizeFormatter;
import com.mera.supercleaner.R;

import java.util.ArrayList;
import java.util.List;

/** Lists the installed user apps with name, icon and size; tapping one asks the system to uninstall it. */
public class AppManageActivity extends BaseActivity<ActivityAppManageBinding> {
    private final List<AppInfo> apps = new ArrayList<>();

    private BaseRvHeaderFooterAdapter<AppInfo> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.app_manager);
        View view = getLayoutInflater().inflate(R.layout.fragment_app_list, binding.container, false);
        FragmentAppListBinding page = new FragmentAppListBinding(null, view);
        adapter = new BaseRvHeaderFooterAdapter<AppInfo>(this) {
            @Override
            protected int getLayoutRes(int viewType) {
                return R.layout.view_app_manage_item;
            }

            @Override
            protected int getItemType(int position) {
                return 0;
            }

            @Override
            protected void bindItem(ViewDataBinding binding, AppInfo app) {
                ViewAppManageItemBinding row = (ViewAppManageItemBinding) binding;
                PackageManager pm = getPackageManager();
                try {
                    row.tvName.setText(pm.getApplicationLabel(pm.getApplicationInfo(app.getPackName(), 0)));
                    row.ivIcon.setImageDrawable(pm.getApplicationIcon(app.getPackName()));
                } catch (PackageManager.NameNotFoundException e) {
                    row.tvName.setText(app.getPackName());
                }
                row.tvSize.setText(FileSizeFormatter.format(app.getPkgSize()));
            }
        };
        adapter.setItems(apps);
        adapter.setOnItemClickListener((v, index) -> startActivity(new Intent(Intent.ACTION_DELETE,
                Uri.parse("package:" + apps.get(index).getPackName()))));
        page.list.setLayoutManager(new LinearLayoutManager(this));
        page.list.setAdapter(adapter);
        binding.container.addView(view);
    }

    @Override
    protected void initData() {
    }

    /** Reloads the list, so an app uninstalled meanwhile is gone. */
    @Override
    protected void onResume() {
        super.onResume();
        apps.clear();
        for (PackageInfo info : getPackageManager().getInstalledPackages(0)) {
            AppInfo app = AppInfoParser.toAppInfo(this, info);
            if (app.isUserApp() && !app.getPackName().equals(getPackageName())) apps.add(app);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }
}
