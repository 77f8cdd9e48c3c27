/*
 * Keeps an in-memory AccountInfo for the current member, publishes it through LiveData, and passes
 * storage calls to the shared DatabaseHelper. The constructor loads the stored account and app
 * status once. refreshMember and syncMember reload from the database and publish only when a
 * compared field differs, and saveMemberChanges writes a settings row before copying the new
 * values into memory. logout, resetMember and clearSession swap in a fresh reset AccountInfo.
 * Every publish uses setValue, so the mutating methods must be called on the main thread.
 */
package app.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.quasarix.otoreport.library.AccountInfo;
import com.quasarix.otoreport.library.AppStatus;
import com.quasarix.otoreport.library.DatabaseHelper;
import com.quasarix.otoreport.library.NewsEntry;

import java.util.ArrayList;

public class MemberViewModel extends AndroidViewModel {
    /**
     * Observers receive the same instance that later setters mutate, until a method assigns a new
     * AccountInfo to member.
     */
    private final MutableLiveData<AccountInfo> memberLiveData =
            new MutableLiveData<>();
    private final DatabaseHelper repository;
    /**
     * Starts as a default AccountInfo so that the constructor has something to compare the loaded
     * account against.
     */
    private AccountInfo member = new AccountInfo();

    public MemberViewModel(@NonNull Application application) {
        super(application);
        repository = DatabaseHelper.getInstance(application);

        // Load initial member once
        AccountInfo loaded = repository.getAccount();
        // Publishes only when the stored account differs from the default by AccountInfo.equals;
        // otherwise member keeps the default object and the LiveData holds no value yet.
        if (!member.equals(loaded)) {
            member = loaded;
            memberLiveData.setValue(loaded);
        }

        // The app status lands on whichever instance member now is, after any publish, so
        // observers get no separate notification for it.
        AppStatus appStatus = repository.getAppStatus();
        member.setAppStatus(appStatus.getValue());

    }

    /**
     * Lets the member refresh itself in place and republishes the same instance without calling
     * the repository here.
     */
    public void reloadMember() {
        member.refresh();
        memberLiveData.setValue(member);
    }

    public void storeSettings(String key, String value, String version) {
        repository.storeSettings(key, value, version);
    }

    public void updateSettings(String key, String value, String id) {
        repository.updateSettings(key, value, id);
    }

    public void saveMemberChanges(String level, String saldo, String komisi, String poin, String nama, String flashnews) {
        // Writes only when at least one of the six values differs from the current member.
        if (!member.getLevel().equals(level)
                || !member.getBalance().equals(saldo)
                || !member.getCommission().equals(komisi)
                || !member.getPoints().equals(poin)
                || !member.getName().equals(nama)
                || !member.getFlashNews().equals(flashnews)) {
            // An empty balance drops the whole update, including the fields that did change.
            if (!saldo.isEmpty()) {
                // Quotes inside values are doubled so they stay inside the SQL string literals
                String values = "level='" + String.valueOf(level).replace("'", "''")
                        + "', saldo='" + String.valueOf(saldo).replace("'", "''")
                        + "', komisi='" + String.valueOf(komisi).replace("'", "''")
                        + "', poin='" + String.valueOf(poin).replace("'", "''")
                        + "', nama='" + String.valueOf(nama).replace("'", "''")
                        + "', flashnews='" + String.valueOf(flashnews).replace("'", "''") + "'";
                // Example: level A'B and saldo 500 produce level='A''B', saldo='500', and so on
                // for the other fields, stored under key user with version 1. Memory is updated
                // only after this write.
                repository.storeSettings("user", values, "1");

                member.setLevel(level);
                member.setBalance(saldo);
                member.setCommission(komisi);
                member.setPoints(poin);
                member.setName(nama);
                member.setFlashNews(flashnews);
                memberLiveData.setValue(member);
            }
        }
    }

    public long getLastUpdate(String table, String productId) {
        return repository.getLastUpdate(table, productId);
    }

    public void saveRecord(String value, String category, String productId, int machineType, int refilTypeId) {
        repository.saveRecord(value, category, productId, machineType, refilTypeId);
    }

    public void clearCache() {
        repository.clearCache();
    }

    public void deleteRecord(String category) {
        repository.deleteRecord(category);
    }

    public void clearNews() {
        repository.clearNews();
    }

