package oracle.sysman.emSDK.agent.client;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Represents a threshold condition related to a metric item or column that must
 * be satisfied to generate an alert.
 * <p>
 * Metric that results in multivalued output up to the first 3 key columns can
 * specify an alert condition. In all other cases no alert will be generated.
 *
 * @see TMMetric#setAlertCondition
 */
public class TMCondition
{
   /**
    * Gets the critical threshold.
    */
   public String getCritical() { return m_critical; }

   /**
    * Sets the critical threshold value for the condition.
    */
   public void setCritical(String critical) { m_critical = critical; }

   /**
    * Gets the warning threshold.
    */
   public String getWarning() { return m_warning; }

   /**
    * Sets the warning threshold value for the condition.
    */
   public void setWarning(String warning) { m_warning = warning; }

   /**
    * Indicates whether the condition is stateless. Stateless conditions do not give any 'clear' alert.
    */
   public boolean isStateless() { return m_stateless; }

   /**
    * Indicates whether the condition is stateless.
    */
   public void setStateless(boolean stateless) { m_stateless = stateless; }

   /**
    * The operator used to compare the specified threshold values against the column value.
    */
   public TMComparisonOperator getOperator() { return m_operator; }

   /**
    * Specifies the operator used to compare the specified threshold values against the column value.
    */
   public void setOperator(TMComparisonOperator operator) { m_operator = operator; }

   /**
    * Deprecated - this setting is ignored.
    */
   public int getOccurrences() { return m_occurrences; }

   /**
    * Deprecated - this setting is ignored.
    */
   public void setOccurrences(int occurrences) { m_occurrences = occurrences; }

   /**
    * Indicates whether a null value for metric result does not trigger a 'clear',
    * leaving the last alert open.
    */
   public boolean isNoClearOnNull() { return m_noClearOnNull; }

   /**
    * Specifies the behavior for null metric results.
    * When set to 'false', the default, a null metric value
    * triggers a 'clear' alert, thus clearing the last open alert.
    * When set to 'true', a null metric value will not trigger a 'clear' alert,
    * leaving the last open alert state untouched.
    */
   public void setNoClearOnNull(boolean noClearOnNull) { m_noClearOnNull = noClearOnNull; }

   /**
    * Gets the alert message associated with the condition. This is the message
    * for 'critical' or 'warning' alerts.
    */
   public String getMessage() { return m_message; }

   /**
    * Specifies the alert message associated with the condition. This is the message
    * for 'critical' or 'warning' alerts.
    */
   public void setMessage(String message) { m_message = message; }

   /**
    * Gets the NLS identifier of the alert message associated with the condition.
    */
   public String getMessageNlsid() { return m_messageNlsid; }

   /**
    * Specifies the NLS identifier of the alert message associated with the condition.
    */
   public void setMessageNlsid(String messageNlsid) { m_messageNlsid = messageNlsid; }

   /**
    * Gets the alert message associated with the condition. This is the message
    * for 'clear' alerts.
    */
   public String getClearMessage() { return m_clearMessage; }

   /**
    * Specifies the alert message associated with the condition. This is the message
    * for 'clear' alerts.
    */
   public void setClearMessage(String clearMessage) { m_clearMessage = clearMessage; }

   /**
    * Gets the NLS identifier of the alert message associated with the condition for 'clear' alerts.
    */
   public String getClearMessageNlsid() { return m_clearMessageNlsid; }

   /**
    * Specifies the NLS identifier of the alert message associated with the condition for 'clear' alerts.
    */
   public void setClearMessageNlsid(String clearMessageNlsid) { m_clearMessageNlsid = clearMessageNlsid; }

   /**
    * Gets the name of the column to which the threshold condition applies.
    */
   public String getColumnName() { return m_columnName; }

   /**
    * Specifies the name of the column to which the threshold condition applies.
    * The value must match the name of the column as it is specified in {@link TMColumnMetadata#setColumnName(String)}
    * to link the two.
    */
   public void setColumnName(String columnName) { m_columnName = columnName; }

   /**
    * @see #setPush(boolean)
    */
   public boolean isPush() { return m_push; }

   /**
    * Specifies how the alert is processed. Alerts can be uploaded with each collection attempt (pull), or
    * the agent can attempt to push them immediately after generation. Immediate push is always attempted
    * even when this property is set to false, however failure to contact the Enterprise Manager results
    * in alert(s) being uploaded during the next collection.<br>
    */
   public void setPush(boolean push) { m_push = push; }

   /**
    * @see #setGenerateInitialClear(boolean)
    */
   public boolean isGenerateInitialClear() { return m_generateInitialClear; }

