/*
 * Shows a PD record as a form of non-editable widgets and lets the user copy it into
 * EditPdActivity. Loading runs as a chain of callbacks: initViews requests the subject list, and
 * getSubjectCompleted then requests the detail. getPdDetailCompleted turns the column list into
 * dataSource and fills each item's values from the dto. When a pdTypeId column exists, it first
 * requests the type tree, whose callback rebuilds the sub-type and suggestion option lists before
 * reaching addView. addView clears and refills mContainer from dataSource each time. It decides
 * which columns appear from the scheme-deviation flag, the range type and the type hierarchy.
 */
package com.quavebex.trialops.mvp.ui.activity.pd;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.components.AttachmentSelector;
import com.quavebex.trialops.mvp.components.CommonSelector;
import com.quavebex.trialops.mvp.components.MultiLineSelector;
import com.quavebex.trialops.mvp.components.PersonSelector;
import com.quavebex.trialops.mvp.components.Separate;
import com.quavebex.trialops.mvp.components.SeparateLarge;
import com.quavebex.trialops.mvp.components.VoiceInputView;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.entity.PdDetailEntity;
import com.quavebex.trialops.mvp.entity.PdResolvedDetailEntity;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.mvp.entity.SubEntryEntity;
import com.quavebex.trialops.mvp.entity.SubjectEntity;
import com.quavebex.trialops.mvp.presenter.impl.GetSubjectPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubEntryPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.view.GetSubEntryView;
import com.quavebex.trialops.mvp.view.GetSubjectView;
import com.quavebex.trialops.mvp.view.PdDetailView;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.DataResolveUtils;
import com.quavebex.trialops.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

// reusePD 页面
public class PdCopyDetailActivity extends BaseActivity implements PdDetailView, GetSubjectView, GetSubEntryView {

	@Override
	public int getLayoutId() {
		return R.layout.activity_pd_copy_detail;
	}

	/**
	 * Holds every row of the form. addView empties it and refills it on each call.
	 */
	LinearLayout mContainer;

	TextView midText;

	@Inject PdDetailPresenterImpl mPdDetailPresenterImpl;
	@Inject GetSubjectPresenterImpl mGetSubjectPresenterImpl;
	@Inject SubEntryPresenterImpl mSubEntryPresenterImpl;

	/**
	 * Type tree from getSubEntryCompleted, where each entry's children are its sub-types.
	 * hasSubEntry, getSuggestion and the two option builders all walk it.
	 */
	private ArrayList<SubEntryEntity.DataEntity> subEntryArr = new ArrayList<>();

	/**
	 * One entry per column of the detail's table, in column order. resolvedData replaces it, and
	 * every later step reads it.
	 */
	private ArrayList<PdResolvedDetailEntity> dataSource = new ArrayList<>();

	/**
	 * Must be filled before the detail arrives, because resolvedData builds the subjects options
	 * from it.
	 */
	private ArrayList<SubjectEntity.DataEntity.Row> subjectList = new ArrayList<>();
	/**
	 * The detail dto that is handed to EditPdActivity on copy. It stays null until the detail has
	 * loaded.
	 */
	private HashMap<String, Object> mDetail;

	/**
	 * Set by addView from the selected schemeDeviationId option. While it is false, columns with
	 * businessAble 1 stay hidden.
	 */
	private boolean isSchemeDeviation = false;


	public void onClick(View view){
		VdsAgent.onClick(this, view);
		// A click that the shared anti-shake check rejects for this view id is dropped before any
		// action.
		if(Application.antiShake != null && Application.antiShake.check(view.getId())) {
			return;
		}
		switch (view.getId()) {
			case R.id.back: //返回
				finish();
				break;
			case R.id.tv_copy:
				// Copying does nothing until the detail has loaded.
				if(mDetail == null){
					break;
				}
				// The number is blanked before the dto goes to the edit screen. mDetail is the
				// loaded dto map itself, so the blank number stays in it afterwards.
				mDetail.put("number", "");
				Intent intent = new Intent(this, EditPdActivity.class);
				intent.putExtra("isPdCopy", true);
				intent.putExtra("dto", mDetail);
				startActivity(intent);
				break;
		}
	}

	private String id;
	private String projectId;
	private String siteId;

	@Override
	public void initInjector() {
		mActivityComponent.inject(this);
	}

