// Stand-in backend (see StubServer): the doctor's team.
package stubserver;

class TeamApi {

    static void register(StubServer s) {
    }
}
