// Stand-in for MagicaSakura's TintRadioButton (not served here): a plain RadioButton.
package com.bilibili.magicasakura.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class TintRadioButton extends RadioButton {

    public TintRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
