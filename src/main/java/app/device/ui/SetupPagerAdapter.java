package app.device.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.fragment.ConnectFragment;
import app.fragment.ScanFragment;
import app.fragment.StatusFragment;
import app.fragment.TabFragmentEight;
import app.fragment.TabFragmentSeven;
import app.fragment.TabFragmentSix;

import java.util.ArrayList;

/**
 * The page set depends on the product model; any other model gets no pages and a count of zero.
 */
public class SetupPagerAdapter extends FragmentStateAdapter {
    public ArrayList<Fragment> fragments;
    public SetupPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // fragments is always null at this point in the constructor, so the list is always built.
        if (fragments == null) {
            fragments = new ArrayList<>();
            ProductModel pm = ProductModel.ProductModelHolder.instance;
            if (pm.isWy200()) {
                fragments.add(new ScanFragment());
                fragments.add(new ConnectFragment());
                fragments.add(new StatusFragment());
            } else if (pm.isWy100()) {
                fragments.add(new TabFragmentSix());
                fragments.add(new TabFragmentSeven());
                fragments.add(new TabFragmentEight());
            }
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the prebuilt instance and overwrites its arguments; position is the only
        // argument the page receives.
        Fragment fragment = fragments.get(position);
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        if (fragments == null)
            return 0;
        return fragments.size();
    }
}
