/*
 * Displays a list of maps in list_schedule_row rows. getView fills the text views from the keys
 * jenisjadwal, pesancp, keterangan, waktujadwal and iddata, and turns the status code into a
 * string-resource label and colour. It then styles the row either as a centered show-more button
 * or as a normal entry on alternating backgrounds. Both branches set the same properties of
 * jenisjadwal and main, so a recycled convertView ends up styled for its current item.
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

public class ScheduleListAdapter extends BaseAdapter {

    private final Activity activity;
    private final ArrayList items;
    private LayoutInflater inflater = null;

    public ScheduleListAdapter(Activity a, ArrayList data) {
        activity = a;
        items = data;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Bit test on parity: 5 & 1 = 1, so position 5 counts as odd.
     */
    boolean isOddRow(int position){
        return (position & 1) != 0;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        // Returns the position, not the map.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if (convertView == null)
            vi = inflater.inflate(R.layout.list_schedule_row, null);
        TextView jenisjadwal = vi.findViewById(R.id.jenisjadwal);
        TextView pesancp = vi.findViewById(R.id.pesancp);
        TextView keterangan = vi.findViewById(R.id.keterangan);
        TextView status = vi.findViewById(R.id.status);
        TextView waktujadwal = vi.findViewById(R.id.waktujadwal);
        TextView iddata = vi.findViewById(R.id.iddata);
        View main = vi.findViewById(R.id.main);

        HashMap item;
        item = (HashMap) items.get(position);

        main.setPadding(main.getPaddingLeft(),main.getPaddingTop(),main.getPaddingRight(),main.getPaddingBottom());

        jenisjadwal.setText((CharSequence) item.get("jenisjadwal"));
        pesancp.setText((CharSequence) item.get("pesancp"));
        keterangan.setText((CharSequence) item.get("keterangan"));
        waktujadwal.setText((CharSequence) item.get("waktujadwal"));
        iddata.setText((CharSequence) item.get("iddata"));

        // Status "1" shows success in green. Status "8" shows scheduled and "9" shows sending,
        // both in red. An empty string gives a blank label in red. Any other value, including a
        // missing key, shows failed in red_red.
        if(Objects.equals(item.get("status"), "1")){
            status.setText(activity.getString(R.string.success));
            status.setTextColor(ContextCompat.getColor(activity, R.color.green));
        } else if (Objects.equals(item.get("status"), "8")){
            status.setText(activity.getString(R.string.scheduled));
            status.setTextColor(ContextCompat.getColor(activity, R.color.red));
        } else if (Objects.equals(item.get("status"), "9")){
            status.setText(activity.getString(R.string.sending));
            status.setTextColor(ContextCompat.getColor(activity, R.color.red));
        } else if (Objects.equals(item.get("status"), "")){
            status.setText("");
            status.setTextColor(ContextCompat.getColor(activity, R.color.red));
        } else {
            status.setText(activity.getString(R.string.failed));
            status.setTextColor(ContextCompat.getColor(activity, R.color.red_red));
        }

        // The show-more row reuses jenisjadwal as its centered white caption on a button_style4
        // background.
        if(Objects.equals(item.get("iddata"), "showmore")){


            jenisjadwal.setGravity(Gravity.CENTER);
            jenisjadwal.setGravity(Gravity.CENTER);
            jenisjadwal.setTextColor(ContextCompat.getColor(activity, R.color.white));
            jenisjadwal.setTypeface(null, Typeface.NORMAL);
            main.setBackgroundResource(R.drawable.button_style4);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)jenisjadwal.getLayoutParams();
            // These calls set the centering rules; the normal branch passes 0 to clear them again
            // when the view is reused.
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            jenisjadwal.setLayoutParams(layoutParams);

        } else {


            // Parity picks the background: position 2 gets button_style2 and position 5 gets
            // button_style3.
            main.setBackgroundResource(isOddRow(position) ? R.drawable.button_style3 : R.drawable.button_style2);

            jenisjadwal.setTextColor(ContextCompat.getColor(activity, R.color.green));
            // Normal rows restore the bold green text that the show-more branch replaced with
            // plain white.
            jenisjadwal.setTypeface(null, Typeface.BOLD);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)jenisjadwal.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            jenisjadwal.setLayoutParams(layoutParams);
        }

        return vi;
    }
}
