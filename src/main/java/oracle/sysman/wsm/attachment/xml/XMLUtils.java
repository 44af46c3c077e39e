package oracle.sysman.wsm.attachment.xml;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import oracle.security.xmlsec.c14n.CanonicalizationException;
import oracle.security.xmlsec.c14n.StreamingC14NImpl;
import oracle.sysman.wsm.attachment.policy.util.Loader;
import oracle.wsm.common.logging.CommonMessageLogger;
import oracle.wsm.common.util.CommonUtilException;
import oracle.wsm.policy.logging.PolicyMessageLogger;
import oracle.wsm.policy.parser.PolicyParseFailedException;
import oracle.wsm.xml.XMLException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The Class XMLUtils.
 */
public class XMLUtils
{
  /**
   * Built once by init() and used only by getEmptyDocument() and the private parseXMLDoc methods.
   * It is separate from the two builder factories below, which serve strToDocument,
   * getEmptyDocument(boolean) and the getDocFrom* methods.
   */
  private static DocumentBuilderFactory dbf = null;
  private static final String           CLASSNAME                           = XMLUtils.class.getName();
  private static final Logger           LOGGER                              = Logger.getLogger(CLASSNAME);

  private static final String           XDK_NODE_CLASS_NAME                 = "oracle.xml.parser.v2.XMLNode";
  private static final String           XDK_TRANSFORMER_FACTORY_CLASS_NAME  = "oracle.xml.jaxp.JXSAXTransformerFactory";

  /**
   * Set again by initXdkNodeClass whenever a node from a different class loader is written. It is
   * null when that loader cannot load the XDK node class, and then every node gets the standard
   * transformer factory.
   */
  private static Class<?>                      XDK_NODE_CLASS                      = null;

  /**
   * Created on first use inside getTransformerFactoryToUse, which runs under the class lock held
   * by getTransformer. standardTransformerFactory is created in init() at the same time as dbf.
   */
  private static TransformerFactory     xdkTransformerFactory               = null;
  private static TransformerFactory     standardTransformerFactory          = null;
  
  private static DocumentBuilderFactory m_xdkDocBuilderFactory              = null;
  private static DocumentBuilderFactory m_standardDocBuilderFactory         = null;
  private static final String           XDK_DOC_BUILDER_CLASSNAME           = "oracle.xml.jaxp.JXDocumentBuilderFactory";
  
  public static final String XMLNS_KEYWORD                   = "xmlns";

  /**
   * Adds the namespace to the specified document using the namespace information
   * from the qname.
   * 
   * @param doc
   *          the doc
   * @param qname
   *          the qname
   */
  public static void addNamespace(Document doc, QName qname)
  {
    // The uri passed is null, so a qname without a prefix adds nothing here; only prefixed qnames
    // produce an xmlns:prefix attribute.
    addNamespace(doc.getDocumentElement(), qname, null);
  }

