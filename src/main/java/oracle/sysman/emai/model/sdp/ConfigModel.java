/*
 * Backs an editing page for a messaging server's business terms and profiles, held in memory and
 * synchronised with two JMX MBeans. initializeData binds the term and profile lists to Trinidad
 * sortable models and then calls reloadData, which builds the MBean object names, reads parameter
 * hints and every term and profile, and links each profile to the same term objects held in the
 * term list. Page actions add, edit and delete entries only in memory, steered by the
 * selected-index lists. apply then clears both MBeans, pushes every entry back, sets the default
 * profile and reloads. initializeData must run before apply, because the object names are only set
 * during a reload.
 */
package oracle.sysman.emai.model.sdp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.model.SelectItem;
import javax.management.Descriptor;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.InvalidKeyException;
import javax.management.openmbean.OpenType;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.util.logging.Logger;

import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetImpl;
import org.apache.myfaces.trinidad.model.SortCriterion;
import org.apache.myfaces.trinidad.model.SortableModel;

/**
 * Holds three editing areas (terms, profiles, allowed values of a term), each with a staging
 * object, a selection index list, a row key set and a sortable model that wraps the live list.
 */
public class ConfigModel extends EMASObject
{

  public static final String BEAN_NAME = "viewScope.emai_sdp_msg_config_model";
  public static final String DEPLOYMENT_ATTR_NAME = "DeploymentType";
  public static final String PROFILE_ATTR_NAME = "Profiles";
  /**
   * Attribute on the profile MBean holding the id of the default profile; reloadData reads it and
   * apply writes it.
   */
  public static final String PROFILE_ATTR_DEFAULT_ID = "DefaultProfile";  
  public static final String PROFILE_PROP_ID = "id";
  public static final String PROFILE_PROP_NAME = "name";
  public static final String PROFILE_PROP_DESC = "description";
  public static final String PROFILE_PROP_LOCS = "localeSource";
  public static final String PROFILE_PROP_IDM = "idmChannel";
  public static final String PROFILE_PROP_USER = "userChannel";
  public static final String PROFILE_PROP_MESG = "messagingFilter";
  public static final String PROFILE_PROP_VOICE = "voicecallFilter";
  public static final String PROFILE_PROP_TERMS = "businessTerms";
  public static final String PROFILE_TERM_NAME = "term";  
  /**
   * Operations on the profile MBean: apply calls the clear operation once, then the save operation
   * once per profile.
   */
  public static final String PROFILE_OP_CLEAR = "clearProfiles";
  public static final String PROFILE_OP_SAVE = "saveProfile";
  
  /**
   * The term MBean attribute is a CompositeData whose TERM_MAP_NAME item is an array of per-term
   * composites keyed by the TERM_MAP_ENTRY_* names below.
   */
  public static final String TERM_ATTR_NAME = "BusinessRuleMap";
  public static final String TERM_MAP_NAME = "BusinessRuleMapEntries";
  public static final String TERM_MAP_ENTRY_NAME = "bt";
  public static final String TERM_MAP_ENTRY_DESC = "btDesc";
  public static final String TERM_MAP_ENTRY_RB = "btRes";
  public static final String TERM_MAP_ENTRY_TYPE = "btType";
  public static final String TERM_MAP_ENTRY_ALLOWED_VALUE = "allowedValues";
  public static final String TERM_MAP_ENTRY_MEDIA_TYPES = "btMediaTypes";
  public static final String TERM_MAP_ENTRY_FACT_PROV = "btFactProvider";
  public static final String ALLOWEDVALUE_LABEL_FIELD = "nlsID";
  public static final String ALLOWEDVALUE_VALUE_FIELD = "value";
  /**
   * Item names for an allowed-value composite, label first and value second; apply builds its item
   * values in this same order, so the two must stay aligned.
   */
  public static final String[] ALLOWEDVALUE_ITEM_NAMES = {ALLOWEDVALUE_LABEL_FIELD, ALLOWEDVALUE_VALUE_FIELD};

  public static final String CLEAR_TERMS_OP_NAME = "clearBusinessRuleMapEntries";
  public static final String ADD_TERM_OP_NAME = "addBusinessRuleMapEntry";
  public static final String SET_JMSRA_GROUP_OP_NAME = "setJMSRAGroup";

  private static Logger s_log = Logger.getLogger(ConfigModel.class,
      "oracle.sysman.emai.rsc.sdp.SDPLogRB");

  public static final String DEPLOYMENT_TRANSIENT = "Transient";
  public static final String DEPLOYMENT_PERSISTENT = "Persistent";

  public static final String JMS_RA_NAME = "sdpmessagingadapter-jms";
  public static final String JMS_RA_GROUP_NAME = "sdp_messaging";
  public static final String JMS_RA_GROUP_MACRO_PERSISTENT = "prefix=sdpm_ojms/,queues=Queues/,qcf=QueueConnectionFactory";
  public static final String JMS_RA_GROUP_MACRO_TRANSIENT = "prefix=oc4jjms/,queues=jms/,qcf=jms/OraSDPMQueueConnectionFactory";
  /**
   * Display hints set by addTerm and addProfile: "first" when the table is sorted ascending,
   * "last" when it is sorted descending.
   */
  public static final String TABLE_DISPLAY_FIRST = "first";
  public static final String TABLE_DISPLAY_LAST = "last";

  /**
   * reloadData splits stored media types on this separator, and retrieveParamValidationInfo drops
   * legal values that contain it.
   */
  public static final String MEDIA_TYPE_SEPARATOR = ",";

  /**
   * Wrapped by profileSortableModel; the same list instance is refilled in place, so the model
   * keeps seeing it.
   */
  private List<ProfileInfo>         profiles = new ArrayList<ProfileInfo>();
  /**
   * Staging profile for the add form; addProfile stores a clone and then resets this object.
   */
  private ProfileInfo               newProfile = new ProfileInfo();
  /**
   * Clone of the selected profile, edited on the page and copied back into the list by
   * updateProfile.
   */
  private ProfileInfo				currentProfile = null;
  /**
   * An element of profiles, found by id during reload; addTerm adds each new term to it, and apply
   * sends its id as the default.
   */
  private ProfileInfo               defaultProfile = null;
  private String                    profileDisplayType = TABLE_DISPLAY_FIRST;
  /**
   * Row positions chosen in the profile table; only the first entry is used by select, update and
   * getDefaultSelected.
   */
  private List<Integer>             selectedProfileIndexes   = new ArrayList<Integer>();
  private RowKeySet                 selectedProfileRowKeys        = new RowKeySetImpl();
  private SortableModel             profileSortableModel      = new SortableModel();
  private boolean 		            profileSelected = false; 



