// Stand-in for Android-PickerView's wheel (com.contrarywind.view.WheelView), used by id options1..3
// in the app's picker layout: a NumberPicker that shows a list of texts.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;
import java.util.List;

public class WheelView extends NumberPicker {
    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Shows {@code items} (an empty list hides the wheel) and selects {@code index}, clamped. */
    public void setItems(List<String> items, int index, boolean cyclic) {
        // The real WheelView takes its items through setAdapter and setCyclic instead of one
        // setItems call.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.size() - 1));
        setDisplayedValues(items.isEmpty() ? new String[]{""} : items.toArray(new String[0]));
        setWrapSelectorWheel(cyclic);
        setValue(Math.max(0, Math.min(index, items.size() - 1)));
        setVisibility(items.isEmpty() ? GONE : VISIBLE);
    }

    public int getCurrentItem() {
        return getVisibility() == GONE ? 0 : getValue();
    }
}
