/*
 * Opens the PD module of P101, checks which PD numbers it lists, then applies the status popup's
 * filter and checks the narrowed list.
 */
package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.ui.activity.pd.PdListActivity;

import org.junit.Test;

public class PdListTest extends QuestionBaseTest {

    // The PDs of the default project on every site; the status filter keeps those waiting for submission
    @Test
    public void listAndStatusFilter() {
        PdListActivity list = start(openModule(P101, R.string.pd, PdListActivity.class));
        View root = list.getWindow().getDecorView();
        // Waiting for one number first means the list has loaded, so the absence checks cannot
        // pass on an empty screen.
        waitText(root, "PD-2026-011");
        assertNotNull(findText(root, "PD-2026-009"));
        assertNotNull(findText(root, "PD-2026-010"));
        assertNull(findText(root, "PD-2026-012"));
        tap(list.findViewById(R.id.ll_status));
        View filter = popup();
        tap(row(filter, list.getString(R.string.status_to_submit)));
        tap(filter.findViewById(R.id.tv_confirm));
        // Waits until the filtered list drops PD-2026-009, so the checks below see the reloaded
        // rows.
        waitFor(() -> findText(root, "PD-2026-009") == null);
        assertNotNull(findText(root, "PD-2026-011"));
        assertNull(findText(root, "PD-2026-010"));
    }
}
