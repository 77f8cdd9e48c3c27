package com.quasarix.otoreport;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.home.HomeViewModel;
import app.home.MemberViewModel;
import app.home.StatusViewModel;

/** The start: the stored member, fed into the home screen's view models. */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("keluar", false)) {
            finish();
            return;
        }
        setContentView(R.layout.activity_main);

        MemberViewModel memberViewModel = new ViewModelProvider(this).get(MemberViewModel.class);
        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        new ViewModelProvider(this).get(StatusViewModel.class);
        if (getIntent().getBooleanExtra("logout", false)) {
            memberViewModel.logout();
        }
        memberViewModel.getMemberLiveData().observe(this, member -> {
            homeViewModel.setMemberData(member);
            homeViewModel.setLevelData(member);
            homeViewModel.setPointsData(member);
            homeViewModel.setBalanceData(member);
            homeViewModel.setGroupData(member);
            homeViewModel.updateHistory(member);
        });
    }
}
