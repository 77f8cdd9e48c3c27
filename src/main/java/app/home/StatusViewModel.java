package app.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s_2;

public class StatusViewModel extends ViewModel {
    private s_2 message = new s_2();
    private s_2 enabled = new s_2();
    private s_2 visible = new s_2();

    public StatusViewModel() {
        enabled.n(true);
        message.n("");
        visible.n(true);
    }

    public s_2 getMessage() { return message; }

    public s_2 getEnabled() { return enabled; }

    public s_2 getVisible() { return visible; }

    public void setMessage(String value) { message.n(value); }

    public void setEnabled(Boolean value) { enabled.n(value); }

    public void setVisible(Boolean value) { visible.n(value); }
}