  /**
   * Live term list wrapped by termSortableModel; profiles hold references to these same objects
   * after a reload.
   */
  private List<BusinessTermInfo>    businessTerms = new ArrayList<BusinessTermInfo>();
  /**
   * Staging term for the add form; addTerm stores a copy and then resets this object.
   */
  private BusinessTermInfo          newTerm = new BusinessTermInfo();
  private BusinessTermInfo          currentTerm = null;
  private String                    businessTermDisplayType = TABLE_DISPLAY_FIRST;

  //selected indexes is for ui:table
  private List<Integer>             selectedTermIndexes   = new ArrayList<Integer>();
  /**
   * Trinidad row key set for the term table; initializeData binds it to termSortableModel.
   */
  private RowKeySet               selectedRowKeys        = new RowKeySetImpl();
  private SortableModel             termSortableModel      = new SortableModel();
  private boolean 		            termSelected = false;    

  /**
   * Edit buffer for one allowed value (value, label); add and update read it, then empty it.
   */
  private SelectItem              currentAllowedValue = new SelectItem("", "");
  private List<Integer>        	selectedAllowedValueIndexes = new ArrayList<Integer>();
  private RowKeySet		          selectedAVRowKeys = new RowKeySetImpl();
  private SortableModel           avSortableModel = new SortableModel();
  private boolean                 allowedValueSelected = false;
  
  /**
   * Parameter descriptions of the add-term operation, filled by retrieveParamValidationInfo and
   * shown as hints; they stay empty if that lookup fails.
   */
  private String 				nameDesc = "";
  private String 				descDesc = "";
  private String 				typeDesc = "";
  private String 				resDesc = "";
  private String 				mediaTypesDesc = "";
  private String 				factProviderDesc = "";
  private String 				allowedValuesDesc = "";

  /**
   * Choice lists rebuilt from the LegalValues descriptor field of the termtype and mediaTypes
   * parameters.
   */
  private List<SelectItem> 			dataTypes = new ArrayList<SelectItem>();
  private List<SelectItem> 			mediaTypes = new ArrayList<SelectItem>();

  private boolean                 hasWritePermission = false;
  private boolean                 hasReadPermission = true;

  /**
   * Null until setConfigObjectNames succeeds; reloadData stops early while either term or profile
   * name is still null.
   */
  private ObjectName 			  termConfigON = null;
  private ObjectName 			  profileConfigON = null;
  private ObjectName 		  jmsConfigON = null;

  /**
   * Cleared when a term composite lacks one of the newer keys; apply then sends only the four
   * basic term fields.
   */
  private boolean                 newFieldSupported = true;
  /**
   * Runtime array class name of the allowed values seen on reload; apply uses it as the type of
   * the last parameter in the add-term signature.
   */
  private String                  allowedValuesClass = null;
  /**
   * Composite type for one allowed value, taken from the getAllowedValues operation's descriptor
   * during apply.
   */
  private CompositeType           allowedValueCType = null;
 
  public ConfigModel()
  {
    super();
  }

  /**
   * Order matters: permissions first, then both models are re-bound to the emptied lists with
   * default sort criteria, selections are cleared, row key sets are tied to their models, and only
   * then is data loaded.
   */
  public void initializeData()
  {
	initializePermissions();
    businessTerms.clear();
    // Wrapping the field instance itself lets later clear and add calls on businessTerms show up
    // in the table without creating a new model.
    termSortableModel.setWrappedData(businessTerms);

    List<SortCriterion> sortCriteria = new ArrayList<SortCriterion>();
    //first column name sorted in ascending order by default
    sortCriteria.add(new SortCriterion( "termName", true ));      
    termSortableModel.setSortCriteria(sortCriteria);
    
    selectedTermIndexes.clear();
    selectedRowKeys.removeAll();
    // The row key set resolves keys against its collection model, so it must point at the model
    // that wraps the term list.
    selectedRowKeys.setCollectionModel(termSortableModel);
    
    profiles.clear();
    profileSortableModel.setWrappedData(profiles);
    
    List<SortCriterion> profileCriteria = new ArrayList<SortCriterion>();
    profileCriteria.add(new SortCriterion( "id", true ));      
    profileSortableModel.setSortCriteria(profileCriteria);
    
    selectedProfileIndexes.clear();
    selectedProfileRowKeys.removeAll();
    selectedProfileRowKeys.setCollectionModel(profileSortableModel);  
    
    // Fills the now-empty lists from the MBeans; errors are logged, not thrown.
    reloadData();
  }

  /**
   * Read access is always granted; write access depends on SDPUtil's role check for the current
   * target name and type.
   */
  private void initializePermissions()
  {
    hasReadPermission = true;
    hasWritePermission = SDPUtil.checkWriteConfigRole(getTargetName(), getTargetType(), 
      s_log);
  }

  /**
   * Builds the term and profile MBean names under the com.oracle.sdp.messaging domain from type
   * and name keys, adding a Partition key in one case.
   */
  private void setConfigObjectNames() throws MalformedObjectNameException, IOException
  {
	 Map<String, String> termProps = new HashMap<String, String>();
	 termProps.put("type", "SDPMessagingServerConfig");
	 termProps.put("name", "BusinessRuleTerms");
	 ObjectName termON = JMXUtil.createObjectName("com.oracle.sdp.messaging",
		  termProps, false);

      Map<String, String> profileProps = new HashMap<String, String>();
      profileProps.put("type", "SDPMessagingServerConfig");
      profileProps.put("name", "Profiles");
      ObjectName profileON = JMXUtil.createObjectName("com.oracle.sdp.messaging",
        profileProps, false);
      
      // the partition key is only added when the target belongs to a partition
      // and the login is not a partition administrator
      String partitionName = SDPUtil.getAppPartitionName(getTargetName());
      // True when the login carries a non-empty partition name after SDPUtil.deNull.
      boolean partitionAdminLogin = !("".equals(SDPUtil.deNull(getPartitionName())));
    
      // Example: target application in partition "p1" and a login with no partition name takes the
      // else branch and adds Partition=p1. With no partition, or with a partition-scoped login,
      // the plain names are used.
      if ("".equals(SDPUtil.deNull(partitionName)) || partitionAdminLogin)
      {
    	  termConfigON = termON;
      	  profileConfigON = profileON;
      }
      else
      {
    	  // The same maps are reused, so the partitioned names carry type, name and Partition
    	  // keys.
    	  termProps.put("Partition", partitionName); 
      	  profileProps.put("Partition", partitionName);
      	  termConfigON = JMXUtil.createObjectName("com.oracle.sdp.messaging",
      		  termProps, false);
      	  profileConfigON = JMXUtil.createObjectName("com.oracle.sdp.messaging",
      			  profileProps, false);
      }
  }

