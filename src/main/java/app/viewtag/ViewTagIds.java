/*
 * Exposes two view-tag resource ids as constants, assigned once at class load; ViewTagHelper reads
 * poolingContainerTagId.
 */
package app.viewtag;

import androidx.annotation.IdRes;

import com.quasarix.otoreport.R;

public abstract class ViewTagIds {

    @IdRes
    public static final int poolingContainerTagId;

    @IdRes
    public static final int listenerHolderTagId;

    static {
        poolingContainerTagId = R.id.is_pooling_container_tag;
        listenerHolderTagId = R.id.pooling_container_listener_holder_tag;
    }
}
