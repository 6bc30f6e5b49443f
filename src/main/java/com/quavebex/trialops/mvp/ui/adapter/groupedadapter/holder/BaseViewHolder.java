/*
 * Wraps a row view so that child views are looked up by id once and then served from a SparseArray
 * cache. Every setter goes through get and returns this, so calls can be chained, for example
 * setText(id, value).setVisible(id, true). Each visibility change is also passed to
 * VdsAgent.onSetViewVisibility.
 */
package com.quavebex.trialops.mvp.ui.adapter.groupedadapter.holder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Base Holder
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Cache from view id to the child view found in itemView.
     */
    private SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public <T extends ViewDataBinding> T getBinding() {
        // Returns the data binding attached to itemView, or null if the view was not inflated
        // through data binding.
        return DataBindingUtil.getBinding(itemView);
    }

    /**
     * The cast is unchecked, so asking for the wrong view type fails with a ClassCastException
     * where the caller assigns the result. If the lookup finds nothing, null is stored, and
     * because a null entry looks like a miss, the search runs again on the next call.
     */
    public <T extends View> T get(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, String value) {
        TextView textView = get(viewId);
        textView.setText(value);
        return this;
    }

    /**
     * Here the int is a string resource id, not text.
     */
    public BaseViewHolder setText(int viewId, int stringId) {
        TextView textView = get(viewId);
        textView.setText(stringId);
        return this;
    }

    /**
     * Expects a resolved color value, not a color resource id.
     */
    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView textView = get(viewId);
        textView.setTextColor(color);
        return this;
    }

    public BaseViewHolder setTextSize(int viewId, int textSize) {
        TextView textView = get(viewId);
        // TextView reads this value in scaled pixels (sp).
        textView.setTextSize(textSize);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView imageView = get(viewId);
        imageView.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView imageView = get(viewId);
        imageView.setImageBitmap(bitmap);
        return this;
    }

    public BaseViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView imageView = get(viewId);
        imageView.setImageDrawable(drawable);
        return this;
    }

    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        View view = get(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int background) {
        View view = get(viewId);
        view.setBackgroundResource(background);
        return this;
    }

    public BaseViewHolder setVisible(int viewId, boolean visible) {
        View view = get(viewId);
        // false maps to GONE, which also frees the view's space; use the int overload when
        // INVISIBLE is wanted.
        int visibility = visible ? View.VISIBLE : View.GONE;
        view.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(view, visibility);
        return this;
    }

    public BaseViewHolder setVisible(int viewId, int status) {
        View view = get(viewId);
        view.setVisibility(status);
        VdsAgent.onSetViewVisibility(view, status);
        return this;
    }

}
