/*
 * Shows one subject on four ViewPager pages: SubjectBaseFragment, IcfFragment, VisitFragment and
 * SaeFragment, with a SubjectTabBar that follows the pager. initViews takes the project and site
 * from the intent or the cached defaults and checks menu code "44". Without that code it hides the
 * content and shows an alert that finishes the activity. With it, it finds the subject id, builds
 * the fragments with the same ids and links the tab bar and the pager both ways. Back presses go
 * to the subject fragment when there is one. An intent whose origin is 64 is passed to that
 * fragment, and onResume refreshes the auth URL.
 */
package com.quavebex.trialops.mvp.ui.activity.subject;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.common.SubjectTabBar;
import com.quavebex.trialops.mvp.entity.attach.AttachSubject;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.adapter.InspectViewPagerAdapter;
import com.quavebex.trialops.mvp.ui.fragment.subject.IcfFragment;
import com.quavebex.trialops.mvp.ui.fragment.subject.SaeFragment;
import com.quavebex.trialops.mvp.ui.fragment.subject.SubjectBaseFragment;
import com.quavebex.trialops.mvp.ui.fragment.subject.VisitFragment;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.GioUtils;
import com.quavebex.trialops.utils.MenuAuthUtils;

import java.util.ArrayList;

public class SubjectHomeActivity extends BaseActivity {

    ViewPager mViewPager;

    SubjectTabBar mBar;

    TextView midText;

    LinearLayout mAllContainer;

    /**
     * The order of this list sets the page indexes: 0 subject, 1 Icf, 2 Visit, 3 Sae, and the
     * tab-bar indexes match.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    private InspectViewPagerAdapter mAdapter;

    private SubjectBaseFragment mSubjectFragment;

    private IcfFragment mIcfFragment;

    private VisitFragment mVisitFragment;

    private SaeFragment mSaeFragment;

    private String subjectId;

    private String reportId;

    private String configId;

    private String projectId;

    private String siteId;

    private AttachSubject attachValue;

    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // When the anti-shake check returns true for this view id, the click is ignored.
        if (Application.antiShake != null && Application.antiShake.check((v.getId()))) {
            return;
        }
        if (v.getId() == R.id.back) {
            // If initViews stopped at the permission check, mSubjectFragment is still null and the
            // activity finishes directly.
            if (mSubjectFragment != null) {
                mSubjectFragment.finish();
            } else {
                finish();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subject_home;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        projectId = getIntent().getStringExtra("projectId");
        siteId = getIntent().getStringExtra("siteId");
        // The cached defaults are used only when both extras are empty; if only one is given, the
        // other stays empty.
        if (TextUtils.isEmpty(projectId) && TextUtils.isEmpty(siteId)) {
            projectId = CacheUtils.getDefaultProjectId(this);
            siteId = CacheUtils.getDefaultSiteId(this);
        }
        GioUtils.setProjectAndSite(this, projectId, siteId);
        // Without menu "44" the method returns before any fragment or adapter is made. The confirm
        // button's listener does nothing, and the other listener finishes the activity.
        if (!MenuAuthUtils.hasMenuCode(projectId, "44", this)) {
            mAllContainer.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility((View) mAllContainer, View.INVISIBLE);
            DialogUtils.create(this).showCommonAlertOps(getString(R.string.no_menu_subject), "",
                    getString(R.string.confirm), new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {

                        }
                    }, new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            finish();
                        }
                    }, false);
            return;
        } else {
            MenuAuthUtils.updateAuthUrl(projectId, "44", this);
        }
        String attachValueStr = getIntent().getStringExtra("attachValue");
        // A JSON attachValue extra takes priority over the subjectId extra. If parsing fails, the
        // error is ignored and subjectId stays null, because the plain extra is not read in that
        // case.
        if (!TextUtils.isEmpty(attachValueStr)) {
            try {
                attachValue = new Gson().fromJson(attachValueStr, new TypeToken<AttachSubject>() {
                }.getType());
                if (attachValue != null) {
                    subjectId = attachValue.getSubjectId();
                }
            } catch (Exception e) {
            }
        } else {
            subjectId = getIntent().getStringExtra("subjectId");
        }
        reportId = getIntent().getStringExtra("reportId");
        configId = getIntent().getStringExtra("configId");
        // Every fragment gets its ids before the adapter is built, so each page opens with the
        // same subject.
        mSubjectFragment = new SubjectBaseFragment();
        mSubjectFragment.setValues(subjectId);
        mSubjectFragment.setIds(projectId, siteId);
        mSubjectFragment.setTitleListener(new SubjectBaseFragment.OnTitleSetListener() {
            @Override
            public void onTitleSet(String title) {
                // The subject fragment supplies the title, shown after the temp_subject prefix.
                midText.setText(getString(R.string.temp_subject) + title);
            }
        });
        fragments.add(mSubjectFragment);
        mIcfFragment = new IcfFragment();
        mIcfFragment.setValue(projectId, siteId, subjectId);
        fragments.add(mIcfFragment);
        mVisitFragment = new VisitFragment();
        mVisitFragment.setValue(projectId, siteId, subjectId);
        fragments.add(mVisitFragment);

        // The source app that is reported is not used.
        mSubjectFragment.setSourceAppListener(new SubjectBaseFragment.OnSourceAppListener() {
            @Override
            public void setSourceApp(String sourceApp) {
            }
        });

        mSaeFragment = new SaeFragment();
        mSaeFragment.setValue(projectId, siteId, subjectId);
        fragments.add(mSaeFragment);

        mBar.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {//这是点击
                mViewPager.setCurrentItem(position, true);
            }
        });
        mBar.setInitIndex(0);
        // The length comes from the list, so it is 4 here and stays in step if a page is added.
        mBar.setLength(fragments.size());
        mAdapter = new InspectViewPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapter);
        // With four pages, any page has at most three neighbours, so a limit of 4 keeps all pages
        // alive once they are created.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the tab indicator as the page is dragged; for example, halfway from page 1
                // to page 2 gives setStep(1, 0.5).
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

    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        if (intent != null) {
            // A missing origin counts as 30, so only an explicit 64 updates the subject fragment.
            int typeCode = intent.getIntExtra("origin", 30);
            if (typeCode == 64 && mSubjectFragment != null) {
                mSubjectFragment.update(intent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (mSubjectFragment != null) {
            mSubjectFragment.finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after a refusal, because projectId was
        // already set by then.
        MenuAuthUtils.updateAuthUrl(projectId, "44", this);
    }
}
