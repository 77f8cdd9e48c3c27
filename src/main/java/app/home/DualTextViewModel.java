/*
 * Holds two observable text values for a screen, both starting as empty strings.
 */
package app.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

public class DualTextViewModel extends ViewModel {
    private final MutableLiveData firstLive = new MutableLiveData();
    private final MutableLiveData secondLive = new MutableLiveData();

    public DualTextViewModel() {
        firstLive.setValue("");
        secondLive.setValue("");
    }

    public MutableLiveData getSecondLive() {
        return secondLive;
    }

    public MutableLiveData getFirstLive() {
        return firstLive;
    }

    //hanya set nilai yang berubah
    public void update(String first, String second) {
        // LiveData notifies observers on every setValue, even with an equal value, so comparing
        // first skips redundant UI updates; Objects.equals also copes with null.
        if (!Objects.equals(firstLive.getValue(), first)) {
            firstLive.setValue(first);
        }

        if (!Objects.equals(secondLive.getValue(), second)) {
            secondLive.setValue(second);
        }
    }

    /**
     * Unlike update, these setters notify observers even when the value is unchanged.
     */
    public void setSecond(String second) {
        secondLive.setValue(second);
    }

    public void setFirst(String first) {
        firstLive.setValue(first);
    }
}
