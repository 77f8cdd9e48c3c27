/*
 * Binds a list of string maps to transfer rows showing the notujuan and notujuancp values,
 * description, time, balance and transaction id. A row whose idtrx is showmore turns the notujuan
 * view into a centred yellow button. Other rows take their background, description colour and an
 * optional bracketed report_piutang_tx1a label from the status code, then reset that view's
 * styling for recycled rows.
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

public class TransferListAdapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList items;
    private LayoutInflater inflater=null;

    public TransferListAdapter(Activity a, ArrayList data) {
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
            vi = inflater.inflate(R.layout.list_rowtransfer, null);
        TextView accountname = vi.findViewById(R.id.accountname);
        TextView namaipk = vi.findViewById(R.id.namaipk);
        TextView keterangan = vi.findViewById(R.id.ketera);
        TextView tgldibaca = vi.findViewById(R.id.tgldibaca);
        View linebase = vi.findViewById(R.id.linebase);
        TextView idtrx = vi.findViewById(R.id.idtrx);
        TextView saldo = vi.findViewById(R.id.saldo);
        TextView showpiutang = vi.findViewById(R.id.showpiutang);

        // Getting list items
        HashMap<String, String> item = (HashMap<String, String>) items.get(position);
        // Read once here and used only by the non-showmore branch; null is treated as a failed
        // row.
        String historistatus = item.get("status");

        linebase.setPadding(linebase.getPaddingLeft(),linebase.getPaddingTop(),linebase.getPaddingRight(),linebase.getPaddingBottom());

        // Setting all values in listview
        String notujuan = item.get("notujuan");
        // Values longer than 22 characters get every dot replaced by a line break; for example a
        // 25-character value with two dots shows on three lines, while a 22-character one is
        // unchanged. Null passes through and shows as empty text.
        String replaceText = (notujuan != null && notujuan.length() > 22) ? notujuan.replace(".","\n") : notujuan;
        accountname.setText(replaceText);

        namaipk.setText(item.get("notujuancp"));
        keterangan.setText(item.get("keterangan"));
        tgldibaca.setText(item.get("waktu"));
        saldo.setText(item.get("saldo"));

        idtrx.setText(item.get("idtrx"));

        //agar more dibuat seperti tombol di tengah
        if (Objects.equals(item.get("idtrx"), "showmore")) { //ada
            accountname.setGravity(Gravity.CENTER);
            accountname.setGravity(Gravity.CENTER);
            accountname.setTextColor(ContextCompat.getColor(activity, R.color.StdweiredYellowColor3));
            accountname.setTypeface(null, Typeface.NORMAL);
            linebase.setBackgroundResource(R.drawable.badgeyellowround);

            // The cast requires the notujuan view's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) accountname.getLayoutParams();
            p.addRule(RelativeLayout.CENTER_HORIZONTAL);
            p.addRule(RelativeLayout.CENTER_VERTICAL);
            accountname.setLayoutParams(p);

            // Cleared so a recycled row does not keep an earlier bracketed label.
            showpiutang.setText("");
        }else{ //ok
            // This initial value is replaced in every branch below.
            int textColorRes = R.color.ReddishOrange;

            //1: tentukan dulu background
            if(historistatus != null){ //ok
                // Status 0 to 3 gives the gray warning background with BlueDragonflyColor, 20
                // gives a striped background with MiniAQIgood, and anything else gives the warning
                // background with ReddishOrange; for example status 21 counts as failed here.
                if(historistatus.equals("0") || historistatus.equals("1") || historistatus.equals("2") || historistatus.equals("3")){
                    linebase.setBackgroundResource(R.drawable.badgegraywarnin);
                    showpiutang.setText("");
                    textColorRes = R.color.BlueDragonflyColor;
                }else{
                    if (historistatus.equals("20")) {
                        // Odd positions use basegreyshadingtwo, even ones basegreyshading.
                        linebase.setBackgroundResource(isAlternateRow(position) ? R.drawable.basegreyshadingtwo : R.drawable.basegreyshading);
                        String piutang = item.get("piutang");
                        // Only piutang equal to "1" adds the label; a missing value shows none.
                        if (Objects.equals(piutang, "1")) {
                            showpiutang.setText("(" + activity.getString(R.string.report_piutang_tx1a) + ")");
                        }else{
                            showpiutang.setText("");
                        }
                        textColorRes = R.color.MiniAQIgood;
                    }else {  //failed
                        linebase.setBackgroundResource(R.drawable.badgewarnin);
                        showpiutang.setText("");
                        textColorRes = R.color.ReddishOrange;
                    }
                }
            }else {  //failed
                linebase.setBackgroundResource(R.drawable.badgewarnin);
                showpiutang.setText("");
                textColorRes = R.color.ReddishOrange;
            }
            // The status colour applies to the description view only.
            keterangan.setTextColor(ContextCompat.getColor(activity, textColorRes));

            //2:proses text
            accountname.setTextColor(ContextCompat.getColor(activity, R.color.StdBlackColor));
            // The notujuan text is reset to StdBlackColor, start-aligned and bold, because the
            // view may come from a showmore row.
            accountname.setGravity(Gravity.START);
            accountname.setTypeface(null, Typeface.BOLD);

            //3:hapus aturan posisi tengah
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) accountname.getLayoutParams();
            // A rule value of 0 removes both centre rules, so the text returns to its normal place
            // in the layout.
            p.addRule(RelativeLayout.CENTER_HORIZONTAL,0);
            p.addRule(RelativeLayout.CENTER_VERTICAL,0);

            accountname.setLayoutParams(p);
        }

        return vi;
    }
}
