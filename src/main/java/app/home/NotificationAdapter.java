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
    private final ArrayList items;
    private LayoutInflater inflater=null;

    public NotificationAdapter(Activity a, ArrayList d) {
        activity = a;
        items = d;
        inflater = (LayoutInflater)activity.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
    }
    boolean isAlternateRow(int position) {
        return (position & 1) != 0;
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public android.view.View getView(int position, android.view.View convertView, ViewGroup parent) {
        android.view.View vi = convertView;
        if (convertView == null)
            vi = inflater.inflate(R.layout.notificationrow, null);

        TextView setkey = (TextView) vi.findViewById(R.id.notiket);
        TextView setident = (TextView) vi.findViewById(R.id.ididental);
        TextView setjudul = (TextView) vi.findViewById(R.id.jdljdl);
        TextView setteks = (TextView) vi.findViewById(R.id.tekstesan);
        TextView settime = (TextView) vi.findViewById(R.id.txwaktu);
        android.view.View warna = vi.findViewById(R.id.warna);
        TextView setkiri = (TextView) vi.findViewById(R.id.lab1);
        TextView stsbread = (TextView) vi.findViewById(R.id.stsbaca);

        // Pilih id : parent, key dan value dlm list items
        HashMap<String, String> ph_id = (HashMap<String, String>) items.get(position);
        String myidnotif = ph_id.get("status");
        String mybaca = ph_id.get("dibaca");
        // Set Padding Ikon Status
        warna.setPadding(warna.getPaddingLeft(), warna.getPaddingTop(), warna.getPaddingRight(), warna.getPaddingBottom());

        setkey.setText(ph_id.get("notiket"));
        setident.setText(ph_id.get("idtiketcp"));
        setjudul.setText(ph_id.get("judul"));
        setteks.setText(ph_id.get("isipesan"));
        settime.setText(ph_id.get("waktu"));
        setkiri.setText(ph_id.get("iddata"));

        // Baris "showmore": teks di tengah
        if (Objects.equals(ph_id.get("iddata"), "showmore")) {
            setkey.setGravity(Gravity.CENTER);
            setkey.setGravity(Gravity.CENTER);
            setkey.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.textbluesolid));
            setkey.setTypeface(null, Typeface.NORMAL);
            warna.setBackgroundResource(R.drawable.border_classicmini3);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) setkey.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            setkey.setLayoutParams(layoutParams);
            stsbread.setText("");
        }else{

            // cek status baca dari status tiket
            int backgroundRes = 0;
            if (myidnotif != null) {
                backgroundRes = isAlternateRow(position) ? R.drawable.border_classicmini : R.drawable.border_classic_withoutmarginonly;
                if (myidnotif.equals("0")) {
                    stsbread.setText("("+activity.getString(R.string.solvednotif)+")");
                    stsbread.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.oodogreen));
                } else if (myidnotif.equals("2")) {
                    stsbread.setText("("+activity.getString(R.string.onprogressnotif)+")");
                    stsbread.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.loadingcolor1));
                } else if (myidnotif.equals("3")) {
                    stsbread.setText("("+activity.getString(R.string.canceledtiketnotif)+")");
                    stsbread.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.odoblack));
                } else {
                    if (Objects.equals(mybaca, "0")) {
                        stsbread.setText("("+activity.getString(R.string.unreadnotif)+")");
                        backgroundRes = R.drawable.boolborder;
                        stsbread.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.odoredsolid));
                    } else {
                        stsbread.setText("("+activity.getString(R.string.readnotif)+")");
                        stsbread.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.odoblack));
                    }
                }
            } else {
                backgroundRes = R.drawable.border_onlybold;
                stsbread.setText("");
                stsbread.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.odoblack));
            }

            warna.setBackgroundResource(backgroundRes);

            // bold text
            setkey.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.odoblack));
            setkey.setGravity(Gravity.START);
            setkey.setTypeface(null, Typeface.BOLD);

            // Menyesuaikan posisi baris notif

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) setkey.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            setkey.setLayoutParams(layoutParams);

        }


        return vi;
    }
}
