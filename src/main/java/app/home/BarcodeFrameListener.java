package app.home;

import android.util.Size;

import androidx.camera.core.f_2;
import androidx.camera.core.n_2;

import com.quasarix.otoreport.LiveBarcodeScanningActivity;

import v.I_2;

public final class BarcodeFrameListener
  implements f_2.a_2
{
  public final LiveBarcodeScanningActivity activity;

  public BarcodeFrameListener(LiveBarcodeScanningActivity paramLiveBarcodeScanningActivity)
  {
    this.activity = paramLiveBarcodeScanningActivity;
  }

  @Override
  public final void a(n_2 image)
  {
    LiveBarcodeScanningActivity.analyzeFrame(this.activity, image);
  }

  @Override
  public Size b()
  {
    return I_2.a(this);
  }
}
