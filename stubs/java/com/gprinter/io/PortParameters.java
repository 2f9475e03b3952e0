// Stand-in for the Gprinter label-printer SDK (a device SDK, not served by any registry):
// the settings of one printer port (type 2 USB, 3 Ethernet, 4 Bluetooth). Strings default to "".
package com.gprinter.io;

public class PortParameters {
    private int portType;
    private boolean portOpenState;
    private String bluetoothAddr = "";
    private String usbDeviceName = "";
    private String ipAddr = "";
    private int portNumber;

    public int getPortType() {
        return portType;
    }

    public void setPortType(int portType) {
        this.portType = portType;
    }

    public boolean getPortOpenState() {
        return portOpenState;
    }

    public void setPortOpenState(boolean portOpenState) {
        this.portOpenState = portOpenState;
    }

    public String getBluetoothAddr() {
        return bluetoothAddr;
    }

    public void setBluetoothAddr(String bluetoothAddr) {
        this.bluetoothAddr = bluetoothAddr == null ? "" : bluetoothAddr;
    }

    public String getUsbDeviceName() {
        return usbDeviceName;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public int getPortNumber() {
        return portNumber;
    }
}
