/*
 * Checks how MainActivity keeps and forgets the logged-in member. Each test builds activities
 * through Robolectric and writes a member through MemberViewModel in one instance. It then reads
 * the member back through HomeViewModel in a fresh instance, so what is checked must outlive the
 * activity and its view models. The intent extras logout and keluar steer the start: one clears
 * the stored member, the other makes the activity finish during setup.
 */
package com.quasarix.otoreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.quasarix.otoreport.library.AccountInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.home.HomeViewModel;
import app.home.MemberViewModel;

public class MainActivityTest extends AppTestBase {

    /**
     * setup() drives the activity through create, start and resume, so the returned instance has
     * already acted on the intent's extras.
     */
    private static MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    }

    /**
     * Only four of the ten values are asserted: the first is read back as the member id, the third
     * as the level, the fourth as the balance and the last as the key.
     */
    static void saveMember(MainActivity activity) {
        new ViewModelProvider(activity).get(MemberViewModel.class).saveMemberFull("M0001", "D01", "GOLD", "150000",
                "2500", "40", "Budi", "1", "Halo [nama], saldo [saldo]", "kunci-budi");
    }

    @Test
    public void startsWithTheEmptyMember() {
        MainActivity activity = start(intent());
        assertFalse(activity.isFinishing());
        // With nothing saved, the member is still a non-null AccountInfo whose id is the empty
        // string rather than null.
        AccountInfo member = new ViewModelProvider(activity).get(HomeViewModel.class).getMemberData().getValue();
        assertEquals("", member.getMemberId());
    }

    @Test
    public void savedMemberReachesTheHomeViewModelOfANewStart() {
        saveMember(start(intent()));

        // A new activity gets its own HomeViewModel, so all six LiveData values can only come from
        // what saveMember stored.
        HomeViewModel home = new ViewModelProvider(start(intent())).get(HomeViewModel.class);
        for (AccountInfo member : new AccountInfo[]{home.getMemberData().getValue(), home.getLevelData().getValue(),
                home.getPointsData().getValue(), home.getBalanceData().getValue(), home.getGroupData().getValue(),
                home.getHistoryData().getValue()}) {
            assertEquals("M0001", member.getMemberId());
            assertEquals("150000", member.getBalance());
            assertEquals("GOLD", member.getLevel());
            assertEquals("kunci-budi", member.getKey());
        }
    }

    @Test
    public void logoutExtraForgetsTheMemberAndKeluarExtraCloses() {
        saveMember(start(intent()));
        MainActivity loggedOut = start(intent().putExtra("logout", true));
        assertEquals("", new ViewModelProvider(loggedOut).get(HomeViewModel.class).getMemberData().getValue().getMemberId());
        // A later plain start still refreshes to an empty id, so the logout extra cleared the
        // stored member and not just one view model.
        assertEquals("", new ViewModelProvider(start(intent())).get(MemberViewModel.class).refreshMember().getMemberId());

        assertTrue(start(intent().putExtra("keluar", true)).isFinishing());
    }
}
