/*
 * Hosts a WebView page (normally a game list) and lets that page's JavaScript request banner,
 * interstitial-style "spot" and reward video ads through a bridge object named "EvvitraAndroid".
 * Bridge calls do not touch views themselves: each posts a Message to EvvitraJsHandler. The
 * handler then picks the container, calls the matching ad loader or manager, or reloads the page.
 * Ad results come back through listener objects or the implemented callback interfaces, and each
 * funnels into sendJsEvent. That method posts another message, which runs
 * EVVITRA_JSSDK_EVENT.<name> inside the page. The activity and handler share currentUrl, homeUrl,
 * the banner placement flags and the progress and error state.
 */
package cn.evvitra.ad.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.evvitra.ad.R;
import cn.evvitra.ad.loader.banner.EvvitraBannerAdLoader;
import cn.evvitra.ad.loader.spot.EvvitraSpotAdLoader;
import cn.evvitra.ad.loader.video.EvvitraRewardVideoAdLoader;
import cn.evvitra.ad.callback.EvvitraBannerViewListener;
import cn.evvitra.ad.callback.EvvitraSpotViewListener;
import cn.evvitra.ad.callback.EvvitraVideoViewListener;
import cn.evvitra.ad.core.ADManager;
import cn.evvitra.ad.inter.EvvitraBannerAdCallBack;
import cn.evvitra.ad.inter.EvvitraRewardVideoAdCallBack;
import cn.evvitra.ad.inter.EvvitraSpotAdCallBack;

import java.lang.ref.WeakReference;

/**
 * Implements the three ad callback interfaces so the manager path (non-auto-load) can register
 * this activity through setExposureCallBack and still have its events forwarded to the page.
 */
public class EvvitraJsActivity extends Activity implements EvvitraBannerAdCallBack, EvvitraRewardVideoAdCallBack, EvvitraSpotAdCallBack {

    private WebView webView;
    private RelativeLayout parentLayout;
    private LinearLayout bannerCoverLayout, bannerTopLayout, bannerBottomLayout;
    private ProgressBar progressBar;
    private LinearLayout retryLayout;
    private TextView retryText;
    /**
     * Banner placement from the latest banner request, written by the handler for message 1 from
     * arg1/arg2 (1 means true).
     */
    private boolean isCover, isTop;
    /**
     * Created in onCreate and nulled in onDestroy; every sender recreates it when null and
     * re-points its weak reference before posting.
     */
    private EvvitraJsHandler handler;
    /**
     * Highest page-load progress shown so far, so the bar only moves forward; reset to 5 at each
     * page start to match the bar's initial value.
     */
    private int lastProgress = 5;
    private ImageView closeButton, refreshButton;
    /**
     * currentUrl is what refresh and retry reload; it follows navigations and failing URLs.
     * homeUrl stays empty unless a vmedia value is configured.
     */
    private String currentUrl = "http://203.0.113.7:8848/demo/gameSdk/demo.html",homeUrl="";
    /**
     * Set by the legacy error callback, cleared on page start, and read at 100% progress to decide
     * whether the retry layout stays visible.
     */
    private boolean hasError = false;

