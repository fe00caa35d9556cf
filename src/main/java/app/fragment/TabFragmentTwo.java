package app.fragment;

import androidx.fragment.app.Fragment;

/**
 * Model page of the wy200/wy300 in the home pager: shortcuts to the clean mode, the interval
 * schedule and the pool shape.
 */
public class TabFragmentTwo extends Fragment {
    public static int INITIAL_VALUE = 0;
}
