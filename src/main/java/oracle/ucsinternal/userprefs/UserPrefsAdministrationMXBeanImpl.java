/*
 * Runs at deployment as a singleton that publishes itself as a JMX MXBean under a fixed object
 * name, withdraws that registration at shutdown, and offers bulk import and export of user
 * preference data as XML. Upload turns the action string into an Action, then parses the bytes
 * with a validating SAX parser whose handler feeds a provisioning helper set to that action.
 * Download writes one declaration and an opening root element, then one serialized user element
 * per user with its attributes, device addresses and per-profile filter sets, then the closing
 * tag. It can also delete each item once it has been copied out. The XML factories are static and
 * shared by all calls.
 */
package oracle.ucsinternal.userprefs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Singleton;
import javax.ejb.Startup;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.as.jmx.framework.PortableMBeanFactory;
import oracle.ucs.userprefs.DeviceAddress;
import oracle.ucs.userprefs.FilterSet;
import oracle.ucs.userprefs.MediaType;
import oracle.ucs.userprefs.UserPrefsException;
import oracle.ucs.userprefs.UserPrefsProvisioningServiceLocal;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;
import oracle.ucsinternal.userprefs.persistence.DeviceAddressImpl;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Startup makes the container create the bean, and so run init, at deployment; with transaction
 * attribute NEVER the container rejects calls made inside a caller's transaction.
 */
