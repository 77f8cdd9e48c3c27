/*
 * Backs a RecyclerView of news items held as string maps. onCreateViewHolder inflates
 * list_adapter_news into a NewsViewHolder, which finds its child views once in its constructor.
 * onBindViewHolder goes through bindItem, which fills the texts, switches between the centred
 * "showmore" style and the regular style, and either starts an image download or shows the
 * placeholder layout. Images are fetched by a BitmapLoader run through ApiClient.executeAsync,
 * whose callback sets the decoded bitmap if the image view still waits for that URL. Each bind
 * also installs a click handler that reports the row's map, background view and position to the
 * ItemClickListener given to the constructor.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasarix.otoreport.R;
import com.quasarix.otoreport.library.ApiClient;
import com.quasarix.otoreport.library.setting;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Callable;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    private final Activity activity;

    /**
     * Each element is cast to a HashMap in bindItem; the list is held by reference, and
     * getItemCount reads its current size.
     */
    private final ArrayList items;
    private final ItemClickListener listener;

    public NewsAdapter(Activity activity, ArrayList items, ItemClickListener clickListener) {
        this.activity = activity;
        this.items = items;
        this.listener = clickListener;
    }

    /**
     * A new ApiClient and BitmapLoader are made for every call. imageView is tagged with the url, and
     * the callback sets the bitmap only while that tag still holds, so a download that ends after
     * the holder was bound to another row does not overwrite it.
     */
    private void loadImage(final ImageView imageView, String url) {
        ApiClient apiClient = new ApiClient();
        NewsAdapter.BitmapLoader bitmapLoader = new NewsAdapter.BitmapLoader(url);
        imageView.setTag(url);
        apiClient.executeAsync(bitmapLoader, (bitmap) -> {
            if (url.equals(imageView.getTag())) imageView.setImageBitmap(bitmap);
        });
    }

    /**
     * On API level N and above, fromHtml is given the FROM_HTML_MODE_LEGACY flag; older levels use
     * the one-argument overload.
     */
    public static Spanned toSpanned(String source) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(source);
        }
    }

    /**
     * Called from onBindViewHolder for every position that scrolls into view, so all styling here
     * must be set for both branches on the reused holder.
     */
    public void bindItem(final NewsViewHolder holder, final int position) {
        HashMap<String, String> item = (HashMap<String, String>) items.get(position);

        TextView idView = holder.getIdView();
        TextView contentView = holder.getContentView();
        TextView dateView = holder.getDateView();
        TextView summaryView = holder.getSummaryView();
        TextView secondDateView = holder.getSecondDateView();
        TextView titleView = holder.getTitleView();
        View imageLayout = holder.getImageLayout();
        View placeholderLayout = holder.getPlaceholderLayout();
        ImageView imageView =  holder.getImageView();
        // With img "a.jpg" the URL becomes setting.baseUrl + "/images/news/a.jpg"; a missing img
        // key appends the text "null".
        final String imageUrl = setting.baseUrl + "/images/news/" + item.get("img");

        // Setting all values in listview
        idView.setText(item.get("idnews"));
        // The content view and the summary view both receive the same isicrop HTML, and both date
        // views receive tanggal.
        contentView.setText(toSpanned(item.get("isicrop")));
        dateView.setText(item.get("tanggal"));
        summaryView.setText(toSpanned(item.get("isicrop")));
        secondDateView.setText(item.get("tanggal"));
        titleView.setText(item.get("judul"));

        if (Objects.equals(item.get("idnews"), "showmore")) {
            titleView.setGravity(Gravity.CENTER);
            titleView.setGravity(Gravity.CENTER);
            // The showmore title uses a literal colour, and the regular branch sets name_listing1
            // back so a reused holder does not keep it.
            titleView.setTextColor(Color.parseColor("#f8981c"));
            titleView.setTypeface(null, Typeface.NORMAL);
            RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) titleView.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            titleView.setLayoutParams(layoutParams);
        } else {
            titleView.setGravity(Gravity.START);
            titleView.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.name_listing1));

            titleView.setTypeface(null, Typeface.BOLD);
            RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) titleView.getLayoutParams();
            // A subject of 0 removes the centring rules that a showmore bind may have left on this
            // holder's title.
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,0);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL,0);
            titleView.setLayoutParams(layoutParams);
        }

        // Only an exact empty string takes the placeholder branch; a missing img key is not equal
        // to "", so it still starts a download.
        if(!Objects.equals(item.get("img"), "")) {
            loadImage(imageView, imageUrl);
            imageLayout.setVisibility(View.VISIBLE);
            placeholderLayout.setVisibility(View.GONE);
        } else {
            imageLayout.setVisibility(View.GONE);
            placeholderLayout.setVisibility(View.VISIBLE);
        }

        // The click handler is replaced on every bind, so it always carries the map and position
        // of the latest bind.
        holder.bindClick((HashMap) this.items.get(position), this.listener, position);
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it; RecyclerView adds it itself.
        View view = inflater.inflate(R.layout.list_adapter_news,viewGroup,false);
        return new NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsAdapter.NewsViewHolder holder, int position) {
        bindItem(holder,position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Downloads and decodes one image URL when called; it holds only the URL string.
     */
    static class BitmapLoader implements Callable<Bitmap> {

        private final String url;

        public BitmapLoader(String url) {
            this.url = url;
        }

        @Override
        public Bitmap call() {
            Bitmap bitmap = null;
            try {
                URL imageUrl = new URL(this.url);
                try (InputStream stream = imageUrl.openStream()) {
                    bitmap = BitmapFactory.decodeStream(stream);
                }
            } catch (Exception e) {
                Log.e("exxx", "Gagal error", e);
            }

            return bitmap;
        }
    }

    /**
     * Caches the row's child views so that bindItem never searches the view tree again.
     */
    public static class NewsViewHolder extends RecyclerView.ViewHolder {

        private final TextView idView;
        private final TextView titleView;
        private final TextView contentView;
        private final TextView dateView;
        private final TextView summaryView;
        private final TextView secondDateView;
        private final ImageView imageView;
        private final View backgroundView;
        private final LinearLayout imageLayout;
        private final LinearLayout placeholderLayout;

        /**
         * The view argument is ignored; the listener always receives the row's background view
         * rather than the view that was clicked.
         */
        private void notifyClick(ItemClickListener listener, HashMap data,int position, View view) {
            listener.onItemClick(data,this.backgroundView,position);
        }


        /**
         * Sets the handler on the whole row (itemView), so a tap anywhere in the row calls
         * notifyClick.
         */
        public void bindClick(HashMap data, ItemClickListener listener, int position) {
            this.itemView.setOnClickListener((view) -> this.notifyClick(listener,data,position,view));
        }

        public LinearLayout getImageLayout() {
            return imageLayout;
        }

        /**
         * Every id must exist in list_adapter_news with the matching type, or the casts fail when
         * the holder is created.
         */
        public NewsViewHolder(View viewItem) {
            super(viewItem);

            // get the reference of item view's
            this.idView = (TextView)viewItem.findViewById(R.id.idnews);
            this.titleView = (TextView)viewItem.findViewById(R.id.judul);
            this.contentView = (TextView)viewItem.findViewById(R.id.isi);
            this.dateView = (TextView)viewItem.findViewById(R.id.tgl);
            this.summaryView = (TextView)viewItem.findViewById(R.id.isicrop);
            this.secondDateView = (TextView)viewItem.findViewById(R.id.tgl2);
            this.imageView = (ImageView)viewItem.findViewById(R.id.img);
            this.backgroundView = viewItem.findViewById(R.id.background);
            this.imageLayout = (LinearLayout)viewItem.findViewById(R.id.imageText);
            this.placeholderLayout = (LinearLayout)viewItem.findViewById(R.id.placeHolders);

        }

        public TextView getIdView() {
            return this.idView;
        }

        public ImageView getImageView() {
            return this.imageView;
        }

        public TextView getContentView() {
            return this.contentView;
        }

        public TextView getSummaryView() {
            return this.summaryView;
        }

        public TextView getTitleView() {
            return this.titleView;
        }

        public TextView getDateView() {
            return this.dateView;
        }

        public TextView getSecondDateView() {
            return this.secondDateView;
        }

        public LinearLayout getPlaceholderLayout() {
            return this.placeholderLayout;
        }
    }

    /**
     * Receives the clicked row's map, its background view and the position recorded when the row
     * was bound.
     */
    public static interface ItemClickListener {
        void onItemClick(HashMap item, View view, int position);
    }

}
