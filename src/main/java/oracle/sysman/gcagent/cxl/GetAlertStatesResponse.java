/*
 * Packs its alert list as a bound list property and unpacks it back into AlertState objects,
 * replacing the list the field started with.
 */
package oracle.sysman.gcagent.cxl;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * The alert states of a target.
 */
public class GetAlertStatesResponse extends TMResponse
{
  /**
   * Returns the live list, so a sender fills the response by adding to it before packing.
   */
  public List<AlertState> getAlerts()
  {
    return m_alerts;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setBoundListProperty(entry, ALERTS, m_alerts);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_alerts = CxlUtils.getBoundListProperty(entry, ALERTS, AlertState.class);
  }

  private List<AlertState> m_alerts = new ArrayList<AlertState>();

  private static final String ALERTS = "alerts"; //$NON-NLS-1$
}
