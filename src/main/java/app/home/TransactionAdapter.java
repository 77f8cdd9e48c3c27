package app.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class TransactionAdapter extends BaseAdapter implements Filterable {

    private ItemFilter filter;
    private LayoutInflater inflater=null;

    private final ArrayList allItems;
    private ArrayList visibleItems;
    private final Activity activity;


    public TransactionAdapter(Activity a, ArrayList d) {
        activity = a;
        allItems = d;
        visibleItems = allItems;
        inflater =  (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        getFilter();
    }


    private static void performItemClick2(ViewGroup parent, int position, View v) {
        ListView listView = (ListView) parent;
        listView.performItemClick(v, position, position);
    }

    public int getCount() {
        return visibleItems.size();
    }

    public HashMap getItem(int position) {
        return (HashMap) visibleItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new ItemFilter();
        }
        return filter;
    }

    public View getView(final int position, View convertView, final ViewGroup parent) {
        View vi = convertView;
        if(convertView==null)
            vi = inflater.inflate(2131558746, null);
        TextView itemId = vi.findViewById(2131362397);
        TextView enduser = vi.findViewById(2131362182);
        TextView qty = vi.findViewById(2131362882);
        TextView cekbayar = vi.findViewById(2131362035);
        TextView kodeproduk = vi.findViewById(2131362516);
        TextView operator = vi.findViewById(2131362821);
        TextView keterangan = vi.findViewById(2131362491);
        TextView poin = vi.findViewById(2131362856);
        View box = vi.findViewById(2131362835);
        TextView hargamarkup = vi.findViewById(2131362290);
        TextView harga = vi.findViewById(2131362286);
        TextView status = vi.findViewById(2131363049);
        ImageView flag = vi.findViewById(2131362415);
        ImageView favorit = vi.findViewById(2131362431);
        TextView label = vi.findViewById(2131363119);
        RelativeLayout content = vi.findViewById(2131362571);


        HashMap<String, String> tr;
        tr = getItem(position);
        if(Objects.equals(tr.get("itemId"), "###") && Objects.equals(tr.get("enduser"), "###")){

            label.setText(tr.get("operator"));
            label.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
            box.setBackgroundResource(2131230855);

        }else {

            itemId.setText(tr.get("itemId"));
            enduser.setText(tr.get("enduser"));
            qty.setText(tr.get("qty"));
            cekbayar.setText(tr.get("cekbayar"));
            kodeproduk.setText(tr.get("kodeproduk"));
            operator.setText(tr.get("operator"));
            keterangan.setText(tr.get("keterangan"));
            harga.setText(tr.get("harga"));

            boolean b; // flag buat nampilin bendera atau favorit

            if(Objects.equals(tr.get("promo"), "1") || Objects.equals(tr.get("naik"), "1") || Objects.equals(tr.get("turun"), "1")){
                hargamarkup.setText(tr.get("hargamarkup"));
                hargamarkup.setPaintFlags(hargamarkup.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                hargamarkup.setVisibility(View.VISIBLE);
                if(Objects.equals(tr.get("promo"), "1")){
                    flag.setImageResource(2131755154);
                }else if(Objects.equals(tr.get("naik"), "1")){
                    flag.setImageResource(2131755155);
                }else if(Objects.equals(tr.get("turun"), "1")){
                    flag.setImageResource(2131755157);
                }
                flag.setVisibility(View.VISIBLE);
                b = true;
            }else{
                if(Objects.equals(tr.get("baru"), "1")){
                    flag.setImageResource(2131755156);
                    hargamarkup.setVisibility(View.GONE);
                    flag.setVisibility(View.VISIBLE);
                    b = true;
                }else{
                    hargamarkup.setVisibility(View.GONE);
                    flag.setVisibility(View.GONE);
                    b = false;
                }
            }


            if(tr.get("poin") == null || Objects.equals(tr.get("poin"), "-")){
                poin.setVisibility(View.GONE);
            }else{
                poin.setText(tr.get("poin"));
                poin.setVisibility(View.VISIBLE);
            }


            int background;
            if(Objects.equals(tr.get("status"), "Open")) {
                status.setText(activity.getString(2131952136));
                status.setTextColor(ContextCompat.getColor(activity, 2131100519));
                if (isOdd(position)) {
                    background = 2131230855;
                } else {
                    background = 2131230854;
                }
            }else{
                status.setText(activity.getString(2131951701));
                status.setTextColor(ContextCompat.getColor(activity, 2131100517));
                background = 2131230856;
            }

            if(Objects.equals(tr.get("favorit"), "1")){
                favorit.setImageResource(2131755431);
                favorit.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) favorit.getLayoutParams();
                if(b){
                    layoutParams.addRule(RelativeLayout.START_OF, flag.getId());
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }else{
                    layoutParams.removeRule(RelativeLayout.START_OF);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                favorit.setLayoutParams(layoutParams);
            }
            else{
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) favorit.getLayoutParams();
                favorit.setVisibility(View.INVISIBLE);
                layoutParams.removeRule(RelativeLayout.START_OF);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                favorit.setLayoutParams(layoutParams);
            }

            favorit.setOnClickListener(v -> performItemClick2(parent, position, v));

            box.setBackgroundResource(background);
            label.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);

        }

        return vi;
    }

    boolean isOdd(int val) {
        return (val & 0x01) != 0;
    }


    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (constraint != null && constraint.length() > 0) {
                ArrayList filterList = new ArrayList();
                for (Object o : allItems) {
                    HashMap<String, String> tr = (HashMap<String, String>) o;
                    // data cek dari kode produk dan keterangan
                    if (tr.get("kodeproduk").toLowerCase().contains(constraint.toString().toLowerCase()) ||
                            tr.get("keterangan").toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filterList.add(tr);
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = allItems.size();
                results.values = allItems;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            visibleItems = (ArrayList) results.values;
            notifyDataSetChanged();
        }
    }

}
