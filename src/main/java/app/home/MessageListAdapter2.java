/*
 * Renders a list of maps as message rows in the message_box layout. getView writes iddata, tgl and
 * pesan for every row, then picks one of three looks. A row whose iddata is showmore becomes a
 * centered button. A row whose jenis is outbox becomes a bubble on the start side. Any other row
 * becomes a bubble on the end side, with its background and icon chosen by status. Rows are
 * recycled through convertView, so each branch sets every visibility, background and alignment it
 * depends on.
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

import androidx.core.content.ContextCompat;

import com.quasarix.otoreport.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class MessageListAdapter2 extends BaseAdapter {

    private final Activity activity;
    /**
     * getView casts each element to HashMap, and every value it shows as text must be a
     * CharSequence or absent.
     */
    private final ArrayList items;
    private LayoutInflater inflater = null;

    public MessageListAdapter2(Activity a, ArrayList data) {
        activity = a;
        items = data;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        // Returns the position itself, not the map, so callers that need the row data must index
        // the list they passed in.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if (convertView == null)
            vi = inflater.inflate(R.layout.message_box, null);
        TextView iddata = vi.findViewById(R.id.iddata);
        TextView tgl = vi.findViewById(R.id.tgl);
        TextView pesan = vi.findViewById(R.id.pesan);
        TextView kasir = vi.findViewById(R.id.kasir);
        LinearLayout data_icon = vi.findViewById(R.id.data_icon);
        LinearLayout data_message = vi.findViewById(R.id.data_message);

        View main = vi.findViewById(R.id.main);
        main.setPadding(main.getPaddingLeft(),main.getPaddingTop(),main.getPaddingRight(),main.getPaddingBottom());

        HashMap item;
        item = (HashMap) items.get(position);

        iddata.setText((CharSequence) item.get("iddata"));
        tgl.setText((CharSequence) item.get("tgl"));
        pesan.setText((CharSequence) item.get("pesan"));

        // Objects.equals keeps a missing iddata from throwing; such a row falls through to the
        // message branches.
        if (Objects.equals(item.get("iddata"), "showmore")) {

            kasir.setGravity(Gravity.CENTER);
            kasir.setText((CharSequence) item.get("kode"));
            kasir.setGravity(Gravity.CENTER);
            kasir.setTextColor(ContextCompat.getColor(activity, R.color.white));
            kasir.setTypeface(null, Typeface.NORMAL);

            // button_style4 marks the show-more row. The message branch later sets main to
            // resource 0, which removes the background, so the style does not carry into a reused
            // row.
            main.setBackgroundResource(R.drawable.button_style4);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)kasir.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            kasir.setLayoutParams(layoutParams);
            kasir.setVisibility(View.VISIBLE);

            // The icon column is hidden here and made visible again in the else branch when the
            // view is reused for a normal message.
            data_icon.setVisibility(View.GONE);
        } else {

            kasir.setVisibility(View.GONE);
            data_icon.setVisibility(View.VISIBLE);

            if (Objects.equals(item.get("jenis"), "outbox")) {
                LinearLayout data_icon_wrap = vi.findViewById(R.id.data_icon_wrap);
                data_icon_wrap.setVisibility(View.GONE);
                // Outbox bubbles sit on the start side. Passing 0 to addRule removes
                // ALIGN_PARENT_RIGHT before ALIGN_PARENT_LEFT is added; otherwise a reused view
                // could keep both rules.
                data_message.setBackgroundResource(R.drawable.message_box_left);
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams)data_message.getLayoutParams();
                params1.gravity = Gravity.START;
                data_message.setLayoutParams(params1);


                RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) data_icon.getLayoutParams();
                iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                iconParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                data_icon.setLayoutParams(iconParams);

                LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams)tgl.getLayoutParams();
                params4.gravity = Gravity.START;
                tgl.setLayoutParams(params4);

                LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams)pesan.getLayoutParams();
                params5.gravity = Gravity.START;
                pesan.setLayoutParams(params5);
            } else {
                LinearLayout data_icon_wrap = vi.findViewById(R.id.data_icon_wrap);
                // Status "9" gives the bubble the ovalgreen background and shows the icon wrapper.
                // Any other status, including a missing one, uses the plain message_box bubble
                // with the wrapper hidden.
                if (Objects.equals(item.get("status"), "9")) {
                    data_message.setBackgroundResource(R.drawable.ovalgreen);
                    data_icon_wrap.setVisibility(View.VISIBLE);
                } else {
                    data_message.setBackgroundResource(R.drawable.message_box);
                    data_icon_wrap.setVisibility(View.GONE);
                }
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)data_message.getLayoutParams();
                // This mirrors the outbox branch: the bubble, date and text align to the end, and
                // the icon moves to the parent's right edge after its left rule is cleared.
                params.gravity = Gravity.END;
                data_message.setLayoutParams(params);

                RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) data_icon.getLayoutParams();
                iconParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                data_icon.setLayoutParams(iconParams);

                    LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams)tgl.getLayoutParams();
                    params2.gravity = Gravity.END;
                    tgl.setLayoutParams(params2);

                    LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams)pesan.getLayoutParams();
                    params3.gravity = Gravity.END;
                    pesan.setLayoutParams(params3);
            }

            main.setBackgroundResource(0);
        }

        return vi;
    }
}
