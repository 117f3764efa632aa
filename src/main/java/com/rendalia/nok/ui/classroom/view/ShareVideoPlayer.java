/*
 * GSY video player that uses its own layout, with a share button and a centred start button, and
 * lets callers turn off the timed and tap-driven hiding of controls. init wires the share button
 * to an optional listener and makes the centre button forward its click to the standard start
 * button. Both clicks are also reported to SensorsData auto-tracking. updateStartImage and
 * setViewShowState keep the centre button in step with playback: it is visible unless the player
 * is playing, and it is hidden whenever the base player hides the start button.
 */
package com.rendalia.nok.ui.classroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;
import com.rendalia.nok.R;

/**
 * 带有分享按钮的播放器视频
 */
public class ShareVideoPlayer extends NormalGSYVideoPlayer {

    public ImageView shareButton;
    public ImageView startCenterView;
    public OnShareButtonClickListener shareButtonClickListener;
    /**
     * When false, both starting and cancelling the control dismiss timer are skipped, so the
     * controls are not hidden on a timer.
     */
    public boolean autoHideControl = true;
    /**
     * When false, taps on the video no longer toggle the controls, because onClickUiToggle skips
     * the base handling.
     */
    public boolean clickHideControl = true;

    public ShareVideoPlayer(Context context) {
        super(context);
    }

    public ShareVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShareVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_share;
    }

    @Override
    public void cancelDismissControlViewTimer() {
        if (autoHideControl) {
            super.cancelDismissControlViewTimer();
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // These views exist only after super.init has inflated the layout from getLayoutId, and
        // setShareButtonHide relies on init having run.
        shareButton = findViewById(R.id.share);
        startCenterView = findViewById(R.id.startCenter);
        shareButton.setOnClickListener(view -> {
            // The listener is optional, but the click is still tracked when none is set.
            if (shareButtonClickListener != null) {
                shareButtonClickListener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        startCenterView.setOnClickListener(view -> {
            // Forwarding to mStartButton reuses the base player's start and pause handling for the
            // centre button.
            mStartButton.performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        if (clickHideControl) {
            super.onClickUiToggle(e);
        }
    }

    public void setAutoHideControl(boolean autoHideControl) {
        this.autoHideControl = autoHideControl;
    }

    public void setClickHideControl(boolean clickHideControl) {
        this.clickHideControl = clickHideControl;
    }

    public void setOnShareButtonClickListener(OnShareButtonClickListener onShareButtonClickListener) {
        this.shareButtonClickListener = onShareButtonClickListener;
    }

    public void setShareButtonHide() {
        shareButton.setVisibility(View.GONE);
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // Requests to change the start button go only to the centre view, and only when they hide
        // it. The start button itself is never changed through this path, and showing is left to
        // updateStartImage.
        if (view == mStartButton) {
            if (visibility == View.GONE || visibility == View.INVISIBLE) {
                startCenterView.setVisibility(visibility);
            }
        } else {
            super.setViewShowState(view, visibility);
        }
    }

    @Override
    public void startDismissControlViewTimer() {
        if (autoHideControl) {
            super.startDismissControlViewTimer();
        }
    }

    @Override
    public void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            // Only CURRENT_STATE_PLAYING shows the paused icon; the error state and every other
            // state show the playing icon.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.mipmap.ic_video_paused);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.mipmap.ic_video_playing);
            } else {
                imageView.setImageResource(R.mipmap.ic_video_playing);
            }
        }

        // Hides the centre button while playing and shows it in every other state, matching the
        // icon choice above.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            startCenterView.setVisibility(GONE);
        } else {
            startCenterView.setVisibility(VISIBLE);
        }
    }

    public interface OnShareButtonClickListener {

        void onClick(View view);
    }
}