    /**
     * Kept so a new banner can destroy the previous one and onDestroy can release it.
     */
    private EvvitraBannerAdLoader bannerAd;
    /**
     * Set by loadSpotAd and destroyed in onDestroy.
     */
    private EvvitraSpotAdLoader spotAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evvitra_js);

        // Created on the main thread, so its messages are handled there even when posted from the
        // JavaScript bridge thread.
        handler = new EvvitraJsHandler(EvvitraJsActivity.this);

        parentLayout = findViewById(R.id.evvitra_parent);

        webView = findViewById(R.id.evvitra_wb);
        bannerTopLayout = findViewById(R.id.evvitra_banner_top);
        bannerBottomLayout = findViewById(R.id.evvitra_banner_bottom);
        bannerCoverLayout = findViewById(R.id.evvitra_banner_cover);
        retryLayout = findViewById(R.id.evvitra_retry);
        retryText = findViewById(R.id.evvitra_click_retry);
        progressBar = findViewById(R.id.evvitra_progressbar);

        refreshButton = findViewById(R.id.evvitra_iv_refresh);
        closeButton = findViewById(R.id.evvitra_iv_closed);

        // Starts at 5 so the bar shows something before the first progress callback; lastProgress
        // starts at the same value.
        progressBar.setProgress(5);
        progressBar.setMax(100);

        // With a configured vmedia, the page becomes either the debug or the release game list
        // (vmedia passed as a query parameter), and that address is also remembered as homeUrl for
        // goBack and the home check in onPageFinished.
        if (!TextUtils.isEmpty(ADManager.getInstance().getVmedia())) {
            currentUrl = ADManager.isSDKDebug() ? ("http://test.adserver.example:8016/bd/views/gameSdk/gameList.html?vmedia=" + ADManager.getInstance().getVmedia()) : ("http://cdn.gamelist.example/gamelist.html?vmedia=" + ADManager.getInstance().getVmedia());
            homeUrl = currentUrl;
        }

        WebSettings settings = webView.getSettings();
        // Scripts must run for both the bridge calls and the EVVITRA_JSSDK_EVENT callbacks pushed
        // back by message 6.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Lets the hosted page use localStorage and the WebView database.
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        settings.setBlockNetworkImage(false);


        // Page scripts reach the bridge by this name, for example
        // EvvitraAndroid.evvitraSpotShow(id).
        webView.addJavascriptInterface(new EvvitraJsInterface(this), "EvvitraAndroid");
        webView.setWebViewClient(new EvvitraWebViewClient());
        webView.setWebChromeClient(new EvvitraWebChromeClient());
        // Offline at start, nothing is loaded and only the retry layout shows; tapping it later
        // reloads currentUrl through message 5.
        if (AppInfoUtils.isNetworkAvailable(this)) {
            loadPage(currentUrl);
        } else {
            retryLayout.setVisibility(View.VISIBLE);
        }
        retryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the retry text for the progress bar so onProgressChanged can drive it; at
                // 100% the text is restored and the bar hidden.
                retryText.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                if (handler == null) {
                    handler = new EvvitraJsHandler(EvvitraJsActivity.this);
                }
                handler.setActivity(EvvitraJsActivity.this);
                // Message 5 reloads currentUrl on the main thread after 100 ms.
                handler.sendEmptyMessageDelayed(5, 100);
            }
        });

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView != null) {
                    // Reloads currentUrl, which after a load error is the failing URL rather than
                    // the home page.
                    webView.loadUrl(currentUrl);
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With back history, the close button returns to the first page of the history
                // instead of closing; it finishes the activity only when the WebView cannot go
                // back.
                if (webView != null && webView.canGoBack()) {
                    goBack();
                } else {
                    EvvitraJsActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Teardown detaches views, destroys both ad loaders, releases the shared reward video
        // loader, drops pending handler messages, and only then dismantles the WebView.
        if (parentLayout != null) {
            parentLayout.removeAllViews();
            parentLayout = null;
        }
        if (progressBar != null) {
            progressBar = null;
        }
        if (spotAd != null) {
            spotAd.destroy();
            spotAd = null;
        }
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        EvvitraRewardVideoAdLoader.getInstance().release();
        if (handler != null) {
            // A null token removes every pending message, so no queued ad or JS event runs after
            // teardown.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (webView != null) {
            webView.setVisibility(View.GONE);
            // Detached from its parent, if it still has one, before it is destroyed.
            ViewGroup viewGroup = (ViewGroup) webView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();

            webView.clearCache(true);
            // Replaces the content with an empty document, then blanks the view with about:blank
            // on API 18 and later, or with clearView on older versions.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8",
                    null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                webView.loadUrl("about:blank");
            } else {
                webView.clearView();
            }
            webView.freeMemory();
            webView.removeAllViews();
            // Any Throwable from destroy is swallowed; webView stays non-null in that case.
            try {
                webView.destroy();
                webView = null;
            } catch (Throwable ex) {
            }
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back navigates the WebView to the first page of its history when it has one; otherwise
        // default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {

            goBack();

            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Each bridge method logs, ensures the handler exists, and posts a message carrying the ad id
     * in obj. The message code selects the action: 1 banner, 2 spot, 3 load video, 4 show video.
     */
    public class EvvitraJsInterface {
        public EvvitraJsInterface(Context c) {
        }

        @JavascriptInterface
        public void evvitraBannerShow(String adId, boolean isCover, boolean isTop) {
            AppInfoUtils.log("EvvitraJsActivity", "evvitraBannerShow:" + adId + "isCover=" + isCover + "isTop=" + isTop);

            if (handler == null) {
                handler = new EvvitraJsHandler(EvvitraJsActivity.this);
            }
            handler.setActivity(EvvitraJsActivity.this);
            // Message.obtain takes a message from the platform pool rather than allocating one.
            Message message = Message.obtain();
            message.obj = adId;
            message.what = 1;
            // the placement goes with its own call's message
            message.arg1 = isCover ? 1 : 0;
            message.arg2 = isTop ? 1 : 0;
            handler.sendMessage(message);
        }

        @JavascriptInterface
        public void evvitraSpotShow(String adId) {
            AppInfoUtils.log("EvvitraJsActivity", "evvitraSpotShow:" + adId);
            if (handler == null) {
                handler = new EvvitraJsHandler(EvvitraJsActivity.this);
            }
            handler.setActivity(EvvitraJsActivity.this);
            Message message = Message.obtain();
            message.obj = adId;
            message.what = 2;
            handler.sendMessage(message);
        }

        @JavascriptInterface
        public void evvitraRewardVideoLoading(String adId) {
            AppInfoUtils.log("EvvitraJsActivity", "evvitraRewardVideoLoading:" + adId);
            if (handler == null) {
                handler = new EvvitraJsHandler(EvvitraJsActivity.this);
            }
            handler.setActivity(EvvitraJsActivity.this);
            Message message = Message.obtain();
            message.obj = adId;
            message.what = 3;
            handler.sendMessage(message);
        }

        @JavascriptInterface
        public void evvitraRewardVideoShow(String adId) {
            AppInfoUtils.log("EvvitraJsActivity", "evvitraRewardVideoShow:" + adId);
            if (handler == null) {
                handler = new EvvitraJsHandler(EvvitraJsActivity.this);
            }
            handler.setActivity(EvvitraJsActivity.this);
            Message message = Message.obtain();
            message.obj = adId;
            message.what = 4;
            handler.sendMessage(message);
        }
    }


    /**
     * Tracks which URL is current, clears banners on the home page, and drives the retry and error
     * state.
     */
    private class EvvitraWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView webView, String url) {
            AppInfoUtils.log("EvvitraJsActivity", "onPageFinished");
            super.onPageFinished(webView, url);
            // Once the home page finishes loading, all three banner containers are emptied so
            // banners placed for other pages do not stay on screen.
            if (homeUrl.equals(currentUrl)) {
                if (bannerCoverLayout != null) {
                    bannerCoverLayout.removeAllViews();
                }
                if (bannerBottomLayout != null) {
                    bannerBottomLayout.removeAllViews();
                }
                if (bannerTopLayout != null) {
                    bannerTopLayout.removeAllViews();
                }
            }


        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            AppInfoUtils.log("EvvitraJsActivity", "onPageStarted");
            super.onPageStarted(webView, url, favicon);

            // Each new page starts from a fresh progress floor and no error.
            lastProgress = 5;
            hasError = false;
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError webResourceError) {
            AppInfoUtils.log("EvvitraJsActivity", "onReceivedError request:");
            super.onReceivedError(webView, request, webResourceError);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            AppInfoUtils.log("EvvitraJsActivity", "onReceivedSslError");
            // Cancelling makes the WebView refuse the page when its certificate fails.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            AppInfoUtils.log("EvvitraJsActivity", "shouldOverrideUrlLoading" + url);
            // Records the navigation target as currentUrl; the super call leaves loading to the
            // WebView.
            currentUrl = url;
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            hasError = true;
            AppInfoUtils.log("EvvitraJsActivity", "onReceivedError failingUrl：" + failingUrl);
            // Storing the failing URL makes retry and refresh reload the page that failed.
            currentUrl = failingUrl;
            retryLayout.setVisibility(View.VISIBLE);
        }
    }

    private class EvvitraWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            if (progressBar != null) {
                if (progressBar.getVisibility() == View.VISIBLE) {
                    // Progress only increases. From lastProgress 5, callbacks of 30, 20 and 70
                    // move the bar to 30, leave it there, then move it to 70. Updates are skipped
                    // while the bar is hidden.
                    if (newProgress > lastProgress) {
                        lastProgress = newProgress;
                        progressBar.setProgress(newProgress);
                    }
                }
            }
            // At 100% the retry layout stays only if an error was seen, the bar hides, and the
            // retry text is restored for the next tap.
            if (newProgress == 100) {
                if (retryLayout != null) {
                    retryLayout.setVisibility(hasError ? View.VISIBLE : View.GONE);
                }
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (retryText != null) {
                    retryText.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Static and holding the activity only weakly, so a queued message does not keep a destroyed
     * activity reachable.
     */
    private static class EvvitraJsHandler extends Handler {

        private WeakReference<EvvitraJsActivity> activityRef;

        public EvvitraJsHandler(EvvitraJsActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * Replaces the weak reference; senders call this before each post.
         */
        public void setActivity(EvvitraJsActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        // what: 1 banner, 2 spot, 3 load reward video, 4 show reward video, 5 reload page, 6 send a JS event
        @Override
        public void handleMessage(Message msg) {
            // Messages arriving after the activity has been collected are dropped.
            if (activityRef == null) {
                return;
            }
            EvvitraJsActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            String adId = "";
            // Message 5 carries no obj, so adId becomes null. A non-String obj would throw a
            // ClassCastException, which is caught and leaves adId as "".
            try {
                adId = (String) msg.obj;
            } catch (Exception e) {
            }
            AppInfoUtils.log("EvvitraJsActivity", "adId=" + adId + "msg.what:" + msg.what);
            if (1 == msg.what) {
                // Placement flags are stored on the activity as well as used here.
                activity.isCover = msg.arg1 == 1;
                activity.isTop = msg.arg2 == 1;
                ViewGroup bannerViewGroup = null;
                // A cover banner uses the single cover container, full width and wrap height,
                // aligned to the top or bottom of its RelativeLayout parent. A non-cover banner
                // uses the separate top or bottom container with LinearLayout params.
                if (activity.isCover) {
                    RelativeLayout.LayoutParams coverParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (activity.isTop) {
                        coverParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        if (activity.bannerCoverLayout != null) {
                            activity.bannerCoverLayout.removeAllViews();
                            activity.bannerCoverLayout.setLayoutParams(coverParams);
                        }
                    } else {
                        coverParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        if (activity.bannerCoverLayout != null) {
                            activity.bannerCoverLayout.removeAllViews();
                            activity.bannerCoverLayout.setLayoutParams(coverParams);
                        }
                    }
                    // Assigned even if the cover container is missing; the null check below then
                    // stops the request.
                    bannerViewGroup = activity.bannerCoverLayout;
                } else {
                    if (activity.isTop) {
                        if (activity.bannerTopLayout != null) {
                            activity.bannerTopLayout.removeAllViews();
                            bannerViewGroup = activity.bannerTopLayout;
                        }
                    } else {
                        if (activity.bannerBottomLayout != null) {
                            activity.bannerBottomLayout.removeAllViews();
                            bannerViewGroup = activity.bannerBottomLayout;
                        }
                    }
                    if (bannerViewGroup != null) {
                        bannerViewGroup.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }
                // Without a container, no banner is loaded and no event is sent to the page.
                if (bannerViewGroup == null) {
                    return;
                }
                bannerViewGroup.removeAllViews();

                AppInfoUtils.log("EvvitraJsActivity", "bannerViewGroup高度："+activity.bannerTopLayout.getHeight() +"宽度："+activity.bannerTopLayout.getWidth());

                // In auto-load mode the loader is used with a listener that reports to the page.
                // Otherwise the banner manager loads into the container and reports through this
                // activity's onBanner* callbacks.
                if (EvvitraBannerManager.init().isAutoLoad()) {
                    activity.loadBannerAd(adId, bannerViewGroup);
                } else {
                    EvvitraBannerManager.init().LoadAd(activity, bannerViewGroup, adId);
                    EvvitraBannerManager.init().setExposureCallBack(activity);
                }
            } else if (2 == msg.what) {
                // Spot ads use the whole parent layout as their container on both paths.
                if (EvvitraSpotManager.init().isAutoLoad()) {
                    activity.loadSpotAd(adId);
                } else {
                    EvvitraSpotManager.init().LoadAd(activity, activity.parentLayout, adId);
                    EvvitraSpotManager.init().setExposureCallBack(activity);
                }
            } else if (3 == msg.what) {
                // Reward video needs no container, so the manager path passes null.
                if (EvvitraRewardVideoManager.init().isAutoLoad()) {
                    activity.loadRewardVideo(adId);
                } else {
                    EvvitraRewardVideoManager.init().LoadAd(activity, null, adId);
                    EvvitraRewardVideoManager.init().setExposureCallBack(activity);
                }
            } else if (4 == msg.what) {
                // The ad id is not used for showing; whatever video the loader has ready is shown.
                activity.showRewardVideo(adId);
            } else if (5 == msg.what) {
                // Reloads whatever currentUrl is at the time the message runs.
                activity.webView.loadUrl(activity.currentUrl);
            }  else if (6 == msg.what) {
                // obj holds a call expression, so sendJsEvent("onBannerClicked()") runs
                // EVVITRA_JSSDK_EVENT.onBannerClicked() in the page. API 19 and later use
                // evaluateJavascript and ignore the returned value; older versions use a
                // javascript: URL.
                if (activity.webView != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        activity.webView.evaluateJavascript("javascript:EVVITRA_JSSDK_EVENT." + adId, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                handleValue(value);
                            }

                            public void handleValue(String value) {
                            }
                        });
                    } else {
                        activity.webView.loadUrl("javascript:EVVITRA_JSSDK_EVENT." + adId);
                    }
                }
            }
        }
    }

    /**
     * In test-load-failed mode the ad id becomes "". The previous video is released first, the
     * size is fixed at 1080x1920, and each listener event is forwarded to the page under a fixed
     * event name.
     */
    private void loadRewardVideo(String adId) {
        String finalAdId = ADManager.getInstance().isTestLoadFailed() ? "" : adId;
        EvvitraRewardVideoAdLoader.getInstance().release();
        EvvitraRewardVideoAdLoader.getInstance().setSize(1080, 1920);
        EvvitraRewardVideoAdLoader.getInstance().loadAd(this, finalAdId, new EvvitraVideoViewListener() {
            @Override
            public void onInstalled(String fileName, String appName) {
                AppInfoUtils.log("EvvitraJsActivity", "onRewardVideoInstalled: fileName:" + fileName + "+appName" + appName);
            }

            @Override
            public void onLoadVideo(String videoId) {
                  AppInfoUtils.log("EvvitraJsActivity", "onLoadVideo：adId=" + videoId+ "+++" + EvvitraRewardVideoAdLoader.getInstance().isReady());
                sendJsEvent("onLoadVideo()");
            }

            @Override
            public void onRequestFailed(String videoId, int code, String msg) {
                sendJsEvent("onRequestFailed()");
                AppInfoUtils.log("EvvitraJsActivity", "onRequestFailed：adId=" + videoId + "code=" + code + "errorMsg=" + msg);
            }

            @Override
            public void onRewardVerify(String videoId) {
               sendJsEvent("onRewardVerify()");
                AppInfoUtils.log("EvvitraJsActivity", "onRewardVerify：adId=" + videoId);
            }

            @Override
            public void onVideoClicked(String videoId) {
                sendJsEvent("onVideoClicked()");
                AppInfoUtils.log("EvvitraJsActivity", "onVideoClicked:adId=" + videoId);
            }

            @Override
            public void onVideoClosed(String videoId) {
                sendJsEvent("onVideoClosed()");
                AppInfoUtils.log("EvvitraJsActivity", "onVideoClosed:adId=" + videoId);
            }

            @Override
            public void onVideoFinish(String videoId) {
                sendJsEvent("onVideoFinish()");
                AppInfoUtils.log("EvvitraJsActivity", "onVideoFinish：adId=" + videoId);
            }

            @Override
            public void onVideoPlayFailed(String videoId, int code, String msg) {
                // Play failures are reported to the page under the same name as request failures.
                sendJsEvent("onRequestFailed()");
                AppInfoUtils.log("EvvitraJsActivity", "onVideoPlayFailed:adId=" + videoId + "code=" + code + "msg=" + msg);
            }

            @Override
            public void onVideoPlayStart(String videoId) {
                 sendJsEvent("onVideoPlayStart()");
                AppInfoUtils.log("EvvitraJsActivity", "onVideoPlayStart：adId=" + videoId);
            }
        });
    }

    /**
     * Manager-path callbacks send the same event names as the loader listeners, so the page
     * receives one set of events whichever path is active.
     */
    @Override
    public void onBannerClicked() {
        AppInfoUtils.log("EvvitraJsActivity", "onBannerClicked: ");
        sendJsEvent("onBannerClicked()");
    }

    /**
     * Installation callbacks send nothing to the page.
     */
    @Override
    public void onBannerInstalled() {

    }

    @Override
    public void onBannerShowFailed() {
        AppInfoUtils.log("EvvitraJsActivity", "onShowFailed: adId:");
        sendJsEvent("onBannerShowFailed()");
    }

    @Override
    public void onBannerShowSuccess() {
        AppInfoUtils.log("EvvitraJsActivity", "onShowSuccess: adId:");
        sendJsEvent("onBannerShowSuccess()");
    }

    @Override
    public void onRewardVideoClicked() {
        sendJsEvent("onVideoClicked()");
        AppInfoUtils.log("EvvitraJsActivity", "onVideoClicked:adId=");
    }

    @Override
    public void onRewardVideoClosed() {
        sendJsEvent("onVideoClosed()");
        AppInfoUtils.log("EvvitraJsActivity", "onVideoClosed:adId=");
    }

    @Override
    public void onRewardVideoFinish() {
        sendJsEvent("onVideoFinish()");
        AppInfoUtils.log("EvvitraJsActivity", "onVideoFinish：adId=");
    }

    @Override
    public void onRewardVideoInstalled() {

    }

    @Override
    public void onRewardVideoLoadVideo() {
        AppInfoUtils.log("EvvitraJsActivity", "onLoadVideo：adId=");
        sendJsEvent("onLoadVideo()");
    }

    /**
     * As on the loader path, a play failure is reported as onRequestFailed().
     */
    @Override
    public void onRewardVideoPlayFailed() {
        sendJsEvent("onRequestFailed()");
        AppInfoUtils.log("EvvitraJsActivity", "onVideoPlayFailed:adId=");
    }

    @Override
    public void onRewardVideoPlayStart() {
        sendJsEvent("onVideoPlayStart()");
        AppInfoUtils.log("EvvitraJsActivity", "onVideoPlayStart：adId=");
    }

    @Override
    public void onRewardVideoVerify() {
        sendJsEvent("onRewardVerify()");
        AppInfoUtils.log("EvvitraJsActivity", "onRewardVerify：adId=");
    }

    /**
     * Spot callbacks for the manager path; they mirror the spot listener's event names.
     */
    @Override
    public void onSpotClicked() {
        AppInfoUtils.log("EvvitraJsActivity", "onSpotClicked: adId:");
        sendJsEvent("onSpotClicked()");
    }

    @Override
    public void onSpotClosed() {
        AppInfoUtils.log("EvvitraJsActivity", "onSpotClosed: adId:");
        sendJsEvent("onSpotClosed()");
    }

    @Override
    public void onSpotInstalled() {

    }

    @Override
    public void onSpotShowFailed() {
        AppInfoUtils.log("EvvitraJsActivity", "onShowFailed: adId:");
        sendJsEvent("onSpotShowFailed()");
    }

    @Override
    public void onSpotShowSuccess() {
        AppInfoUtils.log("EvvitraJsActivity", "onShowSuccess: adId:");
        sendJsEvent("onSpotShowSuccess()");
    }

    /**
     * When no video is ready, nothing is shown and no event is sent, so the page gets no feedback
     * for this call.
     */
    private void showRewardVideo(String adId) {
        AppInfoUtils.log("EvvitraJsActivity", "getVideoShow:" + EvvitraRewardVideoAdLoader.getInstance().isReady());

        if (EvvitraRewardVideoAdLoader.getInstance().isReady()) {
            EvvitraRewardVideoAdLoader.getInstance().show();
        }
    }

    private void loadPage(String url) {
        webView.loadUrl(url);
    }

    /**
     * Spot ads are 600x600 in the parent layout, and the ad id is blanked in test-load-failed
     * mode. Request failures and show failures both reach the page as onSpotShowFailed().
     */
    private void loadSpotAd(String adId) {
         String finalAdId = ADManager.getInstance().isTestLoadFailed() ? "" : adId;
        spotAd = EvvitraSpotAdLoader.getInstance().setContainer(parentLayout).setSize(600, 600).loadAd(this, finalAdId, new EvvitraSpotViewListener() {
            @Override
            public void onInstalled(String fileName, String appName) {
                     AppInfoUtils.log("EvvitraJsActivity", "SpotonInstalled: adId:" + fileName + "+appName" + appName);
            }

            @Override
            public void onRequestFailed(String adId, int code, String msg) {
                     AppInfoUtils.log("EvvitraJsActivity", "SpotonRequestFailed: adId:" + adId + "," + code + "," + msg);
                     sendJsEvent("onSpotShowFailed()");
            }

            @Override
            public void onRequestSuccess(String adId, int width, int height,int type) {
                     AppInfoUtils.log("EvvitraJsActivity", "SpotonRequestSuccess: adId:" + adId + "," + width + "," + height);
                    sendJsEvent("onSpotRequestSuccess()");
            }

            @Override
            public void onShowFailed(String adId, int code, String msg) {
                     AppInfoUtils.log("EvvitraJsActivity", "SpotonShowFailed: adId:" + adId + "," + code + "," + msg);
                     sendJsEvent("onSpotShowFailed()");
            }

            @Override
            public void onShowSuccess(String adId) {
                     AppInfoUtils.log("EvvitraJsActivity", "SpotonShowSuccess: adId:" + adId);
                     sendJsEvent("onSpotShowSuccess()");
            }

            @Override
            public void onSpotClicked(String adId) {
                     AppInfoUtils.log("EvvitraJsActivity", "SpotonSpotClicked: adId:" + adId);
                     sendJsEvent("onSpotClicked()");
            }

            @Override
            public void onSpotClosed(String adId) {
                     AppInfoUtils.log("EvvitraJsActivity", "SpotonSpotClosed: adId:" + adId);
                     sendJsEvent("onSpotClosed()");
            }
        });
    }

    /**
     * Destroys any earlier banner before loading a 600x150 one into the chosen container, and
     * blanks the id in test-load-failed mode. A request failure reaches the page as
     * onBannerShowFailed(), the same as a show failure.
     */
    private void loadBannerAd(String adId, ViewGroup bannerViewGroup) {
       String finalAdId = ADManager.getInstance().isTestLoadFailed() ? "" : adId;
        if(   bannerAd!=null) {
            bannerAd.destroy();
        }
        bannerAd = EvvitraBannerAdLoader.getInstance().setSize(600, 150).setContainer(bannerViewGroup).loadAd(this, finalAdId, new EvvitraBannerViewListener() {
            @Override
            public void onBannerClicked(String mediaId) {
                     AppInfoUtils.log("EvvitraJsActivity", "BanneronBannerClicked: adId:" + mediaId);
                     sendJsEvent("onBannerClicked()");
            }

            @Override
            public void onBannerClose(String mediaId) {
                     AppInfoUtils.log("EvvitraJsActivity", "BanneronBannerClose: adId:" + mediaId);
                     sendJsEvent("onBannerClose()");
            }

            @Override
            public void onExposure(String mediaId) {
                     AppInfoUtils.log("EvvitraJsActivity", "BanneronExposure: adId:" + mediaId);
                     sendJsEvent("onBannerExposure()");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                     AppInfoUtils.log("EvvitraJsActivity", "BanneronBannerInstalled: fileName:" + fileName + "+appName" + appName);
            }

            @Override
            public void onRequestFailed(String adId, int code, String msg) {
                     AppInfoUtils.log("EvvitraJsActivity", "BanneronRequestFailed: adId:" + adId + "," + code + " : " + msg);
                     sendJsEvent("onBannerShowFailed()");
            }

            @Override
            public void onRequestSuccess(String adId, int width, int height) {
                     AppInfoUtils.log("EvvitraJsActivity", "BanneronRequestSuccess: adId:" + adId + "," + width + "," + height);
                     sendJsEvent("onBannerRequestSuccess()");
            }

            @Override
            public void onShowFailed(String adId, int code, String msg) {
                     AppInfoUtils.log("EvvitraJsActivity", "BanneronShowFailed: adId:" + adId + "," + code + "," + msg);
                     sendJsEvent("onBannerShowFailed()");
            }

            @Override
            public void onShowSuccess(String adId) {
                     AppInfoUtils.log("EvvitraJsActivity", "BanneronShowSuccess: adId:" + adId);
                     sendJsEvent("onBannerShowSuccess()");
            }
        });
    }

    /**
     * Video playback follows the activity lifecycle: paused here, resumed in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        EvvitraRewardVideoAdLoader.getInstance().pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        EvvitraRewardVideoAdLoader.getInstance().resume();
    }

    /**
     * May be called from ad callbacks on any thread; posting means the script runs on the
     * handler's thread. name must be a callable expression such as "onSpotClosed()", because it is
     * appended directly after EVVITRA_JSSDK_EVENT.
     */
    public void sendJsEvent(String name) {
        if (handler == null) {
            handler = new EvvitraJsHandler(EvvitraJsActivity.this);
        }
        handler.setActivity(this);
        Message message = Message.obtain();
        message.obj = name;
        message.what = 6;
        handler.sendMessage(message);
    }

    // Returns to the first page of the history, or reloads the home page
    private void goBack() {
        // The current index equals the number of steps back to the first entry. For history [home,
        // a, b] at index 2, goBackOrForward(-2) lands on home. At index 0, or when that move is
        // not allowed, homeUrl is loaded instead.
        WebBackForwardList list = webView.copyBackForwardList();
        AppInfoUtils.log("EvvitraJsActivity", "backForwardList: " + (list != null)+"+++"+(list.getSize() != 0));
        if (list.getSize() != 0) {
            int steps = list.getCurrentIndex();
            if (steps > 0 && webView != null && webView.canGoBackOrForward(-steps)) {
                webView.goBackOrForward(-steps);
            } else if (webView != null) {
                webView.loadUrl(homeUrl);
            }
            // Set to homeUrl right away, even though navigation finishes asynchronously, so
            // refresh targets home and onPageFinished's home check clears the banners.
            this.currentUrl = homeUrl;
            AppInfoUtils.log("EvvitraJsActivity", "gobackFirstUrl: " + currentUrl);
            if (bannerCoverLayout != null) {
                bannerCoverLayout.removeAllViews();
            }
            if (bannerBottomLayout != null) {
                bannerBottomLayout.removeAllViews();
            }
            if (bannerTopLayout != null) {
                bannerTopLayout.removeAllViews();
            }
        }else{
            // An empty history falls back to loading homeUrl without clearing the banner
            // containers.
            if (webView != null) {
                webView.loadUrl(homeUrl);
            }
        }
    }
}
