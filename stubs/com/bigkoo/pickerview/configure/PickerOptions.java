// Stand-in for Android-PickerView's picker settings (com.bigkoo.pickerview.configure), filled by the builders.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;
    public View.OnClickListener cancelListener;
    public int layoutRes;
    public CustomListener customListener;
    public String textTitle = "", textSubmit = "确定", textCancel = "取消";
    public int textSizeContent = 18, textSizeTitle = 18;
    public int colorTitle = Color.BLACK, colorSubmit = 0xff057dff, colorCancel = 0xff057dff;
    public int bgColorTitle = 0xfff5f5f5, bgColorWheel = Color.WHITE, textColorCenter = 0xff2a2a2a;
    public boolean restoreItem, cyclic, outSideCancelable = true, isDialog;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date, startDate, endDate;
}
