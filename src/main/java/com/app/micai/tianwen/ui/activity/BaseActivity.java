/*
 * Template activity for the app's screens. onCreate runs a fixed sequence of hooks that subclasses
 * fill in: content view, optional params, views, listeners, then data. It also owns the loading
 * dialog and helpers that show or hide either that dialog or an inline loading layout.
 */
package com.app.micai.tianwen.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.DialogLoadingBinding;
import app.presenter2.BasePresenter;
import app.ui.base.LoadingDialog;
import app.util.StatusBarUtils;

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {

    /**
     * Created in onCreate after initParams and before initViews. Until then it is null, so
     * showLoading and dismissLoading called earlier do nothing.
     */
    private LoadingDialog loadingDialog;
    private T presenter;

    /**
     * 显示加载对话框
     */
    public void showLoading() {
        // Skipping a finishing activity keeps the dialog from being attached to a screen that is
        // closing.
        if (loadingDialog == null || isFinishing()) {
            return;
        }
        loadingDialog.show(this);
    }

    /**
     * 显示给定的布局
     *
     * @param loadingLayout 要显示的布局
     */
    public void showLoadingLayout(DialogLoadingBinding loadingLayout) {
        if (loadingLayout == null) {
            return;
        }
        loadingLayout.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏给定的布局
     *
     * @param loadingLayout 要隐藏的布局
     */
    public void hideLoadingLayout(DialogLoadingBinding loadingLayout) {
        if (loadingLayout == null) {
            return;
        }
        loadingLayout.getRoot().setVisibility(View.GONE);
    }

    public void dismissLoading() {
        if (loadingDialog == null || isFinishing()) {
            return;
        }
        loadingDialog.dismiss();
    }


    public abstract View createContentView();

    public abstract void initViews();


    public abstract void initListeners();

    public abstract void initData();

    /**
     * Subclasses return true to have StatusBarUtils applied before the content view is set.
     */
    public boolean isImmersiveStatusBar() {
        return false;
    }

    /**
     * Runs after setContentView but before the loading dialog exists, so showLoading does nothing
     * here.
     */
    public void initParams() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isImmersiveStatusBar()) {
            StatusBarUtils.setImmersive(this);
        }
        setContentView(createContentView());
        initParams();
        // Must come before initViews and initData, because subclasses call showLoading from
        // initData.
        loadingDialog = new LoadingDialog();
        initViews();
        initListeners();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
