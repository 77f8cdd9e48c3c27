/*
 * Backs a ListView of identity-photo rows built from string maps, and starts the camera flow from
 * the two photo buttons these rows can show. getView reuses or inflates a row and fills its labels
 * from the map. It then sets each row's visibility, text colour, weight and striped background,
 * and wires both buttons to AmbilFotoSelfie and AmbilFotoKTP. Those handlers record which photo is
 * wanted in photoCase, then check for a camera and the CAMERA permission. Depending on the result
 * they start a camera activity with that case, show an explanation dialog, request the permission
 * or show a no-camera dialog.
 */
package app.home;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.quasarix.otoreport.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class IdPhotoAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * Raw list of HashMap<String, String> rows; the keys read are "iddata", "setkiri", "setkanan",
     * "status", "status2", "colortext", "warna1" and "warna2".
     */
    private final ArrayList items;
    private LayoutInflater inflater=null;
    /**
     * Set by a button handler before any check and sent as the "casefoto" extra; the handlers set
     * it to "idcard" or "selfie".
     */
    String photoCase = "";
    /**
     * Holds the background chosen in getView; it is assigned again for every row before use.
     */
    int backgroundRes;
    /**
     * True when the device reports any camera, front or back, through FEATURE_CAMERA_ANY.
     */
    private boolean hasCamera(android.content.Context context) {
        return context.getPackageManager().hasSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY);
    }

    // Dialog tanpa kamera: KTP - tombol OK
    private static void cancelNoCameraKtp(android.content.DialogInterface dialog, int which) {
        // Closes the no-camera dialog; no further step follows.
        dialog.cancel();
    }

    // Dialog penjelasan izin: KTP - tombol positif
    private void requestCameraPermissionKtp(android.content.DialogInterface dialog, int which) {
        // Dismisses the explanation, then asks the system for CAMERA with request code 1. The
        // answer goes to the activity's onRequestPermissionsResult, and no camera is opened from
        // this method.
        dialog.dismiss();
        androidx.core.app.ActivityCompat.requestPermissions(
                activity,
                new String[]{android.Manifest.permission.CAMERA},
                1
        );
    }

    // Dialog penjelasan izin: KTP - tombol negatif
    private static void dismissKtpRationale(android.content.DialogInterface dialog, int which) {
        // Declining the explanation leaves the permission ungranted; the next button tap runs the
        // checks again.
        dialog.dismiss();
    }

    // Dialog tanpa kamera: Selfie - tombol OK
    private static void cancelNoCameraSelfie(android.content.DialogInterface dialog, int which) {
        dialog.cancel();
    }

    // Dialog penjelasan izin: Selfie - tombol positif
    private void requestCameraPermissionSelfie(android.content.DialogInterface dialog, int which) {
        // Same request as the ID card case, with the same request code 1, so the result carries
        // one code for both buttons.
        dialog.dismiss();
        androidx.core.app.ActivityCompat.requestPermissions(
                activity,
                new String[]{android.Manifest.permission.CAMERA},
                1
        );
    }

    // Dialog penjelasan izin: Selfie - tombol negatif
    private static void dismissSelfieRationale(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Click handler for the ID card button. photoCase is set before any check, so every path that
     * reaches the camera sends "idcard".
     */
    public void AmbilFotoKTP(android.view.View view){
        // code of button
        photoCase = "idcard";

        // Without any camera, only an informational dialog is shown.
        if (hasCamera(activity)) {
            // ✅ Cek izin terlebih dahulu
            int permission = androidx.core.content.ContextCompat.checkSelfPermission(
                    activity,
                    android.Manifest.permission.CAMERA
            );

            // Three outcomes: granted opens a camera screen; an earlier denial for which the
            // system wants an explanation shows the explanation dialog first; otherwise the system
            // prompt is requested directly.
            if (permission == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                // ✅ Izin sudah diberikan → buka kamera
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    // On API 23 (M) and above Camera2Activity is started, below that
                    // CameraActivity; both receive the same "casefoto" extra.
                    android.content.Intent intentcamera2 = new android.content.Intent(activity, com.quasarix.otoreport.Camera2Activity.class);
                    intentcamera2.putExtra("casefoto",photoCase);
                     activity.startActivity(intentcamera2);
                } else {
                    android.content.Intent intentcamera = new android.content.Intent(activity, com.quasarix.otoreport.CameraActivity.class);
                    intentcamera.putExtra("casefoto",photoCase);
                    activity.startActivity(intentcamera);
                }

            } else if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.CAMERA)) {
                // ⚠️ Penjelasan ke user kenapa izin diperlukan
                new android.app.AlertDialog.Builder(activity)
                        .setTitle(activity.getString(R.string.permission_camera_title))
                        .setMessage(activity.getString(R.string.permission_camera_message))
                        .setPositiveButton(android.R.string.ok, this::requestCameraPermissionKtp)
                        .setNegativeButton(R.string.label_nobtn, IdPhotoAdapter::dismissKtpRationale)
                        .show();

            } else {
                // ✅ Minta izin lewat runtime permission
                androidx.core.app.ActivityCompat.requestPermissions(
                        activity,
                        new String[]{android.Manifest.permission.CAMERA},
                        1
                );
            }
        } else {
            // OK only cancels the dialog; no photo is taken.
            new android.app.AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.title_dialog))
                    .setMessage(activity.getString(R.string.str_nocamera))
                    .setPositiveButton("OK",IdPhotoAdapter::cancelNoCameraKtp)
                    .show();
        }
    }

    /**
     * Selfie counterpart of AmbilFotoKTP: the same checks and branches, but photoCase is "selfie"
     * and the dialog buttons use the selfie callbacks.
     */
    public void AmbilFotoSelfie(android.view.View view){
        // code of button
        photoCase = "selfie";
        if (hasCamera(activity)) {
            // ✅ Cek izin terlebih dahulu
            int permission = androidx.core.content.ContextCompat.checkSelfPermission(
                    activity,
                    android.Manifest.permission.CAMERA
            );

            if (permission == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                // ✅ Izin sudah diberikan → buka kamera
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    android.content.Intent intentcamera2 = new android.content.Intent(activity, com.quasarix.otoreport.Camera2Activity.class);
                    intentcamera2.putExtra("casefoto",photoCase);
                    activity.startActivity(intentcamera2);
                } else {
                    android.content.Intent intentcamera = new android.content.Intent(activity, com.quasarix.otoreport.CameraActivity.class);
                    intentcamera.putExtra("casefoto",photoCase);
                    activity.startActivity(intentcamera);
                }

            } else if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.CAMERA)) {
                // ⚠️ Penjelasan ke user kenapa izin diperlukan
                new android.app.AlertDialog.Builder(activity)
                        .setTitle(activity.getString(R.string.permission_camera_title))
                        .setMessage(activity.getString(R.string.permission_camera_message))
                        .setPositiveButton(android.R.string.ok, this::requestCameraPermissionSelfie)
                        .setNegativeButton(R.string.label_nobtn, IdPhotoAdapter::dismissSelfieRationale)
                        .show();

            } else {
                // ✅ Minta izin lewat runtime permission
                androidx.core.app.ActivityCompat.requestPermissions(
                        activity,
                        new String[]{android.Manifest.permission.CAMERA},
                        1
                );
            }
        } else {
            new android.app.AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.title_dialog))
                    .setMessage(activity.getString(R.string.str_nocamera))
                    .setPositiveButton("OK",IdPhotoAdapter::cancelNoCameraSelfie)
                    .show();
        }
    }

    /**
     * Gets the LayoutInflater once from the activity; getView reuses it for every newly inflated
     * row.
     */
    public IdPhotoAdapter(Activity a, ArrayList d) {
        activity = a;
        items = d;
        inflater = (LayoutInflater)activity.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // One list row per map. The list is read live, so a change to it shows only after
        // notifyDataSetChanged.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the row map.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public android.view.View getView(int position, android.view.View convertView, ViewGroup parent) {
        android.view.View vi = convertView;
        // Inflates only when no reused view is offered. A reused row keeps its earlier visibility,
        // colours and listeners, so every state below is set again on each call.
        if (convertView == null)
            vi = inflater.inflate(R.layout.idlistrow, null);

        TextView iddata = vi.findViewById(R.id.lab1);
        TextView vleft = vi.findViewById(R.id.val1);
        TextView vright = vi.findViewById(R.id.val2);
        Button btnselfie = vi.findViewById(R.id.btn_selfie);
        Button btnktp = vi.findViewById(R.id.btn_idcard);

        // Listeners are assigned again on every bind; both point at adapter methods and do not
        // depend on which row was tapped.
        btnselfie.setOnClickListener((this::AmbilFotoSelfie));
        btnktp.setOnClickListener((this::AmbilFotoKTP));

        android.view.View warna = vi.findViewById(R.id.warna);

        // Pilih id : parent, key dan value dlm list items
        HashMap<String, String> item = (HashMap<String, String>) items.get(position);
        // Each status hides the right-hand value only for its own row type: "status" for the
        // fotoselfie row and "status2" for the fotoktp row.
        String selfieStatus = item.get("status");
        String ktpStatus = item.get("status2");

        iddata.setText(item.get("iddata"));
        vleft.setText(item.get("setkiri"));

        // Both buttons start hidden, so a reused row that once showed a button loses it; only the
        // button rows turn one back on.
        btnselfie.setVisibility(android.view.View.GONE);
        btnktp.setVisibility(android.view.View.GONE);

        // iddata picks the layout: photo rows may hide their value, button rows blank both texts
        // and show one button, and every other row shows "setkanan".
        if (Objects.equals(item.get("iddata"),"fotoselfie")){
            if (selfieStatus != null && selfieStatus.equals("hide")){
                vright.setText("");
                vright.setVisibility(android.view.View.GONE);
            }else{
                vright.setText(item.get("setkanan"));
                vright.setVisibility(android.view.View.VISIBLE);
            }
        } else if (Objects.equals(item.get("iddata"),"fotoktp")) {
            if (ktpStatus != null && ktpStatus.equals("hide")){
                vright.setText("");
                vright.setVisibility(android.view.View.GONE);
            }else{
                vright.setText(item.get("setkanan"));
                vright.setVisibility(android.view.View.VISIBLE);
            }
        }else if (Objects.equals(item.get("iddata"),"buttonselfie") || Objects.equals(item.get("iddata"),"buttonktp")) {
            vright.setText("");
            vleft.setText("");

            vright.setVisibility(android.view.View.GONE);

            if (Objects.equals(item.get("iddata"),"buttonselfie")){
                btnselfie.setVisibility(android.view.View.VISIBLE);
                btnktp.setVisibility(android.view.View.GONE);
            } else if (Objects.equals(item.get("iddata"),"buttonktp")) {
                btnselfie.setVisibility(android.view.View.GONE);
                btnktp.setVisibility(android.view.View.VISIBLE);
            }

        }else{
            vright.setText(item.get("setkanan"));
            vright.setVisibility(android.view.View.VISIBLE);
        }

        // The "status" row colours its value from "colortext": "-" and three listed hex strings
        // map to colour resources. Any other string goes to Color.parseColor, which throws if the
        // value is missing or is not a valid colour.
        if (Objects.equals(item.get("iddata"),"status")){
            if (Objects.equals(item.get("colortext"), "-")) {
                vright.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.odoblack));
            } else if (Objects.equals(item.get("colortext"), "#19862e")) {
                vright.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.oodogreen));
            } else if (Objects.equals(item.get("colortext"), "#236ca6")) {
                vright.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.loadingcolor1));
            } else if (Objects.equals(item.get("colortext"), "#b53939")) {
                vright.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.odoredsolid));
            } else {
                vright.setTextColor(Color.parseColor(item.get("colortext")));
            }
        }else{
            // Photo rows take their colour from "warna1" (selfie) or "warna2" (ID card), with the
            // same three mapped strings and parseColor otherwise. All other rows, button rows
            // included, use odoblack.
            if (Objects.equals(item.get("iddata"),"fotoselfie")){
                if (Objects.equals(item.get("warna1"), "#19862e")) {
                    vright.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.oodogreen));
                } else if (Objects.equals(item.get("warna1"), "#236ca6")) {
                    vright.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.loadingcolor1));
                } else if (Objects.equals(item.get("warna1"), "#b53939")) {
                    vright.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.odoredsolid));
                } else {
                    vright.setTextColor(Color.parseColor(item.get("warna1")));
                }
            } else if (Objects.equals(item.get("iddata"),"fotoktp")){
                if (Objects.equals(item.get("warna2"), "#19862e")) {
                    vright.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.oodogreen));
                } else if (Objects.equals(item.get("warna2"), "#236ca6")) {
                    vright.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.loadingcolor1));
                } else if (Objects.equals(item.get("warna2"), "#b53939")) {
                    vright.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.odoredsolid));
                } else {
                    vright.setTextColor(Color.parseColor(item.get("warna2")));
                }
            }else{
                vright.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.odoblack));
            }
        }

        // bold status
        if (Objects.equals(item.get("iddata"),"status")){
            // Only the status row is bold; the else branch sets reused rows back to normal weight.
            vright.setTypeface(null, Typeface.BOLD);
        }else{
            vright.setTypeface(null, Typeface.NORMAL);
        }

        // Setting row color
        if (isAlternateRow(position)) {
            // Alternating row style (e.g., stripes)
            if (Objects.equals(item.get("iddata"),"buttonselfie") || Objects.equals(item.get("iddata"),"buttonktp")){
                // Stripes alternate by position, and button rows take the opposite drawable to
                // data rows. At odd position 3 a button row gets border_classic_withoutmarginonly
                // while a data row gets border_classicmini; at even positions the two swap.
                backgroundRes = R.drawable.border_classic_withoutmarginonly;
            }else{
                backgroundRes = R.drawable.border_classicmini;
            }
        } else {
            // Default row background
            if (Objects.equals(item.get("iddata"),"buttonselfie") || Objects.equals(item.get("iddata"),"buttonktp")){
                backgroundRes = R.drawable.border_classicmini;
            }else{
                backgroundRes = R.drawable.border_classic_withoutmarginonly;
            }
        }

        warna.setBackgroundResource(backgroundRes);

        return vi;
    }
    boolean isAlternateRow(int position) {
        // Tests the lowest bit, so odd positions such as 5 (5 & 1 = 1) count as alternate rows,
        // and even ones, 0 included, do not.
        return (position & 1) != 0;
    }
}
