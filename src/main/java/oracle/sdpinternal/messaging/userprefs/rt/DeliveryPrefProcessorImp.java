/*
 * Drives one delivery-preference decision for a user: initProcessor sets up the user and facts,
 * execute runs the user's rules, and getResult turns what the rules recorded into a
 * DeliveryPreference. The UserPreference handed to the rule session shares one
 * ProcessDeliveryPreference with getResult, so whatever the session records there is what
 * getResult reads. A failed rule run is retried once on a rebuilt session. If that also fails, the
 * recorded choice is cleared so that getResult falls back to the user's default addresses.
 */
package oracle.sdpinternal.messaging.userprefs.rt;

import java.util.Hashtable;

import oracle.rules.rl.RuleSession;
import oracle.rules.rl.exceptions.RLException;
import oracle.sdp.messaging.userprefs.DeliveryPreference;
import oracle.sdp.messaging.userprefs.RuleSet;
import oracle.sdp.messaging.userprefs.UserPrefsException;
import oracle.sdp.messaging.userprefs.UserPrefsServices;
import oracle.sdp.messaging.userprefs.UserRuleSetValidationException;
import oracle.sdpinternal.messaging.userprefs.UserPreference;
import oracle.sdpinternal.messaging.userprefs.UserPreferencePers;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

public class DeliveryPrefProcessorImp
{
  private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(DeliveryPrefProcessorImp.class);
  
  
  /**
   * Non-null only after an initProcessor call; execute and getResult check it to enforce that
   * order.
   */
  private UserPreference uPref = null;
  private UserPreferencePers upp = null;
  private String userId = null;
  
  private ProcessDeliveryPreference procDeliverPref;
  private UserPrefsServices ups;
  
  public DeliveryPrefProcessorImp(UserPrefsServices ups)
  {
    if (ups == null) {
      sLogger.log(CoreLogMessages.SDP_25316_ERROR);
      throw new IllegalArgumentException("UserPrefsServices is null");
    }
    this.ups = ups;
  }
  
  public void execute()
    throws UserPrefsException
  {
    sLogger.entering();
    if (this.uPref == null)
    {
      sLogger.log(CoreLogMessages.SDP_25341_ERROR);
      throw new IllegalStateException("Object has not been initialized");
    }
    runUserRuleSession();
  }
  
  public void initProcessor(RuleSet urs, Hashtable<String, Object> hashedFacts)
    throws UserPrefsException, IllegalArgumentException
  {
    sLogger.entering();
    if (urs == null)
    {
      sLogger.log(CoreLogMessages.SDP_25320_ERROR);
      throw new IllegalArgumentException("RuleSet is null");
    }
    // Only this overload creates the persistence helper that supplies the rule session.
    this.upp = new UserPreferencePers(urs, this.ups);
    this.userId = urs.getUserId();
    this.procDeliverPref = new ProcessDeliveryPreference();
    this.uPref = new UserPreference(this.userId, this.procDeliverPref, hashedFacts);
  }
  
  public void initProcessor(String userId)
    throws IllegalArgumentException
  {
    sLogger.entering();
    if (userId == null)
    {
      sLogger.log(CoreLogMessages.SDP_25317_ERROR);
      throw new IllegalArgumentException("userId is null");
    }
    // A fresh collector on each init discards any choice left by an earlier run.
    this.procDeliverPref = new ProcessDeliveryPreference();
    this.uPref = new UserPreference(userId, this.procDeliverPref);
    this.userId = userId;
    sLogger.exiting();
  }
  
  public DeliveryPreference getResult()
    throws UserPrefsException
  {
    sLogger.entering();
    if (this.uPref == null)
    {
      sLogger.log(CoreLogMessages.SDP_25341_ERROR);
      throw new IllegalStateException("UserPrefs object has not been initialized");
    }
    // Builds a new preference on each call; an empty or cleared choice yields the user's defaults.
    return this.procDeliverPref.factoryDeliveryPreference(this.userId, this.ups);
  }
  
  private void runUserRuleSession()
    throws UserPrefsException
  {
    sLogger.entering(this.userId);
    // With no facts the rules are skipped, and the result later comes from the defaults.
    if (!this.uPref.getFactTable().isEmpty())
    {
      boolean lastTryWasSuccess = true;
      RuleSession ruleSession = this.upp.getRuleSession();
      try
      {
        // A missing session only logs a warning and clears nothing, so the result again falls back
        // to defaults.
        if (ruleSession == null) {
          sLogger.log(CoreLogMessages.SDP_25327_WARNING);
        } else {
          runRules(ruleSession);
        }
      }
      catch (RLException e)
      {
        sLogger.log(CoreLogMessages.SDP_25345_ERROR, e);
        lastTryWasSuccess = false;
        try
        {
          // A rebuilt session gets one more try; a validation or rule failure from it is logged,
          // not thrown.
          ruleSession = this.upp.recreateRuleSession();
          runRules(ruleSession);
          lastTryWasSuccess = true;
        }
        catch (UserRuleSetValidationException e1)
        {
          sLogger.log(CoreLogMessages.SDP_25323_ERROR, e1);
        }
        catch (RLException e1)
        {
          sLogger.log(CoreLogMessages.SDP_25345_ERROR, e1);
        }
        // Clears any partial choice the failed runs recorded, so getResult falls back to defaults.
        if (!lastTryWasSuccess) {
          this.procDeliverPref.cleanup();
        }
      }
    }
  }
  
  private void runRules(RuleSession session)
    throws RLException
  {
    // Passes the whole UserPreference to the rule function named runUserRules; a rule failure
    // surfaces as RLException.
    session.callFunctionWithArgument("runUserRules", this.uPref);
  }
}
