package com.weltedor.recordingart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltedor.recordingart.R;

/**
 * 词条录入的一行
 * One row of the new-entry form: a label and a value. Type 0 rows take typed text; type 1 rows
 * show a choice made elsewhere (a tap on the row opens the chooser, and the screen writes the
 * result back). A row stays hidden until it is given its bean, so each kind of entry shows only
 * the rows it uses.
 */
public class XMovieItem extends LinearLayout {

    private final TextView tvTitle;
    private final EditText etContent;
    private final TextView tvContent;
    private XMovieBean bean;

    public XMovieItem(Context context) {
        this(context, null);
    }

    public XMovieItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.x_movie_item, this, true);
        tvTitle = findViewById(R.id.tv_x_movie_item_title);
        etContent = findViewById(R.id.et_x_movie_item_content);
        tvContent = findViewById(R.id.tv_x_movie_item_content);
        setVisibility(GONE);
    }

    /**
     * Shows the row with the bean's label, hint and type. Text already in the row is kept.
     */
    public void setBean(XMovieBean bean) {
        String text = getEditText();
        this.bean = bean;
        tvTitle.setText(bean.getTitle());
        if (bean.getType() == 1) {
            etContent.setVisibility(GONE);
            tvContent.setVisibility(VISIBLE);
            tvContent.setHint(bean.getHint());
        } else {
            tvContent.setVisibility(GONE);
            etContent.setVisibility(VISIBLE);
            etContent.setHint(bean.getHint());
        }
        setEditText(text);
        setVisibility(VISIBLE);
    }

    public void setEditText(String text) {
        etContent.setText(text);
        tvContent.setText(text);
    }

    /** The row's value, trimmed; empty when nothing was typed or chosen. */
    public String getEditText() {
        View shown = bean != null && bean.getType() == 1 ? tvContent : etContent;
        return ((TextView) shown).getText().toString().trim();
    }

    /**
     * Label, hint and type (0 typed, 1 chosen) of a row.
     */
    public static class XMovieBean {
        private String title;
        private String hint;
        private int type;

        public XMovieBean(String title, String hint, int type) {
            this.title = title;
            this.hint = hint;
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public String getHint() {
            return hint;
        }

        public int getType() {
            return type;
        }
    }
}
