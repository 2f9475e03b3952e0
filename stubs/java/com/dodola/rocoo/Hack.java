// Stand-in for RocooFix's Hack class (hot-patching library, not served by any registry).
// The app only names Hack.class in code that never runs, so the class is empty.
package com.dodola.rocoo;

public class Hack {
}
