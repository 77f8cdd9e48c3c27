/*
 * Gives typed, final references to the children of the pager_layout_compact view tree: three
 * pagers, eight icons, nine rows, three panels and a title under a NestedScrollView root. inflate
 * builds the tree from the resource and passes it to bind. bind resolves each child by ID and
 * either returns a complete binding or throws, naming the first missing ID. The root is stored
 * both as the value of getRoot() and as scrollView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.quasarix.otoreport.R;

import views.ViewFinder;

/**
 * Field names don't always match resource ID names. Most views are found under compact-prefixed
 * IDs such as compactIcon1, while the pagers and row1 use unprefixed IDs.
 */
public final class CompactPagerLayoutBinding {
    private final NestedScrollView rootView;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final ImageView icon5;
    public final ImageView icon6;
    public final ImageView icon7;
    public final ImageView icon8;
    public final RelativeLayout panel1;
    public final RelativeLayout panel2;
    public final RelativeLayout panel3;
    public final ViewPager pagerBottom;
    public final ViewPager pagerMiddle;
    public final ViewPager pagerTop;
    /**
     * bind fills this with the root view itself, so it is the same object getRoot() returns.
     */
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final LinearLayout row5;
    public final LinearLayout row6;
    public final LinearLayout row7;
    public final LinearLayout row8;
    public final LinearLayout row9;

    /**
     * Parameters follow field declaration order. The pagers come bottom, middle, top here, while
     * bind finds them top first, so the call in bind lists them in this order rather than lookup
     * order.
     */
    private CompactPagerLayoutBinding(
        NestedScrollView rootView,
        ImageView icon1,
        ImageView icon2,
        ImageView icon3,
        ImageView icon4,
        ImageView icon5,
        ImageView icon6,
        ImageView icon7,
        ImageView icon8,
        RelativeLayout panel1,
        RelativeLayout panel2,
        RelativeLayout panel3,
        ViewPager pagerBottom,
        ViewPager pagerMiddle,
        ViewPager pagerTop,
        NestedScrollView scrollView,
        TextView titleText,
        LinearLayout row1,
        LinearLayout row2,
        LinearLayout row3,
        LinearLayout row4,
        LinearLayout row5,
        LinearLayout row6,
        LinearLayout row7,
        LinearLayout row8,
        LinearLayout row9
    ) {
        // Plain copies; every argument is non-null because bind only gets here after all lookups
        // succeed.
        this.rootView = rootView;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.icon8 = icon8;
        this.panel1 = panel1;
        this.panel2 = panel2;
        this.panel3 = panel3;
        this.pagerBottom = pagerBottom;
        this.pagerMiddle = pagerMiddle;
        this.pagerTop = pagerTop;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.row9 = row9;
    }

