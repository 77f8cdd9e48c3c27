/*
 * Binds a list of string maps to status rows with id, code, time, status and amount. A row whose
 * iddata is showmore turns the code view into a centred yellow button. Other rows colour and
 * weight the status text by its value and stripe the background by position. The non-showmore
 * branch resets the code view's colour, gravity, typeface and layout rules, because ListView hands
 * back recycled rows.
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

public class StatusListAdapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList items;
    private LayoutInflater inflater=null;

    public StatusListAdapter(Activity a, ArrayList data) {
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

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * convertView, when given, is reused as is, so every property changed in one branch must be
     * set again in the other.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if(vi == null)
            vi = inflater.inflate(R.layout.list_rowtrh, null);
        View linebase = vi.findViewById(R.id.linebase);

        linebase.setPadding(linebase.getPaddingLeft(),linebase.getPaddingTop(),linebase.getPaddingRight(),linebase.getPaddingBottom());

        TextView iddata = vi.findViewById(R.id.iddata);
        TextView kode = vi.findViewById(R.id.kode);
        TextView waktu = vi.findViewById(R.id.waktu);
        TextView status = vi.findViewById(R.id.status);
        TextView jumlah = vi.findViewById(R.id.jumlah);

        // Getting list items
        HashMap<String, String> item = (HashMap<String, String>) items.get(position);

        // Setting all values in listview
        iddata.setText(item.get("iddata"));
        // Missing keys give null, which setText shows as empty text.
        kode.setText(item.get("kode"));
        waktu.setText(item.get("waktu"));
        status.setText(item.get("status"));
        jumlah.setText(item.get("jumlah"));

        //agar more dibuat seperti tombol di tengah
        if (Objects.equals(item.get("iddata"), "showmore")) { //ada
            kode.setGravity(Gravity.CENTER);
            kode.setGravity(Gravity.CENTER);
            kode.setTextColor(ContextCompat.getColor(activity, R.color.StdweiredYellowColor3));
            kode.setTypeface(null, Typeface.NORMAL);
            linebase.setBackgroundResource(R.drawable.badgeyellowround);

            // The cast requires the code view's parent to be a RelativeLayout; adding both centre
            // rules places the view in the middle of the row.
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) kode.getLayoutParams();
            p.addRule(RelativeLayout.CENTER_HORIZONTAL);
            p.addRule(RelativeLayout.CENTER_VERTICAL);
            kode.setLayoutParams(p);

        }else{
            // Matching is exact and case-sensitive: Open gives bold MiniAQIgood text, Cancel gives
            // bold ReddishOrange, and anything else, including open or a missing status, gives
            // normal StdBlackColor.
            if (Objects.equals(item.get("status"), "Open")) {
                status.setTextColor(ContextCompat.getColor(activity, R.color.MiniAQIgood));
                status.setTypeface(null, Typeface.BOLD);
            }else if (Objects.equals(item.get("status"), "Cancel")) {
                status.setTextColor(ContextCompat.getColor(activity, R.color.ReddishOrange));
                status.setTypeface(null, Typeface.BOLD);
            }else {//ok
                status.setTextColor(ContextCompat.getColor(activity, R.color.StdBlackColor));
                status.setTypeface(null, Typeface.NORMAL);
            }

            // Odd positions get basegreyshadingtwo and even ones basegreyshading, so position 0
            // uses basegreyshading.
            linebase.setBackgroundResource(isAlternateRow(position) ? R.drawable.basegreyshadingtwo : R.drawable.basegreyshading);

            // Undoes the showmore styling that a recycled view may carry.
            kode.setTextColor(ContextCompat.getColor(activity, R.color.StdBlackColor));
            kode.setGravity(Gravity.START);
            kode.setTypeface(null, Typeface.BOLD);

            // Passing 0 as the rule value removes the centre rules added by the showmore branch.
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) kode.getLayoutParams();
            p.addRule(RelativeLayout.CENTER_HORIZONTAL,0);
            p.addRule(RelativeLayout.CENTER_VERTICAL,0);

            kode.setLayoutParams(p);
        }
        return vi;
    }
}
