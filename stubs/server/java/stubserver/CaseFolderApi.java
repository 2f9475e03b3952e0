// Stand-in backend (see StubServer): the residents' case folders.
package stubserver;

class CaseFolderApi {

    static void register(StubServer s) {
    }
}
