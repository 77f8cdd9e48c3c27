/*
 * Backs a ListView of notification rows built from string maps. getView reuses or inflates a row,
 * copies six text fields from the map, then styles the row one of two ways. A "showmore" row
 * centres its first text and uses a fixed background. Any other row takes its status label, label
 * colour and background from the "status" and "dibaca" values and the row's parity, and clears any
 * centring a reused showmore row may have left.
 */
package app.home;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasarix.otoreport.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class NotificationAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * Raw list of HashMap<String, String>; besides the six texts, each map supplies "status" and
     * "dibaca".
     */
    private final ArrayList items;
    private LayoutInflater inflater=null;

    public NotificationAdapter(Activity a, ArrayList d) {
        activity = a;
        items = d;
        inflater = (LayoutInflater)activity.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
    }
    boolean isAlternateRow(int position) {
        // Odd positions (1, 3, 5) are alternate rows and get the striped background.
        return (position & 1) != 0;
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Gives back the position rather than the row map.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public android.view.View getView(int position, android.view.View convertView, ViewGroup parent) {
        android.view.View vi = convertView;
        // A reused row keeps the layout rules, colours and gravity of the row it last showed,
        // which is why both branches below set them again.
        if (convertView == null)
            vi = inflater.inflate(R.layout.notificationrow, null);

        TextView notiket = vi.findViewById(R.id.notiket);
        TextView idtiketcp = vi.findViewById(R.id.ididental);
        TextView judul = vi.findViewById(R.id.jdljdl);
        TextView isipesan = vi.findViewById(R.id.tekstesan);
        TextView waktu = vi.findViewById(R.id.txwaktu);
        android.view.View warna = vi.findViewById(R.id.warna);
        TextView iddata = vi.findViewById(R.id.lab1);
        TextView stsbaca = vi.findViewById(R.id.stsbaca);

        // Pilih id : parent, key dan value dlm list items
        HashMap<String, String> item = (HashMap<String, String>) items.get(position);
        // status decides the label: a null status gets a bold border and no label.
        String ticketStatus = item.get("status");
        String dibaca = item.get("dibaca");
        // Set Padding Ikon Status
        warna.setPadding(warna.getPaddingLeft(), warna.getPaddingTop(), warna.getPaddingRight(), warna.getPaddingBottom());

        // All six texts are set before branching; a missing key shows as empty text.
        notiket.setText(item.get("notiket"));
        idtiketcp.setText(item.get("idtiketcp"));
        judul.setText(item.get("judul"));
        isipesan.setText(item.get("isipesan"));
        waktu.setText(item.get("waktu"));
        iddata.setText(item.get("iddata"));

        // Baris "showmore": teks di tengah
        if (Objects.equals(item.get("iddata"), "showmore")) {
            notiket.setGravity(Gravity.CENTER);
            notiket.setGravity(Gravity.CENTER);
            notiket.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.textbluesolid));
            notiket.setTypeface(null, Typeface.NORMAL);
            warna.setBackgroundResource(R.drawable.border_classicmini3);
            // Requires the first text view to sit in a RelativeLayout; otherwise this cast throws
            // ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) notiket.getLayoutParams();
            // Centres the text in its parent both ways; the other branch removes these rules
            // again.
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            notiket.setLayoutParams(layoutParams);
            stsbaca.setText("");
        }else{

            // cek status baca dari status tiket
            int backgroundRes = 0;
            // A non-null status starts from the parity stripe: position 4 gets
            // border_classic_withoutmarginonly and position 5 gets border_classicmini.
            if (ticketStatus != null) {
                backgroundRes = isAlternateRow(position) ? R.drawable.border_classicmini : R.drawable.border_classic_withoutmarginonly;
                // "0", "2" and "3" each map to a fixed label and colour; any other status falls
                // through to the read state taken from "dibaca".
                if (ticketStatus.equals("0")) {
                    stsbaca.setText("("+activity.getString(R.string.solvednotif)+")");
                    stsbaca.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.oodogreen));
                } else if (ticketStatus.equals("2")) {
                    stsbaca.setText("("+activity.getString(R.string.onprogressnotif)+")");
                    stsbaca.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.loadingcolor1));
                } else if (ticketStatus.equals("3")) {
                    stsbaca.setText("("+activity.getString(R.string.canceledtiketnotif)+")");
                    stsbaca.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.odoblack));
                } else {
                    // Only an exact "dibaca" of "0" counts as unread, and it replaces the stripe
                    // with boolborder; null or any other value shows as read. Example: status "1"
                    // with dibaca "0" at position 5 shows the unread label on boolborder.
                    if (Objects.equals(dibaca, "0")) {
                        stsbaca.setText("("+activity.getString(R.string.unreadnotif)+")");
                        backgroundRes = R.drawable.boolborder;
                        stsbaca.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.odoredsolid));
                    } else {
                        stsbaca.setText("("+activity.getString(R.string.readnotif)+")");
                        stsbaca.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.odoblack));
                    }
                }
            } else {
                // No status: bold border, empty label, default colour.
                backgroundRes = R.drawable.border_onlybold;
                stsbaca.setText("");
                stsbaca.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.odoblack));
            }

            warna.setBackgroundResource(backgroundRes);

            // bold text
            notiket.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.odoblack));
            // Undoes the showmore styling a reused view may carry.
            notiket.setGravity(Gravity.START);
            notiket.setTypeface(null, Typeface.BOLD);

            // Menyesuaikan posisi baris notif

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) notiket.getLayoutParams();
            // Passing 0 as the subject clears each rule, so a row that last showed showmore is no
            // longer centred.
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            notiket.setLayoutParams(layoutParams);

        }


        return vi;
    }
}
