/*
 * Bundles a user's identity string, a FactContainer of facts built from a hashtable, and a
 * ProcessDeliveryPreference. The facts pass through BaseTermFactory together with a time zone, and
 * the three-argument constructor asks IdentityStoreUtil for the user's own zone. The rule text
 * that XML2RuleSessionImpl generates calls getFactTable().getFact(...) and getProcDeliverPref() on
 * this object.
 */
package oracle.ucsinternal.userprefs;

import java.util.Hashtable;
import java.util.TimeZone;

import oracle.ucsinternal.userprefs.rt.BaseTermFactory;
import oracle.ucsinternal.userprefs.rt.FactContainer;
import oracle.ucsinternal.userprefs.rt.ProcessDeliveryPreference;

public class UserPreference
{
  private String useridentity_;

  private FactContainer factTable_;

  private ProcessDeliveryPreference procDeliverPref_;


  public UserPreference(String userIdentity, ProcessDeliveryPreference prefs)
  {
    useridentity_ = userIdentity;

    // Starts with an empty container, so getFactTable() is non-null right after this constructor.
    factTable_ = new FactContainer();

    procDeliverPref_ = prefs;
  }
  
  
  public UserPreference(String userIdentity, ProcessDeliveryPreference prefs, 
                        Hashtable<String,Object> ht)
  {
    useridentity_ = userIdentity;
    procDeliverPref_ = prefs;

    // use the user's own time zone when the identity store has one,
    // otherwise fall back to the default time zone
    TimeZone tz = IdentityStoreUtil.getTimeZone(useridentity_);
    if ( tz != null )
        setFactTable( ht, tz );
    else
      setFactTable(ht);
    
  }
  
  public FactContainer getFactTable()
  {
    return factTable_;
  }
  
  public ProcessDeliveryPreference getProcDeliverPref()
  {
    return procDeliverPref_;
  }
  
  public String getUserGuid()
  {
    return useridentity_;
  }
  
  public void setFactTable(Hashtable<String,Object> ht)
  {
    // A null table gives an empty container rather than a null field, and the time-zone overload
    // below keeps the same rule.
    if(ht == null)
      factTable_ = new FactContainer();
    else
      factTable_ = (new BaseTermFactory(TimeZone.getDefault(), ht)).getFactContainer();

  }

  public void setFactTable(Hashtable<String,Object> ht, TimeZone tz)
  {
    if(ht == null)
      factTable_ = new FactContainer();
    else
      factTable_ = (new BaseTermFactory(tz, ht)).getFactContainer();
  }
  
}
