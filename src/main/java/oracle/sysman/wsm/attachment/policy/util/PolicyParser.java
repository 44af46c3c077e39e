/*
 * Turns policy XML into model objects by two routes. In the deserializer route, InputStream and
 * Reader overloads build a DOM document through XMLUtils, honouring the XDK flag, and pass its
 * root to the Element overload, which calls parseObject to pick a deserializer under a fresh
 * ParseContext and logs, then rethrows, any PolicyParseFailedException. In the JAXB route, SCA
 * policy sets, intents, repository info, assemblies and UI metadata are unmarshalled through one
 * lazily built static JAXBContextHelper under AccessController.doPrivileged, and most results lose
 * their xmlns attributes. init must run before any deserializer-route parse, since parseObject
 * reads the maps it sets.
 */
package oracle.sysman.wsm.attachment.policy.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import oracle.sysman.wsm.attachment.policy.constants.PolicyConstants;
import oracle.sysman.wsm.attachment.policy.parser.IPolicyReader;
import oracle.sysman.wsm.attachment.policy.schema.ModelInfo;
import oracle.sysman.wsm.attachment.policy.schema.orawsp.WsmAssembly;
import oracle.sysman.wsm.attachment.policy.schema.repository.RepositoryInfo;
import oracle.sysman.wsm.attachment.policy.schema.sca11.Intent;
import oracle.sysman.wsm.attachment.policy.schema.sca11.PolicySet;
import oracle.sysman.wsm.attachment.policy.schema.uimeta.WsmMetaUi;
import oracle.sysman.wsm.attachment.xml.JAXBContextHelper;
import oracle.sysman.wsm.attachment.xml.XMLUtils;
import oracle.wsm.policy.logging.PolicyMessageLogger;
import oracle.wsm.policy.model.IAssertion;
import oracle.wsm.policy.model.IAssertionTemplate;
import oracle.wsm.policy.model.IConfig;
import oracle.wsm.policy.model.IPolicy;
import oracle.wsm.policy.model.IPolicyAttachment;
import oracle.wsm.policy.model.IPolicyReference;
import oracle.wsm.policy.model.IPolicySet;
import oracle.wsm.policy.model.IPolicySubject;
import oracle.wsm.policy.parser.IDeSerializer;
import oracle.wsm.policy.parser.ParseContext;
import oracle.wsm.policy.parser.PolicyParseFailedException;
import oracle.wsm.policy.parser.impl.DeSerializerUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads policy model objects (policies, assertions, assertion templates, configs,
 * policy references, attachments, sets and subjects) from DOM elements, streams and
 * readers using the configured deserializers, and unmarshals SCA policy sets, intents,
 * repository info, assemblies and UI metadata through JAXB.
 *
 * Graceful and lightweight parsing are enabled through {@link #addParseParameter}
 * with <code>PARSE_ATTRIBUTES.gracefulParsing</code> and
 * <code>PARSE_ATTRIBUTES.lightWeightParsing</code>.
 * 
 * @see oracle.sysman.wsm.attachment.policy.parser.IPolicyReader
 */
public class PolicyParser implements IPolicyReader
{
  private static final String             CLASSNAME                   = PolicyParser.class.getName();
  private static final Logger             TRACELOGGER                 = Logger.getLogger(CLASSNAME);

  //  A map containing namespace:localName keys to deserializers
  private java.util.Map<String, IDeSerializer> deSerializerMap = null;

  //  A Map containing assertion namespace to AssertionFactory bindings
  private java.util.Map<String, java.lang.reflect.Constructor> assertionClassMap = null;

  /**
   * Parse options set through addParseParameter and read again on every parseObject call, so a
   * change applies to the next parse made by this instance; only Boolean values under
   * gracefulParsing and lightWeightParsing have any effect.
   */
  private final Map<PARSE_ATTRIBUTES, Object> parseAttributes = new HashMap<PARSE_ATTRIBUTES, Object>();

  //this field decides whether the XDK parser is used. 
  private boolean m_useXDK = false;
  
  /**
   * Shared by every PolicyParser instance and created at most once by initializeJAXB; each JAXB
   * method calls initializeJAXB before touching it.
   */
  private static JAXBContextHelper jaxbContextHelper = null;
  
  /**
   * Static and synchronized on the class, so concurrent first calls from any instances build only
   * one helper, and later calls see a non-null field and return at once. The helper is built
   * inside doPrivileged so creating the context, which uses the ModelInfo class loader, runs with
   * this code's permissions rather than every caller's. run declares only JAXBException, so the
   * checked exception wrapped in PrivilegedActionException is always a JAXBException and the cast
   * holds.
   */
  private static synchronized void initializeJAXB() throws JAXBException
  {
    if (null == jaxbContextHelper)
    {
      try
      {
        AccessController.doPrivileged(new PrivilegedExceptionAction<Object>()
        {
          public Object run() throws JAXBException {
            
            jaxbContextHelper = new JAXBContextHelper(ModelInfo.getPackagePath(), ModelInfo.class.getClassLoader());
            // The action exists only to assign the static field, so its return value is ignored.
            return (null);
          }
        });
      }
      catch (PrivilegedActionException e)
      {
        throw ((JAXBException) e.getException()); // NOPMD
      }
      
    }
  }

  public void addParseParameter(IPolicyReader.PARSE_ATTRIBUTES attribute, Object value)
  {
    parseAttributes.put(attribute, value);
  }

  /**
   * Returns the live map rather than a copy, so a caller editing it changes the flags used by
   * later parses.
   */
  public Map<IPolicyReader.PARSE_ATTRIBUTES, Object> getParseParmeters()
  {
    return parseAttributes;
  }

  /**
   * Initializes the item parser
   * 
   * @param assertionMap
   *          the Map <String,Constructor> containing assertionNS:AssertionFactory pairs
   * @param deSerialMap
   *          the Map <String,IDeSerializer> containing namespace:localName to deserializer pairs
   */
  public void init(Map<String, Constructor> assertionMap, Map<String, IDeSerializer> deSerialMap)
  {
    // Both maps are dereferenced here for logging, so a null argument fails with
    // NullPointerException before any field is set. Copying into new HashMaps keeps later changes
    // to the caller's maps from reaching this parser.
    TRACELOGGER.log(Level.FINEST, "Size of Serializer DeSerializer:" + deSerialMap.size());
    TRACELOGGER.log(Level.FINEST, "Size of assertionMap:" + assertionMap.size());
    assertionClassMap = new HashMap<String, Constructor>(assertionMap);
    deSerializerMap = new HashMap<String, IDeSerializer>(deSerialMap);

  }

  /**
   * Parse an assertion from a dom Element
   * 
   * @param assertionEl
   *          the dom Element processed to generate the Assertion
   * 
   * @return result of an assertion parse
   */
  public IAssertion parseAssertion(Element assertionEl) throws PolicyParseFailedException
  {
    try
    {
      // If the element's deserializer yields a different model type, the cast throws
      // ClassCastException, which is not logged here; only PolicyParseFailedException is logged
      // and rethrown. Every Element overload below follows this same pattern.
      return (IAssertion) parseObject(assertionEl);
    }
    catch (PolicyParseFailedException pfe)
    {
      PolicyMessageLogger.apiSevereAssertionParseFailed(pfe);
      throw pfe;
    }
  }

  public IAssertion parseAssertion(InputStream is) throws PolicyParseFailedException
  {
    // The whole input is parsed into a DOM document and only its root element is deserialized; the
    // XDK flag chooses which parser builds the document.
    return parseAssertion((XMLUtils.getDocFromInputStream(is,m_useXDK)).getDocumentElement());
  }

  public IAssertion parseAssertion(Reader reader) throws PolicyParseFailedException
  {
    return parseAssertion((XMLUtils.getDocFromReader(reader,m_useXDK)).getDocumentElement());
  }

  /**
   * Parse an AssertionTemplate from a dom Element
   * 
   * @param assertionTemplateEl
   *          the dom Element processed to generate the AssertionTemplate
   * 
   * @return result of an assertionTemplate parse
   */
  public IAssertionTemplate parseAssertionTemplate(Element assertionTemplateEl) throws PolicyParseFailedException
  {
    try
    {
      return (IAssertionTemplate) parseObject(assertionTemplateEl);
    }
    catch (PolicyParseFailedException pfe)
    {
      PolicyMessageLogger.apiSevereAssertionTemplateParseFailed(pfe);
      throw pfe;
    }
  }

  public IAssertionTemplate parseAssertionTemplate(InputStream is) throws PolicyParseFailedException
  {
    return parseAssertionTemplate((XMLUtils.getDocFromInputStream(is,m_useXDK)).getDocumentElement());
  }

  public IAssertionTemplate parseAssertionTemplate(Reader reader) throws PolicyParseFailedException
  {
    return parseAssertionTemplate((XMLUtils.getDocFromReader(reader,m_useXDK)).getDocumentElement());
  }

  /**
   * Parse a domain config from a dom Element
   * 
   * @param configEl
   *          the dom Element processed to generate the Config
   * 
   * @return result of a config parse
   */
  public IConfig parseConfig(Element configEl) throws PolicyParseFailedException
  {
    try
    {
      return (IConfig) parseObject(configEl);
    }
    catch (PolicyParseFailedException e)
    {
      PolicyMessageLogger.apiSeverePropertySetConfigParseFailed(e);
      throw e;
    }
  }

  public IConfig parseConfig(InputStream is) throws PolicyParseFailedException
  {
    return parseConfig((XMLUtils.getDocFromInputStream(is,m_useXDK)).getDocumentElement());
  }

  public IConfig parseConfig(Reader reader) throws PolicyParseFailedException
  {
    return parseConfig((XMLUtils.getDocFromReader(reader,m_useXDK)).getDocumentElement());
  }

  
  public Intent parseIntent(String string) throws JAXBException
  {
    // Null or blank text is rejected before JAXB runs; unmarshal then requires the root to be
    // exactly SCA_INTENT_QNAME, and the xmlns entries left in the intent's other attributes are
    // removed through XMLUtils.
    if (null == string || string.trim().isEmpty())
    {
      throw (new IllegalArgumentException(PolicyMessageLogger.severeInvalidStringIntentUnmarshalError()));
    }
    
    JAXBElement<Intent> element = unmarshal(string, Intent.class, PolicyConstants.QNames.SCA_INTENT_QNAME);
    XMLUtils.removeNamespaceAttributes(element.getValue().getOtherAttributes());
    return (element.getValue());
  }
  
  /**
   * Each call builds a new ParseContext from the maps set by init. The lookup key is namespace
   * URI, a colon, then local name: for an element p:Policy with p bound to "urn:x" the key is
   * "urn:x:Policy", while an element with no namespace gives "null:Policy" through string
   * concatenation. A key with no registered deserializer falls back to the context's default
   * entry.
   */
  private Object parseObject(Element el) throws PolicyParseFailedException
  {
    //apply the configured parse attributes to the context.
    ParseContext ctx = new ParseContext(deSerializerMap, assertionClassMap);
    setParseAttributes(ctx);
    String nameSpaceURI = el.getNamespaceURI();
    String localName = el.getLocalName();
    String key = nameSpaceURI + ":" + localName;
    IDeSerializer deser = ctx.getDeSerializerEntry(key);
    if (deser == null)
    {
      deser = ctx.getDefaultDeSerializerEntry();
    }
    return deser.parse(el, ctx);
  }

  /**
   * Parse a policy document from a dom Element
   * 
   * @param policyEl
   *          the dom Element processed to generate the Policy
   * 
   * @return result of a policy parse
   */
  public IPolicy parsePolicy(Element policyEl) throws PolicyParseFailedException
  {
    try
    {
      return (IPolicy) parseObject(policyEl);
    }
    catch (PolicyParseFailedException e)
    {
      PolicyMessageLogger.apiSeverePolicyParseFailedException(e);
      throw e;
    }
  }

  public IPolicy parsePolicy(InputStream is) throws PolicyParseFailedException
  {
    return parsePolicy((XMLUtils.getDocFromInputStream(is,m_useXDK).getDocumentElement()));
  }

  public IPolicy parsePolicy(Reader reader) throws PolicyParseFailedException
  {
    return parsePolicy(XMLUtils.getDocFromReader(reader,m_useXDK).getDocumentElement());
  }

  public IPolicy parsePolicy(String policyString) throws PolicyParseFailedException
  {
    // Null or blank text throws NullPointerException here, not the IllegalArgumentException used
    // by the JAXB string methods.
    if (null == policyString || policyString.trim().isEmpty())
    {
      throw (new NullPointerException(PolicyMessageLogger.severeInvalidStringPolicyUnmarshalError()));
    }

    InputStream in = null;

    // The text is parsed by a new reader obtained from the factory, not by this instance, so parse
    // attributes and the XDK flag set on this parser do not apply to it.
    IPolicyReader pr = PolicySerializerDeSerializerFactory.getPolicyReader(PolicySerializerDeSerializerFactory.DOM_POLICY_READER);
    try
    {
      in = new ByteArrayInputStream(policyString.getBytes("UTF-8"));
    }
    catch (UnsupportedEncodingException e)
    {
      // An encoding failure is reported as IllegalArgumentException whose message is built from
      // the original text.
      throw new IllegalArgumentException(PolicyMessageLogger.severeIllegalEncoding(policyString));
    }

    try
    {
      return (pr.parsePolicy(in));
    }
    finally
    {
      // Closing runs whether parsing returns or throws; a close failure is only traced at FINEST,
      // so the parse result or parse exception still reaches the caller.
      if (null != in)
      {
        try
        {
          in.close();
        }
        catch (IOException ioe)
        {
          TRACELOGGER.finest("Failed to close input stream");
        }
      }
    }
  }

  /**
   * Parse a PolicyAttachment from a dom Element
   * 
   * @param policyAttachmentEl
   *          the dom Element processed to generate the PolicyAttachment
   * 
   * @return result of a PolicyAttachment parse
   */
  public IPolicyAttachment parsePolicyAttachment(Element policyAttachmentEl) throws PolicyParseFailedException
  {
    try
    {
      return (IPolicyAttachment) parseObject(policyAttachmentEl);
    }
    catch (PolicyParseFailedException e)
    {
      PolicyMessageLogger.apiSeverePolicyAttachmentParseFailedException(e);
      throw e;
    }
  }

  public IPolicyAttachment parsePolicyAttachment(InputStream is) throws PolicyParseFailedException
  {
    return parsePolicyAttachment((XMLUtils.getDocFromInputStream(is,m_useXDK)).getDocumentElement());
  }

  public IPolicyAttachment parsePolicyAttachment(Reader reader) throws PolicyParseFailedException
  {
    return parsePolicyAttachment((XMLUtils.getDocFromReader(reader,m_useXDK)).getDocumentElement());
  }

  /**
   * Parse a PolicyReference from a dom Element
   * 
   * @param policyReferenceEl
   *          the dom Element processed to generate the PolicyReference
   * 
   * @return result of a policyReference parse
   */
  public IPolicyReference parsePolicyReference(Element policyReferenceEl) throws PolicyParseFailedException
  {
    try
    {
      return (IPolicyReference) parseObject(policyReferenceEl);
    }
    catch (PolicyParseFailedException pfe)
    {
      PolicyMessageLogger.severePolicyParseFailedException(pfe);
      throw pfe;
    }
  }

  public IPolicyReference parsePolicyReference(InputStream is) throws PolicyParseFailedException
  {
    return parsePolicyReference(XMLUtils.getDocFromInputStream(is,m_useXDK).getDocumentElement());
  }

  public IPolicyReference parsePolicyReference(Reader reader) throws PolicyParseFailedException
  {
    return parsePolicyReference(XMLUtils.getDocFromReader(reader,m_useXDK).getDocumentElement());
  }

  /**
   * Parse a policy set document from a dom Element
   * 
   * @param policySetEl
   *          the dom Element processed to generate the Policy Set
   * 
   * @return result of a PolicySet parse
   */
  public IPolicySet parsePolicySet(Element policySetEl) throws PolicyParseFailedException
  {
    try
    {
      return (IPolicySet) parseObject(policySetEl);
    }
    catch (PolicyParseFailedException e)
    {
      PolicyMessageLogger.severePolicyParseFailedException(e);
      throw e;
    }
  }

  public IPolicySet parsePolicySet(InputStream is) throws PolicyParseFailedException
  {
    return parsePolicySet((XMLUtils.getDocFromInputStream(is,m_useXDK)).getDocumentElement());
  }

  public IPolicySet parsePolicySet(Reader reader) throws PolicyParseFailedException
  {
    return parsePolicySet((XMLUtils.getDocFromReader(reader,m_useXDK)).getDocumentElement());
  }
  
  @Override
  public PolicySet parsePolicySet(String string) throws JAXBException
  {
    if (null == string || string.trim().isEmpty())
    {
      throw (new IllegalArgumentException(PolicyMessageLogger.severeInvalidStringPolicySetUnmarshalError()));
    }
    
    // Default expected root name, replaced below only when the document root is a PolicySet in one
    // of the two SCA namespaces listed.
    QName policySetQName = PolicyConstants.QNames.SCA_POLICY_SET_QNAME;
    Document document = XMLUtils.unmarshallDocument(string);
    if (document != null)
    {
      Element document_ele = document.getDocumentElement();
      QName docQName = DeSerializerUtil.getQName(document_ele);
      String docNamespace = docQName.getNamespaceURI();
      // The text is first parsed into a DOM document only to read its root name. When the root's
      // local part matches the PolicySet name and its namespace is either SCA namespace here, the
      // expected name becomes the root's own, so unmarshal's name check accepts either namespace
      // version. Any other root keeps the default, and unmarshal throws IllegalArgumentException
      // unless it equals SCA_POLICY_SET_QNAME. A null document skips this detection.
      if (policySetQName.getLocalPart().equals(docQName.getLocalPart()) && ("http://docs.oasis-open.org/ns/opencsa/sca/200912".equals(docNamespace) || "http://docs.oasis-open.org/ns/opencsa/sca/200903".equals(docNamespace)))
      {
        // Capture the namespace information of PolicySet and use the parsed namespace
        policySetQName = docQName;
      }
    }
    JAXBElement<PolicySet> element =
        unmarshal(string, PolicySet.class, policySetQName);
    XMLUtils.removeNamespaceAttributes(element.getValue().getOtherAttributes());
    return (element.getValue());
  }

  /**
   * Parse a PolicySubject from a DOM Element
   * 
   * @param policySubjectEl
   *          the DOM Element processed to generate the PolicySubject
   * 
   * @return result of a parse
   */
  public IPolicySubject parsePolicySubject(Element policySubjectEl) throws PolicyParseFailedException
  {
    try
    {
      return (IPolicySubject) parseObject(policySubjectEl);
    }
    catch (PolicyParseFailedException pfe)
    {
      PolicyMessageLogger.severePolicyParseFailedException(pfe);
      throw pfe;
    }
  }

  public IPolicySubject parsePolicySubject(InputStream is) throws PolicyParseFailedException
  {
    return parsePolicySubject((XMLUtils.getDocFromInputStream(is,m_useXDK)).getDocumentElement());
  }

  public IPolicySubject parsePolicySubject(Reader reader) throws PolicyParseFailedException
  {
    return parsePolicySubject((XMLUtils.getDocFromReader(reader,m_useXDK)).getDocumentElement());
  }

  public RepositoryInfo parseRepositoryInfo(Node node) throws JAXBException
  {
    if (null == node)
    {
      throw (new IllegalArgumentException(PolicyMessageLogger.severeInvalidNodeRepositoryInfoUnmarshalError()));
    }
    
    // The Node form of unmarshal does not compare the root name, so unlike the string overload any
    // element JAXB can map to RepositoryInfo is accepted.
    JAXBElement<RepositoryInfo> element = unmarshal(node, RepositoryInfo.class, PolicyConstants.QNames.ORAREPO_LAST_UPDATE_QNAME);
    XMLUtils.removeNamespaceAttributes(element.getValue().getOtherAttributes());
    return (element.getValue());
  }

  public RepositoryInfo parseRepositoryInfo(String string) throws JAXBException
  {
    if (null == string || string.trim().isEmpty())
    {
      throw (new IllegalArgumentException(PolicyMessageLogger.severeInvalidStringIntentUnmarshalError()));
    }
    
    JAXBElement<RepositoryInfo> element = unmarshal(string, RepositoryInfo.class, PolicyConstants.QNames.ORAREPO_LAST_UPDATE_QNAME);
    XMLUtils.removeNamespaceAttributes(element.getValue().getOtherAttributes());
    return (element.getValue());
  }

  public PolicySet parseScaPolicySet(final InputStream in) throws JAXBException
  {
    JAXBElement<PolicySet> element = null;
    // This overload makes its own doPrivileged call instead of going through the private unmarshal
    // helpers, so it is not synchronized on this instance.
    initializeJAXB();
    try
    {
      element = AccessController.doPrivileged(new PrivilegedExceptionAction<JAXBElement<PolicySet>>()
      {
        public JAXBElement<PolicySet> run() throws JAXBException {
          // The unchecked cast expects the helper to return a JAXBElement; anything else raises
          // ClassCastException, which doPrivileged passes through unwrapped because it is
          // unchecked.
          return ((JAXBElement<PolicySet>)jaxbContextHelper.unmarshal(in));
        }
      });
    }
    catch (PrivilegedActionException e)
    {
      PolicyMessageLogger.severeStringUnmarshalFailedError(e.getException());
      throw ((JAXBException) e.getException()); // NOPMD
    }
    
    // Only SCA_POLICY_SET_QNAME is accepted here, whereas parsePolicySet(String) adopts the root's
    // own name when it lies in one of its two SCA namespaces.
    if (element.getName().equals(PolicyConstants.QNames.SCA_POLICY_SET_QNAME) == false) 
    {
      throw (new IllegalArgumentException(PolicyMessageLogger.severeStringUnmarshalWrongQNameError(element.getName(), PolicyConstants.QNames.SCA_POLICY_SET_QNAME)));
    }
    XMLUtils.removeNamespaceAttributes(element.getValue().getOtherAttributes());
    return (element.getValue());
  }

  public PolicySet parseScaPolicySet(Node node) throws JAXBException
  {
    if (null == node)
    {
      throw (new IllegalArgumentException(PolicyMessageLogger.severeInvalidNodeRepositoryInfoUnmarshalError()));
    }

    JAXBElement<PolicySet> element = unmarshal(node, PolicySet.class, PolicyConstants.QNames.SCA_POLICY_SET_QNAME);
    // Strips xmlns attributes with the private helper below rather than XMLUtils; as on every Node
    // path, the root name is not checked.
    removeNamespaceAttributes(element.getValue().getOtherAttributes());
    return (element.getValue());
  }
  
  public WsmAssembly parseWsmAssembly(final InputStream inputStream) throws JAXBException
  {
    WsmAssembly element = null;
    initializeJAXB();
    try
    {
      element = AccessController.doPrivileged(new PrivilegedExceptionAction<WsmAssembly>()
      {
        public WsmAssembly run() throws JAXBException {
          // The result is cast straight to WsmAssembly rather than unwrapped from a JAXBElement,
          // so the document root must unmarshal to a WsmAssembly object, or ClassCastException is
          // raised; no root-name check is made.
          return ((WsmAssembly)jaxbContextHelper.unmarshal(inputStream));
        }
      });
    }
    catch (PrivilegedActionException e)
    {
      PolicyMessageLogger.severeStringUnmarshalFailedError(e.getException());
      throw ((JAXBException) e.getException()); // NOPMD
    }
  
    XMLUtils.removeNamespaceAttributes(element.getOtherAttributes());
    return (element);
  }

  public WsmAssembly parseWsmAssembly(String assemblyString) throws JAXBException
  {
    if (null == assemblyString || assemblyString.trim().isEmpty())
    {
      throw (new IllegalArgumentException(PolicyMessageLogger.severeInvalidStringPolicySetUnmarshalError()));
    }
    
    // The root must be exactly ORAWSP_WSM_ASSEMBLY_QNAME, or unmarshal throws
    // IllegalArgumentException.
    JAXBElement<WsmAssembly> element = unmarshal(assemblyString, WsmAssembly.class, PolicyConstants.QNames.ORAWSP_WSM_ASSEMBLY_QNAME);
    XMLUtils.removeNamespaceAttributes(element.getValue().getOtherAttributes());
    return (element.getValue());
  }

  public WsmAssembly parseWsmAssembly(Node node) throws JAXBException
  {
    if (null == node)
    {
      throw (new IllegalArgumentException(PolicyMessageLogger.severeInvalidNodeRepositoryInfoUnmarshalError()));
    }

    JAXBElement<WsmAssembly> element = unmarshal(node, WsmAssembly.class, PolicyConstants.QNames.ORAWSP_WSM_ASSEMBLY_QNAME);
    removeNamespaceAttributes(element.getValue().getOtherAttributes());
    return (element.getValue());
  }

  public Intent parseIntent(Node node) throws JAXBException
  {
    if (null == node)
    {
      throw (new IllegalArgumentException(PolicyMessageLogger.severeInvalidStringPolicySetUnmarshalError()));
    }
    
    JAXBElement<Intent> element = unmarshal(node, Intent.class, PolicyConstants.QNames.SCA_INTENT_QNAME);
    removeNamespaceAttributes(element.getValue().getOtherAttributes());
    return (element.getValue());
  }

  private void removeNamespaceAttributes(Map<QName, String> attributes)
  {
    List<QName> qNamesToRemove = new ArrayList<QName>(attributes.size());
    Iterator<Map.Entry<QName, String> > iterator = attributes.entrySet().iterator();
    while (iterator.hasNext())
    {
      Map.Entry<QName, String> entry = iterator.next();
      if (entry.getKey().getNamespaceURI().equals(XMLConstants.XMLNS_ATTRIBUTE_NS_URI))
      {
        qNamesToRemove.add(entry.getKey());
      }
    }
    
    Iterator<QName> qNameiterator = qNamesToRemove.iterator();
    while (qNameiterator.hasNext())
    {
      QName qName = qNameiterator.next();
      attributes.remove(qName);
    }
  }
  
  /**
   * This method passes on the graceful and lightweight parsing flags to the parse context
   * based on the values set in the Map, parseAttributes
   * 
   * @param pc
   *          - ParseContext for which the parsing flags are to be set
   */
  private void setParseAttributes(ParseContext pc)
  {
    // A flag absent from the map, or stored with a non-Boolean value, leaves the ParseContext's
    // own setting untouched.
    if (null == parseAttributes || parseAttributes.isEmpty())
    {
      return;
    }
    else
    {
      Object value = parseAttributes.get(IPolicyReader.PARSE_ATTRIBUTES.gracefulParsing);
      if (null != value && value instanceof Boolean)
      {
        pc.setGracefulParsing(((Boolean) value).booleanValue());
      }

      value = parseAttributes.get(IPolicyReader.PARSE_ATTRIBUTES.lightWeightParsing);
      if (null != value && value instanceof Boolean)
      {
        pc.setParseLightWeight(((Boolean) value).booleanValue());
      }

      return;
    }
  }

  /**
   * Read by every InputStream and Reader overload when it builds the DOM document;
   * parsePolicy(String) uses a separate reader and ignores it.
   */
  public void setUseXDKParser(boolean useXDK)
  {
      m_useXDK = useXDK;     
  }

  /**
   * Synchronized on this instance, so JAXB calls through one parser run one at a time; qName is
   * unused on this path, so Node unmarshalling never checks the root name.
   */
  private synchronized <T> JAXBElement<T> unmarshal(final Node node, final Class<T> type, QName qName) throws JAXBException
  {
    initializeJAXB();
    JAXBElement<T> element = null;
    try
    {
      element = AccessController.doPrivileged(new PrivilegedExceptionAction<JAXBElement<T>>()
      {
        public JAXBElement<T> run() throws JAXBException {

          return (jaxbContextHelper.unmarshal(node, type));
        }
      });
    }
    catch (PrivilegedActionException e)
    {
      // The failure is logged, then the wrapped JAXBException is unwrapped and rethrown so callers
      // see the original exception type.
      PolicyMessageLogger.severeNodeUnmarshalFailedError(e.getException());
      throw ((JAXBException) e.getException()); // NOPMD
    }
    
    return (element);
  }

  /**
   * The string is read through a StringReader-backed StreamSource. After unmarshalling succeeds
   * the root name must still equal qName: a PolicySet document passed to parseIntent unmarshals,
   * then fails here with IllegalArgumentException because its root is not SCA_INTENT_QNAME.
   */
  private synchronized <T> JAXBElement<T> unmarshal(final String string, final Class<T> type, QName qName) throws JAXBException
  {
    initializeJAXB();
    JAXBElement<T> element = null;
    try
    {
      element = AccessController.doPrivileged(new PrivilegedExceptionAction<JAXBElement<T>>()
      {
        public JAXBElement<T> run() throws JAXBException {

          return (jaxbContextHelper.unmarshal(new StreamSource(new StringReader(string)), type));
        }
      });
    }
    catch (PrivilegedActionException e)
    {
      PolicyMessageLogger.severeStringUnmarshalFailedError(e.getException());
      throw ((JAXBException) e.getException()); // NOPMD
    }
    
    if (element.getName().equals(qName) == false) 
    {
      throw (new IllegalArgumentException(PolicyMessageLogger.severeStringUnmarshalWrongQNameError(element.getName(), qName)));
    }
    
    return (element);
  }
  
  @Override
  public WsmMetaUi parseAssertionMetadata(Node node) throws JAXBException
  {
    if (null == node)
    {
      throw (new IllegalArgumentException(PolicyMessageLogger.severeInvalidStringPolicySetUnmarshalError()));
    }
    
    // Unlike the other Node methods, no xmlns stripping is done on the UI metadata, and its root
    // name is not checked.
    JAXBElement<WsmMetaUi> element = unmarshal(node, WsmMetaUi.class, PolicyConstants.QNames.UI_METADATA_QNAME);
    return (element.getValue());
  }
}
