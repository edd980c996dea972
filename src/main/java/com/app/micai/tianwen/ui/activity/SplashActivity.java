/*
 * Launch screen. If the "is_agree" flag is not set, it shows PrivacyDialog: the dialog's confirm
 * callback closes the screen, and its cancel callback initializes the SDKs, stores the flag and
 * continues. Once agreed, scheduleMainActivity queues a message that opens MainActivity after 2000
 * ms and starts the config request in the meantime. onDestroy drops a pending message so
 * MainActivity is not opened after the splash is gone.
 */
package com.app.micai.tianwen.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.binding.ActivitySplashBinding;
import app.presenter2.SplashPresenter;
import app.ui.callback.BaseView;
import app.ui.callback.ClickListener;
import app.ui.fragment.PrivacyDialog;
import app.util.SdkInitializer;
import com.blankj.utilcode.util.SPUtils;

public class SplashActivity extends BaseActivity implements BaseView {
	
	private ActivitySplashBinding binding;
	
	private int splashMessageWhat = 2;
	private Long splashDelayMillis = 2000L;
	private SplashPresenter presenter;
	
	public Handler splashHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == splashMessageWhat) {
				startActivity(new Intent(SplashActivity.this, MainActivity.class));
				finish();
			}
		}
	};
	
	@Override
	public View createContentView() {
		binding = ActivitySplashBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}
	
	@Override
	public void initViews() {
		presenter = new SplashPresenter();
		presenter.attachView(this);
	}
	
	@Override
	public void initData() {
		// getBoolean defaults to false, so a fresh install always shows the dialog.
		if (!SPUtils.getInstance().getBoolean("is_agree")) { //  用户尚未同意
			PrivacyDialog privacyDialog = new PrivacyDialog();
			privacyDialog.setListener(new ClickListener() {
				@Override
				public void onConfirmClick(View v) {
					finish();
				}
				
				@Override
				public void onCancelClick(View v) {
					// The SDKs are initialized only on this path, before the flag is saved, so
					// they start only after consent.
					SdkInitializer.init(getApplication());
					SPUtils.getInstance().put("is_agree", true);
					scheduleMainActivity();
				}
			});
			privacyDialog.show(getSupportFragmentManager(), PrivacyDialog.class.getSimpleName());
		} else {  //  已同意，延时进入MainActivity
			scheduleMainActivity();
		}
	}
	
	@Override
	public void initListeners() {
	
	}
	
	private void requestConfig() {
		presenter.loadConfig();
	}
	
	private void scheduleMainActivity() {
		// Queues the launch first, so the config request does not hold up the 2000 ms timer.
		splashHandler.sendEmptyMessageDelayed(splashMessageWhat,
				splashDelayMillis);
		//  启动配置文件请求
		requestConfig();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removing the queued message stops a MainActivity launch after the splash has already
		// been destroyed, for example when the user backs out early.
		splashHandler.removeMessages(splashMessageWhat);
	}
	
}
