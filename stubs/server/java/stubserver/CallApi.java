// Stand-in backend (see StubServer): calls to residents and their call records.
package stubserver;

class CallApi {

    static void register(StubServer s) {
    }
}
