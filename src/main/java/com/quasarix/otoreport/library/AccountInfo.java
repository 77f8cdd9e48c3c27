package com.quasarix.otoreport.library;

/**
 * The logged-in member as the app keeps it: the values the server sends in every answer
 * (level, saldo, komisi, poin, nama, flashnews) and the session (member id, key).
 * A new AccountInfo() is the empty member: every text is "".
 */
public class AccountInfo {
    private static final String HIDDEN_BALANCE = "******";

    private String memberId = "";
    private String level = "";
    private String code = "";
    private String balance = "";
    private boolean balanceHidden;
    private String commission = "";
    private String points = "";
    private String name = "";
    private String statusVerified = "";
    private String flashNews = "";
    private String key = "";
    private boolean balanceToggleEnabled = true;
    private boolean online;
    private boolean changed;

    public AccountInfo() {
    }

    public AccountInfo(String memberId, String level, String code, String balance, String balanceHidden,
                       String commission, String points, String name, String statusVerified,
                       String flashNews, String key) {
        this.memberId = text(memberId);
        this.level = text(level);
        this.code = text(code);
        this.balance = text(balance);
        this.balanceHidden = "1".equals(balanceHidden);
        this.commission = text(commission);
        this.points = text(points);
        this.name = text(name);
        this.statusVerified = text(statusVerified);
        this.flashNews = text(flashNews);
        this.key = text(key);
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    public String getMemberId() { return memberId; }

    public String getLevel() { return level; }

    public String getCode() { return code; }

    public String getKey() { return key; }

    /** The member's password, sent as 1110 when there is one; the store keeps none (the key is the session). */
    public String getPassword() { return ""; }

    /** The balance as shown: "******" while the member has hidden it. */
    public String getBalance() { return balanceHidden ? HIDDEN_BALANCE : balance; }

    public String getRawBalance() { return balance; }

    public String getCommission() { return commission; }

    public String getPoints() { return points; }

    public String getName() { return name; }

    public String getFlashNews() { return flashNews; }

    public boolean isBalanceToggleEnabled() { return balanceToggleEnabled; }

    public void setMemberId(String memberId) { this.memberId = text(memberId); }

    public void setLevel(String level) { this.level = text(level); }

    public void setCode(String code) { this.code = text(code); }

    public void setKey(String key) { this.key = text(key); }

    public void setBalance(String balance) { this.balance = text(balance); }

    public void setCommission(String commission) { this.commission = text(commission); }

    public void setPoints(String points) { this.points = text(points); }

    public void setName(String name) { this.name = text(name); }

    public void setFlashNews(String flashNews) { this.flashNews = text(flashNews); }

    /** Whether the member may hide the balance (the app's setting, see DatabaseHelper.getAppStatus). */
    public void setAppStatus(boolean balanceToggleEnabled) { this.balanceToggleEnabled = balanceToggleEnabled; }

    public void setOnline(boolean online) { this.online = online; }

    public void markChanged() { changed = true; }

    /** A tap on the balance: hides it, or shows it again, where the app allows it. */
    public void refresh() {
        if (balanceToggleEnabled) {
            balanceHidden = !balanceHidden;
        }
    }

    public void reset() {
        memberId = level = code = balance = commission = points = name = statusVerified = flashNews = key = "";
        balanceHidden = false;
        online = false;
        changed = false;
    }
}
