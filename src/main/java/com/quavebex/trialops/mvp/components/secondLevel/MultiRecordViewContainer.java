/*
 * Shows a sub-table as a list with one MultiRecordView per data row, and opens an edit or detail
 * screen when a row is clicked. The setters only store values. isPureMulti is read inside setData,
 * so setPureMulti must be called before it. The ids, flags, status and title are read when a row
 * is clicked, so they only need to be set before that. groupAlias chooses which screen opens and
 * what extras it gets. If the data is empty, setData changes visibility instead of adding rows.
 */
package com.quavebex.trialops.mvp.components.secondLevel;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.listener.OnMultiRecordClickListener;
import com.quavebex.trialops.mvp.entity.SecondLevelEntity;
import com.quavebex.trialops.mvp.ui.activity.ae.AeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.cm.CmEditActivity;
import com.quavebex.trialops.mvp.ui.activity.icf.IcfEditActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.EditMultiRecordActivity;
import com.quavebex.trialops.mvp.ui.activity.question.EditQuestionActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectHomeActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 多条记录控件
 */

public class MultiRecordViewContainer extends LinearLayout {
    LinearLayout mContainer;
    LinearLayout mOuter;
    LinearLayout mPlaceHolder;
    //附表组名
    private String groupAlias;

    /**
     * Kept so the ReportForm branch can send the clicked row's map as the "data" extra.
     */
    private ArrayList<HashMap<String, Object>> dataSource;
    /**
     * The default is true, so an empty data source hides the whole block unless
     * setPureMulti(false) is called before setData.
     */
    private boolean isPureMulti = true;
    private Context context;
    /**
     * Column definitions. Each row view uses them for its cells, and the ReportForm branch sends
     * them to the edit screen.
     */
    private ArrayList<SecondLevelEntity.DataEntity.MenuDto.
            TableValueDto.TableCol> col;
    private ArrayList<SecondLevelEntity.DataEntity> configSortDtos;
    /**
     * Starts as "", so the "title" extra is never null even when setTitle is never called.
     */
    private String title = "";

    public MultiRecordViewContainer(Context context) {
        super(context);
        this.context = context;
        // The layout is inflated into this view first because ButterKnife.bind looks up
        // mContainer, mOuter and mPlaceHolder in the inflated hierarchy. Binding before inflating
        // would fail to find the views.
        LayoutInflater.from(context).inflate(R.layout.cell_multi_record_container, this);
        ButterKnife.bind(this);
    }

    public void setGroupAlias(String groupAlias) {
        this.groupAlias = groupAlias;
    }

    private String projectId;
    private String siteId;

    public void setProjectAndSite(String projectId, String siteId) {
        this.projectId = projectId;
        this.siteId = siteId;
    }

    private String reportId;

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    private String configId;

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    private String menuId;

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    private boolean isEmptyReport; //是否是空报告
    private boolean isAuditPage; //是否是审核页面

    public void setEmptyReport(boolean emptyReport) {
        isEmptyReport = emptyReport;
    }

    public void setAuditPage(boolean auditPage) {
        isAuditPage = auditPage;
    }

