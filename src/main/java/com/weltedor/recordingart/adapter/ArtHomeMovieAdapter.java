/*
 * A vlayout DelegateAdapter section that shows a list of image URLs as a two-column grid of
 * rounded tiles. An empty URL falls back to a bundled default picture. The first six positions get
 * fixed category labels: film, series, show, sports, reading and games. Every image tap goes to
 * the adapter's own onClick, which asks the hosting ArtHomeActivity to open JiYiMovieActivity.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.recordingart.pro.activity.jiyimovieactivity.JiYiMovieActivity;
import com.weltedor.recordingart.util.AutoUtils;

import java.util.List;

public class ArtHomeMovieAdapter extends DelegateAdapter.Adapter implements View.OnClickListener {
    private Context context;

    private List<String> mData;

    /**
     * mData must not be null, because getItemCount calls size on it directly.
     */
    public ArtHomeMovieAdapter(Context context, List<String> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.art_home_recyclerview_movie_item, parent, false);
        AutoUtils.auto(itemView);
        return new ViewHoder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHoder hoder = (ViewHoder) holder;
        if (!TextUtils.isEmpty(mData.get(position))) {
            // The 10-pixel rounded-corner transform is applied as default options on the request
            // manager, and the URL is then loaded into the tile.
            Glide.with(context).applyDefaultRequestOptions(RequestOptions.bitmapTransform(new RoundedCorners(10))).
                    load(mData.get(position)).into(hoder.artHomeRecyclerMovieImage);
        } else {
            Glide.with(context).applyDefaultRequestOptions(RequestOptions.bitmapTransform(new RoundedCorners(10))).
                    load(R.mipmap.default_pic_chang).into(hoder.artHomeRecyclerMovieImage);
        }
        // The adapter itself is the listener, so a click carries no position. onClick tells images
        // apart only by view id.
        hoder.artHomeRecyclerMovieImage.setOnClickListener(this);
        // Label text depends only on position. Positions 6 and above get no label from this
        // switch.
        switch (position) {
            case 0:
                hoder.tvItemHomeLabel.setText("电影");
                break;
            case 1:
                hoder.tvItemHomeLabel.setText("剧集");
                break;

            case 2:
                hoder.tvItemHomeLabel.setText("演出");
                break;

            case 3:
                hoder.tvItemHomeLabel.setText("体育");
                break;

            case 4:
                hoder.tvItemHomeLabel.setText("读物");
                break;
            case 5:
                hoder.tvItemHomeLabel.setText("游戏");
                break;
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

       //间隙为2，手动做好调节
  @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two columns, a gap of 2 both ways, and a margin of 30 on every side.
        final GridLayoutHelper layoutHelper = new GridLayoutHelper(2);
        layoutHelper.setVGap(2);
        layoutHelper.setHGap(2);
        layoutHelper.setMargin(30,30,30,30);
        return layoutHelper;
    }

    @Override
    public void onClick(View v) {
        // Each image tap opens the same activity whatever its position. The context must be an
        // ArtHomeActivity, or the cast throws ClassCastException.
        switch (v.getId()) {
            case R.id.art_home_recycler_movie_image:
                ((ArtHomeActivity) context).StartActivity(JiYiMovieActivity.class);
                break;
        }
    }


    /**
     * The fields are package-private and not final, because the view binding class assigns them
     * from outside and clears them on unbind.
     */
    class ViewHoder extends RecyclerView.ViewHolder {

        ImageView artHomeRecyclerMovieImage;
        TextView tvItemHomeLabel;
        TextView tvItemHomeLabelNum;

        ViewHoder(View view) {
            super(view);
            // Fills the three fields through the view binding class for this holder.
            ButterKnife.bind(this, view);
        }
    }
}
