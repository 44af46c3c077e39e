package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.plugin;

import java.io.FileInputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * This is the parser class for the FMWDiscovery plugins registration file(*.xml). This reads the registration file and creates the corresponding
 * objects.
 * 
 */
public class FMWDiscPluginInfoParser
{
  // SAX Parser means XML files will be parsed using Push Model Parser
  private static final String SAX_PARSER_CLASS = "oracle.xml.parser.v2.SAXParser";

  private static Logger m_log = Logger.getLogger(FMWDiscPluginInfoParser.class);

  // element tree root element name
  private static final String TREE_ROOT = "FMWDiscoveryPluginsList";

  /** data element tree root. Actual data elements are under this element. */
  private static final String ELN_ROOT = "FMWDiscoveryPlugin";

  /** Root element attribute variable mapping PluginName */
  private static final String ELN_ROOT_ATTRIB_PLUGIN_NAME = "PluginName";

  /** Root element attribute variable mapping AddOnName */
  private static final String ELN_ROOT_ATTRIB_ADDON_NAME = "AddOnName";

  /** Root element attribute variable mapping PluginClassName */
  private static final String ELN_ROOT_ATTRIB_CLASS_NAME = "PluginClassName";

  /** Root element attribute variable mapping TargetTypes */
  private static final String ELN_ROOT_ATTRIB_TARGET_TYPES = "TargetTypes";

  /** Root element attribute variable mapping AddOnVersionAtAgent */
  private static final String ELN_ROOT_ATTRIB_PLUGIN_VERSION = "AddOnVersionAtAgent";

  /**
   * The delimiter to be used in the registration file for the <b>TargetTypes</b> attribute of the <b>FMWDiscoveryPlugin</b> tag to specify multiple
   * target types.
   */
  private static final String DELIMITER = ",";

  /** Node mapping MonMode = repoless */
  private static final String ELN_IS_REPOLESS = "IsForRepoLessMode";

  /** Node mapping MonMode = repo */
  private static final String ELN_IS_REPO = "IsForRepoMode";

  private static final String ATTRIB_VALUE = "Value";

  // private element tree attributes
  private String m_regnFileName = null;

  private String m_addOnName = null;

  /**
   * List of FMWDiscPluginInfo objects encompassing the plugin details.
   */
  private List<FMWDiscPluginInfo> m_pluginsList = null;

  /**
   * This method is called to deserialize the plugin registration xml file.
   * 
   * @param regnFileName
   * @return
   * @throws Exception
   */
  public static List<FMWDiscPluginInfo> deserialize(String regnFileName) throws Exception
  {
    // A new parser per call keeps the list and file name of earlier calls out of the result.
    FMWDiscPluginInfoParser object = new FMWDiscPluginInfoParser();
    object.parseXmlFile(regnFileName);
    // Print the content of the parsed object
    object.dumpParsedContent();
    // The list stays null unless the list root element was seen, because only that element creates
    // it.
    return object.getPluginsList();
  }

  /**
   * Parses the given registration file.
   */
  private void parseXmlFile(String regnFileName) throws Exception
  {
    // Set before parsing so that handler log and error messages can name the file.
    m_regnFileName = regnFileName;
    // Read the xml file
    try(FileInputStream xmlFileInputStream = new FileInputStream(regnFileName))
    {
      // The stream is closed by try-with-resources even when parsing throws.
      InputSource inputSource = new InputSource(xmlFileInputStream);
      // Create a new XMLReader instance
      XMLReader parser = XMLReaderFactory.createXMLReader(SAX_PARSER_CLASS);
      // DTD validation is off; element names and order are checked by XmlContentHandler instead.
      parser.setFeature("http://xml.org/sax/features/validation", false);
      // Do not resolve external entities
      parser.setEntityResolver(new EntityResolver()
      {
        // Every external entity resolves to empty input, so the parser reads no outside file or
        // network resource.
        public InputSource resolveEntity(String publicId, String systemId)
        {
          return new InputSource(new StringReader(""));
        }
      });
      // Register the contentHandler
      XmlContentHandler contentHandler = new XmlContentHandler();
      parser.setContentHandler(contentHandler);
      // Register the errorHandler
      ParserErrorHandler errorHandler = new ParserErrorHandler();
      parser.setErrorHandler(errorHandler);
      // Any reported problem, warnings included, ends the parse with an exception through
      // ParserErrorHandler.
      parser.parse(inputSource);
    }
  }

  /**
   * Logs the parsed content.
   */
  private void dumpParsedContent()
  {
    // Only the file name is logged, and only at FINEST.
    if(m_log.isFinestEnabled())
    {
      m_log.finest("***************************");
      m_log.finest("Registration File = " + m_regnFileName);
      m_log.finest("***************************");
    }
  }

