/*
 * Binds a list of string maps to message rows. Each row shows the id, the message text, a date and
 * time split from one field, and a status label. A row whose iddata is showmore is drawn as a
 * centred yellow button; other rows get a pending or failed label from the status code. ListView
 * reuses row views, so the non-showmore branch undoes the centring, size and style that the
 * showmore branch applies.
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

public class MessageListAdapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList items;
    private LayoutInflater inflater=null;

    public MessageListAdapter(Activity a, ArrayList data) {
        this.activity = a;
        this.items = data;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    boolean isAlternateRow(int position){
        return (position & 1) != 0; //Если младший бит числа установлен, то число нечётное
    }

    public int getCount() {
        return items.size();
    }

    /**
     * Returns the index, not the row map.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if(vi == null)
            vi = inflater.inflate(R.layout.list_rowpesan, null);

        TextView iddata = vi.findViewById(R.id.iddata);
        TextView nominalpesan = vi.findViewById(R.id.nominalpesan);
        TextView status = vi.findViewById(R.id.status);
        TextView waktu = vi.findViewById(R.id.waktu);
        TextView tanggal = vi.findViewById(R.id.tanggal);
        View linebase = vi.findViewById(R.id.linebase);

        linebase.setPadding(linebase.getPaddingLeft(),linebase.getPaddingTop(),linebase.getPaddingRight(),linebase.getPaddingBottom());

        // Each element must be a HashMap of strings; any other type fails this cast at runtime.
        HashMap<String, String> item = (HashMap<String, String>) items.get(position);

        String tanggaltext = "",waktutext = "";

        iddata.setText(item.get("iddata"));
        nominalpesan.setText(item.get("pesan"));

        String timestamp = item.get("tanggal");
        // With assertions off, as is usual on Android, a missing tanggal key instead throws
        // NullPointerException at split.
        assert timestamp != null;

        // split takes a regex, so the bar is escaped; "A | B" gives date A and time B, while a
        // value without a bar hides the date view and shows the whole value as the time.
        String[] datetime = timestamp.split("\\|");
        if(datetime.length > 1){
            tanggaltext = datetime[0].trim();
            waktutext = datetime[1].trim();
            tanggal.setVisibility(View.VISIBLE);
        }else{
            tanggal.setVisibility(View.GONE);
            waktutext = datetime[0].trim();
        }

        waktu.setText(waktutext);
        tanggal.setText(tanggaltext);

        //agar more dibuat seperti tombol di tengah
        if (Objects.equals(item.get("iddata"), "showmore")) {
            // Text size 17 here and 14 below are scaled-pixel values set on every bind, so a
            // recycled view never keeps the other branch's size.
            status.setTextSize(17);
            status.setText(item.get("status"));
            status.setGravity(Gravity.CENTER);
            status.setGravity(Gravity.CENTER);
            status.setTextColor(ContextCompat.getColor(activity, R.color.StdweiredYellowColor3));
            status.setTypeface(null, Typeface.NORMAL);

            linebase.setBackgroundResource(R.drawable.badgeyellowround);

            // The cast requires the status view's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) status.getLayoutParams();
            p.addRule(RelativeLayout.CENTER_HORIZONTAL);
            p.addRule(RelativeLayout.CENTER_VERTICAL);
            status.setLayoutParams(p);
        }else{
            int textColorRes;
            // Status 20 or 21 gives the pending label with a striped background and MiniAQIgood
            // text; any other value, including a missing one, gives the failed label on the
            // warning background with ReddishOrange.
            if(Objects.equals(item.get("status"), "20") || Objects.equals(item.get("status"), "21")){
                status.setText(R.string.label_pendhistransaksi);

                int background = (isAlternateRow(position)) ? R.drawable.basegreyshadingtwo : R.drawable.basegreyshading;
                linebase.setBackgroundResource(background);
                textColorRes = R.color.MiniAQIgood;
            }else{
                status.setText(R.string.notif_title_transaksigagal1);
                linebase.setBackgroundResource(R.drawable.badgewarnin);
                textColorRes = R.color.ReddishOrange;
            }
            status.setTextColor(ContextCompat.getColor(activity, textColorRes));
            status.setTextSize(14);
            status.setGravity(Gravity.START);
            status.setTypeface(null, Typeface.BOLD);

            // A rule value of 0 removes the centring rules that a showmore row may have left on
            // this recycled view.
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) status.getLayoutParams();
            p.addRule(RelativeLayout.CENTER_HORIZONTAL,0);
            p.addRule(RelativeLayout.CENTER_VERTICAL,0);

            status.setLayoutParams(p);
        }

        return vi;
    }
}
