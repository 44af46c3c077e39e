package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.weblogic;

import java.io.FileInputStream;
import java.util.ArrayList;

import oracle.sysman.emSDK.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

public class CustomPartitionAppDiscoveryData
{

  private static final String   SAX_PARSER_CLASS                     = "oracle.xml.parser.v2.SAXParser";
  private static Logger         m_log                         =  Logger.getLogger(CustomPartitionAppDiscoveryData.class);

  //The registration file tags
  private static final String   CUSTOM_PARTITION_APP_DISC_CUSTOMIZATION = "CustomPartitionAppCustomization";
  private static final String   CUSTOM_PARTITION_APP_TARGET_TYPE        = "CustomPartitionAppTargetType";

  //The registration attribute names
  private static final String   TARGET_TYPE                          = "TARGET_TYPE";
  private static final String   VALUE                                = "VALUE";

  //The data parsed from the registration file
  private String                m_regnFileName                       = null;
  private String                m_targetType                         = null;
  
  private ArrayList<String>   m_customPartitionAppTargetType       = new ArrayList<String>();


  /**
   * Constructs a CustomPartitionAppDiscoveryData object based on data read from specified registration file. This will never return NULL.
   * 
   * @param regnFileName
   *          String containing the absolute path to the registration XML file from which this CustomPartitionAppDiscoveryData object
   *          will be constructed. This is never NULL.
   * @return CustomPartitionAppDiscoveryData CustomPartitionAppDiscoveryData object constructed from data read from the specified registration
   *         file. This will never return NULL.
   * @throws Exception
   */
  public static CustomPartitionAppDiscoveryData deserialize(String regnFileName) throws Exception
  {
    // If parsing throws, the exception propagates and no object is returned, so callers never see
    // a partly filled instance.
    CustomPartitionAppDiscoveryData object = new CustomPartitionAppDiscoveryData();

    object.parseXmlFile(regnFileName);

    //Write parsed data from registration file to the log.
    object.dumpParsedContent();

    return object;
  }

  /**
   * Parses registration file and builds the CustomPartitionAppDiscoveryData object.
   * 
   * @param regnFileName
   *          String containing the absolute path to the registration XML file from which this CustomPartitionAppDiscoveryData object
   *          will be constructed. This is never NULL.
   * @throws Exception
   */
  private void parseXmlFile(String regnFileName) throws Exception
  {
    // The name is stored before parsing so that the content and error handlers can put it in their
    // log lines and exception messages.
    m_regnFileName = regnFileName;

    //Open the file.
    FileInputStream xmlFileInputStream = new FileInputStream(regnFileName);
    try
    {

    //Get the XML reader.
    InputSource inputSource = new InputSource(xmlFileInputStream);
    // The reader class is named explicitly, so that parser class must be on the classpath or a
    // SAXException is thrown here.
    XMLReader parser = XMLReaderFactory.createXMLReader(SAX_PARSER_CLASS);

    //Disable validation.
    parser.setFeature("http://xml.org/sax/features/validation", false);

    //Do not resolve external entities.
    try
    {
      // A parser may reject these features; the catch below ignores that and parsing goes on with
      // the parser's default entity handling.
      parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
      parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    }
    catch (SAXNotRecognizedException | SAXNotSupportedException e)
    {
      //The parser does not support these features.
    }

    //Setup XML content handler.
    XmlContentHandler contentHandler = new XmlContentHandler();
    // The handler is an inner class and writes parsed values straight into this object's fields as
    // elements are read.
    parser.setContentHandler(contentHandler);
    ParserErrorHandler errorHandler = new ParserErrorHandler();
    // Every parser callback, warnings included, rethrows, so any reported problem aborts the
    // parse.
    parser.setErrorHandler(errorHandler);

    //Parse XML file.
    parser.parse(inputSource);
    }
    finally
    {
      xmlFileInputStream.close();
    }
  }

  /**
   * Writes parsed XML data to the log.
   * 
   * @return void
   */
  private void dumpParsedContent()
  {
    //Write parsed data from registration file to the log.
    if (m_log.isFinestEnabled())
    {
      m_log.finest("***************************");
      m_log.finest("Registration File = " + m_regnFileName);
     
      // Only the target type is logged; the list of custom partition app target types is not
      // included.
      m_log.finest("Target Type = " + m_targetType);
      
      m_log.finest("***************************");
    }
  }

