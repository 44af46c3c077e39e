/*
 * Carries a request to change the severity states of one target's alerts, either ignoring
 * occurrences or resetting the alert state, and converts it to and from a JAXB entry. The sender
 * sets the action, the target and a TMAlertState list. packEntry writes the action id and the
 * target as properties and then appends one list of alert maps. On the receiving side, unpackEntry
 * rebuilds the action and target and collects decoded AlertState objects into a separate list,
 * which getAlerts returns. Action and target must be set before packing.
 */
package oracle.sysman.gcagent.cxl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.JAXBElement;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.client.TMAlertState;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbList;
import oracle.sysman.gcagent.jaxb.cxl.JaxbListEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbMap;
import oracle.sysman.gcagent.jaxb.cxl.ObjectFactory;

/**
 * Request for Modifying the Alert States of a Target
 */
public class ModifySevStateRequest extends TMRequest
{
  /**
   * Property keys used as wire names; packEntry and unpackEntry must use the same constants for a
   * value to round-trip.
   */
  private static final String ACTION     = "Action";
  private static final String TARGETTYPE = "TargetTye";
  private static final String TARGETNAME = "TargetName";

  private static final Logger s_log      = LoggerFactory
                                             .getLogger(ModifySevStateRequest.class);
  private TargetID targetId;
  /**
   * Outgoing alerts read by packEntry and filled through setAlerts.
   */
  private List<TMAlertState> TMalerts;
  /**
   * Incoming alerts decoded by unpackEntry; stays null until add is first called.
   */
  private List<AlertState> alerts;
  private MODIFY_REQUEST action;

  /**
   * Wire codes for the action; packEntry sends the int id, not the ordinal or the name.
   */
  public enum MODIFY_REQUEST
  {
    IGNOREOCCS(1), RESETALERTSTATE(2);

    int id;

    MODIFY_REQUEST (int id)
    {
      this.id = id;
    }

    private int getId()
    {
      return this.id;
    }

    /**
     * Maps a received id back to its constant by linear search, e.g. 2 gives RESETALERTSTATE; any
     * other value, such as 0 or 3, throws IllegalStateException, which aborts unpackEntry.
     */
    public static MODIFY_REQUEST set(int action)
    {
      for (MODIFY_REQUEST m : MODIFY_REQUEST.values())
      {
        if (action == m.getId())
        {
          return m;
        }
      }
      throw new IllegalStateException("Invalid action: " + action);
    }

  }

  public MODIFY_REQUEST getAction()
  {
    return this.action;
  }

  public void setAction(MODIFY_REQUEST action)
  {
    this.action = action;
  }

  public TargetID getTargetId()
  {
    return targetId;
  }

  public void setTargetId(TargetID targetId)
  {
    this.targetId = targetId;
  }

  public List<TMAlertState> getTMAlerts()
  {
    return this.TMalerts;
  }

  /**
   * Sets the outgoing list that packEntry packs, not the list that getAlerts returns.
   */
  public void setAlerts(List<TMAlertState> alerts)
  {
    this.TMalerts = alerts;
  }

  public static String getTARGETTYPE()
  {
    return TARGETTYPE;
  }

  public static String getTARGETNAME()
  {
    return TARGETNAME;
  }

  public List<AlertState> getAlerts()
  {
    return alerts;
  }

  /**
   * Converts one alert to a JaxbMap through CxlUtils.bind, wraps it in a list entry and appends
   * it, so each alert becomes exactly one child of the alert list.
   */
  private void bindAlert(ObjectFactory factory, AlertState alert,
      List<JaxbListEntry> children)
  {
    JaxbListEntry child = factory.createJaxbListEntry();

    List<Object> listEntryContents = child.getContent();
    listEntryContents.add(factory.createJaxbEntryMap(CxlUtils.bind(alert)));

    children.add(child);

  }

