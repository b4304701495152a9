// Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview.view): the dialog window a
// picker shows in, at the bottom of the screen (centred when built with isDialog(true)).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions options;
    private final Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        // Every picker here lives in a Dialog. The library uses a dialog only with isDialog(true),
        // and otherwise adds the picker to the activity's decor view.
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
    }

    /** Puts {@code root} into the dialog window. */
    protected void setContent(View root) {
        dialog.setContentView(root);
        Window w = dialog.getWindow();
        w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        w.setGravity(options.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** The default layout: a bar with cancel, title and submit above {@code body}. */
    protected LinearLayout defaultLayout(View body, View.OnClickListener onSubmit) {
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColorWheel);
        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.bgColorTitle);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(text(options.textCancel, options.colorCancel, 16, v -> {
            if (options.cancelListener != null) options.cancelListener.onClick(v);
            dismiss();
        }));
        bar.addView(text(options.textTitle, options.colorTitle, options.textSizeTitle, null),
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(text(options.textSubmit, options.colorSubmit, 16, onSubmit));
        root.addView(bar);
        root.addView(body);
        return root;
    }

    private TextView text(String s, int color, int sp, View.OnClickListener click) {
        TextView t = new TextView(options.context);
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        t.setGravity(Gravity.CENTER);
        int pad = Math.round(12 * options.context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        if (click != null) t.setOnClickListener(click);
        return t;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }
}