  public void setRegnFileName(String regnFileName)
  {
    this.m_regnFileName = regnFileName;
  }

  /**
   * retrieves the discovery registration file name
   * 
   * @return The registration file name
   */
  public String getRegnFileName()
  {
    return m_regnFileName;
  }

  public void setAddOnName(String pAddOnName)
  {
    this.m_addOnName = pAddOnName;
  }

  /**
   * retrieves the AddOn name given in the registration file
   * 
   * @return AddOn Name given in the registration file
   */
  public String getAddOnName()
  {
    return m_addOnName;
  }

  /**
   * 
   * @return list of FMWDiscPluginInfo objects
   */
  public List<FMWDiscPluginInfo> getPluginsList()
  {
    return m_pluginsList;
  }

  /**
   * Implements SAX parser's content handler
   * <UL>
   * <LI>Checks whether the XML elements are all valid.
   * <LI>Checks for mandatory attributes
   * </UL>
   * 
   */
  class XmlContentHandler implements ContentHandler
  {
    // Expected elements
    ArrayList<String> m_expectedElements = new ArrayList<String>();

    /**
     * This is the plugin element being read. Mode elements apply to it, and it is null outside a
     * plugin element.
     */
    FMWDiscPluginInfo m_CurrentInfo = null;

    /**
     * Receive a Locator object for document events.
     * 
     * @param locator
     *          an object that can return the location of any SAX document event
     * @see org.xml.sax.Locator
     */
    public void setDocumentLocator(Locator locator)
    {
    }

    /**
     * Receive notification of the beginning of a document.
     * 
     * @throws SAXException
     *           any SAX exception, possibly wrapping another exception
     */
    public void startDocument() throws SAXException
    {
      if(m_log.isFinestEnabled())
      {
        m_log.finest("Started reading XML document = " + m_regnFileName);
      }
      // At document start any known element name is accepted, so the first element is only checked
      // against these four names.
      String[] s =
      { TREE_ROOT, ELN_ROOT, ELN_IS_REPOLESS, ELN_IS_REPO };
      setExpectedElements(s);
    }

    /**
     * Receive notification of the end of a document.
     * 
     * @throws SAXException
     *           any SAX exception, possibly wrapping another exception
     */
    public void endDocument() throws SAXException
    {
      if(m_log.isFinestEnabled())
      {
        m_log.finest("Finished reading XML document = " + m_regnFileName);
      }
    }

    /**
     * Receive notification of the beginning of a new namespace
     * 
     * @param prefix
     *          The Namespace prefix used to identify the namespace being declared.
     * @param uri
     *          The name of the Namespace in URI syntax being declared.
     * @throws SAXException
     *           The client may throw an exception during processing.
     */
    public void startPrefixMapping(String prefix, String uri) throws SAXException
    {
    }

    /**
     * Receive notification of a namespace has gone out of scope.
     * 
     * @param prefix
     *          The prefix used to identify the namespace being declared.
     * @throws SAXException
     *           The client may throw an exception during processing.
     */
    public void endPrefixMapping(String prefix) throws SAXException
    {
    }

