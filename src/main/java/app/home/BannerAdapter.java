package app.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasarix.otoreport.R;
import com.quasarix.otoreport.WebViewActivity;

import java.util.HashMap;
import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List items;
    private final int layoutRes;
    private final Activity activity;
    private final int imageSizeDp;
    private final StatusViewModel callback;
    private GestureDetector gestureDetector;

    // Custom ViewHolder
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public View touchArea;

        public BannerViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgBanner);
            touchArea = itemView.findViewById(R.id.root);
        }
    }

    // Constructor
    public BannerAdapter(Activity activity, List items, int layoutRes, int imageSizeDp, StatusViewModel callback) {
        this.items = items;
        this.imageSizeDp = imageSizeDp;
        this.activity = activity;
        this.layoutRes = layoutRes;
        this.callback = callback;
    }

    // Inner class: Gesture listener
    private class SingleTapListener extends android.view.GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }
    }

    // 🔧 Dipanggil dari Handler setelah ACTION_MOVE
    private void releaseScrollLockMove() {
        callback.setEnabled(true);
    }

    // 🔧 Dipanggil dari Handler setelah ACTION_DOWN
    private void releaseScrollLockDown() {
        callback.setEnabled(true);
    }

    // 🔧 Dipanggil dari Handler setelah ACTION_UP
    private void releaseTouchLock() {
        callback.setVisible(true);
    }

    // 🔧 Dipanggil dari Handler setelah ACTION_CANCEL
    private void releaseTouchLockCancel() {
        callback.setVisible(true);
    }

    // 🔧 Menangani touch di dalam lambda
    private boolean onBannerTouch(String tipebnr, String linkbnr, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            callback.setVisible(false);
            callback.setEnabled(false);
            new Handler(Looper.getMainLooper()).postDelayed(this::releaseScrollLockMove, 3000);
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            callback.setVisible(false);
            callback.setEnabled(false);
            new Handler(Looper.getMainLooper()).postDelayed(this::releaseScrollLockDown, 3000);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            new Handler(Looper.getMainLooper()).postDelayed(this::releaseTouchLock, 1000);
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            new Handler(Looper.getMainLooper()).postDelayed(this::releaseTouchLockCancel, 1000);
        }

        if (gestureDetector.onTouchEvent(event)) {
            if (tipebnr.equals("1")) {

            } else if (tipebnr.equals("2")) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(linkbnr));
                activity.startActivity(i);
            } else if (tipebnr.equals("3")) {
                Intent intbnr = new Intent(activity, WebViewActivity.class);
                intbnr.putExtra("target", linkbnr);
                activity.startActivity(intbnr);
            } else if (tipebnr.equals("4")) {
                callback.setMessage(linkbnr);
            }
            return true;
        } else {
            callback.setEnabled(false);
            return true;
        }
    }

    @Override
    public int getItemCount() {
        return items.size() * 1000;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        HashMap<String, String> data = (HashMap<String, String>) items.get(pos % items.size());
        String imgsrc = data.get("gambar");
        String tipebnr = data.get("jenis");
        String linkbnr = data.get("link");
        Integer imgres = Integer.parseInt(imgsrc);

        if (holder instanceof BannerViewHolder) {
            BannerViewHolder viewHolder = (BannerViewHolder) holder;
            int desiredHeightPx = Math.round(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    imageSizeDp,
                    activity.getResources().getDisplayMetrics()
            ));
            int desiredWidthPx = desiredHeightPx * 2;
            viewHolder.image.setScaleType(ImageView.ScaleType.FIT_XY);

            com.bumptech.glide.Glide
                    .with(viewHolder.image.getContext())
                    .load(imgres)
                    .centerCrop()
                    .override(desiredWidthPx, desiredHeightPx)
                    .into(viewHolder.image);

            gestureDetector = new GestureDetector(activity, new SingleTapListener());

            // OnTouchListener memanggil onBannerTouch
            viewHolder.touchArea.setOnTouchListener((v, event) ->
                    onBannerTouch(tipebnr, linkbnr, v, event)
            );
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(layoutRes, parent, false);
        return new BannerViewHolder(v);
    }
}
