/*
 * Records Java2D drawing calls as SVG markup while passing them on to a wrapped Graphics2D, so one
 * rendering pass both paints the buffer and builds an SVG document. Translated drawing methods
 * create SVGShape, SVGText or SVGImage objects, or group start and end tags, and append them to
 * the SVGElement vector in call order; state queries and transforms are answered by the wrapped
 * buffer. Custom rendering-hint keys set one-shot values, such as an element id, a script or an
 * image source, which the next primitive that uses them reads and then clears. Serialization joins
 * the XML declaration, doctype, svg root, defs and elements. In interactive mode the recorded
 * elements go into defs, and the body holds use references or a slider with its script.
 */
package oracle.viz.util.svg;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.text.AttributedCharacterIterator;
import java.util.Map;
import java.util.Vector;

import oracle.viz.util.svg.internal.ATag;
import oracle.viz.util.svg.internal.ATagEnd;
import oracle.viz.util.svg.internal.SVGImage;
import oracle.viz.util.svg.internal.SVGShape;
import oracle.viz.util.svg.internal.SVGText;
import oracle.viz.util.svg.internal.TagGroup;
import oracle.viz.util.svg.internal.TagGroupEnd;
import oracle.viz.util.svg.internal.Util;

/**
 * Color, font, transform, clip and hints are read back from buffer rather than kept here, so a
 * buffer must be present before drawing or querying state.
 */
public class SVGGraphics extends Graphics2D {

  /**
   * Base for the custom hint keys, whose values setRenderingHint and setRenderingHints capture
   * into fields before forwarding them to buffer.
   */
  public static abstract class SVGKey extends RenderingHints.Key {
    SVGKey(int key) {
      super(key);
    }
  }

  /**
   * Source reference for the next recorded image; only the ten-argument drawImage without a
   * background color reads it, and that call then clears it.
   */
  public static final RenderingHints.Key IMAGE_SOURCE =
      new SVGKey(0) {
        public boolean isCompatibleValue(Object v) {
          return (v instanceof String);
        }
      };

  /**
   * Id passed to the next fillRectInvisible, fill, fillRect, fillPolygon, drawPolyline or
   * drawGlyphVector call; draw and drawString clear it without using it.
   */
  public static final RenderingHints.Key SVG_PRIMITIVE_ID =
      new SVGKey(1) {
        public boolean isCompatibleValue(Object v) {
          return (v instanceof String);
        }
      };
  /**
   * Script text passed to the next fillRectInvisible, draw, drawString, drawGlyphVector, fill,
   * fillRect, drawPolyline or fillPolygon call, which then clears it.
   */
  public static final RenderingHints.Key USER_SCRIPT =
      new SVGKey(2) {
        public boolean isCompatibleValue(Object v) {
          return (v instanceof String);
        }
      };
  /**
   * Double-precision x values that drawPolyline hands to SVGShape alongside the integer points;
   * cleared after that call.
   */
  public static final RenderingHints.Key XCOORDS =
      new SVGKey(3) {
        public boolean isCompatibleValue(Object v) {
          return (v instanceof double[]);
        }
      };
  /**
   * Whether this value is non-null, rather than XCOORDS, selects drawPolyline's double-coordinate
   * branch.
   */
  public static final RenderingHints.Key YCOORDS =
      new SVGKey(4) {
        public boolean isCompatibleValue(Object v) {
          return (v instanceof double[]);
        }
      };


  /**
   * Wrapped graphics that does the raster drawing and owns the state this class reads back.
   */
  protected Graphics2D buffer;
  /**
   * Recorded commands in call order; getSVGCommand accepts SVGShape, SVGImage, SVGText, ATag,
   * ATagEnd, TagGroup and TagGroupEnd entries.
   */
  protected Vector SVGElement = new Vector();

  /**
   * Completed by getXMLHeader with the quoted encoding and closing marker.
   */
  protected String xmlHeader_start = "<?xml version=\"1.0\" encoding=";

  protected String xmlEncoding = "UTF-8";
  /**
   * Cached declaration; null means getXMLHeader rebuilds it, which setXMLEncoding forces.
   */
  protected String xmlHeader = null;


  protected String xmlNameSpace =
    "xmlns=\"http://www.w3.org/2000/svg\" xmlns:xlink=\"http://www.w3.org/1999/xlink\"";
  protected String xmlDocType =
    "<!DOCTYPE svg PUBLIC '-//W3C//DTD SVG 1.0//EN' 'http://www.w3.org/TR/2001/REC-SVG-20010904/DTD/svg10.dtd'>\n";
  /**
   * Custom svg start tag; while null, getSVGHeader builds one from the namespace, document size
   * and interactive flag.
   */
  protected String svgHeader;
  protected String svgTrailer = "</svg>\n";
  protected String svgDefsHeader = "\n<defs>\n";
  protected String svgDefsTrailer = "</defs>";
  /**
   * Definitions from setSVGDefinitions, appended to defs in every mode, after any internal
   * definitions and recorded elements.
   */
  protected String svgDefsBody = "";
  /**
   * Definitions added to defs only when interactive mode is on and slider mode is off.
   */
  protected String svgDefsBodyInternal = "";
  /**
   * Written ahead of the recorded elements whenever getSVGElementsInternal runs.
   */
  protected String copyrightString =
    "\n<!-- Copyright (c) 1996, 2005, Example Vendor. All rights reserved. -->\n";

  /**
   * Outer group that wraps the recorded elements in non-interactive output; setElementsStartGroup
   * configures it.
   */
  protected TagGroup elementsGroupStart;
  protected TagGroupEnd elementsGroupEnd;

  protected String imageSource = null;
  protected String svgPrimitiveID = null;
  protected String userScript = null;
  /**
   * Current nesting depth in spaces. getSVGCommand changes it as anchors and groups open and
   * close, and it is never reset between serializations.
   */
  protected int indent = 0;
  /**
   * Spaces added per nesting level.
   */
  protected int IndentSpaces = 1;
  /**
   * Width and height written into a generated svg root; both default to 100.
   */
  protected int documentHeight = 100;
  protected int documentWidth = 100;
  /**
   * Line width from the last setStroke, passed into drawLine, drawOval and drawPolyline output.
   */
  protected float strokeWidth = 1.0f;

