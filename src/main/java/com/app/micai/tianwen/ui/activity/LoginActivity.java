/*
 * Phone login with an SMS code. The code button checks for a phone number, starts a 60-second
 * countdown that keeps it disabled, and asks LoginPresenter to send the SMS. The login button
 * checks both fields, shows loading and calls login. On success the login is saved in UserManager,
 * announced on the LiveEventBus "login" channel, and the screen closes.
 */
package com.app.micai.tianwen.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.app.micai.tianwen.entity.LoginEntity;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.share.UserManager;
import app.binding.ActivityLoginBinding;
import app.presenter2.LoginPresenter;
import app.ui.callback.BaseView;

public class LoginActivity extends BaseActivity implements BaseView {

    private ActivityLoginBinding binding;

    private LoginPresenter loginPresenter;
    /**
     * Seconds left on the button. It is reset to 60 when the countdown ends, so each new countdown
     * starts from 60.
     */
    private int countdownSeconds = 60;
    private int messageWhat = 0,tickDelayMillis=1000;
    /**
     * Each message takes one second off and schedules the next message a second later. From 60 the
     * button shows 59s, 58s and so on; the tick that reaches 0 restores the button and schedules
     * nothing more.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == messageWhat) {
                countdownSeconds--;
                if (countdownSeconds <= 0) {
                    resetCountdownButton();
                    return;
                }
                binding.btnGetVerificationCode.setText(countdownSeconds+"s");
                countdownHandler.sendEmptyMessageDelayed(messageWhat,tickDelayMillis);
            }
        }
    };

    @Override
    public void initViews() {
        loginPresenter = new LoginPresenter();
        loginPresenter.attachView(this);
    }

    @Override
    public void initListeners() {
        binding.btnGetVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNum=binding.edPhoneNum.getText().toString().trim();
                if(TextUtils.isEmpty(phoneNum)){
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                // The countdown starts before the SMS request, so the button stays disabled
                // whatever the request's outcome.
                startCountdownTimer();
                loginPresenter.sendSms(phoneNum);
            }
        });
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             String phoneNum=binding.edPhoneNum.getText().toString().trim();
                String verifyNum=binding.edVerificationCode.getText().toString().trim();
                if(TextUtils.isEmpty(phoneNum)){
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if(TextUtils.isEmpty(verifyNum)){
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
               showLoading();
                loginPresenter.login(phoneNum,verifyNum);
            }
        });
    }

    public void hideLoading() {
       dismissLoading();
    }

    @Override
    public View createContentView() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public void onLoginSuccess(LoginEntity loginEntity) {
        dismissLoading();
        // The login is saved before the event is posted and the screen closes.
        UserManager.getInstance().saveLogin(loginEntity);
        LiveEventBus.get("login").post(loginEntity);
        ToastUtils.showShort("登录成功");
        finish();
    }


    private void startCountdownTimer() {
        // Disabling the button keeps a second tap from starting a parallel chain of messages.
        binding.btnGetVerificationCode.setEnabled(false);
        binding.btnGetVerificationCode.setText(countdownSeconds+"s");
        countdownHandler.sendEmptyMessageDelayed(messageWhat,tickDelayMillis);
    }

    private void resetCountdownButton() {
        countdownSeconds=60;
        binding.btnGetVerificationCode.setEnabled(true);
        binding.btnGetVerificationCode.setText("获取验证码");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending ticks so the handler does not update the button after the screen is
        // destroyed.
        countdownHandler.removeMessages(messageWhat);
    }

    @Override
    public void initData() {

    }
}
