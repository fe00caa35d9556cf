/*
 * Long-pressing the view this listener is attached to on the main screen sets the shared product
 * model's debugMode flag and opens MainActivity.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import app.device.ui.ProductModel;

import com.wy.winnygo.MainActivity;
import com.wy.winnygo.activity.ActivityMainNew;

import java.util.Objects;

public class MainLongClickListener implements View.OnLongClickListener {
    public final ActivityMainNew activity;

    public MainLongClickListener(ActivityMainNew activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        Objects.requireNonNull(activity);
        ProductModel.Holder.INSTANCE.debugMode = true;

        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        // Returning false leaves the long click unconsumed, so a normal click listener on the same
        // view may also fire.
        return false;
    }
}
