/*
 * Shows a setup guide page: inflates the shared guide page layout and sets its title and text from
 * the wy100 strings numbered 1. The strings are fixed and no argument is read.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.wy.winnygo.R;

/**
 * A setup guide page (WY100); SetupPagerAdapter gives it the argument "position".
 */
public class ChargeFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would give the view a parent twice.
        View view = inflater.inflate(R.layout.layout_guide_page, container, false);
        ((TextView) view.findViewById(R.id.id_tv_guide_page_title)).setText(R.string.tv_guide_wy100_title_1);
        ((TextView) view.findViewById(R.id.id_tv_guide_page_text)).setText(R.string.tv_guide_wy100_text_1);
        return view;
    }
}
