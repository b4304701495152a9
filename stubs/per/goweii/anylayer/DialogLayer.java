// Stand-in for AnyLayer's DialogLayer (per.goweii.anylayer.DialogLayer): a full-screen layer added
// to the activity's own window (so fragments inside it find their containers), that shows the
// content layout at a gravity over a dimmed background, closes on back and on outside taps as
// configured, runs the content animators and can be swiped away.
package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

public class DialogLayer extends Layer {
    /** Swipe directions for {@link #swipeDismiss(int)}: the content may be dragged out this way. */
    public static final int SWIPE_LEFT = 1, SWIPE_TOP = 2, SWIPE_RIGHT = 4, SWIPE_BOTTOM = 8;

    private final Context context;
    private int layoutId;
    private View contentView;
    private int gravity = Gravity.CENTER;
    private float dimAmount;
    private boolean outsideToDismiss = true;
    private boolean backToDismiss = true;
    private AnimatorCreator animatorCreator;
    private int swipeFlags;
    private Container container;
    private boolean dismissing;

    DialogLayer(Context context) {
        this.context = context;
    }

    public DialogLayer contentView(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /** The content as a view the caller inflated (a ViewBinding root), instead of a layout id. */
    public DialogLayer contentView(View view) {
        this.contentView = view;
        return this;
    }

    public DialogLayer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public DialogLayer backgroundDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public DialogLayer outsideTouchedToDismiss(boolean dismiss) {
        this.outsideToDismiss = dismiss;
        return this;
    }

    public DialogLayer cancelableOnTouchOutside(boolean cancelable) {
        return outsideTouchedToDismiss(cancelable);
    }

    public DialogLayer cancelableOnClickKeyBack(boolean cancelable) {
        this.backToDismiss = cancelable;
        return this;
    }

    public DialogLayer contentAnimator(AnimatorCreator creator) {
        this.animatorCreator = creator;
        return this;
    }

    public DialogLayer swipeDismiss(int flags) {
        this.swipeFlags = flags;
        return this;
    }

    @Override
    public DialogLayer bindData(DataBinder binder) {
        super.bindData(binder);
        return this;
    }

    @Override
    public DialogLayer onClick(OnClickListener listener, @IdRes int... ids) {
        super.onClick(listener, ids);
        return this;
    }

    @Override
    public DialogLayer onClickToDismiss(OnClickListener listener, @IdRes int... ids) {
        super.onClickToDismiss(listener, ids);
        return this;
    }

    @Override
    public DialogLayer onShowListener(OnShowListener listener) {
        super.onShowListener(listener);
        return this;
    }

    @Override
    public DialogLayer onDismissListener(OnDismissListener listener) {
        super.onDismissListener(listener);
        return this;
    }

    @Override
    public boolean isShown() {
        return container != null && container.getParent() != null;
    }

    private static Activity activity(Context c) {
        while (!(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return (Activity) c;
    }

    @Override
    public DialogLayer show() {
        if (isShown()) return this;
        container = new Container(context);
        container.setBackgroundColor(Color.argb(Math.round(dimAmount * 255), 0, 0, 0));
        container.setOnClickListener(v -> {
            if (outsideToDismiss) dismiss();
        });
        content = contentView != null ? contentView : LayoutInflater.from(context).inflate(layoutId, container, false);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
        lp.gravity = gravity;
        content.setClickable(true); // taps on the content are not outside taps
        container.addView(content, lp);
        for (Object[] click : clicks) bindClicks(click);
        for (DataBinder binder : binders) binder.bindData(this);

        container.setFocusableInTouchMode(true);
        container.setOnKeyListener((v, code, ev) -> {
            if (code != KeyEvent.KEYCODE_BACK) return false;
            if (backToDismiss && ev.getAction() == KeyEvent.ACTION_UP) dismiss();
            return true;
        });
        for (OnShowListener l : showListeners) l.onShowing(this);
        ((ViewGroup) activity(context).getWindow().getDecorView()).addView(container,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.requestFocus();
        // With no content animator, this stub shows and removes the content at once and never
        // fades the dim, while AnyLayer's DialogLayer falls back to default animations for both.
        if (animatorCreator != null) {
            View target = content;
            target.post(() -> {
                Animator in = animatorCreator.createInAnimator(target);
                if (in != null) in.start();
            });
        }
        for (OnShowListener l : showListeners) l.onShown(this);
        return this;
    }

    @Override
    public void dismiss() {
        dismiss(true);
    }

    private void dismiss(boolean animate) {
        if (!isShown() || dismissing) return;
        dismissing = true;
        for (OnDismissListener l : dismissListeners) l.onDismissing(this);
        Animator out = animate && animatorCreator != null ? animatorCreator.createOutAnimator(content) : null;
        if (out == null) {
            remove();
            return;
        }
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                remove();
            }
        });
        out.start();
    }

    private void remove() {
        if (container.getParent() != null) ((ViewGroup) container.getParent()).removeView(container);
        dismissing = false;
        for (OnDismissListener l : dismissListeners) l.onDismissed(this);
    }

    /** The full-screen root: taps on it are outside taps; drags of the content in an allowed direction swipe it away. */
    private final class Container extends FrameLayout {
        private final int slop;
        private float downX, downY;
        private int axis;

        Container(Context context) {
            super(context);
            slop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (swipeFlags == 0) return false;
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getRawX();
                downY = ev.getRawY();
                axis = 0;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && axis == 0) {
                float dx = ev.getRawX() - downX, dy = ev.getRawY() - downY;
                int dir = Math.abs(dy) > Math.abs(dx) ? (dy > 0 ? SWIPE_BOTTOM : SWIPE_TOP) : (dx > 0 ? SWIPE_RIGHT : SWIPE_LEFT);
                if (Math.max(Math.abs(dx), Math.abs(dy)) > slop && (swipeFlags & dir) != 0) axis = dir;
            }
            return axis != 0;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (axis == 0) return super.onTouchEvent(ev);
            boolean vertical = axis == SWIPE_TOP || axis == SWIPE_BOTTOM;
            float d = vertical ? ev.getRawY() - downY : ev.getRawX() - downX;
            d = axis == SWIPE_BOTTOM || axis == SWIPE_RIGHT ? Math.max(0, d) : Math.min(0, d);
            if (vertical) content.setTranslationY(d);
            else content.setTranslationX(d);
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                axis = 0;
                if (Math.abs(d) > (vertical ? content.getHeight() : content.getWidth()) / 3f) dismiss(false);
                else content.animate().translationX(0).translationY(0).start();
            }
            return true;
        }
    }
}
