/*
 * Handles phone login in two steps: sendVerificationCode asks the server to send a code to the
 * mobile number, and login submits the mobile number with that captcha. Sending a code only shows
 * a toast and never touches the view, so it works without attachView. login needs the attached
 * view. It calls showLogin with the whole entity on success and showLoginFailed otherwise.
 */
package app.presenter;

import app.network.api.ApiFactory;
import app.network.api.CommonParams;
import com.app.micai.tianwen.entity.LoginEntity;
import com.app.micai.tianwen.entity.VerificationCodeEntity;
import com.blankj.utilcode.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter implements BasePresenter<app.presenter2.LoginPresenter> {

    private app.presenter2.LoginPresenter view;

    @Override
    public void attachView(app.presenter2.LoginPresenter view) {
        this.view = view;
    }

    public void sendVerificationCode(String mobile) {
        CommonParams params = new CommonParams();
        params.put("mobile", mobile);
        ApiFactory.createService().sendSms(params.getParams()).enqueue(new Callback<VerificationCodeEntity>() {
            @Override
            public void onResponse(Call<VerificationCodeEntity> call, Response<VerificationCodeEntity> response) {
                VerificationCodeEntity entity = response.body();
                // Success needs HTTP 2xx, a parsed body and code 0; a body with code 1 on HTTP 200
                // still shows the failure toast.
                if (response.isSuccessful() && entity != null && entity.getCode() == 0) {
                    ToastUtils.showShort("验证码发送成功");
                } else {
                    ToastUtils.showShort("验证码发送失败");
                }
            }

            @Override
            public void onFailure(Call<VerificationCodeEntity> call, Throwable throwable) {
                // Network errors show the same failure toast as a rejected request.
                ToastUtils.showShort("验证码发送失败");
            }
        });
    }

    public void login(String mobile, String captcha) {

        CommonParams params = new CommonParams();
        // Both fields are sent exactly as given; no format check is made here.
        params.put("mobile", mobile);
        params.put("captcha", captcha);
        ApiFactory.createService().login(params.getParams()).enqueue(new Callback<LoginEntity>() {
            @Override
            public void onResponse(Call<LoginEntity> call, Response<LoginEntity> response) {
                LoginEntity entity = response.body();
                // Only code 0 reaches showLogin; any other outcome shows a toast and then calls
                // showLoginFailed.
                if (response.isSuccessful() && entity != null && entity.getCode() == 0) {
                    view.showLogin(entity);
                } else {
                    ToastUtils.showShort("登录失败");
                    view.showLoginFailed();
                }
            }

            @Override
            public void onFailure(Call<LoginEntity> call, Throwable throwable) {
                // Same toast and callback as a rejected login, so the view cannot tell a network
                // error from a rejection.
                ToastUtils.showShort("登录失败");
                view.showLoginFailed();
            }
        });
    }
}
