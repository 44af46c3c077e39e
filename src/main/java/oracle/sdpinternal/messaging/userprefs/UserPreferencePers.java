package oracle.sdpinternal.messaging.userprefs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.RemoteException;

import oracle.rules.rl.RuleSession;
import oracle.sdp.messaging.userprefs.RuleSet;
import oracle.sdp.messaging.userprefs.UserPrefsException;
import oracle.sdp.messaging.userprefs.UserPrefsServices;
import oracle.sdp.messaging.userprefs.UserRuleSet;
import oracle.sdp.messaging.userprefs.UserRuleSetValidationException;
import oracle.sdpinternal.messaging.userprefs.contactrule.UserRuleSetImpl;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * Persistence of a user's rule preferences. The filter XML and the serialized
 * RuleSession built from it are kept in a RuleSet, which is stored through
 * the UserPrefsServices.
 */
public class UserPreferencePers
{

  /**
   * The Logger used for this class
   */
  private final static Logger<CoreLogMessages> sLogger = LogFactory.getLogger(UserPreferencePers.class);

  /**
   * Services used to store the rule set.
   */
  private UserPrefsServices ups        = null;

  /**
   * the Users GUID
   */
  private String           guid       = null;

  /**
   * Source of the stored filter XML and serialized session, and the object written back by save().
   * Never null after construction.
   */
  private RuleSet          ruleSet    = null;

  /**
   * This is a string that is a XML document to be used in setting the Rule
   * Session for a User.
   */
  private String           userRuleXML;

  /**
   * This is a RuleSession that is used by a dedicated execution engine for one
   * user.
   */
  private RuleSession      userRuleSession;

  /**
   * serialized version of the RuleSession.
   */
  private byte[]           userRuleSerialized;

  /**
   * a "rule set object" that will hold a filter
   */
  private UserRuleSet      userRuleSet;

  /**
   * public constructor.
   * 
   * @param theRuleSet - the user's rule set; its user id is used as guid.
   * @param userPrefsServices - services used to store the rule set.
   */

  public UserPreferencePers(RuleSet theRuleSet, UserPrefsServices userPrefsServices)
  {

    if (theRuleSet == null)
    {
      sLogger.log(CoreLogMessages.SDP_25320_ERROR);
      throw new IllegalArgumentException("RuleSet is null");
    }
    if (userPrefsServices == null)
    {
      sLogger.log(CoreLogMessages.SDP_25316_ERROR);
      throw new IllegalArgumentException("UserPrefsServices is null");
    }

    ruleSet = theRuleSet;
    // The guid appears in log records and names the owner of a UserRuleSet built from XML.
    guid = ruleSet.getUserId();
    ups = userPrefsServices;
  }

  /**
   * This will set the XML as a string
   * 
   * @param theUserRuleXML a non-null rule set as a XML document.
   * 
   * @throws UserPrefsException
   * @throws RemoteException
   * @throws UserRuleSetValidationException
   */

  public void setFilterXml(String theUserRuleXML) throws UserPrefsException,
    java.rmi.RemoteException, UserRuleSetValidationException
  {
    if (sLogger.isEnteringLoggable())
    {
      // Only the XML length is logged, not its content.
      Integer xmlLen = (theUserRuleXML == null)? null:theUserRuleXML.length();
      sLogger.entering(xmlLen);
    }
    if (theUserRuleXML == null)
    {
      sLogger.log(CoreLogMessages.SDP_25321_ERROR);
      throw new IllegalArgumentException("Filter XML String is NULL");
    }
    // A null UserRuleSet makes getUserRuleSet rebuild it from this XML.
    setRuleData(theUserRuleXML, null);
    sLogger.exiting();
  }

