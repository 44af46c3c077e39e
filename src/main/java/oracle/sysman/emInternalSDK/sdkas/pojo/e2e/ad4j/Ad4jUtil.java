/*
 * Finds, through the target and association tables, which JVM or JVM-pool target is tied to a
 * given server, domain or application target, and classifies target types against fixed lists
 * built at class load. Lookups join GC_ASSOC_INSTANCES with MGMT_TARGETS twice, walking either
 * from source to destination or in reverse, and turn each row into a map keyed by name, type and
 * guid. Overloads without a Connection take one from the current EMExecutionContext and return
 * false or null when none is obtained. doesJVMDTargetExist chains these steps: it maps an
 * application to its WebLogic server, picks the destination type from the source type, then tests
 * whether an associated name was found.
 */
package oracle.sysman.emInternalSDK.sdkas.pojo.e2e.ad4j;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.Logger;

public class Ad4jUtil
{
  private static final Logger s_logger = Logger.getLogger(Ad4jUtil.class);
  public static final String APP_COMPOSITE_CONTAINS_ASSOCIATION_TYPE = "app_composite_contains";
  public static final String JAVA_VIRTUAL_MACHINE_TARGET_TYPE = "java_virtual_machine";
  public static final String JAVA_VIRTUAL_MACHINE_POOL_TARGET_TYPE = "java_virtual_machine_pool";
  public static final String JVM_J2EESERVER_ASSOC_TYPE = "runs_on";  
  /**
   * Holds the same string as APP_COMPOSITE_CONTAINS_ASSOCIATION_TYPE, so container lookups and
   * application-to-server lookups use one association type.
   */
  public static final String POOL_DOMAIN_ASSOC_TYPE = "app_composite_contains";
  private static final String EMPTY_STR = "";
  /**
   * Keys of every row map built by the two query methods, matching the selected name, type and
   * guid columns.
   */
  public static final String TARGET_NAME_KEY = "name" ;
  public static final String TARGET_GUID_KEY = "guid" ;
  public static final String TARGET_TYPE_KEY = "type";
 
  
  /**
   * Walks app_composite_contains backwards: the given target is the destination and
   * weblogic_j2eeserver sources are returned. Only the first row's map is used, so with several
   * servers the one chosen depends on row order; no rows, including after a logged query failure,
   * gives null.
   */
  public static Map<String, String> mapToCorrectWeblogicServerTargets(Connection conn, String targetName, String targetType)
  {
    List<HashMap> result = null;
    result = getSourceTargets(conn, targetName, targetType, "app_composite_contains",
            "weblogic_j2eeserver");
    if (result != null && !result.isEmpty())
    {
      //TODO handle case where application composite is mapped to more than one server   
      return result.get(0);
    }
    return null;
  }
  
  /**
   * Returns false, logging only at fine or finer level, when obtaining a connection throws or
   * yields null; otherwise the Connection overload decides.
   */
  public static boolean doesJVMDTargetExist(String sourceTargetName, String sourceTargetType)
  {
     Connection  conn=null;
    try
    {
      conn = EMExecutionContext.getExecutionContext().getConnection();
    }
    catch (Exception e)
    {
      if(s_logger.isFinerEnabled())
        s_logger.finer("Ad4jUtil::doesJVMDTargetExist::",e);
      
      return false; 
    }
    
    if(conn==null)
    {
      if(s_logger.isFineEnabled())
        s_logger.fine("Ad4jUtil::doesJVMDTargetExist::Connection conn is null");

      return false;
    }
 
    return doesJVMDTargetExist(conn, sourceTargetName,sourceTargetType);
  }

