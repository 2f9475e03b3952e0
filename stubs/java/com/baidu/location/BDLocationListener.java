// Stand-in for the Baidu location SDK's BDLocationListener (the SDK is served by no registry).
// onReceiveLocation(BDLocation) receives each position the location service reports.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