    /**
     * Leaves buffer null; setGraphicsBuffer has to supply one before drawing, because drawing and
     * state calls delegate to it.
     */
    public SVGGraphics() {
        this(null);
    }

    /**
     * The outer group's start and end tags are created here so setElementsStartGroup can configure
     * the start tag before serialization.
     */
    public SVGGraphics( Graphics2D g) {
        buffer = g;
        elementsGroupStart = new TagGroup();
        elementsGroupEnd = new TagGroupEnd();
    }

    public Graphics2D getGraphicsBuffer() {
      return buffer;
    }

    public void setGraphicsBuffer( Graphics2D g) {
      buffer = g;
    }


  /**
   * When true, recorded elements are emitted inside defs, the body refers to them through use
   * elements, and a generated root gets the onload handler the slider script defines.
   */
  boolean interactiveSVG = false;

    public void setInteractiveSVG( boolean enable) {
      interactiveSVG = enable;
    }

    public boolean getInteractiveSVG() {
      return interactiveSVG;
    }

  /**
   * In interactive mode this swaps the chart references for slider controls in the body, and the
   * internal definitions for the slider script in defs.
   */
  boolean SVGSlider = false;
  /**
   * Values for setChartType: GANTTCHART selects the Gantt reference set, and every other value
   * selects the axis-chart set.
   */
  public static final int AXISCHART = 0;
  public static final int GANTTCHART = 1;

    public void setSVGSlider( boolean enable) {
      SVGSlider = enable;
    }

    public boolean getSVGSlider() {
      return SVGSlider;
    }

  int chartType = AXISCHART;

    public void setChartType( int type) {
      chartType = type;
    }

    /**
     * Same result as getXMLDocument.
     */
    public char[] getSVG() {
      return getXMLDocument();
    }

    /**
     * Standalone document: XML declaration, then doctype, then the svg fragment.
     */
    public char[] getXMLDocument() {
      StringBuffer sbuf = new StringBuffer();
      sbuf.append( getXMLHeader());
      sbuf.append( getXMLDocType());
      sbuf.append( getDocumentFragment());
      return sbuf.toString().toCharArray();
    }

  /**
   * Slider position and width given to getSlider; getSVGDefinitions also passes SliderWidth to the
   * script as its range.
   */
  int SliderX = 0;
  int SliderY = 0;
  int SliderWidth = 0;

    public void setSliderPosition( int x, int y, int width) {
      SliderX = x;
      SliderY = y;
      SliderWidth = width;
    }

    /**
     * The two conditions are exclusive, so exactly one branch runs: recorded elements inline, or
     * references and slider when interactive mode has already placed the elements in defs.
     */
    public char[] getSVGElements() {
      StringBuffer sbuf = new StringBuffer();
      if ( !interactiveSVG)
        sbuf.append( getSVGElementsInternal());
      if ( interactiveSVG)
        sbuf.append( getSVGElementXLinks());
      return sbuf.toString().toCharArray();
    }

    /**
     * Root start tag, defs, body and closing tag, without the XML declaration or doctype, so it
     * can be embedded in another document.
     */
    public char[] getDocumentFragment() {
      StringBuffer sbuf = new StringBuffer();
      sbuf.append( getSVGHeader());
      sbuf.append( getSVGDefinitions());
      sbuf.append( "\n");
      sbuf.append( getSVGElements());
      sbuf.append( "\n");
      sbuf.append( getSVGTrailer());
      return sbuf.toString().toCharArray();
    }

    /**
     * For example, "#cb_chart" gives <use xlink:href="#cb_chart" /> followed by a newline.
     */
    public String getUseXLink( String tag) {
      StringBuffer sbuf = new StringBuffer();
      sbuf.append( "<use xlink:href=");
      sbuf.append( "\"" + tag + "\"");
      sbuf.append( " />");
      sbuf.append( "\n");
      return sbuf.toString();
    }

    /**
     * For example, tag "#cb_xaxis_slider" with x 0 and y 15 gives a use element with transform
     * translate(0,15).
     */
    public String getUseXLinkTranslate( String tag, int x, int y) {
      StringBuffer sbuf = new StringBuffer();
      sbuf.append( "<use xlink:href=");
      sbuf.append( "\"" + tag + "\"");
      sbuf.append( " transform=\"translate(" + Integer.toString(x) +
                   "," + Integer.toString(y) + ")\"");
      sbuf.append( " />");
      sbuf.append( "\n");
      return sbuf.toString();
    }

    /**
     * tag2 is placed inside url() in the style attribute, so the referenced element is clipped by
     * that clip path.
     */
    public String getUseXLinkClip( String tag, String tag2) {
      StringBuffer sbuf = new StringBuffer();
      sbuf.append( "<use xlink:href=");
      sbuf.append( "\"" + tag + "\"");
      sbuf.append( " style=\"clip-path: url(" + tag2 + ");\"");
      sbuf.append( " />");
      sbuf.append( "\n");
      return sbuf.toString();
    }

  /**
   * The knob is a square with this side length, and the script subtracts it from the track width
   * to bound knob movement.
   */
  int SliderKnobWidth = 13;
  /**
   * Computed once when the object is built, giving 15 by default; later changes to SliderKnobWidth
   * leave it unchanged.
   */
  int SliderHeight = SliderKnobWidth + 2;

