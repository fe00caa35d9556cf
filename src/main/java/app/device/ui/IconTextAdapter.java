/*
 * Shows a list of labels, each with an icon, using a parallel int array of drawable resource ids.
 * Row i gets names.get(i) and iconIds[i], and the row count comes only from names.
 */
package app.device.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wy.winnygo.R;

import java.util.ArrayList;

public class IconTextAdapter extends RecyclerView.Adapter {


    public ArrayList<String> names;

    public int[] iconIds;
    public IconTextAdapter(ArrayList<String> names , int[] iconIds) {
        super();
        // The new ArrayList is replaced right away, so the adapter shares the caller's list and
        // sees later changes to it. The same holds for the array below.
        if(names!= null) {
            this.names = new ArrayList<>();
            this.names = names;
        }
        if(iconIds != null) {
            this.iconIds = new int[iconIds.length];
            this.iconIds = iconIds;
        }
    }
    @Override
    public int getItemCount() {
        // The count ignores iconIds, so iconIds needs at least names.size() entries.
        return names != null ? names.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NameIconHolder nameIconHolder = (NameIconHolder)holder;
        nameIconHolder.nameTv.setText(names.get(position));
        // A shorter array throws ArrayIndexOutOfBoundsException here, and a null array throws
        // NullPointerException.
        nameIconHolder.iconIv.setImageResource(iconIds[position]);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_device_list_item_layout, parent, false);
        NameIconHolder holder = new NameIconHolder(view);
        return holder;
    }

    public static class NameIconHolder extends RecyclerView.ViewHolder {

        public TextView nameTv;
        public ImageView iconIv;

        public NameIconHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.id_tv_search_device_list_item_device_name);
            iconIv = itemView.findViewById(R.id.id_im_search_device_list_item_device_img);
        }
    }

}
