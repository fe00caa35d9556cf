package app.fragment;

import androidx.fragment.app.Fragment;

/**
 * A setup guide page (WY200); SetupPagerAdapter gives it the argument "position".
 */
public class ConnectFragment extends Fragment {
}
