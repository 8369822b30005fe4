/*
 * Turns an EditText into a date input. Gaining focus or a click opens a DatePickerDialog, and the
 * chosen date is written back as text in the given SimpleDateFormat pattern under the default
 * locale.
 */
package com.draritra.it.inventory.util.customviews;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DatePickerUniversal implements View.OnFocusChangeListener, DatePickerDialog.OnDateSetListener,
        View.OnClickListener{
    private EditText mEditText;
    private SimpleDateFormat mFormat;
    /**
     * Created on the first picker and kept afterwards, so each later picker opens on the last
     * chosen date instead of today.
     */
    private Calendar mCalendar;

    public DatePickerUniversal(EditText pEditText, String pFormat){
        mEditText = pEditText;
        mEditText.setOnFocusChangeListener(this);
        mEditText.setOnClickListener(this);

        mFormat = new SimpleDateFormat(pFormat, Locale.getDefault());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus){
            showPicker(v);
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        mCalendar.set(Calendar.YEAR, year);
        // Calendar and DatePicker both count months from zero, so the value passes through
        // unchanged. For example, March arrives as 2.
        mCalendar.set(Calendar.MONTH, month);
        mCalendar.set(Calendar.DAY_OF_MONTH, day);

        mEditText.setText(mFormat.format(mCalendar.getTime()));
    }

    @Override
    public void onClick(View v) {
        showPicker(v);
    }

    private void showPicker(View v){
        if(mCalendar==null){
            mCalendar = Calendar.getInstance();
        }
        int day = mCalendar.get(Calendar.DAY_OF_MONTH);
        int mon = mCalendar.get(Calendar.MONTH);
        int year = mCalendar.get(Calendar.YEAR);

        DatePickerDialog picker = new DatePickerDialog(v.getContext(), this, year, mon, day);
        picker.show();
    }
}
