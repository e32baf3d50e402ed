/*
 * Binds a list of OfficialItemBean.ResultBean entries into rows of art_add_movie_edit_input_item.
 * The type fixed at construction decides which bean fields fill the title line, the second line
 * and the optional lineup or actor lines. Rows are supplied through setData, which replaces the
 * list reference and redraws every row; until then getItemCount reports zero. Each bind resets the
 * image to a placeholder before GlideUtil loads the cover. A row click reports the bound position
 * to the listener set through setOnItemClickListener, if one is set.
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

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.OfficialItemBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

public class ArtAddMovieEditInputAdapter extends RecyclerView.Adapter {
    /**
     * Picks the binding branch. Types 3, 4, 5 and 6 have their own title rules, and every other
     * value uses the default year-suffixed title. The second line is written only for types 1 to
     * 6.
     */
    private final int type;
    private Context context;

    public ArtAddMovieEditInputAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Null until setData is called. It is held by reference, so later changes to the caller's list
     * show only after setData or a notify call.
     */
    private List<OfficialItemBean.ResultBean> mList;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.art_add_movie_edit_input_item, parent, false);
        AutoUtils.auto(itemView);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder holders = (ViewHolder) holder;
        // Safe only because getItemCount returns zero while mList is null, so no bind runs before
        // data exists.
        final OfficialItemBean.ResultBean resultBean = mList.get(position);

        // title line and extra info depend on the content type
        if (type == 3) {
            holders.text_input_movie_name.setText(resultBean.getTitle());
            // Joins director, lineup and guest with "/" only between non-empty parts. For example,
            // director "A", empty lineup and guest "C" give "A/C".
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(resultBean.getDirector())) {
                stringBuilder.append(resultBean.getDirector());
            }
            if (!TextUtils.isEmpty(resultBean.getLineup())) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append("/");
                }
                stringBuilder.append(resultBean.getLineup());
            }
            if (!TextUtils.isEmpty(resultBean.getGuest())) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append("/");
                }
                stringBuilder.append(resultBean.getGuest());
            }
            // With all three parts empty, the lineup line is removed from the layout rather than
            // shown blank.
            if (stringBuilder.length() <= 0) {
                holders.text_input_show_lineup.setVisibility(View.GONE);
            } else {
                holders.text_input_show_lineup.setVisibility(View.VISIBLE);
                holders.text_input_show_lineup.setText(stringBuilder.toString());
            }
        } else if (type == 4) {
            // A null director counts as empty. The suffix in full-width brackets is added only when
            // the trimmed text is non-empty.
            holders.text_input_movie_name.setText(String.format("%s%s", resultBean.getTitle(), TextUtils.isEmpty(CommonUtils.getStrType(resultBean.getDirector()).trim()) ? "" : "（" + CommonUtils.getStrType(resultBean.getDirector()).trim() + "）"));
        } else if (type == 5) {
            // Same pattern as type 4, but the bracketed suffix is the trimmed area name.
            holders.text_input_movie_name.setText(String.format("%s%s", resultBean.getTitle(), TextUtils.isEmpty(CommonUtils.getStrType(resultBean.getAreaName()).trim()) ? "" : "（" + CommonUtils.getStrType(resultBean.getAreaName()).trim() + "）"));
        } else if (type == 6) {
            // The actor line is hidden when the tag type name is empty, so an empty row takes no
            // space.
            if (TextUtils.isEmpty(resultBean.getTagTypeName())) {
                holders.text_input_movie_actor.setVisibility(View.GONE);
            } else {
                holders.text_input_movie_actor.setVisibility(View.VISIBLE);
                // Both ASCII and full-width commas become spaces. For example, "a,b，c" is shown as
                // "a b c".
                String actors = CommonUtils.getStr(resultBean.getTagTypeName()).replace(',', ' ').replace('，', ' ');
                holders.text_input_movie_actor.setText(actors);
            }
            // The title gets the trimmed year in full-width brackets only when that year is
            // non-empty. For example, title "X" with year " 2001 " becomes "X（2001）".
            holders.text_input_movie_name.setText(String.format("%s%s", resultBean.getTitle(), TextUtils.isEmpty(CommonUtils.getStrType(resultBean.getYearName()).trim()) ? "" : "（" + CommonUtils.getStrType(resultBean.getYearName()).trim() + "）"));
        } else {
            // Covers types 1 and 2 and any value not handled above, using the type-id list names
            // as the actor line.
            if (TextUtils.isEmpty(resultBean.getTypeIdListName())) {
                holders.text_input_movie_actor.setVisibility(View.GONE);
            } else {
                holders.text_input_movie_actor.setVisibility(View.VISIBLE);
                String actors = CommonUtils.getStr(resultBean.getTypeIdListName()).replace(',', ' ').replace('，', ' ');
                holders.text_input_movie_actor.setText(actors);
            }
            holders.text_input_movie_name.setText(String.format("%s%s", resultBean.getTitle(), TextUtils.isEmpty(CommonUtils.getStrType(resultBean.getYearName()).trim()) ? "" : "（" + CommonUtils.getStrType(resultBean.getYearName()).trim() + "）"));
        }
        if (type == 1 || type == 2) {
            // Shows director and area separated by "/", with "--" standing in for either one when
            // it is empty.
            holders.text_input_movie_area.setText(String.format("%s/%s", CommonUtils.getStr(resultBean.getDirector(), "--"), CommonUtils.getStr(CommonUtils.getStr(resultBean.getAreaName()), "--")));

        } else if (type == 3) {
            // Area, with "--" when empty, followed by the type-id list names converted by
            // getStr2Dawn.
            holders.text_input_movie_area.setText(String.format("%s/%s", CommonUtils.getStr(resultBean.getAreaName(), "--"), CommonUtils.getStr2Dawn(resultBean.getTypeIdListName(), true)));
        } else if (type == 4) {
            // Score and type names, each with "--" when empty. The "   第N轮" round suffix is
            // appended only when the rotation field is non-empty.
            holders.text_input_movie_area.setText(String.format("%s/%s%s", CommonUtils.getStr(resultBean.getScore(), "--"), CommonUtils.getStr(CommonUtils.getStr2Dawn(resultBean.getTypeIdListName(), true), "--"), TextUtils.isEmpty(resultBean.getRotation()) ? "" : "   第" + CommonUtils.getStr(CommonUtils.getStr2Dawn(resultBean.getRotation(), true), "--") + "轮"));
        } else if (type == 5) {
            holders.text_input_movie_area.setText(String.format("%s/%s", CommonUtils.getStr(resultBean.getDirector(), "--"), CommonUtils.getStr(CommonUtils.getStr2Dawn(resultBean.getTypeIdListName(), true), "--")));
        } else if (type == 6) {
            holders.text_input_movie_area.setText(String.format("%s/%s", CommonUtils.getStr(resultBean.getAreaName(), "--"), CommonUtils.getStr(CommonUtils.getStr2Dawn(resultBean.getTypeIdListName(), true), "--")));
        }
        // Clears the previous cover of a recycled row before the asynchronous load replaces it.
        holders.iv_pic.setImageResource(R.mipmap.default_pic_fang);
        GlideUtil.showConnerImage(CommonUtils.getImage(resultBean.getCoverPicture()), holders.iv_pic);
        // The listener reports the position captured at bind time, not the holder's current
        // adapter position.
        holders.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onItemClick(v, position);
                }
            }
        });
    }

    private OnItemClickListener mListener;

    /**
     * Replaces any earlier listener. Passing null turns off click reporting.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Swaps the whole list and redraws all rows. No diff is computed.
     */
    public void setData(List<OfficialItemBean.ResultBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list reference the adapter renders from, not a copy.
     */
    public List<OfficialItemBean.ResultBean> getData() {
        return mList;
    }

    /**
     * Looks up the five views once per inflated row so that binding does no further searching.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView text_input_movie_name;
        private final TextView text_input_movie_area;
        private final ImageView iv_pic;
        private final TextView text_input_show_lineup;
        private final TextView text_input_movie_actor;

        public ViewHolder(View view) {
            super(view);
            text_input_movie_name = itemView.findViewById(R.id.text_input_movie_name);
            text_input_movie_area = itemView.findViewById(R.id.text_input_movie_area);
            text_input_movie_actor = itemView.findViewById(R.id.text_input_movie_actor);
            text_input_show_lineup = itemView.findViewById(R.id.text_input_show_lineup);
            iv_pic = itemView.findViewById(R.id.iv_pic);
        }
    }
}
