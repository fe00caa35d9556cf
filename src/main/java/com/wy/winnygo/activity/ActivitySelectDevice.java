/*
 * Lists the robot models from MODELS, each with the picture at the same index in PICTURES. A
 * tapped row's position indexes MODELS, so both arrays and the adapter's list must stay in the
 * same order. The tap opens the search screen with the model in the "model" extra. picture() is
 * also used by the search screen to draw its rows.
 */
package com.wy.winnygo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wy.winnygo.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.binding.TitleRecyclerBinding;
import app.device.ui.IconTextAdapter;
import app.handlers.ActivityClickListener;

/**
 * The robot models with their pictures: the one picked is searched for (ActivitySearchDevice).
 */
public class ActivitySelectDevice extends AppCompatActivity {
    /** The model prefixes of the robots' advertised names, as BleDeviceAdapter maps them. */
    public static final String[] MODELS = {"WY450", "WY300", "WY350", "WY350SP", "WY200", "WY100"};
    /**
     * Must match MODELS index for index: picture("WY350SP") finds index 3 and returns
     * ic_select_device_wy350sp.
     */
    public static final int[] PICTURES = {R.drawable.ic_select_device_wy450, R.drawable.ic_select_device_wy300,
            R.drawable.ic_select_device_wy350, R.drawable.ic_select_device_wy350sp,
            R.drawable.ic_select_device_wy200, R.drawable.ic_select_device_wy100};

    public TitleRecyclerBinding binding;

    /** The picture of a model, or the generic robot icon. */
    public static int picture(String model) {
        // Exact, case-sensitive match; null or an unknown name gives -1 and so the generic icon.
        int index = Arrays.asList(MODELS).indexOf(model);
        return index < 0 ? R.drawable.ic_search_device_icon : PICTURES[index];
    }

    /** Back closes the screen; a row opens the search for its model. */
    public static void handleClick(ActivitySelectDevice activity, View view) {
        // The back button and the rows share one handler class, so the view id tells them apart.
        if (view.getId() == R.id.id_im_title_bar_back) {
            activity.finish();
            return;
        }
        int position = activity.binding.recyclerView.getChildAdapterPosition(view);
        // No upper bound check: the rows are a copy of MODELS, so any bound position is 0 to 5.
        if (position != RecyclerView.NO_POSITION) {
            Intent intent = new Intent(activity, ActivitySearchDevice.class);
            intent.putExtra("model", MODELS[position]);
            // This screen is not finished, so going back from the search returns here.
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TitleRecyclerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((TextView) binding.getRoot().findViewById(R.id.id_tv_title_bar_title)).setText(R.string.tv_select_device_title);
        binding.getRoot().findViewById(R.id.id_tv_title_bar_edit).setVisibility(View.GONE);
        binding.titleBar.backButton.setOnClickListener(new ActivityClickListener(this, 10));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets its own ArrayList copy of the model names, in MODELS order.
        binding.recyclerView.setAdapter(new IconTextAdapter(new ArrayList<>(Arrays.asList(MODELS)), PICTURES));
        binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // Rows get their handler as they attach and drop it on detach, so only visible
                // rows respond.
                view.setOnClickListener(new ActivityClickListener(ActivitySelectDevice.this, 10));
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                view.setOnClickListener(null);
            }
        });
    }
}
