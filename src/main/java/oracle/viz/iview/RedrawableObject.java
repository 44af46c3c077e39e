package oracle.viz.iview;

/**
 * A view that follows a topology component: it is redrawn whenever the component is.
 */
public interface RedrawableObject {
    void redraw();

    void redrawNoNewData();

    void redrawNoLayout();
}