  /**
   * Finds the add-term operation on the term MBean and maps each of its parameters, by name, onto
   * a description field. For the termtype and mediaTypes parameters it also rebuilds the choice
   * lists from the descriptor's LegalValues. Any failure is logged at fine level and leaves
   * whatever was already set.
   */
  private void retrieveParamValidationInfo()
  {
	try
	{
		MBeanInfo info = getMasConn().getMBeanInfo(termConfigON);
		MBeanOperationInfo[] ops = info.getOperations();
		
		for (MBeanOperationInfo op: ops)
		{
			if (op.getName().equals(ADD_TERM_OP_NAME))
			{
				MBeanParameterInfo[] opParams = op.getSignature();
				for (MBeanParameterInfo param: opParams)
				{
					if ("term".equals(param.getName()))
					{
						nameDesc = param.getDescription();
					}
					else if ("termtype".equals(param.getName()))
					{
						typeDesc = param.getDescription();
						// Cleared before refilling so that repeated reloads do not duplicate
						// choices; if the descriptor is null the list stays empty.
						dataTypes.clear();
						
						Descriptor descriptor = param.getDescriptor();
						if (descriptor != null)
						{
							// LegalValues is cast to String[]; each entry becomes a choice whose
							// value and label are the same string.
							String[] types = (String[]) descriptor.getFieldValue("LegalValues");
							for (int i=0; i < types.length; i++)
							{
								dataTypes.add(new SelectItem(types[i], types[i]));
							}
						}
					}
					else if ("termdesc".equals(param.getName()))
					{
						descDesc = param.getDescription();
					}
					else if ("termres".equals(param.getName()))
					{
						resDesc = param.getDescription();
					}
					else if ("mediaTypes".equals(param.getName()))
					{
						mediaTypesDesc = param.getDescription();
						mediaTypes.clear();
						  
						Descriptor descriptor = param.getDescriptor();
						if (descriptor != null)
						{
							String[] mTypes = (String[]) descriptor.getFieldValue("LegalValues");
							for (int i=0; i < mTypes.length; i++)
							{
							    // Combined values are skipped. Example: legal values "A", "B" and
							    // "A,B" give only the choices A and B.
							    if (mTypes[i].indexOf(MEDIA_TYPE_SEPARATOR) < 0)
							    {
							      mediaTypes.add(new SelectItem(mTypes[i], mTypes[i]));
							    }
							}
						}
					}
					else if ("factProvider".equals(param.getName()))
					{
						factProviderDesc = param.getDescription();
					}
					else if ("allowedValue".equals(param.getName()))
					{
						allowedValuesDesc = param.getDescription();
					}
				}		
			}
		}
	}
	catch (Throwable t)
	{
		// Catching Throwable keeps a failed hint lookup from stopping reloadData, which calls this
		// before reading terms.
		if (s_log.isFineEnabled())
		{
			s_log.fine("Error getting the term parameter info for " +
					this.getTargetName(), t);
		}
	}	  
  }
  /**
   * Looks for the getAllowedValues operation, reads the OpenType from its descriptor's openType
   * field, and returns the element type when that OpenType is an array of composites. It returns
   * null when the operation, descriptor or matching type is absent; apply passes the result to
   * CompositeDataSupport.
   */
  private CompositeType retrieveAllowedValueType() throws 
      InstanceNotFoundException, IntrospectionException, ReflectionException, IOException
  {
    MBeanInfo info = getMasConn().getMBeanInfo(termConfigON);
    MBeanOperationInfo[] ops = info.getOperations();
    for (MBeanOperationInfo op: ops)
    {
      if (op.getName().equals("getAllowedValues"))
      {
        Descriptor descriptor = op.getDescriptor();
        if (descriptor != null)
        {
          OpenType openType = (OpenType) descriptor.getFieldValue("openType");
          if (openType != null && openType instanceof javax.management.openmbean.ArrayType)
          {
            OpenType elemType = ((ArrayType) openType).getElementOpenType();
            if (elemType != null && elemType instanceof CompositeType)
            {
              return (CompositeType) elemType;
            }
          }
        }
      }
    }
    return null;
  }
  
