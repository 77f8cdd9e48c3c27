/*
 * Gives typed, final references to the children of the home_fragment view tree (HomeFragment): the member
 * card, the promo slider with its dots, the banners and the 30 menu tiles, under a NestedScrollView root.
 * inflate builds the tree from the resource and passes it to bind; bind resolves every child by ID and
 * throws, naming the ID, when one is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quasarix.otoreport.R;

import views.ViewFinder;

/**
 * Every public field is final and is set once in the constructor. find throws instead of returning
 * null, so each field of a constructed binding is non-null and callers need no null checks.
 */
public final class HomeFragmentBinding {
    /**
     * Private and reached through getRoot; it is the same view that was passed to bind, already
     * cast to NestedScrollView.
     */
    private final NestedScrollView rootView;
    /**
     * Looked up first, so when several views are missing, the exception names contentLayout before
     * any other.
     */
    public final LinearLayout contentLayout;
    public final TextView textBalance;
    public final TextView textCommission;
    public final TextView textPoints;
    public final TextView textMarquee;
    /**
     * The three buttons are typed Button, so the views under these IDs in the layout must be
     * Buttons or subclasses. Any other view class makes the constructor fail with
     * ClassCastException.
     */
    public final Button buttonTiketDeposit;
    public final Button buttonTukarKomisi;
    public final Button buttonTukarPoin;
    /**
     * promoPager and promoIndicator are two separate views. Nothing in this class links the
     * pager's pages to the indicator, so the code using the binding must keep them in step.
     */
    public final ViewPager promoPager;
    public final LinearLayout promoIndicator;
    /**
     * hero2, hero3, hero4, hero6 and hero7 are resolved like every other view. All five are
     * required, so each ID must exist in the layout or binding fails.
     */
    public final ViewPager hero2;
    public final ViewPager hero3;
    public final ViewPager hero4;
    public final ViewPager hero6;
    public final ViewPager hero7;
    /**
     * No adapter or layout manager is set on bannerList here; the caller supplies both.
     */
    public final RecyclerView bannerList;
    /**
     * Tiles come in pairs that share a number suffix: iconN is an ImageView and menuN a
     * LinearLayout, resolved from R.id.iconN and R.id.menuN. Renaming an ID in the layout means
     * renaming the matching field and its lookup below.
     */
    public final ImageView icon451684;
    public final LinearLayout menu451684;
    public final ImageView icon451898;
    public final LinearLayout menu451898;
    public final ImageView icon451685;
    public final LinearLayout menu451685;
    public final ImageView icon451688;
    public final LinearLayout menu451688;
    public final ImageView icon451686;
    public final LinearLayout menu451686;
    public final ImageView icon451900;
    public final LinearLayout menu451900;
    public final ImageView icon451899;
    public final LinearLayout menu451899;
    public final ImageView icon451903;
    public final LinearLayout menu451903;
    public final ImageView icon451904;
    public final LinearLayout menu451904;
    public final ImageView icon451905;
    public final LinearLayout menu451905;
    public final ImageView icon470993;
    public final LinearLayout menu470993;
    public final ImageView icon451906;
    public final LinearLayout menu451906;
    public final ImageView icon452007;
    public final LinearLayout menu452007;
    public final ImageView icon451695;
    public final LinearLayout menu451695;
    public final ImageView icon452008;
    public final LinearLayout menu452008;
    public final ImageView icon452011;
    public final LinearLayout menu452011;
    public final ImageView icon451694;
    public final LinearLayout menu451694;
    public final ImageView icon452009;
    public final LinearLayout menu452009;
    public final ImageView icon452013;
    public final LinearLayout menu452013;
    public final ImageView icon452749;
    public final LinearLayout menu452749;
    public final ImageView icon452360;
    public final LinearLayout menu452360;
    public final ImageView icon452361;
    public final LinearLayout menu452361;
    public final ImageView icon452362;
    public final LinearLayout menu452362;
    public final ImageView icon452363;
    public final LinearLayout menu452363;
    public final ImageView icon452364;
    public final LinearLayout menu452364;
    public final ImageView icon452365;
    public final LinearLayout menu452365;
    public final ImageView icon452366;
    public final LinearLayout menu452366;
    public final ImageView icon452798;
    public final LinearLayout menu452798;
    public final ImageView icon452369;
    public final LinearLayout menu452369;
    public final ImageView icon452370;
    public final LinearLayout menu452370;

