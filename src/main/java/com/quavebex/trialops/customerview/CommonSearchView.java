/*
 * A search box that inflates layout_search into itself, binds its EditText and reports input
 * through listeners the caller registers. Typing is debounced, and once the text has not changed
 * for 500 ms the trimmed text goes to OnSearchEndListener on the main thread. The keyboard's enter
 * key fires OnSearchClickListener and hides the keyboard, while focus changes and taps on the
 * field go to the focus listener and to the class's own OnClickListener interface.
 */
package com.quavebex.trialops.customerview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnSearchEndListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class CommonSearchView extends LinearLayout implements TextWatcher,
    View.OnFocusChangeListener, View.OnClickListener {

  private OnSearchClickListener mClickListener;
  private OnSearchEndListener mListener;
  private OnFocusClickListener mFocusListener;
  private Context context;

  @BindView(R.id.et_search)
  EditText mSearch;

  private OnClickListener onClickListener;

  /**
   * Takes the nested CommonSearchView.OnClickListener, not View.OnClickListener, so this overloads
   * rather than overrides, and the stored listener fires for taps on the inner EditText, not on
   * the layout.
   */
  public void setOnClickListener(OnClickListener onClickListener){
    this.onClickListener = onClickListener;
  }

  public void setOnFocusListener(OnFocusClickListener listener) {
    mFocusListener = listener;
  }

  public void setOnSearchEndListener(OnSearchEndListener listener) {
    mListener = listener;
  }

  public CommonSearchView(Context context) {
    super(context);
  }

  /**
   * Only this constructor inflates the layout, binds mSearch and stores the context that is later
   * used to hide the keyboard.
   */
  public CommonSearchView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    LayoutInflater.from(context).inflate(R.layout.layout_search, this);
    ButterKnife.bind(this);

    mSearch.setOnFocusChangeListener(this);
    mSearch.setOnClickListener(this);
    // skipInitialValue stops the current text from being sent on subscription, and debounce drops
    // each change that another follows within 500 ms, so quickly typing "abc" gives one search for
    // "abc". observeOn is needed because debounce emits on a background scheduler.
    RxTextView.textChanges(mSearch)
        .skipInitialValue()
        .debounce(500, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(charSequence -> {
          if (mListener != null) {
            mListener.onSearch(charSequence.toString().trim());
          }
        });
  }

  public void setHint(String hint) {
    mSearch.setHint(hint);
  }

  public void setOnSearchClickListener(OnSearchClickListener listener) {
    mClickListener = listener;
    // 监听软键盘回车事件
    mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only key events carrying the enter code are handled here; an IME action that arrives
        // with a null event returns false and is left to default handling.
        if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()){
          // The key-down half of an enter press is consumed without searching, so each press
          // triggers one search, on key up.
          if (event.getAction() != KeyEvent.ACTION_UP) {
            return true;
          }
          if (mClickListener != null){
            mClickListener.onSearch();
            InputMethodManager imm =(InputMethodManager) context.getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mSearch.getWindowToken(), 0);
          }
          return true;
        }
        return false;

      }
    });
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    VdsAgent.onFocusChange(this, v, hasFocus);
    if (mFocusListener != null) {
      mFocusListener.onFocus(hasFocus);
    }
  }

  @Override
  public void onClick(View v) {
    VdsAgent.onClick(this, v);
    if(onClickListener != null){
      onClickListener.onClick();
    }
  }


  public interface OnSearchClickListener {

    void onSearch();
  }

  public interface OnFocusClickListener {

    void onFocus(boolean focus);
  }

  public interface OnClickListener {
    void onClick();
  }
}