  /**
   * Builds a one-line summary from the action name, the target and the alert list, skipping each
   * part that is null.
   */
  @Override
  protected String contentString()
  {
    StringBuffer content = new StringBuffer();
    if (action != null)
    {
      content.append(action.name()).append(' ');
    }
    if (targetId != null)
    {
      content.append("@ ").append(targetId).append(' ');
    }
    if (TMalerts != null)
    {
      content.append(TMalerts.toString());
    }
    return content.toString();
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    // Action and target are dereferenced without checks, so both must be set before packing.
    CxlUtils.setIntegerProperty(entry, ACTION, action.getId());
    CxlUtils.setStringProperty(entry, TARGETTYPE, getTargetId().getTypeName());
    CxlUtils.setStringProperty(entry, TARGETNAME, getTargetId().getName());

    ObjectFactory factory = getObjectFactory();
    JaxbList alertSet = factory.createJaxbList();
    List<JaxbListEntry> children = alertSet.getListEntry();

    // A null alert list still produces an empty list element, so the entry keeps the same layout.
    if (TMalerts != null)
    {
      for (TMAlertState TMalert : TMalerts)
      {
        // Alert without key states
        if (TMalert.getKeyStates() == null ||
            TMalert.getKeyStates().isEmpty())
        {
          // One state covers the whole metric column: the key value is null, the severity is the
          // alert's own, and the timestamp is the packing time.
          AlertState alert = new AlertState(getTargetId().getTypeName(),
              getTargetId().getName(), TMalert.getMetricName(),
              TMalert.getColumnName(), null,
              TMalert.getCollectionName(), TMalert.getSeverityValue()
                  .toString(), new Date().getTime());

          bindAlert(factory, alert, children);
        }
        // Normal Alert with KeyStates
        else
        {
          // Adds one AlertState per key state, each with its own key value and severity; e.g. an
          // alert with three key states adds three children.
          for (TMAlertState.KeyState k : TMalert.getKeyStates())
          {
            AlertState alert = new AlertState(getTargetId().getTypeName(),
                getTargetId().getName(), TMalert.getMetricName(),
                TMalert.getColumnName(), k.getKeyValue(),
                TMalert.getCollectionName(), k.getSeverityValue().toString(),
                new Date().getTime());

            bindAlert(factory, alert, children);
          }
        }
      }
    }
    // Appended after the three properties; unpackEntry reads the list back at content index 3.
    entry.getContent().add(factory.createJaxbEntryList(alertSet));
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    int action = CxlUtils.getIntegerProperty(entry, ACTION);
    // An unknown id throws here, before any target or alert is read.
    this.action = MODIFY_REQUEST.set(action);
    String targetType = CxlUtils.getStringProperty(entry, TARGETTYPE);
    String targetName = CxlUtils.getStringProperty(entry, TARGETNAME);

    setTargetId(TargetID.generateID(targetType, targetName));

    JaxbList alertSet;
    // Expects the alert list at content index 3, behind the three properties packed first; an
    // entry with fewer than four content items throws IndexOutOfBoundsException.
    Object rvObj = entry.getContent().get(3);
    if (rvObj instanceof JAXBElement<?>)
    {
      Object alertSetObj = ((JAXBElement) rvObj).getValue();
      if (alertSetObj instanceof JaxbList)
      {
        alertSet = (JaxbList) alertSetObj;
        List<JaxbListEntry> children = alertSet.getListEntry();
        for (JaxbListEntry child : children)
        {
          List<Object> listEntryContents = child.getContent();
          // Children that are not a single JAXB-wrapped JaxbMap are skipped without error.
          if (listEntryContents.size() == 1)
          {
            Object alertStateObj = listEntryContents.get(0);
            if (alertStateObj instanceof JAXBElement<?>)
            {
              Object alertObj = ((JAXBElement) alertStateObj).getValue();
              if (alertObj instanceof JaxbMap)
              {
                AlertState alert = new AlertState();
                JaxbMap alertMap = (JaxbMap) alertObj;
                CxlUtils.unbind(alertMap, alert);
                this.add(alert);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Creates the incoming list lazily, so getAlerts returns null rather than an empty list when no
   * alert was decoded.
   */
  public void add(AlertState alertState)
  {
    if (alerts == null)
    {
      alerts = new ArrayList<AlertState>();
    }
    alerts.add(alertState);
  }

}