   /**
    * When a metric collection is initially performed on a target by the agent, if this property is set to true
    * the agent generates an initial 'clear' alert for the target regardless of the outcome of testing the alert conditions.
    * This serves only to create a 'clear' corresponding to the alert generated when the target is discovered.
    */
   public void setGenerateInitialClear(boolean generateInitialClear) { m_generateInitialClear = generateInitialClear; }

   /**
    * @see #setAlertContext(String)
    */
   public String getAlertContext() { return m_alertContext; }

   /**
    * Specifies the alert context for an alert. If an alert context is not specified,
    * then the key column value for the metric raising the alert is used as the context.
    *
    * @see Alert#getAlertContext()
    */
   public void setAlertContext(String alertContext) { m_alertContext = alertContext; }

   /**
    * Pairs a target class property name with a category name. addCategoryValue keeps instances in
    * the order added and does not check for nulls or duplicates.
    */
   public static class CategoryValue
   {
      public String getClassName() { return m_className; }
      public void setClassName(String className) { m_className = className; }
      public String getCategoryName() { return m_categoryName; }
      public void setCategoryName(String categoryName) { m_categoryName = categoryName; }
      private String m_className;
      private String m_categoryName;
   }

   /**
    * Adds a target class property and category value to associate with the metric.
    * Used by modules associating metrics with advisors, such as makebundles.
    */
   public void addCategoryValue(CategoryValue categoryValue) { m_categoryValues.add(categoryValue); }

   /**
    * Gets the list of metric category values associated with the metric.
    *
    * @see #addCategoryValue
    */
   public List<CategoryValue> getCategoryValues() { return m_categoryValues; }

   /**
    * KeyColumn starts with EQ and maps null to EQ. INVALID is only stored when set explicitly.
    */
   public enum KeyColumnOperator { INVALID, EQ, LIKE }

   /**
    * Restricts the condition to rows whose key column matches a value, either exactly (EQ) or by
    * pattern (LIKE).
    */
   public static class KeyColumn
   {
      public String getColumnName() { return m_columnName; }
      public void setColumnName(String columnName) { m_columnName = columnName; }
      public KeyColumnOperator getOperator() { return m_operator; }
      /**
       * A null operator falls back to EQ, so getOperator never returns null.
       */
      public void setOperator(KeyColumnOperator operator) { m_operator = operator == null ? KeyColumnOperator.EQ : operator; }
      public String getValue() { return m_value; }
      public void setValue(String value) { m_value = value; }

      private String m_columnName;
      private KeyColumnOperator m_operator = KeyColumnOperator.EQ;
      private String m_value;
   }

   /**
    * No null or duplicate check. Key columns keep the order they were added in.
    */
   public void addKeyColumn(KeyColumn keyColumn) { m_keyColumns.add(keyColumn); }
   public List<KeyColumn> getKeyColumns() { return m_keyColumns; }

   /**
    * Names the collection item, metric and severity level that cause collected data to be
    * uploaded.
    */
   public static class UploadTrigger
   {
      public String getCollectionItemName() { return m_collectionItemName; }
      public void setCollectionItemName(String itemName) { m_collectionItemName = itemName; }
      public String getMetricName() { return m_Metricname; }
      public void setMetricName(String metricname) { m_Metricname = metricname; }
      public String getSeverityLevel() { return m_SeverityLevel; }
      public void setSeverityLevel(String severityLevel) { m_SeverityLevel = severityLevel; }
      public boolean isUploadCachedData() { return m_uploadCachedData; }
      public void setUploadCachedData(boolean cachedData) { m_uploadCachedData = cachedData; }
      public int getNumCollectionsToUpload() { return m_numCollectionsToUpload; }
      public void setNumCollectionsToUpload(int collectionsToUpload) { m_numCollectionsToUpload = collectionsToUpload; }

      private String m_collectionItemName;
      private String m_Metricname;
      private String m_SeverityLevel;
      // cached data is not uploaded by default
      private boolean m_uploadCachedData = false;
      /**
       * Defaults: cached data is not sent, and the count of collections to upload starts at 1.
       */
      private int m_numCollectionsToUpload = 1;
   }

   /**
    * No null or duplicate check. Triggers keep the order they were added in.
    */
   public void addUploadTrigger(UploadTrigger uploadTrigger) { m_uploadTriggers.add(uploadTrigger); }
   public List<UploadTrigger> getUploadTriggers() { return m_uploadTriggers; }

   /**
    * Represents configuration information required for a fixit job to be effected,
    * such as its type, and properties needed to describe it.
    *
    * Properties are specified by name, with values being instances of {@link TMResolvableValue}.
    * There does not have to be correspondence between property names and the metric item
    * names used to resolve their values, although as a <i>best practice</i>, this may be desired to avoid
    * confusion.
    */
   public static class FixitJob
   {
      /**
       * Constructs an instance using {@code OSCommand} as the type
       * to indicate that a fixit job should result in the running of an operating system
       * command.
       */
      public FixitJob() { m_type = "OSCommand"; }

