// Stand-in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview.builder): the
// settings the app chains before build(). Divider colour and line spacing are accepted and not drawn.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions o = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        o.context = context;
        o.optionsSelectListener = listener;
    }

    /** A custom layout; its wheels need ids options1..options3 (else wheels are appended to it). */
    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        o.layoutRes = res;
        o.customListener = listener;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        o.textTitle = text;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int sp) {
        o.textSizeContent = sp;
        return this;
    }

    /**
     * Dropped here; the library uses this colour for the lines around the selected row.
     */
    public OptionsPickerBuilder setDividerColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setBgColor(int color) {
        o.bgColorWheel = color;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        o.bgColorTitle = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        o.colorCancel = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        o.colorSubmit = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        o.textColorCenter = color;
        return this;
    }

    /**
     * Dropped too; the library spaces the wheel rows by this factor.
     */
    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    /** true: changing a wheel resets the wheels below it to their first item. */
    public OptionsPickerBuilder isRestoreItem(boolean restore) {
        o.restoreItem = restore;
        return this;
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        o.optionsSelectChangeListener = listener;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(o);
    }
}
