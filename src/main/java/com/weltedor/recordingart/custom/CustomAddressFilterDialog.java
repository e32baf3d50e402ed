/*
 * Two-pane picker: the left list shows ListBean entries and the right list shows the tags of the
 * entry selected on the left. Picking a left entry rebuilds the right list. Picking a tag marks
 * it, remembers its id and name, reports it through Callback and dismisses. position, parentId,
 * childrenId and childrenName persist across openings, so setData with isSelect can mark the
 * previous choice again in a fresh list. Both adapters exist only after onCreate, so setData
 * called earlier just stores the list.
 */
package com.weltedor.recordingart.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.AddressFilterLeftAdapter;
import com.weltedor.recordingart.adapter.AddressFilterRightAdapter;
import com.weltedor.recordingart.bean.ThirdAddressFilterBean;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class CustomAddressFilterDialog extends PartShadowPopupView {
    RecyclerView rvAddressFilterLeft;
    RecyclerView rvAddressFilterRight;
    private final Context context;
    /**
     * The left adapter is built over this list, so setData replaces the reference and hands the
     * new list to the adapter as well.
     */
    private List<ThirdAddressFilterBean.ListBean> mData = new ArrayList<>();
    /**
     * The right adapter keeps this exact list instance, so it is cleared and refilled in place,
     * never reassigned, or the adapter would go on showing stale tags.
     */
    private List<ThirdAddressFilterBean.ListBean.TagListBean> mRightData = new ArrayList<>();
    private AddressFilterLeftAdapter mAddressFilterLeftAdapter;
    private AddressFilterRightAdapter mAddressFilterRightAdapter;
    /**
     * Index of the selected left entry. It starts at 0, so the first entry is selected when the
     * popup is created.
     */
    private int position = 0;
    private Callback callback;
    /**
     * childrenId and childrenName are set only by a tag click and are matched together in setData.
     */
    private String childrenId = "";
    private String childrenName = "";
    /**
     * Holds the city name of the selected left entry, taken from getCityName in
     * setCurrentLeftPosition, and is compared against city names in setData.
     */
    private String parentId = "";


    /**
     * Stores the given list reference as is. onCreate reads its size right away through
     * setCurrentLeftPosition.
     */
    public CustomAddressFilterDialog(@NonNull Context context, List<ThirdAddressFilterBean.ListBean> data, Callback callback) {
        super(context);
        this.context = context;
        mData = data;
        this.callback = callback;
    }


    /**
     * A null list becomes empty. With isSelect, the first entry whose city name equals parentId is
     * marked, and inside it the first tag matching both childrenId and childrenName. For example,
     * with parentId "A" and entries [B, A], position becomes 1 and A's tags fill the right list.
     * If nothing matches, position keeps its old value. Without isSelect, the remembered position
     * is applied again through setCurrentLeftPosition, which clears and resets all flags.
     */
    public void setData(List<ThirdAddressFilterBean.ListBean> data, boolean isSelect) {
        if (data == null) {
            data = new ArrayList<>();
        }
        mData = data;
        if (isSelect) {
            for (int i = 0; i < mData.size(); i++) {
                if (TextUtils.equals(mData.get(i).getCityName(), parentId)) {
                    mData.get(i).setSelect(true);
                    position = i;
                    for (int j = 0; j < mData.get(i).getTagList().size(); j++) {
                        if (TextUtils.equals(mData.get(i).getTagList().get(j).getTagId(), childrenId) &&
                                TextUtils.equals(mData.get(i).getTagList().get(j).getTagName(), childrenName)) {
                            mData.get(i).getTagList().get(j).setSelect(true);
                            break;
                        }
                    }
                    break;
                }
            }
            if (mAddressFilterLeftAdapter != null) {
                mAddressFilterLeftAdapter.setData(mData);
            }
            // A remembered index outside the new list leaves the right list empty.
            if (mAddressFilterRightAdapter != null) {
                mRightData.clear();
                // Guards against a position carried over from a longer earlier list.
                if (position < mData.size()) {
                    mRightData.addAll(mData.get(position).getTagList());
                }
                mAddressFilterRightAdapter.notifyDataSetChanged();
            }
        } else {
            if (mAddressFilterLeftAdapter != null) {
                mAddressFilterLeftAdapter.setData(mData);
                setCurrentLeftPosition(position);
            }
        }
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Fills rvAddressFilterLeft and rvAddressFilterRight through the generated binding. It
        // must come before any use of those fields below.
        ButterKnife.bind(this);
        mAddressFilterLeftAdapter = new AddressFilterLeftAdapter(context, mData);
        rvAddressFilterLeft.setAdapter(mAddressFilterLeftAdapter);
        mAddressFilterLeftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The listener's position parameter shadows the field. setCurrentLeftPosition is
                // what stores it.
                setCurrentLeftPosition(position);
            }
        });
        mAddressFilterRightAdapter = new AddressFilterRightAdapter(context, mRightData);
        rvAddressFilterRight.setLayoutManager(new LinearLayoutManager(context));
        rvAddressFilterRight.setAdapter(mAddressFilterRightAdapter);
        mAddressFilterRightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override

            public void onItemClick(View view, int position) {
                // Clears every tag flag first, so only the tapped tag stays highlighted.
                for (ThirdAddressFilterBean.ListBean.TagListBean mRightDatum : mRightData) {
                    mRightDatum.setSelect(false);
                }
                mRightData.get(position).setSelect(true);
                mAddressFilterRightAdapter.notifyDataSetChanged();
                childrenId = mRightData.get(position).getTagId();
                childrenName = mRightData.get(position).getTagName();
                String tagName = mRightData.get(position).getTagName();
                // When the tag name is the literal "全部", the callback gets the entry's first name
                // instead. childrenName still keeps the raw tag name, so the matching in setData
                // is unaffected.
                tagName = "全部".equals(tagName) ? mRightData.get(position).getFirstName() : tagName;
                // The position passed on is the index within the right list, not the left.
                callback.itemClick(position, tagName, mRightData.get(position).getTagId());
                dismiss();
            }
        });
        setCurrentLeftPosition(position);
    }

    /**
     * Does nothing for an index at or past the end of mData. Otherwise it clears all left flags,
     * marks the chosen entry, stores the index, copies that entry's tags into mRightData and
     * records its city name in parentId. Both adapters must already exist, which holds from
     * onCreate onward.
     */
    private void setCurrentLeftPosition(int position) {
        if (position < mData.size()) {
            for (ThirdAddressFilterBean.ListBean datum : mData) {
                datum.setSelect(false);
            }
            mData.get(position).setSelect(true);
            this.position = position;
            mAddressFilterLeftAdapter.notifyDataSetChanged();
            mRightData.clear();
            mRightData.addAll(mData.get(position).getTagList());
            mAddressFilterRightAdapter.notifyDataSetChanged();
            parentId = mData.get(position).getCityName();
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        Log.e("tag", "CustomAddBrushDialog onShow");
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "CustomAddBrushDialog onDismiss");
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must hold both RecyclerView ids that the generated binding looks up.
        return R.layout.custom_address_filter_dialog;
    }

    /**
     * Receives the right-list index, the display name (possibly swapped for the first name) and
     * the tag id.
     */
    public interface Callback {
        void itemClick(int position, String childName, String tagId);
    }
}
