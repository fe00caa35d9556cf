/*
 * Routes a View click to one of fifteen actions, chosen by the kind number given with a target
 * object at construction. Each branch casts the target to the class that kind expects, so a
 * mismatched pair throws ClassCastException on click. Some branches forward the target and view to
 * a static onViewClicked method. Others set button selection directly, start Rx work off the main
 * thread, or change the shared SettingsConfig and BleDeviceController singletons. Kinds 4, 10 and
 * 12 ignore the target and talk only to those singletons or the cloud client.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import app.device.ui.SettingsConfig;
import app.fragment.TabFragmentTwo;
import app.fragment.VersionFragment;
import ble.BleDeviceController;
import io.reactivex.rxjava3.internal.functions.Functions;
import com.wy.winnygo.activity.ActivityBugReport;
import com.wy.winnygo.activity.ActivityCleanMode4wy3051;
import com.wy.winnygo.activity.ActivityCleanMode4wy3151;
import com.wy.winnygo.activity.ActivityCleanMode4wybots1;
import com.wy.winnygo.activity.ActivityCleanModeLevel2WaterLine;
import com.wy.winnygo.activity.ActivityCleanPathLevel2;
import com.wy.winnygo.activity.ActivityCleanPathLevel24wybots1;
import com.wy.winnygo.activity.ActivityGuide;
import com.wy.winnygo.activity.ActivityOtaInfo;
import com.wy.winnygo.activity.ActivityPoolShape;
import com.wy.winnygo.activity.ActivitySchedule4wybots1;
import com.wy.winnygo.activity.ActivityScheduleChangeDateTime;
import com.wy.winnygo.activity.ActivityUserManagement;
import com.wy.winnygo.activity.ActivityWifiScan;
import com.wy.winnygo.network.CloudClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ActivityClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value outside 0 to 13 falls to the VersionFragment
     * branch.
     */
    private final int kind;
    /**
     * Only cast inside onClick, so its type is checked when the click happens, not at
     * construction.
     */
    private final Object target;

    public ActivityClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActivityBugReport.onViewClicked(
                        (ActivityBugReport) this.target, view
                );
                break;
            case 1:
                ActivityCleanMode4wy3051.onViewClicked(
                        (ActivityCleanMode4wy3051) this.target, view
                );
                break;
            case 2:
                ActivityCleanMode4wy3151.onViewClicked(
                        (ActivityCleanMode4wy3151) this.target, view
                );
                break;
            case 3: {
                ActivityCleanMode4wybots1 cleanMode = (ActivityCleanMode4wybots1) this.target;
                // cleanMode becomes 5 even when the mode is locked. Only the button highlight is
                // skipped then; otherwise the fifth button ends up as the only one selected.
                cleanMode.cleanMode = 5;
                if (!cleanMode.isModeLocked()) {
                    cleanMode.firstModeButton.setSelected(false);
                    cleanMode.secondModeButton.setSelected(false);
                    cleanMode.thirdModeButton.setSelected(false);
                    cleanMode.fourthModeButton.setSelected(false);
                    cleanMode.fifthModeButton.setSelected(true);
                    cleanMode.sixthModeButton.setSelected(false);
                }
                break;
            }
            case 4:
                // Writes the shared setting first, then passes the same value to the device
                // controller; target and view are not used.
                SettingsConfig.Holder.INSTANCE.waterLineMode = 0;
                BleDeviceController.SingletonHolder.INSTANCE.setAutoFitPathMode(0);
                break;
            case 5: {
                ActivityCleanPathLevel2 pathLevel2 = (ActivityCleanPathLevel2) this.target;
                // The third wall button is marked before the background work starts, so the
                // selection shows at once.
                pathLevel2.wallButton10.setSelected(false);
                pathLevel2.wallButton11.setSelected(false);
                pathLevel2.wallButton12.setSelected(true);
                CleanPathSubscriber source = new CleanPathSubscriber(pathLevel2);
                // The source runs on an io scheduler thread and its items reach the consumer on
                // the Android main thread. Errors go to Functions.ON_ERROR_MISSING, since no error
                // handler is given here.
                Observable.create(source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CleanPathModeSetter(pathLevel2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                break;
            }
            case 6: {
                ActivityCleanPathLevel24wybots1 pathBots = (ActivityCleanPathLevel24wybots1) this.target;
                // Follows the kind 5 pattern, but selects the first wall button and uses other
                // source and consumer classes.
                pathBots.wallButton10.setSelected(true);
                pathBots.wallButton11.setSelected(false);
                pathBots.wallButton12.setSelected(false);
                CleanPathModeSetter source = new CleanPathModeSetter(pathBots);
                Observable.create(source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CleanPathBotsConsumer(pathBots), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                break;
            }
            case 7:
                ActivityGuide.onViewClicked((ActivityGuide) this.target, view);
                break;
            case 8:
                ActivityOtaInfo.onViewClicked((ActivityOtaInfo) this.target, view);
                break;
            case 9: {
                ActivitySchedule4wybots1 schedule = (ActivitySchedule4wybots1) this.target;
                // Only the selection state changes here; nothing is sent to the device.
                schedule.firstOptionButton.setSelected(false);
                schedule.secondOptionButton.setSelected(false);
                schedule.thirdOptionButton.setSelected(true);
                break;
            }
            case 10: {
                BleDeviceController manager = BleDeviceController.SingletonHolder.INSTANCE;
                // A BLE frame is written only when connectionState equals 3. In any other state
                // the query goes to the cloud client with code 23.
                if (manager.connectionState == 3) {
                    byte[] command = {-86, 85, 0, 9, 1, 0, 23, 32};
                    manager.printData("queryAllTime", command);
                    manager.bleConnection.writeCharacteristic(command, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
                } else {
                    CloudClient.CloudClientHolder.instance.sendQueryCmd(23);
                }
                break;
            }
            case 11:
                ActivityUserManagement.onViewClicked((ActivityUserManagement) this.target, view);
                break;
            case 12: {
                BleDeviceController manager = BleDeviceController.SingletonHolder.INSTANCE;
                // Unlike kind 10 there is no cloud path, so in any state other than 3 this click
                // does nothing.
                if (manager.connectionState == 3) {
                    byte[] command = {-86, 85, 0, 44, 0, 0, 43};
                    manager.printData("queryWifiDeviceConnectingState", command);
                    manager.bleConnection.writeCharacteristic(command, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
                }
                break;
            }
            case 13: {
                TabFragmentTwo tabFrag = (TabFragmentTwo) this.target;
                // The Intent is built from the hosting activity's application context, while
                // startActivity is called on the fragment itself.
                Intent intent = new Intent(tabFrag.getActivity().getApplicationContext(), ActivityPoolShape.class);
                tabFrag.startActivity(intent);
                break;
            }
            default: {
                VersionFragment versionFrag = (VersionFragment) this.target;
                versionFrag.checkVersion(true);
                break;
            }
        }
    }
}