    /**
     * Receive notification of the beginning of an element.
     * 
     * @param localName
     *          The element name.
     * @param attrs
     *          The attributes attached to the element, if any.
     * @throws SAXException
     *           if the element is not expected or a mandatory attribute is missing.
     * @see #endElement endElement()
     */
    public void startElement(String namespaceURI, String localName, String qName, Attributes attrs) throws SAXException
    {
      if(m_log.isFinestEnabled())
      {
        m_log.finest("Expected elements = " + m_expectedElements + ", Current element = " + localName);
      }
      // Start and end tags are both checked against the same expected set, and each element
      // updates that set as it is read.
      if(!(m_expectedElements.contains(localName)))
      {
        if(m_log.isFinestEnabled())
        {
          m_log.finest("Registration file contains invalid XML.");
          m_log.finest("Elements expected : " + m_expectedElements);
          m_log.finest("Element found : " + localName);
        }
        throw new SAXException("Registration file " + m_regnFileName + " contains invalid XML.");
      }
      if(localName.equals(TREE_ROOT))
      {
        // Parse the attributes
        String lPAddOnName = attrs.getValue("AddOnName");
        // AddOnName is mandatory on the list root. Every plugin info created below it takes this
        // value.
        if(lPAddOnName == null || "".equals(lPAddOnName))
        {
          throw new SAXException("null lPAddOnName specified in " + m_regnFileName);
        }
        m_addOnName = lPAddOnName;
        // Each list root start creates a new list, dropping any plugins read before it.
        m_pluginsList = new ArrayList<FMWDiscPluginInfo>();
      }
      else
        if(localName.equals(ELN_ROOT))
        {
          // Inside a plugin element only mode elements or another plugin element are accepted.
          String[] s =
          { ELN_ROOT, ELN_IS_REPOLESS, ELN_IS_REPO };
          setExpectedElements(s);
          String lPluginName = attrs.getValue(ELN_ROOT_ATTRIB_PLUGIN_NAME);
          String lPluginClassName = attrs.getValue(ELN_ROOT_ATTRIB_CLASS_NAME);
          String lTargetTypesStr = attrs.getValue(ELN_ROOT_ATTRIB_TARGET_TYPES);
          String lPluginVersion = attrs.getValue(ELN_ROOT_ATTRIB_PLUGIN_VERSION);

          // A missing attribute gives a null list. An empty list is not stored, so target types
          // then stay null.
          List<String> lTargetTypes = parseToTargetTypes(lTargetTypesStr);
          // PluginName and PluginClassName are mandatory; a missing or empty value aborts the
          // whole parse.
          if(lPluginName == null || "".equals(lPluginName))
          {
            throw new SAXException("null target type specified in " + m_regnFileName);
          }
          if(lPluginClassName == null || "".equals(lPluginClassName))
          {
            throw new SAXException("null class name type specified in " + m_regnFileName);
          }
          // Parse the data
          FMWDiscPluginInfo lInfo = new FMWDiscPluginInfo(m_addOnName, m_regnFileName, lPluginName, lPluginClassName);
          if(lTargetTypes != null && lTargetTypes.isEmpty() == false)
          {
            lInfo.setTargetTypes(lTargetTypes);
          }
          if(lPluginVersion != null && lPluginVersion.isEmpty() == false)
          {
            lInfo.setPluginVersion(lPluginVersion);
          }
          m_CurrentInfo = lInfo;
          if(m_pluginsList == null)
          {
            throw new SAXException("Plugin element found outside " + TREE_ROOT + " in " + m_regnFileName);
          }
          // Add to the list of plugin infos
          m_pluginsList.add(lInfo);

        }
        else
          if(localName.equals(ELN_IS_REPOLESS))
          {
            String lValue = attrs.getValue(ATTRIB_VALUE);
            boolean lBValue = FMWDiscPluginInfoParser.toBoolean(lValue);
            // A mode element outside a plugin element is logged and ignored.
            if(m_CurrentInfo != null)
            {
              m_CurrentInfo.setMonMode("repoless", lBValue);
            }
            else
            {
              m_log.warning("FMWDiscPluginInfo object is null. Cannot set  setIsForRepolessMode");
            }
          }
          else
            if(localName.equals(ELN_IS_REPO))
            {
              String lValue = attrs.getValue(ATTRIB_VALUE);
              boolean lBValue = FMWDiscPluginInfoParser.toBoolean(lValue);
              if(m_CurrentInfo != null)
              {
                m_CurrentInfo.setMonMode("repo", lBValue);
              }
              else
              {
                m_log.warning("FMWDiscPluginInfo object is null. Cannot set  setIsForRepoMode");
              }
            }
    }// end method startElement

    /**
     * Splits on commas, trims each token and drops blank ones: " a, ,b " gives [a, b], and null
     * gives null.
     */
    private List<String> parseToTargetTypes(String pCommaSepStr)
    {
      List<String> retu = null;
      if(pCommaSepStr != null)
      {
        StringTokenizer lSTZ = new StringTokenizer(pCommaSepStr, DELIMITER);
        lSTZ.countTokens();
        retu = new ArrayList<String>();
        while(lSTZ.hasMoreTokens())
        {
          String lToken = lSTZ.nextToken();
          lToken = lToken.trim();
          if(!lToken.isEmpty())
          {
            retu.add(lToken);
          }
        }
      }
      return retu;
    }

