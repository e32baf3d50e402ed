/*
 * Adapter for an editable list of option texts: each row shows an EditText hinted with its 1-based
 * number and a delete image, and edits are written straight back into the caller's String list.
 * The constructor keeps the list reference it is given, so rows read and write that same list and
 * getItemCount follows its size. Delete clicks are only passed on to the OnItemClickListener with
 * the row's current adapter position; removing the item is left to that listener.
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
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

public class PublishRatingTextSelectorAdapter extends RecyclerView.Adapter<PublishRatingTextSelectorAdapter.ViewHolder> {
    private Context context;
    private List<String> mData;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public PublishRatingTextSelectorAdapter(Context context, List<String> data) {
        this.context = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_publish_rating_text_seltecor, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String s = mData.get(position);
        // The first two rows hide the delete image with INVISIBLE rather than GONE, so they keep
        // their layout space but offer no delete; rows from index 2 on show it. Both branches set
        // visibility because holders are recycled between positions.
        if(position==0||position==1){
            holder.btnItemPublishRatingTextDel.setVisibility(View.INVISIBLE);
        }else{
            holder.btnItemPublishRatingTextDel.setVisibility(View.VISIBLE);

        }
        // Example: position 2 gets the fixed hint prefix followed by 3.
        holder.etItemPublishRatingTextDes.setHint("选项"+(position+1));
        // Delete clicks go to the listener with the current adapter position; a listener must be set before
        // any click or this throws.
        holder.btnItemPublishRatingTextDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, current);
                }
            }
        });
        // Runs after the click listener is set; it fills the text from mData and wires the
        // focus-driven watcher.
        UtilsEditText(holder);

    }

    /**
     * Reads the text through getAdapterPosition, not the bind position, and the watcher later
     * writes to whatever position the holder has at the time of the edit.
     */
    private void UtilsEditText(final ViewHolder holder) {
        final String petname = mData.get(holder.getAdapterPosition());

        // Null and empty entries both clear the field, so a recycled holder never keeps the
        // previous row's text.
        if (TextUtils.isEmpty(petname)) {
            holder.etItemPublishRatingTextDes.setText("");
        } else {
            holder.etItemPublishRatingTextDes.setText(petname);
        }
        final TextWatcher tw = new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
                mData.set(holder.getAdapterPosition(), editable.toString());//保存每次变更后的数据
            }
        };

        // The watcher is attached only while the field has focus and detached when focus leaves,
        // so setText calls made while binding an unfocused recycled holder do not write back into
        // mData; each bind replaces the holder's earlier focus listener.
        holder.etItemPublishRatingTextDes.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFoucs) {
                if (hasFoucs) {
                    holder.etItemPublishRatingTextDes.addTextChangedListener(tw);
                } else {
                    holder.etItemPublishRatingTextDes.removeTextChangedListener(tw);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mData.size() ;
    }

    /**
     * Holds the two row views; ButterKnife fills the fields in the constructor, and a layout
     * without either id fails there.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView btnItemPublishRatingTextDel;
        EditText etItemPublishRatingTextDes;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
