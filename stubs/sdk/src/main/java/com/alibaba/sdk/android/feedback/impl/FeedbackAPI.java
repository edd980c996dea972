// Stand-in for the Alibaba feedback SDK: a plain feedback fragment (a text box and a send button).
// There is no feedback service: each sent text is written to the device log under the tag Feedback.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.concurrent.Callable;

public class FeedbackAPI {
    public static Activity activity;
    private static Fragment fragment;

    // There is no feedback server here: the keys are not used.
    public static void init(Application application, String appKey, String appSecret) {
    }

    public static Fragment getFeedbackFragment() {
        if (fragment == null) {
            fragment = new FeedbackFragment();
        }
        return fragment;
    }

    // The fragment is ready at once, so success is called (fail never is).
    public static void setFeedbackFragment(Callable<?> success, Callable<?> fail) {
        try {
            success.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void cleanFeedbackFragment() {
        fragment = null;
    }

    public static void cleanActivity() {
        activity = null;
    }

    public static class FeedbackFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout root = new LinearLayout(getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            final EditText text = new EditText(getContext());
            text.setHint("请输入反馈内容");
            text.setMinLines(5);
            Button send = new Button(getContext());
            send.setText("提交");
            send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("Feedback", text.getText().toString());
                    text.setText("");
                    Toast.makeText(v.getContext(), "感谢您的反馈", Toast.LENGTH_SHORT).show();
                }
            });
            root.addView(text);
            root.addView(send);
            return root;
        }
    }
}
