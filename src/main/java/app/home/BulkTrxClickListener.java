/*
 * Forwards a view click to the static TrxBulkActivity.onBulkEntryClick. The activity, three edit
 * fields and three text views captured at construction are passed along with the clicked view, so
 * the per-click logic stays in that activity method.
 */
package app.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quasarix.otoreport.TrxBulkActivity;

public final class BulkTrxClickListener implements View.OnClickListener {
   public final TrxBulkActivity activity;
   public final EditText editFirst;
   public final EditText editSecond;
   public final EditText editThird;
   public final TextView textFirst;
   public final TextView textSecond;
   public final TextView textThird;

   public BulkTrxClickListener(TrxBulkActivity activity, EditText editFirst, EditText editSecond, EditText editThird, TextView textFirst, TextView textSecond, TextView textThird) {
      this.activity = activity;
      this.editFirst = editFirst;
      this.editSecond = editSecond;
      this.editThird = editThird;
      this.textFirst = textFirst;
      this.textSecond = textSecond;
      this.textThird = textThird;
   }

   /**
    * The fields are final and set only in the constructor, so every click passes the same seven
    * objects, with the clicked view added last.
    */
   public final void onClick(View view) {
      TrxBulkActivity.onBulkEntryClick(
         this.activity, this.editFirst, this.editSecond, this.editThird, this.textFirst, this.textSecond, this.textThird, view
      );
   }
}
