// Stand-in backend (see StubServer): the doctor's own record, appointments, feedback and patient transfers.
package stubserver;

class MyApi {

    static void register(StubServer s) {
    }
}
