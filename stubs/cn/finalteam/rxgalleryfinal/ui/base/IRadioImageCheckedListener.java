// Stand-in for RxGalleryFinal (not served here): hears the crop result of a single-image pick.
package cn.finalteam.rxgalleryfinal.ui.base;

public interface IRadioImageCheckedListener {
    /** @param t the path (String) of the cropped image */
    void cropAfter(Object t);

    /** Whether the picker closes after the crop. */
    boolean isActivityFinish();
}
