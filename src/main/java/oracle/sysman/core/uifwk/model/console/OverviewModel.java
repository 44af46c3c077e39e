package oracle.sysman.core.uifwk.model.console;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.model.RefreshListener;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Defines all properties and business logic required by the context overview page.
 */
public class OverviewModel implements RefreshListener 
{
   private List<Map<String, String>> m_typesList;
   private String m_type = ""; // type is empty or null when "All Target Types" is selected.   
   private ResourceBundle m_rsc = null;
   private Logger m_log = Logger.getLogger(OverviewModel.class);
   
    /**
     *  Initialize overview model: loads the message bundle and the list of
     *  non-group target types, sorted by display label.
     */
  @PostConstruct
   public void initializeData()
   {
     // Only the exact string "true" enables the hint. Other values, including "TRUE", leave it
     // off.
     boolean enableParallelHint = Boolean.TRUE.toString().equals(ConfigManager.getInstance().getProperty(ConsoleSql.OMS_PARALLEL_HINT_PROP, Boolean.FALSE.toString()));
      m_rsc = NLSUtil.getBundle(EMExecutionContext.getExecutionContext().getLocale(),
              "oracle.sysman.core.uifwk.model.CoreUifwkUiModelMsg");               
     //Get type list
      m_typesList = new ArrayList<Map<String, String>>(); //will hold the type list
      //Get target type list that excludes groups
      PreparedStatement stmt = null;
      Connection connection = null;
      ResultSet targetTypesCur = null;
      String query = null;
      // If a SQLException occurs, m_typesList stays non-null but may be empty, or partly filled
      // and unsorted. The error is only logged at fine level.
      try
      {
         connection = EMExecutionContext.getExecutionContext().getConnection();
         //Includes only valid (non-groups) target types in the query results
         query = ConsoleSql.TARGET_TYPE_QUERY;
         // Substitute the hint before preparing, because the placeholder is not valid SQL.
         query = query.replace(ConsoleSql.HINT_TAG, enableParallelHint ? ConsoleSql.PARALLEL_HINT : "");
         stmt =  connection.prepareStatement(query);   
         stmt.clearParameters();
         stmt.setFetchSize(50);
         targetTypesCur = stmt.executeQuery();
         // Columns are looked up once by their alias, so the select list order can change without
         // affecting this code.
         int targetTypeIdx = targetTypesCur.findColumn("target_type");  
         int typeDisplayNameIdx = targetTypesCur.findColumn("type_display_name"); 
         int isGroupIdx = targetTypesCur.findColumn("is_group"); 
         
         while (targetTypesCur != null && targetTypesCur.next())
         {
            String targetType = targetTypesCur.getString(targetTypeIdx);
            String typeDisplayName = targetTypesCur.getString(typeDisplayNameIdx);
            int isGroup = targetTypesCur.getInt(isGroupIdx);
            // Label precedence is the localized label, then the database display name if it is not
            // blank, then the raw type name. For example, a blank display name with no localized
            // label gives label == target type.
            String localizedDisplayName = TargetMetricUtil.getLocalizedTargetTypeLabel(targetType);
            
            if (localizedDisplayName != null) //found a localized name
            {
               typeDisplayName = localizedDisplayName;
            }
            else //no localized name for type, so use db name
            {
               if (typeDisplayName == null || typeDisplayName.trim().length() == 0)
               {
                  //use type name in case we don't have a display name for the type
                  typeDisplayName = targetType;
               }
            }
            //Add to type list
            if (isGroup == 0)
            {
               // Only rows with is_group 0 are added. The query returns group types too, flagged
               // with 1, so filtering happens here. Each entry holds exactly the keys "value"
               // (type) and "label".
               Map<String, String> targetTypeEntry = new HashMap<String, String>();
               targetTypeEntry.put("value", targetType); 
               targetTypeEntry.put("label", typeDisplayName);
               m_typesList.add(targetTypeEntry);
            }
         }
         //Sort list by display label.
         Collections.sort(m_typesList, new TargetTypeSort());
      } 
      catch (SQLException e)
      {
         m_log.fine("Error fetching valid target types. ", e);
      } 
      finally
      {
         // Runs whether or not the query succeeded, and releases the connection taken from the
         // execution context.
         JDBCUtil.close(connection, stmt, targetTypesCur);
      }
   }

   /**
    * @return the list of target types, each with a "value" and a "label" entry
    */
   public List<Map<String, String>> getTypesList()
   {
      return m_typesList;
   }
   
   /**
    * @param m_type the type to set 
    */
   public void setType(String m_type)
   {
      this.m_type = m_type;
   }

   /**
    * @return the type
    * */
   public String getType()
   {
      return m_type;
   }

   /**
    * @return true when no specific target type is selected
    */
   @SuppressWarnings("unused")
   public boolean isAllTargetType()
   {
      // A null or empty type both mean all target types.
      if (getType() != null && getType().length() != 0)
         return false;
      else
         return true;
   }
   
   /**
    * @return label that corresponds to the selected type
    */
   public String getTypeDisplayLabel() 
   {
      // Empty or null type returns the "all targets" message. Otherwise returns the label of the
      // entry whose value matches, or the raw type if no entry matches.
      if (m_type != null && m_type.length() != 0)
      {
         for (Map<String, String> type : m_typesList)
         {
            if (type.get("value").equals(m_type))
               {
                   return type.get("label");
               }
            }
         }
         else
         {
             return m_rsc.getString("SR_ALL_TARGETS");
         }
      return m_type;
   }
   
   
  /**
   * Resets the model by reloading its data.
   */
@Override
public void reset()
{
   // Reloads the config flag, the bundle and the type list. m_type is kept.
   this.initializeData();
}
   /**
    * Comparator used for sorting lists of target types and their labels by label.
    */
   private class TargetTypeSort implements Comparator<Map<String, String>>
   {
      @Override
      public int compare(Map<String, String> map, Map<String, String> map1)
      {
         // Compares using the client locale's collation rules, not code point order.
         Collator col = Collator.getInstance(NLSUtil.getClientLocale());
       return col.compare(map.get("label"), map1.get("label"));
      }
   }
}