    /**
     * The ids slider and knob are the ones the script looks up. The xoffset attribute repeats x so
     * the script can turn clientX into an offset along the track. The knob gets a light top-left
     * edge and a dark bottom-right edge.
     */
    public String getSlider( int x, int y, int width) {
      StringBuffer sbuf = new StringBuffer();
      sbuf.append( "\n");
      sbuf.append( "<g id=\"slider\" transform=\"translate(" +
                   x + " " + y + ")\" xoffset=\"" + x + "\">");
      sbuf.append( "\n");
      sbuf.append( " <rect x=\"0\" y=\"0\" width=\"" + width +
                   "\" height=\"" + SliderHeight + "\" style=\"fill:#e0e0ff\" />");
      sbuf.append( "\n");
      sbuf.append( " <line style=\"stroke:#c0c0c0;stroke-width:1;\" " +
                   "x1=\"1\" y1=\"" + SliderHeight + "\" x2=\"" +
                   width + "\" y2=\"" + SliderHeight + "\" />");
      sbuf.append( "\n");
      sbuf.append( " <g id=\"knob\" transform=\"translate(0 0)\">");
      sbuf.append( "\n");
      sbuf.append( "  <rect x=\"0\" y=\"0\" width=\"" + SliderKnobWidth +
                   "\" height=\"" + SliderKnobWidth + "\" style=\"fill:#a0a0f0\" />");
      sbuf.append( "\n");
      sbuf.append( "  <path style=\"stroke:white;fill:none;\" d=\"M " +
                   SliderKnobWidth + ",1 1,1 1," + SliderKnobWidth + "\" />");
      sbuf.append( "\n");
      sbuf.append( "  <path style=\"stroke:#404040;fill:none;\" d=\"M 1," +
                   SliderKnobWidth + " " + SliderKnobWidth + "," +
                   SliderKnobWidth + " " + SliderKnobWidth + ",1\" />");
      sbuf.append( "\n");
      sbuf.append( " </g>\n");
      sbuf.append( "</g>");
      sbuf.append( "\n");
      return sbuf.toString();
    }

    /**
     * Id of the element the slider scrolls, also written as a script variable name, so it has to
     * be usable as a script identifier.
     */
    String   SliderObjectName = "cb_coords";
    /**
     * Dash pattern and phase from the last setStroke; only drawLine passes them on.
     */
    float[]  dashArray;
    float    dashPhase;
    /**
     * Pending coordinate hints that only drawPolyline reads and clears.
     */
    double[] xCoords;
    double[] yCoords;

    public void setSliderObjectName( String name) {
      SliderObjectName = name;
    }

    /**
     * w is the exclusive upper bound for knob offsets: with width 200 and knob 13, offsets
     * strictly between 0 and 187 are accepted. OnLoadEvent resolves the elements and attaches the
     * mouse listeners. It runs through the onload attribute that a generated root carries in
     * interactive mode.
     */
    public String getSliderScript( int width) {
      int w = width - SliderKnobWidth;
      StringBuffer sbuf = new StringBuffer();
      sbuf.append( "<script type=\"text/ecmascript\">\n");
      sbuf.append( "<![CDATA[\n\n");

      sbuf.append( "var " + SliderObjectName + "=null\n");
      sbuf.append( "var cb_chart=null, cb_xaxis=null, " +
                   "slider=null, knob=null, sliderActive = false\n\n");

      sbuf.append( "function SliderDown(event) { sliderActive = true; }\n\n");
      sbuf.append( "function SliderUp(event) {\n");
      sbuf.append( "   sliderActive = false;\n");
      sbuf.append( "   window.status = \"slider is inactive\";\n");
      sbuf.append( "}\n\n");

      sbuf.append( "function SliderMove(event) {\n");
      sbuf.append( "   var value = event.getClientX() - " +
                   "parseFloat(slider.getAttribute(\"xoffset\"));\n");
      // Dragging moves the knob only while sliderActive is set, between mousedown and mouseup; a
      // click moves it regardless.
      sbuf.append( "   if (sliderActive && value > 0 && value < " + w + ") {\n");
      sbuf.append( "      knob.setAttribute(\"transform\", " +
                   "\"translate(\" + (value) + \" 0)\");\n");
      sbuf.append( "      SliderCallback(value);\n   }}\n\n");

      sbuf.append( "function SliderClick(event) {\n");
      sbuf.append( "   var value = event.getClientX() - " +
                   "parseFloat(slider.getAttribute(\"xoffset\"));\n");
      sbuf.append( "   if (value > 0 && value < " + w + ") {\n");
      sbuf.append( "      knob.setAttribute(\"transform\", " +
                   "\"translate(\" + (value) + \" 0)\");\n");
      sbuf.append( "      SliderCallback(value);\n   }}\n\n");

      sbuf.append( "function SliderCallback(val) {\n");
      // Content shifts by twice the knob offset: a knob at 40 translates the scrolled element and
      // cb_xaxis by 80.
      sbuf.append( "   " + SliderObjectName + ".setAttribute(\"transform\", " +
                   "\"translate(\" + val * 2 + \", 0)\" );\n");
      sbuf.append( "   cb_xaxis.setAttribute(\"transform\", " +
                   "\"translate(\" + val * 2 + \", 0)\" );\n}\n");

      sbuf.append( "function OnLoadEvent(event) {\n" +
                   "   var doc = event.getTarget() != null ? " +
                   "event.getTarget().getOwnerDocument() : null;\n" +
                   "   if (doc != null) {\n");
      sbuf.append( "      slider = doc.getElementById(\"slider\");\n");
      sbuf.append( "      knob = doc.getElementById(\"knob\");\n");
      sbuf.append( "      cb_chart = doc.getElementById(\"cb_chart\");\n");

      sbuf.append( "      " + SliderObjectName + " = " +
                   "doc.getElementById(\"" + SliderObjectName + "\");\n");
      sbuf.append( "      cb_xaxis = doc.getElementById(\"cb_xaxis\");\n");

      sbuf.append( "      slider.addEventListener(\"mousedown\", SliderDown, false);\n");
      sbuf.append( "      slider.addEventListener(\"mouseup\", SliderUp, false);\n");
      sbuf.append( "      slider.addEventListener(\"mousemove\", SliderMove, false);\n");
      sbuf.append( "      slider.addEventListener(\"click\", SliderClick, false);\n   }}\n\n");

      sbuf.append( "]]></script>\n");
      return sbuf.toString();
    }

    /**
     * The outer group tags wrap the elements only outside interactive mode; in interactive mode
     * this output is placed inside defs by getSVGDefinitions.
     */
    private char[] getSVGElementsInternal() {
      StringBuffer sbuf = new StringBuffer();
      sbuf.append( copyrightString);
      if ( !interactiveSVG)
        sbuf.append( elementsGroupStart.getSVG());
      // Serializing walks the vector in order, and indent changes as it goes, so nesting follows
      // the order of startGroup and endGroup calls.
      for (int i = 0; i < SVGElement.size(); i++) {
        sbuf.append( getSVGCommand( i));
      }
      if ( !interactiveSVG)
        sbuf.append( elementsGroupEnd.getSVG());
      return sbuf.toString().toCharArray();
    }

