/*
 * Wraps a WebView that loads a contenteditable page from PAGE; the page's script object RE exposes
 * commands that Java calls through evaluateJavascript, and the page calls back through the
 * RichEditorBridge interface on each input. mContents is the Java-side copy of the HTML: setHtml
 * and insertImage before load write it, bridge callbacks overwrite it, and getHtml reads only it.
 * Styling calls made before the page finishes loading wait in mPending and are replayed in
 * onPageFinished, right after the stored content is pushed into the page.
 */
package com.quavebex.trialops.customerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A rich text editor: an editable page in a WebView. getHtml() returns the current content as
 * HTML. Until the page has loaded (or where no page runs at all) the content is kept here, so
 * setHtml/insertImage/getHtml keep working; the page takes it over once loaded and reports each
 * change back.
 */
@SuppressLint("SetJavaScriptEnabled")
public class RichEditor extends WebView {

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public interface OnScrollChangedListener {
        void onChanged(int t, int oldt);
    }

    /**
     * RE.setHtml does not report back, so content set from Java fires no text-change callback;
     * typing and insertHtml do, through RE.changed.
     */
    private static final String PAGE = "<!DOCTYPE html><html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,user-scalable=no\">"
            + "<style>html,body{margin:0;padding:0;height:100%;}"
            + "#editor{outline:0;min-height:100%;box-sizing:border-box;word-wrap:break-word;}"
            + "#editor img{max-width:100%;}"
            + "#editor:empty:before{content:attr(placeholder);color:#999;}</style></head><body>"
            + "<div id=\"editor\" contenteditable=\"true\"></div><script>"
            + "var RE={e:document.getElementById('editor'),"
            + "changed:function(){RichEditorBridge.onChanged(RE.e.innerHTML);},"
            + "setHtml:function(h){RE.e.innerHTML=h;},"
            + "insertHtml:function(h){RE.e.focus();document.execCommand('insertHTML',false,h);RE.changed();},"
            + "css:function(k,v){RE.e.style[k]=v;},"
            + "placeholder:function(t){RE.e.setAttribute('placeholder',t);},"
            + "textColor:function(c){document.execCommand('styleWithCSS',false,true);document.execCommand('foreColor',false,c);}};"
            + "RE.e.addEventListener('input',RE.changed);"
            + "</script></body></html>";

    /**
     * Starts as "" and every writer maps null to "", so getHtml never returns null.
     */
    private String mContents = "";
    /**
     * Set only in onPageFinished; until then run() queues scripts instead of executing them.
     */
    private boolean isReady;
    private final List<String> mPending = new ArrayList<>();
    private OnTextChangeListener mTextChangeListener;
    private OnScrollChangedListener mScrollChangedListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "RichEditorBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                isReady = true;
                // Content goes in first, then the queued styling scripts in the order they were
                // queued, and the queue is emptied so nothing replays twice.
                exec("RE.setHtml(" + JSONObject.quote(mContents) + ")");
                for (String script : mPending) {
                    exec(script);
                }
                mPending.clear();
            }
        });
        // The assets base URL makes relative addresses in the content resolve against the app's
        // assets.
        loadDataWithBaseURL("file:///android_asset/", PAGE, "text/html", "UTF-8", null);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mTextChangeListener = listener;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        mScrollChangedListener = listener;
    }

    public String getHtml() {
        return mContents;
    }

    public void setHtml(String html) {
        mContents = html == null ? "" : html;
        if (isReady) {
            // Before the page is ready only mContents changes and onPageFinished pushes it later;
            // JSONObject.quote turns the HTML into a quoted JavaScript string literal.
            exec("RE.setHtml(" + JSONObject.quote(mContents) + ")");
        }
    }

    /** Inserts a picture at the caret (at the end before the page has loaded). */
    public void insertImage(String url, String alt) {
        String tag = "<img src=\"" + escape(url) + "\" alt=\"" + escape(alt) + "\"><br>";
        if (isReady) {
            exec("RE.insertHtml(" + JSONObject.quote(tag) + ")");
        } else {
            // Before load the tag is appended to the stored HTML and the listener is told
            // directly; after load the page inserts it at the caret and reports the change through
            // the bridge.
            onContentChanged(mContents + tag);
        }
    }

    public void setPlaceholder(String placeholder) {
        run("RE.placeholder(" + JSONObject.quote(placeholder == null ? "" : placeholder) + ")");
    }

    /** Base font size of the content, in CSS pixels. */
    public void setEditorFontSize(int px) {
        run("RE.css('fontSize','" + px + "px')");
    }

    /** Base text colour of the content. */
    public void setEditorFontColor(int color) {
        run("RE.css('color','" + cssColor(color) + "')");
    }

    public void setEditorBackgroundColor(int color) {
        setBackgroundColor(color);
        run("document.body.style.backgroundColor='" + cssColor(color) + "'");
    }

    /** Colour for the selected text and for what is typed next. */
    public void setTextColor(int color) {
        run("RE.textColor('" + cssColor(color) + "')");
    }

    /** Padding around the content, in CSS pixels. */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Leaves the view's own padding unchanged and sets CSS padding on the editor element
        // instead, in the CSS order top, right, bottom, left.
        run("RE.css('padding','" + top + "px " + right + "px " + bottom + "px " + left + "px')");
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollChangedListener != null) {
            // Only the vertical positions are passed on.
            mScrollChangedListener.onChanged(t, oldt);
        }
    }

    private void onContentChanged(String html) {
        mContents = html == null ? "" : html;
        if (mTextChangeListener != null) {
            mTextChangeListener.onTextChange(mContents);
        }
    }

    /** Runs the script now, or once the page has loaded. */
    private void run(String script) {
        // Field initializers run only after the WebView superclass constructor returns, so a call
        // arriving from inside that constructor finds mPending null and is skipped.
        if (mPending == null) {
            return;
        }
        if (isReady) {
            exec(script);
        } else {
            mPending.add(script);
        }
    }

    private void exec(String script) {
        evaluateJavascript(script, null);
    }

    private static String cssColor(int color) {
        // Drops the alpha byte, e.g. 0x802A6DE7 becomes "#2A6DE7".
        return String.format("#%06X", 0xFFFFFF & color);
    }

    private static String escape(String value) {
        // Ampersands are replaced first so the entities added after them are not escaped again:
        // a"b&c becomes a&quot;b&amp;c.
        return value == null ? "" : value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }

    private class Bridge {
        @JavascriptInterface
        public void onChanged(final String html) {
            // WebView calls JavaScript interface methods on a background thread, so the update is
            // posted to the main thread, where the listener then runs.
            post(() -> onContentChanged(html));
        }
    }
}
