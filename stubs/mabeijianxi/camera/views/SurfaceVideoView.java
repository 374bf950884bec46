// Replacement of library small-video-record for this project: plays a video file (the platform VideoView).
package mabeijianxi.camera.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class SurfaceVideoView extends VideoView {
    public SurfaceVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
