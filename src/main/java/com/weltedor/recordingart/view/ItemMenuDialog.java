/*
 * Builds a non-cancelable AlertDialog from the itemmenu_dialog layout with edit, delete, share and
 * close actions, each forwarded to a caller-supplied callback. Callers register callbacks first,
 * then call createDialog, which inflates the layout and wires only the callbacks already set. The
 * hide and text setters also need createDialog to have run, since the views are found there.
 * showDialog builds the dialog once and reshows that same instance afterwards, and closeDialog
 * dismisses it only while it is showing.
 */
package com.weltedor.recordingart.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltedor.recordingart.R;

/**
 * 自定义对话框
 * 巧用AlertDialog.Builder
 *
 */


public class ItemMenuDialog {

    private Context context;
    /**
     * Created by createDialog and read by the first showDialog call.
     */
    private AlertDialog.Builder builder = null;
    private View view = null;
    /**
     * Dialog from the first builder.show(), kept so that later showDialog calls reshow it instead
     * of building a new one.
     */
    private Dialog mDialog=null;

    //控件
    ImageView ivClose;
    TextView tvEdit;
    TextView tvDelete;
    TextView tvShare;
    private OnDeleteClickLitener deleteClickLitener=null;
    private OnEditClickLitener editClickLitener=null;
    private OnShareClickLitener shareClickLitener=null;
    private OnCloseClickLitener closeClickLitener=null;
    private String deleteStr="删除";


    public ItemMenuDialog(Context context) {
        this.context = context;
    }

    /**
     * 创建提示框
     */
    public void createDialog() {
        builder = new AlertDialog.Builder(context);
        view = LayoutInflater.from(context).inflate(R.layout.itemmenu_dialog, null);
        ivClose = (ImageView) view.findViewById(R.id.iv_close);
        tvEdit = (TextView) view.findViewById(R.id.tv_edit);
        tvDelete = (TextView) view.findViewById(R.id.tv_delete);
        tvShare = (TextView) view.findViewById(R.id.tv_share);

        // Checked now, not at click time: a callback set after createDialog is never wired to its
        // view.
        if (editClickLitener!=null) {
            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editClickLitener.clickEdit();
                }
            });
        }

        if (deleteClickLitener!=null) {
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteClickLitener.clickDelete();
                }
            });
        }

        if (shareClickLitener!=null) {
            tvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareClickLitener.clickShare();
                }
            });
        }
        if (closeClickLitener!=null) {
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeClickLitener.clickClose();
                }
            });
        }

        builder.setView(view);
        // Back presses and outside taps do not dismiss it, so closing is left to the callbacks or
        // closeDialog.
        builder.setCancelable(false);

    }


    //判断是否需要隐藏编辑、隐藏删除、隐藏分享
    public void hideEdit(boolean b) {
        // GONE removes the row from the layout rather than leaving an empty gap, and false brings
        // it back.
        if (b){
            tvEdit.setVisibility(View.GONE);
        }else {
            tvEdit.setVisibility(View.VISIBLE);
        }
    }
    public void hideDelete(boolean b) {
        if (b){
            tvDelete.setVisibility(View.GONE);
        }else {
            tvDelete.setVisibility(View.VISIBLE);
        }
    }
    public void hideShare(boolean b) {
        if (b){
            tvShare.setVisibility(View.GONE);
        }else {
            tvShare.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the delete label directly on the view, so it needs createDialog first.
     */
    public void setDeleteStr(String str){
        tvDelete.setText(str);
    }

    //设置回调
    //编辑
    public void setClickEdit(OnEditClickLitener listener){
        this.editClickLitener=listener;
    }
    public interface  OnEditClickLitener{
        void clickEdit();
    }
    //删除
    public void setClickDelete(OnDeleteClickLitener listener){
        this.deleteClickLitener=listener;
    }
    public interface  OnDeleteClickLitener{
        void clickDelete();
    }
    //分享
    public void setClickSharee(OnShareClickLitener listener){
        this.shareClickLitener=listener;
    }
    public interface  OnShareClickLitener{
        void clickShare();
    }
    //叉叉
    public void setClickClose(OnCloseClickLitener listener){
        this.closeClickLitener=listener;
    }
    public interface  OnCloseClickLitener{
        void clickClose();
    }



    /**
     * 显示提示框
     */
    public void showDialog() {
        // Reusing the first dialog keeps repeated calls from stacking new dialogs. The first call
        // needs createDialog to have built the builder.
        if (mDialog != null){
            mDialog.show();
        }else {
            mDialog = builder.show();
        }
    }


    /**
     * 关闭提示框
     */
    public void closeDialog() {
        if (mDialog != null){
            // With this check, calls made before showDialog or after a dismiss do nothing.
            if (mDialog.isShowing()){
                mDialog.dismiss();
            }
        }
    }

}
