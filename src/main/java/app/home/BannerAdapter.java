/*
 * Feeds a RecyclerView with image banners that appear to repeat endlessly and that react to touch.
 * onCreateViewHolder inflates the given layout into a BannerViewHolder. onBindViewHolder maps a
 * virtual position back onto the item list, loads the image with Glide and attaches a touch
 * listener that passes the row's type and link to onBannerTouch. onBannerTouch switches the
 * StatusViewModel's visible and enabled flags off or on, schedules delayed restores on the main
 * looper, and acts on the link when a single tap completes.
 */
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

    /**
     * Raw list whose elements are cast to HashMap<String, String> with the keys "gambar" (a
     * drawable resource id as decimal text), "jenis" (the tap action) and "link".
     */
    private final List items;
    private final int layoutRes;
    private final Activity activity;
    /**
     * Banner height in dp; the bound image is requested at this height and at twice this width, in
     * pixels.
     */
    private final int imageSizeDp;
    /**
     * Receives the visible, enabled and message updates this adapter makes; nothing here reads
     * from it.
     */
    private final StatusViewModel statusViewModel;
    /**
     * Replaced on every bind, so all bound rows feed their touch events into the most recently
     * created detector.
     */
    private GestureDetector gestureDetector;

    // Custom ViewHolder
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public View touchArea;

        /**
         * Looks up the image and the touch target by id, so both ids must exist in the layout
         * passed as layoutRes.
         */
        public BannerViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgBanner);
            touchArea = itemView.findViewById(R.id.root);
        }
    }

    // Constructor
    public BannerAdapter(Activity activity, List items, int layoutRes, int imageSizeDp, StatusViewModel statusViewModel) {
        this.items = items;
        this.imageSizeDp = imageSizeDp;
        this.activity = activity;
        this.layoutRes = layoutRes;
        this.statusViewModel = statusViewModel;
    }

    // Inner class: Gesture listener
    private class SingleTapListener extends android.view.GestureDetector.SimpleOnGestureListener {
        /**
         * Returning true makes the detector report a completed single tap as consumed, and that is
         * the signal onBannerTouch uses to run the banner's action.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }
    }

    // 🔧 Dipanggil dari Handler setelah ACTION_MOVE
    private void releaseScrollLockMove() {
        // Posted 3000 ms after each MOVE event, and likewise for DOWN below; queued callbacks are
        // never cancelled, so each one turns the enabled flag back on at its own time.
        statusViewModel.setEnabled(true);
    }

    // 🔧 Dipanggil dari Handler setelah ACTION_DOWN
    private void releaseScrollLockDown() {
        statusViewModel.setEnabled(true);
    }

    // 🔧 Dipanggil dari Handler setelah ACTION_UP
    private void releaseTouchLock() {
        // Restores visibility 1000 ms after a finger lift; a later DOWN or MOVE hides it again at
        // once.
        statusViewModel.setVisible(true);
    }

    // 🔧 Dipanggil dari Handler setelah ACTION_CANCEL
    private void releaseTouchLockCancel() {
        statusViewModel.setVisible(true);
    }

    // 🔧 Menangani touch di dalam lambda
    private boolean onBannerTouch(String jenis, String link, View v, MotionEvent event) {
        // DOWN and MOVE hide and disable at once and schedule the enable flag back after 3000 ms;
        // UP and CANCEL schedule only the visible flag back, after 1000 ms. Example: a tap pressed
        // at t=0 and lifted at t=200 ms shows again at 1200 ms and is enabled again at 3000 ms.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            statusViewModel.setVisible(false);
            statusViewModel.setEnabled(false);
            new Handler(Looper.getMainLooper()).postDelayed(this::releaseScrollLockMove, 3000);
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            statusViewModel.setVisible(false);
            statusViewModel.setEnabled(false);
            new Handler(Looper.getMainLooper()).postDelayed(this::releaseScrollLockDown, 3000);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            new Handler(Looper.getMainLooper()).postDelayed(this::releaseTouchLock, 1000);
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            new Handler(Looper.getMainLooper()).postDelayed(this::releaseTouchLockCancel, 1000);
        }

        // The detector must see every event, DOWN included, to recognise a tap; SingleTapListener
        // makes it return true for the lift that completes a single tap, and only then does the
        // row's action run.
        if (gestureDetector.onTouchEvent(event)) {
            // jenis selects the action: "2" hands the link to whatever app handles ACTION_VIEW,
            // "3" opens WebViewActivity with the link as the "target" extra, and "4" passes the
            // link to setMessage. jenis must be non-null, or equals throws.
            if (jenis.equals("1")) {

            } else if (jenis.equals("2")) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(link));
                activity.startActivity(browserIntent);
            } else if (jenis.equals("3")) {
                Intent webIntent = new Intent(activity, WebViewActivity.class);
                webIntent.putExtra("target", link);
                activity.startActivity(webIntent);
            } else if (jenis.equals("4")) {
                statusViewModel.setMessage(link);
            }
            return true;
        } else {
            // Events the detector does not consume, such as DOWN and MOVE, leave the enabled flag
            // off. Returning true in both branches marks the touch as handled, so the rest of the
            // gesture keeps coming to this listener.
            statusViewModel.setEnabled(false);
            return true;
        }
    }

    @Override
    public int getItemCount() {
        // Reports 1000 copies of the list so that scrolling appears to loop: 3 items give 3000
        // positions. An empty list gives 0, so onBindViewHolder is never called and never divides
        // by zero.
        return items.size() * 1000;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // pos % items.size() maps the virtual position onto a real item: with 3 items, position
        // 1234 binds item 1.
        HashMap<String, String> data = (HashMap<String, String>) items.get(pos % items.size());
        String image = data.get("gambar");
        String jenis = data.get("jenis");
        String link = data.get("link");
        // The "gambar" value must be decimal text; anything else throws NumberFormatException
        // before any view is touched.
        Integer imageRes = Integer.parseInt(image);

        if (holder instanceof BannerViewHolder) {
            BannerViewHolder viewHolder = (BannerViewHolder) holder;
            // Converts imageSizeDp to pixels for the current screen density, then doubles it for
            // the width: 100 dp at density 2.0 gives a 400 x 200 px request.
            int desiredHeightPx = Math.round(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    imageSizeDp,
                    activity.getResources().getDisplayMetrics()
            ));
            int desiredWidthPx = desiredHeightPx * 2;
            viewHolder.image.setScaleType(ImageView.ScaleType.FIT_XY);

            // Glide loads the resource id, centre-crops it and decodes it at the override size,
            // filling that 2:1 box.
            com.bumptech.glide.Glide
                    .with(viewHolder.image.getContext())
                    .load(imageRes)
                    .centerCrop()
                    .override(desiredWidthPx, desiredHeightPx)
                    .into(viewHolder.image);

            // A fresh detector is stored in the shared field that onBannerTouch reads for every
            // row.
            gestureDetector = new GestureDetector(activity, new SingleTapListener());

            // OnTouchListener memanggil onBannerTouch
            viewHolder.touchArea.setOnTouchListener((v, event) ->
                    onBannerTouch(jenis, link, v, event)
            );
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(layoutRes, parent, false);
        return new BannerViewHolder(v);
    }
}
