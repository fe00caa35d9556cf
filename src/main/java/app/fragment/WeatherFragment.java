/*
 * Shows morning and evening temperatures above a ViewPager2 of bubble pages with one indicator dot
 * per page. onCreateView binds the views and hides the temperature divider lines unless
 * ProductModel reports model 450. It fills both temperatures from WeatherUsedData, and onResume
 * repeats that fill so new weather data appears whenever the fragment resumes. onViewCreated then
 * sets up the pager: a ConfigPagerAdapter, one dot per page, page 1 shown without animation, and a
 * BubblePageListener that keeps the dots, the title and currentPage in step. The pager is also
 * kept in a static field, which onDestroyView clears only while it still points at this view's
 * pager.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.wy.winnygo.R;
import com.wy.winnygo.bean.WeatherUsedData;

import app.device.ui.ConfigPagerAdapter;
import app.device.ui.ProductModel;
import app.handlers.NoOpPageTransformer;

/**
 * 天气页面
 */
public class WeatherFragment extends Fragment {
    /**
     * bubbleTitleText starts on the first page's title and invisible; onViewCreated switches it to
     * the second page's title to match page 1, and BubblePageListener changes it after that.
     */
    public TextView bubbleTitleText,amTemperatureText,pmTemperatureText;
    public ImageView runningErrorImage, deviceStateImage;
    /**
     * Index of the page whose dot is lit; BubblePageListener disables the dot at this index before
     * moving on, so it must equal the lit dot when the listener is registered.
     */
    public int currentPage;
    /**
     * Static, so it is shared by every instance and still refers to the most recently created
     * view, until that view is destroyed.
     */
    public static ViewPager2 viewPager;

