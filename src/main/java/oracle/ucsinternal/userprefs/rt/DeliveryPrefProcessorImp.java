package oracle.ucsinternal.userprefs.rt;

import java.util.Hashtable;

import oracle.rules.rl.RuleSession;
import oracle.rules.rl.exceptions.RLException;
import oracle.ucs.userprefs.DeliveryPreference;
import oracle.ucs.userprefs.FilterSet;
import oracle.ucs.userprefs.FilterSetValidationException;
import oracle.ucs.userprefs.MediaType;
import oracle.ucs.userprefs.UserPrefsException;
import oracle.ucs.userprefs.UserPrefsProvisioningService;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;
import oracle.ucsinternal.userprefs.RuleSessionHandler;
import oracle.ucsinternal.userprefs.StringUtil;
import oracle.ucsinternal.userprefs.UserPreference;

/**
 * This encapsulates the functions that can be
 * called to generate a delivery preference result.
 *
 */
public class DeliveryPrefProcessorImp
{
  // Logging Constants
  private static final Logger<CoreLogMessages> sLogger =
      LogFactory.getLogger( DeliveryPrefProcessorImp.class );
  private static final String CLASS_NAME =
       DeliveryPrefProcessorImp.class.getName();

  private UserPreference uPref = null;
  private RuleSessionHandler ruleSessionHandler = null;
  private String userId = null;
  private String profileId = null;
  private MediaType mediaType = null;
  private UserPrefsProvisioningService provisioningService;
  private ProcessDeliveryPreference procDeliverPref;



  /**
   * Construct a DeliveryPrefProcessorImp
   *
   * @param aMediaType The media type of the notification.
   * @param service the provisioning service
   */
  public DeliveryPrefProcessorImp(MediaType aMediaType,
                                 UserPrefsProvisioningService service)
  {
    // A provisioning service is required. It also supplies the default profile id.
    if (service == null) {
      sLogger.log(CoreLogMessages.SDP_25316_ERROR);
      throw new IllegalArgumentException("UserPrefsProvisioningService is null");
    }
    provisioningService = service;
    mediaType = aMediaType;
    // The default profile is taken once, here. initProcessor replaces it only with a non-empty id,
    // so an earlier override stays across later initialisations.
    profileId = service.getDefaultProfileId();
  }


  /**
   * Run the delivery preferences rule session.
   * This executes rules that work on the facts
   * provided in a previous call of initProcessor().
   * It also populates the ProcessDeliveryPreference object
   * that will be used to create the DeliveryPref object.
   *
   *
   * @throws UserPrefsException
   * @throws IllegalStateException
   *            if the processor has not been initialized
   *
   */
  public void execute()
    throws UserPrefsException
  {
    // Either initProcessor overload sets uPref, but only the three-argument one creates
    // ruleSessionHandler. runUserRuleSession uses that handler whenever facts exist.
    if (uPref == null) {
      sLogger.log(CoreLogMessages.SDP_25341_ERROR);
      throw new IllegalStateException("Object has not been initialized");
    }

    runUserRuleSession();
  }



  /**
   * Initialize the processor. This include setting up the event payload
   * and information used to select and run rule session.
   *
   * @param aProfileId the profile id to use instead of the default one
   * @param ruleDef the rule set selected for delivery notification
   * @param objecthash the event payload
   * <BR> Valid type of Object for Double, Date, String
   * e.g : Hashtable<String,Object> hashOfStringObjectPairs
   *                                 = new Hashtable<String,Object>();
   *       hashOfStringObjectPairs.put("Key1", (Object) new Double( 2.0 ));
   * @throws UserPrefsException
   * @throws IllegalArgumentException
   *            if the rule set is null
   *
   */
  public void initProcessor(String aProfileId,
                            FilterSet ruleDef,
                            Hashtable<String,Object> objecthash)
  throws UserPrefsException,
         IllegalArgumentException
  {
    if (ruleDef == null) {
      sLogger.log(CoreLogMessages.SDP_25320_ERROR);
      throw new IllegalArgumentException("RuleSet is null");
    }


    // A null or empty profile id keeps the current one.
    if (!StringUtil.isEmpty(aProfileId)) {
        profileId = aProfileId;
    }
    ruleSessionHandler = new RuleSessionHandler(ruleDef, provisioningService);
    // The user id comes from the rule set's GUID, not from the caller.
    userId = ruleDef.getGuid();
    // A fresh collector per initialisation keeps devices and action type from one run out of the
    // next. uPref and getResult share this same object.
    procDeliverPref = new ProcessDeliveryPreference();
    uPref = new UserPreference(userId, procDeliverPref, objecthash);
  }


  /**
   * Initialize the processor for the given user and profile.
   *
   *
   * @param aUserId  the user GUID
   * @param aProfileId the profile id to use instead of the default one
   *
   * @throws IllegalArgumentException
   *            if the user id is null
   *
   */
  public void initProcessor(final String aUserId,
                             final String aProfileId)
  throws IllegalArgumentException
  {
    if (aUserId == null) {
      sLogger.log(CoreLogMessages.SDP_25317_ERROR);
      throw new IllegalArgumentException("userId is null");
    }

    if (!StringUtil.isEmpty(aProfileId)) {
          profileId = aProfileId;
    }

    // This overload creates no rule session handler, so any handler from an earlier call stays in
    // place.
    procDeliverPref = new ProcessDeliveryPreference();
    uPref = new UserPreference(aUserId, procDeliverPref);
    userId = aUserId;


  }

  /**
   * Get the results.
   *
   * @return DeliveryPreference the result
   *
   * @throws UserPrefsException
   * @throws IllegalStateException
   */
  public DeliveryPreference getResult()
    throws UserPrefsException
  {

    // getResult also works without execute. The collector then has no action type, so
    // factoryDeliveryPreference falls back to the default addresses.
    if (uPref == null) {
      sLogger.log(CoreLogMessages.SDP_25341_ERROR);
      throw new IllegalStateException("UserPrefs object has not been initialized");
    }

    return  procDeliverPref.factoryDeliveryPreference(  userId, profileId, mediaType, provisioningService);
  }


  /**
   * Run the Selected Rule Session or return an empty
   * Delivery Preference on error
   */
  private void runUserRuleSession()
    throws UserPrefsException
  {
    // With no facts the rules are skipped, and the result falls back to the default addresses.
    if (!uPref.getFactTable().isEmpty())
    {
      RuleSession rs = ruleSessionHandler.getRuleSession();

      try {
        if (rs == null)
        {
          // A missing session is only logged; no recreate is tried.
          sLogger.log(CoreLogMessages.SDP_25327_WARNING);
        } else
        {
          runRules(rs);
        }
      } catch (RLException e) {
        sLogger.log(CoreLogMessages.SDP_25345_ERROR, e);
        boolean success = false;
        try {
          // re-create the session and run it again
          rs = ruleSessionHandler.recreateRuleSession();
          runRules(rs);
          success = true;
        } catch (FilterSetValidationException fe) {
          sLogger.log(CoreLogMessages.SDP_25323_ERROR, fe);
        } catch (RLException re) {
          sLogger.log(CoreLogMessages.SDP_25345_ERROR, re);
        }
        // Clearing partial rule output makes getResult fall back to the default addresses.
        if (!success) {
          // set empty delivery pref
          procDeliverPref.cleanup();
        }
      }
    } 
  }


  /**
   * Run the rule session.
   */
  private void runRules(RuleSession rs)
    throws RLException
  {
    
    // run user rules
    rs.callFunctionWithArgument("runUserRules", uPref);
  }


}
