package oracle.viz.iview.events;

import java.util.EventListener;

/**
 * Told of the mouse actions on the nodes and on the empty canvas of a topology component.
 */
public interface TopologyEventListener extends EventListener {
    void nodeClicked(TopologyEvent event);

    void nodeEntered(TopologyEvent event);

    void nodeExited(TopologyEvent event);

    void nodePressed(TopologyEvent event);

    void nodeReleased(TopologyEvent event);

    void nodeMoved(TopologyEvent event);

    void nodeDragged(TopologyEvent event);

    void canvasClicked(TopologyEvent event);

    void canvasPressed(TopologyEvent event);

    void canvasReleased(TopologyEvent event);

    void canvasMoved(TopologyEvent event);

    void canvasDragged(TopologyEvent event);
}
