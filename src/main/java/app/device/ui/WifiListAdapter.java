/*
 * Shows a RecyclerView list of scanned Wi-Fi networks, one row per WifiNetwork, with its SSID and
 * a default Wi-Fi icon. Binding attaches a ConnectClickListener to the SSID text and an
 * ItemClickListener to the icon. Each gets this adapter, the row position and the value 1. The
 * public listener field holds a WifiItemListener that callers can set.
 */
package app.device.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ble.WifiNetwork;

import com.wy.winnygo.R;

import java.util.ArrayList;

public class WifiListAdapter extends RecyclerView.Adapter {
    public WifiItemListener listener;
    /**
     * The constructor replaces this empty list with its argument, so a null argument leaves the
     * list null and getItemCount returns 0.
     */
    public ArrayList<WifiNetwork> wifiList = new ArrayList<WifiNetwork>();

    public WifiListAdapter(ArrayList<WifiNetwork> wifiList) {
        this.wifiList = wifiList;
    }

    public interface WifiItemListener {
        void onWifiSelected(int which);
    }

    @Override
    public int getItemCount() {
        if (wifiList == null) {
            return 0;
        }
        return wifiList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WifiViewHolder wifiViewHolder = (WifiViewHolder) holder;
        wifiViewHolder.ssidView.setText(wifiList.get(position).ssid);
        // The icon is reset to the default on every bind, so a recycled row never keeps another
        // row's image.
        wifiViewHolder.iconView.setImageResource((R.drawable.ic_wifi_default));

        wifiViewHolder.ssidView.setOnClickListener(new ConnectClickListener(WifiListAdapter.this, position,1));
        wifiViewHolder.iconView.setOnClickListener(new ItemClickListener(WifiListAdapter.this, position, 1));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.wifi_gotten_list_item, parent, false);
        return new WifiViewHolder(itemView);
    }

    public static class WifiViewHolder extends RecyclerView.ViewHolder {
        public TextView ssidView;
        public ImageView iconView;
        public WifiViewHolder(@NonNull View itemView) {
            super(itemView);
            ssidView = itemView.findViewById(R.id.id_tv_wifi_gotten_list_ssid);
            iconView = itemView.findViewById(R.id.id_iv_wifi_gotten_list_icon);
        }
    }
}
