/*
 * Shows a list of records as a three-column Type/Len/Data table in a RecyclerView.
 * onCreateViewHolder inflates one row layout, AdvDataViewHolder looks up its three TextViews once,
 * and onBindViewHolder fills them by position, with position 0 always showing the fixed column
 * titles.
 */
package app.device.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wy.winnygo.R;

import java.util.ArrayList;

public class AdvDataAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is kept by reference, so later changes to it show up on the next bind;
     * null yields an empty table.
     */
    public ArrayList<AdvDataRecord> items;
    public AdvDataAdapter(ArrayList<AdvDataRecord> arrayList){
        items = arrayList;
    }

    @Override
    public int getItemCount() {
        if(items == null){
            return 0;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AdvDataViewHolder advDataViewHolder = (AdvDataViewHolder) holder;
        if(items != null){
            // 第一行作为表头
            if(position == 0){
                advDataViewHolder.typeText.setText("Type");
                advDataViewHolder.lengthText.setText("Len");
                advDataViewHolder.dataText.setText("Data");
                return;
            }
            // Row 0 is the header, so from row 1 on each row shows the record at the same index
            // and items.get(0) is never displayed.
            advDataViewHolder.typeText.setText(items.get(position).type);
            advDataViewHolder.lengthText.setText(items.get(position).length);
            advDataViewHolder.dataText.setText(items.get(position).data);
        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adv_data_item, parent, false);
        AdvDataViewHolder holder = new AdvDataViewHolder(view);
        return holder;
    }

    public static class AdvDataViewHolder extends RecyclerView.ViewHolder {

        public TextView typeText, lengthText, dataText;

        public AdvDataViewHolder(@NonNull View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.adv_data_ad_type);
            lengthText = itemView.findViewById(R.id.adv_data_len);
            dataText = itemView.findViewById(R.id.adv_data_addata);
        }
    }
}
