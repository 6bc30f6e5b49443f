// Stands in for the app's backends: report comment, reply and letter endpoints of the backends' stand-in.
package stubserver;

import stubserver.StubServer.Auth;

/** report comment, reply and letter (shared/jobs.md appendix C2 and D). */
class CommentLetterArea implements StubServer.Area {

    @Override
    public void register(StubServer s) {
    }
}