  /**
   * This is to set the XML from a "rule set object" that will hold a filter.
   * 
   * @param theUserRuleSet - users rule definition
   * 
   * @throws UserRuleSetValidationException rule set is not valid.
   * @throws UserPrefsException exception from user prefs processing.
   * @throws RemoteException
   */
  public void setUserRuleSet(UserRuleSet theUserRuleSet) throws UserRuleSetValidationException,
    UserPrefsException, RemoteException
  {
    sLogger.entering(theUserRuleSet);
    if (theUserRuleSet == null)
    {
      sLogger.log(CoreLogMessages.SDP_25322_ERROR);
      throw new IllegalArgumentException("UserRuleSet urs is null");
    }
    setRuleData(theUserRuleSet.getXMLString(), theUserRuleSet);
    sLogger.exiting();
  }

  /**
   * Returns the filter XML, loading it from the rule set if not already set.
   * 
   * @return The rule XML, or null if none is stored.
   */
  public String getFilterXML()
  {
    sLogger.entering(guid);
    initRuleXML();
    if (sLogger.isExitingLoggable())
    {
      Integer ruleLen = (userRuleXML == null)? null:userRuleXML.length();
      sLogger.exiting(ruleLen);
    }
    return userRuleXML;
  }

  /**
   * Returns the rule set object for the user. It will build the object from
   * the filter XML if the UserRuleSet was not already set with method
   * setUserRuleSet.
   * 
   * @return the rules encapsulated by the UserRuleSet object.
   * @throws UserRuleSetValidationException no filter XML is available.
   */
  public UserRuleSet getUserRuleSet() throws UserRuleSetValidationException
  {
    sLogger.entering(guid);
    if (userRuleSet == null)
    {
      // Uses the cached XML, or else the XML stored in the rule set.
      if (initRuleXML())
      {
          userRuleSet = new UserRuleSetImpl(guid, userRuleXML);
      }
      else
      {
          sLogger.log(CoreLogMessages.SDP_25324_ERROR);
          throw new UserRuleSetValidationException("XML document is invalid");
      }
    }
    sLogger.exiting(guid);
    return userRuleSet;
  }

  /**
   * This get a RuleSession object that has been created or loaded as need for
   * this user.
   * 
   * @return the RuleSession object containing the rules to execute, or null
   *         if the rule set is not valid.
   * @throws UserPrefsException problems persisting the user prefs info
   */
  public RuleSession getRuleSession() throws UserPrefsException
  {
    sLogger.entering(guid);

    try
    {
      // A rule set that fails validation yields null here. UserPrefsException still propagates.
      initRuleSession();
    }
    catch (UserRuleSetValidationException e)
    {
        sLogger.log(CoreLogMessages.SDP_25324_ERROR, e);
        return null;
    }

    sLogger.exiting(userRuleSession);
    return userRuleSession;
  }


  /**
   * Discards all cached rule data and builds the rule session again from the
   * stored filter XML.
   * 
   * @return the new rule session
   * @throws UserRuleSetValidationException
   * @throws UserPrefsException
   */
  public RuleSession recreateRuleSession() throws UserPrefsException, UserRuleSetValidationException 
  {
      // Clearing every cache makes createRuleSession read the XML from the rule set again, then
      // serialize and save a fresh session.
      userRuleXML        = null;
      userRuleSession    = null;
      userRuleSerialized = null;
      userRuleSet        = null;
      createRuleSession();
      return userRuleSession;
  }

  /**
   * This save the current state of the "user rule set" by pushing it into the
   * data store.
   * 
   * @throws UserPrefsException
   */
  private void save() throws UserPrefsException
  {

    sLogger.entering(guid);

    // Null fields leave the values already in the rule set unchanged. The rule set is saved either
    // way.
    if (userRuleSerialized != null)
    {
      ruleSet.setRuleSession(userRuleSerialized);
    }
    if (userRuleXML != null)
    {
      ruleSet.setFilterXml(userRuleXML);
    }
    ups.save(ruleSet);
    sLogger.exiting(guid);
  }

  /**
   * No resources to release.
   */
  public void close()
  {
  }

