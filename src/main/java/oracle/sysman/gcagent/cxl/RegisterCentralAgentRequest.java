/*
 * Adds an optional authentication scheme to the central-agent registration fields that
 * CentralAgentRequest packs. packEntry writes the base fields first and then the scheme as a
 * one-entry named list, and unpackEntry reads them back in the same order.
 */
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
public class RegisterCentralAgentRequest extends CentralAgentRequest
{
  public void setAuthScheme(TMAuthScheme authScheme)
  {
    m_authScheme = authScheme;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    super.packEntry(entry);
    // With no scheme set, no list is written, and unpacking then leaves the field as it was.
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
    super.unpackEntry(entry);
    // Every JAXB element in every list entry is unpacked, and the last one read wins.
    JaxbList authSchemeList = CxlUtils.getNamedList(entry, AUTH_SCHEME);
    if (authSchemeList != null)
      for (JaxbListEntry child : authSchemeList.getListEntry())
        for (Object o : child.getContent())
          if (o instanceof JAXBElement)
            m_authScheme = CxlUtils.unpackAuthScheme((JAXBElement<?>)o, child);
  }

  private TMAuthScheme m_authScheme;

  private static final String AUTH_SCHEME = "authScheme"; //$NON-NLS-1$
}
