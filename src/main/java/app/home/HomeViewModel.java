/*
 * Holds member data as LiveData channels, each paired with a key channel holding the member id
 * last pushed. The constructor seeds every data channel with one blank AccountInfo and every key
 * with that object's id. Each set or update method follows one pattern: move the key to the new id
 * if it differs, store the object in currentMember, then publish it on its own channel. Because
 * setValue is used, callers must be on the main thread.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quasarix.otoreport.library.AccountInfo;

public class HomeViewModel extends ViewModel {

    /**
     * Typed data channels; the six with getters can be observed from outside this class.
     */
    private MutableLiveData<AccountInfo> memberData = new MutableLiveData<>();
    private MutableLiveData<AccountInfo> groupData = new MutableLiveData<>();
    private MutableLiveData<AccountInfo> levelData = new MutableLiveData<>();
    private MutableLiveData<AccountInfo> pointsData = new MutableLiveData<>();
    private MutableLiveData<AccountInfo> balanceData = new MutableLiveData<>();
    /**
     * Raw-typed channels that receive AccountInfo objects but have no getter, so nothing in this
     * class reads them.
     */
    private MutableLiveData uplineData = new MutableLiveData();
    private MutableLiveData downlineData = new MutableLiveData();
    private MutableLiveData markupData = new MutableLiveData();
    private MutableLiveData profileData = new MutableLiveData();
    private MutableLiveData downlineList = new MutableLiveData();
    private MutableLiveData markupList = new MutableLiveData();
    private MutableLiveData uplineList = new MutableLiveData();
    private MutableLiveData levelList = new MutableLiveData();
    private MutableLiveData pointsList = new MutableLiveData();
    private MutableLiveData balanceList = new MutableLiveData();
    private MutableLiveData<AccountInfo> historyData = new MutableLiveData<>();
    /**
     * Key channels hold member id strings. Each Key pairs with the Data channel of the same
     * prefix, with profileKey and historyKey serving profileData and historyData, and each Check
     * pairs with the List channel of the same prefix.
     */
    private MutableLiveData memberKey = new MutableLiveData();
    private MutableLiveData groupKey = new MutableLiveData();
    private MutableLiveData levelKey = new MutableLiveData();
    private MutableLiveData pointsKey = new MutableLiveData();
    private MutableLiveData balanceKey = new MutableLiveData();
    private MutableLiveData uplineKey = new MutableLiveData();
    private MutableLiveData downlineKey = new MutableLiveData();
    private MutableLiveData markupKey = new MutableLiveData();
    private MutableLiveData profileKey = new MutableLiveData();
    private MutableLiveData downlineCheck = new MutableLiveData();
    private MutableLiveData markupCheck = new MutableLiveData();
    private MutableLiveData uplineCheck = new MutableLiveData();
    private MutableLiveData levelCheck = new MutableLiveData();
    private MutableLiveData pointsCheck = new MutableLiveData();
    private MutableLiveData balanceCheck = new MutableLiveData();
    private MutableLiveData historyKey = new MutableLiveData();

    /**
     * Last object passed to any set or update method, shared across all channels; it is the
     * constructor's blank instance until then.
     */
    AccountInfo currentMember;

    /**
     * All data channels start on the same blank instance and all keys on its id, so no channel is
     * empty when first observed.
     */
    public HomeViewModel() {
        currentMember = new AccountInfo();
        memberData.setValue(currentMember);
        groupData.setValue(currentMember);
        levelData.setValue(currentMember);
        pointsData.setValue(currentMember);
        balanceData.setValue(currentMember);
        uplineData.setValue(currentMember);
        downlineData.setValue(currentMember);
        markupData.setValue(currentMember);
        profileData.setValue(currentMember);
        downlineList.setValue(currentMember);
        markupList.setValue(currentMember);
        uplineList.setValue(currentMember);
        levelList.setValue(currentMember);
        pointsList.setValue(currentMember);
        balanceList.setValue(currentMember);
        historyData.setValue(currentMember);

        memberKey.setValue(currentMember.getMemberId());
        groupKey.setValue(currentMember.getMemberId());
        levelKey.setValue(currentMember.getMemberId());
        pointsKey.setValue(currentMember.getMemberId());
        balanceKey.setValue(currentMember.getMemberId());
        uplineKey.setValue(currentMember.getMemberId());
        downlineKey.setValue(currentMember.getMemberId());
        markupKey.setValue(currentMember.getMemberId());
        profileKey.setValue(currentMember.getMemberId());
        downlineCheck.setValue(currentMember.getMemberId());
        markupCheck.setValue(currentMember.getMemberId());
        uplineCheck.setValue(currentMember.getMemberId());
        levelCheck.setValue(currentMember.getMemberId());
        pointsCheck.setValue(currentMember.getMemberId());
        balanceCheck.setValue(currentMember.getMemberId());
        historyKey.setValue(currentMember.getMemberId());

    }

    /**
     * The key moves only when it is non-null and different: key "" with id "M7" becomes "M7", and
     * a repeat with "M7" leaves it untouched, notifying no key observer. data must be non-null
     * because its id is read first.
     */
    public void updateProfile(AccountInfo data) {

        if (profileKey.getValue() != null && !profileKey.getValue().equals(data.getMemberId())) {
            profileKey.setValue(data.getMemberId());
        }
        currentMember = data;
        profileData.setValue(currentMember);

    }

    /**
     * Same pattern for history; it also replaces currentMember even though only historyData is
     * published.
     */
    public void updateHistory(AccountInfo data) {

        if (historyKey.getValue() != null && !historyKey.getValue().equals(data.getMemberId())) {
            historyKey.setValue(data.getMemberId());
        }
        currentMember = data;
        historyData.setValue(currentMember);

    }

    /**
     * Getters return the mutable channel itself, so outside code can set values directly and skip
     * the key update.
     */
    public MutableLiveData<AccountInfo> getMemberData() {
        return memberData;
    }

    public MutableLiveData<AccountInfo> getGroupData() {
        return groupData;
    }

    public MutableLiveData<AccountInfo> getLevelData() {
        return levelData;
    }

    public MutableLiveData<AccountInfo> getPointsData() {
        return pointsData;
    }

    /**
     * Observed by the home fragment; after construction only setBalanceData publishes to it.
     */
    public MutableLiveData<AccountInfo> getBalanceData() {
        return balanceData;
    }

    public MutableLiveData<AccountInfo> getHistoryData() {
        return historyData;
    }

    public void setMemberData(AccountInfo data) {
        if (memberKey.getValue() != null && !memberKey.getValue().equals(data.getMemberId())) {
            memberKey.setValue(data.getMemberId());
        }
        currentMember = data;
        memberData.setValue(currentMember);
    }

    /**
     * updateDownline, updateMarkup, updateUpline, updateLevel, updatePoints and updateBalance
     * publish to List channels checked by Check keys, while the set methods use Data channels and
     * Key keys.
     */
    public void updateDownline(AccountInfo data) {

        if (downlineCheck.getValue() != null && !downlineCheck.getValue().equals(data.getMemberId())) {
            downlineCheck.setValue(data.getMemberId());
        }
        currentMember = data;
        downlineList.setValue(currentMember);

    }

    public void updateMarkup(AccountInfo data) {

        if (markupCheck.getValue() != null && !markupCheck.getValue().equals(data.getMemberId())) {
            markupCheck.setValue(data.getMemberId());
        }
        currentMember = data;
        markupList.setValue(currentMember);

    }

    public void updateUpline(AccountInfo data) {

        if (uplineCheck.getValue() != null && !uplineCheck.getValue().equals(data.getMemberId())) {
            uplineCheck.setValue(data.getMemberId());
        }
        currentMember = data;
        uplineList.setValue(currentMember);

    }

    public void updateLevel(AccountInfo data) {

        if (levelCheck.getValue() != null && !levelCheck.getValue().equals(data.getMemberId())) {
            levelCheck.setValue(data.getMemberId());
        }
        currentMember = data;
        levelList.setValue(currentMember);

    }

    public void updatePoints(AccountInfo data) {

        if (pointsCheck.getValue() != null && !pointsCheck.getValue().equals(data.getMemberId())) {
            pointsCheck.setValue(data.getMemberId());
        }
        currentMember = data;
        pointsList.setValue(currentMember);

    }

    /**
     * Writes balanceList, so observers of getBalanceData are not notified by this call.
     */
    public void updateBalance(AccountInfo data) {

        if (balanceCheck.getValue() != null && !balanceCheck.getValue().equals(data.getMemberId())) {
            balanceCheck.setValue(data.getMemberId());
        }

        currentMember = data;
        balanceList.setValue(currentMember);

    }

    /**
     * Each set method writes only its own data channel, yet currentMember is overwritten by
     * whichever call came last, whatever the channel.
     */
    public void setGroupData(AccountInfo data) {

        if (groupKey.getValue() != null && !groupKey.getValue().equals(data.getMemberId())) {
            groupKey.setValue(data.getMemberId());
        }

        currentMember = data;
        groupData.setValue(currentMember);
    }

    public void setLevelData(AccountInfo data) {

        if (levelKey.getValue() != null && !levelKey.getValue().equals(data.getMemberId())) {
            levelKey.setValue(data.getMemberId());
        }

        currentMember = data;
        levelData.setValue(currentMember);
    }

    public void setPointsData(AccountInfo data) {

        if (pointsKey.getValue() != null && !pointsKey.getValue().equals(data.getMemberId())) {
            pointsKey.setValue(data.getMemberId());
        }

        currentMember = data;
        pointsData.setValue(currentMember);
    }

    public void setBalanceData(AccountInfo data) {

        if (balanceKey.getValue() != null && !balanceKey.getValue().equals(data.getMemberId())) {
            balanceKey.setValue(data.getMemberId());
        }
        currentMember = data;
        balanceData.setValue(currentMember);
    }

    /**
     * Upline, downline and markup data have no getter in this class, so these publishes are not
     * exposed through it.
     */
    public void setUplineData(AccountInfo data) {

        if (uplineKey.getValue() != null && !uplineKey.getValue().equals(data.getMemberId())) {
            uplineKey.setValue(data.getMemberId());
        }
        currentMember = data;
        uplineData.setValue(currentMember);
    }

    public void setDownlineData(AccountInfo data) {

        if (downlineKey.getValue() != null && !downlineKey.getValue().equals(data.getMemberId())) {
            downlineKey.setValue(data.getMemberId());
        }
        currentMember = data;
        downlineData.setValue(currentMember);
    }

    public void setMarkupData(AccountInfo data) {

        if (markupKey.getValue() != null && !markupKey.getValue().equals(data.getMemberId())) {
            markupKey.setValue(data.getMemberId());
        }
        currentMember = data;
        markupData.setValue(currentMember);
    }

}
