package oracle.sysman.core.discovery.home;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import oracle.adf.view.rich.model.RegionModel;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;
import oracle.sysman.core.disc.common.AutoPromoteUtils;
import oracle.sysman.core.discovery.ui.Util;
import oracle.sysman.core.discovery.uimodel.CredentialUtil;
import oracle.sysman.core.sec.credstore.metadata.EMCredTypeColumnMetaData;
import oracle.sysman.core.sec.credstore.metadata.EMCredTypeMetaData;
import oracle.sysman.core.sec.credstore.metadata.EMCredTypeMetadataService;
import oracle.sysman.core.sec.credstore.ui.EMMonitoringCredsRegionBeanImpl;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.sec.credstore.ui.EMMonitoringCredsRegionBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Backing bean holding the model used to configure the Automatic Promote
 * default credentials of a target type
 * 
 */
public class ConfigureAutoPromoteDefaultCredsBacking {

  /**
   * Constructor. This will retrieve the metadata definitions for the credential
   * sets for the target type and initialize the model.
   *
   * @param targetType target type
   */
  public ConfigureAutoPromoteDefaultCredsBacking(String targetType) {

    this.targetType = targetType;

    doInitModel();
  }

  /**
   * Method to reset the data in the model.
   */
  private void doInitModel() {

    try {
      credSetBeanList.clear();

      EMCredTypeMetadataService emcmds = 
          EMCredTypeMetadataService.getInstance();

      monitoringCredSets = 
          emcmds.getMonitoringCredSets(targetType);
      
      // A null result becomes an empty list, so monitoringCredSets is non-null once the
      // constructor returns.
      if (monitoringCredSets == null) {
        monitoringCredSets = new ArrayList<String>();
      }

      int size = monitoringCredSets.size();
      
      // set the limit on the number of credential sets supported by the page
      if (size > MAX_CRED_SETS) {
        
        logger.severe("Unsupported: there are " + size + 
            " credential sets for target type " + targetType, new Throwable()); 
      }
      
      if (logger.isFineEnabled()) {
        
        logger.info("monitoringCredSets=" + monitoringCredSets);
      }
      
      String credSetWithTargetPropertyDef = null;
      
      try {
        if (size > 0) {
          credSetWithTargetPropertyDef = 
              emcmds.getMonitoringCredWithTargetPropDef(targetType);
        }
      } catch (EMCredentialException emce) {
        
        String tmp = emce.getMessage();
      }

      for (String credSet : monitoringCredSets) {
        
        EMCredential credential = null;
        
        try {
           // A failed lookup leaves credential null, so the set starts as not specified.
           credential = 
              AutoPromoteUtils.getSavedAutoPromoteCredential(targetType, credSet);
        }
        catch (EMCredentialException emce) {
          
          // no-op
          
        }
        
        EMMonitoringCredsRegionBeanImpl credsRegionBean = 
            (EMMonitoringCredsRegionBeanImpl) EMCredentialObjectFactory.createMonitoringCredsRegionBean();

        // maybe should pass net name for credential , instead of null ?
        credsRegionBean.setCredentialDetails(null, targetType, credSet, credential);
        // Beans are added in the order of monitoringCredSets, so getCredSetBean1 to
        // getCredSetBean10 map to the first ten sets. A set past the tenth has no getter of its
        // own.
        credSetBeanList.add(credsRegionBean);
        
        String credSetNlsid = emcmds.getSetnameNlsid(targetType, credSet);
        String credSetDisplayName = emcmds.getSetnameDisplayName(targetType, credSet);
        
        // Falls back to the set name itself when no display name is defined.
        String credSetLocalizedName = Util.getLocalizedPropertyName(
            targetType, credSetNlsid, (credSetDisplayName == null ? credSet : credSetDisplayName));
        
        List<EMCredTypeMetaData> credTypeMetaDataList = 
            emcmds.getSupportedCredTypes(targetType, credSet);
        
        // The CredSetInfo constructor bumps credSetCount, so region bindings follow creation
        // order. The first set gets "#{bindings.main1.regionModel}", the second
        // "#{bindings.main2.regionModel}", and so on.
        CredSetInfo credSetInfo = 
            new CredSetInfo(credSetLocalizedName,
                credsRegionBean, credential, credTypeMetaDataList);
        
        // Keyed by set name. A repeated name replaces the earlier entry, while credSetBeanList
        // keeps both beans.
        credSetInfoMap.put(credSet, credSetInfo);
      }
      
      // determine which credential sets are required by checking the target
      // type properties
      ViewObject propertyVO = 
          Util.getViewObject(TARGETPROP_VIEW_OBJECT_NAME, 
              Util.getCurrentApplicationModule("DiscoverTargetsAMDataControl"));
      
      propertyVO.setNamedWhereClauseParam(TYPE_BIND, targetType);
      propertyVO.executeQuery();
      
      boolean moreRows = true;

      RowSetIterator iterator = Util.getRowSetIterator(TARGETPROP_ITERATOR_NAME);

      if (iterator != null) {

        // Visits every row exactly once. The row advances only while hasNext is true, and the loop
        // ends on the first false.
        for (Row row = iterator.first(); moreRows && row != null;
            moreRows = iterator.hasNext(), row = moreRows ? iterator.next() : row) {

          String propertyName = (String) row.getAttribute("PropertyName");

          oracle.jbo.domain.Number credentialFlag = (oracle.jbo.domain.Number) row.getAttribute("CredentialFlag");

          boolean isCredential = Util.isTrue(credentialFlag);
            
          String credSet = CredentialUtil. getCredSet(propertyName, monitoringCredSets, targetType);
            
          // Only properties that map to a monitoring set mark it required; every other set stays
          // optional from its constructor.
          if (credSet != null && isCredential) {
            
            CredSetInfo credSetInfo = credSetInfoMap.get(credSet);
            credSetInfo.setRequired(true);
              
          }
        }

        iterator.reset();

      } 

    } catch (Exception e) {
      
      logger.severe("Exception: ", e);
      
      // Any failure is logged and rethrown, so construction fails instead of leaving a partial
      // model.
      throw Util.getEMSystemException(e);
    }    
  }
  
