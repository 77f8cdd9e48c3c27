/*
 * CameraX image analyzer that passes each camera frame, together with its owning activity, to the
 * static LiveBarcodeScanningActivity.analyzeFrame.
 */
package app.home;

import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.quasarix.otoreport.LiveBarcodeScanningActivity;

public final class BarcodeFrameListener
  implements ImageAnalysis.Analyzer
{
  public final LiveBarcodeScanningActivity activity;

  public BarcodeFrameListener(LiveBarcodeScanningActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void analyze(ImageProxy image)
  {
    LiveBarcodeScanningActivity.analyzeFrame(this.activity, image);
  }

  @Override
  public Size getDefaultTargetResolution()
  {
    // Keeps the interface's default resolution; no size of its own is requested.
    return ImageAnalysis.Analyzer.super.getDefaultTargetResolution();
  }
}
