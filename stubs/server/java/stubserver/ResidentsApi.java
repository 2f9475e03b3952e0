// Stand-in backend (see StubServer): the doctor's residents, their groups, details, self-check records and check reports.
package stubserver;

class ResidentsApi {

    static void register(StubServer s) {
    }
}
