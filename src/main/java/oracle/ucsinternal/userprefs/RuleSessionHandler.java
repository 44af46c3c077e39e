package oracle.ucsinternal.userprefs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.rules.rl.RuleSession;
import oracle.ucs.userprefs.DeviceAddress;
import oracle.ucs.userprefs.Filter;
import oracle.ucs.userprefs.FilterSet;
import oracle.ucs.userprefs.FilterSetValidationException;
import oracle.ucs.userprefs.UserPrefsException;
import oracle.ucs.userprefs.UserPrefsProvisioningService;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;
import oracle.ucsinternal.userprefs.persistence.FilterImpl;
import oracle.ucsinternal.userprefs.persistence.FilterSetImpl;

/**
 *  This class is used for handling and
 *  manipulating the filter data.
 *  
 *  It manipulates the rule data by operating with
 *  the following three kinds of data.
 *  
 *  1. RuleSession - this is used for working with the filter.
 *  2. native serialized data - this is derived from the RuleSession
 *  and can be accessed for saving/retrieving to/from DB.
 *  3. XML - the filter definition the RuleSession is created from.
 *  
 */
public class RuleSessionHandler
{
    private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(RuleSessionHandler.class);
  
    private static final String CLASS_NAME = RuleSessionHandler.class.getName();
    
    // private variables for working with the embedded rule session
    private UserPrefsProvisioningService provisioningService=null;  
    /**
     * Lazily filled caches: the filter XML, the RuleSession and its serialized bytes. setFilterXml
     * and recreateRuleSession clear the session and bytes so they are rebuilt.
     */
    private String guid=null;  
    private String filterXML;
    private RuleSession userRuleSession;
    private byte[] userRuleSerialized;
    private FilterSetImpl filterSet=null;
    
    
    /**
     * Creates a handler for the given filter set
     * @param filterSet the filterSet to work with
     * @param provisioningService the UserPrefsProvisioningService to use
     */
    public RuleSessionHandler(FilterSet filterSet, UserPrefsProvisioningService provisioningService)
    {
      if ( filterSet == null )
      {
        sLogger.log(CoreLogMessages.SDP_25320_ERROR);
        throw new IllegalArgumentException("FilterSet is null");
      }
      if ( provisioningService == null )
      {
        sLogger.log(CoreLogMessages.SDP_25316_ERROR);
        throw new IllegalArgumentException("UserPrefsServices is null");
      }

      // The cast requires a FilterSetImpl; any other FilterSet implementation fails here with
      // ClassCastException. The guid is read once, at construction.
      this.filterSet = (FilterSetImpl)filterSet;
      guid = this.filterSet.getGuid();
      this.provisioningService = provisioningService;
    }
    
    /**
     * Sets the filter XML to base the filter data on
     * @param filterXml the filterXml
     * @throws UserPrefsException general error 
     * @throws RemoteException in case of RL communication error
     * @throws FilterSetValidationException due to severe validation errors
     */
    public void setFilterXml( String filterXml ) throws UserPrefsException, RemoteException, FilterSetValidationException {
      if ( sLogger.isEnteringLoggable() ) sLogger.entering( filterXml == null ? null : filterXml.length() );
      // A null XML is rejected. Otherwise the session and serialized bytes are dropped and rebuilt
      // from it, which also saves the filter set.
      if ( filterXml == null ) {
        sLogger.log(CoreLogMessages.SDP_25321_ERROR);
        throw new IllegalArgumentException("Filter XML String is NULL");
      }
      setRuleData( filterXml );
      sLogger.exiting();
    }
    
    /**
     * Retrieves the filter XML contents
     * 
     * @return the filterXML
     */
    public String getFilterXML() {
      sLogger.entering(guid);
      
      initRuleXML();         
      if ( sLogger.isExitingLoggable() ) sLogger.exiting( filterXML == null ? null : filterXML.length());
      return filterXML;
    }
    
    
    /**
     * Retrieves the filter RuleSession object
     * @return the ruleSession
     * @throws UserPrefsException in case of rl error
     */
    public RuleSession getRuleSession() throws UserPrefsException {
      sLogger.entering(guid);
      // A validation failure is logged and turned into a null return; other UserPrefsException
      // errors propagate.
      try
      {
       initRuleSession();        
      }
      catch (FilterSetValidationException e)
      {
        sLogger.log(CoreLogMessages.SDP_25324_ERROR, e);
        return null;
      }
      sLogger.exiting(userRuleSession);
      return userRuleSession;
    }
    
    
    /** Closes the processor and releases the resources
     * (to be used when all actions with the class are done).
     * 
     */
    public void close() {
      
    }
    
    
    // initializes the filterXML
    private boolean initRuleXML() {
      sLogger.entering(guid);
        // The XML is fetched from the filter set only while the cache is null. A null result is
        // logged on every call and retried the next time.
        if ( this.filterXML == null ) {
           this.filterXML = filterSet.getFilterXML();
        }
       
        if ( this.filterXML == null ) {
          sLogger.log(CoreLogMessages.SDP_25326_ERROR);
        }
        
        if ( sLogger.isExitingLoggable() ) sLogger.exiting( this.filterXML == null ? null : filterXML.length());
        return this.filterXML != null;
      }
    
