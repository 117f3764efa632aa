// Stand-in for libpag (org.libpag, com.tencent.tav:libpag): its native library has no build for this JVM. The clock of a PAG view: it runs the
// composition's duration as progress 0..1, repeating repeatCount times (0: without end), and reports the
// steps to the view.
package org.libpag;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * In libpag, playback renders each frame of the composition; here a ValueAnimator only moves
 * progress from its current value to 1 and fires the events, so no frame is ever produced.
 */
final class PAGPlayback {
    interface Events {
        void onStart();

        void onEnd();

        void onCancel();

        void onRepeat();

        void onUpdate();
    }

    private final Events events;
    private ValueAnimator animator;
    private PAGComposition composition;
    private int repeatCount = 1;
    private double progress;

    PAGPlayback(Events events) {
        this.events = events;
    }

    void setComposition(PAGComposition composition) {
        stop(false);
        this.composition = composition;
        progress = 0;
    }

    PAGComposition getComposition() {
        return composition;
    }

    void setRepeatCount(int repeatCount) {
        this.repeatCount = Math.max(0, repeatCount);
    }

    int getRepeatCount() {
        return repeatCount;
    }

    double getProgress() {
        return progress;
    }

    void setProgress(double value) {
        progress = Math.max(0, Math.min(1, value));
    }

    boolean isPlaying() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    void play() {
        if (composition == null || isPlaying()) return;
        if (animator != null && animator.isPaused()) {
            animator.resume();
            return;
        }
        long durationMs = Math.max(1, composition.duration() / 1000);
        animator = ValueAnimator.ofFloat((float) progress, 1f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(Math.max(1, (long) (durationMs * (1 - progress))));
        animator.setRepeatCount(repeatCount == 0 ? ValueAnimator.INFINITE : repeatCount - 1);
        animator.addUpdateListener(a -> {
            progress = (Float) a.getAnimatedValue();
            events.onUpdate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                events.onStart();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
                events.onCancel();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) events.onEnd();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                events.onRepeat();
            }
        });
        animator.start();
    }

    void pause() {
        if (animator != null && animator.isRunning()) animator.pause();
    }

    void stop(boolean reset) {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.cancel();
        }
        if (reset) progress = 0;
    }
}
