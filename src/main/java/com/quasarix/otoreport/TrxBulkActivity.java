package com.quasarix.otoreport;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Bulk transactions: a click on a bulk entry (BulkTrxClickListener) takes the entry's three fields. */
public class TrxBulkActivity extends AppCompatActivity {

    /** Shows what was typed into the entry's three fields in its three texts. */
    public static void onBulkEntryClick(TrxBulkActivity activity, EditText editFirst, EditText editSecond, EditText editThird,
                                        TextView textFirst, TextView textSecond, TextView textThird, View view) {
        textFirst.setText(editFirst.getText().toString());
        textSecond.setText(editSecond.getText().toString());
        textThird.setText(editThird.getText().toString());
    }
}
