// Stand-in for libpag (org.libpag, com.tencent.tav:libpag): its native library has no build for this JVM. A view that plays a composition: it
// shows a plain (empty) placeholder and runs the composition's clock, reporting start, update, repeat,
// end and cancel to its listeners.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike libpag's PAGView, which renders the composition's frames, this stub draws nothing; it
 * only runs a timer that moves progress and calls the listeners, and the stored scale mode is
 * never applied.
 */
public class PAGView extends View {
    private final List<PAGViewListener> listeners = new ArrayList<>();
    private int scaleMode = PAGScaleMode.LetterBox;
    private final PAGPlayback playback = new PAGPlayback(new PAGPlayback.Events() {
        @Override public void onStart() { for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationStart(PAGView.this); }
        @Override public void onEnd() { for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationEnd(PAGView.this); }
        @Override public void onCancel() { for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationCancel(PAGView.this); }
        @Override public void onRepeat() { for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationRepeat(PAGView.this); }

        @Override
        public void onUpdate() {
            invalidate();
            for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationUpdate(PAGView.this);
        }
    });

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addListener(PAGViewListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }

    public PAGComposition getComposition() {
        return playback.getComposition();
    }

    public void setComposition(PAGComposition newComposition) {
        playback.setComposition(newComposition);
    }

    public int scaleMode() {
        return scaleMode;
    }

    public void setScaleMode(int mode) {
        scaleMode = mode;
    }

    public int repeatCount() {
        return playback.getRepeatCount();
    }

    public int getRepeatCount() {
        return playback.getRepeatCount();
    }

    /** How many times to play; 0 plays without end. */
    public void setRepeatCount(int value) {
        playback.setRepeatCount(value);
    }

    public double getProgress() {
        return playback.getProgress();
    }

    public void setProgress(double value) {
        playback.setProgress(value);
    }

    public boolean isPlaying() {
        return playback.isPlaying();
    }

    public void play() {
        playback.play();
    }

    public void pause() {
        playback.pause();
    }

    public void stop() {
        playback.stop(true);
    }

    /** The placeholder holds no visible layers. */
    public PAGLayer[] getLayersUnderPoint(float localX, float localY) {
        return new PAGLayer[0];
    }

    /**
     * In libpag, flush renders the current frame and returns whether the content changed; this
     * stub renders nothing and returns true on every call after invalidating.
     */
    public boolean flush() {
        invalidate();
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        playback.stop(false);
    }
}
