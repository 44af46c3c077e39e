package oracle.sysman.gcagent.cxl;

import java.util.List;

import javax.xml.bind.JAXBElement;

import oracle.sysman.emSDK.agent.auth.TMAuthScheme;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbList;
import oracle.sysman.gcagent.jaxb.cxl.JaxbListEntry;

/**
 * Registers the agent as the central agent of a product home.
 */
public class RegisterCentralAgentRequest extends TMRequest
{
  public void setProductHome(String productHome)
  {
    m_productHome = productHome;
  }

  public void setProductOH(String productOH)
  {
    m_productOH = productOH;
  }

  public void setAuthScheme(TMAuthScheme authScheme)
  {
    m_authScheme = authScheme;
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
    if (m_authScheme != null)
    {
      JaxbList list = getObjectFactory().createJaxbList();
      CxlUtils.packAuthScheme(list.getListEntry(), getObjectFactory(), m_authScheme, 0);
      CxlUtils.addNamedList(entry, AUTH_SCHEME, list);
    }
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_productHome = CxlUtils.getStringProperty(entry, PRODUCT_HOME);
    m_productOH = CxlUtils.getStringProperty(entry, PRODUCT_OH);
    JaxbList authSchemeList = CxlUtils.getNamedList(entry, AUTH_SCHEME);
    if (authSchemeList != null)
      for (JaxbListEntry child : authSchemeList.getListEntry())
        for (Object o : child.getContent())
          if (o instanceof JAXBElement)
            m_authScheme = CxlUtils.unpackAuthScheme((JAXBElement<?>)o, child);
  }

  private String m_productHome;
  private String m_productOH;
  private TMAuthScheme m_authScheme;

  private static final String PRODUCT_HOME = "productHome"; //$NON-NLS-1$
  private static final String PRODUCT_OH = "productOH"; //$NON-NLS-1$
  private static final String AUTH_SCHEME = "authScheme"; //$NON-NLS-1$
}
