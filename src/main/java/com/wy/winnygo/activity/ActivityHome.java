/*
 * Shows the home layout and swaps the page in its container whenever the bottom bar reports a
 * selection. The listener gets this activity, and onNavigationItemSelected maps the three menu ids
 * to a new fragment each time. Every onCreate also starts one plain thread and two Observables on
 * the io scheduler. Their emitted values are dropped, and only their errors reach two separate
 * handlers.
 */
package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wy.winnygo.R;

import app.fragment.SupportFragment;
import app.fragment.VersionFragment;
import app.fragment.WeatherFragment;
import app.handlers.BleQueryPoller;
import app.handlers.HomeErrorConsumer;
import app.handlers.HomeNavigationListener;
import app.handlers.HomeStartupRunnable;
import app.handlers.HomeStartupSubscriber;
import app.handlers.ServerConnectErrorLogger;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The home screen: a bottom bar switches between the dashboard, the device tab and the help tab.
 * On start it raises the BLE MTU, pulls the robot's state in stages and starts the cloud session.
 */
public class ActivityHome extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        BottomNavigationView navigation = findViewById(R.id.id_home_navigation);
        navigation.setOnItemSelectedListener(new HomeNavigationListener(this));
        // A null bundle means first creation; after recreation the fragment manager restores the
        // page that was showing, and a new dashboard here would replace it.
        if (savedInstanceState == null) {
            showPage(new WeatherFragment());
        }
        // Runs on every onCreate, recreations included, so the startup work starts again after,
        // for example, a rotation.
        new Thread(new HomeStartupRunnable(this)).start();
        // Functions.emptyConsumer discards whatever the emitter sends, so only an error leads
        // anywhere, to HomeErrorConsumer.
        Observable.create(new BleQueryPoller(this)).subscribeOn(Schedulers.io())
                .subscribe(Functions.emptyConsumer(), new HomeErrorConsumer(this));
        Observable.create(new HomeStartupSubscriber(this)).subscribeOn(Schedulers.io())
                .subscribe(Functions.emptyConsumer(), new ServerConnectErrorLogger(this));
    }

    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.id_home_nav_dashboard) {
            showPage(new WeatherFragment());
        } else if (id == R.id.id_home_nav_device) {
            showPage(new VersionFragment());
        } else if (id == R.id.id_home_nav_help) {
            showPage(new SupportFragment());
        } else {
            // Returning false tells the BottomNavigationView to leave an unknown item unselected.
            return false;
        }
        return true;
    }

    private void showPage(Fragment page) {
        // replace removes any fragment already in the container, and commit only schedules the
        // change, which then runs later on the main thread.
        getSupportFragmentManager().beginTransaction().replace(R.id.id_home_container, page).commit();
    }
}