  /**
   * For a source type in neither the server nor the container list the answer is true without any
   * query; for supported types it is true only when a non-empty associated name comes back. For
   * example, a weblogic_j2eeserver source looks for java_virtual_machine over runs_on, while a
   * weblogic_domain looks for java_virtual_machine_pool over app_composite_contains. Any exception
   * gives false.
   */
  public static boolean doesJVMDTargetExist(Connection conn, String sourceTargetName, String sourceTargetType)
  {
    String destTargetType="";
    s_logger.info("doesJVMDTargetExist args are conn, taget type: " + sourceTargetType + " target name: " + sourceTargetName);
    try
    {
      // A supported J2EE application is looked up through the WebLogic server it is attached to
      if (isJVMDSupportedJ2eeApp(sourceTargetType))
      {
        s_logger.info("taget type: " + sourceTargetType + "is jvmd support j2ee app");
        Map targetPropMap = mapToCorrectWeblogicServerTargets(conn, sourceTargetName, sourceTargetType);
        // With no attached server the application's own name and type are kept; oracle_oim is in
        // neither supported list, so the method then returns true.
        if (targetPropMap != null)
        {
          sourceTargetName = (String) targetPropMap.get(TARGET_NAME_KEY);
          sourceTargetType = (String) targetPropMap.get(TARGET_TYPE_KEY);
        }
        else
        {
          s_logger.severe("No attached Server with the jvmd supported j2ee app");
          
        }
      }

      if (isServerTargetSupported(sourceTargetType))
        destTargetType = JAVA_VIRTUAL_MACHINE_TARGET_TYPE;
      else if (isServerContainerTargetSupported(sourceTargetType))
        destTargetType = JAVA_VIRTUAL_MACHINE_POOL_TARGET_TYPE;
      else 
        return true;
                 
      String jvmdTargetName = getAssociatedTarget(conn, sourceTargetName, sourceTargetType, destTargetType);      
       
     s_logger.info(" jvm target is : "+ jvmdTargetName );
                       
      // getAssociatedTarget returns the empty string both for no matching row and for a null name
      // column, so either case ends in false.
      if(!EMPTY_STR.equals(jvmdTargetName))
      {
         return true;
      }  
      return false;
    }//end of try
    catch(Exception e)
    {
      if(s_logger.isFinerEnabled())
        s_logger.finer("Ad4jUtil::doesJVMDTargetExist::",e);
      
      return false;
    }
  }

  /**
   * This overload catches only SQLException from getting the connection; the failure is logged and
   * then handled as a null connection, returning null.
   */
  public static HashMap<String,String> getAssociatedTargetDetails(String sourceTargetName, String sourceTargetType, String destTargetType)
  {
    s_logger.info("args for getAssociatedTargetDetails ::::" + sourceTargetName +" | "+ sourceTargetType +" | "+ destTargetType ) ;

    Connection conn=null;
    try
    {
       conn = EMExecutionContext.getExecutionContext().getConnection();
    }
    catch (SQLException e)
    {
      s_logger.severe("AD4jutil::getAssociatedTargetDetails::SQL Exception",e);
    }
    
    if(conn==null)
    {
      if(s_logger.isFineEnabled())
        s_logger.info("Ad4jUtil::getAssociatedTargetDetails::Connection conn is null");

      return null;
    }
    
    return getAssociatedTargetDetails(conn,sourceTargetName,sourceTargetType,destTargetType);
  }
  
  
  /**
   * The association type follows the source type, runs_on for servers and app_composite_contains
   * for containers; the result is the first destination row, or null for an unsupported source
   * type or when no row matches.
   */
  public static HashMap<String,String> getAssociatedTargetDetails(Connection conn, String sourceTargetName, String sourceTargetType,
                                                    String destTargetType)
  {
    s_logger.info("args for getAssociatedTargetDetails ::::" + sourceTargetName +" | "+ sourceTargetType +" | "+ destTargetType ) ;
    
    String associationType="";
    List<HashMap> result=null;
    HashMap hmap=null;
    
    if (isServerTargetSupported(sourceTargetType))
      associationType = JVM_J2EESERVER_ASSOC_TYPE;
    else if (isServerContainerTargetSupported(sourceTargetType))
      associationType = POOL_DOMAIN_ASSOC_TYPE;
    else
      return hmap;
    
     
    result = getDestinationTargets(conn, sourceTargetName, sourceTargetType, associationType, destTargetType);        
    if(result!=null && !result.isEmpty())
      hmap = result.get(0);

    return hmap;
  }
  
