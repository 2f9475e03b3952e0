// Stand-in for the maker's shared library (com.minonix.lib, not served by any registry):
// holds the app's one Otto event bus, made when the application starts (AppInfo.init).
package com.minonix.lib.app;

import com.squareup.otto.Bus;

public class InstanceHolder {

    private static Bus bus = new Bus();

    public static Bus getInstance() {
        return bus;
    }

    static void newBus() {
        bus = new Bus();
    }
}
