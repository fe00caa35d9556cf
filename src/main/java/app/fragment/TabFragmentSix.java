package app.fragment;

import androidx.fragment.app.Fragment;

/**
 * A setup guide page (WY100); SetupPagerAdapter gives it the argument "position".
 */
public class TabFragmentSix extends Fragment {
}
