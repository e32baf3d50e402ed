/*
 * Feeds one item to a vlayout page in one of two forms, chosen by the constructor's type. Type 1
 * shows a placeholder image with rounded corners. Any other type shows a bottom bar whose text and
 * round button both forward clicks to the registered OnItemClickListener. The same type picks the
 * layout helper margin, the layout inflated and the holder class, so these three choices must stay
 * in step.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.OnItemClickListener;

public class LinearAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Must be set before an item of a type other than 1 is clicked, because both click handlers
     * call it directly.
     */
    private OnItemClickListener mOnItemClickListener;
    private View view;
    /**
     * Supplied by the caller and returned from onCreateLayoutHelper; type 2 changes its top margin
     * in place.
     */
    private LinearLayoutHelper mHelper;
    private int type;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public LinearAdapter(Context context, LinearLayoutHelper linearLayoutHelper, int type) {
        mContext = context;
        mHelper = linearLayoutHelper;
        this.type = type;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Only type 2 gets the top margin of 19; type 1 and other values keep whatever margins the
        // caller's helper already has.
        if (type == 2) {
            mHelper.setMarginTop(19);
        }
        return mHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Type 1 pairs with RecyclerViewItemHolder and every other value with ViewHolder.
        // onBindViewHolder casts using the same test, so changing one branch without the other
        // causes a ClassCastException.
        if (type == 1) {
            this.view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.art_home_recycler_view_linear_item, viewGroup, false);
            AutoUtils.auto(view);
            return new RecyclerViewItemHolder(view);
        } else {
            this.view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.art_home_recycler_view_linear_item_bottom, viewGroup, false);
            AutoUtils.auto(view);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (type == 1) {
            RecyclerViewItemHolder hol = (RecyclerViewItemHolder) holder;
            hol.imageView.setFocusableInTouchMode(true);
            hol.imageView.requestFocus();
            // Glide applies a rounded-corner transform of radius 10 pixels to the default request
            // options, then loads the bundled placeholder picture.
            Glide.with(mContext)
                    .applyDefaultRequestOptions(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .load(R.mipmap.default_pic_chang).into(hol.imageView);
        } else {
            ViewHolder hol = (ViewHolder) holder;
            // Both views report the same position, so the listener must tell them apart by the
            // view argument.
            hol.artHomeRecyclerLinearText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            });

            hol.btnHomeJoinGroupRound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Always one item, so the position passed to the listener is 0.
        return 1;
    }

    /**
     * The fields are package-visible so LinearAdapter$ViewHolder_ViewBinding can assign them;
     * ButterKnife.bind finds that class by this holder's name.
     */
    static
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView artHomeRecyclerLinearText;
        ImageView btnHomeJoinGroupRound;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        public RecyclerViewItemHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.art_home_recycler_view_linear_item_image);
        }
    }


}
