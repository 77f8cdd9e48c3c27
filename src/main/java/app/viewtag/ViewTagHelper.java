package app.viewtag;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewGroupKt;
import androidx.core.view.ViewKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public abstract class ViewTagHelper {

    private static final int flagTagId;

    private static final int holderTagId;

    static {
        holderTagId = ViewTagIds.holderTagId;
        flagTagId = ViewTagIds.flagTagId;
    }

    public static final void clearTree(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");

        for (Iterator iterator = ViewKt.getAllViews(view).iterator(); iterator.hasNext();) {
            View child = (View) iterator.next();
            TagHolder holder = getOrCreateHolder(child);
            holder.releaseLast();
        }
    }

    public static final void clearChildren(@NonNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");

        for (Iterator iterator = ViewGroupKt.getChildren(viewGroup).iterator(); iterator.hasNext();) {
            View child = (View) iterator.next();
            TagHolder holder = getOrCreateHolder(child);
            holder.releaseLast();
        }
    }

    private static TagHolder getOrCreateHolder(View view) {
        TagHolder holder = (TagHolder) view.getTag(holderTagId);
        if (holder == null) {
            holder = new TagHolder();
            view.setTag(holderTagId, holder);
        }

        return holder;
    }

    public static final void setFlag(@NonNull View view, boolean isLoading) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(flagTagId, isLoading);
    }
}
