/*
 * Page-change listener that redraws the dashboard's indicator dots each time the ViewPager selects
 * a page. Scroll progress and scroll-state changes are ignored, and the page count and selected
 * position go to DashboardFragment.buildDots.
 */
package app.home;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

class PageSelectedListener implements ViewPager.OnPageChangeListener {
    final DashboardFragment dashboard;
    final LinearLayout layout;
    final SliderAdapter adapter;
    final ViewPager pager;

    PageSelectedListener(DashboardFragment dashboardFragment, LinearLayout indicatorLayout, SliderAdapter sliderAdapter, ViewPager viewPager) {
        dashboard = dashboardFragment;
        layout = indicatorLayout;
        adapter = sliderAdapter;
        pager = viewPager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        dashboard.buildDots(layout, adapter.getCount(), position, pager);
    }
}
