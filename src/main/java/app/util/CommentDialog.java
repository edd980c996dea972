/*
 * Builds and immediately shows a full-width comment input dialog anchored to the bottom, with the
 * keyboard raised. A text watcher enables the send button only while the trimmed text is
 * non-empty, and a click hands the trimmed text to the caller's listener. The class never
 * dismisses itself on submit, so the caller uses dismiss and hideKeyboard.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.app.micai.tianwen.R;
import com.blankj.utilcode.util.KeyboardUtils;

public class CommentDialog {

    private Dialog dialog;
    private EditText editText;

    public CommentDialog(Context context, CommentSubmitListener listener) {
        dialog = new Dialog(context, R.style.CommentDialogStyle);
        dialog.setContentView(R.layout.dialog_comment);
        editText = dialog.findViewById(R.id.et_comment);
        Button button = dialog.findViewById(R.id.btn_comment);
        // Shown here in the constructor; gravity and width are applied after this call, and show()
        // later only redisplays the same dialog.
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // MATCH_PARENT makes the bottom panel span the full screen width.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        //自动弹出键盘
        KeyboardUtils.showSoftInput(editText);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace counts as empty, so "  " disables the button and " ok " enables it.
                // Until the first edit, the button keeps whatever state the layout gives it.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    button.setEnabled(false);
                } else {
                    button.setEnabled(true);
                }
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before it is passed, so " ok " arrives as "ok".
                listener.onSubmit(v, editText.getText().toString().trim());
            }
        });

    }

    /**
     * 显示
     */
    public void show() {
        if (dialog == null) {
            return;
        }
        dialog.show();
    }

    /**
     * 隐藏
     */
    public void dismiss() {
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
    }

    /**
     * 设置提示语
     */
    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public interface CommentSubmitListener {
        void onSubmit(View view, String comment);
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(editText);
    }

}
