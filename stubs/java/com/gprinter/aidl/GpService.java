// Stand-in for the Gprinter label-printer SDK (a device SDK, not served by any registry):
// the print service's interface as the app calls it; results are GpCom.ERROR_CODE ordinals.
package com.gprinter.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

public interface GpService {
    int openPort(int printerId, int portType, String deviceName, int portNumber) throws RemoteException;

    void closePort(int printerId) throws RemoteException;

    /** 3 when the port is open (connected), 0 when it is closed. */
    int getPrinterConnectStatus(int printerId) throws RemoteException;

    /** 0 when the printer is ready; bit 1 = offline. */
    int queryPrinterStatus(int printerId, int timeout) throws RemoteException;

    /** 1 = TSC (label) commands. */
    int getPrinterCommandType(int printerId) throws RemoteException;

    int sendTscCommand(int printerId, String base64Command) throws RemoteException;

    /** The service side; the service lives in the app's own process, so the binder is the service itself. */
    abstract class Stub extends Binder implements GpService {
        public static GpService asInterface(IBinder binder) {
            return (GpService) binder;
        }
    }
}
