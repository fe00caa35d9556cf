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

    // The option tiles, each named after the path it sends: wall 10 to 12, floor 0 to 2.
    public View wallButton10;
    public View wallButton11;
    public View wallButton12;
    public View floorButton0;
    public View floorButton1;
    public View floorButton2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FilterPanelBinding binding = FilterPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        wallButton10 = binding.wallButton10;
        wallButton11 = binding.wallButton11;
        wallButton12 = binding.wallButton12;
        floorButton0 = binding.floorButton0;
        floorButton1 = binding.floorButton1;
        floorButton2 = binding.floorButton2;
        // Each tile gets its own listener class, all built with 6, so what a tap sends depends on
        // the tile's listener class and not on any shared value.
        wallButton10.setOnClickListener(new ActivityClickDispatcher(this, 6));
        // One listener object serves the middle wall tile, the title bar and the done button, so
        // onViewClick tells them apart by the view it is given.
        ActionClickDispatcher bridge = new ActionClickDispatcher(this, 6);
        wallButton11.setOnClickListener(bridge);
        wallButton12.setOnClickListener(new NavigateClickListener(this, 6));
        floorButton0.setOnClickListener(new ActionClickListener(this, 6));
        floorButton1.setOnClickListener(new ClickDispatcher(this, 6));
        floorButton2.setOnClickListener(new AltActionClickListener(this, 6));
        CleanScreens.titleBar(this, R.id.id_include_path_bots1_title, R.string.tv_clean_path_title, 0, bridge);
        binding.doneButton.setOnClickListener(bridge);
        SettingsConfig settings = SettingsConfig.getInstance();
        // The views and values pair by index, so both arrays must keep the same length and order
        // as the tiles.
        CleanScreens.select(new View[]{wallButton10, wallButton11, wallButton12}, new int[]{10, 11, 12},
                settings.wallPathMode);
        CleanScreens.select(new View[]{floorButton0, floorButton1, floorButton2}, new int[]{0, 1, 2},
                settings.floorPathMode);
    }

    /**
     * The middle wall tile selects itself and sends wall path 11 through the same chain as the
     * other screens' wall-11 option; the title bar's back and the done button close the screen.
     */
    public static void onViewClick(ActivityCleanPathLevel24wybots1 activity, View view) {
        // This compares references to the fields, so onCreate must assign the fields before any
        // click arrives.
        if (view == activity.wallButton11) {
            // Selection changes only within the wall group; the floor tiles keep their state.
            activity.wallButton10.setSelected(false);
            activity.wallButton11.setSelected(true);
            activity.wallButton12.setSelected(false);
            // The source and the subscriber are two separate WallPathElevenCallback objects. The
            // work runs on an io thread and the result arrives on the main thread. With
            // ON_ERROR_MISSING, an error goes to RxJavaPlugins.onError.
            Observable.create(new WallPathElevenCallback(activity)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WallPathElevenCallback(activity), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        } else {
            // Every other view closes the screen, including the title bar and the done button.
            activity.finish();
        }
    }
}
