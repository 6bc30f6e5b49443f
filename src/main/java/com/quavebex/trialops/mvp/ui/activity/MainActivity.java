/*
 * Runs the main screen: a bottom tab bar that switches among four fragments stacked in one
 * container, and a create menu that blurs the screen and slides up one row per entry the current
 * user's permissions allow. initViews builds and shows the fragments, refreshes menu permissions
 * and subscribes to red-point counts; clicks arrive through onClick, which routes tabs to clickTab
 * and the create and dismiss controls to floatShow and floatDismiss. The isFloatShow flag is
 * shared by the click handler, the delayed slide animations and onBackPressed, and decides whether
 * a pending close animation still runs. dataSource is rebuilt on each opening and fixes which of
 * the six slot rows are used, in order.
 */
package com.quavebex.trialops.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.util.NetUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.event.ReLoginEvent;
import com.quavebex.trialops.event.RedPointUpdateEvent;
import com.quavebex.trialops.listener.TimerCallback;
import com.quavebex.trialops.mvp.entity.ModuleCardEntity;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CreatePlanActivity;
import com.quavebex.trialops.mvp.ui.activity.question.EditQuestionActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectCreateActivity;
import com.quavebex.trialops.mvp.ui.fragment.ContactFragment;
import com.quavebex.trialops.mvp.ui.fragment.HomeFragment;
import com.quavebex.trialops.mvp.ui.fragment.MineFragment;
import com.quavebex.trialops.mvp.ui.fragment.ReportHomeFragment;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.TimerUtils;
import com.quavebex.trialops.utils.ToastUtils;
import com.quavebex.trialops.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.blurry.Blurry;

import rx.functions.Action1;

public class MainActivity extends BaseActivity {

