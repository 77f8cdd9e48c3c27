package app.viewtag;

import androidx.annotation.IdRes;

import com.quasarix.otoreport.R;

public abstract class ViewTagIds {

    @IdRes
    public static final int flagTagId;

    @IdRes
    public static final int holderTagId;

    static {
        flagTagId = R.id.is_pooling_container_tag;
        holderTagId = R.id.pooling_container_listener_holder_tag;
    }
}
