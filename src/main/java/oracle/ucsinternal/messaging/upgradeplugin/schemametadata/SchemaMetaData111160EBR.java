/*
 * Describes one fixed database schema as hard-coded name lists: 37 table names, the 31 of them
 * that are not queue tables, 43 view names, and per-table index names, column names and column
 * types. Each per-table lookup compares its argument case-insensitively against literal table
 * names in an if/else chain and returns a newly built array, or an empty array when the name is
 * not listed. getColumnDataTypes is the only method that calls another: it turns the name/type
 * pairs from getColumnDataTypesExpert into "NAME:TYPE" strings. The class has no fields, so its
 * methods can be called in any order on any instance.
 */
package oracle.ucsinternal.messaging.upgradeplugin.schemametadata;

/**
 * Every answer here is a literal, so the only way to change what this class reports is to edit the
 * arrays below. getTables, getTablesExceptQueueTables, getViews, getIndexes, getColumns and
 * getColumnDataTypesExpert each keep their own list, so a table added to one list must be added to
 * the matching lists too.
 */
public class SchemaMetaData111160EBR
  implements SchemaMetaData
{

  /**
   * No setup is needed because no method reads or writes instance state; each result is built from
   * literals at call time.
   */
  public SchemaMetaData111160EBR()
  {
  }

  /**
   * Returns all 37 table names of the schema, queue tables included. A fresh array is created on
   * each call, so a caller that sorts or overwrites entries does not change what the next call
   * returns.
   */
  @Override
  public String[] getTables()
  {
    // Names are in ascending character order, so CLIENT_T comes after CLIENT_SESSION_T because 'T'
    // sorts after 'S'. Nothing in this class depends on that order. The six ORASDPM names here are
    // the entries that getTablesExceptQueueTables leaves out.
    return new String[] {
      "ACCESS_POINT_EXP_T", 
      "ACCESS_POINT_T", 
      "ADDRESS_T", 
      "CLIENT_ACCESS_POINT_T", 
      "CLIENT_INFO_INSTANCE_T", 
      "CLIENT_INFO_PARAMETER_T", 
      "CLIENT_INFO_QUEUE_INFO_T", 
      "CLIENT_INFO_T", 
      "CLIENT_INSTANCE_T", 
      "CLIENT_PARAMETER_T", 
      "CLIENT_QUEUE_T", 
      "CLIENT_SESSION_T", 
      "CLIENT_T", 
      "DELIVERY_ATTEMPT_T", 
      "DELIVERY_CONTEXT_T", 
      "DEVICE_ADDRESS_T", 
      "DRIVER_INFO_QUEUE_INFO_T", 
      "DRIVER_INFO_T", 
      "DRIVER_QUEUE_T", 
      "DRIVER_SESSION_T", 
      "DRIVER_T", 
      "FILTER_T", 
      "MESSAGE_T", 
      "MESSAGE_TRANSFORM_T", 
      "ORASDPMAPPDEFRCVT1", 
      "ORASDPMDRIVERDEFSNDT1", 
      "ORASDPMENGINECMDT", 
      "ORASDPMENGINERCVT1", 
      "ORASDPMENGINESNDT1", 
      "ORASDPMWSRCVT1", 
      "PARAMETER_T", 
      "QUEUE_INFO_T", 
      "QUEUE_T", 
      "RULE_SET_T", 
      "STATUS_ORPHAN_T", 
      "STATUS_T", 
      "USER_DEVICE_T"};
  }

  /**
   * Returns the same list as getTables minus the six ORASDPM names, which leaves 31 entries. These
   * 31 are exactly the tables that getColumns, getColumnDataTypesExpert and getColumnDataTypes
   * know, so a caller that loops over this list always gets non-empty column data back.
   */
  @Override
  public String[] getTablesExceptQueueTables()
  {
    // Order matches getTables with the queue entries removed. Adding a non-queue table means
    // adding it both here and in getTables.
    return new String[] {
      "ACCESS_POINT_EXP_T", 
      "ACCESS_POINT_T", 
      "ADDRESS_T", 
      "CLIENT_ACCESS_POINT_T", 
      "CLIENT_INFO_INSTANCE_T", 
      "CLIENT_INFO_PARAMETER_T", 
      "CLIENT_INFO_QUEUE_INFO_T", 
      "CLIENT_INFO_T", 
      "CLIENT_INSTANCE_T", 
      "CLIENT_PARAMETER_T", 
      "CLIENT_QUEUE_T", 
      "CLIENT_SESSION_T", 
      "CLIENT_T", 
      "DELIVERY_ATTEMPT_T", 
      "DELIVERY_CONTEXT_T", 
      "DEVICE_ADDRESS_T", 
      "DRIVER_INFO_QUEUE_INFO_T", 
      "DRIVER_INFO_T", 
      "DRIVER_QUEUE_T", 
      "DRIVER_SESSION_T", 
      "DRIVER_T", 
      "FILTER_T", 
      "MESSAGE_T", 
      "MESSAGE_TRANSFORM_T", 
      "PARAMETER_T", 
      "QUEUE_INFO_T", 
      "QUEUE_T", 
      "RULE_SET_T", 
      "STATUS_ORPHAN_T", 
      "STATUS_T", 
      "USER_DEVICE_T"};
  }

  /**
   * Returns 43 view names, built from a fresh array on each call.
   */
  @Override
  public String[] getViews()
  {
    // 31 names are the non-queue table names with the trailing _T dropped, for example CLIENT_T
    // gives CLIENT. The other 12 come in two forms for each of the six ORASDPM queue tables: "AQ$"
    // plus the table name, and "AQ$_" plus the table name plus "_F". That gives 31 + 6 × 2 = 43.
    return new String[] {
      "ACCESS_POINT", 
      "ACCESS_POINT_EXP", 
      "ADDRESS", 
      "AQ$ORASDPMAPPDEFRCVT1", 
      "AQ$ORASDPMDRIVERDEFSNDT1", 
      "AQ$ORASDPMENGINECMDT", 
      "AQ$ORASDPMENGINERCVT1", 
      "AQ$ORASDPMENGINESNDT1", 
      "AQ$ORASDPMWSRCVT1", 
      "AQ$_ORASDPMAPPDEFRCVT1_F", 
      "AQ$_ORASDPMDRIVERDEFSNDT1_F", 
      "AQ$_ORASDPMENGINECMDT_F", 
      "AQ$_ORASDPMENGINERCVT1_F", 
      "AQ$_ORASDPMENGINESNDT1_F", 
      "AQ$_ORASDPMWSRCVT1_F", 
      "CLIENT", 
      "CLIENT_ACCESS_POINT", 
      "CLIENT_INFO", 
      "CLIENT_INFO_INSTANCE", 
      "CLIENT_INFO_PARAMETER", 
      "CLIENT_INFO_QUEUE_INFO", 
      "CLIENT_INSTANCE", 
      "CLIENT_PARAMETER", 
      "CLIENT_QUEUE", 
      "CLIENT_SESSION", 
      "DELIVERY_ATTEMPT", 
      "DELIVERY_CONTEXT", 
      "DEVICE_ADDRESS", 
      "DRIVER", 
      "DRIVER_INFO", 
      "DRIVER_INFO_QUEUE_INFO", 
      "DRIVER_QUEUE", 
      "DRIVER_SESSION", 
      "FILTER", 
      "MESSAGE", 
      "MESSAGE_TRANSFORM", 
      "PARAMETER", 
      "QUEUE", 
      "QUEUE_INFO", 
      "RULE_SET", 
      "STATUS", 
      "STATUS_ORPHAN", 
      "USER_DEVICE"};
  }

  /**
   * Returns index names for one table. Only DELIVERY_ATTEMPT_T, DEVICE_ADDRESS_T, RULE_SET_T,
   * STATUS_ORPHAN_T and USER_DEVICE_T have entries. Any other name gets an empty array, including
   * listed tables such as MESSAGE_T, the queue tables and null.
   */
  @Override
  public String[] getIndexes(String string)
  {
    // The empty default means callers never receive null and can loop over the result without a
    // check.
    String[] result = new String[0];
    // The literal is the receiver of equalsIgnoreCase, so a null argument just compares false on
    // every branch instead of throwing. Matching ignores case, so "rule_set_t" finds the same
    // entry as "RULE_SET_T".
    if ("DELIVERY_ATTEMPT_T".equalsIgnoreCase(string))
    {
      // The MID in this index name matches the MID column that getColumns lists for
      // DELIVERY_ATTEMPT_T.
      result = new String[] {
        "DEL_ATT_MID_IDX"};
    }

    else if ("DEVICE_ADDRESS_T".equalsIgnoreCase(string))
    {
      // Two index names are returned, in this order, for this table.
      result = new String[] {
        "DEVICE_ADDRESS$PK", 
        "DEVICE_ADDRESS$UQ1"};
    }

    else if ("RULE_SET_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "RULE_SET$PK"};
    }

    else if ("STATUS_ORPHAN_T".equalsIgnoreCase(string))
    {
      // The GMID in this index name matches the GMID column listed for STATUS_ORPHAN_T.
      result = new String[] {
        "STAT_ORPH_GMID_IDX"};
    }

    else if ("USER_DEVICE_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "USER_DEVICE$PK", 
        "USER_DEVICE$UQ1"};
    }

    // Only one branch can assign, so the result is either one table's list or the empty default.
    return result;
  }

  /**
   * Builds one "NAME:TYPE" string per column from getColumnDataTypesExpert and keeps its column
   * order. For ADDRESS_T the 11 pairs become 11 strings, the first "ADDR_ID:VARCHAR2" and the
   * seventh "TIMEOUT:NUMBER". An unknown name, a queue table or null gives an empty array.
   */
  @Override
  public String[] getColumnDataTypes(String string)
  {
    // Table lookup and case handling are left to getColumnDataTypesExpert, so this method follows
    // whatever that method returns for the same argument.
    String[][] columnDataTypesExpert = getColumnDataTypesExpert(string);
    // Output length equals the number of pairs, one string per column. A zero-length input gives a
    // zero-length output, and the loop below does not run.
    String[] columnDataTypes = new String[columnDataTypesExpert.length];
    for (int i=0; i < columnDataTypesExpert.length; i++)
    {
      // Needs each inner array to have at least two entries, name then type. A pair with fewer
      // entries would throw ArrayIndexOutOfBoundsException here. Any entries after the second
      // would be ignored.
      columnDataTypes[i] = columnDataTypesExpert[i][0] + ":" + columnDataTypesExpert[i][1];
    }
    
    // The colon separator is added here only. Column names and types taken from the pairs contain
    // no colon, so a caller can split each entry on its one colon.
    return columnDataTypes;
  }

  /**
   * Returns one {column name, type} pair per column of the given table, in column order. Types are
   * bare keywords (VARCHAR2, NUMBER, DATE, BLOB, CLOB) with no length or precision. All 31
   * non-queue tables are covered; anything else, including null, gives a zero-length outer array.
   */
  @Override
  public String[][] getColumnDataTypesExpert(String string)
  {
    // The zero-length default makes getColumnDataTypes return an empty array instead of failing on
    // null.
    String[][] result = new String[0][];
    // Each branch compares case-insensitively, and no two branches share a table name, so at most
    // one assignment runs.
    if ("ACCESS_POINT_EXP_T".equalsIgnoreCase(string))
    {
      result = new String[][] {
        {"ACCESS_POINT_OBJECT", "BLOB"}, 
        {"ADDRESS", "VARCHAR2"}, 
        {"APPLICATION_NAME", "VARCHAR2"}, 
        {"AUTH_ID", "VARCHAR2"}, 
        {"HANDLE", "VARCHAR2"}};
    }

    else if ("ACCESS_POINT_T".equalsIgnoreCase(string))
    {
      result = new String[][] {
        {"IDENTIFIER", "VARCHAR2"}, 
        {"AP_TYPE", "VARCHAR2"}, 
        {"DELIVERY_TYPE", "VARCHAR2"}, 
        {"ADDRESS_VALUE", "VARCHAR2"}, 
        {"KEYWORD", "VARCHAR2"}, 
        {"METADATA", "BLOB"}};
    }

    else if ("ADDRESS_T".equalsIgnoreCase(string))
    {
      result = new String[][] {
        {"ADDR_ID", "VARCHAR2"}, 
        {"DELIVERY_TYPE", "VARCHAR2"}, 
        {"FAILOVER_ADDRESS_ID", "VARCHAR2"}, 
        {"METADATA", "BLOB"}, 
        {"ORIGINAL_RECIPIENT", "VARCHAR2"}, 
        {"SUCCESS_STATUS", "VARCHAR2"}, 
        {"TIMEOUT", "NUMBER"}, 
        {"TYPE", "VARCHAR2"}, 
        {"VALUE", "VARCHAR2"}, 
        {"RECIPIENT_ID", "VARCHAR2"}, 
        {"ADDRESS_STRING", "VARCHAR2"}};
    }

    else if ("CLIENT_ACCESS_POINT_T".equalsIgnoreCase(string))
    {
      result = new String[][] {
        {"ACCESS_POINT", "VARCHAR2"}, 
        {"APPLICATION_NAME", "VARCHAR2"}, 
        {"AUTHORIZATION_ID", "VARCHAR2"}};
    }

    else if ("CLIENT_INFO_INSTANCE_T".equalsIgnoreCase(string))
    {
      result = new String[][] {
        {"APPLICATION_NAME", "VARCHAR2"}, 
        {"INSTANCE_NAME", "VARCHAR2"}};
    }

    else if ("CLIENT_INFO_PARAMETER_T".equalsIgnoreCase(string))
    {
      result = new String[][] {
        {"APPLICATION_NAME", "VARCHAR2"}, 
        {"KEY", "VARCHAR2"}, 
        {"VALUE", "VARCHAR2"}};
    }

    else if ("CLIENT_INFO_QUEUE_INFO_T".equalsIgnoreCase(string))
    {
      result = new String[][] {
        {"APPLICATION_NAME", "VARCHAR2"}, 
        {"QUEUE_ID", "VARCHAR2"}};
    }

    else if ("CLIENT_INFO_T".equalsIgnoreCase(string))
    {
      // Lists the same four columns and types, in the same order, as the CLIENT_T branch below.
      // The two branches are separate literals, so changing one does not change the other.
      result = new String[][] {
        {"APPLICATION_NAME", "VARCHAR2"}, 
        {"TIME_STAMP", "DATE"}, 
        {"LOCK_VERSION", "NUMBER"}, 
        {"AUTHORIZATION_ID", "VARCHAR2"}};
    }

    else if ("CLIENT_INSTANCE_T".equalsIgnoreCase(string))
    {
      result = new String[][] {
        {"ID", "VARCHAR2"}, 
        {"CLIENT_ID", "VARCHAR2"}, 
        {"INSTANCE_NAME", "VARCHAR2"}};
    }

    else if ("CLIENT_PARAMETER_T".equalsIgnoreCase(string))
    {
      result = new String[][] {
        {"CLIENT_ID", "VARCHAR2"}, 
        {"PARAMETER_ID", "VARCHAR2"}};
    }

    else if ("CLIENT_QUEUE_T".equalsIgnoreCase(string))
    {
      result = new String[][] {
        {"APPLICATION_NAME", "VARCHAR2"}, 
        {"QUEUE_ID", "VARCHAR2"}};
    }

    else if ("CLIENT_SESSION_T".equalsIgnoreCase(string))
    {
      // EXPIRATION is a DATE here, while MESSAGE_T stores INFO_EXPIRATION as a NUMBER.
      result = new String[][] {
        {"APPLICATION_NAME", "VARCHAR2"}, 
        {"INSTANCE_NAME", "VARCHAR2"}, 
        {"ADDRESS", "VARCHAR2"}, 
        {"EXPIRATION", "DATE"}};
    }

    else if ("CLIENT_T".equalsIgnoreCase(string))
    {
      result = new String[][] {
        {"APPLICATION_NAME", "VARCHAR2"}, 
        {"TIME_STAMP", "DATE"}, 
        {"LOCK_VERSION", "NUMBER"}, 
        {"AUTHORIZATION_ID", "VARCHAR2"}};
    }

    else if ("DELIVERY_ATTEMPT_T".equalsIgnoreCase(string))
    {
      result = new String[][] {
        {"ADDR_CHAIN_ID", "VARCHAR2"}, 
        {"ADDRESS_ID", "VARCHAR2"}, 
        {"CURRENT_STATUS_ID", "VARCHAR2"}, 
        {"DELIVERY_ID", "VARCHAR2"}, 
        {"DELIVERY_STATE", "VARCHAR2"}, 
        {"FAILOVER_ORDER", "NUMBER"}, 
        {"GMID", "VARCHAR2"}, 
        {"HEAD_FLAG", "VARCHAR2"}, 
        {"MID", "VARCHAR2"}, 
        {"NEXT_DELIVERY", "VARCHAR2"}, 
        {"ORIGINAL_RECIPIENT", "VARCHAR2"}, 
        {"SENDER_ADDRESS", "VARCHAR2"}, 
        {"TIME_STAMP", "DATE"}, 
        {"TOTAL_FAILOVERS", "NUMBER"}};
    }

    else if ("DELIVERY_CONTEXT_T".equalsIgnoreCase(string))
    {
      result = new String[][] {
        {"MID", "VARCHAR2"}, 
        {"NS_INSTANCE", "VARCHAR2"}, 
        {"APPLICATION", "VARCHAR2"}, 
        {"APPLICATION_INSTANCE", "VARCHAR2"}, 
        {"DRIVER", "VARCHAR2"}, 
        {"OPERATION", "VARCHAR2"}, 
        {"TIME_STAMP", "DATE"}};
    }

    else if ("DEVICE_ADDRESS_T".equalsIgnoreCase(string))
    {
      result = new String[][] {
        {"ID", "VARCHAR2"}, 
        {"ADDRESS", "VARCHAR2"}, 
        {"DEFAULT_ADDRESS", "VARCHAR2"}, 
        {"CARRIER", "VARCHAR2"}, 
        {"ENCODING", "VARCHAR2"}, 
        {"DELIVERY_MODE", "VARCHAR2"}, 
        {"DESCRIPTION", "VARCHAR2"}, 
        {"CREATED", "DATE"}, 
        {"LAST_MODIFIED", "DATE"}, 
        {"VERSION", "NUMBER"}, 
        {"VALID", "VARCHAR2"}, 
        {"UDEV_ID", "VARCHAR2"}};
    }

    else if ("DRIVER_INFO_QUEUE_INFO_T".equalsIgnoreCase(string))
    {
      result = new String[][] {
        {"DRIVER_NAME", "VARCHAR2"}, 
        {"QUEUE_ID", "VARCHAR2"}};
    }

    else if ("DRIVER_INFO_T".equalsIgnoreCase(string))
    {
      // Lists the same 18 pairs, in the same order, as DRIVER_T. As with CLIENT_INFO_T and
      // CLIENT_T, each branch must be edited on its own.
      result = new String[][] {
        {"CAPABILITY", "VARCHAR2"}, 
        {"DRIVER_NAME", "VARCHAR2"}, 
        {"LOCK_VERSION", "NUMBER"}, 
        {"SPEED", "NUMBER"}, 
        {"COST", "NUMBER"}, 
        {"SUPPORTS_CANCEL", "VARCHAR2"}, 
        {"SUPPORTS_REPLACE", "VARCHAR2"}, 
        {"SUPPORTS_STATUS_POLLING", "VARCHAR2"}, 
        {"SUPPORTS_TRACKING", "VARCHAR2"}, 
        {"CHECKSUM", "NUMBER"}, 
        {"DEFAULT_SENDER", "VARCHAR2"}, 
        {"MIME_TYPES", "VARCHAR2"}, 
        {"ENCODINGS", "VARCHAR2"}, 
        {"PROTOCOLS", "VARCHAR2"}, 
        {"CARRIERS", "VARCHAR2"}, 
        {"DELIVERY_TYPES", "VARCHAR2"}, 
        {"STATUS_TYPES", "VARCHAR2"}, 
        {"SENDER_ADDRESSES", "VARCHAR2"}};
    }

    else if ("DRIVER_QUEUE_T".equalsIgnoreCase(string))
    {
      result = new String[][] {
        {"DRIVER_NAME", "VARCHAR2"}, 
        {"QUEUE_ID", "VARCHAR2"}};
    }

    else if ("DRIVER_SESSION_T".equalsIgnoreCase(string))
    {
      result = new String[][] {
        {"DRIVER_NAME", "VARCHAR2"}, 
        {"ADDRESS", "VARCHAR2"}, 
        {"EXPIRATION", "DATE"}};
    }

    else if ("DRIVER_T".equalsIgnoreCase(string))
    {
      result = new String[][] {
        {"CAPABILITY", "VARCHAR2"}, 
        {"DRIVER_NAME", "VARCHAR2"}, 
        {"LOCK_VERSION", "NUMBER"}, 
        {"SPEED", "NUMBER"}, 
        {"COST", "NUMBER"}, 
        {"SUPPORTS_CANCEL", "VARCHAR2"}, 
        {"SUPPORTS_REPLACE", "VARCHAR2"}, 
        {"SUPPORTS_STATUS_POLLING", "VARCHAR2"}, 
        {"SUPPORTS_TRACKING", "VARCHAR2"}, 
        {"CHECKSUM", "NUMBER"}, 
        {"DEFAULT_SENDER", "VARCHAR2"}, 
        {"MIME_TYPES", "VARCHAR2"}, 
        {"ENCODINGS", "VARCHAR2"}, 
        {"PROTOCOLS", "VARCHAR2"}, 
        {"CARRIERS", "VARCHAR2"}, 
        {"DELIVERY_TYPES", "VARCHAR2"}, 
        {"STATUS_TYPES", "VARCHAR2"}, 
        {"SENDER_ADDRESSES", "VARCHAR2"}};
    }

    else if ("FILTER_T".equalsIgnoreCase(string))
    {
      result = new String[][] {
        {"PATTERN", "VARCHAR2"}, 
        {"FIELD_TYPE", "VARCHAR2"}, 
        {"FIELD_NAME", "VARCHAR2"}, 
        {"ACTION", "VARCHAR2"}, 
        {"APPLICATION_NAME", "VARCHAR2"}, 
        {"ORDINAL", "NUMBER"}};
    }

    else if ("MESSAGE_T".equalsIgnoreCase(string))
    {
      // At 25 columns, the widest table in this class. INFO_PRIORITY and INFO_RELIABILITY are
      // VARCHAR2, while the level, size, delay and expiration fields are NUMBER.
      result = new String[][] {
        {"INFO_ACCEPT_DATE", "DATE"}, 
        {"INFO_APPLICATION_NAME", "VARCHAR2"}, 
        {"INFO_CARRIER_NAME", "VARCHAR2"}, 
        {"INFO_CHUNK_SIZE", "NUMBER"}, 
        {"INFO_CORRELATION_ID", "VARCHAR2"}, 
        {"INFO_COST_LEVEL", "NUMBER"}, 
        {"INFO_DELAY", "NUMBER"}, 
        {"INFO_DELIVERY_TYPE", "VARCHAR2"}, 
        {"INFO_DRIVER", "VARCHAR2"}, 
        {"INFO_EXPIRATION", "NUMBER"}, 
        {"INFO_FROM_ADDRESS", "VARCHAR2"}, 
        {"INFO_GATEWAY_ID", "VARCHAR2"}, 
        {"INFO_INSTANCE_NAME", "VARCHAR2"}, 
        {"INFO_MAX_CHUNKS", "NUMBER"}, 
        {"INFO_PRIORITY", "VARCHAR2"}, 
        {"INFO_PROTOCOL", "VARCHAR2"}, 
        {"INFO_RELIABILITY", "VARCHAR2"}, 
        {"INFO_SESSION_TYPE", "VARCHAR2"}, 
        {"INFO_SPEED_LEVEL", "NUMBER"}, 
        {"INFO_STATUS_LEVEL", "VARCHAR2"}, 
        {"INFO_TRACKING", "VARCHAR2"}, 
        {"MESSAGE_ID", "VARCHAR2"}, 
        {"MESSAGE_OBJECT", "BLOB"}, 
        {"VALID_FLAG", "VARCHAR2"}, 
        {"MESSAGE_AUTH_ID", "VARCHAR2"}};
    }

    else if ("MESSAGE_TRANSFORM_T".equalsIgnoreCase(string))
    {
      result = new String[][] {
        {"TRANSFORM_KEY", "VARCHAR2"}, 
        {"TRANSFORM_MESSAGE_ID", "VARCHAR2"}};
    }

    else if ("PARAMETER_T".equalsIgnoreCase(string))
    {
      result = new String[][] {
        {"ID", "VARCHAR2"}, 
        {"PARAM_NAME", "VARCHAR2"}, 
        {"PARAM_VALUE", "VARCHAR2"}};
    }

    else if ("QUEUE_INFO_T".equalsIgnoreCase(string))
    {
      // Same five pairs as QUEUE_T. Both QUEUE_INFO_T and QUEUE_T also appear in
      // getTablesExceptQueueTables, so they are not among the excluded queue tables.
      result = new String[][] {
        {"QCF_JNDI_NAME", "VARCHAR2"}, 
        {"QCF_OBJECT", "BLOB"}, 
        {"QUEUE_JNDI_NAME", "VARCHAR2"}, 
        {"QUEUE_OBJECT", "BLOB"}, 
        {"QUEUE_ID", "VARCHAR2"}};
    }

    else if ("QUEUE_T".equalsIgnoreCase(string))
    {
      result = new String[][] {
        {"QCF_JNDI_NAME", "VARCHAR2"}, 
        {"QCF_OBJECT", "BLOB"}, 
        {"QUEUE_JNDI_NAME", "VARCHAR2"}, 
        {"QUEUE_OBJECT", "BLOB"}, 
        {"QUEUE_ID", "VARCHAR2"}};
    }

    else if ("RULE_SET_T".equalsIgnoreCase(string))
    {
      // The only table here with CLOB columns, FILTER_XML and RL. Code that handles types by
      // keyword must accept CLOB as well as BLOB for this entry.
      result = new String[][] {
        {"USER_GUID", "VARCHAR2"}, 
        {"FILTER_XML", "CLOB"}, 
        {"RL", "CLOB"}, 
        {"RULE_SESSION", "BLOB"}, 
        {"DESCRIPTION", "VARCHAR2"}, 
        {"CREATED", "DATE"}, 
        {"LAST_MODIFIED", "DATE"}, 
        {"VERSION", "NUMBER"}, 
        {"VALID", "VARCHAR2"}};
    }

    else if ("STATUS_ORPHAN_T".equalsIgnoreCase(string))
    {
      result = new String[][] {
        {"GMID", "VARCHAR2"}, 
        {"STATUS_ID", "VARCHAR2"}};
    }

    else if ("STATUS_T".equalsIgnoreCase(string))
    {
      result = new String[][] {
        {"ADDRESS_ID", "VARCHAR2"}, 
        {"CONTENT", "VARCHAR2"}, 
        {"DRIVER", "VARCHAR2"}, 
        {"FAILOVER_ORDER", "NUMBER"}, 
        {"FAILOVER_STATUS_ID", "VARCHAR2"}, 
        {"GATEWAY_ID", "VARCHAR2"}, 
        {"MESSAGE_ID", "VARCHAR2"}, 
        {"METADATA", "BLOB"}, 
        {"RECIPIENT_ID", "VARCHAR2"}, 
        {"STATUS_DATE", "DATE"}, 
        {"STATUS_ID", "VARCHAR2"}, 
        {"TOTAL_FAILOVERS", "NUMBER"}, 
        {"TYPE", "VARCHAR2"}};
    }

    else if ("USER_DEVICE_T".equalsIgnoreCase(string))
    {
      result = new String[][] {
        {"ID", "VARCHAR2"}, 
        {"USER_GUID", "VARCHAR2"}, 
        {"NAME", "VARCHAR2"}, 
        {"DESCRIPTION", "VARCHAR2"}, 
        {"CREATED", "DATE"}, 
        {"LAST_MODIFIED", "DATE"}, 
        {"VERSION", "NUMBER"}, 
        {"VALID", "VARCHAR2"}};
    }

    // Returns the single matched table's pairs, or the empty default.
    return result;
  }

  /**
   * Returns only the column names for one table, for the same 31 tables as
   * getColumnDataTypesExpert, and an empty array for anything else. Each list currently holds the
   * same names in the same order as the first element of that method's pairs. The lists are kept
   * separately, so a column change has to be made in both places to keep them aligned.
   */
  @Override
  public String[] getColumns(String string)
  {
    // The empty default gives callers a zero-length array for unknown names, queue tables and
    // null.
    String[] result = new String[0];
    // The literal receives the call, so a null argument compares false and reaches the default
    // without an exception.
    if ("ACCESS_POINT_EXP_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "ACCESS_POINT_OBJECT", 
        "ADDRESS", 
        "APPLICATION_NAME", 
        "AUTH_ID", 
        "HANDLE"};
    }

    else if ("ACCESS_POINT_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "IDENTIFIER", 
        "AP_TYPE", 
        "DELIVERY_TYPE", 
        "ADDRESS_VALUE", 
        "KEYWORD", 
        "METADATA"};
    }

    else if ("ADDRESS_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "ADDR_ID", 
        "DELIVERY_TYPE", 
        "FAILOVER_ADDRESS_ID", 
        "METADATA", 
        "ORIGINAL_RECIPIENT", 
        "SUCCESS_STATUS", 
        "TIMEOUT", 
        "TYPE", 
        "VALUE", 
        "RECIPIENT_ID", 
        "ADDRESS_STRING"};
    }

    else if ("CLIENT_ACCESS_POINT_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "ACCESS_POINT", 
        "APPLICATION_NAME", 
        "AUTHORIZATION_ID"};
    }

    else if ("CLIENT_INFO_INSTANCE_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "APPLICATION_NAME", 
        "INSTANCE_NAME"};
    }

    else if ("CLIENT_INFO_PARAMETER_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "APPLICATION_NAME", 
        "KEY", 
        "VALUE"};
    }

    else if ("CLIENT_INFO_QUEUE_INFO_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "APPLICATION_NAME", 
        "QUEUE_ID"};
    }

    else if ("CLIENT_INFO_T".equalsIgnoreCase(string))
    {
      // Same column list as CLIENT_T further down, as in getColumnDataTypesExpert.
      result = new String[] {
        "APPLICATION_NAME", 
        "TIME_STAMP", 
        "LOCK_VERSION", 
        "AUTHORIZATION_ID"};
    }

    else if ("CLIENT_INSTANCE_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "ID", 
        "CLIENT_ID", 
        "INSTANCE_NAME"};
    }

    else if ("CLIENT_PARAMETER_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "CLIENT_ID", 
        "PARAMETER_ID"};
    }

    else if ("CLIENT_QUEUE_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "APPLICATION_NAME", 
        "QUEUE_ID"};
    }

    else if ("CLIENT_SESSION_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "APPLICATION_NAME", 
        "INSTANCE_NAME", 
        "ADDRESS", 
        "EXPIRATION"};
    }

    else if ("CLIENT_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "APPLICATION_NAME", 
        "TIME_STAMP", 
        "LOCK_VERSION", 
        "AUTHORIZATION_ID"};
    }

    else if ("DELIVERY_ATTEMPT_T".equalsIgnoreCase(string))
    {
      // Fourteen names, matching DELIVERY_ATTEMPT_T in getColumnDataTypesExpert one for one.
      result = new String[] {
        "ADDR_CHAIN_ID", 
        "ADDRESS_ID", 
        "CURRENT_STATUS_ID", 
        "DELIVERY_ID", 
        "DELIVERY_STATE", 
        "FAILOVER_ORDER", 
        "GMID", 
        "HEAD_FLAG", 
        "MID", 
        "NEXT_DELIVERY", 
        "ORIGINAL_RECIPIENT", 
        "SENDER_ADDRESS", 
        "TIME_STAMP", 
        "TOTAL_FAILOVERS"};
    }

    else if ("DELIVERY_CONTEXT_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "MID", 
        "NS_INSTANCE", 
        "APPLICATION", 
        "APPLICATION_INSTANCE", 
        "DRIVER", 
        "OPERATION", 
        "TIME_STAMP"};
    }

    else if ("DEVICE_ADDRESS_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "ID", 
        "ADDRESS", 
        "DEFAULT_ADDRESS", 
        "CARRIER", 
        "ENCODING", 
        "DELIVERY_MODE", 
        "DESCRIPTION", 
        "CREATED", 
        "LAST_MODIFIED", 
        "VERSION", 
        "VALID", 
        "UDEV_ID"};
    }

    else if ("DRIVER_INFO_QUEUE_INFO_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "DRIVER_NAME", 
        "QUEUE_ID"};
    }

    else if ("DRIVER_INFO_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "CAPABILITY", 
        "DRIVER_NAME", 
        "LOCK_VERSION", 
        "SPEED", 
        "COST", 
        "SUPPORTS_CANCEL", 
        "SUPPORTS_REPLACE", 
        "SUPPORTS_STATUS_POLLING", 
        "SUPPORTS_TRACKING", 
        "CHECKSUM", 
        "DEFAULT_SENDER", 
        "MIME_TYPES", 
        "ENCODINGS", 
        "PROTOCOLS", 
        "CARRIERS", 
        "DELIVERY_TYPES", 
        "STATUS_TYPES", 
        "SENDER_ADDRESSES"};
    }

    else if ("DRIVER_QUEUE_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "DRIVER_NAME", 
        "QUEUE_ID"};
    }

    else if ("DRIVER_SESSION_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "DRIVER_NAME", 
        "ADDRESS", 
        "EXPIRATION"};
    }

    else if ("DRIVER_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "CAPABILITY", 
        "DRIVER_NAME", 
        "LOCK_VERSION", 
        "SPEED", 
        "COST", 
        "SUPPORTS_CANCEL", 
        "SUPPORTS_REPLACE", 
        "SUPPORTS_STATUS_POLLING", 
        "SUPPORTS_TRACKING", 
        "CHECKSUM", 
        "DEFAULT_SENDER", 
        "MIME_TYPES", 
        "ENCODINGS", 
        "PROTOCOLS", 
        "CARRIERS", 
        "DELIVERY_TYPES", 
        "STATUS_TYPES", 
        "SENDER_ADDRESSES"};
    }

    else if ("FILTER_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "PATTERN", 
        "FIELD_TYPE", 
        "FIELD_NAME", 
        "ACTION", 
        "APPLICATION_NAME", 
        "ORDINAL"};
    }

    else if ("MESSAGE_T".equalsIgnoreCase(string))
    {
      // Twenty-five names, in the same order as the MESSAGE_T pairs in getColumnDataTypesExpert,
      // ending with MESSAGE_AUTH_ID.
      result = new String[] {
        "INFO_ACCEPT_DATE", 
        "INFO_APPLICATION_NAME", 
        "INFO_CARRIER_NAME", 
        "INFO_CHUNK_SIZE", 
        "INFO_CORRELATION_ID", 
        "INFO_COST_LEVEL", 
        "INFO_DELAY", 
        "INFO_DELIVERY_TYPE", 
        "INFO_DRIVER", 
        "INFO_EXPIRATION", 
        "INFO_FROM_ADDRESS", 
        "INFO_GATEWAY_ID", 
        "INFO_INSTANCE_NAME", 
        "INFO_MAX_CHUNKS", 
        "INFO_PRIORITY", 
        "INFO_PROTOCOL", 
        "INFO_RELIABILITY", 
        "INFO_SESSION_TYPE", 
        "INFO_SPEED_LEVEL", 
        "INFO_STATUS_LEVEL", 
        "INFO_TRACKING", 
        "MESSAGE_ID", 
        "MESSAGE_OBJECT", 
        "VALID_FLAG", 
        "MESSAGE_AUTH_ID"};
    }

    else if ("MESSAGE_TRANSFORM_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "TRANSFORM_KEY", 
        "TRANSFORM_MESSAGE_ID"};
    }

    else if ("PARAMETER_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "ID", 
        "PARAM_NAME", 
        "PARAM_VALUE"};
    }

    else if ("QUEUE_INFO_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "QCF_JNDI_NAME", 
        "QCF_OBJECT", 
        "QUEUE_JNDI_NAME", 
        "QUEUE_OBJECT", 
        "QUEUE_ID"};
    }

    else if ("QUEUE_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "QCF_JNDI_NAME", 
        "QCF_OBJECT", 
        "QUEUE_JNDI_NAME", 
        "QUEUE_OBJECT", 
        "QUEUE_ID"};
    }

    else if ("RULE_SET_T".equalsIgnoreCase(string))
    {
      // RL and FILTER_XML are the columns typed as CLOB in getColumnDataTypesExpert.
      result = new String[] {
        "USER_GUID", 
        "FILTER_XML", 
        "RL", 
        "RULE_SESSION", 
        "DESCRIPTION", 
        "CREATED", 
        "LAST_MODIFIED", 
        "VERSION", 
        "VALID"};
    }

    else if ("STATUS_ORPHAN_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "GMID", 
        "STATUS_ID"};
    }

    else if ("STATUS_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "ADDRESS_ID", 
        "CONTENT", 
        "DRIVER", 
        "FAILOVER_ORDER", 
        "FAILOVER_STATUS_ID", 
        "GATEWAY_ID", 
        "MESSAGE_ID", 
        "METADATA", 
        "RECIPIENT_ID", 
        "STATUS_DATE", 
        "STATUS_ID", 
        "TOTAL_FAILOVERS", 
        "TYPE"};
    }

    else if ("USER_DEVICE_T".equalsIgnoreCase(string))
    {
      result = new String[] {
        "ID", 
        "USER_GUID", 
        "NAME", 
        "DESCRIPTION", 
        "CREATED", 
        "LAST_MODIFIED", 
        "VERSION", 
        "VALID"};
    }

    // A new array is returned on every call, so changes a caller makes to it never reach later
    // lookups.
    return result;
  }
}
