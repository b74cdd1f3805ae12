/*
 * Clears the device's notifications through NotificationCleanService once this app holds
 * notification listener access. Without access, a dialog sends the user to the listener settings
 * with request code 1001 and briefly lays NotificationHintActivity over them. onActivityResult
 * then checks again and either enables the service and starts the progress, or asks again. The
 * progress is a 4 s count from 0 to 100 %. After it, an ACTION_CLEAR_ALL broadcast goes to the
 * service and, 300 ms later, a ResultFragment replaces the progress view. Delayed steps run on a
 * static handler that onDestroy empties.
 */
package com.cyrilio.supercleaner.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.cyrilio.base_module.ActivityStack;
import com.cyrilio.base_module.base_class.BaseActivity;
import com.cyrilio.supercleaner.databinding.ActivityNotificationCleanerBinding;
import com.cyrilio.supercleaner.service.NotificationCleanService;
import com.cyrilio.supercleaner.view.fragment.ResultFragment;
import com.mera.supercleaner.R;

public class NotificationCleanerActivity extends BaseActivity<ActivityNotificationCleanerBinding> {
    private AlertDialog permissionDialog;
    /**
     * Static, so one handler serves every instance, and clearing it in onDestroy drops all of its
     * pending steps, including those posted by earlier instances.
     */
    private static Handler handler = new Handler();
    private ValueAnimator progressAnimator;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification_cleaner;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setVariable(20, this);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);
        binding.progressView.setSubTitle("清理中...");
        // If access is already granted, the progress starts at once; otherwise the dialog path
        // leads on to onActivityResult.
        if (!isNotificationListenerEnabled(this)) {
            showPermissionDialog();
        } else {
            startProgressAnimation();
        }
    }

    /**
     * Waits duration ms so the finished state stays visible before the result fragment is added
     * and the progress view is hidden.
     */
    private void postResult(long duration) {
        handler.postDelayed(() -> {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.result_container,
                            ResultFragment.newInstanceOfType(5))
                    .commitAllowingStateLoss();
            binding.progressView.setVisibility(View.GONE);
        }, duration);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nothing posted for this screen runs after it is gone, and a cancel does not end the clean.
        handler.removeCallbacksAndMessages(null);
        if (progressAnimator != null) {
            // ValueAnimator.cancel() calls onAnimationEnd, so listeners are removed first to keep
            // it from broadcasting the clear and posting the result.
            progressAnimator.removeAllListeners();
            if (progressAnimator.isRunning()) {
                progressAnimator
                        .cancel();
            }
            progressAnimator = null;
        }
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    private void showPermissionDialog() {
        permissionDialog = new AlertDialog.Builder(this)
                .setTitle("通知权限申请")
                .setMessage("清理通知需要同意通知权限，请为应用打开此权限")
                .setPositiveButton(getResources().getString(R.string.yes), (dialog, which) -> {
                    permissionDialog.dismiss();
                    startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), 1001);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(NotificationCleanerActivity.this, NotificationHintActivity.class));
                        }
                    }, 100L);
                }).setNegativeButton(getResources().getString(R.string.no), (dialog, which) -> {
                    permissionDialog.dismiss();
                    ActivityStack.finishActivity(this);
                }).setCancelable(false).create();
        permissionDialog.show();
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            ActivityStack.finishActivity(this);
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Access is read again rather than relying on resultCode; while it is still missing, the
        // dialog is shown again.
        if (requestCode == 1001) {
            if (isNotificationListenerEnabled(this)) {
                enableNotificationService(this);
                startProgressAnimation();
            } else {
                showPermissionDialog();
            }
        }
    }

    /**
     * The secure setting holds flattened component names joined by colons, such as
     * "pkg.one/.ListenerA:pkg.two/.ListenerB". Any entry whose package is this app's counts,
     * whatever class it names. A null or empty setting, or entries that do not parse, give false.
     */
    public static boolean isNotificationListenerEnabled(Context context) {
        String pkgName = context.getPackageName();
        final String flat = Settings.Secure.getString(context.getContentResolver(),
                "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (String name : names) {
                final ComponentName cn = ComponentName.unflattenFromString(name);
                if (cn != null) {
                    if (TextUtils.equals(pkgName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static void enableNotificationService(Context context) {
        PackageManager pm = context.getPackageManager();
        context.startService(new Intent(context, NotificationCleanService.class));
        // Toggling the component off and on makes the system rebind the notification listener
        pm.setComponentEnabledSetting(new ComponentName(context, NotificationCleanService.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(context, NotificationCleanService.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    public void startProgressAnimation() {
        // Counts from 0 to 100 over 4,000 ms, slow at both ends; each frame writes the value as a
        // percentage title.
        progressAnimator = ValueAnimator.ofInt(0, 100).setDuration(4000);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            binding.progressView.setTitle(value + "%");
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.progressView.setState(1);

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                binding.progressView.setSubTitle("清理完毕");
                // Asks NotificationCleanService to clear everything; the result appears 300 ms
                // later.
                sendBroadcast(new Intent(NotificationCleanService.ACTION_CLEAR_ALL));
                postResult(300);
            }
        });
        progressAnimator.start();
    }
}
