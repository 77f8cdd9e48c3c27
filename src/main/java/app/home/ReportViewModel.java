/*
 * Holds observable text for a report screen, plus two plain string fields, type and code, that
 * observers cannot watch. update writes the title and subtitle only when they change, then fills
 * either label and detail or amount, depending on type.
 */
package app.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

public class ReportViewModel extends ViewModel {
    /**
     * Both start as empty strings; type is overwritten by every update call.
     */
    private String type,code;
    private final MutableLiveData titleLive = new MutableLiveData();
    private final MutableLiveData subtitleLive = new MutableLiveData();
    private final MutableLiveData amountLive = new MutableLiveData();
    private final MutableLiveData labelLive = new MutableLiveData();
    private final MutableLiveData detailLive = new MutableLiveData();
    private final MutableLiveData noteLive = new MutableLiveData();

    public ReportViewModel() {
        titleLive.setValue("");
        subtitleLive.setValue("");
        amountLive.setValue("");
        labelLive.setValue("");
        detailLive.setValue("");
        noteLive.setValue("");
        this.type = "";
        this.code = "";
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public MutableLiveData getLabelLive() {
        return labelLive;
    }

    public MutableLiveData getNoteLive() {
        return noteLive;
    }

    public MutableLiveData getSubtitleLive() {
        return subtitleLive;
    }

    public MutableLiveData getAmountLive() {
        return amountLive;
    }

    public MutableLiveData getTitleLive() {
        return titleLive;
    }

    /**
     * type must not be null, because equals is called on it below.
     */
    public void update(String title, String subtitle, String amount, String label, String detail, String type) {
        this.type = type;
        if (!Objects.equals(titleLive.getValue(), title)) {
            titleLive.setValue(title);
        }

        if (!Objects.equals(subtitleLive.getValue(), subtitle)) {
            subtitleLive.setValue(subtitle);
        }

        // For example type o fills detail and label and leaves amount as it was, while type x sets
        // amount and leaves label and detail untouched.
        if (this.type.equals("o") || this.type.equals("a")) {
            detailLive.setValue(detail);
            labelLive.setValue(label);
        }else{
            amountLive.setValue(amount);
        }
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The label value is copied into detail as well, and neither is set when label already equals
     * the current label.
     */
    public void setLabel(String label) {
        if (!Objects.equals(labelLive.getValue(), label)) {
            labelLive.setValue(label);
            detailLive.setValue(label);
        }
    }

    public void setNote(String note) {
        noteLive.setValue(note);
    }

    public void setSubtitle(String subtitle) {
        subtitleLive.setValue(subtitle);
    }

    /**
     * Compared first so an unchanged amount does not notify observers again; setNote, setSubtitle
     * and setTitle have no such check.
     */
    public void setAmount(String amount) {
        if (!Objects.equals(amountLive.getValue(), amount)) {
            amountLive.setValue(amount);
        }
    }

    public void setTitle(String title) {
        titleLive.setValue(title);
    }
}