    /**
     * Resolves every view eagerly in declaration order, and the first missing ID stops
     * construction. For example, if both menu451898 and icon452370 were absent, the exception
     * would name menu451898, because its lookup comes first, and icon452370 would never be looked
     * up.
     */
    private HomeFragmentBinding(NestedScrollView rootView) {
        this.rootView = rootView;
        contentLayout = find(rootView, R.id.contentLayout);
        textBalance = find(rootView, R.id.textBalance);
        textCommission = find(rootView, R.id.textCommission);
        textPoints = find(rootView, R.id.textPoints);
        textMarquee = find(rootView, R.id.textMarquee);
        buttonTiketDeposit = find(rootView, R.id.buttonTiketDeposit);
        buttonTukarKomisi = find(rootView, R.id.buttonTukarKomisi);
        buttonTukarPoin = find(rootView, R.id.buttonTukarPoin);
        promoPager = find(rootView, R.id.promoPager);
        promoIndicator = find(rootView, R.id.promoIndicator);
        hero2 = find(rootView, R.id.hero2);
        hero3 = find(rootView, R.id.hero3);
        hero4 = find(rootView, R.id.hero4);
        hero6 = find(rootView, R.id.hero6);
        hero7 = find(rootView, R.id.hero7);
        bannerList = find(rootView, R.id.bannerList);
        // The thirty tile pairs are looked up in the same order as the fields are declared, icon
        // before menu within each pair.
        icon451684 = find(rootView, R.id.icon451684);
        menu451684 = find(rootView, R.id.menu451684);
        icon451898 = find(rootView, R.id.icon451898);
        menu451898 = find(rootView, R.id.menu451898);
        icon451685 = find(rootView, R.id.icon451685);
        menu451685 = find(rootView, R.id.menu451685);
        icon451688 = find(rootView, R.id.icon451688);
        menu451688 = find(rootView, R.id.menu451688);
        icon451686 = find(rootView, R.id.icon451686);
        menu451686 = find(rootView, R.id.menu451686);
        icon451900 = find(rootView, R.id.icon451900);
        menu451900 = find(rootView, R.id.menu451900);
        icon451899 = find(rootView, R.id.icon451899);
        menu451899 = find(rootView, R.id.menu451899);
        icon451903 = find(rootView, R.id.icon451903);
        menu451903 = find(rootView, R.id.menu451903);
        icon451904 = find(rootView, R.id.icon451904);
        menu451904 = find(rootView, R.id.menu451904);
        icon451905 = find(rootView, R.id.icon451905);
        menu451905 = find(rootView, R.id.menu451905);
        icon470993 = find(rootView, R.id.icon470993);
        menu470993 = find(rootView, R.id.menu470993);
        icon451906 = find(rootView, R.id.icon451906);
        menu451906 = find(rootView, R.id.menu451906);
        icon452007 = find(rootView, R.id.icon452007);
        menu452007 = find(rootView, R.id.menu452007);
        icon451695 = find(rootView, R.id.icon451695);
        menu451695 = find(rootView, R.id.menu451695);
        icon452008 = find(rootView, R.id.icon452008);
        menu452008 = find(rootView, R.id.menu452008);
        icon452011 = find(rootView, R.id.icon452011);
        menu452011 = find(rootView, R.id.menu452011);
        icon451694 = find(rootView, R.id.icon451694);
        menu451694 = find(rootView, R.id.menu451694);
        icon452009 = find(rootView, R.id.icon452009);
        menu452009 = find(rootView, R.id.menu452009);
        icon452013 = find(rootView, R.id.icon452013);
        menu452013 = find(rootView, R.id.menu452013);
        icon452749 = find(rootView, R.id.icon452749);
        menu452749 = find(rootView, R.id.menu452749);
        icon452360 = find(rootView, R.id.icon452360);
        menu452360 = find(rootView, R.id.menu452360);
        icon452361 = find(rootView, R.id.icon452361);
        menu452361 = find(rootView, R.id.menu452361);
        icon452362 = find(rootView, R.id.icon452362);
        menu452362 = find(rootView, R.id.menu452362);
        icon452363 = find(rootView, R.id.icon452363);
        menu452363 = find(rootView, R.id.menu452363);
        icon452364 = find(rootView, R.id.icon452364);
        menu452364 = find(rootView, R.id.menu452364);
        icon452365 = find(rootView, R.id.icon452365);
        menu452365 = find(rootView, R.id.menu452365);
        icon452366 = find(rootView, R.id.icon452366);
        menu452366 = find(rootView, R.id.menu452366);
        icon452798 = find(rootView, R.id.icon452798);
        menu452798 = find(rootView, R.id.menu452798);
        icon452369 = find(rootView, R.id.icon452369);
        menu452369 = find(rootView, R.id.menu452369);
        icon452370 = find(rootView, R.id.icon452370);
        menu452370 = find(rootView, R.id.menu452370);
    }

    /**
     * T is inferred from the field being assigned. Because T is erased, a view found under the ID
     * but of another class is not rejected here; the ClassCastException arises in the constructor
     * at the assignment.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewFinder.findChildViewById(rootView, id);
        if (view == null) {
            // The resource name from getResourceName, of the form package:id/name, is appended to
            // the message so the absent ID can be read from the stack trace.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * Returns the same root passed to bind, typed as NestedScrollView, so callers can use its
     * scrolling methods without a cast.
     */
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * The cast comes before any lookup, so a root that is not a NestedScrollView fails with
     * ClassCastException rather than the missing-view NullPointerException. Each call builds a new
     * binding; nothing is cached.
     */
    public static HomeFragmentBinding bind(View rootView) {
        return new HomeFragmentBinding((NestedScrollView) rootView);
    }

    /**
     * parent supplies layout parameters during inflation. It may be null only when attachToParent
     * is false, because otherwise addView is called on it.
     */
    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than parent,
        // which is the view bind needs. Attaching is done separately below.
        View root = inflater.inflate(R.layout.home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after addView, so if a required view is missing, the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }
}
