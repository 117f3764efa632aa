// Stand-in for libpag (org.libpag, com.tencent.tav:libpag): its native library has no build for this JVM. A layer: its name, start time and
// duration (microseconds).
package org.libpag;

public class PAGLayer {
    private final String name;
    private long startTime;
    PAGComposition parent;

    PAGLayer(String name) {
        this.name = name;
    }

    public String layerName() {
        return name;
    }

    public long startTime() {
        return startTime;
    }

    public void setStartTime(long time) {
        startTime = time;
    }

    public long duration() {
        return 0;
    }

    public PAGComposition parent() {
        return parent;
    }
}
