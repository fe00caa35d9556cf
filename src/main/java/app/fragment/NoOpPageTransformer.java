package app.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

//空转换器
public class NoOpPageTransformer implements ViewPager2.PageTransformer {

    public NoOpPageTransformer(WeatherFragment fragment) {

    }

    /**
     * Leaves every page untouched, so switching pages shows no slide effect.
     */
    @Override
    public void transformPage(@NonNull View page, float position) {
        // 无操作转换
    }
}
