package com.valnerix.cleanmaster.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.valnerix.cleanmaster.R;

/**
 * A dialog in the AutoDialog style whose whole content is the given view.
 */
public class AutoDialog extends Dialog {

    public AutoDialog(Context context, View view) {
        super(context, R.style.AutoDialog);
        setContentView(view);
    }
}