  /**
   * Rebuilds all in-memory state from the MBeans: object names, parameter hints, the term list,
   * the profile list (linked to those terms), and the default profile. Sort criteria the user has
   * chosen are kept, selections are cleared, and every failure is caught and logged at fine level.
   */
  private void reloadData()
  {
	// A null connection is only logged as severe; the method goes on, and later calls that need
	// the connection fall into the catch blocks.
	MBeanServerConnection m_myMasConn = getMasConn();
    if (m_myMasConn == null)
    	s_log.severe("EM-02201", new Object[0]);
	    
	try{
		this.setConfigObjectNames();
  		
		}
  	catch (Throwable t)
  	{
		if (s_log.isFineEnabled())
		{
			s_log.fine("Error getting the configuration for " + 
						getTargetName(), t);
		}       
    }
  
    // If either name could not be built, nothing has been cleared yet, so the lists keep their
    // previous contents.
    if (termConfigON == null || profileConfigON == null)
    {  
      return;
    }
  
    try
    {
        // Hints are refreshed on every reload, before the terms are read.
        retrieveParamValidationInfo();
        
        businessTerms.clear();
        CompositeData oneTerm = null;
        CompositeData termMap = (CompositeData)
        JMXUtil.getAttributeValue(m_myMasConn, termConfigON,
          TERM_ATTR_NAME);
        if (termMap == null)
        {
          if (s_log.isFinerEnabled())
          {
            s_log.finer("The business terms for messaging preference are empty.");
          }
        }
        else
        {
          // The term map may lack this item or hold null, in which case the term list stays empty.
          CompositeData[] allTerms = (CompositeData[]) termMap.get(TERM_MAP_NAME);
          if (allTerms == null)
          {
            if (s_log.isFinerEnabled())
            {
              s_log.finer("The business terms for messaging preference are empty.");
            }
          }
          else
          {
            for (int i = 0; i < allTerms.length; i++)
            {
              oneTerm = allTerms[i];
              // This local shadows the newTerm field, so the add form's staging term is not
              // touched by the reload.
              BusinessTermInfo newTerm = new BusinessTermInfo();
                
              newTerm.setTermName((String) oneTerm.get(TERM_MAP_ENTRY_NAME)); 
              newTerm.setDescription((String) oneTerm.get(TERM_MAP_ENTRY_DESC)); 
              newTerm.setResourceBundle((String) oneTerm.get(TERM_MAP_ENTRY_RB)); 
              newTerm.setType((String) oneTerm.get(TERM_MAP_ENTRY_TYPE)); 
              
              /**
               * value is the value to store
               * label is for display to user
               * older servers lack these fields, which marks them as unsupported
               */
              CompositeData[] allowedValues = null;
              // Allowed values, fact provider and media types are read together. The first missing
              // key throws InvalidKeyException, which sets newFieldSupported to false and skips
              // the rest; the term is still added with its four basic fields.
              try
              {
                allowedValues = (CompositeData[]) oneTerm.get(TERM_MAP_ENTRY_ALLOWED_VALUE);
                if (allowedValues != null && allowedValues.length > 0)
                {
                  List<SelectItem> nvList = newTerm.getAllowedValues();
                  for (int j = 0; j < allowedValues.length; j++)
                  {
                    CompositeData aVal = allowedValues[j];
                    // JSF SelectItem takes (value, label), so the stored value comes from the
                    // value field and the display text from nlsID.
                    SelectItem nv = new SelectItem((String) aVal.get(ALLOWEDVALUE_VALUE_FIELD),
                        (String) aVal.get(ALLOWEDVALUE_LABEL_FIELD));
                    nvList.add(nv);
                  }
                }
                
                if (allowedValues != null)
                {
                  // Records the JVM name of the array's runtime class, for example
                  // "[Ljavax.management.openmbean.CompositeData;" for a plain CompositeData[]. The
                  // last term read wins.
                  allowedValuesClass = allowedValues.getClass().getName();
                }
                newTerm.setFactProvider((String) oneTerm.get(TERM_MAP_ENTRY_FACT_PROV));
                String mTypeStr = (String) oneTerm.get(TERM_MAP_ENTRY_MEDIA_TYPES);
                // trim() the elements for all media types
                String[] mTypes = mTypeStr.split(MEDIA_TYPE_SEPARATOR); 
                for (int j = 0; j < mTypes.length; j++)
                {
                  newTerm.getMediaTypes().add(mTypes[j].trim());
                }
              }
              catch (InvalidKeyException ie)
              {
                newFieldSupported = false;
              }
              
              businessTerms.add(newTerm);  
            }
          }
        }
        
        // Keeps the user's current sort and falls back to termName ascending only when none is
        // set.
        List<SortCriterion> sortCriteria = termSortableModel.getSortCriteria();
        if (sortCriteria == null || sortCriteria.isEmpty())
        {
          sortCriteria = new ArrayList<SortCriterion>();
          sortCriteria.add(new SortCriterion( "termName", true ));
        }
        // Re-wraps after refilling so the model drops any cached row order built from the old
        // contents.
        termSortableModel.setWrappedData(businessTerms);
        termSortableModel.setSortCriteria(sortCriteria);
        businessTermDisplayType = TABLE_DISPLAY_FIRST;

        selectedTermIndexes.clear();
        selectedRowKeys.removeAll();
        termSelected = false;
      
        // Profiles are read after terms because each profile links to term objects from the
        // freshly loaded list.
        profiles.clear();
        ProfileInfo profile = null;
        CompositeData[] cprofiles = (CompositeData[])
          JMXUtil.getAttributeValue(m_myMasConn, profileConfigON, 
            PROFILE_ATTR_NAME);
        if (cprofiles == null)
        {
          if (s_log.isFinerEnabled())
          {
            s_log.finer("The profiles for messaging preference are empty.");
          }
        }
        else
        {
          // Boolean fields are cast straight from the composite and passed to the ProfileInfo
          // setters.
          for (CompositeData cprofile : cprofiles)
          {
            profile = new ProfileInfo();
            profile.setId((String) cprofile.get(PROFILE_PROP_ID));
            profile.setName((String) cprofile.get(PROFILE_PROP_NAME));
            profile.setDescription((String) cprofile.get(PROFILE_PROP_DESC));
            profile.setLocaleSource((String) cprofile.get(PROFILE_PROP_LOCS));
            profile.setIdmChannel((Boolean) cprofile.get(PROFILE_PROP_IDM));
            profile.setUserChannel((Boolean) cprofile.get(PROFILE_PROP_USER));
            profile.setMessagingFilter((Boolean) cprofile.get(PROFILE_PROP_MESG));
            profile.setVoicecallFilter((Boolean) cprofile.get(PROFILE_PROP_VOICE));
            
            // Each entry names a term. A case-insensitive lookup returns the term object itself,
            // so the profile and the term list share instances; names with no matching term are
            // dropped.
            for (CompositeData cterm : (CompositeData[]) cprofile.get(
              PROFILE_PROP_TERMS))
            {
              String n = (String) cterm.get(PROFILE_TERM_NAME);
              BusinessTermInfo b = findBusinessTermInfo(n, businessTerms);
              if (b != null)
              {
                profile.addBusinessTerm(b);
              }
            }
              
            profiles.add(profile);  
          }
        }
        List<SortCriterion> psortCriteria = profileSortableModel.getSortCriteria();
        if (psortCriteria == null || psortCriteria.isEmpty())
        {
          psortCriteria = new ArrayList<SortCriterion>();
          psortCriteria.add(new SortCriterion( "id", true ));
        }
        profileSortableModel.setWrappedData(profiles);
        profileSortableModel.setSortCriteria(psortCriteria);
        profileDisplayType = TABLE_DISPLAY_FIRST;
      
        selectedProfileIndexes.clear();
        selectedProfileRowKeys.removeAll();
      
        // Read last so the lookup searches the new profile list; an id with no match leaves
        // defaultProfile null.
        String pid = (String) JMXUtil.getAttributeValue(m_myMasConn, 
        								profileConfigON, PROFILE_ATTR_DEFAULT_ID);
        defaultProfile = findProfileInfo(pid);
    }
    catch (Throwable t)
    {
      if (s_log.isFineEnabled())
      {
        s_log.fine("Error getting the configuration for " + 
        getTargetName(), t);
      }
    }
      
  }

  /**
   * Linear scan that returns the first term whose name equals id ignoring case, or null. Unlike
   * containsTerm, case is ignored here.
   */
  private BusinessTermInfo findBusinessTermInfo(String id, List<BusinessTermInfo> terms)
  {
    for (BusinessTermInfo t : terms)
    {
      if (t.getTermName().equalsIgnoreCase(id))
      {
        return t;
      }
    }
    return null;
  }

  /**
   * Exact, case-sensitive id match over the current profile list, returning the first hit or null.
   * id is the receiver of equals, so it must not be null.
   */
  private ProfileInfo findProfileInfo(String id)
  {
	  for (ProfileInfo p : profiles)
	  {
		  if(id.equals(p.getId()))
		  {
			  return p;
		  }
	  }
	  return null;
  }

