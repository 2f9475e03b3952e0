// Stand-in for the Baidu location SDK's BDLocation (the device's position as the location
// service reports it; the SDK is served by no registry).
// A new BDLocation is the device's current position, which here is given by a setting:
// the system properties location.latitude, location.longitude and location.address.
package com.baidu.location;

public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final String address;

    public BDLocation() {
        latitude = Double.parseDouble(System.getProperty("location.latitude", "39.915"));
        longitude = Double.parseDouble(System.getProperty("location.longitude", "116.404"));
        String addr = System.getProperty("location.address", "北京市东城区");
        // No address known: the SDK reports none, as it does without a reverse-geocode result.
        address = addr.isEmpty() ? null : addr;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Street address, or null when none is known. */
    public String getAddrStr() {
        return address;
    }
}
