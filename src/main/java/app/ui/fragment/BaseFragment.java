/*
 * Base fragment that creates a loading dialog and then calls the subclass's initData during
 * onCreate, and shows or dismisses that dialog on request. Showing also needs the visible-to-user
 * hint, and both show and dismiss do nothing once the host activity is gone or finishing. showView
 * and hideView toggle a loading layout's root view and ignore a null binding.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.annotation.Nullable;

import app.binding.DialogLoadingBinding;
import app.presenter2.BasePresenter;
import app.ui.base.LoadingDialog;

/**
 * Fragment 的基类
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment {

    private T presenter;
    /**
     * False until setUserVisibleHint(true) arrives, so showLoadingDialog shows nothing before then.
     */
    private boolean visible;
    private LoadingDialog loadingDialog;

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 显示布局
     */
    public void showView(DialogLoadingBinding binding) {
        if (binding == null) {
            return;
        }
        binding.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏布局
     */
    public void hideView(DialogLoadingBinding binding) {
        if (binding == null) {
            return;
        }
        binding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Updated on every hint change, so each later showLoadingDialog call follows the latest
        // hint.
        visible = isVisibleToUser;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before initData, so initData can call showLoadingDialog or dismissLoadingDialog.
        loadingDialog = new LoadingDialog();
        initData();
    }

    /**
     * 关闭加载弹窗
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            // Skipped when there is no activity or it is finishing, so no dialog work runs on a
            // screen being torn down.
            if (getActivity() == null || getActivity().isFinishing())
                return;
            loadingDialog.dismiss();
        }
    }

    /**
     * 页面可见时显示加载弹窗
     */
    public void showLoadingDialog() {
        if (loadingDialog != null) {
            if (getActivity() == null || getActivity().isFinishing())
                return;
            // A page that is not visible to the user gets no dialog, though the call itself is
            // still allowed.
            if (visible) {
                loadingDialog.show(getContext());
            }

        }
    }
}
