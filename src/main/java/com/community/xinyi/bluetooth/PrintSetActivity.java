/*
 * Prints a list of KaiDanReturnItemBean records, passed in the launching intent under 'printData',
 * as labels through a bound GpPrintService. initView binds the service; GpServiceConnection stores
 * the GpService proxy in gpService on connect and clears it on disconnect, so every printer call
 * depends on that callback. Click handlers query connection and printer status for printerId, or
 * open PrinterConnectDialog with the status of slots 0 to 2. Another handler prints every record
 * as a TSC label, throttled between clicks. ModifyPrinterConnectStateEvent also updates the status
 * button text.
 */
package com.community.xinyi.bluetooth;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.Bind;

import com.squareup.otto.Subscribe;
import com.community.xinyi.R;
import com.community.xinyi.bean.KaiDanReturnItemBean;
import com.community.xinyi.eventbus.ModifyPrinterConnectStateEvent;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.gprinter.aidl.GpService;
import com.gprinter.command.GpCom;
import com.gprinter.command.TscCommand;
import com.gprinter.service.GpPrintService;
import com.minonix.lib.utils.TimeUtil;

import org.apache.commons.lang.ArrayUtils;

import java.util.List;
import java.util.Vector;

public class PrintSetActivity extends BaseActivity {
    @Bind(R.id.btGetConnectStatus) Button mBtGetConnectStatus;
    @Bind(R.id.btPrintLabel) Button mBtPrintLabel;
    @Bind(R.id.btOpenDialogue) Button mBtOpenDialogue;
    @Bind(R.id.tb_title)TitleBar mTitleBar;
    private Bundle intentExtras;
    private List<KaiDanReturnItemBean> printData;
    /**
     * This is set each time a print actually runs, and printLabelClicked measures later clicks
     * against it.
     */
    private Long lastPrintTime;
    /**
     * Stays true until the first print click, which prints without any throttle check.
     */
    private boolean isFirst = true;
    /**
     * gpService is null before onServiceConnected and after onServiceDisconnected.
     * updateConnectStatusText and printLabel skip the null check because they run only right after
     * assignment or after printAllLabels has checked it.
     */
    private GpService gpService = null;
    private GpServiceConnection serviceConnection = null;
    private static final String TAG = "MainActivity";
    /**
     * All status queries and prints go to this single slot, 0, while getConnectStatuses checks
     * slots 0 to 2.
     */
    private int printerId = 0;

