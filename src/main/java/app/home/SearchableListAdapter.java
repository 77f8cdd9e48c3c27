/*
 * Displays a list of maps in list_row_category rows and narrows the list by a search text. items
 * holds the full list and filteredItems holds the shown one. getCount, getItem and getView all
 * read filteredItems, so positions refer to the filtered list. ItemFilter builds a new matching
 * list from items, and publishResults swaps it in and refreshes the view. Each row shows itemId,
 * nama and keterangan, plus an optional image named by gambar and a badge driven by baru.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quasarix.otoreport.R;
import com.quasarix.otoreport.library.setting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class SearchableListAdapter extends BaseAdapter implements Filterable {

    private final Activity activity;
    private final ArrayList items;
    private ArrayList filteredItems;
    private LayoutInflater inflater = null;
    private ItemFilter filter;
    setting settings;

    public SearchableListAdapter(Activity a, ArrayList data) {
        activity = a;
        items = data;
        // filteredItems starts as the same list object as items, so before any search every row is
        // shown.
        filteredItems = data;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        settings = new setting(activity.getApplicationContext());
        // Creates the filter here, and later getFilter calls return this same instance.
        getFilter();
    }

    public HashMap getItem(int position) {
        return (HashMap) filteredItems.get(position);
    }


     boolean isOddRow(int position){
         return (position & 1) != 0;
    }


    @Override
    public int getCount() {
       return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        if (filter == null)
            filter = new ItemFilter();

        return filter;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if (convertView == null)
            vi = inflater.inflate(R.layout.list_row_category, null);
        TextView itemId = vi.findViewById(R.id.itemId);
        TextView nama = vi.findViewById(R.id.nama);
        TextView keterangan = vi.findViewById(R.id.keterangan);
        ImageView category_image = vi.findViewById(R.id.category_image);
        ImageView notif = vi.findViewById(R.id.notif);
        View main = vi.findViewById(R.id.main);

        HashMap item;
        item = getItem(position);

        itemId.setText((CharSequence) item.get("itemId"));
        nama.setText((CharSequence) item.get("nama"));

        keterangan.setText((CharSequence) item.get("keterangan"));


        // Backgrounds alternate by position in the filtered list, so a row's background can change
        // after a search.
        main.setBackgroundResource(isOddRow(position) ? R.drawable.button_style3 : R.drawable.button_style2);

        if (category_image!=null) {
            float density = activity.getApplicationContext().getResources().getDisplayMetrics().density;

            // A null or empty gambar clears any image Glide left in a recycled view. Otherwise the
            // view is set to 70 dp high, for example 140 px at density 2.0.
            if ((Objects.equals(item.get("gambar"), null)) || (Objects.equals(item.get("gambar"), ""))) {
                Glide.with(activity.getApplicationContext()).clear(category_image);
            } else {
                category_image.getLayoutParams().height = (int) (70 * density);
                // A value containing http in any letter case loads as a URL. Any other value is
                // lowercased and looked up as a mipmap resource name, and getIdentifier returns 0
                // when no such resource exists.
                if (((String) item.get("gambar")).toLowerCase().contains("http")) {
                    String imageurl = (String) item.get("gambar");
                    Glide.with(activity.getApplicationContext()).load(imageurl).into(category_image);

                } else {
                    int imageResId = activity.getApplicationContext().getResources().getIdentifier((((String) item.get("gambar")).toLowerCase()), "mipmap", activity.getApplicationContext().getPackageName());

                    Glide
                            .with(activity.getApplicationContext())
                            .load(imageResId)
                            .centerCrop()
                            .into(category_image);


                }


            }
        }


        // Only the exact string "1" shows the notif badge; otherwise the badge is hidden, so a
        // reused row does not keep it.
        if (Objects.equals(item.get("baru"), "1")) {
            notif.setVisibility(View.VISIBLE);
        } else {
            notif.setVisibility(View.GONE);
        }

        return vi;
    }


    /*
    Objek filter
     */
    private class ItemFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            //Jika search tidak kosong maka jalankan...
            if (constraint != null && constraint.length() > 0) {
                ArrayList<HashMap> filterList = new ArrayList<HashMap>();
                // mengecek pencarian data berdasar nama dan keterangan
                for (HashMap<String, String> item : (ArrayList<HashMap>) items) {

                    // A case-insensitive substring match on nama, then on keterangan: searching
                    // "pul" keeps an item whose nama is "Pulsa". nama must be non-null, and so
                    // must keterangan whenever nama does not match, or toLowerCase throws
                    // NullPointerException.
                    if ((item.get("nama").toLowerCase().contains(constraint.toString().toLowerCase()))||(item.get("keterangan").toLowerCase().contains(constraint.toString().toLowerCase()))) {
                        filterList.add(item);
                    }
                }

                results.count = filterList.size();
                results.values = filterList;
            } else {
                // A null or empty search returns the original list, which restores every row.
                results.count = items.size();
                results.values = items;
            }
            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the shown list and redraws; filtering never modifies items itself.
            filteredItems = (ArrayList) results.values;
            notifyDataSetChanged();
        }

    }

}
