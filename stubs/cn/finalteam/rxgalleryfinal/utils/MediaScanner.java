// Replacement of library RxGalleryFinal for this project: callback type for finished pictures.
package cn.finalteam.rxgalleryfinal.utils;

public class MediaScanner {
    public interface ScanCallback {
        void onScanCompleted(String[] images);
    }
}
