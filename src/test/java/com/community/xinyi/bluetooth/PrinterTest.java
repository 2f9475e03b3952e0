/*
 * Exercises the label print screen, the printer connect dialog and the paired-device list, using a
 * Robolectric Bluetooth adapter that reports one bonded printer. Helpers open the print screen
 * with label items, open the connect dialog from it, pick the paired printer from the device list
 * and press the port button until the print screen shows it is connected. The tests then check the
 * commands recorded by GpPrintService, the stored printer name, the toasts, and what the screen
 * passes on after the print service disconnects. ServerTestCase supplies the server, an empty
 * database and the bound print service.
 */
package com.community.xinyi.bluetooth;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;

import com.community.xinyi.R;
import com.community.xinyi.ServerTestCase;
import com.community.xinyi.bean.KaiDanReturnItemBean;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.gprinter.service.GpPrintService;
import com.minonix.lib.utils.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PrinterTest extends ServerTestCase {

    private Application app;
    private BluetoothDevice printer;

    @Before
    public void printerNearby() {
        // JUnit runs the superclass @Before methods first, so this runs after ServerTestCase's
        // setup. It grants the Bluetooth permissions and makes the enabled adapter report a single
        // bonded device named GP-3120 at a fixed address.
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("GP-3120");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
    }

    private PrintSetActivity printSet(String... barcodes) {
        // Each barcode becomes one item with a service name built from it, so "B001" gives
        // "血常规B001", plus a shared resident and date that the label assertions look for.
        ArrayList<KaiDanReturnItemBean> items = new ArrayList<>();
        for (String barcode : barcodes) {
            KaiDanReturnItemBean item = new KaiDanReturnItemBean();
            item.setBarcode(barcode);
            item.setService_name("血常规" + barcode);
            item.setResident_name("李秀英");
            item.setCreate_date("2024-05-06 09:30:00");
            items.add(item);
        }
        PrintSetActivity activity = Robolectric.buildActivity(PrintSetActivity.class,
                new Intent(app, PrintSetActivity.class).putExtra("printData", items)).setup().get();
        // A condition that already holds makes waitUntil idle the main looper once, running what
        // the screen posted during setup.
        waitUntil(() -> true);
        return activity;
    }

    /** Picks the paired printer on the device list opened for the dialog; returns the list's result. */
    private Intent pickPrinter(Intent deviceListIntent) {
        BluetoothDeviceList list = Robolectric.buildActivity(BluetoothDeviceList.class, deviceListIntent).setup().get();
        ListView paired = (ListView) list.findViewById(R.id.lvPairedDevices);
        // populateItems makes the list create its rows, so the click at position 0, the only
        // paired printer, reaches the item listener.
        shadowOf(paired).populateItems();
        shadowOf(paired).performItemClick(0);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        return shadowOf(list).getResultIntent();
    }

    /** Opens the connect dialog from the print screen. */
    private PrinterConnectDialog connectDialog(PrintSetActivity print) {
        print.findViewById(R.id.btOpenDialogue).performClick();
        // The button only records a started intent; the test builds the dialog activity itself
        // from that intent.
        Intent dialogIntent = shadowOf(print).getNextStartedActivity();
        PrinterConnectDialog dialog = Robolectric.buildActivity(PrinterConnectDialog.class, dialogIntent).setup().get();
        waitUntil(() -> true);
        return dialog;
    }

    /** The open/close button of the dialog's first port row. */
    private static Button portButton(PrinterConnectDialog dialog) {
        ListView ports = (ListView) dialog.findViewById(R.id.lvOperateList);
        shadowOf(ports).populateItems();
        // Only the first row is read, so every test here works with the first port.
        return (Button) ports.getChildAt(0).findViewById(R.id.bt_printer_connect);
    }

    /** Adds the paired printer in the connect dialog and opens its port. */
    private PrinterConnectDialog connect(PrintSetActivity print) {
        PrinterConnectDialog dialog = connectDialog(print);
        ((TitleBar) dialog.findViewById(R.id.tb_title)).rightText.performClick();
        // The title bar's right text starts the device list for a result, and the test feeds the
        // picked device back through receiveResult the way the platform would.
        ShadowActivity.IntentForResult forList = shadowOf(dialog).getNextStartedActivityForResult();
        assertEquals(BluetoothDeviceList.class.getName(), forList.intent.getComponent().getClassName());
        shadowOf(dialog).receiveResult(forList.intent, Activity.RESULT_OK, pickPrinter(forList.intent));
        // After the pick, the first port row must offer 连接. Pressing it opens the port, and the
        // print screen's status text changing confirms the connection reached that screen.
        assertEquals("连接", portButton(dialog).getText().toString());
        portButton(dialog).performClick();
        Button status = (Button) print.findViewById(R.id.btGetConnectStatus);
        waitUntil(() -> "打印机状态：已连接".equals(status.getText().toString()));
        return dialog;
    }

    @Test
    public void portOpenedInTheConnectDialogPrintsOneLabelPerItem() {
        PrintSetActivity print = printSet("B001", "B002");
        assertEquals("打印机状态：未连接", ((Button) print.findViewById(R.id.btGetConnectStatus)).getText().toString());
        connect(print);

        print.findViewById(R.id.btPrintLabel).performClick();
        // Two items must give exactly two label commands in item order. Each must have the size
        // line first, the item's own barcode and service name, and the resident.
        List<String> labels = GpPrintService.getSentCommands();
        assertEquals(2, labels.size());
        for (int i = 0; i < 2; i++) {
            String label = labels.get(i);
            String barcode = "B00" + (i + 1);
            assertTrue(label, label.startsWith("SIZE 40 mm,30 mm"));
            assertTrue(label, label.contains("BARCODE 50,0,\"128\",100,1,0,2,2,\"" + barcode + "\""));
            assertTrue(label, label.contains("\"血常规" + barcode + "\""));
            // The date check expects "2024-05-06 " from "2024-05-06 09:30:00", which is the text
            // before the time including the trailing space.
            assertTrue(label, label.contains("\"李秀英\"") && label.contains("\"2024-05-06 \""));
        }
    }

    @Test
    public void reopenedDialogKeepsThePrinterPrintsATestPageAndClosesThePort() {
        PrintSetActivity print = printSet("B001");
        // The first dialog is finished and a new one opened; its port row must show 断开 straight
        // away, so both the connection and the stored printer name outlive the first dialog.
        connect(print).finish();
        assertEquals("GP-3120", PreferenceHelper.getString(app, DeviceExtraKeys.DEVICE_NAME_KEY));

        PrinterConnectDialog dialog = connectDialog(print);
        ListView ports = (ListView) dialog.findViewById(R.id.lvOperateList);
        assertEquals("断开", portButton(dialog).getText().toString());
        // The long-click listener is called directly for the first row and must send exactly one
        // command, a test page.
        ports.getOnItemLongClickListener().onItemLongClick(ports, ports.getChildAt(0), 0, 0);
        waitUntil(() -> GpPrintService.getSentCommands().size() == 1);
        assertTrue(GpPrintService.getSentCommands().get(0).contains("TEST PAGE"));

        // Pressing the button again closes the port; both the dialog row and the print screen have
        // to return to the not-connected texts.
        portButton(dialog).performClick();
        waitUntil(() -> "连接".equals(portButton(dialog).getText().toString()));
        assertEquals("打印机状态：未连接", ((Button) print.findViewById(R.id.btGetConnectStatus)).getText().toString());
    }

    @Test
    public void printingWithNoPrinterConnectedTellsSo() {
        PrintSetActivity print = printSet("B001");
        print.findViewById(R.id.btPrintLabel).performClick();
        // With no open port, printing only shows an error toast and sends no command.
        assertEquals("打印机错误！", ShadowToast.getTextOfLatestToast());
        assertTrue(GpPrintService.getSentCommands().isEmpty());
    }

    @Test
    public void screenStillAnswersWhenThePrinterServiceHasGone() {
        PrintSetActivity print = printSet("B001");
        // Among all bound connections, the print screen's own is found through its enclosing class
        // and told that the service is gone, as the platform would report.
        shadowOf(app).getBoundServiceConnections().stream()
                .filter(c -> c.getClass().getEnclosingClass() == PrintSetActivity.class).findFirst().get()
                .onServiceDisconnected(new ComponentName(app, GpPrintService.class));
        print.findViewById(R.id.btPrintLabel).performClick();
        assertEquals("打印机错误！", ShadowToast.getTextOfLatestToast());
        print.findViewById(R.id.btGetConnectStatus).performClick();
        // With the service gone, the status button still answers, reporting printer 0 as
        // disconnected. The dialog intent carries three port statuses that are all false, and new
        // boolean[3] holds exactly that.
        assertEquals("打印机：0 连接状态：打印机断开", ShadowToast.getTextOfLatestToast());
        print.findViewById(R.id.btOpenDialogue).performClick();
        assertArrayEquals(new boolean[3], shadowOf(print).getNextStartedActivity().getBooleanArrayExtra("connect.status"));
    }

    @Test
    public void deviceListReturnsThePickedDevice() {
        // Opened directly rather than from the dialog, the list still returns the picked device's
        // address and name as result extras.
        Intent result = pickPrinter(new Intent(app, BluetoothDeviceList.class));
        assertEquals("00:11:22:33:44:55", result.getStringExtra(DeviceExtraKeys.DEVICE_ADDRESS_KEY));
        assertEquals("GP-3120", result.getStringExtra(DeviceExtraKeys.DEVICE_NAME_KEY));
    }
}
