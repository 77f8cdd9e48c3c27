/*
 * Displays a list of string maps as rows, each showing several text fields, an optional image, an
 * odd/even background and a "new" badge. The adapter keeps the full list and a visible list.
 * getView reads only the visible list. The inner filter builds a case-insensitive subset of the
 * full list by "nama" or "keterangan", then swaps it in as the visible list and refreshes the
 * view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quasarix.otoreport.R;
import com.quasarix.otoreport.library.setting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class ReportItemAdapter extends BaseAdapter implements Filterable {
    private final Activity activity;
    /**
     * Full unfiltered list. Filtering always starts from this list, so a shorter query can widen
     * the results again.
     */
    private final ArrayList items;
    setting settings;
    private LayoutInflater inflater = null;
    private ItemFilter filter;
    /**
     * Starts as the same list reference as items. Each filter pass replaces it, and count, item
     * and position lookups all read it.
     */
    private ArrayList visibleItems;

    public ReportItemAdapter(Activity activity, ArrayList arrayList) {
        this.activity = activity;
        this.items = arrayList;
        this.visibleItems = arrayList;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        settings = new setting(activity.getApplicationContext());
        // Creates the filter eagerly, so later getFilter calls return this same instance.
        getFilter();
    }

    public int getCount() {
        return this.visibleItems.size();
    }

    public HashMap getItem(int position) {
        return (HashMap) this.visibleItems.get(position);
    }

    /**
     * The id is the position in the current visible list, so the same map gets a different id
     * after filtering.
     */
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

    public View getView(int position, View view, ViewGroup parent) {
        View vi = view;
        // A recycled row keeps its previous image and visibility, so every branch below sets both
        // explicitly.
        if (view == null) {
            vi = inflater.inflate(R.layout.nativeexpandablelistview1, null);
        }
        TextView _tvItemId = vi.findViewById(R.id.itemId);
        TextView _tvhaschild = vi.findViewById(R.id.haschild);
        TextView _tvcatatan = vi.findViewById(R.id.catatan);
        TextView _tvNama = vi.findViewById(R.id.nama);
        TextView _tvKeterangan = vi.findViewById(R.id.keterangan);
        LinearLayout _llGambar = vi.findViewById(R.id.llgambar);
        ImageView _imgGambar = vi.findViewById(R.id.gambar);
        ImageView _imgBaru = vi.findViewById(R.id.img_baru);
        View _vGarisBawah = vi.findViewById(R.id.box);

        HashMap listItem = getItem(position);

        //penerapan style saat list akan dibuat
        applyRowStyle(position, _tvItemId, _tvhaschild, _tvNama, _tvKeterangan, _tvcatatan, _vGarisBawah, listItem);

        //menampilkan gambar jika ada gambarnya
        if (_imgGambar != null) {
            float scale = activity.getApplicationContext().getResources().getDisplayMetrics().density;

            if (listItem.get("gambar") != null && !Objects.equals(listItem.get("gambar"), "")) {
                ViewGroup.LayoutParams layoutParams = _imgGambar.getLayoutParams();
                // Sets the image height to 70 dp in pixels. For example, a density of 2.0 gives
                // 140 px.
                layoutParams.height = (int) (scale * 70.0F);
                // Any value containing "http", in any case, is loaded as a URL. Any other value is
                // lowercased and looked up as a mipmap resource name.
                if (((String) listItem.get("gambar")).toLowerCase().contains("http")) {
                    loadImageFromUrl((String) listItem.get("gambar"), _imgGambar);
                } else {
                    // getIdentifier returns 0 when no mipmap of that name exists.
                    int resId = activity.getApplicationContext().getResources().getIdentifier(((String) listItem.get("gambar")).toLowerCase(),
                            "mipmap", activity.getApplicationContext().getPackageName());
                    Glide.with(activity.getApplicationContext())
                            .load(resId)
                            .centerCrop()
                            .into(_imgGambar);
                }
                _llGambar.setVisibility(View.VISIBLE);
            } else {
                // Clearing cancels any pending load for this recycled view and drops its old image
                // before the container is hidden.
                Glide.with(activity.getApplicationContext())
                        .clear(_imgGambar);
                _llGambar.setVisibility(View.GONE);
            }
        } else {
            // With no image view in the layout, the image container is hidden.
            _llGambar.setVisibility(View.GONE);
        }

        // mengatur tampilan tanda item baru
        showNewBadge(_imgBaru, listItem);

        return vi;
    }

    private void applyRowStyle(int position, TextView _tvItemId, TextView _tvhaschild, TextView _tvNama, TextView _tvKeterangan, TextView _tvcatatan, View _vGarisBawah, HashMap listItem) {
        _tvItemId.setText((CharSequence) listItem.get("itemId"));
        _tvhaschild.setText((CharSequence) listItem.get("haschild"));
        _tvNama.setText((CharSequence) listItem.get("nama"));
        _tvKeterangan.setText((CharSequence) listItem.get("keterangan"));
        _tvcatatan.setText((CharSequence) listItem.get("catatan"));

        // Rows alternate backgrounds by position: 0 and 2 get the even drawable, 1 and 3 the odd
        // one.
        if (isOddPosition(position)) {
            _vGarisBawah.setBackgroundResource(R.drawable.bg_list_odd);
        } else {
            _vGarisBawah.setBackgroundResource(R.drawable.bg_list_even);
        }
    }

    private void loadImageFromUrl(final String _url, final ImageView _imgGambar) {
        Glide.with(activity.getApplicationContext())
                .load(_url)
                .into(_imgGambar);
    }

    private void showNewBadge(ImageView _imgBaru, HashMap listItem) {
        //show menu item baru
        if (Objects.equals(listItem.get("baru"), "1")) {
            _imgBaru.setVisibility(View.VISIBLE);
        } else {
            _imgBaru.setVisibility(View.GONE);
        }
    }

    boolean isOddPosition(int position) {
        // Tests the lowest bit. For example, 5 & 1 = 1 gives odd and 4 & 1 = 0 gives even.
        return (position & 1) != 0;
    }

    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();
            // A null or empty query restores the full list rather than an empty result.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<HashMap<String, String>> filteredItems = new ArrayList<HashMap<String, String>>();

                // A row matches when the lowercased query appears in its lowercased nama or
                // keterangan. For example, "ban" matches "Bantuan".
                for (HashMap<String, String> item : (ArrayList<HashMap<String, String>>) items) {
                    // Search in nama OR keterangan
                    if (item.get("nama").toLowerCase().contains(constraint.toString().toLowerCase()) ||
                            item.get("keterangan").toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filteredItems.add(item);
                    }
                }
                results.count = filteredItems.size();
                results.values = filteredItems;
            } else {
                results.count = items.size();
                results.values = items;
            }
            return results;
        }
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter calls publishResults on the UI thread, so the visible list is swapped and
            // redrawn there.
            visibleItems = (ArrayList) results.values;
            notifyDataSetChanged();
        }
    }
}