      // initializes the serialized session
      private boolean initRuleSerialized() throws FilterSetValidationException, UserPrefsException {
        sLogger.entering(guid);
        // the serialized session is first looked up in the stored filter set
        if ( this.userRuleSerialized == null ) {
           this.userRuleSerialized = filterSet.getRuleSession();
        }
        
        // the data has not been saved in serialized form
        // we start the serializer and try to fill in the data
        if ( this.userRuleSerialized == null && runSessionSerializer() ) {
          save();
        }
        
        sLogger.exiting(userRuleSerialized);
        return userRuleSerialized != null; 
      }
      
      // serialized session saving
      private void save() throws UserPrefsException {
        sLogger.entering(guid);
      // if the serialized session or the XML are available,
      // we set them in the filter set before saving it
        if ( this.userRuleSerialized != null ) {
           this.filterSet.setRuleSession(this.userRuleSerialized );
           this.filterSet.setExtChar3("_rule_session");
        }
        
        if ( this.filterXML != null ) {
           this.filterSet.setFilterXML(this.filterXML);
        }
        this.provisioningService.save(this.filterSet); 
        
        sLogger.exiting(guid);
      }
      
      // Session is available
      private boolean runSessionSerializer() throws FilterSetValidationException, UserPrefsException {
      sLogger.entering(guid);
      // Does nothing when bytes already exist. A failed serialization only logs a warning and
      // returns false, so the next call tries again.
      if ( this.userRuleSerialized == null ) {
       
        if ( this.userRuleSession == null ) {
          createRuleSession();
        }
        
       if ( this.userRuleSession != null && this.userRuleSerialized == null ) {
        sLogger.finer("Starting RuleSession serialization");
        serializationProcess();
      }
      
      if ( this.userRuleSerialized == null ) {
        // no exception as can happen again and again
        sLogger.log(CoreLogMessages.SDP_25325_WARNING);
      }
      
     }
     sLogger.exiting(userRuleSerialized);
     return this.userRuleSerialized != null; 
    }
    
    // Serialized records are available
    private void runSessionDeserializer() throws FilterSetValidationException, UserPrefsException {
      sLogger.entering(guid);  
      if ( this.userRuleSession==null ) {
       
      if ( initRuleSerialized() ) {
          
          deserializationProcess();
      } 
      
    }
    sLogger.exiting(userRuleSession);  
   }
    
  // initializes the RuleSession
  private boolean initRuleSession() throws FilterSetValidationException, UserPrefsException {
    sLogger.entering(guid);
    // Deserializing stored bytes comes first to avoid reparsing the XML; building from the filter
    // set is the fallback when no bytes can be obtained.
    if ( this.userRuleSession == null ) {
        
       if ( initRuleSerialized() ) {
            runSessionDeserializer();
       } else {
          createRuleSession();
       }
     }
     
     
     sLogger.exiting(userRuleSession);
     return this.userRuleSession != null;
  }
   
  
  /** Creates a rule session taking into account the saved filter set parameters 
   *  or add the rule data
   *  @return true if succeeds
   *  
   */
  private boolean createRuleSession() throws UserPrefsException, FilterSetValidationException { 
    sLogger.entering(guid);
  
    // create a parser
    XML2RuleSessionImpl rsc = new XML2RuleSessionImpl();
    // set the values
    rsc.initProcessor(filterSet);

    // perform the conversion
    rsc.execute();

    // We get the RuleSession in the class variable.
    this.userRuleSession  = rsc.getResult();
    // The converter is cleaned up right after its result is taken, before serialization and save.
    rsc.cleanup();
    // no exception has been thrown but the ruleSession is still null
    if ( this.userRuleSession != null ) {
      if ( runSessionSerializer()){
       save();
      }
   } else {
      sLogger.log(CoreLogMessages.SDP_25327_WARNING);
      sLogger.finer("Cannot create rule session. guid=" + guid);
    } 
    sLogger.exiting(this.userRuleSession);
    return this.userRuleSession != null;
  }
  