  /**
   * Same lookup as getAssociatedTargetDetails reduced to the name, returning the empty string and
   * never null for an unsupported source type, no rows, or a null name column.
   */
  public static String getAssociatedTarget(Connection conn, String sourceTargetName, String sourceTargetType,
                                                    String destTargetType)
  {
    String associationType="";
    String destTargetName="";
    List<HashMap> result=null;
    
    if (isServerTargetSupported(sourceTargetType))
      associationType = JVM_J2EESERVER_ASSOC_TYPE;
    else if (isServerContainerTargetSupported(sourceTargetType))
      associationType = POOL_DOMAIN_ASSOC_TYPE;
    else
      return destTargetName;
    
    result = getDestinationTargets(conn, sourceTargetName, sourceTargetType, associationType, destTargetType);        
    if(result!=null && !result.isEmpty())
    {      
      HashMap hmap = result.get(0);
      destTargetName = (String) hmap.get(TARGET_NAME_KEY);
      if(destTargetName == null)
        destTargetName=EMPTY_STR;
    }
        
    return destTargetName;
  }
  
  
  /**
   * A SQLException is logged and the rows read so far are returned, so callers get an empty or
   * partial list instead of an exception; statement and result set are closed on every path.
   */
  public static List <HashMap> getDestinationTargets(Connection conn, String sourceTargetName, String sourceTargetType,
                                                    String associationType, String destTargetType)
  {
    List<HashMap> result = new ArrayList<HashMap>();
    HashMap hmap=null;
    PreparedStatement stmt = null;
    ResultSet rset = null;
    // b is the source target and c the destination, linked through association row a; the four
    // placeholders filter source name, source type, association type and destination type in that
    // order.
    String query = " SELECT c.target_name, c.target_type, c.target_guid \n" +
                   " FROM GC_ASSOC_INSTANCES a, MGMT_TARGETS b, MGMT_TARGETS c \n" +
                   " WHERE a.source_me_guid = b.target_guid \n" +
                   " AND a.dest_me_guid = c.target_guid \n" +
                   " AND b.target_name = ? \n" +
                   " AND b.target_type = ? \n" +
                   " AND a.assoc_type = ? \n" +
                   " AND c.target_type = ?";

    try 
    {
      stmt = conn.prepareStatement(query); 
      stmt.setString(1, sourceTargetName);
      stmt.setString(2, sourceTargetType);
      stmt.setString(3, associationType);
      stmt.setString(4, destTargetType);
      rset = stmt.executeQuery();
      while(rset.next()){
        hmap = new HashMap<String, String>();
        
        hmap.put( TARGET_NAME_KEY, rset.getString(1));
        hmap.put( TARGET_TYPE_KEY, rset.getString(2));
        hmap.put( TARGET_GUID_KEY, rset.getString(3));
         
        result.add(hmap);
      }
    }
    catch(SQLException e)
    {
      s_logger.severe("AD4jutil::getDestinationTarget::SQL Exception",e);
    }
    finally
    {
      JDBCUtil.close(stmt,rset);
    }
   
    return result;
  }
  
  public static List<HashMap> getSourceTargets(String destTargetName, String descTargetType, String associationType, String sourceTargetType){
    
    s_logger.info("Ad4jUtil::getSourceTargets::args "+ destTargetName +"|"+  descTargetType +"|"+  associationType +"|"+  sourceTargetType);
    
    Connection conn=null;
 
    try
    {
       conn = EMExecutionContext.getExecutionContext().getConnection();
    }
    catch (SQLException e)
    {
      s_logger.severe("AD4jutil::getSourceTargets::SQL Exception",e);
    }
    
    if(conn==null)
    {
      if(s_logger.isFineEnabled())
        s_logger.info("Ad4jUtil::getSourceTargets::Connection conn is null");
      return null;
    }
          
    return getSourceTargets(conn,destTargetName,descTargetType,associationType,sourceTargetType);
    
  }
  
  /**
   * Reverse of getDestinationTargets: it filters on the destination's name and type and returns
   * matching source targets. Here any Exception, not just SQLException, is logged and swallowed,
   * returning whatever rows were read.
   */
  public static List<HashMap> getSourceTargets(Connection conn, String destTargetName, String descTargetType, String associationType, String sourceTargetType)
  {
  
    String[] bindvars = null;
    Vector bindv = new Vector();
     
    bindvars = new String[] { destTargetName, descTargetType,
                              associationType, sourceTargetType} ;
                
    List<HashMap> result = new ArrayList<HashMap>() ;
    HashMap hmap=null;
    PreparedStatement stmt = null;
    ResultSet rset = null;
    
    // Selects the source side b, unlike the destination query, which selects c.
    String query = " SELECT b.target_name, b.target_type, b.target_guid \n" +
                   " FROM GC_ASSOC_INSTANCES a, MGMT_TARGETS b, MGMT_TARGETS c \n" +
                   " WHERE a.source_me_guid = b.target_guid \n" +
                   " AND a.dest_me_guid = c.target_guid \n" +
                   " AND c.target_name = ? \n" +
                   " AND c.target_type = ? \n" +
                   " AND a.assoc_type = ? \n" +
                   " AND b.target_type = ?";
 
    try 
    { 
      stmt = conn.prepareStatement(query); 
      stmt.setString(1,destTargetName);
      stmt.setString(2,descTargetType);
      stmt.setString(3, associationType);
      stmt.setString(4, sourceTargetType);
      
      rset = stmt.executeQuery();
      
      while(rset.next()){
        hmap = new HashMap<String, String>();
      
        hmap.put(TARGET_NAME_KEY, rset.getString(1));
        hmap.put( TARGET_TYPE_KEY, rset.getString(2));
        hmap.put( TARGET_GUID_KEY, rset.getString(3));   
        result.add(hmap);
      }
    }
    catch(SQLException e)
    {
      s_logger.severe("Sql exception in Ad4jUtil::::getSourceTargets ", e);
    }
    catch(Exception e)
    {
      s_logger.severe("exception in Ad4jUtil::::getSourceTargets ", e);
    }
    finally
    {
      JDBCUtil.close(stmt,rset);
    }
     
    return result;
  }
  
