/*
 * Hosts the Alibaba feedback SDK's fragment in R.id.content. initData registers this activity with
 * FeedbackAPI and hands it a callback that swaps in the fragment and commits when called.
 * onDestroy clears both the fragment and the activity from the SDK.
 */
package com.app.micai.tianwen.ui.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.app.micai.tianwen.R;

import app.binding.ActivityFeedbackBinding;
import app.ui.callback.BaseView;

import java.util.concurrent.Callable;

public class FeedbackActivity extends BaseActivity implements BaseView {
    private ActivityFeedbackBinding feedbackBinding;

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public View createContentView() {
        feedbackBinding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        return feedbackBinding.getRoot();
    }

    @Override
    public void initData() {
        FeedbackAPI.activity = this;//第一步
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();//第二步：
        final Fragment fragment = FeedbackAPI.getFeedbackFragment();//第三步

        // The transaction and fragment are prepared here, but the replace and commit wait until
        // the SDK calls back. The second argument is null.
        FeedbackAPI.setFeedbackFragment(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                transaction.replace(R.id.content, fragment);//第四步
                transaction.commit();
                return null;
            }
        }, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FeedbackAPI.cleanFeedbackFragment();//关闭fragment的生命周期
        FeedbackAPI.cleanActivity();//关闭activity生命周期
    }
}
