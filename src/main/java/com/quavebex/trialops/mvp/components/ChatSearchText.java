/*
 * Shows one line of text from chat_history_header and reports a tap on it, with the current text,
 * to an optional listener. The constructor inflates the layout and binds mContent, so setText and
 * onClick work only after construction.
 */
package com.quavebex.trialops.mvp.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;

public class ChatSearchText extends LinearLayout {
    /**
     * Filled by ButterKnife.bind in the constructor and set back to null by the unbinder.
     */
    TextView    mContent;
    private Context context;

    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // When Application.antiShake is set and its check on the view id returns true, the tap is
        // dropped before the listener sees it.
        if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
            return;
        }
        if (view.getId() == R.id.tv_content) {
            if (listener != null) {
                // The listener gets the text shown at tap time; after setText("abc") it receives
                // "abc". With no listener set, the tap does nothing.
                listener.onTextClick(mContent.getText().toString());
            }
        }
    }

    public interface OnTextClickListener {
        void onTextClick(String content);
    }

    private OnTextClickListener listener;

    public void setListener(OnTextClickListener listener) {
        this.listener = listener;
    }

    public ChatSearchText(Context context) {
        this(context, null);
    }

    public ChatSearchText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this as parent must come before bind, because binding looks up tv_content
        // among the children.
        LayoutInflater.from(context).inflate(R.layout.chat_history_header, this);
        ButterKnife.bind(this);
    }

    public void setText(String text) {
        mContent.setText(text);
    }
}
