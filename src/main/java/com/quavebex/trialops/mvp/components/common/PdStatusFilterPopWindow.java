/*
 * Shows a side filter panel with three tap grids for progress, approval status and seriousness,
 * whose choices are kept in saved preferences under three keys. The constructor binds the views
 * and builds the lists from those preferences; item taps change only the in-memory selection.
 * Confirm writes the choices to preferences, dismisses the panel and notifies the listener with
 * true. Any dismissal undims the host window and rebuilds every list from preferences, which
 * throws away unconfirmed taps. The seriousness grid stays empty until setSeriousOptions supplies
 * entries, and the context must be an Activity because showing and dismissing change its window.
 */
package com.quavebex.trialops.mvp.components.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.customerview.RecyclerItemDecoration;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.FilterEntity;
import com.quavebex.trialops.mvp.entity.FilterPdStatusEntity;
import com.quavebex.trialops.mvp.entity.PdListParamEntity;
import com.quavebex.trialops.mvp.ui.adapter.TypeFilterAdapter;
import com.quavebex.trialops.utils.DimenUtil;

import java.util.ArrayList;

public class PdStatusFilterPopWindow extends PopupWindow {

  private Context mContext;
  LinearLayout mContainer;
  RecyclerView rvProgress;
  RecyclerView rvApproveStatus;
  RecyclerView rvSerious;

  private TypeFilterAdapter mAdapterProgress;
  private TypeFilterAdapter mAdapterApproveStatus;
  private TypeFilterAdapter mAdapterSerious;

  /**
   * Each FilterEntity carries an int value, a label and a selected flag. The adapters and the tap
   * handlers read these lists, and updateSelection replaces them with new ones.
   */
  private ArrayList<FilterEntity> dataSourceProgress = new ArrayList<FilterEntity>();
  private ArrayList<FilterEntity> dataSourceStatus = new ArrayList<FilterEntity>();
  private ArrayList<FilterEntity> dataSourceSerious = new ArrayList<FilterEntity>();

  /**
   * Kept so that updateSelection can rebuild the seriousness list. Each entry's value string
   * becomes an item value through Integer.parseInt, so it must be a decimal integer or a
   * NumberFormatException follows.
   */
  private ArrayList<PdListParamEntity.DataEntity.SchemeDeviation.DictionaryEntry> options;

  private GridLayoutManager layoutManagerProgress;
  private GridLayoutManager layoutManagerApproveStatus;
  private GridLayoutManager layoutManagerSerious;

  private onConfirmListener mListener;

