package oracle.sysman.gcagent.jaxb.cxl;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

import oracle.sysman.gcagent.cxl.XmlSchemaDocument;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the oracle.sysman.gcagent.jaxb.cxl package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

  /**
   * Each QName must match the name in the XmlElementDecl of its factory method, because the
   * created JAXBElement carries this name, not the annotation's.
   */
  private final static QName _XmlSchemaDocument_QNAME        = new QName("", "XmlSchemaDocument");
  /**
   * CollectionResult, Map and List are declared with scope JaxbEntry, so they are recognised only
   * as content of a JaxbEntry element.
   */
  private final static QName _JaxbEntryCollectionResult_QNAME  = new QName("", "CollectionResult");
  private final static QName _JaxbEntryMap_QNAME               = new QName("", "Map");
  private final static QName _JaxbEntryList_QNAME              = new QName("", "List");

  /**
   * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: oracle.sysman.gcagent.jaxb.cxl
   * 
   */
  public ObjectFactory() {
    
  }

  /**
   * Create an instance of {@link JaxbDataCollectionType }
   * 
   */
  public JaxbDataCollectionType createJaxbDataCollectionType () {
    
    // The plain create methods do nothing beyond calling the no-arg constructor, so calling new
    // gives the same result.
    return new JaxbDataCollectionType();
  }

  /**
   * Create an instance of {@link JaxbTMResponseEnvelope }
   * 
   */
  public JaxbTMResponseEnvelope createJaxbTMResponseEnvelope () {
    
    // Its version field starts null, so getVersion returns the default until setVersion is called.
    return new JaxbTMResponseEnvelope();
  }

  /**
   * Create an instance of {@link JaxbRowsetType }
   * 
   */
  public JaxbRowsetType createJaxbRowsetType () {
    
    return new JaxbRowsetType();
  }

  /**
   * Create an instance of {@link JaxbSupplementalData }
   * 
   */
  public JaxbSupplementalData createJaxbSupplementalData () {
    
    return new JaxbSupplementalData();
  }

  /**
   * Create an instance of {@link JaxbAlert }
   * 
   */
  public JaxbAlert createJaxbAlert () {
    
    return new JaxbAlert();
  }

  /**
   * Create an instance of {@link JaxbMapEntry }
   * 
   */
  public JaxbMapEntry createJaxbMapEntry () {
    
    return new JaxbMapEntry();
  }

  /**
   * Create an instance of {@link JaxbProxyException }
   * 
   */
  public JaxbProxyException createJaxbProxyException () {
    
    return new JaxbProxyException();
  }

  /**
   * Create an instance of {@link JaxbTMResponse }
   * 
   */
  public JaxbTMResponse createJaxbTMResponse () {
    
    // TMResponse has no root element declaration, so this object is marshalled only as a child,
    // such as a TMResponseMessage entry of an envelope.
    return new JaxbTMResponse();
  }

  /**
   * Create an instance of {@link JaxbMetadataType }
   * 
   */
  public JaxbMetadataType createJaxbMetadataType () {
    
    return new JaxbMetadataType();
  }

  /**
   * Create an instance of {@link JaxbUPLOAD }
   * 
   */
  public JaxbUPLOAD createJaxbUPLOAD () {
    
    // Marshals as root element UP.
    return new JaxbUPLOAD();
  }

  /**
   * Create an instance of {@link JaxbROWCSV }
   * 
   */
  public JaxbROWCSV createJaxbROWCSV () {
    
    return new JaxbROWCSV();
  }

  /**
   * Create an instance of {@link JaxbRowType }
   * 
   */
  public JaxbRowType createJaxbRowType () {
    
    return new JaxbRowType();
  }

  /**
   * Create an instance of {@link JaxbAgentChangeUrlType }
   * 
   */
  public JaxbAgentChangeUrlType createJaxbAgentChangeUrlType () {
    
    return new JaxbAgentChangeUrlType();
  }

  /**
   * Create an instance of {@link JaxbMap }
   * 
   */
  public JaxbMap createJaxbMap () {
    
    return new JaxbMap();
  }

  /**
   * Create an instance of {@link JaxbList }
   * 
   */
  public JaxbList createJaxbList () {
    
    return new JaxbList();
  }

  /**
   * Create an instance of {@link JaxbTMRequest }
   * 
   */
  public JaxbTMRequest createJaxbTMRequest () {
    
    return new JaxbTMRequest();
  }

  /**
   * Create an instance of {@link JaxbTargetStateChangeType }
   * 
   */
  public JaxbTargetStateChangeType createJaxbTargetStateChangeType () {
    
    return new JaxbTargetStateChangeType();
  }

  /**
   * Create an instance of {@link JaxbCI }
   * 
   */
  public JaxbCI createJaxbCI () {
    
    return new JaxbCI();
  }

  /**
   * Create an instance of {@link JaxbEntry }
   * 
   */
  public JaxbEntry createJaxbEntry () {
    
    return new JaxbEntry();
  }

  /**
   * Create an instance of {@link JaxbTMResponseMessage }
   * 
   */
  public JaxbTMResponseMessage createJaxbTMResponseMessage () {
    
    return new JaxbTMResponseMessage();
  }

  /**
   * Create an instance of {@link JaxbListEntry }
   * 
   */
  public JaxbListEntry createJaxbListEntry () {
    
    return new JaxbListEntry();
  }

  /**
   * Create an instance of {@link JaxbTargetBlackoutStateChangeType }
   * 
   */
  public JaxbTargetBlackoutStateChangeType createJaxbTargetBlackoutStateChangeType () {
    
    return new JaxbTargetBlackoutStateChangeType();
  }

  /**
   * Create an instance of {@link JaxbTMProperty }
   * 
   */
  public JaxbTMProperty createJaxbTMProperty () {
    
    return new JaxbTMProperty();
  }

  /**
   * Create an instance of {@link JaxbTMExchangeException }
   * 
   */
  public JaxbTMExchangeException createJaxbTMExchangeException () {
    
    return new JaxbTMExchangeException();
  }

  /**
   * Create an instance of {@link JaxbColumn }
   * 
   */
  public JaxbColumn createJaxbColumn () {
    
    return new JaxbColumn();
  }

  /**
   * Create an instance of {@link JaxbAlertContext }
   * 
   */
  public JaxbAlertContext createJaxbAlertContext () {
    
    return new JaxbAlertContext();
  }

  /**
   * Create an instance of {@link JaxbTMRequestEnvelope }
   * 
   */
  public JaxbTMRequestEnvelope createJaxbTMRequestEnvelope () {
    
    // Its version field starts null, so getVersion returns the default until setVersion is called.
    return new JaxbTMRequestEnvelope();
  }

  /**
   * Create an instance of {@link JaxbROW }
   * 
   */
  public JaxbROW createJaxbROW () {
    
    return new JaxbROW();
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link XmlSchemaDocument }{@code >}}
   * 
   */
  @XmlElementDecl (namespace = "", name = "XmlSchemaDocument")
  @XmlJavaTypeAdapter(Adapter4.class)
  public JAXBElement<XmlSchemaDocument> createXmlSchemaDocument (XmlSchemaDocument value) {
    
    // A null scope marks XmlSchemaDocument as a global element, usable as a document root.
    // Adapter4 on the declaration is applied by JAXB, not by this method, which wraps value as
    // given.
    return new JAXBElement<XmlSchemaDocument>(_XmlSchemaDocument_QNAME, XmlSchemaDocument.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link JaxbRowsetType }{@code >}}
   * 
   */
  @XmlElementDecl (namespace = "", name = "CollectionResult", scope = JaxbEntry.class)
  public JAXBElement<JaxbRowsetType> createJaxbEntryCollectionResult (JaxbRowsetType value) {
    
    // Scope JaxbEntry.class mirrors the XmlElementDecl, marking this CollectionResult as local to
    // JaxbEntry rather than global.
    return new JAXBElement<JaxbRowsetType>(_JaxbEntryCollectionResult_QNAME, JaxbRowsetType.class, JaxbEntry.class, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link JaxbMap }{@code >}}
   * 
   */
  @XmlElementDecl (namespace = "", name = "Map", scope = JaxbEntry.class)
  public JAXBElement<JaxbMap> createJaxbEntryMap (JaxbMap value) {
    
    // Same pattern as CollectionResult: a Map element local to JaxbEntry.
    return new JAXBElement<JaxbMap>(_JaxbEntryMap_QNAME, JaxbMap.class, JaxbEntry.class, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link JaxbList }{@code >}}
   * 
   */
  @XmlElementDecl (namespace = "", name = "List", scope = JaxbEntry.class)
  public JAXBElement<JaxbList> createJaxbEntryList (JaxbList value) {
    
    // List element local to JaxbEntry; its name comes from the QName constant, not from the
    // annotation.
    return new JAXBElement<JaxbList>(_JaxbEntryList_QNAME, JaxbList.class, JaxbEntry.class, value);
  }

}