  /**
   * Bean class to provide metadata for a credential type column for the jspff page
   * 
   */
  class MetaDataBean {
    
    private String columnName;
    private String localizedColumnName;
    private boolean sensitive;
    
    /**
     * Get the credential type column name 
     * @return name
     */
    public String getColumnName() {
      
      return columnName;
    }
    
    /**
     * Get the localized name for the credential type column 
     * @return localized name
     */
    public String getLocalizedColumnName() {
      
      return localizedColumnName;
    }
    
    /**
     * Return if the value of the attribute is sensitive
     * @return a flag, true if the value is sensitive, otherwise false
     */
    public boolean isSensitive() {
      
      return sensitive;
    }
    
    
    /**
     * Constructor.
     * 
     * @param columnName
     *          column name
     * @param sensitive
     *          flag indicating if the attribute is sensitive
     */
    MetaDataBean(String columnName, String localizedColumnName, boolean sensitive) {

      this.columnName = columnName;
      this.localizedColumnName = localizedColumnName;
      this.sensitive = sensitive;
    }
  }
  
  /**
   * Bean class representing the model information for a credential set 
   *
   */
  public class CredSetInfo 
  {
    private String regionBinding;

    /**
     * Retrieve the localized name of the credential set
     * @return the name
     */
    public String getLocalizedName() {
      
      return localizedName;
    }
    
    /**
     * Determine if the credential set is required
     * @return true if the credet set is required, otherwise false
     */
    boolean isRequired() {
      
      return required;
    }
    
    /**
     * Set the flag indicating if the credential set is required
     * @param value true if the credet set is required, otherwise false
     */
    void setRequired(boolean value) {
      
      required = value;
    }
    
