// Stands in for the app's backends: monitoring-visit plan, report, comment and letter endpoints of the backends' stand-in.
package stubserver;

import stubserver.StubServer.Auth;

/** monitoring-visit plan, report, comment and letter (shared/jobs.md appendix C, C2 and D). */
class PlanArea implements StubServer.Area {

    @Override
    public void register(StubServer s) {
    }
}