    /**
     * The referenced ids, such as cb_chart, cb_xaxis and the clip ids, have to be declared by
     * recorded groups or definitions for the use elements to show anything.
     */
    private char[] getSVGElementXLinks() {
      StringBuffer sbuf = new StringBuffer();
      if ( interactiveSVG) {
        if ( chartType == GANTTCHART) {
          if ( !SVGSlider) {
            sbuf.append( "\n");
            sbuf.append( getUseXLink( "#cb_chart"));
            sbuf.append( getUseXLink( "#cb_tasklabels"));
            sbuf.append( getUseXLink( "#cb_chartstatic"));
            sbuf.append( getUseXLink( "#cb_axislabels"));
            sbuf.append( getUseXLinkClip( "#" + SliderObjectName, "#cb_plotWindowClip"));
          }
          if ( SVGSlider) {
            sbuf.append( "\n");
            sbuf.append( getSlider( SliderX, SliderY, SliderWidth));
          }
        } else {
          if ( !SVGSlider) {
            sbuf.append( "\n");
            sbuf.append( getUseXLink( "#cb_chart"));
            sbuf.append( getUseXLink( "#cb_frameoutline"));
            sbuf.append( getUseXLink( "#cb_plotoutline"));
            sbuf.append( getUseXLinkClip( "#cb_xaxis", "#cb_XAxisClip"));
            sbuf.append( getUseXLinkClip( "#cb_yaxis", "#cb_YAxisClip"));
            sbuf.append( getUseXLink( "#cb_titles"));
            sbuf.append( getUseXLink( "#cb_legend"));
            sbuf.append( getUseXLinkClip( "#" + SliderObjectName, "#cb_plotWindowClip"));
          }
          if ( SVGSlider) {
            sbuf.append( "\n");
            // The axis copy is shifted down 15, which equals the default slider track height.
            sbuf.append( getUseXLinkTranslate( "#cb_xaxis_slider", 0, 15));
            sbuf.append( "\n");
            sbuf.append( getSlider( SliderX, SliderY, SliderWidth));
          }
        }
      }
      return sbuf.toString().toCharArray();
    }

    /**
     * Clears only the recorded elements; headers, definition strings, pending hints and indent are
     * kept.
     */
    public void clearSVG() {
      SVGElement.clear();
    }

    // Read back SVG command stored in vector
    private String getSVGCommand( int index) {
      // Opening tags (ATag, TagGroup) are written at the current indent and then raise it. Closing
      // tags lower it first, so they line up with their opener. Example: group at 0, its child at
      // 1, group end back at 0.
      StringBuffer sbuf = new StringBuffer();
      if( SVGElement.elementAt(index) instanceof SVGShape ) {
        sbuf.append( indentLine( indent));
        SVGShape E = (SVGShape) SVGElement.elementAt(index);
        sbuf.append( E.getSVG());
      }
      else if( SVGElement.elementAt(index) instanceof SVGImage ) {
        sbuf.append( indentLine( indent));
        SVGImage E = (SVGImage) SVGElement.elementAt(index);
        sbuf.append( E.getSVG());
      }
      else if( SVGElement.elementAt(index) instanceof SVGText ) {
        sbuf.append( indentLine( indent));
        SVGText txt = (SVGText) SVGElement.elementAt(index);
        sbuf.append( txt.getSVG());
      }
      else if( SVGElement.elementAt(index) instanceof ATag ) {
        sbuf.append( indentLine( indent));
        ATag A = (ATag) SVGElement.elementAt(index);
        sbuf.append( A.getSVG());
        indent += IndentSpaces;
      }
      else if( SVGElement.elementAt(index) instanceof ATagEnd ) {
        indent -= IndentSpaces;
        sbuf.append( indentLine( indent));
        ATagEnd A = (ATagEnd) SVGElement.elementAt( index );
        sbuf.append( A.getSVG());
      }
      else if( SVGElement.elementAt(index) instanceof TagGroup ) {
        sbuf.append( indentLine( indent));
        TagGroup A = (TagGroup) SVGElement.elementAt(index );
        sbuf.append( A.getSVG());
        indent += IndentSpaces;
      }
      else if( SVGElement.elementAt(index) instanceof TagGroupEnd ) {
        indent -= IndentSpaces;
        sbuf.append( indentLine( indent));
        TagGroupEnd A = (TagGroupEnd) SVGElement.elementAt(index );
        sbuf.append( A.getSVG());
      }
      else {
        // Objects of other types are reported on standard output and add nothing to the markup.
        System.out.println( "No command! (" +
                            SVGElement.elementAt(index) + ")");
      }
      return sbuf.toString();
    }

    /**
     * Declaration, doctype, root start tag and defs, without elements or trailer.
     */
    private String getSVGXMLHeader() {
        StringBuffer sbuf = new StringBuffer();
        sbuf.append( getXMLHeader());
        sbuf.append( getXMLDocType());
        sbuf.append( getSVGHeader());
        sbuf.append( getSVGDefinitions());
        return sbuf.toString();
    }

    /**
     * indentLine(3) yields three spaces; zero or a negative count yields an empty string.
     */
    private String indentLine( int indent) {
        StringBuffer sbuf = new StringBuffer();
        for (int j = 0; j < indent; j++)
            sbuf.append( " ");
        return sbuf.toString();
    }

  public void setDocumentSize( int width, int height) {
    documentWidth = width;
    documentHeight = height;
  }

  public void setSVGHeader( String svgHeader) {
    this.svgHeader = svgHeader;
  }

  /**
   * Example: 400 by 300 outside interactive mode gives <svg xmlns... width="400" height="300">. A
   * header set through setSVGHeader is returned unchanged and ignores size and mode.
   */
  public char[] getSVGHeader() {
    if (svgHeader == null) {
      StringBuffer sbuf = new StringBuffer("<svg ");
      sbuf.append( xmlNameSpace).append( " width=\"");
      sbuf.append( Integer.toString( documentWidth)).append( "\"").append( " height=\"");
      sbuf.append( Integer.toString( documentHeight));
      sbuf.append( "\"");
      if ( interactiveSVG)
        sbuf.append( " onload=\"OnLoadEvent(evt)\"");
      sbuf.append( ">\n");
      return sbuf.toString().toCharArray();
    } else {
      return svgHeader.toCharArray();
    }
  }


