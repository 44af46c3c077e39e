/*
 * Wraps common MBeanServerConnection calls (operation invoke, attribute get and set, name queries)
 * and builds ObjectNames from a domain and a key map. Each wrapper turns the checked JMException
 * and IOException into an unchecked EMSystemException carrying an EMASErr message key, the
 * original cause and the failing name, logging the cause first when debug is on. The query helpers
 * build a wildcard pattern through createObjectName, and queryObjectName narrows the result to
 * exactly one name. The bulk get and set methods share copyToMap to turn an AttributeList into a
 * name-to-value map, and their retry variants fall back to single-attribute calls for whatever the
 * bulk call left out.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.JMException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.SDKUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emas.sdk.rsc.EMASErr;

/**
 * This class provides a set of JMX-related utility methods.
 *
 */
public class JMXUtil
{
  private static LoggerWrapper s_log = LoggerWrapper.getLogger(JMXUtil.class);

  /**
   * Bundle that every LocalizedMessage here resolves its key against, such as
   * GET_ATTRIBUTE_FAILED.
   */
  private static String s_errBundleName = EMASErr.class.getName();

  private JMXUtil()
  {

  }

  /**
   * T is inferred from the caller's assignment and the cast is unchecked, so a wrong result type
   * shows up as a ClassCastException at the caller, not here. params and signatures are parallel
   * arrays of argument values and their type names, passed through as they are.
   */
  public static <T> T invokeOperation(MBeanServerConnection connection, ObjectName objName,
                                          String methodName, Object[] params,
                                          String[] signatures)
  {
    try
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("");
      }

