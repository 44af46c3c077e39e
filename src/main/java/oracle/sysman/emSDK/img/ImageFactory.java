package oracle.sysman.emSDK.img;

import java.util.Properties;

/**
 * Draws an image the console serves under /dynamicImage/&lt;name&gt;: the console finds the
 * factory by its name and hands it the request's parameters as properties. A factory either
 * writes the image to the context's response itself and returns null, or returns the image.
 */
public interface ImageFactory
{
  String getName();

  DynamicImage getImage(DynamicImageContext imageContext, Properties imageProperties);
}
