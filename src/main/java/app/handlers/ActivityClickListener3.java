/*
 * Routes one View.OnClickListener type to many screens, choosing the action by the clickId fixed
 * at construction and casting target to the matching activity or fragment. Some cases hand the
 * click to a static handleClick on the activity. Others start a new screen, store a mode both in
 * the SettingsConfig singleton and on the device through BleDeviceController, or send a device
 * query. Case 5 starts an RxJava chain that does its work on the IO scheduler and delivers the
 * result on the main thread. The runtime type of target must match clickId, or the cast in onClick
 * throws ClassCastException.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.device.ui.ProductModel;
import app.device.ui.SettingsConfig;
import app.fragment.AutoCleanFragment;
import app.fragment.SupportFragment;
import ble.BleDeviceController;

import com.wy.winnygo.activity.ActivityCleanMode43312;
import com.wy.winnygo.activity.ActivityCleanMode4wy3051sp;
import com.wy.winnygo.activity.ActivityCleanMode4wybots1;
import com.wy.winnygo.activity.ActivityCleanPathLevel2;
import com.wy.winnygo.activity.ActivityCleanPathLevel24wy3151;
import com.wy.winnygo.activity.ActivityFeedback;
import com.wy.winnygo.activity.ActivityGuide;
import com.wy.winnygo.activity.ActivityHome;
import com.wy.winnygo.activity.ActivityMainNew;
import com.wy.winnygo.activity.ActivityRunningMode;
import com.wy.winnygo.activity.ActivityScheduleAll;
import com.wy.winnygo.activity.ActivitySelectFloorShape;
import com.wy.winnygo.activity.ActivityWifiConfigProgress;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Shared click listener; clickId selects the screen and action:
 * 0=cleanMode43312, 1=cleanMode4wy3051sp, 2=cleanMode4wybots1,
 *   3=cleanModeL2Mux, 4=cleanPath2, 5=cleanPath24wy3151,
 *   6=feedback, 7=mainNew, 8=runningMode,
 *   9=scheduleQueryDelayTime, 10=selectFloorShape, 11=wifiConfigProgress,
 *   12=autoClean, 13=debugQueryBattery, other=support guide
 */
public final class ActivityClickListener3 implements View.OnClickListener {
    /**
     * Set once in the constructor. Values 0 to 13 each have their own case, and any other value,
     * negative ones included, takes the SupportFragment branch.
     */
    public final int clickId;
    /**
     * Kept as Object and cast in each case of onClick, so the caller must pass the type that
     * clickId expects.
     */
    public final Object target;

    /**
     * Argument order is target first, then the id, which is the reverse of the field order.
     */
    public ActivityClickListener3(Object target, int id) {
        this.clickId = id;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (clickId) {
            case 0: // ActivityCleanMode43312
                ActivityCleanMode43312.handleClick((ActivityCleanMode43312) target, v);
                break;
            case 1: { // ActivityCleanMode4wy3051sp
                // The cast checks that target is the expected activity, even though only Activity
                // methods are used after it.
                Activity activity = (ActivityCleanMode4wy3051sp) target;
                activity.startActivity(new Intent(activity, ActivityCleanPathLevel2.class));
                break;
            }
            case 2: // ActivityCleanMode4wybots1
                ActivityCleanMode4wybots1.handleClick((ActivityCleanMode4wybots1) target, v);
                break;
            case 3: // ActivityCleanModeLevel2Mux
                // The local setting is written before the device call, so the app's stored
                // muxPathMode already holds 21 when the command goes out.
                SettingsConfig.Holder.INSTANCE.muxPathMode = 21;
                BleDeviceController.SingletonHolder.INSTANCE.setMuxPathMode(21);
                break;
            case 4: // ActivityCleanPathLevel2
                ActivityCleanPathLevel2.handleClick((ActivityCleanPathLevel2) target, v);
                break;
            case 5: { // ActivityCleanPathLevel24wy3151
                ActivityCleanPathLevel24wy3151 activity = (ActivityCleanPathLevel24wy3151) target;
                // Only wallButton11 is left selected before the background work starts, so the
                // choice shows at once, before any result arrives.
                activity.wallButton10.setSelected(false);
                activity.wallButton11.setSelected(true);
                activity.wallButton12.setSelected(false);
                WallPathElevenCallback source = new WallPathElevenCallback(activity);
                // WallPathElevenCallback runs on the IO scheduler, and its result is delivered on the
                // main thread for UI updates.
                Observable.create(source).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Level24PathResultConsumer(activity),
                                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                break;
            }
            case 6: // ActivityFeedback
                ActivityFeedback.handleClick((ActivityFeedback) target, v);
                break;
            case 7: // ActivityMainNew
                ((ActivityMainNew) target).openCleanMode();
                break;
            case 8: // ActivityRunningMode
                ActivityRunningMode.handleClick((ActivityRunningMode) target, v);
                break;
            case 9: { // ActivityScheduleAll
                ActivityScheduleAll activity = (ActivityScheduleAll) target;
                Log.d("ActivityScheduleAll_xxl", "btQueryDelayTimeClicked: ");
                // The label below reads SettingsConfig.delayTime right after this call returns.
                // Nothing here waits for a reply, so the text shows whatever value is stored at
                // that moment.
                BleDeviceController.SingletonHolder.INSTANCE.queryDelayCleanTime();
                String text = "\u5ef6\u65f6\u65f6\u95f4\uff1a "
                        + String.valueOf(SettingsConfig.Holder.INSTANCE.delayTime);
                activity.delayTimeText.setText(text);
                break;
            }
            case 10: // ActivitySelectFloorShape
                ActivitySelectFloorShape.handleClick((ActivitySelectFloorShape) target, v);
                break;
            case 11: { // ActivityWifiConfigProgress
                Activity activity = (ActivityWifiConfigProgress) target;
                // Set before ActivityHome is started, so the flag is already true when that screen
                // begins.
                ProductModel.Holder.INSTANCE.wifiConfigured = true;
                activity.startActivity(new Intent(activity, ActivityHome.class));
                break;
            }
            case 12: // AutoCleanFragment
                ((AutoCleanFragment) target).openCleanModeSettings();
                break;
            case 13: // DebugBatteryFragment
                Log.d("FragmentDebug03_xxl", "queryBatteryInfo: ");
                BleDeviceController.SingletonHolder.INSTANCE.queryBattery();
                break;
            default: { // SupportFragment
                Fragment fragment = (SupportFragment) target;
                // getActivity() is null when the fragment is not attached, so this branch needs an
                // attached fragment.
                fragment.startActivity(new Intent(fragment.getActivity().getApplicationContext(),
                        ActivityGuide.class));
                break;
            }
        }
    }
}
