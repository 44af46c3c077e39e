package oracle.viz.iview;

import java.awt.Graphics2D;

/**
 * Paints the layer a topology component shows behind the topology.
 */
public interface TopologyBackgroundRenderer {
    void drawBackground(Graphics2D buffer);
}