    private int statusFlagsA = 0;
    private int statusFlagsB = 0;
    private int statusFlagsC = 0;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_printset;
    }

    @Override
    protected void initView() {
        intentExtras = getIntent().getExtras();
        // The launching intent must carry extras holding a serializable list under 'printData';
        // printAllLabels iterates that list.
        printData = (List<KaiDanReturnItemBean>) intentExtras.getSerializable("printData");
        bindPrinterService();
        setupTitleBar();
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    private void updateConnectStatusText(){
        try{
            // A connect status of 3 is shown as connected; any other value is shown as
            // disconnected.
            if(gpService.getPrinterConnectStatus(printerId) == 3) {
                mBtGetConnectStatus.setText(getString(R.string.printer_status)+getString(R.string.printer_connect));
            }else{
                mBtGetConnectStatus.setText(getString(R.string.printer_status)+getString(R.string.printer_disconnect));
            }
        }catch (RemoteException e){
            e.printStackTrace();
        }
    }

    private void setupTitleBar(){
        mTitleBar.titleText.setText("打印");
        mTitleBar.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrintSetActivity.this.finish();
            }
        });
    }

    private void bindPrinterService(){
        serviceConnection = new GpServiceConnection();
        Intent intent = new Intent(this,GpPrintService.class);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Checks printer ids 0 to 2. If a query throws, or the service is not bound, that slot stays false.
     */
    public boolean[] getConnectStatuses() {
        boolean[] connectStatuses = new boolean[3];
        for (int i = 0; i < 3; i++) {
            connectStatuses[i] = false;
        }
        for (int i = 0; i < 3; i++) {
            try {
                if (gpService != null && gpService.getPrinterConnectStatus(i) == 3) {
                    connectStatuses[i] = true;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        return connectStatuses;
    }

    public void openPortDialogueClicked(View view){
        Log.d(TAG, "openPortConfigurationDialog ");
        Intent intent = new Intent(this,PrinterConnectDialog.class);
        intent.putExtra("connect.status",getConnectStatuses());
        startActivity(intent);
    }

    public void getPrinterConnectStatusClicked(View v){
        try {
            // Without a bound service the status defaults to 0, which is shown as disconnected.
            int connectStatus = gpService == null ? 0 : gpService.getPrinterConnectStatus(printerId);
            String status = new String();
            if(connectStatus == 3){
                status = "打印机已连接";
            }else{
                status = "打印机断开";
            }
            Toast.makeText(getApplicationContext(), "打印机："+printerId+" 连接状态："+status,
                    Toast.LENGTH_SHORT).show();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void getPrinterStatusClicked(View v){
        try {
            statusFlagsA=0;
            statusFlagsB=0;
            statusFlagsC=0;
            // Each set bit (1, 2, 4, 8, 0x10) appends its own message, so a status of 3 adds both
            // the bit-1 and bit-2 texts. With no service, the default of 1 shows only the bit-1
            // text, and 0 means normal.
            int printerStatus = gpService == null ? 1 : gpService.queryPrinterStatus(printerId, 500);
            String status = new String();
            if(printerStatus==0){
                status = "打印机正常";
            }else{
                status = "打印机 ";
                if((byte)(printerStatus & 1)>0){
                    status += "脱机";
                }
                if((byte)(printerStatus & 2)>0){
                    status += "缺纸";
                }
                if((byte)(printerStatus & 4)>0){
                    status += "打印机开盖";
                }
                if((byte)(printerStatus & 8)>0){
                    status += "打印机出错";
                }
                if((byte)(printerStatus & 0x10)>0){
                    status += "查询超时";
                }
            }
            Toast.makeText(getApplicationContext(), "打印机："+printerId+" 状态："+status, Toast.LENGTH_SHORT).show();

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one TSC label from bean and sends it to printerId. The caller must ensure gpService
     * is non-null.
     */
    void printLabel(KaiDanReturnItemBean bean) {
        TscCommand tsc = new TscCommand();
        tsc.addSize(40, 30);
        tsc.addGap(2);
        tsc.addReference(20, 15);
        tsc.addSpeed(TscCommand.SPEED.SPEED4);
        tsc.addDensity(TscCommand.DENSITY.DNESITY8);
        tsc.addDirection(TscCommand.DIRECTION.BACKWARD, TscCommand.MIRROR.NORMAL);
        tsc.addUserCommand("SET TEAR ON\r\n");
        tsc.addCls();
        tsc.add1DBarcode(50, 0, TscCommand.BARCODETYPE.CODE128, 100, TscCommand.READABEL.EANBEL, TscCommand.ROTATION.ROTATION_0, bean.getBarcode());
        tsc.addText(10, 140, TscCommand.FONTTYPE.SIMPLIFIED_CHINESE, TscCommand.ROTATION.ROTATION_0, TscCommand.FONTMUL.MUL_1, TscCommand.FONTMUL.MUL_1, bean.getService_name());
        tsc.addText(10, 180, TscCommand.FONTTYPE.SIMPLIFIED_CHINESE, TscCommand.ROTATION.ROTATION_0, TscCommand.FONTMUL.MUL_1, TscCommand.FONTMUL.MUL_1, bean.getResident_name());
        // Keeps the first 11 characters of the creation date, so the date string must be at least
        // 11 characters long or substring throws.
        String subDate = bean.getCreate_date().substring(0,11) ;
        tsc.addText(150, 180, TscCommand.FONTTYPE.SIMPLIFIED_CHINESE, TscCommand.ROTATION.ROTATION_0, TscCommand.FONTMUL.MUL_1, TscCommand.FONTMUL.MUL_1, subDate);
        tsc.addPrint(1,1);
        tsc.addSound(2, 100);
        // sendTscCommand takes a string, so the boxed command bytes are unboxed into a byte array
        // and then Base64-encoded.
        Vector<Byte> datas = tsc.getCommand();
        Byte[] Bytes = datas.toArray(new Byte[datas.size()]);
        byte[] bytes = ArrayUtils.toPrimitive(Bytes);
        String str = Base64.encodeToString(bytes, Base64.DEFAULT);
        int rel;
        try {
            rel = gpService.sendTscCommand(printerId, str);
            // The returned int is used as an index into the ERROR_CODE constants, and only a
            // result other than SUCCESS raises a toast.
            GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rel];
            if(r!= GpCom.ERROR_CODE.SUCCESS) {
                Toast.makeText(getApplicationContext(), GpCom.getErrorText(r),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void printLabelClicked(View view){
        if (isFirst) {
            isFirst = false;
            lastPrintTime = TimeUtil.getCurrentTime();
            try {
                printAllLabels();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            // ignore clicks within 10 seconds of the last print
            Long current = TimeUtil.getCurrentTime();
            // The gap is divided by 1000 and truncated. A gap of 10,900 gives 10 and the click is
            // ignored, while 11,000 gives 11 and prints. Ignored clicks leave lastPrintTime
            // unchanged.
            long d = ((current - lastPrintTime) / 1000);
            if (d > 10L) {
                lastPrintTime = current;
                try {
                    printAllLabels();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void printAllLabels() throws RemoteException {
        if (gpService == null) {
            Toast.makeText(getApplicationContext(), "打印机错误！" , Toast.LENGTH_SHORT).show();
            return;
        }
        // Only command type 1 prints; any other type returns with no print and no message.
        int type = gpService.getPrinterCommandType(printerId);
        if(type == 1){
            // Printing needs a status of 0. All records are then sent in list order, one send per
            // record.
            int status = gpService.queryPrinterStatus(printerId, 800);
            if (status == 0) {
                for (int i = 0; i < printData.size(); i++) {
                    printLabel(printData.get(i));
                }
            }else {
                Toast.makeText(getApplicationContext(), "打印机错误！" , Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // serviceConnection is set only by bindPrinterService, so this unbinds only what initView
        // bound.
        if(serviceConnection != null){
            this.unbindService(serviceConnection);
        }

    }

    @Subscribe public void modifyPrinterConnectStateEvent(ModifyPrinterConnectStateEvent event){
        // Only "0" and "1" change the text; any other state leaves it unchanged.
        if(event.mConnectState.equals("0")) {
            mBtGetConnectStatus.setText(getString(R.string.printer_status)+getString(R.string.printer_disconnect));
        }else if(event.mConnectState.equals("1")){
            mBtGetConnectStatus.setText(getString(R.string.printer_status)+getString(R.string.printer_connect));
        }
    }

    class GpServiceConnection implements ServiceConnection{
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The proxy is assigned first, because updateConnectStatusText, called only here, uses
            // gpService without a null check.
            gpService = GpService.Stub.asInterface(iBinder);
            updateConnectStatusText();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.i("ServiceConnection", "onServiceDisconnected() called");
            // With the proxy cleared, the click handlers fall back to their defaults and
            // printAllLabels shows its error toast.
            gpService = null;
        }
    }
}
