/*
 * Displays a list of prizes, where each row is a HashMap whose "iddata", "kode", "nama" and "poin"
 * values fill four TextViews and whose "gambar" value names an image on the server. getView reuses
 * a recycled row when one is given, rebinds every field on each call, and loads the image through
 * Glide with a CircleTransform. getItem and getItemId both return the position, not the row map.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quasarix.otoreport.R;
import com.quasarix.otoreport.library.setting;

import transform.CircleTransform;

import java.util.ArrayList;
import java.util.HashMap;

public class PrizeAdapter extends BaseAdapter {
    setting appSettings;

    private final Activity activity;
    private final ArrayList items;
    /**
     * The inflater of the activity this adapter was made for.
     */
    private LayoutInflater inflater = null;

    public PrizeAdapter(Activity a, ArrayList d) {
        activity = a;
        items = d;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        appSettings = new setting(a.getApplicationContext());
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself. A caller that wants the row data must index into the list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {

        View vi = convertView;
        if (convertView == null) {
            // A new row is inflated only when none is recycled. With a null parent, the layout
            // params declared on the layout's root are not applied.
            vi = inflater.inflate(R.layout.prize_item, null);
        }
        TextView no = vi.findViewById(R.id.hid);
        TextView kode = vi.findViewById(R.id.hkode);
        TextView nama = vi.findViewById(R.id.hnama);
        TextView poin = vi.findViewById(R.id.hpoin);
        ImageView image = vi.findViewById(R.id.img);

        HashMap item = (HashMap) items.get(pos);
        // Each value is cast to CharSequence, so the maps must hold strings (or null) under these
        // keys.
        no.setText((CharSequence) item.get("iddata"));
        kode.setText((CharSequence) item.get("kode"));
        nama.setText((CharSequence) item.get("nama"));
        poin.setText ((CharSequence) item.get("poin"));

        // === LOAD IMAGE PAKAI GLIDE ===
        String imgUrl = setting.serverUrl + "images/hadiah/" + item.get("gambar");
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(activity).load(imgUrl)
                .transform(new CircleTransform())
                .into(image);


        return vi;
    }
}
