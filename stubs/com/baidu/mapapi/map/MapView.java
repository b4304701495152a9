// Stand-in for the Baidu map SDK's MapView (com.baidu.mapapi.map.MapView), a plain host stand-in
// with no map drawing: a FrameLayout whose children are the map surface (0), the logo (1), the
// scale bar (2) and the zoom buttons (3). Touches go to the map's touch listener; a drag moves the
// map centre (a gesture status change), a long press reports the pressed coordinate, the zoom
// buttons zoom.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;
import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();
    private final GestureDetector gestures;
    private final View scale;
    private final ZoomControls zoom;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addView(new View(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView logo = new ImageView(context);
        logo.setContentDescription("map logo");
        addView(logo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        scale = new TextView(context);
        addView(scale, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        zoom = new ZoomControls(context);
        zoom.setOnZoomInClickListener(v -> zoomBy(1));
        zoom.setOnZoomOutClickListener(v -> zoomBy(-1));
        addView(zoom, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        // Only drags and long presses are handled; pinch and double-tap zoom, which the SDK's view
        // supports, do nothing here.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!dragging) map.startChange(BaiduMap.OnMapStatusChangeListener.REASON_GESTURE);
                dragging = true;
                MapStatus s = map.getMapStatus();
                map.moveTo(new MapStatus(toLatLng(getWidth() / 2f + dx, getHeight() / 2f + dy), s.zoom));
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                map.performMapLongClick(toLatLng(e.getX(), e.getY()));
            }
        });
    }

    public BaiduMap getMap() {
        return map;
    }

    /** The coordinate at pixel (x, y) of this view: a flat projection around the centre at the current zoom. */
    public LatLng toLatLng(float x, float y) {
        MapStatus s = map.getMapStatus();
        double degPerPx = 360.0 / (256 * Math.pow(2, s.zoom));
        double lat = s.target.latitude - (y - getHeight() / 2f) * degPerPx * Math.cos(Math.toRadians(s.target.latitude));
        return new LatLng(Math.max(-85, Math.min(85, lat)), s.target.longitude + (x - getWidth() / 2f) * degPerPx);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.performMapTouch(event);
        gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && dragging) {
            dragging = false;
            map.finishChange();
        }
        return true;
    }

    private void zoomBy(int levels) {
        // Reported as REASON_DEVELOPER_ANIMATION, whereas the SDK reports zoom-button changes as
        // REASON_API_ANIMATION.
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(map.getMapStatus().zoom + levels).build()));
    }

    public void showScaleControl(boolean show) {
        scale.setVisibility(show ? VISIBLE : GONE);
    }

    public void showZoomControls(boolean show) {
        zoom.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Empty here; the SDK's view resumes and pauses map drawing with these.
     */
    public void onResume() {}

    public void onPause() {}

    /** Drops the overlays; the map is not used after this. */
    public void onDestroy() {
        map.clear();
    }
}
