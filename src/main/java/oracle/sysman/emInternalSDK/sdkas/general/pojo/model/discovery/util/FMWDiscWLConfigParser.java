/*
 * Reads the WebLogic domain's config/config.xml, found from the domain.home system property, with
 * a SAX reader. It keeps the domain name and the listen address and port of the first server
 * element in instance fields. retriveAdminServerInfoForDisc builds the path and calls
 * parseXmlFile, which attaches an XmlContentHandler and a ParserErrorHandler to the reader. The
 * handler tracks element depth and gathers element text into a map, which parseXmlFile then copies
 * into the fields. A missing host falls back to an environment host name and then to "localhost",
 * and a missing port falls back to 7001; a missing domain name raises an exception after those
 * defaults are set.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.util;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import oracle.sysman.emInternalSDK.as.fmw.discovery.util.JUtil;
import oracle.sysman.emSDK.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * SAX parser for the WebLogic domain config.xml file.
 * 
 */

public class FMWDiscWLConfigParser
{
  /**
   * Class name handed to XMLReaderFactory; createXMLReader throws a SAXException when this class
   * cannot be loaded.
   */
  private static final String SAX_PARSER_CLASS = "oracle.xml.parser.v2.SAXParser";

  private static Logger m_log = Logger.getLogger(FMWDiscWLConfigParser.class);

  private static final String TREE_ROOT = "domain";
  /**
   * Matched only at depth 2, as a direct child of the root, so a name nested inside a server
   * element at depth 3 is never taken as the domain name.
   */
  private static final String ELN_ROOT_NAME = "name";
  private static final String ELN_ROOT_LISTEN_PORT = "listen-port";
  private static final String ELN_ROOT_LISTEN_ADDRESS = "listen-address";
  private static final String ELN_SERVER = "server";





  /**
   * Results of the last parse; null until parseXmlFile has run.
   */
  private String m_DomainName = null;
  private String m_Host =null;
  private String m_Port =null;

  public void setDomainName(final String pDomainName)
  {
    this.m_DomainName = pDomainName;
  }

  public String getDomainName()
  {
    return this.m_DomainName;
  }

  public void setHost(final String pHost)
  {
    this.m_Host = pHost;
  }

  public String getHost()
  {
    return this.m_Host;
  }
  public void setPort(final String pPort)
  {
    this.m_Port = pPort;
  }

  public String getPort()
  {
    return this.m_Port;
  }

  /**
   * Path of the file being parsed; the handler's log messages and the final exception text read
   * it.
   */
  private String m_regnFileName = null;


  private static String SYS_PROP_DOMAIN_HOME ="domain.home";
  /**
   * If domain.home is not set, string concatenation turns the path into "null/config/config.xml",
   * and opening it fails with FileNotFoundException.
   */
  public void retriveAdminServerInfoForDisc()
    throws Exception
  {
      Properties lProps =
          System.getProperties();

      String lFileName = lProps.getProperty(SYS_PROP_DOMAIN_HOME)+"/config/config.xml";
      parseXmlFile(lFileName);
      dumpParsedContent();
  }


  /**
   * Parses the given config.xml file and reads the domain name, listen address and listen port.
   * 
   * @param regnFileName
   *          XML file to be parsed
   * @throws Exception
   */
  private void parseXmlFile(String regnFileName) throws Exception
  {
    this.m_regnFileName = regnFileName;

    XMLReader parser = XMLReaderFactory.createXMLReader(SAX_PARSER_CLASS);

    // With DTD validation off, a document that breaks its DTD is not reported to the error
    // handler, which would otherwise rethrow and stop the parse.
    parser.setFeature("http://xml.org/sax/features/validation", false);

    // Keep external entities out of the parsed document
    try
    {
      parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
      parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    }
    catch (SAXException e)
    {
      // feature not supported by this parser
    }

    XmlContentHandler contentHandler = new XmlContentHandler();
    parser.setContentHandler(contentHandler);

    ParserErrorHandler errorHandler = new ParserErrorHandler();
    parser.setErrorHandler(errorHandler);

    // Opened before parsing and closed in the finally block, so the file is released even when the
    // error handler rethrows.
    FileInputStream xmlFileInputStream = new FileInputStream(this.m_regnFileName);
    InputSource inputSource = new InputSource(xmlFileInputStream);
    try
    {
      parser.parse(inputSource);
    }
    finally
    {
      xmlFileInputStream.close();
    }

    // Keys the handler never stored come back as null, which the checks below treat as missing.
    Map<String, String> lData = contentHandler.getData();
    if(lData!=null)
    {
      this.m_DomainName = lData.get(ELN_ROOT_NAME);
      this.m_Host = lData.get(ELN_ROOT_LISTEN_ADDRESS);
      this.m_Port = lData.get(ELN_ROOT_LISTEN_PORT);
    }

    // Names of required items that were not found; only the domain name is required, because host
    // and port get defaults.
    String lItemsNotFound ="";
    if(JUtil.isNullOrEmpty(this.m_DomainName))
    {
      lItemsNotFound +="Domain Name";
    }


    if(JUtil.isNullOrEmpty(this.m_Host))
    {
      tryWithLocalHost();
    }

    // Still needed after tryWithLocalHost, because an environment variable can hold an empty
    // string.
    if(JUtil.isNullOrEmpty(this.m_Host))
    {
      this.m_Host ="localhost";
      this.m_log.info("Finally using the host name as "+this.m_Host);
    }

    if(JUtil.isNullOrEmpty(this.m_Port))
    {
      // Used as the port whenever config.xml has no listen-port under the first server.
      this.m_Port ="7001";
    }

    if(!JUtil.isNullOrEmpty(lItemsNotFound))
    {

      // Thrown after host and port were filled in, so those fields keep their defaults even though
      // the call fails.
      throw new Exception("From file"+this.m_regnFileName+" "+lItemsNotFound+" Not found"
          );
    }

  }

