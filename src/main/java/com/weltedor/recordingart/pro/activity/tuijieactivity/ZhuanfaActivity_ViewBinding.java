/*
 * Connects ZhuanfaActivity's layout to its field and click handler. The constructors look up
 * et_zhuanfa, btn_submit and iv_back in the given root view, which defaults to the window's decor
 * view. They store the text field on the activity and route both buttons' clicks to target.click
 * through debouncing listeners. Butterknife's findRequired lookups throw if an id is missing from
 * the layout. unbind reverses all of this, and the kept button references let it remove the
 * listeners.
 */
package com.weltedor.recordingart.pro.activity.tuijieactivity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class ZhuanfaActivity_ViewBinding implements Unbinder {
    private ZhuanfaActivity target;

    private View btnSubmitView;
    private View ivBackView;

    public ZhuanfaActivity_ViewBinding(ZhuanfaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZhuanfaActivity_ViewBinding(final ZhuanfaActivity target, View source) {
        this.target = target;

        View view;
        target.etZhuanFa = Utils.findRequiredViewAsType(source, R.id.et_zhuanfa, "field 'etZhuanFa'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'click'");
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ZhuanfaActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etZhuanFa = null;

        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
