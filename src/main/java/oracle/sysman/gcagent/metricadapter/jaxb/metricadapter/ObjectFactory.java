package oracle.sysman.gcagent.metricadapter.jaxb.metricadapter;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * oracle.sysman.gcagent.metricadapter.jaxb.metricadapter package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The
 * Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema
 * type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{

  /**
   * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
   * oracle.sysman.gcagent.metricadapter.jaxb.metricadapter
   * 
   */
  public ObjectFactory()
  {
  }

  /**
   * Create an instance of {@link JaxbParam }.
   * 
   */
  public JaxbParam createJaxbParam()
  {
    // Every field of the new object is null, yet its getters still report "BASIC", "1" and "FALSE"
    // for the defaulted attributes.
    return new JaxbParam();
  }

  /**
   * Create an instance of {@link JaxbFetchletDesc }.
   * 
   */
  public JaxbFetchletDesc createJaxbFetchletDesc()
  {
    // A JAXBContext built from this package finds its bound classes through these create methods,
    // so a class left out here is not bound.
    return new JaxbFetchletDesc();
  }

  /**
   * Create an instance of {@link JaxbConnectionParams }.
   * 
   */
  public JaxbConnectionParams createJaxbConnectionParams()
  {
    return new JaxbConnectionParams();
  }

  /**
   * Create an instance of {@link JaxbApplicationIds }.
   * 
   */
  public JaxbApplicationIds createJaxbApplicationIds()
  {
    return new JaxbApplicationIds();
  }

  /**
   * Create an instance of {@link JaxbDefinitionParams }.
   * 
   */
  public JaxbDefinitionParams createJaxbDefinitionParams()
  {
    return new JaxbDefinitionParams();
  }

  /**
   * Create an instance of {@link JaxbMetricAdapter }.
   * 
   */
  public JaxbMetricAdapter createJaxbMetricAdapter()
  {
    return new JaxbMetricAdapter();
  }

  /**
   * Create an instance of {@link JaxbHelpInfo }.
   * 
   */
  public JaxbHelpInfo createJaxbHelpInfo()
  {
    return new JaxbHelpInfo();
  }

  /**
   * Create an instance of {@link JaxbAdditionalLib }.
   * 
   */
  public JaxbAdditionalLib createJaxbAdditionalLib()
  {
    return new JaxbAdditionalLib();
  }

  /**
   * Create an instance of {@link JaxbCredentialParams }.
   * 
   */
  public JaxbCredentialParams createJaxbCredentialParams()
  {
    return new JaxbCredentialParams();
  }

  /**
   * Create an instance of {@link JaxbRecvletDesc }.
   * 
   */
  public JaxbRecvletDesc createJaxbRecvletDesc()
  {
    return new JaxbRecvletDesc();
  }

  /**
   * Create an instance of {@link JaxbLib }.
   * 
   */
  public JaxbLib createJaxbLib()
  {
    return new JaxbLib();
  }

  /**
   * Create an instance of {@link JaxbParamCombinations }.
   * 
   */
  public JaxbParamCombinations createJaxbParamCombinations()
  {
    return new JaxbParamCombinations();
  }

  /**
   * Create an instance of {@link JaxbCredRefs }.
   * 
   */
  public JaxbCredRefs createJaxbCredRefs()
  {
    return new JaxbCredRefs();
  }

}
