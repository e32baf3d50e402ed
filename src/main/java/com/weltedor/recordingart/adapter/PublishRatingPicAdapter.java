/*
 * Edits a list of rating pictures from PublishRatingPicBean items. Each row shows its picture or a
 * default image, plus a caption field and, depending on position, delete and add buttons. The
 * frame, delete and add clicks all go to the listener from setOnItemClickListener with the tapped
 * view and bound position, so the listener tells actions apart by view. Caption edits are written
 * back into the item's title, but only while the field has focus.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.PublishRatingPicBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

/**
 * 评分图片适配器
 */

public class PublishRatingPicAdapter extends RecyclerView.Adapter<PublishRatingPicAdapter.ViewHolder> {
    private List<PublishRatingPicBean> mData;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public PublishRatingPicAdapter(Context context, List<PublishRatingPicBean> mData) {
        this.context = context;
        // The list is kept as given and must be non-null, because both getItemCount and binding
        // read it.
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_rating_pic, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PublishRatingPicBean picBean = mData.get(position);
        String image = picBean.getPic();
        // An empty picture shows the default image and hides the picture view; otherwise the
        // picture is loaded and the default is hidden.
        if (TextUtils.isEmpty(image)) {
            holder.btnPublishRatingImageDefault.setVisibility(View.VISIBLE);
            holder.btnPublishRatingImageLeft.setVisibility(View.GONE);
        } else {
            GlideUtil.ShowImage(image, holder.btnPublishRatingImageLeft);
            holder.btnPublishRatingImageDefault.setVisibility(View.GONE);
            holder.btnPublishRatingImageLeft.setVisibility(View.VISIBLE);
        }

        // Fills and wires the caption field; it reads the item through the holder's adapter
        // position.
        UtilsEditText(holder);

        // The first row never shows delete or add. Among the later rows, only the last shows add,
        // and only rows from index 2 up to the one before last show delete. Example with four
        // items: rows 0 and 1 show neither, row 2 shows delete, row 3 shows add.
        if (position == 0) {
            holder.btnPublishRatingDeleteLeft.setVisibility(View.GONE);
            holder.btnPublishRatingAddLeft.setVisibility(View.GONE);
        } else {
            if (position == mData.size() - 1)
                holder.btnPublishRatingAddLeft.setVisibility(View.VISIBLE);
            else
                holder.btnPublishRatingAddLeft.setVisibility(View.GONE);

            if (position >= 2 && position != mData.size() - 1)
                holder.btnPublishRatingDeleteLeft.setVisibility(View.VISIBLE);
            else
                holder.btnPublishRatingDeleteLeft.setVisibility(View.GONE);
        }

        holder.btnPublishRatingImageFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The frame, delete and add buttons report through the same callback, so the
                // listener checks the view's id to choose an action.
                mOnItemClickListener.onItemClick(view, position);
            }
        });

        holder.btnPublishRatingDeleteLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        });

        holder.btnPublishRatingAddLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_publish_rating_image_default)
        ImageView btnPublishRatingImageDefault;
        @BindView(R.id.btn_publish_rating_image_left)
        ImageView btnPublishRatingImageLeft;
        @BindView(R.id.btn_publish_rating_delete_left)
        ImageView btnPublishRatingDeleteLeft;
        @BindView(R.id.btn_publish_rating_add_left)
        ImageView btnPublishRatingAddLeft;
        @BindView(R.id.et_publish_rating_content_left)
        EditText etPublishRatingContentLeft;
        @BindView(R.id.btn_publish_rating_image_fl)
        FrameLayout btnPublishRatingImageFl;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private void UtilsEditText(final ViewHolder holder) {
        // The title is taken from the holder's adapter position. An empty title sets the field to
        // "", so a reused row does not keep another item's caption.
        PublishRatingPicBean picBean = mData.get(holder.getAdapterPosition());
        String title = picBean.getTitle();
        if (TextUtils.isEmpty(title))
            holder.etPublishRatingContentLeft.setText("");
        else
            holder.etPublishRatingContentLeft.setText(title);

        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Looks the item up by the adapter position at the time of the edit, so the text
                // goes to the item the row now shows.
                mData.get(holder.getAdapterPosition()).setTitle(s.toString());
            }
        };

        // 仅在获得焦点时监听输入，避免复用时回写到其他条目
        holder.etPublishRatingContentLeft.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus gain attaches this bind's watcher and focus loss removes it. While
                // unfocused, setText during a rebind does not write into any item.
                if (hasFocus)
                    holder.etPublishRatingContentLeft.addTextChangedListener(watcher);
                else
                    holder.etPublishRatingContentLeft.removeTextChangedListener(watcher);
            }
        });
    }
}