    /**
     * Returns the NestedScrollView that bind received, the same object inflate adds to parent when
     * asked.
     */
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Resolves 24 children by ID, plus the root. For example, if compactRow5 is absent, the
     * lookups stop after row4 and id holds R.id.compactRow5. A NullPointerException naming that
     * resource is then thrown instead of a binding being returned.
     */
    public static CompactPagerLayoutBinding bind(View rootView) {
        // Holds the ID of the lookup in progress so a missing view can be reported by name.
        int id;
        // A labeled block used as an early exit. A null lookup breaks to the throw after it, and
        // only when every lookup succeeds does control reach the return inside.
        missingId:
        {
            // Pagers are checked before anything else, top to bottom, so a missing pager is
            // reported ahead of any other missing view.
            id = R.id.pagerTop;
            ViewPager pagerTop = ViewFinder.findChildViewById(rootView, R.id.pagerTop);
            if (pagerTop == null) break missingId;
            id = R.id.pagerMiddle;
            ViewPager pagerMiddle = ViewFinder.findChildViewById(rootView, R.id.pagerMiddle);
            if (pagerMiddle == null) break missingId;
            id = R.id.pagerBottom;
            ViewPager pagerBottom = ViewFinder.findChildViewById(rootView, R.id.pagerBottom);
            if (pagerBottom == null) break missingId;
            // The root cast follows the pager checks, so a root that is not a NestedScrollView
            // throws ClassCastException only once all three pagers have been found.
            NestedScrollView rootScrollView = (NestedScrollView) rootView;
            id = R.id.compactTitleText;
            TextView titleText = ViewFinder.findChildViewById(rootView, R.id.compactTitleText);
            if (titleText == null) break missingId;
            id = R.id.compactIcon1;
            ImageView icon1 = ViewFinder.findChildViewById(rootView, R.id.compactIcon1);
            if (icon1 == null) break missingId;
            id = R.id.compactIcon2;
            ImageView icon2 = ViewFinder.findChildViewById(rootView, R.id.compactIcon2);
            if (icon2 == null) break missingId;
            id = R.id.compactIcon3;
            ImageView icon3 = ViewFinder.findChildViewById(rootView, R.id.compactIcon3);
            if (icon3 == null) break missingId;
            id = R.id.compactIcon4;
            ImageView icon4 = ViewFinder.findChildViewById(rootView, R.id.compactIcon4);
            if (icon4 == null) break missingId;
            id = R.id.compactIcon5;
            ImageView icon5 = ViewFinder.findChildViewById(rootView, R.id.compactIcon5);
            if (icon5 == null) break missingId;
            id = R.id.compactIcon6;
            ImageView icon6 = ViewFinder.findChildViewById(rootView, R.id.compactIcon6);
            if (icon6 == null) break missingId;
            id = R.id.compactIcon7;
            ImageView icon7 = ViewFinder.findChildViewById(rootView, R.id.compactIcon7);
            if (icon7 == null) break missingId;
            id = R.id.compactIcon8;
            ImageView icon8 = ViewFinder.findChildViewById(rootView, R.id.compactIcon8);
            if (icon8 == null) break missingId;
            // row1 is found by R.id.row1, not a compact-prefixed ID, so the compact layout must
            // declare a view with that exact ID.
            id = R.id.row1;
            LinearLayout row1 = ViewFinder.findChildViewById(rootView, R.id.row1);
            if (row1 == null) break missingId;
            id = R.id.compactRow2;
            LinearLayout row2 = ViewFinder.findChildViewById(rootView, R.id.compactRow2);
            if (row2 == null) break missingId;
            id = R.id.compactRow3;
            LinearLayout row3 = ViewFinder.findChildViewById(rootView, R.id.compactRow3);
            if (row3 == null) break missingId;
            id = R.id.compactRow4;
            LinearLayout row4 = ViewFinder.findChildViewById(rootView, R.id.compactRow4);
            if (row4 == null) break missingId;
            id = R.id.compactRow5;
            LinearLayout row5 = ViewFinder.findChildViewById(rootView, R.id.compactRow5);
            if (row5 == null) break missingId;
            id = R.id.compactRow6;
            LinearLayout row6 = ViewFinder.findChildViewById(rootView, R.id.compactRow6);
            if (row6 == null) break missingId;
            id = R.id.compactRow7;
            LinearLayout row7 = ViewFinder.findChildViewById(rootView, R.id.compactRow7);
            if (row7 == null) break missingId;
            id = R.id.compactRow8;
            LinearLayout row8 = ViewFinder.findChildViewById(rootView, R.id.compactRow8);
            if (row8 == null) break missingId;
            id = R.id.compactRow9;
            LinearLayout row9 = ViewFinder.findChildViewById(rootView, R.id.compactRow9);
            if (row9 == null) break missingId;
            // Panels are checked last; a missing panel is reported only when all icons and rows
            // were found.
            id = R.id.compactPanel1;
            RelativeLayout panel1 = ViewFinder.findChildViewById(rootView, R.id.compactPanel1);
            if (panel1 == null) break missingId;
            id = R.id.compactPanel2;
            RelativeLayout panel2 = ViewFinder.findChildViewById(rootView, R.id.compactPanel2);
            if (panel2 == null) break missingId;
            id = R.id.compactPanel3;
            RelativeLayout panel3 = ViewFinder.findChildViewById(rootView, R.id.compactPanel3);
            if (panel3 == null) break missingId;

            // rootScrollView is passed twice, as rootView and as scrollView; the rest follow the
            // constructor's parameter order.
            return new CompactPagerLayoutBinding(
                rootScrollView,
                icon1,
                icon2,
                icon3,
                icon4,
                icon5,
                icon6,
                icon7,
                icon8,
                panel1,
                panel2,
                panel3,
                pagerBottom,
                pagerMiddle,
                pagerTop,
                rootScrollView,
                titleText,
                row1,
                row2,
                row3,
                row4,
                row5,
                row6,
                row7,
                row8,
                row9
            );
        }
        // Reached only after a break; id still holds the ID of the failed lookup, which
        // getResourceName expands for the message.
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    /**
     * Inflates pager_layout_compact without attaching, adds the root to parent only when
     * attachToParent is true, then binds it. parent is used only in that case, and a bind failure
     * is thrown after the root may already be attached.
     */
    public static CompactPagerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pager_layout_compact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
