// Stands in for the app's backends: visit-report endpoints of the backends' stand-in.
package stubserver;

import stubserver.StubServer.Auth;

/** visit-report (shared/jobs.md appendix C). */
class ReportArea implements StubServer.Area {

    @Override
    public void register(StubServer s) {
    }
}
