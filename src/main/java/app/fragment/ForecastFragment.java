/*
 * Shows up to five days of forecast, each as a date, a max/min temperature line and a weather
 * icon, read from the shared WeatherUsedData singleton. onCreateView inflates the layout through
 * the binding and keeps the fifteen row views in fields. updateForecast then fills those views
 * from the singleton, and it runs again on every onResume so the rows reflect data that changed
 * while the fragment was hidden. updateForecast uses the view fields, so it has to run after
 * onCreateView has set them.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.binding.Fragment21Binding;

import com.bumptech.glide.Glide;
import com.wy.winnygo.R;
import com.wy.winnygo.bean.WeatherUsedData;

import java.util.ArrayList;
import java.util.List;

public class ForecastFragment extends Fragment {
    public TextView dateView1;
    public TextView dateView2;
    public TextView dateView3;
    public TextView dateView4;
    public TextView dateView5;
    public ImageView iconView1;
    public ImageView iconView2;
    public ImageView iconView3;
    public ImageView iconView4;
    public ImageView iconView5;
    public TextView tempView1;
    public TextView tempView2;
    public TextView tempView3;
    public TextView tempView4;
    public TextView tempView5;
    public Fragment21Binding binding;
    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with getLayoutInflater() and no parent; the root returned below is handed to
        // the framework, which attaches it.
        binding = Fragment21Binding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        dateView1 = binding.idFrag21TvDate1;
        dateView2 = binding.idFrag21TvDate2;
        dateView3 = binding.idFrag21TvDate3;
        dateView4 = binding.idFrag21TvDate4;
        dateView5 = binding.idFrag21TvDate5;
        iconView1 = binding.idFrag21ImgWeatherIcon1;
        iconView2 = binding.idFrag21ImgWeatherIcon2;
        iconView3 = binding.idFrag21ImgWeatherIcon3;
        iconView4 = binding.idFrag21ImgWeatherIcon4;
        iconView5 = binding.idFrag21ImgWeatherIcon5;
        tempView1 = binding.idFrag21TvTemp1;
        tempView2 = binding.idFrag21TvTemp2;
        tempView3 = binding.idFrag21TvTemp3;
        tempView4 = binding.idFrag21TvTemp4;
        tempView5 = binding.idFrag21TvTemp5;

        // The first fill happens here, because the view fields only exist after the assignments
        // above; onResume refills them later.
        updateForecast();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateForecast();
    }

    /**
     * Does nothing while the forecast list is empty. Otherwise it fills a row for each of the
     * first five days the list holds.
     */
    public final void updateForecast() {
        if (WeatherUsedData.getInstance().getForecast5days().size() == 0)
            return;

        // The lists put the numbered fields in row order, so index i reaches the date, temperature
        // and icon views of day i.
        List<TextView> dateViews = new ArrayList<>();
        List<TextView> temperatureViews = new ArrayList<>();
        List<ImageView> imageViews = new ArrayList<>();
        dateViews.add(dateView1);
        dateViews.add(dateView2);
        dateViews.add(dateView3);
        dateViews.add(dateView4);
        dateViews.add(dateView5);
        temperatureViews.add(tempView1);
        temperatureViews.add(tempView2);
        temperatureViews.add(tempView3);
        temperatureViews.add(tempView4);
        temperatureViews.add(tempView5);
        imageViews.add(iconView1);
        imageViews.add(iconView2);
        imageViews.add(iconView3);
        imageViews.add(iconView4);
        imageViews.add(iconView5);

        // Read once before the loop, so every row shows the same unit; 0 selects the Celsius
        // suffix and any other value the Fahrenheit one.
        int tempUnit = WeatherUsedData.getInstance().getTempUnit();

        // Bounded by both 5 and the list size: with three days, rows 0 to 2 are filled and rows 3
        // and 4 keep the text and images they already had.
        for(int i=0; i<5 && i<WeatherUsedData.getInstance().getForecast5days().size(); i++){
            dateViews.get(i).setText(WeatherUsedData.getInstance().getForecast5days().get(i).getDate());

            // The unit changes only the suffix, and the numbers are shown as stored; for example,
            // max 25 and min 18 give "25 / 18 ℃".
            if (tempUnit == 0) {
                String temp = WeatherUsedData.getInstance().getForecast5days().get(i).getMaxTemp() + " / "
                              + WeatherUsedData.getInstance().getForecast5days().get(i).getMinTemp()
                              + " ℃" ;
                temperatureViews.get(i).setText(temp);
            }
            else {
                String temp = WeatherUsedData.getInstance().getForecast5days().get(i).getMaxTemp() + " / "
                              + WeatherUsedData.getInstance().getForecast5days().get(i).getMinTemp()
                              + " ℉";
                temperatureViews.get(i).setText(temp);
            }

            // Glide loads the image id at a 100 by 100 size and shows the sun drawable while
            // loading. It shows the error drawable if the load fails, and the request follows this
            // fragment's lifecycle.
            Glide.with(this)
                    .load(WeatherUsedData.getInstance().getForecast5days().get(i).getImageID())
                    .error(R.drawable.ic_get_weath_error)
                    .override(100, 100)
                    .placeholder(R.drawable.ic_weather_sun)
                    .into(imageViews.get(i));
        }
    }
}
