/*
 * Turns a list of string maps into message-style rows of list_adapter_order for a
 * BaseAdapter-backed list. getView reuses or inflates a row, sets the id, date and message texts,
 * and then picks one of three looks. A "showmore" row shows only the centred kode text. An
 * "outbox" row sits on the left with a chat_delete bubble, and any other row sits on the right
 * with a read or unread bubble chosen by status.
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

public class OrderAdapter extends BaseAdapter {

    private final Activity activity;
    private final ArrayList items;
    /**
     * The inflater of the activity this adapter was made for.
     */
    private LayoutInflater inflater = null;

    public OrderAdapter(Activity a, ArrayList d) {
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
        // Returns the position, not the map; row data is read only inside getView.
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
            vi = inflater.inflate(R.layout.list_adapter_order, null);

        TextView iddata = vi.findViewById(R.id.iddata);
        TextView tgl = vi.findViewById(R.id.infotgl);
        TextView pesan = vi.findViewById(R.id.isipesan);
        TextView kode = vi.findViewById(R.id.kode);
        LinearLayout isinya = vi.findViewById(R.id.isinya);
        LinearLayout bubble = vi.findViewById(R.id.pesan);
        View backgroundLayer= vi.findViewById(R.id.background);

        backgroundLayer.setPadding(backgroundLayer.getPaddingLeft(), backgroundLayer.getPaddingTop(), backgroundLayer.getPaddingRight(),backgroundLayer.getPaddingBottom());

        // Elements must be HashMap<String, String>, or this cast throws ClassCastException.
        HashMap<String, String> item = (HashMap<String, String>) items.get(position);

        // Setting all values in listview
        iddata.setText(item.get("iddata"));
        tgl.setText(item.get("tgl"));
        pesan.setText(item.get("pesan"));


        // A missing iddata key does not match "showmore" and falls through to the message layout.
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
            // The two visibility calls swap which block shows; the message branch reverses both,
            // so a reused row never shows both blocks.
            kode.setVisibility(View.VISIBLE);
            isinya.setVisibility(View.GONE);
        }
        else{

            kode.setVisibility(View.GONE);
            isinya.setVisibility(View.VISIBLE);

            // Only the exact string "outbox" gives the left-aligned layout; any other value, null
            // included, gives the right-aligned layout.
            if(Objects.equals(item.get("jenis"), "outbox")){
                LinearLayout isinya2 = vi.findViewById(R.id.isinya2);
                isinya2.setVisibility(View.GONE);
                bubble.setBackgroundResource(R.drawable.chat_delete);
                LinearLayout.LayoutParams layoutParams2= (LinearLayout.LayoutParams) bubble.getLayoutParams();
                layoutParams2.gravity = Gravity.START;
                bubble.setLayoutParams(layoutParams2);

                // A subject of 0 removes ALIGN_PARENT_RIGHT, which a reused right-aligned row may
                // still carry, before left alignment is added; with both rules set, the block
                // would stretch between the edges.
                RelativeLayout.LayoutParams layoutParams3= (RelativeLayout.LayoutParams) isinya.getLayoutParams();
                layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,0);
                layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                isinya.setLayoutParams(layoutParams3);

                LinearLayout.LayoutParams layoutParams4= (LinearLayout.LayoutParams) tgl.getLayoutParams();
                // LinearLayout gravity here positions the date and message views inside their
                // parent, so outbox rows read from the start edge.
                layoutParams4.gravity = Gravity.START;
                tgl.setLayoutParams(layoutParams4);

                LinearLayout.LayoutParams layoutParams5= (LinearLayout.LayoutParams) pesan.getLayoutParams();
                layoutParams5.gravity = Gravity.START;
                pesan.setLayoutParams(layoutParams5);
            }else{

                // Status "9" shows the chat_unread bubble and makes isinya2 visible; every other
                // status gets chat_read with isinya2 hidden.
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
                // This mirrors the outbox case: ALIGN_PARENT_LEFT is removed first, so the block
                // is pinned only to the right edge.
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

            // Clears any round_background that a reused showmore row left on the background layer.
            backgroundLayer.setBackgroundResource(0);
        }

        return vi;
    }
}
