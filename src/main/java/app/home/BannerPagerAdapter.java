/*
 * Builds one ViewPager page per banner map, using the keys gambar, jenis and link from each entry.
 * instantiateItem inflates the row layout, loads the image through Glide at a size set by screen
 * width and device memory, and attaches a touch listener. handleTouch hides and disables the
 * shared StatusViewModel while a finger is down or moving, and schedules delayed callbacks that
 * restore it. On a completed tap it acts according to jenis. destroyItem removes the view that
 * instantiateItem added.
 */
package app.home;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.quasarix.otoreport.R;
import com.quasarix.otoreport.WebViewActivity;

import java.util.HashMap;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

	private final Activity activity;
	private List banners;
	/**
	 * A single detector is shared by all pages; each instantiateItem call replaces it, and
	 * handleTouch always consults the current one.
	 */
	private GestureDetector gestureDetector;
	private final StatusViewModel statusViewModel;
	private final int heightDp;
	
	public BannerPagerAdapter(Activity hostActivity, List banners, int heightDp, StatusViewModel viewModel) {
	        activity = hostActivity;
	        this.banners = banners;
			this.heightDp = heightDp;
		this.statusViewModel=viewModel;
	}

	@Override
	public int getCount() {
		return banners.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the inflated root, so this identity check matches a page to its
		// key; the cast requires that root to be a RelativeLayout.
		return view == ((RelativeLayout) object);
	}

	boolean isHighEndDevice() {
	    ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
	    boolean isLowRam = am.isLowRamDevice();

	    // A device counts as high-end when it is not flagged low-RAM and its per-app heap class is
	    // at least 128 MB.
	    return !isLowRam && (am.getMemoryClass() >= 128);
	}

	public static int getScreenWidth(Activity activity) {
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R) {
			WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
			Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
			// On API 30 and newer the width is the window bounds minus the left and right
			// system-bar insets, subtracted even while the bars are hidden.
			return windowMetrics.getBounds().width() - insets.left - insets.right;
		}
		else {
			DisplayMetrics displaymetrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
			return displaymetrics.widthPixels;
		}
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		HashMap banner;
		banner = (HashMap) banners.get(position);

		String imageId = (String) banner.get("gambar");
		String jenis = (String) banner.get("jenis");
		String link = (String) banner.get("link");


	// gambar must hold a decimal resource id, because a non-numeric string throws
	// NumberFormatException here; Glide then loads the Integer as a resource.
	Integer imageRes = Integer.parseInt(imageId);

	LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	View itemView = inflater.inflate(R.layout.list_row_image, container, false);
	ImageView image = itemView.findViewById(R.id.list_image);

	int imageWidth = getScreenWidth(activity);
	int imageHeight;
	// On a 1080 px wide screen a high-end device decodes at 1080x540, while others halve both
	// sides to 540x270.
	if(isHighEndDevice()) {
		imageHeight = imageWidth / 2;
	} else {
		imageWidth /= 2;
		imageHeight = imageWidth / 2;
	}


	Glide.with(image.getContext()).load(imageRes).centerCrop().override(imageWidth, imageHeight)
			.into(image);
	//ini untuk mengkonversi nilai dp ke px
	float heightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp,  activity.getResources().getDisplayMetrics());
	ViewGroup.LayoutParams params = image.getLayoutParams();
	// The displayed height comes from heightDp, independent of the decode size; for example 180 dp
	// at density 2.0 gives 360 px.
	params.height = (int) (heightPx);

	//menambahkan aksi gesture agar dpat menggunakan swipe dan single click
	gestureDetector = new GestureDetector(activity, new SingleTapListener());
	 image.setOnTouchListener((view, event) -> handleTouch(jenis, link, view, event));

	((ViewPager) container).addView(itemView);
	return itemView;
}

	private boolean handleTouch(String jenis, String link, View view, MotionEvent event) {

    // Down and move hide and disable the status and schedule re-enabling after three seconds. Up
    // and cancel schedule making it visible again after one second. Each event posts its own
    // callback.
    if(event.getAction()==MotionEvent.ACTION_MOVE){
        statusViewModel.setVisible(false);
        statusViewModel.setEnabled(false);
        new Handler(Looper.getMainLooper()).postDelayed(() -> releaseAfterMove(), 3000);
    } else  if(event.getAction()==MotionEvent.ACTION_DOWN){
        statusViewModel.setVisible(false);
        statusViewModel.setEnabled(false);
        new Handler(Looper.getMainLooper()).postDelayed(() -> releaseAfterPress(), 3000);
    }else if(event.getAction()==MotionEvent.ACTION_UP){
        new Handler(Looper.getMainLooper()).postDelayed(() -> releaseAfterUp(), 1000);
    }else if(event.getAction()==MotionEvent.ACTION_CANCEL){
        new Handler(Looper.getMainLooper()).postDelayed(() -> releaseAfterCancel(), 1000);
    }

	// With SingleTapListener the detector reports true when the finger lifts after a tap. Every
	// other event stops here, consumed, with the status disabled.
	if (!gestureDetector.onTouchEvent(event)) {
		statusViewModel.setEnabled(false);
		return true;
	}

	// Checking for null first matters, because a switch on a null String throws
	// NullPointerException.
	if(jenis!=null){
	switch (jenis) {
		case "2": {
			// Type 2 opens link in whatever app handles ACTION_VIEW for that URI. Type 3 opens it
			// in WebViewActivity through the target extra. Type 4 posts it as a status message.
			// Other values do nothing.
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
			activity.startActivity(browserIntent);
			break;
			}
		case "3":
			Intent intent = new Intent(activity, WebViewActivity.class);
			intent.putExtra("target", link);
			activity.startActivity(intent);
			break;
		case "4":statusViewModel.setMessage(link);break;
	}}

	return true;
	}

private static class SingleTapListener extends GestureDetector.SimpleOnGestureListener {

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return true;
	}

}

	private void releaseAfterMove(){

	statusViewModel.setEnabled(true);
}

	private void releaseAfterPress(){

		statusViewModel.setEnabled(true);
	}
	private void releaseAfterCancel(){

		statusViewModel.setVisible(true);
	}

	private void releaseAfterUp(){

		statusViewModel.setVisible(true);
	}




	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView((RelativeLayout) object);
	}

}
