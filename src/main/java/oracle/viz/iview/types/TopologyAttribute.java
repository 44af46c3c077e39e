package oracle.viz.iview.types;

import java.awt.Color;

/**
 * The TopologyAttribute is used to get and set topology
 * wide attributes for a TopologyDescription.
 */
public class TopologyAttribute extends Attribute
{
    /**
     * The attribute used to specify the background color used for the topology's background
     */
    public static final TopologyAttribute BACKGROUNDCOLOR = new TopologyAttribute("BackgroundColor");
    /**
     * These color keys accept only java.awt.Color values in isValidType. A value of any other type
     * is dropped by setAttribute without an error.
     */
    public static final TopologyAttribute FOLDER_COLOR = new TopologyAttribute("FolderColor");
    public static final TopologyAttribute MUTE_NODE_COLOR = new TopologyAttribute("MuteNodeColor");;
    public static final TopologyAttribute MUTE_LINK_COLOR = new TopologyAttribute("MuteLinkColor");
    public static final TopologyAttribute MUTE_BUS_LINK_COLOR = new TopologyAttribute("MuteBusLinkColor");
    public static final TopologyAttribute MUTE_BUSINTERFACE_CONNECTOR_COLOR = new TopologyAttribute("MuteBusInterfaceConnectorColor");
    public static final TopologyAttribute BUSINTERFACE_CONNECTOR_OUTLINE_COLOR = new TopologyAttribute("BusInterfaceConnectorOutlineColor");
    public static final TopologyAttribute MUTE_BUSINTERFACE_CONNECTOR_OUTLINE_COLOR = new TopologyAttribute("MuteBusInterfaceConnectorOutlineColor");

    /**
     * The attribute used to specify the bottom margin for the topology.
     */
    public static final TopologyAttribute MARGIN_BOTTOM = new TopologyAttribute("MarginBottom");

    /**
     * The attribute used to specify the left margin for the topology.
     */
    public static final TopologyAttribute MARGIN_LEFT = new TopologyAttribute("MarginLeft");

    /**
     * The attribute used to specify the right margin for the topology.
     */
    public static final TopologyAttribute MARGIN_RIGHT = new TopologyAttribute("MarginRight");

    /**
     * The attribute used to specify the top margin for the topology.
     */
    public static final TopologyAttribute MARGIN_TOP = new TopologyAttribute("MarginTop");

    /**
     * The attribute used to specify the background color to be be used for any
     * shape used to contain a subgraph.
     */
    public static final TopologyAttribute SUBGRAPH_CONTAINER_BACKGROUND_COLOR = 
        new TopologyAttribute("SubgraphBackground");

    /**
     * The attribute used to specify the color to be used for the outline of
     * a subgraph while subgraph links feature is turned on.
     */
    public static final TopologyAttribute SUBGRAPH_CONTAINER_OUTLINE_COLOR = 
        new TopologyAttribute("SubgraphOutine");

    /**
     * The attribute used to specify the thickness to be used to render select outlines
     */
    public static final TopologyAttribute SELECT_OUTLINE_THICKNESS =
        new TopologyAttribute("SELECT_OUTLINE_THICKNESS");

    /**
     * Create an TopologyAttribute using a custom string.
     */
    protected TopologyAttribute(String key)
    {
        // Equality rests only on this key string, so two distinct instances with the same key are
        // equal.
        mAttattributeKeyStr = key;
    }

    /**
     * This method is used to early fail to make it more apparent what is contributing
     * a problem with the application of an attribute.
     */
    public static boolean isValidType(TopologyAttribute attribute, Object value)
    {
        // Null passes for every attribute, including unknown ones, because setAttribute uses null
        // to remove the stored value.
        if (value == null) return true;

        // These checks compare by identity, not equals. Only the shared constants match, and a
        // separate instance with the same key falls through to false.
        if (attribute == BACKGROUNDCOLOR || attribute == FOLDER_COLOR
            || attribute == MUTE_NODE_COLOR || attribute == MUTE_LINK_COLOR 
            || attribute == MUTE_BUS_LINK_COLOR
            || attribute == MUTE_BUSINTERFACE_CONNECTOR_COLOR 
            || attribute == BUSINTERFACE_CONNECTOR_OUTLINE_COLOR 
            || attribute == MUTE_BUSINTERFACE_CONNECTOR_OUTLINE_COLOR 
            || attribute == SUBGRAPH_CONTAINER_BACKGROUND_COLOR || attribute == SUBGRAPH_CONTAINER_OUTLINE_COLOR)
        {
            return (value instanceof Color);
        }
        else if (attribute == MARGIN_BOTTOM ||
                 attribute == MARGIN_LEFT ||
                 attribute == MARGIN_RIGHT ||
                 attribute == MARGIN_TOP ||
                 attribute == SELECT_OUTLINE_THICKNESS)
        {
            // Only Integer is accepted. Long, Short or other Number values are rejected, and
            // getMeasurement depends on this because it casts margins to Integer.
            return (value instanceof Integer);
        }
        else
        {
            // Any other attribute, including one a subclass builds from a custom key, is rejected.
            // setAttribute then ignores it.
            return false;
        }
    }



    /**
     * Compare two TopologyAttributes for equality.
     */
    public boolean equals(Object obj)
    {
        if (obj instanceof TopologyAttribute)
        {
            TopologyAttribute other = (TopologyAttribute) obj;
            return mAttattributeKeyStr.equals(other.mAttattributeKeyStr);
        }
        else
        {
            return false;
        }
    }
    /**
     * Hash code consistent with equals, based on the key string.
     */
    public int hashCode()
    {
        return (mAttattributeKeyStr == null) ? 0 : mAttattributeKeyStr.hashCode();
    }
    private String mAttattributeKeyStr = null;

    public String toString() {
        // For example, MARGIN_TOP prints as "TopAttr(MarginTop)".
        return "TopAttr("+mAttattributeKeyStr+")";
    }

}
