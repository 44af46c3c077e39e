// Stand-in for oracle.viz.util.color: the colour sets the topology views draw their controls with.
package oracle.viz.util.color;

import java.awt.Color;

public class ColorPalette {
    /** Sixteen light colours, for fills and controls. */
    public static final Color[] ColorsPastel = {
        new Color(255, 255, 255), new Color(255, 204, 204), new Color(255, 229, 204),
        new Color(153, 153, 204), new Color(255, 255, 204), new Color(204, 255, 204),
        new Color(204, 255, 229), new Color(204, 255, 255), new Color(204, 229, 255),
        new Color(204, 204, 255), new Color(229, 204, 255), new Color(255, 204, 255),
        new Color(255, 204, 229), new Color(229, 229, 229), new Color(153, 153, 153),
        new Color(204, 204, 204)
    };
}