  public String getXMLEncoding() {
    return xmlEncoding;
  }

  /**
   * Dropping the cached header makes the next getXMLHeader use the new encoding.
   */
  public void setXMLEncoding( String encoding) {
    xmlEncoding = encoding;
    xmlHeader = null;
  }

  /**
   * With the default encoding this yields <?xml version="1.0" encoding="UTF-8"?> and a newline.
   */
  public char[] getXMLHeader() {
    if( xmlHeader == null) {
      StringBuffer xmlHeadBuf =
        new StringBuffer( xmlHeader_start);
      xmlHeadBuf.append( "\"").append( xmlEncoding).append( "\"?>\n");
      xmlHeader = xmlHeadBuf.toString();
    }
    return xmlHeader.toCharArray();
  }


  public char[] getXMLDocType() {
    return xmlDocType.toCharArray();
  }


    public char[] getSVGTrailer() {
        return svgTrailer.toCharArray();
    }


    public void setSVGDefinitions(String svgDefs) {
        this.svgDefsBody = svgDefs;
    }


    public void setSVGDefinitionsInternal(String svgDefs) {
        this.svgDefsBodyInternal = svgDefs;
    }


    /**
     * Interactive mode puts the recorded elements here so the body's use elements can reference
     * them. The slider script is added only in slider mode, and internal definitions only outside
     * it. User definitions come last, before the closing tag.
     */
    public char[] getSVGDefinitions() {
        StringBuffer sbuf = new StringBuffer(svgDefsHeader);
        if ( interactiveSVG && !SVGSlider)
          sbuf.append( svgDefsBodyInternal);
        if ( interactiveSVG) {
          sbuf.append( getSVGElementsInternal());
          if ( SVGSlider)
            sbuf.append( getSliderScript( SliderWidth));
        }
        sbuf.append( svgDefsBody).append( svgDefsTrailer);
        return sbuf.toString().toCharArray();
    }

    public String getSVGDefinitionsInternal() {
      return svgDefsBodyInternal;
    }

    /**
     * Configures the outer wrapping group used in non-interactive output; unlike startGroup, it
     * passes id to setID even when it is null.
     */
    public void setElementsStartGroup(String id,
                                      String onMouseClick, String onMouseDown, String onMouseMove,
                                      String onMouseOut, String onMouseOver, String onMouseUp,
                                      String display, String transform) {
        TagGroup grp = elementsGroupStart;
        grp.setID(id);
        grp.setOnMouseClick(onMouseClick);
        grp.setOnMouseDown(onMouseDown);
        grp.setOnMouseMove(onMouseMove);
        grp.setOnMouseOut(onMouseOut);
        grp.setOnMouseOver(onMouseOver);
        grp.setOnMouseUp(onMouseUp);
        grp.setDisplay(display);
        grp.setTransform(transform);

    }


    /**
     * Appends an opening group tag; a matching endGroup keeps the serialization indent balanced.
     */
    public void startGroup( String id,
                            String onMouseClick, String onMouseDown, String onMouseMove,
                            String onMouseOut, String onMouseOver, String onMouseUp,
                            String display, String transform) {
        TagGroup grp = new TagGroup();
        if( id != null) {
          grp.setID(id);
        }
        grp.setOnMouseClick(onMouseClick);
        grp.setOnMouseDown(onMouseDown);
        grp.setOnMouseMove(onMouseMove);
        grp.setOnMouseOut(onMouseOut);
        grp.setOnMouseOver(onMouseOver);
        grp.setOnMouseUp(onMouseUp);
        grp.setDisplay(display);
        grp.setTransform(transform);

        SVGElement.addElement(grp);
    }


    public void startGroup(String id,
                           String onMouseClick, String onMouseDown, String onMouseMove,
                           String onMouseOut, String onMouseOver, String onMouseUp, String display) {
        startGroup(id, onMouseClick, onMouseDown, onMouseMove, onMouseOut, onMouseOver, onMouseUp, display, null);
    }


    public void startGroup(String id,
                           String onMouseClick, String onMouseDown, String onMouseMove,
                           String onMouseOut, String onMouseOver, String onMouseUp) {
        startGroup(id, onMouseClick, onMouseDown, onMouseMove, onMouseOut, onMouseOver, onMouseUp, null, null);
    }


    /**
     * Group with an id at most; no handlers, display or transform are set.
     */
    public void startGroup(String id) {
        TagGroup grp = new TagGroup();
        if( id != null) {
          grp.setID(id);
        }
        SVGElement.addElement(grp);
    }


    /**
     * Appends a closing tag that ends the most recently opened group in output order.
     */
    public void endGroup() {
        SVGElement.addElement(new TagGroupEnd());
    }

    /**
     * Recorded without painting on buffer and without reading the color or pending hints.
     */
    public void drawRectInvisible( String id, int x, int y, long width, long height ) {
      SVGShape s = new SVGShape();
      s.drawRectInvisible( id, x, y, width, height );
      SVGElement.addElement( s );
    }

    /**
     * Recorded only in the SVG, with nothing painted on buffer; consumes the pending id and
     * script.
     */
    public void fillRectInvisible( int x, int y,
                            int width, int height) {
      SVGShape s = new SVGShape();
      Color c = getColor();
      String cString = null, oString = null;
      if( c != null) {
        cString = Util.colorToString(c);
        oString = Util.opacityToString(c);
      }
      s.fillRectInvisible( userScript, svgPrimitiveID,
                           x, y, width, height, cString, oString);
      svgPrimitiveID = null;
      userScript = null;
      SVGElement.addElement(s);
    }


