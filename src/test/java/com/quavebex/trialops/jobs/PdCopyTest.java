package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.PdCopyDetailActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.PdListActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

public class PdCopyTest extends QuestionBaseTest {

    // A new PD copies a PD of its site (the copy list holds only that site's PDs) and is saved as a PD of its own;
    // its severity needs approval in this project, so saving asks whether to submit it now
    @Test
    public void copyPdOfTheSite() {
        PdListActivity list = PdEditTest.list();
        tap(list.findViewById(R.id.iv_add));
        ActivityController<EditPdActivity> c = build(nextIntent(list));
        View root = c.get().getWindow().getDecorView();
        pick(root, c.get().getString(R.string.siteName));
        Activity sites = start(nextIntent(c.get()));
        tap(row(sites.getWindow().getDecorView(), "(01)东方一院"));
        deliver(c, sites);
        // the site's form is loaded again (under the loading dialog) before anything is typed
        settled();
        tap(c.get().findViewById(R.id.iv_right));
        Activity copies = start(nextIntent(c.get()));
        View copyRoot = copies.getWindow().getDecorView();
        tap(row(copyRoot, "PD-2026-011"));
        assertNull(findText(copyRoot, "PD-2026-009"));
        Activity detail = start(nextIntent(copies));
        waitText(detail.getWindow().getDecorView(), "受试者S01-003第4次访视超窗3天");
        assertNotNull(findText(detail.getWindow().getDecorView(), "提醒研究者按时间窗安排访视"));
        tap(detail.findViewById(R.id.tv_copy));
        deliver(c, detail);
        waitText(root, "受试者S01-003第4次访视超窗3天");
        tap(c.get().findViewById(R.id.tv_submit));
        dialogButton(c.get().getString(R.string.is_submit_plan));
        tap(dialogButton(c.get().getString(R.string.not_submit_now)));
        waitFor(() -> c.get().isFinishing());
        List<JsonObject> same = StubServer.store().where("pd_pds", "descript", "受试者S01-003第4次访视超窗3天");
        assertEquals(2, same.size());
        JsonObject copy = same.get(1);
        assertEquals("s-1011", Store.str(copy, "siteId"));
        assertEquals("sd-0", Store.str(copy, "schemeDeviationId"));
        assertEquals("pt-21", Store.str(copy, "subPdTypeId"));
        assertEquals("提醒研究者按时间窗安排访视", Store.str(copy.getAsJsonObject("extMap"), "measure"));
        waitText(list.getWindow().getDecorView(), Store.str(copy, "number"));
    }

    // A PD deleted meanwhile fails to load; copy then opens nothing
    @Test
    public void copyAfterTheDetailFailedToLoad() {
        PdListActivity list = PdEditTest.list();
        StubServer.store().delete("pd_pds", "id", "pd-1011-1");
        Intent intent = new Intent(list, PdCopyDetailActivity.class);
        intent.putExtra("projectId", "p-101");
        intent.putExtra("siteId", "s-1011");
        intent.putExtra("id", "pd-1011-1");
        Activity detail = start(intent);
        quiet();
        tap(detail.findViewById(R.id.tv_copy));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
