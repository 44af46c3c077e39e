/*
 * Wraps a Java2D graphics context in SVGGraphics, draws through it, and checks the SVG markup it
 * collects, including group nesting and the transform carried by text.
 */
package oracle.viz.util.svg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** Java2D drawing recorded as SVG elements. */
class SVGGraphicsTest
{
  @Test
  void recordsFilledRectanglesLinesAndGroups()
  {
    Graphics2D buffer = new BufferedImage(100, 100, BufferedImage.TYPE_INT_ARGB).createGraphics();
    SVGGraphics g = new SVGGraphics(buffer);
    g.startGroup("node1");
    // An alpha of 128 becomes fill-opacity 128/255, about 0.502, printed to three places beside
    // the opaque hex colour.
    g.setColor(new Color(255, 0, 0, 128));
    g.fillRect(10, 20, 30, 40);
    g.setColor(Color.BLUE);
    g.drawLine(0, 0, 50, 50);
    g.endGroup();
    String svg = new String(g.getSVGElements());
    assertTrue(svg.contains("<g id=\"node1\""), svg);
    assertTrue(svg.contains("<rect x=\"10\" y=\"20\" width=\"30\" height=\"40\" fill=\"#ff0000\" fill-opacity=\"0.502\"/>"), svg);
    assertTrue(svg.contains("<line x1=\"0\" y1=\"0\" x2=\"50\" y2=\"50\" stroke=\"#0000ff\"/>"), svg);
    // The closing group tag must follow the line, so shapes drawn before endGroup sit inside the
    // group.
    assertTrue(svg.indexOf("</g>") > svg.indexOf("<line"), svg);
  }

  @Test
  void textKeepsAPureTranslation()
  {
    SVGGraphics g = new SVGGraphics(new BufferedImage(100, 100, BufferedImage.TYPE_INT_ARGB).createGraphics());
    g.translate(30, 40);
    g.drawString("moved", 5, 10);
    String svg = new String(g.getSVGElements());
    // translate(30, 40) lands in the last two matrix entries, after an identity scale and shear.
    assertTrue(svg.contains(" transform=\"matrix( 1.0 0.0 0.0 1.0 30.0 40.0 )\">moved</text>"), svg);
  }
}