  /**
   * Passes the pending script but not the id to the shape, then clears both.
   */
  public void draw(Shape s) {
    buffer.draw(s);
    SVGShape svgShape = new SVGShape();
    Color c = getColor();
    String cString = null, oString = null;
    if( c != null) {
      cString = Util.colorToString(c);
      oString = Util.opacityToString(c);
    }
    svgShape.draw(userScript, s, cString, oString);
    userScript = null;
    svgPrimitiveID = null;
    SVGElement.addElement(svgShape);
  }


  /**
   * Image calls other than the ten-argument drawImage without a background color reach buffer only
   * and add no SVG element.
   */
  public boolean drawImage( Image img, AffineTransform xform,
                            ImageObserver obs) {
    return buffer.drawImage(img, xform, obs);
  }


  public void drawImage( BufferedImage img, BufferedImageOp op,
                         int x, int y) {
    buffer.drawImage(img, op, x, y);
  }


  public void drawRenderedImage(RenderedImage img, AffineTransform xform) {
    buffer.drawRenderedImage(img, xform);
  }


  public void drawRenderableImage(RenderableImage img,
                                  AffineTransform xform) {
    buffer.drawRenderableImage(img, xform);
  }


  /**
   * Font name, size and style and the full current transform matrix are copied, even when the
   * transform is the identity. The pending script is set only when present, and the pending id is
   * cleared unused.
   */
  public void drawString(String str, int x, int y) {
    buffer.drawString(str, x, y);
    SVGText txt = new SVGText();
    if (userScript != null)
      txt.setUserScript(userScript);
    txt.setText(str);
    txt.setLocation(x, y);
    txt.setFill(getColor());
    Font f = getFont();  //user Font
    txt.setFontFamily(f.getName());
    txt.setFontSize(f.getSize());
    txt.setFontStyle(f.getStyle());
    AffineTransform trans = getTransform();
    double[] matrix = new double[6];
    trans.getMatrix(matrix);
    txt.setTransformMatrix(matrix);
    SVGElement.addElement(txt);
    userScript = null;
    svgPrimitiveID = null;
  }


  /**
   * Coordinates are rounded to int, so 3.5 becomes 4 and 2.4 becomes 2.
   */
  public void drawString(String s, float x, float y) {
    drawString(s, Math.round(x), Math.round(y));
  }


  /**
   * The layout draws through this object, so the text enters the SVG through whichever Graphics2D
   * methods the layout calls on it.
   */
  public void drawString(AttributedCharacterIterator iterator, int x, int y) {
      FontRenderContext frc = getFontRenderContext();
      TextLayout tl = new TextLayout(iterator, frc);
      tl.draw(this, x, y);
  }


  public void drawString(AttributedCharacterIterator iterator, float x, float y) {
      FontRenderContext frc = getFontRenderContext();
      TextLayout tl = new TextLayout(iterator, frc);
      tl.draw(this, x, y);
  }


  /**
   * Glyphs are recorded as a filled outline placed at x, y. The transform matrix is attached only
   * when it is not the identity.
   */
  public void drawGlyphVector(GlyphVector g, float x, float y) {
    buffer.drawGlyphVector(g, x, y);
    SVGShape s = new SVGShape();
    Color c = getColor();
    String cString = null, oString = null;
    if( c != null) {
      cString = Util.colorToString(c);
      oString = Util.opacityToString(c);
    }
    s.fill( userScript, svgPrimitiveID,
            g.getOutline( x, y), cString, oString);
    userScript = null;
    svgPrimitiveID = null;
    AffineTransform trans = getTransform();
    if(trans.isIdentity() != true){
      double[] matrix = new double[6];
      trans.getMatrix(matrix);
      s.setTransformMatrix(matrix);
    }
    SVGElement.addElement(s);
  }


  /**
   * Records the shape as filled with the current color, using the pending id and script and then
   * clearing them.
   */
  public void fill(Shape s) {
    buffer.fill(s);
    SVGShape svgShape = new SVGShape();
    Color c = getColor();
    String cString = null, oString = null;
    if( c != null) {
      cString = Util.colorToString(c);
      oString = Util.opacityToString(c);
    }

    svgShape.fill( userScript, svgPrimitiveID, s, cString, oString);
    userScript = null;
    svgPrimitiveID = null;
    SVGElement.addElement(svgShape);
  }


  public boolean hit(Rectangle rect, Shape s, boolean onStroke) {
    return buffer.hit(rect, s, onStroke);
  }


  public GraphicsConfiguration getDeviceConfiguration() {
    return buffer.getDeviceConfiguration();
  }


  public void setComposite(Composite comp) {
    buffer.setComposite(comp);
  }


  public void setPaint(Paint paint) {
    buffer.setPaint(paint);
  }


  /**
   * The stroke must be a BasicStroke, because width, dash array and phase are read through casts
   * after buffer has already accepted it.
   */
  public void setStroke(Stroke stroke) {
    buffer.setStroke(stroke);
    strokeWidth = ((BasicStroke)stroke).getLineWidth();
    dashArray = ((BasicStroke)stroke).getDashArray();
    dashPhase = ((BasicStroke)stroke).getDashPhase();
  }


  /**
   * Custom keys are captured into fields and still passed to buffer. getRenderingHint reads from
   * buffer, so it does not show whether a pending value has since been consumed.
   */
  public void setRenderingHint(RenderingHints.Key hintKey,
                               Object hintValue) {
      if (hintKey == IMAGE_SOURCE)
          imageSource = (String) hintValue;
      else if (hintKey == SVG_PRIMITIVE_ID)
          svgPrimitiveID = (String)hintValue;
      else if (hintKey == USER_SCRIPT)
          userScript = (String)hintValue;
      else if (hintKey == XCOORDS)
          xCoords = (double[])hintValue;
      else if (hintKey == YCOORDS)
          yCoords = (double[])hintValue;
      buffer.setRenderingHint(hintKey, hintValue);
  }


  public Object getRenderingHint(RenderingHints.Key hintKey) {
      return buffer.getRenderingHint(hintKey);
  }


