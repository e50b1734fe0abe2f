/*
 * Builds the Google Maps engine in memory for Robolectric tests. creator makes one engine for the
 * whole process. Each StandInMap holds a camera, padding, markers, polylines and listeners, and
 * moves its camera in steps posted to the main looper. Unlike the engine in Play services, it
 * draws no map imagery and does no real animation.
 */
package dk.pelvezo.standin.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.internal.maps.zzz;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.ILocationSourceDelegate;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzah;
import com.google.android.gms.maps.internal.zzal;
import com.google.android.gms.maps.internal.zzaj;
import com.google.android.gms.maps.internal.zzap;
import com.google.android.gms.maps.internal.zzbs;
import com.google.android.gms.maps.internal.zzc;
import com.google.android.gms.maps.internal.zze;
import com.google.android.gms.maps.internal.zzl;
import com.google.android.gms.maps.internal.zzn;
import com.google.android.gms.maps.internal.zzr;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Google Maps engine. On a phone, play-services-maps loads its engine (the
 * "creator" with the map, camera and marker delegates) from Google Play services; under
 * Robolectric there is none, so ShadowMapsCreatorLookup hands the library this one. The library's
 * own classes (SupportMapFragment, GoogleMap, Marker, CameraUpdateFactory, ...) run unchanged on
 * top of it. Each map keeps its camera, padding, markers, polylines and listeners in memory,
 * computes camera moves, bounds and projections with the Web Mercator projection of 256 dp tiles,
 * turns a drag on its view into a camera move and a tap into a map click, and draws no tiles (its
 * view is a plain grey area).
 */
public final class StandInMapsEngine {
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;
    private static final int MOVE_REASON_GESTURE = 1;
    private static final int MOVE_REASON_API_ANIMATION = 3;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static zze creator;

    private StandInMapsEngine() {
    }

    interface Call {
        Object call(Object[] args) throws Exception;
    }

    /** A camera update: the new position computed from the map's current one and its viewport. */
    interface CameraOp {
        CameraPosition apply(StandInMap map);
    }

    public static synchronized zze creator() {
        if (creator == null) {
            Map<String, Call> calls = new HashMap<>();
            calls.put("zzc", a -> new StandInMap().fragmentDelegate);
            calls.put("zze", a -> cameraUpdateFactory());
            calls.put("zzf", a -> bitmapDescriptorFactory());
            creator = delegate(zze.class, calls, new HashMap<>());
        }
        return creator;
    }

