// Stand-in for the Pinview widget, written for this project: a row of one-digit fields (four, or
// the layout's pinLength) that moves the focus along as digits are typed and tells its listener
// when every field is filled.
package com.goodiebag.pinview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class Pinview extends LinearLayout {
    public interface PinViewEventListener {
        void onDataEntered(Pinview pinview, boolean fromUser);
    }

    private final List<EditText> fields = new ArrayList<>();
    private PinViewEventListener listener;
    private boolean clearing;

    public Pinview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int length = 4;
        // Only pinLength is read from the layout, and by its plain attribute name; the library's
        // Pinview also reads other attributes, such as the pin's width and height, a hint and
        // password masking, which have no effect here.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("pinLength".equals(attrs.getAttributeName(i))) {
                length = attrs.getAttributeIntValue(i, length);
            }
        }
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < length; i++) {
            final int index = i;
            EditText field = new EditText(context);
            field.setInputType(InputType.TYPE_CLASS_NUMBER);
            field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            field.setGravity(Gravity.CENTER);
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    onFieldChanged(index, s.length() > 0);
                }
            });
            // Backspace on an empty field clears the one before it and moves there.
            field.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && index > 0 && fields.get(index).length() == 0) {
                    fields.get(index - 1).setText("");
                    fields.get(index - 1).requestFocus();
                    return true;
                }
                return false;
            });
            fields.add(field);
            addView(field, new LayoutParams(size, LayoutParams.WRAP_CONTENT));
        }
    }

    private void onFieldChanged(int index, boolean filled) {
        if (clearing || !filled) {
            return;
        }
        if (index + 1 < fields.size()) {
            fields.get(index + 1).requestFocus();
        }
        if (getValue().length() == fields.size() && listener != null) {
            listener.onDataEntered(this, true);
        }
    }

    public void setPinViewEventListener(PinViewEventListener listener) {
        this.listener = listener;
    }

    @NonNull
    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (EditText field : fields) {
            value.append(field.getText());
        }
        return value.toString();
    }

    public void clearValue() {
        clearing = true;
        for (EditText field : fields) {
            field.setText("");
        }
        clearing = false;
    }

    /** Focuses the first empty field, or the last one when all are filled. */
    public void requestPinEntryFocus() {
        for (EditText field : fields) {
            if (field.length() == 0) {
                field.requestFocus();
                return;
            }
        }
        fields.get(fields.size() - 1).requestFocus();
    }

    public void setTypeface(@Nullable Typeface typeface) {
        for (EditText field : fields) {
            field.setTypeface(typeface);
        }
    }

    public void setTextPadding(int left, int top, int right, int bottom) {
        for (EditText field : fields) {
            field.setPadding(left, top, right, bottom);
        }
    }
}
