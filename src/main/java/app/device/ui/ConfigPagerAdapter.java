/*
 * Supplies the ViewPager2 pages of a device configuration screen, built once in the constructor
 * from the ProductModel checks. The list always starts with ForecastFragment, then one page chosen
 * by model, then CleanModeFragment when any of four model checks is true, so it holds two or three
 * pages. createFragment returns the instance already built for that position after giving it a
 * fresh position argument.
 */
package app.device.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.fragment.AutoCleanFragment;
import app.fragment.CleanModeFragment;
import app.fragment.ForecastFragment;
import app.fragment.TabFragmentOne;
import app.fragment.TabFragmentTwo;
import app.fragment.TwistFragment;

import java.util.ArrayList;

public class ConfigPagerAdapter extends FragmentStateAdapter {
    public ArrayList<Fragment> fragments;
    public ConfigPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
        fragments = new ArrayList<>();
        fragments.add(new ForecastFragment());

        ProductModel pm = ProductModel.Holder.INSTANCE;
        // The first true check wins. For example, when isWy350Sp is the only true check, the pages
        // are Forecast, AutoClean and CleanMode.
        if (pm.isWy100()) {
            fragments.add(new TabFragmentOne());
        } else if (pm.isWy200()) {
            fragments.add(new TabFragmentTwo());
        } else if (pm.isWy300()) {
            fragments.add(new TabFragmentTwo());
        } else if (pm.isWy350Sp()) {
            fragments.add(new AutoCleanFragment());
        } else if (pm.isWy3052p()) {
            fragments.add(new TwistFragment());
        } else {
            fragments.add(new TwistFragment());
        }

        if (pm.isWy350Sp() || pm.isWy350() || pm.isWy450() || pm.isWy3052p()) {
            fragments.add(new CleanModeFragment());
        }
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
