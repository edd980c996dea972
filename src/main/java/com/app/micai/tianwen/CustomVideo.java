package com.app.micai.tianwen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

/**
 * Video player that swaps in its own layout and icons and adds a small play button that mirrors
 * the main one.
 */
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
    public void s(Context context) {
        super.s(context);
        // The layout from getLayoutId must contain video_play_small, or the listener call below
        // throws.
        smallPlayView = findViewById(R.id.video_play_small);
        smallPlayView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the small button's click to l, so both buttons share one play and pause
                // path.
                l.performClick();
            }
        });
    }

    @Override
    public void D() {
        super.D();
        i0();
        D0();
    }

    @Override
    public void F0() {
        // player states: 5 playing, 7 completed, 8 error
        if (a == 5) {
            l.setVisibility(View.VISIBLE);
            l.setImageResource(R.drawable.ic_video_pause);
            N0.setVisibility(View.GONE);
            smallPlayView.setBackground(getResources().getDrawable(R.drawable.ic_video_pause_small));
        } else if (a == 8) {
            l.setVisibility(View.INVISIBLE);
            N0.setVisibility(View.GONE);
        } else if (a == 7) {
            l.setVisibility(View.VISIBLE);
            l.setImageResource(R.drawable.ic_video_replay);
            N0.setVisibility(View.VISIBLE);
            smallPlayView.setBackground(getResources().getDrawable(R.drawable.ic_video_play_small));
        } else {
            l.setImageResource(R.drawable.ic_video_play);
            N0.setVisibility(View.GONE);
            smallPlayView.setBackground(getResources().getDrawable(R.drawable.ic_video_play_small));
        }
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        n.setImageResource(R.drawable.ic_video_fullscreen);
        E0.setVisibility(View.GONE);
        J0.setVisibility(View.INVISIBLE);
        // Sizes the start button from the normal dimension; full screen uses its own dimension.
        Z((int) getResources().getDimension(R.dimen.jz_start_button_w_h_normal));
        K0.setVisibility(View.GONE);
        O0.setVisibility(View.GONE);
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        n.setImageResource(R.drawable.ic_video_fullscreen);
        E0.setVisibility(View.VISIBLE);
        J0.setVisibility(View.INVISIBLE);
        K0.setVisibility(View.VISIBLE);
        // With one source there is nothing to switch, so the O0 label is hidden.
        if (c_4.b.size() == 1) {
            O0.setVisibility(View.GONE);
        } else {
            O0.setText(c_4.c().toString());
            O0.setVisibility(View.VISIBLE);
        }

        Z((int) getResources().getDimension(R.dimen.jz_start_button_w_h_fullscreen));
        setSystemTimeAndBattery();
    }
}
