package oracle.sysman.core.uifwk.model.console;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.util.mtrx.MetricUtil.AvailabilityMap;
import oracle.sysman.emSDK.util.rsc.ProxyUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Defines all properties and business logic required by the context status page.
 */
public class StatusRegionModel
{
   //Messages
   private String m_noDataMsg; //message to be displayed when there is no data or there is an error retrieving data
   private int m_totalMonitoredTargets;
   private int m_totalTargetWithStatus;
   private int m_totalTargetsUnderMigration;
   private String m_targetType; //null indicates ALL targets
   private String m_typeDisplayName; //member variable is needed because of null passed for target type for all target types selected
   private ResourceBundle m_rsc = null;

   //Minimum number of availability states required to build the mappings
   public static final int NUMBER_OF_STATES = 21;

   //Label-State mapping
   private static Map<Integer, String> LABEL_STATES_MAPPING = new ConcurrentHashMap<Integer, String>();
   /**
    * Static, but replaced each time an instance is constructed, so all instances share the latest
    * set.
    */
   private static volatile Set<Integer> m_supportedStates;

   //Set up logger
   private Logger m_log;
   
   //Fetch and CAT data: list of state codes and counts
   private List<int[]> m_availabilityData;
     
   /**
    * Fills the static label map and the supported state set only if AvailabilityMap has at least
    * NUMBER_OF_STATES values. If it has fewer, no status is supported and every row adds only to
    * the monitored total.
    */
   public StatusRegionModel()
   {
      // Create integer state set
      AvailabilityMap[] am = AvailabilityMap.values();
      if (am.length >= NUMBER_OF_STATES)
      {
         for (AvailabilityMap it : am)
         {
            // Repeated construction writes the same keys again, so the shared map does not grow.
            LABEL_STATES_MAPPING.put(it.getTargetConstant(), it.getMessageId());
         }
      }

      Set<Integer> supportedStates = new HashSet<Integer>();
      AvailabilityMap[] am1 = AvailabilityMap.values();
      if (am1.length >= NUMBER_OF_STATES)
      {
         for (AvailabilityMap it : am1)
         {
          supportedStates.add(it.getTargetConstant());
         }
      }
      m_supportedStates = supportedStates;
      
      //Fetch and CAT data: list of state codes and counts
      m_availabilityData = new ArrayList<int[]>();
      
      //Set up logger
      m_log = Logger.getLogger("StatusRegion");
   }