  /**
   * Replaces the server configuration with the in-memory lists: clear terms, add each valid term,
   * clear profiles, save each profile, set the default id, then reload. A failure stops at that
   * step, so later steps are not run and no reload happens; the exception is logged at fine level
   * and rethrown.
   */
  public void apply() throws Exception
  {
	 
	  BusinessTermInfo oneEntry = null;
	  try 
	  {
	  	JMXUtil.invokeOperation(getMasConn(), termConfigON, 
	  			CLEAR_TERMS_OP_NAME, new Object[] { }, new String[]{ });
	  	for (int i = 0; i < businessTerms.size(); i++)
	  	{
	  		oneEntry = businessTerms.get(i);
	  		// Terms with an empty name or type are not sent, so they disappear from the list at
	  		// the next reload.
	  		if (!"".equals(oneEntry.getTermName()) &&
	  				!"".equals(oneEntry.getType()))
	  		{
			  // A server that supplied the newer term keys on reload gets the seven-argument form;
			  // otherwise the four-argument form is used.
			  if (this.newFieldSupported)
			  {
		          // Fetched again for each term; if it comes back null, CompositeDataSupport
		          // cannot build the items.
		          this.allowedValueCType = retrieveAllowedValueType();
		          
	              CompositeData[] av = new CompositeData[oneEntry.getAllowedValues().size()];
	              int j = 0;
	              for (SelectItem si : oneEntry.getAllowedValues())
	              {
	                // Label then value, matching the order of ALLOWEDVALUE_ITEM_NAMES.
	                Object[] itemValues = new Object[] { si.getLabel(), si.getValue() };
	                av[j] = new CompositeDataSupport(allowedValueCType, ALLOWEDVALUE_ITEM_NAMES, itemValues);
	                j++;
	              }
	              // media types are hardcoded to MESSAGING; multiple media types
                  // would be separated by comma
	              String mTypeStr = ("MESSAGING");
	  			  // Media types are always sent as the fixed string MESSAGING, whatever the term
	  			  // holds. The signature's last type is allowedValuesClass, captured on reload.
	  			  JMXUtil.invokeOperation(getMasConn(), termConfigON, 
	  			    ADD_TERM_OP_NAME, new Object[] { oneEntry.getTermName(), oneEntry.getType(), 
	  			    oneEntry.getDescription(), oneEntry.getResourceBundle(), mTypeStr, 
	  			    oneEntry.getFactProvider(), av }, 
	  			    new String[] { String.class.getName(), 
	  			    String.class.getName(),
	  			    String.class.getName(),
	                String.class.getName(),
	                String.class.getName(),
	                String.class.getName(),
	                this.allowedValuesClass});
			  }
			  else
			  {
	  			// Older form: name, type, description and resource bundle, all as strings.
	  			JMXUtil.invokeOperation(getMasConn(), termConfigON, 
	  			    ADD_TERM_OP_NAME, new Object[] { oneEntry.getTermName(), oneEntry.getType(), 
	  			    oneEntry.getDescription(),oneEntry.getResourceBundle()}, 
	  			    new String[] { String.class.getName(), 
	  			    String.class.getName(),
	  			    String.class.getName(),
	                String.class.getName()});
			  }
	  		}
	  	}
	  	
	  	//Apply the profiles
	  	JMXUtil.invokeOperation(getMasConn(), profileConfigON, 
  			PROFILE_OP_CLEAR, new Object[] { }, new String[]{ });
	  	// Profiles are saved by term name only, taken from each linked term object as it stands
	  	// now, so renames made through updateTerm are included.
	  	for (ProfileInfo profile : profiles)
	  	{
	  		List<BusinessTermInfo> infos = profile.getBusinessTerms();
	  		String[] terms = new String[infos.size()];
	  		for (int i = 0; i < terms.length; i++)
	  		{
	  			terms[i] = infos.get(i).getTermName();
	  		}
	  		JMXUtil.invokeOperation(getMasConn(), profileConfigON, 
	  				PROFILE_OP_SAVE, new Object[] { profile.getId(), profile.getName(),
	  				profile.getDescription(), profile.getLocaleSource(), profile.getIdmChannel(),
	  				profile.getUserChannel(), profile.getMessagingFilter(), profile.getVoicecallFilter(),
	  				terms }, 
	  			    new String[] { String.class.getName(), 
	  			    String.class.getName(),
	  			    String.class.getName(),
	                String.class.getName(),
	                Boolean.class.getName(),
	                Boolean.class.getName(),
	                Boolean.class.getName(),
	                Boolean.class.getName(),
	                String[].class.getName()});
	  	}
	  	
	  	// Precondition: getDefaultProfile() must be non-null here, or this call throws and the
	  	// reload below is skipped.
	  	JMXUtil.setAttributeValue(getMasConn(), profileConfigON,
	  			PROFILE_ATTR_DEFAULT_ID, 
	  			getDefaultProfile().getId());
	  	
  		// The reload replaces the list contents with new objects, so currentTerm and
  		// currentProfile refer to objects from before the save.
  		reloadData();
  	}
	catch (EMSystemException e)
	{
		if (s_log.isFineEnabled())
		{
			s_log.fine("Error saving the configuration for " + 
				getTargetName(), e);
		}
		// Logged, then rethrown unchanged.
		throw e;
	}
	catch (Exception ee)
	{
		if (s_log.isFineEnabled())
		{
			s_log.fine("error saving the configuration for " + 
				getTargetName(), ee);
		}	
		// Logged, then rethrown unchanged.
		throw ee;
	}
  }
  
  // editTerm: if check for edit case, exclude current editing item as it is ok to match with itself
  public boolean containsTerm(String termName, boolean editTerm)
  {
	  // Duplicate check on the exact, case-sensitive term name. When editTerm is true the first
	  // selected index must exist, and that row is skipped so a term may keep its own name.
	  // Example: editing index 2 and typing the name already at index 2 returns false, while the
	  // name at index 0 returns true.
	  boolean match = false;
	  int selectedIdx = -1;
	  if (editTerm)
		  selectedIdx = selectedTermIndexes.get(0);
	  int i = 0;
      for (BusinessTermInfo term : businessTerms)
      {
    	  if (i == selectedIdx)
    	  {
    		  i++;
    		  continue;
    	  }
          if (termName.equals(term.getTermName()))
          {
              match = true;
              break;
          }
    	  i++;
      }
      
      return match;  
  }
  
