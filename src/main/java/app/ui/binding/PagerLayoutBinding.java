/*
 * Gives typed, final references to the children of the pager_layout view tree, so callers can
 * reach them without looking each one up again. inflate builds the tree from the layout resource,
 * attaches it to a parent only when asked, and hands it to bind; bind also works on a tree
 * inflated elsewhere. bind resolves every child by ID in a fixed order. It either returns a fully
 * filled instance or throws on the first ID it can't find, so a returned binding never holds a
 * null view. The root has to be a NestedScrollView, and that one object backs both getRoot() and
 * the scrollView field.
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
 * Instances come only from bind or inflate, since the constructor is private. Every field is final
 * and set once, so a binding keeps pointing at the views it was built from even if the tree
 * changes later.
 */
public final class PagerLayoutBinding {
    /**
     * Same object as scrollView, because bind passes the cast root for both.
     */
    private final NestedScrollView rootView;
    /**
     * The twenty icon views are found by IDs icon1 to icon20, with the same numbers as the fields.
     */
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final ImageView icon5;
    public final ImageView icon6;
    public final ImageView icon7;
    public final ImageView icon8;
    public final ImageView icon9;
    public final ImageView icon10;
    public final ImageView icon11;
    public final ImageView icon12;
    public final ImageView icon13;
    public final ImageView icon14;
    public final ImageView icon15;
    public final ImageView icon16;
    public final ImageView icon17;
    public final ImageView icon18;
    public final ImageView icon19;
    public final ImageView icon20;
    public final RelativeLayout panel1;
    public final RelativeLayout panel2;
    public final RelativeLayout panel3;
    public final RelativeLayout panel4;
    public final RelativeLayout panel5;
    public final RelativeLayout panel6;
    /**
     * Each pager is found by an ID of the same name. bind checks these six first, so a missing
     * pager is reported before any other missing view and before the root cast is tried.
     */
    public final ViewPager pagerBanner;
    public final ViewPager pagerFeatured;
    public final ViewPager pagerFooter;
    public final ViewPager pagerGallery;
    public final ViewPager pagerNews;
    public final ViewPager pagerVideos;
    /**
     * Not filled by a child lookup: bind stores the root view itself here, so this is the same
     * object that getRoot() returns.
     */
    public final NestedScrollView scrollView;
    public final TextView subtitleLabel;
    public final TextView titleLabel;
    public final TextView titleText;
    /**
     * Rows are declared in string order of their names (row1, row10 through row19, row2, row20,
     * row21, row3 and so on), not numeric order. The constructor follows this order, while bind
     * looks them up numerically.
     */
    public final LinearLayout row1;
    public final LinearLayout row10;
    public final LinearLayout row11;
    public final LinearLayout row12;
    public final LinearLayout row13;
    public final LinearLayout row14;
    public final LinearLayout row15;
    public final LinearLayout row16;
    public final LinearLayout row17;
    public final LinearLayout row18;
    public final LinearLayout row19;
    public final LinearLayout row2;
    public final LinearLayout row20;
    public final LinearLayout row21;
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final LinearLayout row5;
    public final LinearLayout row6;
    public final LinearLayout row7;
    public final LinearLayout row8;
    public final LinearLayout row9;

