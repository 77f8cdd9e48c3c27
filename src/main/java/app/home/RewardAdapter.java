/*
 * Fills rows of the list_adapter_reward_history layout from a list of string maps for a
 * BaseAdapter-backed list. getView reuses or inflates a row, copies five map values into its text
 * views, then draws either a centred "showmore" row or a regular row. In a regular row, the
 * "selesai" value picks the colour of the keterangan text and, for "0", a list_danger background.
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

public class RewardAdapter extends BaseAdapter {

    private final Activity activity;

    private final ArrayList items;
    private LayoutInflater inflater = null;

    public RewardAdapter(Activity a, ArrayList d) {
        activity = a;
        items = d;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Lowest-bit test: 1 and 3 are odd, 0 and 2 are not.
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
        // Returns the position itself rather than the map at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi=convertView;
        if(convertView==null)
            vi = inflater.inflate(R.layout.list_adapter_reward_history, null);

        TextView hadiah = vi.findViewById(R.id.hadiah);
        TextView keterangan = vi.findViewById(R.id.keterangan);
        TextView tgl_tukar = vi.findViewById(R.id.tgl_tukar);
        TextView kodedata = vi.findViewById(R.id.kodedata);
        TextView poin = vi.findViewById(R.id.poin);
        View backgroundLayer= vi.findViewById(R.id.background);

        HashMap<String, String> item = (HashMap<String, String>) items.get(position);

        // This is null when the "selesai" key is absent; the branches below check for null before
        // comparing.
        String finishedStatus = item.get("selesai");

        backgroundLayer.setPadding(backgroundLayer.getPaddingLeft(), backgroundLayer.getPaddingTop(), backgroundLayer.getPaddingRight(),backgroundLayer.getPaddingBottom());

        // Setting all values in listview
        hadiah.setText(item.get("hadiah"));
        tgl_tukar.setText(item.get("tgl_tukar"));
        poin.setText(item.get("poin"));
        kodedata.setText(item.get("kodedata"));
        keterangan.setText(item.get("keterangan"));

        // The showmore marker is read from kodedata; the map's hadiah text is still shown, now
        // centred and in white.
        if (Objects.equals(item.get("kodedata"), "showmore")) {

            hadiah.setGravity(Gravity.CENTER);
            hadiah.setGravity(Gravity.CENTER);
            hadiah.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.white));
            hadiah.setTypeface(null, Typeface.NORMAL);
            backgroundLayer.setBackgroundResource(R.drawable.round_background);
            RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) hadiah.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            hadiah.setLayoutParams(layoutParams);
        } else {

            int textColorRes;
            // "0" gives red_box text on list_danger for every row. "1" gives name_portfolio and
            // anything else, null included, gives my_grey_dark1; both of these use the parity
            // background.
            if(finishedStatus != null && finishedStatus.equals("0")){
                textColorRes = R.color.red_box;
                backgroundLayer.setBackgroundResource(R.drawable.list_danger);
            }
            else if(finishedStatus != null && finishedStatus.equals("1")){
                textColorRes = R.color.name_portfolio;
                // Resource 0 removes the background, so position 0 gets list_oddsingle and
                // position 1 gets no drawable at all.
                backgroundLayer.setBackgroundResource(isOdd(position) ? 0 : R.drawable.list_oddsingle);
            }
            else{
                textColorRes = R.color.my_grey_dark1;
                backgroundLayer.setBackgroundResource(isOdd(position) ? 0 : R.drawable.list_oddsingle);
            }

            // textColorRes holds a colour resource id; it is passed to ContextCompat.getColor together with the
            // activity.
            keterangan.setTextColor(androidx.core.content.ContextCompat.getColor(activity, textColorRes));

            hadiah.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.name_listing1));
            hadiah.setTypeface(null, Typeface.BOLD);
            RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) hadiah.getLayoutParams();
            // Removes centring that a reused view may keep from an earlier showmore row, so
            // regular rows lay out from the layout's other rules.
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,0);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL,0);
            hadiah.setLayoutParams(layoutParams);
        }

        return vi;
    }
}
