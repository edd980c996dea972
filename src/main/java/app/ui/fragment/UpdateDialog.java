/*
 * Shows an app update prompt and, on confirm, downloads the APK and hands it to the system
 * installer. setUpdateInfo must run before the fragment is created, because onCreate reads the
 * info back from the arguments and later methods use it. The download runs on DownloadUtils'
 * worker thread. Its callbacks turn progress, success and failure into Messages for the handler,
 * which updates the progress dialog and then installs or shows a toast on the handler's thread. An
 * updateType of 2 marks a forced update: the dialog cannot be cancelled, and back closes all
 * activities.
 */
package app.ui.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.micai.tianwen.AppApplication;
import com.app.micai.tianwen.entity.CheckVersionEntity;
import com.blankj.utilcode.util.ToastUtils;

import app.binding.DialogFragmentUpdateBinding;
import app.util.DownloadUtils;

import com.blankj.utilcode.util.ScreenUtils;

import java.io.File;

public class UpdateDialog extends BaseDialogFragment {

    private DialogFragmentUpdateBinding binding;
    private CheckVersionEntity.DataBean updateInfo;
    private ProgressDialog progressDialog;
    private static int MSG_PROGRESS = 2 ;   //进度，更新进度条 0.00 - 1.00
    private static int MSG_FINISH = 3;        //完成
    private static int MSG_FAILURE = -1;      //失败

    /**
     * A fixed file name, so each download overwrites the previous one in the external cache
     * directory.
     */
    private String apkName = "update_app.apk";

    public void setUpdateInfo(CheckVersionEntity.DataBean updateInfo) {
        this.updateInfo = updateInfo;
        // Kept in the arguments too, so a dialog that the system recreates still has it.
        Bundle arguments = new Bundle();
        arguments.putSerializable("updateInfo", updateInfo);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if setUpdateInfo was not called first, so the dialog must never
        // be shown without it.
        updateInfo = (CheckVersionEntity.DataBean) requireArguments().getSerializable("updateInfo");
    }

    @Override
    public boolean isCancelable() {
        // False only for updateType 2, the forced update.
        return updateInfo.getUpdateType() != 2;
    }

    @Override
    public boolean isCancelOnTouchOutside() {
        //如果updateType为2，则为强制升级，点返回键无法返回，点击外部也无法关闭弹窗
        return updateInfo.getUpdateType() != 2;
    }

    @Override
    public int getWindowWidth() {
        // Three quarters of the app screen width; for example, 1080 px gives 810 px.
        return (int) (ScreenUtils.getAppScreenWidth() * 0.75f);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogFragmentUpdateBinding.inflate(inflater, container, false);
        //更新内容
        binding.tvContent.setText(updateInfo.getUpdateDesc());
        //升级按钮
        binding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no URL the button does nothing and the dialog stays open.
                if(TextUtils.isEmpty(updateInfo.getUpdateUrl())){
                    return ;
                }
                // A fresh progress dialog is built on every click, replacing the field that the
                // handler updates.
                createProgressDialog();
                progressDialog.show();
                DownloadUtils.download(updateInfo.getUpdateUrl(), AppApplication.getAppContext().getExternalCacheDir(), apkName, new DownloadUtils.DownloadListener() {
                    @Override
                    public void onProgress(float progress) {
                        // These callbacks arrive on the download thread, so values are posted to
                        // the handler instead of touching views here.
                        Message message = new Message();
                        message.what = MSG_PROGRESS;
                        message.obj = progress;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onSuccess(File file) {
                        Message message = new Message();
                        // Only the absolute path crosses to the handler, which passes it to
                        // AppUtils.installApp.
                        message.obj = file.getAbsolutePath();
                        message.what = MSG_FINISH;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onFailure() {
                        Message message = new Message();
                        message.what = MSG_FAILURE;
                        handler.sendMessage(message);
                    }
                });
            }
        });

        return binding.getRoot();
    }

    private void createProgressDialog(){
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("软件更新");
        progressDialog.setMessage("正在下载新版本，请稍候…");
        progressDialog.setCancelable(false);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Checking ACTION_DOWN handles a back press once, rather than for both the down
                // and the up event.
                if ((keyCode == KeyEvent.KEYCODE_BACK) &&
                        (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    //如果updateType为2，则为强制升级，点返回键也无法关闭弹窗
                    if (updateInfo.getUpdateType() == 2) {
                        // For a forced update, back closes every activity instead of only the
                        // dialog, and returning true consumes the key.
                        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
                        return true;
                    }
                }
                // Any other key, or back on an optional update, falls through to the default
                // handling.
                return false;
            }
        });
    }

    /**
     * The no-argument Handler constructor binds it to the looper of the thread that constructs the
     * dialog.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what == MSG_PROGRESS){
                //下载进度
                Float progress = (Float)msg.obj;
                // Progress from 0.0 to 1.0 is scaled to the dialog's default range of 0 to 100;
                // 0.457 becomes 45 after the int cast.
                if (null != progressDialog)
                    progressDialog.setProgress((int)(progress * 100));
            }else if(msg.what == MSG_FINISH){
                //下载成功
                if (null != progressDialog){
                    // Forced to 100 before dismissing, since no progress is reported when the
                    // download length is unknown.
                    progressDialog.setProgress(100);
                    progressDialog.dismiss();
                }
                com.blankj.utilcode.util.AppUtils.installApp((String) msg.obj);
            }
            else if(msg.what == MSG_FAILURE){
                //下载失败
                ToastUtils.showShort("下载失败,请重试");
                // The update dialog itself stays open, so the user can press the button again.
                if (null != progressDialog) progressDialog.dismiss();
            }
        }
    };


}
