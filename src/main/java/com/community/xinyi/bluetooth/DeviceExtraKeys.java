/*
 * Holds the shared key strings used as intent extras and preference keys for a printer's name and
 * address.
 */
package com.community.xinyi.bluetooth;

public class DeviceExtraKeys {

    public static String DEVICE_NAME_KEY = "device_name";
    public static String DEVICE_ADDRESS_KEY = "device_address";
}
