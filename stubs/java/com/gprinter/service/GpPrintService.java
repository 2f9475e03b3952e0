// Stand-in for the Gprinter label-printer SDK (a device SDK, not served by any registry): a bound
// print service with no device behind it. It keeps each printer id's port open or closed, broadcasts
// "action.connect.status" ("connect.status": 0 closed, 5 connected; "printer.id") on each change,
// and keeps every TSC command it is sent, decoded, for getSentCommands(); "action.print.testpage"
// sends a test label to an open port.
package com.gprinter.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Base64;

import com.gprinter.aidl.GpService;
import com.gprinter.command.GpCom;
import com.gprinter.command.TscCommand;

import java.util.ArrayList;
import java.util.List;

public class GpPrintService extends Service {
    private static final int PRINTERS = 3;
    private final boolean[] portOpen = new boolean[PRINTERS];
    private static final List<String> sentCommands = new ArrayList<>();

    /** Every TSC command sent since the service was created, decoded to text, oldest first. */
    public static synchronized List<String> getSentCommands() {
        return new ArrayList<>(sentCommands);
    }

    private final BroadcastReceiver testPageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TscCommand tsc = new TscCommand();
            tsc.addSize(40, 30);
            tsc.addCls();
            tsc.addText(10, 10, TscCommand.FONTTYPE.SIMPLIFIED_CHINESE, TscCommand.ROTATION.ROTATION_0,
                    TscCommand.FONTMUL.MUL_1, TscCommand.FONTMUL.MUL_1, "TEST PAGE");
            tsc.addPrint(1, 1);
            byte[] bytes = new byte[tsc.getCommand().size()];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = tsc.getCommand().get(i);
            }
            try {
                binder.sendTscCommand(intent.getIntExtra("printer.id", 0), Base64.encodeToString(bytes, Base64.DEFAULT));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    };

    private final GpService.Stub binder = new GpService.Stub() {
        @Override
        public int openPort(int printerId, int portType, String deviceName, int portNumber) {
            if (!validId(printerId) || deviceName == null || deviceName.length() == 0
                    || (portType == 3 && portNumber == 0) || portType < 2 || portType > 4) {
                return GpCom.ERROR_CODE.INVALID_DEVICE_PARAMETERS.ordinal();
            }
            synchronized (GpPrintService.this) {
                if (portOpen[printerId]) {
                    return GpCom.ERROR_CODE.DEVICE_ALREADY_OPEN.ordinal();
                }
                portOpen[printerId] = true;
            }
            broadcastStatus(printerId, 5);
            return GpCom.ERROR_CODE.SUCCESS.ordinal();
        }

        @Override
        public void closePort(int printerId) {
            if (validId(printerId)) {
                synchronized (GpPrintService.this) {
                    portOpen[printerId] = false;
                }
                broadcastStatus(printerId, 0);
            }
        }

        @Override
        public int getPrinterConnectStatus(int printerId) {
            return isOpen(printerId) ? 3 : 0;
        }

        @Override
        public int queryPrinterStatus(int printerId, int timeout) {
            // The timeout is ignored and the answer comes at once, from the stored open flag
            // alone. The real service asks the printer and waits up to the timeout for its reply.
            return isOpen(printerId) ? 0 : 1;
        }

        @Override
        public int getPrinterCommandType(int printerId) {
            // Returns 1 (TSC) for every id, valid or not, and whether or not its port is open. The
            // real service reports the command set of the printer that is actually connected.
            return 1;
        }

        @Override
        public int sendTscCommand(int printerId, String base64Command) {
            if (!isOpen(printerId)) {
                return GpCom.ERROR_CODE.PORT_IS_NOT_OPEN.ordinal();
            }
            String text = new String(Base64.decode(base64Command, Base64.DEFAULT), TscCommand.CHARSET);
            synchronized (GpPrintService.class) {
                sentCommands.add(text);
            }
            return GpCom.ERROR_CODE.SUCCESS.ordinal();
        }
    };

    private static boolean validId(int printerId) {
        return printerId >= 0 && printerId < PRINTERS;
    }

    private synchronized boolean isOpen(int printerId) {
        return validId(printerId) && portOpen[printerId];
    }

    private void broadcastStatus(int printerId, int status) {
        Intent intent = new Intent("action.connect.status");
        intent.putExtra("connect.status", status);
        intent.putExtra("printer.id", printerId);
        sendBroadcast(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (GpPrintService.class) {
            sentCommands.clear();
        }
        registerReceiver(testPageReceiver, new IntentFilter("action.print.testpage"));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(testPageReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