    /**
     * Retrieve the initial value of the credential
     * @return the initial value of the credential, may be null
     */
    EMCredential getInitialValue() {
      
      return originalValue;
    }
    
    /**
     * Retrieve the current value of the credential
     * @return the current value of the credential, may be null
     */
    EMCredential getCredential() {
      
      EMCredential result = null;
      
      try {
        
        // Any failure reading the region bean yields null, which status and configuration string
        // treat as not specified.
        result = regionBean.getCredential();

      } 
      catch (EMCredentialException emce) {
        
        String debug = emce.getMessage();
          
      }
      catch (Exception e) {
        
        String debug = e.getMessage();
      }
      
      return result;
    }

    /**
     * Retrieve the UI model for the credential set information
     * @return the region model, may be null if it could not be evaluated
     */
    public RegionModel getRegionModel() {
      
      // Evaluated lazily and cached once non-null. A failed evaluation returns null and is retried
      // on the next call.
      if (regionModel == null) {
        
        try {
          regionModel = AdfUtil.evaluateExpression(regionBinding,
                RegionModel.class);
        } catch (Exception e) {
               
          logger.warning("Exception: ", e);
        }
      }
      return regionModel;
    }

    /**
     * Retrieve the partial backing model for the credential set UI information
     * @return the region bean impl, will not be null
     */
    public EMMonitoringCredsRegionBean getRegionBean() {
      
      return regionBean;
    }

    /**
     * Retrieve the binding string used to obtain the UI model for the credential
     * set 
     * @return the binding name, will not be null
     */
    public String getRegionBinding() {
      
      return regionBinding;
    }

    /**
     * Retrieve the meta data for the credential type
     * @param credType credential type
     * @return the meta data 
     */
    EMCredTypeMetaData getCredTypeMetaData(String credType) {
      
      EMCredTypeMetaData result = null;
      
      if (credTypeMetaDataList != null) {
        
        for (EMCredTypeMetaData credTypeMetaData : credTypeMetaDataList) {
          
          // The first match wins. A null list or no match returns null.
          if (credTypeMetaData.getCredType().equals(credType)) {
            
            result = credTypeMetaData;
            break;
          }
        }
      }
      
      return result;
    }
    
    /**
     * Retrieve the sorted set of MetaBean objects for the specified credential
     * type
     * @param credType credential type
     * @return list of meta data beans, will not be null
     */
    List<MetaDataBean> getColumnsSorted(String credType) {
      
      // The empty list is cached before it is filled. If filling throws, for example because no
      // metadata matches credType, later calls return that empty list without retrying.
      List<MetaDataBean> result = metaDataBeanMap.get(credType);
      
      if (result == null) {
        
        result = new ArrayList<MetaDataBean>();
        metaDataBeanMap.put(credType, result);
        
        EMCredTypeMetaData credTypeMetaData = getCredTypeMetaData(credType);
        
        @SuppressWarnings("unchecked")
        Vector<EMCredTypeColumnMetaData> columnMetaDataList = 
            credTypeMetaData.getColumnsSorted();
        
        for (EMCredTypeColumnMetaData columnMetaData : columnMetaDataList) {
          
          String columnName = columnMetaData.getColumnName();
          
          String displayName = columnMetaData.getColumnDisplayName();
          String nlsid = columnMetaData.getColumnDisplayNLSId();
          
          String localizedColumnName = Util.getLocalizedPropertyName(
              targetType, nlsid, displayName);
          
          boolean isSensitive = columnMetaData.isSensitive();
          
          MetaDataBean metaDataBean = 
              new MetaDataBean(columnName, localizedColumnName, isSensitive);
          
          result.add(metaDataBean);
        }
      }
      return result;
      
    }