  /**
   * Sets the filename of registration file from which this CustomPartitionAppDiscoveryData object was constructed.
   * 
   * @param regnFileName
   *          String containing the absolute path to the registration XML file from which this CustomPartitionAppDiscoveryData object
   */
  public void setRegnFileName(String regnFileName)
  {
    m_regnFileName = regnFileName;
  }

  /**
   * Gets the filename of registration file from which this CustomPartitionAppDiscoveryData object was constructed.
   * 
   * @return String containing the absolute path to the registration XML file from which this CustomPartitionAppDiscoveryData object
   *         was constructed.
   */
  public String getRegnFileName()
  {
    return m_regnFileName;
  }

  /**
   * Sets the target type parsed from the registration file.
   * 
   * @param targetType
   *          String containing target type parsed from registration file.
   * @return void
   */
  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  /**
   * Gets the target type parsed from the registration file.
   * 
   * @return String containing target type parsed from registration file.
   */
  public String getTargetType()
  {
    return m_targetType;
  }


  /**
   * Sets the custom partition app target type list
   * 
   * @param customPartitionAppTargetType
   *          ArrayList<String> containing the custom partition app target types parsed from the registration file.
   * @return void
   */
  public void setCustomPartitionAppTargetType(
	      ArrayList<String> customPartitionAppTargetType)
	  {
		// The list is stored by reference, so later changes to the caller's list show up here.
		// Passing null is allowed because the handler recreates the list before adding to it.
		m_customPartitionAppTargetType = customPartitionAppTargetType;
	  }
  
  /**
   * Gets the custom partition app target types parsed from the registration file.
   * 
   * @return ArrayList<String> containing the custom partition app target types parsed from the registration file.
   */  
  public ArrayList<String> getCustomPartitionAppTargetType()
  {
    // This returns the live list, and any change to it changes this object's state.
    return m_customPartitionAppTargetType;
  }

  /**
   * A strict validator: each start tag must be one of the elements currently expected, and any
   * other tag aborts the parse.
   */
  class XmlContentHandler implements ContentHandler
  {

    //List for specifying what elements are expected within a parent element.
    // This is used to ensure the registration file is formatted
    //correctly. This gets filled out in the startElement() method to reflect
    // the elements that are expected to be inside the current
    //parent element. That way, if we are currently reading the
    // CustomPartitionAppCustomization element we should only see CustomPartitionAppTargetType
    //elements inside. This list is cleared whenever a new parent element is
    // found and filled out with the elements that should be within
    //that parent element.
    ArrayList<String>             m_expectedElements                   = new ArrayList<String>();

    //Empty body as we don't care about the XML document locator in our case.
    public void setDocumentLocator(Locator locator)
    {
    }

    //Called a beginning of document parsing.
    public void startDocument() throws SAXException
    {
      if (m_log.isFinestEnabled())
      {
        m_log.finest("Started reading XML document = " + m_regnFileName);
      }

      // Register the initial set of elements that can be found within the document.
      String[] s = new String[] { CUSTOM_PARTITION_APP_DISC_CUSTOMIZATION };
      // The document's root element must be CustomPartitionAppCustomization, since at this point
      // it is the only expected element.
      setExpectedElements(s);
     
    }

    //Called when document ends.
    public void endDocument() throws SAXException
    {
      if (m_log.isFinestEnabled())
      {
        m_log.finest("Finished reading XML document = " + m_regnFileName);
      }
    }

    //Empty body since we don't care about this event in our case.
    public void startPrefixMapping(String prefix, String uri) throws SAXException
    {
    }

    //Empty body since we don't care about this event in our case.
    public void endPrefixMapping(String prefix) throws SAXException
    {
    }

