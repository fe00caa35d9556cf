/*
 * Lists scanned Bluetooth devices as name-and-icon rows and hands taps back through BleListener.
 * Each bind turns the device name into a display name: it keeps the part before the first dash,
 * then maps known model codes to product names. Tapping the name or the icon calls
 * listener.connectDevice with the row position. The name colour comes from the shared
 * BleDeviceController: it turns blue only for the controller's own device in state 3.
 */
package app.device.ui;

import android.bluetooth.BluetoothDevice;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wy.winnygo.R;

import java.util.ArrayList;

import ble.BleDeviceController;
import ble.ConnectionStates;

public class BleDeviceAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this empty list, so passing null leaves the adapter with no rows.
     */
    public ArrayList<BluetoothDevice> devices = new ArrayList<>();

    /**
     * Must be an ActivityMainNewItemClickListener, since both click listeners cast it to that type
     * before calling it.
     */
    public BleListener listener;

    public BleDeviceAdapter(ArrayList<BluetoothDevice> devices){

        this.devices = devices;
    }

    @Override
    public int getItemCount() {
        if(devices == null){
            return 0;
        }
        return devices.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BleDeviceViewHolder bleHolder = (BleDeviceViewHolder) holder;
        // Kept as the label when the list is null or the device reports no name.
        String name = "WYBot";
        if(devices != null){
            String deviceName = devices.get(position).getName();
            if(deviceName != null){
                // 设备名形如 "型号-后缀"，只取型号部分
                String [] splits = deviceName.split("-", 2);
                // split with limit 2 cuts only at the first dash, so "WY350SP-01-A" gives
                // "WY350SP"; a name with no dash is kept whole.
                name = splits[0];
                if(splits.length >= 2){
                    String flag = splits[1];
                }
            }
        }
        // Only these exact codes are renamed, and case matters; any other prefix, such as "wy450",
        // is shown as it is.
        if(name.equals("WY450")){
            name = "WYBOT L1";
        }else if(name.equals("WY300"))
            name = "WYBOT M1C";
        else if(name.equals("WY350"))
            name = "WYBOT M1";
        else if(name.equals("WY350SP"))
            name = "WYBOT M1-UlTRA";
        else if(name.equals("WY200"))
            name = "WYBOT S1";
        else if(name.equals("WY100"))
            name = "Osprey 700 Pro/Max";
        bleHolder.nameView.setText(name);
        // Each bind makes new listeners that hold this bind's position, so a recycled row never
        // keeps an earlier row's index.
        bleHolder.nameView.setOnClickListener(new DeviceNameClickListener(this, position));
        //注册item监听
        bleHolder.iconView.setImageResource(R.drawable.ic_search_device_icon);
        bleHolder.iconView.setOnClickListener(new DeviceIconClickListener(this, position));
        Log.i("BLEDeviceNewAdapter dev", "onBindViewHolder: ");
        BleDeviceController controller = BleDeviceController.SingletonHolder.INSTANCE;
        int state = controller.connectionState;
        Log.i("BLEDeviceNewAdapter dev", "onBindViewHolder:  connect state:" + ConnectionStates.nameOf(state));
        // Every branch sets a colour, so a recycled row that was blue goes back to white. Blue
        // needs both state 3 and equality with the controller's current device.
        if(state == 3 && devices.get(position).equals(controller.bleConnection.device)){
            bleHolder.nameView.setTextColor(Color.BLUE);
        }else if(state == 2 && devices.get(position).equals(controller.bleConnection.device)){
            bleHolder.nameView.setTextColor(Color.WHITE);
        }else if(state == 1){
            bleHolder.nameView.setTextColor(Color.WHITE);
        }else{
            bleHolder.nameView.setTextColor(Color.WHITE);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bt_search_device_list_item_new, parent, false);
        BleDeviceViewHolder holder = new BleDeviceViewHolder(view);
        return holder;
    }

    public static class BleDeviceViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView iconView;
        public BleDeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.id_tv_search_device_list_item_new_device_name);
            iconView = itemView.findViewById(R.id.id_iv_search_device_list_item_new_device_icon);
        }
    }

    public interface BleListener {
        /**
         * The row or icon at position was tapped: connect to that scanned device.
         */
        void connectDevice(int position);
    }
}