@Singleton(name="UserPrefsAdministrationMXBeanImpl", mappedName="ejb/ucs/UserPrefsAdministrationMXBeanImpl")
@Startup
@Local({UserPrefsAdministrationMXBean.class})
@TransactionAttribute(TransactionAttributeType.NEVER)
public class UserPrefsAdministrationMXBeanImpl
  implements UserPrefsAdministrationMXBean
{
  private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(UserPrefsAdministrationMXBeanImpl.class);
  // Shared by every download; init turns on validation here, which affects every DocumentBuilder
  // created afterwards.
  private static final DocumentBuilderFactory sDbf = DocumentBuilderFactory.newInstance();
  private static final TransformerFactory sTransformerFactory = TransformerFactory.newInstance();

  @EJB
  private UserPrefsProvisioningServiceLocal mService;

  // A container reference to this bean's own local view; the MBean is built around it rather than
  // around this, so JMX calls pass through the container.
  @EJB
  private UserPrefsAdministrationMXBean mBean;

  @PostConstruct
  public void init()
  {
    sDbf.setValidating(true);

    sLogger.finer(new Object[] { "register mbean with name oracle.ucs.messaging:type=SDPMessagingRuntime,name=UserPrefsAdministration" });
    try
    {
      PortableMBeanFactory mbeanFactory = new PortableMBeanFactory();
      // If the name is already registered, only a fine-level message is logged; any other failure
      // is logged as an error and startup continues with no MBean.
      mbeanFactory.getMBeanServer().registerMBean(mbeanFactory.createMBean(this.mBean, UserPrefsAdministrationMXBean.class), new ObjectName("oracle.ucs.messaging:type=SDPMessagingRuntime,name=UserPrefsAdministration"));
    }
    catch (InstanceAlreadyExistsException e)
    {
      sLogger.fine(new Object[] { getClass().getSimpleName() + " already exists" });
    }
    catch (Exception e)
    {
      sLogger.log(CoreLogMessages.SDP_25403_ERROR, e);
    }
  }

  @PreDestroy
  public void destroy()
  {
    try
    {
      MBeanServer server = new PortableMBeanFactory().getMBeanServer();
      ObjectName name = new ObjectName("oracle.ucs.messaging:type=SDPMessagingRuntime,name=UserPrefsAdministration");
      // Checking first avoids an exception when init never registered the name;
      // InstanceNotFoundException still covers the name vanishing before the unregister call.
      if (server.isRegistered(name))
        server.unregisterMBean(name);
    }
    catch (InstanceNotFoundException e)
    {
      sLogger.fine(new Object[] { getClass().getSimpleName() + " is not currently registered" });
    }
    catch (Exception e)
    {
      sLogger.log(CoreLogMessages.SDP_25404_ERROR, e);
    }
  }

  // The string must match an Action constant name exactly; valueOf runs before the other
  // overload's try block, so an unknown name surfaces as IllegalArgumentException and a null one
  // as NullPointerException, not as UserPrefsException.
  public void uploadUcsData(byte[] bytes, String action)
    throws UserPrefsException
  {
    uploadUcsData(bytes, Action.valueOf(action));
  }

  public void uploadUcsData(byte[] bytes, Action action)
    throws UserPrefsException
  {
    try
    {
      long start = System.nanoTime();
      sLogger.fine(new Object[] { "upload data length=" + bytes.length + " action=" + action });
      ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
      // The handler receives the SAX events and hands their content to this helper, which was
      // given the provisioning service and the chosen action.
      UcsProvisionUser ufb = new UcsProvisionUser(this.mService);
      ufb.setAction(action);
      UcsUploadHandler oh = new UcsUploadHandler(ufb);
      SAXParserFactory sp = SAXParserFactory.newInstance();
      sp.setNamespaceAware(true);
      sp.setValidating(true);
      sp.setFeature("http://xml.org/sax/features/validation", true);
      // external entities and external DTDs in uploaded data are not resolved
      sp.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
      sp.setFeature("http://xml.org/sax/features/external-general-entities", false);
      sp.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      SAXParser saxParser = sp.newSAXParser();
      saxParser.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
      saxParser.parse(bais, oh);

      long end = System.nanoTime();
      // Nanoseconds are truncated to whole seconds for the log, so an upload of 1.9 seconds logs 1
      // and anything under a second logs 0.
      long elapsed = end - start;

      sLogger.fine(new Object[] { "upload done, execution time(secs): " + TimeUnit.NANOSECONDS.toSeconds(elapsed) });
    }
    catch (Exception e)
    {
      // Every failure, including a parse error partway through, is logged and wrapped; changes the
      // handler applied before the failure are not undone by this method.
      sLogger.log(CoreLogMessages.SDP_25001_ERROR, e);
      throw new UserPrefsException(e);
    }
  }

  public byte[] downloadUcsData(String encoding, boolean delete, List<String> users, List<String> profiles)
    throws UserPrefsException
  {
    try
    {
      long start = System.nanoTime();
      // The count is only computed when fine logging is enabled, because with no user list it
      // loads every user GUID just for this message, and printXML loads them again.
      if (sLogger.isFineLoggable())
      {
        int nrOfUserGUIDs = 0;
        if ((users == null) || (users.isEmpty()))
          nrOfUserGUIDs = getAllUserGUIDs().size();
        else
          nrOfUserGUIDs = users.size();
        sLogger.fine(new Object[] { "download data: encoding=" + encoding + " delete=" + delete + " nrOfUserGUIDs to process=" + nrOfUserGUIDs });
      }

      // A null or empty encoding becomes UTF-8; the same value then drives the writer, the XML
      // declaration and each transformer, so the declared and actual encodings match.
      if (StringUtil.isEmpty(encoding)) {
        encoding = "UTF-8";
      }
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      OutputStreamWriter osw = new OutputStreamWriter(baos, encoding);
      PrintWriter pw = new PrintWriter(osw);

      DocumentBuilder db = sDbf.newDocumentBuilder();

      printXMLHeader(pw, encoding);
      printXML(pw, users, profiles, db, delete, encoding);
      printXMLFooter(pw);

      // The writer buffers encoded characters, so the byte array is complete only after flush and
      // close.
      pw.flush();
      pw.close();

      byte[] ba = baos.toByteArray();

      long end = System.nanoTime();
      long elapsed = end - start;

      sLogger.fine(new Object[] { "return byte[] length = " + ba.length + " execution time(secs): " + TimeUnit.NANOSECONDS.toSeconds(elapsed) });

      return ba;
    }
    catch (Exception e)
    {
      sLogger.log(CoreLogMessages.SDP_25001_ERROR, e);
      throw new UserPrefsException(e);
    }
  }

  // Only this header carries an XML declaration; per-user fragments are serialized without one, so
  // the joined output is one document under a single root element.
  private void printXMLHeader(PrintWriter pw, String encoding)
  {
    pw.print("<?xml version='1.0' encoding='");
    pw.print(encoding);
    pw.println("' ?>");
    pw.print("\n<userprefs:users");
    pw.print(" xmlns:userprefs=\"http://xmlns.oracle.com/ucs/userprefs/v1\" >");
  }

  private void printXMLFooter(PrintWriter pw)
  {
    pw.print("</");
    pw.print("userprefs:users");
    pw.println(">");
    pw.println();
  }

  // A null or empty user list means every user from getAllUserGUIDs; users are built and printed
  // one at a time, each in its own DOM document.
  private void printXML(PrintWriter pw, List<String> users, List<String> profiles, DocumentBuilder db, boolean delete, String encoding)
    throws UserPrefsException, RemoteException, TransformerException
  {
    sLogger.entering();
    Iterator<String> userGUIDs;
    if ((users == null) || (users.isEmpty()))
      userGUIDs = getAllUserGUIDs().iterator();
    else
      userGUIDs = users.iterator();
    while (userGUIDs.hasNext())
      printUserXML(pw, userGUIDs.next(), profiles, db, delete, encoding);
  }

  private void printUserXML(PrintWriter pw, String userGUID, List<String> profiles, DocumentBuilder db, boolean delete, String encoding)
    throws TransformerException, UserPrefsException, RemoteException
  {
    Document doc = db.newDocument();
    Element root = doc.createElement("user");
    doc.appendChild(root);
    root.setAttribute("guid", userGUID);

    addAttributes(doc, root, userGUID, delete);

    Element devices = doc.createElement("devices");
    root.appendChild(devices);
    // The raw cast only adapts the generic type; each address is then cast to DeviceAddressImpl
    // for toXML, so any other implementation raises ClassCastException and aborts the download.
    for (DeviceAddress deviceAddress : (Set<DeviceAddress>) (Set) this.mService.getDeviceAddresses(userGUID))
    {
      DeviceAddressImpl deviceAddressImpl = (DeviceAddressImpl)deviceAddress;
      devices.appendChild(deviceAddressImpl.toXML(doc));
      // Deletion follows toXML and appendChild, so the exported element is taken before the
      // address is removed.
      if (delete) {
        this.mService.delete(deviceAddressImpl);
      }
    }

    // Reassigns only the local parameter: when no profile list is given, all profile ids are
    // fetched again for each user.
    if ((profiles == null) || (profiles.isEmpty()))
      profiles = this.mService.getAllProfileIds();
    for (String profileId : profiles)
    {
      // Each profile is checked for a messaging and a voice-call filter set; a null result means
      // nothing is written or deleted for that media type.
      FilterSet messaging = this.mService.getFilterSet(userGUID, profileId, MediaType.MESSAGING);
      if (messaging != null)
      {
        root.appendChild(messaging.toXML(doc));
        if (delete) {
          this.mService.delete(messaging);
        }
      }

      FilterSet voicecall = this.mService.getFilterSet(userGUID, profileId, MediaType.VOICE_CALL);
      if (voicecall != null)
      {
        root.appendChild(voicecall.toXML(doc));
        if (delete) {
          this.mService.delete(voicecall);
        }
      }
    }

    pw.println(getNodeAsString(root, encoding));
  }

  private Set<String> getAllUserGUIDs() throws UserPrefsException
  {
    return this.mService.getDeviceAddresses().keySet();
  }

  private void addAttributes(Document doc, Element root, String userGUID, boolean delete)
  {
    Element attributes = doc.createElement("attributes");
    root.appendChild(attributes);
    Map deviceAttributesMap = this.mService.getUserAttributes(userGUID);
    // Each entry becomes an attribute element with name and value; with delete set, the attribute
    // is removed right after its element is added.
    for (String key : (Set<String>) deviceAttributesMap.keySet())
    {
      String value = (String)deviceAttributesMap.get(key);
      Element attribute = doc.createElement("attribute");
      attribute.setAttribute("name", key);
      attribute.setAttribute("value", value);
      attributes.appendChild(attribute);
      if (delete) {
        this.mService.removeUserAttribute(userGUID, key);
      }
    }
  }

  // A new Transformer per call from the shared factory; output is indented, in the given encoding,
  // and without a declaration.
  private String getNodeAsString(Node node, String encoding) throws TransformerException {
    Transformer t = sTransformerFactory.newTransformer();
    t.setOutputProperty("encoding", encoding);
    t.setOutputProperty("method", "xml");
    t.setOutputProperty("omit-xml-declaration", "yes");
    t.setOutputProperty("indent", "yes");

    StringWriter sw = new StringWriter();
    StreamResult sr = new StreamResult(sw);
    DOMSource source = new DOMSource(node);
    t.transform(source, sr);
    StringBuffer sb = sw.getBuffer();
    return sb.toString();
  }
}
