// Stand-in for AMap's marker ScaleAnimation: markers are not drawn, so it only keeps its settings.
package com.amap.api.maps.model.animation;

public class ScaleAnimation {
    private long duration;
    private int fillMode;

    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getFillMode() {
        return fillMode;
    }

    public void setFillMode(int fillMode) {
        this.fillMode = fillMode;
    }
}
