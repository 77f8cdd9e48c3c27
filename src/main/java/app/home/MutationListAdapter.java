/*
 * Binds a list of string maps to mutation rows with id, amount, description, time and balance. A
 * row whose idmutasi is showmore turns the amount view into a centred yellow button; other rows
 * colour the description by the jenis code and may show a bracketed report_piutang_tx1a label.
 * Each branch resets what the other changes, because ListView passes recycled row views back in.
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

public class MutationListAdapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList items;
    private LayoutInflater inflater=null;

    public MutationListAdapter(Activity a, ArrayList data) {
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

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if(vi == null)
            vi = inflater.inflate(R.layout.list_rowmutasi, null);
        TextView idmutasi = vi.findViewById(R.id.idmutasi);
        TextView jumlah = vi.findViewById(R.id.jumlah);
        TextView ketera = vi.findViewById(R.id.ketera);
        // The time text is shown in the view with id waktu.
        TextView tanggal = vi.findViewById(R.id.waktu);
        TextView saldo = vi.findViewById(R.id.saldo);
        TextView showpiutang = vi.findViewById(R.id.showpiutang);
        View linebase = vi.findViewById(R.id.linebase);

        // Getting list items
        HashMap<String, String> item = (HashMap<String, String>) items.get(position);

        // Setting all values in listview
        idmutasi.setText(item.get("idmutasi"));
        jumlah.setText(item.get("jumlah"));
        ketera.setText(item.get("keterangan"));
        tanggal.setText(item.get("tanggal"));
        saldo.setText(item.get("saldo"));

        String jenis = item.get("jenis");
        String piutang = item.get("piutang");

        linebase.setPadding(linebase.getPaddingLeft(),linebase.getPaddingTop(),linebase.getPaddingRight(),linebase.getPaddingBottom());

        //agar more dibuat seperti tombol di tengah
        if (Objects.equals(item.get("idmutasi"), "showmore")) { //ada
            jumlah.setGravity(Gravity.CENTER);
            jumlah.setGravity(Gravity.CENTER);
            jumlah.setTextColor(ContextCompat.getColor(activity, R.color.StdweiredYellowColor3));
            jumlah.setTypeface(null, Typeface.NORMAL);
            linebase.setBackgroundResource(R.drawable.badgeyellowround);

            // The cast requires the amount view's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) jumlah.getLayoutParams();
            p.addRule(RelativeLayout.CENTER_HORIZONTAL);
            p.addRule(RelativeLayout.CENTER_VERTICAL);
            jumlah.setLayoutParams(p);

            // Cleared so a recycled row does not keep a previous row's bracketed label.
            showpiutang.setText("");
        }else{ //ok
            // Colour, gravity and typeface are set back because a recycled view may come from a
            // showmore row.
            jumlah.setTextColor(ContextCompat.getColor(activity, R.color.StdBlackColor));
            jumlah.setGravity(Gravity.START);
            jumlah.setTypeface(null, Typeface.BOLD);

            int textColorRes;
            // jenis G gives the warning background with ReddishOrange text, T gives a striped
            // background with MiniAQIgood, and any other or null value gives a striped background
            // with BlueDragonflyColor.
            if (jenis != null && jenis.equals("G")) {
                linebase.setBackgroundResource(R.drawable.badgewarnin);
                textColorRes = R.color.ReddishOrange;
            } else {
                if (jenis != null && jenis.equals("T")) {
                    // Odd positions get basegreyshadingtwo, even ones basegreyshading.
                    linebase.setBackgroundResource(isAlternateRow(position) ? R.drawable.basegreyshadingtwo : R.drawable.basegreyshading);
                    textColorRes = R.color.MiniAQIgood;
                } else {
                    linebase.setBackgroundResource(isAlternateRow(position) ? R.drawable.basegreyshadingtwo : R.drawable.basegreyshading);
                    textColorRes = R.color.BlueDragonflyColor;
                }
            }

            // Both jenis and piutang must be "1"; for example jenis 1 with piutang 0 shows no
            // label. Such a row also gets BlueDragonflyColor from the else branch above.
            if (jenis != null && jenis.equals("1") && Objects.equals(piutang, "1")) {
                showpiutang.setText("(" + activity.getString(R.string.report_piutang_tx1a) + ")");
            }else{
                showpiutang.setText("");
            }

            // The chosen colour applies to the description, not the amount, which stays
            // StdBlackColor.
            ketera.setTextColor(ContextCompat.getColor(activity, textColorRes));

            // A rule value of 0 removes the centring rules that a showmore row may have added.
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) jumlah.getLayoutParams();
            p.addRule(RelativeLayout.CENTER_HORIZONTAL,0);
            p.addRule(RelativeLayout.CENTER_VERTICAL,0);

            jumlah.setLayoutParams(p);
        }

        return vi;
    }
}
