/*
 * Places llNameEntity so its bottom sits AutoUtils.getDisplayWidthValue(14) above location[1],
 * with its left at location[0]; the location array is read when run.
 */
package com.weltedor.recordingart.pro.fragment.artweek;

import com.weltedor.recordingart.util.AutoUtils;

class ArtWeekFragmentPortrait$8 implements Runnable {
   final int[] val$location;
   final ArtWeekFragmentPortrait this$0;

   ArtWeekFragmentPortrait$8(ArtWeekFragmentPortrait portrait, int[] location) {
      this.this$0 = portrait;
      this.val$location = location;
   }

   public void run() {
      this.this$0.llNameEntity.setTranslationX((float)this.val$location[0]);
      this.this$0.llNameEntity.setTranslationY((float)(this.val$location[1] - this.this$0.llNameEntity.getHeight() - AutoUtils.getDisplayWidthValue(14)));
   }
}
