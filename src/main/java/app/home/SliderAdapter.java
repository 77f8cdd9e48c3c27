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

import com.bumptech.glide.Glide;
import com.quasarix.otoreport.R;
import com.quasarix.otoreport.WebViewActivity;
import com.quasarix.otoreport.library.setting;

import java.util.HashMap;
import java.util.List;

public class SliderAdapter extends PagerAdapter {
    private final Activity activity; // Activity sebagai konteks
    private final int heightDp; // Tinggi dalam DP untuk gambar
    private final StatusViewModel viewModel; // ViewModel untuk mengelola status
    private GestureDetector gestureDetector; // Detektor gesture untuk sentuhan
    private List pages; // List untuk menyimpan halaman-halaman

    /**
     * Konstruktor SliderAdapter.
     *
     * @param activity  Activity tempat slider ditampilkan.
     * @param pages     Daftar halaman untuk slider.
     * @param height    Tinggi gambar dalam DP.
     * @param viewModel ViewModel untuk mengelola status.
     */
    public SliderAdapter(Activity activity, List pages, int height, StatusViewModel viewModel) {
        this.activity = activity;
        this.pages = pages;
        this.heightDp = height;
        this.viewModel = viewModel;
    }

    @Override
    public int getCount() {
        return pages.size(); // Mengembalikan jumlah halaman
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (RelativeLayout) object; // Memeriksa apakah view berasal dari objek
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Mendapatkan data untuk halaman saat ini
        HashMap<String, String> slideItem = (HashMap<String, String>) pages.get(position);
        String gambar = slideItem.get("gambar"); // URL gambar
        String jenis = slideItem.get("jenis"); // Jenis konten
        String link = slideItem.get("link"); // Tautan terkait

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.slider, container, false); // Inflate layout slider

        // Mengatur gambar slider
        ImageView imageView = itemView.findViewById(R.id.imageView);
        String imageUrl = setting.baseUrl + "images/slider/" + gambar; // URL gambar

        imageView.setScaleType(ImageView.ScaleType.FIT_XY); // Mengatur skala gambar
        int screenWidth = getScreenWidth(activity); // Mendapatkan lebar layar
        int imageWidth;
        int imageHeight;

        // Menghitung lebar dan tinggi gambar berdasarkan kemampuan perangkat
        if (isHighEndDevice()) {
            imageWidth = screenWidth; // Lebar gambar untuk perangkat kelas atas
            imageHeight = imageWidth / 2; // Tinggi gambar
        } else {
            imageWidth = screenWidth / 2; // Lebar gambar untuk perangkat kelas bawah
            imageHeight = imageWidth / 2; // Tinggi gambar
        }

        // Memuat gambar menggunakan Glide
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .centerCrop()
                .override(imageWidth, imageHeight)
                .into(imageView);

        // Menghitung tinggi gambar dalam piksel
        int heightPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, activity.getResources().getDisplayMetrics());
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = heightPixels; // Mengatur tinggi gambar

        // Mengatur gesture detector untuk sentuhan
        gestureDetector = new GestureDetector(activity, new TapListener());
        imageView.setOnTouchListener((v, event) -> handleTouch(jenis, link, v, event)); // Mengatur listener sentuhan pada gambar

        container.addView(itemView); // Menambahkan view ke container

        return itemView; // Mengembalikan view yang telah dibuat
    }

    /**
     * Mendapatkan lebar layar perangkat.
     *
     * @param activity Activity yang digunakan untuk mendapatkan konteks.
     * @return Lebar layar dalam piksel.
     */
    public static int getScreenWidth(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            WindowInsets insets = windowMetrics.getWindowInsets();
            Insets systemBarsInsets = insets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            return windowMetrics.getBounds().width() - systemBarsInsets.left - systemBarsInsets.right;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            return displayMetrics.widthPixels;
        }
    }

    private class TapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true; // Mengembalikan true saat tap tunggal terdeteksi
        }
    }

    /**
     * Menghapus item dari container.
     *
     * @param container Container tempat item akan dihapus.
     * @param position   Posisi item yang akan dihapus.
     * @param object     Objek yang akan dihapus.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object); // Menghapus view dari container
    }

    boolean isHighEndDevice() {
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);

        return !activityManager.isLowRamDevice() &&
                (activityManager.getMemoryClass() >= 128);
    }

    private void resumeAfterTouchMove() {
        viewModel.setEnabled(true);
    }

    private void resumeAfterTouchDown() {
        viewModel.setEnabled(true);

    }

    private void releaseAfterTouchUp() {
        viewModel.setVisible(true);
    }

    private void releaseAfterTouchCancel() {
        viewModel.setVisible(true);
    }

    private boolean handleTouch(String jenis, String link, View v, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            viewModel.setVisible(false);
            viewModel.setEnabled(false);
            new Handler(Looper.getMainLooper()).postDelayed(this::resumeAfterTouchMove, 3000);
        } else if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            viewModel.setVisible(false);
            viewModel.setEnabled(false);
            new Handler(Looper.getMainLooper()).postDelayed(this::resumeAfterTouchDown, 3000);
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            new Handler(Looper.getMainLooper()).postDelayed(this::releaseAfterTouchUp, 1000);
        } else if (ev.getAction() == MotionEvent.ACTION_CANCEL) {
            new Handler(Looper.getMainLooper()).postDelayed(this::releaseAfterTouchCancel, 1000);
        }

        if (gestureDetector.onTouchEvent(ev)) {
            if (jenis != null) {
                switch (jenis) {
                    case "2":
                        // Membuka tautan di aplikasi luar
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse(link));
                        activity.startActivity(browserIntent);
                        break;

                    case "3":
                        // Membuka tautan di WebViewActivity
                        Intent webIntent = new Intent(activity, WebViewActivity.class);
                        webIntent.putExtra("target", link);
                        activity.startActivity(webIntent);
                        break;

                    case "4":
                        // Meneruskan tautan sebagai pesan ke ViewModel
                        viewModel.setMessage(link);
                        break;

                }
            }

            return true;
        } else {
            viewModel.setEnabled(false);
        }

        return true;
    }
}