    /**
     * Constructor
     */
    CredSetInfo(String localizedName, EMMonitoringCredsRegionBean regionBean,
        EMCredential emCredential, 
        List<EMCredTypeMetaData> credTypeMetaDataList) {
      
      // credSetCount belongs to the enclosing bean, so numbering starts at 1 per backing bean
      // instance.
      credSetCount += 1;
      
      this.localizedName = localizedName;
      this.regionBean = regionBean;
      this.credTypeMetaDataList = credTypeMetaDataList;

      // Built the same way as REGIONBINDING_PREFIX + count + REGIONBINDING_SUFFIX.
      regionBinding = "#{bindings.main" + credSetCount + ".regionModel}";
      originalValue = emCredential;
      required = false;
    }
    
    private RegionModel regionModel = null;
    private String localizedName;
    private EMMonitoringCredsRegionBean regionBean;
    private EMCredential originalValue;
    private boolean required;
    private List<EMCredTypeMetaData> credTypeMetaDataList;
    private HashMap<String, List<MetaDataBean>> metaDataBeanMap = 
        new HashMap<String, List<MetaDataBean>>();
    
    private static final String REGIONBINDING_PREFIX = "#{bindings.main";
    private static final String REGIONBINDING_SUFFIX = ".regionModel}";
  }

  /**
   * Get the list of monitoring credential sets
   * @return credential set names
   */
  public List<String> getMonitoringCredSets() {
    
    return monitoringCredSets;
  }
  
  /**
   * Get the map containing the CredSetInfo objects used to maintain model state
   * for the page
   * @return the map, will not be null
   */
  public HashMap<String, CredSetInfo> getCredSetInfoMap() {
    
    return credSetInfoMap;
  }
  
  
  /**
   * Retrieve the backing partial model object for the credential set at index 0
   * @return region bean, may be null if no model exists for this credential set
   */
  public EMMonitoringCredsRegionBean getCredSetBean1() {
    
    return getCredSetBean(0);
  }

  /**
   * Retrieve the backing partial model object for the credential set at index 1
   * @return region bean, may be null if no model exists for this credential set
   */
  public EMMonitoringCredsRegionBean getCredSetBean2() {
    
    return getCredSetBean(1);
  }
  

  /**
   * Retrieve the backing partial model object for the credential set at index 2
   * @return region bean, may be null if no model exists for this credential set
   */
  public EMMonitoringCredsRegionBean getCredSetBean3() {
    
    return getCredSetBean(2);
  }
  

  /**
   * Retrieve the backing partial model object for the credential set at index 3
   * @return region bean, may be null if no model exists for this credential set
   */
  public EMMonitoringCredsRegionBean getCredSetBean4() {
    
    return getCredSetBean(3);
  }
  

  /**
   * Retrieve the backing partial model object for the credential set at index 4
   * @return region bean, may be null if no model exists for this credential set
   */
  public EMMonitoringCredsRegionBean getCredSetBean5() {
    
    return getCredSetBean(4);
  }

  /**
   * Retrieve the backing partial model object for the credential set at index 5
   * @return region bean, may be null if no model exists for this credential set
   */
  public EMMonitoringCredsRegionBean getCredSetBean6() {
    
    return getCredSetBean(5);
  }

  /**
   * Retrieve the backing partial model object for the credential set at index 6
   * @return region bean, may be null if no model exists for this credential set
   */
  public EMMonitoringCredsRegionBean getCredSetBean7() {
    
    return getCredSetBean(6);
  }

  /**
   * Retrieve the backing partial model object for the credential set at index 7
   * @return region bean, may be null if no model exists for this credential set
   */
  public EMMonitoringCredsRegionBean getCredSetBean8() {
    
    return getCredSetBean(7);
  }

  /**
   * Retrieve the backing partial model object for the credential set at index 8
   * @return region bean, may be null if no model exists for this credential set
   */
  public EMMonitoringCredsRegionBean getCredSetBean9() {
    
    return getCredSetBean(8);
  }

  /**
   * Retrieve the backing partial model object for the credential set at index 9
   * @return region bean, may be null if no model exists for this credential set
   */
  public EMMonitoringCredsRegionBean getCredSetBean10() {
    
    return getCredSetBean(9);
  }
      