    /**
     * Set by the first back press and cleared 2000 ms later; a second press while it is set
     * finishes the activity.
     */
    private boolean isExit = false;
    /**
     * Index into mFragments of the visible tab: 0 home, 1 contact, 2 report, 3 mine, matching the
     * order initFragments adds them.
     */
    private int tabPosition = 0;
    private boolean isLogin = false;
    /**
     * Entries for the create menu in slot order; replaced by createAddButton on each opening and
     * read again by floatDismiss to know how many rows to slide away.
     */
    private ArrayList<ModuleCardEntity.DataEntity> dataSource = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {

        try {
            ApplicationInfo appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
            String pgyerKey = String.valueOf(appInfo.metaData.get("PGYER_APPID"));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        MenuAuthUtils.updateAuthUrl(CacheUtils.getDefaultProjectId(this), "", this);

        // Has to be read before initFragments, which passes it to the home fragment.
        isLogin = getIntent().getBooleanExtra("isLogin", false);
        initFragments();

        Utils.setCookies(this);

        // Keeps the tab badge in step with posted counts: 0 hides it, values up to 99 show the
        // number, and anything above shows "99+", so 150 reads "99+" and 7 reads "7". Any other
        // nonzero value, including a negative one, is shown as its digits.
        mRefreshSubscription = RxBus.getInstance().toObservable(RedPointUpdateEvent.class)
                .subscribe(new Action1<RedPointUpdateEvent>() {
                    @Override
                    public void call(RedPointUpdateEvent eventBus) {
                        int count = eventBus.getCount();
                        if (count == 0) {
                            mRedPoint.setVisibility(View.GONE);
                        } else {
                            mRedPoint.setVisibility(View.VISIBLE);
                            if (count > 99) {
                                mRedPoint.setText("99+");
                            } else {
                                mRedPoint.setText(count + "");
                            }
                        }
                    }
                });

    }

    /**
     * Entry point for every click wired by the binder; the slot rows use their own listeners set
     * in floatShow.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_home:
            case R.id.ll_contact:
            case R.id.ll_bbs:
            case R.id.ll_mine:
                clickTab(v.getId());
                break;
            case R.id.rl_blur_container:
            case R.id.ll_dismiss:
                // When antiShake reports the id as a repeat, the click is dropped; the isFloatShow
                // check keeps a tap on an already closing menu from starting a second close.
                if (Application.antiShake != null && Application.antiShake
                        .check(Integer.valueOf(v.getId()))) {
                    break;
                }
                if (isFloatShow) {
                    floatDismiss();
                }
                break;
            case R.id.ll_create:
                if (Application.antiShake != null && Application.antiShake
                        .check(Integer.valueOf(v.getId()))) {
                    break;
                }
                // Opening only when closed prevents a second set of slide-ins and blur from
                // stacking on the first.
                if (!isFloatShow) {
                    floatShow();
                }
                break;
        }
    }

    ImageView mMineImage;
    ImageView mBbsImage;
    ImageView mContactImage;
    ImageView mHomeImage;
    TextView mMineText;
    TextView mBbsText;
    TextView mContactText;
    TextView mRedPoint;
    TextView mHomeText;
    LinearLayout mTab;
    LinearLayout mDismiss;
    RelativeLayout mBlurContainer;
    RelativeLayout mOuter;

    LinearLayout mLL1;
    LinearLayout mLL2;
    LinearLayout mLL3;
    LinearLayout mLL4;
    LinearLayout mLL5;
    LinearLayout mLL6;

    TextView mName1;
    TextView mName2;
    TextView mName3;
    TextView mName4;
    TextView mName5;
    TextView mName6;

    ImageView mImage1;
    ImageView mImage2;
    ImageView mImage3;
    ImageView mImage4;
    ImageView mImage5;
    ImageView mImage6;

    /**
     * Reacts to chat connection loss on the UI thread: a login from another device posts a
     * ReLoginEvent carrying "406" on RxBus for its subscribers.
     */
    private class MyConnectionListener implements EMConnectionListener {
        @Override
        public void onConnected() {
        }


        @Override
        public void onDisconnected(final int error) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (error == EMError.USER_REMOVED) {
                    } else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                        Log.i("HXModule", "异地登录");
                        RxBus.getInstance().post(new ReLoginEvent("406"));
                    } else {
                        NetUtils.hasNetwork(MainActivity.this);
                    }
                }
            });
        }
    }


    private MyConnectionListener mConnentionListener = new MyConnectionListener();
    /**
     * Stagger in milliseconds between consecutive slot rows, so row i starts at i × 100 ms: the
     * sixth row starts 500 ms after the first.
     */
    private int ANIMATION_DELAY = 100;
    /**
     * Vertical offset in pixels that each row slides from when opening and to when closing.
     */
    private int ANIMATION_DY = 800;
    /**
     * True from the moment the menu is asked to open until a close begins; pending close callbacks
     * check it to abort if the menu reopened.
     */
    private boolean isFloatShow = false;

    /**
     * Opens the create menu: rebuilds dataSource, hides all six rows, then fills and animates one
     * row per entry, blurs the backdrop and turns mDismiss by 45 degrees.
     */
    private void floatShow() {
        createAddButton();
        isFloatShow = true;
        // Rows start invisible so a row unused this time, or one left showing by the last opening,
        // stays hidden; used rows become visible only when their slide starts.
        mLL1.setVisibility(View.INVISIBLE);
        mLL2.setVisibility(View.INVISIBLE);
        mLL3.setVisibility(View.INVISIBLE);
        mLL4.setVisibility(View.INVISIBLE);
        mLL5.setVisibility(View.INVISIBLE);
        mLL6.setVisibility(View.INVISIBLE);

        for (int i = 0; i < dataSource.size(); i++) {
            final ModuleCardEntity.DataEntity dataEntity = dataSource.get(i);
            final String name = dataEntity.getType();
            final int resId = dataEntity.getResId();
            // Only indexes 0 to 5 have a row, so any further entry is skipped. Example: three
            // entries fill mLL1 to mLL3 with delays 0, 100 and 200 ms. The name captured by each
            // listener is the entry's type string, which onClickAddButton compares with the
            // create_* strings.
            switch (i) {
                case 0:
                    startTranslationAnimation(mLL1, ANIMATION_DY, 0L);
                    mName1.setText(name);
                    mImage1.setImageResource(resId);
                    mLL1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            onClickAddButton(name);
                        }
                    });
                    break;
                case 1:
                    startTranslationAnimation(mLL2, ANIMATION_DY, ANIMATION_DELAY);
                    mName2.setText(name);
                    mImage2.setImageResource(resId);
                    mLL2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            onClickAddButton(name);
                        }
                    });
                    break;
                case 2:
                    startTranslationAnimation(mLL3, ANIMATION_DY, ANIMATION_DELAY * 2);
                    mName3.setText(name);
                    mImage3.setImageResource(resId);
                    mLL3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            onClickAddButton(name);
                        }
                    });
                    break;
                case 3:
                    startTranslationAnimation(mLL4, ANIMATION_DY, ANIMATION_DELAY * 3);
                    mName4.setText(name);
                    mImage4.setImageResource(resId);
                    mLL4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            onClickAddButton(name);
                        }
                    });
                    break;
                case 4:
                    startTranslationAnimation(mLL5, ANIMATION_DY, ANIMATION_DELAY * 4);
                    mName5.setText(name);
                    mImage5.setImageResource(resId);
                    mLL5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            onClickAddButton(name);
                        }
                    });
                    break;
                case 5:
                    startTranslationAnimation(mLL6, ANIMATION_DY, ANIMATION_DELAY * 5);
                    mName6.setText(name);
                    mImage6.setImageResource(resId);
                    mLL6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            onClickAddButton(name);
                        }
                    });
                    break;
            }
        }
        // Blurs a snapshot of mOuter at radius 25, downsampled by 6 and faded in over 200 ms;
        // Blurry.delete in the close paths removes it.
        Blurry.with(this)
                .radius(25)
                .sampling(6)
                .animate(200)
                .onto(mOuter);

        mBlurContainer.setVisibility(View.VISIBLE);
        // Rotation pivots on the view's centre; setFillAfter holds it at 45 degrees after the 500
        // ms run until floatDismiss rotates it back.
        RotateAnimation rotateAnima = new RotateAnimation(0, 45,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnima.setDuration(500);
        rotateAnima.setFillAfter(true);
        mDismiss.startAnimation(rotateAnima);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens the screen matching the chosen type; the contact type, or a type that matches nothing,
     * opens no screen. The menu is then closed at once, without the slide-out, by hiding the
     * container, removing the blur and clearing isFloatShow.
     */
    private void onClickAddButton(String type) {
        if (getString(R.string.create_plan).equals(type)) {
            startActivity(new Intent(this, CreatePlanActivity.class));
        } else if (getString(R.string.create_subject).equals(type)) {
            startActivity(new Intent(this, SubjectCreateActivity.class));
        } else if (getString(R.string.create_contact).equals(type)) {
            // nothing to open for contacts
        } else if (getString(R.string.create_question).equals(type)) {
            startActivity(new Intent(this, EditQuestionActivity.class));
        } else if (getString(R.string.create_pd).equals(type)) {
            startActivity(new Intent(this, EditPdActivity.class));
        } else if (getString(R.string.create_sae).equals(type)) {
            startActivity(new Intent(this, SaeEditActivity.class));
        }
        mBlurContainer.setVisibility(View.GONE);
        Blurry.delete(mOuter);
        isFloatShow = false;
    }


    private void startTranslationAnimation(final View target, final int dy, final long delay) {
        // The delay is what staggers the rows; the row stays invisible until onAnimationStart, so
        // it does not appear in place before its turn. With dy 800 the row is drawn 800 px lower
        // and moves up to its layout position over 500 ms.
        TimerUtils.delay(delay, new TimerCallback() {
            @Override
            public void onTimerEnd() {
                TranslateAnimation anim = new TranslateAnimation(0, 0, dy, 0);
                anim.setDuration(500);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        target.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                target.startAnimation(anim);
            }
        });
    }

    /**
     * Reverse of startTranslationAnimation: slides target down by dy and hides it when the slide
     * ends. The call flagged isLast also removes the blur and hides the container. If the menu
     * has been opened again meanwhile, the slide and the hiding are skipped.
     */
    private void stopTranslationAnimation(final View target, final int dy, final long delay,
            final boolean isLast) {

        TimerUtils.delay(delay, new TimerCallback() {
            @Override
            public void onTimerEnd() {
                if (isFloatShow) {
                    return;
                }
                TranslateAnimation anim = new TranslateAnimation(0, 0, 0, dy);
                anim.setDuration(500);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // This second check covers a reopening during the 500 ms slide itself,
                        // after the first check at the end of the delay has already passed.
                        if (isFloatShow) {
                            return;
                        }
                        target.setVisibility(View.INVISIBLE);
                        if (isLast) {
                            mBlurContainer.setVisibility(View.GONE);
                            Blurry.delete(mOuter);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                target.startAnimation(anim);
            }

        });

    }

    /**
     * Clears isFloatShow before scheduling, since every pending stop callback returns early while
     * it is set. Each used row slides out with the same stagger as opening, and only the last
     * index is passed isLast, so the blur stays until the latest row has finished. Example: with 3
     * entries mLL3 starts at 200 ms and ends near 700 ms, then the container hides. With no
     * entries there is nothing to wait for, so the blur is removed at once.
     */
    private void floatDismiss() {
        isFloatShow = false;

        if (dataSource.size() > 0) {

            for (int i = 0; i < dataSource.size(); i++) {
                switch (i) {
                    case 0:
                        stopTranslationAnimation(mLL1, ANIMATION_DY, 0L,
                                i == (dataSource.size() - 1));
                        break;
                    case 1:
                        stopTranslationAnimation(mLL2, ANIMATION_DY, ANIMATION_DELAY,
                                i == (dataSource.size() - 1));
                        break;
                    case 2:
                        stopTranslationAnimation(mLL3, ANIMATION_DY, ANIMATION_DELAY * 2,
                                i == (dataSource.size() - 1));

                        break;
                    case 3:
                        stopTranslationAnimation(mLL4, ANIMATION_DY, ANIMATION_DELAY * 3,
                                i == (dataSource.size() - 1));

                        break;
                    case 4:
                        stopTranslationAnimation(mLL5, ANIMATION_DY, ANIMATION_DELAY * 4,
                                i == (dataSource.size() - 1));

                        break;
                    case 5:
                        stopTranslationAnimation(mLL6, ANIMATION_DY, ANIMATION_DELAY * 5,
                                i == (dataSource.size() - 1));
                        break;
                }
            }
        } else {
            mBlurContainer.setVisibility(View.GONE);
            Blurry.delete(mOuter);
        }
        // Turns mDismiss back from 45 to 0 degrees, mirroring floatShow.
        RotateAnimation rotateAnima = new RotateAnimation(45, 0,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnima.setDuration(500);
        rotateAnima.setFillAfter(true);
        mDismiss.startAnimation(rotateAnima);
    }

    @Override
    public void onBackPressed() {

        // Back first closes an open create menu and does nothing else.
        if (isFloatShow) {
            floatDismiss();
            return;
        }

        if (!isExit) {
            isExit = true;
            // A second press within 2000 ms finishes; after that the timer resets isExit and the
            // next press only shows the hint again.
            TimerUtils.delay(2000, new TimerCallback() {
                @Override
                public void onTimerEnd() {
                    isExit = false;
                }
            });
            ToastUtils.showShortSafe(getString(R.string.press_again_to_exit));
        } else {
            finish();
        }

    }

    private List<Fragment> mFragments;

    /**
     * Adds all four fragments to R.id.frameLayout in one transaction, then in a second one hides
     * them all and shows the home fragment, styling the home tab as selected. The add order
     * defines the indexes clickTab reaches through tabPosition.
     */
    private void initFragments() {
        mFragments = new ArrayList<>();
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setIsLogin(isLogin);
        mFragments.add(homeFragment);

        ContactFragment contactFragment = new ContactFragment();
        mFragments.add(contactFragment);

        ReportHomeFragment reportHomeFragment = new ReportHomeFragment();
        mFragments.add(reportHomeFragment);

        MineFragment mineFragment = new MineFragment();
        mFragments.add(mineFragment);

        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            tx.add(R.id.frameLayout, fragment);
        }
        tx.commit();
        FragmentTransaction tx1 = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            tx1.hide(mFragments.get(i));
        }
        // Matches the selected styling clickTab applies for ll_home, so the first screen looks the
        // same as after tapping the home tab.
        mHomeImage.setImageResource(R.drawable.tab1sel);
        mHomeText.setTextColor(getResources().getColor(R.color.underline_focus));
        mHomeText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tx1.show(mFragments.get(0));
        tx1.commit();
    }

    /**
     * Resets all four tab icons and labels to the unselected look, then highlights the tapped one
     * and shows only its fragment. An id outside the four tabs leaves tabPosition unchanged, so
     * the previously selected fragment is shown again while no tab stays highlighted.
     */
    private void clickTab(final int viewId) {
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            tx.hide(mFragments.get(i));
        }
        mHomeImage.setImageResource(R.drawable.tab1);
        mContactImage.setImageResource(R.drawable.tab2);
        mBbsImage.setImageResource(R.drawable.ico_tab_report_off);
        mMineImage.setImageResource(R.drawable.tab4);

        mHomeText.setTextColor(getResources().getColor(R.color.tabbar_unfocus));
        mContactText.setTextColor(getResources().getColor(R.color.tabbar_unfocus));
        mBbsText.setTextColor(getResources().getColor(R.color.tabbar_unfocus));
        mMineText.setTextColor(getResources().getColor(R.color.tabbar_unfocus));
        mHomeText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mContactText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mBbsText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mMineText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        switch (viewId) {
            case R.id.ll_home:
                tabPosition = 0;
                mHomeImage.setImageResource(R.drawable.tab1sel);
                mHomeText.setTextColor(getResources().getColor(R.color.underline_focus));
                mHomeText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case R.id.ll_contact:
                tabPosition = 1;
                mContactImage.setImageResource(R.drawable.tab2sel);
                mContactText.setTextColor(getResources().getColor(R.color.underline_focus));
                mContactText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case R.id.ll_bbs:
                tabPosition = 2;
                mBbsImage.setImageResource(R.drawable.ico_tab_report_on);
                mBbsText.setTextColor(getResources().getColor(R.color.underline_focus));
                mBbsText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case R.id.ll_mine:
                tabPosition = 3;
                mMineImage.setImageResource(R.drawable.tab4sel);
                mMineText.setTextColor(getResources().getColor(R.color.underline_focus));
                mMineText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
        }
        tx.show(mFragments.get(tabPosition));
        tx.commit();
    }

    /**
     * Rebuilds dataSource from scratch on each call; when hasSite() is false it stays empty, so
     * the menu opens with blur but no rows. Each permission check uses the default project id, and
     * the add order sets the slot order: the third entry added lands in mLL3.
     */
    private void createAddButton() {
        dataSource = new ArrayList<>();
        if (!hasSite()) {
            return;
        }
        if (MenuAuthUtils
                .hasPermission(CacheUtils.getDefaultProjectId(this), "7", this)) {
            dataSource.add(new ModuleCardEntity.DataEntity(getString(R.string.inspect),
                    R.drawable.home_inspect, getString(R.string.create_plan), 0));
        }
        if (MenuAuthUtils
                .hasPermission(CacheUtils.getDefaultProjectId(this), "18", this)) {//question
            dataSource.add(new ModuleCardEntity.DataEntity(getString(R.string.question),
                    R.drawable.home_qa, getString(R.string.create_question), 0));
        }
        if (MenuAuthUtils
                .hasPermission(CacheUtils.getDefaultProjectId(this), "21", this)) {//pd
            dataSource.add(new ModuleCardEntity.DataEntity(getString(R.string.pd),
                    R.drawable.home_pv, getString(R.string.create_pd), 0));
        }
        if (MenuAuthUtils
                .hasPermission(CacheUtils.getDefaultProjectId(this), "33", this)) {//sae
            dataSource.add(new ModuleCardEntity.DataEntity(getString(R.string.sae),
                    R.drawable.home_sae, getString(R.string.create_sae), 0));
        }
        if (MenuAuthUtils
                .hasPermission(CacheUtils.getDefaultProjectId(this), "27", this)) {//subject
            dataSource.add(new ModuleCardEntity.DataEntity(getString(R.string.temp_subject),
                    R.drawable.home_subject, getString(R.string.create_subject), 0));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the permission update from initViews each time the activity returns to the
        // foreground.
        MenuAuthUtils.updateAuthUrl(CacheUtils.getDefaultProjectId(this), "", this);
    }

}
