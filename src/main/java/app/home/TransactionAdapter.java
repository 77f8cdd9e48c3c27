/*
 * Supplies the rows of an Android list from a list of string-keyed maps, drawing each row's
 * product fields, price-change badge, points, favorite icon and open or closed status. The
 * constructor keeps the full list and makes the visible list point at that same object. The filter
 * later swaps the visible list for the entries whose product code or description contains the
 * typed text, then refreshes the view. getCount, getItem and getView read only the visible list,
 * so positions always mean positions in the filtered view. A map whose itemId and enduser are both
 * "###" is drawn as a section header showing its operator text.
 */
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

import com.quasarix.otoreport.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class TransactionAdapter extends BaseAdapter implements Filterable {

    private ItemFilter filter;
    private LayoutInflater inflater=null;

    /**
     * Full unfiltered list, held by reference from the caller; filtering only reads it.
     */
    private final ArrayList allItems;
    /**
     * Either allItems itself or a filtered list; publishResults replaces it.
     */
    private ArrayList visibleItems;
    private final Activity activity;


    public TransactionAdapter(Activity a, ArrayList d) {
        activity = a;
        allItems = d;
        visibleItems = allItems;
        inflater =  (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Called only so the filter is created now; the returned value is not needed.
        getFilter();
    }


    /**
     * Turns a click on a child view into an item click on the list, so the list's own item
     * listener runs. The parent must be a ListView or the cast fails. The position is passed as
     * the id too, matching getItemId.
     */
    private static void performItemClick(ViewGroup parent, int position, View v) {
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
        // Ids are positions in the visible list, so the same item gets a different id after
        // filtering.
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
        // A new row is inflated only when there is no recycled view. A recycled row keeps the
        // visibility and layout rules of its last item, which is why each branch below sets them
        // all again.
        if(convertView==null)
            vi = inflater.inflate(R.layout.list_row_product, null);
        TextView itemId = vi.findViewById(R.id.itemId);
        TextView enduser = vi.findViewById(R.id.enduser);
        TextView qty = vi.findViewById(R.id.qty);
        TextView cekbayar = vi.findViewById(R.id.cekbayar);
        TextView kodeproduk = vi.findViewById(R.id.kodeproduk);
        TextView operator = vi.findViewById(R.id.operator);
        TextView keterangan = vi.findViewById(R.id.keterangan);
        TextView poin = vi.findViewById(R.id.poin);
        View box = vi.findViewById(R.id.box);
        TextView hargamarkup = vi.findViewById(R.id.hargamarkup);
        TextView harga = vi.findViewById(R.id.harga);
        TextView status = vi.findViewById(R.id.status);
        ImageView flag = vi.findViewById(R.id.flag);
        ImageView favorit = vi.findViewById(R.id.favorit);
        TextView label = vi.findViewById(R.id.label);
        RelativeLayout content = vi.findViewById(R.id.content);


        HashMap<String, String> item;
        item = getItem(position);
        // Sentinel entry marking a section header: only the label shows and the data area is
        // hidden.
        if(Objects.equals(item.get("itemId"), "###") && Objects.equals(item.get("enduser"), "###")){

            label.setText(item.get("operator"));
            label.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
            box.setBackgroundResource(R.drawable.bg_list_odd);

        }else {

            itemId.setText(item.get("itemId"));
            enduser.setText(item.get("enduser"));
            qty.setText(item.get("qty"));
            cekbayar.setText(item.get("cekbayar"));
            kodeproduk.setText(item.get("kodeproduk"));
            operator.setText(item.get("operator"));
            keterangan.setText(item.get("keterangan"));
            harga.setText(item.get("harga"));

            boolean hasFlag; // flag buat nampilin bendera atau favorit

            // Any price change shows the old price struck through. If several flags are "1", the
            // badge follows the order promo, then naik, then turun.
            if(Objects.equals(item.get("promo"), "1") || Objects.equals(item.get("naik"), "1") || Objects.equals(item.get("turun"), "1")){
                hargamarkup.setText(item.get("hargamarkup"));
                hargamarkup.setPaintFlags(hargamarkup.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                hargamarkup.setVisibility(View.VISIBLE);
                if(Objects.equals(item.get("promo"), "1")){
                    flag.setImageResource(R.mipmap.ic_promo);
                }else if(Objects.equals(item.get("naik"), "1")){
                    flag.setImageResource(R.mipmap.ic_naik);
                }else if(Objects.equals(item.get("turun"), "1")){
                    flag.setImageResource(R.mipmap.ic_turun);
                }
                flag.setVisibility(View.VISIBLE);
                hasFlag = true;
            }else{
                // "baru" is checked only when none of the three price flags is set, and it never
                // shows the old price.
                if(Objects.equals(item.get("baru"), "1")){
                    flag.setImageResource(R.mipmap.ic_baru);
                    hargamarkup.setVisibility(View.GONE);
                    flag.setVisibility(View.VISIBLE);
                    hasFlag = true;
                }else{
                    hargamarkup.setVisibility(View.GONE);
                    flag.setVisibility(View.GONE);
                    hasFlag = false;
                }
            }


            // A missing value or "-" hides the points field.
            if(item.get("poin") == null || Objects.equals(item.get("poin"), "-")){
                poin.setVisibility(View.GONE);
            }else{
                poin.setText(item.get("poin"));
                poin.setVisibility(View.VISIBLE);
            }


            int background;
            // Only the exact text "Open" counts as open, and open rows alternate backgrounds by
            // position, e.g. position 3 gets the odd one. Any other status, including null, gets
            // the closed text, the closed colour and the closed background whatever the position.
            if(Objects.equals(item.get("status"), "Open")) {
                status.setText(activity.getString(R.string.text_open));
                status.setTextColor(ContextCompat.getColor(activity, R.color.status_open));
                if (isOdd(position)) {
                    background = R.drawable.bg_list_odd;
                } else {
                    background = R.drawable.bg_list_even;
                }
            }else{
                status.setText(activity.getString(R.string.text_close));
                status.setTextColor(ContextCompat.getColor(activity, R.color.status_closed));
                background = R.drawable.bg_list_closed;
            }

            if(Objects.equals(item.get("favorit"), "1")){
                favorit.setImageResource(R.mipmap.ic_favorit);
                favorit.setVisibility(View.VISIBLE);
                // With a badge shown, the favorite icon sits just before it; without one, it moves
                // to the right edge.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) favorit.getLayoutParams();
                if(hasFlag){
                    layoutParams.addRule(RelativeLayout.START_OF, flag.getId());
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }else{
                    layoutParams.removeRule(RelativeLayout.START_OF);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                favorit.setLayoutParams(layoutParams);
            }
            else{
                // INVISIBLE keeps the icon's space. The rules are reset here so a recycled row
                // does not keep START_OF pointing at a hidden badge.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) favorit.getLayoutParams();
                favorit.setVisibility(View.INVISIBLE);
                layoutParams.removeRule(RelativeLayout.START_OF);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                favorit.setLayoutParams(layoutParams);
            }

            // Set again on each bind so the listener holds this row's current position.
            favorit.setOnClickListener(v -> performItemClick(parent, position, v));

            box.setBackgroundResource(background);
            label.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);

        }

        return vi;
    }

    boolean isOdd(int val) {
        // Tests the lowest bit, e.g. 5 & 1 = 1 is odd and 4 & 1 = 0 is even.
        return (val & 0x01) != 0;
    }


    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty constraint brings back allItems itself, not a copy.
            if (constraint != null && constraint.length() > 0) {
                ArrayList filterList = new ArrayList();
                for (Object o : allItems) {
                    // Each entry must map "kodeproduk" and "keterangan" to non-null strings, since
                    // toLowerCase is called on both. The match ignores case and checks substrings,
                    // e.g. "pln" matches a code of "PLN20".
                    HashMap<String, String> item = (HashMap<String, String>) o;
                    // data cek dari kode produk dan keterangan
                    if (item.get("kodeproduk").toLowerCase().contains(constraint.toString().toLowerCase()) ||
                            item.get("keterangan").toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filterList.add(item);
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
            // Runs after performFiltering. Swapping the list before notifyDataSetChanged makes the
            // redraw read the new entries.
            visibleItems = (ArrayList) results.values;
            notifyDataSetChanged();
        }
    }

}
