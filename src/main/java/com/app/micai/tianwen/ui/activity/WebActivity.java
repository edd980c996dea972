/*
 * Shows the page passed in the "url" extra inside a WebView with JavaScript and DOM storage on. If
 * the intent or url is missing, nothing is configured or loaded. An error callback sets
 * loadFailed; onPageFinished then shows the error view, and the back key stops walking web
 * history. A non-empty page title replaces the title bar text and makes the bar visible.
 */
package com.app.micai.tianwen.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.binding.WebViewBinding;

public class WebActivity extends BaseActivity {
	
	private String url;
	private WebViewBinding binding;
	/**
	 * Set only by onReceivedError and never cleared, so once any load fails it stays true for this
	 * activity.
	 */
	private boolean loadFailed; //  网页是否加载失败
	
	@Override
	public View createContentView() {
		binding = WebViewBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}
	
	@Override
	public void initViews() {
	
	}
	
	@Override
	public void initData() {
		if (getIntent() == null) {
			return;
		}
		url = getIntent().getStringExtra("url");
		if (TextUtils.isEmpty(url)) {
			return;
		}
		//  默认相关配置
		WebSettings webSettings = binding.webView.getSettings();
		webSettings.setJavaScriptEnabled(true); // 允许WebView使用javascript
		webSettings.setSupportZoom(false); //  不支持缩放
		webSettings.setBuiltInZoomControls(false); //  没有缩放控件
		webSettings.setDomStorageEnabled(true);//  开启DOM存储
		webSettings.setAppCacheEnabled(false); //  关闭应用程序缓存
		webSettings.setDatabaseEnabled(false); //  关闭数据库存储
		
		binding.webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Only shows the error view if an error callback set the flag earlier; the error
				// view is never hidden again.
				if (loadFailed) { //  网页加载失败,显示错误视图
					binding.errorView.setVisibility(View.VISIBLE);
				}
			}
			
			@Override
			public void onReceivedError(WebView view, int errorCode,
			                            String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				loadFailed = true;
			}
		});
		binding.webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				// Empty titles are skipped, so the title bar keeps its earlier state.
				if (!TextUtils.isEmpty(title)) {
					binding.commonTitle.setTitle(title);
					binding.commonTitle.setVisibility(View.VISIBLE);
				}
			}
		});
		
		binding.webView.loadUrl(url);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the WebView's cache and history when the screen is destroyed.
		if (binding.webView != null) {
			binding.webView.clearCache(true);
			binding.webView.clearHistory();
		}
	}
	
	/**
	 * Back goes to the previous web page only while the WebView can go back and no load has
	 * failed. Otherwise the default key handling applies, which leaves the screen.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 网页未加载失败且能返回上一页时，返回上一页
		if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView != null && (binding.webView.canGoBack())
				&& !loadFailed) {
			binding.webView.goBack(); // 返回上一页面
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	@Override
	public void initListeners() {
	
	}
}
