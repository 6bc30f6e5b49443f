// Stands in for the app's backends: message, contact and eTime endpoints of the backends' stand-in.
package stubserver;

import stubserver.StubServer.Auth;

/** message, contact and eTime (shared/jobs.md appendix J and K). */
class MessageArea implements StubServer.Area {

    @Override
    public void register(StubServer s) {
    }
}
