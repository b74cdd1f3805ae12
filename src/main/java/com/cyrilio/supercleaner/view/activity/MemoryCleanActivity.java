/*
 * Runs a memory boost screen. The caller passes available and total RAM as extras, and a
 * MemoryCleanView animation plays. Through the CleanListener callbacks the activity kills other
 * apps' background processes, measures memory again and posts a MemoryCleanedEvent. It then slides
 * the clean layout away while a ResultFragment slides in. A boost finished less than a minute ago
 * skips all of this and shows the result layout at once, driven by the "last_boost" time that
 * showResult stores. showResult reads availMemAfter, which cleanProcesses sets, so cleanProcesses
 * must run first for the result size to use the new reading.
 */
package com.cyrilio.supercleaner.view.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.cyrilio.base_module.ActivityStack;
import com.cyrilio.base_module.utils.LogUtils;
import com.cyrilio.base_module.utils.ScreenUtils;
import com.cyrilio.base_module.utils.SpUtils;
import com.cyrilio.base_module.base_class.BaseActivity;
import com.cyrilio.supercleaner.databinding.ActivityMemoryCleanBinding;
import com.cyrilio.supercleaner.event.MemoryCleanedEvent;
import com.cyrilio.supercleaner.util.ByteFormatUtils;
import com.cyrilio.supercleaner.util.MemoryUtil;
import com.cyrilio.supercleaner.view.fragment.ResultFragment;
import com.cyrilio.supercleaner.widget.MemoryCleanView;
import com.mera.supercleaner.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class MemoryCleanActivity extends BaseActivity<ActivityMemoryCleanBinding> implements MemoryCleanView.CleanListener {
    private static final int COLOR_WARNING = Color.parseColor("#FFFFA31C");
    private static final int COLOR_DANGER = Color.parseColor("#FFFF6754");
    /**
     * Values passed by start(); totalMem falls back to MemoryUtil when the extra is missing or
     * zero.
     */
    private long availMem;
    private long totalMem;
    /**
     * Available RAM measured right after the kill pass; stays 0 until cleanProcesses runs.
     */
    private long availMemAfter;
    /**
     * Built once in initView and reused for the result transition; both animations run for 2 s.
     */
    private AnimationSet hideAnimation = new AnimationSet(true);
    private AnimationSet showAnimation = new AnimationSet(true);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_memory_clean;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        availMem = getIntent().getLongExtra("avail", 0);
        totalMem = getIntent().getLongExtra("total", 0);
        if (totalMem == 0L) {
            totalMem = MemoryUtil.getTotalMemory(this);
        }
        // Share of RAM still free; for example 2.5 GB free of 4 GB gives 0.625, which is above 0.6
        // and picks COLOR_DANGER below.
        float availPercent = availMem * 1.0f / totalMem;

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);

        // A new clean starts only if more than 60,000 ms (one minute) have passed since showResult
        // last stored "last_boost"; otherwise the result panel shows at once with a zero-size,
        // non-cleaned ResultFragment.
        if (System.currentTimeMillis() - SpUtils.getLong(this, "last_boost") > 60000L) {
            binding.memoryCleanView.setStartColor(availPercent > 0.6F ? COLOR_DANGER : COLOR_WARNING);
            binding.memoryCleanView.startClean();
        } else {
            binding.cleanLayout.setVisibility(View.GONE);
            binding.resultLayout.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().add(R.id.mem_container, ResultFragment.newInstance(0, false)).commit();
        }

        // Moves the clean layout from its place straight up by one full screen height while fading
        // it out.
        TranslateAnimation hideTranslateAnimation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE,
                0,
                TranslateAnimation.ABSOLUTE,
                0,
                TranslateAnimation.ABSOLUTE,
                0,
                TranslateAnimation.ABSOLUTE,
                -ScreenUtils.getScreenHeight(this));
        AlphaAnimation hideAlphaAnimation = new AlphaAnimation(1.0F, 0);
        hideAnimation.addAnimation(hideTranslateAnimation);
        hideAnimation.addAnimation(hideAlphaAnimation);
        hideAnimation.setDuration(2000L);

        // Mirror of the hide animation: the result layout starts one screen height below and rises
        // to its place while fading in.
        TranslateAnimation showTranslateAnimation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE,
                0,
                TranslateAnimation.ABSOLUTE,
                0,
                TranslateAnimation.ABSOLUTE,
                ScreenUtils.getScreenHeight(this),
                TranslateAnimation.ABSOLUTE,
                0);
        AlphaAnimation showAlphaAnimation = new AlphaAnimation(0, 1.0F);
        showAnimation.addAnimation(showTranslateAnimation);
        showAnimation.addAnimation(showAlphaAnimation);
        showAnimation.setDuration(2000L);

        this.hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            // The result layout must be visible as soon as the hide starts, otherwise the show
            // animation running on it would not be seen.
            public void onAnimationStart(Animation animation) {
                binding.resultLayout.setVisibility(View.VISIBLE);
            }

            public void onAnimationEnd(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
        this.showAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {

            }

            // The clean layout leaves the layout only when the show animation ends, so both
            // layouts are on screen during the 2 s transition.
            public void onAnimationEnd(Animation animation) {
                binding.cleanLayout.setVisibility(View.GONE);
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    protected void initData() {
        // Registers this activity so MemoryCleanView calls back into cleanProcesses and
        // showResult.
        binding.memoryCleanView.setOnCleanListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            ActivityStack.finishActivity(this);
        }
        // Returns true for every item, so no item falls through to default menu handling.
        return true;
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
    protected void onDestroy() {
        super.onDestroy();
        // Lets the clean view release what it holds once the screen is gone.
        binding.memoryCleanView.release();
    }

    /**
     * The extra keys "avail" and "total" must match the ones read in initView.
     */
    public static void start(Context context, long availMem, long totalMem) {
        Intent intent = new Intent(context, MemoryCleanActivity.class);
        intent.putExtra("avail", availMem);
        intent.putExtra("total", totalMem);
        context.startActivity(intent);
    }

    @Override
    public void cleanProcesses() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = am.getRunningAppProcesses();
            if (runningAppProcessInfoList != null) {
                for (ActivityManager.RunningAppProcessInfo appProcessInfo : runningAppProcessInfoList) {
                    LogUtils.log("processName: " + appProcessInfo.processName
                            + ", importance: " + appProcessInfo.importance);
                    // Importance 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND, and larger
                    // values mean less important. Foreground processes and all less important ones
                    // therefore pass, and each package in them except this app's own is asked to
                    // be killed.
                    if (appProcessInfo.importance >= 100)
                        for (String pkg : appProcessInfo.pkgList)
                            if (!TextUtils.equals(pkg, getPackageName()))
                                am.killBackgroundProcesses(pkg);
                }
            }
            // Reads free memory after the kills; the event carries this new value with the
            // unchanged total, and showResult uses it later.
            availMemAfter = MemoryUtil.getAvailableMemory(this);
            LogUtils.log("Total: " + ByteFormatUtils.format(totalMem));
            LogUtils.log("Before Kill Avail Mem is " + availMem + ", After Kill Avail Mem is " + availMemAfter
                    + ", cleanedMem: " + (availMemAfter - availMem));
            EventBus.getDefault().post(new MemoryCleanedEvent(availMemAfter, totalMem));
        }
    }

    @Override
    public void showResult(long cleanedSize) {
        binding.cleanDoneView.setVisibility(View.VISIBLE);
        AlphaAnimation animation = new AlphaAnimation(0, 1);
        animation.setDuration(500);
        binding.cleanDoneView.startAnimation(animation);
        // The size passed to ResultFragment is a tenth of the RAM still in use after cleaning, not
        // cleanedSize. For example, 4,000 MB total with 1,500 MB free after cleaning gives (4,000
        // - 1,500) / 10 = 250 MB.
        startResultAnimation((totalMem - availMemAfter) / 10L);
        // Stamps the finish time that initView compares against to skip a repeat clean within a
        // minute.
        SpUtils.putLong(this, "last_boost", System.currentTimeMillis());
    }

    private void startResultAnimation(long size) {
        binding.cleanLayout.startAnimation(hideAnimation);
        binding.resultLayout.startAnimation(showAnimation);
        // commitAllowingStateLoss lets the fragment be added even after the activity state has
        // been saved, where commit() would throw.
        getSupportFragmentManager().beginTransaction().add(R.id.mem_container, ResultFragment.newInstance(size, true)).commitAllowingStateLoss();
    }
}
