package oracle.sdpinternal.messaging.management.runtime;

import java.io.Serializable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import oracle.as.jmx.framework.PortableMBeanFactory;
import oracle.sdpinternal.messaging.management.runtime.resources.Messages;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * This class is needed to associate a message query field with a corresponding
 * query value; to define in one object all the attributes related to a query;
 * and to standardize the way that these are represented and processed by
 * administrative MBean methods.
 * 
 * In JMX, an array is of the OpenType type SimpleType or CompositeType. So, a
 * QueryParameter object has to be a CompositeData object with a standard
 * CompositeType definition; and so an array of QueryParameter objects has to be
 * an OpenType array with OpenType element type being a CompositeType, that is,
 * an array of CompositeData objects. In order to make it easy to create and
 * manipulate QueryParameter objects while having to gain all the benefits of
 * CompositeData objects, this {@link QueryParameter} class provides
 * corresponding methods, {@link #toCompositeType()}, {@link #toCompositeData},
 * and {@link #from(CompositeData) }, to convert between a QueryParameter object
 * and a CompositeData object with the CompositeType provided by the
 * {@link #toCompositeType() } method. In this way, working with
 * CompositeData's instead of QueryParameter's is just like working with String's
 * vs StringBuilder's.
 */

public class QueryParameter
  extends CompositeManagementObject
  implements Serializable {
  /**
   * Kept fixed so serialized instances stay readable across builds of this class; change it only
   * when the serialized form is meant to change.
   */
  private static final long serialVersionUID = 2172744839187579690L;

  private static final Logger sLogger = LogFactory.getLogger(QueryParameter.class);
  
  ///////////////////////////////////////////////////////////////
  ////////////////////// OpenType Facility //////////////////////
  ///////////////////////////////////////////////////////////////
  
  // This is not a strictly required for the JMX specification, but this class provides methods
  // to facilitate converting between a QueryParameter object and a CompositeData object wrapping a
  // CompositeType matching {@link #TYPE_NAME} and {@link #ITEM_NAMES}.
  private static final String RESOURCE_BUNDLE_BASENAME = Messages.class.getName();

  /**
   * The CompositeType name. Together with the item names and types it decides CompositeType
   * equality, but the localized descriptions do not, so keep it stable.
   */
  private static final String TYPE_NAME = "QueryParameter";
  // it is preferred to perform localization separate for the type
  // as well as for each of its item names; use key for these resources 
  // when calling the compositeType
  // constructor with localized item descriptions
  private static final String TYPE_KEY = "oracle.sdp.messaging.MessageAdministration.QueryParameter.type";
  // these names can't actually be localized; but the mbean's methods 
  // should return localized data on all of its interface definitions
  private static final String ITEM_NAME_QUERY_FIELD = "queryField";
  private static final String ITEM_NAME_QUERY_CONDITION = "queryCondition";
  private static final String ITEM_NAME_QUERY_VALUE = "queryValue";
  /**
   * ITEM_NAMES, ITEM_TYPES and ITEM_DESCRIPTION_KEYS are parallel: index k of each describes the
   * same item. All three must have the same length, or the CompositeType constructor rejects them.
   */
  private static final String[] ITEM_NAMES = { 
      ITEM_NAME_QUERY_FIELD, 
      ITEM_NAME_QUERY_CONDITION, 
      ITEM_NAME_QUERY_VALUE };
  private static final OpenType[] ITEM_TYPES = { 
      SimpleType.STRING, 
      SimpleType.STRING,
      SimpleType.STRING };
  private static final String[] ITEM_DESCRIPTION_KEYS = {
      "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryField", 
      "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryCondition", 
      "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryValue" };
  
  
  // Member Variables
  private String queryField;
  private String queryCondition;
  private String queryValue;

  // Constructor
  public QueryParameter(String queryField, String queryCondition, String queryValue) {
    this.queryField = queryField;
    this.queryCondition = queryCondition;
    this.queryValue = queryValue;
  }

  // Getters and Setters
  public String getQueryField() {
    return queryField;
  }

  public void setQueryField(String queryField) {
    this.queryField = queryField;
  }

  public String getQueryCondition() {
    return queryCondition;
  }

  public void setQueryCondition(String queryCondition) {
    this.queryCondition = queryCondition;
  }

  public String getQueryValue() {
    return queryValue;
  }

  public void setQueryValue(String queryValue) {
    this.queryValue = queryValue;
  }

  
  /////////////////////////////////////////////////////////////////////////// 
  //////////////////////// OpenType Facility Methods ////////////////////////
  /////////////////////////////////////////////////////////////////////////// 
  
  /**
   * Provides localized item names for the CompositeType definition.
   * 
   * @param bundle the ResourceBundle that provides localized item names.
   * @return the String array containing the localized names.
   */
  private static String[] getLocalizedItemNames(ResourceBundle bundle) {
    String[] names = new String[ITEM_DESCRIPTION_KEYS.length];
    for (int k = 0; k < names.length; k++) {
      // A missing key throws MissingResourceException, which toCompositeType() wraps in a
      // RuntimeException.
      names[k] = bundle.getString(ITEM_DESCRIPTION_KEYS[k]);
    }
    return names;
  }
  
  /**
   * Returns a localized CompositeType definition for the QueryParameter class,
   * using the locale of the MBean framework to look up the type and item
   * descriptions in the resource bundle.
   * 
   * @return the CompositeType definition.
   * @see #from(CompositeData)
   */
  public static CompositeType toCompositeType() {
    CompositeType t;
    try {
      // The locale is read on every call, so descriptions follow the framework's current locale
      // rather than one fixed when the class loads.
      Locale locale = (new PortableMBeanFactory()).getLocale();
      ResourceBundle bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE_BASENAME, locale);
      String[] localizedNames = getLocalizedItemNames(bundle);
      t = new CompositeType(
          TYPE_NAME, 
          bundle.getString(TYPE_KEY), 
          ITEM_NAMES,
          localizedNames, 
          ITEM_TYPES);
    } catch (OpenDataException e) {
      // Any failure reaches the caller as an unchecked RuntimeException, whether from the
      // definition, a missing bundle or a missing key. This method never returns null.
      throw new RuntimeException(e);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    return t;
  }
  
  /**
   * Returns a CompositeData representing an instance of the QueryParameter
   * class with the corresponding CompositeType definition returned by
   * {@link #toCompositeType()}.
   * 
   * @param type
   *          the CompositeType definition returned by
   *          {@link #toCompositeType()}. In case of an exception, the reason is
   *          logged, and an exception is thrown
   * @return the CompositeData instance
   */
  public CompositeData toCompositeData(CompositeType type) {
    // Values must follow ITEM_NAMES order, because CompositeDataSupport pairs names and values by
    // index. Null values are accepted for these String items.
    Object[] values = new Object[] {
  		queryField, 
  		queryCondition,
  		queryValue,
    };
    CompositeData data = null; 
    try {
      // The type comes from toCompositeType(). Its failures arrive as RuntimeException and pass
      // through unlogged. Only an OpenDataException, raised when a value does not fit its item
      // type, is logged below.
      data = new CompositeDataSupport(toCompositeType(), ITEM_NAMES, values);
    } catch (OpenDataException e) {
      sLogger.log(CoreLogMessages.SDP_25410_ERROR, e, new Object[]{ queryField });
      throw new RuntimeException(e);
    }
    return data;
  }
  
  /**
   * Converts a {@link CompositeData} object corresponding to the object
   * returned by {@link #toCompositeData(CompositeType)} into a corresponding
   * {@link QueryParameter} instance.
   * 
   * @param data the CompositeData object to read into this instance.
   * @return the QueryParameter instance constructed from the CompositeData instance.
   */
  public static QueryParameter from(CompositeData data) {
    // A null CompositeData maps to null, not to an empty parameter.
    if (data == null) {
      return null;
    }
    // Each item name must exist in the data's type, or get throws InvalidKeyException. The casts
    // assume String items, and a null item gives a null field.
    String queryField = (String)data.get(ITEM_NAME_QUERY_FIELD);
    String queryCondition = (String)data.get(ITEM_NAME_QUERY_CONDITION);
    String queryValue = (String)data.get(ITEM_NAME_QUERY_VALUE);
    QueryParameter queryParameter = new QueryParameter(
        queryField,
        queryCondition,
        queryValue);
    return queryParameter;
  }

}
