// Stand-in for libpag (org.libpag, com.tencent.tav:libpag): its native library has no build for this JVM. A composition of layers; it lasts until
// its last layer ends.
package org.libpag;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps layers in order and detaches an added layer from its old parent; name lookup recurses into
 * nested compositions, and duration is the latest layer end, or zero when empty.
 */
public class PAGComposition extends PAGLayer {
    private final int width;
    private final int height;
    private final List<PAGLayer> layers = new ArrayList<>();

    PAGComposition(String name, int width, int height) {
        super(name);
        this.width = width;
        this.height = height;
    }

    public static PAGComposition Make(int width, int height) {
        return new PAGComposition("", width, height);
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    public int numChildren() {
        return layers.size();
    }

    public boolean addLayer(PAGLayer layer) {
        if (layer == null || layer == this) return false;
        if (layer.parent != null) layer.parent.removeLayer(layer);
        layer.parent = this;
        return layers.add(layer);
    }

    public PAGLayer removeLayer(PAGLayer layer) {
        if (layer != null && layers.remove(layer)) layer.parent = null;
        return layer;
    }

    public PAGLayer[] getLayersByName(String layerName) {
        List<PAGLayer> found = new ArrayList<>();
        for (PAGLayer layer : layers) {
            if (layer.layerName().equals(layerName)) found.add(layer);
            if (layer instanceof PAGComposition) {
                for (PAGLayer child : ((PAGComposition) layer).getLayersByName(layerName)) found.add(child);
            }
        }
        return found.toArray(new PAGLayer[0]);
    }

    @Override
    public long duration() {
        long end = 0;
        for (PAGLayer layer : layers) end = Math.max(end, layer.startTime() + layer.duration());
        return end;
    }
}
