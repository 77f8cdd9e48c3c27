/*
 * Implements ViewPager.j_2 for a slider: a and b do nothing, and c rebuilds the fragment's page
 * indicators for the position it receives. The four fields are fixed at construction.
 */
package app.home;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

class PageChangeListener implements ViewPager.j_2 {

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
    public void a(int position, float offset, int offsetPixels) {

    }

    @Override
    public void b(int value) {

    }

    /**
     * Passes the container, the value of adapter.getPages(), the position and the pager to
     * HomeFragment.buildPageIndicator, rebuilding the indicator row on every call.
     */
    @Override
    public void c(int position) {
        fragment.buildPageIndicator(indicatorsContainer, this.adapter.getPages(), position, this.viewPager);
    }
}
