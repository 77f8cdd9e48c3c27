/*
 * Static helpers for AndroidX pooling containers. Clearing a view tree, or a group's children,
 * passes the view or group to the library's release calls. Marking a view stores a boolean tag
 * under the id copied from ViewTagIds. Each method first rejects a null argument through Kotlin's
 * null check.
 */
package app.viewtag;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.customview.poolingcontainer.PoolingContainer;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewTagHelper {

    private static final int poolingContainerTagId;

    static {
        // Copied once when the class loads, so every call uses the same tag id.
        poolingContainerTagId = ViewTagIds.poolingContainerTagId;
    }

    public static final void clearTree(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        PoolingContainer.callPoolingContainerOnRelease(view);
    }

    public static final void clearChildren(@NonNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        PoolingContainer.callPoolingContainerOnReleaseForChildren(viewGroup);
    }

    public static final void setPoolingContainer(@NonNull View view, boolean isPoolingContainer) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(poolingContainerTagId, isPoolingContainer);
    }
}
