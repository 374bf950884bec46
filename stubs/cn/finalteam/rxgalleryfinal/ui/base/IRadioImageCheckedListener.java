// Replacement of library RxGalleryFinal for this project: gets the cropped picture file of a single pick.
package cn.finalteam.rxgalleryfinal.ui.base;

public interface IRadioImageCheckedListener {
    void cropAfter(Object t);

    boolean isActivityFinish();
}
