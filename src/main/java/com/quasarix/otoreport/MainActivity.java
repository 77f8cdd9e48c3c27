/*
 * onCreate first checks the exit flag. It then sets the layout, gets both view models scoped to
 * this activity, logs the member out if asked, and registers an observer that copies each member
 * update into HomeViewModel. The two fragments are added only on a fresh start, using the member
 * ID read from the stored member at that moment.
 */
package com.quasarix.otoreport;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import app.home.DashboardFragment;
import app.home.HomeFragment;
import app.home.HomeFragment2;
import app.home.HomeFragment3;
import app.home.HomeFragment4;
import app.home.HomeViewModel;
import app.home.MemberViewModel;
import app.home.NewsFragment;

/**
 * The start: the stored member, fed into the home screen's view models, and the home screen with the news
 * beside it. The home layout is the setting "home_layout": "1" HomeFragment (default), "2" HomeFragment2,
 * "3" HomeFragment3, "4" HomeFragment4, "5" DashboardFragment.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When "keluar" is true, the activity finishes before any layout or view model is created.
        if (getIntent().getBooleanExtra("keluar", false)) {
            finish();
            return;
        }
        setContentView(R.layout.activity_main);

        MemberViewModel memberViewModel = new ViewModelProvider(this).get(MemberViewModel.class);
        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // logout is called before the observer is registered.
        if (getIntent().getBooleanExtra("logout", false)) {
            memberViewModel.logout();
        }
        // The activity is the lifecycle owner, so updates arrive only while it is started. Each
        // member value is passed to all six HomeViewModel setters in this order.
        memberViewModel.getMemberLiveData().observe(this, member -> {
            homeViewModel.setMemberData(member);
            homeViewModel.setLevelData(member);
            homeViewModel.setPointsData(member);
            homeViewModel.setBalanceData(member);
            homeViewModel.setGroupData(member);
            homeViewModel.updateHistory(member);
        });
        // This runs only on first creation. After a configuration change the fragment manager
        // restores both fragments, and replacing them again would rebuild them.
        if (savedInstanceState == null) {
            // The member live data must already hold a value here; if it is null, getMemberId
            // throws NullPointerException.
            String memberId = memberViewModel.getMemberLiveData().getValue().getMemberId();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.home_container, homeFragment(memberId))
                    .replace(R.id.news_container, NewsFragment.newInstance(1, memberId))
                    .commit();
        }
    }

    private Fragment homeFragment(String memberId) {
        // Any value other than "2" to "5", including a missing setting, falls through to
        // HomeFragment. The number passed to newInstance matches the setting; for example, "4"
        // gives HomeFragment4.newInstance(4, memberId).
        switch (PreferenceManager.getDefaultSharedPreferences(this).getString("home_layout", "1")) {
            case "2":
                return HomeFragment2.newInstance(2, memberId);
            case "3":
                return HomeFragment3.newInstance(3, memberId);
            case "4":
                return HomeFragment4.newInstance(4, memberId);
            case "5":
                return DashboardFragment.newInstance(5, memberId);
            default:
                return HomeFragment.newInstance(1, memberId);
        }
    }
}
