/*
 * Gives typed, final references to the children of the news_fragment view tree (NewsFragment): the
 * flash-news marquee and the news list, under a LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasarix.otoreport.R;

import views.ViewFinder;

/**
 * A constructed instance has all three fields non-null, because bind calls the constructor only
 * after both lookups succeed.
 */
public final class NewsFragmentBinding {
    private final LinearLayout rootView;
    public final TextView infoText;
    public final RecyclerView recyclerView;

    /**
     * Takes views that are already resolved, so all lookup and failure handling lives in bind.
     */
    private NewsFragmentBinding(LinearLayout rootView, TextView infoText, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.infoText = infoText;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * id always holds the ID of the lookup in progress and is reassigned before the second lookup.
     * If infoText is missing, the message names infoText and recyclerView is never looked up; if
     * only recyclerView is missing, the message names recyclerView.
     */
    public static NewsFragmentBinding bind(View rootView) {
        int id = R.id.infoText;
        TextView infoText = ViewFinder.findChildViewById(rootView, id);
        if (infoText != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // The root is cast to LinearLayout only after both views are found, so a root of
                // another type fails here with ClassCastException.
                return new NewsFragmentBinding((LinearLayout) rootView, infoText, recyclerView);
            }
        }
        // Both failed lookups fall through to this one throw, and the message uses whichever ID id
        // holds at that point.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates detached, adds the root to parent only when asked, then binds. parent may be null
     * only when attachToParent is false.
     */
    public static NewsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.news_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