  /**
   * HOSTNAME is checked after COMPUTERNAME, so when both are set HOSTNAME wins; when neither is
   * set the host stays "localhost".
   */
  private void tryWithLocalHost() {
    if(JUtil.isNullOrEmpty(this.m_Host))
    {
      this.m_log.warning("Failed in fetching host name from mbeans and config.xml, so trying to get the hostname from system env");
      String hostName = "localhost";
      Map<String, String> envMap= System.getenv();
      if(envMap.containsKey("COMPUTERNAME"))
      {
        hostName = envMap.get("COMPUTERNAME");
        this.m_log.info("OS is windows and host name is "+hostName);
      }

      if(envMap.containsKey("HOSTNAME"))
      {
        hostName = envMap.get("HOSTNAME");
        this.m_log.info("OS is nix or sun or other unix kernel and the host name is "+hostName);
      }

      this.m_Host = hostName;

    }
  }

  /**
   * Display Config file content
   * 
   */
  private void dumpParsedContent()
  {
    // The dump is written only when finest logging is enabled.
    if (this.m_log.isFinestEnabled())
    {
      this.m_log.finest("***************************");


      this.m_log.finest("Registration File = " + this.m_regnFileName);
      this.m_log.finest("***************************");
    }
  }

  private void setRegnFileName(String regnFileName)
  {
    this.m_regnFileName = regnFileName;
  }

  private String getRegnFileName()
  {
    return this.m_regnFileName;
  }

  /**
   * toBoolean() converts any text to boolean. Text value of TRUE will result in boolean true, all
   * else will be boolean false.
   */
  private static boolean toBoolean(String pVal)
  {
    // The literal is compared against the argument, so null and anything other than a
    // case-insensitive "true" (e.g. "yes") give false.
    boolean retu = false;

    if ("TRUE".equalsIgnoreCase(pVal))
    {
      retu = true;
    }

    return retu;
  }

  /**
   * SAX Parser calls appropriate call back methods of the interface
   * 
   */
  class XmlContentHandler implements ContentHandler
  {
    ArrayList<String> m_expectedElements = new ArrayList<String>();

    /**
     * Depth levels: 1 is the domain root, 2 its children, 3 their children.
     */
    private final int L1 = 1; // domain
    private final int L2 = 2; // domain subelements
    private final int L3 = 3; // server subelements

    /**
     * Current depth. It is raised in startElement and lowered only after the checks in endElement,
     * so for domain/server/listen-port those checks see 1, 2 and 3.
     */
    private int mCL = 0;
    private String mCurrent_xmlElValue = null;
    /**
     * Name of the latest depth-2 element, which tells a depth-3 element which domain child it sits
     * in.
     */
    private String mCurrent_L2Element = null;
    /**
     * Counts server elements at depth 2. Listen data is stored only while it is 1, so once a
     * second server starts, its values are ignored.
     */
    private int mServerCount = 0;
    /**
     * Keyed by element name; a later match under the same key replaces the earlier value.
     */
    private Map<String,String> m_data = new HashMap<String,String>();

    public XmlContentHandler()

    {
    }

    public Map<String,String> getData()
    {
      return this.m_data;
    }

    public void setDocumentLocator(Locator locator)
    {
    }

