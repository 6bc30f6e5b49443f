// Stands in for the app's backends: approval, workflow and to-do endpoints of the backends' stand-in.
package stubserver;

import stubserver.StubServer.Auth;

/** approval, workflow and to-do (shared/jobs.md appendix E). */
class WorkflowArea implements StubServer.Area {

    @Override
    public void register(StubServer s) {
    }
}
