/*
 * Lets the user pick a Bluetooth device and returns its address and name to the caller as an
 * activity result. setupDeviceLists, called from onCreate, lists the bonded devices and registers
 * deviceReceiver for found-device and discovery-finished broadcasts. The scan button runs a
 * location-permission check, which starts discovery either directly or from
 * onRequestPermissionsResult. Found devices that are not bonded go into the second list. A tap on
 * a real entry splits its 'name\naddress' text back apart, sets RESULT_OK and finishes.
 */
package com.community.xinyi.bluetooth;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.community.xinyi.R;

import java.util.Set;

public class BluetoothDeviceList extends Activity {
    private static final String TAG = "DeviceListActivity";


    private BluetoothAdapter bluetoothAdapter;
    private ArrayAdapter<String> pairedAdapter;
    private ArrayAdapter<String> newDevicesAdapter;

    private ListView pairedListView = null;
    private ListView newDevicesListView = null;
    private TextView pairedTitleView = null;
    private TextView newDevicesTitleView = null;
    private Button scanButton = null;


    /**
     * Both registrations in setupDeviceLists use this one receiver, so it handles ACTION_FOUND and
     * ACTION_DISCOVERY_FINISHED alike. It writes into newDevicesAdapter, so that adapter must
     * exist before discovery starts.
     */
    private final BroadcastReceiver deviceReceiver = new BroadcastReceiver() {


        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();


            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = (BluetoothDevice) intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                // Bonded devices are skipped here because setupDeviceLists has already put them in
                // the paired list.
                if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
                    // An entry with the same 'name\naddress' text is removed before the device is
                    // appended. A repeated ACTION_FOUND for one device therefore moves it to the
                    // end of the list instead of adding a second row.
                    if (newDevicesAdapter.getCount() > 0) {
                        for (int i = 0; i < newDevicesAdapter.getCount(); i++) {
                            String item = newDevicesAdapter.getItem(i);
                            String itemNew = device.getName() + "\n" + device
                                    .getAddress().trim();
                            if (item.trim().equals(itemNew)) {
                                newDevicesAdapter.remove(newDevicesAdapter
                                        .getItem(i));
                            }
                        }
                    }

                    newDevicesAdapter.add(device.getName() + "\n"
                            + device.getAddress());
                }

            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                setProgressBarIndeterminateVisibility(false);
                setTitle(R.string.select_bluetooth_device);
                Log.i("tag", "finish discovery" + newDevicesAdapter.getCount());
                // The placeholder is added only when discovery found nothing; deviceClickListener
                // compares the tapped row's text against it and ignores it.
                if (newDevicesAdapter.getCount() == 0) {
                    String noDevices = getResources().getText(
                            R.string.none_bluetooth_device_found).toString();
                    newDevicesAdapter.add(noDevices);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must come before setContentView, because window features cannot be requested once
        // content is set. It enables the title-bar spinner that startDiscovery turns on and the
        // discovery-finished branch turns off.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

        setContentView(R.layout.dialog_bluetooth_list);

        Log.e(TAG, "On Create");

        pairedTitleView = (TextView) findViewById(R.id.tvPairedDevices);
        pairedListView = (ListView) findViewById(R.id.lvPairedDevices);

        newDevicesTitleView = (TextView) findViewById(R.id.tvNewDevices);
        newDevicesListView = (ListView) findViewById(R.id.lvNewDevices);

        scanButton = (Button) findViewById(R.id.btBluetoothScan);
        scanButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The button hides itself on the tap and nothing in this class shows it again, so
                // the list offers one scan request per activity instance.
                view.setVisibility(View.GONE);
                onScanClicked();
            }
        });


        setupDeviceLists();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (bluetoothAdapter != null) {
            bluetoothAdapter.cancelDiscovery();

        }

        // A single unregister call removes the receiver for both filters it was registered with.
        if (deviceReceiver != null) {
            unregisterReceiver(deviceReceiver);
        }
    }

    protected void setupDeviceLists() {

        pairedAdapter = new ArrayAdapter<String>(this,
                R.layout.bluetooth_device_name_item);
        newDevicesAdapter = new ArrayAdapter<String>(this,
                R.layout.bluetooth_device_name_item);
        // Both lists share deviceClickListener, which works from the tapped row's text rather than
        // its position.
        pairedListView.setAdapter(pairedAdapter);
        pairedListView.setOnItemClickListener(deviceClickListener);

        newDevicesListView.setAdapter(newDevicesAdapter);
        newDevicesListView.setOnItemClickListener(deviceClickListener);

        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        registerReceiver(deviceReceiver, filter);

        filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(deviceReceiver, filter);

        // startDiscovery and deviceClickListener use bluetoothAdapter without a null check, so it
        // must be assigned here before either can run.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        Set<BluetoothDevice> pairedDevices = bluetoothAdapter
                .getBondedDevices();

        // With no bonded devices, the paired title keeps its layout visibility and the list gets
        // the none_paired placeholder instead.
        if (pairedDevices.size() > 0) {

            pairedTitleView.setVisibility(View.VISIBLE);

            for (BluetoothDevice device : pairedDevices) {
                // Rows use the 'name\naddress' format that deviceClickListener later splits by
                // length.
                pairedAdapter.add(device.getName() + "\n" + device.getAddress());
            }
        } else {
            String noDevices = getResources().getText(R.string.none_paired)
                    .toString();
            pairedAdapter.add(noDevices);
        }
    }

    private void onScanClicked() {
        requestPermissionAndScan();
    }

    private void startDiscovery() {

        // The spinner and the scanning title stay on until deviceReceiver sees
        // ACTION_DISCOVERY_FINISHED.
        setProgressBarIndeterminateVisibility(true);
        setTitle(R.string.scaning);
        newDevicesTitleView.setVisibility(View.VISIBLE);
        newDevicesListView.setVisibility(View.VISIBLE);
        // A discovery already running is cancelled first, so the startDiscovery call that follows
        // begins a fresh scan.
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }

        bluetoothAdapter.startDiscovery();
    }

    private void requestPermissionAndScan() {
        // From API 23 on, coarse location must be granted at runtime before scanning. Below that,
        // discovery starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int locationPermission = ContextCompat.checkSelfPermission(BluetoothDeviceList.this,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            if (locationPermission != PackageManager.PERMISSION_GRANTED) {
                // onRequestPermissionsResult checks for request code 0 and starts discovery from
                // there only if the permission is granted.
                ActivityCompat.requestPermissions(BluetoothDeviceList.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
            } else {
                startDiscovery();
            }
        } else {
            startDiscovery();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 matches the request above.
        if (requestCode == 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            startDiscovery();
    }


    private AdapterView.OnItemClickListener deviceClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // Any tap ends the scan, including a tap on a placeholder row that then returns early.
            bluetoothAdapter.cancelDiscovery();


            String info = ((TextView) view).getText().toString();

            String noDevices = getResources().getText(R.string.none_paired)
                    .toString();
            String none = getResources().getText(
                    R.string.none_bluetooth_device_found).toString();
            Log.i("tag", info);


            if (info.equals(noDevices) || info.equals(none)) {
                return;
            }

            // Rows end in a 17-character address. For example, 'Printer\n00:11:22:33:44:55' has
            // length 25: substring(8) gives the address, and substring(0, 7) drops the newline and
            // gives 'Printer'.
            String address = info.substring(info.length() - 17);
            String name = info.substring(0, info.length() - 18);

            Intent intent = new Intent();
            intent.putExtra(DeviceExtraKeys.DEVICE_ADDRESS_KEY, address);
            intent.putExtra(DeviceExtraKeys.DEVICE_NAME_KEY, name);

            // The caller reads the address and name from this RESULT_OK intent under the
            // DeviceExtraKeys keys.
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    };


}