    /**
     * Takes one argument per field, in declared order. Many neighbouring parameters share a type
     * (twenty ImageViews, twenty-one LinearLayouts), so two arguments swapped at the call in bind
     * would still compile and silently bind the wrong view.
     */
    private PagerLayoutBinding(
        NestedScrollView rootView,
        ImageView icon1,
        ImageView icon2,
        ImageView icon3,
        ImageView icon4,
        ImageView icon5,
        ImageView icon6,
        ImageView icon7,
        ImageView icon8,
        ImageView icon9,
        ImageView icon10,
        ImageView icon11,
        ImageView icon12,
        ImageView icon13,
        ImageView icon14,
        ImageView icon15,
        ImageView icon16,
        ImageView icon17,
        ImageView icon18,
        ImageView icon19,
        ImageView icon20,
        RelativeLayout panel1,
        RelativeLayout panel2,
        RelativeLayout panel3,
        RelativeLayout panel4,
        RelativeLayout panel5,
        RelativeLayout panel6,
        ViewPager pagerBanner,
        ViewPager pagerFeatured,
        ViewPager pagerFooter,
        ViewPager pagerGallery,
        ViewPager pagerNews,
        ViewPager pagerVideos,
        NestedScrollView scrollView,
        TextView subtitleLabel,
        TextView titleLabel,
        TextView titleText,
        LinearLayout row1,
        LinearLayout row10,
        LinearLayout row11,
        LinearLayout row12,
        LinearLayout row13,
        LinearLayout row14,
        LinearLayout row15,
        LinearLayout row16,
        LinearLayout row17,
        LinearLayout row18,
        LinearLayout row19,
        LinearLayout row2,
        LinearLayout row20,
        LinearLayout row21,
        LinearLayout row3,
        LinearLayout row4,
        LinearLayout row5,
        LinearLayout row6,
        LinearLayout row7,
        LinearLayout row8,
        LinearLayout row9
    ) {
        // Plain field copies with no checks; the non-null guarantee comes from bind, which only
        // reaches this constructor after every lookup has succeeded.
        this.rootView = rootView;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.icon8 = icon8;
        this.icon9 = icon9;
        this.icon10 = icon10;
        this.icon11 = icon11;
        this.icon12 = icon12;
        this.icon13 = icon13;
        this.icon14 = icon14;
        this.icon15 = icon15;
        this.icon16 = icon16;
        this.icon17 = icon17;
        this.icon18 = icon18;
        this.icon19 = icon19;
        this.icon20 = icon20;
        this.panel1 = panel1;
        this.panel2 = panel2;
        this.panel3 = panel3;
        this.panel4 = panel4;
        this.panel5 = panel5;
        this.panel6 = panel6;
        this.pagerBanner = pagerBanner;
        this.pagerFeatured = pagerFeatured;
        this.pagerFooter = pagerFooter;
        this.pagerGallery = pagerGallery;
        this.pagerNews = pagerNews;
        this.pagerVideos = pagerVideos;
        this.scrollView = scrollView;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
        this.titleText = titleText;
        this.row1 = row1;
        this.row10 = row10;
        this.row11 = row11;
        this.row12 = row12;
        this.row13 = row13;
        this.row14 = row14;
        this.row15 = row15;
        this.row16 = row16;
        this.row17 = row17;
        this.row18 = row18;
        this.row19 = row19;
        this.row2 = row2;
        this.row20 = row20;
        this.row21 = row21;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.row9 = row9;
    }

