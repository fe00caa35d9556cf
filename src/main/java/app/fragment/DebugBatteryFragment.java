/*
 * Debug page for the battery level, charging state, power temperature and a product model field.
 * onCreateView binds the views through FrameLayoutFormBinding, wires four buttons to click
 * listeners built with this fragment and fills placeholder text. It also puts a DataListener into
 * BleDeviceController's dataListener slot. Each onDataUpdated call runs updateBatteryInfo, which
 * rebuilds the battery line from SettingsConfig and the temperature from DeviceStatus.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.wy.winnygo.R;

import app.binding.FrameLayoutFormBinding;
import ble.BleDeviceController;
import app.device.ui.DeviceStatus;
import app.device.ui.ProductModel;
import app.device.ui.SettingsConfig;
import app.handlers.ActivityClickListener;
import app.handlers.ActivityClickListener2;
import app.handlers.ActivityClickListener3;
import app.listeners.ViewClickDispatcher;

public class DebugBatteryFragment extends Fragment {
    private static final String TAG_FRAGMENT = "dev";
    private static final String TAG_DEBUG03 = "FragmentDebug03_dev";

    public EditText modelInput;
    public FrameLayoutFormBinding binding;
    public View rootView;

    public InputMethodManager inputMethodManager;

    public Button powerTempButton;
    public TextView powerTempText;
    public TextView batteryText;
    public Button batteryButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated from the fragment's own inflater without the container; the binding root is the
        // view the fragment returns.
        binding = FrameLayoutFormBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        //软键盘
        if (inputMethodManager == null) {
            inputMethodManager = ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
        }
        //输入框
        modelInput = binding.modelInput;

        ProductModel productModel = ProductModel.Holder.INSTANCE;

        // The field starts out holding the model kept by the ProductModel singleton.
        modelInput.setText(productModel.model);
        binding.scheduleButton.setOnClickListener(new ActivityClickListener(this, 13));
        binding.setModelButton.setOnClickListener(new ActivityClickListener2(this, 13));
        batteryButton = binding.batteryButton;
        batteryText = binding.batteryText;

        String chargingStateLabel = getActivity().getString(R.string.tv_of_debug_debug_battery_charging_state);
        String batteryLabel = getActivity().getString(R.string.tv_of_debug_debug_battery_battery_value);
        // Placeholder until the first data update, in the form "<charging label> -1 <battery
        // label> -1 ".
        String formattedValue = chargingStateLabel + " -1 " + batteryLabel + " -1 ";

        batteryText.setText(formattedValue);
        batteryButton.setOnClickListener(new ActivityClickListener3(this, 13));
        //电源温度显示
        powerTempText = binding.powerTempText;
        powerTempButton = binding.powerTempButton;
        // Temperature placeholder until updateBatteryInfo runs.
        powerTempText.setText(" 0 ℃");
        powerTempButton.setOnClickListener(new ViewClickDispatcher(this, 13));
        //测试view
        View focusView = getActivity().getCurrentFocus();
        if (focusView != null) {
            Log.d(TAG_FRAGMENT, "onCreateView: view is ok");
        } else {
            Log.d(TAG_FRAGMENT, "onCreateView: view is null");
        }
        // The anonymous listener reaches this fragment through DebugBatteryFragment.this, so
        // updates arrive for as long as the controller keeps this listener.
        BleDeviceController.DataListener dataListener = new BleDeviceController.DataListener() {
            @Override
            public void onDataUpdated() {
                DebugBatteryFragment.this.updateBatteryInfo();
            }

        };
        BleDeviceController bleDeviceController = BleDeviceController.SingletonHolder.INSTANCE;
        // The newest page takes the slot, so a page opened again gets the battery updates.
        bleDeviceController.dataListener = dataListener;
        return rootView;
    }

    /**
     * Builds "<charging label> <state> <battery label><level> %". For example, state 1 and level
     * 80 give "<charging label> 1 <battery label>80 %", with no space between label and level,
     * unlike the placeholder.
     */
    private void updateBatteryInfo() {
        SettingsConfig appConfig = SettingsConfig.Holder.INSTANCE;
        String state = String.valueOf(appConfig.chargingState);
        String battery = String.valueOf(appConfig.batteryLevel);
        Log.d(TAG_DEBUG03, "updateBatteryInfo: ");
        // Without an attached activity the labels can't be read, so the update is only logged and
        // the views keep their old text.
        if (getActivity() != null) {
            String chargingStateLabel = getActivity().getString(R.string.tv_of_debug_debug_battery_charging_state);
            String batteryLabel = getActivity().getString(R.string.tv_of_debug_debug_battery_battery_value);
            String formattedValue = chargingStateLabel + " " + state + " " +
                    batteryLabel + battery + " %";
            batteryText.setText(formattedValue);
            // The raw value is divided by 100.0: 2534 becomes 25.34, and 2500 prints as "25.0 ℃"
            // because the double uses its default text form.
            double temperature = DeviceStatus.Holder.INSTANCE.powerTemperature / 100.0;
            powerTempText.setText(temperature + " ℃");
        } else {
            Log.d(TAG_DEBUG03, "updateBatteryInfo:  Activity is null");
        }

    }
}
