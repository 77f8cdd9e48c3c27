/*
 * Binds a list of string maps to account rows for a ListView. Each row shows the iddata, setkiri
 * and setkanan values, and getView colours the right-hand text from the row's iddata and colortext
 * keys. The list given to the constructor is kept by reference and read on every getCount and
 * getView call, so changes show once the adapter is refreshed. Backgrounds alternate by position
 * parity.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quasarix.otoreport.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class AccountListAdapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList items;
    private LayoutInflater inflater=null;
    /**
     * Holds the background chosen by the latest getView call; it is rewritten on each call before
     * use.
     */
    int backgroundRes;

    public AccountListAdapter(Activity a, ArrayList data) {
        this.activity = a;
        this.items = data;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * Tests the lowest bit, so position 3 gives true and position 4 gives false.
     */
    boolean isAlternateRow(int position){
        return (position & 1) != 0; //Если младший бит числа установлен, то число нечётное
    }

    public int getCount() {
        return items.size();
    }

    /**
     * Returns the index itself rather than the row's map, so callers must go to the list for row
     * data.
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
            vi = inflater.inflate(R.layout.list_rowakun, null);
        // A recycled convertView keeps its previous row's colour, so every branch below sets the
        // right-hand text colour again.
        TextView iddata = vi.findViewById(R.id.iddata);
        TextView setkiri = vi.findViewById(R.id.setkiri);
        TextView setkanan = vi.findViewById(R.id.setkanan);
        View linebase = vi.findViewById(R.id.linebase);

        // Getting list items
        HashMap<String, String> item = (HashMap<String, String>) items.get(position);

        // Setting all values in listview
        iddata.setText(item.get("iddata"));
        setkiri.setText(item.get("setkiri"));
        setkanan.setText(item.get("setkanan"));

        if (Objects.equals(item.get("iddata"), "klaimreff")) {
            setkanan.setTextColor(ContextCompat.getColor(activity, R.color.BlueDragonflyColor));
            // For the klaimreff row the map's text is replaced by a fixed string resource.
            setkanan.setText(R.string.labelreport);
        }else if (Objects.equals(item.get("iddata"), "statusakun")) {  //statusakun
            if (Objects.equals(item.get("colortext"), "-")) {
                setkanan.setTextColor(ContextCompat.getColor(activity, R.color.StdBlackColor));
            }else if (Objects.equals(item.get("colortext"), "#19862e")) {   //hijau tetap
                setkanan.setTextColor(ContextCompat.getColor(activity, R.color.MiniAQIgood));
            }else if (Objects.equals(item.get("colortext"), "#236ca6")) {   //biru tetap
                setkanan.setTextColor(ContextCompat.getColor(activity, R.color.BlueDragonflyColor));
            }else if (Objects.equals(item.get("colortext"), "#b53939")) {   //merah tetap
                setkanan.setTextColor(ContextCompat.getColor(activity, R.color.ReddishOrange));
            }else{
                // Any other colortext value goes to Color.parseColor, which throws
                // IllegalArgumentException unless it is a colour string such as #RRGGBB.
                setkanan.setTextColor(Color.parseColor(item.get("colortext")));
            }
        } else{
            setkanan.setTextColor(ContextCompat.getColor(activity, R.color.StdBlackColor));
        }

        // Odd positions get basegreyshading and even ones basegreyshadingtwo; position 0 counts as
        // even.
        if (isAlternateRow(position)) {
            backgroundRes = R.drawable.basegreyshading;
        }else{
            backgroundRes = R.drawable.basegreyshadingtwo;
        }
        linebase.setBackgroundResource(backgroundRes);

        return vi;
    }
}
