// Stands in for the app's backends: question and protocol-deviation endpoints of the backends' stand-in.
package stubserver;

import stubserver.StubServer.Auth;

/** question and protocol-deviation (shared/jobs.md appendix F and G). */
class QuestionArea implements StubServer.Area {

    @Override
    public void register(StubServer s) {
    }
}
