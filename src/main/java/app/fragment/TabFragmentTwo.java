package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.wy.winnygo.R;

import app.handlers.ActivityClickDispatcher;
import app.handlers.ClickDispatcher;
import app.handlers.NavigateClickListener;

/**
 * Model page of the wy200/wy300 in the home pager: shortcuts to the clean mode, the interval
 * schedule and the pool shape.
 */
public class TabFragmentTwo extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tab_two, container, false);
        // All three shortcuts pass this fragment and the same code 13. They differ only in
        // listener class, so the listener decides each shortcut's target.
        rootView.findViewById(R.id.id_tab_two_clean_mode).setOnClickListener(new ClickDispatcher(this, 13));
        rootView.findViewById(R.id.id_tab_two_schedule).setOnClickListener(new NavigateClickListener(this, 13));
        rootView.findViewById(R.id.id_tab_two_pool_shape).setOnClickListener(new ActivityClickDispatcher(this, 13));
        return rootView;
    }
}
