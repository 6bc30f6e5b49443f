/*
 * A header row for a report section that shows a title, an optional comment entry and an optional
 * add button, and opens an edit screen when either is tapped. The host passes state through
 * setters: setMap supplies the project, site, report and menu ids, and setEditable with
 * setGroupAlias decides whether the add button shows. setIsAuditPage and setMap together decide
 * whether the comment entry shows. groupAlias selects which add screen opens and which extras it
 * receives. Because setGroupAlias and setMap read fields that other setters fill, the order of
 * calls changes the result.
 */
package com.quavebex.trialops.mvp.components.secondLevel;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.entity.SecondLevelEntity;
import com.quavebex.trialops.mvp.ui.activity.ae.AeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.cm.CmEditActivity;
import com.quavebex.trialops.mvp.ui.activity.icf.IcfEditActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.EditCommentActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.EditMultiRecordActivity;
import com.quavebex.trialops.mvp.ui.activity.question.EditQuestionActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectCreateActivity;
import com.quavebex.trialops.utils.MenuAuthUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class LabelView extends LinearLayout {
    TextView mTitle;
    LinearLayout mAddComment;
    ImageView mAddContent;
    /**
     * Read by setMap, so it has to be set before setMap to take part in hiding the comment entry.
     */
    private boolean isAuditPage;
    private String projectId;
    private String siteId;
    private String reportId;
    private String configId;
    private String reportTypeId;
    private String title;
    /**
     * Starts empty so onClick's switch has a string to match even if setGroupAlias is never
     * called; the empty alias matches no case.
     */
    private String groupAlias = "";
    private String menuId;
    /**
     * Request parameters from the host; sent whole to the comment editor and read for the id
     * fields.
     */
    private HashMap<String, Object> map;
    private boolean isEditable;
    Context mContext;
    /**
     * Column definitions and config entries kept only for the ReportForm add screen.
     */
    private ArrayList<SecondLevelEntity.DataEntity.MenuDto.TableValueDto.TableCol> mCol;
    private ArrayList<SecondLevelEntity.DataEntity> mConfigSortDtos;

    public LabelView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.cell_label, this);
        ButterKnife.bind(this);
        mContext = context;
    }

    public void setLabel(String title) {
        mTitle.setText(title);
    }

    public void setIsAuditPage(boolean isAuditPage) {
        this.isAuditPage = isAuditPage;
        // Each visibility change is also reported to VdsAgent. setMap can hide the entry again
        // after a failed permission check; calling this after setMap overrides that result.
        if (isAuditPage) {
            mAddComment.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility((View) mAddComment, VISIBLE);
        } else {
            mAddComment.setVisibility(GONE);
            VdsAgent.onSetViewVisibility((View) mAddComment, GONE);
        }
    }

    public void setGroupAlias(String groupAlias) {
        this.groupAlias = groupAlias;
        // Without edit rights the add button is hidden for every alias, though groupAlias is still
        // stored for onClick.
        if (!isEditable) {
            mAddContent.setVisibility(GONE);
            return;
        }
        // A null alias makes this switch throw NullPointerException. The permission checks use
        // projectId, which only setMap fills, so before setMap they run with a null project id.
        switch (groupAlias) {
            case "InspectQuestion":
                if (MenuAuthUtils.hasPermission(projectId, "18", getContext())) {
                    mAddContent.setVisibility(VISIBLE);
                } else {
                    mAddContent.setVisibility(GONE);
                }
                break;
            case "SAE":
                if (MenuAuthUtils.hasPermission(projectId, "33", getContext())) {
                    mAddContent.setVisibility(VISIBLE);
                } else {
                    mAddContent.setVisibility(GONE);
                }
                break;
            // These three aliases show the add button on any editable view with no permission
            // check.
            case "AE":
            case "CM":
            case "ReportForm":
                mAddContent.setVisibility(VISIBLE);
                break;
            case "SubjectDetail":
            case "ICF":
                if (MenuAuthUtils.hasPermission(projectId, "27", getContext())) {
                    mAddContent.setVisibility(VISIBLE);
                } else {
                    mAddContent.setVisibility(GONE);
                }
                break;
            case "PD":
                if (MenuAuthUtils.hasPermission(projectId, "21", getContext())) {
                    mAddContent.setVisibility(VISIBLE);
                } else {
                    mAddContent.setVisibility(GONE);
                }
                break;
            // These aliases and any unlisted alias keep the add button hidden; none of them has a
            // target in onClick either.
            case "SubjectVisit":
            case "SubjectCRFDetail":
            case "CRFCheck":
            default:
                mAddContent.setVisibility(GONE);
                break;
        }
    }

    public void setMap(HashMap<String, Object> map) {
        this.map = map;
        // Each value is cast to String, so a non-String value under these keys throws
        // ClassCastException; a missing key gives null.
        projectId = (String) map.get("projectId");
        siteId = (String) map.get("siteId");
        reportId = (String) map.get("reportId");
        menuId = (String) map.get("menuId");
        // The comment entry is only shown on audit pages with the comment permission
        if (!isAuditPage || !MenuAuthUtils.hasPermission(projectId, "39", mContext)) {
            // This only hides the entry; a visible entry can only come from setIsAuditPage(true).
            mAddComment.setVisibility(GONE);
            VdsAgent.onSetViewVisibility((View) mAddComment, GONE);
        }
    }

    /**
     * The lists are stored by reference and later sent as Serializable extras to the ReportForm
     * screen.
     */
    public void setMultiData(ArrayList<SecondLevelEntity.DataEntity.MenuDto.TableValueDto.TableCol> col,
                             ArrayList<SecondLevelEntity.DataEntity> configSortDtos) {
        this.mCol = col;
        this.mConfigSortDtos = configSortDtos;
    }

    public void setEditable(boolean editable) {
        this.isEditable = editable;
    }

    public void onClick(View view) {
        // Reports the click to VdsAgent before handling it; ids other than the two below do
        // nothing.
        VdsAgent.onClick(this, view);
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_add_comment:
                // The comment editor receives the whole request map as one extra rather than the
                // separate ids.
                intent = new Intent(mContext, EditCommentActivity.class);
                intent.putExtra("requestMap", map);
                mContext.startActivity(intent);
                break;
            case R.id.iv_add_content:
                // Each alias picks an edit activity and passes only the ids that screen uses. For
                // example, "ICF" sends projectId and siteId but no reportId, while
                // "InspectQuestion" also sends configId and reportTypeId from their setters. An
                // alias with no case here starts nothing.
                switch (groupAlias) {
                    case "PD":
                        intent = new Intent(mContext, EditPdActivity.class);
                        intent.putExtra("reportId", reportId);
                        intent.putExtra("projectId", projectId);
                        intent.putExtra("siteId", siteId);
                        mContext.startActivity(intent);
                        break;
                    case "ICF":
                        intent = new Intent(mContext, IcfEditActivity.class);
                        intent.putExtra("projectId", projectId);
                        intent.putExtra("siteId", siteId);
                        mContext.startActivity(intent);
                        break;
                    case "SAE":
                        intent = new Intent(mContext, SaeEditActivity.class);
                        intent.putExtra("reportId", reportId);
                        intent.putExtra("projectId", projectId);
                        intent.putExtra("siteId", siteId);
                        mContext.startActivity(intent);
                        break;
                    case "AE":
                        intent = new Intent(mContext, AeEditActivity.class);
                        intent.putExtra("projectId", projectId);
                        intent.putExtra("siteId", siteId);
                        mContext.startActivity(intent);
                        break;
                    case "CM":
                        intent = new Intent(mContext, CmEditActivity.class);
                        intent.putExtra("projectId", projectId);
                        intent.putExtra("siteId", siteId);
                        mContext.startActivity(intent);
                        break;
                    case "ReportForm":
                        // The title sent here is the one from setTitle, not the text shown through
                        // setLabel.
                        intent = new Intent(mContext, EditMultiRecordActivity.class);
                        intent.putExtra("configSortDtos", mConfigSortDtos);
                        intent.putExtra("col", mCol);
                        intent.putExtra("menuId", menuId);
                        intent.putExtra("reportId", reportId);
                        intent.putExtra("title", title);
                        mContext.startActivity(intent);
                        break;
                    case "InspectQuestion":
                        intent = new Intent(mContext, EditQuestionActivity.class);
                        intent.putExtra("projectId", projectId);
                        intent.putExtra("siteId", siteId);
                        intent.putExtra("reportId", reportId);
                        intent.putExtra("configId", configId);
                        intent.putExtra("reportTypeId", reportTypeId);
                        mContext.startActivity(intent);
                        break;
                    case "SubjectDetail":
                        intent = new Intent(mContext, SubjectCreateActivity.class);
                        intent.putExtra("projectId", projectId);
                        intent.putExtra("siteId", siteId);
                        intent.putExtra("reportId", reportId);
                        mContext.startActivity(intent);
                        break;
                }
                break;
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setReportTypeId(String reportTypeId) {
        this.reportTypeId = reportTypeId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }
}
