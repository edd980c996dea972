/*
 * Settings screen. On open it shows the logout button only for a logged-in user, the cache size in
 * MB and the push state stored under "is_push", which defaults to on. Each row's listener acts on
 * its own: logout clears the user, posts a "logout" event and closes; the push row flips the
 * stored flag and turns the push SDK on or off; the update row shows a loading view and asks
 * CheckVersionPresenter, whose answer is handled in showVersion or onLoadError.
 */
package com.app.micai.tianwen.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.micai.tianwen.AppApplication;
import com.blankj.utilcode.constant.MemoryConstants;
import com.app.micai.tianwen.entity.CheckVersionEntity;
import com.blankj.utilcode.util.ToastUtils;
import com.igexin.sdk.PushManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.share.UserManager;
import app.binding.ActivitySettingBinding;
import app.presenter2.CheckVersionPresenter;
import app.ui.callback.BaseView;
import app.ui.callback.VersionView;
import app.ui.fragment.UpdateDialog;
import app.util.CacheUtils;
import com.blankj.utilcode.util.SPUtils;

public class SettingActivity extends BaseActivity implements BaseView, VersionView {
	
	private ActivitySettingBinding binding;
	
	private CheckVersionPresenter presenter;
	
	@Override
	public View createContentView() {
		binding = ActivitySettingBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}
	
	@Override
	public void initViews() {
		presenter = new CheckVersionPresenter();
		presenter.attachView(this);
	}
	
	@Override
	public void initData() {
		//  判断用户是否登录，未登录设置退出按钮不可见
		binding.btnLogout.setVisibility(UserManager.getInstance().isLogin() ? View.VISIBLE : View.GONE);
		
		//  获取缓存大小
		double cacheRatio = CacheUtils.getCacheRatio(MemoryConstants.MB);
		// The size is formatted with two decimals; for example, a ratio of 3.456 shows as
		// "3.46MB".
		binding.tvCacheSize.setText(String.format("%.2f", cacheRatio) + "MB");
		
		//  设置当前是否推送
		boolean isPush = SPUtils.getInstance().getBoolean("is_push", true);
		binding.tvPushState.setText(isPush ? "开" : "关");
	}
	
	@Override
	public void initListeners() {
		binding.btnLogout.setOnClickListener(new View.OnClickListener() { //  退出登录
			@Override
			public void onClick(View v) {
				UserManager.getInstance().clear();
				// Posted after the user data is cleared, so subscribers see the logged-out state.
				LiveEventBus.get("logout").post(true);
				finish();
			}
		});
		
		binding.layoutAbout.setOnClickListener(new View.OnClickListener() { //  关于我们
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SettingActivity.this, WebActivity.class);
				intent.putExtra("url", SPUtils.getInstance().getString("about_url"));
				startActivity(intent);
			}
		});
		
		binding.layoutRate.setOnClickListener(new View.OnClickListener() { //  给个好评
			@Override
			public void onClick(View view) {
				// Uses the market scheme for this app's package; when no app handles it, the catch
				// shows a toast instead of crashing.
				Uri uri = Uri.parse("market://details?id=" + getPackageName());
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					ToastUtils.showShort("没有检测到任何电子市场,无法评分");
				}
			}
		});
		
		binding.layoutClearCache.setOnClickListener(new View.OnClickListener() { //  清理缓存
			@Override
			public void onClick(View view) {
				//  清除数据缓存
				CacheUtils.clearDiskCache();
				// The label is set to zero directly rather than measuring the cache again.
				binding.tvCacheSize.setText("0.00MB");
				ToastUtils.showShort("缓存已全部清除");
			}
		});
		
		binding.layoutPush.setOnClickListener(new View.OnClickListener() {  //  推送设置
			@Override
			public void onClick(View v) {
				// Reads the current flag with the same default as initData, so an unset value
				// counts as on.
				boolean isPush = SPUtils.getInstance().getBoolean("is_push", true);
				//  设置推送状态
				SPUtils.getInstance().put("is_push", !isPush);
				// The branch follows the old value. If it was true, false is stored, the label
				// shows "关" and push is turned off; if it was false, the reverse happens.
				if (!isPush) { //  开启推送
					binding.tvPushState.setText("开");
					// When push is enabled, the SDK is initialized before turnOnPush is called.
					PushManager.getInstance().initialize(AppApplication.getAppContext());
					//  开启推送
					PushManager.getInstance().turnOnPush(AppApplication.getAppContext());
					
				} else { //  关闭推送
					binding.tvPushState.setText("关");
					PushManager.getInstance().turnOffPush(AppApplication.getAppContext());
				}
			}
		});
		
		binding.layoutCheckUpdate.setOnClickListener(new View.OnClickListener() {  //  检查更新
			@Override
			public void onClick(View v) {
				showLoading();
				presenter.checkVersion();
			}
		});
	}
	
	/**
	 * The toast always shows; dismissLoading runs only while the activity is not finishing.
	 */
	@Override
	public void onLoadError() {
		ToastUtils.showShort("检测版本失败,请重试");
		if (isFinishing()) {
			return;
		}
		dismissLoading();
	}
	
	/**
	 * 展示版本
	 */
	@Override
	public void showVersion(CheckVersionEntity checkVersionEntity) {
		// Returns before touching the views if the screen is closing. Null data is treated as a
		// failure, and updateType 0 means no update. Any other type opens UpdateDialog with the
		// returned data.
		if (isFinishing()) {
			return;
		}
		dismissLoading();
		if (checkVersionEntity.getData() == null) {
			ToastUtils.showShort("检测版本失败,请重试");
			return;
		}
		if (checkVersionEntity.getData().getUpdateType() == 0) {
			ToastUtils.showShort("当前已经是最新版本");
			return;
		}
		UpdateDialog updateDialog = new UpdateDialog();
		updateDialog.setUpdateInfo(checkVersionEntity.getData());
		updateDialog.show(getSupportFragmentManager(), UpdateDialog.class.getSimpleName());
	}
}
