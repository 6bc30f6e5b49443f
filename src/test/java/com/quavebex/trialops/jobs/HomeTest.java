package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.AppTestBase;
import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.ui.activity.MainActivity;
import com.quavebex.trialops.mvp.ui.activity.common.ProjectSelectActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.AcceptRejectActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ApproveUserSelectActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanReportDetailActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ProjectAndSiteInfoActivity;
import com.quavebex.trialops.mvp.ui.activity.task.TodoTaskActivity;
import com.quavebex.trialops.mvp.ui.activity.webview.WebViewActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The home dashboard: cards, module grid and project switch. A tall screen, so that lists show all their rows. */
@Config(qualifiers = "w411dp-h2400dp")
public class HomeTest extends AppTestBase {

    /** Waits until a view under root shows the text. */
    static View waitText(Activity a, String text) {
        waitFor(() -> findText(a.getWindow().getDecorView(), text) != null);
        return findText(a.getWindow().getDecorView(), text);
    }

    // The cards are the caller's records, the audit module's badge counts their approval tasks
    @Test
    public void homeShowsCardsAndTheAuditBadge() {
        MainActivity main = homeOf(P101);
        waitText(main, main.getString(R.string.plan_unsubmit));
        waitText(main, main.getString(R.string.report_unaudit));
        waitBadge(main, "3");
    }

    /** Waits until the home grid's audit module shows that count. */
    static void waitBadge(Activity main, String count) {
        waitFor(() -> {
            View name = findText(main.getWindow().getDecorView(), main.getString(R.string.audit));
            TextView badge = name == null ? null : ((View) name.getParent()).findViewById(R.id.tv_count);
            return badge != null && badge.isShown() && count.contentEquals(badge.getText());
        });
    }

    /** Taps the home grid's module with that label (the cell's clickable layer holding it). */
    static void module(Activity main, int label) {
        MessageBaseTest.tapRow(main.getWindow().getDecorView(), main.getString(label));
    }

    /** The row (a form's CommonSelector) showing the text. */
    static View row(Activity a, String text) {
        View v = waitText(a, text);
        while (!(v instanceof com.quavebex.trialops.mvp.components.CommonSelector)) {
            v = (View) v.getParent();
        }
        return v.findViewById(R.id.ll_container);
    }

    /** The innermost clickable view showing the text, once one shows. */
    static View button(Activity a, String text) {
        waitFor(() -> button(a.getWindow().getDecorView(), text) != null);
        return button(a.getWindow().getDecorView(), text);
    }

