// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): one to three
// linked wheels (the second lists the children of the first's item, the third those of the
// second's), in the default layout or a custom one whose wheels have ids options1..options3.
package com.bigkoo.pickerview.view;

import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;
import com.galtevia.dadepoint.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels = new WheelView[3];
    private List<T> items1 = Collections.emptyList();
    private List<? extends List<T>> items2;
    private List<? extends List<? extends List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        View root;
        if (options.layoutRes != 0) {
            root = LayoutInflater.from(options.context).inflate(options.layoutRes, new FrameLayout(options.context), false);
            if (options.customListener != null) options.customListener.customLayout(root);
        } else {
            LinearLayout body = new LinearLayout(options.context);
            body.setId(R.id.optionspicker);
            root = defaultLayout(body, v -> { returnData(); dismiss(); });
        }
        int[] ids = {R.id.options1, R.id.options2, R.id.options3};
        ViewGroup box = root.findViewById(R.id.optionspicker);
        if (box == null) box = (ViewGroup) root;
        for (int i = 0; i < 3; i++) {
            wheels[i] = root.findViewById(ids[i]);
            if (wheels[i] == null) {
                wheels[i] = new WheelView(options.context);
                box.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            // Below API 29, the wheels here keep their own text colour and size. The library
            // applies the configured ones on every version.
            if (Build.VERSION.SDK_INT >= 29) {
                wheels[i].setTextColor(options.textColorCenter);
                wheels[i].setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        options.textSizeContent, options.context.getResources().getDisplayMetrics()));
            }
            int level = i;
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(level));
        }
        setContent(root);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items,
                          List<? extends List<? extends List<T>>> options3Items) {
        items1 = options1Items == null ? Collections.emptyList() : options1Items;
        items2 = options2Items;
        items3 = options3Items;
        setSelectOptions(0, 0, 0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheels[0].setItems(texts(items1), option1, options.cyclic);
        fill(1, option2);
        fill(2, option3);
    }

    /** Reports the selected indexes to the OnOptionsSelectListener. */
    public void returnData() {
        if (options.optionsSelectListener != null) {
            // The view argument here is always null. The library passes the view that was clicked.
            options.optionsSelectListener.onOptionsSelect(
                    wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), null);
        }
    }

    private void onWheelChanged(int level) {
        for (int i = level + 1; i < 3; i++) fill(i, options.restoreItem ? 0 : wheels[i].getCurrentItem());
        if (options.optionsSelectChangeListener != null) {
            options.optionsSelectChangeListener.onOptionsSelectChanged(
                    wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem());
        }
    }

    /** Fills wheel {@code level} (1 or 2) with the children of the items selected above it. */
    private void fill(int level, int index) {
        int i1 = wheels[0].getCurrentItem(), i2 = wheels[1].getCurrentItem();
        List<T> list = null;
        if (level == 1 && items2 != null && i1 < items2.size()) list = items2.get(i1);
        if (level == 2 && items3 != null && i1 < items3.size() && i2 < items3.get(i1).size()) list = items3.get(i1).get(i2);
        wheels[level].setItems(texts(list), index, options.cyclic);
    }

    private static List<String> texts(List<?> items) {
        List<String> out = new ArrayList<>();
        if (items != null) {
            for (Object o : items) out.add(o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o));
        }
        return out;
    }
}
