package com.bigkoo.pickerview.model;

/** Stand-in for com.bigkoo:pickerview (Android-PickerView, not served here): an option that names itself in the picker. */
public interface IPickerViewData {
    String getPickerViewText();
}
