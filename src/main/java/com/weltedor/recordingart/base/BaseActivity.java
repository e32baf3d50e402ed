/*
 * Abstract base activity that fixes the order of setup. onCreate runs the optional hooks,
 * registers with ActivityCollector, sets the shared activity_base shell and inflates the subclass
 * layout into its ll_root. It then calls initView, initTitle, initData and initListener in that
 * order. It also opens other activities, pairs a slide-in start with a slide-out finish,
 * unregisters in onDestroy, and hides the soft keyboard when a touch begins outside the focused
 * EditText.
 */
package com.weltedor.recordingart.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.radish.baselibrary.utils.ActivityCollector;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.util.AutoUtils;

public abstract class BaseActivity extends AppCompatActivity {

    protected LinearLayout llRoot;
    private Intent intent;
    protected RelativeLayout rootView;
    /**
     * onCreate reads this twice, so a subclass must change it in a field initializer or in
     * initSuperBefore, initLayoutBefore or initBundle.
     */
    protected boolean isAutoSize = true;

    public RelativeLayout getFlRoot() {
        return rootView;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so the hook can set up whatever must be in place before the
        // framework's creation. No views exist yet.
        initSuperBefore();
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        initLayoutBefore();
        initBundle();

        if (isAutoSize) {
            AutoUtils.setSize(this, true, 375, 667);
        }
        // The shell has to be set first, because llRoot and rootView are looked up in
        // activity_base. The subclass layout from initLayout is then appended under llRoot at full
        // width and height.
        setContentView(R.layout.activity_base);
        llRoot = findView(R.id.ll_root);
        rootView = findView(R.id.fl_root);
        llRoot.addView(View.inflate(this, initLayout(), null), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        if (isAutoSize) {
            // Runs after the subclass layout is added so that its views are included.
            AutoUtils.auto(this);
        }
        // initLayoutAfter runs once the content exists, so subclasses can bind views there before
        // initView uses them.
        initLayoutAfter();
        initView();
        initTitle();
        initData();
        initListener();

    }

    protected abstract void initBundle();


    protected abstract int initLayout();


    protected abstract void initData();


    protected abstract void initView();


    protected abstract void initListener();


    protected abstract void initTitle();


    protected void initSuperBefore() {
    }

    protected void initLayoutBefore() {
    }

    protected void initLayoutAfter() {
    }


    protected void startActivity(Class<?> mClass) {
        Intent intent = this.intent = new Intent(this, mClass);
        startActivity(intent);
        // This enter animation pairs with slide_out_right in finish. The Bundle overloads below
        // set no animation.
        overridePendingTransition(R.anim.slide_in_right, R.anim.no_slide);
    }

    //有数据跳转,带返回结果
    protected void startActivity(Class<?> mClass, Bundle bundle, int requestCode) {
        intent = new Intent(this, mClass);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    //有数据跳转,不带返回结果
    protected void startActivity(Class<?> mClass, Bundle bundle) {
        intent = new Intent(this, mClass);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    protected <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.no_slide, R.anim.slide_out_right);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            // With nothing focused, v is null and isShouldHideKeyboard returns false, so
            // getWindowToken is never called on null.
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returns true only when v is an EditText and the touch lies outside its window bounds. For
     * example, with left 20 and width 100, right is 120, and a touch at x 150 fails getX() <
     * right, so the keyboard hides. The comparisons are strict, so a touch exactly on an edge
     * counts as outside.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // 保留点击EditText的事件
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }
}
