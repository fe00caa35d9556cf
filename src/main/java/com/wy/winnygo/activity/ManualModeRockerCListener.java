/*
 * Rocker C listener that declares no methods and does not store the activity.
 */
package com.wy.winnygo.activity;

/**
 * 手动模式的摇杆侦听类，不处理任何回调
 */
public class ManualModeRockerCListener implements RockerView.OnRockerCListener {

    public ManualModeRockerCListener(ActivityManualMode activity){
    }
}
