package app.viewtag;

import androidx.appcompat.app.E;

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
            // Any stored entry ends in an exception here
            E.a(this.listeners.get(index));
            throw null;
        }
    }
}
