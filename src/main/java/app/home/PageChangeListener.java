/*
 * Implements ViewPager.OnPageChangeListener for a slider: onPageScrolled and onPageScrollStateChanged do nothing, and onPageSelected rebuilds the fragment's page
 * indicators for the position it receives. The four fields are fixed at construction.
 */
package app.home;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    final HomeFragment fragment;

    final LinearLayout indicatorsContainer;

    final SliderAdapter adapter;

    final ViewPager viewPager;

    PageChangeListener(HomeFragment homeFragment, LinearLayout linearLayout, SliderAdapter sliderAdapter, ViewPager viewPager) {
        this.fragment = homeFragment;
        this.indicatorsContainer = linearLayout;
        this.adapter = sliderAdapter;
        this.viewPager = viewPager;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Passes the container, the value of adapter.getCount(), the position and the pager to
     * HomeFragment.buildPageIndicator, rebuilding the indicator row on every call.
     */
    @Override
    public void onPageSelected(int position) {
        fragment.buildPageIndicator(indicatorsContainer, this.adapter.getCount(), position, this.viewPager);
    }
}
