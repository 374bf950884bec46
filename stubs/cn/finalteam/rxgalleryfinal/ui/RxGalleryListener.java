// Replacement of library RxGalleryFinal for this project: holds the listener of multiple picks.
package cn.finalteam.rxgalleryfinal.ui;

import cn.finalteam.rxgalleryfinal.ui.base.IMultiImageCheckedListener;

public class RxGalleryListener {
    private static final RxGalleryListener INSTANCE = new RxGalleryListener();
    private IMultiImageCheckedListener multiListener;

    public static RxGalleryListener getInstance() {
        return INSTANCE;
    }

    public void setMultiImageCheckedListener(IMultiImageCheckedListener listener) {
        multiListener = listener;
    }

    public IMultiImageCheckedListener getMultiImageCheckedListener() {
        return multiListener;
    }
}
