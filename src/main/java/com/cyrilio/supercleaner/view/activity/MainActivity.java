/*
 * Hosts the home, tools and settings pages in a ViewPager with icon-only tabs once storage
 * permission is granted, and on denial keeps sending the user to a settings screen and asking
 * again. initView registers a package-removed receiver and requests permission, and only the grant
 * path, or an API level below 23, calls setupTabs, which may also show a rate dialog. onResume
 * counts returns from a pause in shared preferences to space out interstitial ads. The back key
 * works as press-twice-to-exit within two seconds.
 */
package com.cyrilio.supercleaner.view.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AlertDialog;
import android.view.KeyEvent;

import com.demo.kuky.thirdadpart.AdCallback;
import com.demo.kuky.thirdadpart.AdManager;
import com.cyrilio.base_module.ActivityStack;
import com.cyrilio.base_module.PermissionCallback;
import com.cyrilio.base_module.base_adapter.BaseFragmentPagerAdapter;
import com.cyrilio.base_module.base_class.BaseActivity;
import com.cyrilio.base_module.utils.MiuiUtils;
import com.cyrilio.base_module.utils.SpUtils;
import com.cyrilio.base_module.utils.ToastUtils;
import com.cyrilio.supercleaner.databinding.ActivityMainBinding;
import com.cyrilio.supercleaner.service.LockService;
import com.cyrilio.supercleaner.view.fragment.HomeFragment;
import com.cyrilio.supercleaner.view.fragment.SettingFragment;
import com.cyrilio.supercleaner.view.fragment.ToolsFragment;
import com.mera.supercleaner.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * True for the two seconds after the first back press; a second press in that window exits.
     */
    private boolean exiting = false;

    private List<Fragment> fragments = new ArrayList<>();

    private BaseFragmentPagerAdapter pagerAdapter;

    /**
     * Three entries to match the three fragments; they are set to empty strings so the tabs show
     * only icons.
     */
    private String[] tabTitles = new String[3];

    /**
     * Order matches fragments: the icon at index i goes to tab i in setupTabs.
     */
    private int[] tabIcons = {
            R.drawable.tab_home,
            R.drawable.tab_tools,
            R.drawable.tab_me
    };

    private PackageRemovedReceiver packageReceiver;

    private IntentFilter receiverFilter;

    private AlertDialog permissionDialog;

    private AlertDialog rateDialog;

    /**
     * Set by onPause so onResume counts only returns to this screen and not its first resume.
     */
    boolean paused;

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Adapter page order follows this list, and tabIcons must keep the same order.
        fragments.add(new HomeFragment());
        fragments.add(new ToolsFragment());
        fragments.add(new SettingFragment());

        tabTitles[0] = "";
        tabTitles[1] = "";
        tabTitles[2] = "";

        // Registered here and unregistered in onDestroy; the package data scheme is needed for the
        // filter to match ACTION_PACKAGE_REMOVED broadcasts, which carry a package: URI.
        packageReceiver = new PackageRemovedReceiver();
        receiverFilter = new IntentFilter();
        receiverFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        receiverFilter.addDataScheme("package");
        registerReceiver(packageReceiver, receiverFilter);

        requestStoragePermission();

    }

    private void requestStoragePermission() {

        // Below API 23, permissions are granted at install, so the tabs are set up directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            setupTabs();
                        }

                        @Override
                        public void onDenied(List<String> paramsList) {

                            // The dialog cannot be cancelled: Yes opens a permission screen with
                            // request code 1001, and No clears the activity stack and ends the
                            // process.
                            permissionDialog = new AlertDialog.Builder(MainActivity.this)
                                    .setTitle(getResources().getString(R.string.dialog_hint))
                                    .setMessage(getResources().getString(R.string.permission_denied_hint))
                                    .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Uses the permission editor that MiuiUtils reports as
                                            // available, but only if some activity resolves the
                                            // intent; otherwise it falls back to this package's
                                            // app details settings page.
                                            if (MiuiUtils.isPermissionEditorAvailable(MainActivity.this)) {
                                                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                                                intent.putExtra("extra_pkgname", getPackageName());
                                                if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                                                    startActivityForResult(intent, 1001);
                                                    return;
                                                }
                                            }
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                                            startActivityForResult(intent, 1001);
                                        }
                                    }).setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            ActivityStack.exitApp();
                                            System.exit(0);
                                        }
                                    }).setCancelable(false).create();
                            permissionDialog.show();
                        }
                    });
        } else {
            setupTabs();
        }

    }

    /**
     * Builds the pager from fragments and titles; an offscreen limit equal to the title count (3)
     * keeps every page alive.
     */
    private void setupTabs() {

        pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(),
                fragments,
                tabTitles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOffscreenPageLimit(tabTitles.length);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // getTabAt finds a tab here because setupWithViewPager created one tab per adapter page.
        for (int i = 0; i < tabIcons.length; i++) {
            binding.tabLayout.getTabAt(i).setIcon(tabIcons[i]);
        }

        if (!LockService.isRunning) {
        }

        // The rate prompt appears only when launcher_count is exactly 3, 13 or 23 and has_rate is
        // false; No stores false, so the prompt can return at a later matching count.
        if ((SpUtils.getInt(this, "launcher_count") == 3 ||
                SpUtils.getInt(this, "launcher_count") == 13 ||
                SpUtils.getInt(this, "launcher_count") == 23) &&
                        !SpUtils.getBoolean(this, "has_rate", false)) {
            rateDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.rate_dialog_hint)
                    .setMessage(R.string.rate_dialog_text)
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SpUtils.put(MainActivity.this, "has_rate", true);
                            Uri uri = Uri.parse("market://details?id=" + getPackageName());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                                ToastUtils.show(MainActivity.this, getResources().getString(R.string.no_market));
                            }
                        }
                    }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SpUtils.put(MainActivity.this, "has_rate", false);
                            rateDialog.dismiss();
                        }
                    })
                    .setCancelable(false)
                    .create();

            // Shown one second later, and skipped if the activity was destroyed in the meantime.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isDestroyed())
                        rateDialog.show();
                }
            }, 1000L);
        }

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from either settings screen runs the request again, so the dialog reappears
        // until permission is granted.
        if (requestCode == 1001) {
            requestStoragePermission();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(packageReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return after a pause increments banner_count, and an interstitial shows when the
        // stored count before the increment is a nonzero multiple of 3. Starting from 2, the next
        // return shows no ad and stores 3, and the one after shows an ad and stores 4.
        if (paused) {
            paused = false;

            int bannerCount = SpUtils.getInt(this, "banner_count");

            if (bannerCount != 0 && bannerCount % 3 == 0) {
                AdManager.showInterstitial(this, "main_insert", new AdCallback() {
                });
            }


            bannerCount++;
            SpUtils.put(this, "banner_count", bannerCount);
        }
    }

    /**
     * Every key returns false without calling super; back presses go to handleExitPress.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleExitPress();
        }
        return false;
    }

    /**
     * The first press shows a toast and arms a 2-second timer that resets exiting on the main
     * thread; a press before the timer fires clears the activity stack and ends the process.
     */
    private void handleExitPress() {
        if (!exiting) {
            exiting = true;
            ToastUtils.show(this, getResources().getString(R.string.exit_toast));

            io.reactivex.Observable.timer(2, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.functions.Consumer<Long>() {
                        @Override
                        public void accept(Long count) throws Exception {
                            exiting = false;
                        }
                    });
        } else {
            ActivityStack.exitApp();
            System.exit(0);
        }
    }

    class PackageRemovedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

}