    public void startDocument() throws SAXException
    {
      if(m_log.isFinestEnabled())
          m_log.finest("Started reading XML document = " + m_regnFileName);
      String[] s = new String[] {TREE_ROOT,ELN_ROOT_NAME,ELN_ROOT_LISTEN_PORT,ELN_ROOT_LISTEN_ADDRESS };
    }

    public void endDocument() throws SAXException
    {
      if(m_log.isFinestEnabled())
          m_log.finest("Finished reading XML document = " + m_regnFileName);
    }

    public void startElement(String namespaceURI, java.lang.String localName, String qName,
        Attributes attrs) throws SAXException
    {
      mCL++;
      // Cleared at every start tag, so at a leaf's endElement the buffer holds just that leaf's
      // text.
      this.mCurrent_xmlElValue = null;
      if(mCL == L2)
      {
        this.mCurrent_L2Element = localName;
        if(ELN_SERVER.equals(localName))
          mServerCount++;
      }
        if(m_log.isFinestEnabled())
            m_log.finest("Level = " + mCL + ", Current element = " + localName);

    }

    public void endElement(String namespaceURI, java.lang.String localName, String qName)
        throws SAXException
    {
      if(m_log.isFinestEnabled())
          m_log.finest("Level = " + mCL + ", Current Ending Element = " + localName);
      // Stays null for an element with no text, such as an empty name element; the map then stores
      // null, and parseXmlFile treats that as missing.
      if (this.mCurrent_xmlElValue != null)
      {
        this.mCurrent_xmlElValue = this.mCurrent_xmlElValue.trim();
      }


        // listen-port and listen-address are stored only as direct children of the first server
        // element, which is taken to be the admin server.
        if(localName.equals(ELN_ROOT_LISTEN_PORT) && mCL == L3
            && ELN_SERVER.equals(this.mCurrent_L2Element) && mServerCount == 1)
        {
          m_data.put(localName, this.mCurrent_xmlElValue);

          if(m_log.isFinestEnabled())
              m_log.finest("Level = " + mCL + ", Addinmg to map Element = " + localName +
                  " Value="+this.mCurrent_xmlElValue);
        }
        else if(localName.equals(ELN_ROOT_LISTEN_ADDRESS) && mCL == L3
            && ELN_SERVER.equals(this.mCurrent_L2Element) && mServerCount == 1)
        {
          m_data.put(localName, this.mCurrent_xmlElValue);

          if(m_log.isFinestEnabled())
              m_log.finest("Level = " + mCL + ", Addinmg to map Element = " + localName +
                  " Value="+this.mCurrent_xmlElValue);
        }

        else if(localName.equals(ELN_ROOT_NAME) && mCL ==L2)
        {
          m_data.put(localName, this.mCurrent_xmlElValue);

          if(m_log.isFinestEnabled())
              m_log.finest("Level = " + mCL + ", Addinmg to map Element = " + localName +
                  " Value="+this.mCurrent_xmlElValue);
        }


      // Decremented last so that the checks above compare against the closing element's own depth.
      mCL--;
    }

    public void characters(char[] pCh, int pStart, int pLength) throws SAXException
    {
      // Appends the text of each characters() call; startElement clears it and endElement trims
      // it before storing.
      String lChunk = new String(pCh, pStart, pLength);
      // A parser may split one text node over several calls, for example "70" and "01" for "7001",
      // so chunks are joined rather than replaced.
      this.mCurrent_xmlElValue = (this.mCurrent_xmlElValue == null) ? lChunk : this.mCurrent_xmlElValue + lChunk;
    }

    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException
    {
    }

    public void processingInstruction(String target, String data) throws SAXException
    {
    }

    public void startPrefixMapping(String prefix, String uri) throws SAXException
    {
    }

    public void endPrefixMapping(String prefix) throws SAXException
    {
    }

    public void skippedEntity(String name) throws SAXException
    {
    }

  }

  public class ParserErrorHandler implements ErrorHandler
  {
    public void warning(SAXParseException e) throws SAXException
    {
      // Warnings are rethrown too, so even a warning ends the parse and reaches the caller of
      // parseXmlFile.
      handleException(e);
    }

    public void error(SAXParseException e) throws SAXException
    {
      handleException(e);
    }

    public void fatalError(SAXParseException e) throws SAXException
    {
      handleException(e);
    }

    private void handleException(SAXParseException e) throws SAXException
    {
      // Both the file name and the exception are logged only when finest logging is enabled, even
      // though the second line logs at warning level.
      if(m_log.isFinestEnabled())
      {
        m_log.finest("Error processing registration file : " + m_regnFileName);
        m_log.warning("Exception = " + e.toString(),e);
      }
      // Rethrow the exception so the caller can handle the error
      throw e;
    }
  }
}
