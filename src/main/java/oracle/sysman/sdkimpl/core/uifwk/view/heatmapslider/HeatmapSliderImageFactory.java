/*
 * Draws the heatmap slider background as a PNG and writes it directly to the HTTP response.
 * getImage parses range, slider bounds, palette index and size from the properties that
 * HeatmapSliderBean.getColorFile puts in the URL. It fills unparsed values with the bean's
 * defaults and calls drawImage. drawImage lays a color scale from x=25 across width-40 pixels: the
 * first color fills up to the range minimum, the inner colors split the selected range, and the
 * last fills past the maximum. Shaded lines then draw rounded ends and a bottom shadow. getImage
 * returns null, so the response body is the only output.
 */
package oracle.sysman.sdkimpl.core.uifwk.view.heatmapslider;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Properties;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.img.DynamicImage;
import oracle.sysman.emSDK.img.DynamicImageContext;
import oracle.sysman.emSDK.img.ImageFactory;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class HeatmapSliderImageFactory
  implements ImageFactory
{
  private static final LoggerWrapper s_log = LoggerWrapper.getInstance(HeatmapSliderImageFactory.class);

  private final Color BACKGROUND = Color.WHITE;

  private final int m_scaleStart = 25;

  /**
   * Matches the image name in the path that HeatmapSliderBean.getColorFile builds.
   */
  public static final String IMAGE_NAME_KEY = "heatmapSliderImage";
  public static final String SLIDER_MAX = "slider-max";
  public static final String SLIDER_MIN = "slider-min";
  public static final String SLIDER_RANGE_MAX = "slider-range-max";
  public static final String SLIDER_RANGE_MIN = "slider-range-min";
  public static final String SLIDER_COLOR = "slider-color";
  public static final String SLIDER_HEIGHT = "slider-height";
  public static final String SLIDER_WIDTH = "slider-width";

  public String getName()
  {
    return "heatmapSliderImage";
  }

  public DynamicImage getImage(DynamicImageContext imageContext, Properties imageProperties)
  {
    DynamicImage dynamicImage = null;

    HttpServletResponse response = imageContext.getHttpServletResponse();

    int max = -1;
    int min = -1;
    int colorIndex = -1;
    int s_max = -1;
    int s_min = -1;
    int width = -1;
    int height = -1;
    // Parsing stops at the first missing or non-numeric property, since parseInt(null) also throws
    // NumberFormatException. Only the values not yet parsed keep -1 and get defaults in the
    // handler. For example, when slider-min is missing, max and min keep their parsed values, and
    // s_min, s_max, width and height become 0, 100, 275 and 40.
    try
    {
      max = Integer.parseInt(imageProperties.getProperty("slider-range-max"));
      min = Integer.parseInt(imageProperties.getProperty("slider-range-min"));
      s_min = Integer.parseInt(imageProperties.getProperty("slider-min"));
      s_max = Integer.parseInt(imageProperties.getProperty("slider-max"));
      colorIndex = Integer.parseInt(imageProperties.getProperty("slider-color"));
      width = Integer.parseInt(imageProperties.getProperty("slider-width"));
      height = Integer.parseInt(imageProperties.getProperty("slider-height"));
    } catch (NumberFormatException e) {
      // colorIndex gets no default here; the bounds check below turns -1 into palette 2.
      if (max == -1) {
        max = HeatmapSliderBean.SLIDER_RANGE_MAX_DEFAULT;
      }
      if (min == -1) {
        min = HeatmapSliderBean.SLIDER_RANGE_MIN_DEFAULT;
      }
      if (s_max == -1) {
        s_max = HeatmapSliderBean.SLIDER_MAX_DEFAULT;
      }
      if (s_min == -1) {
        s_min = HeatmapSliderBean.SLIDER_MIN_DEFAULT;
      }
      if (width == -1) {
        width = HeatmapSliderBean.SLIDER_WIDTH_DEFAULT;
      }
      if (height == -1) {
        height = HeatmapSliderBean.SLIDER_HEIGHT_DEFAULT;
      }

    }

    // Any index outside the palette list, including an unparsed -1, becomes palette 2.
    if ((colorIndex < 0) || (colorIndex >= HeatmapSliderBean.getColors().size())) {
      colorIndex = HeatmapSliderBean.SLIDER_INDEX_DEFAULT;
    }

    BufferedImage image = drawImage(max, min, colorIndex, s_max, s_min, width, height);
    try
    {
      // A failed write is logged only when debug logging is enabled and otherwise has no effect on
      // the caller.
      OutputStream os = response.getOutputStream();
      response.setContentType("image/png");
      ImageIO.write(image, "png", os);
      os.close();
      os.flush();
    }
    catch (IOException e)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Problem writing image to output for HeatmapSlider", e);
      }
    }
    return dynamicImage;
  }

  /**
   * The colored band is imageHeight-25 tall, which leaves rows below it for the shadow lines. The
   * scale spans x=25 to 25+scaleLength. Each range end maps linearly: x = 25 +
   * scaleLength/(s_max-s_min)*(value-s_min), truncated. With defaults, scaleLength is 275-40 =
   * 235, so min 25 gives 83.75, truncated to 83, and max 75 gives 201.25, truncated to 201.
   */
  private BufferedImage drawImage(int max, int min, int colorIndex, int s_max, int s_min, int imageWidth, int imageHeight)
  {
    int scaleLength = imageWidth - 40;

    int colorHeight = imageHeight - 25;

    ArrayList colors = (ArrayList)HeatmapSliderBean.getColors().get(colorIndex);

    int leftEdge = (int)(25.0D + (double)scaleLength / (s_max - s_min) * (min - s_min));
    int rightEdge = (int)(25.0D + (double)scaleLength / (s_max - s_min) * (max - s_min));

    BufferedImage image = new BufferedImage(imageWidth, imageHeight, BufferedImage.TYPE_INT_RGB);
    Graphics2D graphics = image.createGraphics();

    graphics.setColor(this.BACKGROUND);
    graphics.fillRect(0, 0, imageWidth, imageHeight);

    graphics.setColor((Color)colors.get(0));

    graphics.fillRect(25, 0, leftEdge - 25, colorHeight);

    // With edges 83 and 201 and eleven colors, (201-83)/9 is integer-divided to 13. Colors 1..8
    // then take 13 pixels each, ending at x=187, and color 9 fills 187..201, taking in the
    // leftover pixels.
    int increment = (int)((rightEdge - leftEdge) / (colors.size() - 2) + 0.5D);
    int y_start = leftEdge;

    for (int i = 1; i < colors.size() - 2; i++) {
      graphics.setColor((Color)colors.get(i));
      graphics.fillRect(y_start, 0, increment, colorHeight);

      y_start += increment;
    }

    graphics.setColor((Color)colors.get(colors.size() - 2));
    graphics.fillRect(y_start, 0, rightEdge - y_start, colorHeight);

    graphics.setColor((Color)colors.get(colors.size() - 1));
    // The last color runs from the right edge of the range to the end of the scale at
    // 25+scaleLength, x=260 with defaults.
    graphics.fillRect(rightEdge, 0, 25 + scaleLength - rightEdge, colorHeight);

    // The left end cap uses three first-color lines at x=22..24, each a pixel longer than the
    // last, plus lighter tints at x=20..24 that round and highlight the corner.
    graphics.setColor((Color)colors.get(0));
    graphics.drawLine(22, 3, 22, colorHeight - 3);
    graphics.drawLine(23, 2, 23, colorHeight - 2);
    graphics.drawLine(24, 1, 24, colorHeight - 1);

    graphics.setColor(lighten((Color)colors.get(0), 0.8D));
    graphics.drawLine(22, 0, 20, 2);
    graphics.drawLine(20, 2, 20, colorHeight - 3);

    graphics.setColor(lighten((Color)colors.get(0), 0.6D));
    graphics.drawLine(23, 0, 21, 2);

    graphics.setColor(lighten((Color)colors.get(0), 0.3D));

    graphics.drawLine(24, 0, 21, 3);
    graphics.drawLine(21, 3, 21, colorHeight - 3);

    graphics.drawLine(21, colorHeight - 3, 24, colorHeight);

    graphics.setColor(lighten((Color)colors.get(0), 0.4D));
    graphics.drawLine(21, colorHeight - 3, 23, colorHeight - 1);

    // The right end cap mirrors the left one at x=25+scaleLength..+3, in the last palette color
    // and its tints.
    graphics.setColor((Color)colors.get(colors.size() - 1));

    graphics.drawLine(25 + scaleLength, 1, 25 + scaleLength, colorHeight - 2);
    graphics.drawLine(25 + scaleLength + 1, 2, 25 + scaleLength + 1, colorHeight - 3);
    graphics.drawLine(25 + scaleLength + 2, 3, 25 + scaleLength + 2, colorHeight - 4);

    graphics.setColor(lighten((Color)colors.get(colors.size() - 1), 0.5D));
    graphics.drawLine(25 + scaleLength, 0, 25 + scaleLength + 3, 3);

    graphics.setColor(lighten((Color)colors.get(colors.size() - 1), 0.8D));
    graphics.drawLine(25 + scaleLength + 1, 0, 25 + scaleLength + 3, 2);

    graphics.setColor(lighten((Color)colors.get(colors.size() - 1), 0.3D));

    graphics.drawLine(25 + scaleLength, colorHeight - 1, 25 + scaleLength + 2, colorHeight - 3);

    // Three grays, each lighter and drawn one pixel lower or further right than the last, trace a
    // shadow under the band and up its right end.
    graphics.setColor(new Color(166, 173, 181));
    graphics.drawLine(24, colorHeight, 25 + scaleLength, colorHeight);

    graphics.drawLine(25 + scaleLength, colorHeight, 25 + scaleLength + 3, colorHeight - 3);

    graphics.drawLine(25 + scaleLength + 3, colorHeight - 3, 25 + scaleLength + 3, 4);

    graphics.setColor(new Color(201, 204, 209));

    graphics.drawLine(21, colorHeight - 2, 24, colorHeight + 1);
    graphics.drawLine(24, colorHeight + 1, 25 + scaleLength, colorHeight + 1);

    graphics.drawLine(25 + scaleLength, colorHeight + 1, 25 + scaleLength + 4, colorHeight - 3);

    graphics.drawLine(25 + scaleLength + 4, colorHeight - 3, 25 + scaleLength + 4, 4);

    graphics.setColor(new Color(231, 232, 234));

    graphics.drawLine(21, colorHeight - 1, 24, colorHeight + 2);
    graphics.drawLine(24, colorHeight + 2, 25 + scaleLength + 1, colorHeight + 2);

    graphics.drawLine(25 + scaleLength + 1, colorHeight + 2, 25 + scaleLength + 5, colorHeight - 2);

    graphics.drawLine(25 + scaleLength + 1, colorHeight + 1, 25 + scaleLength + 5, colorHeight - 3);

    graphics.drawLine(25 + scaleLength + 5, colorHeight - 4, 25 + scaleLength + 5, 5);

    graphics.setColor(new Color(244, 245, 246));

    graphics.drawLine(25 + scaleLength + 2, colorHeight + 2, 25 + scaleLength + 5, colorHeight - 1);

    graphics.drawLine(25 + scaleLength + 3, colorHeight + 2, 25 + scaleLength + 5, colorHeight);

    graphics.drawLine(25 + scaleLength + 5, 4, 25 + scaleLength + 4, 3);

    graphics.dispose();
    return image;
  }

  /**
   * Moves each channel toward 255 by the given fraction, and the compound assignment truncates the
   * result to int. For example, red 224 at 0.5 becomes 224+15.5, which is 239, and green 65
   * becomes 160. Channels stay within 0..255 for fractions between 0 and 1, which covers every
   * call here.
   */
  private Color lighten(Color color, double percentage)
  {
    int red = color.getRed();
    int green = color.getGreen();
    int blue = color.getBlue();

    red += percentage * (255 - red);
    green += percentage * (255 - green);
    blue += percentage * (255 - blue);

    return new Color(red, green, blue);
  }
}
