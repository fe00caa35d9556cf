package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.wy.winnygo.R;

import app.handlers.ActionClickListener;
import app.handlers.AltActionClickListener;

/**
 * Model page of the wy100 in the home pager: shortcuts to the clean mode and the pool shape.
 */
public class TabFragmentOne extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tab_one, container, false);
        // Both shortcuts pass this fragment and the same code 13. The two listener classes decide
        // what each click does.
        rootView.findViewById(R.id.id_tab_one_clean_mode).setOnClickListener(new ActionClickListener(this, 13));
        rootView.findViewById(R.id.id_tab_one_pool_shape).setOnClickListener(new AltActionClickListener(this, 13));
        return rootView;
    }
}
