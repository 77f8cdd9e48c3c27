package com.quasarix.otoreport;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.ImageProxy;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;

/**
 * Scans a barcode from the camera's frames and gives back its code as the result extra "barcode".
 * The camera is a device: this screen binds none; it decodes the frames a CameraX analyzer hands it.
 */
public class LiveBarcodeScanningActivity extends AppCompatActivity {

    /** Decodes a barcode from the frame's luminance plane (BarcodeFrameListener hands each frame here) and closes the frame. */
    public static void analyzeFrame(LiveBarcodeScanningActivity activity, ImageProxy image) {
        try {
            ImageProxy.PlaneProxy plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, plane.getRowStride(), image.getHeight(),
                    0, 0, image.getWidth(), image.getHeight(), false);
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            activity.runOnUiThread(() -> {
                activity.setResult(RESULT_OK, new Intent().putExtra("barcode", result.getText()));
                activity.finish();
            });
        } catch (NotFoundException e) {
            // no barcode in this frame: the next one is tried
        } finally {
            image.close();
        }
    }
}
