// Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview.listener).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The selected index of each wheel (0 for a wheel with no items). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