    static View button(View root, String text) {
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = button(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return root.isClickable() && findText(root, text) != null ? root : null;
    }

    /** zhangwei logged in (two projects: the app makes him pick one) with the project picked. */
    static MainActivity homeOf(String projectName) {
        MainActivity main = start(login("zhangwei", PASSWORD));
        ProjectSelectActivity select = PlanBaseTest.next(main);
        tap(button(select, projectName));
        assertTrue(select.isFinishing());
        return main;
    }

    static final String P101 = "QX-101片治疗2型糖尿病III期研究";
    static final String P102 = "QX-205胶囊治疗原发性高血压II期研究";

    // After login the project must be picked; the switcher then moves grid and cards along
    @Test
    public void switchingTheProjectReloadsGridAndCards() {
        MainActivity main = homeOf(P101);
        waitText(main, main.getString(R.string.plan_unsubmit));
        waitText(main, main.getString(R.string.audit));
        tap(main.findViewById(R.id.ll_switch_project));
        ProjectSelectActivity select = PlanBaseTest.next(main);
        tap(button(select, P102));
        waitText(main, main.getString(R.string.question_to_be_solved));
        View root = main.getWindow().getDecorView();
        assertNull(findText(root, main.getString(R.string.plan_unsubmit)));
        assertNull(findText(root, main.getString(R.string.audit)));
        assertEquals("p-102", PreferenceUtils.getPrefString(main, "default_project", ""));
    }

    // A card opens the work behind it; submitted from its card, the plan leaves the cards
    // and reaches its approver's cards and to-do (here he chose himself); once passed it is gone and
    // the badge one less
    @Test
    public void urgentCardsFollowTheRecords() {
        MainActivity main = homeOf(P101);
        tap(button(main, main.getString(R.string.plan_unsubmit)));
        Intent open = opened(main, PlanReportDetailActivity.class);
        assertEquals("plan-1013-1", open.getStringExtra("id"));
        ActivityController<PlanReportDetailActivity> plan = build(open);
        waitFor(() -> plan.get().findViewById(R.id.tv_approve) != null && plan.get().findViewById(R.id.tv_approve).isShown());
        ApprovalTest.settled(plan.get());
        tap(plan.get().findViewById(R.id.tv_approve));
        ApproveUserSelectActivity choose = start(opened(plan.get(), ApproveUserSelectActivity.class));
        tap(button(choose, "张伟"));
        tap(choose.findViewById(R.id.tv_inner_right));
        ApprovalTest.sign(null, PASSWORD);
        waitFor(() -> ApprovalTest.open("plan-1013-1") != null);
        plan.newIntent(opened(choose, i -> i.getIntExtra("origin", -1) == 36));
        assertTrue(plan.get().isFinishing());
        waitText(main, main.getString(R.string.plan_unaudit));
        assertNull(findText(main.getWindow().getDecorView(), main.getString(R.string.plan_unsubmit)));
        waitBadge(main, "4");

        tap(main.findViewById(R.id.ll_todo));
        Activity todo = start(opened(main, TodoTaskActivity.class));
        tap(button(todo, todo.getString(R.string.plan_unaudit)));
        ActivityController<PlanReportDetailActivity> audit = build(opened(todo, PlanReportDetailActivity.class));
        waitText(audit.get(), "计划审批中");
        ApprovalTest.settled(audit.get());
        waitFor(() -> audit.get().findViewById(R.id.tv_accept).isShown());
        assertFalse(audit.get().findViewById(R.id.tv_approve).isShown());
        tap(audit.get().findViewById(R.id.tv_accept));
        AcceptRejectActivity decide = start(opened(audit.get(), AcceptRejectActivity.class));
        tap(decide.findViewById(R.id.tv_confirm));
        ApprovalTest.sign(null, PASSWORD);
        waitFor(() -> ApprovalTest.open("plan-1013-1") == null);
        waitBadge(main, "3");
        assertNull(findText(main.getWindow().getDecorView(), main.getString(R.string.plan_unaudit)));
    }

    // "+" lists only what the caller's auths allow, and an entry opens its create screen
    @Test
    public void quickCreateOffersTheAllowedEntries() {
        MainActivity main = homeOf(P101);
        waitText(main, main.getString(R.string.audit));
        tap(main.findViewById(R.id.ll_create));
        // the entries slide in one after another (on a timer)
        waitText(main, main.getString(R.string.create_sae));
        tap(button(main, main.getString(R.string.create_pd)));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(EditPdActivity.class.getName(), open.getComponent().getClassName());
    }

    // A record's read-only project and site rows open their details, as the stand-in holds them
    @Test
    public void projectAndSiteDetailsShowTheStoredValues() {
        MainActivity main = homeOf(P101);
        module(main, R.string.audit);
        Activity list = PlanBaseTest.next(main);
        tap(button(list, "PD-2026-009"));
        Activity pd = PlanBaseTest.next(list);
        tap(row(pd, "(QBX-DM-301)" + P101));
        ProjectAndSiteInfoActivity project = PlanBaseTest.next(pd);
        waitText(project, "DM2026301");
        assertNotNull(findText(project.getWindow().getDecorView(), "内分泌"));
        tap(row(pd, "(02)西湖中心"));
        ProjectAndSiteInfoActivity site = PlanBaseTest.next(pd);
        waitText(site, "浙江省杭州市西湖区湖滨路8号");
        // the start date shows as a date, and the rows after it are drawn
        waitText(site, "2026-04-02");
        waitText(site, "中心研究团队经验丰富，入组进度良好。");
    }

    // A picture or a banner page's resource on another host is fetched without the login token
    @Test
    public void anotherHostGetsNoLoginToken() throws Exception {
        Map<String, Boolean> tokenSent = new ConcurrentHashMap<>();
        HttpServer other = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        other.createContext("/", x -> {
            tokenSent.put(x.getRequestURI().getPath(), x.getRequestHeaders().containsKey("Cookie")
                    || x.getRequestHeaders().containsKey("TM-Header-Token"));
            x.sendResponseHeaders(404, -1);
            x.close();
        });
        other.start();
        String host = "http://localhost:" + other.getAddress().getPort();
        MainActivity main = homeOf(P101);
        Fresco.getImagePipeline().fetchEncodedImage(ImageRequest.fromUri(host + "/photo.png"), null);
        WebView web = start(new Intent(main, WebViewActivity.class)).findViewById(R.id.webview);
        shadowOf(web).getWebViewClient().shouldInterceptRequest(web, (WebResourceRequest) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{WebResourceRequest.class},
                (p, m, a) -> "getUrl".equals(m.getName()) ? Uri.parse(host + "/logo.png?fileId=f-1") : null));
        waitFor(() -> tokenSent.containsKey("/photo.png"));
        other.stop(0);
        assertFalse(tokenSent.get("/photo.png"));
        assertFalse(tokenSent.getOrDefault("/logo.png", false));
    }
}
