// Stand-in for the PDF viewer library: the served fork needs pdfium's Android-only native code, so
// this stands in for the renderer.
// It opens the file and counts its pages with OpenPDF, then calls the load listener with the count
// and the page-change listener with the default page; a file that cannot be read goes to the page
// error listener. The view shows the page number; a vertical swipe (when swiping is enabled) moves
// to the next or previous page. Pages are not drawn.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.lowagie.text.pdf.PdfReader;

import java.io.File;

public class PDFView extends FrameLayout {

    private final TextView pageLabel;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int pageCount;
    private int currentPage;
    private boolean swipeEnabled = true;
    private OnPageChangeListener pageChangeListener;
    private float downY;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageLabel = new TextView(context);
        addView(pageLabel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    private void showPage(int page) {
        if (pageCount == 0 || page < 0 || page >= pageCount) {
            return;
        }
        currentPage = page;
        pageLabel.setText((page + 1) + " / " + pageCount);
        if (pageChangeListener != null) {
            pageChangeListener.onPageChanged(page, pageCount);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return super.onTouchEvent(ev);
        }
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (dy < -slop) {
                    showPage(currentPage + 1);
                } else if (dy > slop) {
                    showPage(currentPage - 1);
                }
                return true;
            default:
                return true;
        }
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private OnLoadCompleteListener loadListener;
        private OnPageChangeListener pageListener;
        private OnPageErrorListener errorListener;
        private boolean swipe = true;
        private boolean annotationRendering;
        private int spacing;
        private FitPolicy fitPolicy = FitPolicy.WIDTH;
        private boolean pageFling = true;
        private boolean fitEachPage;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            loadListener = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            pageListener = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            errorListener = listener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            annotationRendering = enable;
            return this;
        }

        public Configurator spacing(int dp) {
            spacing = dp;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy policy) {
            fitPolicy = policy;
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            swipe = enable;
            return this;
        }

        public Configurator pageFling(boolean fling) {
            pageFling = fling;
            return this;
        }

        public Configurator fitEachPage(boolean fit) {
            fitEachPage = fit;
            return this;
        }

        /** Opens the file; the listeners hear back on the main thread after this returns. */
        public void load() {
            swipeEnabled = swipe;
            pageChangeListener = pageListener;
            int count;
            try {
                PdfReader reader = new PdfReader(file.getAbsolutePath());
                try {
                    count = reader.getNumberOfPages();
                } finally {
                    reader.close();
                }
            } catch (Exception | LinkageError e) {
                final Throwable error = e;
                pageCount = 0;
                pageLabel.setText("");
                handler.post(() -> {
                    if (errorListener != null) {
                        errorListener.onPageError(defaultPage, error);
                    }
                });
                return;
            }
            final int pages = count;
            handler.post(() -> {
                pageCount = pages;
                if (loadListener != null) {
                    loadListener.loadComplete(pages);
                }
                showPage(Math.max(0, Math.min(defaultPage, pages - 1)));
            });
        }
    }
}