  /** Recreates a rule session taking into account the current filter set parameters 
   *  or add the rule data. Rebuild the serialized data.
   *  @return the recreated rule session
   *  
   */
  public RuleSession recreateRuleSession () throws UserPrefsException, FilterSetValidationException { 
    // Both caches are cleared so createRuleSession reserializes and saves; the cached XML is kept.
    this.userRuleSession = null;
    this.userRuleSerialized = null;
    createRuleSession();
    return this.userRuleSession;
  }
  
  // the internal deserialization process
  private void deserializationProcess() throws FilterSetValidationException, UserPrefsException {
    
    sLogger.entering(guid);
    
    ObjectInputStream ois=null;
    
          // deserialize the rule session object
          try {
            
             // On IOException or ClassNotFoundException the unreadable bytes are dropped, so the
             // rebuilt session is serialized and saved over them.
             ois = new ObjectInputStream(new ByteArrayInputStream(this.userRuleSerialized));
             this.userRuleSession = (RuleSession)ois.readObject();
          } catch (ClassNotFoundException e) {
            
            // we generate the session at the moment
            this.userRuleSerialized = null;
            createRuleSession();
          } catch (IOException e) {
            this.userRuleSerialized = null;
            createRuleSession();
          } finally {
            // Close failures are ignored; by now the session has already been read or rebuilt.
            try {
              if ( ois != null ) {
                ois.close();
                ois = null;
              }
            } catch ( Exception e ) {
            }
          }
          
    sLogger.exiting(guid);
  }
  
  // the internal serialization process
   private void serializationProcess() {
     sLogger.entering(guid);
     
     // we serialize the rule session object
   ByteArrayOutputStream bo = new ByteArrayOutputStream();
   ObjectOutputStream os=null;
  
    
    try {
     
     os = new ObjectOutputStream(bo);
     os.writeObject(this.userRuleSession);
     // The bytes are taken only after writeObject succeeds, so a failure leaves userRuleSerialized
     // null.
     this.userRuleSerialized = bo.toByteArray();
     
    } catch (IOException e)
    {
      sLogger.log(CoreLogMessages.SDP_25325_WARNING, e );
    } finally {
      try {
        if ( os != null ) {
          os.close();
          os = null;
        }
      } catch ( Exception e ) {
      }

      try {
        if ( bo != null ) {
          bo.close();
          bo = null;
        }
      } catch ( Exception e ) {
      }
    }
    
   sLogger.exiting(guid);
  } 
  
 
 /** 
  * (Core method for setting of new rule data, default or custom.)
  * Works with already prepared/customized 
  * filter XML or entire rulesession objects.
  * Saves the new data.
  * 
  * @param filterXML the filtetrXml to base the filter data on
  * @throws UserPrefsException general error
  * @throws FilterSetValidationException in case of dependency errors
  */
  private void setRuleData( String filterXML ) throws UserPrefsException, FilterSetValidationException {
    sLogger.entering();  

   // The XML is cached before the rebuild so save writes it to the filter set together with the
   // new bytes.
   this.filterXML = filterXML;
   // The session is compiled from the filter set's filters, so they are taken from the new XML.
   FilterSetImpl parsed = FilterSetImpl.fromXML(filterXML);
   if ( parsed == null ) {
     throw new FilterSetValidationException("Filter XML cannot be parsed");
   }
   // The XML names a filter's devices; the session is built from the user's addresses of those names.
   Map<String, DeviceAddress> addresses = new HashMap<String, DeviceAddress>();
   for ( DeviceAddress address : this.provisioningService.getDeviceAddresses(guid) ) {
     addresses.put(address.getName(), address);
   }
   this.filterSet.deleteAll();
   for ( Filter filter : parsed.getFilters() ) {
     List<DeviceAddress> devices = new ArrayList<DeviceAddress>();
     for ( String name : ((FilterImpl)filter).getDeviceAddressNameList() ) {
       if ( addresses.get(name) != null ) {
         devices.add(addresses.get(name));
       }
     }
     filter.setDeviceAddressList(devices);
     this.filterSet.addFilter(filter);
   }
   
   // reset the serialized data
   this.userRuleSerialized = null;
   this.userRuleSession = null;
   
   createRuleSession();
   sLogger.exiting();
  }
  
  
}
