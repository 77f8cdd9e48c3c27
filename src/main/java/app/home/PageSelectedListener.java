package app.home;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

class PageSelectedListener implements ViewPager.OnPageChangeListener {
    final DashboardFragment dashboard;
    final LinearLayout layout;
    final SliderAdapter adapter;
    final ViewPager pager;

    PageSelectedListener(DashboardFragment fc, LinearLayout dl, SliderAdapter sa, ViewPager vp) {
        dashboard = fc;
        layout = dl;
        adapter = sa;
        pager = vp;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageSelected(int position) {
        dashboard.buildDots(layout, adapter.getCount(), position, pager);
    }
}