    /**
     * Receive notification of the end of an element.
     * 
     * @param localName
     *          The element name
     * @throws SAXException
     *           if the element is not expected.
     */
    public void endElement(String namespaceURI, String localName, String qName) throws SAXException
    {
      if(m_log.isFinestEnabled())
      {
        m_log.finest("Expected elements = " + m_expectedElements + ", Current element = " + localName);
      }
      if(!(m_expectedElements.contains(localName)))
      {
        if(m_log.isFinestEnabled())
        {
          m_log.finest("Registration file contains invalid XML.");
          m_log.finest("Elements expected : " + m_expectedElements);
          m_log.finest("Element found : " + localName);
        }
        throw new SAXException("Registration file " + m_regnFileName + " contains invalid XML.");
      }
      if(localName.equals(TREE_ROOT))
      {
      }
      else
        if(localName.equals(ELN_ROOT))
        {
          // Cleared so that later mode elements cannot attach to the finished plugin.
          m_CurrentInfo = null;
          // After a plugin element closes, the list root or another plugin element is expected, which
          // lets the list end tag pass the check.
          String[] s =
          { TREE_ROOT, ELN_ROOT };
          setExpectedElements(s);
        }
        else
          if(localName.equals(ELN_IS_REPOLESS))
          {
            // After a repoless mode element, a repo mode element or the plugin end tag may follow.
            String[] s =
            { ELN_ROOT, ELN_IS_REPO };
            setExpectedElements(s);
          }
          else
            if(localName.equals(ELN_IS_REPO))
            {
              // After a repo mode element, a repoless mode element or the plugin end tag may
              // follow.
              String[] s =
              { ELN_ROOT, ELN_IS_REPOLESS };
              setExpectedElements(s);
            }
    }// end method endElement

    /**
     * Receive notification of character data inside an element. Does nothing.
     * 
     * @param ch
     *          the characters.
     * @param start
     *          the start position in the character array.
     * @param length
     *          the number of characters to use from the character array.
     * @throws SAXException
     *           any SAX exception, possibly wrapping another exception.
     */
    public void characters(char[] ch, int start, int length) throws SAXException
    {
    }

    /**
     * Receive notification of ignorable whitespace in element content. Does nothing.
     * 
     * @param ch
     *          the whitespace characters.
     * @param start
     *          the start position in the character array.
     * @param length
     *          the number of characters to use from the character array.
     * @throws SAXException
     *           any SAX exception, possibly wrapping another exception.
     */
    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException
    {
    }

    /**
     * Receive notification of a processing instruction. Does nothing.
     * 
     * @param target
     *          the processing instruction target.
     * @param data
     *          the processing instruction data, or null if none is supplied.
     * @throws SAXException
     *           any SAX exception, possibly wrapping another exception.
     */
    public void processingInstruction(String target, String data) throws SAXException
    {
    }

    /**
     * Receive notification of a skipped entity. Does nothing.
     * 
     * @param name
     *          the name of the skipped entity.
     * @throws SAXException
     *           any SAX exception, possibly wrapping another exception.
     */
    public void skippedEntity(String name) throws SAXException
    {
    }

    /**
     * Populates the expected elements list
     */
    private void setExpectedElements(String[] elements)
    {
      // Replaces the set rather than adding to it, so each call defines the full set of allowed
      // names.
      m_expectedElements.clear();
      for(String element : elements)
      {
        m_expectedElements.add(element);
      }
    }

  }

  /**
   * Implements the SAX Error Handler and contains methods to handle Errors, Warnings and Fatal exceptions
   */
  public class ParserErrorHandler implements ErrorHandler
  {
    /**
     * Called when a warning is encountered
     * 
     * @param e
     *          an object containing information about the warning event
     * @throws SAXException
     */
    public void warning(SAXParseException e) throws SAXException
    {
      // Warnings are rethrown like errors, so the parser stops on any reported problem.
      handleException(e);
    }

    /**
     * Called when a normal error is encountered
     * 
     * @param e
     *          an object containing information about the error event
     * @throws SAXException
     */
    public void error(SAXParseException e) throws SAXException
    {
      // Same action is taken
      handleException(e);
    }

    /**
     * Called when a fatal error is encountered
     * 
     * @param e
     *          an object containing information about the fatal parsing event
     * @throws SAXException
     */
    public void fatalError(SAXParseException e) throws SAXException
    {
      // Same action is taken
      handleException(e);
    }

    /**
     * Called by this class to handle an exception
     * 
     * @param e
     *          the exception to handle
     * @throws SAXException
     */
    private void handleException(SAXParseException e) throws SAXException
    {
      if(m_log.isFinestEnabled())
      {
        m_log.finest("Error processing registration file : " + m_regnFileName);
        m_log.warning("Exception = " + e.toString(), e);
      }
      // Rethrown unchanged, so callers of deserialize receive the SAXParseException with its
      // location.
      throw e;
    }
  }

  /**
   * Only "true" in any letter case gives true; null, a missing value or any other text gives
   * false.
   */
  private static boolean toBoolean(String pVal)
  {
    boolean retu = false;
    if("TRUE".equalsIgnoreCase(pVal))
    {
      retu = true;
    }
    return retu;
  }

}// end class
