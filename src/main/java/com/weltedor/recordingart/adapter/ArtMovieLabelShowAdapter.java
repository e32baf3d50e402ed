/*
 * Binds each ArtMovieLabelShowBean to a row with an icon, a title and a flow of removable text
 * chips built from the bean's content list. The add button opens a text dialog whose input is
 * appended to that list, and each chip's delete button removes its entry. Both edits change the
 * bean in place and then rebind the row through notifyItemChanged, which rebuilds the chips from
 * the updated list.
 */
package com.weltedor.recordingart.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.radish.baselibrary.view.MultipleTextViewGroup;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.ArtMovieLabelShowBean;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.DialogUtils;
import com.weltedor.recordingart.util.MyBaseViewHolder;

import java.util.List;

public class ArtMovieLabelShowAdapter extends BaseQuickAdapter<ArtMovieLabelShowBean, MyBaseViewHolder> {

    public ArtMovieLabelShowAdapter() {
        super(R.layout.item_art_moive_label_show);
    }

    @Override
    protected void convert(final MyBaseViewHolder helper, final ArtMovieLabelShowBean item) {

        helper.setImageView(mContext, item.getIcon(),R.id.iv_icon)
        .setClick(R.id.iv_add, v -> DialogUtils.addTextDialog(mContext, (dialog1, view, which) -> {
            EditText editText = dialog1.findViewById(R.id.dialog_message);
            String content = editText.getText().toString().trim();
            item.getContent().add(content);
            notifyItemChanged(helper.getLayoutPosition());
        }))
        .setText(R.id.tv_title, CommonUtils.getStr(item.getTitle()));

        MultipleTextViewGroup tagFlowLayout = helper.getView(R.id.recyclerView);

        final List<String> contentList = item.getContent();
        // A null content list yields zero chips instead of throwing.
        tagFlowLayout.setViews(contentList == null ? 0 :contentList.size(), R.id.tv_content, new MultipleTextViewGroup.ViewAdapter() {
            @Override
            public View getView(int position) {
                View view = View.inflate(mContext, R.layout.item_custom2, null);
                TextView textView = view.findViewById(R.id.tv_content);
                view.findViewById(R.id.iv_delete).setOnClickListener(v -> {
                    // The size check skips removal when the captured index is past the end, for
                    // example after an earlier delete shrank the list before the rebind. The row
                    // is refreshed either way.
                    if (item.getContent().size() > position) {
                        item.getContent().remove(position);
                    }
                    notifyItemChanged(helper.getLayoutPosition());
                });
                textView.setText(CommonUtils.getStr(contentList.get(position)));
                return view;
            }

            @Override
            public void itemClick(View view, int position, View convertView, int idx) {

            }
        });
    }
}
