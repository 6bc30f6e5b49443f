/*
 * Shows the transfer list as a pager holding one UploadedFragment, under a toolbar that switches
 * between normal and edit modes. initViews builds the fragment list, makes the tab bar and the
 * pager follow each other, and connects the fragment's edit-status callback to setEditing. Edit
 * mode can change from the toolbar buttons through onClick or from the fragment through that
 * callback. Both paths end in setEditing, which swaps the toolbar buttons, enables or disables the
 * tab bar and passes the new mode to the fragment.
 */
package com.quavebex.trialops.mvp.ui.activity.file;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.NoScrollViewPager;
import com.quavebex.trialops.mvp.components.common.TransferListTabBar;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.adapter.InspectViewPagerAdapter;
import com.quavebex.trialops.mvp.ui.fragment.file.UploadedFragment;

import java.util.ArrayList;

public class TransferListActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageButton mBack;
    @BindView(R.id.tv_cancel)
    TextView mCancel;
    @BindView(R.id.tv_select_all)
    TextView mSelectAll;
    @BindView(R.id.ib_edit)
    ImageButton mEdit;
    @BindView(R.id.tabBar)
    TransferListTabBar mBar;
    @BindView(R.id.viewPager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.midText)
    TextView midText;


    private InspectViewPagerAdapter mAdapter;
    /**
     * Pages shown by the pager, in order. The tab bar's length is read from this list's size, so
     * fragments must be added before setLength and before the adapter is built.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_list;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        midText.setText(R.string.uploaded);

        // The fragment must exist before setEditing or the select-all click runs, because both
        // call it without a null check.
        mUploadedFragment = new UploadedFragment();
        mUploadedFragment.setOnEditStatusChangedListener(new EditStatusChanged() {
            @Override
            public void onEditStatusChanged(boolean isEdit) {
                setEditing(isEdit);
            }
        });
        fragments.add(mUploadedFragment);


        mBar.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mViewPager.setCurrentItem(position, true);
            }
        });
        // With one page the bar gets length 1 and is hidden, so the pager alone shows the page.
        // The two listeners still keep the bar and pager in step if more fragments are added.
        mBar.setInitIndex(0);
        mBar.setLength(fragments.size());
        mBar.setVisibility(View.GONE);

        mAdapter = new InspectViewPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapter);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Passes the drag fraction so the bar can track a swipe; for example, position 0
                // with offset 0.5 means halfway from page 0 to page 1.
                mBar.setStep(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                mBar.setIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.back, R.id.ib_edit, R.id.tv_cancel, R.id.tv_select_all})
    public void onClick(View view) {
        // A click is dropped when Application.antiShake exists and its check returns true for this
        // view ID. With no antiShake set, every click goes through.
        if (Application.antiShake != null && Application.antiShake.check(view.getId()))
            return;

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ib_edit:
                setEditing(true);
                break;
            case R.id.tv_cancel:
                setEditing(false);
                break;
            case R.id.tv_select_all:
                // Selection is handled entirely by the fragment; the activity keeps no selection
                // state of its own.
                mUploadedFragment.selectAll();
                break;
            default:
                break;
        }
    }


    private boolean isEditing = false;

    /**
     * Edit mode shows select-all and cancel and hides edit and back, so the user leaves edit mode
     * only through cancel. The tab bar is disabled while editing. The fragment is told the new
     * mode on every call, including calls that started from its own callback.
     */
    private void setEditing(boolean isEdit) {
        if (isEdit) {
            mSelectAll.setVisibility(View.VISIBLE);
            mCancel.setVisibility(View.VISIBLE);
            mEdit.setVisibility(View.GONE);
            mBack.setVisibility(View.GONE);
            mBar.setEnable(false);
        } else {
            mSelectAll.setVisibility(View.GONE);
            mCancel.setVisibility(View.GONE);
            mEdit.setVisibility(View.VISIBLE);
            mBack.setVisibility(View.VISIBLE);
            mBar.setEnable(true);
        }

        mUploadedFragment.setEdit(isEdit);
    }

    /**
     * Callback the fragment uses to report edit-mode changes to the activity, as connected in
     * initViews.
     */
    public interface EditStatusChanged {
        void onEditStatusChanged(boolean isEdit);
    }


    UploadedFragment mUploadedFragment;

}
