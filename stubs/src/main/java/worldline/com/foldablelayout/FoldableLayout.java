// Stand-in for FoldableLayout, written for this project: a card that shows its cover view when
// folded and its detail view when unfolded, turning the cover over (its back cover showing) in an
// animation that tells the fold listener when it starts and ends.
package worldline.com.foldablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

public class FoldableLayout extends FrameLayout {
    public interface FoldListener {
        void onUnFoldStart();

        void onUnFoldEnd();

        void onFoldStart();

        void onFoldEnd();
    }

    private static final int ANIMATION_DURATION = 500;

    private View coverView;
    private View detailView;
    private View innerBackCoverView;
    private float shadowElevation;
    private boolean folded = true;
    private ValueAnimator animator;
    private FoldListener foldListener;

    public FoldableLayout(Context context) {
        super(context);
    }

    /** Inflates the three views; elevationDp is the card's shadow when enableShadow is on. */
    public void setupViews(@LayoutRes int coverLayout, @LayoutRes int detailLayout, @LayoutRes int innerBackCoverLayout,
                           int elevationDp, @NonNull Context context) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        detailView = inflater.inflate(detailLayout, this, false);
        innerBackCoverView = inflater.inflate(innerBackCoverLayout, this, false);
        coverView = inflater.inflate(coverLayout, this, false);
        addView(innerBackCoverView);
        addView(coverView);
        shadowElevation = elevationDp * context.getResources().getDisplayMetrics().density;
        foldWithoutAnimation();
    }

    public void enableShadow(boolean enable) {
        setElevation(enable ? shadowElevation : 0f);
    }

    public View getCoverView() {
        return coverView;
    }

    public View getDetailView() {
        return detailView;
    }

    public View getInnerBackCoverView() {
        return innerBackCoverView;
    }

    /** The detail view leaves the layout when folded; this puts it back before it is filled. */
    public void addDetailView() {
        if (detailView.getParent() == null) {
            addView(detailView, 0);
        }
    }

    public boolean isFolded() {
        return folded;
    }

    public boolean isAnimating() {
        return animator != null;
    }

    public int getAnimationDuration() {
        return ANIMATION_DURATION;
    }

    public void setFoldListener(FoldListener foldListener) {
        this.foldListener = foldListener;
    }

    /** Ends a running animation at once, in the state it was heading for. */
    public void stopAnimation() {
        if (animator != null) {
            animator.end();
        }
    }

    public void foldWithoutAnimation() {
        stopAnimation();
        folded = true;
        show(0f);
        removeView(detailView);
    }

    public void unfoldWithoutAnimation() {
        stopAnimation();
        folded = false;
        addDetailView();
        show(1f);
    }

    public void unfoldWithAnimation() {
        animate(false);
    }

    public void foldWithAnimation() {
        animate(true);
    }

    private void animate(final boolean fold) {
        stopAnimation();
        if (folded == fold) {
            return;
        }
        folded = fold;
        addDetailView();
        if (foldListener != null) {
            if (fold) {
                foldListener.onFoldStart();
            } else {
                foldListener.onUnFoldStart();
            }
        }
        animator = fold ? ValueAnimator.ofFloat(1f, 0f) : ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> show((Float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                show(fold ? 0f : 1f);
                if (fold) {
                    removeView(detailView);
                }
                if (foldListener != null) {
                    if (fold) {
                        foldListener.onFoldEnd();
                    } else {
                        foldListener.onUnFoldEnd();
                    }
                }
            }
        });
        animator.start();
    }

    /**
     * 0 is folded (cover shown), 1 unfolded (details shown). In between the cover turns over on
     * its top edge, then its back cover turns on down, while the details fade in.
     */
    private void show(float unfolded) {
        coverView.setPivotY(0f);
        innerBackCoverView.setPivotY(0f);
        coverView.setRotationX(-180f * Math.min(unfolded, 0.5f));
        innerBackCoverView.setRotationX(180f * (1f - Math.max(unfolded, 0.5f)));
        coverView.setVisibility(unfolded < 0.5f ? VISIBLE : GONE);
        innerBackCoverView.setVisibility(unfolded >= 0.5f && unfolded < 1f ? VISIBLE : GONE);
        detailView.setAlpha(unfolded);
    }
}
