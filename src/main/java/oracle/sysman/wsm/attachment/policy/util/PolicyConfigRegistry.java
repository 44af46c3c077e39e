/*
 * Builds a static registry, keyed mostly by "namespace:localName" strings, of
 * serializer/deserializer instances, assertion constructors, executor class names, validator
 * classes and class-name overrides for policy XML. The public parsePolicyConfig(String) holds the
 * class lock while it runs. It first calls init, which empties the serializer, deserializer and
 * assertion maps and refills the first two with built-in entries. It then parses every resource
 * URL found for the given name and reads three top-level sections from each document into the
 * maps. The maps are shared static state, and the getters hand them out directly to the rest of
 * the package and to callers.
 */
package oracle.sysman.wsm.attachment.policy.util;

import java.lang.reflect.Constructor;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;

import oracle.sysman.wsm.attachment.xml.XMLUtils;
import oracle.sysman.wsm.attachment.xml.XPathHelper;
import oracle.wsm.policy.logging.PolicyMessageLogger;
import oracle.wsm.policy.parser.IDeSerializer;
import oracle.wsm.policy.parser.ISerializer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class PolicyConfigRegistry {
  /**
   * Logger named after this class, used only for FINEST tracing of added model entries and INFO
   * notes about skipped validators.
   */
  private static final String CLASSNAME = PolicyConfigRegistry.class.getName();
  private static final Logger TRACELOGGER = Logger.getLogger(CLASSNAME);

  /**
   * Names of the three top-level configuration sections and of their entry element; the XPath
   * strings below spell these same names literally rather than using the constants.
   */
  public static final String POLICY_MODEL_CONFIG = "policy-model-config";
  public static final String POLICY_VALIDATION_CONFIG = "policy-validation-config";
  public static final String CLASSNAME_OVERRIDES_CONFIG = "classname-overrides-config";
  public static final String ENTRY = "entry";

  /**
   * Keyed by "namespace:localName", or by "default" for the fallback instance; for every key added
   * here, this map and the deserializer map hold the same object.
   */
  private static Map<String, ISerializer> serializerEntries = new HashMap<>();
  private static Map<String, IDeSerializer> deSerializerEntries = new HashMap<>();
  /**
   * Constructors that take a single QName, registered from assertion-classname entries; init
   * empties this map on each parse.
   */
  private static Map<String, Constructor> assertionEntries = new HashMap<>();
  /**
   * Validator, executor and override maps are never cleared by init, so entries from earlier
   * parses stay unless a later parse puts the same key.
   */
  private static Map<String, Class> validatorEntries = new HashMap<>();
  private static Map<String, String> assertionExecutorEntries = new HashMap<>();
  private static Map<String, String> classnameOverrideEntries = new HashMap<>();

  /**
   * Only the built-in serializer/deserializer set is added here; assertions, validators, executors
   * and overrides come solely from parsed configuration.
   */
  private static void addStandardEntries() {
    addStandardSerializerDeSerializerEntries();
  }

  /**
   * Each key gets its own new instance, created reflectively through Loader, and that one object
   * is stored in both maps. The cast to ISerializer and IDeSerializer therefore requires every
   * listed class to implement both interfaces. A failure in loading, instantiating or casting
   * stops the remaining registrations and ends in the catch below.
   */
  private static void addStandardSerializerDeSerializerEntries() {
    try {
      // The same element name is registered under four policy namespace URIs, so a lookup by
      // "namespace:localName" finds a handler whichever namespace version the document uses.
      String entryKey = "http://schemas.xmlsoap.org/ws/2004/09/policy:All";
      Object entry =
        Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.AndCompositeAssertionSerializerDeSerializer").newInstance(

        );
      serializerEntries.put(entryKey, (ISerializer)entry);
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);

      entryKey = "http://www.w3.org/2006/07/ws-policy:All";
      entry =
        Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.AndCompositeAssertionSerializerDeSerializer").newInstance(

        );
      serializerEntries.put(entryKey, (ISerializer)entry);
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);

      entryKey = "http://www.w3.org/ns/ws-policy:All";
      entry =
        Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.AndCompositeAssertionSerializerDeSerializer").newInstance(

        );
      serializerEntries.put(entryKey, (ISerializer)entry);
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);

      entryKey = "http://schemas.xmlsoap.org/ws/2002/12/policy:All";
      entry =
        Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.AndCompositeAssertionSerializerDeSerializer").newInstance(

        );
      serializerEntries.put(entryKey, (ISerializer)entry);
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);

      entryKey = "http://schemas.xmlsoap.org/ws/2004/09/policy:ExactlyOne";
      entry =
        Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.XorCompositeAssertionSerializerDeSerializer").newInstance(

        );
      serializerEntries.put(entryKey, (ISerializer)entry);
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);

      entryKey = "http://www.w3.org/2006/07/ws-policy:ExactlyOne";
      entry =
        Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.XorCompositeAssertionSerializerDeSerializer").newInstance(

        );
      serializerEntries.put(entryKey, (ISerializer)entry);
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);

      entryKey = "http://www.w3.org/ns/ws-policy:ExactlyOne";
      entry =
        Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.XorCompositeAssertionSerializerDeSerializer").newInstance(

        );
      serializerEntries.put(entryKey, (ISerializer)entry);
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);

      entryKey = "http://schemas.xmlsoap.org/ws/2002/12/policy:ExactlyOne";
      entry =
        Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.XorCompositeAssertionSerializerDeSerializer").newInstance(

        );
      serializerEntries.put(entryKey, (ISerializer)entry);
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);

      entryKey = "http://schemas.xmlsoap.org/ws/2004/09/policy:Policy";
      entry = Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.PolicySerializerDeSerializer").newInstance(

      );
      serializerEntries.put(entryKey, (ISerializer)entry);
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);

      entryKey = "http://www.w3.org/2006/07/ws-policy:Policy";
      entry = Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.PolicySerializerDeSerializer").newInstance(

      );
      serializerEntries.put(entryKey, (ISerializer)entry);
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);

      entryKey = "http://www.w3.org/ns/ws-policy:Policy";
      entry = Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.PolicySerializerDeSerializer").newInstance(

      );
      serializerEntries.put(entryKey, (ISerializer)entry);
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);

      entryKey = "http://schemas.xmlsoap.org/ws/2002/12/policy:Policy";
      entry = Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.PolicySerializerDeSerializer").newInstance(

      );
      serializerEntries.put(entryKey, (ISerializer)entry);
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);

      entryKey = "http://schemas.xmlsoap.org/ws/2004/09/policy:PolicyReference";
      entry = Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.PolicyReferenceSerializerDeSerializer").newInstance(

      );
      serializerEntries.put(entryKey, (ISerializer)entry);
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);

      entryKey = "http://www.w3.org/2006/07/ws-policy:PolicyReference";
      entry = Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.PolicyReferenceSerializerDeSerializer").newInstance(

      );
      serializerEntries.put(entryKey, (ISerializer)entry);
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);

      entryKey = "http://www.w3.org/ns/ws-policy:PolicyReference";
      entry = Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.PolicyReferenceSerializerDeSerializer").newInstance(

      );
      serializerEntries.put(entryKey, (ISerializer)entry);
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);

      entryKey = "http://schemas.xmlsoap.org/ws/2002/12/policy:PolicyReference";
      entry = Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.PolicyReferenceSerializerDeSerializer").newInstance(

      );
      serializerEntries.put(entryKey, (ISerializer)entry);
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);

      entryKey = "http://schemas.oracle.com/ws/2006/01/policy:PolicySet";
      entry = Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.PolicySetSerializerDeSerializer").newInstance(

      );
      serializerEntries.put(entryKey, (ISerializer)entry);
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);

      // These PolicyReference keys were already put above, so each put replaces the earlier
      // instance with a fresh one of the same class; the final map content is unchanged.
      entryKey = "http://schemas.xmlsoap.org/ws/2004/09/policy:PolicyReference";
      entry = Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.PolicyReferenceSerializerDeSerializer").newInstance(

      );
      serializerEntries.put(entryKey, (ISerializer)entry);
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);

      entryKey = "http://www.w3.org/ns/ws-policy:PolicyReference";
      entry = Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.PolicyReferenceSerializerDeSerializer").newInstance(

      );
      serializerEntries.put(entryKey, (ISerializer)entry);
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);

      entryKey = "http://schemas.xmlsoap.org/ws/2002/12/policy:PolicyReference";
      entry = Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.PolicyReferenceSerializerDeSerializer").newInstance(

      );
      serializerEntries.put(entryKey, (ISerializer)entry);
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);

      entryKey = "http://schemas.xmlsoap.org/ws/2004/09/policy:PolicyAttachment";
      entry =
        Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.PolicyAttachmentSerializerDeSerializer").newInstance(

        );
      serializerEntries.put(entryKey, (ISerializer)entry);
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);

      entryKey = "http://www.w3.org/2006/07/ws-policy:PolicyAttachment";
      entry =
        Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.PolicyAttachmentSerializerDeSerializer").newInstance(

        );
      serializerEntries.put(entryKey, (ISerializer)entry);
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);

      entryKey = "http://www.w3.org/ns/ws-policy:PolicyAttachment";
      entry =
        Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.PolicyAttachmentSerializerDeSerializer").newInstance(

        );
      serializerEntries.put(entryKey, (ISerializer)entry);
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);

      entryKey = "http://schemas.xmlsoap.org/ws/2002/12/policy:PolicyAttachment";
      entry =
        Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.PolicyAttachmentSerializerDeSerializer").newInstance(

        );

      serializerEntries.put(entryKey, (ISerializer)entry);
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);

      entryKey = "http://schemas.oracle.com/ws/2006/01/policy:bindings";
      entry =
        Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.AssertionBindingsSerializerDeSerializer").newInstance(

        );
      serializerEntries.put(entryKey, (ISerializer)entry);
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);

      entryKey = "http://schemas.oracle.com/ws/2006/01/policy:guard";
      entry =
        Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.AssertionGuardSerializerDeSerializer").newInstance(

        );
      serializerEntries.put(entryKey, (ISerializer)entry);
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);

      entryKey = "http://schemas.oracle.com/ws/2006/01/policy:Config";
      entry = Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.ConfigSerializerDeSerializer").newInstance(

      );
      serializerEntries.put(entryKey, (ISerializer)entry);
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);

      entryKey = "http://schemas.oracle.com/ws/2006/01/policy:ConfigRef";
      entry =
        Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.ConfigReferenceSerializerDeSerializer").newInstance(

        );
      serializerEntries.put(entryKey, (ISerializer)entry);
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);

      entryKey = "http://schemas.oracle.com/ws/2006/01/policy:AssertionTemplate";
      entry =
        Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.AssertionTemplateSerializerDeSerializer").newInstance(

        );
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);
      serializerEntries.put(entryKey, (ISerializer)entry);

      entryKey = "http://schemas.oracle.com/ws/2006/01/policy:ResourcePattern";
      entry =
        Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.PolicySubjectSerializerDeSerializer").newInstance(

        );
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);
      serializerEntries.put(entryKey, (ISerializer)entry);

      entryKey = "http://www.w3.org/2006/07/ws-policy:URI";
      entry =
        Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.PolicySubjectSerializerDeSerializer").newInstance(

        );
      deSerializerEntries.put(entryKey, (IDeSerializer)entry);
      serializerEntries.put(entryKey, (ISerializer)entry);

      // Stored under the plain key "default" rather than a namespace-qualified key, so it cannot
      // clash with any "namespace:localName" key, since those always contain a colon.
      entry =
        Loader.loadClass("oracle.sysman.wsm.attachment.policy.parser.impl.DefaultAssertionSerializerDeSerializer").newInstance(

        );
      serializerEntries.put("default", (ISerializer)entry);
      deSerializerEntries.put("default", (IDeSerializer)entry);
    } catch (Exception ex) {
      // Logged at severe level and rethrown unchecked, so the exception propagates out of init and
      // parsePolicyConfig while the maps keep whatever was put before the failure.
      PolicyMessageLogger.severeStandardSerializeDesterilizeEntriesException(ex);


      throw new RuntimeException(ex);
    }
  }


  /**
   * Returns the live map rather than a copy; callers that modify it change the registry, and reads
   * are not synchronized with a concurrent parse.
   */
  static Map<String, Constructor> getAssertionEntries() {
    return assertionEntries;
  }

  public static Map<String, String> getAssertionExecutorEntries() {
    return assertionExecutorEntries;
  }

  public static Map<String, String> getClassnameOverrideEntries() {
    return classnameOverrideEntries;
  }

  static Map<String, IDeSerializer> getDeSerializerEntries() {
    return deSerializerEntries;
  }

  static Map<String, ISerializer> getSerializerEntries() {
    return serializerEntries;
  }

  static Map<String, Class> getValidatorEntries() {
    return validatorEntries;
  }

  /**
   * A null URL yields null, and parsePolicyConfig(Document) skips a null document instead of
   * failing.
   */
  private static Document getXMLDocument(URL url) {
    return url != null ? XMLUtils.parseXMLDocument(url) : null;
  }

  /**
   * Clears the maps in place rather than replacing them, so map references already returned by the
   * getters keep seeing the current content after a reparse.
   */
  private static void init() {
    if (assertionEntries == null) {
      assertionEntries = new HashMap<>();

    } else {
      assertionEntries.clear();

    }
    if (serializerEntries == null) {
      serializerEntries = new HashMap<>();

    } else {
      serializerEntries.clear();

    }
    if (deSerializerEntries == null) {
      deSerializerEntries = new HashMap<>();

    } else {
      deSerializerEntries.clear();

    }
    // Runs after clearing, so configuration parsed later can replace built-in entries that use the
    // same key.
    addStandardEntries();
  }

  /**
   * Relies on the deserializer map being non-empty once addStandardEntries has succeeded; it
   * reports false before the first parse and also while init has just cleared the map. It does not
   * take the class lock.
   */
  public static boolean isInitialized() {
    if (0 == deSerializerEntries.size()) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Selects only classname-overrides-config elements that are direct children of the root element,
   * so a section nested deeper is ignored; each matching section is read in document order.
   */
  private static void parseClassNameOverrideConfig(Element rootElement,

                                                   Map<String, String> classNameOverrideMap) {
    String classNameOverridesXPath = "child::classname-overrides-config";
    NodeList classNameOverrrides = null;
    try {
      // A null second argument is passed to XPathHelper.getXpath for these unprefixed expressions;
      // an expression error is logged and rethrown unchecked.
      XPathExpression xpath = XPathHelper.getXpath(classNameOverridesXPath, null);
      classNameOverrrides = (NodeList)xpath.evaluate(rootElement, XPathConstants.NODESET);
    } catch (XPathExpressionException ex) {
      PolicyMessageLogger.severeXpathExpressionException(ex);


      throw new RuntimeException(ex);
    }
    if (null != classNameOverrrides) {
      Element classNameOverrride = null;
      for (int classNameOverrrideIndex = 0; classNameOverrrideIndex < classNameOverrrides.getLength();
           classNameOverrrideIndex++) {
        classNameOverrride = (Element)classNameOverrrides.item(classNameOverrrideIndex);
        parseClassNameOverridesEntries(classNameOverrride, classNameOverrideMap);
      }
    }
  }

  /**
   * Each entry maps the trimmed text of its key element to the class-name text of its
   * classname-override element. That class name is stored untrimmed and is neither loaded nor
   * checked. A later entry with the same key overwrites the earlier one.
   */
  private static void parseClassNameOverridesEntries(Element configOverride,

                                                     Map<String, String> configOverrideMap) {
    String xpathExpr = "child::entry";
    NodeList entries = null;
    try {
      XPathExpression xpath = XPathHelper.getXpath(xpathExpr, null);
      entries = (NodeList)xpath.evaluate(configOverride, XPathConstants.NODESET);
    } catch (XPathExpressionException ex) {
      PolicyMessageLogger.severeXpathExpressionException(ex);


      throw new RuntimeException(ex);
    }
    if (null != entries) {
      Element entry = null;
      for (int i = 0; i < entries.getLength(); i++) {
        entry = (Element)entries.item(i);
        // getElementsByTagName searches all descendants of the entry, not just its children, and
        // only the first match is used.
        NodeList nl = entry.getElementsByTagName("key");
        Element keyElem = (Element)nl.item(0);
        String keyEntry = XMLUtils.getText(keyElem);
        // An entry whose key text is null adds nothing to the map.
        if (null != keyEntry) {
          keyEntry = keyEntry.trim();
          NodeList configOverrideNL = entry.getElementsByTagName("classname-override");
          if (null != configOverrideNL) {
            Element validationClassNameElem = (Element)configOverrideNL.item(0);
            String className = XMLUtils.getText(validationClassNameElem);
            configOverrideMap.put(keyEntry, className);
          }
        }
      }
    }
  }

  /**
   * Package-private and map-parameterized so the same parsing can fill maps other than the static
   * ones; parsePolicyConfig(Document) passes the registry's own maps.
   */
  static void parseModelConfig(Element rootElement, Map<String, ISerializer> serializerMap,

                               Map<String, IDeSerializer> deSerializerMap,

                               Map<String, Constructor> assertionClassMap,

                               Map<String, String> assertionExecutorMap) {

    String modelEntriesXPath = "child::policy-model-config";
    NodeList modelConfigs = null;
    try {
      XPathExpression xpath = XPathHelper.getXpath(modelEntriesXPath, null);
      modelConfigs = (NodeList)xpath.evaluate(rootElement, XPathConstants.NODESET);
    } catch (XPathExpressionException ex) {
      PolicyMessageLogger.severeXpathExpressionException(ex);
      throw new RuntimeException(ex);
    }
    if (null != modelConfigs) {
      Element modelConfig = null;
      for (int modelConfigIndex = 0; modelConfigIndex < modelConfigs.getLength();
           modelConfigIndex++) {
        modelConfig = (Element)modelConfigs.item(modelConfigIndex);
        parseModelConfigEntries(modelConfig, serializerMap, deSerializerMap,
                                assertionClassMap, assertionExecutorMap);
      }
    }
  }

  /**
   * For each entry, the key is built as namespace + ":" + element-name from attributes of the
   * first key element. For example, namespace "urn:a" and element-name "Foo" give "urn:a:Foo". An
   * entry with exactly one serializer-deserializer-classname registers an instance in both
   * serializer maps. Otherwise, an entry with exactly one assertion-classname registers that
   * class's QName constructor. Zero or several of an element means that branch is skipped. The
   * executor class name is recorded independently of which branch ran.
   */
  private static void parseModelConfigEntries(Element modelConfig, Map<String, ISerializer> serializerMap,

                                              Map<String, IDeSerializer> deSerializerMap, Map<String,

                                              Constructor> assertionClassMap, Map<String, String> assertionExecutorMap) {
    String xpathExpr = "child::entry";
    NodeList entries = null;
    try {
      XPathExpression xpath = XPathHelper.getXpath(xpathExpr, null);
      entries = (NodeList)xpath.evaluate(modelConfig, XPathConstants.NODESET);
    } catch (XPathExpressionException ex) {
      PolicyMessageLogger.severeXpathExpressionException(ex);
      throw new RuntimeException(ex);
    }
    if (null != entries) {
      Element entry = null;

      try {
        // Assertion classes must declare a public constructor taking exactly one QName;
        // getConstructor finds no other signature.
        Class[] constructorParams = { QName.class };
        for (int i = 0; i < entries.getLength(); i++) {
          entry = (Element)entries.item(i);
          NodeList nl = entry.getElementsByTagName("key");
          Element keyElem = (Element)nl.item(0);
          String namespace = keyElem.getAttribute("namespace");
          String elementName = keyElem.getAttribute("element-name");
          NodeList serializerDeSerializerNL =
            entry.getElementsByTagName("serializer-deserializer-classname");
          String keyEntry = namespace + ":" + elementName;
          NodeList assertionNL = entry.getElementsByTagName("assertion-classname");
          // The serializer branch takes precedence, so an entry that also names an assertion class
          // registers no constructor.
          if (null != serializerDeSerializerNL &&
              serializerDeSerializerNL.getLength() == 1) {
            Element serializerDeSerializerElem =
              (Element)serializerDeSerializerNL.item(0);
            String className = XMLUtils.getText(serializerDeSerializerElem);
            try {
              Object serializerDeSerializerInstance =
                Loader.loadClass(className).newInstance();
              TRACELOGGER.log(Level.FINEST,
                              "Adding entry for :[<key=" + keyEntry + ">,<Serializer/DeSerializer class=" +
                              className + ">]");
              serializerMap.put(keyEntry, (ISerializer)serializerDeSerializerInstance);
              deSerializerMap.put(keyEntry, (IDeSerializer)serializerDeSerializerInstance);
            } catch (InstantiationException ie) {
              throw new RuntimeException(ie);
            } catch (IllegalAccessException iae) {
              throw new RuntimeException(iae);
            }
          } else if (null != assertionNL && assertionNL.getLength() == 1) {
            Element assertionElem = (Element)assertionNL.item(0);
            String className = XMLUtils.getText(assertionElem);
            TRACELOGGER.log(Level.FINEST,
                            "Adding entry for :[<key=" + keyEntry + ">,<Serializer/DeSerializer class=" +
                            className + ">]");
            // Loaded outside the inner try, so a missing class falls to the outer
            // ClassNotFoundException catch. That catch aborts the whole section after the earlier
            // entries have already been added.
            Class assertionClass = Loader.loadClass(className);
            try {
              Constructor assertionClassConstructor =
                assertionClass.getConstructor(constructorParams);
              // Only the constructor is stored; assertion objects are created later by whatever
              // invokes it with a QName.
              assertionClassMap.put(keyEntry, assertionClassConstructor);
            } catch (NoSuchMethodException nsme) {
              throw new RuntimeException(nsme);
            }
          }

          NodeList assertionExecutorNL = entry.getElementsByTagName("executor-classname");
          if (null != assertionExecutorNL && assertionExecutorNL.getLength() == 1) {
            Element assertionExecutorElem = (Element)assertionExecutorNL.item(0);
            String className = XMLUtils.getText(assertionExecutorElem);
            // Stored as a plain class-name string without loading, so a misspelled executor class
            // is not detected here.
            assertionExecutorMap.put(keyEntry, className);
          }
        }
      } catch (ClassNotFoundException cnfe) {
        PolicyMessageLogger.severeClassNotFoundException(cnfe);


        throw new RuntimeException(cnfe);
      }
    }
  }

  /**
   * The three sections are read in a fixed order: model, validation, then class-name overrides.
   * Each reads only direct children of the document element.
   */
  private static void parsePolicyConfig(Document doc) {
    if (null != doc) {
      parseModelConfig(doc.getDocumentElement(), serializerEntries, deSerializerEntries,
                       assertionEntries, assertionExecutorEntries);
      parseValidatorConfig(doc.getDocumentElement(), validatorEntries);
      parseClassNameOverrideConfig(doc.getDocumentElement(), classnameOverrideEntries);
    }
  }

  /**
   * Holds the same lock as static synchronized methods of this class, so two parses cannot
   * interleave. Getters and isInitialized do not take this lock.
   */
  public static void parsePolicyConfig(String fileName) {
    synchronized (PolicyConfigRegistry.class) {
      // Clearing happens once per call, before any resource is read, so entries from all resources
      // found under this name accumulate together.
      init();
      // Every URL in the enumeration is parsed in order, so for a duplicate key the resource read
      // last wins.
      Enumeration<URL> urlenum = Loader.getResources(fileName);
      while (urlenum.hasMoreElements()) {
        URL url = urlenum.nextElement();
        Document doc = getXMLDocument(url);
        parsePolicyConfig(doc);
      }
    }
  }

  /**
   * Each entry maps the trimmed text of its key to a validator class loaded by name. The class
   * name itself is not trimmed before loading. A duplicate key keeps the class from the later
   * entry.
   */
  private static void parseValidationConfigEntries(Element validationConfig,

                                                   Map<String, Class> validatorClassMap) {
    String xpathExpr = "child::entry";
    NodeList entries = null;
    try {
      XPathExpression xpath = XPathHelper.getXpath(xpathExpr, null);
      entries = (NodeList)xpath.evaluate(validationConfig, XPathConstants.NODESET);
    } catch (XPathExpressionException ex) {
      PolicyMessageLogger.severeXpathExpressionException(ex);


      throw new RuntimeException(ex);
    }
    if (null != entries) {
      Element entry = null;
      for (int i = 0; i < entries.getLength(); i++) {
        entry = (Element)entries.item(i);
        NodeList nl = entry.getElementsByTagName("key");
        Element keyElem = (Element)nl.item(0);
        String keyEntry = XMLUtils.getText(keyElem);
        // An entry with null key text is skipped without logging.
        if (null == keyEntry) {
          continue;
        }
        keyEntry = keyEntry.trim();
        NodeList validationClassNameNL =
          entry.getElementsByTagName("validator-classname");
        if (null != validationClassNameNL) {
          Element validationClassNameElem = (Element)validationClassNameNL.item(0);
          String className = XMLUtils.getText(validationClassNameElem);
          try {
            Class validatorClass = Loader.loadClass(className);
            validatorClassMap.put(keyEntry, validatorClass);
          } catch (ClassNotFoundException cnfe) {
            PolicyMessageLogger.severeClassNotFoundException(cnfe);
            TRACELOGGER.log(Level.INFO,
                            "Skipping validator entry for :[<key=" + keyEntry + ">,<Validator class=" +
                            className + ">]");

          }
        }
      }
    }
  }

  /**
   * Selects only policy-validation-config elements directly under the root and hands each, in
   * document order, to parseValidationConfigEntries with the same target map.
   */
  private static void parseValidatorConfig(Element rootElement, Map<String, Class> validatorMap) {
    String validationEntriesXPath = "child::policy-validation-config";
    NodeList validationConfigs = null;
    try {
      XPathExpression xpath = XPathHelper.getXpath(validationEntriesXPath, null);
      validationConfigs = (NodeList)xpath.evaluate(rootElement, XPathConstants.NODESET);
    } catch (XPathExpressionException ex) {
      PolicyMessageLogger.severeXpathExpressionException(ex);
      throw new RuntimeException(ex);
    }
    if (null != validationConfigs) {
      Element validationConfig = null;
      for (int validationConfigIndex = 0; validationConfigIndex < validationConfigs.getLength();
           validationConfigIndex++) {
        validationConfig = (Element)validationConfigs.item(validationConfigIndex);
        parseValidationConfigEntries(validationConfig, validatorMap);
      }
    }
  }
}
