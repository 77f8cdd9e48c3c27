/*
 * Holds three observable UI values, a message, an enabled flag and a visible flag, which start as
 * empty, true and true. Every setter uses setValue, so it must be called on the main thread, and
 * active observers receive the new value at once.
 */
package app.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class StatusViewModel extends ViewModel {
    private MutableLiveData<String> message = new MutableLiveData<>();
    private MutableLiveData<Boolean> enabled = new MutableLiveData<>();
    private MutableLiveData<Boolean> visible = new MutableLiveData<>();

    public StatusViewModel() {
        enabled.setValue(true);
        message.setValue("");
        visible.setValue(true);
    }

    public MutableLiveData<String> getMessage() { return message; }

    public MutableLiveData<Boolean> getEnabled() { return enabled; }

    public MutableLiveData<Boolean> getVisible() { return visible; }

    public void setMessage(String value) { message.setValue(value); }

    public void setEnabled(Boolean value) { enabled.setValue(value); }

    public void setVisible(Boolean value) { visible.setValue(value); }
}