  /**
   * this method will ensure Serialization of the RuleSession used by this
   * object, creating the RuleSession first if needed.
   * 
   * @return true if a serialized RuleSession is available
   * @throws UserRuleSetValidationException
   * @throws UserPrefsException
   */
  private boolean runSessionSerializer() throws UserRuleSetValidationException,
    UserPrefsException
  {
    sLogger.entering(guid);

    // Existing bytes are returned as they stand, without comparing them to the session. Code that
    // rebuilds the session clears this field first.
    if (userRuleSerialized == null)
    {
      // createRuleSession calls back here only once the session exists, so this call does not
      // recurse further.
      if (userRuleSession == null)
      {
        // Ensures that the session is built if needed
        createRuleSession();
      }

      // Checked again because a successful createRuleSession has already serialized the session.
      if (userRuleSession != null && (userRuleSerialized == null))
      {
        sLogger.finer(new Object[] { "Starting RuleSession serialization" });
        serializationProcess();
      }

      // Serialization failed or no session could be built. Returning false keeps callers from
      // saving.
      if (userRuleSerialized == null)
      {
        sLogger.log(CoreLogMessages.SDP_25325_WARNING);
      }
    }

    sLogger.exiting(userRuleSerialized);
    // null rule means no real rule.
    return userRuleSerialized != null;
  }

  /**
   * When new this will deserialize a RuleSession
   * 
   * @throws UserPrefsException
   */
  private void runSessionDeserializer() throws UserRuleSetValidationException, UserPrefsException
  {
    sLogger.entering(guid);

    if (userRuleSession == null)
    {
      if (initRuleSerialized())
      {
        deserializationProcess();
      }
    }
    sLogger.exiting(userRuleSession);
  }

  /**
   * This get/loads the XML for the rule session from the rule set.
   */
  private boolean initRuleXML()
  {
    sLogger.entering(guid);

    // XML set through setFilterXml or setUserRuleSet takes precedence over the stored XML.
    if (userRuleXML == null)
    {
        userRuleXML = ruleSet.getFilterXml();
    }
    if (userRuleXML == null)
    {
      // No XML was stored
      sLogger.log(CoreLogMessages.SDP_25326_ERROR);
    }
    
    if (sLogger.isExitingLoggable()) {
        Integer ruleLen = (userRuleXML == null)? null:userRuleXML.length();
        sLogger.exiting(ruleLen);
    }
    return (userRuleXML != null);
  }

  /**
   * This get/loads the serialized version of a RuleSession used by this object.
   * 
   * @throws UserPrefsException
   * @throws UserRuleSetValidationException
   */
  private boolean initRuleSerialized() throws UserRuleSetValidationException, UserPrefsException
  {
    sLogger.entering(guid);

    if (userRuleSerialized == null)
    {
      userRuleSerialized = ruleSet.getRuleSession();
    }

    // No bytes are stored, so the session is built and serialized here. createRuleSession already
    // saves inside that call, so the store is written again below.
    if (userRuleSerialized == null)
    {
      // must be create
      if (runSessionSerializer())
      {
        save();
      }
    }
    sLogger.exiting(userRuleSerialized);
    return userRuleSerialized != null;
  }

  /**
   * This get/loads the RuleSession used by this object, either by
   * deserializing the stored RuleSession or by building a new one.
   * 
   * @throws UserRuleSetValidationException
   * @throws UserPrefsException
   */
  private boolean initRuleSession() throws UserRuleSetValidationException, UserPrefsException
  {

    sLogger.entering(guid);

    if (userRuleSession == null)
    {
      // When no bytes were stored, initRuleSerialized builds the session while producing them, and
      // runSessionDeserializer then leaves that session as it is. Otherwise the stored bytes are
      // deserialized.
      if (initRuleSerialized())
      {
        // has serialized rule
        runSessionDeserializer();
      }
      else
      {
        // Reached when no bytes could be produced. This retries the build, which throws
        // UserRuleSetValidationException if no XML is available.
        createRuleSession();
      }
    }
    sLogger.exiting(userRuleSession);

    // null rule session means no real rule.
    return userRuleSession != null;
  }

