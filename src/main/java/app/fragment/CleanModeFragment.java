/*
 * Builds the clean-mode screen: it inflates its layout, looks up three bubble images and gives
 * each its own click listener. It keeps no state beyond the three image references, and nothing on
 * the screen is refreshed after the view is built.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.wy.winnygo.R;

import app.handlers.ModeSelectListener;
import app.handlers.NavClickListener;
import app.handlers.SwitchClickListener;

public class CleanModeFragment extends Fragment {
    
    //三个气泡对应的imageview
    public ImageView mBubble1Iv;
    public ImageView mBubble2Iv;
    public ImageView mBubble3Iv;
    
    
    
    public CleanModeFragment() {
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
    }
    
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // fragment_23 must contain every id looked up below; if an id is missing, findViewById
        // returns null and the setOnClickListener calls below throw.
        View rootView = inflater.inflate(R.layout.fragment_23, container, false);
        
        ImageView mBubbleAreaIv = rootView.findViewById(R.id.id_bubble23_bg);
        TextView mCleanModeTv = rootView.findViewById(R.id.id_tv_clean_mode);
        TextView mManualModeTv = rootView.findViewById(R.id.id_tv_manual_mode);
        TextView mScheduleCleanTv = rootView.findViewById(R.id.id_tv_schedule_claen);
        
        mBubble1Iv = rootView.findViewById(R.id.id_frag23_bubble1xl);
        mBubble2Iv = rootView.findViewById(R.id.id_frag23_bubble2xl);
        mBubble3Iv = rootView.findViewById(R.id.id_frag23_bubble3xl);
        
        // Listeners are attached each time the view is created, so a recreated view gets new
        // listener objects bound to this fragment instance.
        mBubble1Iv.setOnClickListener(new SwitchClickListener(this, 12));
        mBubble2Iv.setOnClickListener(new NavClickListener(this, 12));
        mBubble3Iv.setOnClickListener(new ModeSelectListener(this, 13));
        return rootView;
    }
    
}
