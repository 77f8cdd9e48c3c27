/*
 * List adapter that renders referral rows, each a HashMap of text fields, into recycled
 * bs10_komisi_child views. A row whose "iddata" is "showmore" becomes a centered gray label with
 * the detail sections hidden. Every other row gets an alternating background, bold id text and
 * visible detail sections. A "status" of "1" colors the note blue, and anything else colors it
 * red.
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

//Support Class untuk Referror
public class ReferralListAdapter extends BaseAdapter {

    private final Activity activity;
    private LayoutInflater inflater = null;
    /**
     * Held by reference, not copied; list changes show after the adapter is told its data changed.
     * Entries must be HashMap.
     */
    private final ArrayList items;


    /**
     * The inflater is fetched once from the activity and reused for every new row.
     */
    public ReferralListAdapter(Activity a, ArrayList data) {

        activity = a;
        items = data;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Tests the lowest bit: 0 and 2 are even, 1 and 3 are odd.
     */
    boolean isOddRow(int i) {
        return ((i & 1) != 0);
    }

    public int getCount() {

        return items.size();
    }

    /**
     * Returns the boxed position, not the row map; the map is reached only through items.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        View vi = convertView;

        // A recycled convertView keeps the state of its last row, so each branch below must reset
        // what the other branch changes.
        if (vi == null) {
            vi = inflater.inflate(R.layout.bs10_komisi_child, null);
        }

        View rowLayout = vi.findViewById(R.id.bs10linear);
        TextView id_komisi = vi.findViewById(R.id.bs10id_komisi);
        TextView next = vi.findViewById(R.id.bs10next);
        TextView nama = vi.findViewById(R.id.bs10nama);
        TextView saldo = vi.findViewById(R.id.bs10saldo);
        TextView keterangan = vi.findViewById(R.id.bs10keterangan);
        TextView upline = vi.findViewById(R.id.bs10upline);
        TextView markup = vi.findViewById(R.id.bs10markup);
        TextView downline = vi.findViewById(R.id.bs10downline);
        TextView iddata = vi.findViewById(R.id.bs10id);

        rowLayout.setPadding(rowLayout.getPaddingLeft(), rowLayout.getPaddingTop(),
                rowLayout.getPaddingRight(), rowLayout.getPaddingBottom());
        // Field values must be CharSequence or null; any other type fails the cast.
        HashMap item = (HashMap) items.get(position);
        id_komisi.setText((CharSequence) item.get("kodereseller"));
        id_komisi.setText((CharSequence) item.get("kodereseller"));
        next.setText((CharSequence) item.get("kodereseller"));
        iddata.setText((CharSequence) item.get("iddata"));
        nama.setText((CharSequence) item.get("nama"));
        saldo.setText((CharSequence) item.get("saldo"));
        upline.setText((CharSequence) item.get("upline"));
        markup.setText((CharSequence) item.get("markup"));
        downline.setText((CharSequence) item.get("downline"));
        keterangan.setText((CharSequence) item.get("keterangan"));

        //Ngecekkeun status Jaringan
        if (Objects.equals(item.get("status"), "1")) {
            keterangan.setTextColor(ContextCompat.getColor(activity, R.color.olshop_holo_blue));
        } else {
            keterangan.setTextColor(ContextCompat.getColor(activity, R.color.olshop_holo_red));
        }

        if (Objects.equals(item.get("iddata"), "showmore")) {
            vi.findViewById(R.id.bs10line).setVisibility(View.GONE);
            vi.findViewById(R.id.layout1).setVisibility(View.GONE);
            vi.findViewById(R.id.bs10bulan).setVisibility(View.GONE);
            next.setVisibility(View.VISIBLE);
            next.setGravity(Gravity.CENTER);
            next.setGravity(Gravity.CENTER);
            next.setTextColor(ContextCompat.getColor(activity, R.color.olshop_gray));
            next.setTypeface(null, Typeface.NORMAL);
            rowLayout.setBackgroundResource(R.drawable.bg_list_showmore);
        } else {
            // Restores the sections a recycled showmore row may have hidden, and picks the
            // background from position parity.
            rowLayout.setBackgroundResource(isOddRow(position) ? R.drawable.bg_list_odd : R.drawable.bg_list_even);

            vi.findViewById(R.id.bs10line).setVisibility(View.VISIBLE);
            vi.findViewById(R.id.layout1).setVisibility(View.VISIBLE);
            vi.findViewById(R.id.bs10bulan).setVisibility(View.VISIBLE);

            next.setVisibility(View.GONE);
            id_komisi.setTextColor(ContextCompat.getColor(activity, R.color.olshop_secondary));
            id_komisi.setTypeface(null, Typeface.BOLD);
            // addRule with 0 clears the centering rules; the cast requires id_komisi's parent to
            // be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) id_komisi.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            id_komisi.setLayoutParams(layoutParams);
        }

        return vi;
    }

}
