// Stand-in for maps-compose (com.google.maps.android.compose), whose POMs Maven cannot resolve
// for this compose line: only the members the app calls, drawn by play-services-maps' MapView.
package com.google.maps.android.compose

import com.google.android.gms.maps.GoogleMap

enum class MapType(val value: Int) {
    NONE(GoogleMap.MAP_TYPE_NONE),
    NORMAL(GoogleMap.MAP_TYPE_NORMAL),
    SATELLITE(GoogleMap.MAP_TYPE_SATELLITE),
    TERRAIN(GoogleMap.MAP_TYPE_TERRAIN),
    HYBRID(GoogleMap.MAP_TYPE_HYBRID),
}
