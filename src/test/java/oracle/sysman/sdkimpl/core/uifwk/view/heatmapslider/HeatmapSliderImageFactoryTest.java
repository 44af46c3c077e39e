/*
 * Draws the slider image through the factory into a captured response and decodes the bytes with
 * ImageIO. A proxy response records the content type and hands out an output stream that appends
 * to a byte buffer. The factory receives range, bounds, colour index and size as string
 * properties. The test expects a null return, PNG content of the requested size, and the first and
 * last colours of palette 0 outside the selected range.
 */
package oracle.sysman.sdkimpl.core.uifwk.view.heatmapslider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Properties;

import javax.imageio.ImageIO;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.img.DynamicImageContext;

import org.junit.jupiter.api.Test;

/** The slider image the console serves under /dynamicImage/heatmapSliderImage, drawn into the response. */
class HeatmapSliderImageFactoryTest
{
  @Test
  void sliderIsDrawnAsPngWithTheRangeColours() throws Exception
  {
    final ByteArrayOutputStream body = new ByteArrayOutputStream();
    // A one-element array lets the lambda record a value it could not assign to a local variable.
    final String[] contentType = new String[1];
    final ServletOutputStream out = new ServletOutputStream()
    {
      // Only the single-byte write is overridden; OutputStream's array writes go through it.
      public void write(int b) { body.write(b); }
      public boolean isReady() { return true; }
      public void setWriteListener(WriteListener l) { }
    };
    // The console's image servlet hands the factory its response; only these calls are made.
    HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] { HttpServletResponse.class },
        (proxy, method, args) -> {
          if (method.getName().equals("getOutputStream"))
            return out;
          if (method.getName().equals("setContentType"))
            contentType[0] = (String) args[0];
          // Every other response call is ignored and returns null.
          return null;
        });
    Properties params = new Properties();
    params.setProperty(HeatmapSliderImageFactory.SLIDER_RANGE_MIN, "25");
    params.setProperty(HeatmapSliderImageFactory.SLIDER_RANGE_MAX, "75");
    params.setProperty(HeatmapSliderImageFactory.SLIDER_MIN, "0");
    params.setProperty(HeatmapSliderImageFactory.SLIDER_MAX, "100");
    // Colour set 0, the same palette as the getColors().get(0) that the pixels are compared with.
    params.setProperty(HeatmapSliderImageFactory.SLIDER_COLOR, "0");
    params.setProperty(HeatmapSliderImageFactory.SLIDER_WIDTH, "275");
    params.setProperty(HeatmapSliderImageFactory.SLIDER_HEIGHT, "40");

    HeatmapSliderImageFactory factory = new HeatmapSliderImageFactory();
    // A null result means the factory wrote the image into the response, as the captured bytes
    // below show.
    assertNull(factory.getImage(new DynamicImageContext(null, response), params));

    assertEquals("image/png", contentType[0]);
    BufferedImage image = ImageIO.read(new ByteArrayInputStream(body.toByteArray()));
    assertEquals(275, image.getWidth());
    assertEquals(40, image.getHeight());
    List<Color> colors = HeatmapSliderBean.getColors().get(0);
    // Below the range's minimum the first colour, above its maximum the last one.
    assertEquals(colors.get(0).getRGB(), image.getRGB(40, 5));
    // The sample points lie near 15% (40/275) and 87% (240/275) of the width, on either side of
    // the 25..75 range within the 0..100 slider, and y=5 is inside the 40-pixel height.
    assertEquals(colors.get(colors.size() - 1).getRGB(), image.getRGB(240, 5));
  }
}