  /**
   * Get the backing partial model object for the credential set at the specified
   * index.
   * @param index zero based index
   * @return the region bean, may be null if the index is beyond the 
   * extent of the list.
   */
  private EMMonitoringCredsRegionBean getCredSetBean(int index) {
    
    EMMonitoringCredsRegionBean result = null;
    
    // An index at or past the list size returns null rather than throwing.
    int size = credSetBeanList.size(); 
    
    if (size > index) {
      
      result = credSetBeanList.get(index);
    }
    
    return result;
  }
  
  /**
   * Retrieves the overall status of the configuration of the credentials. The
   * result depends upon the values for the credential sets and whether or not
   * the credential sets are required, optional or with no credential type
   * support.
   * 
   * The value will be one of the following:
   * <ul>
   * <li>{@link #NO_CREDS NO_CREDS} - no monitoring credential sets</li>
   * <li>{@link #REQUIRED_NOT_SPECIFIED REQUIRED_NOT_SPECIFIED} - one or more of
   * the required credential sets is not specified</li>
   * <li>{@link #SPECIFIED SPECIFIED} - one or more of the credential sets is
   * specified</li>
   * <li>{@link #OPTIONAL OPTIONAL} - all credential sets are optional and none
   * are {@link #SPECIFIED SPECIFIED}</li>
   * </ul>
   * 
   * @param initial use {@code true} to return the initial set of values,
   *            otherwise {@code false}
   * @return status string
   */
  public String getConfigurationStatus(boolean initial) {

    // Starts as OPTIONAL and becomes NO_CREDS only when there are no sets, because the loop then
    // never runs. A required set with no credential returns REQUIRED_NOT_SPECIFIED at once, even
    // if an earlier set was SPECIFIED. For example, optional set A holding a credential followed
    // by required set B with none gives REQUIRED_NOT_SPECIFIED. Otherwise any set with a
    // credential gives SPECIFIED.
    String result = OPTIONAL;
    
    if (monitoringCredSets.isEmpty()) {
      
      result = NO_CREDS;
    } 
    
    for (String credSet : monitoringCredSets) {

      CredSetInfo info = credSetInfoMap.get(credSet);
      
      // With initial set, the value loaded at construction is used; otherwise the region bean is
      // read now.
      EMCredential credential = initial ? info.getInitialValue() : info.getCredential();
      
      if (info.isRequired() && (credential == null)) {
        
        result = REQUIRED_NOT_SPECIFIED;
        break;
      }
      else if (credential != null) {
        
        result = SPECIFIED;
      }
    }
    return result;
  }
  
  /**
   * Get the current configuration of the credential sets 
   * @return the configuration string
   */
  public String getConfigurationString() {
    
    return getConfigurationString(false);
  }
  
  /**
   * Get the configuration of the credential sets based on the specified attribute
   * values
   * @param initial flag indicating if the attribute values should be from the the 
   * initial configuration or not
   * @return the configuration string
   */
  public String getConfigurationString(boolean initial) {
    
    StringBuilder buf = new StringBuilder();
    // The count spans all sets, so ", " separates every pair, including across sets. Two columns,
    // one of them sensitive, give "User=u1, Password=*****".
    int count = 0;
    
    for (String credSet : monitoringCredSets) {

      CredSetInfo info = credSetInfoMap.get(credSet); 
          
      EMCredential credential = initial ? info.getInitialValue() : info.getCredential();
      
      // only credential sets that have a value are described
      if (credential != null) {
        
        String credType = credential.getCredTypeName();
        
        List<MetaDataBean> columnsSorted = info.getColumnsSorted(credType);

        for (MetaDataBean columnMetaData : columnsSorted) {
          
          int mark = buf.length();
          try {
            String name = columnMetaData.getColumnName();
            String localizedName = columnMetaData.getLocalizedColumnName();
            boolean sensitive = columnMetaData.isSensitive();
            
            char[] value = credential.getAttributeValue(name);
    
            if (count > 0) {
              
              buf.append(", ");
            }
            
            buf.append(localizedName);
            buf.append("=");
    
            // A sensitive value is fetched but never written; the mask is shown in its place.
            if (sensitive) {
              
              buf.append(SENSITIVE_VALUE);
            }
            else {
    
              // The char[] overload appends the characters themselves.
              buf.append(value);
            }
            
            count++;
            
          } catch (Exception e) {
            
            String s = e.getMessage();
            buf.setLength(mark);
            
          }
        }
        
      }
    }
    return buf.toString();
  }
  
