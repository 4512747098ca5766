// Stand-in for a phone's display (a device is not rebuilt): a SurfaceView shadow whose holder's
// lockCanvas waits one frame of the screen (about 16 ms) and hands out a canvas, as a phone's does.
// Robolectric's own holder returns null at once, so a game loop would spin without time passing.
package display;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

@Implements(SurfaceView.class)
public class ShadowPacedSurfaceView extends ShadowSurfaceView {
    private static final long FRAME_MILLIS = 16;

    private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
        private final Canvas canvas = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));

        @Override
        public Canvas lockCanvas(Rect dirty) {
            try {
                Thread.sleep(FRAME_MILLIS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return canvas;
        }
    };

    @Override
    @Implementation
    protected SurfaceHolder getHolder() {
        return holder;
    }
}
