package app.viewtag;

import androidx.annotation.IdRes;

public abstract class ViewTagIds {

    @IdRes
    public static final int flagTagId;

    @IdRes
    public static final int holderTagId;

    static {
        flagTagId = 2131362462;
        holderTagId = 2131362860;
    }
}
