/*
 * Lets the user pick a Bluetooth printer, open or close its port through the bound GpPrintService,
 * and show the result as a row in a list. At creation, three port parameter slots are loaded from
 * PortParamDataBase and the launching intent, and later open-state changes are written back
 * through savePortParameter. Connect and disconnect requests reach connectOrDisconnect through
 * messageHandler. The service answers later with "action.connect.status" broadcasts, which
 * statusReceiver turns into row status text, saved parameters and a
 * ModifyPrinterConnectStateEvent. The title bar's right action starts the enable-Bluetooth and
 * device-picker activities, and their results fill the row for currentPrinter; rows and slots
 * share the same printer id as index.
 */
package com.community.xinyi.bluetooth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.community.xinyi.R;
import com.community.xinyi.eventbus.ModifyPrinterConnectStateEvent;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.gprinter.aidl.GpService;
import com.gprinter.command.GpCom;
import com.gprinter.io.PortParameters;
import com.gprinter.save.PortParamDataBase;
import com.gprinter.service.GpPrintService;
import com.minonix.lib.app.InstanceHolder;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;
import com.minonix.lib.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrinterConnectDialog extends Activity {
    private PrinterListAdapter listAdapter = null;
    /**
     * Rows backing the list: each map holds the name and address keys, a "status" text and a
     * "btenable" flag of "enable" or "disable", and the row index is the printer id.
     */
    private List<Map<String, Object>> printerItems = null;
    /**
     * Saved parameters for printer ids 0 to 2; the open-state flag in each slot decides whether a
     * tap opens or closes that port.
     */
    private PortParameters[] portParameters = new PortParameters[3];
    /**
     * Printer id last acted on; it starts at 0, is set by connectOrDisconnect, and is read by the
     * service-connect restore, the status sync and the picker result.
     */
    private int currentPrinter = 0;
    /**
     * Null until onServiceConnected runs, and set back to null by onServiceDisconnected.
     */
    private GpService printService;
    private PrinterServiceConnection conn = null;
    // Parameters of the Bluetooth printer being added
    private PortParameters pendingParameters=null;
    private TitleBar titleBar;

    /**
     * The loop bound of 1 means only row 0 gets the flag, and the adapter is refreshed once after
     * it. At least one row must exist. It is called with "disable" while a port change is pending
     * and with "enable" when a broadcast settles it.
     */
    void setEnableState(String state) {
        for (int count = 0; count < 1; count++) {
            Map<String, Object> item = printerItems.get(count);
            item.put("btenable", state);
            printerItems.set(count, item);

        }
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the port of the given printer, or closes it when it is already open.
     * @param nId
     */
    void connectOrDisconnect(int nId){
        // Stays 0 when the port type matches no case or openPort throws, and is then read as an
        // ERROR_CODE ordinal like any returned value.
        int rel = 0;

        // Recorded before any check, so later status syncs and picker results act on this printer.
        currentPrinter = nId;

        // A closed port takes the open path below; an open one takes the close path in the else
        // branch.
        if (portParameters[nId].getPortOpenState() == false) {
            if (isParameterValid(portParameters[nId])) {
                // Port type codes match isParameterValid: 2 is USB, 3 is ethernet and 4 is
                // Bluetooth. USB and Bluetooth pass 0 as the port number.
                switch (portParameters[nId].getPortType()) {
                    case 2:// For USB port
                        try {
                            rel = printService.openPort(nId,
                                    portParameters[nId].getPortType(),
                                    portParameters[nId].getUsbDeviceName(),
                                    0);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 3:// For ethernet port
                        try {
                            rel = printService.openPort(nId,
                                    portParameters[nId].getPortType(),
                                    portParameters[nId].getIpAddr(),
                                    portParameters[nId].getPortNumber());
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4:// For bluetooth
                        try {
                            rel = printService.openPort(nId, portParameters[nId]
                                            .getPortType(),
                                    portParameters[nId].getBluetoothAddr(), 0);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }

                // openPort returns a position in GpCom.ERROR_CODE, so the int is mapped by
                // ordinal.
                GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rel];

                // On success nothing changes here: the row and open flag are updated when the
                // service's type 5 broadcast arrives.
                if (r != GpCom.ERROR_CODE.SUCCESS) {
                    // An already-open device counts as connected: the flag is set and the row
                    // shows the disconnect text at once, with no broadcast needed.
                    if (r == GpCom.ERROR_CODE.DEVICE_ALREADY_OPEN) {
                        portParameters[nId].setPortOpenState(true);
                        Map<String, Object> item = printerItems.get(nId);
                        item.put("status", getString(R.string.cut));
                        printerItems.set(nId, item);
                        listAdapter.notifyDataSetChanged();
                    } else {
                        UiUtil.showShortToast(GpCom.getErrorText(r));
                    }
                }

            }
            else{
                UiUtil.showShortToast(getString(R.string.port_parameters_wrong));

            }
        } else {
            // Closing leaves the open flag true; the row is disabled and shows the disconnecting
            // text until the type 0 broadcast re-enables it and clears the flag.
            LogUtil.logDebug("SamleApp","DisconnectToDevice ");
            setProgressBarIndeterminateVisibility(true);
            setEnableState("disable");
            Map<String, Object> item = printerItems.get(nId);
            item.put("status", getString(R.string.cutting));
            printerItems.set(nId, item);
            listAdapter.notifyDataSetChanged();
            try {
                printService.closePort(nId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Checks only the fields that the port type needs: a non-empty Bluetooth address for 4, a
     * non-empty IP and a non-zero port for 3, and a non-empty USB device name for 2. Any other
     * type gives false. Example: type 3 with an IP set and port 0 fails the second test and
     * returns false.
     */
    Boolean isParameterValid(PortParameters param) {
        int portType = param.getPortType();
        Boolean ret = false;

        if (portType == 4) {// For bluetooth
            if (!param.getBluetoothAddr().equals("")) {
                ret = true;
            }
        } else if (portType == 3) {// For ethernet
            if (!param.getIpAddr().equals("") && !(param.getPortNumber() == 0)) {
                ret = true;
            }
        } else if (portType == 2) {// For usb
            if (!param.getUsbDeviceName().equals("")) {
                ret = true;
            }
        }
        return ret;
    }
    /**
     * Created with the activity, so it runs on the main thread. A message with what 1 carries the
     * printer id in arg1 and toggles that printer's port. The adapter receives this handler in
     * setupList.
     */
    @SuppressLint("HandlerLeak")
	public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    int nId = msg.arg1;
                    connectOrDisconnect(nId);
                    break;
                }
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
    private BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // "connect.status" gives the state code and "printer.id" the slot, and each defaults
            // to 0 when missing.
            if ("action.connect.status".equals(intent.getAction())) {
                int type = intent.getIntExtra("connect.status", 0);
                int id = intent.getIntExtra("printer.id", 0);
                LogUtil.logDebug("SamleApp", "connect status " + type);
                // States 2, 0 and 5 index both arrays, so an id without a loaded slot or a row
                // drops the broadcast. State 4 does not use the id.
                if ((type == 2 || type == 0 || type == 5) && !isPrinterIdInRange(id)) {
                    return;
                }
                // Connecting: buttons are disabled and the spinner runs until a later 0 or 5
                // broadcast.
                if (type == 2) {
                    setProgressBarIndeterminateVisibility(true);
                    setEnableState("disable");

                    portParameters[id].setPortOpenState(false);
                    Map<String, Object> item = printerItems.get(id);
                    item.put("status", getString(R.string.connecting));
                    printerItems.set(id, item);
                    listAdapter.notifyDataSetChanged();
                    savePortParameter(id, portParameters[id]);
                } else if (type == 0) {
                    setProgressBarIndeterminateVisibility(false);
                    setEnableState("enable");

                    portParameters[id].setPortOpenState(false);
                    Map<String, Object> item = printerItems.get(id);
                    item.put("status", getString(R.string.connect));
                    printerItems.set(id, item);
                    listAdapter.notifyDataSetChanged();
                    savePortParameter(id, portParameters[id]);
                    InstanceHolder.getInstance().post(createConnectStateEvent("0"));
                } else if (type == 5) {
                    setProgressBarIndeterminateVisibility(false);
                    setEnableState("enable");

                    portParameters[id].setPortOpenState(true);
                    Map<String, Object> item = printerItems.get(id);
                    item.put("status", getString(R.string.cut));
                    printerItems.set(id, item);
                    listAdapter.notifyDataSetChanged();
                    savePortParameter(id, portParameters[id]);
                    InstanceHolder.getInstance().post(createConnectStateEvent("1"));
                } else if (type == 4) {
                    setProgressBarIndeterminateVisibility(false);
                    setEnableState("enable");
                    UiUtil.showShortToast("Please use Gprinter!");
                }
            }
        }
    };

    /**
     * True only when id indexes both arrays and its slot is loaded. Example: with one row and id
     * 1, the check 1 < 1 fails, so the result is false.
     */
    private boolean isPrinterIdInRange(int id) {
        return id >= 0 && id < portParameters.length
                && portParameters[id] != null && id < printerItems.size();
    }

    /**
     * Reads the connection state of the current printer from the print service.
     */
    private void syncConnectStatus() {
        try {
            int nPrinterConnectStatus = printService.getPrinterConnectStatus(currentPrinter);
            // Status 3 is the only value treated as open, and only then is the slot persisted; any
            // other value clears the flag in memory only.
            if (nPrinterConnectStatus == 3) {
                portParameters[currentPrinter].setPortOpenState(true);

                savePortParameter(currentPrinter,portParameters[currentPrinter]);

            } else {
                portParameters[currentPrinter].setPortOpenState(false);

            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.logError("SamleApp", "onResume");
    }

    private void bindPrintService() {
        conn = new PrinterServiceConnection();
        Intent intent = new Intent(this, GpPrintService.class);
        // BIND_AUTO_CREATE starts the service if needed; printService is usable only once
        // onServiceConnected has run.
        bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_port);
        LogUtil.logError("SamleApp", "onCreate ");

        // The slots load before the list exists, and the receiver and binding come last, because
        // their callbacks write into printerItems, listAdapter and portParameters.
        registerEventBus();
        initPortParameters();
        loadPortParameters();
        setupList();

        registerStatusReceiver();

        bindPrintService();
    }

    private void registerEventBus() {
        InstanceHolder.getInstance().register(this);
    }

    private void initPortParameters() {
        pendingParameters= new PortParameters();
        // Type 4 is Bluetooth, the only port kind this activity adds.
        pendingParameters.setPortType(4);
    }

    private void loadPortParameters() {
        Intent intent= getIntent();

        // The caller must pass at least three open-state flags under "connect.status"; entry i
        // seeds slot i.
        boolean[] data=intent.getBooleanArrayExtra("connect.status");

        for (int i = 0; i < 3; i++) {
            PortParamDataBase database = new PortParamDataBase(this);
            portParameters[i] = new PortParameters();
            // The new object is replaced by the stored entry for key "0", "1" or "2".
            portParameters[i] = database.queryPortParamDataBase("" + i);
            portParameters[i].setPortOpenState(data[i]);
        }
    }

    @Override
    protected void onDestroy() {
        LogUtil.logError("SamleApp", "onDestroy ");
        super.onDestroy();
        // Releases the receiver, service binding and event-bus registration made in onCreate.
        unregisterReceiver(statusReceiver);
        if (conn != null) {
            unbindService(conn);
        }
        InstanceHolder.getInstance().unregister(this);
    }

    private void setupList() {
        titleBar = (TitleBar) findViewById(R.id.tb_title);
        ListView list = (ListView) findViewById(R.id.lvOperateList);

        // The list starts empty; rows are added only by restoreSavedPrinter or the picker result.
        printerItems = new ArrayList<Map<String, Object>>();
        listAdapter = new PrinterListAdapter(this, printerItems, messageHandler);
        list.setAdapter(listAdapter);
        // A long press broadcasts "action.print.testpage" with the row position as the printer id.
        list.setOnItemLongClickListener(new TestPageLongClickListener());

        setupTitleBar();
    }

    private void setupTitleBar() {
        titleBar.titleText.setText(R.string.title_addprinter);
        titleBar.rightText.setText(R.string.title_right_add);
        titleBar.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the Bluetooth enable prompt or the device picker; the result comes back in
                // onActivityResult.
                startBluetoothSelect();
            }
        });
    }

    private void registerStatusReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.connect.status");
        registerReceiver(statusReceiver, filter);
    }

    class TestPageLongClickListener implements AdapterView.OnItemLongClickListener{

        @Override
        public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {

            LogUtil.logDebug("SamleApp","TitelItemOnLongClickLisener " + position);

            Intent intent = new Intent("action.print.testpage");
            intent.putExtra("printer.id", position);

            sendBroadcast(intent);

            return true;
        }
    }

    class PrinterServiceConnection implements ServiceConnection {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtil.logInfo("SamleApp","onServiceDisconnected() called");
            printService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The saved printer is restored only after binding, because restoring asks the live
            // service for the connection status.
            printService = GpService.Stub.asInterface(service);
            restoreSavedPrinter();
        }

        private void restoreSavedPrinter() {
            // A stored name other than "none" means a printer was picked before. Its parameters
            // reload from the database into currentPrinter's slot, replacing the loaded slot and
            // its intent-seeded flag.
            String printer_before = PreferenceHelper.getString(
                    PrinterConnectDialog.this, DeviceExtraKeys.DEVICE_NAME_KEY, "none");

            if (!printer_before.equals("none")) {
                PortParamDataBase database = new PortParamDataBase(
                        PrinterConnectDialog.this);
                PortParameters param = database
                        .queryPortParamDataBase(""
                                + currentPrinter);
                portParameters[currentPrinter] = param;

                syncConnectStatus();

                Map<String, Object> item = new HashMap<String, Object>();
                item.put(DeviceExtraKeys.DEVICE_NAME_KEY, printer_before);

                String addr = portParameters[currentPrinter].getBluetoothAddr();
                // The address is added only when present, while the picker path always puts it.
                if(null!=addr&&!"".equals(addr)){
                    item.put(DeviceExtraKeys.DEVICE_ADDRESS_KEY, addr);
                }

                if (portParameters[currentPrinter].getPortOpenState() == false) {
                    item.put("status", getString(R.string.connect));
                } else {
                    item.put("status", getString(R.string.cut));
                }
                item.put("btenable", "enable");

                // With rows present, the row at currentPrinter is replaced; otherwise the first
                // row is added. So these paths never grow the list past one row.
                if (printerItems.size() > 0) {
                    printerItems.set(currentPrinter, item);
                } else if (printerItems.size() == 0) {
                    printerItems.add(item);
                }
                listAdapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * Delete then insert, so each id keeps a single stored entry.
     */
    private void savePortParameter(int id, PortParameters parameters) {
        PortParamDataBase database = new PortParamDataBase(this);
        database.deleteDataBase("" + id);
        database.insertPortParam(id, parameters);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        LogUtil.logDebug("SamleApp", "requestCode" + requestCode + "\n" + "resultCode" + resultCode);

        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 is the enable-Bluetooth prompt, and on acceptance it chains to the picker as
        // request 3. Request 3 returns the chosen device's address and name under the
        // DeviceExtraKeys keys.
        switch (requestCode) {
            case 2:
                if (resultCode==RESULT_OK) {
                    Intent serverIntent = new Intent(this,BluetoothDeviceList.class);
                    startActivityForResult(serverIntent, 3);
                } else {
                    Toast.makeText(this, R.string.bluetooth_is_not_enabled, Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                if (resultCode==RESULT_OK) {
                    String address = data.getExtras().getString(DeviceExtraKeys.DEVICE_ADDRESS_KEY);
                    String name = data.getExtras().getString(DeviceExtraKeys.DEVICE_NAME_KEY);

                    // pendingParameters is the single object made in initPortParameters, so every
                    // pick reuses it and shares it with the slot it is stored in.
                    pendingParameters.setBluetoothAddr(address);
                    portParameters[currentPrinter] = pendingParameters;

                    Map<String, Object> item = new HashMap<String, Object>();
                    item.put(DeviceExtraKeys.DEVICE_NAME_KEY, name);
                    item.put(DeviceExtraKeys.DEVICE_ADDRESS_KEY, address);

                    // The row text follows whatever open flag the reused parameters object
                    // currently holds.
                    if (portParameters[currentPrinter].getPortOpenState() == false) {
                        item.put("status", getString(R.string.connect));
                    } else {
                        item.put("status", getString(R.string.cut));
                    }
                    item.put("btenable", "enable");

                    if (printerItems.size() > 0) {
                        printerItems.set(currentPrinter, item);
                    } else if (printerItems.size() == 0) {
                        printerItems.add(item);
                    }
                    listAdapter.notifyDataSetChanged();

                    // The name goes to preferences so restoreSavedPrinter can rebuild the row on
                    // the next service connection.
                    PreferenceHelper.putString(this,
                            DeviceExtraKeys.DEVICE_NAME_KEY, name);

                    // Parameters are persisted only when valid; for example, an empty address
                    // fails the type 4 check, and only a message is shown.
                    if (isParameterValid(portParameters[currentPrinter])) {

                        savePortParameter(currentPrinter, portParameters[currentPrinter]);
                    } else {
                        UiUtil.showShortToast(getString(R.string.port_parameters_wrong));
                    }
                }
                break;

        }
    }

    /**
     * If Bluetooth is off, this asks to enable it first; both routes end in the device picker with
     * request code 3.
     */
    public void startBluetoothSelect() {

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (null == bluetoothAdapter) {
            // Device does not support Bluetooth
            UiUtil.showShortToast("Bluetooth is not supported by the device");
        } else {
            //If BT is not on, request that it be enabled.
            if (!bluetoothAdapter.isEnabled()) {
                Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableIntent, 2);
            } else {//Otherwise, pick a device from the list
                Intent serverIntent = new Intent(this, BluetoothDeviceList.class);
                startActivityForResult(serverIntent, 3);
            }
        }
    }

    /**
     * The event carries "1" for connected and "0" for disconnected, and it is posted through
     * InstanceHolder's bus.
     */
    private ModifyPrinterConnectStateEvent createConnectStateEvent(String connectState) {
        ModifyPrinterConnectStateEvent event = new ModifyPrinterConnectStateEvent();
        event.mConnectState = connectState;
        return event;
    }
}
