/*
 * Wraps the JMX calls made during discovery and keeps shared static counters. invokeCount counts
 * calls, jmxTime adds up their wall-clock milliseconds, and debugStrings collects one timing line
 * per bulk call. The bulk helpers send a whole array of ObjectNames to the BulkOperations MBean in
 * one invoke through the single-name invokeOperation, so one round trip replaces one per MBean,
 * and each result is an array of maps. The other helpers call server MBean operations directly,
 * and getTargetInstanceByServiceURL indexes target instances by their serviceURL property.
 */
package oracle.sysman.emInternalSDK.as.fmw.discovery.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;

public class Util {

  /**
   * Incremented by invokeOperation, getServerChannel and getURL, so every JMX invoke in this class
   * is counted, with each bulk call counting as one.
   */
  public static int invokeCount = 0;

  /**
   * Grows only in the single-name invokeOperation; calls made by getServerChannel and getURL are
   * counted but not timed here.
   */
  public static long jmxTime = 0;

  /**
   * Raw list of timing messages with one entry added per bulk call; nothing in this class removes
   * them.
   */
  public static ArrayList debugStrings = new ArrayList();

  public static Object invokeOperation(MBeanServerConnection connection, ObjectName objectName, String methodName,
     Object[] params, String[] signatures) throws Exception {
    Object retu = null;
    long l1 = System.currentTimeMillis();
    Util.invokeCount++;
    retu = connection.invoke(objectName, methodName, params, signatures);
    long l2 = System.currentTimeMillis();
    Util.jmxTime = Util.jmxTime + (l2 - l1);
    return (retu);
  }


  public static Map<String, Object>[] invokeOperation(MBeanServerConnection connection, javax.management.ObjectName[] objectNames, String methodName,
    Object[] params, String[] signatures) throws Exception {
    long l1 = System.currentTimeMillis();

    // The four signature strings are the JMX type names for ObjectName[], String, Object[] and
    // String[], in the same order as the argument array.
    ObjectName bulkObjectName = new ObjectName("oracle.as.util:type=BulkOperations");
    Map<String, Object>[] bulkValues =
      (Map[])invokeOperation(connection, bulkObjectName, "invoke",
            new Object[]{objectNames, methodName, params, signatures},
            new String[]{"[Ljavax.management.ObjectName;",
                          "java.lang.String", "[Ljava.lang.Object;",
                          "[Ljava.lang.String;"});
    long l2 = System.currentTimeMillis();
    // The time logged here includes the nested invokeOperation call, which also adds this call to
    // invokeCount and jmxTime.
    debugStrings.add("Discovery: JMX call " + methodName + "() took " + (l2 - l1) + " milliseconds on " +
      objectNames.length + "nodes");
    return bulkValues;
  }

  public static Map<String, Object>[] getAttributes(MBeanServerConnection connection, ObjectName[] objectNames, String[] attributes) throws Exception {
    long l1 = System.currentTimeMillis();

    ObjectName bulkObjectName = new ObjectName("oracle.as.util:type=BulkOperations");
    Map<String, Object>[] bulkValues =
      (Map[])invokeOperation(connection, bulkObjectName, "getAttributes",
            new Object[]{objectNames, attributes},
            new String[]{"[Ljavax.management.ObjectName;",
                          "[Ljava.lang.String;"});
    long l2 = System.currentTimeMillis();
    debugStrings.add("Discovery: JMX call getAttributes  took " + (l2 - l1) + " milliseconds on " +
      objectNames.length + "nodes");
    return bulkValues;
  }

  public static Map<String, Object>[] getAttribute(MBeanServerConnection connection, ObjectName[] objectNames, String attr) throws Exception {
    long l1 = System.currentTimeMillis();

    ObjectName bulkObjectName = new ObjectName("oracle.as.util:type=BulkOperations");
    Map<String, Object>[] bulkValues =
      (Map[])invokeOperation(connection, bulkObjectName, "getAttribute",
            new Object[]{objectNames, attr},
            new String[]{"[Ljavax.management.ObjectName;",
                          "java.lang.String"});
    long l2 = System.currentTimeMillis();
    debugStrings.add("Discovery: JMX call getAttribute(" + attr + ") took " + (l2 - l1) + " milliseconds on " +
     objectNames.length + "nodes");
    return bulkValues;
  }

