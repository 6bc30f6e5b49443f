// Stands in for the app's backends: subject, visit, SAE, ICF, AE and CM endpoints of the backends' stand-in.
package stubserver;

import stubserver.StubServer.Auth;

/** subject, visit, SAE, ICF, AE and CM (shared/jobs.md appendix H). */
class SubjectArea implements StubServer.Area {

    @Override
    public void register(StubServer s) {
    }
}
