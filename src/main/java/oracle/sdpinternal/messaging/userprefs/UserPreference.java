/*
 * Holds one user's GUID, delivery preference and a FactContainer of facts converted from a
 * property table by BaseTermFactory. The time zone passed to the factory is the user's own when
 * the identity store returns one, otherwise the JVM default. A null table gives an empty
 * container.
 */
package oracle.sdpinternal.messaging.userprefs;

import java.util.Hashtable;
import java.util.TimeZone;

import oracle.sdpinternal.messaging.userprefs.rt.BaseTermFactory;
import oracle.sdpinternal.messaging.userprefs.rt.FactContainer;
import oracle.sdpinternal.messaging.userprefs.rt.ProcessDeliveryPreference;
import oracle.sdpinternal.messaging.util.IdentityStoreUtil;

public class UserPreference
{

  private String userGuid;

  private FactContainer factTable;

  private ProcessDeliveryPreference procDeliverPref;

  /**
   * Starts with an empty FactContainer, which setFactTable can replace later.
   */
  public UserPreference(String userGuid, ProcessDeliveryPreference procDeliverPref)
  {

    this.userGuid = userGuid;
    this.factTable = new FactContainer();
    this.procDeliverPref = procDeliverPref;
  }

  public UserPreference(String userGuid, ProcessDeliveryPreference procDeliverPref,
                        Hashtable<String,Object> propertiesHash)
  {
    this.userGuid = userGuid;
    this.procDeliverPref = procDeliverPref;
    // A null zone from the lookup falls back to the one-argument setFactTable, which uses
    // TimeZone.getDefault().
    TimeZone tz = IdentityStoreUtil.getTimeZone(this.userGuid);
    if (tz != null)
    {
      this.setFactTable(propertiesHash, tz);
    }
    else
    {
      this.setFactTable(propertiesHash);
    }

  }

  public FactContainer getFactTable()
  {
    return factTable;
  }

  public ProcessDeliveryPreference getProcDeliverPref()
  {
    return procDeliverPref;
  }
  
  public String getUserGuid()
  {
    return userGuid;
  }
  
  /**
   * Replaces the whole container rather than merging, so facts from an earlier table are dropped.
   */
  public void setFactTable(Hashtable<String,Object> table)
  {
    if (table == null)
    {
      factTable = new FactContainer();
    }
    else
    {
      BaseTermFactory termFactory = new BaseTermFactory(TimeZone.getDefault(), table);
      factTable = termFactory.getFactContainer();
    }
  }
  
  /**
   * Same as the one-argument form, except that the caller's zone is passed to BaseTermFactory.
   */
  public void setFactTable(Hashtable<String,Object> table, TimeZone tz)
  {
    if (table == null)
    {
      factTable = new FactContainer();
    }
    else
    {
      BaseTermFactory termFactory = new BaseTermFactory(tz, table);
      factTable = termFactory.getFactContainer();
    }
  }


}
