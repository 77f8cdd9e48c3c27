/*
 * Drives three app/home click and frame handlers inside Robolectric activities and checks the
 * intents, dialogs, permission requests and results they produce. The identity photo buttons come
 * from two IdPhotoAdapter rows rendered in setup with the row helpers of ListAdaptersTest. The
 * barcode analyzer is fed hand-made ImageProxy frames from frame(), and the bulk entry listener is
 * wired to loose views. Each test sets camera availability and permission through Robolectric
 * shadows, so the same button can show a dialog, ask for permission or start the camera screen.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.camera.core.ImageProxy;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quasarix.otoreport.AppTestBase;
import com.quasarix.otoreport.Camera2Activity;
import com.quasarix.otoreport.LiveBarcodeScanningActivity;
import com.quasarix.otoreport.R;
import com.quasarix.otoreport.TrxBulkActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.Arrays;

/** The identity photo buttons, the camera frame analyzer and the bulk entry click. */
public class CameraAndListenersTest extends AppTestBase {
    private Activity activity;
    /**
     * Rows 0 and 1 of the adapter are built again before each test, and each holds one of the two
     * photo buttons.
     */
    private View selfieRow;
    private View ktpRow;

    @Before
    public void idPhotoRows() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        IdPhotoAdapter adapter = new IdPhotoAdapter(activity, ListAdaptersTest.rows(ListAdaptersTest.row("iddata", "buttonselfie"),
                ListAdaptersTest.row("iddata", "buttonktp")));
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        // The list holds the adapter first so the rows have a parent, and getView with no recycled
        // view inflates a fresh row each time.
        selfieRow = adapter.getView(0, null, list);
        ktpRow = adapter.getView(1, null, list);
    }

    @Test
    public void idPhotoButtonsOpenTheCameraScreenForTheirPhoto() {
        // Both the camera feature and the camera permission are granted, so the click takes the
        // path that starts the camera screen.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        selfieRow.findViewById(R.id.btn_selfie).performClick();
        Intent selfie = shadowOf(activity).getNextStartedActivity();
        assertEquals(Camera2Activity.class.getName(), selfie.getComponent().getClassName());
        assertEquals("selfie", selfie.getStringExtra("casefoto"));
        ktpRow.findViewById(R.id.btn_idcard).performClick();
        assertEquals("idcard", shadowOf(activity).getNextStartedActivity().getStringExtra("casefoto"));

        // Launching the camera screen with the selfie intent must leave it open rather than
        // finishing during setup.
        assertFalse(Robolectric.buildActivity(Camera2Activity.class, selfie).setup().get().isFinishing());
    }

    @Test
    public void idPhotoButtonsTellThereIsNoCameraOrAskForIt() {
        // With no camera feature set, the click must show the no-camera dialog and start nothing.
        selfieRow.findViewById(R.id.btn_selfie).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Perangkat ini tidak memiliki kamera", shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once a camera exists but the permission is not granted, the click must request CAMERA
        // and nothing else.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        ktpRow.findViewById(R.id.btn_idcard).performClick();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
    }

    /** A camera frame whose luminance plane holds the pixels, rows padded to a longer stride as cameras do. */
    private static ImageProxy frame(BitMatrix pixels, boolean[] closed) {
        // A stride 32 bytes wider than the width makes the reader honour getRowStride. For 240
        // pixels each row takes 272 bytes, and the 32 padding bytes stay zero.
        int width = pixels.getWidth(), height = pixels.getHeight(), stride = width + 32;
        byte[] y = new byte[stride * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                // BitMatrix is indexed as (column, row). Set bits become black (0) and clear bits
                // white (255), so QR modules read as dark luminance.
                y[row * stride + col] = (byte) (pixels.get(col, row) ? 0 : 255);
            }
        }
        // Any plane method other than getBuffer and getRowStride answers 1, which suits an int
        // answer such as the pixel stride.
        ImageProxy.PlaneProxy plane = (ImageProxy.PlaneProxy) Proxy.newProxyInstance(ImageProxy.class.getClassLoader(),
                new Class<?>[]{ImageProxy.PlaneProxy.class}, (p, method, args) -> method.getName().equals("getBuffer")
                        ? ByteBuffer.wrap(y) : method.getName().equals("getRowStride") ? stride : 1);
        return (ImageProxy) Proxy.newProxyInstance(ImageProxy.class.getClassLoader(), new Class<?>[]{ImageProxy.class}, (p, method, args) -> {
            switch (method.getName()) {
                case "getWidth": return width;
                case "getHeight": return height;
                case "getPlanes": return new ImageProxy.PlaneProxy[]{plane};
                // The flag sits in an array so the lambda can set it and the test can read it back
                // after analyze.
                case "close": closed[0] = true; return null;
                // Any other ImageProxy call throws, so the test fails if the listener uses a
                // member this fake does not answer.
                default: throw new UnsupportedOperationException(method.getName());
            }
        });
    }

    @Test
    public void barcodeFrameListenerGivesTheCodeInTheFrameAndClosesEachFrame() throws Exception {
        LiveBarcodeScanningActivity scanner = Robolectric.buildActivity(LiveBarcodeScanningActivity.class).setup().get();
        BarcodeFrameListener listener = new BarcodeFrameListener(scanner);

        boolean[] blankClosed = {false};
        // A blank frame holds no code. The frame must still be closed, and the scanner must stay
        // open after the main looper runs any posted work.
        listener.analyze(frame(new BitMatrix(240, 240), blankClosed));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(blankClosed[0]);
        assertFalse(scanner.isFinishing());

        boolean[] closed = {false};
        // A 240x240 QR code carrying the text must end the scanner with RESULT_OK and the text in
        // the barcode extra. The wait on isFinishing lets posted work run before the result is
        // read.
        listener.analyze(frame(new QRCodeWriter().encode("TRX-081234567890", BarcodeFormat.QR_CODE, 240, 240), closed));
        idleUntil(scanner::isFinishing);
        assertTrue(closed[0]);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("TRX-081234567890", shadowOf(scanner).getResultIntent().getStringExtra("barcode"));
    }

    @Test
    public void bulkEntryClickTakesTheThreeFields() {
        TrxBulkActivity bulk = Robolectric.buildActivity(TrxBulkActivity.class).setup().get();
        // The fields and labels belong to no layout and are handed to the listener directly. One
        // click must copy product, target and quantity into the three labels in that order.
        EditText product = new EditText(bulk), target = new EditText(bulk), quantity = new EditText(bulk);
        TextView[] shown = {new TextView(bulk), new TextView(bulk), new TextView(bulk)};
        product.setText("S10");
        target.setText("08123456789");
        quantity.setText("2");
        Button add = new Button(bulk);
        add.setOnClickListener(new BulkTrxClickListener(bulk, product, target, quantity, shown[0], shown[1], shown[2]));
        add.performClick();
        assertEquals("S10", shown[0].getText().toString());
        assertEquals("08123456789", shown[1].getText().toString());
        assertEquals("2", shown[2].getText().toString());
    }
}
