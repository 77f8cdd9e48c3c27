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
    private final ArrayList items;


    public ReferralListAdapter(Activity a, ArrayList it) {

        activity = a;
        items = it;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    boolean isOddRow(int i) {
        return ((i & 1) != 0);
    }

    public int getCount() {

        return items.size();
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        View vi = convertView;

        if (vi == null) {
            vi = inflater.inflate(R.layout.bs10_komisi_child, null);
        }

        View l = vi.findViewById(R.id.bs10linear);
        TextView id_komisi = (TextView) vi.findViewById(R.id.bs10id_komisi);
        TextView next = (TextView) vi.findViewById(R.id.bs10next);
        TextView nama = (TextView) vi.findViewById(R.id.bs10nama);
        TextView saldos = (TextView) vi.findViewById(R.id.bs10saldo);
        TextView keterangan = (TextView) vi.findViewById(R.id.bs10keterangan);
        TextView upline = (TextView) vi.findViewById(R.id.bs10upline);
        TextView markup = (TextView) vi.findViewById(R.id.bs10markup);
        TextView downline = (TextView) vi.findViewById(R.id.bs10downline);
        TextView iddata = (TextView) vi.findViewById(R.id.bs10id);

        l.setPadding(l.getPaddingLeft(), l.getPaddingTop(),
                l.getPaddingRight(), l.getPaddingBottom());
        HashMap song = (HashMap) items.get(position);
        id_komisi.setText((CharSequence) song.get("kodereseller"));
        id_komisi.setText((CharSequence) song.get("kodereseller"));
        next.setText((CharSequence) song.get("kodereseller"));
        iddata.setText((CharSequence) song.get("iddata"));
        nama.setText((CharSequence) song.get("nama"));
        saldos.setText((CharSequence) song.get("saldo"));
        upline.setText((CharSequence) song.get("upline"));
        markup.setText((CharSequence) song.get("markup"));
        downline.setText((CharSequence) song.get("downline"));
        keterangan.setText((CharSequence) song.get("keterangan"));

        //Ngecekkeun status Jaringan
        if (Objects.equals(song.get("status"), "1")) {
            keterangan.setTextColor(ContextCompat.getColor(activity, R.color.olshop_holo_blue));
        } else {
            keterangan.setTextColor(ContextCompat.getColor(activity, R.color.olshop_holo_red));
        }

        if (Objects.equals(song.get("iddata"), "showmore")) {
            vi.findViewById(R.id.bs10line).setVisibility(View.GONE);
            vi.findViewById(R.id.layout1).setVisibility(View.GONE);
            vi.findViewById(R.id.bs10bulan).setVisibility(View.GONE);
            next.setVisibility(View.VISIBLE);
            next.setGravity(Gravity.CENTER);
            next.setGravity(Gravity.CENTER);
            next.setTextColor(ContextCompat.getColor(activity, R.color.olshop_gray));
            next.setTypeface(null, Typeface.NORMAL);
            l.setBackgroundResource(R.drawable.bg_list_showmore);
        } else {
            l.setBackgroundResource(isOddRow(position) ? R.drawable.bg_list_odd : R.drawable.bg_list_even);

            vi.findViewById(R.id.bs10line).setVisibility(View.VISIBLE);
            vi.findViewById(R.id.layout1).setVisibility(View.VISIBLE);
            vi.findViewById(R.id.bs10bulan).setVisibility(View.VISIBLE);

            next.setVisibility(View.GONE);
            id_komisi.setTextColor(ContextCompat.getColor(activity, R.color.olshop_secondary));
            id_komisi.setTypeface(null, Typeface.BOLD);
            RelativeLayout.LayoutParams r1 = (RelativeLayout.LayoutParams) id_komisi.getLayoutParams();
            r1.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
            r1.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            id_komisi.setLayoutParams(r1);
        }

        return vi;
    }

}
