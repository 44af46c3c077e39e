/*
 * Adds a product id to the central-agent request fields and stores it in the same entry under the
 * key "productId".
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Deregisters the agent as the central agent of a product home.
 */
public class UnRegisterCentralAgentRequest extends CentralAgentRequest
{
  public void setProductId(String productId)
  {
    m_productId = productId;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    // The base fields go into the entry first; unpackEntry reads them back in the same order.
    super.packEntry(entry);
    CxlUtils.setStringProperty(entry, PRODUCT_ID, m_productId);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    super.unpackEntry(entry);
    m_productId = CxlUtils.getStringProperty(entry, PRODUCT_ID);
  }

  private String m_productId;

  private static final String PRODUCT_ID = "productId"; //$NON-NLS-1$
}
