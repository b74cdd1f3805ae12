/*
 * Runs the junk scan and clean screen. Once storage permission is granted it binds CleanerService
 * and listens to its scan and clean callbacks. Cache, obsolete APK, log-file and freeable-memory
 * sizes are added up into totalSize. Service callbacks pass list and size updates to a Handler by
 * Message, and a collapsed app bar is the trigger for showing the category rows or the
 * ResultFragment. A five-second CleanCountDown then starts, and when it reaches zero the rows
 * animate out, a progress animation runs and the collected files are deleted. The flags
 * shouldBind, scanFinished, titleShown, pendingResult and cleaning are shared by these callbacks
 * and decide which step runs next.
 */
package com.cyrilio.supercleaner.view.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrilio.base_module.ActivityStack;
import com.cyrilio.base_module.PermissionCallback;
import com.cyrilio.base_module.base_class.BaseActivity;
import com.cyrilio.base_module.utils.LogUtils;
import com.cyrilio.base_module.utils.ToastUtils;
import com.cyrilio.supercleaner.bean.AppInfo;
import com.cyrilio.supercleaner.databinding.ActivityJunkFilesBinding;
import com.cyrilio.supercleaner.event.CountDownEvent;
import com.cyrilio.supercleaner.service.CleanerService;
import com.cyrilio.supercleaner.util.AppInfoParser;
import com.cyrilio.supercleaner.util.ByteFormatUtils;
import com.cyrilio.supercleaner.util.CountDownManager;
import com.cyrilio.supercleaner.util.FileSizeFormatter;
import com.cyrilio.supercleaner.util.MemoryUtil;
import com.cyrilio.supercleaner.util.ViewUtils;
import com.cyrilio.supercleaner.view.fragment.ResultFragment;
import com.cyrilio.supercleaner.widget.CleanProgressView;
import com.mera.supercleaner.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JunkFilesActivity extends BaseActivity<ActivityJunkFilesBinding> implements Handler.Callback, CleanerService.ScanListener, CleanerService.CleanListener, FileSizeFormatter.Callback {

    public static final String TAG = JunkFilesActivity.class.getSimpleName();

    CollapsingToolbarLayout toolbarLayout;

    /**
     * Every AppInfo built from an APK found during the clean pass, added by addAppPackage in the
     * order the Handler receives them.
     */
    List<AppInfo> apps = new ArrayList<>();
    /**
     * User apps reported by the scan; addAppPackage matches APK package names against this list to
     * set isInstall.
     */
    List<AppInfo> userApps = new ArrayList<>();
    /**
     * Log files whose path contains /log/, summed into residualSize and deleted by
     * deleteJunkFiles.
     */
    List<File> junkFiles = new ArrayList<>();
    /**
     * Every APK file that parsed to a PackageInfo; installedApkFiles holds the subset whose parsed
     * AppInfo already had isInstall set, and only that subset is deleted.
     */
    List<File> apkFiles = new ArrayList<>();
    List<File> installedApkFiles = new ArrayList<>();


    /**
     * Byte counts; totalSize sums cache, obsolete APKs, residual logs and, once showJunkItems
     * runs, freeable memory, and onCleanFinish takes cacheSize back out of it.
     */
    private long totalSize, cacheSize, obsoleteApkSize, residualSize, memorySize;

    private CleanerService cleanerService;

    /**
     * Throttle for progress updates: onScanProgress posts a percentage only when more than
     * updateInterval (50 ms) has passed since lastUpdateTime.
     */
    long lastUpdateTime = 0;
    int updateInterval = 50;

    /**
     * While true, the delayed scan listener gets attached and a nonzero TAG countdown tick jumps
     * to the result; clean() and onDestroy clear it, and the TAG countdown reaching zero sets it
     * again.
     */
    private boolean shouldBind = true;

    /**
     * Keeps showJunkItems to one run, even though the app bar can reach full collapse many times.
     */
    private boolean titleShown = false;

    /**
     * Set by onCleanAllFinished only when totalSize is positive; the offset listener waits for it
     * before showing the rows.
     */
    private boolean scanFinished = false;

    /**
     * Asks the offset listener to add the ResultFragment on the next full collapse; set when
     * nothing was found, when the clean progress ends, or on a TAG countdown tick.
     */
    private boolean pendingResult = false;

    /**
     * Set by clean() so the CleanCountDown reaching zero does not start a second clean.
     */
    private boolean cleaning = false;

    private Handler handler;

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_junk_files;
    }

    @Override
    public void onBackPressed() {
        ActivityStack.remove(this);
        super.onBackPressed();
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setVariable(16, this);

        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.show();

        actionBar.setDisplayHomeAsUpEnabled(false);

        toolbarLayout = binding.collapsingToolbar;

        toolbarLayout.setTitle("");
        actionBar.setTitle("");

        ViewUtils.setScrollEnabled(binding.appBarLayout, true);

        binding.recyclerView.setNestedScrollingEnabled(false);

        // Full collapse is the signal for the next step: the title and up arrow appear, and any
        // rows or result that are waiting are shown; any other offset hides both again.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {

                    toolbarLayout.setTitle(getResources().getString(R.string.junk_file_clean));

                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                    // Both conditions matter: titleShown keeps the rows from being added twice,
                    // and scanFinished keeps them from appearing before the totals are known.
                    if (!titleShown && scanFinished) {
                        titleShown = true;

                        showJunkItems();
                    }

                    if (pendingResult) {

                        // Cleared before adding the fragment so later collapses do not add another
                        // ResultFragment.
                        pendingResult = false;

                        showResultFragment(totalSize);

                    }
                } else {

                    toolbarLayout.setTitle("");

                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                }
            }
        });

        // Sets up the 30-second, one-second-step countdown under TAG; its ticks arrive as
        // CountDownEvent in onCodeEvent, and clean() calls start on it.
        CountDownManager.getInstance().start(30 * 1000, 1000, TAG);

        // Tied to the looper of the thread running initView; service callbacks hand list and size
        // updates to it by Message, and handleMessage runs them there.
        handler = new Handler(this);

        // The service is bound only on grant; on denial a toast is shown and the screen stays
        // without scan data.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallback() {
            @Override
            public void onGranted() {
                bindService(new Intent(JunkFilesActivity.this, CleanerService.class), serviceConnection, Context.BIND_AUTO_CREATE);
            }

            @Override
            public void onDenied(List<String> paramsList) {
                ToastUtils.show(JunkFilesActivity.this, "Failed to obtain permission", Toast.LENGTH_SHORT);
            }
        });

    }

    @Override
    protected void initData() {

    }

    /**
     * Handles ticks from two countdowns, told apart by tag. For TAG, the first nonzero tick while
     * shouldBind is true hides the clean button, queues the result and collapses the app bar, and
     * a zero tick sets shouldBind again. For CleanCountDown, each nonzero tick shows the clean
     * label followed by the seconds left, such as " (3)", and zero restores the label and calls
     * clean() unless a clean is already running.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCodeEvent(CountDownEvent countDownEvent) {
        if (TextUtils.equals(TAG, countDownEvent.tag)) {
            if (countDownEvent.value != 0) {

                if (shouldBind) {

                    // Cleared at once so later ticks of the same countdown do not repeat the
                    // collapse.
                    shouldBind = false;

                    binding.cleanButton.setVisibility(View.INVISIBLE);

                    pendingResult = true;

                    binding.appBarLayout.setExpanded(false, true);
                }

            } else {
                shouldBind = true;
            }
        } else if (TextUtils.equals("CleanCountDown", countDownEvent.tag)) {
            if (countDownEvent.value != 0) {
                binding.cleanButton.setText(getResources().getString(R.string.clean) + " (" + countDownEvent.value + ")");
            } else {
                binding.cleanButton.setText(R.string.clean);

                if (!cleaning) {
                    clean(binding.cleanButton);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        shouldBind = false;

        // Cancels any scan or clean task still running and detaches its listener, so no further
        // callback reaches this destroyed activity's views.
        if (cleanerService != null) {
            if (cleanerService.isScanning()) {
                cleanerService.getScanTask().cancel(true);
                cleanerService.getScanTask().setListener(null);
            }

            if (cleanerService.isCleaning()) {
                cleanerService.getCleanTask().cancel(true);
                cleanerService.getCleanTask().setListener(null);
            }
        }

        try {
            unbindService(serviceConnection);
        } catch (IllegalArgumentException e) {
            // the service is not bound when the storage permission was denied
        }

    }

    /**
     * On connect, a scan already running in the service is cancelled, and the scan listener is
     * attached only after 1250 ms and only if shouldBind is still true by then.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {

            cleanerService = ((CleanerService.CleanerBinder) iBinder).getService();

            if (cleanerService.isScanning()) {
                cleanerService.getScanTask().cancel(true);
            }

            // If the TAG countdown is already running when the service connects, the progress view
            // is set to step -1, and that countdown's next tick leads to the result in
            // onCodeEvent.
            if (shouldBind && CountDownManager.getInstance().get(JunkFilesActivity.TAG).isRunning()) {
                binding.cleanProgress.setStep(-1);
            }

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (shouldBind) {
                        cleanerService.setScanListener(JunkFilesActivity.this);
                    }
                }
            }, 1250L);

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            cleanerService = null;
        }
    };

    /**
     * Runs queued updates from the service callbacks: what 1 shows a scan percentage, 3 adds a
     * parsed APK and 4 adds a log file, while 2 only refreshes lastUpdateTime. Returning false
     * lets the Handler also run its own handleMessage.
     */
    @Override
    public boolean handleMessage(Message msg) {

        File file;

        int progress;

        AppInfo appInfo;

        switch (msg.what) {
            case 1:

                progress = msg.arg1;

                // 100 is shown as 99% because the 100% title is left to onCleanAllFinished.
                if (progress == 100) {
                    progress -= 1;
                }

                binding.cleanProgress.setTitle(progress + "%");
                binding.cleanProgress.setSubTitle(ByteFormatUtils.format(totalSize));

                break;

            case 2:

                file = (File) msg.obj;

                if (System.currentTimeMillis() - lastUpdateTime > updateInterval) {

                    lastUpdateTime = System.currentTimeMillis();
                }

                break;

            case 3:
                appInfo = (AppInfo) msg.obj;

                addAppPackage(appInfo);
                break;

            case 4:
                file = (File) msg.obj;
                addLogFile(file);
                break;

        }

        return false;

    }


    /**
     * Inflates one row per category, in the order cache, ad, residual, obsolete APK and freeable
     * memory; index 5 adds no row, and the ad row always shows size 0 because nothing sets it
     * there. The memory figure is read here and added to totalSize, so it counts only once the
     * rows have been shown.
     */
    private void showJunkItems() {

        for (int i = 0; i < 6; i++) {
            long size = 0;
            String name = "";
            switch (i) {
                case 0:
                    name = getResources().getString(R.string.cache_junk);
                    size = cacheSize;
                    break;
                case 1:
                    name = getResources().getString(R.string.ad_junk);
                    break;
                case 2:
                    name = getResources().getString(R.string.residual);
                    size = residualSize;
                    break;
                case 3:
                    name = getResources().getString(R.string.obsolete_apk);
                    size = obsoleteApkSize;
                    break;
                case 4:
                    name = getResources().getString(R.string.memory_free);
                    size = MemoryUtil.getFreeableMemory(this);
                    memorySize = size;
                    totalSize += size;
                    break;
                case 5:
                    break;
            }

            if (i == 5) continue;
            View view = getLayoutInflater().inflate(R.layout.view_junk_type_item, binding.junkContainer, false);
            ImageView icon = view.findViewById(R.id.app_icon);
            TextView title = view.findViewById(R.id.app_name);
            TextView subTitle = view.findViewById(R.id.app_size);
            CheckBox checkBox = view.findViewById(R.id.cb_del);
            // Checkboxes are hidden and left checked, so the rows cannot be toggled.
            checkBox.setVisibility(View.GONE);
            checkBox.setChecked(true);
            title.setText(name);
            subTitle.setText(ByteFormatUtils.format(size));
            binding.junkContainer.addView(view);
        }

        // Rows slide in one after another; when the layout animation ends, the clean button
        // appears and the five-second auto-clean countdown begins.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.translate_left_in);
        LayoutAnimationController animationController = new LayoutAnimationController(animation);
        animationController.setOrder(LayoutAnimationController.ORDER_NORMAL);
        binding.junkContainer.setLayoutAnimation(animationController);
        binding.junkContainer.startLayoutAnimation();
        binding.junkContainer.setLayoutAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.cleanButton.setVisibility(View.VISIBLE);
                startCountDown();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }

    /**
     * Index of the next row to hide; each row's animation end hides the child at this index and
     * moves it on, which relies on ORDER_NORMAL finishing rows first to last.
     */
    int animatedCount = 0;

    private void animateJunkOut(final long totalSize) {
        animatedCount = 0;
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.translate_right_out);
        LayoutAnimationController animationController = new LayoutAnimationController(animation);
        animationController.setOrder(LayoutAnimationController.ORDER_NORMAL);
        binding.junkContainer.setLayoutAnimation(animationController);
        binding.junkContainer.startLayoutAnimation();
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                LogUtils.log("--->onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LogUtils.log("--->onAnimationEnd");
                binding.junkContainer.getChildAt(animatedCount).setVisibility(View.INVISIBLE);
                ++animatedCount;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                LogUtils.log("--->onAnimationRepeat");
            }
        });
        // When every row has slid out, the container is removed and the clean button slides down
        // and is then gone, while the clean progress starts at once instead of waiting for the
        // button animation.
        binding.junkContainer.setLayoutAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.junkContainer.setVisibility(View.GONE);
                Animation showAnimation = AnimationUtils.loadAnimation(JunkFilesActivity.this, R.anim.translate_bottom_out);
                showAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        binding.cleanButton.setVisibility(View.GONE);
                        binding.cleanButton.clearAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                binding.cleanButton.startAnimation(showAnimation);
                startCleanProgress();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }

    /**
     * Expands the app bar and counts 0 to 100 over 2.5 s, showing the title as 100 minus the
     * value, so it falls from 100% to 0%. The subtitle is totalSize divided by the value, skipped
     * at 0 to avoid dividing by zero; with totalSize of 1,000,000 bytes it shows 1,000,000 at 1,
     * 100,000 at 10 and 10,000 at 100, before formatting.
     */
    private void startCleanProgress() {

        binding.appBarLayout.setExpanded(true, true);

        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        final CleanProgressView progress = binding.cleanProgress;
        animator.setDuration(2500);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();

                binding.cleanProgress.setTitle((100 - value) + "%");
                if (value != 0) {
                    long junkSize = totalSize / value;
                    String subTitle = ByteFormatUtils.format(junkSize);
                    binding.cleanProgress.setSubTitle(subTitle);
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.cleanProgress.reset();
                binding.cleanProgress.setStep(1);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // At the end, deletion runs right away while the collapse waits 500 ms;
                // pendingResult makes that collapse add the ResultFragment.
                binding.cleanProgress.setTitle("0%");
                binding.cleanProgress.setSubTitle("0");
                pendingResult = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.appBarLayout.setExpanded(false, true);
                    }
                }, 500);
                deleteJunkFiles();

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * Deletes the collected log files and the APKs flagged installed when they were found,
     * ignoring each delete's boolean result. Any exception, including a null cleanerService after
     * a disconnect, is caught and printed, so the posted collapse and result still follow.
     */
    private void deleteJunkFiles() {
        try {

            for (File junkFile : junkFiles) {
                junkFile.delete();
            }

            for (File installedApkFile : installedApkFiles) {
                installedApkFile.delete();
            }
            cleanerService.setCleanListener(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds ResultFragment with the given total; commitAllowingStateLoss avoids the exception a
     * plain commit throws once the activity state has been saved, since this runs from the app bar
     * offset listener.
     */
    private void showResultFragment(long totalSize) {
        binding.resultContainer.setVisibility(View.VISIBLE);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.llt_resul_container, ResultFragment.newInstance(0, totalSize));
        transaction.commitAllowingStateLoss();
    }

    /**
     * Called when the CleanCountDown reaches zero; it does nothing when totalSize is 0. Clearing
     * shouldBind before starting the TAG countdown keeps that countdown's ticks from collapsing
     * the app bar during the clean animation.
     */
    public void clean(View view) {
        if (totalSize > 0) {
            cleaning = true;
            LogUtils.log("staring clean ...");

            animateJunkOut(totalSize);

            shouldBind = false;

            CountDownManager.getInstance().get(TAG).start();
        }
    }

    private void startCountDown() {
        CountDownManager.getInstance().start(5000, 1000, "CleanCountDown");
        CountDownManager.getInstance().get("CleanCountDown").start();
    }

    /**
     * Only user apps count: their cache size goes into both cacheSize and totalSize, and they are
     * kept for the package match in addAppPackage.
     */
    private void addAppCache(AppInfo appInfo) {
        if (appInfo.isUserApp()) {
            totalSize += appInfo.getCacheSize();
            cacheSize += appInfo.getCacheSize();
            userApps.add(appInfo);
        }
    }

    /**
     * Marks the APK as installed when its package name equals a scanned user app's; the loop keeps
     * going after a match but only sets the same flag again. Its size counts toward obsolete APKs
     * whether or not it is installed.
     */
    private void addAppPackage(AppInfo appInfo) {
        for (AppInfo userApp : userApps) {
            if (TextUtils.equals(appInfo.getPackName(), userApp.getPackName())) {
                appInfo.isInstall = true;
            }
        }
        apps.add(appInfo);
        obsoleteApkSize += appInfo.getPkgSize();
        totalSize += appInfo.getPkgSize();
    }

    /**
     * The file's length at the time of the call counts toward residual and total size.
     */
    private void addLogFile(File file) {
        residualSize += file.length();
        totalSize += file.length();
        junkFiles.add(file);
    }

    @Override
    public void onScanStart(Context context) {
    }

    /**
     * Each call advances the progress view. The percentage uses integer math, so progress 37 of
     * total 50 gives 74. Cache sizes are added directly here rather than through the Handler.
     */
    @Override
    public void onScanProgress(Context context, int progress, int total, AppInfo appInfo) {
        binding.cleanProgress.increase();
        if (System.currentTimeMillis() - lastUpdateTime > updateInterval) {
            lastUpdateTime = System.currentTimeMillis();
            Message message = Message.obtain();
            message.what = 1;
            message.arg1 = progress * 100 / total;
            handler.sendMessage(message);
        }
        if (appInfo != null) {
            addAppCache(appInfo);
        }
    }

    /**
     * When the scan ends, any clean task still running is cancelled and a new clean pass starts
     * with an empty string array, reporting back through the CleanListener methods below.
     */
    @Override
    public void onScanFinished(Context context, List<AppInfo> cacheList) {

        if (cleanerService.isCleaning()) {
            cleanerService.getCleanTask().cancel(true);
        }

        cleanerService.startClean(new String[0], this);
    }

    @Override
    public void onCleanStart(Context context) {

    }

    /**
     * Removes the cache contribution from totalSize and zeroes cacheSize, so a later showJunkItems
     * lists the cache row as 0.
     */
    @Override
    public void onCleanFinish(Context context, long cacheSize) {
        totalSize -= this.cacheSize;
        this.cacheSize = 0;
    }

    /**
     * APK files that parse to a PackageInfo become AppInfo entries named by file name and sized by
     * file length, and are handed to the Handler as what 3. Files of type txt whose path contains
     * /log/ go as what 4. APKs that do not parse are dropped, and other types only advance the
     * progress view.
     */
    @Override
    public void onFileFound(File file, String type) {

        binding.cleanProgress.increase();

        if (TextUtils.equals("apk", type)) {
            PackageInfo packageInfo = MemoryUtil.getPackageInfo(this, file.getPath());
            if (packageInfo == null) return;

            AppInfo appInfo = AppInfoParser.toAppInfo(this, packageInfo);
            // Recorded for deletion only if the parser already marked the package installed; the
            // later match in addAppPackage does not change this list.
            if (appInfo.isInstall) {
                installedApkFiles.add(file);
            }

            appInfo.setPkgSize(file.length());

            apkFiles.add(file);

            /**
             * get file name
             * */
            appInfo.fileName = file.getName();

            Message message = Message.obtain();
            message.what = 3;
            message.obj = appInfo;
            handler.sendMessage(message);

        } else if (TextUtils.equals("txt", type)) {
            if (file.getPath().contains("/log/")) {
                Message message = Message.obtain();
                message.what = 4;
                message.obj = file;
                handler.sendMessage(message);
            }
        }


    }

    /**
     * Files from this callback only refresh the throttle timestamp through what 2; residual sizes
     * come from the txt branch of onFileFound.
     */
    @Override
    public void onLogFound(File file) {
        Message message = Message.obtain();
        message.what = 2;
        message.obj = file;
        handler.sendMessage(message);
    }

    /**
     * Ends the clean pass. With junk found, scanFinished lets the offset listener show the rows;
     * with none, pendingResult sends it straight to the result. Collapsing the app bar triggers
     * that listener, and complete() on the progress view runs 200 ms later.
     */
    @Override
    public void onCleanAllFinished() {
        binding.cleanProgress.setTitle("100%");
        if (totalSize > 0) {
            scanFinished = true;
            binding.cleanProgress.setSubTitle(ByteFormatUtils.format(totalSize));
        } else {
            pendingResult = true;
            binding.cleanProgress.setSubTitle("0");
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.cleanProgress.complete();
            }
        }, 200);

        binding.appBarLayout.setExpanded(false, true);

    }

}
