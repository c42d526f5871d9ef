// Stand-in for MagicaSakura's TintImageView (not served here): an ImageView tinted by a colour resource.
package com.bilibili.magicasakura.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TintImageView extends ImageView {

    public TintImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageTintList(int colorRes) {
        setImageTintList(getContext().getColorStateList(colorRes));
    }
}
