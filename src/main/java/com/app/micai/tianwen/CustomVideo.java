/*
 * Video player view built on JzvdStd with its own layout and a second, smaller play button. Clicks
 * on the small button are routed to startButton, and updateStartImage keeps both buttons' icons in
 * step with the player state. The two screen-mode overrides show or hide the back, battery, time
 * and clarity controls and resize the start button.
 */
package com.app.micai.tianwen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

public class CustomVideo extends JzvdStd {
    private View smallPlayView;
    public CustomVideo(Context context) {
        super(context);
    }

    public CustomVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_video;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // layout_video must contain video_play_small; if it does not, findViewById returns null
        // and the listener call below throws.
        smallPlayView = findViewById(R.id.video_play_small);
        smallPlayView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the small button's click to startButton, so both buttons share one play and pause
                // path.
                startButton.performClick();
            }
        });
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // After the base handling, the playing controls are shown and the dismiss timer is
        // restarted so they hide again after a delay.
        changeUiToPlayingShow();
        startDismissControlViewTimer();
    }

    @Override
    public void updateStartImage() {
        // Playing shows pause icons, and error hides startButton while leaving the small button's
        // background as it was. Auto-complete shows the replay icon and replay text, and every
        // other state shows play icons. For example, a paused player falls into the last branch.
        if (state == STATE_PLAYING) {
            startButton.setVisibility(View.VISIBLE);
            startButton.setImageResource(R.drawable.ic_video_pause);
            replayTextView.setVisibility(View.GONE);
            smallPlayView.setBackground(getResources().getDrawable(R.drawable.ic_video_pause_small));
        } else if (state == STATE_ERROR) {
            startButton.setVisibility(View.INVISIBLE);
            replayTextView.setVisibility(View.GONE);
        } else if (state == STATE_AUTO_COMPLETE) {
            startButton.setVisibility(View.VISIBLE);
            startButton.setImageResource(R.drawable.ic_video_replay);
            replayTextView.setVisibility(View.VISIBLE);
            smallPlayView.setBackground(getResources().getDrawable(R.drawable.ic_video_play_small));
        } else {
            startButton.setImageResource(R.drawable.ic_video_play);
            replayTextView.setVisibility(View.GONE);
            smallPlayView.setBackground(getResources().getDrawable(R.drawable.ic_video_play_small));
        }
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        fullscreenButton.setImageResource(R.drawable.ic_video_fullscreen);
        backButton.setVisibility(View.GONE);
        tinyBackImageView.setVisibility(View.INVISIBLE);
        // The start button size comes from a dimension resource chosen per screen mode: normal
        // here, fullscreen in setScreenFullscreen.
        changeStartButtonSize((int) getResources().getDimension(R.dimen.jz_start_button_w_h_normal));
        batteryTimeLayout.setVisibility(View.GONE);
        clarity.setVisibility(View.GONE);
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        fullscreenButton.setImageResource(R.drawable.jz_shrink);
        backButton.setVisibility(View.VISIBLE);
        tinyBackImageView.setVisibility(View.INVISIBLE);
        batteryTimeLayout.setVisibility(View.VISIBLE);
        // With one source there is nothing to switch, so the clarity label is hidden.
        if (jzDataSource.urlsMap.size() == 1) {
            clarity.setVisibility(View.GONE);
        } else {
            clarity.setText(jzDataSource.getCurrentKey().toString());
            clarity.setVisibility(View.VISIBLE);
        }

        changeStartButtonSize((int) getResources().getDimension(R.dimen.jz_start_button_w_h_fullscreen));
        // Fills the time and battery views that were just made visible in batteryTimeLayout.
        setSystemTimeAndBattery();
    }
}
