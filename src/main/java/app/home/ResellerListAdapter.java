/*
 * Shows a list of maps in list_reseller_row rows. getView copies the values kodereseller, iddata,
 * nama, saldo, upline, trxtoday, trxgagaltoday, downline and keterangan into their text views and
 * colours keterangan by status. It then switches between a compact show-more row and the full
 * three-section row. Normal rows alternate between two background drawables by position parity.
 * Visibility and layout rules that differ between the two branches are set in both, since
 * convertView may hold a row of the other kind.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quasarix.otoreport.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class ResellerListAdapter extends BaseAdapter {

    private final Activity activity;
    private final ArrayList items;
    private LayoutInflater inflater = null;

    public ResellerListAdapter(Activity a, ArrayList data) {
        activity = a;
        items = data;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    boolean isOddRow(int position){
        // Tests the lowest bit: position 3 gives 3 & 1 = 1 and counts as odd, while position 4
        // gives 0.
        return (position & 1) != 0;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        // Returns the position, not the row map.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if (convertView == null)
            vi = inflater.inflate(R.layout.list_reseller_row, null);

        View main = vi.findViewById(R.id.main);
        main.setPadding(main.getPaddingLeft(),main.getPaddingTop(),main.getPaddingRight(),main.getPaddingBottom());

        TextView kodereseller = vi.findViewById(R.id.kodereseller);
        TextView kodereselleraksi = vi.findViewById(R.id.kodereselleraksi);
        TextView nama = vi.findViewById(R.id.nama);
        TextView saldo = vi.findViewById(R.id.saldo);
        // The view with id status displays the keterangan value; the map's status key only chooses
        // its colour.
        TextView keterangan = vi.findViewById(R.id.status);
        TextView upline = vi.findViewById(R.id.upline);
        TextView trxhariini = vi.findViewById(R.id.trxhariini);
        TextView trxgagalhariini = vi.findViewById(R.id.trxgagalhariini);
        TextView downline = vi.findViewById(R.id.downline);
        TextView iddata = vi.findViewById(R.id.itemId);

        HashMap item;
        item = (HashMap) items.get(position);

        kodereseller.setText((CharSequence) item.get("kodereseller"));
        kodereseller.setText((CharSequence) item.get("kodereseller"));
        // kodereselleraksi carries the same code text, but only the show-more branch makes it
        // visible.
        kodereselleraksi.setText((CharSequence) item.get("kodereseller"));
        iddata.setText((CharSequence) item.get("iddata"));

        nama.setText((CharSequence) item.get("nama"));
        saldo.setText((CharSequence)item.get("saldo"));
        upline.setText((CharSequence) item.get("upline"));
        trxhariini.setText((CharSequence) item.get("trxtoday"));
        trxgagalhariini.setText((CharSequence) item.get("trxgagaltoday"));
        downline.setText((CharSequence) item.get("downline"));
        keterangan.setText((CharSequence) item.get("keterangan"));

        // Status "1" uses red_red. Any other value, including a missing key, uses red.
        if (Objects.equals(item.get("status"), "1")) {
            keterangan.setTextColor(ContextCompat.getColor(activity, R.color.red_red));
        } else {
            keterangan.setTextColor(ContextCompat.getColor(activity, R.color.red));
        }

        // The show-more row hides all three data sections and leaves only the kodereselleraksi
        // label, centered and white.
        if(Objects.equals(item.get("iddata"), "showmore")){
            RelativeLayout data_normal = vi.findViewById(R.id.data_normal);
            RelativeLayout data_row2 = vi.findViewById(R.id.data_row2);
            RelativeLayout data_normal3 = vi.findViewById(R.id.data_normal3);

            data_normal.setVisibility(View.GONE);
            data_row2.setVisibility(View.GONE);
            data_normal3.setVisibility(View.GONE);

            kodereselleraksi.setVisibility(View.VISIBLE);
            kodereselleraksi.setGravity(Gravity.CENTER);
            kodereselleraksi.setGravity(Gravity.CENTER);
            kodereselleraksi.setTextColor(ContextCompat.getColor(activity, R.color.white));
            kodereselleraksi.setTypeface(null, Typeface.NORMAL);
        } else {


            // Even positions get button_style2 and odd positions get button_style3, which gives
            // alternating row backgrounds.
            main.setBackgroundResource(isOddRow(position) ? R.drawable.button_style3 : R.drawable.button_style2);

            RelativeLayout data_normal = vi.findViewById(R.id.data_normal);
            RelativeLayout data_row2 = vi.findViewById(R.id.data_row2);
            RelativeLayout data_normal3 = vi.findViewById(R.id.data_normal3);

            data_normal.setVisibility(View.VISIBLE);
            data_row2.setVisibility(View.VISIBLE);
            data_normal3.setVisibility(View.VISIBLE);

            kodereselleraksi.setVisibility(View.GONE);

            // Normal rows set the code to green and bold every time, so a reused view always shows
            // this style.
            kodereseller.setTextColor(ContextCompat.getColor(activity, R.color.green));
            kodereseller.setTypeface(null, Typeface.BOLD);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) kodereseller.getLayoutParams();
            // Passing 0 clears any centering rules on kodereseller, so it keeps the position its
            // layout gives it.
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            kodereseller.setLayoutParams(layoutParams);
        }
        return vi;
    }
}
