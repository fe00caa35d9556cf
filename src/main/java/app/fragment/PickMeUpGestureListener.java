/*
 * Reacts to the gesture reported by an ImageViewWithGesture by calling setAutoBack(1) on the
 * BleDeviceController singleton, and keeps the fragment that created it in owner.
 */
package app.fragment;

import com.wy.winnygo.activity.ImageViewWithGesture;

import ble.BleDeviceController;

public class PickMeUpGestureListener implements ImageViewWithGesture.ImageViewGestureListener {
    public final AutoCleanFragment owner;

    public PickMeUpGestureListener(AutoCleanFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onGesture(){
        BleDeviceController.SingletonHolder.INSTANCE.setAutoBack(1);
    }

}