  public void addTerm()
  {
    // A copy is stored so that the reset of the staging term below does not clear the added entry.
    BusinessTermInfo info = cloneTerm(newTerm);
      
    businessTerms.add(info);
      
    //add term into default profile
    ProfileInfo profile = this.getDefaultProfile();
    profile.addBusinessTerm(info);
    
    // update the sortable model for a new data in list
    termSortableModel.setWrappedData(businessTerms);
    
    List<SortCriterion> sortCriteria = termSortableModel.getSortCriteria();
    boolean isAscending = true;
    
    if (sortCriteria != null && !sortCriteria.isEmpty())
        isAscending = sortCriteria.get(0).isAscending();
    else
    {
        sortCriteria = new ArrayList<SortCriterion>();
        sortCriteria.add(new SortCriterion( "termName", true )); 
    }

    // Ascending order shows the table from the top ("first"), descending from the bottom ("last").
    if (isAscending == true)
    	businessTermDisplayType = TABLE_DISPLAY_FIRST; 
    else
    	businessTermDisplayType = TABLE_DISPLAY_LAST;
    
    termSortableModel.setSortCriteria(sortCriteria);
      
    selectedTermIndexes.clear();
    // Selection is cleared because rows shift after the add and re-sort.
    if (selectedRowKeys != null)
    	selectedRowKeys.removeAll();
    
    termSelected = false;

    newTerm.reset();
  }
 
  public void addProfile()
  {
	
	// Stored as a clone, because the staging profile is reset at the end of this method.
	ProfileInfo info = newProfile.clone();
      
    profiles.add(info);
	    
    profileSortableModel.setWrappedData(profiles);
    
    List<SortCriterion> sortCriteria = profileSortableModel.getSortCriteria();
    boolean isAscending = true;
    
    if (sortCriteria != null && !sortCriteria.isEmpty())
        isAscending = sortCriteria.get(0).isAscending();
    else
    {
        sortCriteria = new ArrayList<SortCriterion>();
        sortCriteria.add(new SortCriterion( "id", true ));
    }

    // Same rule as for terms: ascending gives "first", descending gives "last".
    if (isAscending == true)
    	profileDisplayType = TABLE_DISPLAY_FIRST; 
    else
    	profileDisplayType = TABLE_DISPLAY_LAST;
    
    profileSortableModel.setSortCriteria(sortCriteria);
      
    selectedProfileIndexes.clear();
    if (selectedProfileRowKeys != null)
	    selectedProfileRowKeys.removeAll();
	    
    profileSelected = false;

    newProfile.reset();    
  }
  
  public void deleteTerm(BusinessTermInfo term)
  {
    // Removes by equality from the term list only; profiles that hold the term keep it in their
    // own lists.
    businessTerms.remove(term);
      
    List<SortCriterion> sortCriteria = termSortableModel.getSortCriteria();
    if (sortCriteria == null || sortCriteria.isEmpty())
    {
      sortCriteria = new ArrayList<SortCriterion>();
      sortCriteria.add(new SortCriterion( "termName", true ));
    }
    termSortableModel.setWrappedData(businessTerms);
    termSortableModel.setSortCriteria(sortCriteria);

    // Only the flag is cleared; the selected index list keeps its old contents.
    termSelected = false;
  }

  public void deleteProfile(ProfileInfo profile)
  {
	  // Removes by equality; defaultProfile is a separate field and is not changed here.
	  profiles.remove(profile);
      
	    List<SortCriterion> sortCriteria = profileSortableModel.getSortCriteria();
	    if (sortCriteria == null || sortCriteria.isEmpty())
	    {
	      sortCriteria = new ArrayList<SortCriterion>();
	      sortCriteria.add(new SortCriterion( "id", true ));
	    }
	    profileSortableModel.setWrappedData(profiles);
	    profileSortableModel.setSortCriteria(sortCriteria);

	    profileSelected = false;
  }  
  
  /**
   * Resets the staging term first, then re-binds the allowed-values table and its row keys to that
   * term's list, so the add form starts with no selection.
   */
  public void resetNewTerm()
  {    
	newTerm.reset();
	selectedAVRowKeys.removeAll();
	allowedValueSelected = false;
	avSortableModel.setWrappedData(newTerm.getAllowedValues());
	selectedAVRowKeys.setCollectionModel(avSortableModel);
  }
  
  public void resetNewProfile()
  {
    newProfile.reset();    
  }

  /**
   * Copies the term at the first selected position into currentTerm; an out-of-range index or an
   * empty selection does nothing. The allowed-values table is then bound to the copy's list.
   */
  public void selectCurrentTerm()
  {
    if (selectedTermIndexes.size() > 0)
    {
      int index = selectedTermIndexes.get(0);
      if (index < businessTerms.size())
      {
          currentTerm = cloneTerm(businessTerms.get(index));
          selectedAVRowKeys.removeAll();
          allowedValueSelected = false;
          avSortableModel.setWrappedData(currentTerm.getAllowedValues());
          selectedAVRowKeys.setCollectionModel(avSortableModel);
      }
    }
  }

  /**
   * Clones the profile at the first selected position into currentProfile; out-of-range or empty
   * selections leave currentProfile as it was.
   */
  public void selectCurrentProfile()
  {
	  if (selectedProfileIndexes.size() > 0)
	  {
		  int index = selectedProfileIndexes.get(0);
		  if (index < profiles.size())
		  {
			  currentProfile = profiles.get(index).clone();
		  }
	  }
  }
  /**
   * Writes every field of currentTerm into the term object at the first selected position. That
   * object is shared with profiles, so a rename also shows in each profile holding it.
   */
  public void updateTerm()
  {
      if (selectedTermIndexes.size() > 0)
      {
        int index = selectedTermIndexes.get(0);
        if (index < businessTerms.size())
        {
            BusinessTermInfo term = businessTerms.get(index);
            term.setTermName(currentTerm.getTermName());
            term.setResourceBundle(currentTerm.getResourceBundle());
            term.setDescription(currentTerm.getDescription());
            term.setType(currentTerm.getType());
            term.setFactProvider(currentTerm.getFactProvider());
            term.setMediaTypes(currentTerm.getMediaTypes());
            term.setAllowedValues(currentTerm.getAllowedValues());
        }
      }    
  }
  /*
   * terms are never reported as removed from the default profile
   */
  public boolean getTermRemovedFromProfile() {
	  return false;
  }
  /**
   * Copies each field of currentProfile, including its term list, onto the profile at the first
   * selected position; empty or out-of-range selections are ignored.
   */
  public void updateProfile()
  {
      if (selectedProfileIndexes.size() > 0)
      {
        int index = selectedProfileIndexes.get(0);
        if (index < profiles.size())
        {
            ProfileInfo info = profiles.get(index);
            info.setId(currentProfile.getId());
            info.setName(currentProfile.getName());
            info.setDescription(currentProfile.getDescription());
            info.setLocaleSource(currentProfile.getLocaleSource());
            info.setIdmChannel(currentProfile.getIdmChannel());
            info.setUserChannel(currentProfile.getUserChannel());
            info.setMessagingFilter(currentProfile.getMessagingFilter());
            info.setVoicecallFilter(currentProfile.getVoicecallFilter());
            info.setBusinessTerms(currentProfile.getBusinessTerms());
            
        }
      }    
  }
  