  public PdStatusFilterPopWindow(final Context context) {
    super(context);
    mContext = context;
    // Full height and content width. The transparent background together with outside-touchable
    // and focusable lets a tap outside the panel dismiss it.
    setHeight(WindowManager.LayoutParams.MATCH_PARENT);
    setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
    setOutsideTouchable(true);
    setFocusable(true);
    setBackgroundDrawable(new ColorDrawable(0x0));

    View view = LayoutInflater.from(context).inflate(R.layout.layout_pd_status_filter, null, false);
    setAnimationStyle(R.style.AnimRightPop);
    setContentView(view);
    // Binding has to come before initRecycleView, which uses the bound grids.
    ButterKnife.bind(this, view);

    initRecycleView();

    // Runs on every dismissal, including the one after confirm. It restores the window and reloads
    // the selections from preferences.
    setOnDismissListener(new OnDismissListener() {
      @Override
      public void onDismiss() {
        preDismiss();
        updateSelection();
      }
    });
  }

  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    switch (view.getId()) {
      // Reset selects the first progress item (value 0), the status item with value -100, and the
      // first seriousness item. It saves nothing, so closing without confirm brings back the
      // stored choices.
      case R.id.tv_reset:
        for (int i = 0; i < dataSourceProgress.size(); i++) {
          FilterEntity unit = dataSourceProgress.get(i);
          if (i == 0) {
            unit.setSelected(true);
          } else {
            unit.setSelected(false);
          }
        }
        mAdapterProgress.notifyDataSetChanged();

        for (int i = 0; i < dataSourceStatus.size(); i++) {
          FilterEntity unit = dataSourceStatus.get(i);
          if (unit.getValue() == -100) {
            unit.setSelected(true);
          } else {
            unit.setSelected(false);
          }
        }
        mAdapterApproveStatus.notifyDataSetChanged();

        for (int i = 0; i < dataSourceSerious.size(); i++) {
          FilterEntity unit = dataSourceSerious.get(i);
          if (i == 0) {
            unit.setSelected(true);
          } else {
            unit.setSelected(false);
          }
        }
        mAdapterSerious.notifyDataSetChanged();
        break;

      case R.id.tv_confirm:
        // Only the first selected progress item is saved, as its int value. The tap handler allows
        // only one selection anyway.
        for (int i = 0; i < dataSourceProgress.size(); i++) {
          FilterEntity unit = dataSourceProgress.get(i);
          if (unit.isSelected()) {
            PreferenceUtils.setPrefInt(mContext, "filter_pd_progress", unit.getValue());
            break;
          }
        }

        FilterPdStatusEntity filterPdStatusEntity = new FilterPdStatusEntity();
        ArrayList<Integer> status = new ArrayList<>();
        for (int i = 0; i < dataSourceStatus.size(); i++) {
          FilterEntity unit = dataSourceStatus.get(i);
          // The first status row is the -100 "all" row. When it is selected, all seven specific
          // values are saved instead of -100, and updateSelection later reads a list of size 7 as
          // "all". Otherwise only the checked values are saved, for example [-2, 1].
          if (unit.isSelected() && unit.getValue() == -100) {
            for (int j = 0; j < dataSourceStatus.size(); j++) {
              if (dataSourceStatus.get(j).getValue() != -100) {
                status.add(dataSourceStatus.get(j).getValue());
              }
            }
            break;
          } else {
            if (unit.isSelected()) {
              status.add(unit.getValue());
            }
          }
        }
        filterPdStatusEntity.setStatus(status);
        PreferenceUtils.setPrefObject(mContext, "filter_pd_approve_status", filterPdStatusEntity);

        // Seriousness is saved as a string. "All" is stored as "-100", which matches the default
        // that updateSelection reads.
        for (int i = 0; i < dataSourceSerious.size(); i++) {
          FilterEntity unit = dataSourceSerious.get(i);
          if (unit.isSelected()) {
            PreferenceUtils.setPrefString(mContext, "filter_pd_serious",
                String.valueOf(unit.getValue()));
            break;
          }
        }
        // Prefs are written before dismiss, so the reload in the dismiss listener picks up the
        // confirmed values before the listener receives true.
        dismiss();
        sendMsg(true);
        break;
    }
  }

  /**
   * Rebuilds all three lists from preferences and hands them to the adapters. The seriousness list
   * is refilled only when options are present.
   */
  public void updateSelection() {
    dataSourceProgress = new ArrayList<>();
    dataSourceStatus = new ArrayList<>();
    dataSourceSerious = new ArrayList<>();

    int index = PreferenceUtils.getPrefInt(mContext, "filter_pd_progress", 0);
    dataSourceProgress.add(new FilterEntity(0, mContext.getString(R.string.search_all), (index == 0)));
    dataSourceProgress.add(
        new FilterEntity(1, mContext.getString(R.string.pd_start), (index == 1)));
    dataSourceProgress.add(
        new FilterEntity(2, mContext.getString(R.string.pd_ethic_time), (index == 2)));

    mAdapterProgress.setData(dataSourceProgress);

    FilterPdStatusEntity filterPdStatusEntity = PreferenceUtils.getPrefObject(mContext, "filter_pd_approve_status", FilterPdStatusEntity.class);
    // 定义state
    ArrayList<Integer> pdStatus = new ArrayList<>();
    // With nothing saved, the default holds all seven status values, so only the "all" row starts
    // selected.
    if (filterPdStatusEntity != null) {
      pdStatus = filterPdStatusEntity.getStatus();
    } else {
      pdStatus.add(0);
      pdStatus.add(1);
      pdStatus.add(-4);
      pdStatus.add(-2);
      pdStatus.add(-3);
      pdStatus.add(-1);
      pdStatus.add(3);
    }
    // The "all" row is checked exactly when seven values are saved. Each specific row is checked
    // only if its value is present and fewer than seven are saved, so "all" and specific rows are
    // never checked together. A saved [-2, 1] checks just the approve and pass rows.
    dataSourceStatus.add(
        new FilterEntity(-100, mContext.getString(R.string.search_all), (pdStatus.size() == 7)));
    dataSourceStatus.add(
        new FilterEntity(-4, mContext.getString(R.string.status_to_submit), (pdStatus.indexOf(-4) >= 0
            && pdStatus.size() < 7)));
    dataSourceStatus.add(
        new FilterEntity(-2, mContext.getString(R.string.status_approve), (pdStatus.indexOf(-2) >= 0
            && pdStatus.size() < 7)));
    dataSourceStatus.add(
        new FilterEntity(0, mContext.getString(R.string.status_reject), (pdStatus.indexOf(0) >= 0
            && pdStatus.size() < 7)));
    dataSourceStatus.add(
        new FilterEntity(1, mContext.getString(R.string.status_pass), (pdStatus.indexOf(1) >= 0
            && pdStatus.size() < 7)));
    dataSourceStatus.add(
        new FilterEntity(-3, mContext.getString(R.string.status_no_apply), (pdStatus.indexOf(-3) >= 0
            && pdStatus.size() < 7)));
    dataSourceStatus.add(
        new FilterEntity(-1, mContext.getString(R.string.revoke), (pdStatus.indexOf(-1) >= 0
            && pdStatus.size() < 7)));
    dataSourceStatus.add(
        new FilterEntity(3, mContext.getString(R.string.pass_revoke), (pdStatus.indexOf(3) >= 0
            && pdStatus.size() < 7)));

    mAdapterApproveStatus.setData(dataSourceStatus);

    // 判断是否有选项存在
    if (options != null && options.size() > 0) {
      // With no saved seriousness, the "-100" default selects the "all" row. Otherwise the row
      // whose value string equals the saved string is checked.
      String id = PreferenceUtils.getPrefString(mContext, "filter_pd_serious", "-100");
      dataSourceSerious.add(
          new FilterEntity(-100, mContext.getString(R.string.search_all), (id.equals("-100"))));

      for (int i = 0; i < options.size(); i++) {
        String v = options.get(i).getValue();
        String optionName = options.get(i).getName();
        dataSourceSerious.add(
            new FilterEntity(Integer.parseInt(v), optionName, (id.equals(v))));
      }

      mAdapterSerious.setData(dataSourceSerious);
    }
  }

  /**
   * Stores the options and builds the seriousness list with the same rules updateSelection uses,
   * then gives it to the adapter. Null or empty options leave the adapter's existing data
   * unchanged.
   */
  public void setSeriousOptions(
      ArrayList<PdListParamEntity.DataEntity.SchemeDeviation.DictionaryEntry> options) {
    this.options = options;
    dataSourceSerious = new ArrayList<FilterEntity>();
    // 判断是否有选项存在
    if (options != null && options.size() > 0) {
      String id = PreferenceUtils.getPrefString(mContext, "filter_pd_serious", "-100");
      dataSourceSerious.add(
          new FilterEntity(-100, mContext.getString(R.string.search_all), (id.equals("-100"))));

      for (int i = 0; i < options.size(); i++) {
        String v = options.get(i).getValue();
        String optionName = options.get(i).getName();
        dataSourceSerious.add(
            new FilterEntity(Integer.parseInt(v), optionName, (id.equals(v))));
      }

      mAdapterSerious.setData(dataSourceSerious);
    }
  }

  /**
   * Stretches the container to the full screen height. The cast requires the container's layout
   * params to be LinearLayout params.
   */
  public void setPosition() {
    LinearLayout.LayoutParams layoutParams =
        (LinearLayout.LayoutParams) mContainer.getLayoutParams();
    layoutParams.height = DimenUtil.getScreenHeight();
    mContainer.setLayoutParams(layoutParams);
  }

  /**
   * Builds the first progress and status lists from preferences, attaches a tap handler to each
   * adapter, and sets up all three grids. The seriousness list starts empty.
   */
  private void initRecycleView() {
    int index = PreferenceUtils.getPrefInt(mContext, "filter_pd_progress", 0);
    dataSourceProgress.add(new FilterEntity(0, mContext.getString(R.string.search_all), (index == 0)));
    dataSourceProgress.add(
        new FilterEntity(1, mContext.getString(R.string.pd_start), (index == 1)));
    dataSourceProgress.add(
        new FilterEntity(2, mContext.getString(R.string.pd_ethic_time), (index == 2)));

    FilterPdStatusEntity filterPdStatusEntity = PreferenceUtils.getPrefObject(mContext, "filter_pd_approve_status", FilterPdStatusEntity.class);
    // 定义state
    ArrayList<Integer> pdStatus = new ArrayList<>();
    if (filterPdStatusEntity != null) {
      pdStatus = filterPdStatusEntity.getStatus();
    } else {
      pdStatus.add(0);
      pdStatus.add(1);
      pdStatus.add(-4);
      pdStatus.add(-2);
      pdStatus.add(-3);
      pdStatus.add(-1);
      pdStatus.add(3);
    }

    dataSourceStatus.add(
        new FilterEntity(-100, mContext.getString(R.string.search_all), (pdStatus.size() == 7)));
    dataSourceStatus.add(
        new FilterEntity(-4, mContext.getString(R.string.status_to_submit), (pdStatus.indexOf(-4) >= 0
            && pdStatus.size() < 7)));
    dataSourceStatus.add(
        new FilterEntity(-2, mContext.getString(R.string.status_approve), (pdStatus.indexOf(-2) >= 0
            && pdStatus.size() < 7)));
    dataSourceStatus.add(
        new FilterEntity(0, mContext.getString(R.string.status_reject), (pdStatus.indexOf(0) >= 0
            && pdStatus.size() < 7)));
    dataSourceStatus.add(
        new FilterEntity(1, mContext.getString(R.string.status_pass), (pdStatus.indexOf(1) >= 0
            && pdStatus.size() < 7)));
    dataSourceStatus.add(
        new FilterEntity(-3, mContext.getString(R.string.status_no_apply), (pdStatus.indexOf(-3) >= 0
            && pdStatus.size() < 7)));
    dataSourceStatus.add(
        new FilterEntity(-1, mContext.getString(R.string.revoke), (pdStatus.indexOf(-1) >= 0
            && pdStatus.size() < 7)));
    dataSourceStatus.add(
        new FilterEntity(3, mContext.getString(R.string.pass_revoke), (pdStatus.indexOf(3) >= 0
            && pdStatus.size() < 7)));

    mAdapterProgress = new TypeFilterAdapter(dataSourceProgress, mContext);
    // Progress is single-choice: the tapped position becomes the only selected item.
    mAdapterProgress.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onItemClick(int position) {
        for (int i = 0; i < dataSourceProgress.size(); i++) {
          FilterEntity unit = dataSourceProgress.get(i);
          if (i == position) {
            unit.setSelected(true);
          } else {
            unit.setSelected(false);
          }
        }
        mAdapterProgress.notifyDataSetChanged();
      }
    });

    mAdapterApproveStatus = new TypeFilterAdapter(dataSourceStatus, mContext);
    mAdapterApproveStatus.setOnItemClickListener(new OnItemClickListener() {
      // Approval status is multi-choice with an "all" row (-100). Tapping "all" selects only that
      // row. Tapping any other row toggles it, and the result is then normalised by counting the
      // selected specific rows.
      @Override public void onItemClick(int position) {
        final FilterEntity selected = dataSourceStatus.get(position);

        if (selected.getValue() == -100) {
          for (int i = 0; i < dataSourceStatus.size(); i++) {
            FilterEntity unit = dataSourceStatus.get(i);
            if (unit.getValue() == -100) {
              unit.setSelected(true);
            } else {
              unit.setSelected(false);
            }
          }
        } else {
          selected.setSelected(!selected.isSelected());

          int selectNum = 0;
          for (int i = 0; i < dataSourceStatus.size(); i++) {
            FilterEntity unit = dataSourceStatus.get(i);
            if (unit.getValue() != -100 && unit.isSelected()) {
              selectNum++;
            }
          }
          Log.i("selectNum", "selectNum:" + selectNum);

          // All seven specific rows selected collapses to "all". For example, with six rows
          // checked, tapping the seventh gives 7 == 8 - 1, so only "all" stays selected.
          if (selectNum == dataSourceStatus.size() - 1) {
            for (int i = 0; i < dataSourceStatus.size(); i++) {
              FilterEntity unit = dataSourceStatus.get(i);
              if (unit.getValue() == -100) {
                unit.setSelected(true);
              } else {
                unit.setSelected(false);
              }
            }
          } else if (selectNum == 0) {
            // Unchecking the last selected specific row is undone, so at least one row stays
            // selected.
            selected.setSelected(!selected.isSelected());
          } else {
            // With a partial selection, "all" is cleared. This covers tapping a specific row while
            // "all" was selected.
            for (int i = 0; i < dataSourceStatus.size(); i++) {
              FilterEntity unit = dataSourceStatus.get(i);
              if (unit.getValue() == -100) {
                unit.setSelected(false);
              }
            }
          }
        }
        mAdapterApproveStatus.notifyDataSetChanged();
      }
    });

    mAdapterSerious = new TypeFilterAdapter(dataSourceSerious, mContext);
    // Seriousness is single-choice, in the same way as progress.
    mAdapterSerious.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onItemClick(int position) {
        for (int i = 0; i < dataSourceSerious.size(); i++) {
          FilterEntity unit = dataSourceSerious.get(i);
          if (i == position) {
            unit.setSelected(true);
          } else {
            unit.setSelected(false);
          }
        }
        mAdapterSerious.notifyDataSetChanged();
      }
    });

    // Each grid has three columns with a 10dp item decoration.
    layoutManagerProgress = new GridLayoutManager(mContext, 3);
    layoutManagerApproveStatus = new GridLayoutManager(mContext, 3);
    layoutManagerSerious = new GridLayoutManager(mContext, 3);

    rvProgress.addItemDecoration(new RecyclerItemDecoration((int) DimenUtil.dp2px(10), 3, false));
    rvProgress.setLayoutManager(layoutManagerProgress);
    rvProgress.setAdapter(mAdapterProgress);

    rvApproveStatus.addItemDecoration(
        new RecyclerItemDecoration((int) DimenUtil.dp2px(10), 3, false));
    rvApproveStatus.setLayoutManager(layoutManagerApproveStatus);
    rvApproveStatus.setAdapter(mAdapterApproveStatus);

    rvSerious.addItemDecoration(new RecyclerItemDecoration((int) DimenUtil.dp2px(10), 3, false));
    rvSerious.setLayoutManager(layoutManagerSerious);
    rvSerious.setAdapter(mAdapterSerious);
  }

  /**
   * Registering a listener notifies it at once with false. Confirm later sends true.
   */
  public void setOnConfirmListener(onConfirmListener listener) {
    this.mListener = listener;
    sendMsg(false);
  }

  private void sendMsg(boolean flag) {
    if (null != mListener) {
      mListener.onConfirm(flag);
    }
  }

  /**
   * Dims the host Activity's window behind the panel. The cast fails if the context is not an
   * Activity.
   */
  private void preShow() {
    Activity activity = (Activity) mContext;
    Window window = activity.getWindow();
    WindowManager.LayoutParams wl = window.getAttributes();
    wl.alpha = 0.4f;
    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    window.setAttributes(wl);
  }

  /**
   * Restores full alpha and removes the dim flag set by preShow.
   */
  private void preDismiss() {
    Activity activity = (Activity) mContext;
    Window window = activity.getWindow();
    WindowManager.LayoutParams wl = window.getAttributes();
    wl.alpha = 1f;
    window.setAttributes(wl);
    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    this.dismiss();
  }

  /**
   * Dims the host window before the panel appears. preDismiss undoes this when the panel closes.
   */
  @Override public void showAtLocation(View parent, int gravity, int x, int y) {
    preShow();
    super.showAtLocation(parent, gravity, x, y);
    VdsAgent.showAtLocation((PopupWindow) this, parent, gravity, x, y);
  }

  /**
   * Receives false when the listener is registered and true after confirm has saved the
   * selections.
   */
  public interface onConfirmListener {
    void onConfirm(boolean selected);
  }
}
