/*
 * Holds the SQL text the console models run: availability counts grouped by a derived status, and
 * the list of target types with a group flag. Callers replace HINT_TAG in each query with
 * PARALLEL_HINT or an empty string before preparing it.
 */
package oracle.sysman.core.uifwk.model.console;

import oracle.sysman.emSDK.target.AvailState;

/**
 * All sql query constants used in the oracle.sysman.core.uifwk.model.console model objects
 */
public class ConsoleSql 
{
   /**
    * The models read this config key with a default of "false", and apply the hint only when its
    * value equals "true".
    */
   public static final String OMS_PARALLEL_HINT_PROP = "oracle.sysman.core.uifwk.parallelHintEnabled";
   /**
    * The tag sits right after SELECT, so the hint lands where the optimizer reads it.
    */
   public static final String HINT_TAG = "{HINT}";
   public static final String PARALLEL_HINT =  "/*+ PARALLEL(2) */";
   /**
    * NVL maps a null decoded status to this code. That happens when the outer join finds no
    * availability row for a target.
    */
   static final int NULL_STATUS_CODE = 99;
   /**
    * When the sub-status equals the up sub-status code, the status is kept. When the status is
    * agent-down, unreachable or unknown, the sub-status replaces it. Any other status is kept as
    * it is.
    */
   public static final String STATUS_DECODE_QUERY = " NVL(DECODE(a.current_sub_status, " +
         AvailState.AVAIL_UP.getSubStatusCode() + 
         ", a.current_status, DECODE(a.current_status, " + 
         AvailState.AVAIL_AGENT_DOWN.getStatusCode() + 
         ", a.current_sub_status, "+ 
         AvailState.AVAIL_UNREACHABLE.getStatusCode() + 
         ", a.current_sub_status, "+ 
         AvailState.AVAIL_UNKNOWN.getStatusCode() + 
         ", a.current_sub_status, a.current_status)), " +
         NULL_STATUS_CODE+
         ") ";
   
   //a.current_status set to 99 if it is null (see NVL above) 
   static final String STATUS_QUERY_WITHOUT_TARGET_TYPE = 
         "    SELECT " + HINT_TAG + STATUS_DECODE_QUERY + 
         " as current_status, COUNT(1) AS count " +
         "      FROM em_current_availability a, mgmt_targets t "+
         "    WHERE t.target_guid = a.target_guid (+) "+
         "  GROUP BY " + STATUS_DECODE_QUERY +
         " " +
         " ORDER BY count ";

   /**
    * Oracle does not allow the SELECT alias in GROUP BY, so the decode expression appears again
    * there. The single "?" is bound to the target type.
    */
   static final String STATUS_QUERY_WITH_TARGET_TYPE = 
         "    SELECT " + HINT_TAG + STATUS_DECODE_QUERY + 
         " as current_status, COUNT(1) AS count " +
         "      FROM em_current_availability a, mgmt_targets t " +
         "    WHERE t.target_type = ? "+
         "       AND t.target_guid = a.target_guid (+) "+
         " GROUP BY " + STATUS_DECODE_QUERY +
         " " +
         " ORDER BY count ";

   //Includes only valid (non-groups) target types in the query results
   static final String TARGET_TYPE_QUERY = 
           " SELECT t.target_type, tt.type_display_name," +
           "                       NVL2(tp.target_type, 1, 0) AS is_group" +
           "          FROM    (SELECT "+ HINT_TAG +" DISTINCT target_type"+
           "                  FROM mgmt_targets) t,"+
           "                                mgmt_target_types tt," +
           "                                   (SELECT DISTINCT target_type"+
           "                               FROM mgmt_type_properties"+
           "                              WHERE property_name = 'is_group'" +
           "                   AND property_value = '1') tp"+
           "                      WHERE t.target_type = tt.target_type" +
           "                      AND t.target_type = tp.target_type (+)"+
           "              ";
}
