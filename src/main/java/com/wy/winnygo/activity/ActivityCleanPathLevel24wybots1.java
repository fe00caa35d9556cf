package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.FilterPanelBinding;
import app.device.ui.SettingsConfig;
import app.handlers.ActionClickListener;
import app.handlers.ActivityClickDispatcher;
import app.handlers.AltActionClickListener;
import app.handlers.ClickDispatcher;
import app.handlers.WallPathElevenCallback;
import app.handlers.NavigateClickListener;
import app.listeners.ActionClickDispatcher;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Path fine tuning of the wy200 (bots1): three wall and three floor path tiles; a tap selects
 * the tile within its group and sends the path at once.
 */
public class ActivityCleanPathLevel24wybots1 extends AppCompatActivity {

    // The option tiles, each under the names the handlers use. Wall: button1 to 3 and
    // pathButton1 to 3 (10, 11, 12); floor: first to thirdPathView and PathButton (2, 0, 1).
    public View firstPathView;
    public View secondPathView;
    public View thirdPathView;
    public View firstPathButton;
    public View secondPathButton;
    public View thirdPathButton;
    public View button1;
    public View button2;
    public View button3;
    public View pathButton1;
    public View pathButton2;
    public View pathButton3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FilterPanelBinding binding = FilterPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        button1 = pathButton1 = binding.filterOne;
        button2 = pathButton2 = binding.filterTwo;
        button3 = pathButton3 = binding.filterThree;
        secondPathView = secondPathButton = binding.filterFour;
        thirdPathView = thirdPathButton = binding.filterFive;
        firstPathView = firstPathButton = binding.filterSix;
        pathButton1.setOnClickListener(new ActivityClickDispatcher(this, 6));
        ActionClickDispatcher bridge = new ActionClickDispatcher(this, 6);
        pathButton2.setOnClickListener(bridge);
        button3.setOnClickListener(new NavigateClickListener(this, 6));
        secondPathButton.setOnClickListener(new ActionClickListener(this, 6));
        thirdPathView.setOnClickListener(new ClickDispatcher(this, 6));
        firstPathButton.setOnClickListener(new AltActionClickListener(this, 6));
        CleanScreens.titleBar(this, R.id.id_include_path_bots1_title, R.string.tv_clean_path_title, 0, bridge);
        binding.actionButton.setOnClickListener(bridge);
        SettingsConfig settings = SettingsConfig.getInstance();
        CleanScreens.select(new View[]{button1, button2, button3}, new int[]{10, 11, 12},
                settings.wallPathMode);
        CleanScreens.select(new View[]{secondPathView, thirdPathView, firstPathView}, new int[]{0, 1, 2},
                settings.floorPathMode);
    }

    /**
     * The middle wall tile selects itself and sends wall path 11 through the same chain as the
     * other screens' wall-11 option; the title bar's back and the done button close the screen.
     */
    public static void onViewClick(ActivityCleanPathLevel24wybots1 activity, View view) {
        if (view == activity.pathButton2) {
            activity.button1.setSelected(false);
            activity.button2.setSelected(true);
            activity.button3.setSelected(false);
            Observable.create(new WallPathElevenCallback(activity)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WallPathElevenCallback(activity), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        } else {
            activity.finish();
        }
    }
}