    /**
     * An implementation of the engine interface: the calls named in calls run as given, setX(v)
     * stores v as X, getX() and isX() read it back, anything else returns its type's zero.
     */
    static <T> T delegate(Class<T> type, Map<String, Call> calls, Map<String, Object> properties) {
        Object proxy = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            Object[] a = args == null ? new Object[0] : args;
            String name = method.getName();
            Call call = calls.get(name + "/" + a.length);
            if (call == null) call = calls.get(name);
            if (call != null) return call.call(a);
            Class<?> result = method.getReturnType();
            switch (name) {
                case "equals": return self == a[0];
                case "hashCode": return System.identityHashCode(self);
                case "toString": return type.getSimpleName() + properties;
                case "asBinder": return null;
            }
            if (name.startsWith("set") && a.length > 0) {
                properties.put(name.substring(3), a.length == 1 ? a[0] : a);
            } else if (name.startsWith("get") && a.length == 0 && properties.containsKey(name.substring(3))) {
                return properties.get(name.substring(3));
            } else if (name.startsWith("is") && a.length == 0 && properties.containsKey(name.substring(2))) {
                return properties.get(name.substring(2));
            }
            // Any engine call with no entry in calls and no stored property gets its return type's
            // zero or null. So adding a polygon, circle or ground overlay builds no shape here,
            // unlike the real GoogleMap.
            return zero(result);
        });
        return type.cast(proxy);
    }

    private static Object zero(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == long.class) return 0L;
        if (type == double.class) return 0d;
        return null;
    }

    private static ICameraUpdateFactoryDelegate cameraUpdateFactory() {
        Map<String, Call> calls = new HashMap<>();
        calls.put("zoomIn", a -> op(m -> m.withZoom(m.camera.zoom + 1)));
        calls.put("zoomOut", a -> op(m -> m.withZoom(m.camera.zoom - 1)));
        calls.put("zoomTo", a -> op(m -> m.withZoom((Float) a[0])));
        calls.put("zoomBy", a -> op(m -> m.withZoom(m.camera.zoom + (Float) a[0])));
        calls.put("zoomByWithFocus", a -> op(m -> m.zoomAround(m.camera.zoom + (Float) a[0], (Integer) a[1], (Integer) a[2])));
        calls.put("scrollBy", a -> op(m -> m.withTarget(m.fromScreen(m.centerX() + (Float) a[0], m.centerY() + (Float) a[1]))));
        calls.put("newCameraPosition", a -> op(m -> (CameraPosition) a[0]));
        calls.put("newLatLng", a -> op(m -> m.withTarget((LatLng) a[0])));
        calls.put("newLatLngZoom", a -> op(m -> new CameraPosition((LatLng) a[0], (Float) a[1], m.camera.tilt, m.camera.bearing)));
        calls.put("newLatLngBounds", a -> op(m -> m.fit((LatLngBounds) a[0], m.width(), m.height(), (Integer) a[1], true)));
        calls.put("newLatLngBoundsWithSize", a -> op(m -> m.fit((LatLngBounds) a[0], (Integer) a[1], (Integer) a[2], (Integer) a[3], false)));
        return delegate(ICameraUpdateFactoryDelegate.class, calls, new HashMap<>());
    }

    private static IObjectWrapper op(CameraOp op) {
        return ObjectWrapper.wrap(op);
    }

    /** A bitmap descriptor holds what it was made from: a resource id, an asset or file name, a bitmap or a hue. */
    private static com.google.android.gms.internal.maps.zze bitmapDescriptorFactory() {
        Map<String, Call> calls = new HashMap<>();
        for (String name : new String[]{"zza", "zzb", "zzc"}) calls.put(name + "/1", a -> ObjectWrapper.wrap(a[0]));
        calls.put("zzi", a -> ObjectWrapper.wrap("defaultMarker"));
        return delegate(com.google.android.gms.internal.maps.zze.class, calls, new HashMap<>());
    }

    /** One map: the delegates of its fragment, its GoogleMap, ui settings and projection, and its state. */
    static final class StandInMap {
        final Map<String, Object> state = new HashMap<>();
        final List<zzt> markers = new ArrayList<>();
        final List<zzz> polylines = new ArrayList<>();
        CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
        int[] padding = {0, 0, 0, 0};
        float density = 1f;
        View view;
        final IMapFragmentDelegate fragmentDelegate;
        final IGoogleMapDelegate map;
        private final IUiSettingsDelegate uiSettings = delegate(IUiSettingsDelegate.class, new HashMap<>(), new HashMap<>());
        private final IProjectionDelegate projection;
        private int nextId;

        StandInMap() {
            Map<String, Call> p = new HashMap<>();
            p.put("fromScreenLocation", a -> {
                Point point = (Point) ObjectWrapper.unwrap((IObjectWrapper) a[0]);
                return fromScreen(point.x, point.y);
            });
            p.put("toScreenLocation", a -> ObjectWrapper.wrap(toScreen((LatLng) a[0])));
            p.put("getVisibleRegion", a -> visibleRegion());
            projection = delegate(IProjectionDelegate.class, p, new HashMap<>());
            map = delegate(IGoogleMapDelegate.class, mapCalls(), state);

            Map<String, Call> f = new HashMap<>();
            f.put("getMap", a -> map);
            f.put("isReady", a -> true);
            f.put("onCreate", a -> {
                Bundle bundle = (Bundle) a[0];
                if (bundle != null) {
                    bundle.setClassLoader(GoogleMapOptions.class.getClassLoader());
                    GoogleMapOptions options = bundle.getParcelable("MapOptions");
                    if (options != null && options.getCamera() != null) camera = options.getCamera();
                }
                return null;
            });
            f.put("onCreateView", a -> ObjectWrapper.wrap(createView(((LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) a[0])).getContext())));
            f.put("getMapAsync", a -> {
                zzap callback = (zzap) a[0];
                MAIN.post(() -> run(() -> callback.zza(map)));
                return null;
            });
            fragmentDelegate = delegate(IMapFragmentDelegate.class, f, new HashMap<>());
        }

        private Map<String, Call> mapCalls() {
            Map<String, Call> c = new HashMap<>();
            c.put("getCameraPosition", a -> camera);
            c.put("getMaxZoomLevel", a -> MAX_ZOOM);
            c.put("getMinZoomLevel", a -> MIN_ZOOM);
            c.put("moveCamera", a -> {
                camera = clamp(((CameraOp) ObjectWrapper.unwrap((IObjectWrapper) a[0])).apply(this));
                MAIN.post(() -> cameraMoved(MOVE_REASON_API_ANIMATION));
                return null;
            });
            Call animate = a -> {
                CameraOp op = (CameraOp) ObjectWrapper.unwrap((IObjectWrapper) a[0]);
                zzc callback = a.length > 1 ? (zzc) a[a.length - 1] : null;
                MAIN.post(() -> {
                    camera = clamp(op.apply(this));
                    cameraMoved(MOVE_REASON_API_ANIMATION);
                    if (callback != null) run(callback::onFinish);
                });
                return null;
            };
            c.put("animateCamera", animate);
            c.put("animateCameraWithCallback", animate);
            // The duration argument is dropped. The real GoogleMap animates over the given time,
            // but here the camera jumps to its end position in one main-looper step, the same as
            // animateCamera.
            c.put("animateCameraWithDurationAndCallback", a -> animate.call(new Object[]{a[0], a[2]}));
            c.put("addMarker", a -> addMarker((MarkerOptions) a[0]));
            c.put("addPolyline", a -> addPolyline((PolylineOptions) a[0]));
            c.put("clear", a -> {
                markers.clear();
                polylines.clear();
                return null;
            });
            c.put("getUiSettings", a -> uiSettings);
            c.put("getProjection", a -> projection);
            c.put("setPadding", a -> {
                padding = new int[]{(Integer) a[0], (Integer) a[1], (Integer) a[2], (Integer) a[3]};
                return null;
            });
            c.put("setMyLocationEnabled", a -> {
                state.put("MyLocationEnabled", a[0]);
                activateLocationSource();
                return null;
            });
            c.put("setLocationSource", a -> {
                state.put("LocationSource", a[0]);
                activateLocationSource();
                return null;
            });
            c.put("setOnMapLoadedCallback", a -> {
                zzal callback = (zzal) a[0];
                state.put("OnMapLoadedCallback", callback);
                if (callback != null) whenLaidOut(() -> run(callback::onMapLoaded));
                return null;
            });
            c.put("getMapAsync", a -> {
                run(() -> ((zzap) a[0]).zza(map));
                return null;
            });
            c.put("snapshot", a -> {
                Bitmap bitmap = Bitmap.createBitmap(Math.max(width(), 1), Math.max(height(), 1), Bitmap.Config.ARGB_8888);
                if (view != null) view.draw(new Canvas(bitmap));
                zzbs callback = (zzbs) a[0];
                MAIN.post(() -> run(() -> callback.onSnapshotReady(bitmap)));
                return null;
            });
            // This always returns true, whatever style is given. The real GoogleMap returns false
            // when the style cannot be parsed.
            c.put("setMapStyle", a -> true);
            c.put("setIndoorEnabled", a -> {
                state.put("IndoorEnabled", a[0]);
                return true;
            });
            return c;
        }

        /** A map renders, and so loads, once its view has a size: until then the engine waits, as Google's does. */
        private void whenLaidOut(Runnable action) {
            if (width() > 0 && height() > 0) MAIN.post(action);
            else MAIN.postDelayed(() -> whenLaidOut(action), 100);
        }

        private View createView(Context context) {
            density = context.getResources().getDisplayMetrics().density;
            FrameLayout layout = new FrameLayout(context);
            layout.setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF));
            float[] down = new float[2];
            float[] last = new float[2];
            float slop = 8 * density;
            // Only a one-finger drag and a tap are handled. Pinch, double-tap and fling do nothing
            // here. The gesture flags set on the ui settings are stored but never checked, so a
            // drag still pans the map when scroll gestures are turned off, unlike on the real map.
            layout.setOnTouchListener((v, event) -> {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        down[0] = last[0] = event.getX();
                        down[1] = last[1] = event.getY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        camera = withTarget(fromScreen(centerX() - (event.getX() - last[0]), centerY() - (event.getY() - last[1])));
                        last[0] = event.getX();
                        last[1] = event.getY();
                        cameraMoved(MOVE_REASON_GESTURE);
                        return true;
                    case MotionEvent.ACTION_UP:
                        zzaj click = (zzaj) state.get("OnMapClickListener");
                        if (Math.hypot(event.getX() - down[0], event.getY() - down[1]) < slop && click != null) {
                            run(() -> click.onMapClick(fromScreen(event.getX(), event.getY())));
                        }
                        return true;
                }
                return false;
            });
            view = layout;
            return layout;
        }

        private void activateLocationSource() {
            ILocationSourceDelegate source = (ILocationSourceDelegate) state.get("LocationSource");
            if (source == null || !Boolean.TRUE.equals(state.get("MyLocationEnabled"))) return;
            Map<String, Call> calls = new HashMap<>();
            calls.put("zza", a -> state.put("MyLocation", (Location) a[0]));
            zzah listener = delegate(zzah.class, calls, new HashMap<>());
            run(() -> source.activate(listener));
        }

        /** The listeners of a camera move, in the engine's order: started, move, change, idle. */
        private void cameraMoved(int reason) {
            com.google.android.gms.maps.internal.zzt started = (com.google.android.gms.maps.internal.zzt) state.get("OnCameraMoveStartedListener");
            zzr move = (zzr) state.get("OnCameraMoveListener");
            zzl change = (zzl) state.get("OnCameraChangeListener");
            zzn idle = (zzn) state.get("OnCameraIdleListener");
            if (started != null) run(() -> started.onCameraMoveStarted(reason));
            if (move != null) run(move::onCameraMove);
            if (change != null) run(() -> change.onCameraChange(camera));
            if (idle != null) run(idle::onCameraIdle);
        }

        private zzt addMarker(MarkerOptions options) {
            Map<String, Object> p = new HashMap<>();
            p.put("Id", "m" + nextId++);
            p.put("Position", options.getPosition());
            p.put("Title", options.getTitle());
            p.put("Snippet", options.getSnippet());
            p.put("Draggable", options.isDraggable());
            p.put("Visible", options.isVisible());
            p.put("Flat", options.isFlat());
            p.put("Rotation", options.getRotation());
            p.put("Alpha", options.getAlpha());
            p.put("ZIndex", options.getZIndex());
            p.put("Anchor", new Object[]{options.getAnchorU(), options.getAnchorV()});
            p.put("Icon", options.getIcon());
            zzt[] self = new zzt[1];
            Map<String, Call> calls = new HashMap<>();
            calls.put("remove", a -> markers.remove(self[0]));
            calls.put("zzj/1", a -> self[0] == a[0]);
            calls.put("zzj/0", a -> System.identityHashCode(self[0]));
            calls.put("zzg", a -> p.put("Icon", a[0]));
            calls.put("zze", a -> p.put("Tag", a[0]));
            calls.put("zzk", a -> p.get("Tag"));
            calls.put("showInfoWindow", a -> p.put("InfoWindowShown", true));
            calls.put("hideInfoWindow", a -> p.put("InfoWindowShown", false));
            self[0] = delegate(zzt.class, calls, p);
            markers.add(self[0]);
            return self[0];
        }

        private zzz addPolyline(PolylineOptions options) {
            Map<String, Object> p = new HashMap<>();
            p.put("Id", "pl" + nextId++);
            p.put("Points", new ArrayList<>(options.getPoints()));
            p.put("Width", options.getWidth());
            p.put("Color", options.getColor());
            p.put("ZIndex", options.getZIndex());
            p.put("Visible", options.isVisible());
            p.put("Geodesic", options.isGeodesic());
            p.put("Clickable", options.isClickable());
            zzz[] self = new zzz[1];
            Map<String, Call> calls = new HashMap<>();
            calls.put("remove", a -> polylines.remove(self[0]));
            calls.put("zzb", a -> self[0] == a[0]);
            calls.put("zzj", a -> System.identityHashCode(self[0]));
            calls.put("zze", a -> p.put("Tag", a[0]));
            calls.put("zzk", a -> p.get("Tag"));
            self[0] = delegate(zzz.class, calls, p);
            polylines.add(self[0]);
            return self[0];
        }

        // The Web Mercator projection: world pixels at the camera's zoom, screen pixels around the
        // centre of the padded viewport.

        int width() {
            return view == null ? 0 : view.getWidth();
        }

        int height() {
            return view == null ? 0 : view.getHeight();
        }

        float centerX() {
            return padding[0] + (width() - padding[0] - padding[2]) / 2f;
        }

        float centerY() {
            return padding[1] + (height() - padding[1] - padding[3]) / 2f;
        }

        private double worldSize(float zoom) {
            return 256 * density * Math.pow(2, zoom);
        }

        private static double x(LatLng latLng) {
            return (latLng.longitude + 180) / 360;
        }

        private static double y(LatLng latLng) {
            double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latLng.latitude))));
            return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        }

        private static LatLng latLng(double x, double y) {
            double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
            return new LatLng(latitude, x * 360 - 180);
        }

        /**
         * The conversion uses only the target and zoom. The camera's tilt and bearing are ignored,
         * which the real projection takes into account.
         */
        Point toScreen(LatLng latLng) {
            double world = worldSize(camera.zoom);
            return new Point((int) Math.round((x(latLng) - x(camera.target)) * world + centerX()),
                    (int) Math.round((y(latLng) - y(camera.target)) * world + centerY()));
        }

        LatLng fromScreen(float screenX, float screenY) {
            double world = worldSize(camera.zoom);
            return latLng(x(camera.target) + (screenX - centerX()) / world, y(camera.target) + (screenY - centerY()) / world);
        }

        private VisibleRegion visibleRegion() {
            LatLng nearLeft = fromScreen(0, height());
            LatLng nearRight = fromScreen(width(), height());
            LatLng farLeft = fromScreen(0, 0);
            LatLng farRight = fromScreen(width(), 0);
            return new VisibleRegion(nearLeft, nearRight, farLeft, farRight,
                    new LatLngBounds(new LatLng(nearLeft.latitude, farLeft.longitude), new LatLng(farRight.latitude, nearRight.longitude)));
        }

        CameraPosition withZoom(float zoom) {
            return new CameraPosition(camera.target, zoom, camera.tilt, camera.bearing);
        }

        CameraPosition withTarget(LatLng target) {
            return new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
        }

        /** The new zoom with the focus point staying where it is on the screen. */
        CameraPosition zoomAround(float zoom, int focusX, int focusY) {
            LatLng focus = fromScreen(focusX, focusY);
            double world = worldSize(clampZoom(zoom));
            LatLng target = latLng(x(focus) - (focusX - centerX()) / world, y(focus) - (focusY - centerY()) / world);
            return new CameraPosition(target, zoom, camera.tilt, camera.bearing);
        }

        /** The camera that shows the bounds whole in a viewport of the given size less the padding. */
        CameraPosition fit(LatLngBounds bounds, int width, int height, int pad, boolean usePadding) {
            if (width <= 0 || height <= 0) {
                throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0.");
            }
            int freeWidth = width - 2 * pad - (usePadding ? padding[0] + padding[2] : 0);
            int freeHeight = height - 2 * pad - (usePadding ? padding[1] + padding[3] : 0);
            double east = bounds.northeast.longitude < bounds.southwest.longitude ? bounds.northeast.longitude + 360 : bounds.northeast.longitude;
            double spanX = (east - bounds.southwest.longitude) / 360;
            double spanY = y(bounds.southwest) - y(bounds.northeast);
            double zoom = Math.min(spanX > 0 ? log2(Math.max(freeWidth, 1) / (256 * density * spanX)) : MAX_ZOOM,
                    spanY > 0 ? log2(Math.max(freeHeight, 1) / (256 * density * spanY)) : MAX_ZOOM);
            LatLng center = latLng(x(bounds.southwest) + spanX / 2, (y(bounds.southwest) + y(bounds.northeast)) / 2);
            return new CameraPosition(center, (float) zoom, 0, 0);
        }

        private static double log2(double value) {
            return Math.log(value) / Math.log(2);
        }

        private float clampZoom(float zoom) {
            Object min = state.get("MinZoomPreference");
            Object max = state.get("MaxZoomPreference");
            float low = Math.max(MIN_ZOOM, min == null ? MIN_ZOOM : (Float) min);
            float high = Math.min(MAX_ZOOM, max == null ? MAX_ZOOM : (Float) max);
            return Math.max(low, Math.min(high, zoom));
        }

        private CameraPosition clamp(CameraPosition position) {
            return new CameraPosition(position.target, clampZoom(position.zoom), position.tilt, position.bearing);
        }
    }

    interface RemoteCall {
        void run() throws Exception;
    }

    /** Calls into the library's listener stubs, which declare RemoteException. */
    static void run(RemoteCall call) {
        try {
            call.run();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
