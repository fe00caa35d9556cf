/*
 * Supplies a fixed three-page ViewPager2 for debug screens: a general debug page, accelerometer
 * calibration and battery, in that order. Each page instance is made once in the constructor, and
 * createFragment returns that same instance with its index stored under "position" in a new
 * arguments Bundle.
 */
package app.device.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.fragment.AccelCalibrationFragment;
import app.fragment.DebugBatteryFragment;
import app.fragment.DebugFragment;

import java.util.ArrayList;

public class DebugHomePagerAdapter extends FragmentStateAdapter {
    public ArrayList<Fragment> fragments;
    public DebugHomePagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        fragments = new ArrayList<>();
        fragments.add(new DebugFragment());
        fragments.add(new AccelCalibrationFragment());
        fragments.add(new DebugBatteryFragment());
    }
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = fragments.get(position);
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
