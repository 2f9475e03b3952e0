// Stand-in backend (see StubServer): service packages, their items, and bills.
package stubserver;

class PackageBillApi {

    static void register(StubServer s) {
    }
}
