// Stand-in backend (see StubServer): follow-up visits (hypertension and diabetes forms).
package stubserver;

class FollowupApi {

    static void register(StubServer s) {
    }
}
