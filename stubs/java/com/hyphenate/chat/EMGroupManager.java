// Stand-in for the Hyphenate chat SDK (a chat service, not served by any registry):
// the app has no chat groups, so there is nothing to load.
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
    }
}
