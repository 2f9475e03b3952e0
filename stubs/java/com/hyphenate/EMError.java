// Stand-in for the Hyphenate chat SDK (a chat service, not served by any registry):
// the error codes the app tests for when the connection drops.
package com.hyphenate;

public class EMError {
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    public static final int USER_REMOVED = 207;
}
