/*
 * A record card that lists one DisplayReportView per column, filling each with the record's value
 * under that column's name. Dates and attachment lists are formatted according to the column type.
 * Tapping the outer layout passes the record's attachValue to the registered
 * OnMultiRecordClickListener. setData has to run before any tap, since onClick reads the map it
 * stores.
 */
package com.quavebex.trialops.mvp.components.secondLevel;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.listener.OnMultiRecordClickListener;
import com.quavebex.trialops.mvp.entity.AttachmentEntity;
import com.quavebex.trialops.mvp.entity.SecondLevelEntity;
import com.quavebex.trialops.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MultiRecordView extends LinearLayout {
    LinearLayout mContainer;
    private Context context;
    /**
     * One record keyed by column name; every value read from it is cast to String.
     */
    private HashMap<String, Object> data;
    private ArrayList<SecondLevelEntity.DataEntity.MenuDto.TableValueDto.TableCol> col;
    private OnMultiRecordClickListener mListener;

    public MultiRecordView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.cell_multi_record, this);
        ButterKnife.bind(this);
    }

    public void setOnMultiRecordClickListener(OnMultiRecordClickListener listener) {
        this.mListener = listener;
    }

    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Ignore repeated clicks in quick succession
        if (Application.antiShake != null && Application.antiShake.check(view.getId())) return;
        if (view.getId() == R.id.ll_outer) {
            // Without a listener the tap is ignored. With one, the loop scans for the attachValue
            // key and passes its value, or null if that value is null; if the key is absent the
            // listener is not called.
            if (mListener != null) {
                Set<Map.Entry<String, Object>> entries = data.entrySet();
                for (Map.Entry<String, Object> entry : entries) {
                    if (entry.getKey().equals("attachValue")) {
                        String id = (String) entry.getValue();
                        mListener.onClick(id);
                        break;
                    }
                }
            }
        }
    }

    public void setData(ArrayList<SecondLevelEntity.DataEntity.MenuDto.TableValueDto.TableCol> col,
                        HashMap<String, Object> data) {
        this.data = data;
        this.col = col;
        // Rows are appended to mContainer, so calling setData twice adds a second set of rows
        // instead of replacing the first.
        for (int i = 0; i < col.size(); i++) {
            DisplayReportView mDisplayReportView = new DisplayReportView(context);
            mDisplayReportView.setTitle(col.get(i).getDispName());
            String id = col.get(i).getColName();
            String type = col.get(i).getType();
            // Every entry is scanned for the column name. If no key matches, setContent is never
            // called and the row keeps the text from its layout.
            Set<Map.Entry<String, Object>> entries = data.entrySet();
            for (Map.Entry<String, Object> entry : entries) {
                if (entry.getKey().equals(id)) {
                    String content = (String) entry.getValue();
                    // Empty values become "--" here, so DisplayReportView.setContent never reaches
                    // its own empty-value branch from this class.
                    if (TextUtils.isEmpty(content)) {
                        content = "--";
                    } else if (!TextUtils.isEmpty(type)) {
                        // The four date types read the value as epoch milliseconds and format it
                        // with the pattern in each case; a non-numeric value makes Long.parseLong
                        // throw NumberFormatException. Types with no case keep the raw text.
                        switch (type) {
                            case "DateToDay":
                                content = DateUtils.getTimeByFormat(new Date(Long.parseLong(content)),
                                        "yyyy/MM/dd");
                                break;
                            case "DateTimeMinute":
                                content = DateUtils.getTimeByFormat(new Date(Long.parseLong(content)),
                                        "yyyy/MM/dd HH:mm");
                                break;
                            case "DateTimeHour":
                                content = DateUtils.getTimeByFormat(new Date(Long.parseLong(content)),
                                        "yyyy/MM/dd HH");
                                break;
                            case "date":
                                content = DateUtils.getTimeByFormat(new Date(Long.parseLong(content)),
                                        "yyyy/MM/dd HH:mm:ss");
                                break;
                            case "attachment":
                                // The value is parsed as a JSON array of attachments and replaced
                                // by their names joined with newlines; names a.pdf and b.png give
                                // "a.pdf\nb.png". An empty array or JSON null leaves the raw JSON
                                // text, and malformed JSON makes Gson throw.
                                Gson attachGson = new Gson();
                                ArrayList<AttachmentEntity> objects =
                                        attachGson.fromJson(content, new TypeToken<ArrayList<AttachmentEntity>>() {}.getType());
                                if (objects != null && objects.size() > 0) {
                                    String text = "";
                                    for (int j = 0; j < objects.size(); j++) {
                                        text += objects.get(j).getName();
                                        // No newline follows the last name, so the text has no
                                        // trailing blank line.
                                        if (j != objects.size() - 1) {
                                            text += "\n";
                                        }
                                    }
                                    content = text;
                                }
                                break;
                        }
                    }
                    mDisplayReportView.setContent(content);
                }
            }
            mContainer.addView(mDisplayReportView);
        }
    }
}
