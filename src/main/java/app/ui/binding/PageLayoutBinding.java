/*
 * Connects the views of the page_layout resource to typed fields so callers can reach them without
 * looking each one up. inflate builds the view tree from the layout, adds it to a parent when
 * asked, and hands the root to bind; bind can also be called on a tree that was inflated
 * elsewhere. bind looks up 45 child views by resource id in a fixed order and stops at the first
 * lookup that returns null, throwing a NullPointerException that names that id. Only when every
 * view is found does it pass them all to the private constructor. The resulting object keeps those
 * references in final fields, and getRoot returns the NestedScrollView at the top of the tree.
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
 * Instances come only from bind or inflate, because the constructor is private, so every instance
 * has passed the full set of null checks. The one exception is rootView and scrollView, which are
 * the cast root and are never checked for null.
 */
public final class PageLayoutBinding {
   /**
    * Holds the same object as scrollView; bind passes the cast root for both. It is private and
    * exposed through getRoot, so callers that only need the top of the tree get it under the name
    * common to bindings.
    */
   private final NestedScrollView rootView;
   /**
    * The three pagers are looked up first, before the root is cast, so a missing pager is reported
    * even when the root is not a NestedScrollView.
    */
   public final ViewPager pager1;
   public final ViewPager pager2;
   public final ViewPager pager3;
   /**
    * This is the root view itself, not a descendant found by id. bind never looks it up or
    * null-checks it; it is the result of casting the view passed to bind.
    */
   public final NestedScrollView scrollView;
   /**
    * Looked up right after the cast of the root. It is the only TextView found before the icons;
    * the other three come after icon15.
    */
   public final TextView titleText;
   /**
    * The fifteen icons are looked up in numeric order, icon1 through icon15. If several are
    * missing, the exception names the lowest-numbered one, because the lookups stop at the first
    * null.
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
   /**
    * These three text views are checked after all fifteen icons. A layout missing both icon15 and
    * captionText therefore reports icon15.
    */
   public final TextView subtitleText;
   public final TextView captionText;
   public final TextView footerText;
   /**
    * The twenty row layouts are looked up in numeric order after footerText, so rowLayout1 is the
    * first container whose absence can be reported.
    */
   public final LinearLayout rowLayout1;
   public final LinearLayout rowLayout2;
   public final LinearLayout rowLayout3;
   public final LinearLayout rowLayout4;
   public final LinearLayout rowLayout5;
   public final LinearLayout rowLayout6;
   public final LinearLayout rowLayout7;
   public final LinearLayout rowLayout8;
   public final LinearLayout rowLayout9;
   public final LinearLayout rowLayout10;
   public final LinearLayout rowLayout11;
   public final LinearLayout rowLayout12;
   public final LinearLayout rowLayout13;
   public final LinearLayout rowLayout14;
   public final LinearLayout rowLayout15;
   public final LinearLayout rowLayout16;
   public final LinearLayout rowLayout17;
   public final LinearLayout rowLayout18;
   public final LinearLayout rowLayout19;
   public final LinearLayout rowLayout20;
   /**
    * The three panels are the last views bind looks up. Only when panelLayout3 is non-null does
    * bind build an instance; in every other case it falls through to the throw.
    */
   public final RelativeLayout panelLayout1;
   public final RelativeLayout panelLayout2;
   public final RelativeLayout panelLayout3;

