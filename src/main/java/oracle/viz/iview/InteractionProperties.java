package oracle.viz.iview;

/**
 * The interaction markup to attach to a node, a node part, a link or a control of a topology
 * that renders to an HTML image map or to SVG: the event handlers, the link target and the
 * texts of the area. A null field adds nothing. The generic fields carry attributes that the
 * caller names itself.
 */
public class InteractionProperties {
    public String onClick = null;
    public String onMouseDown = null;
    public String onMouseUp = null;
    public String onMouseOver = null;
    public String onMouseOut = null;
    public String onContextMenu = null;
    public String style = null;
    public String hRef = null;
    public String alt = null;
    public String title = null;
    public String generic0 = null;
    public String generic1 = null;
    public String generic2 = null;
    public String generic3 = null;
    public String generic4 = null;
    public String generic5 = null;
    public String generic6 = null;
    public String generic7 = null;
    public String generic8 = null;
    public String generic9 = null;

    public InteractionProperties() {
    }
}