      /**
       * Gets the name representing the type of job. This <em>required</em>
       * property is used by the agent to determine how to execute and interpret the job description.
       *
       * @return a string identifying a type of fixit job to be executed
       */
      public String getType() { return m_type; }

      /**
       * Sets the name representing the type of job. This <em>required</em>
       * property is used by the agent to determine how to execute and interpret the job description.
       * Upon execution of the fixit job, the agent looks up any property about
       * whose value it requires additional information via
       * transactional cascade invocations back to the server.
       *
       * @param type a non-null string identifying a type of fixit
       * job to be executed
       */
      public void setType(String type)
      {
         // Null is rejected, so the type is never null. It starts as "OSCommand" and can only be
         // replaced by another non-null value.
         if (type == null)
            throw new IllegalArgumentException("type == null");
         else
            m_type = type;
      }

      /**
       * Gets logical names of job properties currently registered whose
       * values must be resolved upon execution of the job.
       *
       * @return a collection of strings corresponding to job property
       *         names
       */
      public Collection<String> getPropertyNames() { return m_properties.keySet(); }

      /**
       * Gets the value of a job property, <em>before</em> it
       * may have had its content resolved upon execution.
       *
       * @return a "lazy" proxy value, <em>prior</em> to resolution
       */
      public TMResolvableValue getPropertyValue(String propertyName)
      {
         // Returns null both for an unknown name and for a name whose value was added as null.
         return m_properties.get(propertyName);
      }

      /**
       * Adds a property to the job. If the property is already present for a given
       * property name, its value is replaced.
       *
       * @param propertyName the logical name of the property
       * @param propertyValue the property content proxy
       */
      public void addProperty(String propertyName, TMResolvableValue propertyValue)
      {
         // The map is a HashMap, so a null name or null value is accepted. getPropertyNames
         // returns a live view of this map, with no defined order.
         m_properties.put(propertyName, propertyValue);
      }

      /**
       * Removes a property from a fixit job.
       *
       * @param propertyName the name of the property
       */
      public void removeProperty(String propertyName) { m_properties.remove(propertyName); }

      /**
       * Clears all properties of this instance.
       */
      public void clearProperties() { m_properties.clear(); }

      /**
       * Set to "OSCommand" by the constructor. Never null afterwards, because setType rejects
       * null.
       */
      private String m_type;
      private final Map<String, TMResolvableValue> m_properties = new HashMap<String, TMResolvableValue>();
   }

   /**
    * Sets the fixit job description to be used in conjunction
    * with the alert condition defined herein.
    * <p>
    * No interpretation of fixit job descriptions is performed
    * by the agent.
    * <p>
    * Fixit jobs descriptions corresponding to a given condition
    * are only communicated back to the Management Server when a
    * critical or warning alert is raised.
    *
    * @param fixitJob a value indicating the description of
    * a corresponding fixit job, if any (or null removes it)
    */
   public void setFixitJob(FixitJob fixitJob) { m_fixitJob = fixitJob; }

   /**
    * Gets the fixit job description to be used in conjunction
    * with the alert condition defined herein.
    *
    * @return a value indicating the optional fixit job to be
    * associated with the alert condition defined herein
    *
    * @see #setFixitJob(oracle.sysman.emSDK.agent.client.TMCondition.FixitJob)
    */
   public FixitJob getFixitJob() { return m_fixitJob; }

   /**
    * Critical starts as an empty string, while warning and column name start as null. Callers
    * reading these fields must handle both forms.
    */
   private String m_critical = "";
   private String m_warning = null;
   /**
    * INVALID until setOperator is called, so an unconfigured condition has no usable comparison.
    */
   private TMComparisonOperator m_operator = TMComparisonOperator.INVALID;
   /**
    * Kept only so the accessors still work. The occurrence count is ignored.
    */
   private int m_occurrences = 1;
   private boolean m_noClearOnNull = false;
   private String m_message = "";
   private String m_messageNlsid = "";
   private String m_clearMessage = "";
   private String m_clearMessageNlsid = "";
   private String m_columnName = null;
   private String m_alertContext = "";
   private boolean m_push = false;
   private boolean m_stateless = false;
   private boolean m_generateInitialClear = false;
   /**
    * The getters return these lists themselves, not copies. Changes made through a returned list
    * change this condition.
    */
   private final List<CategoryValue> m_categoryValues = new LinkedList<CategoryValue>();
   private final List<KeyColumn> m_keyColumns = new LinkedList<KeyColumn>();
   /**
    * Null means no fixit job is attached. setFixitJob(null) detaches one.
    */
   private FixitJob m_fixitJob = null;
   
   private final List<UploadTrigger> m_uploadTriggers = new LinkedList<UploadTrigger>();
}
