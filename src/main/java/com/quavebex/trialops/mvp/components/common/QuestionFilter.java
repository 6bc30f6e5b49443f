/*
 * Filter bar for a question list with three controls: a project/site row and a status row that
 * each toggle a drop-down popup, and a sort row that flips between urgent and current order.
 * Choices are kept in preferences under keys prefixed with isAll, so the bar in the all view and
 * the other bar keep separate settings. The popups report selections through listeners set in
 * init, which update the labels and then call the refresh listener. setIsAll must be called before
 * init, and init before any click on the project or type row, because the popups are created there
 * and read isAll.
 */
package com.quavebex.trialops.mvp.components.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.event.ProjectSelectEvent;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.OnDataRefreshListener;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.RxBus;

/**
 * 筛选栏
 */

public class QuestionFilter extends LinearLayout {

  /**
   * These view fields are filled by the view binder after inflation and set back to null when it
   * unbinds.
   */
  TextView mProject;

  TextView mSite;

  ImageView mProjectArrow;

  TextView mType;

  ImageView mTypeArrow;

  TextView mUrgent;

  /**
   * Both popups stay null until init creates them.
   */
  private InspectProjectFilterPopWindow mProjectFilterWindow;

  private QuestionTypeFilterPopWindow mQuestionTypeFilterWindow;

  private OnDataRefreshListener mRefreshListener;

  //是否在全部中使用
  private boolean isAll = false;

  /**
   * Only the two-argument constructor sets this; the one-argument constructor leaves it null and
   * inflates nothing.
   */
  private Context mContext;

  public QuestionFilter(Context context) {
    super(context);
  }

  public QuestionFilter(Context context, AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
    LayoutInflater.from(context).inflate(R.layout.filiter_bar_question, this);
    // Binding runs after inflate so the ids in the bar layout exist; it fills the view fields and
    // the row click listeners.
    ButterKnife.bind(this);
  }

  public void onClick(View v) {
    VdsAgent.onClick(this, v);
    switch (v.getId()) {
      case R.id.ll_project_site:
        // A second tap on an open row closes it. Otherwise both popups are closed first, so only
        // one is open at a time.
        if (mProjectFilterWindow.isShowing()) {
          clearPopWindow();
        } else {
          clearPopWindow();
          int[] loc = new int[2];
          // The row's window position plus 40dp gives the top of the popup's area; for example, a
          // row at y=200 on a density-3 screen passes 320.
          v.getLocationInWindow(loc);
          mProjectFilterWindow.setPosition(loc[1] + (int) DimenUtil.dp2px(40));
          mProjectFilterWindow.showAsDropDown(v, 0, 0);
          VdsAgent.showAsDropDown((PopupWindow) mProjectFilterWindow, v, 0, 0);
          // The arrow points up while the popup is open; the dismiss listener and clearPopWindow
          // set it back to down.
          mProjectArrow.setImageResource(R.drawable.ico_up);
          mProjectFilterWindow.scroll();
        }
        break;
      case R.id.ll_type:
        if (mQuestionTypeFilterWindow.isShowing()) {
          clearPopWindow();
        } else {
          clearPopWindow();
          int[] loc = new int[2];
          v.getLocationInWindow(loc);
          mQuestionTypeFilterWindow.setPosition(loc[1] + (int) DimenUtil.dp2px(40));
          mQuestionTypeFilterWindow.showAsDropDown(v, 0, 0);
          VdsAgent.showAsDropDown((PopupWindow) mQuestionTypeFilterWindow, v, 0, 0);
          mTypeArrow.setImageResource(R.drawable.ico_up);
        }
        break;
      case R.id.ll_urgent:
        // The key is the isAll value followed by the suffix, for example
        // truefilter_question_sort_type. When nothing is stored it counts as urgent, so the first
        // tap switches to current.
        String sort = PreferenceUtils
            .getPrefString(mContext, isAll + "filter_question_sort_type", "urgent");
        if (sort.equals("urgent")) {
          PreferenceUtils
              .setPrefString(mContext, isAll + "filter_question_sort_type", "current");
          mUrgent.setText(mContext.getString(R.string.sort_type_current));
        } else {
          PreferenceUtils
              .setPrefString(mContext, isAll + "filter_question_sort_type", "urgent");
          mUrgent.setText(mContext.getString(R.string.sort_type_urgent));
        }
        // Calls the refresh listener, if one is set, after the new order is stored and the label
        // is updated.
        refresh();
        break;
    }
  }

  public void setIsAll(boolean isAll) {
    this.isAll = isAll;
  }

