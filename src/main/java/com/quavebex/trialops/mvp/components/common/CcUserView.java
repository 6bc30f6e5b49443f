/*
 * Shows selected option entries in a five-column grid, always followed by a placeholder entry with
 * value "-1" that serves as the add button. Until setData receives a non-empty list, the
 * unselected container is shown instead of the grid. Tapping that container or the placeholder
 * calls goToSelect. goToSelect hides options matching the listener's users and passes both lists
 * to ApproveCcSelectActivity. getSelectedCcUsers reads the values back without the placeholder.
 */
package com.quavebex.trialops.mvp.components.common;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.ui.activity.plan.ApproveCcSelectActivity;
import com.quavebex.trialops.mvp.ui.adapter.CcUserAdapter;

import java.util.ArrayList;

public class CcUserView extends LinearLayout {
    private Context context;

    RecyclerView recyclerView;
    LinearLayout mSelectContainer;
    LinearLayout mUnselectContainer;
    private CcUserAdapter mAdapter;

    // 已经选中的数据
    private ArrayList<InspectEntity.DataEntity.Options> dataSource = new ArrayList<>();
    // 全部可选择的表单抄送人
    private ArrayList<InspectEntity.DataEntity.Options> options = new ArrayList<>();

    private GridLayoutManager layoutManager;

    /**
     * Supplies the values that goToSelect hides from the options before the selection screen
     * opens.
     */
    public interface OnApproveUserUpdateListener {
        ArrayList<String> getUsers();
    }

    private OnApproveUserUpdateListener mListener;

    public void setOnApproveUserUpdateListener(OnApproveUserUpdateListener listener){
        this.mListener = listener;
    }

    public CcUserView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.cc_user_view, this);
        // Must run after inflation and before the containers are touched, because it fills the
        // three view fields from the inflated layout.
        ButterKnife.bind(this);
        mUnselectContainer.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(mUnselectContainer, VISIBLE);
        mSelectContainer.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(mSelectContainer, GONE);
        mUnselectContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                goToSelect();
            }
        });
        initRecycleView();
    }

    private void goToSelect(){
        Intent intent = new Intent(context, ApproveCcSelectActivity.class);
        ArrayList<String> users = new ArrayList<>();
        if (mListener != null) {
            users = mListener.getUsers();
        }
        // Every option is unhidden first so flags from an earlier visit do not linger. Then each
        // option whose value equals one of the users is hidden; users ["7"] hides only the option
        // with value "7". Because options is the list given to setOptions, the caller sees these
        // flags too.
        for (int i=0;i<options.size();i++){
            options.get(i).setHidden(false);
        }
        for (int j=0;j<users.size();j++){
            String user= users.get(j);
            for (int k=0;k<options.size();k++){
                if (options.get(k).getValue().equals(user)){
                    options.get(k).setHidden(true);
                }
            }
        }
        intent.putExtra("ccUsers",options);
        // The selected list still carries the "-1" placeholder at its end.
        intent.putExtra("selected",dataSource);
        context.startActivity(intent);
    }

    public void setData(ArrayList<InspectEntity.DataEntity.Options> dataSource) {
        if (dataSource != null && dataSource.size() > 0) {
            mSelectContainer.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mSelectContainer, VISIBLE);
            mUnselectContainer.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mUnselectContainer, GONE);
        } else {
            mSelectContainer.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mSelectContainer, GONE);
            mUnselectContainer.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mUnselectContainer, VISIBLE);
        }
        // A non-null list is kept by reference, so add() appends the placeholder to the caller's
        // own list: [A, B] becomes [A, B, "-1"]. Null becomes a list holding only the placeholder.
        this.dataSource = dataSource != null ? dataSource : new ArrayList<InspectEntity.DataEntity.Options>();
        add();
        mAdapter.setData(this.dataSource);
    }

    public void setOptions(ArrayList<InspectEntity.DataEntity.Options> options) {
        this.options = options;
    }

    private void initRecycleView() {
        // Runs before the adapter exists, so the adapter starts with the placeholder as its only
        // item and the grid shows just the add button.
        add();
        mAdapter = new CcUserAdapter(dataSource,context);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                InspectEntity.DataEntity.Options item = dataSource.get(position);
                // The click is dropped when Application.antiShake is set and its check of the item
                // returns true. Only the placeholder opens the selection screen; taps on real
                // entries do nothing here.
                if (null != Application.antiShake && Application.antiShake.check(item)) {
                    return;
                }
                if (item.getValue().equals("-1")) {
                    goToSelect();
                }
            }
        });
        // 初始化layoutManager
        layoutManager = new GridLayoutManager(context, 5);

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(mAdapter);

    }

    // 末尾追加值为"-1"的添加按钮项
    private void add() {
        InspectEntity.DataEntity.Options pValue = new InspectEntity.DataEntity.Options();
        pValue.setValue("-1");
        dataSource.add(pValue);
    }

    public ArrayList<String> getSelectedCcUsers() {
        ArrayList<String> users = new ArrayList<>();
        if (dataSource != null) {
            // Skips the placeholder, so [A, B, "-1"] yields the values of A and B in order.
            for (int i = 0; i < dataSource.size(); i++) {
                if (!"-1".equals(dataSource.get(i).getValue())) {
                    users.add(dataSource.get(i).getValue());
                }
            }
        }
        return users;
    }
}
