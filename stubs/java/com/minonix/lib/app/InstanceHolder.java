// Stand-in for the maker's shared library (com.minonix.lib, not served by any registry):
// holds the app's one Otto event bus.
package com.minonix.lib.app;

import com.squareup.otto.Bus;

public class InstanceHolder {

    private static final Bus BUS = new Bus();

    public static Bus getInstance() {
        return BUS;
    }
}
