package oracle.sysman.emSDK.agent.client;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import oracle.sysman.emSDK.agent.common.MaskedProperties;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * Holds the configuration input of a metric: its collection timeout
 * and user-defined properties.
 */
@Bindable public class TMMetricInput implements TMMetadataConfigurable
{
   /**
    * Gets the collection execution timeout in seconds. If the collection time exceeds this value the thread
    * collecting metric data is interrupted and collection of this metric fails. A value of -1 means
    * no value was specified.
    */
   @Bindable(optional=true) public Integer getMetricTimeout() { return m_metricTimeout; }

   /**
    * Sets the collection execution timeout in seconds. If the collection time exceeds this value the thread
    * collecting metric data is interrupted and collection of this metric fails. A null value is
    * stored as -1, meaning no value was specified.
    */
   @Bindable(optional=true) public void setMetricTimeout(Integer metricTimeout) { m_metricTimeout = metricTimeout == null ? -1 : metricTimeout; }

   /**
    * Agent-owned keys use this prefix and share the same map as user properties. A user property
    * with the same name overwrites the agent setting.
    */
   public static final String AGENT_USERPROPERTY_NAMESPACE = "__gcagent__";
   public static final String SENSITIVE_OUTPUT_PROPERTY = AGENT_USERPROPERTY_NAMESPACE + ".isOutputSensitive";
   public static final String PERMIT_DURING_BLACKOUT_PROPERTY = AGENT_USERPROPERTY_NAMESPACE + ".permitDuringBlackout";

   /**
    * Whether this metric may be collected and uploaded if its target is in blackout.
    * This value is respected for all target metrics. The agent enforces this property.
    */
   public boolean isPermittedDuringBlackout()
   {
      // parseBoolean gives false for an absent property or any text other than "true" (case
      // ignored), so the default is not permitted.
      return Boolean.parseBoolean(getUserProperty(PERMIT_DURING_BLACKOUT_PROPERTY));
   }

   /**
    * Whether this metric may be collected and uploaded if its target is in blackout.
    * This value is respected for all target metrics. The agent enforces this property.
    */
   public void setPermittedDuringBlackout(boolean permitted)
   {
      // Stored as the text "true" or "false" under the reserved key, and shows up among the user
      // property names.
      setUserProperty(PERMIT_DURING_BLACKOUT_PROPERTY, Boolean.toString(permitted));
   }

   /**
    * Gets the names of the user property values recorded.
    *
    * @return a collection of user property names as strings
    */
   @Bindable(namespace="userPropertyValue") public Set<String> getUserPropertyNames()
   {
      // A live view of the map. Removing a name here removes the property.
      return m_properties.keySet();
   }

   /*
    * (non-Javadoc)
    * @see oracle.sysman.emSDK.agent.client.TMMetadataConfigurable#getUserProperty(java.lang.String)
    */
   @Override
   public String getUserProperty(String propertyName)
   {
      // Returns null both for an unset name and for a stored value whose content is null.
      TMPropertyValue value = m_properties.get(propertyName);
      return value == null ? null : value.getValue();
   }

   /**
    * Gets a user-defined metadata value for the target instance
    * for a given property name.
    * <p>
    * Unlike the corresponding <tt>TMMetadataConfigurable.getUserProperty()</tt>
    * method, allows the property value to be viewed and retrieved
    * before it is resolved (using <tt>TMResolvableValue.resolve</tt>,
    * and as such, is necessary for bindability. This is necessary for
    * appropriate authentication and authorization on behalf of
    * SELF (as opposed to target) subjects.
    *
    * @param propertyName the name of the property
    *
    * @return the user-defined metadata value for the target instance,
    * or null if not set
    *
    * @throws IllegalArgumentException thrown if the name is null
    */
   @Bindable(optional=true) public TMPropertyValue getUserPropertyValue(String propertyName)
   {
      // Rejected explicitly, although the HashMap itself would accept a null key.
      if(propertyName == null) throw new IllegalArgumentException("propertyName == null");
      return m_properties.get(propertyName);
   }

   /*
    * (non-Javadoc)
    * @see oracle.sysman.emSDK.agent.client.TMMetadataConfigurable#setUserProperty(java.lang.String, java.lang.String)
    */
   @Override
   public void setUserProperty(String propertyName, String propertyValue)
   {
      // Wraps the string in a new TMPropertyValue, replacing any earlier value under the same
      // name.
      m_properties.put(propertyName, new TMPropertyValue(propertyValue));
   }

   /**
    * Sets a user-defined metadata value for the target instance.
    *
    * @param propertyName the name of the property
    *
    * @param propertyValue the user-defined metadata value for the target instance
    *
    * @throws IllegalArgumentException thrown if the name or the content is null
    */
   @Bindable(optional=true) public void setUserPropertyValue(String propertyName, TMPropertyValue propertyValue)
   {
      if(propertyName == null) throw new IllegalArgumentException("propertyName == null");
      if(propertyValue == null) throw new IllegalArgumentException("propertyValue == null");
      m_properties.put(propertyName, propertyValue);
   }

   /*
    * (non-Javadoc)
    * @see oracle.sysman.emSDK.agent.client.TMMetadataConfigurable#getUserProperties()
    */
   @Override
   public Properties getUserProperties()
   {
      // Values that carry an encrypted marker go in as masked properties, keeping them apart from
      // plain ones.
      MaskedProperties userProperties = new MaskedProperties();
      for(String propertyName : m_properties.keySet()) {
         TMPropertyValue prop = m_properties.get(propertyName);
         // setUserProperty may store a null value, which Properties refuses, so such a property
         // is left out of the copy.
         if(prop == null || prop.getValue() == null) { continue; }
         if(prop.getEncrypted() != null) {
            userProperties.setMaskedProperty(propertyName, prop.getValue());
         } else {
            userProperties.setProperty(propertyName, prop.getValue());
         }
      }

      return userProperties;
   }

   /**
    * Constructs and initialize a metric configuration input object instance.
    *
    * @param metricTimeout the collection timeout in seconds
    */
   public TMMetricInput(int metricTimeout) { m_metricTimeout = metricTimeout; }

   /**
    * Constructs and initialize a metric configuration input object instance.
    */
   public TMMetricInput() { this(-1); }

   /**
    * The timeout is shown only when positive. Both -1 (unspecified) and 0 are left out.
    */
   @Override
   public String toString()
   {
      StringBuffer value = new StringBuffer(propertiesToString());
      if(m_metricTimeout > 0) value.append(", timeout=").append(m_metricTimeout);
      return value.toString();
   }

   private String propertiesToString()
   {
      StringBuilder buf = new StringBuilder("{");
      for(Iterator<Map.Entry<String, TMPropertyValue>> iter = m_properties.entrySet().iterator();
          iter.hasNext();)
      {
         Map.Entry<String, TMPropertyValue> entry = iter.next();
         String key = entry.getKey();
         TMPropertyValue value = entry.getValue();
         // Values with an encrypted marker print as asterisks, so their content never reaches the
         // string.
         buf.append(key).append('=').append(value.getEncrypted() == null ? value : "******");
         if(iter.hasNext()) buf.append(", ");
      }
      return buf.append('}').toString();
   }

   private final HashMap<String, TMPropertyValue> m_properties = new HashMap<String, TMPropertyValue>();
   /**
    * -1 means no timeout was specified. setMetricTimeout(null) also stores -1.
    */
   private int m_metricTimeout;
}
