/*
 * Holds a list of pooling-container listeners. releaseLast calls onRelease on the listener at the
 * last index only, and getLastIndex returns -1 for an empty list, so nothing runs.
 */
package app.viewtag;

import androidx.customview.poolingcontainer.PoolingContainerListener;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

final class TagHolder {

    private final ArrayList listeners;

    public TagHolder() {
        this.listeners = new ArrayList();
    }

    public final void releaseLast() {
        int index = CollectionsKt.getLastIndex(this.listeners);
        if (-1 < index) {
            ((PoolingContainerListener) this.listeners.get(index)).onRelease();
        }
    }
}
