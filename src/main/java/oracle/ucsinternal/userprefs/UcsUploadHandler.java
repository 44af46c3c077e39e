/*
 * Rebuilds a namespaced XML upload of user preferences as a DOM tree while a SAX parser streams
 * it, and passes the tree to provisioning once per user. A users element starts a fresh document,
 * element stack and root. Each later element is copied with its attributes under the element on
 * top of the stack, and character data is buffered per element and turned into text nodes. When a
 * user element ends, the document holding the root and that one user goes to the UcsProvisionUser
 * given to the constructor. An instance keeps state between callbacks, so it serves one parse at a
 * time.
 */
package oracle.ucsinternal.userprefs;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Stack;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.ucs.userprefs.UserPrefsException;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class UcsUploadHandler
  extends DefaultHandler
{
  private static final Logger<CoreLogMessages> logger = LogFactory.getLogger(UcsUploadHandler.class);
  
  /**
   * Levels returned by getLevel for the two structural elements; any other local name maps to -1.
   * Both are non-final statics shared by every instance.
   */
  static int USERS_LEVEL = 0;
  static int USER_LEVEL = 1;
  /**
   * Open elements with the innermost on top; the users root is pushed too, so every startElement
   * is matched by one pop in endElement.
   */
  private Stack mElemStack;
  /**
   * Replaced at each users start by initUserDocument; every element of the current upload is
   * created in and attached to this document.
   */
  private org.w3c.dom.Document mUserDoc = null;
  private Element mRootElement = null;
  private UcsProvisionUser mProvisionUser;
  private Element mOldUser = null;
  boolean mProvisiongStatus = false;
  

  /**
   * Pairs an open DOM element with the text gathered for it since it started or since its last
   * child started.
   */
  private class StackEntry
  {
    private Element element;
    private StringWriter valueBuffer;
    /**
     * Becomes false when characters delivers any data, even whitespace, and that data then becomes
     * a text node.
     */
    private boolean bufferEmpty;
      
    public StackEntry(Element element, StringWriter buffer)  {
      this.element = element;
      this.valueBuffer = buffer;
      this.bufferEmpty = true;
    }
    
    public Element getElement() {
      return this.element;
    }
    public StringWriter getValueBuffer() {
      return this.valueBuffer;
    }
    public void setElement(Element elem) {
      this.element = elem;
    }
    public void setValueBuffer(StringWriter buffer) {
      this.valueBuffer = buffer;
    }
    public void setBufferNotEmpty() {
      this.bufferEmpty = false;
    }
    public boolean isBufferEmpty() {
      return this.bufferEmpty;
    }
  }
  
  public UcsUploadHandler(UcsProvisionUser provisionUser)  {
    this.mProvisionUser = provisionUser;
  }
  
  /**
   * Compares the local name only, so for example "user" in any namespace gives USER_LEVEL; the
   * namespace is checked only on the users element.
   */
  private int getLevel(String localName)
  {
    if (localName.equals("users")) {
      return USERS_LEVEL;
    }
    if (localName.equals("user")) {
      return USER_LEVEL;
    }
    return -1;
  }
  

  public void startElement(String uri, String localName, String qName, Attributes attributes)
    throws SAXException
  {
    Element currentElement;
    if (logger.isFinerLoggable()) {
      logger.finer(new Object[] { " uri = " + uri + " localName = " + localName + " qName = " + qName });
    }
    // Any namespace other than the v1 URI stops the parse with a SAXException before any document
    // is built.
    if (getLevel(localName) == USERS_LEVEL) {
      if (!"http://xmlns.oracle.com/ucs/userprefs/v1".equals(uri)) {
        String errMsg = "Unsupported namespace found: " + uri;
        
        throw new SAXException(errMsg);
      }
      try {
        initUserDocument();
      } catch (ParserConfigurationException pce) {
        throw new SAXException(pce);
      }
      // The root is attached directly to the document rather than to a stack parent, and this
      // branch copies none of its attributes.
      currentElement = this.mUserDoc.createElementNS(uri, localName);
      this.mRootElement = currentElement;
      this.mUserDoc.appendChild(this.mRootElement);
    } else {
      currentElement = this.mUserDoc.createElementNS(uri, localName);
      if (getLevel(localName) == USER_LEVEL) {
        // Before a new user element is attached, the previous one is removed from the root. Each
        // document handed to provisioning therefore holds the users root with exactly one user.
        // The marker is reset only when a users element starts, and it belongs to this instance.
        if (this.mOldUser != null) {
          this.mRootElement.removeChild(this.mOldUser);
        }
        this.mOldUser = currentElement;
      }
      

      // Expects a users element to have started already, because that start created mUserDoc and
      // pushed the root; the peeked entry is the direct parent.
      StackEntry parentStackEntry = (StackEntry)this.mElemStack.peek();
      Element parentElement = parentStackEntry.getElement();
      StringWriter parentBuffer = parentStackEntry.getValueBuffer();
      

      for (int i = 0; i < attributes.getLength(); i++) { String attrURI = attributes.getURI(i);
        String attrQName = attributes.getQName(i);
        
        // An attribute whose qualified name is exactly "xml" or "xmlns" is given the reserved XML
        // or XMLNS namespace URI, because DOM setAttributeNS rejects the qualified name "xmlns"
        // with any other namespace; other attributes keep the URI the parser reports.
        if ("xml".equals(attrQName)) {
          attrURI = "http://www.w3.org/XML/1998/namespace";
        } else if ("xmlns".equals(attrQName))
          attrURI = "http://www.w3.org/2000/xmlns/";
        currentElement.setAttributeNS(attrURI, attrQName, attributes.getValue(i));
      }
      

      // Keeps mixed content in order: for <a>x<b/>y</a>, "x" is flushed into a text node before b
      // is appended, and "y" is added when a ends.
      if (!parentStackEntry.isBufferEmpty())
      {
        String parentValue = parentBuffer.toString();
        parentStackEntry.setValueBuffer(new StringWriter());
        
        Text parentText = this.mUserDoc.createTextNode(parentValue);
        parentElement.appendChild(parentText);
      }
      

      parentElement.appendChild(currentElement);
    }
    // Both branches push, so each started element gets exactly one stack entry.
    StackEntry currentStackEntry = new StackEntry(currentElement, new StringWriter());
    this.mElemStack.push(currentStackEntry);
  }
  
  public void endElement(String uri, String localName, String qName)
    throws SAXException
  {
    StackEntry currentStackEntry = (StackEntry)this.mElemStack.pop();
    Element currentElement = currentStackEntry.getElement();
    StringWriter currectValueBuffer = currentStackEntry.getValueBuffer();
    String currentElementName = currentElement.getTagName();
    

    // The tag name comes from createElementNS with the unprefixed local name, so it equals
    // localName whenever the stack matches the parser; a mismatch aborts with an unchecked
    // exception.
    if (!currentElementName.equals(localName))
    {
      logger.log(CoreLogMessages.SDP_25311_ERROR, new Object[] { currentElementName, localName });
      
      throw new RuntimeException("The document cannot be uploaded. Parser and stack are out of sync. Tag name: " + currentElementName + " Local name: " + localName);
    }
    

    // Adds text seen after the last child, or the whole text of a leaf element.
    if (!currentStackEntry.isBufferEmpty()) {
      currectValueBuffer.flush();
      String elementValue = currectValueBuffer.toString();
      Text text = this.mUserDoc.createTextNode(elementValue);
      currentElement.appendChild(text);
      try {
        // Closing a StringWriter has no effect, so the string already taken stays valid.
        currectValueBuffer.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    

    // Provisioning happens at the end of each user, so users earlier in the stream have already
    // been passed on when a later one fails; the failure becomes a SAXException that ends the
    // parse.
    if (getLevel(localName) == USER_LEVEL) {
      try {
        processUser(this.mUserDoc);
      } catch (UserPrefsException e) {
        logger.log(CoreLogMessages.SDP_25312_ERROR, e);
        SAXException saxException = new SAXException(e);
        throw saxException;
      }
    }
  }
  
  public void characters(char[] data, int start, int length)
    throws SAXException
  {
    // One run of text may arrive in several calls; each chunk is appended to the innermost open
    // element's buffer.
    StackEntry currentStackEntry = (StackEntry)this.mElemStack.peek();
    StringWriter valueBuffer = currentStackEntry.getValueBuffer();
    valueBuffer.write(data, start, length);
    currentStackEntry.setBufferNotEmpty();
  }
  
  private void processUser(org.w3c.dom.Document userDoc)
    throws UserPrefsException
  {
    logger.entering();
    
    this.mProvisionUser.provision(userDoc);
    logger.exiting();
  }
  
  /**
   * Serializes the current document element to standard output between separator lines; a
   * transformation failure is only printed.
   */
  void print(org.w3c.dom.Document userDoc) {
    System.out.println("--------------------------");
    Element ele = userDoc.getDocumentElement();
    try {
      System.out.println(xmlToString(ele));
    } catch (TransformerException e) {
      e.printStackTrace();
    }
    System.out.println("--------------------------");
  }
  
  private String xmlToString(Node node) throws TransformerException {
    // A Transformer with no stylesheet copies the node unchanged into the string.
    Transformer transformer = TransformerFactory.newInstance().newTransformer();
    StringWriter buff = new StringWriter();
    transformer.transform(new DOMSource(node), new StreamResult(buff));
    return buff.getBuffer().toString();
  }
  
  /**
   * Resets every per-upload field so a second users element starts with no old user, an empty
   * stack and a new document.
   */
  private void initUserDocument() throws ParserConfigurationException {
    this.mOldUser = null;
    this.mElemStack = new Stack();
    DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
    
    if (dbFactory == null) {
      throw new ParserConfigurationException("XML DocumentBuilderFactory object is null");
    }
    
    // No document is parsed through this builder here; it only creates the empty document, so the
    // validating flag has no effect on it.
    dbFactory.setValidating(true);
    DocumentBuilder dbBuilder = dbFactory.newDocumentBuilder();
    this.mUserDoc = dbBuilder.newDocument();
  }
}