  /**
   *  method used to get attribute for a single object name
   */
  public static Map<String, Object>[] getAttribute(MBeanServerConnection connection, ObjectName objectName, String attr) throws Exception {
    // Sends one ObjectName with the non-array signature, so the node count in the log comes from
    // the length of the returned array, not from an input array.
    long l1 = System.currentTimeMillis();

    ObjectName bulkObjectName = new ObjectName("oracle.as.util:type=BulkOperations");
    Map<String, Object>[] bulkValues =
      (Map[])invokeOperation(connection, bulkObjectName, "getAttribute",
            new Object[]{objectName, attr},
            new String[]{"javax.management.ObjectName", "java.lang.String"});
    long l2 = System.currentTimeMillis();
    debugStrings.add("Discovery: JMX call getAttribute(" + attr + ") took " + (l2 - l1) + " milliseconds on " +
                     bulkValues.length + "nodes");
    return bulkValues;
  }

  public static Map<String, Object>[] getUserProperties(MBeanServerConnection connection, ObjectName[] objectNames) throws Exception {
    long l1 = System.currentTimeMillis();

    ObjectName bulkObjectName = new ObjectName("oracle.as.util:type=BulkOperations");
    // Calls the emProperties operation with no arguments on each MBean, using the bulk invoke
    // signature with empty parameter and signature arrays.
    Map<String, Object>[] bulkValues =
      (Map[])invokeOperation(connection, bulkObjectName, "invoke",
            new Object[]{objectNames, "emProperties", new String[0], new String[0]},
            new String[]{"[Ljavax.management.ObjectName;", "java.lang.String", "[Ljava.lang.Object;", "[Ljava.lang.String;"});

    long l2 = System.currentTimeMillis();
    debugStrings.add("Discovery: JMX call emProperties took " + (l2 - l1) + " milliseconds on " + objectNames.length + "nodes");
    return bulkValues;
  }

  public static Object getServerChannel(MBeanServerConnection connection, ObjectName pServerName, String pChannelName) throws Exception {

    Object[] lParamArray = {pChannelName};
    String[] lParamType = {"java.lang.String"};

    // Invoked directly rather than through invokeOperation, so the call is counted but its time is
    // not added to jmxTime; getURL does the same.
    Util.invokeCount++;
    return (connection.invoke(pServerName, "getServerChannel", lParamArray, lParamType));
  }
  public static Object getURL(MBeanServerConnection connection, ObjectName pServerName, String pChannelName) throws Exception {

    Object[] lParamArray = {pChannelName};
    String[] lParamType = {"java.lang.String"};

    Util.invokeCount++;
    return (connection.invoke(pServerName, "getURL", lParamArray, lParamType));
  }
   /**
    * Instance method, unlike the rest of the class; returns true only for the three domain-level
    * target types listed, and false for null.
    */
   public boolean isUsedForAssocFarm(String pTargetType){
      if(null != pTargetType && ("weblogic_domain".equals(pTargetType) ||"websphere_cell".equals(pTargetType) || "jboss_domain".equals(pTargetType)))
         return true;
      return false;
   }
  public static Map<String, TargetInstance> getTargetInstanceByServiceURL(List pTargets,String[] pArray) throws Exception {

    HashMap<String, TargetInstance> retu = new HashMap<String, TargetInstance>();

    if(pTargets == null){
        return(retu);
    }

    // Each entry is cast to TargetInstance, and a target without a serviceURL property is skipped.
    // The break stops the scan at the first equal entry in pArray. When several targets share a
    // matching URL, the later target replaces the earlier one in the map.
    for(int i = 0; i < pTargets.size(); i++){
      TargetInstance lInst = (TargetInstance)pTargets.get(i);
      TargetProperties props = lInst.getProperties();
      TargetProperty serviceURL = props.findProperty("serviceURL");
      if(serviceURL != null){
         String propValue = serviceURL.getValue();
         for(int p = 0; p < pArray.length;p++){
           if(propValue.equals(pArray[p])){
              retu.put(propValue,lInst);
              break;
           }
         }
      }
    }
    return(retu);
  }
}
