package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Deregisters the agent as the central agent of a product home.
 */
public class UnRegisterCentralAgentRequest extends TMRequest
{
  public void setProductHome(String productHome)
  {
    m_productHome = productHome;
  }

  public void setProductOH(String productOH)
  {
    m_productOH = productOH;
  }

  public void setProductId(String productId)
  {
    m_productId = productId;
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
    CxlUtils.setStringProperty(entry, PRODUCT_ID, m_productId);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_productHome = CxlUtils.getStringProperty(entry, PRODUCT_HOME);
    m_productOH = CxlUtils.getStringProperty(entry, PRODUCT_OH);
    m_productId = CxlUtils.getStringProperty(entry, PRODUCT_ID);
  }

  private String m_productHome;
  private String m_productOH;
  private String m_productId;

  private static final String PRODUCT_HOME = "productHome"; //$NON-NLS-1$
  private static final String PRODUCT_OH = "productOH"; //$NON-NLS-1$
  private static final String PRODUCT_ID = "productId"; //$NON-NLS-1$
}
