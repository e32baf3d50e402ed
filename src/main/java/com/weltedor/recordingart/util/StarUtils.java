/*
 * Fills a LinearLayout with a row of five star ImageViews that show a score in half-star steps.
 * Each method first clears the layout, so calling any of them again on the same layout replaces
 * the stars instead of adding more. The display methods differ only in padding and star size.
 * createStar uses the same full/half/empty rule and also gives each star a touch listener that
 * redraws the whole row when the finger lifts and reports the chosen score through StarCallback.
 */
package com.weltedor.recordingart.util;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.weltedor.recordingart.R;

public class StarUtils {

    /**
     * 动态生成星星,评星时使用
     */
    public static void createStar(Context context, LinearLayout ll, final float score, StarCallback starCallback) {
        float star = score - 1;
        ll.removeAllViews();
        final StarCallback finalStarCallback = starCallback;
        int padding = SizeUtils.dp2px(2);
        for (int i = 0; i < 5; i++) {
            ImageView iv = new ImageView(context);
            iv.setPadding(padding, padding, padding, padding);
            // Star i is full when i <= score - 1, half when i < score, otherwise empty; for score
            // 3.5 stars 0 to 2 are full, star 3 is half and star 4 is empty, and score 0 gives
            // five empty stars.
            if (i <= star) {
                iv.setImageResource(R.mipmap.luruxingji);
            } else if (i < star + 1) {
                iv.setImageResource(R.mipmap.lurupingxing1);
            } else {
                iv.setImageResource(R.mipmap.lurupingxing2);
            }
            // The loop variable is copied into a final local so the anonymous listener can capture
            // which star it belongs to.
            final int index = i;
            iv.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        int[] location = new int[2];
                        iv.getLocationOnScreen(location);
                        int j;
                        float score = 0;
                        boolean isFull = false;
                        // The row is redrawn from the children present in ll when the touch
                        // happens: stars before the touched one become full and stars after it
                        // become empty.
                        for (j = 0; j < ll.getChildCount(); j++) {
                            ImageView imageView = (ImageView) ll.getChildAt(j);
                            Log.d("===================", j + "===" + index);
                            if (j < index) {
                                imageView.setImageResource(R.mipmap.luruxingji);
                            } else if (j == index) {
                                // Both widths use integer division. A lift on the left fifth of
                                // the first star leaves that star's image unchanged and keeps
                                // score 0 with isFull false, so no callback fires.
                                if (index == 0 && event.getX() <= iv.getMeasuredWidth() / 5) {
                                    Log.d("=============", "11111111");
                                } else if (event.getX() <= iv.getMeasuredWidth() / 2) {
                                    imageView.setImageResource(R.mipmap.lurupingxing1);
                                    Log.d("=============", "22222");
                                    // The left half of a star gives a half value; touching star
                                    // index 2 gives 1.5, which is reported as 2.5.
                                    score = index - 0.5f;
                                } else {
                                    imageView.setImageResource(R.mipmap.luruxingji);
                                    Log.d("=============", "33333333");
                                    score = index;
                                    // The flag is needed because the right half of the first star
                                    // gives score 0, which would otherwise look the same as the
                                    // case with no choice; here that touch reports 1.
                                    isFull = true;
                                }
                            } else {
                                imageView.setImageResource(R.mipmap.lurupingxing2);
                            }
                        }
                        if (score != 0 || isFull) {
                            if (finalStarCallback != null) {
                                // Adding 1 turns the zero-based value into a score from 0.5 to 5
                                // in steps of 0.5.
                                finalStarCallback.scoreChange(score + 1f);
                            }
                        }
                    }
                    // Returning true consumes ACTION_DOWN, so the view goes on to receive the
                    // ACTION_UP handled above.
                    return true;
                }
            });
            ll.addView(iv);
        }
    }

    /**
     * Starts the rating row with all five stars empty.
     */
    public static void createStar(Context context, LinearLayout ll, StarCallback starCallback) {
        createStar(context, ll, 0, starCallback);
    }

    /**
     * 显示星星
     */
    public static void showStar(Context context, LinearLayout ll, float score) {
        float star = score - 1;
        ll.removeAllViews();
        int padding = SizeUtils.dp2px(1);
        for (int i = 0; i < 5; i++) {
            ImageView iv = new ImageView(context);
            iv.setPadding(padding, padding, padding, padding);
            // Stars here are fixed at 16dp with explicit params set before adding.
            iv.setLayoutParams(new LinearLayout.LayoutParams(SizeUtils.dp2px(16), SizeUtils.dp2px(16)));

            if (i <= star) {
                iv.setImageResource(R.mipmap.luruxingji);
            } else if (i < star + 1) {
                iv.setImageResource(R.mipmap.lurupingxing1);
            } else {
                iv.setImageResource(R.mipmap.lurupingxing2);
            }
            ll.addView(iv);
        }
    }

    /**
     * 显示小些的星星
     */
    public static void showSmallStar(Context context, LinearLayout ll, float score) {
        float star = score - 1;
        ll.removeAllViews();
        int padding = SizeUtils.dp2px(1);
        for (int i = 0; i < 5; i++) {
            ImageView iv = new ImageView(context);
            iv.setPadding(padding, padding, padding, padding);
            if (i <= star) {
                iv.setImageResource(R.mipmap.luruxingji);
            } else if (i < star + 1) {
                iv.setImageResource(R.mipmap.lurupingxing1);
            } else {
                iv.setImageResource(R.mipmap.lurupingxing2);
            }
            // The view is added first so that getLayoutParams returns the LinearLayout params the
            // layout assigned, which the next lines resize to 18dp.
            ll.addView(iv);
            ((LinearLayout.LayoutParams) iv.getLayoutParams()).width = SizeUtils.dp2px(18);
            ((LinearLayout.LayoutParams) iv.getLayoutParams()).height = SizeUtils.dp2px(18);
        }
    }


    /**
     * 显示小些的星星
     */
    public static void showSmallXStar(Context context, LinearLayout ll, float score) {
        float star = score - 1;
        ll.removeAllViews();
        int padding = SizeUtils.dp2px(1);
        for (int i = 0; i < 5; i++) {
            ImageView iv = new ImageView(context);
            iv.setPadding(padding, padding, padding, padding);
            if (i <= star) {
                iv.setImageResource(R.mipmap.luruxingji);
            } else if (i < star + 1) {
                iv.setImageResource(R.mipmap.lurupingxing1);
            } else {
                iv.setImageResource(R.mipmap.lurupingxing2);
            }
            // Same order as the method above, with 12dp stars.
            ll.addView(iv);
            ((LinearLayout.LayoutParams) iv.getLayoutParams()).width = SizeUtils.dp2px(12);
            ((LinearLayout.LayoutParams) iv.getLayoutParams()).height = SizeUtils.dp2px(12);
        }
    }

    /**
     * 显示小些的星星
     */
    public static void showSmallerXStar(Context context, LinearLayout ll, float score) {
        float star = score - 1;
        ll.removeAllViews();
        int padding = SizeUtils.dp2px(0.5f);
        for (int i = 0; i < 5; i++) {
            ImageView iv = new ImageView(context);
            iv.setPadding(padding, padding, padding, padding);
            if (i <= star) {
                iv.setImageResource(R.mipmap.luruxingji);
            } else if (i < star + 1) {
                iv.setImageResource(R.mipmap.lurupingxing1);
            } else {
                iv.setImageResource(R.mipmap.lurupingxing2);
            }
            // Same order again, with 5dp stars and half-dp padding.
            ll.addView(iv);
            ((LinearLayout.LayoutParams) iv.getLayoutParams()).width = SizeUtils.dp2px(5);
            ((LinearLayout.LayoutParams) iv.getLayoutParams()).height = SizeUtils.dp2px(5);
        }
    }

    /**
     * Receives the score picked by touch in createStar, from 0.5 to 5.
     */
    public interface StarCallback {
        void scoreChange(float score);
    }
}