    /**
     * dotsLayout gets one child per adapter page, added in page order, so child index equals page
     * position, which is what BubblePageListener relies on.
     */
    public LinearLayout dotsLayout,tempLineLayout, pmTemperatureLine;
    public ConfigPagerAdapter adapter;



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
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_two, container, false);
        bubbleTitleText = view.findViewById(R.id.id_tv_title_of_bubble);

        amTemperatureText = view.findViewById(R.id.id_tv_am_temperature);
        pmTemperatureText = view.findViewById(R.id.id_tv_pm_temperature);
        runningErrorImage = (ImageView)view.findViewById(R.id.id_imgview_running_error);
        deviceStateImage = (ImageView)view.findViewById(R.id.id_imgview_device_state);
        tempLineLayout = (LinearLayout)view.findViewById(R.id.id_linearyout_line_temp);
        pmTemperatureLine = (LinearLayout)view.findViewById(R.id.id_tv_pm_temperature_line);
        //不是450型号时隐藏温度竖线
        if (!ProductModel.Holder.INSTANCE.isModel450()) {
            tempLineLayout.setVisibility(View.GONE);
            pmTemperatureLine.setVisibility(View.GONE);
        }
        bubbleTitleText.setText(R.string.tv_bubble_title_fragment21);
        bubbleTitleText.setVisibility(View.INVISIBLE);

        //设置上午温度，先判断是不是空
        if (WeatherUsedData.getInstance().getForecast5days().size() > 0) {
            //在设置之前需要判断是华氏还是度，再去显示；
            if (WeatherUsedData.getInstance().getTempUnit() == 0) {
                amTemperatureText.setText(WeatherUsedData.getInstance().getForecast5days().get(0).getTemp()+" \u2103");//上午温度
                pmTemperatureText.setText(WeatherUsedData.getInstance().getTemp()+" \u2103");//晚上温度
            } else {
                amTemperatureText.setText(WeatherUsedData.getInstance().getForecast5days().get(0).getTemp()+" \u2109");//上午温度
                pmTemperatureText.setText(WeatherUsedData.getInstance().getTemp()+" \u2109");//晚上温度
            }
        } else {
            //先判断摄氏度还是华氏度
            if (WeatherUsedData.getInstance().getTempUnit() == 0) {
                // With an empty forecast list both fields show fixed values: 15 and 16 in Celsius,
                // or 50 and 52 in Fahrenheit.
                amTemperatureText.setText("15 \u2103");//上午温度
                pmTemperatureText.setText("16 \u2103");//晚上温度
            } else {
                amTemperatureText.setText("50 \u2109");//上午温度
                pmTemperatureText.setText("52 \u2109");//晚上温度
            }
        }
        deviceStateImage.setVisibility(View.GONE);
        //隐藏运行异常状态
        runningErrorImage.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        //设置上午温度，先判断是不是空
        if (WeatherUsedData.getInstance().getForecast5days().size() > 0) {
            //在设置之前需要判断是华氏还是度，再去显示；
            if (WeatherUsedData.getInstance().getTempUnit() == 0) {
                // Same logic as in onCreateView, repeated so the text reflects the weather data at
                // each resume; a change to one copy needs the same change in the other.
                amTemperatureText.setText(WeatherUsedData.getInstance().getForecast5days().get(0).getTemp()+" \u2103");//上午温度
                pmTemperatureText.setText(WeatherUsedData.getInstance().getTemp()+" \u2103");//晚上温度
            } else {
                amTemperatureText.setText(WeatherUsedData.getInstance().getForecast5days().get(0).getTemp()+" \u2109");//上午温度
                pmTemperatureText.setText(WeatherUsedData.getInstance().getTemp()+" \u2109");//晚上温度
            }
        } else {
            //先判断摄氏度还是华氏度
            if (WeatherUsedData.getInstance().getTempUnit() == 0) {
                amTemperatureText.setText("15 \u2103");//上午温度
                pmTemperatureText.setText("16 \u2103");//晚上温度
            } else {
                amTemperatureText.setText("50 \u2109");//上午温度
                pmTemperatureText.setText("52 \u2109");//晚上温度
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);//默认显示第二页
        // Set to 1 before the listener exists, matching the dot lit and the item chosen below. The
        // pager must have at least two pages, since child index 1 of dotsLayout is enabled
        // directly.
        currentPage = 1;
        viewPager = view.findViewById(R.id.id_viewpage);
        dotsLayout = view.findViewById(R.id.id_viewpage_slider);
        // 初始化ViewPager2
        adapter = new ConfigPagerAdapter(this);
        // Because state saving is turned off right after this, the pager does not restore an
        // earlier position, and page 1 is chosen each time the view is built.
        viewPager.setAdapter(adapter);
        // 禁用状态保存
        viewPager.setSaveEnabled(false);
        // 添加小圆点
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View dot = new View(getActivity().getApplicationContext());
            dot.setBackgroundResource(R.drawable.viewpager_slider_circle_state);
            dot.setEnabled(false);
            // Sizes are plain pixels: each dot is 30 by 30 and every dot after the first gets a
            // 110 left margin, so three pages would span 30 + 140 + 140 = 310 pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(30, 30);
            if (i != 0) params.leftMargin = 110;
            dotsLayout.addView(dot, params);
        }
        //设置初始的点亮
        dotsLayout.getChildAt(1).setEnabled(true);
        // 在初始化时直接设置默认页面
        viewPager.setCurrentItem(1, false);
        // 绑定气泡的标题   // 添加页面切换监听
        bubbleTitleText.setText(R.string.tv_bubble_title_fragment22);
        // Registered after setCurrentItem(1, false) and after dot 1 is lit, so the initial
        // selection does not pass through the listener. From here on, every page change moves the
        // lit dot, updates the title and records currentPage.
        viewPager.registerOnPageChangeCallback(new BubblePageListener(this));
        // 禁用滑动特效
        ViewPager2.PageTransformer noOpTransformer = new NoOpPageTransformer(this);
        viewPager.setPageTransformer(noOpTransformer);
    }

    @Override
    public void onDestroyView() {
        // The shared field lets go of this view's pager, unless a newer page has taken it already.
        if (viewPager == getView().findViewById(R.id.id_viewpage)) {
            viewPager = null;
        }
        super.onDestroyView();
    }
}