   /**
    * Stores the 47 arguments as given, with no checks of its own; bind is responsible for ensuring
    * that the 45 looked-up views are non-null. The parameter order must match the argument list in
    * bind exactly. Several neighbouring parameters share a type, for example icon1 to icon15 or
    * rowLayout1 to rowLayout20, so swapping two of them would still compile but would bind the
    * wrong views.
    */
   private PageLayoutBinding(NestedScrollView rootView, ViewPager pager1, ViewPager pager2, ViewPager pager3,
                            NestedScrollView scrollView, TextView titleText, ImageView icon1, ImageView icon2,
                            ImageView icon3, ImageView icon4, ImageView icon5, ImageView icon6,
                            ImageView icon7, ImageView icon8, ImageView icon9, ImageView icon10,
                            ImageView icon11, ImageView icon12, ImageView icon13, ImageView icon14,
                            ImageView icon15, TextView subtitleText, TextView captionText, TextView footerText,
                            LinearLayout rowLayout1, LinearLayout rowLayout2, LinearLayout rowLayout3,
                            LinearLayout rowLayout4, LinearLayout rowLayout5, LinearLayout rowLayout6,
                            LinearLayout rowLayout7, LinearLayout rowLayout8, LinearLayout rowLayout9,
                            LinearLayout rowLayout10, LinearLayout rowLayout11, LinearLayout rowLayout12,
                            LinearLayout rowLayout13, LinearLayout rowLayout14, LinearLayout rowLayout15,
                            LinearLayout rowLayout16, LinearLayout rowLayout17, LinearLayout rowLayout18,
                            LinearLayout rowLayout19, LinearLayout rowLayout20,
                            RelativeLayout panelLayout1, RelativeLayout panelLayout2, RelativeLayout panelLayout3) {
      // rootView and the later scrollView receive the same reference from bind. Changing one of
      // those arguments without the other would make getRoot and scrollView disagree.
      this.rootView = rootView;
      this.pager1 = pager1;
      this.pager2 = pager2;
      this.pager3 = pager3;
      // No null check is needed here: a cast of a non-null view either succeeds or throws. A null
      // root would already have failed inside bind, when getResourceName is called on it in the
      // throw.
      this.scrollView = scrollView;
      this.titleText = titleText;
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
      this.subtitleText = subtitleText;
      this.captionText = captionText;
      this.footerText = footerText;
      this.rowLayout1 = rowLayout1;
      this.rowLayout2 = rowLayout2;
      this.rowLayout3 = rowLayout3;
      this.rowLayout4 = rowLayout4;
      this.rowLayout5 = rowLayout5;
      this.rowLayout6 = rowLayout6;
      this.rowLayout7 = rowLayout7;
      this.rowLayout8 = rowLayout8;
      this.rowLayout9 = rowLayout9;
      this.rowLayout10 = rowLayout10;
      this.rowLayout11 = rowLayout11;
      this.rowLayout12 = rowLayout12;
      this.rowLayout13 = rowLayout13;
      this.rowLayout14 = rowLayout14;
      this.rowLayout15 = rowLayout15;
      this.rowLayout16 = rowLayout16;
      this.rowLayout17 = rowLayout17;
      this.rowLayout18 = rowLayout18;
      this.rowLayout19 = rowLayout19;
      this.rowLayout20 = rowLayout20;
      this.panelLayout1 = panelLayout1;
      this.panelLayout2 = panelLayout2;
      this.panelLayout3 = panelLayout3;
   }

