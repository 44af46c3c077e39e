package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Base of the requests about the agent as the central agent of a product home: the home and the
 * product's home directory; subclasses pack what they add after these two.
 */
public abstract class CentralAgentRequest extends TMRequest
{
  public void setProductHome(String productHome)
  {
    m_productHome = productHome;
  }

  public void setProductOH(String productOH)
  {
    m_productOH = productOH;
  }

  @Override
  protected String contentString()
  {
    return m_productHome;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setStringProperty(entry, PRODUCT_HOME, m_productHome);
    CxlUtils.setStringProperty(entry, PRODUCT_OH, m_productOH);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_productHome = CxlUtils.getStringProperty(entry, PRODUCT_HOME);
    m_productOH = CxlUtils.getStringProperty(entry, PRODUCT_OH);
  }

  private String m_productHome;
  private String m_productOH;

  private static final String PRODUCT_HOME = "productHome"; //$NON-NLS-1$
  private static final String PRODUCT_OH = "productOH"; //$NON-NLS-1$
}
