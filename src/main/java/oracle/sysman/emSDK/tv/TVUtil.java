package oracle.sysman.emSDK.tv;

import java.awt.Color;

/**
 * Helpers of the topology view model.
 */
public final class TVUtil
{
  private TVUtil()
  {
  }

  /** The color as the view's properties hold it: "#RRGGBB". */
  public static String colorToRGBString(Color color)
  {
    return String.format("#%02X%02X%02X", color.getRed(), color.getGreen(), color.getBlue());
  }
}
