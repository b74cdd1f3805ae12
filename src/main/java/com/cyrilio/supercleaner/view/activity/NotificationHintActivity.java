/*
 * Shows a short animated hint over the notification listener settings. After 300 ms a pointer
 * slides right and a switch animates on, and the screen closes itself at 1,000 ms, or earlier on a
 * tap.
 */
package com.cyrilio.supercleaner.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.cyrilio.base_module.base_class.BaseActivity;
import com.cyrilio.supercleaner.databinding.ActivityNotificationHintBinding;
import com.mera.supercleaner.R;

public class NotificationHintActivity extends BaseActivity<ActivityNotificationHintBinding> {
    private static Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification_hint;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                slideInView(binding.pointerView,800);
                binding.switchView.setAnimationDuration(800);
                binding.switchView.setChecked(true);
            }
        }, 300L);
        
        // Closes 1,000 ms after start, which is 700 ms into the 800 ms slide begun at 300 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000L);
    }

    @Override
    protected void initData() {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    private void slideInView(View view, long duration) {
        // Converts 20 dp to pixels, rounding to the nearest whole pixel; at density 3.0 that is
        // 60.5, cast down to 60 px.
        int slideDistance = (int) (getApplicationContext().getResources().getDisplayMetrics().density * 20.0F + 0.5F);
        TranslateAnimation animation = new TranslateAnimation(0, slideDistance, 0, 0);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(duration);
        // Fill-after keeps the pointer at the end of the slide instead of snapping it back.
        animation.setFillAfter(true);
        animation.setRepeatCount(0);
        animation.setFillEnabled(true);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }
}
