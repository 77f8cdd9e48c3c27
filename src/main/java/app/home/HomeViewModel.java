package app.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quasarix.otoreport.library.AccountInfo;

public class HomeViewModel extends ViewModel {

    private MutableLiveData memberData = new MutableLiveData();
    private MutableLiveData groupData = new MutableLiveData();
    private MutableLiveData levelData = new MutableLiveData();
    private MutableLiveData pointsData = new MutableLiveData();
    private MutableLiveData balanceData = new MutableLiveData();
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
    private MutableLiveData historyData = new MutableLiveData();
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

    AccountInfo currentMember;

    public HomeViewModel() {
        currentMember = new AccountInfo();
        memberData.n(currentMember);
        groupData.n(currentMember);
        levelData.n(currentMember);
        pointsData.n(currentMember);
        balanceData.n(currentMember);
        uplineData.n(currentMember);
        downlineData.n(currentMember);
        markupData.n(currentMember);
        profileData.n(currentMember);
        downlineList.n(currentMember);
        markupList.n(currentMember);
        uplineList.n(currentMember);
        levelList.n(currentMember);
        pointsList.n(currentMember);
        balanceList.n(currentMember);
        historyData.n(currentMember);

        memberKey.n(currentMember.getMemberId());
        groupKey.n(currentMember.getMemberId());
        levelKey.n(currentMember.getMemberId());
        pointsKey.n(currentMember.getMemberId());
        balanceKey.n(currentMember.getMemberId());
        uplineKey.n(currentMember.getMemberId());
        downlineKey.n(currentMember.getMemberId());
        markupKey.n(currentMember.getMemberId());
        profileKey.n(currentMember.getMemberId());
        downlineCheck.n(currentMember.getMemberId());
        markupCheck.n(currentMember.getMemberId());
        uplineCheck.n(currentMember.getMemberId());
        levelCheck.n(currentMember.getMemberId());
        pointsCheck.n(currentMember.getMemberId());
        balanceCheck.n(currentMember.getMemberId());
        historyKey.n(currentMember.getMemberId());

    }

    public void updateProfile(AccountInfo data) {

        if (profileKey.getValue() != null && !(((String) profileKey.getValue()).equals(data.getMemberId()))) {
            profileKey.n(data.getMemberId());
        }
        currentMember = data;
        profileData.n(currentMember);

    }

    public void updateHistory(AccountInfo data) {

        if (historyKey.getValue() != null && !(((String) historyKey.getValue()).equals(data.getMemberId()))) {
            historyKey.n(data.getMemberId());
        }
        currentMember = data;
        historyData.n(currentMember);

    }

    public MutableLiveData getMemberData() {
        return memberData;
    }

    public MutableLiveData getGroupData() {
        return groupData;
    }

    public MutableLiveData getLevelData() {
        return levelData;
    }

    public MutableLiveData getPointsData() {
        return pointsData;
    }

    public MutableLiveData getBalanceData() {
        return balanceData;
    }

    public MutableLiveData getHistoryData() {
        return historyData;
    }

    public void setMemberData(AccountInfo data) {
        if (!(memberKey.equals(data.getMemberId()))) {
            memberKey.n(data.getMemberId());
        }
        currentMember = data;
        memberData.n(currentMember);
    }

    public void updateDownline(AccountInfo data) {

        if (downlineCheck.getValue() != null && !(((String) downlineCheck.getValue()).equals(data.getMemberId()))) {
            downlineCheck.n(data.getMemberId());
        }
        currentMember = data;
        downlineList.n(currentMember);

    }

    public void updateMarkup(AccountInfo data) {

        if (markupCheck.getValue() != null && !(((String) markupCheck.getValue()).equals(data.getMemberId()))) {
            markupCheck.n(data.getMemberId());
        }
        currentMember = data;
        markupList.n(currentMember);

    }

    public void updateUpline(AccountInfo data) {

        if (uplineCheck.getValue() != null && !(((String) uplineCheck.getValue()).equals(data.getMemberId()))) {
            uplineCheck.n(data.getMemberId());
        }
        currentMember = data;
        uplineList.n(currentMember);

    }

    public void updateLevel(AccountInfo data) {

        if (levelCheck.getValue() != null && !(((String) levelCheck.getValue()).equals(data.getMemberId()))) {
            levelCheck.n(data.getMemberId());
        }
        currentMember = data;
        levelList.n(currentMember);

    }

    public void updatePoints(AccountInfo data) {

        if (pointsCheck.getValue() != null && !(((String) pointsCheck.getValue()).equals(data.getMemberId()))) {
            pointsCheck.n(data.getMemberId());
        }
        currentMember = data;
        pointsList.n(currentMember);

    }

    public void updateBalance(AccountInfo data) {

        if (balanceCheck.getValue() != null && !(((String) balanceCheck.getValue()).equals(data.getMemberId()))) {
            balanceCheck.n(data.getMemberId());
        }

        currentMember = data;
        balanceList.n(currentMember);

    }

    public void setGroupData(AccountInfo data) {

        if (groupKey.getValue() != null && !(((String) groupKey.getValue()).equals(data.getMemberId()))) {
            groupKey.n(data.getMemberId());
        }

        currentMember = data;
        groupData.n(currentMember);
    }

    public void setLevelData(AccountInfo data) {

        if (levelKey.getValue() != null && !(((String) levelKey.getValue()).equals(data.getMemberId()))) {
            levelKey.n(data.getMemberId());
        }

        currentMember = data;
        levelData.n(currentMember);
    }

    public void setPointsData(AccountInfo data) {

        if (pointsKey.getValue() != null && !(((String) pointsKey.getValue()).equals(data.getMemberId()))) {
            pointsKey.n(data.getMemberId());
        }

        currentMember = data;
        pointsData.n(currentMember);
    }

    public void setBalanceData(AccountInfo data) {

        if (balanceKey.getValue() != null && !(((String) balanceKey.getValue()).equals(data.getMemberId()))) {
            balanceKey.n(data.getMemberId());
        }
        currentMember = data;
        balanceData.n(currentMember);
    }

    public void setUplineData(AccountInfo data) {

        if (uplineKey.getValue() != null && !(((String) uplineKey.getValue()).equals(data.getMemberId()))) {
            uplineKey.n(data.getMemberId());
        }
        currentMember = data;
        uplineData.n(currentMember);
    }

    public void setDownlineData(AccountInfo data) {

        if (downlineKey.getValue() != null && !(((String) downlineKey.getValue()).equals(data.getMemberId()))) {
            downlineKey.n(data.getMemberId());
        }
        currentMember = data;
        downlineData.n(currentMember);
    }

    public void setMarkupData(AccountInfo data) {

        if (markupKey.getValue() != null && !(((String) markupKey.getValue()).equals(data.getMemberId()))) {
            markupKey.n(data.getMemberId());
        }
        currentMember = data;
        markupData.n(currentMember);
    }

}