  /**
   * Builds the rule session from the user's rule set, then serializes and
   * saves it.
   * <p>
   * Where getFilterXML() or getUserRuleSet() fail, one should also expect
   * failure of this method.
   * 
   * @throws UserPrefsException cannot create user prefs
   * @throws UserRuleSetValidationException rule set is not valid
   */

  private boolean createRuleSession() throws UserPrefsException,
    UserRuleSetValidationException
  {
    sLogger.entering(guid);

    // Fills userRuleSet, building it from the XML when needed. Throws when no XML is available.
    getUserRuleSet();

    XML2RuleSessionImpl x2rsConverter = new XML2RuleSessionImpl();

    x2rsConverter.initProcessor(userRuleSet);
    x2rsConverter.execute();

    userRuleSession = x2rsConverter.getResult();
    x2rsConverter.cleanup();

    if (userRuleSession != null)
    {
      // This will perform Serialization and Persistence.
      if (runSessionSerializer())
      {
        // The RuleSession is ready for Persistence
        save();
      }
    }
    else
    {
      // User ruleSession object failed to be created from XML
      sLogger.log(CoreLogMessages.SDP_25327_WARNING);
    }

    sLogger.exiting(userRuleSession);

    // null rule session means no real rule.
    return userRuleSession != null;
  }

  /**
   * Desrialize a byte array into a rule session
   * 
   */
  private void deserializationProcess() throws UserRuleSetValidationException, UserPrefsException
  {

    sLogger.entering(guid);

    ObjectInputStream ois = null;

    try
    {
      // De-serialization process
      ois = new ObjectInputStream(new ByteArrayInputStream(userRuleSerialized));
      userRuleSession = (RuleSession) ois.readObject();
    }
    catch (ClassNotFoundException e)
    {
      // Rebuilds the session from the filter XML when a class named in the stored bytes cannot be
      // loaded.
      userRuleSerialized = null;
      createRuleSession();
    }
    catch (IOException e)
    {
      // Discarding the unreadable bytes makes createRuleSession serialize the rebuilt session and
      // save it in their place.
      userRuleSerialized = null;
      createRuleSession();
    }
    finally
    {
      // Failures while closing are ignored, since the session has already been read or rebuilt.
      try
      {
        if (ois != null)
          ois.close();
      }
      catch (Exception e)
      {}

    }
    sLogger.exiting(guid);
  }

  /**
   * Serializes the rule session into a byte array.
   */
  private void serializationProcess()
  {
    sLogger.entering(guid);
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    ObjectOutputStream oos = null;

    try
    {

      // Serialization process
      oos = new ObjectOutputStream(baos);
      oos.writeObject(userRuleSession);
      userRuleSerialized = baos.toByteArray();
    }
    catch (IOException e)
    {
      // On failure userRuleSerialized stays null, which runSessionSerializer reports.
      sLogger.log(CoreLogMessages.SDP_25325_WARNING, e);
    }
    finally
    {
      try
      {
        if (oos != null)
          oos.close();
      }
      catch (Exception e)
      {}
      try
      {
        if (baos != null)
          baos.close();
      }
      catch (Exception e)
      {}
    }
    sLogger.exiting(guid);
  }

  /**
   * implements the setting of the filter data for multiple access
   * methods.
   * 
   * @param theUserRuleXML
   * @param urs
   * @throws UserPrefsException
   * @throws UserRuleSetValidationException
   */
  private void setRuleData(String theUserRuleXML, UserRuleSet urs) throws UserPrefsException,
    UserRuleSetValidationException
  {
    sLogger.entering("setRuleData");

    // Fields are replaced before the build, so they hold the new data even if createRuleSession
    // throws.
    userRuleSet = urs;
    userRuleXML = theUserRuleXML;

    // force rule to be rebuilt from what is known.
    userRuleSerialized = null;
    userRuleSession = null;

    // Build the rule session, serialize and save it
    createRuleSession();
    sLogger.exiting();
  }

}
