/*
 * Binds a list of string maps to sender rows, showing each sender and a short label for its
 * channel, derived from the tipe_pengirim code. Rows are striped by position parity.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quasarix.otoreport.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class MessageSenderListAdapter extends BaseAdapter {
    private final ArrayList items;
    private LayoutInflater inflater=null;

    /**
     * Only the inflater is taken from the activity; no reference to the activity is kept.
     */
    public MessageSenderListAdapter(Activity a, ArrayList data) {
        this.items = data;
        inflater = (LayoutInflater)a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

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

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if(vi == null)
            vi = inflater.inflate(R.layout.list_rowsender, null);
        // The sender text goes into the view with id tanggal.
        TextView pengirim = vi.findViewById(R.id.tanggal);
        TextView tipepengirim = vi.findViewById(R.id.tipepengirim);
        View linebase = vi.findViewById(R.id.linebase);

        // Getting list items
        HashMap<String, String> item = (HashMap<String, String>) items.get(position);

        // Padding is saved before the background is set, because setting a drawable background can
        // replace the view's padding with the drawable's own; it is restored afterwards.
        int paddingLeft = linebase.getPaddingLeft();
        int paddingTop = linebase.getPaddingTop();
        int paddingRight = linebase.getPaddingRight();
        int paddingBottom = linebase.getPaddingBottom();

        String tipetex = "-";

        // Code S maps to SMS and Y to YM, G is split further by the sender text, and any other or
        // missing code leaves the dash.
        if (Objects.equals(item.get("tipe_pengirim"), "S")) {
            tipetex = "SMS";
        }else if (Objects.equals(item.get("tipe_pengirim"), "Y")) {
            tipetex = "YM";
        }else if (Objects.equals(item.get("tipe_pengirim"), "G")) {//Gtalk/Hangout
            // For code G a missing pengirim value throws NullPointerException here; a value
            // containing facebook.com gives Facebook, anything else gives Jabber.
            if (item.get("pengirim").contains("@gmail.com")) {
                tipetex = "GTalk/Hangout";
            }else{
                tipetex = (item.get("pengirim").contains("facebook.com")) ? "Facebook" : "Jabber";
            }
        }

        //tentukan dulu background
        linebase.setBackgroundResource((isAlternateRow(position)) ? R.drawable.basegreyshadingtwo : R.drawable.basegreyshading);

        //set padding
        linebase.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom);

        // Setting all values in listview
        pengirim.setText(item.get("pengirim"));
        tipepengirim.setText(tipetex);

        return vi;
    }
}