  public void init() {
    // The null checks mean a repeated init creates no new popups; it only re-reads the sort label.
    if (mProjectFilterWindow == null) {
      mProjectFilterWindow = new InspectProjectFilterPopWindow(mContext);

      mProjectFilterWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
          mProjectArrow.setImageResource(R.drawable.ico_down);
          // doDismiss runs on every dismissal of the project popup, whether it comes from a row
          // tap, clearPopWindow or a selection.
          mProjectFilterWindow.doDismiss();
        }
      });

      // The selection is ignored entirely, including the dismiss, unless both entities are
      // non-null.
      mProjectFilterWindow.setOnValueChangeListener((projectEntity, siteEntity, refresh) -> {
        if (projectEntity != null && siteEntity != null) {
          String projectId = projectEntity.getProjectId();
          String siteId = siteEntity.getSiteId();
          Log.i("sendMsg", "projectId:" + projectId + " siteId:" + siteId);
          // There are three label cases. Project -1 with a site id starting with -1_ shows the
          // all-projects text. A real project with such a site shows the program code. Otherwise
          // the site follows the code, for example code A1 and alias Clinic give ,(A1)Clinic.
          if (projectId.equals("-1") && siteId.startsWith("-1_")) {
            mSite.setVisibility(GONE);
            VdsAgent.onSetViewVisibility((View) mSite, GONE);
            mProject.setText(mContext.getString(R.string.all_project));
          } else if (!projectId.equals("-1") && siteId.startsWith("-1_")) {
            mSite.setVisibility(GONE);
            VdsAgent.onSetViewVisibility((View) mSite, GONE);
            mProject.setText(projectEntity.getProgramCode());
          } else {
            mSite.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility((View) mSite, VISIBLE);
            String project = projectEntity.getProgramCode();
            String code = siteEntity.getsecondaryCode();
            if (!TextUtils.isEmpty(code)) {
              code = "(" + code + ")";
            } else {
              code = "";
            }
            String site = siteEntity.getAliasName();
            mProject.setText(project);
            mSite.setText("," + code + site);
          }
          mProjectFilterWindow.dismiss();
          // In the all view a RefreshEvent is posted on every selection, even when refresh is
          // false.
          if (isAll) {
            RxBus.getInstance().post(new RefreshEvent(93));
          }
          // Only a selection flagged for refresh reloads data and broadcasts the chosen project
          // id.
          if (refresh) {
            refresh();
            RxBus.getInstance().post(new ProjectSelectEvent(projectId, true));
          }
        }
      });
    }

    if (mQuestionTypeFilterWindow == null) {
      mQuestionTypeFilterWindow = new QuestionTypeFilterPopWindow(mContext, isAll);
      mQuestionTypeFilterWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
          mTypeArrow.setImageResource(R.drawable.ico_down);
        }
      });

      // The popup calls this once as soon as the listener is set, with refresh false, so the label
      // shows the stored status without a reload. Type 2 is offered only in the all view.
      mQuestionTypeFilterWindow.setOnTypeChangedListener((type, refresh) -> {
        switch (type) {
          case 2:
            mType.setText(mContext.getString(R.string.end));
            break;
          case 1:
            mType.setText(mContext.getString(R.string.resolve));
            break;
          case 0:
            mType.setText(mContext.getString(R.string.find));
            break;
          case -1:
            mType.setText(mContext.getString(R.string.all_status));
            break;
          default:
            break;
        }
        // When the popup is open, dismissing it here fires the dismiss listener, which resets the
        // type arrow.
        mQuestionTypeFilterWindow.dismiss();
        if (refresh) {
          refresh();
        }
      });
    }

    //初始化排序
    String sort = PreferenceUtils
        .getPrefString(mContext, isAll + "filter_question_sort_type", "urgent");
    // Any stored value other than current shows the urgent label, which matches the default used
    // in onClick.
    if (sort.equals("current")) {
      mUrgent.setText(mContext.getString(R.string.sort_type_current));
    } else {
      mUrgent.setText(mContext.getString(R.string.sort_type_urgent));
    }
  }

  /**
   * Each popup that is still null is skipped, so this works before init. The arrows are reset even
   * when the popup was already closed.
   */
  public void clearPopWindow() {
    if (mProjectFilterWindow != null) {
      mProjectFilterWindow.dismiss();
      mProjectArrow.setImageResource(R.drawable.ico_down);
    }
    if (mQuestionTypeFilterWindow != null) {
      mQuestionTypeFilterWindow.dismiss();
      mTypeArrow.setImageResource(R.drawable.ico_down);
    }
  }

  public void setOnDataRefreshListener(OnDataRefreshListener listener) {
    mRefreshListener = listener;
  }

  /**
   * Does nothing until setOnDataRefreshListener supplies a listener.
   */
  private void refresh() {
    if (mRefreshListener != null) {
      mRefreshListener.refreshData();
    }
  }

  /**
   * Does nothing before init has created the project popup.
   */
  public void resetProjectAndSite() {
    if (mProjectFilterWindow != null) {
      mProjectFilterWindow.doDismiss();
      mProjectFilterWindow.sendMsg(false);
    }
  }

}