      return (T) connection.invoke(objName, methodName, params, signatures);
    }
    catch (JMException e)
    {
      if (s_log.isDebugEnabled())
      {
        String msg = "Failed to invoke operation " + methodName + " on MBean " +
          SDKUtil.toString(objName);
        s_log.debug(msg, e);
      }

      // Both failure branches raise the same message key with the operation and MBean name;
      // keeping the cause as the last argument preserves the remote error.
      throw new EMSystemException(MessageType.ERROR,
              new LocalizedMessage(s_errBundleName,"INVOKE_OPERATION_FAILED",
                      new Object[]{methodName, SDKUtil.toString(objName)}), null, e);
    }
    catch (IOException e)
    {
      if (s_log.isDebugEnabled())
      {
        String msg = "Failed to invoke operation " + methodName + " on MBean " +
          SDKUtil.toString(objName);
        s_log.debug(msg, e);
      }

      throw new EMSystemException(MessageType.ERROR,
              new LocalizedMessage(s_errBundleName,"INVOKE_OPERATION_FAILED",
                      new Object[]{methodName, SDKUtil.toString(objName)}), null, e);
    }

  }

   /**
    * Reads a single attribute; any failure, including an unknown attribute name, becomes
    * GET_ATTRIBUTE_FAILED instead of a null return.
    */
   public static Object getAttributeValue(MBeanServerConnection connection,
                                         ObjectName objName, String attName)
  {
    Object returnValue = null;
    try
    {
      returnValue = connection.getAttribute(objName, attName);
      return returnValue;
    }
    catch (JMException e)
    {
      if (s_log.isDebugEnabled())
      {
        String msg = "Failed to get attribute " + attName + " from MBean " +
          SDKUtil.toString(objName);
        s_log.debug(msg, e);
      }

      throw new EMSystemException(MessageType.ERROR,
        new LocalizedMessage(s_errBundleName,"GET_ATTRIBUTE_FAILED",
                             new Object[]{attName, SDKUtil.toString(objName)}),
                             null, e);
    }
    catch (IOException e)
    {
      if (s_log.isDebugEnabled())
      {
        String msg = "Failed to get attribute " + attName + " from MBean " +
          SDKUtil.toString(objName);
        s_log.debug(msg, e);
      }

      throw new EMSystemException(MessageType.ERROR,
        new LocalizedMessage(s_errBundleName,"GET_ATTRIBUTE_FAILED",
                             new Object[]{attName, SDKUtil.toString(objName)}),
                             null, e);
    }
  }



  /**
   * The returned map holds only what getAttributes gave back, and that call may leave out
   * attributes it could not read without throwing; asking for A, B and C with B unreadable yields
   * a map with A and C only.
   */
  public static Map<String, Object> getAttributeValues(MBeanServerConnection connection, ObjectName objName, String[] attNames)
  {
    AttributeList attList = null;
    try
    {
      if (s_log.isDebugEnabled())
      {
        String msg = "getAttributeValues: attNames:" + Arrays.asList(attNames) +
          ": objectname:" + objName + ":";
        s_log.debug(msg);
      }
      attList = connection.getAttributes(objName, attNames);
    }
    catch (JMException e)
    {
      if (s_log.isDebugEnabled())
      {
        String msg = "Failed to get attributes " + Arrays.asList(attNames) + " from MBean " +
          SDKUtil.toString(objName);
        s_log.debug(msg, e);
      }

      throw new EMSystemException(MessageType.ERROR,
        new LocalizedMessage(s_errBundleName,"GET_ATTRIBUTES_FAILED",
                             new Object[]{Arrays.asList(attNames), SDKUtil.toString(objName)}),
                             null, e);
    }
    catch (IOException e)
    {
      if (s_log.isDebugEnabled())
      {
        String msg = "Failed to get attributes " + Arrays.asList(attNames) + " from MBean " +
          SDKUtil.toString(objName);
        s_log.debug(msg, e);
      }

      throw new EMSystemException(MessageType.ERROR,
        new LocalizedMessage(s_errBundleName,"GET_ATTRIBUTES_FAILED",
                             new Object[]{Arrays.asList(attNames), SDKUtil.toString(objName)}),
                             null, e);
    }

    // Conversion happens after the try because attList is set only when getAttributes succeeded;
    // every failure path throws before this point.
    Map<String, Object> attValues = SDKUtil.newMap();
    copyToMap(attValues, attList);
    return attValues;

  }

  /**
   * After the bulk read, each requested name missing from the map is read alone with getAttribute,
   * which throws rather than omitting; asking for A, B and C with B left out costs one extra call.
   * If a retried attribute still fails, the whole call raises GET_ATTRIBUTES_FAILED and the
   * partial map is discarded.
   */
  public static Map<String, Object> getAttributeValuesWithRetry(MBeanServerConnection connection, ObjectName objName, String[] attNames)
  {
    Map<String, Object> attValues = SDKUtil.newMap();
    AttributeList attList = null;
    try
    {
      if (s_log.isDebugEnabled())
      {
        String msg = "getAttributeValues: attNames:" + Arrays.asList(attNames) +
          ": objectname:" + objName + ":";
        s_log.debug(msg);
      }
      attList = connection.getAttributes(objName, attNames);

      // make map
      copyToMap(attValues, attList);
      // get attributes missed and retry
      List<String> missed = SDKUtil.newArrayList(attNames);
      // removeAll drops every occurrence of a returned name, so nothing already read is fetched
      // again.
      missed.removeAll(attValues.keySet());
      for (String attribute : missed)
      {
        Object obj = connection.getAttribute(objName, attribute);
        attValues.put(attribute, obj);
      }
      return attValues;

    }
    catch (JMException e)
    {
      if (s_log.isDebugEnabled())
      {
        String msg = "Failed to get attributes " + Arrays.asList(attNames) + " from MBean " +
          SDKUtil.toString(objName);
        s_log.debug(msg, e);
      }

      throw new EMSystemException(MessageType.ERROR,
        new LocalizedMessage(s_errBundleName,"GET_ATTRIBUTES_FAILED",
                             new Object[]{Arrays.asList(attNames), SDKUtil.toString(objName)}),
                             null, e);
    }
    catch (IOException e)
    {
      if (s_log.isDebugEnabled())
      {
        String msg = "Failed to get attributes " + Arrays.asList(attNames) + " from MBean " +
          SDKUtil.toString(objName);
        s_log.debug(msg, e);
      }

      throw new EMSystemException(MessageType.ERROR,
        new LocalizedMessage(s_errBundleName,"GET_ATTRIBUTES_FAILED",
                             new Object[]{Arrays.asList(attNames), SDKUtil.toString(objName)}),
                             null, e);
    }

  }


  /**
   * Adds into the given map rather than replacing it; a name that appears twice in the list keeps
   * its last value.
   */
  private static void copyToMap(Map<String, Object> attValues, AttributeList attList)
  {
    Iterator i = attList.iterator();
    while (i.hasNext())
    {
      Attribute attr = (Attribute) i.next();
      attValues.put(attr.getName(), attr.getValue());
    }
  }


  /**
   * A null query expression means MBeans are matched on the name pattern alone; queryNames
   * declares only IOException, so no JMException branch is needed. The raw set is copied into a
   * typed set of ObjectName.
   */
  public static Set<ObjectName> queryObjectNames(MBeanServerConnection connection, ObjectName query)
  {
    Set topoNodes;

    try
    {
      topoNodes = connection.queryNames(query, null);
    }
    catch (IOException e)
    {
      if (s_log.isDebugEnabled())
      {
        String msg = "Failed to perform MBean query for " + SDKUtil.toString(query);
        s_log.debug(msg, e);
      }

      throw new EMSystemException(MessageType.ERROR,
              new LocalizedMessage(s_errBundleName,"MBEAN_QUERY_FAILED",
                              new Object[]{SDKUtil.toString(query)}),
                              null, e);
    }

    Set<ObjectName> nameList = SDKUtil.newSet();
    for (Object obj : topoNodes)
    {
      ObjectName oname = (ObjectName)obj;
      nameList.add(oname);
    }

   return nameList;
  }

  /**
   * The pattern gets a trailing wildcard, so MBeans carrying more key properties than given still
   * match.
   */
  public static Set<ObjectName> queryObjectNames(MBeanServerConnection connection,
                                                 String domain,
                                                 Map<String,String> props)
  {
     return queryObjectNames(connection, createObjectName(domain, props));
  }

  /**
   Like queryObjectNames, but expects exactly one matching object name.
   @return the object name that matches
   @throws EMSystemException if no object name or more than one object name is found
  */
   public static ObjectName queryObjectName(MBeanServerConnection connection,
                                            String domain,
                                            Map<String,String> props)
  {
    // Because the name is a pattern, properties such as Type=Server match every MBean with that
    // key, whatever else it has; exactly one match is accepted.
    ObjectName query = createObjectName(domain, props);
    Collection<ObjectName> onames = queryObjectNames(connection, query);

     // Zero matches raise FOUND_ZERO_OBJECT_NAMES and more than one raise
     // FOUND_TOO_MANY_OBJECT_NAMES, both with no cause attached.
     if (onames == null || onames.size() == 0)
     {
       if (s_log.isDebugEnabled())
       {
         String msg = "Found no object names where one was expected for query: " +
                      SDKUtil.toString(query);
         s_log.debug(msg);
       }

       throw new EMSystemException(MessageType.ERROR,
                  new LocalizedMessage(s_errBundleName,"FOUND_ZERO_OBJECT_NAMES",
                                       new Object[]{SDKUtil.toString(query)}),
                                       null, null);
     }

     if (onames.size() > 1)
     {
       if (s_log.isDebugEnabled())
       {
         String msg = "Found more than one object name where one was expected for query: " +
                      SDKUtil.toString(query);
         s_log.debug(msg);
       }

       throw new EMSystemException(MessageType.ERROR,
                  new LocalizedMessage(s_errBundleName,"FOUND_TOO_MANY_OBJECT_NAMES",
                                       new Object[]{SDKUtil.toString(query)}),
                                       null, null);
     }
     return onames.iterator().next();
   }


     /**
      * A null domain becomes the wildcard domain "*", and the result is a query pattern.
      */
     public static ObjectName createObjectName(Map<String,String> properties)
     {
         return createObjectName(null, properties);

     }
    public static ObjectName createObjectName(String domain, Map<String,String> properties)
    {
        return createObjectName(domain, properties, true);
    }

    /**
     * With domain com.bea and properties Name=x and Type=Server, query true gives
     * "com.bea:Name=x,Type=Server,*" and query false gives "com.bea:Name=x,Type=Server"; key order
     * follows the map's iteration order, which does not affect ObjectName equality.
     */
    public static ObjectName createObjectName(String domain, Map<String,String> properties, boolean query)
    {
        ObjectName objectName = null;
        StringBuffer buf = new StringBuffer();
    // construct object name
        if ( domain != null)
        {
            buf.append(domain);
            buf.append(":");
        }
        else
        {
            buf.append("*:");
        }

        // Keys and values are appended without quoting, so a value containing a comma, equals
        // sign, colon or quote changes the name or makes it malformed.
        Iterator iter = properties.entrySet().iterator();

        while(iter.hasNext())
        {
            Map.Entry entry = (Map.Entry) iter.next();
            buf.append(entry.getKey()).append("=").append(entry.getValue()).append(",");
        }

      // a query ends with a wildcard; otherwise the trailing comma is dropped
        if (query)
        {
            buf.append("*");
        }
        else if(!properties.isEmpty())
        {
            // With query false and no properties the string ends right after the colon, which
            // ObjectName rejects, so the caller gets ERROR_FORMING_OBJECT_NAME.
            buf.deleteCharAt(buf.length() -1);
        }


        try
        {
            objectName = new ObjectName(buf.toString());
        }
        catch (MalformedObjectNameException e)
        {
            String msg = "Error forming object name";
            // Unlike the other wrappers, a malformed name is logged at error level whether or not
            // debug is on.
            s_log.error(msg, e);

            throw new EMSystemException(MessageType.ERROR,
                    new LocalizedMessage(s_errBundleName,"ERROR_FORMING_OBJECT_NAME"),
                    null, e);

        }

        return objectName;
    }

    /**
     * Parses a full name string as given, mapping a malformed one to the same
     * ERROR_FORMING_OBJECT_NAME error.
     */
    public static ObjectName createObjectName(String objectNameString)
    {

        ObjectName objectName = null;

        try
        {
            objectName = new ObjectName(objectNameString);
        }
        catch (MalformedObjectNameException e)
        {
            String msg = "Error forming object name";
            s_log.error(msg, e);

            throw new EMSystemException(MessageType.ERROR,
                    new LocalizedMessage(s_errBundleName,"ERROR_FORMING_OBJECT_NAME"),
                    null, e);

        }

        return objectName;
    }

    /**
     * Failures report only the attribute name, not the MBean, in ERROR_SETTING_ATTR.
     */
    public static void setAttributeValue(MBeanServerConnection conn, ObjectName objectName,
                                         String attributeName, Object attributeValue)
    {
        try{
            conn.setAttribute(objectName, new Attribute(attributeName, attributeValue));
        }
        catch(IOException e)
        {
            if(s_log.isDebugEnabled())
            {
                String msg = "Error setting MBean attribute " + attributeName;
                s_log.debug(msg);
            }

            throw new EMSystemException(MessageType.ERROR,
                new LocalizedMessage(s_errBundleName,"ERROR_SETTING_ATTR", new Object[]{attributeName}),
                null, e);

        }
        catch(JMException e)
        {
            if(s_log.isDebugEnabled())
            {
                String msg = "Error setting MBean attribute " + attributeName;
                s_log.debug(msg);
            }

            throw new EMSystemException(MessageType.ERROR,
                new LocalizedMessage(s_errBundleName,"ERROR_SETTING_ATTR", new Object[]{attributeName}),
                null, e);

        }
    }

    /**
     * Returns only the attributes the server reports as set; passing A and B where B is refused
     * returns a map with A alone and raises no error.
     */
    public static Map<String, Object> setAttributeValues(MBeanServerConnection conn, ObjectName objectName,
                                          Map<String, Object> attributeValueMap)
    {
        return setAttributeValuesInternal(conn, objectName, attributeValueMap, false);
    }

    /**
     * Discards the result map; an attribute that still cannot be set on retry surfaces as
     * ERROR_SETTING_ATTRS.
     */
    public static void setAttributeValuesWithRetry(MBeanServerConnection conn, ObjectName objectName,
                                          Map<String, Object> attributeValueMap)
    {
        setAttributeValuesInternal(conn, objectName, attributeValueMap, true);
    }

    private static Map<String, Object> setAttributeValuesInternal(MBeanServerConnection conn,
                                                   ObjectName objectName,
                                                   Map<String, Object> attributeValueMap,
                                                  boolean retry)
    {
        Map<String, Object> setAttributesMap = SDKUtil.newMap();
        AttributeList attList = new AttributeList();

        // Each map entry becomes one Attribute, so the request holds one entry per distinct key.
        for (Map.Entry<String, Object> entry : attributeValueMap.entrySet())
        {
            String key = entry.getKey();
            Object value = entry.getValue();
            attList.add(new Attribute(key, value));
        }
        try
        {
           AttributeList setAtts =  conn.setAttributes(objectName, attList);
           copyToMap(setAttributesMap, setAtts);
           // Comparing sizes is how a partial bulk set is detected, since setAttributes returns
           // only the attributes it actually changed.
           if (setAttributesMap.size() != attributeValueMap.size())
           {
             if (s_log.isDebugEnabled())
             {
               s_log.debug("tried to set " + attributeValueMap.size() + " attribute values but only set " + setAttributesMap.size());
             }

             if(retry)
             {
               // Works on a copy so the caller's map is left intact while already-set keys are
               // removed from it.
               Map<String,Object> missed = SDKUtil.newMap();
               missed.putAll(attributeValueMap);
               missed.keySet().removeAll(setAttributesMap.keySet());
               for (Map.Entry<String, Object> missedEntry : missed.entrySet())
               {
                     Attribute attribute = new Attribute(missedEntry.getKey(),  missedEntry.getValue());
                     conn.setAttribute(objectName, attribute);
                   // Records the requested value, not one read back from the server, since
                   // setAttribute returns nothing.
                   setAttributesMap.put(missedEntry.getKey(), missedEntry.getValue());
               }
             }
           }

           // Without retry a short result is returned as is; only the debug log notes the
           // shortfall.
           return setAttributesMap;
        }
        catch(IOException e)
        {
            if(s_log.isDebugEnabled())
            {
                String msg = "Error setting MBean attributes";
                s_log.debug(msg);
            }

            throw new EMSystemException(MessageType.ERROR,
                new LocalizedMessage(s_errBundleName,"ERROR_SETTING_ATTRS"),
                null, e);

        }
        catch(JMException e)
        {
            if(s_log.isDebugEnabled())
            {
                String msg = "Error setting MBean attributes";
                s_log.debug(msg);
            }

            throw new EMSystemException(MessageType.ERROR,
                new LocalizedMessage(s_errBundleName,"ERROR_SETTING_ATTRS"),
                null, e);

        }

    }

}
