// Stand-in for the Baidu location SDK's location listener (BDLocationListener under its
// obfuscated name, as the app's callers use it; the SDK is served by no registry).
// a(BDLocation) receives each position the location service reports.
package com.baidu.location;

public abstract class b_2 {

    public abstract void a(BDLocation location);
}
