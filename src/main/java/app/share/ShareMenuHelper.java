/*
 * Shares a web link from an activity to WeChat, WeChat Moments, QQ or Weibo through the Umeng
 * share SDK. Callers set the url, title, description and thumbnail through setters, then call
 * showDialog; the bottom sheet is built on first use and reused after that. A button tap picks the
 * platform, shareTo builds the link card and starts the share, and the sheet is then dismissed.
 * Results come back as short toasts.
 */
package app.share;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.app.micai.tianwen.R;
import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareMenuHelper implements View.OnClickListener {
    /**
     * Needed for the dialog, the install checks and the share action.
     */
    private Activity activity;
    private BottomSheetDialog shareDialog;
    private String shareUrl;
    /**
     * Title, description and thumbnail stay null unless set, and they are passed to the link card
     * as they are.
     */
    private String description = null;
    private String thumbUrl = null;
    private String title = null;

    public ShareMenuHelper(Activity activity) {
        this.activity = activity;
    }

    private void shareTo(SHARE_MEDIA media) {
        // Without a url nothing happens and no message is shown.
        if (TextUtils.isEmpty(this.shareUrl)) {
            return;
        }
        if (media == SHARE_MEDIA.QQ && !UMShareAPI.get(this.activity).isInstall(this.activity, media)) {
            ToastUtils.showShort("请先安装QQ客户端");
        } else if ((media == SHARE_MEDIA.WEIXIN || media == SHARE_MEDIA.WEIXIN_CIRCLE) && !UMShareAPI.get(this.activity).isInstall(this.activity, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.showShort("请先安装微信客户端");
        } else {
            UMWeb web = new UMWeb(this.shareUrl);
            web.setTitle(this.title);
            web.setThumb(new UMImage(this.activity, this.thumbUrl));
            web.setDescription(this.description);
            // The callback only shows toasts for cancel, error and success; onStart does nothing.
            new ShareAction(this.activity).setPlatform(media).withMedia(web).setCallback(new UMShareListener() {
                @Override
                public void onCancel(SHARE_MEDIA platform) {
                    ToastUtils.showShort("分享取消");
                }

                @Override
                public void onError(SHARE_MEDIA platform, Throwable throwable) {
                    ToastUtils.showShort("分享失败");
                }

                @Override
                public void onResult(SHARE_MEDIA platform) {
                    ToastUtils.showShort("分享成功");
                }

                @Override
                public void onStart(SHARE_MEDIA platform) {
                }
            }).share();
        }
    }

    public void dismissDialog() {
        // Does nothing if showDialog has never built the sheet.
        if (this.shareDialog != null) {
            this.shareDialog.dismiss();
        }
    }

    public String getDescription() {
        return this.description;
    }

    public String getThumbUrl() {
        return this.thumbUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void showDialog() {
        // Built once and kept, so later calls only show it again. Every button routes to onClick
        // in this class.
        if (this.shareDialog == null) {
            this.shareDialog = new BottomSheetDialog(this.activity);
            this.shareDialog.setContentView(R.layout.dialog_share);
            this.shareDialog.findViewById(R.id.btn_share_pyq).setOnClickListener(this);
            this.shareDialog.findViewById(R.id.btn_share_wx).setOnClickListener(this);
            this.shareDialog.findViewById(R.id.btn_share_qq).setOnClickListener(this);
            this.shareDialog.findViewById(R.id.btn_share_wb).setOnClickListener(this);
            this.shareDialog.findViewById(R.id.share_cancel).setOnClickListener(this);
        }
        this.shareDialog.show();
    }

    @Override
    public void onClick(View view) {
        // Each share button dismisses the sheet right after calling shareTo, even when shareTo
        // stopped early for a missing url or app. Cancel only dismisses, and other views are
        // ignored.
        switch (view.getId()) {
            case R.id.btn_share_pyq:
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                dismissDialog();
                return;
            case R.id.btn_share_qq:
                shareTo(SHARE_MEDIA.QQ);
                dismissDialog();
                return;
            case R.id.btn_share_wb:
                shareTo(SHARE_MEDIA.SINA);
                dismissDialog();
                return;
            case R.id.btn_share_wx:
                shareTo(SHARE_MEDIA.WEIXIN);
                dismissDialog();
                return;
            case R.id.share_cancel:
                dismissDialog();
                return;
            default:
                return;
        }
    }
}
