package app.home;

import androidx.lifecycle.G_2;
import androidx.lifecycle.s_2;

import java.util.Objects;

public class DualTextViewModel extends G_2 {
    private final s_2 firstLive = new s_2();
    private final s_2 secondLive = new s_2();

    public DualTextViewModel() {
        firstLive.n("");
        secondLive.n("");
    }

    public s_2 getSecondLive() {
        return secondLive;
    }

    public s_2 getFirstLive() {
        return firstLive;
    }

    //hanya set nilai yang berubah
    public void update(String first, String second) {
        if (!Objects.equals(firstLive.e(), first)) {
            firstLive.n(first);
        }

        if (!Objects.equals(secondLive.e(), second)) {
            secondLive.n(second);
        }
    }

    public void setSecond(String second) {
        secondLive.n(second);
    }

    public void setFirst(String first) {
        firstLive.n(first);
    }
}