  /**
   * Filled once in the static block below; the two list getters hand out these same list objects,
   * and the support checks read them on every call.
   */
  private static final List<String> jvmdSupportedServerTargets ;
  private static final List<String> jvmdSupportedServerContainerTargets ;
  private static final List<String> jvmdSupportedJ2eeAppsTargets ;
  private static final List<String> jvmdSupportedJ2eeAppsTargetsCluster ;

  /**
   * Maps each application cluster type to its single-instance application type, for example
   * oracle_oim_cluster to oracle_oim.
   */
  private static final Map<String, String> jvmdSupportedJ2eeAppsMappedCluster ;
  static{
    jvmdSupportedServerTargets   = new ArrayList<String>() ; 
    jvmdSupportedServerContainerTargets   = new ArrayList<String>() ; 
    jvmdSupportedJ2eeAppsTargets   = new ArrayList<String>() ; 
    jvmdSupportedJ2eeAppsTargetsCluster   = new ArrayList<String>() ; 
    jvmdSupportedJ2eeAppsMappedCluster =  new HashMap<String, String>();
    jvmdSupportedServerTargets.add("weblogic_j2eeserver");
    jvmdSupportedServerTargets.add("jboss_j2eeserver");
    jvmdSupportedServerTargets.add("websphere_j2eeserver");
    jvmdSupportedServerTargets.add("glassfish_j2eeserver");
    jvmdSupportedJ2eeAppsTargets.add("oracle_oim");
    jvmdSupportedJ2eeAppsTargets.add("oracle_oam");
    jvmdSupportedServerContainerTargets.add("weblogic_domain");
    jvmdSupportedServerContainerTargets.add("jboss_partition");
    jvmdSupportedServerContainerTargets.add("websphere_cell");
    jvmdSupportedServerContainerTargets.add("glassfish_domain");
    jvmdSupportedJ2eeAppsTargetsCluster.add("oracle_oim_cluster");
    jvmdSupportedJ2eeAppsTargetsCluster.add("oracle_oam_cluster");
    jvmdSupportedJ2eeAppsMappedCluster.put("oracle_oim_cluster", "oracle_oim");
    jvmdSupportedJ2eeAppsMappedCluster.put("oracle_oam_cluster", "oracle_oam");

  }
  
  /**
   * Returns null for any type other than the two mapped cluster types, including a null argument.
   */
  public static String getJ2eeAppsMappedForCluster(String j2eeGrpType)
  {
      return jvmdSupportedJ2eeAppsMappedCluster.get(j2eeGrpType);
  }
  
  public static boolean isJvmdSupportedJ2eeAppsTargetsCluster(String targetType)
  {
     return (targetType != null && jvmdSupportedJ2eeAppsTargetsCluster.contains(targetType));

  }
  
  public static boolean isJVMDSupportedJ2eeApp(String targetType)
  {
    return (targetType != null && jvmdSupportedJ2eeAppsTargets.contains(targetType));
  }
  
  public static boolean isServerTargetSupported(String target)
  {
    boolean isSupported =false ;
    if(target != null && jvmdSupportedServerTargets.contains(target))
    {
      isSupported = true ;
    }   
    return isSupported;
  }

  public static boolean isServerContainerTargetSupported(String target)
  {
    boolean isSupported =false ;
    if(target != null && jvmdSupportedServerContainerTargets.contains(target))
    {
      isSupported = true ;
    }   
    return isSupported;
  }
  public static List <String> getSupportedServerList()
  {
    return jvmdSupportedServerTargets ;
  }
  
  public static List <String> getSupportedConstainerList()
  {
    return jvmdSupportedServerContainerTargets ;
  }
  
}