   /**
    * Accepts a view whose subtree was built from page_layout, either by inflate or by the caller.
    * Each lookup first stores its resource id in the shared variable id and then asks
    * ViewFinder.findChildViewById for that id under rootView. The result is assigned to a local of
    * the expected widget type, and a null result counts as missing. The checks are nested, so the
    * method returns only from the innermost branch. Any null leaves the nesting with id still
    * holding the id that failed, and the single throw at the end reports it.
    */
   public static PageLayoutBinding bind(View rootView) {
      // id is assigned before every lookup rather than once, because its last value is what the
      // exception message reports. For example, if icon1 through icon6 are found but icon7 is
      // null, id equals R.id.icon7 when control reaches the throw, and the message ends with the
      // resource name of icon7.
      int id = R.id.pager1;
      // The local's declared type decides what type the lookup is expected to return. Changing a
      // field from ImageView to another type means changing the local here, the field, and the
      // constructor parameter together.
      ViewPager pager1 = ViewFinder.findChildViewById(rootView, id);
      // A null here skips all the remaining nested lookups, so the later views are never searched
      // for once one is found missing.
      if (pager1 != null) {
         id = R.id.pager2;
         ViewPager pager2 = ViewFinder.findChildViewById(rootView, id);
         if (pager2 != null) {
            id = R.id.pager3;
            ViewPager pager3 = ViewFinder.findChildViewById(rootView, id);
            if (pager3 != null) {
               // The cast is done only after the three pagers are found, and it is not inside a
               // null check. If the root is not a NestedScrollView, a ClassCastException escapes
               // from bind instead of the NullPointerException used for missing children. A root
               // that is missing pager1, however, gets the NullPointerException first.
               NestedScrollView scrollView = (NestedScrollView)rootView;
               id = R.id.titleText;
               // Unlike the pager lookups, this and every later lookup runs after the cast, so on
               // a wrongly typed root those ids are never checked.
               TextView titleText = ViewFinder.findChildViewById(rootView, id);
               if (titleText != null) {
                  id = R.id.icon1;
                  ImageView icon1 = ViewFinder.findChildViewById(rootView, id);
                  if (icon1 != null) {
                     id = R.id.icon2;
                     ImageView icon2 = ViewFinder.findChildViewById(rootView, id);
                     if (icon2 != null) {
                        id = R.id.icon3;
                        ImageView icon3 = ViewFinder.findChildViewById(rootView, id);
                        if (icon3 != null) {
                           id = R.id.icon4;
                           ImageView icon4 = ViewFinder.findChildViewById(rootView, id);
                           if (icon4 != null) {
                              id = R.id.icon5;
                              ImageView icon5 = ViewFinder.findChildViewById(rootView, id);
                              if (icon5 != null) {
                                 id = R.id.icon6;
                                 ImageView icon6 = ViewFinder.findChildViewById(rootView, id);
                                 if (icon6 != null) {
                                    id = R.id.icon7;
                                    ImageView icon7 = ViewFinder.findChildViewById(rootView, id);
                                    if (icon7 != null) {
                                       id = R.id.icon8;
                                       ImageView icon8 = ViewFinder.findChildViewById(rootView, id);
                                       if (icon8 != null) {
                                          id = R.id.icon9;
                                          ImageView icon9 = ViewFinder.findChildViewById(rootView, id);
                                          if (icon9 != null) {
                                             id = R.id.icon10;
                                             ImageView icon10 = ViewFinder.findChildViewById(rootView, id);
                                             if (icon10 != null) {
                                                id = R.id.icon11;
                                                ImageView icon11 = ViewFinder.findChildViewById(rootView, id);
                                                if (icon11 != null) {
                                                   id = R.id.icon12;
                                                   ImageView icon12 = ViewFinder.findChildViewById(rootView, id);
                                                   if (icon12 != null) {
                                                      id = R.id.icon13;
                                                      ImageView icon13 = ViewFinder.findChildViewById(rootView, id);
                                                      if (icon13 != null) {
                                                         id = R.id.icon14;
                                                         ImageView icon14 = ViewFinder.findChildViewById(rootView, id);
                                                         if (icon14 != null) {
                                                            id = R.id.icon15;
                                                            // icon15 is the last of the image lookups. Passing
                                                            // this check means every ImageView field will be
                                                            // non-null in the built instance.
                                                            ImageView icon15 = ViewFinder.findChildViewById(rootView, id);
                                                            if (icon15 != null) {
                                                               id = R.id.subtitleText;
                                                               TextView subtitleText = ViewFinder.findChildViewById(rootView, id);
                                                               if (subtitleText != null) {
                                                                  id = R.id.captionText;
                                                                  TextView captionText = ViewFinder.findChildViewById(rootView, id);
                                                                  if (captionText != null) {
                                                                     id = R.id.footerText;
                                                                     TextView footerText = ViewFinder.findChildViewById(rootView, id);
                                                                     if (footerText != null) {
                                                                        // From here the lookups switch to LinearLayout
                                                                        // containers. The pattern is unchanged: set id, look
                                                                        // up, test for null, and nest.
                                                                        id = R.id.rowLayout1;
                                                                        LinearLayout rowLayout1 = ViewFinder.findChildViewById(rootView, id);
                                                                        if (rowLayout1 != null) {
                                                                           id = R.id.rowLayout2;
                                                                           LinearLayout rowLayout2 = ViewFinder.findChildViewById(rootView, id);
                                                                           if (rowLayout2 != null) {
                                                                              id = R.id.rowLayout3;
                                                                              LinearLayout rowLayout3 = ViewFinder.findChildViewById(rootView, id);
                                                                              if (rowLayout3 != null) {
                                                                                 id = R.id.rowLayout4;
                                                                                 LinearLayout rowLayout4 = ViewFinder.findChildViewById(rootView, id);
                                                                                 if (rowLayout4 != null) {
                                                                                    id = R.id.rowLayout5;
                                                                                    LinearLayout rowLayout5 = ViewFinder.findChildViewById(rootView, id);
                                                                                    if (rowLayout5 != null) {
                                                                                       id = R.id.rowLayout6;
                                                                                       LinearLayout rowLayout6 = ViewFinder.findChildViewById(rootView, id);
                                                                                       if (rowLayout6 != null) {
                                                                                          id = R.id.rowLayout7;
                                                                                          LinearLayout rowLayout7 = ViewFinder.findChildViewById(rootView, id);
                                                                                          if (rowLayout7 != null) {
                                                                                             id = R.id.rowLayout8;
                                                                                             LinearLayout rowLayout8 = ViewFinder.findChildViewById(rootView, id);
                                                                                             if (rowLayout8 != null) {
                                                                                                id = R.id.rowLayout9;
                                                                                                LinearLayout rowLayout9 = ViewFinder.findChildViewById(rootView, id);
                                                                                                if (rowLayout9 != null) {
                                                                                                   id = R.id.rowLayout10;
                                                                                                   LinearLayout rowLayout10 = ViewFinder.findChildViewById(rootView, id);
                                                                                                   if (rowLayout10 != null) {
                                                                                                      id = R.id.rowLayout11;
                                                                                                      LinearLayout rowLayout11 = ViewFinder.findChildViewById(rootView, id);
                                                                                                      if (rowLayout11 != null) {
                                                                                                         id = R.id.rowLayout12;
                                                                                                         LinearLayout rowLayout12 = ViewFinder.findChildViewById(rootView, id);
                                                                                                         if (rowLayout12 != null) {
                                                                                                            id = R.id.rowLayout13;
                                                                                                            LinearLayout rowLayout13 = ViewFinder.findChildViewById(rootView, id);
                                                                                                            if (rowLayout13 != null) {
                                                                                                               id = R.id.rowLayout14;
                                                                                                               LinearLayout rowLayout14 = ViewFinder.findChildViewById(rootView, id);
                                                                                                               if (rowLayout14 != null) {
                                                                                                                  id = R.id.rowLayout15;
                                                                                                                  LinearLayout rowLayout15 = ViewFinder.findChildViewById(rootView, id);
                                                                                                                  if (rowLayout15 != null) {
                                                                                                                     id = R.id.rowLayout16;
                                                                                                                     LinearLayout rowLayout16 = ViewFinder.findChildViewById(rootView, id);
                                                                                                                     if (rowLayout16 != null) {
                                                                                                                        id = R.id.rowLayout17;
                                                                                                                        LinearLayout rowLayout17 = ViewFinder.findChildViewById(rootView, id);
                                                                                                                        if (rowLayout17 != null) {
                                                                                                                           id = R.id.rowLayout18;
                                                                                                                           LinearLayout rowLayout18 = ViewFinder.findChildViewById(rootView, id);
                                                                                                                           if (rowLayout18 != null) {
                                                                                                                              id = R.id.rowLayout19;
                                                                                                                              LinearLayout rowLayout19 = ViewFinder.findChildViewById(rootView, id);
                                                                                                                              if (rowLayout19 != null) {
                                                                                                                                 id = R.id.rowLayout20;
                                                                                                                                 LinearLayout rowLayout20 = ViewFinder.findChildViewById(rootView, id);
                                                                                                                                 if (rowLayout20 != null) {
                                                                                                                                    // The RelativeLayout panels follow rowLayout20.
                                                                                                                                    // Adding a new view to the binding means adding
                                                                                                                                    // another level of this pattern, along with a field,
                                                                                                                                    // a constructor parameter, and an argument in the
                                                                                                                                    // constructor call.
                                                                                                                                    id = R.id.panelLayout1;
                                                                                                                                    RelativeLayout panelLayout1 = ViewFinder.findChildViewById(rootView, id);
                                                                                                                                    if (panelLayout1 != null) {
                                                                                                                                       id = R.id.panelLayout2;
                                                                                                                                       RelativeLayout panelLayout2 = ViewFinder.findChildViewById(rootView, id);
                                                                                                                                       if (panelLayout2 != null) {
                                                                                                                                          id = R.id.panelLayout3;
                                                                                                                                          RelativeLayout panelLayout3 = ViewFinder.findChildViewById(rootView, id);
                                                                                                                                          // This is the only path that produces an instance.
                                                                                                                                          // It is reached when all 45 lookups returned
                                                                                                                                          // non-null values.
                                                                                                                                          if (panelLayout3 != null) {
                                                                                                                                             // scrollView is passed twice: as the private
                                                                                                                                             // rootView and as the public scrollView field. The
                                                                                                                                             // remaining arguments follow the constructor's
                                                                                                                                             // parameter order one for one.
                                                                                                                                             return new PageLayoutBinding(
                                                                                                                                                scrollView, pager1, pager2, pager3,
                                                                                                                                                scrollView, titleText, icon1, icon2,
                                                                                                                                                icon3, icon4, icon5, icon6,
                                                                                                                                                icon7, icon8, icon9, icon10,
                                                                                                                                                icon11, icon12, icon13, icon14,
                                                                                                                                                icon15, subtitleText, captionText, footerText,
                                                                                                                                                rowLayout1, rowLayout2, rowLayout3, rowLayout4,
                                                                                                                                                rowLayout5, rowLayout6, rowLayout7, rowLayout8,
                                                                                                                                                rowLayout9, rowLayout10, rowLayout11, rowLayout12,
                                                                                                                                                rowLayout13, rowLayout14, rowLayout15, rowLayout16,
                                                                                                                                                rowLayout17, rowLayout18, rowLayout19, rowLayout20,
                                                                                                                                                panelLayout1, panelLayout2, panelLayout3);
                                                                                                                                          }
                                                                                                                                       }
                                                                                                                                    }
                                                                                                                                 }
                                                                                                                              }
                                                                                                                           }
                                                                                                                        }
                                                                                                                     }
                                                                                                                  }
                                                                                                               }
                                                                                                            }
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null. getResourceName turns the stored numeric id
      // into its resource name, so the message names the first missing view rather than a raw
      // number. The exception is a NullPointerException, so callers that catch it cannot tell a
      // missing view apart from other null dereferences, except by reading the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   /**
    * Creates the page_layout tree and binds it in one call. parent may be null only when
    * attachToParent is false; when attachToParent is true, parent is used directly for addView.
    */
   public static PageLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToParent fixed at false makes LayoutInflater return the new root
      // instead of parent. bind needs that root, because it casts it to NestedScrollView and
      // searches beneath it. Passing parent still lets LayoutInflater derive layout parameters
      // from it.
      View root = inflater.inflate(R.layout.page_layout, parent, false);
      // Attachment is done by hand so that the choice of whether to attach does not change which
      // view is inflated and returned.
      if (attachToParent) {
         // The root is added before bind runs. If a required view is missing, the exception comes
         // from bind after the tree is already a child of parent.
         parent.addView(root);
      }
      // The inflated tree goes through the same checks as any tree passed straight to bind, so a
      // layout that lacks one of the ids fails here with the id named.
      return bind(root);
   }

   /**
    * Returns the same view that bind received and cast, the one also exposed as scrollView. For a
    * tree from inflate with attachToParent set to true, this is the child that was added to
    * parent, not parent itself.
    */
   public NestedScrollView getRoot() {
      // No lookup or check happens here. The reference was fixed when the instance was built, and
      // the field is final.
      return this.rootView;
   }
}
