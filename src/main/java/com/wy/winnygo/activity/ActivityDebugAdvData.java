/*
 * Turns the byte array passed in the intent into a list of rows by walking its length-prefixed
 * structures. It then shows the list in a RecyclerView through AdvDataAdapter, and onViewClick
 * closes the page.
 */
package com.wy.winnygo.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wy.winnygo.R;

import java.util.ArrayList;

import app.binding.TitleRecyclerBinding;
import app.device.ui.AdvDataAdapter;
import app.device.ui.AdvDataRecord;
import app.handlers.ActivityClickListener2;

/**
 * Shows a scanned device's raw advertising record (extra "debug_adv") split into its AD
 * structures: type, length and data, in hex.
 */
public class ActivityDebugAdvData extends AppCompatActivity {
    public TitleRecyclerBinding binding;
    public ArrayList<AdvDataRecord> records;

    public static void onViewClick(ActivityDebugAdvData activity, View view) {
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TitleRecyclerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((TextView) binding.getRoot().findViewById(R.id.id_tv_title_bar_title)).setText(R.string.tv_debug_adv_data_title);
        binding.getRoot().findViewById(R.id.id_tv_title_bar_edit).setVisibility(View.GONE);
        binding.titleBar.backButton.setOnClickListener(new ActivityClickListener2(this, 6));
        records = parse(getIntent().getByteArrayExtra("debug_adv"));
        // The rows draw black text.
        binding.recyclerView.setBackgroundColor(Color.WHITE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new AdvDataAdapter(records));
    }

    /**
     * Each AD structure is [length, type, data (length - 1 bytes)]; a zero length ends the
     * record (the rest is padding). Index 0 is the adapter's header row.
     */
    public static ArrayList<AdvDataRecord> parse(byte[] advData) {
        ArrayList<AdvDataRecord> records = new ArrayList<>();
        records.add(new AdvDataRecord());
        // A missing extra gives just the header row, so the adapter always gets a list.
        if (advData == null) {
            return records;
        }
        int i = 0;
        while (i < advData.length && advData[i] != 0) {
            int length = advData[i] & 0xff;
            // Clamped to the array end, so a length that runs past the data reads only what is
            // there. A structure with no byte after its length gets an empty type and data of just
            // 0x.
            int end = Math.min(advData.length, i + 1 + length);
            AdvDataRecord record = new AdvDataRecord();
            record.length = String.valueOf(length);
            record.type = i + 1 < end ? String.format("0x%02X", advData[i + 1]) : "";
            StringBuilder data = new StringBuilder("0x");
            for (int j = i + 2; j < end; j++) {
                // Formatter prints a negative byte as its unsigned value, so 0xFF shows as FF.
                data.append(String.format("%02X", advData[j]));
            }
            record.data = data.toString();
            records.add(record);
            // Example: 02 01 06 00 gives length 2, type 0x01 and data 0x06. Then i becomes 3,
            // where the zero byte ends the loop.
            i += 1 + length;
        }
        return records;
    }
}
