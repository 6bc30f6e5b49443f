package com.quavebex.trialops.mvp.ui.activity.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

/**
 * Base of the screens that start over whatever is behind them (the launch screen and the screen
 * opened from a notification): a transparent window with the theme's status bar. Everything else
 * is BaseActivity's; its refresh presenter has its own injector.
 */
public abstract class BaseTransparentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mIsStatusTranslucent = false;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onCreate(savedInstanceState);
    }
}
