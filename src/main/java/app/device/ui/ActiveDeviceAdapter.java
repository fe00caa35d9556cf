/*
 * Fills a RecyclerView with cached devices, one row per entry, each showing a name, a Bluetooth
 * state, an IoT state and a delete icon. The first row is drawn straight from the cached name and
 * state texts in white, and it has no click handlers. Every later row works out its state by
 * comparing its bleName with the name of the device held by BleDeviceController. Each later row
 * gets four click listeners that keep this adapter and the row position. On a tap they read the
 * adapter's listener field at that moment, so the listener can be set or swapped after binding.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.user.CachedDevice;
import logging.AppLogger;
import ble.BleDeviceController;

import com.wy.winnygo.R;

import java.util.ArrayList;

public class ActiveDeviceAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is kept by reference, not copied. A null list gives zero rows and binding
     * does nothing, and changes show only after the usual RecyclerView notify call.
     */
    public ArrayList<CachedDevice> devices;
    /**
     * Read by the click listener classes when a tap happens, not when a row is bound, so a null
     * listener just drops taps. It has to be an ActiveDeviceActionListener because each click
     * class casts it to that type.
     */
    public ActiveDeviceListener listener;

    public ActiveDeviceAdapter(ArrayList<CachedDevice> devices) {
        this.devices = devices;
    }

    public interface ActiveDeviceListener {
        /**
         * action: 1 name, 2 BLE state, 3 IoT state, 4 delete, for the row at position.
         */
        void onAction(int position, int action);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView draws no rows.
        if (devices == null) return 0;
        return devices.size();
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever makes ActiveDeviceViewHolder.
        ActiveDeviceViewHolder activeDeviceViewHolder = (ActiveDeviceViewHolder) holder;
        AppLogger.logValue("onBindViewHolder:  init deviceName ", position, "UserDeviceList_xxl");

        if (devices == null) return;
        // Row 0 is never compared with the connected device; it uses the btStateText and
        // iotStateText already stored in the cached entry.
        if (position == 0) {
            activeDeviceViewHolder.nameView.setTextColor(Color.WHITE);
            activeDeviceViewHolder.btStateView.setTextColor(Color.WHITE);
            activeDeviceViewHolder.iotStateView.setTextColor(Color.WHITE);
            activeDeviceViewHolder.nameView.setText(devices.get(position).name);
            activeDeviceViewHolder.btStateView.setText(devices.get(position).btStateText);
            activeDeviceViewHolder.iotStateView.setText(devices.get(position).iotStateText);

            // Row 0 returns early, so it has to hide these controls here as well as at the end of
            // the method.
            if (ProductModel.Holder.INSTANCE.isWy3052p()) {
                activeDeviceViewHolder.iotStateView.setVisibility(View.GONE);
                activeDeviceViewHolder.deleteView.setVisibility(View.GONE);
            }
            // Listeners that a recycled holder brings from another row are taken off.
            activeDeviceViewHolder.nameView.setOnClickListener(null);
            activeDeviceViewHolder.btStateView.setOnClickListener(null);
            activeDeviceViewHolder.iotStateView.setOnClickListener(null);
            activeDeviceViewHolder.deleteView.setOnClickListener(null);
            return;
        }

        // Any position of 1 or more means the list has at least two entries, so this branch runs
        // for every row after the first.
        if (devices.size() > 1) {
            String bleName = devices.get(position).bleName;
            // The connected device comes from the shared controller; null means nothing is
            // connected and every row shows as disconnected.
            // A device with no name matches no row, so it shows the same.
            BluetoothDevice ble = BleDeviceController.SingletonHolder.INSTANCE.bleConnection.device;
            // Gray tint for the delete icon of rows that are not the connected device.
            int grayFilter = ContextCompat.getColor(activeDeviceViewHolder.itemView.getContext(), R.color.color_text_gray);
            String activeName;
            if (ble != null && ble.getName() != null) {
                activeName = ble.getName();
                // keep only the part after the first "-"
                String[] parts = activeName.split("-", 2);
                if (parts.length >= 2) {
                    activeName = parts[1];
                }

                // A "noID" row gets no delete image here. Other rows get the delete icon tinted
                // gray, and the matching branch below turns that tint white.
                if ("noID".equals(devices.get(position).id)) {
                    activeDeviceViewHolder.nameView.setText(devices.get(position).name);
                } else {
                    activeDeviceViewHolder.nameView.setText(devices.get(position).name);
                    activeDeviceViewHolder.deleteView.setImageResource(R.drawable.ic_delete_device);
                    activeDeviceViewHolder.deleteView.setColorFilter(grayFilter);
                }

                // Only the row whose bleName equals the trimmed connected name is drawn as
                // connected. Calling equals on activeName means a null bleName simply fails to
                // match.
                if (activeName.equals(bleName)) {
                    activeDeviceViewHolder.btStateView.setTextColor(Color.WHITE);
                    activeDeviceViewHolder.btStateView.setText(R.string.tv_bt_connect_state_connected);
                    activeDeviceViewHolder.nameView.setTextColor(Color.WHITE);
                    activeDeviceViewHolder.deleteView.setColorFilter(Color.WHITE);

                    // IoT shows online only for the connected row that has a real id. A "noID" row
                    // stays offline and gray even while it is connected over Bluetooth.
                    if ("noID".equals(devices.get(position).id)) {
                        activeDeviceViewHolder.iotStateView.setText(R.string.tv_iot_connect_state_offline);
                        activeDeviceViewHolder.iotStateView.setTextColor(Color.parseColor("#8e8e93"));
                    } else {
                        activeDeviceViewHolder.iotStateView.setText(R.string.tv_iot_connect_state_online);
                        activeDeviceViewHolder.iotStateView.setTextColor(Color.WHITE);
                    }
                } else {
                    // Rows that are not the connected device are grayed and marked disconnected,
                    // with IoT offline whatever their id.
                    activeDeviceViewHolder.nameView.setTextColor(Color.parseColor("#8e8e93"));
                    activeDeviceViewHolder.btStateView.setTextColor(Color.parseColor("#8e8e93"));
                    activeDeviceViewHolder.btStateView.setText((R.string.tv_bt_connect_state_disconnected));

                    if ("noID".equals(devices.get(position).id)) {
                        activeDeviceViewHolder.iotStateView.setText(R.string.tv_iot_connect_state_offline);
                        activeDeviceViewHolder.iotStateView.setTextColor(Color.parseColor("#8e8e93"));
                    } else {
                        // reset the text and the colors
                        activeDeviceViewHolder.iotStateView.setText(R.string.tv_iot_connect_state_offline);
                        activeDeviceViewHolder.iotStateView.setTextColor(Color.parseColor("#8e8e93"));
                        activeDeviceViewHolder.deleteView.setColorFilter(grayFilter);
                    }
                }
            } else {
                // Uses the same gray, disconnected and offline styling as a row that doesn't
                // match, and only rows whose id is not "noID" get the gray delete icon.
                activeDeviceViewHolder.nameView.setText(devices.get(position).name);
                activeDeviceViewHolder.nameView.setTextColor(Color.parseColor("#8e8e93"));
                activeDeviceViewHolder.btStateView.setText(R.string.tv_bt_connect_state_disconnected);
                activeDeviceViewHolder.btStateView.setTextColor(Color.parseColor("#8e8e93"));
                activeDeviceViewHolder.iotStateView.setText(R.string.tv_iot_connect_state_offline);
                activeDeviceViewHolder.iotStateView.setTextColor(Color.parseColor("#8e8e93"));

                if (!"noID".equals(devices.get(position).id)) {
                    activeDeviceViewHolder.deleteView.setImageResource(R.drawable.ic_delete_device);
                    activeDeviceViewHolder.deleteView.setColorFilter(grayFilter);
                }
                // This placeholder only feeds the debug log below.
                activeName = "noActiveDevice";
            }

            Log.d("UserDeviceList_xxl", "onBindViewHolder: active name :" + activeName);
            Log.d("UserDeviceList_xxl", "onBindViewHolder: ble name :" + devices.get(position).bleName);
            Log.d("UserDeviceList_xxl", "onBindViewHolder: device id: " + devices.get(position).id
                    + " index: " + position);
        }

        // Each listener captures position at bind time, so onAction receives the index this row
        // had when it was last bound.
        activeDeviceViewHolder.nameView.setOnClickListener(new ActiveNameClickListener(ActiveDeviceAdapter.this, position));
        activeDeviceViewHolder.btStateView.setOnClickListener(new BtStateClickListener(ActiveDeviceAdapter.this, position));
        activeDeviceViewHolder.iotStateView.setOnClickListener(new IotStateClickListener(ActiveDeviceAdapter.this, position));
        activeDeviceViewHolder.deleteView.setOnClickListener(new DeleteClickListener(ActiveDeviceAdapter.this, position));

        // Row 0 returns before this point, which is why its branch does the same hiding.
        if (ProductModel.Holder.INSTANCE.isWy3052p()) {
            activeDeviceViewHolder.iotStateView.setVisibility(View.GONE);
            activeDeviceViewHolder.deleteView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the row view itself; parent is passed so the
        // layout's own size attributes take effect.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_active_recylist_item, parent, false);
        return new ActiveDeviceViewHolder(itemView);
    }

    public static class ActiveDeviceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView btStateView;
        public TextView iotStateView;
        public ImageView deleteView;

        public ActiveDeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each holder looks up its views once and reuses them every time it is rebound.
            nameView = itemView.findViewById(R.id.id_active_device_name);
            btStateView = itemView.findViewById(R.id.id_active_bt_connect_state);
            iotStateView = itemView.findViewById(R.id.id_active_iot_connect_state);
            deleteView = itemView.findViewById(R.id.id_active_device_delete);
        }
    }
}
