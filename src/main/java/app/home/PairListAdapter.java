/*
 * Shows label/value pairs in a RecyclerView from a raw list of maps. onCreateViewHolder inflates
 * pairlistrow into a PairViewHolder. onBindViewHolder casts the holder and passes the row map
 * through bindItem to PairViewHolder.bind, which fills both texts and hides the left side for rows
 * marked "--".
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasarix.otoreport.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class PairListAdapter extends RecyclerView.Adapter {

    private final ArrayList items;

    public PairListAdapter(ArrayList items) {
        this.items = items;
    }

    /**
     * Looks up the row map by position and leaves display to the holder; an out-of-range position
     * throws.
     */
    public void bindItem(PairViewHolder holder, int position) {
        HashMap row = (HashMap) items.get(position);
        holder.bind(row);
    }

    @Override
    public PairViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pairlistrow, parent, false);
        return new PairViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates a PairViewHolder.
        bindItem((PairViewHolder) holder, position);
    }

    public static class PairViewHolder extends RecyclerView.ViewHolder {
        private final TextView leftText;
        private final TextView rightText;
        private final TextView leftLabel;

        public PairViewHolder(View itemView) {
            super(itemView);
            leftText = itemView.findViewById(R.id.val1);
            rightText = itemView.findViewById(R.id.val2);
            leftLabel = itemView.findViewById(R.id.lab2);
        }

        /**
         * A "setkiri" of "--" marks a single-value row: the left text and label are hidden and the
         * right value is centred. Any other value, null included, shows both sides with start
         * alignment.
         */
        public void bind(HashMap item) {
            if (Objects.equals(item.get("setkiri"), "--")) {
                leftText.setVisibility(View.GONE);
                leftLabel.setVisibility(View.GONE);
                rightText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            } else {
                leftLabel.setVisibility(View.VISIBLE);
                leftText.setVisibility(View.VISIBLE);
                rightText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            }
            // Values must be CharSequence, or these casts throw ClassCastException; a "--" is
            // still set on the hidden left view.
            leftText.setText((CharSequence) item.get("setkiri"));
            rightText.setText((CharSequence) item.get("setkanan"));
        }
    }
}
