package app.home;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quasarix.otoreport.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ItemAdapter extends BaseAdapter {
    private final Activity activity; // Menggunakan Activity sebagai konteks
    private final ArrayList items; // Daftar item untuk ditampilkan
    private LayoutInflater inflater = null; // Digunakan untuk membuat tampilan dari XML
    private int selectedPosition = 100; // Posisi yang dipilih, default 100

    /**
     * Konstruktor untuk ItemAdapter.
     * @param a Aktivitas tempat adaptor ini digunakan.
     * @param d Daftar item yang akan ditampilkan.
     */
    public ItemAdapter(Activity a, ArrayList d) {
        activity = a; // Menyimpan referensi Activity
        items = d; // Menyimpan daftar item
        // Mendapatkan LayoutInflater dari sistem
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Mengatur posisi yang dipilih dalam adaptor.
     * @param pos Posisi yang dipilih.
     */
    public void setSelectedPosition(int pos) {
        selectedPosition = pos; // Mengatur posisi yang dipilih
    }

    @Override
    public int getCount() {
        return items.size(); // Mengembalikan jumlah item dalam daftar
    }

    @Override
    public Object getItem(int position) {
        return position; // Mengembalikan item berdasarkan posisi
    }

    @Override
    public long getItemId(int position) {
        return position; // Mengembalikan ID item berdasarkan posisi
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView; // Tampilan yang akan diperbarui
        if (convertView == null)
            vi = inflater.inflate(R.layout.navbar_item,null); // Membuat tampilan baru dari layout XML

        // Mengambil referensi ke elemen UI di dalam tampilan
        TextView text = vi.findViewById(R.id.text);
        TextView jenis = vi.findViewById(R.id.idjenis);
        View bar = vi.findViewById(R.id.bar);

        // Mendapatkan data item pada posisi tertentu
        HashMap<String, String> item = (HashMap<String, String>) items.get(position);
        text.setText(item.get("nominal")); // Mengatur teks nominal
        jenis.setText(item.get("itemId")); // Mengatur teks item ID

        // Mengatur warna teks dan latar belakang item berdasarkan posisi yang dipilih
        int backgroundResource;

        if (selectedPosition == position) {
            // Item yang dipilih
            text.setTextColor(ContextCompat.getColor(activity, R.color.navbar_selected));
            backgroundResource = R.drawable.pulsa; // Latar belakang untuk item yang dipilih
        } else {
            // Item yang tidak dipilih
            text.setTextColor(ContextCompat.getColor(activity, R.color.primary)); // Menggunakan warna dari resource
            backgroundResource = R.drawable.nopulsa; // Latar belakang untuk item yang tidak dipilih
        }

        // Mengatur latar belakang untuk elemen bar
        bar.setBackgroundResource(backgroundResource);

        return vi; // Mengembalikan tampilan yang telah diperbarui
    }
}
