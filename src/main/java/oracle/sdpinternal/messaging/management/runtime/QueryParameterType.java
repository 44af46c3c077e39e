package oracle.sdpinternal.messaging.management.runtime;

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
 * This class describes a message query field: its name, label and type, and
 * the conditions and values (with their labels) that may be used with it; and
 * standardizes the way that these are represented and processed by
 * administrative MBean methods.
 * 
 * In JMX, an array is of the OpenType type SimpleType or CompositeType. So, a
 * QueryParameterType object has to be a CompositeData object with a standard
 * CompositeType definition; and so an array of QueryParameterType objects has to be
 * an OpenType array with OpenType element type being a CompositeType, that is,
 * an array of CompositeData objects. In order to make it easy to create and
 * manipulate QueryParameterType objects while having to gain all the benefits of
 * CompositeData objects, this {@link QueryParameterType} class provides
 * corresponding methods, {@link #toCompositeType()}, {@link #toCompositeData},
 * and {@link #from(CompositeData) }, to convert between a QueryParameterType object
 * and a CompositeData object with the CompositeType provided by the
 * {@link #toCompositeType() } method. In this way, working with
 * CompositeData's instead of QueryParameterType's is just like working with String's
 * vs StringBuilder's.
 */

public class QueryParameterType extends CompositeManagementObject{

  private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(QueryParameterType.class);
  
  ///////////////////////////////////////////////////////////////
  ////////////////////// OpenType Facility //////////////////////
  ///////////////////////////////////////////////////////////////
  
  // This is not a strictly required for the JMX specification, but this class provides methods
  // to facilitate converting between a QueryParameterType object and a CompositeData object
  // wrapping a CompositeType matching {@link #TYPE_NAME} and {@link #ITEM_NAMES}.
  private static final String RESOURCE_BUNDLE_BASENAME = Messages.class.getName();

  /**
   * The CompositeType name. With the item names and types it decides CompositeType equality, while
   * the localized descriptions do not.
   */
  private static final String TYPE_NAME = "QueryParameterType";
  
  // it is preferred to perform localization separate for the type
  // as well as for each of its item names; use key for these resources 
  // when calling the compositeType
  // constructor with localized item descriptions
  private static final String TYPE_KEY = "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.type";
  // these names can't actually be localized; but the mbean's methods 
  // should return localized data on all of its interface definitions
  private static final String ITEM_NAME_QUERY_FIELD_NAME = "queryFieldName";
  private static final String ITEM_NAME_QUERY_FIELD_LABEL = "queryFieldLabel";
  private static final String ITEM_NAME_QUERY_FIELD_TYPE = "queryFieldType";
  private static final String ITEM_NAME_QUERY_CONDITIONS = "queryConditions";
  private static final String ITEM_NAME_QUERY_CONDITION_LABELS = "queryConditionLabels";
  private static final String ITEM_NAME_QUERY_VALUES = "queryValues";
  private static final String ITEM_NAME_QUERY_VALUE_LABELS = "queryValueLabels";

  /**
   * ITEM_NAMES, ITEM_TYPES and ITEM_DESCRIPTION_KEYS are parallel and must keep the same length
   * and order: seven items, of which indexes 3 to 6 hold arrays.
   */
  private static final String[] ITEM_NAMES = { 
      ITEM_NAME_QUERY_FIELD_NAME, 
      ITEM_NAME_QUERY_FIELD_LABEL, 
      ITEM_NAME_QUERY_FIELD_TYPE, 
      ITEM_NAME_QUERY_CONDITIONS,
      ITEM_NAME_QUERY_CONDITION_LABELS, 
      ITEM_NAME_QUERY_VALUES, 
      ITEM_NAME_QUERY_VALUE_LABELS };
  /**
   * The first three items are single strings and the last four are STRING_ARRAY, matching the
   * order of ITEM_NAMES.
   */
  private static final OpenType[] ITEM_TYPES = { 
      SimpleType.STRING, 
      SimpleType.STRING,
      SimpleType.STRING, 
      STRING_ARRAY, 
      STRING_ARRAY, 
      STRING_ARRAY, 
      STRING_ARRAY };
  private static final String[] ITEM_DESCRIPTION_KEYS = {
      "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldName", 
      "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldLabel", 
      "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldType",
      "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditions",
      "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditionLabels", 
      "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.values", 
      "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.valueLabels" };
  
  
  // Member Variables
  String queryFieldName;
  String queryFieldLabel;
  String queryFieldType;
  /**
   * Conditions pair with condition labels, and values with value labels. No code here checks that
   * each pair of arrays has equal length.
   */
  String[] queryConditions;
  String[] queryConditionLabels;
  String[] queryValues;
  String[] queryValueLabels;
  
  // Constructor
  public QueryParameterType(String queryFieldName, 
      String queryFieldLabel,
      String queryFieldType,
      String[] queryConditions,
      String[] queryConditionLabels,
      String[] queryValues,
      String[] queryValueLabels
      ) {
    this.queryFieldName = queryFieldName;
    this.queryFieldLabel = queryFieldLabel;
    this.queryFieldType = queryFieldType;
    this.queryConditions = queryConditions;
    this.queryConditionLabels = queryConditionLabels;
    this.queryValues = queryValues;
    this.queryValueLabels = queryValueLabels;
  }
  
  // Getters and Setters
  
  public String getQueryFieldName() {
    return queryFieldName;
  }
  
  public void setQueryFieldName(String queryFieldName) {
    this.queryFieldName = queryFieldName;
  }
  
  public String getQueryFieldLabel() {
    return queryFieldLabel;
  }
  
  public void setQueryFieldLabel(String queryFieldLabel) {
    this.queryFieldLabel = queryFieldLabel;
  }

  public String getQueryFieldType() {
    return queryFieldType;
  }
  
  public void setQueryFieldType(String queryFieldType) {
    this.queryFieldType = queryFieldType;
  }
  
  /**
   * Returns the held array itself, so a caller that changes it changes this instance. The same
   * holds for the other array getters and setters.
   */
  public String[] getQueryConditions() {
    return queryConditions;
  }
  
  public void setQueryConditions(String[] queryConditions) {
    this.queryConditions = queryConditions;
  }
  
  public String[] getQueryConditionLabels() {
    return queryConditionLabels;
  }
  
  public void setQueryConditionLabels(String[] queryConditionLabels) {
    this.queryConditionLabels = queryConditionLabels;
  }
  
  public String[] getQueryValues() {
    return queryValues;
  }
  
  public void setQueryValues(String[] queryValues) {
    this.queryValues = queryValues;
  }
  
  public String[] getQueryValueLabels() {
    return queryValueLabels;
  }
  
  public void setQueryValueLabels(String[] queryValueLabels) {
    this.queryValueLabels = queryValueLabels;
  }
  
  /////////////////////////////////////////////////////////////////////////// 
  //////////////////////// OpenType Facility Methods ////////////////////////
  /////////////////////////////////////////////////////////////////////////// 
  
  /**
   * Provides localized item names for the CompositeType definition.
   * 
   * @param bundle
   *          the ResourceBundle that provides localized item names.
   * @return the String array containing the localized names.
   */
  private static String[] getLocalizedItemNames(ResourceBundle bundle) {
    String[] names = new String[ITEM_DESCRIPTION_KEYS.length];
    for (int k = 0; k < names.length; k++) {
      // A missing key throws MissingResourceException, which toCompositeType() turns into a null
      // result.
      names[k] = bundle.getString(ITEM_DESCRIPTION_KEYS[k]);
    }
    return names;
  }
  
  /**
   * Returns a localized CompositeType definition for the QueryParameterType class,
   * using the locale of the MBean framework to look up the type and item
   * descriptions in the resource bundle.
   * 
   * @return the QueryParameterType CompositeType definition, or null if it
   *         could not be created.
   * @see #from(CompositeData)
   */
  public static CompositeType toCompositeType() {
    CompositeType t;
    try {
      // The locale is read on every call, so descriptions follow the framework's current locale.
      Locale locale = (new PortableMBeanFactory()).getLocale();
      ResourceBundle bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE_BASENAME, locale);
      String[] localizedNames = getLocalizedItemNames(bundle);
      t = new CompositeType(TYPE_NAME, bundle.getString(TYPE_KEY), ITEM_NAMES,
          localizedNames, ITEM_TYPES);
    } catch (OpenDataException e) {
      // Unlike QueryParameter, any failure here yields null instead of an exception, including a
      // missing bundle or key, so callers must check the result.
      sLogger.log(CoreLogMessages.SDP_25410_ERROR, e, new Object[]{ TYPE_NAME });
      return null;
    } catch (Exception e) {
      sLogger.log(CoreLogMessages.SDP_25410_ERROR, e, new Object[]{ TYPE_NAME });
      return null;
    }
    return t;
  }
  
  /**
   * Returns a CompositeData representing an instance of the QueryParameterType
   * class with the corresponding CompositeType definition returned by
   * {@link #toCompositeType()}.
   * 
   * @param type the CompositeType definition returned by {@link #toCompositeType()}.
   * @return the CompositeData instance; in case of an exception, the reason is
   *         logged and an exception is thrown
   */
  public CompositeData toCompositeData(CompositeType type) {
      // Copy the String arrays so the CompositeData does not share them with this instance.
      String[] conditions = null;
      // A null array stays null, which CompositeData accepts as a null item, and an empty array
      // yields an empty copy. The copy is shallow, which suffices because String is immutable.
      if (queryConditions != null) {
        conditions = new String[queryConditions.length];
        for (int x = 0; x < conditions.length; x++) {
          conditions[x] = queryConditions[x];
        }
      }
      String[] conditionLabels = null;
      if (queryConditionLabels != null) {
        conditionLabels = new String[queryConditionLabels.length];
        for (int x = 0; x < conditionLabels.length; x++) {
          conditionLabels[x] = queryConditionLabels[x];
        }
      }
      String[] values = null;
      if (queryValues != null) {
        values = new String[queryValues.length];
        for (int x = 0; x < values.length; x++) {
          values[x] = queryValues[x];
        }
      }
      String[] valueLabels = null;
      if (queryValueLabels != null) {
        valueLabels = new String[queryValueLabels.length];
        for (int x = 0; x < valueLabels.length; x++) {
          valueLabels[x] = queryValueLabels[x];
        }
      }
      // Order must match ITEM_NAMES exactly, because CompositeDataSupport pairs names and values
      // by index. A value of the wrong kind raises OpenDataException.
      Object[] fields = new Object[]{ 
          queryFieldName,    
          queryFieldLabel,
          queryFieldType,
          conditions,
          conditionLabels,
          values,
          valueLabels
      };
      CompositeData data = null; 
      try {
        // If toCompositeType() returned null, CompositeDataSupport throws
        // IllegalArgumentException. That is not caught here; the cause is logged by
        // toCompositeType().
        data = new CompositeDataSupport(toCompositeType(), ITEM_NAMES, fields);
      } catch (OpenDataException e) {
        // The field name is passed as the log parameter so the entry identifies which query field
        // failed to convert.
        sLogger.log(CoreLogMessages.SDP_25410_ERROR,
            e,
            new Object[]{ queryFieldName });
        throw new RuntimeException(e);
      }
      return data;
    }
    
  /**
   * Converts a {@link CompositeData} object corresponding to the object
   * returned by {@link #toCompositeData(CompositeType)} into a corresponding
   * {@link QueryParameterType} instance.
   * 
   * @param data the CompositeData object to read into this instance.
   * @return the QueryParameterType instance.
   */
  public static QueryParameterType from(CompositeData data) {
    // A null CompositeData maps to null, not to an empty instance.
    if (data == null) {
      return null;
    }
    // A missing item name throws InvalidKeyException, and an item of another type throws
    // ClassCastException on the cast.
    String queryFieldName = (String)data.get(ITEM_NAME_QUERY_FIELD_NAME);
    String queryFieldLabel = (String)data.get(ITEM_NAME_QUERY_FIELD_LABEL);
    String queryFieldType = (String)data.get(ITEM_NAME_QUERY_FIELD_TYPE);
    // Arrays are used as returned by data.get, with no copy made here, so the new instance holds
    // those same references.
    String[] queryConditions = (String[])data.get(ITEM_NAME_QUERY_CONDITIONS);
    String[] queryConditionLabels = (String[])data.get(ITEM_NAME_QUERY_CONDITION_LABELS);
    String[] queryValues = (String[])data.get(ITEM_NAME_QUERY_VALUES);
    String[] queryValueLabels = (String[])data.get(ITEM_NAME_QUERY_VALUE_LABELS);
    QueryParameterType queryParameterType = new QueryParameterType(
        queryFieldName,
        queryFieldLabel,
        queryFieldType,
        queryConditions,
        queryConditionLabels,
        queryValues,
        queryValueLabels
        );
    return queryParameterType;
  }
  
}
