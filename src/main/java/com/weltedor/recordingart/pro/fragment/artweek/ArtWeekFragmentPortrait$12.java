/*
 * Positions llNameEntity above a point; e.g. location {100, 500}, height 60, scaled value 20:
 * translationX 100, translationY 420. The height is read at run time.
 */
package com.weltedor.recordingart.pro.fragment.artweek;

import com.weltedor.recordingart.util.AutoUtils;

class ArtWeekFragmentPortrait$12 implements Runnable {
   final int[] val$location;
   final ArtWeekFragmentPortrait this$0;

   ArtWeekFragmentPortrait$12(ArtWeekFragmentPortrait portrait, int[] location) {
      this.this$0 = portrait;
      this.val$location = location;
   }

   public void run() {
      this.this$0.llNameEntity.setTranslationX((float)this.val$location[0]);
      this.this$0.llNameEntity.setTranslationY((float)(this.val$location[1] - this.this$0.llNameEntity.getHeight() - AutoUtils.getDisplayWidthValue(14)));
   }
}
