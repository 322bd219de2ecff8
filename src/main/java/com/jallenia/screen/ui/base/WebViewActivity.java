/*
 * Full-screen activity that shows one web page, taken from the "url" intent extra, in a WebView
 * built in code. onCreate sets the layout and a transparent status bar with dark icons, then calls
 * initWebView, then loads the URL. initWebView finds the layout's views, so it depends on
 * setContentView having run first. It adds the WebView to the container, configures it, and
 * installs the page and chrome clients. Both the close and back icons finish the activity.
 */
package com.jallenia.screen.ui.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jallenia.ad.R;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.ActivityWebChromeClient;
import unnamed.ActivityWebViewClient;
import unnamed.CustomWebView;
import unnamed.WebSettingsHelper;

public class WebViewActivity extends Activity {

    /**
     * Passed to setMixedContentMode in initWebView.
     */
    public static final int DEFAULT_VALUE = 0;

    public ImageView backButton;
    public TextView titleView;
    public LinearLayout adContainer;
    public CustomWebView webView;

    /**
     * Every findViewById here needs the layout set in onCreate; before that, the lookups return
     * null and the listener calls throw.
     */
    public final void initWebView() {

        this.adContainer = (LinearLayout) findViewById(R.id.ll_adpage);
        // Built with the application context rather than the activity, so the view does not hold
        // this activity.
        this.webView = new CustomWebView(getApplicationContext());
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        // The helper's settings are applied only on API level 26 and above.
        if (Build.VERSION.SDK_INT >= 26) {
            WebSettingsHelper.configure(webView.getSettings());
        }

        ((ImageView)findViewById(com.sqcontrol.assistant.R.id.iv_web_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });

        // The -1 values are MATCH_PARENT, so the page fills the container in both directions.
        this.adContainer.addView(this.webView, new LinearLayout.LayoutParams(-1, -1));
        this.backButton = (ImageView) findViewById(com.sqcontrol.assistant.R.id.iv_sgad_back);
        this.titleView = (TextView) findViewById(com.sqcontrol.assistant.R.id.tv_sgad_title);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        CustomWebView webView = this.webView;
        webView.requestFocusFromTouch();
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        settings.setTextZoom(100);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // This call only queries the current setting; the following line is what turns multiple
        // windows off.
        settings.supportMultipleWindows();
        settings.setSupportMultipleWindows(false);
        settings.setAllowFileAccess(false);
        settings.setNeedInitialFocus(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        // -1 is WebSettings.LOAD_DEFAULT, the normal cache behaviour.
        settings.setCacheMode(-1);
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        settings.setMixedContentMode(DEFAULT_VALUE);
        webView.setWebViewClient(new ActivityWebViewClient(this));
        webView.setWebChromeClient(new ActivityWebChromeClient(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.sqcontrol.assistant.R.layout.activity_webview_sg);
        ImmersionBar status = ImmersionBar.with(WebViewActivity.this);
        status.transparentStatusBar();
        status.statusBarDarkFont(true);
        status.titleBar(com.sqcontrol.assistant.R.id.rl_title_web);
        status.init();
        // Any exception from view setup or loading ends this block early, leaving the activity
        // open with whatever was already built.
        try {
            this.initWebView();
            String stringExtra = this.getIntent().getStringExtra("url");
            this.webView.loadUrl(stringExtra);
        } catch (Exception e) {
            // Setup or load failures are ignored
        }
    }
}
