// Stand-in for AnyLayer's Layer (per.goweii.anylayer.Layer): the shown content view, its click,
// bind, show and dismiss listeners, and the animator/listener interfaces the app implements.
package per.goweii.anylayer;

import android.animation.Animator;
import android.view.View;
import androidx.annotation.IdRes;
import java.util.ArrayList;
import java.util.List;

public abstract class Layer {
    public interface AnimatorCreator {
        Animator createInAnimator(View target);

        Animator createOutAnimator(View target);
    }

    public interface DataBinder {
        void bindData(Layer layer);
    }

    public interface OnClickListener {
        void onClick(Layer layer, View view);
    }

    public interface OnShowListener {
        void onShowing(Layer layer);

        void onShown(Layer layer);
    }

    public interface OnDismissListener {
        void onDismissing(Layer layer);

        void onDismissed(Layer layer);
    }

    final List<DataBinder> binders = new ArrayList<>();
    final List<OnShowListener> showListeners = new ArrayList<>();
    final List<OnDismissListener> dismissListeners = new ArrayList<>();
    final List<Object[]> clicks = new ArrayList<>(); // {OnClickListener, int[] ids, Boolean dismiss}
    View content;

    /** The view with this id inside the shown content (the content root included), or null before show. */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int id) {
        return content == null ? null : (V) content.findViewById(id);
    }

    public Layer bindData(DataBinder binder) {
        binders.add(binder);
        return this;
    }

    public Layer onClick(OnClickListener listener, @IdRes int... ids) {
        clicks.add(new Object[]{listener, ids, false});
        if (content != null) bindClicks(clicks.get(clicks.size() - 1));
        return this;
    }

    public Layer onClickToDismiss(OnClickListener listener, @IdRes int... ids) {
        clicks.add(new Object[]{listener, ids, true});
        if (content != null) bindClicks(clicks.get(clicks.size() - 1));
        return this;
    }

    public Layer onShowListener(OnShowListener listener) {
        showListeners.add(listener);
        return this;
    }

    public Layer onDismissListener(OnDismissListener listener) {
        dismissListeners.add(listener);
        return this;
    }

    void bindClicks(Object[] click) {
        OnClickListener listener = (OnClickListener) click[0];
        boolean dismiss = (Boolean) click[2];
        for (int id : (int[]) click[1]) {
            View v = content.findViewById(id);
            if (v == null) continue;
            v.setOnClickListener(view -> {
                if (dismiss) dismiss();
                if (listener != null) listener.onClick(this, view);
            });
        }
    }

    public abstract Layer show();

    public abstract void dismiss();

    public abstract boolean isShown();
}
