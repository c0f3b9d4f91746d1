// Stand-in for the Baidu map SDK (com.baidu.mapapi): a plain view in the map's place.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws no map; it takes the map's place in the layout and the host's lifecycle calls.
 */
public class MapView extends View {
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
