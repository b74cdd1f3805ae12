/*
 * Picks the chat app's folder from the launching intent, walks it recursively into five path lists
 * and gives each list to its own DeepCleanFragment page in a tabbed ViewPager. initView runs the
 * whole flow in order: the lists are built, filled by scan, wrapped into pages, then bound to the
 * pager and tabs. A page's index equals the type index that scan assigns and the position of its
 * title in TITLES.
 */
package com.cyrilio.supercleaner.view.activity;

import android.os.Bundle;
import android.os.Environment;

import com.cyrilio.base_module.base_adapter.BaseFragmentPagerAdapter;
import com.cyrilio.base_module.base_class.BaseActivity;
import com.cyrilio.supercleaner.databinding.ActivityDeepCleanBinding;
import com.cyrilio.supercleaner.view.fragment.DeepCleanFragment;
import com.mera.supercleaner.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** WeChat ("weixin") or QQ ("qq") deep clean: the app's storage folder scanned by file type, one page per type. */
public class DeepCleanActivity extends BaseActivity<ActivityDeepCleanBinding> {
    static final String[] TITLES = {"图片", "视频", "表情", "语音", "文件"};
    public final List<DeepCleanFragment> pages = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deep_clean;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Any id other than "qq", including a missing extra, selects the MicroMsg folder under
        // external storage.
        String folder = "qq".equals(getIntent().getStringExtra("id")) ? "tencent/MobileQQ" : "tencent/MicroMsg";
        // One list is made per title, so files.get(type) is valid for every type from 0 to 4 that
        // scan produces.
        List<ArrayList<String>> files = new ArrayList<>();
        for (String ignored : TITLES)
            files.add(new ArrayList<>());
        // With the extra set to false the lists stay empty and every page opens with no files; a
        // missing extra scans.
        if (getIntent().getBooleanExtra("scan", true))
            scan(new File(Environment.getExternalStorageDirectory(), folder), files);
        for (int type = 0; type < TITLES.length; type++)
            pages.add(DeepCleanFragment.newInstance(type, files.get(type)));
        // A limit equal to the page count keeps every page alive, so no page's view is torn down
        // and rebuilt while the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(TITLES.length);
        binding.viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), new ArrayList<>(pages), TITLES));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /** Sorts the files under the folder by type: 0 images, 1 videos, 2 emoji, 3 voice, 4 other files. */
    static void scan(File dir, List<ArrayList<String>> files) {
        File[] children = dir.listFiles();
        // listFiles gives null for a missing or unreadable folder or a non-directory, and the scan
        // then adds nothing.
        if (children == null)
            return;
        for (File file : children) {
            if (file.isDirectory()) {
                scan(file, files);
                continue;
            }
            String name = file.getName().toLowerCase();
            String path = file.getPath().toLowerCase();
            // The tests run in order and the first match wins: emoji checks the whole lowercased
            // path, so .../emoji/a.png is type 2, while .../voice/b.JPG is type 0 because the
            // image test comes before the voice test; an unmatched .txt ends in 4.
            int type = path.contains("emoji") ? 2
                    : name.endsWith(".jpg") || name.endsWith(".png") || name.endsWith(".jpeg") ? 0
                    : name.endsWith(".mp4") ? 1
                    : name.endsWith(".amr") || name.endsWith(".silk") || path.contains("voice") ? 3 : 4;
            // The stored path keeps its original case; only the tests use the lowercased copies.
            files.get(type).add(file.getPath());
        }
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
}
