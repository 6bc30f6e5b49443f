// Stands in for the app's backends: file, attachment and eTMF endpoints of the backends' stand-in.
package stubserver;

import stubserver.StubServer.Auth;

/** file, attachment and eTMF (shared/jobs.md appendix I). */
class FileArea implements StubServer.Area {

    @Override
    public void register(StubServer s) {
    }
}