    //Called when a new element is found.
    public void startElement(String namespaceURI, String localName, String qName,
        Attributes attrs) throws SAXException
    {
      if (m_log.isFinestEnabled())
      {
        m_log.finest("Expected elements = " + m_expectedElements + ", Current element = "
            + localName);
      }

      //Make sure element is valid and thrown exception if not. The idea here
      // is to be as picky as possible.
      if (m_expectedElements.contains(localName) == false)
      {
        if (m_log.isFinestEnabled())
        {
          m_log.finest("Registration file contains invalid XML.");
          m_log.finest("Elements expected : " + m_expectedElements);
          m_log.finest("Element found : " + localName);
        }

        // endElement never resets the expected list. After the root start tag, only
        // CustomPartitionAppTargetType is accepted anywhere later, and a second
        // CustomPartitionAppCustomization is rejected.
        throw new SAXException("Registration file " + m_regnFileName
            + " contains invalid XML.");
      }

      //Now extract data and store when valid.
      if (localName.equals(CUSTOM_PARTITION_APP_DISC_CUSTOMIZATION))
      {
        //Only CustomPartitionAppTargetType elements are allowed within this
        // current element.
        String[] s = new String[] { CUSTOM_PARTITION_APP_TARGET_TYPE };
        // From here on only CustomPartitionAppTargetType is accepted, and that stays true for the
        // rest of the document.
        setExpectedElements(s);
     
        //Get target type out of current parent element.
        m_targetType = attrs.getValue(TARGET_TYPE);

        //Perform sanity check on target type.
        if ( m_targetType == null || "".equals(m_targetType) == true)
        {
          // A missing or empty TARGET_TYPE is fatal. m_targetType is already assigned at this
          // point, but deserialize never returns the object.
          throw new SAXException("null target type specified in " + m_regnFileName);
        }
      }
      else if (localName.equals(CUSTOM_PARTITION_APP_TARGET_TYPE))
      {
    	  
    	// The value is stored exactly as read. Duplicates are kept, and entries keep the
    	// document's order.
    	String lCustomPartitionAppTargetType = attrs.getValue(VALUE);
        

        //Perform sanity check on custom partition app target type.
        if (lCustomPartitionAppTargetType == null
            || lCustomPartitionAppTargetType.trim().length() == 0)
        {
          // A missing VALUE attribute, or one that is only whitespace, aborts the parse. A value
          // with surrounding spaces is accepted and kept untrimmed.
          throw new SAXException("empty disable versions specified in " + m_regnFileName);
        }

        //Save the custom partition app target type.
        if (m_customPartitionAppTargetType == null)
        {
          // The list can be null only if the setter was given null.
          m_customPartitionAppTargetType = new ArrayList<String>();
        }
        m_customPartitionAppTargetType.add(lCustomPartitionAppTargetType);
      }
    }

    //Empty body since we don't care about this event in our case.
    public void endElement(String namespaceURI, String localName, String qName)
        throws SAXException
    {
    }

    //Empty body since we don't care about this event in our case.
    public void characters(char[] ch, int start, int length) throws SAXException
    {
    }

    //Empty body since we don't care about this event in our case.
    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException
    {
    }

    //Empty body since we don't care about this event in our case.
    public void processingInstruction(String target, String data) throws SAXException
    {
    }

    //Empty body since we don't care about this event in our case.
    public void skippedEntity(String name) throws SAXException
    {
    }

    /**
     * Helper method for setting up the list of expected elements for a specific parent. This method first clears any prior values
     * present in the list and then fills the list given the array passed in.
     * 
     * @param elements
     *          String[] contain elements that can be expected to be seen within a parent element.
     * 
     * @return void
     */
    private void setExpectedElements(String[] elements)
    {
      //Clear the list for the purpose of this method.
      m_expectedElements.clear();

      //Fill it with the values passed in.
      for (String element : elements)
      {
        // Children of CustomPartitionAppTargetType are also checked against this list, so such an
        // element may only contain further CustomPartitionAppTargetType elements.
        m_expectedElements.add(element);
      }
    }
  }

  /**
   * Warnings, recoverable errors and fatal errors all end in the same rethrow, so none of them is
   * ever tolerated.
   */
  public class ParserErrorHandler implements ErrorHandler
  {

    //Called when warning occurs.
    public void warning(SAXParseException e) throws SAXException
    {
      handleException(e);
    }

    //Called when error occurs.
    public void error(SAXParseException e) throws SAXException
    {
      handleException(e);
    }

    //Called when fatal error occurs.
    public void fatalError(SAXParseException e) throws SAXException
    {
      handleException(e);
    }

    //Handles SAX exceptions that occur during parsing.
    private void handleException(SAXParseException e) throws SAXException
    {
      if (m_log.isFinestEnabled())
      {
        m_log.finest("Error processing registration file : " + m_regnFileName);
        // Logging happens only at finest level. Otherwise the exception is the only report, and
        // the caller of deserialize receives it.
        m_log.finest("Exception = " + e.toString());
      }

      //Throw the exception back up the calling stack so that processing can
      // be halted.
      throw e;
    }
  }
}
