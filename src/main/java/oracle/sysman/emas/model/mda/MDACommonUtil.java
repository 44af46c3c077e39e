/*
 * Static helpers for the MDA pages. They cover credential lookup, repository queries for target
 * associations, properties, time zones, members and analysis or finding rows, and small string,
 * date and number utilities. Methods that receive a Connection pass only their statement and
 * result set to JDBCUtil.close and leave the connection to the caller; methods that fetch their
 * own connection from EMExecutionContext close it in finally. Archived analysis data is read by
 * rewriting EMAS_MDA_* table names with replaceTableNamesInQuery, after the isXxxFromOriginalTable
 * checks report whether a row is still in the live tables. Several methods log failures and return
 * null, false, "" or a partial list instead of throwing; the Connection-taking lookups wrap
 * SQLException in MDAException.
 */
package oracle.sysman.emas.model.mda;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TimeZone;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.sec.credstore.EMActivity;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForCredSet;
import oracle.sysman.emSDK.core.sec.credstore.EMCredsExtraInfo;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.model.errPopup.ErrorPopupData;
import oracle.sysman.emSDK.model.graph.AbstractChartDataSource;
import oracle.sysman.emSDK.model.graph.MetricMetaObject;
import oracle.sysman.emSDK.model.timeRange.DefaultTimeRangeModel;
import oracle.sysman.emSDK.model.timeRange.TimeRangeModel;
import oracle.sysman.emSDK.sec.authz.EMAuthzService;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.sec.authz.perms.EMPermission;
import oracle.sysman.emSDK.sec.authz.perms.TargetPermission;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.emSDK.view.errPopup.ErrorPopupUtil;
import oracle.sysman.emas.mda.fwk.find.AnalysisInfoUtil;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class MDACommonUtil {
  /**
   * Binds in order: association type, source target name, source target type. Only the first
   * destination row is read by getAssocTarget.
   */
  public static String SQL_ASSOC_TARGET_RELATION =
      "select  dest.target_name, dest.target_type "
          + "from gc_assoc_instances assoc, mgmt_targets src , mgmt_targets dest "
          + "where src.TARGET_GUID= assoc.SOURCE_ME_GUID and dest.TARGET_GUID =assoc.DEST_ME_GUID "
          + "and assoc.assoc_type = ? and src.target_name = ? and src.target_type = ? ";
  /**
   * Binds in order: target name, target type, property name.
   */
  public static final String SQL_GET_TARGET_PROP =
      "select property_value from MGMT$TARGET_PROPERTIES "
          + "where target_name=? and target_type= ?  and property_name= ?  " ;
  
  /**
   * Derives a millisecond value as 2 × WARNING_THRESHOLD − 1000 for the server_servlet_jsp
   * service.time collection. A null or blank threshold falls back to '3000.0', which gives 5000,
   * the same value getFrequencyFromThr returns when no row matches. Example: a threshold of 1500
   * yields 2000.
   */
  public static final String SQL_GET_METRIC_THR_FREQUENCY  = "select 2 * (NVL(trim(threshold.WARNING_THRESHOLD), '3000.0')) -1000 " + 
		  "from mgmt_targets t, mgmt$metric_collection threshold " + 
		  "where t.target_guid = threshold.target_guid " + 
		  "and t.target_name = ?  " + 
		  "and t.target_type = ?  " + 
		  "and t.target_type = threshold.target_type and threshold.metric_name ='server_servlet_jsp' and threshold.metric_column ='service.time'";
  
  /**
   * Binds metric group, entity name and entity type, in that order. There is no ORDER BY, so when
   * several GUIDs match, the row read first is not fixed by the query.
   */
  private static final String SQL_DS_KEYS_QUERY = "select distinct ck.metric_key_guid from gc_metric_composite_keys ck, gc_metric_values gv"
			+ " where gv.metric_key_id = ck.metric_key_id and gv.metric_group_name = ? and gv.entity_name = ? and gv.entity_type = ?";
  
  private static LoggerWrapper s_log = LoggerWrapper.getLogger(MDACommonUtil.class);
  
  /**
   * Binds target name then type; getTargetTimezone reads only the first row.
   */
  private static final String SQL_TARGET_TIME_ZONE_QUERY = "select timezone_region  from  mgmt_targets where target_name = ?"
			+ " and target_type = ?";
  /**
   * Returns KEY_NAME/KEY_VALUE pairs for one finding detail id. The EMAS_MDA_* names here may be
   * rewritten to history tables before preparing.
   */
  private static final String SQL_MDA_ANALYSIS_INFO_QUERY = "SELECT AN.KEY_NAME, AN.KEY_VALUE FROM EMAS_MDA_ANALYSIS_DATA AN, EMAS_MDA_FINDING_DET I"
			+ " WHERE AN.NODE_VIOLS_ID = I.NODE_VIOLS_ID AND I.FINDING_DET_ID = ?";
  /**
   * 24 × 60 × 60 × 1000.
   */
  private static final long ONE_DAY_IN_MILLISEC = 86400000;
  /**
   * Finding type to split pattern for node tags. Filled by populateMaps and read by
   * getResourceName.
   */
  private static Map<String,String> findTypeDelimiterMap = null;
  /**
   * Finding type to the index of the split piece that getResourceName returns. Each key must also
   * appear in findTypeDelimiterMap.
   */
  private static Map<String,Integer> findTypeIndexMap = null;
  /**
   * Runs when the class loads, so both lookup maps are filled before getResourceName can
   * dereference them.
   */
  static
  {
	  populateMaps();
  }
  /**
   * Builds a credential reference for the named set and target type, then asks it for the
   * credential of targetName. Any exception is logged and turns into null, so callers must handle
   * null both for a failure and for an absent credential.
   */
  public static EMCredential getCredentialUsingSetName(         
    String
      targetName,
    String
      targetType,
    String
      credeSetName)
  {
      if (s_log.isDebugEnabled())
          s_log.debug("Fetching Credential for :::  " +targetName+"-" + targetType +"-" +credeSetName);
      
    EMCredentialReferenceForCredSet emCredRef    = null;

    EMCredential emc =null;
   
    try{
        // An empty map means no extra keys go into the credential lookup.
        HashMap<String, String> map = new HashMap<>();
        EMCredsExtraInfo extraInfo = EMCredentialObjectFactory.createEMCredsExtraInfo(map);
    
        EMActivity activity = EMCredentialObjectFactory.createDefaultActivity();
        emCredRef = EMCredentialObjectFactory.createCredentialReferenceUsingSetName(targetType, credeSetName, extraInfo, activity);
      
        emc = emCredRef.getCredential(targetName);
      
    }
    catch (Exception e){
        // Every exception type ends here, including a set name unknown for the type.
        s_log.error("Error fetching Credential using getCredentialUsingSetName for :::  " +targetName+"-" + targetType +"-" +credeSetName);
        e.printStackTrace();
        return null;
    }
    
    return emc;
    
  }

  /**
   * @param  targetName
   * @param  targetType
   * @return
   * @desc   fetches the first preferred host credential found among the host credential sets
   */
  public static EMCredential getAnyPrefCredentialHost(            String
                                                                  targetName,
                                                                  String
                                                                  targetType)
  {
    if (s_log.isDebugEnabled())
      s_log.debug("Fetch Credentials using getAnyPrefCredentialHost  for Target : " + targetName + " Type : " + targetType);
    // Either input null makes the method log a warning and return null without any lookup.
    if ((targetType != null) && (targetName != null))    {
      EMCredentialReferenceForCredSet emCredRef
                                                  = null;
      EMCredential emc                            = null;
      // Tried in this order; the first set yielding a non-null credential wins. Example: no saved
      // normal credential but a privileged one returns the privileged one.
      String[]
                                                  prefCredentialSets =
      {
        "HostCredsNormal", "HostCredsPriv", "HostCreds"
      };
      for (int i = 0; i < prefCredentialSets.length; i++)
     
      {
         try  
         {
          // Unlike getCredentialUsingSetName, null is passed for both extra info and activity.
          emCredRef = EMCredentialObjectFactory.createCredentialReferenceUsingSetName(targetType, prefCredentialSets[i], 
              null, null);
          emc = emCredRef.getCredential(targetName);
          // A null credential is not an error here; the loop moves on to the next set.
          if (emc == null) {
            continue;}
            return emc;
        }
        catch (Exception e)  {
          s_log.warn("Looks like no preferred Cred is saved for this named credential" + prefCredentialSets[i]);
        }
      }
      // Reached when all three sets gave null or threw.
      return null;    }
    else    {
      s_log.warn("Missing Inputs -  targetType:"               + targetType + "targetName:"               + targetName);
      return null;    }
  }

  /**
   * Runs SQL_GET_METRIC_THR_FREQUENCY for the target and returns the derived value as an int. A
   * missing row gives 5000. SQLException becomes MDAException, and the caller keeps ownership of
   * the connection.
   */
  public static int getFrequencyFromThr(          Connection
                                                  connection,
                                                  String
                                                  srcTagetName,
                                                  String
                                                  srcTargetType)
                                   throws         MDAException
  {
    PreparedStatement
                                                  pstmt = null;
    ResultSet
                                                  rs    = null;
                                                  try    {
      if (s_log.isDebugEnabled()){
        s_log.debug("Executing SQL to get to fetch the metric threshold and frequency:" +               srcTagetName);      }
      pstmt = connection.prepareStatement(SQL_GET_METRIC_THR_FREQUENCY);
      pstmt.setString(1, srcTagetName);
      pstmt.setString(2, srcTargetType);
      if (s_log.isDebugEnabled())        {
        s_log.debug("Executing SQL: " + SQL_GET_METRIC_THR_FREQUENCY);      
      }
      rs = pstmt.executeQuery();
      
      if (!rs.next())        {
          //default frequency is 5 secs (5000 millisec) returned
          return 5000;        
      }
      // Read as text and parsed, so the NUMBER result is taken whatever its scale.
      String frequency =               rs.getString(1);
      // The cast truncates toward zero. Example: "2999.7" gives 2999 and "2000.0" gives 2000.
      int nFrequency = (int) Double.parseDouble(frequency);
      return nFrequency;
    }    catch (SQLException e)    {
      e.printStackTrace();
      throw new         MDAException(e);    }        
    finally    {
      JDBCUtil.close                                       (pstmt, rs);    }
  }
  
  
  /**
   * Returns the first destination target linked to the source by the given association type, or
   * null when none exists. SQLException becomes MDAException.
   */
  public static Target getAssocTarget(          Connection
                                                  connection,
                                                  String
                                                  srcTagetName,
                                                  String
                                                  srcTargetType,
                                                  String
                                                  relation)
                                   throws         MDAException
  {
    PreparedStatement
                                                  pstmt = null;
    ResultSet
                                                  rs    = null;
    Target tgt          = null;
                                                  try    {
      if (s_log.isDebugEnabled()){
        s_log.debug("Executing SQL to get the associated target as  " +               relation);      }
      pstmt = connection.prepareStatement(SQL_ASSOC_TARGET_RELATION);
      // The association type is bound first to match the placeholder order in
      // SQL_ASSOC_TARGET_RELATION, not the method's argument order.
      pstmt.setString(1, relation);
      pstmt.setString(2, srcTagetName);
      pstmt.setString(3, srcTargetType);
      if (s_log.isDebugEnabled())        {
        s_log.debug("Executing SQL: " + SQL_ASSOC_TARGET_RELATION);      }
      rs = pstmt.executeQuery();
      // tgt is still null here, so an absent association returns null rather than throwing.
      if (!rs.next())        {
        return          tgt;      }
      String assocTargetName =               rs.getString(1);
      String assocTargetType =               rs.getString(2);
      tgt = new         Target(assocTargetName,               assocTargetType);
      return tgt;    }    catch (SQLException e)    {
      e.printStackTrace();
      throw new         MDAException(e);    }        finally
                                              {
      JDBCUtil.close                                       (pstmt, rs);    }  }
  
  
  
  /**
   * Returns the first property_value for the target and property name. It returns null both when
   * no row matches and when the stored value is null. SQLException becomes MDAException.
   */
  public static String getTargetProperty(          Connection
                                                  connection,
                                                  String
                                                  srcTagetName,
                                                  String
                                                  srcTargetType,
                                                  String 
                                                  propertyName)
                                   throws         MDAException
  {
    PreparedStatement
                                                  pstmt = null;
    ResultSet
                                                  rs    = null;
    Target tgt          = null;
                                                  try    {
      if (s_log.isDebugEnabled()){
        s_log.debug("Executing SQL to get Property of the selected target");      }
      
      
      //get the given property of the target
      pstmt = connection.prepareStatement(SQL_GET_TARGET_PROP);
      pstmt.setString(1, srcTagetName);
      pstmt.setString(2, srcTargetType);
      pstmt.setString(3, propertyName);
      
      if (s_log.isDebugEnabled())        {
        s_log.debug("Executing SQL: " + SQL_GET_TARGET_PROP);
      }
      rs = pstmt.executeQuery();
      if (!rs.next())        {
        return          null;      }
      String strListePort         =           rs.getString(1);      
      return strListePort;    }    catch (SQLException e)    {
      e.printStackTrace();
      throw new         MDAException(e);    }        
      finally    {
      JDBCUtil.close    (pstmt, rs);    
      }      
  }
  
    /**
	 * @param msgBundleName
	 * @param titleKey
	 * @param msgConciseKey
	 * @param msgDetailKey
	 * 
	 * used to popup the error with the given exception
	 */
	public static void popupErrorWithException(String msgBundleName, String titleKey,	String msgConciseKey, String msgDetailKey, Exception exp) 
	{
	    // The locale comes from the client, not the JVM, so the bundle keys resolve in the user's
	    // language.
	    Locale loc = NLSUtil.getClientLocale();
	    ErrorPopupData error = new ErrorPopupData(msgBundleName,titleKey,msgConciseKey, msgDetailKey, exp, loc);
	    ErrorPopupUtil.showErrorPopup(error);
	    
	}
	
	/**
	 * The result reflects only the OPERATOR_TARGET permission on the one target; no other
	 * privilege is checked.
	 */
	public static boolean getPrivilegeForMDAConfig(String targetName,String targetType){
        EMSecurityContext securityCtx = EMSecurityContext.getSecurityContext();
        EMAuthzService authzSvc = securityCtx.getEMAuthzService();
        EMPermission emrepPerm = null;
        boolean showEmTargetPage = false;
       
        //operator permission on the given target
        emrepPerm = new TargetPermission(targetType, targetName, "OPERATOR_TARGET");
        boolean opTgtPriv = authzSvc.checkEMPermission(emrepPerm);
        s_log.debug("Operator Target Permission " + opTgtPriv);
        showEmTargetPage = opTgtPriv;
        return (showEmTargetPage);
    }	
  
    
    /**
     * Shifts the instant by (JVM default zone offset − tz offset), with both offsets taken at the
     * original instant so daylight saving on that date counts. Example: default UTC and tz
     * America/New_York in winter gives 0 − (−5h) = +5h, so 10:00 UTC becomes 15:00 UTC. An unknown
     * tz id resolves to GMT through TimeZone.getTimeZone.
     */
    public static Date correctTimeOffset(Date time, String tz){
        int timeOffset = TimeZone.getDefault().getOffset(time.getTime()) -
                         TimeZone.getTimeZone(tz).getOffset(time.getTime());

        // With a zero offset the same Date object is returned, not a copy.
        if (timeOffset != 0) { //Just update date if offset was detected
            time = new Date(time.getTime() + timeOffset);
        }
        
        return time;
    }
    
    
    /**
     * Calls the emas_mda_util.get_members procedure, binding name and type, and reads the ref
     * cursor from out parameter 3. Each row becomes a map with keys targetName, targetType,
     * targetDisplayName, typeDisplayName and emdURL. No rows gives an empty list. SQLException
     * propagates after the finally block closes everything.
     */
    public static List<Map<String, String>> getMembers(String targetName, String targetType) throws SQLException {

        OracleConnection conn                   = null;
        OracleCallableStatement stmt            = null;
        ResultSet result                        = null;

        List<Map<String, String>> members       = new ArrayList<>();

        String query = "BEGIN emas_mda_util.get_members(?,?,?); end;";

        try    {
            EMExecutionContext ec       = EMExecutionContext.getExecutionContext();
            conn                        = (OracleConnection) ec.getConnection();
            stmt                        = (OracleCallableStatement) conn.prepareCall(query);                        
            
            // Clears any bindings left on the statement before setting new ones.
            stmt.clearParameters();            
            stmt.setString  (1, targetName);
            stmt.setString  (2, targetType);    
            // The out parameter must be registered before execute, or getCursor(3) has nothing to
            // return.
            stmt.registerOutParameter   (3, OracleTypes.CURSOR);
            stmt.execute    ();
            
            result=stmt.getCursor(3);
            
            HashMap<String, String> member  = null;
            while(result.next()){
                member  = new HashMap<>();
                member.put  ("targetName", result.getString        ("target_name"));                
                member.put  ("targetType", result.getString        ("target_type"));
                member.put  ("targetDisplayName", result.getString ("display_name")); 
                
                // Not a cursor column; it is derived from the type string stored just above, so it
                // must follow that put.
                member.put  ("typeDisplayName", TargetMetricUtil.getLocalizedTargetTypeLabel(member.get("targetType"))); 
                
                member.put  ("emdURL", result.getString ("emd_url"));
                        
                members.add (member);
            }
            
        } finally   {
             // The statement and cursor are closed before the connection they depend on.
             JDBCUtil.close (stmt, result);
             JDBCUtil.close (conn);
        }
        
        return members;
    }

    /**
     * Counts distinct node names, using the map as a set. Example: names A, B, A give 2. A null or
     * empty list leaves the map null and returns 0.
     */
    public static int getTargetCountWithFindings(List<DomainFindingsParentNode> cList)
    {
        int tgtCount = 0;
        Map tgtMap = null;
        if(((cList!=null)&&(cList.size()>0)))
        {
            for(int i=0;i<cList.size();i++){
                DomainFindingsParentNode pN = cList.get(i);
                String name = pN.getName();
                // Only the first occurrence of a name is stored, so duplicates do not raise the
                // size.
                if(((tgtMap==null)||(tgtMap.get(name)==null)))
                {
                    if(tgtMap==null)
                        tgtMap = new HashMap();
                    tgtMap.put(name, name);
                }
            }
        }
        if(tgtMap!=null)
            tgtCount=tgtMap.size();
        return tgtCount;
    }
    
    	/**
    	 * Returns the target's timezone_region from its first row. It returns null when no row
    	 * matches or when any exception occurs; the failure is logged only at trace level.
    	 */
    	public static String getTargetTimezone(String targetName,String targetType)
	{
		PreparedStatement mdaStmt = null;
		ResultSet mdaSet = null; 
		String tz = null;
		Connection conn = null;
		try
		{
			conn = EMExecutionContext.getExecutionContext().getConnection();
			mdaStmt = conn.prepareStatement(SQL_TARGET_TIME_ZONE_QUERY);
				mdaStmt.setString(1, targetName);
				mdaStmt.setString(2, targetType);
				mdaSet = mdaStmt.executeQuery();
				if(mdaSet != null)
				{

					// The break means only the first row is read.
					while(mdaSet.next()){  
						tz = mdaSet.getString(1);
						break;
					}

				}
			}catch(Exception e)
			{
				s_log.trace("Query SQL_TARGET_TIME_ZONE_QUERY failed:", e);  
			} finally
		{
			JDBCUtil.close (mdaStmt, mdaSet);
			JDBCUtil.close (conn);
		}

		return tz;
	}
    	


	/**
	 * With both arguments present, each is parsed as epoch milliseconds and shifted by
	 * correctTimeOffset; a non-numeric string throws NumberFormatException. If either argument is
	 * null, the range is the 24 hours ending now, with each end shifted.
	 */
	public static TimeRangeModel 
                getViewTimeRangeModel(
                                String 
                                    startTime, 
                                String 
                                    endTime, 
                                String 
                                    targetTimezone)
        {
            DefaultTimeRangeModel 
                    model;
            
            if(startTime != null && endTime != null) {
                
                s_log.debug("The startTime and endTime are coming null");
                
                Date start_ts = correctTimeOffset(new Date(Long.parseLong(startTime)),targetTimezone);
                Date end_ts =correctTimeOffset(new Date(Long.parseLong(endTime)), targetTimezone);
                
                model = new DefaultTimeRangeModel(start_ts,end_ts);
                                              
                
            } else {
                
                Date end_ts =new Date();
                long end      = end_ts.getTime();
                // The day is subtracted before correction, and each end is then corrected with the
                // offset at its own instant. Across a daylight saving change the two shifts can
                // differ.
                Date start_ts = new Date(end - ONE_DAY_IN_MILLISEC);
                start_ts=correctTimeOffset(start_ts, targetTimezone);
                end_ts=correctTimeOffset(end_ts, targetTimezone);
                s_log.debug("start_time:"+start_ts +"  end_time:" + end_ts );
                
                model= new DefaultTimeRangeModel(start_ts,end_ts); 
                
            }
            
            return (TimeRangeModel) model;
        }

  
  /**
   * Expects epoch milliseconds in decimal; other text throws NumberFormatException and null also
   * fails in Long.parseLong.
   */
  public static Date getDateForGivenLongStr(String timeInMilliSec){
    Date dt =new Date(Long.parseLong(timeInMilliSec));
    return dt;    
  }
  
  /**
   * Joins the labels of null arguments with commas, in fixed order. Example: target and findingId
   * null gives "target,findingDetId". No nulls gives "". The third label is findingDetId whatever
   * the parameter name.
   */
  public static String getMissingParams(String target, String type, String findingId){
      List<String> mPara = new ArrayList();
      if (target==null)
          mPara.add("target");
      if (type==null)
          mPara.add("type");
      if (findingId==null)
          mPara.add("findingDetId");
      
      boolean first = true;
      String result = "";
      for(String str : mPara) {
          // The first label is added without a leading comma; every later one is prefixed with
          // ",".
          if(first) {
              result += str;
              first = false;
              continue;
          }
          result = result + "," +str;
      }
      return result;
  }
  
  /**
   * The null checks keep a repeat call from replacing maps that are already filled. Only the JMS
   * type is registered: split on "!" and take piece 1.
   */
  private static void populateMaps(){
	  if(findTypeDelimiterMap == null){
		  findTypeDelimiterMap = new HashMap<String,String>();
		  findTypeDelimiterMap.put("JMS", "!");
	  }
	  
	  if(findTypeIndexMap == null){
		  findTypeIndexMap = new HashMap<String,Integer>();
		  findTypeIndexMap.put("JMS", 1);
	  }
  }
  
  /**
   * 
   * @param findingType
   * @param node_tag
   * @return
   * This is a generic function which resolves the node tag according to the node type and then returns it
   */
  public static String getResourceName(String findingType, String node_tag){
	  // Unregistered types return node_tag unchanged.
	  String resourceName = node_tag;
	  if(findTypeDelimiterMap.containsKey(findingType)){
		   // The delimiter is used as a regex; "!" has no special meaning there.
		   String nameSplit[] =  node_tag.split(findTypeDelimiterMap.get(findingType));
		   // Example: ("JMS", "server!queueA") splits into [server, queueA] and returns "queueA".
		   // A JMS tag needs text after its first "!", or the index lookup throws
		   // ArrayIndexOutOfBoundsException, because split drops trailing empty pieces.
		   resourceName = nameSplit[findTypeIndexMap.get(findingType)];
	  }
	  return resourceName;
  }
  
  public static String getFindingType(String findingCode){
	  // Splits on each digit and keeps the text before the first one. Example: "JMS12" gives
	  // "JMS"; a code with no digits comes back whole.
	  String[] arr = findingCode.split("\\d");
	  return arr[0];
  }
  /**
   * @param queryStr
   * @return
   * This function is used to replace the table name in the MDA query with the history tables
   * Only replaces the EMAS_MDA_* tables
   * The whole query is then returned in UPPERCASE
   */
  public static String replaceTableNamesInQuery(String queryStr, boolean fromHistoryTable){
	  String resultStr = null;
	  // If query comes from the history table, replace the table names with teh HISTORY tables
	  // If not nothing is replaced
	  if(fromHistoryTable)
	  {
		  // Uppercasing covers the whole text, including any quoted literals. With the flag false
		  // the query is returned unchanged, case included.
		  queryStr = queryStr.toUpperCase();
		  String searchStr = "EMAS_MDA_ANALYSIS_RUN";
		  // Each replace is guarded by contains, so absent names are skipped. Running the method
		  // twice on the same text would append _HISTORY again, so call it once per query.
		  if(queryStr.contains(searchStr))
			  queryStr = queryStr.replaceAll(searchStr, searchStr + "_HISTORY");
		  searchStr = "EMAS_MDA_FINDING_DET";
		  if(queryStr.contains(searchStr))
			  queryStr = queryStr.replaceAll(searchStr, searchStr + "_HISTORY");
		  searchStr = "EMAS_MDA_ANALYSIS_DATA";
		  if(queryStr.contains(searchStr))
			  queryStr = queryStr.replaceAll(searchStr, searchStr + "_HISTORY");
		  searchStr = "EMAS_MDA_NODE_VIOLS";
		  if(queryStr.contains(searchStr))
			  queryStr = queryStr.replaceAll(searchStr, searchStr + "_HISTORY");
		  searchStr = "EMAS_MDA_NODE_DATA";
		  if(queryStr.contains(searchStr))
			  queryStr = queryStr.replaceAll(searchStr, searchStr + "_HISTORY");
	  }
	  return queryStr;
  }
  /**
   * Changes the query only when the flag is set and JAM_THREAD_SAMPLES appears. In that case the
   * table becomes replaceStr and each COUNT(*) becomes ROUND(SUM(TOTAL_TIME)). With the flag set,
   * the text is uppercased even if the table name is absent.
   */
  public static String replaceJVMDTableNameInQuery(String queryStr,boolean replaceJvmdTableName,
		  String replaceStr){
	  // If requested, replace the JAM_THREAD_SAMPLES table with the given table
	  // and count(*) with the summed total time
	  if(replaceJvmdTableName)
	  {
		  queryStr = queryStr.toUpperCase();
		  String searchStr = "JAM_THREAD_SAMPLES";
		  if(queryStr.contains(searchStr))
			  {
			  	// replaceStr is a regex replacement string, so any "$" or "\" in it is read as a
			  	// group reference or escape.
			  	queryStr = queryStr.replaceAll(searchStr, replaceStr);
			  	// The parentheses and asterisk are escaped because replaceAll treats the pattern
			  	// as a regex.
			  	String cnt_str = "COUNT\\(\\*\\)";
			  	queryStr = queryStr.replaceAll(cnt_str, "ROUND(SUM(TOTAL_TIME))");
			  }
	  }
	  return queryStr;
  }
  /**
   * An analysis may no longer be present in the original tables, but only in the history tables
   * Lets check if the analysis is in the original tables
   * @param start
   * @param end
   * @return
   */
  public static boolean isAnalysisFromOriginalTable(Date start, Date end)
  {
	  // Bound timestamps are taken in the JVM default zone and passed with that zone id to
	  // MGMT_GLOBAL.ADJUST_TZ together with each run's OBJ_TIME_ZONE. A run matches only if both
	  // its start and end equal the converted values.
	  String SQL_ANALYSIS_EXISTS_IN_ORIGINAL = "SELECT AR.ANALYSIS_RUN_ID FROM EMAS_MDA_ANALYSIS_RUN AR "
				+ "WHERE START_TS = MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) AND END_TS = MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE)";
	  Connection con = null;
	  PreparedStatement pst = null;
	  ResultSet rst = null;
	  boolean result = false;
	  try
		{
		    // The JVM zone id is bound twice, once with each timestamp.
		    String currTZ = TimeZone.getDefault().getID();
			con = EMExecutionContext.getExecutionContext().getConnection();
			pst = con.prepareStatement(SQL_ANALYSIS_EXISTS_IN_ORIGINAL);
			pst.setTimestamp(1, new Timestamp(start.getTime()));
			pst.setString(2, currTZ);		
			pst.setTimestamp(3, new Timestamp(end.getTime()));
			pst.setString(4, currTZ);	
			rst = pst.executeQuery();
			if(rst != null){
				// One row is enough; the break stops after it.
				while(rst.next()){
					result = true;
					break;
				}
			}
		}catch(Exception e)
		{
			s_log.debug("Exception in isAnalysisIntervalFromHistory:" + e);
		}finally
		{
			JDBCUtil.close(pst,rst);
			JDBCUtil.close(con);
		}
	  return result;
  }
  
  /**
   * Returns true when at least one EMAS_MDA_ANALYSIS_RUN row has this id. It returns false when
   * none does or when the query fails, which callers cannot tell apart.
   */
  public static boolean isAnalysisFromOriginalTable(String analysis_run_id)
  {
	  String SQL_ANALYSIS_EXISTS_IN_ORIGINAL = "SELECT * FROM EMAS_MDA_ANALYSIS_RUN WHERE ANALYSIS_RUN_ID = ?";
	  Connection con = null;
	  PreparedStatement pst = null;
	  ResultSet rst = null;
	  boolean result = false;
	  try
		{
		    
			con = EMExecutionContext.getExecutionContext().getConnection();
			pst = con.prepareStatement(SQL_ANALYSIS_EXISTS_IN_ORIGINAL);
			pst.setString(1, analysis_run_id);
			rst = pst.executeQuery();
			if(rst != null){
				while(rst.next()){
					result = true;
					break;
				}
			}
		}catch(Exception e)
		{
			s_log.debug("Exception in isAnalysisIntervalFromHistory:" + e);
		}finally
		{
			JDBCUtil.close(pst,rst);
			JDBCUtil.close(con);
		}
	  return result;
  }
  /**
   * Returns true when at least one EMAS_MDA_FINDING_DET row has this id. It returns false when
   * none does or on any exception, which is logged at debug.
   */
  public static boolean isFindingFromOriginalTable(String finding_det_id)
  {
	  String SQL_FINDING_EXISTS_IN_ORIGINAL = "SELECT * FROM EMAS_MDA_FINDING_DET WHERE FINDING_DET_ID = ?";
	  Connection con = null;
	  PreparedStatement pst = null;
	  ResultSet rst = null;
	  boolean result = false;
	  try
		{
			con = EMExecutionContext.getExecutionContext().getConnection();
			pst = con.prepareStatement(SQL_FINDING_EXISTS_IN_ORIGINAL);
			pst.setString(1, finding_det_id);
			rst = pst.executeQuery();
			if(rst != null){
				while(rst.next()){
					result = true;
					break;
				}
			}
		}catch(Exception e)
		{
			s_log.debug("Exception in isAnalysisIntervalFromHistory:" + e);
		}finally
		{
			JDBCUtil.close(pst,rst);
			JDBCUtil.close(con);
		}
	  return result;
  }
  
  /**
   * Adds valueToAdd (negative allowed) to the given Calendar field of the current time, in the
   * default zone and locale. Example: (Calendar.DAY_OF_MONTH, -7) gives the same time one week
   * ago.
   */
  public static Date modifyDate(int fieldToModify,int valueToAdd){
	  Calendar cal = Calendar.getInstance();
	  cal.add(fieldToModify, valueToAdd);
	  Date date = cal.getTime();
	  return date;
  }
  /**
   * Returns the first metric_key_guid for the metric group and entity. It returns "" when nothing
   * matches or on any exception. The query binds metricName first, unlike the argument order.
   */
  public static String getCompositeKeyGuid(String targetName, String targetType, String metricName){
	  Connection conn = null;
	  PreparedStatement mdaStmt = null;
	  ResultSet mdaSet = null;
	  String key_guid = "";
	  try
	  {
		  conn = EMExecutionContext.getExecutionContext().getConnection();
		  mdaStmt = conn.prepareStatement(SQL_DS_KEYS_QUERY);
		  mdaStmt.setString(1, metricName);
		  mdaStmt.setString(2, targetName);
		  mdaStmt.setString(3, targetType);
		  mdaSet = mdaStmt.executeQuery();
		  if(mdaSet != null)
			{
				while(mdaSet.next()){
					key_guid = mdaSet.getString(1);
					break;
				}
			}
		  JDBCUtil.close(mdaStmt, mdaSet);
	  }catch(Exception e)
	  {
		  s_log.debug("Exception occured while getting keypart2" + e);
	  }finally
	  {
		  JDBCUtil.close(mdaStmt, mdaSet);
		  JDBCUtil.close(conn);
	  }	  
		  
	  return key_guid;
  }
  
  /**
   * Reads the key/value pairs for one finding, from the history tables when fromHistoryTable is
   * set. Each key is shown through its resource bundle label when AnalysisInfoUtil maps it, else
   * as the raw key. Each value is rounded to two decimals and formatted for the locale. Any
   * exception ends the loop and returns the rows built so far.
   */
  public static List<AnalysisInformationTable> genericAnalysisInfoFetch(ResourceBundle resourceBundle, Locale locale, int findingId, boolean fromHistoryTable)
  {
	  PreparedStatement mdaStmt = null;
		ResultSet mdaSet = null;
		Connection conn = null;
		List<AnalysisInformationTable> analysisInfo_table = new ArrayList<AnalysisInformationTable>();
		try
		{
			conn =  EMExecutionContext.getExecutionContext().getConnection();
			mdaStmt = conn.prepareStatement(replaceTableNamesInQuery(SQL_MDA_ANALYSIS_INFO_QUERY, fromHistoryTable));
			mdaStmt.setInt(1, findingId);
			mdaSet = mdaStmt.executeQuery();
			
			NumberFormat numberFormatter = NumberFormat.getNumberInstance(locale);
			while(mdaSet!=null && mdaSet.next()){
				AnalysisInformationTable analysisInfoTable = new AnalysisInformationTable();
				s_log.info("Invoking AnalysisInfoUtil.getNlsValueForKey SQL_MDA_ANALYSIS_INFO_QUERY : "+mdaSet.getString(1));
				// The key is mapped to a bundle key and looked up. A mapped key absent from the
				// bundle throws MissingResourceException, which ends the loop.
				if(AnalysisInfoUtil.getNlsValueForKey(mdaSet.getString(1)) != null)
					analysisInfoTable.setMetricName(resourceBundle.getString(AnalysisInfoUtil.getNlsValueForKey(mdaSet.getString(1)))); // set the metric based on the key
				else
				{
					analysisInfoTable.setMetricName(mdaSet.getString(1)); //set the metric as the key is passed  
					s_log.info("No resource bundle entry for : " +mdaSet.getString(1));
				}
				// Parsed as Float, rounded by Round and formatted by a NumberFormat that allows up
				// to three fractional digits. Example: "12.3456" becomes 12.35 and prints as
				// "12.35" in an English locale and "12,35" in a German one.
				String ana_Value = numberFormatter.format(new Float(Round(new Float(mdaSet.getString(2)).floatValue(),2)));
				analysisInfoTable.setValue(ana_Value); // in case the value is not a number, just return.
				analysisInfo_table.add(analysisInfoTable);
			}
			JDBCUtil.close(mdaStmt, mdaSet);
		}catch(Exception e)
		{
			s_log.info("Exception occured while getting analysis Info" + e);
		}
		finally
		{
			JDBCUtil.close(conn, mdaStmt, mdaSet);
		}
	  return analysisInfo_table;
  }
  
  /**
   * Builds three rows for the datasource metric of one data source (key_part_1 = dsName) over
   * [stUtc, etUtc]: connection wait, wait success and connection success percentages. Each is the
   * average of positive values, clamped to 0–100. Any exception returns the rows built so far.
   */
  public static List<AnalysisInformationTable> getJDBCAnalysisInfo(String tn, String tt, String dsName, Timestamp stUtc, Timestamp etUtc, ResourceBundle resourceBundle, Locale locale)
  {
	  List<AnalysisInformationTable> analysisInfo_table = new ArrayList<AnalysisInformationTable>();
	  
	  try
	  {
		  	String metricName = "datasource";
		  	//Get the metric information from MetaData catalog
		  	String[] targetNames = {tn,tn,tn};
		    String[] targetTypes = {tt,tt,tt};
		    String[] metricNames = {metricName,metricName,metricName};
		    String[] metricColumns =  {   "connectionWait.percentage", "connectionWaitSuccesses.percentage", "connectionSuccess.percentage"};
		    // Column labels come back in the order of metricColumns, so info[0], info[1] and
		    // info[2] pair with the three rows below.
		    MetricMetaObject[] info = AbstractChartDataSource.retrieveMetricInfo(targetNames, targetTypes, metricNames, metricColumns);
		    Double result = Double.NaN;
		    NumberFormat numberFormatter = NumberFormat.getNumberInstance(locale);
		  //Get Average Wait in queue percentage
		    String metricColumn = "connectionWait.percentage";
		    // No data or NaN becomes 0 through adjustPercent, and any average over 100 becomes
		    // 100.
		    result = getJDBCAggregateMetric(tn, tt, metricName, metricColumn, "AVG", dsName,stUtc, etUtc);
		    result = adjustPercent(result);
		    // Formatting with Locale.US always yields a "." decimal point that new Double can
		    // parse, and the result is then re-formatted for the user's locale. Example: 45.678
		    // becomes "45.68", then 45.68, then "45,68" in a German locale.
		    String mv = numberFormatter.format(new Double(String.format(Locale.US, "%.2f", result)));
		    // The same bundle text serves as both display name and tooltip.
		    analysisInfo_table.add(createAnalysisInfoTableRow(resourceBundle.getString("JDBC_CONN_WAIT_PERCENTAGE_DESC"), mv, resourceBundle.getString("JDBC_CONN_WAIT_PERCENTAGE_DESC"), tn, tt, metricName, metricColumn, dsName, stUtc, etUtc, info[0].getColumnLabel()));
		    
		  //Get Average Wait success percentage
		    metricColumn = "connectionWaitSuccesses.percentage";
		    result = getJDBCAggregateMetric(tn, tt, metricName, metricColumn, "AVG", dsName,stUtc, etUtc);
		    result = adjustPercent(result);
		    mv = numberFormatter.format(new Double(String.format(Locale.US, "%.2f", result)));
		    analysisInfo_table.add(createAnalysisInfoTableRow(resourceBundle.getString("JDBC_CONN_WAIT_SUCCESS_PERCENTAGE_DESC"), mv, resourceBundle.getString("JDBC_CONN_WAIT_SUCCESS_PERCENTAGE_DESC"), tn, tt, metricName, metricColumn, dsName, stUtc, etUtc, info[1].getColumnLabel()));
		    
		    //Get Average Connection success rate percentage
		    metricColumn = "connectionSuccess.percentage";
		    result = getJDBCAggregateMetric(tn, tt, metricName, metricColumn, "AVG", dsName,stUtc, etUtc);
		    result = adjustPercent(result);
		    mv = numberFormatter.format(new Double(String.format(Locale.US, "%.2f", result)));
		    analysisInfo_table.add(createAnalysisInfoTableRow(resourceBundle.getString("JDBC_CONN_SUCCESS_PERCENTAGE_DESC"), mv, resourceBundle.getString("JDBC_CONN_SUCCESS_PERCENTAGE_DESC"), tn, tt, metricName, metricColumn, dsName, stUtc, etUtc, info[2].getColumnLabel()));
	  }catch(Exception e)
	  {
		  s_log.info("Exception occured while getting analysis Info" + e);
	  }
	  
	  return analysisInfo_table;
  }
  
  /**
   * Copies display text, value and tooltip, and stores the metric coordinates and time range used
   * to locate the underlying data. In getJDBCAnalysisInfo, metricKey carries the data source name.
   */
  public static  AnalysisInformationTable createAnalysisInfoTableRow(String metricDisplayName, String metricDisplayValue, String metricDisplayTooltip, String target, String type, String metricName, String metricColumn, String metricKey, Timestamp startTimeUtc, Timestamp endTimeUtc, String displayName)
  {
	  AnalysisInformationTable t = new AnalysisInformationTable();
	  t.setMetricName(metricDisplayName);
	  t.setValue(metricDisplayValue);
	  t.setMetricTooltip(metricDisplayTooltip);
	  t.setMetricInfo(target, type, metricName,metricColumn,metricKey,startTimeUtc,endTimeUtc, displayName);
	  return t;
  }
  
  
  /**
   * Returns one aggregate of gc_metric_values over positive values in the closed UTC window. gf is
   * spliced into the statement text, so it must be an SQL aggregate name; the only caller passes
   * AVG. Exceptions propagate after closing.
   */
  private static Double getJDBCAggregateMetric(String tn, String tt, String mn, String mc, String gf, String ds, Timestamp stUtc, Timestamp etUtc) throws Exception
  {
	  Double result = Double.NaN;
	  Connection conn = null;
	  PreparedStatement ps = null;
	  ResultSet rs = null;
	  try
	  {
		  conn = EMExecutionContext.getExecutionContext().getConnection();
		  String mq = new StringBuilder()
                  .append(" select ").append(gf).append("(value) as result from gc_metric_values ")
                  .append(" where entity_name = ? ")
                  .append(" and entity_type= ? ")
                  .append(" and metric_group_name= ? ")
                  .append(" and metric_column_name= ? ")
                  .append(" and key_part_1= ? and value > 0 ")
                  .append(" and collection_time_utc >= ? ")
                  .append(" and collection_time_utc <= ? ")
                  .toString();
		  
	      ps = conn.prepareStatement  (mq);
	
	      ps.setString    (1, tn);
	      ps.setString    (2, tt);
	      ps.setString    (3, mn);
	      ps.setString    (4, mc);
	      ps.setString    (5, ds);
	      ps.setTimestamp (6, stUtc);
	      ps.setTimestamp (7, etUtc);
	
	
	      rs = ps.executeQuery    ();
	      // An aggregate without GROUP BY returns one row. With no matching values it is SQL NULL,
	      // which getDouble returns as 0, so NaN remains only if no row comes back.
	      while(rs!=null && rs.next()){
	          result = rs.getDouble   ("result");
	      }
	      
	  }finally
	  { 
		  JDBCUtil.close(conn, ps, rs);
	  }
      return result;
  }
  /**
   * Scales by 10^Rpl, rounds half up to an int and scales back. Example: Round(3.14159f, 2) gives
   * 314.159, then 314, then 3.14. Float precision limits how exact the result is.
   */
  public static float Round(float Rval, int Rpl) 
  {
      float p = (float)Math.pow(10,Rpl);
      Rval = Rval * p;
      float tmp = Math.round(Rval);
      return tmp/p;
  }
  public static Double adjustPercent(Double val)
  {
      // Null, NaN and negative values all give 0. Example: 105.2 is capped to 100 and 42.5 is
      // returned unchanged.
      if(val==null||val.isNaN()||val<0)
          return 0d;
      if(val>100d)
          return 100d;
      return val;
  }
}
