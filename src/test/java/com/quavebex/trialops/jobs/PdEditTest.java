package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.PdListActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

public class PdEditTest extends QuestionBaseTest {

    static PdListActivity list() {
        PdListActivity list = start(openModule(P101, R.string.pd, PdListActivity.class));
        waitText(list.getWindow().getDecorView(), "PD-2026-011");
        return list;
    }

    // A new PD, saved without submitting, gets the next number, waits for submission and shows in the list
    @Test
    public void createPd() {
        PdListActivity list = list();
        tap(list.findViewById(R.id.iv_add));
        ActivityController<EditPdActivity> c = build(nextIntent(list));
        View root = c.get().getWindow().getDecorView();
        pick(root, c.get().getString(R.string.siteName));
        Activity sites = start(nextIntent(c.get()));
        tap(row(sites.getWindow().getDecorView(), "(02)西湖中心"));
        deliver(c, sites);
        // the site's form is loaded again (under the loading dialog) before anything is typed
        settled();
        type(root, "偏离描述", "受试者S02-110漏做第2次访视心电图");
        type(root, "纠正及预防措施", "培训研究护士");
        deliver(c, c.get());
        tap(c.get().findViewById(R.id.tv_submit));
        tap(dialogButton(c.get().getString(R.string.not_submit_now)));
        waitFor(() -> c.get().isFinishing());
        JsonObject pd = StubServer.store().find("pd_pds", "descript", "受试者S02-110漏做第2次访视心电图");
        assertEquals("s-1012", Store.str(pd, "siteId"));
        assertEquals(-4, Store.integer(pd, "instanceStatus", 0));
        assertEquals("培训研究护士", Store.str(pd.getAsJsonObject("extMap"), "measure"));
        assertTrue(Store.str(pd, "number").endsWith("-013"));
        waitText(list.getWindow().getDecorView(), Store.str(pd, "number"));
    }

    // A PD waiting for submission, opened from the list, is edited and saved; the list shows the new description
    @Test
    public void editPd() {
        PdListActivity list = list();
        tap(row(list.getWindow().getDecorView(), "PD-2026-011"));
        ActivityController<EditPdActivity> c = build(nextIntent(list));
        View root = c.get().getWindow().getDecorView();
        waitText(root, "受试者S01-003第4次访视超窗3天");
        // the form is drawn again with the stored values at the end of its load (under the loading dialog)
        settled();
        // the only 审批记录 shown is the submit bar's record button's own label
        assertEquals(R.id.ll_approve_recorder, ((View) waitText(root, "审批记录").getParent()).getId());
        type(root, "偏离描述", "受试者S01-003第4次访视超窗5天");
        deliver(c, c.get());
        tap(c.get().findViewById(R.id.tv_save));
        waitFor(() -> c.get().getString(R.string.save_succeed).equals(ShadowToast.getTextOfLatestToast()));
        JsonObject pd = StubServer.store().find("pd_pds", "id", "pd-1011-1");
        assertEquals("受试者S01-003第4次访视超窗5天", Store.str(pd, "descript"));
        assertEquals("PD-2026-011", Store.str(pd, "number"));
        assertEquals("提醒研究者按时间窗安排访视", Store.str(pd.getAsJsonObject("extMap"), "measure"));
        waitText(list.getWindow().getDecorView(), "受试者S01-003第4次访视超窗5天");
    }

    // Voiding a PD takes its reason; an empty reason is refused on the screen; the PD leaves the list
    @Test
    public void voidPdWithReason() {
        PdListActivity list = list();
        tap(row(list.getWindow().getDecorView(), "PD-2026-011"));
        EditPdActivity pd = start(nextIntent(list));
        waitText(pd.getWindow().getDecorView(), "受试者S01-003第4次访视超窗3天");
        tap(pd.findViewById(R.id.ll_container_delete));
        tap(dialogButton(pd.getString(R.string.delete)));
        View reason = popup();
        click(reason, "确定");
        assertEquals("请输入删除原因", ShadowToast.getTextOfLatestToast());
        find(reason, EditText.class).setText("重复录入");
        click(reason, "确定");
        waitFor(pd::isFinishing);
        JsonObject row = StubServer.store().find("pd_pds", "id", "pd-1011-1");
        assertEquals("重复录入", Store.str(row, "voidReason"));
        waitFor(() -> findText(list.getWindow().getDecorView(), "PD-2026-011") == null);
    }
}
