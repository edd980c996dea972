/*
 * Drives the user-center screen. It inflates the view binding, then on view creation subscribes to
 * login, logout and user-info events on the bus and wires the menu clicks. The user card and the
 * red dot both read their state from UserManager, so each refresh recomputes from that singleton
 * rather than from event payloads. The card refreshes on login, on a logout flagged true and once
 * at setup; the dot refreshes on resume and on each user-info event. The collection, posts,
 * message and send-post entries ask UserManager to log in first when nobody is logged in.
 */
package app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.entity.LoginEntity;
import com.app.micai.tianwen.entity.UserEntity;
import com.app.micai.tianwen.ui.activity.CollectActivity;
import com.app.micai.tianwen.ui.activity.FeedbackActivity;
import com.app.micai.tianwen.ui.activity.HistoryActivity;
import com.app.micai.tianwen.ui.activity.MessageActivity;
import com.app.micai.tianwen.ui.activity.PostsActivity;
import com.app.micai.tianwen.ui.activity.SendPostsActivity;
import com.app.micai.tianwen.ui.activity.SettingActivity;
import com.app.micai.tianwen.ui.activity.WebActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.share.UserManager;
import app.binding.FragmentUserCenterBinding;
import app.util.ImageLoadUtils;

import com.blankj.utilcode.util.SPUtils;

/**
 * “我的”模块
 */
public class MineFragment extends BaseFragment {

    /**
     * Set in onCreateView; every method below reads it, so none may run before the view is
     * inflated.
     */
    private FragmentUserCenterBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves adding the root to the container to the fragment framework.
        binding = FragmentUserCenterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreateView because the observers use getViewLifecycleOwner,
        // which only exists once the view is created, and so are removed together with the view.
        observeEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on each return to the screen, so the dot follows counts that changed while the
        // fragment was not resumed.
        updateBadgeVisibility();
    }

    /**
     * Left empty; all setup happens in onViewCreated.
     */
    @Override
    public void initData() {

    }

    //监听登录登出消息，然后更新“头像”、“名称”
    private void observeEvents() {
        // The LoginEntity payload is ignored; updateUserCard rereads everything from UserManager.
        LiveEventBus.get("login", LoginEntity.class).observe(getViewLifecycleOwner(), new Observer<LoginEntity>() {
            @Override
            public void onChanged(LoginEntity loginEntity) {
                updateUserCard();
            }
        });

        LiveEventBus.get("logout", Boolean.class).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean needJump) {
                // A false flag leaves the card unchanged; only true triggers a refresh.
                if (!needJump) {
                    return;
                }

                updateUserCard();
            }
        });
        //手动刷新一下
        updateUserCard();

        // Click listeners are set once per view creation; the login prompt's listener is set
        // separately in updateUserCard.
        bindClicks();

        //监听个人信息更新，如果未读的推送消息数大于0或者回复数大于0则显示小红点
        LiveEventBus.get("update_user_info", UserEntity.class).observe(getViewLifecycleOwner(), new Observer<UserEntity>() {
            @Override
            public void onChanged(UserEntity userEntity) {
                // The UserEntity payload is not read; updateBadgeVisibility uses UserManager's
                // praise and comment counts.
                updateBadgeVisibility();
            }
        });

    }

    //点击事件
    private void bindClicks() {
        //历史浏览
        binding.tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getContext(), HistoryActivity.class);
                getContext().startActivity(intent);
            }
        });
        //我的收藏
        binding.tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap made while logged out only starts login and never opens CollectActivity;
                // that needs a tap made while logged in.
                if (!UserManager.getInstance().isLogin()) {//如果还没有登录就先登陆
                    UserManager.getInstance().login(getContext());
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), CollectActivity.class);
                    getContext().startActivity(intent);
                }
            }
        });
        //我的帖子
        binding.tvPosts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same login gate as the collection entry; the message and send-post entries below
                // follow it too.
                if (!UserManager.getInstance().isLogin()) {//如果还没有登录就先登陆
                    UserManager.getInstance().login(getContext());
                } else {
                    Intent intent = new Intent(getActivity(), PostsActivity.class);
                    getContext().startActivity(intent);
                }
            }
        });
        //消息通知
        binding.tvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserManager.getInstance().isLogin()) {//如果还没有登录就先登陆
                    UserManager.getInstance().login(getContext());
                } else {
                    Intent intent = new Intent(getActivity(), MessageActivity.class);
                    getContext().startActivity(intent);
                }
            }
        });
        //发布贴子
        binding.flSendPosts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserManager.getInstance().isLogin()) {//如果还没有登录就先登陆
                    UserManager.getInstance().login(getContext());
                } else {
                    Intent intent = new Intent(getActivity(), SendPostsActivity.class);
                    getContext().startActivity(intent);
                }
            }
        });

        //我要反馈
        binding.flFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Feedback and settings open without any login check.
                Intent intent = new Intent(getActivity(), FeedbackActivity.class);
                getContext().startActivity(intent);
            }
        });

        //隐私协议
        binding.flPrivateAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When nothing or an empty string is stored under this preference, the tap does
                // nothing.
                String privateAgreementUrl = SPUtils.getInstance().getString("private_agreement_url");
                if(TextUtils.isEmpty(privateAgreementUrl)){
                    return ;
                }
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", privateAgreementUrl);
                getContext().startActivity(intent);
            }
        });
        //设置
        binding.flSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                getContext().startActivity(intent);
            }
        });
    }

    //刷新用户卡片，根据是否登录，刷新用户登录状态，用户信息（头像，名称等）
    private void updateUserCard() {
        // The two branches toggle llUserInfo and tvLogin in opposite ways, so exactly one of them
        // is visible after each call.
        if (UserManager.getInstance().isLogin()) {//已经登录
            binding.llUserInfo.setVisibility(View.VISIBLE);
            binding.tvLogin.setVisibility(View.GONE);
            binding.tvAuthorName.setText(UserManager.getInstance().getUserName());
            ImageLoadUtils.loadCircleImage(binding.ivHeadPortrait, UserManager.getInstance().getAvatar());
        } else {//未登录
            binding.llUserInfo.setVisibility(View.GONE);
            binding.tvLogin.setVisibility(View.VISIBLE);
            // Each logged-out refresh replaces the previous listener, so repeated refreshes do not
            // stack handlers.
            binding.tvLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserManager.getInstance().login(getContext());
                }
            });
            // The default avatar also goes through the circle crop inside loadResourceImage.
            ImageLoadUtils.loadResourceImage(binding.ivHeadPortrait, R.drawable.ic_default_user);
            // Clears the dot right on logout without waiting for updateBadgeVisibility to run.
            binding.viewRedPoint.setVisibility(View.GONE);
        }


    }

    /**
     * Shows the dot when logged in and either count is above zero. For example, praise 0 and
     * comment 3 show it, 0 and 0 hide it, and a logged-out user never sees it.
     */
    private void updateBadgeVisibility() {
        if (UserManager.getInstance().isLogin()) {
            binding.viewRedPoint.setVisibility((UserManager.getInstance().getPraiseCount() > 0 ||
                    UserManager.getInstance().getCommentCount() > 0) ? View.VISIBLE : View.GONE);
        } else {
            binding.viewRedPoint.setVisibility(View.GONE);
        }
    }
}