    /**
     * Unlike clearSession, this also calls clearNews on the repository before resetting the
     * in-memory member.
     */
    public void resetMember() {
        repository.clearNews();
        member = new AccountInfo();
        member.reset();
        memberLiveData.setValue(member);
    }

    public NewsEntry findNews(String key, String value) {
        return repository.findNews(key, value);
    }

    public ArrayList getAllNews() {
        return repository.getAllNews();
    }

    public ArrayList queryNews(String key, String value) {
        return repository.queryNews(key, value);
    }

    public MutableLiveData<AccountInfo> getMemberLiveData() {
        return memberLiveData;
    }

    /**
     * Compares nine fields one by one rather than using equals. When any of them differs, the
     * loaded object replaces member and is published, so the app status set in the constructor is
     * not copied over. Returns either the new object or the unchanged current one.
     */
    public AccountInfo refreshMember() {
        AccountInfo loaded = repository.getAccount();

        if (!member.getMemberId().equals(loaded.getMemberId()) || !member.getCode().equals(loaded.getCode()) || !member.getKey().equals(loaded.getKey()) || !member.getLevel().equals(loaded.getLevel()) || !member.getBalance().equals(loaded.getBalance()) || !member.getCommission().equals(loaded.getCommission()) || !member.getPoints().equals(loaded.getPoints()) || !member.getName().equals(loaded.getName()) || !member.getFlashNews().equals(loaded.getFlashNews())) {
            member = loaded;
            memberLiveData.setValue(member);
        }

        return member;
    }

    public void saveToken(String token) {
        repository.saveToken(token);
    }

    public void saveMember(String id, String level, String saldo, String komisi, String poin, String nama) {
        repository.saveMember(id, level, saldo, komisi, poin, nama);
    }

    public void saveMemberFull(String idMember, String idDownline, String level, String saldo, String komisi, String poin, String nama, String statusVerified, String flashnews, String token) {
        repository.saveMemberFull(idMember, idDownline, level, saldo, komisi, poin, nama, statusVerified, flashnews, token);

        // The constructor takes level before idDownline, unlike this method's parameter order, and
        // receives the literal "0" in the fifth position. The member is built from the arguments,
        // not reloaded from the database.
        member = new AccountInfo(idMember, level, idDownline, saldo, "0", komisi, poin, nama, statusVerified, flashnews, token);
        memberLiveData.setValue(member);
    }

    public void logout() {
        repository.logout();
        member = new AccountInfo();
        member.reset();
        memberLiveData.setValue(member);
    }

    /**
     * Resets memory only. A later refreshMember or syncMember reloads whatever getAccount returns.
     */
    public void clearSession() {
        member = new AccountInfo();
        member.reset();
        memberLiveData.setValue(member);
    }

    /**
     * Mutates the current instance and republishes that same object.
     */
    public void setOnline(boolean online) {
        member.setOnline(online);
        memberLiveData.setValue(member);
    }

    /**
     * Resets in place without publishing, so observers are not notified.
     */
    public void resetState() {
        member.reset();
    }

    /**
     * Unlike refreshMember, this keeps the same instance and copies the loaded fields into it. The
     * balance is compared with getBalance but copied from getRawBalance.
     */
    public void syncMember() {
        AccountInfo loaded = repository.getAccount();


        if (!member.getMemberId().equals(loaded.getMemberId()) || !member.getCode().equals(loaded.getCode()) || !member.getKey().equals(loaded.getKey()) || !member.getLevel().equals(loaded.getLevel()) || !member.getBalance().equals(loaded.getBalance()) || !member.getCommission().equals(loaded.getCommission()) || !member.getPoints().equals(loaded.getPoints()) || !member.getName().equals(loaded.getName()) || !member.getFlashNews().equals(loaded.getFlashNews())) {
            member.setMemberId(loaded.getMemberId());
            member.setKey(loaded.getKey());
            member.setCode(loaded.getCode());
            member.setLevel(loaded.getLevel());
            member.setBalance(loaded.getRawBalance());
            member.setCommission(loaded.getCommission());
            member.setPoints(loaded.getPoints());
            member.setName(loaded.getName());
            member.setFlashNews(loaded.getFlashNews());

            // The member is marked as changed before it is republished.
            member.markChanged();
            memberLiveData.setValue(member);
        }
    }
}