  /**
   * Exact match of avValue against each item's value. With bEdit, the first selected allowed-value
   * position must exist and is skipped, so an item can keep its own value. Example: values [x, y],
   * editing index 1 with "y" gives false, with "x" gives true.
   */
  public boolean containsAllowedValue(String avValue, BusinessTermInfo term, boolean bEdit)
  {
	  boolean match = false;
	  int selectedIdx = -1;
	  if (bEdit)
		  selectedIdx = selectedAllowedValueIndexes.get(0);
	  int i = 0;
      for (SelectItem av : term.getAllowedValues())
      {
    	  if (i == selectedIdx)
    	  {
    		  i++;
    		  continue;
    	  }
          if (avValue.equals(av.getValue()))
          {
              match = true;
              break;
          }
    	  i++;
      }
      
      return match;  
  }
  
  /**
   * Same scan as containsAllowedValue, but it compares labels; bEdit has the same precondition and
   * skips the same row.
   */
  public boolean containsAllowedValueLabel(String avLabel, BusinessTermInfo term, boolean bEdit)
  {
	  boolean match = false;
	  int selectedIdx = -1;
	  if (bEdit)
		  selectedIdx = selectedAllowedValueIndexes.get(0);
	  int i = 0;
      for (SelectItem av : term.getAllowedValues())
      {
          if (i == selectedIdx)
          {
              i++;
              continue;
          }
          if (avLabel.equals(av.getLabel()))
          {
              match = true;
              break;
          }
          i++;
      }
      
      return match;  
  }
  
  /**
   * Copies the buffer into a new item so the buffer can be emptied for the next entry; no
   * duplicate check happens here.
   */
  public void addAllowedValue(BusinessTermInfo curTerm)
  {
	SelectItem newItem = new SelectItem(currentAllowedValue.getValue(), 
			currentAllowedValue.getLabel());
    curTerm.getAllowedValues().add(newItem);
    currentAllowedValue.setValue("");
    currentAllowedValue.setLabel("");
  }

  public void deleteAllowedValue(BusinessTermInfo curTerm)
  {
    // Walks the selection from the back, and index is an int, so List.remove removes by position.
    // Example: selections [1, 3] on five items remove position 3, then 1; going forward would
    // shift the old position 3 to 2 first.
    for (int i = selectedAllowedValueIndexes.size() - 1; i >= 0; i--)
    {
        int index = selectedAllowedValueIndexes.get(i);
        if (index < curTerm.getAllowedValues().size())
        {
        curTerm.getAllowedValues().remove(index);
        }
    }
    
    selectedAllowedValueIndexes.clear();
    selectedAVRowKeys.removeAll();
    setAllowedValueSelected(false);
  }
  
  // used to update edit boxes with the selected allowed value
  public void selectCurrentAllowedValue(BusinessTermInfo term)
  {
      if (selectedAllowedValueIndexes.size() > 0)
      {
        int index = selectedAllowedValueIndexes.get(0);
        if (index < term.getAllowedValues().size())
        {
            SelectItem item = term.getAllowedValues().get(index);
            currentAllowedValue = new SelectItem(item.getValue(), item.getLabel());
        }
      }
  }
  
  /**
   * Writes the buffer onto the item at the first selected position, then always empties the
   * buffer, even when no item was updated.
   */
  public void updateAllowedValue(BusinessTermInfo term)
  {
      if (selectedAllowedValueIndexes.size() > 0)
      {
        int index = selectedAllowedValueIndexes.get(0);
        if (index < term.getAllowedValues().size())
        {
            SelectItem av = term.getAllowedValues().get(index);
            av.setValue(currentAllowedValue.getValue());
            av.setLabel(currentAllowedValue.getLabel());
        }
      } 
      
      currentAllowedValue.setValue("");
      currentAllowedValue.setLabel("");   
  }

  /**
   * Builds a new term through the setters with each field of t; the returned object is distinct
   * from t, so adding it does not make two list rows one object.
   */
  public BusinessTermInfo cloneTerm(BusinessTermInfo t)
  {
      BusinessTermInfo term = new BusinessTermInfo();
      term.setTermName(t.getTermName());
      term.setResourceBundle(t.getResourceBundle());
      term.setDescription(t.getDescription());
      term.setType(t.getType());
      term.setFactProvider(t.getFactProvider());
      term.setMediaTypes(t.getMediaTypes());
      term.setAllowedValues(t.getAllowedValues());
      
      return term;
  }
  
  /**
   * Refills the existing list instance with copies, so the sortable model that wraps it stays
   * valid.
   */
  public void setBusinessTerms(List<BusinessTermInfo> businessTerms)
  {
    this.businessTerms.clear();

    for (int i = 0; i < businessTerms.size(); i++)
    {
        BusinessTermInfo t = businessTerms.get(i);
        BusinessTermInfo term = cloneTerm(t);
        this.businessTerms.add(term);
    }
  }

  public List<BusinessTermInfo> getBusinessTerms()
  {
    return businessTerms;
  }

  public void setNewTerm(BusinessTermInfo newTerm)
  {
    this.newTerm = newTerm;
  }
  
  public BusinessTermInfo getNewTerm()
  {
    return newTerm;
  }
  
  public void setCurrentTerm(BusinessTermInfo currentTerm)
  {
    this.currentTerm = currentTerm;
  }
  
  public BusinessTermInfo getCurrentTerm()
  {
    return currentTerm;
  }

  public void setBusinessTermDisplayType(String businessTermDisplayType)
  {
    this.businessTermDisplayType = businessTermDisplayType;
  }

  public String getBusinessTermDisplayType()
  {
    return businessTermDisplayType;
  }

  /**
   * Also derives termSelected from whether the new list is non-empty.
   */
  public void setSelectedTermIndexes(List<Integer> selectedTermIndexes)
  {
    this.selectedTermIndexes = selectedTermIndexes;
    termSelected = selectedTermIndexes.size() > 0;
  }

