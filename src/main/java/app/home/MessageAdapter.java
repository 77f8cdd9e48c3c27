/*
 * List adapter that renders message rows from maps holding iddata, pesan, tanggal and status. A
 * row whose iddata is showmore is drawn as a centred grey prompt. Any other row shows success or
 * failure according to its status code, and success rows alternate between two backgrounds by
 * position. Because views are recycled, each branch resets the text size, gravity, typeface and
 * centring rules that the other branch sets.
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

public class MessageAdapter extends BaseAdapter {
    private final ArrayList items;
    private final Activity activity;
    private LayoutInflater inflater = null;

    public MessageAdapter(Activity activity, ArrayList list) {
        this.activity = activity;
        items = list;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Tests the lowest bit: 5 gives true and 4 gives false, and it also works for negative
     * numbers.
     */
    boolean isOdd(final int n) {
        return (n & 1) != 0;
    }

    public int getCount() {
        return items.size();
    }

    /**
     * Returns the position itself, not the row's map, so callers that need the data must read the
     * list directly.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View v = convertView;
        // Inflates only when no recycled view is given. Child views are looked up again on every
        // call because no holder is cached.
        if (convertView == null) {
            v = inflater.inflate(R.layout.list_item_message, null);
        }
        TextView iddata = v.findViewById(R.id.data);
        TextView pesan = v.findViewById(R.id.message);
        TextView dateView = v.findViewById(R.id.tanggal);
        TextView timeView = v.findViewById(R.id.tanggal_s);
        TextView status = v.findViewById(R.id.status);
        View layout = v.findViewById(R.id.linearMessage);
        layout.setPadding(layout.getPaddingLeft(), layout.getPaddingTop(), layout.getPaddingRight(), layout.getPaddingBottom());
        // Each list element must be a HashMap of strings; any other type throws ClassCastException
        // here.
        HashMap<String, String> item = (HashMap) items.get(position);
        iddata.setText(item.get("iddata"));
        pesan.setText(item.get("pesan"));
        // The value is split on a literal pipe. A|B shows A in the date view and B in the time
        // view, while a value without a pipe hides the date view and shows the whole trimmed text
        // as the time.
        String[] parts = item.get("tanggal").split("\\|");
        String datePart = "";
        if (parts.length > 1) {
            datePart = parts[0].trim();
            parts[0] = parts[1].trim();
            dateView.setVisibility(View.VISIBLE);
        } else {
            dateView.setVisibility(View.GONE);
            parts[0] = parts[0].trim();
        }
        timeView.setText(parts[0]);
        dateView.setText(datePart);
        if (Objects.equals(item.get("iddata"), "showmore")) {
            status.setTextSize(17);
            status.setText(item.get("status"));
            status.setGravity(Gravity.CENTER);
            status.setGravity(Gravity.CENTER);
            status.setTextColor(ContextCompat.getColor(activity, R.color.greyDark));
            status.setTypeface(null, Typeface.NORMAL);
            layout.setBackgroundResource(R.drawable.template1_information_bg);
            // The centring rules added here are cleared with 0 in the other branch, because a
            // recycled view may still carry them.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) status.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            status.setLayoutParams(layoutParams);
        } else {
            // Status 20 or 21 counts as success; any other value, including a missing one, is
            // shown as failed.
            if (Objects.equals(item.get("status"), "20") || Objects.equals(item.get("status"), "21")) {
                status.setText(R.string.berhasil);
                // Odd positions use the first success background and even positions the second,
                // while failed rows always use one background.
                layout.setBackgroundResource((isOdd(position)) ? R.drawable.template1_message_success_bg : R.drawable.template1_message_success2_bg);
                status.setTextColor(ContextCompat.getColor(activity, R.color.green));
            } else {
                status.setText(R.string.gagal);
                status.setTextColor(ContextCompat.getColor(activity, R.color.InRed));
                layout.setBackgroundResource(R.drawable.template1_message_failed_bg);
            }
            status.setTextSize(14);
            status.setGravity(Gravity.START);
            status.setTypeface(null, Typeface.BOLD);
            // Passing 0 removes the centring rules so a view recycled from a showmore row aligns
            // to the start again.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) status.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            status.setLayoutParams(layoutParams);
        }
        return v;
    }
}
