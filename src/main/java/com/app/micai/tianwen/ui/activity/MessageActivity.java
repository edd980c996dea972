/*
 * Shows the praise and comment message entries, each with a red dot that is visible only while its
 * count in UserManager is above zero. Tapping an entry opens its list screen, asks the presenter
 * to delete that message type (1 for praise, 0 for comment), sets the stored count to 0 and hides
 * the dot. After that, the dot stays hidden even if the delete request fails.
 */
package com.app.micai.tianwen.ui.activity;

import android.content.Intent;
import android.view.View;

import app.share.UserManager;
import app.binding.ActivityMessageBinding;
import app.presenter2.MessagePresenter;
import app.ui.callback.BaseView;

public class MessageActivity extends BaseActivity implements BaseView {
    private ActivityMessageBinding binding;
    private MessagePresenter presenter;

    @Override
    public View createContentView() {
        binding = ActivityMessageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        presenter = new MessagePresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {

        // The dot state is read once at startup, so count changes made elsewhere while this screen
        // is open are not reflected until it is created again.
        binding.viewRedPointMessageComment.setVisibility(UserManager.getInstance().getCommentCount() > 0 ? View.VISIBLE : View.GONE);
        binding.viewRedPointMessagePraise.setVisibility(UserManager.getInstance().getPraiseCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initListeners() {
        binding.rlPraiseMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MessageActivity.this, PraiseMeActivity.class);
                startActivity(intent);

                // The screen starts before the delete request, so the list activity is opened
                // regardless of how the request turns out.
                presenter.deleteMessages(1);
                UserManager.getInstance().setPraiseCount(0);
                binding.viewRedPointMessagePraise.setVisibility(View.GONE);
            }
        });

        binding.rlCommentMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MessageActivity.this, CommentMeActivity.class);
                startActivity(intent);

                presenter.deleteMessages(0);
                UserManager.getInstance().setCommentCount(0);
                binding.viewRedPointMessageComment.setVisibility(View.GONE);
            }
        });
    }
}
