package com.wy.winnygo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.RockerScreenBinding;
import app.handlers.ActionClickListener;
import app.handlers.AltActionClickListener;
import app.handlers.ClickDispatcher;
import app.handlers.CmdTimerHandler;
import app.listeners.ActionClickDispatcher;
import ble.BleDeviceController;

/**
 * Drives the robot by joystick while the pump runs, then returns it to standby.
 */
public class ActivityManualMode extends AppCompatActivity {

    // The controller the joystick and the buttons send through.
    public BleDeviceController bleController;
    /**
     * Both flags are set only by handleControlClick.
     */
    public boolean manualControl;
    public boolean pumpStarted;
    // Shows the joystick's last x and y.
    public TextView infoText;
    // The stop commands (message 1919) sent so far, and the handler that repeats them.
    public int stopCmdCount;
    public Handler cmdHandler;
    public Message cmdMessage;

    private RockerScreenBinding binding;
    // Sends "start the pump" (data point 12 = 01 00), over BLE or through the cloud.
    private View.OnClickListener pumpCommand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RockerScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.tv_manual_mode);
        bleController = BleDeviceController.SingletonHolder.INSTANCE;
        infoText = binding.infoText;
        cmdHandler = new CmdTimerHandler(this);
        pumpCommand = new ClickDispatcher(this, 8);

        binding.pumpButton.setOnClickListener(new ActionClickListener(this, 8));
        binding.standbyButton.setOnClickListener(new AltActionClickListener(this, 8));
        binding.backButton.setOnClickListener(new ActionClickDispatcher(this, 8));

        binding.rockerView.setOnRockerMoveListener(new ManualModeRockerListener(this));
        binding.rockerView.setOnRockerBListener(new ManualModeRockerBListener(this));
        binding.rockerView.setOnRockerCListener(new ManualModeRockerCListener(this));
        binding.rockerView.setOnRockerTouchListener(new RockerView.OnRockerTouchListener() {
            @Override
            public void onRockerPressed() {
                // Stops still pending from the last release would halt the new drive.
                cmdHandler.removeMessages(1919);
            }

            @Override
            public void onRockerReleased() {
                // Before the pump button is pressed, releasing the joystick sends no stop.
                if (pumpStarted) {
                    startStopCommands();
                }
            }
        });
    }

    /**
     * Sends "stop" (100, 100) now, and again every 1919 ms up to five times in all
     * (CmdTimerHandler).
     */
    void startStopCommands() {
        // Clearing the queue and the count restarts the five-send cycle. Without it, a second
        // release would start a second chain running alongside the first.
        cmdHandler.removeMessages(1919);
        stopCmdCount = 0;
        cmdMessage = cmdHandler.obtainMessage(1919);
        cmdHandler.sendMessage(cmdMessage);
    }

    @Override
    protected void onDestroy() {
        // Removed before the screen goes, so no queued stop is handled afterwards.
        cmdHandler.removeMessages(1919);
        super.onDestroy();
    }

    /**
     * The back button closes the screen.
     */
    public static void onViewClick(ActivityManualMode activity, View view) {
        activity.finish();
    }

    /**
     * The pump button: starts the pump and takes manual control, so the joystick drives from now
     * on.
     */
    public void handleControlClick() {
        // The pump command goes out before the flags are set, in the same call.
        pumpCommand.onClick(binding.pumpButton);
        manualControl = true;
        pumpStarted = true;
    }
}
