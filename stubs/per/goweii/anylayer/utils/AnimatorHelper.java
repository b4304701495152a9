// Stand-in for AnyLayer's AnimatorHelper (per.goweii.anylayer.utils): the four content animators the app uses.
package per.goweii.anylayer.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public final class AnimatorHelper {
    private static final long DURATION = 220;

    private AnimatorHelper() {}

    /** Slides the view up from below its parent's bottom edge to where it is laid out. */
    public static Animator createBottomInAnim(View target) {
        return slide(target, bottomGap(target), 0);
    }

    public static Animator createBottomOutAnim(View target) {
        return slide(target, target.getTranslationY(), bottomGap(target));
    }

    public static Animator createZoomAlphaInAnim(View target) {
        return zoomAlpha(target, 0.8f, 1f, 0f, 1f);
    }

    public static Animator createZoomAlphaOutAnim(View target) {
        return zoomAlpha(target, 1f, 0.8f, 1f, 0f);
    }

    private static float bottomGap(View target) {
        View parent = (View) target.getParent();
        return parent == null ? target.getHeight() : parent.getHeight() - target.getTop();
    }

    private static Animator slide(View target, float from, float to) {
        return ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, from, to).setDuration(DURATION);
    }

    private static Animator zoomAlpha(View target, float fromScale, float toScale, float fromAlpha, float toAlpha) {
        return ObjectAnimator.ofPropertyValuesHolder(target,
                PropertyValuesHolder.ofFloat(View.SCALE_X, fromScale, toScale),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, fromScale, toScale),
                PropertyValuesHolder.ofFloat(View.ALPHA, fromAlpha, toAlpha)).setDuration(DURATION);
    }
}
