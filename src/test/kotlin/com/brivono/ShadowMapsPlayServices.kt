// Stand-in for what the maps SDK (play-services-maps) gets from Google Play services, which this
// host lacks: the maps implementation that Play services lends the SDK (its "creator": the map view,
// the map, its markers and circles, the camera and bitmap factories). Each part keeps what the app
// sets on it (camera, markers) and draws nothing; a camera move ends at once; a tap on the map's view
// reaches the map's click listener at the camera's target (no map is drawn to place a point on).
package com.brivono

import android.content.Context
import android.os.Handler
import android.os.IInterface
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IMapViewDelegate
import com.google.android.gms.maps.internal.zzf
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The package whose loader of the Play services maps implementation the shadow replaces. */
const val MAPS_INTERNAL = "com.google.android.gms.maps.internal"

/**
 * Replaces the SDK's loader of the Play services maps implementation (MapsInitializer and MapView
 * ask it) with the stand-in; the tests that open a map name it with [MAPS_INTERNAL] instrumented.
 */
@Implements(className = "$MAPS_INTERNAL.zzcc", isInAndroidSdk = false)
class ShadowMapsPlayServices {
    companion object {
        /** Each marker's map view and position. */
        private val markers = mutableMapOf<Any, Pair<View, LatLng>>()

        /** Where the markers on the shown maps stand (on those within [within] only, when given). */
        @JvmStatic
        @JvmOverloads
        fun markerPositions(within: View? = null): List<LatLng> = synchronized(markers) {
            markers.values.filter { (map, _) -> within == null || generateSequence(map) { it.parent as? View }.any { it === within } }
                .map { it.second }
        }

        @JvmStatic
        @Implementation
        fun zza(context: Context, renderer: MapsInitializer.Renderer?): zzf = standIn(zzf::class.java) { method, args ->
            when (method.name) {
                "zzg" -> mapView(ObjectWrapper.unwrap(args[0] as IObjectWrapper) as Context)
                "zzd" -> 1 // the legacy renderer
                else -> NOT_HANDLED
            }
        }

        private fun mapView(context: Context): IMapViewDelegate {
            var tap = {}
            val view = FrameLayout(context).apply { setOnClickListener { tap() } }
            val map = map(view) { tap = it }
            return standIn(IMapViewDelegate::class.java) { method, args ->
                when (method.name) {
                    "getView" -> ObjectWrapper.wrap(view)
                    "getMap" -> map
                    "getMapAsync" -> args[0]!!.call("zzb", map)
                    else -> NOT_HANDLED
                }
            }
        }

        /** The map shown in [view], that hands [onTap] what a tap on it does. */
        private fun map(view: View, onTap: (() -> Unit) -> Unit): IGoogleMapDelegate {
            var camera = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
            var idle: Any? = null
            fun move(update: Any?, callback: Any?) {
                camera = (ObjectWrapper.unwrap(update as IObjectWrapper) as CameraMove).from(camera)
                callback?.call("zzc") // onFinish
                idle?.call("zzb")
            }
            return standIn(IGoogleMapDelegate::class.java) { method, args ->
                when (method.name) {
                    "getCameraPosition" -> camera
                    "moveCamera", "animateCamera" -> move(args[0], null)
                    "animateCameraWithCallback" -> move(args[0], args[1])
                    "animateCameraWithDurationAndCallback" -> move(args[0], args[2])
                    "setOnCameraIdleListener" -> { idle = args[0] }
                    "setOnMapClickListener" -> onTap { args[0]?.call("zzb", camera.target) } // onMapClick
                    "setOnMapLoadedCallback" -> args[0]?.let { Handler(Looper.getMainLooper()).post { it.call("zzb") } }
                    "addMarker" -> marker(view, (args[0] as MarkerOptions).position)
                    else -> NOT_HANDLED
                }
            }
        }

        private fun marker(map: View, position: LatLng): Any = standIn(Class.forName("com.google.android.gms.internal.maps.zzah")) { method, args ->
            when (method.name) {
                "zzj" -> synchronized(markers) { markers[this]?.second } // getPosition
                "zzk" -> "m${System.identityHashCode(this)}" // getId
                "zzw" -> synchronized(markers) { markers[this] = map to args[0] as LatLng } // setPosition
                "zzo" -> synchronized(markers) { markers.remove(this) } // remove
                else -> NOT_HANDLED
            }
        }.also { synchronized(markers) { markers[it] = map to position } }

        private val NOT_HANDLED = Any()

        /**
         * An object of the given interface: [handle] answers the calls it knows, the rest get a
         * part of their own (an interface), a [CameraMove] (a camera or bitmap factory's result),
         * identity (equals, hashCode) or nothing.
         */
        private fun <T> standIn(type: Class<T>, handle: Any.(Method, Array<Any?>) -> Any? = { _, _ -> NOT_HANDLED }): T {
            val parts = mutableMapOf<Method, Any>()
            @Suppress("UNCHECKED_CAST")
            return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, arguments ->
                val args = arguments ?: emptyArray()
                val answer = proxy.handle(method, args)
                val returns = method.returnType
                when {
                    answer !== NOT_HANDLED -> answer.takeIf { returns != Void.TYPE }
                    method.name == "equals" || returns == java.lang.Boolean.TYPE && args.size == 1 && type.isInstance(args[0]) ->
                        proxy === args[0]
                    method.name == "hashCode" || returns == Integer.TYPE && args.isEmpty() && method.name == "zzg" ->
                        System.identityHashCode(proxy)
                    method.name == "toString" -> "${type.simpleName} stand-in"
                    returns == IObjectWrapper::class.java -> ObjectWrapper.wrap(CameraMove(method.name, args.toList()))
                    IInterface::class.java.isAssignableFrom(returns) && method.name != "asBinder" ->
                        parts.getOrPut(method) { standIn(returns) }
                    returns == java.lang.Boolean.TYPE -> false
                    returns == Integer.TYPE -> 0
                    returns == java.lang.Float.TYPE -> 0f
                    returns == java.lang.Double.TYPE -> 0.0
                    returns == java.lang.Long.TYPE -> 0L
                    else -> null
                }
            } as T
        }

        private fun Any.call(name: String, vararg args: Any?) {
            javaClass.methods.first { it.name == name && it.parameterCount == args.size }
                .apply { isAccessible = true }.invoke(this, *args)
        }
    }

    /** A camera update as the factory built it (or a bitmap as the bitmap factory took it). */
    private class CameraMove(val name: String, val args: List<Any?>) {
        fun from(camera: CameraPosition): CameraPosition = when (name) {
            "newCameraPosition" -> args[0] as CameraPosition
            "newLatLng" -> CameraPosition(args[0] as LatLng, camera.zoom, 0f, 0f)
            "newLatLngZoom" -> CameraPosition(args[0] as LatLng, args[1] as Float, 0f, 0f)
            "newLatLngBounds", "newLatLngBoundsWithSize" -> CameraPosition((args[0] as LatLngBounds).center, camera.zoom, 0f, 0f)
            "zoomTo" -> CameraPosition(camera.target, args[0] as Float, 0f, 0f)
            else -> camera
        }
    }
}
