/*
 * Provides one labelled form row that shows a value and lets the user change it through an inline
 * text field, a date wheel, an option wheel or a separate selection screen, depending on the
 * configured type. Callers configure the row with setters (type, valueFormat, options, origin, id,
 * ranges) before calling setValue, setContentHint or tapping the row, because those read that
 * state to choose views and pickers. Edits are reported rather than kept: each picker callback,
 * text change or delete tap builds an Intent carrying id, values and origin and starts the host
 * activity chosen by the origin code. The generated binder fills the view fields in the
 * constructor.
 */
package com.quavebex.trialops.mvp.components;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnIncompleteTimeSelectListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.ui.activity.ae.AeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.cm.CmEditActivity;
import com.quavebex.trialops.mvp.ui.activity.common.PersonSelectActivity;
import com.quavebex.trialops.mvp.ui.activity.common.ProjectSelectActivity;
import com.quavebex.trialops.mvp.ui.activity.common.SiteSelectActivity;
import com.quavebex.trialops.mvp.ui.activity.file.FileEditActivity;
import com.quavebex.trialops.mvp.ui.activity.icf.IcfEditActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CreatePlanActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.MustWriteActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanReportDetailActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ProjectAndSiteInfoActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.RealDoActivity;
import com.quavebex.trialops.mvp.ui.activity.question.EditQuestionActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.EditConsentActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SdvActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectCreateActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.VisitDetailActivity;
import com.quavebex.trialops.utils.DateUtils;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CommonSelector extends LinearLayout {
    /**
     * mMust through mExtra are assigned by ButterKnife.bind in the constructor and are null until
     * that call returns.
     */
    TextView mMust;
    TextView mName;
    TextView mContent;
    LinearLayout mContainer;
    TextView mContentHint;
    ImageView mRightMore;
    EditText mEtContent;
    LinearLayout mDelete;
    LinearLayout mTipsContainer;
    TextView mExtra;
    /**
     * Rebuilt by initTimePicker or initInCompleteTimePicker on each date tap in jump, so it picks
     * up the current value, format and range.
     */
    private TimePickerView pvTime;
    private Context context;
    /**
     * Code that selects which host activity receives results; any value missing from the routing
     * switches, including the default 0, makes the callbacks return without starting anything.
     */
    private int origin;
    private OptionsPickerView pvOptions;
    private String tips = "";
    /**
     * Field key sent as the id extra with each result; the ids project_select and site_select also
     * switch the row to project and site selection in setId and jump.
     */
    private String id = "";
    /**
     * Widget kind string; setValue, setContentHint and jump each switch on it, so set it before
     * calling them.
     */
    private String type = "";
    /**
     * Upper-case pattern such as YYYY-MM-DD HH:mm; it is mapped to a Java date pattern for display
     * and to the picker's visible columns.
     */
    private String valueFormat = "";
    private boolean isEditable = true;
    private String valueType = "";
    /**
     * Last non-empty value from setValue: epoch milliseconds for date types, an option value for
     * selects, and plain text otherwise. initInCompleteTimePicker fills it with the current date
     * when it is empty.
     */
    private String value = "";
    private String siteId;
    private String projectId;
    /**
     * Null means setContentHint falls back to a 255-character limit.
     */
    private Integer maxLength = null;
    /**
     * When false, setContent lets non-date content wrap over several lines.
     */
    private boolean isReadOnlySingleLine = true;
    /**
     * Private copy made by setOptions; jump removes unavailable entries from it in place, so the
     * caller's list is not touched.
     */
    private ArrayList<InspectEntity.DataEntity.Options> mOptions = new ArrayList<>();
    /**
     * Suppresses the max-length toast on the first text change after the watcher is attached, such
     * as text set by setValue.
     */
    private boolean isEditTextFirstLoad = true;
    /**
     * Empty means the picker gets no bound on that side, "now" means the moment the picker opens,
     * and anything else must be an epoch-millisecond string for Long.parseLong.
     */
    private String startRange = "";
    private String endRange = "";

    /**
     * Inflates the row layout into this view, binds the fields and then applies the editable flag;
     * init must run after bind because it touches the bound views.
     */
    public CommonSelector(Context context, boolean isEditable) {
        super(context);
        this.context = context;
        this.isEditable = isEditable;
        LayoutInflater.from(context).inflate(R.layout.comp_common_row, this);
        ButterKnife.bind(this);
        init();
    }

    public CommonSelector(Context context) {
        this(context, true);
    }

    /**
     * A read-only row hides the arrow and delete views and disables the container and text field;
     * setId can enable the container again for project and site rows.
     */
    private void init() {
        if (!isEditable) {
            mRightMore.setVisibility(GONE);
            mDelete.setVisibility(GONE);
            mContainer.setEnabled(false);
            mEtContent.setEnabled(false);
        }
    }

    public void setName(String name) {
        this.mName.setText(name);
    }
    /**
     * Only setContentHint reads this, so call it before that method to take effect.
     */
    public void setMaxLength(Integer length) {
        this.maxLength = length;
    }
    /**
     * Shows content as fixed text and hides the hint, edit field and delete view; null or empty
     * content leaves the row unchanged. With valueType DATE the content is epoch milliseconds
     * shown with the mapped pattern, for example valueFormat "YYYY-MM-DD" gives "yyyy-MM-dd", and
     * an unknown format keeps the full seconds pattern.
     */
    public void setContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            mContent.setVisibility(VISIBLE);
            mContentHint.setVisibility(GONE);
            mEtContent.setVisibility(GONE);
            mDelete.setVisibility(GONE);
            if ("DATE".equals(valueType)) {
                String format = "yyyy-MM-dd HH:mm:ss";
                switch (valueFormat) {
                    case "YYYY-MM-DD HH:mm:ss":
                        format = "yyyy-MM-dd HH:mm:ss";
                        break;
                    case "YYYY-MM-DD HH:mm":
                        format = "yyyy-MM-dd HH:mm";
                        break;
                    case "YYYY-MM-DD HH":
                        format = "yyyy-MM-dd HH";
                        break;
                    case "YYYY-MM-DD":
                        format = "yyyy-MM-dd";
                        break;
                    default:
                        break;
                }
                // Long.parseLong throws NumberFormatException if DATE content is not a plain
                // millisecond number.
                Date date = new Date(Long.parseLong(content));
                mContent.setText(DateUtils.getTimeByFormat(date, format));
            } else {
                if (!isReadOnlySingleLine) {
                    mContent.setSingleLine(false);
                }
                mContent.setText(content);
            }
        }
    }

    /**
     * Stores a non-empty value and displays it according to type. The first switch chooses the
     * text and visible view; the second switch swaps the arrow for the delete view on select and
     * date rows. Null or empty input returns at once and leaves both the field and the views as
     * they were.
     */
    public void setValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        this.value = value;
        switch (type) {
            case "single_select":
            case "dropdown":
            case "chose_people_signal":
            case "radio":
                // Every option is checked, so if several share the value, the last one's name is
                // shown. With no match the content view is still made visible, keeping whatever
                // text it had.
                for (int i = 0; i < mOptions.size(); i++) {
                    InspectEntity.DataEntity.Options options = mOptions.get(i);
                    if (options.getValue().equals(value)) {
                        mContent.setVisibility(VISIBLE);
                        mContentHint.setVisibility(GONE);
                        mContent.setText(options.getName());
                    }
                }
                mContent.setVisibility(VISIBLE);
                mContentHint.setVisibility(GONE);
                break;
            // Text types show the edit field. If setContentHint already attached its watcher, this
            // setText fires it and can start the host activity with the same value.
            case "single_line_number":
            case "single_line_text":
                mEtContent.setText(value);
                mEtContent.setVisibility(VISIBLE);
                mContentHint.setVisibility(GONE);
                mContent.setVisibility(GONE);
                break;
            // Incomplete dates are stored as already-formatted text built by
            // initInCompleteTimePicker, so they are shown as is without parsing.
            case "incomplete_date":
                Log.i("INCOMPLETE_DATE","value:"+value);
                mContent.setText(value);
                mContent.setVisibility(VISIBLE);
                mContentHint.setVisibility(GONE);
                break;
            case "DATE":
            case "date":
            case "DateTimeHour":
            case "DateTimeMinute":
            case "DateToDay":
                // Date types expect epoch milliseconds; valueFormat "YYYY-MM-DD HH:mm" maps to
                // "yyyy-MM-dd HH:mm", and an unmatched format keeps seconds.
                String format = "yyyy-MM-dd HH:mm:ss";
                switch (valueFormat) {
                    case "YYYY-MM-DD HH:mm:ss":
                        format = "yyyy-MM-dd HH:mm:ss";
                        break;
                    case "YYYY-MM-DD HH:mm":
                        format = "yyyy-MM-dd HH:mm";
                        break;
                    case "YYYY-MM-DD HH":
                        format = "yyyy-MM-dd HH";
                        break;
                    case "YYYY-MM-DD":
                        format = "yyyy-MM-dd";
                        break;
                    default:
                        break;
                }
                String str = DateUtils.getTimeByFormat(new Date(Long.parseLong(value)), format);
                mContent.setText(str);
                mContent.setVisibility(VISIBLE);
                mContentHint.setVisibility(GONE);
                break;
        }
        // Because empty values returned at the top, this switch always reaches the delete-visible
        // branch; a read-only row then hides both the delete view and the arrow.
        // chose_people_signal is not listed here, so its icons stay as they were.
        switch (type) {
            case "single_select":
            case "dropdown":
            case "DATE":
            case "date":
            case "DateTimeHour":
            case "DateTimeMinute":
            case "DateToDay":
            case "radio":
                if (!TextUtils.isEmpty(value)) {
                    mDelete.setVisibility(VISIBLE);
                    mRightMore.setVisibility(GONE);
                } else {
                    mDelete.setVisibility(GONE);
                    mRightMore.setVisibility(VISIBLE);
                }
                if (!isEditable) {
                    mDelete.setVisibility(GONE);
                    mRightMore.setVisibility(GONE);
                }
                break;
        }
    }

    /**
     * Text types turn the row into an inline editor that reports every change. All other types
     * show contentHint as a placeholder label, or an empty one for a read-only row.
     */
    public void setContentHint(String contentHint) {
        switch (type) {
            case "single_line_number":
            case "single_line_text":
                mDelete.setVisibility(GONE);
                mRightMore.setVisibility(GONE);
                mEtContent.setVisibility(VISIBLE);
                mContentHint.setVisibility(GONE);
                mContent.setVisibility(GONE);
                mEtContent.setHint(isEditable ? context.getString(R.string.input_hint) : "");
                mEtContent.setImeOptions(EditorInfo.IME_ACTION_DONE);
                // Number rows accept digits and a decimal point; the watcher below also trims the
                // input to one decimal place.
                if (type.equals("single_line_number")) {
                    mEtContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }
                // A local final copy is needed because the anonymous watcher captures it; for
                // example, maxLength 20 gives a 20-character LengthFilter and a toast at exactly
                // 20 characters.
                final int max = maxLength != null ? maxLength : 255;
                mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
                mEtContent.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Log.i("callBackSelector", "common afterTextChanged s:" + s);
                        // The LengthFilter blocks longer input, so reaching the limit exactly is
                        // the signal to warn; the first change after attaching is skipped.
                        if (s.toString().length() == max && !isEditTextFirstLoad) {
                            ToastUtils.showShortSafe(String.format(context.getString(R.string.max_input_length), max));
                        }
                        isEditTextFirstLoad = false;
                        if ("single_line_number".equals(type)) {
                            // 判断小数点后一位
                            int index = s.toString().indexOf(".");
                            Log.i("pointpoint", "index:" + index);
                            // An index at or below length-3 means two or more digits follow the
                            // point. For example, "12.345" has index 2 and length 6, so it becomes
                            // "12.3"; "12.3" has index 2 and length 4 and passes through.
                            if (index >= 0 && index <= s.toString().length() - 3) {
                                String text = s.toString().substring(0, index + 2);
                                // setText re-enters afterTextChanged with the trimmed text, and
                                // returning here leaves that nested pass as the only one that
                                // sends a result.
                                mEtContent.setText(text);
                                mEtContent.setSelection(text.length());
                                s = new SpannableStringBuilder(text);
                                return;
                            }
                        }
                        Intent intent;
                        // Each known origin code picks one host activity; an unknown code ends the
                        // callback without sending anything.
                        switch (origin) {
                            case 109:
                                intent = new Intent(context, VisitDetailActivity.class);
                                break;
                            case 26:
                                intent = new Intent(context, CreatePlanActivity.class);
                                break;
                            case -1:
                                intent = new Intent(context, RealDoActivity.class);
                                break;
                            case 61:
                                intent = new Intent(context, EditPdActivity.class);
                                break;
                            case 119:
                                intent = new Intent(context, SdvActivity.class);
                                break;
                            case 124:
                                intent = new Intent(context, FileEditActivity.class);
                                break;
                            case 30:
                                intent = new Intent(context, PlanReportDetailActivity.class);
                                break;
                            case 64:
                                intent = new Intent(context, SubjectHomeActivity.class);
                                break;
                            case 107: // 新建受试者 --新建或者编辑
                                intent = new Intent(context, SubjectCreateActivity.class);
                                break;
                            case -7:
                                intent = new Intent(context, CmEditActivity.class);
                                break;
                            case -6:
                                intent = new Intent(context, AeEditActivity.class);
                                break;
                            case -5:
                                intent = new Intent(context, SaeEditActivity.class);
                                break;
                            case -8:
                                intent = new Intent(context, EditConsentActivity.class);
                                break;
                            case -4:
                                intent = new Intent(context, IcfEditActivity.class);
                                break;
                            case 55:
                                intent = new Intent(context, EditQuestionActivity.class);
                                break;
                            case 132:
                                intent = new Intent(context, MustWriteActivity.class);
                                break;
                            default:
                                return;
                        }
                        ArrayList<String> strings = new ArrayList<>();
                        // A cleared field sends a null values extra, while the delete button sends
                        // an empty list.
                        if (TextUtils.isEmpty(s)) {
                            strings = null;
                        } else {
                            strings.add(s.toString());
                        }
                        // Only this text path marks the result with ignoreUpdate.
                        intent.putExtra("ignoreUpdate", true);
                        intent.putExtra("values", strings);
                        intent.putExtra("id", id);
                        intent.putExtra("origin", origin);
                        context.startActivity(intent);
                    }
                });
                break;
            default:
                mContentHint.setVisibility(VISIBLE);
                mContent.setVisibility(GONE);
                mContentHint.setText(isEditable ? contentHint : "");
                mEtContent.setVisibility(GONE);
                break;
        }
    }

    /**
     * For project and site rows the arrow is shown and the container is enabled even after init
     * disabled it, so a read-only row can still open the info screen in jump.
     */
    public void setId(String id) {
        this.id = id;
        if (id.equals("project_select") || id.equals("site_select")) {
            mRightMore.setVisibility(VISIBLE);
            mContainer.setEnabled(true);
        }
    }

    /**
     * Only status 1 shows the required marker; INVISIBLE rather than GONE keeps its space in the
     * row.
     */
    public void setIsMust(int status) {
        if (status == 1) {
            mMust.setVisibility(VISIBLE);
        } else {
            mMust.setVisibility(INVISIBLE);
        }
    }

    /**
     * Empty tips hide the tips view but keep any earlier text in the tips field.
     */
    public void setTips(String tips) {
        if (!TextUtils.isEmpty(tips)) {
            this.tips = tips;
            mTipsContainer.setVisibility(VISIBLE);
        } else {
            mTipsContainer.setVisibility(GONE);
        }
    }

    /**
     * Returns true as soon as DimenUtil.isWidthOverScreen reports true for any option name
     * measured at 16; an empty option list gives false and the wheel picker is used.
     */
    private boolean isSingleToPage() {
        if (mOptions == null || mOptions.size() == 0) {
            return false;
        }
        for (int i = 0; i < mOptions.size(); i++) {
            InspectEntity.DataEntity.Options options = mOptions.get(i);
            if (DimenUtil.isWidthOverScreen(options.getName(), 16)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The antiShake check, when present, drops repeated taps on the same view id, on top of the
     * binder's debouncing listener.
     */
    public void onClick(View v) {
        if (Application.antiShake != null && Application.antiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_container:
                jump();
                break;
            // Delete sends an empty values list to the host activity for this origin; the row's
            // own value and views stay unchanged.
            case R.id.ll_delete:
                Intent intent;
                switch (origin) {
                    case 109:
                        intent = new Intent(context, VisitDetailActivity.class);
                        break;
                    case 26:
                        intent = new Intent(context, CreatePlanActivity.class);
                        break;
                    case -1:
                        intent = new Intent(context, RealDoActivity.class);
                        break;
                    case 61:
                        intent = new Intent(context, EditPdActivity.class);
                        break;
                    case 119:
                        intent = new Intent(context, SdvActivity.class);
                        break;
                    case 124:
                        intent = new Intent(context, FileEditActivity.class);
                        break;
                    case 30:
                        intent = new Intent(context, PlanReportDetailActivity.class);
                        break;
                    case 64:
                        intent = new Intent(context, SubjectHomeActivity.class);
                        break;
                    case 107: // 新建受试者 --新建或者编辑
                        intent = new Intent(context, SubjectCreateActivity.class);
                        break;
                    case -7:
                        intent = new Intent(context, CmEditActivity.class);
                        break;
                    case -6:
                        intent = new Intent(context, AeEditActivity.class);
                        break;

                    case -5:
                        intent = new Intent(context, SaeEditActivity.class);
                        break;
                    case -8:
                        intent = new Intent(context, EditConsentActivity.class);
                        break;
                    case -4:
                        intent = new Intent(context, IcfEditActivity.class);
                        break;
                    case 55:
                        intent = new Intent(context, EditQuestionActivity.class);
                        break;
                    case 132:
                        intent = new Intent(context, MustWriteActivity.class);
                        break;
                    default:
                        return;
                }
                ArrayList<String> strings = new ArrayList<>();
                intent.putExtra("id", id);
                intent.putExtra("values", strings);
                intent.putExtra("origin", origin);
                context.startActivity(intent);
                break;
            case R.id.ll_tips:
                // Shows the stored tips text with a confirm button; both listeners do nothing, so
                // the dialog only closes.
                DialogUtils.create(context).showCommonAlertOpsWithTitle(context.getString(R.string.dialog_hint), tips, "", context.getString(R.string.confirm), new OnItemClickListener() {
                    @Override
                    public void onItemClick(int posion) {

                    }
                }, new OnItemClickListener() {
                    @Override
                    public void onItemClick(int posion) {

                    }
                }, true);
                break;
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Chooses the editor opened by a row tap. Project and site ids always go to a selection or
     * info screen and return; other rows branch on type.
     */
    private void jump() {
        if (id.equals("project_select") || id.equals("site_select")) {
            if (isEditable) {
                Intent intent;
                if (id.equals("project_select")) {
                    // Project selection needs only the origin, while site selection also gets the
                    // current project and site ids.
                    intent = new Intent(context, ProjectSelectActivity.class);
                    intent.putExtra("origin", origin);
                } else {
                    intent = new Intent(context, SiteSelectActivity.class);
                    intent.putExtra("origin", origin);
                    intent.putExtra("projectId", projectId);
                    intent.putExtra("siteId", siteId);
                }
                context.startActivity(intent);
            } else {
                // A read-only project or site row opens an info screen, with the id passed as the
                // type extra so it knows which of the two to show.
                Intent intent = new Intent(context, ProjectAndSiteInfoActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("siteId", siteId);
                intent.putExtra("type", id);
                context.startActivity(intent);
            }
            return;
        }
        switch (type) {
            // Date types rebuild the picker on every tap so it uses the current value, format and
            // range.
            case "DATE":
            case "date":
            case "DateTimeHour":
            case "DateTimeMinute":
            case "DateToDay":
                initTimePicker();
                pvTime.show();
                break;
            case "single_select":
            case "dropdown":
            case "radio":
                // Iterating backwards keeps indices valid while removing. An option is dropped
                // when either availability flag is 0; null flags keep it.
                for (int i = mOptions.size() - 1; i >= 0; i--) {
                    InspectEntity.DataEntity.Options options = mOptions.get(i);
                    if ((options.getAvailable() != null && options.getAvailable() == 0) || (options.getIsAvailable() != null && options.getIsAvailable() == 0)) {
                        mOptions.remove(options);
                    }
                }
                // If any option name is too wide, a full-screen single-choice list is opened with
                // the current value preselected; otherwise the bottom wheel is used.
                boolean isPage = isSingleToPage();
                if (isPage) {
                    ArrayList<String> strings = new ArrayList<>();
                    strings.add(value);
                    Intent intent = new Intent(context, PersonSelectActivity.class);
                    intent.putExtra("options", mOptions);
                    intent.putExtra("values", strings);
                    intent.putExtra("origin", origin);
                    intent.putExtra("name", mName.getText().toString());
                    intent.putExtra("id", id);
                    intent.putExtra("isPerson", false);
                    intent.putExtra("isSignal", true);
                    context.startActivity(intent);
                } else {
                    initOptionPicker();
                    pvOptions.show();
                }
                break;
            // People rows always use the selection screen, with the options and current value as a
            // one-element list.
            case "chose_people_signal":
                Intent intent = new Intent(context, PersonSelectActivity.class);
                ArrayList<String> strings = new ArrayList<>();
                strings.add(value);
                intent.putExtra("options", mOptions);
                intent.putExtra("values", strings);
                intent.putExtra("name", mName.getText().toString());
                intent.putExtra("id", id);
                intent.putExtra("isSignal", true);
                intent.putExtra("origin", origin);
                context.startActivity(intent);
                break;
            // Incomplete dates use a picker that returns formatted text instead of a Date.
            case "incomplete_date":
                initInCompleteTimePicker();
                pvTime.show();
                break;
        }

    }

    public void setValueFormat(String valueFormat) {
        this.valueFormat = valueFormat;
    }

    /**
     * Empty bounds are replaced with fixed millisecond strings, so after this call initTimePicker
     * always gets both bounds. Non-empty bounds, including "now", are stored unchanged.
     */
    public void setRangeDate(String start, String end) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        if (TextUtils.isEmpty(start)) {
            startDate.setTime(new Date());
            // Calendar months are zero-based, so 0 and 11 are the first and last months. The
            // fields are set in the default time zone, so the start bound equals 0 ms only when
            // that zone is UTC.
            startDate.set(1970, 0, 1, 0, 0, 0);
            this.startRange = String.valueOf(startDate.getTime().getTime());
        } else {
            this.startRange = start;
        }

        if (TextUtils.isEmpty(end)) {
            endDate.setTime(new Date());
            endDate.set(2100, 11, 31, 23, 59, 59);
            this.endRange = String.valueOf(endDate.getTime().getTime());
        } else {
            this.endRange = end;
        }
    }

    /**
     * Builds a picker where date and time parts may be left unknown. Its callback turns the
     * picker's string into text in valueFormat and sends it to the host activity.
     */
    private void initInCompleteTimePicker() {
        boolean[] type = new boolean[]{true, true, true, false, false, false};//年月日时分秒 的显示与否
        String format = "yyyy-MM-dd";

        switch (valueFormat) {
            case "YYYY-MM-DD HH:mm:ss":
                type = new boolean[]{true, true, true, true, true, true};
                format = "yyyy-MM-dd HH:mm:ss";
                break;
            case "YYYY-MM-DD HH:mm":
                type = new boolean[]{true, true, true, true, true, false};
                format = "yyyy-MM-dd HH:mm";
                break;
            case "YYYY-MM-DD HH":
                type = new boolean[]{true, true, true, true, false, false};
                format = "yyyy-MM-dd HH";
                break;
            // The default format is already "yyyy-MM-dd", so only the visible columns are set
            // here.
            case "YYYY-MM-DD":
                type = new boolean[]{true, true, true, false, false, false};
                break;
            default:
                break;
        }

        // This overwrites the value field, so a later setValue or tap sees the current date text
        // instead of empty.
        if (TextUtils.isEmpty(value)) {
            value = DateUtils.getTimeByFormat(new Date(), format);
        }
        //时间选择器
        pvTime = new TimePickerBuilder(context, new OnIncompleteTimeSelectListener() {
            @Override
            public void onTimeSelect(String startTime, View v) {
                String newTime = startTime;

                Log.i("onTimeSelect", "time:" + startTime);

                if (TextUtils.isEmpty(startTime)) {
                    return;
                }

                // The callback expects "date time" with three dash-separated date parts and three
                // colon-separated time parts; any other shape throws
                // ArrayIndexOutOfBoundsException here.
                String datetime = startTime.split(" ")[0];
                String time = startTime.split(" ")[1];

                String YY = datetime.split("-")[0];
                String MM = datetime.split("-")[1];
                String DD = datetime.split("-")[2];

                String HH = time.split(":")[0];
                String mm = time.split(":")[1];
                String ss = time.split(":")[2];

                // The picker reports a missing part with sentinel values: year 1969, month or day
                // 0, and -1 for hour, minute and second. Each is replaced with a fixed placeholder
                // label.
                if (YY.equals("1969")) {
                    YY = "未知";
                }
                if (MM.equals("0")) {
                    MM = "未知";
                }
                if (DD.equals("0")) {
                    DD = "未知";
                }
                if (HH.equals("-1")) {
                    HH = "未知";
                }
                if (mm.equals("-1")) {
                    mm = "未知";
                }
                if (ss.equals("-1")) {
                    ss = "未知";
                }
                // Only one-character parts are padded, so month 3 becomes "03" while the
                // two-character placeholder is left as is.
                if (MM.length() == 1) {
                    MM = "0" + MM;
                }
                if (DD.length() == 1) {
                    DD = "0" + DD;
                }
                if (HH.length() == 1) {
                    HH = "0" + HH;
                }
                if (mm.length() == 1) {
                    mm = "0" + mm;
                }
                if (ss.length() == 1) {
                    ss = "0" + ss;
                }

                // Only the parts in valueFormat are joined; for "YYYY-MM-DD HH" the minutes and
                // seconds are dropped. An unknown format sends the picker's raw string.
                switch (valueFormat) {
                    case "YYYY-MM-DD HH:mm:ss":
                        newTime = YY + "-" + MM + "-" + DD + " " + HH + ":" + mm + ":" + ss;
                        break;
                    case "YYYY-MM-DD HH:mm":
                        newTime = YY + "-" + MM + "-" + DD + " " + HH + ":" + mm;
                        break;
                    case "YYYY-MM-DD HH":
                        newTime = YY + "-" + MM + "-" + DD + " " + HH;
                        break;
                    case "YYYY-MM-DD":
                        newTime = YY + "-" + MM + "-" + DD;
                        break;
                    default:
                        break;
                }

                Intent intent;
                switch (origin) {
                    case 109:
                        intent = new Intent(context, VisitDetailActivity.class);
                        break;
                    case 26:
                        intent = new Intent(context, CreatePlanActivity.class);
                        break;
                    case -1:
                        intent = new Intent(context, RealDoActivity.class);
                        break;
                    case 61:
                        intent = new Intent(context, EditPdActivity.class);
                        break;
                    case 119:
                        intent = new Intent(context, SdvActivity.class);
                        break;
                    case 124:
                        intent = new Intent(context, FileEditActivity.class);
                        break;
                    case 30:
                        intent = new Intent(context, PlanReportDetailActivity.class);
                        break;
                    case 64:
                        intent = new Intent(context, SubjectHomeActivity.class);
                        break;
                    case 107: // 新建受试者 --新建或者编辑
                        intent = new Intent(context, SubjectCreateActivity.class);
                        break;
                    case -7:
                        intent = new Intent(context, CmEditActivity.class);
                        break;
                    case -6:
                        intent = new Intent(context, AeEditActivity.class);
                        break;
                    case -5:
                        intent = new Intent(context, SaeEditActivity.class);
                        break;
                    case -8:
                        intent = new Intent(context, EditConsentActivity.class);
                        break;
                    case -4:
                        intent = new Intent(context, IcfEditActivity.class);
                        break;
                    case 55:
                        intent = new Intent(context, EditQuestionActivity.class);
                        break;
                    case 132:
                        intent = new Intent(context, MustWriteActivity.class);
                        break;

                    default:
                        return;
                }

                // The formatted text goes into a one-element values list together with the id and
                // origin.
                intent.putExtra("id", id);
                ArrayList<String> strings = new ArrayList<>();
                strings.add(newTime);
                intent.putExtra("values", strings);
                intent.putExtra("origin", origin);
                context.startActivity(intent);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(type)
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setTitleText(context.getString(R.string.date))
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setDateString(value)
                .build();

        //弹出底部弹窗，宽度屏幕的宽度
        Dialog mDialog = pvTime.getDialog();
        // When the picker is a dialog, its content is stretched to full width at the bottom, and
        // the window slides in with a 0.3 background dim.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改为底部
                dialogWindow.setDimAmount(0.3f);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /**
     * Builds the full date picker. The initial selection is clamped into the range bounds, and the
     * chosen Date is sent to the host activity as a millisecond string.
     */
    private void initTimePicker() {
        // Flags are in the order year, month, day, hour, minute, second; for example, "YYYY-MM-DD
        // HH" shows the first four columns.
        boolean[] type = new boolean[]{true, true, true, true, true, true};//年月日时分秒 的显示与否
        switch (valueFormat) {
            case "YYYY-MM-DD HH:mm:ss":
                type = new boolean[]{true, true, true, true, true, true};
                break;
            case "YYYY-MM-DD HH:mm":
                type = new boolean[]{true, true, true, true, true, false};
                break;
            case "YYYY-MM-DD HH":
                type = new boolean[]{true, true, true, true, false, false};
                break;
            case "YYYY-MM-DD":
                type = new boolean[]{true, true, true, false, false, false};
                break;
            default:
                break;
        }

        Date now = new Date();
        Calendar selectDate = Calendar.getInstance();
        selectDate.setTime(now);
        // A stored value must be epoch milliseconds; otherwise the picker opens at the current
        // time.
        if (!TextUtils.isEmpty(value)) {
            selectDate.setTime(new Date(Long.parseLong(value)));
        }

        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();

        // Both "now" bounds use the same instant as the default selection, so opening with an
        // empty value and "now" as the end selects exactly the end.
        if (TextUtils.isEmpty(startRange)) {
            start = null;
        } else if (startRange.equals("now")) {
            start.setTime(now);
        } else {
            start.setTime(new Date(Long.parseLong(startRange)));
        }

        if (TextUtils.isEmpty(endRange)) {
            end = null;
        } else if (endRange.equals("now")) {
            end.setTime(now);
        } else {
            end.setTime(new Date(Long.parseLong(endRange)));
        }

        // Clamping runs only when both bounds exist. An inverted range collapses to the end. Then
        // a selection outside the bounds moves to the nearer one; for example, start 1000, end
        // 5000 and value 200 selects 1000.
        if (start != null && end != null && selectDate != null) {
            if (start.getTime().getTime() > end.getTime().getTime()) {
                start.setTime(end.getTime());
            }

            if (selectDate.getTime().getTime() < start.getTime().getTime()) {
                selectDate.setTime(start.getTime());
            }

            if (selectDate.getTime().getTime() > end.getTime().getTime()) {
                selectDate.setTime(end.getTime());
            }

            Log.i("TimerPicker", "start:" + start.getTime().getTime());
            Log.i("TimerPicker", "end:" + end.getTime().getTime());
            Log.i("TimerPicker", "defaultValue:" + selectDate.getTime().getTime());
        }

        pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.i("callBackSelector", "common onTimeSelect");
                Intent intent;
                switch (origin) {
                    case 109:
                        intent = new Intent(context, VisitDetailActivity.class);
                        break;
                    case 26:
                        intent = new Intent(context, CreatePlanActivity.class);
                        break;
                    case -1:
                        intent = new Intent(context, RealDoActivity.class);
                        break;
                    case 61:
                        intent = new Intent(context, EditPdActivity.class);
                        break;
                    case 119:
                        intent = new Intent(context, SdvActivity.class);
                        break;
                    case 124:
                        intent = new Intent(context, FileEditActivity.class);
                        break;
                    case 30:
                        intent = new Intent(context, PlanReportDetailActivity.class);
                        break;
                    case 64:
                        intent = new Intent(context, SubjectHomeActivity.class);
                        break;
                    case 107: // 新建受试者 --新建或者编辑
                        intent = new Intent(context, SubjectCreateActivity.class);
                        break;
                    case -7:
                        intent = new Intent(context, CmEditActivity.class);
                        break;
                    case -6:
                        intent = new Intent(context, AeEditActivity.class);
                        break;
                    case -5:
                        intent = new Intent(context, SaeEditActivity.class);
                        break;
                    case -8:
                        intent = new Intent(context, EditConsentActivity.class);
                        break;
                    case -4:
                        intent = new Intent(context, IcfEditActivity.class);
                        break;
                    case 55:
                        intent = new Intent(context, EditQuestionActivity.class);
                        break;
                    case 132:
                        intent = new Intent(context, MustWriteActivity.class);
                        break;
                    default:
                        return;
                }
                // DateUtils.getFormatStartDate turns the picked Date and valueFormat into the
                // milliseconds that are sent, as a string, in a one-element values list.
                long d = DateUtils.getFormatStartDate(date, valueFormat);
                intent.putExtra("id", id);
                ArrayList<String> strings = new ArrayList<>();
                strings.add(String.valueOf(d));
                intent.putExtra("values", strings);
                intent.putExtra("origin", origin);
                context.startActivity(intent);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        })
                .setType(type)
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setTitleText(context.getString(R.string.date))
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setRangDate(start, end)
                .setDate(selectDate)
                .build();

        //弹出底部弹窗，宽度屏幕的宽度
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改为底部
                dialogWindow.setDimAmount(0.3f);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /**
     * Preselects the index of the option whose value equals the stored value, or index 0 when
     * there is no value or no match. The callback sends the chosen option's value, not its name.
     */
    private void initOptionPicker() {
        int value = 0;
        if (!TextUtils.isEmpty(this.value)) {
            for (int i = 0; i < mOptions.size(); i++) {
                InspectEntity.DataEntity.Options options = mOptions.get(i);
                if (options.getValue().equals(this.value)) {
                    value = i;
                    break;
                }
            }
        }
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Guards against an empty option list, which jump can leave behind after removing
                // unavailable entries.
                if (mOptions == null || mOptions.size() == 0) return;
                InspectEntity.DataEntity.Options options = mOptions.get(options1);
                ArrayList<String> strings = new ArrayList<>();
                strings.add(options.getValue());
                Intent intent;
                switch (origin) {
                    case 109:
                        intent = new Intent(context, VisitDetailActivity.class);
                        break;
                    case 26:
                        intent = new Intent(context, CreatePlanActivity.class);
                        break;
                    case -1:
                        intent = new Intent(context, RealDoActivity.class);
                        break;
                    case 61:
                        intent = new Intent(context, EditPdActivity.class);
                        break;
                    case 119:
                        intent = new Intent(context, SdvActivity.class);
                        break;
                    case 124:
                        intent = new Intent(context, FileEditActivity.class);
                        break;
                    case 30:
                        intent = new Intent(context, PlanReportDetailActivity.class);
                        break;
                    case 64:
                        intent = new Intent(context, SubjectHomeActivity.class);
                        break;
                    case 107: // 新建受试者 --新建或者编辑
                        intent = new Intent(context, SubjectCreateActivity.class);
                        break;
                    case -7:
                        intent = new Intent(context, CmEditActivity.class);
                        break;
                    case -6:
                        intent = new Intent(context, AeEditActivity.class);
                        break;
                    case -5:
                        intent = new Intent(context, SaeEditActivity.class);
                        break;
                    case -8:
                        intent = new Intent(context, EditConsentActivity.class);
                        break;
                    case -4:
                        intent = new Intent(context, IcfEditActivity.class);
                        break;
                    case 55:
                        intent = new Intent(context, EditQuestionActivity.class);
                        break;
                    case 132:
                        intent = new Intent(context, MustWriteActivity.class);
                        break;
                    default:
                        return;
                }
                intent.putExtra("id", id);
                intent.putExtra("values", strings);
                intent.putExtra("origin", origin);
                context.startActivity(intent);
            }
        })
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(16)
                .setSelectOptions(value)
                .setTitleText(context.getString(R.string.choose_hint))
                .isDialog(true)
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .isRestoreItem(true)
                .setItemVisibleCount(7)
                .isCenterLabel(false)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .build();
        // The options are attached after build. The list is the same one jump filtered, so the
        // callback's index refers to these entries.
        pvOptions.setPicker(mOptions);

        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改为底部
                dialogWindow.setDimAmount(0.3f);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /**
     * Copies the entries into a new list, so later removals in jump do not change the caller's
     * list; null becomes an empty list.
     */
    public void setOptions(ArrayList<InspectEntity.DataEntity.Options> options) {
        if (options != null) {
            ArrayList<InspectEntity.DataEntity.Options> oldOptions = new ArrayList<>();
            for (int i = 0; i < options.size(); i++) {
                InspectEntity.DataEntity.Options item = options.get(i);
                oldOptions.add(item);
            }
            mOptions = oldOptions;
        } else {
            mOptions = new ArrayList<>();
        }
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }


    public void setProjectAndSite(String projectId, String siteId) {
        this.projectId = projectId;
        this.siteId = siteId;
    }

    /**
     * Only setContent reads this flag, so set it before setting the content.
     */
    public void setReadOnlySingleLine(boolean isLimit) {
        this.isReadOnlySingleLine = isLimit;
    }

    /**
     * Null or empty extra text hides the extra view; any other text shows it.
     */
    public void setExtra(String extra) {
        if (TextUtils.isEmpty(extra)) {
            mExtra.setVisibility(GONE);
        } else {
            mExtra.setVisibility(VISIBLE);
            mExtra.setText(extra);
        }
    }
}
