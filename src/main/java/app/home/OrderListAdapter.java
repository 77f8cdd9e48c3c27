/*
 * Binds string maps to rows of the list_adapter_order_list layout in a BaseAdapter list and
 * follows the same three-way styling as OrderAdapter. A row whose iddata is "showmore" shows only
 * its centred kode text. Rows whose jenis is "outbox" are aligned to the start edge with a
 * chat_delete bubble. All other rows are aligned to the end edge, and their bubble and the isinya2
 * block depend on whether status is "9". Row views are reused, so each branch resets the
 * visibility, gravity and alignment rules it depends on.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasarix.otoreport.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class OrderListAdapter extends BaseAdapter {

    private final Activity activity;

    private final ArrayList items;
    /**
     * The inflater of the activity this adapter was made for.
     */
    private LayoutInflater inflater = null;

    public OrderListAdapter(Activity a, ArrayList d) {
        activity = a;
        items = d;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Gives back the position index rather than the map at that index.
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
            vi = inflater.inflate(R.layout.list_adapter_order_list, null);


        TextView iddata = vi.findViewById(R.id.iddata);
        TextView tgl = vi.findViewById(R.id.infotgl);
        TextView pesan = vi.findViewById(R.id.isipesan);
        TextView kode = vi.findViewById(R.id.kode);
        LinearLayout isinya = vi.findViewById(R.id.isinya);
        LinearLayout bubble = vi.findViewById(R.id.pesan);
        View backgroundLayer= vi.findViewById(R.id.background);

        backgroundLayer.setPadding(backgroundLayer.getPaddingLeft(), backgroundLayer.getPaddingTop(), backgroundLayer.getPaddingRight(),backgroundLayer.getPaddingBottom());

        // A non-HashMap element throws ClassCastException here, before any text is set.
        HashMap<String, String> item = (HashMap<String, String>) items.get(position);

        // Setting all values in listview
        iddata.setText(item.get("iddata"));
        tgl.setText(item.get("tgl"));
        pesan.setText(item.get("pesan"));


        // The check uses Objects.equals, so rows without an iddata key are treated as messages.
        if (Objects.equals(item.get("iddata"), "showmore")) {

            kode.setGravity(Gravity.CENTER);
            kode.setText(item.get("kode"));
            kode.setGravity(Gravity.CENTER);
            kode.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.white));
            kode.setTypeface(null, Typeface.NORMAL);
            backgroundLayer.setBackgroundResource(R.drawable.round_background);
            RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) kode.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            kode.setLayoutParams(layoutParams);
            // kode becomes the only visible block; the message branch hides it again and shows
            // isinya.
            kode.setVisibility(View.VISIBLE);
            isinya.setVisibility(View.GONE);
        }
        else{

            kode.setVisibility(View.GONE);
            isinya.setVisibility(View.VISIBLE);

            // Any jenis other than exactly "outbox", a missing one included, takes the
            // right-aligned path.
            if(Objects.equals(item.get("jenis"), "outbox")){
                LinearLayout isinya2 = vi.findViewById(R.id.isinya2);
                isinya2.setVisibility(View.GONE);
                bubble.setBackgroundResource(R.drawable.chat_delete);
                LinearLayout.LayoutParams layoutParams2= (LinearLayout.LayoutParams) bubble.getLayoutParams();
                layoutParams2.gravity = Gravity.START;
                bubble.setLayoutParams(layoutParams2);

                RelativeLayout.LayoutParams layoutParams3= (RelativeLayout.LayoutParams) isinya.getLayoutParams();
                // ALIGN_PARENT_RIGHT must be removed before ALIGN_PARENT_LEFT is set, because a
                // reused right-aligned row still carries it.
                layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,0);
                layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                isinya.setLayoutParams(layoutParams3);

                LinearLayout.LayoutParams layoutParams4= (LinearLayout.LayoutParams) tgl.getLayoutParams();
                // Start gravity inside the LinearLayout parents moves the date and message text to
                // the same side as the bubble.
                layoutParams4.gravity = Gravity.START;
                tgl.setLayoutParams(layoutParams4);

                LinearLayout.LayoutParams layoutParams5= (LinearLayout.LayoutParams) pesan.getLayoutParams();
                layoutParams5.gravity = Gravity.START;
                pesan.setLayoutParams(layoutParams5);
            }else{

                // Only status "9" shows isinya2 with chat_unread; other values hide it and use
                // chat_read.
                if(Objects.equals(item.get("status"), "9")){
                    bubble.setBackgroundResource(R.drawable.chat_unread);
                    LinearLayout isinya2 = vi.findViewById(R.id.isinya2);
                    isinya2.setVisibility(View.VISIBLE);
                }
                else{
                    bubble.setBackgroundResource(R.drawable.chat_read);
                    LinearLayout isinya2 = vi.findViewById(R.id.isinya2);
                    isinya2.setVisibility(View.GONE);
                }
                LinearLayout.LayoutParams layoutParams2= (LinearLayout.LayoutParams) bubble.getLayoutParams();
                layoutParams2.gravity = Gravity.END;
                bubble.setLayoutParams(layoutParams2);

                RelativeLayout.LayoutParams layoutParams3= (RelativeLayout.LayoutParams) isinya.getLayoutParams();
                // The reverse of the outbox case: the left rule is dropped so that only
                // ALIGN_PARENT_RIGHT applies.
                layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_LEFT,0);
                layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                isinya.setLayoutParams(layoutParams3);

                LinearLayout.LayoutParams layoutParams4= (LinearLayout.LayoutParams) tgl.getLayoutParams();
                layoutParams4.gravity = Gravity.END;
                tgl.setLayoutParams(layoutParams4);

                LinearLayout.LayoutParams layoutParams5= (LinearLayout.LayoutParams) pesan.getLayoutParams();
                layoutParams5.gravity = Gravity.END;
                pesan.setLayoutParams(layoutParams5);
            }

            // Resource 0 removes any round_background left from an earlier showmore use of this
            // view.
            backgroundLayer.setBackgroundResource(0);
        }

        return vi;
    }
}
