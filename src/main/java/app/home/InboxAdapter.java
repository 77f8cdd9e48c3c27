/*
 * Binds a list of string maps to rows of the list_adapter_inbox layout for a ListView through
 * BaseAdapter. getView reuses or inflates a row and fills its text views from the map at that
 * position. It then styles the row one of two ways: a centred "showmore" row, or a regular row
 * whose status label and background depend on the status value and the row's parity. Each adapter
 * keeps the inflater of the activity it was made for.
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

import com.quasarix.otoreport.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class InboxAdapter extends BaseAdapter {

    private final Activity activity;

    private final ArrayList items;
    private LayoutInflater inflater = null;

    public InboxAdapter(Activity a, ArrayList d) {
        activity = a;
        items = d;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Tests the lowest bit, so 3 gives true and 4 gives false; in two's complement a negative
     * value such as -3 also gives true.
     */
    boolean isOdd(int value) {
        return (value & 1) != 0;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the map stored there; row data is only read inside
        // getView.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row keeps every property an earlier getView call set on it, so both branches
        // below must set visibility, colours and layout rules themselves rather than rely on the
        // layout's defaults.
        View vi=convertView;
        if(convertView==null)
            vi = inflater.inflate(R.layout.list_adapter_inbox, null);


        TextView iddata = vi.findViewById(R.id.idinbox);
        TextView pesan = vi.findViewById(R.id.pesan);
        TextView tgl = vi.findViewById(R.id.tgl);
        TextView tglHeader = vi.findViewById(R.id.tglheader);
        TextView status = vi.findViewById(R.id.status);
        View backgroundLayer= vi.findViewById(R.id.background);

        backgroundLayer.setPadding(backgroundLayer.getPaddingLeft(), backgroundLayer.getPaddingTop(), backgroundLayer.getPaddingRight(),backgroundLayer.getPaddingBottom());

        String tanggal;
        String headerText = "";
        String timeText;
        // Every element of items must be a HashMap<String, String>; any other type fails this cast
        // with ClassCastException.
        HashMap<String, String> item = (HashMap<String, String>) items.get(position);

        // Setting all values in listview
        iddata.setText(item.get("idinbox"));
        pesan.setText(item.get("pesan"));
        tanggal = item.get("tanggal");
        // A missing "tanggal" key throws NullPointerException here rather than later inside split.
        Objects.requireNonNull(tanggal);
        // "tanggal" may hold two parts separated by '|'
        String[] tanggalParts = tanggal.split("\\|");
        // Worked cases: "A | B" trims to tgl "B" and a visible header "A". "A|" yields one part,
        // because split drops trailing empty strings, so the header is hidden and tgl shows "A".
        // "|B" yields two parts and a visible header with empty text.
        if(tanggalParts.length > 1){
            headerText = tanggalParts[0].trim();
            timeText = tanggalParts[1].trim();
            tglHeader.setVisibility(View.VISIBLE);
        }else{
            tglHeader.setVisibility(View.GONE);
            timeText = tanggalParts[0].trim();
        }
        tgl.setText(timeText);
        // In the single-part case headerText is still "", so the hidden header is also emptied and
        // shows no stale text from a reused row.
        tglHeader.setText(headerText);

        // Objects.equals makes a missing idinbox key fall through to the regular branch instead of
        // throwing.
        if (Objects.equals(item.get("idinbox"), "showmore")){
            status.setTextSize(17);
            status.setText(item.get("status"));
            status.setGravity(Gravity.CENTER);
            status.setGravity(Gravity.CENTER);
            status.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.white));
            status.setTypeface(null, Typeface.NORMAL);
            backgroundLayer.setBackgroundResource(R.drawable.round_background);
            RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) status.getLayoutParams();
            // The one-argument addRule turns the centring rules on; the regular branch turns them
            // off again with a subject of 0.
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            status.setLayoutParams(layoutParams);
        }else{
            // Only the exact strings "20" and "21" select R.string.N in name_portfolio colour. Any
            // other value, a missing key included, gets R.string.Y on the list_blue background.
            if(Objects.equals(item.get("status"), "20") || Objects.equals(item.get("status"), "21")){
                status.setText(R.string.N);
                status.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.name_portfolio));
                // Parity picks the drawable: position 3 is odd and gets list_evensingle, while
                // position 4 gets list_oddsingle.
                backgroundLayer.setBackgroundResource(isOdd(position) ? R.drawable.list_evensingle : R.drawable.list_oddsingle);
            }else{
                status.setText(R.string.Y);
                status.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.my_grey_dark1));
                backgroundLayer.setBackgroundResource(R.drawable.list_blue);
            }

            status.setTextSize(14);
            status.setGravity(Gravity.START);
            status.setTypeface(null, Typeface.BOLD);
            RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) status.getLayoutParams();
            // Removes centring that may remain from the last time this view showed a showmore row.
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,0);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL,0);
            status.setLayoutParams(layoutParams);
        }

        return vi;
    }
}
