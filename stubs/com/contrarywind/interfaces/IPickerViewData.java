// Stand-in for Android-PickerView's item interface (com.contrarywind.interfaces.IPickerViewData).
package com.contrarywind.interfaces;

public interface IPickerViewData {
    /** The text a wheel shows for this item. */
    String getPickerViewText();
}
