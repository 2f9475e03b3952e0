/*
 * Shows printers kept as maps and passes each row's button tap to a Handler, which carries out the
 * connect or disconnect. Each map supplies the name and address under the DeviceExtraKeys keys,
 * the button label under "status" and the enabled state under "btenable".
 */
package com.community.xinyi.bluetooth;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.community.xinyi.R;
import com.dodola.rocoo.Hack;

import java.util.List;
import java.util.Map;

/**
 * 打印机列表：每行显示打印机名称、地址和连接/断开按钮，按钮发消息 what=1、arg1=行号
 */
public class PrinterListAdapter extends BaseAdapter {
    private Context context;
    private List<Map<String, Object>> items;
    private Handler handler;

    public PrinterListAdapter(Context context, List<Map<String, Object>> items, Handler handler) {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
        this.context = context;
        this.items = items;
        this.handler = handler;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Views are looked up again on every bind. Inflating with the parent and attachToRoot
        // false gives the row the list's layout parameters without adding it to the list.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_printer_list, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_printer_name);
        TextView address = (TextView) convertView.findViewById(R.id.tv_printer_address);
        Button connect = (Button) convertView.findViewById(R.id.bt_printer_connect);
        Map<String, Object> item = items.get(position);
        name.setText((String) item.get(DeviceExtraKeys.DEVICE_NAME_KEY));
        address.setText((String) item.get(DeviceExtraKeys.DEVICE_ADDRESS_KEY));
        connect.setText((String) item.get("status"));
        // Any "btenable" value other than the string "enable", including a missing key, disables
        // the button.
        connect.setEnabled("enable".equals(item.get("btenable")));
        connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured on each bind, so the message carries the index of the
                // row this view shows now. The receiver reads what 1 means and which row from
                // arg1.
                Message message = handler.obtainMessage(1);
                message.arg1 = position;
                handler.sendMessage(message);
            }
        });
        return convertView;
    }
}
