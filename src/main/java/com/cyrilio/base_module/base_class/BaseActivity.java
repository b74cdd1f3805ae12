/*
 * Base for data-bound activities. onCreate registers with EventBus when enabled, applies the
 * immersive window flags, records the activity in ActivityStack and sets the layout from
 * getLayoutId into binding, and only then calls initView and initData, so both can use binding.
 * onDestroy undoes the EventBus registration and the stack entry, and pause and resume are
 * forwarded to LifecycleAgent. requestPermissions and onRequestPermissionsResult pair up through
 * request code 1 and the stored permissionCallback.
 */
package com.cyrilio.base_module.base_class;

import android.app.Activity;
import android.content.pm.PackageManager;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.cyrilio.base_module.ActivityStack;
import com.cyrilio.base_module.PermissionCallback;
import com.lifecycle.agent.LifecycleAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity {

    protected VB binding;
    private PermissionCallback permissionCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isEventBusEnabled is asked again in onDestroy, so its answer must stay the same for the
        // activity's whole lifetime.
        if (isEventBusEnabled())
            EventBus.getDefault().register(this);

        // Runs before setContentView, so isImmersive cannot use binding. On KitKat only the status
        // bar turns translucent; on Lollipop and later the content is laid out behind both system
        // bars, which are made transparent, and the action bar is hidden.
        if (isImmersive()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                getWindow().setAttributes(lp);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
                getWindow().setNavigationBarColor(Color.TRANSPARENT);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                if (getSupportActionBar() != null)
                    getSupportActionBar().hide();
            }
        }

        // Paired with ActivityStack.remove in onDestroy.
        ActivityStack.push(this);
        // Inflates the layout, sets it as content and returns its generated binding, cast to the
        // subclass's VB type.
        binding = DataBindingUtil.setContentView(this, getLayoutId());

        initView(savedInstanceState);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (isEventBusEnabled())
            EventBus.getDefault().unregister(this);
        ActivityStack.remove(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LifecycleAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LifecycleAgent.onResume(this);
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract boolean isEventBusEnabled();

    public abstract boolean isImmersive();

    /**
     * Checks and asks from this activity, which holds the callback and receives the result. Only
     * the latest callback is kept. If everything is already granted, onGranted fires at once
     * without a prompt. Request code 1 pairs with the case below.
     */
    public void requestPermissions(String[] permissions, PermissionCallback callback) {
        Activity top = this;
        List<String> permissionList = new ArrayList<>();
        permissionCallback = callback;

        if (top != null) {
            // Only permissions not yet granted go into the request, so the result lists only
            // those.
            for (String permission : permissions) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(top, permission) != PackageManager.PERMISSION_GRANTED)
                    permissionList.add(permission);
            }

            if (permissionList.isEmpty())
                callback.onGranted();
            else
                ActivityCompat.requestPermissions(top, permissionList.toArray(new String[permissionList.size()]),
                        1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                List<String> deniedList = new ArrayList<>();
                // An empty result, as with a cancelled request, fires neither callback, nor does
                // a result that reaches an instance with no callback, as after a recreation.
                // grantResults entries line up with permissions by index.
                if (grantResults.length > 0 && permissionCallback != null) {
                    // deniedList keeps the order of the request; onDenied receives every denied
                    // permission even when others were granted.
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                            deniedList.add(permissions[i]);
                    }

                    if (deniedList.isEmpty())
                        permissionCallback.onGranted();
                    else
                        permissionCallback.onDenied(deniedList);
                }
                // permissionCallback is not cleared here, so it stays set after firing.
                break;
            default:
                break;
        }
    }
}
