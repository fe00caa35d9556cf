/*
 * Supplies the ViewPager2 pages of a setup flow chosen by product model. isWy200 gives scan,
 * connect and status; otherwise isWy100 gives charge, submerge and rinse; any other model gets no
 * pages. The fragments built in the constructor only name the page classes, because createFragment
 * builds a fresh instance of the class at each position.
 */
package app.device.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.fragment.ChargeFragment;
import app.fragment.ConnectFragment;
import app.fragment.RinseFragment;
import app.fragment.ScanFragment;
import app.fragment.StatusFragment;
import app.fragment.SubmergeFragment;

import java.util.ArrayList;

public class SetupPagerAdapter extends FragmentStateAdapter {
    public ArrayList<Fragment> fragments;
    public SetupPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        if (fragments == null) {
            fragments = new ArrayList<>();
            ProductModel pm = ProductModel.Holder.INSTANCE;
            // A model that matches neither check leaves the list empty rather than null, so
            // getItemCount reports 0.
            if (pm.isWy200()) {
                fragments.add(new ScanFragment());
                fragments.add(new ConnectFragment());
                fragments.add(new StatusFragment());
            } else if (pm.isWy100()) {
                fragments.add(new ChargeFragment());
                fragments.add(new SubmergeFragment());
                fragments.add(new RinseFragment());
            }
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A new instance of the prebuilt page's class each time, as the pager may ask again for a
        // page it removed; position is the only argument the page receives.
        Class<? extends Fragment> page = fragments.get(position).getClass();
        // FragmentFactory.instantiate needs each page class to have a public no-argument
        // constructor.
        Fragment fragment = new FragmentFactory().instantiate(page.getClassLoader(), page.getName());
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // A null list means zero pages.
        if (fragments == null)
            return 0;
        return fragments.size();
    }
}
