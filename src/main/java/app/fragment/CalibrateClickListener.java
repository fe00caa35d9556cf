package app.fragment;

import android.util.Log;
import android.view.View;

public class CalibrateClickListener implements View.OnClickListener {
    
    public final AccelCalibrationFragment mAccelCalibrationFragment;
    
    
    public CalibrateClickListener(AccelCalibrationFragment fragment) {
        this.mAccelCalibrationFragment = fragment;
    }
    
    
    @Override
    public void onClick(View v) {
        // Only logs, and only once the fragment's root view exists.
        if (null != mAccelCalibrationFragment.mRootView) {
            Log.d("TuoLuoYiFragment dev", "onClick: send TuoLuoYi JiaoZhun");
        }
    }
}
