package app.home;

import androidx.lifecycle.G_2;
import androidx.lifecycle.s_2;

import java.util.Objects;

public class ReportViewModel extends G_2 {
    private String type,code;
    private final s_2 titleLive = new s_2();
    private final s_2 subtitleLive = new s_2();
    private final s_2 amountLive = new s_2();
    private final s_2 labelLive = new s_2();
    private final s_2 detailLive = new s_2();
    private final s_2 noteLive = new s_2();

    public ReportViewModel() {
        titleLive.n("");
        subtitleLive.n("");
        amountLive.n("");
        labelLive.n("");
        detailLive.n("");
        noteLive.n("");
        this.type = "";
        this.code = "";
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public s_2 getLabelLive() {
        return labelLive;
    }

    public s_2 getNoteLive() {
        return noteLive;
    }

    public s_2 getSubtitleLive() {
        return subtitleLive;
    }

    public s_2 getAmountLive() {
        return amountLive;
    }

    public s_2 getTitleLive() {
        return titleLive;
    }

    public void update(String title, String subtitle, String angka, String tampilpersen, String wowlist, String iddata) {
        this.type = iddata;
        if (!Objects.equals(titleLive.e(), title)) {
            titleLive.n(title);
        }

        if (!Objects.equals(subtitleLive.e(), subtitle)) {
            subtitleLive.n(subtitle);
        }

        if (this.type.equals("o") || this.type.equals("a")) {
            detailLive.n(wowlist);
            labelLive.n(tampilpersen);
        }else{
            amountLive.n(angka);
        }
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLabel(String label) {
        if (!Objects.equals(labelLive.e(), label)) {
            labelLive.n(label);
            detailLive.n(label);
        }
    }

    public void setNote(String note) {
        noteLive.n(note);
    }

    public void setSubtitle(String desc) {
        subtitleLive.n(desc);
    }

    public void setAmount(String desc) {
        if (!Objects.equals(amountLive.e(), desc)) {
            amountLive.n(desc);
        }
    }

    public void setTitle(String title) {
        titleLive.n(title);
    }
}
