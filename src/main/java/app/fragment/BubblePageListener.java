/*
 * Keeps a WeatherFragment's indicator dots and bubble title in step with its ViewPager2. When a
 * page is selected, it disables the dot at the fragment's stored currentPage, enables the dot for
 * the new position, and then writes that position back into currentPage. For this to work,
 * currentPage must already match the lit dot before the first selection. Positions 0 to 2 each set
 * their own title, and any other position leaves the title as it was.
 */
package app.fragment;

import androidx.viewpager2.widget.ViewPager2;

import com.wy.winnygo.R;

public class BubblePageListener extends ViewPager2.OnPageChangeCallback {
        public final WeatherFragment fragment;

        public BubblePageListener(WeatherFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            fragment.dotsLayout.getChildAt(fragment.currentPage).setEnabled(false);
            fragment.dotsLayout.getChildAt(position).setEnabled(true);

            fragment.currentPage = position;
            switch (position) {
                case 0:
                    fragment.bubbleTitleText.setText(R.string.tv_bubble_title_fragment21);
                    break;
                case 1:
                    fragment.bubbleTitleText.setText(R.string.tv_bubble_title_fragment22);
                    break;
                case 2:
                    fragment.bubbleTitleText.setText(R.string.tv_bubble_title_fragment23);
                    break;
                default:
                    break;
            }
        }
    };
