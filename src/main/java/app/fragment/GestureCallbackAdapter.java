package app.fragment;

import com.wy.winnygo.activity.ImageViewWithGesture;

import ble.BleDeviceController;

public class GestureCallbackAdapter implements ImageViewWithGesture.ImageViewGestureListener {
    public final AutoCleanFragment owner;

    public GestureCallbackAdapter(AutoCleanFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onGesture(){
        // Every gesture sets auto-back to 1 on the shared controller instance.
        BleDeviceController.Holder.INSTANCE.setAutoBack(1);
    }

}