  /**
   * Only keys present with non-null values replace pending values; absent keys leave earlier
   * pending values in place.
   */
  public void setRenderingHints(Map hints) {
    String imgSrc = (String)hints.get(IMAGE_SOURCE);
    if (imgSrc != null)
        imageSource = imgSrc;
    String rectID = (String) hints.get( SVG_PRIMITIVE_ID);
        if (rectID != null)
      svgPrimitiveID = rectID;
    String script = (String)hints.get( USER_SCRIPT);
    if (script != null)
      userScript = script;
    double[] x = (double[])hints.get( XCOORDS);
    if( x != null)
      xCoords = x;
    double[] y = (double[])hints.get( YCOORDS);
    if( y != null)
      yCoords = y;
    buffer.setRenderingHints(hints);
  }


  /**
   * Custom keys given here are not captured, so they have no effect on the recorded output.
   */
  public void addRenderingHints( Map hints ) {
    buffer.addRenderingHints(hints);
  }


  public RenderingHints getRenderingHints() {
    return buffer.getRenderingHints();
  }


  public void translate(int x, int y) {
    buffer.translate(x, y);
  }


  public void translate(double tx, double ty) {
    buffer.translate(tx, ty);
  }


  public void rotate(double theta) {
    buffer.rotate(theta);
  }


  public void rotate(double theta, double x, double y) {
    buffer.rotate(theta, x, y);
  }


  public void scale( double sx, double sy) {
    buffer.scale(sx, sy);
  }


  public void shear( double shx, double shy) {
    buffer.shear(shx, shy);
  }


  public void transform( AffineTransform Tx) {
    buffer.transform(Tx);
  }


  public void setTransform( AffineTransform Tx) {
    buffer.setTransform(Tx);
  }


  /**
   * drawString and drawGlyphVector read this to attach matrices; other recorded shapes carry no
   * transform, so translate, rotate and scale leave their SVG coordinates unchanged.
   */
  public AffineTransform getTransform() {
    return buffer.getTransform();
  }


  public Paint getPaint() {
    return buffer.getPaint();
  }


  public Composite getComposite() {
    return buffer.getComposite();
  }


  public void setBackground( Color color) {
    buffer.setBackground(color);
  }


  public Color getBackground() {
    return buffer.getBackground();
  }


  public Stroke getStroke() {
    return buffer.getStroke();
  }


  public void clip( Shape s ) {
    buffer.clip(s);
  }


  public FontRenderContext getFontRenderContext() {
      return buffer.getFontRenderContext();
  }


  /**
   * Returns buffer's copy rather than a new recorder, so drawing on the copy is not recorded.
   */
  public Graphics create() {
    return buffer.create();
  }


  public Color getColor() {
    return buffer.getColor();
  }


  public void setColor( Color c ) {
    buffer.setColor( c );
  }



  public void setPaintMode() {
    buffer.setPaintMode();
  }


  public void setXORMode( Color c1 ) {
    buffer.setXORMode(c1);
  }


  public Font getFont() {
    return buffer.getFont();
  }


  public void setFont( Font font ) {
    buffer.setFont( font);
  }


  public FontMetrics getFontMetrics( Font f) {
    return buffer.getFontMetrics( f );
  }


  public Rectangle getClipBounds() {
    return buffer.getClipBounds();
  }


  public void clipRect( int x, int y, int width, int height ) {
    buffer.clipRect( x, y, width, height );
  }


  public void setClip( int x, int y, int width, int height ) {
    buffer.setClip( x, y, width, height);
  }


  public Shape getClip() {
    return buffer.getClip();
  }


  public void setClip( Shape clip) {
    buffer.setClip( clip);
  }


  public void copyArea( int x, int y, int width, int height,
                        int dx, int dy) {
    buffer.copyArea( x, y, width, height, dx, dy);
  }


  /**
   * Carries stroke width and dash pattern, but neither reads nor clears the pending id and script,
   * which stay for the next primitive that uses them.
   */
  public void drawLine( int x1, int y1, int x2, int y2 ) {
    buffer.drawLine( x1, y1, x2, y2 );
    SVGShape s = new SVGShape();
    Color c = getColor();
    String cString = null, oString = null;
    if( c != null) {
      cString = Util.colorToString(c);
      oString = Util.opacityToString(c);
    }
    s.drawLine(x1, y1, x2, y2, cString, oString, strokeWidth, dashArray, dashPhase);
    SVGElement.addElement(s);
  }


  public void drawRect(int x, int y,
                       int width, int height) {
      buffer.drawRect(x, y, width, height);
      SVGShape s = new SVGShape();
      Color c = getColor();
      String cString = null, oString = null;
      if( c != null) {
        cString = Util.colorToString(c);
        oString = Util.opacityToString(c);
      }
      s.drawRect(x, y, width, height, cString, oString);
      SVGElement.addElement(s);
  }


  public void fillRect( int x, int y,
                        int width, int height) {
    buffer.fillRect( x, y, width, height);
    SVGShape s = new SVGShape();
    Color c = getColor();
    String cString = null, oString = null;
    if( c != null) {
      cString = Util.colorToString(c);
      oString = Util.opacityToString(c);
    }
    s.fillRect( userScript, svgPrimitiveID,
                x, y, width, height, cString, oString);
    svgPrimitiveID = null;
    userScript = null;
    SVGElement.addElement(s);
  }


  /**
   * On buffer the outline is inset to width-1 by height-1, while the SVG element keeps the full
   * size. The current color is restored before recording, so later calls are unaffected.
   */
  public void drawOutlinedRect( int x, int y, int width, int height,
                                Color outlineColor) {
    Color saveColor = buffer.getColor();
    //fill the rectangle with the current color and outline it
    //with outlineColor on the buffer, then record both
    //as a single outlined rectangle in the SVG output.
    buffer.fillRect(x,y,width,height);
    buffer.setColor(outlineColor);
    buffer.drawRect(x,y,width-1,height-1);
    buffer.setColor(saveColor);
    SVGShape s = new SVGShape();
    String innerColor = Util.colorToString(saveColor);
    String outlineColorStr = Util.colorToString(outlineColor);
    String innerOString = Util.opacityToString(saveColor);
    String outlineOString = Util.opacityToString(outlineColor);
    s.drawOutlinedRect( x, y, width, height, innerColor,
                        outlineColorStr, innerOString, outlineOString);
    SVGElement.addElement(s);
  }

  /**
   * Painted only on buffer; no SVG element is added.
   */
  public void clearRect( int x, int y, int width, int height ) {
    buffer.clearRect( x, y, width, height );
  }


