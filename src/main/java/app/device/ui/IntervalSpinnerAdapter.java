/*
 * Spinner adapter for a list of interval values. Each value is shown next to a unit label picked
 * by unitType. getView draws the closed spinner, and getDropDownView draws the open list with the
 * same layout in gray. Both inflate a new row on every call and return null when there is no
 * parent or context.
 */
package app.device.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wy.winnygo.R;

import java.util.ArrayList;

public class IntervalSpinnerAdapter extends BaseAdapter {

    public Context context;

    /**
     * These fields are overwritten on each getView or getDropDownView call, so they refer only to
     * the most recently built row.
     */
    public TextView valueView, unitView;

    public ArrayList<String> items ;
    /**
     * 0 selects the interval time unit and 1 the clean time unit; any other value leaves the
     * layout's own unit text.
     */
    public int unitType;

    public IntervalSpinnerAdapter(Context context, ArrayList<String> items, int unitType){
        this.context = context;
        this.unitType = unitType;
        this.items = items;
    }
    @Override
    public int getCount() {
        // items must not be null, here and in isEmpty.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        if(items.isEmpty()){
            return null;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(parent != null && context != null){
            // convertView is never reused, so each call builds a fresh row.
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_interal_clean_spinner_item, parent, false);
            valueView = convertView.findViewById(R.id.id_tv_interval_item_value);
            unitView = convertView.findViewById(R.id.id_tv_interval_item_unit);
            valueView.setText(getItem(position).toString());
            if(unitType == 0){
                unitView.setText(context.getResources().getText(R.string.tv_interval_time_unit));
            }else if(unitType == 1){
                unitView.setText(context.getResources().getText(R.string.tv_interval_clean_time_unit));
            }
            return convertView;
        }else {
            return null;
        }
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if(parent != null && context != null){
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_interal_clean_spinner_item, parent, false);
            valueView = convertView.findViewById(R.id.id_tv_interval_item_value);
            unitView = convertView.findViewById(R.id.id_tv_interval_item_unit);
            valueView.setText(getItem(position).toString());
            // Gray text marks the rows of the open drop-down list.
            valueView.setTextColor(Color.GRAY);
            unitView.setTextColor(Color.GRAY);
            if(unitType == 0){
                unitView.setText(context.getResources().getText(R.string.tv_interval_time_unit));
            }else if(unitType == 1){
                unitView.setText(context.getResources().getText(R.string.tv_interval_clean_time_unit));
            }
            return convertView;
        }else {
            return null;
        }
    }

    @Override
    public boolean isEmpty() {
        if(items.isEmpty()){
            return true;
        }
        return false;
    }

    /**
     * Observers are not stored, so notifyDataSetChanged reaches no attached view.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {}

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {}
}