    /**
     * Returns the NestedScrollView that bind received, already cast; inflate adds this same object
     * to the parent when attachToParent is true.
     */
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Resolves 56 children of rootView by ID and wraps them together with the root. For example,
     * if icon3 is absent, the lookups stop right after icon2 and id holds R.id.icon3. The call
     * then throws NullPointerException naming that resource, and the views found so far are
     * dropped with no binding returned. rootView must not be null, because the error path calls
     * getResources() on it.
     */
    public static PagerLayoutBinding bind(View rootView) {
        // Holds the ID of the lookup in progress so a missing view can be reported by name.
        int id;
        // A labeled block used as an early exit. Any failed lookup breaks out to the throw below,
        // and only full success reaches the return inside, so the code after the block runs only
        // when a view is missing.
        missingId:
        {
            // Each step sets id before its lookup, so after a break id names exactly the view that
            // came back null. Moving a lookup without its id assignment would report the wrong
            // name.
            id = R.id.pagerBanner;
            ViewPager pagerBanner = ViewFinder.findChildViewById(rootView, R.id.pagerBanner);
            if (pagerBanner == null) break missingId;
            id = R.id.pagerFeatured;
            ViewPager pagerFeatured = ViewFinder.findChildViewById(rootView, R.id.pagerFeatured);
            if (pagerFeatured == null) break missingId;
            id = R.id.pagerNews;
            ViewPager pagerNews = ViewFinder.findChildViewById(rootView, R.id.pagerNews);
            if (pagerNews == null) break missingId;
            id = R.id.pagerVideos;
            ViewPager pagerVideos = ViewFinder.findChildViewById(rootView, R.id.pagerVideos);
            if (pagerVideos == null) break missingId;
            id = R.id.pagerGallery;
            ViewPager pagerGallery = ViewFinder.findChildViewById(rootView, R.id.pagerGallery);
            if (pagerGallery == null) break missingId;
            id = R.id.pagerFooter;
            ViewPager pagerFooter = ViewFinder.findChildViewById(rootView, R.id.pagerFooter);
            if (pagerFooter == null) break missingId;
            // The cast comes after the six pager checks. A root that is not a NestedScrollView
            // therefore throws ClassCastException here only if all the pagers were found;
            // otherwise the missing-pager exception is thrown first.
            NestedScrollView rootScrollView = (NestedScrollView) rootView;
            id = R.id.titleText;
            // From here on, the lookup order (title, icons, labels, rows, panels) decides which ID
            // is reported when several are missing: only the first one hit is named.
            TextView titleText = ViewFinder.findChildViewById(rootView, R.id.titleText);
            if (titleText == null) break missingId;
            id = R.id.icon1;
            ImageView icon1 = ViewFinder.findChildViewById(rootView, R.id.icon1);
            if (icon1 == null) break missingId;
            id = R.id.icon2;
            ImageView icon2 = ViewFinder.findChildViewById(rootView, R.id.icon2);
            if (icon2 == null) break missingId;
            id = R.id.icon3;
            ImageView icon3 = ViewFinder.findChildViewById(rootView, R.id.icon3);
            if (icon3 == null) break missingId;
            id = R.id.icon4;
            ImageView icon4 = ViewFinder.findChildViewById(rootView, R.id.icon4);
            if (icon4 == null) break missingId;
            id = R.id.icon5;
            ImageView icon5 = ViewFinder.findChildViewById(rootView, R.id.icon5);
            if (icon5 == null) break missingId;
            id = R.id.icon6;
            ImageView icon6 = ViewFinder.findChildViewById(rootView, R.id.icon6);
            if (icon6 == null) break missingId;
            id = R.id.icon7;
            ImageView icon7 = ViewFinder.findChildViewById(rootView, R.id.icon7);
            if (icon7 == null) break missingId;
            id = R.id.icon8;
            ImageView icon8 = ViewFinder.findChildViewById(rootView, R.id.icon8);
            if (icon8 == null) break missingId;
            id = R.id.icon9;
            ImageView icon9 = ViewFinder.findChildViewById(rootView, R.id.icon9);
            if (icon9 == null) break missingId;
            id = R.id.icon10;
            ImageView icon10 = ViewFinder.findChildViewById(rootView, R.id.icon10);
            if (icon10 == null) break missingId;
            id = R.id.icon11;
            ImageView icon11 = ViewFinder.findChildViewById(rootView, R.id.icon11);
            if (icon11 == null) break missingId;
            id = R.id.icon12;
            ImageView icon12 = ViewFinder.findChildViewById(rootView, R.id.icon12);
            if (icon12 == null) break missingId;
            id = R.id.icon13;
            ImageView icon13 = ViewFinder.findChildViewById(rootView, R.id.icon13);
            if (icon13 == null) break missingId;
            id = R.id.icon14;
            ImageView icon14 = ViewFinder.findChildViewById(rootView, R.id.icon14);
            if (icon14 == null) break missingId;
            id = R.id.icon15;
            ImageView icon15 = ViewFinder.findChildViewById(rootView, R.id.icon15);
            if (icon15 == null) break missingId;
            id = R.id.icon16;
            ImageView icon16 = ViewFinder.findChildViewById(rootView, R.id.icon16);
            if (icon16 == null) break missingId;
            id = R.id.icon17;
            ImageView icon17 = ViewFinder.findChildViewById(rootView, R.id.icon17);
            if (icon17 == null) break missingId;
            id = R.id.icon18;
            ImageView icon18 = ViewFinder.findChildViewById(rootView, R.id.icon18);
            if (icon18 == null) break missingId;
            id = R.id.icon19;
            ImageView icon19 = ViewFinder.findChildViewById(rootView, R.id.icon19);
            if (icon19 == null) break missingId;
            id = R.id.icon20;
            ImageView icon20 = ViewFinder.findChildViewById(rootView, R.id.icon20);
            if (icon20 == null) break missingId;
            id = R.id.titleLabel;
            TextView titleLabel = ViewFinder.findChildViewById(rootView, R.id.titleLabel);
            if (titleLabel == null) break missingId;
            id = R.id.subtitleLabel;
            TextView subtitleLabel = ViewFinder.findChildViewById(rootView, R.id.subtitleLabel);
            if (subtitleLabel == null) break missingId;
            // Rows are looked up in numeric order, unlike their declaration order, so with both
            // row2 and row10 missing, row2 is the one reported.
            id = R.id.row1;
            LinearLayout row1 = ViewFinder.findChildViewById(rootView, R.id.row1);
            if (row1 == null) break missingId;
            id = R.id.row2;
            LinearLayout row2 = ViewFinder.findChildViewById(rootView, R.id.row2);
            if (row2 == null) break missingId;
            id = R.id.row3;
            LinearLayout row3 = ViewFinder.findChildViewById(rootView, R.id.row3);
            if (row3 == null) break missingId;
            id = R.id.row4;
            LinearLayout row4 = ViewFinder.findChildViewById(rootView, R.id.row4);
            if (row4 == null) break missingId;
            id = R.id.row5;
            LinearLayout row5 = ViewFinder.findChildViewById(rootView, R.id.row5);
            if (row5 == null) break missingId;
            id = R.id.row6;
            LinearLayout row6 = ViewFinder.findChildViewById(rootView, R.id.row6);
            if (row6 == null) break missingId;
            id = R.id.row7;
            LinearLayout row7 = ViewFinder.findChildViewById(rootView, R.id.row7);
            if (row7 == null) break missingId;
            id = R.id.row8;
            LinearLayout row8 = ViewFinder.findChildViewById(rootView, R.id.row8);
            if (row8 == null) break missingId;
            id = R.id.row9;
            LinearLayout row9 = ViewFinder.findChildViewById(rootView, R.id.row9);
            if (row9 == null) break missingId;
            id = R.id.row10;
            LinearLayout row10 = ViewFinder.findChildViewById(rootView, R.id.row10);
            if (row10 == null) break missingId;
            id = R.id.row11;
            LinearLayout row11 = ViewFinder.findChildViewById(rootView, R.id.row11);
            if (row11 == null) break missingId;
            id = R.id.row12;
            LinearLayout row12 = ViewFinder.findChildViewById(rootView, R.id.row12);
            if (row12 == null) break missingId;
            id = R.id.row13;
            LinearLayout row13 = ViewFinder.findChildViewById(rootView, R.id.row13);
            if (row13 == null) break missingId;
            id = R.id.row14;
            LinearLayout row14 = ViewFinder.findChildViewById(rootView, R.id.row14);
            if (row14 == null) break missingId;
            id = R.id.row15;
            LinearLayout row15 = ViewFinder.findChildViewById(rootView, R.id.row15);
            if (row15 == null) break missingId;
            id = R.id.row16;
            LinearLayout row16 = ViewFinder.findChildViewById(rootView, R.id.row16);
            if (row16 == null) break missingId;
            id = R.id.row17;
            LinearLayout row17 = ViewFinder.findChildViewById(rootView, R.id.row17);
            if (row17 == null) break missingId;
            id = R.id.row18;
            LinearLayout row18 = ViewFinder.findChildViewById(rootView, R.id.row18);
            if (row18 == null) break missingId;
            id = R.id.row19;
            LinearLayout row19 = ViewFinder.findChildViewById(rootView, R.id.row19);
            if (row19 == null) break missingId;
            id = R.id.row20;
            LinearLayout row20 = ViewFinder.findChildViewById(rootView, R.id.row20);
            if (row20 == null) break missingId;
            id = R.id.row21;
            LinearLayout row21 = ViewFinder.findChildViewById(rootView, R.id.row21);
            if (row21 == null) break missingId;
            // Panels come last, so a missing panel is reported only once every earlier view has
            // been found.
            id = R.id.panel1;
            RelativeLayout panel1 = ViewFinder.findChildViewById(rootView, R.id.panel1);
            if (panel1 == null) break missingId;
            id = R.id.panel2;
            RelativeLayout panel2 = ViewFinder.findChildViewById(rootView, R.id.panel2);
            if (panel2 == null) break missingId;
            id = R.id.panel3;
            RelativeLayout panel3 = ViewFinder.findChildViewById(rootView, R.id.panel3);
            if (panel3 == null) break missingId;
            id = R.id.panel4;
            RelativeLayout panel4 = ViewFinder.findChildViewById(rootView, R.id.panel4);
            if (panel4 == null) break missingId;
            id = R.id.panel5;
            RelativeLayout panel5 = ViewFinder.findChildViewById(rootView, R.id.panel5);
            if (panel5 == null) break missingId;
            id = R.id.panel6;
            RelativeLayout panel6 = ViewFinder.findChildViewById(rootView, R.id.panel6);
            if (panel6 == null) break missingId;

            // Arguments follow the constructor's parameter order, not the lookup order above.
            // rootScrollView appears twice, filling both rootView and scrollView.
            return new PagerLayoutBinding(
                rootScrollView,
                icon1,
                icon2,
                icon3,
                icon4,
                icon5,
                icon6,
                icon7,
                icon8,
                icon9,
                icon10,
                icon11,
                icon12,
                icon13,
                icon14,
                icon15,
                icon16,
                icon17,
                icon18,
                icon19,
                icon20,
                panel1,
                panel2,
                panel3,
                panel4,
                panel5,
                panel6,
                pagerBanner,
                pagerFeatured,
                pagerFooter,
                pagerGallery,
                pagerNews,
                pagerVideos,
                rootScrollView,
                subtitleLabel,
                titleLabel,
                titleText,
                row1,
                row10,
                row11,
                row12,
                row13,
                row14,
                row15,
                row16,
                row17,
                row18,
                row19,
                row2,
                row20,
                row21,
                row3,
                row4,
                row5,
                row6,
                row7,
                row8,
                row9
            );
        }
        // Reached only after a break, when id holds the ID of the missing view; getResourceName
        // turns it into its full resource name for the message.
        String missing = rootView.getResources().getResourceName(id);
        // The failure is thrown as NullPointerException, so a caller that wants to handle a
        // missing view has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    /**
     * Inflates pager_layout and returns its binding. parent is used only when attachToParent is
     * true. A null parent works otherwise, but makes addView throw when attaching is requested.
     */
    public static PagerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the inflater returns the layout's own root rather
        // than parent. A non-null parent can still supply layout params during inflation.
        View root = inflater.inflate(R.layout.pager_layout, parent, false);
        // Attaching is done by hand after inflation, so the view passed to bind is always the
        // layout root that bind expects.
        if (attachToParent) {
            parent.addView(root);
        }
        // If the inflated layout lacks any required child, this throws even though the root may
        // already have been added to parent.
        return bind(root);
    }
}
