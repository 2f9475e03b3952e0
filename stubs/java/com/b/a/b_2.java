// Stand-in for an unidentified SDK's static log switch (obfuscated name, not served by any
// registry): there is no such log here, so switching it does nothing.
package com.b.a;

public class b_2 {
    public static void a(boolean enabled) {
    }
}
