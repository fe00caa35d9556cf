/*
 * Shows scanned Bluetooth devices with name, address, signal strength and connection status,
 * reading shared state from the BleDeviceController singleton. A tap on a row goes to
 * ConnectClickListener with type 0. In debug mode a tap on the extra view goes to
 * ItemClickListener, which opens the raw scan record. The signal strength and that debug record
 * are looked up in bleConnection.scanResults by the same position as devices, so the two lists
 * have to stay in the same order.
 */
package app.device.ui;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wy.winnygo.R;

import java.util.ArrayList;

import ble.BleDeviceController;
import ble.BleScanDevice;

public class BluetoothDeviceAdapter extends RecyclerView.Adapter {

    public ArrayList<BluetoothDevice> devices;

    /**
     * ConnectClickListener casts this to MainDeviceListener, so it must be set to one before a row
     * is tapped.
     */
    public ItemListener itemListener;
    /**
     * ItemClickListener casts this to MainActivityCallback for the debug entry.
     */
    public ItemCallback debugListener;
    public BluetoothDeviceAdapter(ArrayList<BluetoothDevice> devices){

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
        DeviceViewHolder deviceHolder = (DeviceViewHolder) holder;
        String name = devices.get(position).getName();
        // The label falls back from the device name to its address, then to "Unknown Device" when
        // both are null or empty.
        if(name == null || TextUtils.isEmpty(name)){
            name = devices.get(position).getAddress();
            if(name == null || TextUtils.isEmpty(name)){
                name = "Unknown Device";
            }
        }
        deviceHolder.nameView.setText(name);
        //注册item监听
        deviceHolder.itemView.setOnClickListener(new ConnectClickListener(this, position, 0));

        BleDeviceController controller = BleDeviceController.SingletonHolder.INSTANCE;
        // The address and the signal of the scan result at the same position.
        deviceHolder.addressView.setText(devices.get(position).getAddress());
        ArrayList<BleScanDevice> results = controller.bleConnection.scanResults;
        // The signal text is set only when scanResults exists and has an entry at this position.
        // This avoids an IndexOutOfBoundsException when that list is shorter than devices.
        if (results != null && position < results.size()) {
            deviceHolder.rssiView.setText(deviceHolder.itemView.getContext().getString(R.string.tv_device_rssi, results.get(position).rssi));
        }
        int state = controller.connectionState;
        // The spinner shows only for state 2 on the controller's own device; every other branch
        // hides it and sets a status text, so recycled rows are reset.
        if(state == 3 && devices.get(position).equals(controller.bleConnection.device)){
            deviceHolder.statusView.setText(R.string.bt_device_connected);
            deviceHolder.progressView.setVisibility(View.INVISIBLE);
        }else if(state == 2 && devices.get(position).equals(controller.bleConnection.device)){
            deviceHolder.statusView.setText(R.string.bt_device_connecting);
            deviceHolder.progressView.setVisibility(View.VISIBLE);
        }else if(state == 1){
            deviceHolder.statusView.setText(R.string.bt_device_disconnect);
            deviceHolder.progressView.setVisibility(View.INVISIBLE);
        }else{
            deviceHolder.statusView.setText(R.string.bt_device_disconnect);
            deviceHolder.progressView.setVisibility(View.INVISIBLE);
        }
        ProductModel productModel = ProductModel.Holder.INSTANCE;
        // The debug view is made visible and wired up only while the shared ProductModel has
        // debugMode on.
        if(productModel.debugMode){
            deviceHolder.debugMoreView.setVisibility(View.VISIBLE);
            deviceHolder.debugMoreView.setOnClickListener(new ItemClickListener(this, position, 0));
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bt_search_device_list_item, parent, false);
        DeviceViewHolder holder = new DeviceViewHolder(view);
        return holder;
    }

    public static class DeviceViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView ,statusView,debugMoreView;
        public ProgressBar progressView;
        public TextView addressView, rssiView;
        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.bt_device_name);
            statusView = itemView.findViewById(R.id.bt_device_status);
            debugMoreView = itemView.findViewById(R.id.id_tv_debug_more);
            progressView = itemView.findViewById(R.id.bt_device_progress);
            addressView = itemView.findViewById(R.id.bt_device_address);
            rssiView = itemView.findViewById(R.id.bt_device_rssi);
            // Disabled when the row is built; the binds change only its text.
            statusView.setEnabled(false);
        }
    }

    public interface ItemListener {
    }
    public interface ItemCallback {
    }
}