  public List<Integer> getSelectedTermIndexes()
  {
    return selectedTermIndexes;
  }
  
  public void setSelectedRowKeys(RowKeySet selectedRowKeys)
  {
	this.selectedRowKeys = selectedRowKeys;
  }
  
  public RowKeySet getSelectedRowKeys()
  {
	return selectedRowKeys;
  }

  public void setTermSortableModel(SortableModel termSortableModel)
  {
    this.termSortableModel = termSortableModel;
  }

  public SortableModel getTermSortableModel()
  {
    return termSortableModel;
  }

  public void setTermSelected(boolean termSelected)
  {
      this.termSelected = termSelected;
  }

  public boolean getTermSelected()
  {
      return termSelected;
  }
  
  public void setCurrentAllowedValue(SelectItem av)
  {
    currentAllowedValue = av;
  }

  public SelectItem getCurrentAllowedValue()
  {
    return currentAllowedValue;
  }

  /**
   * Also derives allowedValueSelected from whether the new list is non-empty.
   */
  public void setSelectedAllowedValueIndexes(List<Integer> selectedAllowedValueIndexes)
  {
      this.selectedAllowedValueIndexes = selectedAllowedValueIndexes;
      allowedValueSelected = (selectedAllowedValueIndexes.size() > 0);
  }

  public List<Integer> getSelectedAllowedValueIndexes()
  {
    return selectedAllowedValueIndexes;
  }
  
  public void setSelectedAVRowKeys(RowKeySet selectedAVRowKeys)
  {
	  this.selectedAVRowKeys = selectedAVRowKeys;
  }
  
  public RowKeySet getSelectedAVRowKeys()
  {
	  return selectedAVRowKeys;
  }
  
  public void setAllowedValueSelected(boolean allowedValueSelected)
  {
      this.allowedValueSelected = allowedValueSelected;
  }

  public boolean getAllowedValueSelected()
  {
      return allowedValueSelected;
  }
  
  public void setAllowedValueCType(CompositeType cType)
  {
    this.allowedValueCType = cType;
  }

  public CompositeType getAllowedValueCType()
  {
    return allowedValueCType;
  }

  public void setNameDesc(String nameDesc)
  {
    this.nameDesc = nameDesc;
  }

  public String getNameDesc()
  {
    return nameDesc;
  }
  public void setTypeDesc(String typeDesc)
  {
    this.typeDesc = typeDesc;
  }

  public String getTypeDesc()
  {
    return typeDesc;
  }
  public void setDescDesc(String descDesc)
  {
    this.descDesc = descDesc;
  }

  public String getDescDesc()
  {
    return descDesc;
  } 

  public void setResDesc(String resDesc)
  {
      this.resDesc = resDesc;
  }

  public String getResDesc()
  {
      return resDesc;
  } 
  
  public void setMediaTypesDesc(String mediaTypesDesc)
  {
    this.mediaTypesDesc = mediaTypesDesc;
  }

  public String getMediaTypesDesc()
  {
    return mediaTypesDesc;
  } 
 
  public void setFactProviderDesc(String factProviderDesc)
  {
    this.factProviderDesc = factProviderDesc;
  }

  public String getFactProviderDesc()
  {
    return factProviderDesc;
  } 
  
  public void setAllowedValuesDesc(String allowedValuesDesc)
  {
      this.allowedValuesDesc = allowedValuesDesc;
  }

  public String getAllowedValuesDesc()
  {
      return allowedValuesDesc;
  }

  public void setDataTypes(List<SelectItem> dataTypes)
  {
	  this.dataTypes = dataTypes;
  }

  public List<SelectItem> getDataTypes()
  {
	  return dataTypes;
  }

  public void setMediaTypes(List<SelectItem> mediaTypes)
  {
	  this.mediaTypes = mediaTypes;
  }

  public List<SelectItem> getMediaTypes()
  {
	  return mediaTypes;
  }

  public void setHasReadPermission(boolean hasReadPermission)
  {
    this.hasReadPermission = hasReadPermission;
  }

  public boolean getHasReadPermission()
  {
    return hasReadPermission;
  }

  public void setHasWritePermission(boolean hasWritePermission)
  {
    this.hasWritePermission = hasWritePermission;
  }

  public boolean getHasWritePermission()
  {
    return hasWritePermission;
  }

  public List<ProfileInfo> getProfiles() {
	return profiles;
  }

  public void setNewProfile(ProfileInfo newProfile) {
	this.newProfile = newProfile;
  }

  public ProfileInfo getNewProfile() {
	return newProfile;
  }

  public void setCurrentProfile(ProfileInfo currentProfile) {
	this.currentProfile = currentProfile;
  }

  public ProfileInfo getCurrentProfile() {
	return currentProfile;
  }

  public void setDefaultProfile(ProfileInfo defaultProfile) {
	this.defaultProfile = defaultProfile;
  }

  public ProfileInfo getDefaultProfile() {
	return defaultProfile;
  }

  public void setProfileDisplayType(String type) {
	this.profileDisplayType = type;
  }

  public String getProfileDisplayType() {
	return profileDisplayType;
  }

  /**
   * Also derives profileSelected from whether the new list is non-empty.
   */
  public void setSelectedProfileIndexes(List<Integer> selectedProfileIndexes) {
	this.selectedProfileIndexes = selectedProfileIndexes;
	profileSelected = selectedProfileIndexes.size() > 0;
  }

  public List<Integer> getSelectedProfileIndexes() {
	return selectedProfileIndexes;
  }

  public void setSelectedProfileRowKeys(RowKeySet selectedProfileRowKeys) {
	this.selectedProfileRowKeys = selectedProfileRowKeys;
  }

  public RowKeySet getSelectedProfileRowKeys() {
	return selectedProfileRowKeys;
  }

  public void setProfileSortableModel(SortableModel profileSortableModel) {
	this.profileSortableModel = profileSortableModel;
  }

  public SortableModel getProfileSortableModel() {
	return profileSortableModel;
  }

  public void setProfileSelected(boolean profileSelected) {
	this.profileSelected = profileSelected;
  }

  /**
   * True only when the flag is set and at least one index is selected, so a stale flag alone is
   * not enough.
   */
  public boolean getProfileSelected() {
	return profileSelected && selectedProfileIndexes.size() > 0;
  }
  
  /**
   * With no selected profile it returns true; otherwise it reads the selected profile's own
   * default marker. The first index must be a valid position in profiles.
   */
  public boolean getDefaultSelected()
  {
	  if (!getProfileSelected())
		  return true;
	  else
	  {
		  int index = selectedProfileIndexes.get(0);
		  return profiles.get(index).getDefaultProfile();
	  }
  }
}
