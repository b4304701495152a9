// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): a date picker (and a
// time picker when hours or minutes are asked for) within the set range, reporting the picked Date.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import com.bigkoo.pickerview.configure.PickerOptions;
import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final DatePicker datePicker;
    private final TimePicker timePicker;

    public TimePickerView(PickerOptions options) {
        super(options);
        LinearLayout body = new LinearLayout(options.context);
        body.setOrientation(LinearLayout.VERTICAL);
        Calendar c = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        datePicker = new DatePicker(options.context, null, 0, android.R.style.Widget_DatePicker);
        if (options.startDate != null) datePicker.setMinDate(options.startDate.getTimeInMillis());
        if (options.endDate != null) datePicker.setMaxDate(options.endDate.getTimeInMillis());
        datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        if (options.type[0] || options.type[1] || options.type[2]) body.addView(datePicker);
        timePicker = new TimePicker(options.context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(c.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(c.get(Calendar.MINUTE));
        if (options.type[3] || options.type[4]) body.addView(timePicker);
        setContent(defaultLayout(body, this::returnData));
    }

    private void returnData(View v) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        // Seconds (type[5]) are never shown or set here, so the Date always has zero seconds; the
        // real TimePickerView also has a seconds wheel.
        if (options.type[3]) c.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
        if (options.type[4]) c.set(Calendar.MINUTE, timePicker.getMinute());
        dismiss();
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(c.getTime(), v);
    }
}
