// Stand-in for the month picker (com.whiteelephant.monthpicker.MonthPickerDialog), which no registry here serves.
// A plain dialog with a month wheel and a year wheel; OK reports the zero-based month and the year.
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class MonthPickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    private MonthPickerDialog(Context context, final Builder builder) {
        super(context);
        if (builder.title != null) setTitle(builder.title);
        final NumberPicker monthPicker = new NumberPicker(context);
        final NumberPicker yearPicker = new NumberPicker(context);
        String[] names = new DateFormatSymbols().getMonths();
        String[] shown = new String[builder.maxMonth - builder.minMonth + 1];
        for (int m = builder.minMonth; m <= builder.maxMonth; m++) shown[m - builder.minMonth] = names[m];
        monthPicker.setMinValue(builder.minMonth);
        monthPicker.setMaxValue(builder.maxMonth);
        monthPicker.setDisplayedValues(shown);
        // An activated month or year outside its range is clamped here, whereas the library's
        // build() rejects it with an IllegalArgumentException.
        monthPicker.setValue(clamp(builder.activatedMonth, builder.minMonth, builder.maxMonth));
        yearPicker.setMinValue(builder.minYear);
        yearPicker.setMaxValue(builder.maxYear);
        yearPicker.setValue(clamp(builder.activatedYear, builder.minYear, builder.maxYear));
        yearPicker.setWrapSelectorWheel(false);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(monthPicker);
        layout.addView(yearPicker);
        setView(layout);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> {
            if (builder.listener != null) builder.listener.onDateSet(monthPicker.getValue(), yearPicker.getValue());
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> dismiss());
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static class Builder {
        private final Context context;
        private final OnDateSetListener listener;
        private int activatedMonth;
        private int activatedYear;
        private int minMonth = Calendar.JANUARY;
        private int maxMonth = Calendar.DECEMBER;
        private int minYear = 1900;
        private int maxYear = Calendar.getInstance().get(Calendar.YEAR);
        private String title;

        public Builder(Context context, OnDateSetListener listener, int activatedYear, int activatedMonth) {
            this.context = context;
            this.listener = listener;
            this.activatedYear = activatedYear;
            this.activatedMonth = activatedMonth;
            if (activatedYear > maxYear) maxYear = activatedYear;
        }

        public Builder setActivatedMonth(int month) {
            this.activatedMonth = month;
            return this;
        }

        public Builder setActivatedYear(int year) {
            this.activatedYear = year;
            return this;
        }

        /**
         * No check here, unlike the library, which rejects a month outside 0 to 11; in this stub a
         * min month above the max month fails only in build(), when the names array gets a
         * negative size.
         */
        public Builder setMinMonth(int month) {
            this.minMonth = month;
            return this;
        }

        public Builder setMinYear(int year) {
            this.minYear = year;
            return this;
        }

        public Builder setMaxYear(int year) {
            this.maxYear = year;
            return this;
        }

        public Builder setMonthRange(int minMonth, int maxMonth) {
            this.minMonth = minMonth;
            this.maxMonth = maxMonth;
            return this;
        }

        public Builder setMonthAndYearRange(int minMonth, int maxMonth, int minYear, int maxYear) {
            setMonthRange(minMonth, maxMonth);
            return setMinYear(minYear).setMaxYear(maxYear);
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public MonthPickerDialog build() {
            return new MonthPickerDialog(context, this);
        }
    }
}