  /**
   * Adds the namespace or default algorithm to the specified element.
   * 
   * @param elem
   *          the element to update
   * @param qname
   *          the qname to add
   * @param uri
   *          the namespace uri for the default algorithm or null if a namespace
   *          should be added
   */
  public static void addNamespace(Element elem, QName qname, String uri)
  {
    // For example, QName("urn:a", "x", "p") on an element without xmlns:p adds xmlns:p="urn:a".
    String prefix = qname.getPrefix();
    String localPart = qname.getLocalPart();
    Attr attr = null;

    // A blank or whitespace-only prefix counts as no prefix.
    if (null == prefix || 0 >= prefix.trim().length())
    {
      // With no prefix, only a qname whose local part is "xmlns" can add a default namespace. Any
      // other local part leaves the element unchanged.
      if (XMLNS_KEYWORD.equals(localPart))
      {
        // if the qname is for a default algorithm
        // only do it if this is the prefix is null
        if (null == uri)
          return;
        // The default namespace is only written on an element that already has a namespace URI.
        if (null == elem.getNamespaceURI())
          return;
        attr = elem.getOwnerDocument().createAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns");
        attr.setValue(uri);
        elem.setAttributeNodeNS(attr);
      }
    }
    else
    {
      /*
       * Add xmlns namespace to the current element. However, we don't add a
       * namespace that has already been defined on the current element.
       */
      if (!elem.hasAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, prefix) && !XMLNS_KEYWORD.equals(prefix))
      {
        String qualifiedNameOfAttr = null;

        if (prefix != null && prefix.trim().length() > 0)
          qualifiedNameOfAttr = "xmlns:" + qname.getPrefix();
        else
        {
          qualifiedNameOfAttr = XMLNS_KEYWORD;
        }

        attr = elem.getOwnerDocument().createAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, qualifiedNameOfAttr);

        attr.setValue(qname.getNamespaceURI());
        elem.setAttributeNodeNS(attr);
      }
    }
  }

  /**
   * Given element node, perform its canonicalization and writes it in given
   * OutputStream
   * 
   * @param element
   *          the element to canonicalize
   * @param out
   *          the output stream to write into
   * @throws IOException 
   * @throws XMLException 
   */
  public static void canonicalize(Node element, OutputStream out) throws XMLException, IOException
  {

    InputStream is = null;
    ReadableByteChannel inputChannel = null;
    WritableByteChannel outChannel = null;
    StreamingC14NImpl c14n = null;
    ByteBuffer buf;

    // Inclusive C14N 1.1 is used, so namespaces in scope from ancestors are rendered on the
    // element.
    c14n = new StreamingC14NImpl.StreamingInclusiveC14N11Impl();
    try
    {
      LOGGER.log(Level.FINEST, "Trying to use canonicalization=" + c14n.getClass().getName() + "to canonicalize element="
          + element.getClass().getName());
      
      is = c14n.canonicalizeToStream(element);
      inputChannel = Channels.newChannel(is);
      outChannel = Channels.newChannel(out);

      // Copy the canonical form to the output through a direct buffer.
      buf = ByteBuffer.allocateDirect(2 * 1024);
      buf.clear();
      while (inputChannel.read(buf) != -1)
      {
        buf.flip();
        // A channel write may take only part of the buffer, so the loop writes until the buffer is
        // drained before clearing it for the next read.
        while (buf.hasRemaining())
        {
          outChannel.write(buf);
        }
        buf.clear();
      }
    }
    catch (CanonicalizationException e)
    {
      CommonMessageLogger.severeCreatingXMLFailure(e);
      throw new XMLException("WSM-09011", e);
    }
    catch (IOException e)
    {
      CommonMessageLogger.severeCreatingXMLFailure(e);
      throw new XMLException("WSM-09011", e);
    }
    finally
    {
      if (null != inputChannel)
      {
        inputChannel.close();
      }

      out.flush();
    }
  }

  /**
   * Clone the specified document by serializing it and parsing the result.
   * 
   * @param doc
   *          the document to clone
   * @return cloned document
   * @throws XMLException 
   * @throws UnsupportedEncodingException 
   */

  public static Document cloneDocument(Document doc) throws XMLException, UnsupportedEncodingException
  {
    ByteArrayOutputStream os = new ByteArrayOutputStream();

    // convert the document to a byte stream
    synchronized (doc)
    {
      write(doc.getDocumentElement(), true, os);
    }

    // now read the byte stream in as a new document
    InputStream is = new ByteArrayInputStream(os.toByteArray());
    // The copy is parsed through the shared dbf. A parse failure is logged there and returns null
    // instead of throwing.
    return parseXMLDocument(is);
  }

  /**
   * Reads any valid XML resources from the specified files and adds them to the
   * specified document builder factory.
   * 
   * @param factory
   *          the factory to update
   * @param schemas
   *          the schemas to load
   */
  public static void configureBuilderSchema(DocumentBuilderFactory factory, String... schemas)
  {
    // compile the schema...
    List<StreamSource> sources = new ArrayList<StreamSource>(schemas.length);
    for (String schema : schemas)
    {
      InputStream stream = Loader.getResourceAsStream(schema);
      // Schema resources that cannot be found are skipped without a message.
      if (null == stream)
        continue;
      sources.add(new StreamSource(stream));
    }
    // If none of the schemas are found, the factory is left without a schema.
    if (sources.isEmpty())
      return;
    SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
    try
    {
      Schema configSchema = schemaFactory.newSchema(sources.toArray(new Source[0]));
      factory.setSchema(configSchema);
    }
    catch (SAXException e)
    {
      LOGGER.log(Level.FINE, "Unable to enable schema validation", e);
    }
    finally
    {
      for (StreamSource source : sources)
      {
        try
        {
          source.getInputStream().close();
        }
        catch (IOException e)
        {
          LOGGER.log(Level.FINE, "Unable to close schema stream", e);
        }
      }
    }
  }

  /**
   * Returns a string that is guaranteed to be a valid NCName. The parameter
   * charToReplaceWith is used to replace any characters that are not valid for an
   * NCName. If the passed-in name is either null or empty, null or the empty
   * string is returned.
   * 
   * @param name
   *          the name to convert
   * @param charToReplaceWith
   *          the character to replace with
   * @return the converted name
   */
  public static String convertToValidNCName(String name, char charToReplaceWith)
  {
    // A null or empty name is returned as it was. In every other case the result has the same
    // length as the input.
    if ((null == name) || (name.isEmpty()))
      return name;

    int nameLength = name.length();
    StringBuilder validNCName = new StringBuilder(nameLength);

    // The first character must be '_' or a Letter; a digit, '.', '-', combining char or extender
    // is valid only after the first position. For example, "1a b" with '_' becomes "_a_b".
    char c = name.charAt(0);
    if (c == '_' || isLetter(c))
    {
      validNCName.append(c);
    }
    else
    {
      validNCName.append(charToReplaceWith);
    }

    // Checks are per UTF-16 char. A character outside the Basic Multilingual Plane is two
    // surrogate chars, matches none of the ranges, and is replaced by two replacement characters.
    for (int i = 1; i < nameLength; i++)
    {
      c = name.charAt(i);
      if (isNCNameChar(c))
      {
        validNCName.append(c);
      }
      else
      {
        validNCName.append(charToReplaceWith);
      }
    }

    return validNCName.toString();
  }

  /**
   * The fileName passed here might not be a valid URL (like file://), but the
   * only sensible conversion that can happen is the file://.
   * 
   * @param fileName
   *          - the name of a file on the disk or a url
   * 
   * @return - the URL for the file passed, null if no URL could be created for
   *         it.
   */
  public static URL createURL(String fileName)
  {
    URL url = null;
    LOGGER.finest("URLs: " + fileName);
    try
    {
      // Anything the URL constructor accepts, with any protocol, is used as it is. Only strings it
      // rejects are treated as file paths.
      url = new URL(fileName);
    }
    catch (MalformedURLException ex)
    {
      LOGGER.finest("Cannot create url for: " + fileName);
      File f = new File(fileName);
      try
      {
        String path = f.getAbsolutePath();
        String fs = File.separator;
        // Only a single-character separator is rewritten to '/'. A relative name is first made
        // absolute against the working directory.
        if (fs.length() == 1)
        {
          char sep = fs.charAt(0);
          if (sep != '/')
            path = path.replace(sep, '/');
          if (path.charAt(0) != '/')
            path = '/' + path;
        }
        path = "file://" + path;
        url = new URL(path);
      }
      catch (MalformedURLException e)
      {
        CommonMessageLogger.severeURLCreationFailure(fileName, e);
      }
    }
    // Null if the name fails both as a URL and as a file path.
    return url;
  }

  /**
   * Convert a document into a String.
   * 
   * @param doc
   *          the document to convert
   * @return the converted document
   */
  public static String documentToStr(Document doc)
  {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    try
    {
      // The root element is written with an XML declaration. A failure is only logged at FINE.
      write(doc.getDocumentElement(), true, os);
    }
    catch (Exception e)
    {
      LOGGER.log(Level.FINE, "documentToStr(), got Exception in XMLUtils.write()", e);
    }
    // This never returns null. After a failure it holds whatever had been written, possibly an
    // empty string. Bytes are decoded as UTF-8, the transformer's default output encoding.
    return new String(os.toByteArray(), Charset.forName("UTF-8"));
  }

  /**
   * Create a Document object from a String and return it.
   * 
   * @param str
   *          the string to parse
   * @return the parsed document
   */
  public static Document strToDocument(String str)
  {
    InputSource inputSource = new InputSource(new StringReader(str));
    Document document = null;
    try
    {
      // The XDK builder is preferred, and the standard one is used when it is not available.
      DocumentBuilder db = getDocBuilderFactoryToUse(true).newDocumentBuilder();
      document = db.parse(inputSource);
    }
    catch (Exception e)
    {
      LOGGER.log(Level.FINE, "strToDocument(), got Exception in DocumentBuilder.parse()", e);
    }
    // Null when the string cannot be parsed.
    return document;
  }

  /**
   * Turns off resolution of external entities and DTDs on the given factory,
   * as far as the parser supports it.
   */
  private static void disableExternalEntities(DocumentBuilderFactory factory)
  {
    // The three features are set in order inside one try. If the parser rejects one, the remaining
    // ones are not attempted and the factory keeps its defaults for them.
    try
    {
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    }
    catch (ParserConfigurationException e)
    {
      LOGGER.log(Level.FINE, "Unable to disable external entities", e);
    }
  }

  /**
   * Returns the shared XDK factory when useXDK is set and it can be created, and the shared
   * standard factory otherwise. Both get the same settings: namespace aware, non-validating,
   * keeping whitespace and comments, with external entities disabled.
   */
  private static DocumentBuilderFactory getDocBuilderFactoryToUse(boolean useXDK)
  {
    DocumentBuilderFactory docBuilderFactory = null;
    if (useXDK)
    {
      // Lazy creation is guarded by the class lock, so concurrent first calls create only one
      // factory.
      synchronized(XMLUtils.class)
      {
        if (null == m_xdkDocBuilderFactory)
        {
          try
          {
            // Passing a null class loader makes JAXP use the thread context class loader to find
            // the XDK factory.
            m_xdkDocBuilderFactory = DocumentBuilderFactory.newInstance(XDK_DOC_BUILDER_CLASSNAME, null);
            // Default the same as below
            m_xdkDocBuilderFactory.setNamespaceAware(true);
            m_xdkDocBuilderFactory.setValidating(false);
            /*
             * Attempt to preserve xml whitepsace and comments. 
             */
            m_xdkDocBuilderFactory.setIgnoringElementContentWhitespace(false);
            m_xdkDocBuilderFactory.setIgnoringComments(false);
            disableExternalEntities(m_xdkDocBuilderFactory);
          }
          catch (FactoryConfigurationError fce)
          {
            LOGGER.finer("Failed to find XDK Document builder Factory.");
            LOGGER.finer("Attempting to load the default available.");
          }
        }
      }//synchronized
      docBuilderFactory = m_xdkDocBuilderFactory;
    }//if
    // Reached either when the standard factory is asked for or when the XDK factory could not be
    // created.
    if (!useXDK || (null==docBuilderFactory))
    {
      synchronized(XMLUtils.class)
      {
        if (null == m_standardDocBuilderFactory)
        {
          m_standardDocBuilderFactory = DocumentBuilderFactory.newInstance();
          m_standardDocBuilderFactory.setNamespaceAware(true);
          m_standardDocBuilderFactory.setValidating(false);
          /*
           * Attempt to preserve xml whitepsace and comments. 
           */
          m_standardDocBuilderFactory.setIgnoringElementContentWhitespace(false);
          m_standardDocBuilderFactory.setIgnoringComments(false);
          disableExternalEntities(m_standardDocBuilderFactory);

        }
      }//synchronized
      docBuilderFactory = m_standardDocBuilderFactory;
    }
    return docBuilderFactory;
  }
  
  /**
   * Get a document from the given input source.
   * 
   * @param source
   *          the source to parse
   * @return the parsed document
   * @throws PolicyParseFailedException
   *           if any errors occur during parsing
   */
  public static Document getDocFromInputSource(InputSource source, boolean useXDK)
    throws PolicyParseFailedException
  {
    Document xmlDoc = null;
    try
    {
      // Each failure type maps to its own message key: 01604 for configuration, 01605 for parse
      // errors, 01606 for I/O. The caller never receives null.
      DocumentBuilder db = getDocBuilderFactoryToUse(useXDK).newDocumentBuilder();
      xmlDoc = db.parse(source);
    }
    catch (ParserConfigurationException pce)
    {
      PolicyMessageLogger.apiSevereParserConfigurationException(pce);
      throw new PolicyParseFailedException("WSM-01604", new Object[0], pce);
    }
    catch (SAXException se)
    {
      PolicyMessageLogger.apiSevereSaxException(se);
      throw new PolicyParseFailedException("WSM-01605", new Object[0], se);
    }
    catch (IOException ioe)
    {
      PolicyMessageLogger.apiSevereInputOutputException(ioe);
      throw new PolicyParseFailedException("WSM-01606", new Object[0], ioe);
    }
    return xmlDoc;
  }

  /**
   * Get a document from the given input stream.
   * 
   * @param input
   *          the stream to parse
   * @return the parsed document
   * @throws PolicyParseFailedException
   *           if any errors occur during parsing
   */
  public static Document getDocFromInputStream(InputStream input, boolean useXDK)
    throws PolicyParseFailedException
  {
    Document xmlDoc = null;
    try
    {
      DocumentBuilder db =  getDocBuilderFactoryToUse(useXDK).newDocumentBuilder();
      xmlDoc = db.parse(input);
    }
    catch (ParserConfigurationException pce)
    {
      PolicyMessageLogger.apiSevereParserConfigurationException(pce);
      throw new PolicyParseFailedException("WSM-01604", new Object[0], pce);
    }
    catch (SAXException se)
    {
      PolicyMessageLogger.apiSevereSaxException(se);
      throw new PolicyParseFailedException("WSM-01605", new Object[0], se);
    }
    catch (IOException ioe)
    {
      PolicyMessageLogger.apiSevereInputOutputException(ioe);
      throw new PolicyParseFailedException("WSM-01606", new Object[0], ioe);
    }
    return xmlDoc;
  }

  /**
   * Get a document using the given reader.
   * 
   * @param reader
   *          the reader to use
   * @return the parsed document
   * @throws PolicyParseFailedException
   *           if any errors occur during parsing
   */
  public static Document getDocFromReader(Reader reader, boolean useXDK)
    throws PolicyParseFailedException
  {
    Document xmlDoc = null;
    try
    {
      DocumentBuilder db = getDocBuilderFactoryToUse(useXDK).newDocumentBuilder();
      InputSource in = new InputSource(reader);
      xmlDoc = db.parse(in);
    }
    catch (ParserConfigurationException pce)
    {
      PolicyMessageLogger.apiSevereParserConfigurationException(pce);
      throw new PolicyParseFailedException("WSM-01604", new Object[0], pce);
    }
    catch (SAXException se)
    {
      PolicyMessageLogger.apiSevereSaxException(se);
      throw new PolicyParseFailedException("WSM-01605", new Object[0], se);
    }
    catch (IOException ioe)
    {
      PolicyMessageLogger.apiSevereInputOutputException(ioe);
      throw new PolicyParseFailedException("WSM-01606", new Object[0], ioe);
    }
    return xmlDoc;
  }

  /**
   * Returns a new empty document.
   * 
   * @return new empty document
   */
  public static Document getEmptyDocument()
  {
    Document doc = null;
    init(null);
    try
    {
      // Uses the shared standard dbf and ignores any XDK factory. Returns null if no builder can
      // be created.
      DocumentBuilder db = dbf.newDocumentBuilder();
      doc = db.newDocument();
    }
    catch (ParserConfigurationException e)
    {
      CommonMessageLogger.severeCreatingXMLFailure(e);
    }
    return doc;
  }
  
  public static Document getEmptyDocument(boolean useXDK) 
  throws ParserConfigurationException
  {
    // Unlike the no-argument form, a builder failure is thrown to the caller instead of turning
    // into null.
    return getDocBuilderFactoryToUse(useXDK).newDocumentBuilder().newDocument();
  }

  /**
   * Get the text data associated with an element.
   * 
   * @param elem
   *          the element to use
   * @return the text data
   */
  public static String getText(Element elem)
  {
    // Only direct children are looked at, and only the first TEXT_NODE is returned. CDATA
    // sections, text inside child elements, and text after a comment that splits the content are
    // not included. Null when there is no text child.
    NodeList nl = elem.getChildNodes();
    if (nl != null)
    {
      for (int i = 0; i < nl.getLength(); i++)
      {
        Node n = nl.item(i);
        if (n.getNodeType() == Node.TEXT_NODE)
        {
          return ((Text) n).getData();
        }
      }
    }
    return null;
  }

  /**
   * Returns a transformer for the given node, given the factory we need to use
   * to be compatible with the node.
   * 
   * @param element
   *          the node
   * @return the transformer
   * @throws CommonUtilException
   */
  private static synchronized Transformer getTransformer(Node element)
       throws CommonUtilException
  {
    TransformerFactory transformerFactory = getTransformerFactoryToUse(element);
    try
    {
      return transformerFactory.newTransformer();
    }
    catch (TransformerConfigurationException te)
    {
      String factoryClassName = transformerFactory.getClass().getName();
      CommonMessageLogger.severeCreateTransformerFailure(factoryClassName, te);
      throw new CommonUtilException("WSM-09016", new Object[]
      { factoryClassName }  , te);
    }
  }
  
  private static TransformerFactory getTransformerFactoryToUse(Node element)
  {
    // The XDK node class is resolved from the node's own class loader. If the node's class comes
    // from the bootstrap loader, the getClassLoader() result is null and the class is resolved
    // from this class's loader.
    init(element.getClass().getClassLoader());
    if (null != XDK_NODE_CLASS)
    {
      // XDK nodes are written with the XDK transformer factory; all other DOM implementations get
      // the standard one.
      if (XDK_NODE_CLASS.isAssignableFrom(element.getClass()))
      {
        if (null == xdkTransformerFactory)
        {
          xdkTransformerFactory =
                  TransformerFactory.newInstance(XDK_TRANSFORMER_FACTORY_CLASS_NAME, null);
        }
        if (LOGGER.isLoggable(Level.FINEST))
          LOGGER.finest("use xdkTransformerFactory=" + xdkTransformerFactory.getClass().getName());
        return xdkTransformerFactory;
      }
      else
      {
        if (LOGGER.isLoggable(Level.FINEST))
          LOGGER.finest(element.getClass().getName() + " is not assignableFrom: " + XDK_NODE_CLASS.getName()
              + ", use standardTransformerFactory=" + standardTransformerFactory.getClass().getName());
        return standardTransformerFactory;
      }
    }
    else
    {
      if (LOGGER.isLoggable(Level.FINEST))
        LOGGER.finest("use standardTransformerFactory=" + standardTransformerFactory.getClass().getName());
      return standardTransformerFactory;
    }
  }
  
  private static synchronized void init(ClassLoader loader)
  {
    // This runs on every call, so the XDK node class follows the loader of the most recently
    // written node.
    initXdkNodeClass(loader);
    // The class lock is held here, so dbf and standardTransformerFactory are set together on the
    // first call.
    if (dbf == null)
    {
      dbf = DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(true);
      dbf.setValidating(false);
      /*
       * Attempt to preserve xml whitepsace and comments. 
       */
      dbf.setIgnoringElementContentWhitespace(false);
      dbf.setIgnoringComments(false);
      disableExternalEntities(dbf);
      standardTransformerFactory = TransformerFactory.newInstance();
    }
  }


  private static void initXdkNodeClass(ClassLoader loader)
  {
    try
    {
      if (loader != null)
      {
        // The lookup is skipped only when the cached class already comes from this same loader.
        if (XDK_NODE_CLASS != null && XDK_NODE_CLASS.getClassLoader() == loader)
        {
          return;
        }
        // The class is initialized and loaded from the given loader, so that isAssignableFrom
        // matches nodes created by that loader.
        XDK_NODE_CLASS = Class.forName(XDK_NODE_CLASS_NAME, true, loader); // try and load the XDK from the
                                                      // same loader
      }
      else
      {
        // With no loader given, the class is looked up through the loader of XMLUtils.
        XDK_NODE_CLASS = Class.forName(XDK_NODE_CLASS_NAME);
      }
    }
    catch (ClassNotFoundException cnfe) // ignore if its not there.
    {
      LOGGER.finest(XDK_NODE_CLASS_NAME + " is no in the classpath");
      XDK_NODE_CLASS = null;
    }

    if (XDK_NODE_CLASS == null)
    {
      LOGGER.finest(XDK_NODE_CLASS_NAME + " is not in the classpath");
    }
  }

  /**
   * Determines if the input character is a BaseChar as defined in the XML specification.
   * 
   * @param c
   *          the character to check
   * @return if the character is a BaseChar
   */
  public static boolean isBaseChar(char c)
  {
    return isCharInRange(c, 0x0041, 0x005A) || isCharInRange(c, 0x0061, 0x007A) || isCharInRange(c, 0x00C0, 0x00D6)
        || isCharInRange(c, 0x00D8, 0x00F6) || isCharInRange(c, 0x00F8, 0x00FF) || isCharInRange(c, 0x0100, 0x0131)
        || isCharInRange(c, 0x0134, 0x013E) || isCharInRange(c, 0x0141, 0x0148) || isCharInRange(c, 0x014A, 0x017E)
        || isCharInRange(c, 0x0180, 0x01C3) || isCharInRange(c, 0x01CD, 0x01F0) || isCharInRange(c, 0x01F4, 0x01F5)
        || isCharInRange(c, 0x01FA, 0x0217) || isCharInRange(c, 0x0250, 0x02A8) || isCharInRange(c, 0x02BB, 0x02C1)
        || c == 0x0386 || isCharInRange(c, 0x0388, 0x038A) || c == 0x038C || isCharInRange(c, 0x038E, 0x03A1)
        || isCharInRange(c, 0x03A3, 0x03CE) || isCharInRange(c, 0x03D0, 0x03D6) || c == 0x03DA || c == 0x03DC
        || c == 0x03DE || c == 0x03E0 || isCharInRange(c, 0x03E2, 0x03F3) || isCharInRange(c, 0x0401, 0x040C)
        || isCharInRange(c, 0x040E, 0x044F) || isCharInRange(c, 0x0451, 0x045C) || isCharInRange(c, 0x045E, 0x0481)
        || isCharInRange(c, 0x0490, 0x04C4) || isCharInRange(c, 0x04C7, 0x04C8) || isCharInRange(c, 0x04CB, 0x04CC)
        || isCharInRange(c, 0x04D0, 0x04EB) || isCharInRange(c, 0x04EE, 0x04F5) || isCharInRange(c, 0x04F8, 0x04F9)
        || isCharInRange(c, 0x0531, 0x0556) || c == 0x0559 || isCharInRange(c, 0x0561, 0x0586)
        || isCharInRange(c, 0x05D0, 0x05EA) || isCharInRange(c, 0x05F0, 0x05F2) || isCharInRange(c, 0x0621, 0x063A)
        || isCharInRange(c, 0x0641, 0x064A) || isCharInRange(c, 0x0671, 0x06B7) || isCharInRange(c, 0x06BA, 0x06BE)
        || isCharInRange(c, 0x06C0, 0x06CE) || isCharInRange(c, 0x06D0, 0x06D3) || c == 0x06D5
        || isCharInRange(c, 0x06E5, 0x06E6) || isCharInRange(c, 0x0905, 0x0939) || c == 0x093D
        || isCharInRange(c, 0x0958, 0x0961) || isCharInRange(c, 0x0985, 0x098C) || isCharInRange(c, 0x098F, 0x0990)
        || isCharInRange(c, 0x0993, 0x09A8) || isCharInRange(c, 0x09AA, 0x09B0) || c == 0x09B2
        || isCharInRange(c, 0x09B6, 0x09B9) || isCharInRange(c, 0x09DC, 0x09DD) || isCharInRange(c, 0x09DF, 0x09E1)
        || isCharInRange(c, 0x09F0, 0x09F1) || isCharInRange(c, 0x0A05, 0x0A0A) || isCharInRange(c, 0x0A0F, 0x0A10)
        || isCharInRange(c, 0x0A13, 0x0A28) || isCharInRange(c, 0x0A2A, 0x0A30) || isCharInRange(c, 0x0A32, 0x0A33)
        || isCharInRange(c, 0x0A35, 0x0A36) || isCharInRange(c, 0x0A38, 0x0A39) || isCharInRange(c, 0x0A59, 0x0A5C)
        || c == 0x0A5E || isCharInRange(c, 0x0A72, 0x0A74) || isCharInRange(c, 0x0A85, 0x0A8B) || c == 0x0A8D
        || isCharInRange(c, 0x0A8F, 0x0A91) || isCharInRange(c, 0x0A93, 0x0AA8) || isCharInRange(c, 0x0AAA, 0x0AB0)
        || isCharInRange(c, 0x0AB2, 0x0AB3) || isCharInRange(c, 0x0AB5, 0x0AB9) || c == 0x0ABD || c == 0x0AE0
        || isCharInRange(c, 0x0B05, 0x0B0C) || isCharInRange(c, 0x0B0F, 0x0B10) || isCharInRange(c, 0x0B13, 0x0B28)
        || isCharInRange(c, 0x0B2A, 0x0B30) || isCharInRange(c, 0x0B32, 0x0B33) || isCharInRange(c, 0x0B36, 0x0B39)
        || c == 0x0B3D || isCharInRange(c, 0x0B5C, 0x0B5D) || isCharInRange(c, 0x0B5F, 0x0B61)
        || isCharInRange(c, 0x0B85, 0x0B8A) || isCharInRange(c, 0x0B8E, 0x0B90) || isCharInRange(c, 0x0B92, 0x0B95)
        || isCharInRange(c, 0x0B99, 0x0B9A) || c == 0x0B9C || isCharInRange(c, 0x0B9E, 0x0B9F)
        || isCharInRange(c, 0x0BA3, 0x0BA4) || isCharInRange(c, 0x0BA8, 0x0BAA) || isCharInRange(c, 0x0BAE, 0x0BB5)
        || isCharInRange(c, 0x0BB7, 0x0BB9) || isCharInRange(c, 0x0C05, 0x0C0C) || isCharInRange(c, 0x0C0E, 0x0C10)
        || isCharInRange(c, 0x0C12, 0x0C28) || isCharInRange(c, 0x0C2A, 0x0C33) || isCharInRange(c, 0x0C35, 0x0C39)
        || isCharInRange(c, 0x0C60, 0x0C61) || isCharInRange(c, 0x0C85, 0x0C8C) || isCharInRange(c, 0x0C8E, 0x0C90)
        || isCharInRange(c, 0x0C92, 0x0CA8) || isCharInRange(c, 0x0CAA, 0x0CB3) || isCharInRange(c, 0x0CB5, 0x0CB9)
        || c == 0x0CDE || isCharInRange(c, 0x0CE0, 0x0CE1) || isCharInRange(c, 0x0D05, 0x0D0C)
        || isCharInRange(c, 0x0D0E, 0x0D10) || isCharInRange(c, 0x0D12, 0x0D28) || isCharInRange(c, 0x0D2A, 0x0D39)
        || isCharInRange(c, 0x0D60, 0x0D61) || isCharInRange(c, 0x0E01, 0x0E2E) || c == 0x0E30
        || isCharInRange(c, 0x0E32, 0x0E33) || isCharInRange(c, 0x0E40, 0x0E45) || isCharInRange(c, 0x0E81, 0x0E82)
        || c == 0x0E84 || isCharInRange(c, 0x0E87, 0x0E88) || c == 0x0E8A || c == 0x0E8D
        || isCharInRange(c, 0x0E94, 0x0E97) || isCharInRange(c, 0x0E99, 0x0E9F) || isCharInRange(c, 0x0EA1, 0x0EA3)
        || c == 0x0EA5 || c == 0x0EA7 || isCharInRange(c, 0x0EAA, 0x0EAB) || isCharInRange(c, 0x0EAD, 0x0EAE)
        || c == 0x0EB0 || isCharInRange(c, 0x0EB2, 0x0EB3) || c == 0x0EBD || isCharInRange(c, 0x0EC0, 0x0EC4)
        || isCharInRange(c, 0x0F40, 0x0F47) || isCharInRange(c, 0x0F49, 0x0F69) || isCharInRange(c, 0x10A0, 0x10C5)
        || isCharInRange(c, 0x10D0, 0x10F6) || c == 0x1100 || isCharInRange(c, 0x1102, 0x1103)
        || isCharInRange(c, 0x1105, 0x1107) || c == 0x1109 || isCharInRange(c, 0x110B, 0x110C)
        || isCharInRange(c, 0x110E, 0x1112) || c == 0x113C || c == 0x113E || c == 0x1140 || c == 0x114C
        || c == 0x114E || c == 0x1150 || isCharInRange(c, 0x1154, 0x1155) || c == 0x1159
        || isCharInRange(c, 0x115F, 0x1161) || c == 0x1163 || c == 0x1165 || c == 0x1167 || c == 0x1169
        || isCharInRange(c, 0x116D, 0x116E) || isCharInRange(c, 0x1172, 0x1173) || c == 0x1175 || c == 0x119E
        || c == 0x11A8 || c == 0x11AB || isCharInRange(c, 0x11AE, 0x11AF) || isCharInRange(c, 0x11B7, 0x11B8)
        || c == 0x11BA || isCharInRange(c, 0x11BC, 0x11C2) || c == 0x11EB || c == 0x11F0 || c == 0x11F9
        || isCharInRange(c, 0x1E00, 0x1E9B) || isCharInRange(c, 0x1EA0, 0x1EF9) || isCharInRange(c, 0x1F00, 0x1F15)
        || isCharInRange(c, 0x1F18, 0x1F1D) || isCharInRange(c, 0x1F20, 0x1F45) || isCharInRange(c, 0x1F48, 0x1F4D)
        || isCharInRange(c, 0x1F50, 0x1F57) || c == 0x1F59 || c == 0x1F5B || c == 0x1F5D
        || isCharInRange(c, 0x1F5F, 0x1F7D) || isCharInRange(c, 0x1F80, 0x1FB4) || isCharInRange(c, 0x1FB6, 0x1FBC)
        || c == 0x1FBE || isCharInRange(c, 0x1FC2, 0x1FC4) || isCharInRange(c, 0x1FC6, 0x1FCC)
        || isCharInRange(c, 0x1FD0, 0x1FD3) || isCharInRange(c, 0x1FD6, 0x1FDB) || isCharInRange(c, 0x1FE0, 0x1FEC)
        || isCharInRange(c, 0x1FF2, 0x1FF4) || isCharInRange(c, 0x1FF6, 0x1FFC) || c == 0x2126
        || isCharInRange(c, 0x212A, 0x212B) || c == 0x212E || isCharInRange(c, 0x2180, 0x2182)
        || isCharInRange(c, 0x3041, 0x3094) || isCharInRange(c, 0x30A1, 0x30FA) || isCharInRange(c, 0x3105, 0x312C)
        || isCharInRange(c, 0xAC00, 0xD7A3);
  }

  /**
   * Both ends are inclusive, so (c, 0x0041, 0x005A) matches both 0x0041 and 0x005A.
   */
  private static boolean isCharInRange(char c, int start, int end)
  {
    return c >= start && c <= end;
  }

  /**
   * Determines if the input character is a CombiningChar as defined in the XML
   * specification.
   * 
   * @param c
   *          the character to check
   * @return if the character is a CombiningChar
   */
  public static boolean isCombiningChar(char c)
  {
    return isCharInRange(c, 0x0300, 0x0345) || isCharInRange(c, 0x0360, 0x0361) || isCharInRange(c, 0x0483, 0x0486)
        || isCharInRange(c, 0x0591, 0x05A1) || isCharInRange(c, 0x05A3, 0x05B9) || isCharInRange(c, 0x05BB, 0x05BD)
        || c == 0x05BF || isCharInRange(c, 0x05C1, 0x05C2) || c == 0x05C4 || isCharInRange(c, 0x064B, 0x0652)
        || c == 0x0670 || isCharInRange(c, 0x06D6, 0x06E4) || isCharInRange(c, 0x06E7, 0x06E8)
        || isCharInRange(c, 0x06EA, 0x06ED) || isCharInRange(c, 0x0901, 0x0903) || c == 0x093C
        || isCharInRange(c, 0x093E, 0x094D) || isCharInRange(c, 0x0951, 0x0954) || isCharInRange(c, 0x0962, 0x0963)
        || isCharInRange(c, 0x0981, 0x0983) || c == 0x09BC || c == 0x09BE || c == 0x09BF
        || isCharInRange(c, 0x09C0, 0x09C4) || isCharInRange(c, 0x09C7, 0x09C8) || isCharInRange(c, 0x09CB, 0x09CD)
        || c == 0x09D7 || isCharInRange(c, 0x09E2, 0x09E3) || c == 0x0A02 || c == 0x0A3C || c == 0x0A3E
        || c == 0x0A3F || isCharInRange(c, 0x0A40, 0x0A42) || isCharInRange(c, 0x0A47, 0x0A48)
        || isCharInRange(c, 0x0A4B, 0x0A4D) || isCharInRange(c, 0x0A70, 0x0A71) || isCharInRange(c, 0x0A81, 0x0A83)
        || c == 0x0ABC || isCharInRange(c, 0x0ABE, 0x0AC5) || isCharInRange(c, 0x0AC7, 0x0AC9)
        || isCharInRange(c, 0x0ACB, 0x0ACD) || isCharInRange(c, 0x0B01, 0x0B03) || c == 0x0B3C
        || isCharInRange(c, 0x0B3E, 0x0B43) || isCharInRange(c, 0x0B47, 0x0B48) || isCharInRange(c, 0x0B4B, 0x0B4D)
        || isCharInRange(c, 0x0B56, 0x0B57) || isCharInRange(c, 0x0B82, 0x0B83) || isCharInRange(c, 0x0BBE, 0x0BC2)
        || isCharInRange(c, 0x0BC6, 0x0BC8) || isCharInRange(c, 0x0BCA, 0x0BCD) || c == 0x0BD7
        || isCharInRange(c, 0x0C01, 0x0C03) || isCharInRange(c, 0x0C3E, 0x0C44) || isCharInRange(c, 0x0C46, 0x0C48)
        || isCharInRange(c, 0x0C4A, 0x0C4D) || isCharInRange(c, 0x0C55, 0x0C56) || isCharInRange(c, 0x0C82, 0x0C83)
        || isCharInRange(c, 0x0CBE, 0x0CC4) || isCharInRange(c, 0x0CC6, 0x0CC8) || isCharInRange(c, 0x0CCA, 0x0CCD)
        || isCharInRange(c, 0x0CD5, 0x0CD6) || isCharInRange(c, 0x0D02, 0x0D03) || isCharInRange(c, 0x0D3E, 0x0D43)
        || isCharInRange(c, 0x0D46, 0x0D48) || isCharInRange(c, 0x0D4A, 0x0D4D) || c == 0x0D57 || c == 0x0E31
        || isCharInRange(c, 0x0E34, 0x0E3A) || isCharInRange(c, 0x0E47, 0x0E4E) || c == 0x0EB1
        || isCharInRange(c, 0x0EB4, 0x0EB9) || isCharInRange(c, 0x0EBB, 0x0EBC) || isCharInRange(c, 0x0EC8, 0x0ECD)
        || isCharInRange(c, 0x0F18, 0x0F19) || c == 0x0F35 || c == 0x0F37 || c == 0x0F39 || c == 0x0F3E
        || c == 0x0F3F || isCharInRange(c, 0x0F71, 0x0F84) || isCharInRange(c, 0x0F86, 0x0F8B)
        || isCharInRange(c, 0x0F90, 0x0F95) || c == 0x0F97 || isCharInRange(c, 0x0F99, 0x0FAD)
        || isCharInRange(c, 0x0FB1, 0x0FB7) || c == 0x0FB9 || isCharInRange(c, 0x20D0, 0x20DC) || c == 0x20E1
        || isCharInRange(c, 0x302A, 0x302F) || c == 0x3099 || c == 0x309A;
  }

  /**
   * Determines if the input character is a digit as defined in the XML specification.
   * 
   * @param c
   *          the character to check
   * @return if the character is a digit
   */
  public static boolean isDigit(char c)
  {
    return isCharInRange(c, 0x0030, 0x0039) || isCharInRange(c, 0x0660, 0x0669) || isCharInRange(c, 0x06F0, 0x06F9)
        || isCharInRange(c, 0x0966, 0x096F) || isCharInRange(c, 0x09E6, 0x09EF) || isCharInRange(c, 0x0A66, 0x0A6F)
        || isCharInRange(c, 0x0AE6, 0x0AEF) || isCharInRange(c, 0x0B66, 0x0B6F) || isCharInRange(c, 0x0BE7, 0x0BEF)
        || isCharInRange(c, 0x0C66, 0x0C6F) || isCharInRange(c, 0x0CE6, 0x0CEF) || isCharInRange(c, 0x0D66, 0x0D6F)
        || isCharInRange(c, 0x0E50, 0x0E59) || isCharInRange(c, 0x0ED0, 0x0ED9) || isCharInRange(c, 0x0F20, 0x0F29);
  }

  /**
   * Determines if the input character is an Extender as defined in the XML specification.
   * 
   * @param c
   *          the character to check
   * @return if the character is an Extender
   */
  public static boolean isExtender(char c)
  {
    return c == 0x00B7 || c == 0x02D0 || c == 0x02D1 || c == 0x0387 || c == 0x0640 || c == 0x0E46 || c == 0x0EC6
        || c == 0x3005 || isCharInRange(c, 0x3031, 0x3035) || isCharInRange(c, 0x309D, 0x309E)
        || isCharInRange(c, 0x30FC, 0x30FE);
  }

  /**
   * Determines if the input character is Ideographic as defined in the XML specification.
   * 
   * @param c
   *          the character to check
   * @return if the character is Ideographic
   */
  public static boolean isIdeographic(char c)
  {
    return isCharInRange(c, 0x4E00, 0x9FA5) || c == 0x3007 || isCharInRange(c, 0x3021, 0x3029);
  }

  /**
   * Determines if the input character is a Letter as defined in the XML specification.
   * 
   * @param c
   *          the character to check
   * @return if the character is a Letter
   */
  public static boolean isLetter(char c)
  {
    // '_' is not a Letter. Callers that accept it as the first NCName character check it
    // themselves.
    return isBaseChar(c) || isIdeographic(c);
  }

  /**
   * Determines if the input character is an NCNameChar as defined in the XML
   * namespaces specification.
   * 
   * @param c
   *          the character to check
   * @return if the character is an NCNameChar
   */
  public static boolean isNCNameChar(char c)
  {
    return isBaseChar(c) || isDigit(c) || c == '.' || c == '-' || c == '_' || isIdeographic(c) || isCombiningChar(c)
        || isExtender(c);
  }

  /**
   * Determines if the string is a valid NCName as defined in the XML namespaces
   * specification.
   * 
   * @param name
   *          the string to check
   * @return if the string is a valid NCName
   */
  public static boolean isValidNCName(String name)
  {
    // A null name throws NullPointerException. An empty name is not a valid NCName.
    int nameLength = name.length();
    if (nameLength == 0)
    {
      return false;
    }

    // Check the first character of name
    char c = name.charAt(0);
    // These are the same rules convertToValidNCName applies, so its result passes here whenever
    // the replacement character is '_' or a Letter.
    if (! (c == '_' || isLetter(c)))
    {
      return false;
    }

    // Now check the remaining characters
    for (int i = 1; i < nameLength; i++)
    {
      c = name.charAt(i);
      if (! isNCNameChar(c))
      {
        return false;
      }
    }

    return true;
  }
  
  /**
   * Convert the given document to string format.
   * 
   * @param document
   *          the document to convert
   * @return the converted document
   */
  public static String marshallDocument(Document document)
  {
    LOGGER.entering(CLASSNAME, "marshallDocument", document);
    ByteArrayOutputStream bstream = new ByteArrayOutputStream();
    String documentString = null;
    try
    {
      // The whole document is written, without an XML declaration, unlike documentToStr, which
      // writes the root element with one.
      write(document, false, bstream);
      // Decoded as UTF-8, the transformer's default output encoding for XML.
      documentString = bstream.toString("UTF-8");
    }
    catch (XMLException x)
    {
      ;
    }
    catch (UnsupportedEncodingException e)
    {
      ;
    }
    LOGGER.exiting(CLASSNAME, "marshallDocument", documentString);
    // Null when writing or decoding fails. The failure is neither logged nor thrown.
    return documentString;
  }

  /**
   * Parses the specified element and returns a fully qualified qname.
   * 
   * @param element
   *          the element to convert
   * @return the converted element
   */
  public static QName parseElement(Element element)
  {
    // The prefix is carried only when the element has one. Without namespace awareness
    // getLocalName() may be null.
    return null == element.getPrefix() ? new QName(element.getNamespaceURI(), element.getLocalName())
        : new QName(element.getNamespaceURI(), element.getLocalName(), element.getPrefix());
  }

  /**
   * Parses the contents of the specified input stream into a document. Parse
   * failures are logged and result in null.
   * 
   * @param in
   *          the input stream to parse
   * @return the created document
   */
  private static Document parseXMLDoc(InputStream in)
  {
    init(null);
    Document doc = null;

    try
    {
      DocumentBuilder db = dbf.newDocumentBuilder();
      // The builder's default error handling applies. Fatal errors still throw SAXException, which
      // is logged below and leads to null.
      db.setErrorHandler(null); // ignore errors, be silent
      InputSource source = new InputSource(in);
      // The stream is not closed here and stays the caller's to close.
      doc = db.parse(source);
    }
    catch (ParserConfigurationException e)
    {
      CommonMessageLogger.severeParsingXMLFailure(e);
    }
    catch (SAXException e)
    {
      CommonMessageLogger.severeParsingXMLFailure(e);
    }
    catch (IOException e)
    {
      CommonMessageLogger.severeParsingXMLFailure(e);
    }

    return doc;
  }

  /**
   * Parses the contents of the specified url into a document. The stream opened
   * on the url is closed by the routine so caller should not perform that.
   * 
   * @param url
   *          the url to parse
   * @return the created document
   */
  private static Document parseXMLDoc(URL url)
  {
    init(null);
    Document doc = null;
    InputStream in = null;
    try
    {
      DocumentBuilder db = dbf.newDocumentBuilder();
      db.setErrorHandler(null); // ignore errors, be silent
      LOGGER.finest("Parsing " + url.toString());
      in = url.openStream();
      InputSource source = new InputSource(in);
      doc = db.parse(source);
      LOGGER.finest("The input file <" + url.toString() + "> parsed without errors");
    }
    catch (ParserConfigurationException e)
    {
      CommonMessageLogger.severeParsingXMLURLFailure("when creating new DocumentBuilder, got ParserConfigurationException",
          url.toString(), e);
    }
    catch (IOException e)
    {
      CommonMessageLogger.severeParsingXMLURLFailure("when creating InputSource or parse, got IOExcpeiton", url.toString(),
          e);
    }
    catch (SAXException e)
    {
      CommonMessageLogger.severeParsingXMLURLFailure("when parse, got SAXException", url.toString(), e);
    }
    finally
    {
      try
      {
        if (in != null)
          in.close();
      }
      catch (IOException ioe)
      {
        CommonMessageLogger.severeStreamFailure(ioe);
      }
    }
    // Null on any configuration, I/O or parse failure; the cause is logged but not thrown.
    return doc;
  }

  /**
   * Parses the specified input stream and returns a document.
   * 
   * @param in
   *          the input stream to parse
   * @return the parsed document
   */
  public static Document parseXMLDocument(InputStream in)
  {
    return parseXMLDoc(in);
  }

  /**
   * Parses the specified file name and returns a document.
   * 
   * @param url
   *          the file name or url to parse
   * @return the parsed document
   */
  public static Document parseXMLDocument(String url)
  {
    // createURL accepts both real URLs and plain file paths.
    return parseXMLDoc(createURL(url));
  }

  /**
   * Parses the url and returns a document.
   * 
   * @param url
   *          the url to parse
   * @return the parsed document
   */
  public static Document parseXMLDocument(URL url)
  {
    return parseXMLDoc(url);
  }

  /**
   * Removes namespace declarations from an attribute map: every key in the xmlns namespace, and
   * any key whose local part is "xmlns" in any case and whose value equals its own namespace URI.
   */
  public static void removeNamespaceAttributes(Map<QName, String> attributes)
  {
    // Keys are collected first and removed afterwards, because removing during iteration over
    // entrySet would fail with ConcurrentModificationException on most maps.
    List<QName> qNamesToRemove = new ArrayList<QName>(attributes.size());

    for (Entry<QName, String> entry : attributes.entrySet())
    {
      // getNamespaceURI() on a QName is never null, since QName stores a missing namespace as the
      // empty string.
      if (entry.getKey().getNamespaceURI().equals(XMLConstants.XMLNS_ATTRIBUTE_NS_URI)
          || (entry.getKey().getLocalPart().equalsIgnoreCase(XMLNS_KEYWORD) && null != entry.getValue() && entry
              .getKey().getNamespaceURI().equals(entry.getValue())))
        qNamesToRemove.add(entry.getKey());
    }
    for (QName qName : qNamesToRemove)
    {
      attributes.remove(qName);
    }
  }
  
  /**
   * Adds a namespace to the given element, but only when the element does not
   * already carry the attribute.
   * 
   * @param element
   * @param nsQname
   */
  public static void setElementNS(Element element, QName nsQname)
  {
    // make sure that we truly need to add this to the document.
    if (!element.hasAttributeNS(nsQname.getNamespaceURI(), nsQname.getLocalPart()))
    {
      LOGGER.log(Level.FINE, "Adding namespace \"" + nsQname.getPrefix() + ":" + nsQname.getNamespaceURI()
          + "\" to element \"" + element.getLocalName() + "\" with prefix \"" + element.getPrefix() + "\"");
      addNamespace(element, nsQname, null);
    }
  }
  
  /**
   * Adds some text to the specified element.
   * 
   * @param elem
   *          the element to which the text node will be appended
   * @param text
   *          the data to add
   */
  public static void setText(Element elem, String text)
  {
    Document doc = elem.getOwnerDocument();
    // A new text node is always appended, so text already on the element is kept and the new text
    // follows it.
    Node textNode = doc.createTextNode(text);
    elem.appendChild(textNode);
  }

  /**
   * Parses the given string into a document object.
   * 
   * @param documentString
   *          the string to parse
   * @return the parsed document
   */
  public static Document unmarshallDocument(String documentString)
  {
    // The document is always written to the entering/exiting trace.
    return unmarshallDocument(documentString, true);
  }

  /**
   * Parses the given string into a document object.
   * 
   * @param documentString
   *          the string to parse
   * @param logDocument
   *          flag indicating if the document should be logged
   * @return the parsed document
   */
  public static Document unmarshallDocument(String documentString, boolean logDocument)
  {
    // With logDocument false, the document text is kept out of the FINER entering/exiting trace.
    if (logDocument)
    {
      LOGGER.entering(CLASSNAME, "unmarshallDocument", documentString);
    }
    InputSource inputSource = new InputSource(new StringReader(documentString));
    Document document = null;
    try
    {
      // The XDK builder is preferred. A parse failure has already been logged by
      // getDocFromInputSource, so here it just yields null.
      document = getDocFromInputSource(inputSource, true);
    }
    catch (PolicyParseFailedException e)
    {
    }
    if (logDocument)
      LOGGER.exiting(CLASSNAME, "unmarshallDocument", document);
    return document;
  }

  /**
   * Dump the specified Node to the given stream, optionally indicating that the XML
   * declaration should be in the stream.
   * 
   * @param element
   *          the Node to write
   * @param xmlDeclRequired
   *          a boolean value indicating if the XML declaration should be
   *          included
   * @param out
   *          the OutputStream to use
   * @throws XMLException
   */
  public static void write(Node element, boolean xmlDeclRequired, OutputStream out)
    throws XMLException
  {
    Transformer serializer = null;

    try
    {
      // The transformer is chosen to match the node's DOM implementation, XDK or standard.
      serializer = getTransformer(element);
    }
    catch (CommonUtilException cue)
    {
      CommonMessageLogger.severeCreatingXMLFailure(cue);
      throw new XMLException("WSM-09011", cue);
    }

    // Setup indenting to "pretty print"
    serializer.setOutputProperty(OutputKeys.INDENT, "yes");
    if (xmlDeclRequired)
      serializer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");
    else
      serializer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");

    // Create a DOMSource for the root element
    DOMSource domSrc = new DOMSource(element);

    // Output to the stream
    StreamResult sr = new StreamResult(out);
    try
    {
      LOGGER.finest("Trying to use Transformer="+ serializer.getClass().getName() + " factoried from=" + "somefactory" + " to transform element=" + element.getClass().getName());
      serializer.transform(domSrc, sr);
    }
    catch (TransformerException e)
    {
      CommonMessageLogger.severeCreatingXMLFailure(e);
      e.printStackTrace();
      throw new XMLException("WSM-09011", e);
    }
    catch (Exception e)
    {
      CommonMessageLogger.severeCreatingXMLFailure(e);
      e.printStackTrace();
      throw new XMLException("WSM-09011", e);
    }
  }

  /**
   * Write the specified Node to the given writer, optionally indicating that the
   * XML declaration should be in the stream.
   * 
   * @param element
   *          the Node to write
   * @param xmlDeclRequired
   *          a boolean value indicating if the XML declaration should be
   *          included
   * @param pw
   *          the Writer to use
   * @throws XMLException
   */
  public static void write(Node element, boolean xmlDeclRequired, Writer pw) throws XMLException
  {
    Transformer serializer = null;

    try
    {
      serializer = getTransformer(element);
    }
    catch (CommonUtilException cue)
    {
      CommonMessageLogger.severeCreatingXMLFailure(cue);
      throw new XMLException("WSM-09011", cue);
    }

    // Same settings as the OutputStream form; the Writer decides the character encoding, and it is
    // left open.
    serializer.setOutputProperty(OutputKeys.INDENT, "yes");
    if (xmlDeclRequired)
      serializer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");
    else
      serializer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");

    // Create a DOMSource for the root element
    DOMSource domSrc = new DOMSource(element);

    // Output to the stream
    StreamResult sr = new StreamResult(pw);
    try
    {
      LOGGER.finest("Trying to use Transformer="+ serializer.getClass().getName() + " factoried from=" + "some factory" + " to transform element=" + element.getClass().getName());
      serializer.transform(domSrc, sr);
    }
    catch (TransformerException e)
    {
      CommonMessageLogger.severeCreatingXMLFailure(e);
      throw new XMLException("WSM-09011", e);
    }
    catch (Exception e)
    {
      CommonMessageLogger.severeCreatingXMLFailure(e);
      throw new XMLException("WSM-09011", e);
    }
  }

  /**
   * Convert a specified Element into a String and return it.
   * 
   * @param elem
   *          the element to convert
   * @return the converted element
   */
  public static String xmlElemToStr(Element elem)
  {
    ByteArrayOutputStream bstream = new ByteArrayOutputStream();
    String str = null;
    try
    {
      write(elem,false, bstream);
      // Decoded as UTF-8 to match the transformer's default output encoding. Returns null on any
      // failure.
      str = bstream.toString("UTF-8");
    }
    catch (Exception e)
    {
      LOGGER.log(Level.FINE, "xmlElemToStr(), got Exception in XMLUtils.write()");
      e.printStackTrace();
    }
    return str;
  }

  /**
   * Convert a specified Node into a String and return it.
   * 
   * @param nd
   *          the node to convert
   * @return the converted Node
   */
  public static String xmlNodeToStr(Node nd)
  {
    ByteArrayOutputStream bstream = new ByteArrayOutputStream();
    String str = null;
    try
    {
      write(nd,false, bstream);
      // Same as xmlElemToStr but for any node type. A failure is logged at FINE without a stack
      // trace and returns null.
      str =bstream.toString("UTF-8");
    }
    catch (Exception e)
    {
      LOGGER.log(Level.FINE, "xmlElemToStr(), got Exception in XMLUtils.write()");
    }
    return str;
  }

}
