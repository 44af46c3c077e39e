package oracle.sysman.emSDK.view.graph;

import java.awt.Color;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Colors of the console's charts: one per target or application state (up green, down red,
 * unknown grey, blackout black, warnings yellow, ...) and the palette series take their colors
 * from in turn.
 */
public final class GraphConstants
{
  public static final Color STATE_COLOR_UP = new Color(0x33, 0x99, 0x33);
  public static final Color STATE_COLOR_ACTIVE = STATE_COLOR_UP;
  public static final Color STATE_COLOR_DOWN = new Color(0xCC, 0x33, 0x33);
  public static final Color STATE_COLOR_FAILED = STATE_COLOR_DOWN;
  public static final Color STATE_COLOR_ERROR = new Color(0x99, 0x00, 0x00);
  public static final Color STATE_COLOR_UNKNOWN = new Color(0x99, 0x99, 0x99);
  public static final Color STATE_COLOR_UNREACHABLE = new Color(0x66, 0x66, 0x66);
  public static final Color STATE_COLOR_AGENTDOWN = new Color(0x77, 0x77, 0x77);
  public static final Color STATE_COLOR_BLACKOUT = new Color(0x00, 0x00, 0x00);
  public static final Color STATE_COLOR_WARNING = new Color(0xFF, 0xCC, 0x00);
  public static final Color STATE_COLOR_ADMIN = new Color(0xFF, 0x99, 0x33);
  public static final Color STATE_COLOR_NEW = new Color(0x66, 0x99, 0xCC);
  public static final Color STATE_COLOR_PREPARED = new Color(0x33, 0x66, 0x99);
  public static final Color STATE_COLOR_INSTALLED = new Color(0x99, 0xCC, 0xFF);
  public static final Color STATE_COLOR_RETIRED = new Color(0xCC, 0xCC, 0xCC);
  public static final Color STATE_COLOR_UPDATE_PENDING = new Color(0xFF, 0xFF, 0x66);

  /** Colors of chart series, used in turn. */
  public static final List<Color> COLOR_PALETTE = Collections.unmodifiableList(Arrays.asList(
      new Color(0x33, 0x66, 0x99), new Color(0x99, 0xCC, 0x33), new Color(0xFF, 0x99, 0x00),
      new Color(0x99, 0x33, 0x99), new Color(0x33, 0x99, 0x99), new Color(0xCC, 0x33, 0x33),
      new Color(0xFF, 0xCC, 0x00), new Color(0x66, 0x66, 0x66)));

  private GraphConstants()
  {
  }
}
