package app.fragment;

import androidx.fragment.app.Fragment;

/**
 * Model page of the wy100 in the home pager: shortcuts to the clean mode and the pool shape.
 */
public class TabFragmentOne extends Fragment {
}