  public void drawRoundRect( int x, int y,
                             int width, int height,
                             int arcWidth, int arcHeight) {
      buffer.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
      SVGShape s = new SVGShape();
      Color c = getColor();
      String cString = null, oString = null;
      if( c != null) {
        cString = Util.colorToString(c);
        oString = Util.opacityToString(c);
      }
      s.drawRoundRect( x, y, width, height, arcWidth, arcHeight, cString, oString);
      SVGElement.addElement(s);
  }


  public void fillRoundRect( int x, int y,
                             int width, int height,
                             int arcWidth, int arcHeight) {
    buffer.fillRoundRect( x, y, width, height, arcWidth, arcHeight);
    SVGShape s = new SVGShape();
    Color c = getColor();
    String cString = null, oString = null;
    if( c != null) {
      cString = Util.colorToString(c);
      oString = Util.opacityToString(c);
    }
    s.fillRoundRect( x, y, width, height, arcWidth, arcHeight, cString, oString);
    SVGElement.addElement( s);
  }


  public void drawOval( int x, int y, int width, int height ) {
    buffer.drawOval( x, y, width, height );
    SVGShape s = new SVGShape();
    Color c = getColor();
    String cString = null, oString = null;
    if( c != null) {
      cString = Util.colorToString(c);
      oString = Util.opacityToString(c);
    }
    s.drawOval( x, y, width, height, cString, oString, strokeWidth);
    SVGElement.addElement(s);
  }


  public void fillOval(int x, int y, int width, int height ) {
    buffer.fillOval( x, y, width, height );
    SVGShape s = new SVGShape();
    Color c = getColor();
    String cString = null, oString = null;
    if( c != null) {
      cString = Util.colorToString(c);
      oString = Util.opacityToString(c);
    }
    s.fillOval( x, y, width, height, cString, oString);
    SVGElement.addElement( s );
  }


  /**
   * Arcs, drawn or filled, are painted only on buffer.
   */
  public void drawArc(int x, int y, int width, int height,
                      int startAngle, int arcAngle) {
    buffer.drawArc( x, y, width, height, startAngle, arcAngle );
  }


  public void fillArc( int x, int y, int width, int height,
                       int startAngle, int arcAngle) {
    buffer.fillArc(x, y, width, height,startAngle, arcAngle);
  }


  public void drawPolyline( int[] xPoints, int[] yPoints,
                            int nPoints) {
      buffer.drawPolyline(xPoints, yPoints, nPoints);
      SVGShape s = new SVGShape();
      Color c = getColor();
      String cString = null, oString = null;
      if( c != null) {
        cString = Util.colorToString(c);
        oString = Util.opacityToString(c);
      }
      // yCoords picks the branch, and all four pending values are cleared afterward, so the
      // coordinate hints apply to one polyline.
      if( yCoords != null)
        s.drawPolyline( userScript, svgPrimitiveID, xCoords, yCoords,
                      xPoints, yPoints, nPoints, cString, oString, strokeWidth);
      else
        s.drawPolyline( userScript, svgPrimitiveID, xPoints, yPoints,
                      nPoints, cString, oString, strokeWidth);
      svgPrimitiveID = null;
      userScript = null;
      xCoords = null;
      yCoords = null;
      SVGElement.addElement( s );
  }


  public void drawPolygon( int[] xPoints, int[] yPoints,
                           int nPoints ) {
    buffer.drawPolygon(xPoints, yPoints, nPoints);
    SVGShape s = new SVGShape();
    Color c = getColor();
    String cString = null, oString = null;
    if( c != null) {
      cString = Util.colorToString(c);
      oString = Util.opacityToString(c);
    }
    // Unlike fillPolygon, this takes no pending id or script.
    s.drawPolygon(xPoints, yPoints, nPoints, cString, oString);
    SVGElement.addElement( s);
  }


  public void fillPolygon( int[] xPoints, int[] yPoints, int nPoints ) {
    buffer.fillPolygon( xPoints, yPoints, nPoints);
    SVGShape s = new SVGShape();
    Color c = getColor();
    String cString = null, oString = null;
    if( c != null) {
      cString = Util.colorToString(c);
      oString = Util.opacityToString(c);
    }
    s.fillPolygon( userScript, svgPrimitiveID,
                   xPoints, yPoints, nPoints, cString, oString);
    svgPrimitiveID = null;
    userScript = null;
    SVGElement.addElement( s);
  }


  public boolean drawImage( Image img, int x, int y,
                            ImageObserver observer) {
    return buffer.drawImage( img, x, y, observer);
  }


  public boolean drawImage( Image img, int x, int y,
                            int width, int height, ImageObserver observer) {
    return buffer.drawImage( img, x, y, width, height, observer);
  }


  public boolean drawImage( Image img, int x, int y,
                            Color bgcolor, ImageObserver observer) {
    return buffer.drawImage( img, x, y, bgcolor, observer);
  }


  public boolean drawImage( Image img, int x, int y, int width,
                            int height, Color bgcolor, ImageObserver observer) {
    return buffer.drawImage( img, x, y, width, height, bgcolor, observer);
  }


  public boolean drawImage( Image img,
                            int dx1, int dy1, int dx2, int dy2,
                            int sx1, int sy1, int sx2, int sy2,
                            ImageObserver observer) {
    boolean retVal = buffer.drawImage( img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, observer);
    // The size comes from the destination corners: dx1 10 and dx2 60 give width 50. The source
    // rectangle is not recorded, and imageSource is passed as is, null when no hint was set.
    SVGImage s = new SVGImage( imageSource, dx1, dy1, dx2 - dx1, dy2 - dy1);
    SVGElement.addElement( s);
    imageSource = null;
    return retVal;
  }


  public boolean drawImage( Image img,
                            int dx1, int dy1, int dx2, int dy2,
                            int sx1, int sy1, int sx2, int sy2,
                            Color bgcolor, ImageObserver observer) {
    return buffer.drawImage( img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, bgcolor, observer);
  }


  /**
   * Disposes buffer only; the recorded elements can still be serialized afterward.
   */
  public void dispose() {
    buffer.dispose();
  }
}