  /**
   * Delete the Automatic Promote default credentials (same as Automatic Promote
   * credentials) previously saved for this target type 
   * @param conn the connection used to delete the Automatic Promote default credentials 
   */
  public void deleteCredentials(Connection conn) {

    // Each set is deleted on its own; a failure on one is not reported and does not stop the rest.
    for (String credSet : monitoringCredSets) {
      
      try {
      
        AutoPromoteUtils.deleteSavedAutoPromoteCredential(targetType, credSet, conn);
      
      } catch (Exception e) {
  
        String s = e.getMessage();
      }
    }    
  }
  /**
   * Save the Automatic Promote default credentials 
   * 
   * @param conn the connection used to save the credentials
   * @return a list of localized message strings, if the list is empty then there
   *         were no errors,otherwise one of more errors occured
   */
  public List<String> saveCredentials(Connection conn) {

    List<String> messages = new ArrayList<String>();

    for (String credSet : monitoringCredSets) {
         
      CredSetInfo info = credSetInfoMap.get(credSet);
      EMMonitoringCredsRegionBean regionBean = info.getRegionBean();
        
      try {
          
        EMCredential emCredential = regionBean.getCredential();
        EMCredential initialValue = info.getInitialValue();

        // only save if it changed from initial value
        boolean isModified = !CredentialUtil.attributesEqual(initialValue, emCredential);
        
        if (isModified) {
          
          AutoPromoteUtils.setSavedAutoPromoteCredential(targetType, credSet, emCredential, conn);
        } 
      }
      catch (EMCredentialException emce) {
        
        // Each failing set adds one localized message while the remaining sets are still
        // attempted. Only EMCredentialException is caught here; any other exception propagates and
        // stops the loop.
        String message = emce.getMessage(Util.getLocale());
        logger.warning("Exception: ", emce);
        
        // In case of Multiple Errors, variable "messages" will have all exception messages
        messages.add(message);
        
      }
  
    }

    return messages;
  }
  
  /**
   * maximum supported number of credential sets for this page
   */
  private static final int MAX_CRED_SETS = 10;
  
  private static final String TARGETPROP_VIEW_OBJECT_NAME = "TargetPropertyType1";
  /**
   * Resolves to "TargetPropertyType1Iterator".
   */
  private static final String TARGETPROP_ITERATOR_NAME = TARGETPROP_VIEW_OBJECT_NAME + "Iterator";
  private static final String TYPE_BIND = "bind_targetType";
  
  private int credSetCount = 0;
  private List<EMMonitoringCredsRegionBeanImpl> credSetBeanList =
      new ArrayList<EMMonitoringCredsRegionBeanImpl>();
  private List<String> monitoringCredSets;
  private HashMap<String, CredSetInfo> credSetInfoMap = 
      new HashMap<String, CredSetInfo>();
  
  private String targetType;

  // return values for getConfigurationStatus
  public static final String NO_CREDS = "NO_CREDS";
  public static final String REQUIRED_NOT_SPECIFIED = "REQUIRED_NOT_SPECIFIED";
  public static final String SPECIFIED_OR_OPTIONAL = "SPECIFIED_OR_OPTIONAL";
  public static final String SPECIFIED = "SPECIFIED";
  public static final String OPTIONAL = "OPTIONAL";
  
  private static final String SENSITIVE_VALUE = "*****";
  
  private static final Logger logger = Logger.getLogger("ConfigureAutoPromoteDefaultCredsBacking.class");

}