	@Override
	public void initViews() {
		// The intent must carry id, projectId and siteId. projectId and siteId also scope the
		// subject query, the type tree request and the cached project and site lookups.
		id = getIntent().getStringExtra("id");
		projectId = getIntent().getStringExtra("projectId");
		siteId = getIntent().getStringExtra("siteId");
		mPdDetailPresenterImpl.attachView(this);
		mGetSubjectPresenterImpl.attachView(this);
		mSubEntryPresenterImpl.attachView(this);
		// Only the subject request starts here. The detail request is issued from
		// getSubjectCompleted, so the subject list is ready before resolvedData needs it.
		mGetSubjectPresenterImpl.beforeRequest();
		getSubject();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


	@Override
	public void getPdDetailCompleted(PdDetailEntity detailEntity) {
		if(detailEntity!=null){
			// The number value must be a String or absent for this cast to succeed.
			String midStr = (String)getDetailValues(detailEntity.getData().getDto(), "number");
			midText.setText(midStr);
			mDetail = detailEntity.getData().getDto();
			// resolvedData must run before the values loop below, since that loop fills the items
			// it creates.
			resolvedData(detailEntity.getData().getTableDTO().getColumnList());
			for (int i = 0; i < dataSource.size(); i++){
				PdResolvedDetailEntity item = dataSource.get(i);
				ArrayList<String> values = new ArrayList<>(); //item的values
				String key = item.getColdetail().getName();
				Object originValue = getDetailValues(detailEntity.getData().getDto(), key);
				// A column that is not a key of the dto itself is read from its extMap, as the
				// edit screen reads it.
				if(originValue == null && detailEntity.getData().getDto().get("extMap") instanceof Map){
					originValue = getDetailValues((Map<String, Object>) detailEntity.getData().getDto().get("extMap"), key);
				}
				// A missing value leaves values null, which every widget builder treats as having
				// no value.
				if(originValue == null){
					values = null;
				}else if(originValue instanceof String){
					String content = (String)originValue;
					// Text with commas is split only when canSplit accepts the column's display
					// type. For example, "a,b" becomes ["a","b"] on a splittable type but stays
					// the single value "a,b" otherwise.
					if(!content.contains(",") || !DataResolveUtils.canSplit(item.getColdetail().getDispType())){
						Log.i("DetailValue", "value:" + content);
						values.add(content);
					}else{
						String[] valueArr = content.split(",");
						if(valueArr != null && valueArr.length > 0){
							for(int j = 0; j < valueArr.length; j++){
								values.add(valueArr[j]);
							}
						}
					}
				}else{
					// Non-string values pass through BigDecimal to avoid exponent notation. A
					// Double 1.0E7 becomes "10000000", while an Integer 5 stays "5".
					String valueStr = new BigDecimal(originValue.toString()).toPlainString();
					Log.i("valuevalue", "originValue:" + originValue + "value:" + valueStr);
					values.add(valueStr);
				}
				item.setValues(values);
			}


			// When a pdTypeId column exists, building waits for the type tree:
			// getSubEntryCompleted reaches addView through updateSubEntry and updateSuggestEntry.
			// So the direct addView call below runs only for records without that column.
			for (int i = 0; i < dataSource.size(); i++){
				PdResolvedDetailEntity item = dataSource.get(i);
				if(item.getColdetail().getName().equals("pdTypeId")){
					String dictionaryId = item.getColdetail().getDictionaryId();
					mSubEntryPresenterImpl.getSubEntry(projectId, dictionaryId, false);
					return;
				}
			}

			addView();
		}
	}

	@Override
	public void showProgress(int requestCode) {
        // The loading dialog opens only for the subject query and closes only in hideProgress for
        // the detail request. It therefore spans both requests in turn.
        if (requestCode == HostType.QUERY_SUBJECT) {
            showLoadingDialog(R.string.msg_loading);
        }
	}

	@Override
	public void hideProgress(int requestCode) {
        if (requestCode == HostType.PD_DETAIL) {
            dismissLoadingDialog();
        }
	}

	@Override
	public void showErrorMsg(int requestCode, String msg) {
		// Any failed request shows its message and closes the dialog, whichever request opened it.
		ToastUtils.showShortSafe(msg);
		dismissLoadingDialog();
	}

	/**
	 * Scans the entries for a key equal to the given one and returns its value. It returns null
	 * both when the key is absent and when it maps to null. dto must not be null.
	 */
	private Object getDetailValues(Map<String, Object> dto, String key){
		for(Map.Entry<String, Object> entry : dto.entrySet()){
			if(entry.getKey().equals(key)){
				return entry.getValue();
			}
		}
		return null;
	}

	private void resolvedData(ArrayList<InspectEntity.DataEntity.ColDetail> colDetails){
		// The list is replaced rather than appended to, so a repeated detail callback starts from
		// empty.
		dataSource = new ArrayList<>();
		for (int i = 0; i < colDetails.size(); i++){
			InspectEntity.DataEntity.ColDetail item = colDetails.get(i);
			PdResolvedDetailEntity entity = new PdResolvedDetailEntity();
			entity.setColdetail(item);
			// The subjects column gets an NA option first, then one option per subject, named by
			// subject number with the subject id as value. For example, two subjects give three
			// options.
			if(item.getName().equals("subjects")){
				ArrayList<InspectEntity.DataEntity.Options> options = new ArrayList<>();
				InspectEntity.DataEntity.Options optionN = new InspectEntity.DataEntity.Options();
				optionN.setName("NA");
				optionN.setValue("NA");
				options.add(optionN);
				if(subjectList != null && subjectList.size() > 0){
					for(int j = 0; j < subjectList.size(); j++){
						SubjectEntity.DataEntity.Row row = subjectList.get(j);
						InspectEntity.DataEntity.Options option = new InspectEntity.DataEntity.Options();
						option.setName(row.getSubjectNo());
						option.setValue(row.getId());
						options.add(option);
					}
				}
				entity.setOptions(options);
			}else{
				if(item.getDictionary() != null
						&& item.getDictionary().getDictionaryEntries() != null
						&& item.getDictionary().getDictionaryEntries().size() > 0){

					ArrayList<InspectEntity.DataEntity.Options> options = new ArrayList<>();
					// An instanceStatus column with dictionary entries is left out of dataSource
					// through continue. Without entries it is kept, and addView skips it later.
					if(item.getName().equals("instanceStatus")){
						continue;
					}
					for(int j = 0; j < item.getDictionary().getDictionaryEntries().size(); j++){
						InspectEntity.DataEntity.ColDetail.Dictionary.DictionaryEntry dictionaryEntry = item.getDictionary().getDictionaryEntries().get(j);
						InspectEntity.DataEntity.Options option = new InspectEntity.DataEntity.Options();
						option.setName(dictionaryEntry.getI18nValue());
						option.setValue(dictionaryEntry.getId());
						option.setKey(dictionaryEntry.getValue()); //value对应的Key字段
						// An entry is marked unavailable (0) when it is deleted or not available,
						// and available (1) otherwise.
						option.setAvailable((dictionaryEntry.getIsDeleted() == 1 || dictionaryEntry.getIsAvailable() == 0) ? 0 : 1); //可用
						options.add(option);
					}
					entity.setOptions(options);
				}else{
					entity.setOptions(null);
				}

			}

			dataSource.add(entity);
		}

	}

	private void addSmallSeparate(){
		Separate separate = new Separate(this);
		mContainer.addView(separate);
	}

	private void addLargeSeparate(){
		SeparateLarge separateLarge = new SeparateLarge(this);
		mContainer.addView(separateLarge);
	}

	/**
	 * Returns true when the node whose dictionaryEntryId equals pdTypeId has at least one child.
	 * The search recurses only into nodes that do not match. For the tree A→B→C, hasSubEntry(arr,
	 * "B") is true, but hasSubEntry(arr, "C") is false because C has no children.
	 */
	private boolean hasSubEntry(ArrayList<SubEntryEntity.DataEntity> arr, String pdTypeId){
		if(arr != null && arr.size() > 0){
			for(int i = 0; i < arr.size(); i++){
				SubEntryEntity.DataEntity item = arr.get(i);
				if(pdTypeId.equals(item.getDictionaryEntryId())){
					if(item.getChildren() != null && item.getChildren().size() > 0){
						return true;
					}
				}else if(hasSubEntry(item.getChildren(), pdTypeId)){
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Depth-first search that returns the first non-null suggestion found for pdTypeId. A matching
	 * node with no suggestion lets the search go on to its siblings, and the result is null when
	 * nothing matches.
	 */
	private SubEntryEntity.DataEntity.Suggestion getSuggestion(ArrayList<SubEntryEntity.DataEntity> arr, String pdTypeId){
		SubEntryEntity.DataEntity.Suggestion result = null;
		if(arr != null && arr.size() > 0){
			for(int i = 0; i < arr.size(); i++){
				SubEntryEntity.DataEntity item = arr.get(i);
				if(pdTypeId.equals(item.getDictionaryEntryId())){
					result = item.getSuggestion();
				}else{
					result = getSuggestion(item.getChildren(), pdTypeId);
				}

				if(result != null){
					return result;
				}
			}
		}
		return result;
	}


	private void addView(){
		// Each call rebuilds the whole form, starting with the project and site rows.
		mContainer.removeAllViews();
		addProjectAndSite(false);
		addSmallSeparate();

		String pdTypeId = ""; //pd类型 一级
		String subPdTypeId = ""; //pd二级类型
		String suggestPdTypeId = ""; //pd三级类型
		String descript = ""; //pd描述
		String gradeId = ""; //pd 等级
		// Becomes 1 when the selected rangeTypeId option has the key ccp_insp_subject. Only then
		// is the subjects column shown.
		int range = 0;
		// First pass: collects the selected first values of the type, description and grade
		// columns, and derives the two flags.
		for(int i = 0; i < dataSource.size(); i++){
			PdResolvedDetailEntity item = dataSource.get(i);
			if(item.getColdetail().getName().equals("schemeDeviationId")){

				String value = "";
				if(item.getValues() != null && item.getValues().size() > 0){
					value = item.getValues().get(0);
				}
				isSchemeDeviation = false;
				if(!TextUtils.isEmpty(value) && item.getOptions() != null){
					for(int j = 0; j < item.getOptions().size(); j++){
						InspectEntity.DataEntity.Options option = item.getOptions().get(j);
						// The flag turns true when the selected schemeDeviationId option's key is
						// "1". Each call resets the flag, so a new selection can turn it off
						// again.
						if(option.getValue().equals(value) && option.getKey().equals("1")){
							isSchemeDeviation = true;
						}
					}
				}


			}
			if(item.getColdetail().getName().equals("rangeTypeId")){

				String value = "";
				if(item.getValues() != null && item.getValues().size() > 0){
					value = item.getValues().get(0);
				}
				if(!TextUtils.isEmpty(value) && item.getOptions() != null){
					for(int j = 0; j < item.getOptions().size(); j++){
						InspectEntity.DataEntity.Options option = item.getOptions().get(j);
						if(option.getValue().equals(value) && option.getKey().equals("ccp_insp_subject")){
							range = 1;
						}
					}
				}
			}

			if(item.getColdetail().getName().equals("descript")){
				if(item.getValues() != null && item.getValues().size() > 0){
					descript = item.getValues().get(0);
				}
			}

			if(item.getColdetail().getName().equals("gradeId")){
				if(item.getValues() != null && item.getValues().size() > 0){
					gradeId = item.getValues().get(0);
				}
			}

			if(item.getColdetail().getName().equals("pdTypeId")){
				if(item.getValues() != null && item.getValues().size() > 0){
					pdTypeId = item.getValues().get(0);
				}
			}

			if(item.getColdetail().getName().equals("subPdTypeId")){
				if(item.getValues() != null && item.getValues().size() > 0){
					subPdTypeId = item.getValues().get(0);
				}
			}

			if(item.getColdetail().getName().equals("suggestPdTypeId")){
				if(item.getValues() != null && item.getValues().size() > 0){
					suggestPdTypeId = item.getValues().get(0);
				}
			}


		}
		Log.i("AAAAAA", "isSchemeDeviation:" + isSchemeDeviation);
		// Second pass: drops sub-type values whose parent has no children. If the subPdTypeId
		// column comes before suggestPdTypeId, its cleared value also feeds the suggestPdTypeId
		// check.
		for(int i = 0; i < dataSource.size(); i++){
			PdResolvedDetailEntity item = dataSource.get(i);
			if(item.getColdetail().getName().equals("subPdTypeId")){
				Log.i("pd类型", "pdTypeId:" + pdTypeId);
				if(TextUtils.isEmpty(pdTypeId) || !hasSubEntry(subEntryArr, pdTypeId)){
					item.setValues(null);
					subPdTypeId = "";
				}
			}

			if(item.getColdetail().getName().equals("suggestPdTypeId")){
				Log.i("pd类型", "subPdTypeId:" + subPdTypeId);
				if(TextUtils.isEmpty(subPdTypeId) || !hasSubEntry(subEntryArr, subPdTypeId)){
					item.setValues(null);
					suggestPdTypeId = "";
				}
			}
		}

		// Makes sure the large separator above the people section is inserted only once, before
		// the first person selector.
		boolean choseTag = true;

		for(int i = 0; i < dataSource.size(); i++){
			PdResolvedDetailEntity item = dataSource.get(i);
			String status = item.getColdetail().getStatus();
			// Columns whose status is not "active" are never shown.
			if(!status.equals("active")){
				continue;
			}

			// Person columns are mapped to the people display types. multi_select becomes
			// chose_people_multi, and dropdown or single_select becomes chose_people_signal.
			if(item.getColdetail().isChoicePerson()){
				if(item.getColdetail().getDispType().equals("multi_select")){
					item.getColdetail().setDispType("chose_people_multi");
				}else if(item.getColdetail().getDispType().equals("dropdown") ||
						item.getColdetail().getDispType().equals("single_select")){
					item.getColdetail().setDispType("chose_people_signal");
				}
			}

			// Columns with businessAble 1 are hidden unless the record is a scheme deviation. When
			// they are shown, the next step clears their required flag.
			if(item.getColdetail().getBusinessAble() == 1 && !isSchemeDeviation){
				Log.i("AAAAAA", "name:" + item.getColdetail().getI18nValue());
				continue;
			}

			if(item.getColdetail().getName().equals("subjects") && range == 0){
				continue;
			}

			if(item.getColdetail().getName().equals("instanceStatus")){
				continue;
			}

			if(item.getColdetail().getBusinessAble() == 1){
				item.getColdetail().setRequired(0);
			}

			// A sub-type column whose parent has no children is made non-editable, has its values
			// dropped and is left out of the form.
			if(item.getColdetail().getName().equals("subPdTypeId")){
				Log.i("pd类型", "pdTypeId:" + pdTypeId);
				if(TextUtils.isEmpty(pdTypeId) || !hasSubEntry(subEntryArr, pdTypeId)){
					item.getColdetail().setEditable(false);
					item.setValues(null);
					continue;
				}
			}


			if(item.getColdetail().getName().equals("suggestPdTypeId")){
				Log.i("pd类型", "subPdTypeId:" + subPdTypeId);
				if(TextUtils.isEmpty(subPdTypeId) || !hasSubEntry(subEntryArr, subPdTypeId)){
					item.getColdetail().setEditable(false);
					item.setValues(null);
					continue;
				}
			}

			// The suggestion comes from the most specific type chosen. For example, pdTypeId "P"
			// with subPdTypeId "S" and an empty suggestPdTypeId looks up "S".
			String id = "";
			if(!TextUtils.isEmpty(suggestPdTypeId)){
				id = suggestPdTypeId;
			}else{
				if(!TextUtils.isEmpty(subPdTypeId)){
					id = subPdTypeId;
				}else{
					id = pdTypeId;
				}
			}

			SubEntryEntity.DataEntity.Suggestion suggestion = getSuggestion(subEntryArr, id);

			if(suggestion != null){
				Log.i("pd类型", "gradeName:" + suggestion.getGradeName());
				Log.i("pd类型", "suggestDescription:" + suggestion.getSuggestDescription());
				// An empty description or grade is filled from the suggestion. Values the record
				// already has are kept.
				if(TextUtils.isEmpty(descript) && item.getColdetail().getName().equals("descript")){
					ArrayList<String> values = new ArrayList<>();
					values.add(suggestion.getSuggestDescription());
					item.setValues(values);
				}

				if(TextUtils.isEmpty(gradeId) && item.getColdetail().getName().equals("gradeId")){
					ArrayList<String> values = new ArrayList<>();
					values.add(suggestion.getGradeId());
					item.setValues(values);
				}

				// reasonForInconsistency stays hidden unless the record's own grade is set and
				// differs from the suggested grade. Without any suggestion it is always hidden.
				if(item.getColdetail().getName().equals("reasonForInconsistency") && (TextUtils.isEmpty(gradeId) || gradeId.equals(suggestion.getGradeId()))){
					item.getColdetail().setEditable(false);
					continue;
				}

			}else{
				if(item.getColdetail().getName().equals("reasonForInconsistency")){
					item.getColdetail().setEditable(false);
					continue;
				}
			}

			// Display types not listed here add no widget.
			switch (item.getColdetail().getDispType()){
				case "single_line_text": addCommonSelector(item, false, suggestion); break;
				case "multi_line_text":
				case "label":
					addVoiceInputView(item, false); break;  // LABEL 按多行文本处理

				case "attachment": addAttachmentSelector(item, false); break;
				case "single_select": addCommonSelector(item, false, suggestion); break;
				case "multi_select": addMultiLineSelector(item, false); break;
				case "dropdown": addCommonSelector(item, false, suggestion);break;
				case "radio": addCommonSelector(item, false, suggestion);break;
				case "chose_people_signal":
				case "chose_people_multi":
					if(choseTag){
						// The previous builder's trailing small separator is replaced with a large
						// one that opens the people section.
						if(mContainer.getChildCount() > 0){
							mContainer.removeViewAt(mContainer.getChildCount() - 1);
						}
						addLargeSeparate();
						choseTag = false;
					}
					addPersonSelector(item, false); break;

				case "DATE":
				case "date":
				case "DateToDay":
				case "DateTimeHour":
				case "DateTimeMinute":
					addCommonSelector(item, false, suggestion); break;

				case "single_line_number": addCommonSelector(item, false, suggestion); break;
				case "readonly": addReadonlySelector(item, false); break;

				default: break;

			}
		}
	}


	/**
	 * 添加项目
	 */
	private void addProject(boolean editable) {
		CommonSelector projectName = new CommonSelector(this,editable);
		projectName.setName(getString(R.string.projectName));
		projectName.setContentHint(getString(R.string.choose_hint));
		if(!editable){
			projectName.setType("readonly");
		}
		// The content is empty when the project is not in the cache.
		ProjectV2Entity.InnerData.DataEntity project = CacheUtils.getProjectInfoById(this, projectId);
		String value = "";
		if(project != null){
			value = project.getProgramCode();
		}
		projectName.setId("project_select");
		projectName.setContent(value);
		projectName.setProjectAndSite(projectId, siteId);
		mContainer.addView(projectName);
	}

	/**
	 * 添加站点
	 */
	private void addSite(boolean editable){
		CommonSelector siteName = new CommonSelector(this, editable);
		siteName.setName(getString(R.string.siteName));
		siteName.setContentHint(getString(R.string.choose_hint));
		if(!editable){
			siteName.setType("readonly");
		}
		SiteEntity.InnerData.DataEntity site = CacheUtils.getSiteInfoById(this, siteId);
		String value = "";
		String secondaryCode = "";
		if(site != null){
			value = site.getAliasName();
			if(!TextUtils.isEmpty(site.getsecondaryCode())){
				secondaryCode = "(" + site.getsecondaryCode() + ")";
			}
		}
		siteName.setId("site_select");
		// The secondary code is prefixed in brackets: secondary code "S01" and alias "City
		// Hospital" give "(S01)City Hospital".
		siteName.setContent(secondaryCode + value);
		siteName.setProjectAndSite(projectId, siteId);
		mContainer.addView(siteName);
	}

	private void addProjectAndSite(boolean editable){
		addProject(editable);
		addSmallSeparate();
		addSite(editable);
	}



	/**
	 * 添加通用选择控件
	 */
	private void addCommonSelector(PdResolvedDetailEntity entity, boolean editable, SubEntryEntity.DataEntity.Suggestion suggestion) {
		CommonSelector commonSelector = new CommonSelector(this, editable);
		commonSelector.setName(entity.getColdetail().getI18nValue());
		commonSelector.setId(entity.getColdetail().getId());
		commonSelector.setType(entity.getColdetail().getDispType());
		commonSelector.setTips(entity.getColdetail().getHintMsg());
		commonSelector.setOrigin(91);
		commonSelector.setValueFormat(entity.getColdetail().getValueFormat());
		commonSelector.setIsMust(entity.getColdetail().getRequired());
		commonSelector.setOptions(entity.getOptions());
		// The grade row shows the suggested grade name as extra text, or nothing when there is no
		// suggestion.
		if(entity.getColdetail().getName().equals("gradeId")){
			if(suggestion != null){
				commonSelector.setExtra(getString(R.string.suggest_pd) + suggestion.getGradeName());
			}else{
				commonSelector.setExtra("");
			}
		}

		switch (entity.getColdetail().getDispType()){
			case "single_line_text":
			case "dropdown":
			case "single_select":
			case "chose_people_signal":
			case "radio":
			case "single_line_number":
				commonSelector.setContentHint(getString(R.string.choose_hint));
				// Only the first value is shown. Values that were split by commas are not used by
				// this widget.
				if(entity.getValues() != null && entity.getValues().size() > 0){
					commonSelector.setValue(entity.getValues().get(0));
				}
				break;

			case "DATE":
			case "date":
			case "DateTimeHour":
			case "DateTimeMinute":
			case "DateToDay":
				commonSelector.setContentHint(getString(R.string.choose_date_hint));
				if(entity.getValues() != null && entity.getValues().size() > 0){
					commonSelector.setValue(entity.getValues().get(0));
				}
				break;

			case "readonly": break;

			// Other types, such as the rest of the single_line family, get an empty hint and no
			// value.
			default: commonSelector.setContentHint(""); break;

		}


		mContainer.addView(commonSelector);
		addSmallSeparate();
	}

	/**
	 * 添加只读控件
	 */
	private void addReadonlySelector(PdResolvedDetailEntity entity, boolean editable) {
		CommonSelector readonlySelector = new CommonSelector(this, editable);
		readonlySelector.setName(entity.getColdetail().getI18nValue());
		readonlySelector.setType(entity.getColdetail().getDispType());
		readonlySelector.setTips(entity.getColdetail().getHintMsg());
		readonlySelector.setIsMust(entity.getColdetail().getRequired());
		readonlySelector.setValueType(entity.getColdetail().getValueType());
		readonlySelector.setValueFormat(entity.getColdetail().getValueFormat());
		readonlySelector.setOrigin(91);
		if(entity.getValues() != null && entity.getValues().size() > 0){
			readonlySelector.setContent(entity.getValues().get(0));
		}
		mContainer.addView(readonlySelector);
		addSmallSeparate();
	}

	/**
	 * 添加多行文本控件
	 */
	private void addVoiceInputView(PdResolvedDetailEntity entity, boolean editable) {
		VoiceInputView voiceInputView = new VoiceInputView(this, editable);
		voiceInputView.setName(entity.getColdetail().getI18nValue());
		voiceInputView.setTips(entity.getColdetail().getHintMsg());
		voiceInputView.setId(entity.getColdetail().getId());
		voiceInputView.setIsMust(entity.getColdetail().getRequired());
		voiceInputView.setOrigin(91);
		if(entity.getValues() != null && entity.getValues().size() > 0){
			voiceInputView.setValue(entity.getValues().get(0));
		}
		mContainer.addView(voiceInputView);
		addSmallSeparate();
	}

	/**
	 * 添加附件控件
	 */
	private void addAttachmentSelector(PdResolvedDetailEntity entity, boolean editable) {
		AttachmentSelector attachmentSelector = new AttachmentSelector(this, this, editable, projectId);
		attachmentSelector.setName(entity.getColdetail().getI18nValue());
		attachmentSelector.setTips(entity.getColdetail().getHintMsg());
		attachmentSelector.setId(entity.getColdetail().getId());
		attachmentSelector.setOrigin(91);
		attachmentSelector.setIsMust(entity.getColdetail().getRequired());
		if(entity.getValues() != null && entity.getValues().size() > 0){
			attachmentSelector.setValue(entity.getValues().get(0));
		}
		mContainer.addView(attachmentSelector);
		addSmallSeparate();
	}

	/**
	 * 添加多选控件
	 */
	private void addMultiLineSelector(PdResolvedDetailEntity entity, boolean editable) {
		MultiLineSelector multiLineSelector = new MultiLineSelector(this, editable);
		multiLineSelector.setName(entity.getColdetail().getI18nValue());
		multiLineSelector.setId(entity.getColdetail().getId());
		multiLineSelector.setOptions(entity.getOptions());
		// The whole value list is passed, so every split value is shown.
		multiLineSelector.setValues(entity.getValues());
		multiLineSelector.setOrigin(91);
		multiLineSelector.setTips(entity.getColdetail().getHintMsg());
		multiLineSelector.setIsMust(entity.getColdetail().getRequired());
		mContainer.addView(multiLineSelector);
		addSmallSeparate();
	}


	/**
	 * 添加人员多/单选控件
	 */
	private void addPersonSelector(PdResolvedDetailEntity entity, boolean editable) {
		PersonSelector personSelector = new PersonSelector(this, editable);
		personSelector.setName(entity.getColdetail().getI18nValue());
		personSelector.setTips(entity.getColdetail().getHintMsg());
		personSelector.setOptions(entity.getOptions());
		personSelector.setValue(entity.getValues());
		personSelector.setOrigin(91);
		personSelector.setId(entity.getColdetail().getId());
		personSelector.setType(entity.getColdetail().getName());
		personSelector.setIsMust(entity.getColdetail().getRequired());
		personSelector.setProjectAndSite(projectId, siteId);
		// Single selection is used for every people type except chose_people_multi.
		if(entity.getColdetail().getDispType().equals("chose_people_multi")){
			personSelector.setSignal(false);
		}else{
			personSelector.setSignal(true);
		}

		mContainer.addView(personSelector);
		addLargeSeparate();
	}


	@Override
	public void getSubjectCompleted(SubjectEntity detailEntity) {
		if(detailEntity != null){

			// The subject list is stored before the detail request so that resolvedData can build
			// the subjects options.
			subjectList = detailEntity.getData().getRows();

			mPdDetailPresenterImpl.getPdDetail(id, false);
		}
	}

	private void getSubject(){

		// Requests every subject of the project at the one site, sorted by subjectNo in descending
		// order and without paging.
		HashMap<String, Object> params = new HashMap<>();
		params.put("sortField", "subjectNo");
		params.put("asc", false);
		params.put("pageable", false);
		params.put("projectId", projectId);
		ArrayList<String> arr = new ArrayList<>();
		arr.add(siteId);
		params.put("siteIds", arr);

		mGetSubjectPresenterImpl.getSubject(createRequestBody(params));

	}

	@Override
	public void getSubEntryCompleted(SubEntryEntity detailEntity) {
		if(detailEntity != null){
			subEntryArr = detailEntity.getData();
			updateSubEntry(false);
		}
	}

	/**
	 * Rebuilds the subPdTypeId options from the children of the top-level tree entry matching the
	 * selected pdTypeId, then continues with updateSuggestEntry. An empty pdTypeId, or a match
	 * with no children, leaves an empty option list. When isAction is true, the column's values
	 * are cleared as well.
	 */
	private void updateSubEntry(boolean isAction){
		Log.i("updateSubEntry", "111");
		String pdTypeId = "";
		for(int i = 0; i < dataSource.size(); i++){
			PdResolvedDetailEntity item = dataSource.get(i);
			if(item.getColdetail().getName().equals("pdTypeId")){
				if(item.getValues() != null && item.getValues().size() > 0){
					pdTypeId = item.getValues().get(0);
				}
				break;
			}
		}
		Log.i("updateSubEntry", "pdTypeId:" + pdTypeId);
		if(!TextUtils.isEmpty(pdTypeId)){
			ArrayList<InspectEntity.DataEntity.Options> optionsArr = new ArrayList<>();
			if(subEntryArr != null && subEntryArr.size() > 0){
				for(int i = 0; i < subEntryArr.size(); i++){
					// Only top-level entries are compared, and the loop stops at the first match.
					if(pdTypeId.equals(subEntryArr.get(i).getDictionaryEntryId())){
						ArrayList<SubEntryEntity.DataEntity> arr = subEntryArr.get(i).getChildren();

						if(arr != null && arr.size() > 0){
							Log.i("updateSubEntry", "333");
							for(int j = 0; j < arr.size(); j++){
								SubEntryEntity.DataEntity item = arr.get(j);
								InspectEntity.DataEntity.Options option = new InspectEntity.DataEntity.Options();
								option.setName(item.getI18nValue());
								option.setValue(item.getId());
								option.setKey(item.getValue()); //value对应的Key字段
								option.setAvailable((item.getIsDeleted() == 1 || item.getIsAvailable() == 0) ? 0 : 1);
								optionsArr.add(option);
							}
						}

						break;

					}
				}
			}


			for(int i = 0; i < dataSource.size(); i++){
				PdResolvedDetailEntity item = dataSource.get(i);
				if(item.getColdetail().getName().equals("subPdTypeId")){
					item.setOptions(optionsArr);
					Log.i("updateSubEntry", "444");
					if(isAction){
						item.setValues(null);
					}
					break;
				}
			}

		}else{
			for(int i = 0; i < dataSource.size(); i++){
				PdResolvedDetailEntity item = dataSource.get(i);
				if(item.getColdetail().getName().equals("subPdTypeId")){
					ArrayList<InspectEntity.DataEntity.Options> optionsArr = new ArrayList<>();
					item.setOptions(optionsArr);
					break;
				}
			}
		}



		updateSuggestEntry(isAction);
	}

	/**
	 * Rebuilds the suggestPdTypeId options from the children of the second-level entry matching
	 * the selected subPdTypeId. It only searches one level below the top. An empty subPdTypeId
	 * leaves an empty option list. It always finishes by rebuilding the form.
	 */
	private void updateSuggestEntry(boolean isAction){
		Log.i("updateSuggestEntry", "111");
		String subPdTypeId = "";
		for(int i = 0; i < dataSource.size(); i++){
			PdResolvedDetailEntity item = dataSource.get(i);
			if(item.getColdetail().getName().equals("subPdTypeId")){
				Log.i("updateSuggestEntry", "222");
				if(item.getValues() != null && item.getValues().size() > 0){
					subPdTypeId = item.getValues().get(0);
				}
				break;
			}
		}
		Log.i("updateSuggestEntry", "subPdTypeId:" + subPdTypeId);
		if(!TextUtils.isEmpty(subPdTypeId)){
			ArrayList<InspectEntity.DataEntity.Options> optionsArr = new ArrayList<>();
			if(subEntryArr != null && subEntryArr.size() > 0){
				for(int i = 0; i < subEntryArr.size(); i++){
					SubEntryEntity.DataEntity item1 = subEntryArr.get(i);
					if(item1.getChildren() != null && item1.getChildren().size() > 0){
						for(int j = 0; j < item1.getChildren().size(); j++){
							if(subPdTypeId.equals(item1.getChildren().get(j).getDictionaryEntryId())){
								ArrayList<SubEntryEntity.DataEntity> arr = item1.getChildren().get(j).getChildren();

								if(arr != null && arr.size() > 0){
									Log.i("updateSuggestEntry", "333");
									for(int k = 0; k < arr.size(); k++){
										SubEntryEntity.DataEntity item = arr.get(k);
										InspectEntity.DataEntity.Options option = new InspectEntity.DataEntity.Options();
										option.setName(item.getI18nValue());
										option.setValue(item.getId());
										option.setKey(item.getValue()); //value对应的Key字段
										option.setAvailable((item.getIsDeleted() == 1 || item.getIsAvailable() == 0) ? 0 : 1);
										optionsArr.add(option);
									}
								}

								// The break leaves only the inner loop, so later top-level entries
								// are still searched. A duplicate match there would add its
								// children too.
								break;
							}
						}
					}

				}
			}


			for(int i = 0; i < dataSource.size(); i++){
				PdResolvedDetailEntity item = dataSource.get(i);
				if(item.getColdetail().getName().equals("suggestPdTypeId")){
					item.setOptions(optionsArr);
					if(isAction){
						item.setValues(null);
					}
					break;
				}
			}

		}else{
			for(int i = 0; i < dataSource.size(); i++){
				PdResolvedDetailEntity item = dataSource.get(i);
				if(item.getColdetail().getName().equals("suggestPdTypeId")){
					ArrayList<InspectEntity.DataEntity.Options> optionsArr = new ArrayList<>();
					item.setOptions(optionsArr);
					break;
				}
			}
		}
		// addView runs whatever the branch, so the form always reflects the option lists that were
		// just rebuilt.
		addView();
	}



}