    //设置数据
    public void setData(final ArrayList<SecondLevelEntity.DataEntity> configSortDtos,
                        final ArrayList<SecondLevelEntity.DataEntity.MenuDto.TableValueDto.TableCol>
                                col, ArrayList<HashMap<String, Object>> dataSource) {
        this.dataSource = dataSource;
        this.col = col;
        this.configSortDtos = configSortDtos;
        if (dataSource != null && dataSource.size() > 0) {
            //有值的情况
            for (int i = 0; i < dataSource.size(); i++) {
                MultiRecordView item = new MultiRecordView(context);
                item.setData(col, dataSource.get(i));
                // The index is copied into a final local so the anonymous listener can use it. It
                // serves both as the anti-shake key and to pick the row map for ReportForm.
                final int finalI = i;
                item.setOnMultiRecordClickListener(new OnMultiRecordClickListener() {
                    @Override
                    public void onClick(String attachVale) {
                        // If an antiShake instance exists and its check on this row's index
                        // returns true, the click is dropped and nothing opens.
                        if (Application.antiShake != null && Application.antiShake.check(finalI)) {
                            return;
                        }
                        // groupAlias must be set before any row is clicked, because a switch on a
                        // null String throws NullPointerException. An alias that matches no case
                        // does nothing.
                        switch (groupAlias) {
                            case "SubjectDetail": {
                                //受试者详情页
                                Intent intent = new Intent(context, SubjectHomeActivity.class);
                                intent.putExtra("attachValue", attachVale);
                                intent.putExtra("projectId", projectId);
                                intent.putExtra("siteId", siteId);
                                intent.putExtra("reportId", reportId);
                                intent.putExtra("configId", configId);
                                context.startActivity(intent);
                            }
                            break;
                            case "AE": {
                                Intent intent = new Intent(context, AeEditActivity.class);
                                intent.putExtra("attachValue", attachVale);
                                intent.putExtra("projectId", projectId);
                                intent.putExtra("siteId", siteId);
                                // The target screen opens read-only on an audit page or when the
                                // container is not editable. For example, isAuditPage false and
                                // isEditable false give true. isReportAudit carries the audit flag
                                // on its own.
                                intent.putExtra("isAuditPage", isAuditPage ||
                                        !isEditable);
                                intent.putExtra("isReportAudit", isAuditPage);
                                intent.putExtra("reportTaskStatus", reportTaskStatus);
                                intent.putExtra("menuId", menuId);
                                intent.putExtra("reportId", reportId);
                                intent.putExtra("configId", configId);
                                context.startActivity(intent);
                            }
                            break;
                            case "SAE": {
                                Intent intent = new Intent(context, SaeEditActivity.class);
                                intent.putExtra("attachValue", attachVale);
                                intent.putExtra("projectId", projectId);
                                intent.putExtra("siteId", siteId);
                                intent.putExtra("reportId", reportId);
                                intent.putExtra("menuId", menuId);
                                intent.putExtra("reportTaskStatus", reportTaskStatus);
                                // SAE and PD send the read-only flag under the key
                                // "isReportAuditPage", while the other branches use "isAuditPage".
                                intent.putExtra("isReportAuditPage", isAuditPage ||
                                        !isEditable);
                                intent.putExtra("isReportAudit", isAuditPage);
                                intent.putExtra("configId", configId);
                                context.startActivity(intent);
                            }
                            break;
                            case "CM": {
                                //附表跳转到CM
                                Intent intent = new Intent(context, CmEditActivity.class);
                                intent.putExtra("attachValue", attachVale);
                                intent.putExtra("projectId", projectId);
                                intent.putExtra("siteId", siteId);
                                intent.putExtra("isAuditPage", isAuditPage ||
                                        !isEditable);
                                intent.putExtra("isReportAudit", isAuditPage);
                                intent.putExtra("reportTaskStatus", reportTaskStatus);
                                intent.putExtra("menuId", menuId);
                                intent.putExtra("reportId", reportId);
                                intent.putExtra("configId", configId);
                                context.startActivity(intent);
                            }
                            break;
                            case "ICF": {
                                //附表跳转到ICF编辑页
                                Intent intent = new Intent(context, IcfEditActivity.class);
                                intent.putExtra("attachValue", attachVale);
                                intent.putExtra("projectId", projectId);
                                intent.putExtra("siteId", siteId);
                                intent.putExtra("isAuditPage", isAuditPage ||
                                        !isEditable);
                                intent.putExtra("isReportAudit", isAuditPage);
                                intent.putExtra("reportTaskStatus", reportTaskStatus);
                                intent.putExtra("menuId", menuId);
                                intent.putExtra("reportId", reportId);
                                intent.putExtra("configId", configId);
                                context.startActivity(intent);
                            }
                            break;
                            case "PD": {
                                //附表跳转到PD编辑页
                                Intent intent = new Intent(context, EditPdActivity.class);
                                intent.putExtra("attachValue", attachVale);
                                intent.putExtra("projectId", projectId);
                                intent.putExtra("siteId", siteId);
                                intent.putExtra("reportId", reportId);
                                intent.putExtra("isReportAuditPage", isAuditPage ||
                                        !isEditable);
                                intent.putExtra("isReportAudit", isAuditPage);
                                intent.putExtra("reportTaskStatus", reportTaskStatus);
                                intent.putExtra("configId", configId);
                                intent.putExtra("menuId", menuId);
                                context.startActivity(intent);
                            }
                            break;
                            case "InspectQuestion": {
                                //核查问题
                                Intent intent = new Intent(context, EditQuestionActivity.class);
                                intent.putExtra("attachValue", attachVale);
                                intent.putExtra("projectId", projectId);
                                intent.putExtra("siteId", siteId);
                                intent.putExtra("menuId", menuId);
                                intent.putExtra("reportId", reportId);
                                intent.putExtra("reportTaskStatus", reportTaskStatus);
                                intent.putExtra("isAuditPage", isAuditPage ||
                                        !isEditable);
                                intent.putExtra("isReportAudit", isAuditPage);
                                intent.putExtra("configId", configId);
                                context.startActivity(intent);
                            }
                            break;
                            case "ReportForm": {
                                Intent intent = new Intent(context, EditMultiRecordActivity.class);
                                intent.putExtra("configSortDtos", configSortDtos);
                                intent.putExtra("attachValue", attachVale);
                                intent.putExtra("col", col);
                                intent.putExtra("projectId", projectId);
                                intent.putExtra("siteId", siteId);
                                intent.putExtra("menuId", menuId);
                                intent.putExtra("reportId", reportId);
                                // Unlike the other branches, this one takes the read-only flag
                                // only from isEditable. isAuditPage reaches the screen only
                                // through "isReportAudit".
                                intent.putExtra("isAuditPage", !isEditable);
                                intent.putExtra("isReportAudit", isAuditPage);
                                intent.putExtra("valueEditFlag", valueEditFlag);
                                intent.putExtra("reportTaskStatus", reportTaskStatus);
                                intent.putExtra("reportId", reportId);
                                intent.putExtra("configId", configId);
                                // The row map is cast to Serializable so putExtra passes the whole
                                // map for the clicked index.
                                intent.putExtra("data", (Serializable) dataSource.get(finalI));
                                intent.putExtra("title", title);
                                context.startActivity(intent);
                            }
                            break;
                        }
                    }
                });
                mContainer.addView(item);
            }
        } else {
            //没值情况
            if (isPureMulti) {
                //纯多条
                mOuter.setVisibility(GONE);
                // Each visibility change is also reported to VdsAgent with the same value.
                VdsAgent.onSetViewVisibility((View) mOuter, GONE);
            } else {
                // For a non-pure multi-record with no rows, the outer block stays visible and
                // shows the placeholder, and the empty row container is hidden.
                mOuter.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility((View) mOuter, VISIBLE);
                mPlaceHolder.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility((View) mPlaceHolder, VISIBLE);
                mContainer.setVisibility(GONE);
                VdsAgent.onSetViewVisibility((View) mContainer, GONE);
            }
        }
    }

    /**
     * The default is false. Unless setEditable(true) is called, every branch that negates this
     * flag sends true for its read-only extra.
     */
    private boolean isEditable; //是否可编辑

    //设置控件是否可编辑
    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    private String reportTaskStatus; //报告状态

    public void setReportTaskStatus(String reportTaskStatus) {
        this.reportTaskStatus = reportTaskStatus;
    }

    //设置是否是纯多条类型
    public void setPureMulti(boolean pureMulti) {
        isPureMulti = pureMulti;
    }

    //设置标题
    public void setTitle(String title) {
        // Logs each title assigned, under the tag "setTitle".
        Log.i("setTitle", "title:" + title);
        this.title = title;
    }

    private boolean valueEditFlag;

    public void setValueEditFlag(boolean valueEditFlag) {
        this.valueEditFlag = valueEditFlag;
    }
}
