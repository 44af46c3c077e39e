/*
 * Streams XML through SAX and passes each element's start, and its end with its collected text, to
 * an XMLTagHandler, optionally only inside the element named by mainTag. The static helpers each
 * build a parser with external entities and external DTD loading switched off, then parse a file,
 * stream or string with any handler. Instances keep per-parse state in processing and curBuf, so
 * one instance should run one parse at a time.
 */
package oracle.sysman.common.xml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class GenericXMLParser extends DefaultHandler
{
  /**
   * Callback pair; processTagEnd gets the text gathered since the most recent element start, or ""
   * when there was none.
   */
  public interface XMLTagHandler
  {
    public void processTagStart(String tag, Attributes attrs) throws SAXException;

    public void processTagEnd(String tag, String text) throws SAXException;
  }

  /**
   * Text for the current element; cleared at every element start, so a parent receives only text
   * that follows its last child.
   */
  private StringBuffer curBuf;

  /**
   * Turns on when mainTag is found, or at the first element when mainTag is null, and turns off
   * only at a mainTag end.
   */
  private boolean      processing;

  private String       mainTag;

  private XMLTagHandler handler;

  public GenericXMLParser(String mainTag, XMLTagHandler handler)
  {
    if(handler==null)
    {
      throw new IllegalArgumentException("Handler can't be null");
    }
    this.handler = handler;
    this.mainTag = mainTag;
  }

  // Keeps the parser from resolving external entities and external DTDs
  private static void disableExternalEntities(SAXParserFactory factory)
    throws ParserConfigurationException, SAXException
  {
    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    // A factory that does not recognise any of these features throws, failing the parse before it
    // starts.
    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
  }

  public static void parseFile(File xmlFile, DefaultHandler handler)
                        throws ParserConfigurationException, SAXException, IOException
  {
    SAXParserFactory factory = SAXParserFactory.newInstance();
    disableExternalEntities(factory);
    SAXParser  parser = factory.newSAXParser();
    parser.parse(xmlFile,handler);
  }

  public static void parse(InputStream is, DefaultHandler handler)
    throws ParserConfigurationException, SAXException, IOException
  {
    SAXParserFactory factory = SAXParserFactory.newInstance();
    disableExternalEntities(factory);
    SAXParser parser = factory.newSAXParser();
    parser.parse(is, handler);
  }

  public static void parse(String xml, DefaultHandler handler)
    throws ParserConfigurationException, SAXException, IOException
  {
    SAXParserFactory factory = SAXParserFactory.newInstance();
    disableExternalEntities(factory);
    SAXParser parser = factory.newSAXParser();
    InputSource is = new InputSource(new StringReader(xml));
    parser.parse(is, handler);
  }

  public void startElement( String namespaceURI, String lName, String qName, Attributes attrs) throws SAXException
  {
    String tagName = calcTagName(lName, qName);
    // Dropping text seen before a child keeps it from being credited to that child.
    curBuf = null;

    if(mainTag==null || tagName.equals(mainTag))
    {
      processing=true;
    }

    if(!processing)
    {
      return;
    }

    handler.processTagStart(tagName,attrs);
  }

  public void endElement(String namespaceURI,String lName,String qName) throws SAXException
  {
    String val="";

    if(!processing)
    {
      return;
    }

    String tagName = calcTagName(lName,qName);

    if(curBuf!=null)
    {
      val = curBuf.toString();
      curBuf=null;
    }

    // With a null mainTag this never matches, so once forwarding starts it continues until the
    // document ends.
    if(tagName.equals(mainTag))
    {
      processing=false;
    }

    handler.processTagEnd(tagName,val);

  }

  public void characters(char[] chars, int start, int length) throws SAXException
  {
    if(curBuf==null)
    {
      curBuf = new StringBuffer();
    }
    curBuf.append(chars, start, length);
  }

  private String calcTagName(String lName,String qName)
  {
    String eName  = lName; // element name
    // Without namespace awareness SAX usually passes an empty local name, so the qualified name is
    // used instead.
    if (lName == null || lName.length() == 0)
    {
      eName = qName; // namespaceAware = false
    }
    return eName;
  }
}