   /**
    * Initialize status region model
    * @param inTargetType type of target to initialize data for
    * @param inTargetTypeDisplayName display name for the target type
    */
   public void initializeData(String inTargetType, String inTargetTypeDisplayName)
   {
      // Only the exact string "true" enables the hint.
      boolean enableParallelHint = Boolean.TRUE.toString().equals(ConfigManager.getInstance().getProperty(ConsoleSql.OMS_PARALLEL_HINT_PROP, Boolean.FALSE.toString()));
      m_rsc = ProxyUtil.getBundle("oracle.sysman.core.uifwk.model.CoreUifwkUiModelMsg", EMExecutionContext.getExecutionContext().getLocale());
      m_noDataMsg = m_rsc.getString("SR_NO_DATA_AVAILABLE"); 
      // inTargetType must not be null, because length() is called on it. An empty string selects
      // all types and is stored as null.
      if (inTargetType.length() == 0)
      {
         //All target type is indicated by null type
         m_targetType = null;
      }
      else
      {
         m_targetType = inTargetType;
      }
      //Use passed in type display name (to handle case of selecting to display all target types)
      m_typeDisplayName = inTargetTypeDisplayName;
      
      //Get the availability stats
      Connection connection = null;
      PreparedStatement availStmt =  null;
      ResultSet availCur = null;
      String query = null;
      try
      {
         connection = EMExecutionContext.getExecutionContext().getConnection();
         //Get availability data
         if (m_targetType != null && m_targetType.length() != 0)
         {
            // The hint must be substituted before prepare. Parameter 1 is then bound to the type.
            query = ConsoleSql.STATUS_QUERY_WITH_TARGET_TYPE;
            query  = query.replace(ConsoleSql.HINT_TAG, enableParallelHint ? ConsoleSql.PARALLEL_HINT : "");
            availStmt =  connection.prepareStatement(query);
        availStmt.setString(1, m_targetType);
         }
         else
         {
            query = ConsoleSql.STATUS_QUERY_WITHOUT_TARGET_TYPE; 
            query  = query.replace(ConsoleSql.HINT_TAG, enableParallelHint ? ConsoleSql.PARALLEL_HINT : "");
            availStmt =  connection.prepareStatement(query);
         }
         // Totals restart at zero for each load.
         m_totalTargetWithStatus =  0;
         m_totalMonitoredTargets =  0;
         m_totalTargetsUnderMigration = 0;
         m_availabilityData.clear();
         availCur = availStmt.executeQuery();
         // Looked up by the aliases given in the status queries.
         int currentStatusIdx = availCur.findColumn("current_status");  
         int countIdx = availCur.findColumn("count");  
         //process stats
         while (availCur != null && availCur.next())
         {
            int currentStatus = availCur.getInt(currentStatusIdx);
            int count = availCur.getInt(countIdx);
            // Every row adds to the monitored total, but only supported codes add to the status
            // total and the chart data. For example, rows {1,5} and {99,2}, with 1 supported and
            // 99 not, give monitored 7 and with status 5.
            m_totalMonitoredTargets += count;
            if (m_supportedStates.contains(currentStatus))
            {
               m_totalTargetWithStatus += count;
               // Each entry is {status code, count}. Entries arrive in ascending count order
               // because of the query's ORDER BY.
               m_availabilityData.add(new int[]{currentStatus, count});
               //will contain the status for the count for "Under Migration" since there is only one status
               if (currentStatus == AvailabilityMap.AVAIL_UNDER_MIGRATION.getTargetConstant())
                  m_totalTargetsUnderMigration = count;
            }
         }
      }
      catch (SQLException e)
      {
         m_log.fine("Error fetching availability data. ", e);
         // On error, the no-data message includes the exception text. Rows and totals gathered
         // before the failure are kept.
         m_noDataMsg = MessageFormat.format(m_rsc.getString("SR_NO_DATA_ERROR"), e.toString());
      }
      finally
      {
         // Closes the cursor, statement and connection on every path.
         JDBCUtil.close(connection, availStmt, availCur);
      }
   }

   /**
    *
    * @return a static mapping of all availability states to their message ids.
    */
   public Map<Integer, String> getLabelStateMapping()
   {
      // Returns the shared static map itself, not a copy.
      return LABEL_STATES_MAPPING;
   }

   /**
    *
    * @return data message displayed when there is no data to display
    */
   public String getNoDataMsg()
   {
      return m_noDataMsg;
   }
   
   /**
    * @return display name of the target type
    */
   public String getTypeDisplayLabel() 
   {
      return m_typeDisplayName;
   }

   /**
    *
    * @return list of status codes and counts for the CAT, listing only targets
    * that have an associated status (including "down" and "up")
    */
   public List<int[]> getAvailabilityData()
   {
      // Returns the live list that initializeData appends to.
      return m_availabilityData;
   } 

   /**
    *
    * @return text for counting targets under different statuses
    */
   public String getTargetWithStatusText()
   {
      return m_rsc.getString("SR_TOTAL_TARGETS_WITH_STATUS");
   }

   /**
    * @return total number of monitored targets
    */
   public int getTotalMonitoredTargets()
   {
      return m_totalMonitoredTargets;
   }

   /**
    * @param m_targetType type of target to set value for
    */
   public void setTargetType(String m_targetType)
   {
      this.m_targetType = m_targetType;
   }

   /**
    * @return targetType type of target to use
    */
   public String getTargetType()
   {
      return m_targetType;
   }
   
   /**
    * @return total number of monitored targets that have a supported status 
    * including up and down
    */
   public int getTotalTargetWithStatus()
   {
      return m_totalTargetWithStatus;
   }

   /**
    *
    * @return number of targets under migration
    */
   public int getTotalTargetsUnderMigration()
   {
      return m_totalTargetsUnderMigration;
   }

   /**
    *
    * @return text for the number of targets under migration
    */
   public String getTargetUnderMigrationText()
   {
      return m_rsc.getString("SR_TOTAL_TARGETS_UNDER_MIGRATION");
   }
}
