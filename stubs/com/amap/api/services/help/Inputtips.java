// Plain stand-in for the AMap search service: AMap servers cannot be reached here, so POI search and input tips
// search the small place list in com.amap.api.services.core.StandInPlaces.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandInPlaces;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    /** Result code of a search that worked. */
    static final int SUCCESS = 1000;
    /** The most tips one request gives. */
    static final int MAX_TIPS = 10;
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread; the city limits the tips only when the query asks for it. */
    public void requestInputtipsAsyn() {
        final InputtipsListener l = listener;
        if (l == null) return;
        final List<Tip> tips = new ArrayList<>();
        for (PoiItem p : StandInPlaces.find(query.keyword, query.cityLimit ? query.city : null, null, 0, MAX_TIPS)) {
            tips.add(new Tip(p.getTitle(), p.getSnippet(), p.getLatLonPoint()));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onGetInputtips(tips, SUCCESS);
            }
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }
}
