// Replacement of library RxGalleryFinal for this project: picks pictures through the system picker and hands the
// chosen ones (at most maxSize) to the subscriber as an ImageMultipleResultEvent.
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.Context;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.ui.RxGalleryListener;
import cn.finalteam.rxgalleryfinal.ui.base.IMultiImageCheckedListener;

import java.util.ArrayList;
import java.util.List;

public class RxGalleryFinal {
    private final Context context;
    private boolean multiple;
    private int maxSize = 9;
    private RxBusResultDisposable<ImageMultipleResultEvent> subscriber;

    private RxGalleryFinal(Context context) {
        this.context = context;
    }

    public static RxGalleryFinal with(Context context) {
        return new RxGalleryFinal(context);
    }

    public RxGalleryFinal image() {
        return this;
    }

    public RxGalleryFinal multiple() {
        multiple = true;
        return this;
    }

    public RxGalleryFinal maxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    /**
     * The type is ignored in this stub, unlike the library, where it chooses which image loading
     * library draws its own gallery screen.
     */
    public RxGalleryFinal imageLoader(ImageLoaderType type) {
        return this;
    }

    public RxGalleryFinal subscribe(RxBusResultDisposable<ImageMultipleResultEvent> subscriber) {
        this.subscriber = subscriber;
        return this;
    }

    /**
     * Unlike the library, which stops selection at maxSize inside its own gallery, this stub lets
     * the system picker return any number, then keeps the first maxSize and reports the first
     * extra one through selectedImgMax.
     */
    public void openGallery() {
        PickerFragment.pick((Activity) context, multiple, items -> {
            IMultiImageCheckedListener listener = RxGalleryListener.getInstance().getMultiImageCheckedListener();
            List<MediaBean> result = new ArrayList<>();
            for (MediaBean item : items) {
                if (result.size() >= maxSize) {
                    if (listener != null) listener.selectedImgMax(item, false, maxSize);
                    break;
                }
                result.add(item);
                if (listener != null) listener.selectedImg(item, true);
            }
            if (subscriber != null) subscriber.onNext(new ImageMultipleResultEvent(result));
        });
    }
}
