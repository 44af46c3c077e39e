/*
 * Supplies fixed metadata for one schema layout: table names, view names, index names per table,
 * and column names with their SQL data types per table. Every method builds its string array anew
 * on each call, so a caller can change what it gets without affecting later calls. The per-table
 * lookups match the given name against E$-prefixed table names, ignoring case, and return an empty
 * array for any other name, including null. getColumnDataTypes builds its strings from
 * getColumnDataTypesExpert, while getColumns keeps its own name list in the same order. The class
 * has no fields, so the methods can be called in any order.
 */
package oracle.ucsinternal.messaging.upgradeplugin.schemametadata;

/**
 * Meta data specific to schema version 12.1.2
 *
 */
public class SchemaMetaData121200EBR implements SchemaMetaData {
  
  /**
   * Holds no state; super() only runs Object's constructor, so every instance gives the same
   * answers as any other.
   */
  public SchemaMetaData121200EBR() {
    super();
  }
  
  public String[] getTables() {
    // Returns 32 names: the 25 E$ tables in alphabetical order, then seven ORASDPM names. None of
    // those seven has an entry in getIndexes, getColumns or getColumnDataTypesExpert, so those
    // lookups return empty arrays for them.
    return new String[] {
        "E$ACCESS_POINT",
        "E$ADDRESS",
        "E$CLIENT",
        "E$CLIENT_ACCESS_POINT",
        "E$CLIENT_INSTANCE",
        "E$CLIENT_PARAMETER",
        "E$CLIENT_QUEUE",
        "E$CLIENT_SESSION",
        "E$DELIVERY_ATTEMPT",
        "E$DELIVERY_CONTEXT",
        "E$DEVICE_ADDRESS",
        "E$DRIVER",
        "E$DRIVER_QUEUE",
        "E$DRIVER_SESSION",
        "E$FILTER",
        "E$MESSAGE",
        "E$MESSAGE_TRANSFORM",
        "E$PARAMETER",
        "E$QUEUE",
        "E$RULE_SET",
        "E$STATUS",
        "E$STATUS_ORPHAN",
        "E$UCP_MEDIA_TYPE",
        "E$UCP_USER_ATTRIBUTE",
        "E$USER_DEVICE",
        "ORASDPMAPPDEFRCVT1",
        "ORASDPMDRIVERDEFSNDT1",
        "ORASDPMENGINECMDT",
        "ORASDPMENGINEPENDRCVQT",
        "ORASDPMENGINERCVT1",
        "ORASDPMENGINESNDT1",
        "ORASDPMWSRCVT1"
    };
  }
  
  /**
   * @return Array of tables with out Queue tables for Schema
   */
  public String[] getTablesExceptQueueTables() {
    // Lists the same 25 E$ names, in the same order, as the start of getTables, without the seven
    // ORASDPM names. The two arrays are separate literals, so a table added to one must also be
    // added to the other by hand.
    return new String[] {
        "E$ACCESS_POINT",
        "E$ADDRESS",
        "E$CLIENT",
        "E$CLIENT_ACCESS_POINT",
        "E$CLIENT_INSTANCE",
        "E$CLIENT_PARAMETER",
        "E$CLIENT_QUEUE",
        "E$CLIENT_SESSION",
        "E$DELIVERY_ATTEMPT",
        "E$DELIVERY_CONTEXT",
        "E$DEVICE_ADDRESS",
        "E$DRIVER",
        "E$DRIVER_QUEUE",
        "E$DRIVER_SESSION",
        "E$FILTER",
        "E$MESSAGE",
        "E$MESSAGE_TRANSFORM",
        "E$PARAMETER",
        "E$QUEUE",
        "E$RULE_SET",
        "E$STATUS",
        "E$STATUS_ORPHAN",
        "E$UCP_MEDIA_TYPE",
        "E$UCP_USER_ATTRIBUTE",
        "E$USER_DEVICE" };
  }
  
  public String[] getViews() {
    // Returns 39 names. Each of the 25 E$ tables appears with its E$ prefix dropped, so E$ADDRESS
    // becomes ADDRESS. Each of the seven ORASDPM names appears twice, for example ORASDPMWSRCVT1
    // gives AQ$ORASDPMWSRCVT1 and AQ$_ORASDPMWSRCVT1_F. The comma after the last entry is legal in
    // a Java array initializer and adds no element.
    return new String[] { "ACCESS_POINT",
        "ADDRESS",
        "AQ$ORASDPMAPPDEFRCVT1",
        "AQ$ORASDPMDRIVERDEFSNDT1",
        "AQ$ORASDPMENGINECMDT",
        "AQ$ORASDPMENGINEPENDRCVQT",
        "AQ$ORASDPMENGINERCVT1",
        "AQ$ORASDPMENGINESNDT1",
        "AQ$ORASDPMWSRCVT1",
        "AQ$_ORASDPMAPPDEFRCVT1_F",
        "AQ$_ORASDPMDRIVERDEFSNDT1_F",
        "AQ$_ORASDPMENGINECMDT_F",
        "AQ$_ORASDPMENGINEPENDRCVQT_F",
        "AQ$_ORASDPMENGINERCVT1_F",
        "AQ$_ORASDPMENGINESNDT1_F",
        "AQ$_ORASDPMWSRCVT1_F",
        "CLIENT",
        "CLIENT_ACCESS_POINT",
        "CLIENT_INSTANCE",
        "CLIENT_PARAMETER",
        "CLIENT_QUEUE",
        "CLIENT_SESSION",
        "DELIVERY_ATTEMPT",
        "DELIVERY_CONTEXT",
        "DEVICE_ADDRESS",
        "DRIVER",
        "DRIVER_QUEUE",
        "DRIVER_SESSION",
        "FILTER",
        "MESSAGE",
        "MESSAGE_TRANSFORM",
        "PARAMETER",
        "QUEUE",
        "RULE_SET",
        "STATUS",
        "STATUS_ORPHAN",
        "UCP_MEDIA_TYPE",
        "UCP_USER_ATTRIBUTE",
        "USER_DEVICE",
    };
  }
  
  public String[] getIndexes(String tableName) {
    // Default for every table not listed below, for the ORASDPM names and for null.
    // equalsIgnoreCase on a literal returns false for a null argument, so no exception is thrown
    // and the caller gets a zero-length array, never null.
    String[] indexes = new String[0];
    // Only five tables have an index here, one each. Matching ignores case, so "e$access_point"
    // also yields ACCESS_POINT_PK.
    if ("E$ACCESS_POINT".equalsIgnoreCase(tableName)) {
      indexes = new String[] {"ACCESS_POINT_PK"};
    } else if ("E$CLIENT_ACCESS_POINT".equalsIgnoreCase(tableName)) {
      indexes = new String[] {"CLIENT_ACCESS_POINT_PK"};
    } else if ("E$DEVICE_ADDRESS".equalsIgnoreCase(tableName)) {
      // The only index listed here whose name does not end in _PK.
      indexes = new String[] {"DEVICE_ADDRESS_USER_NAME_UQ"};
    } else if ("E$UCP_MEDIA_TYPE".equalsIgnoreCase(tableName)) {
      indexes = new String[] {"UCP_MEDIA_TYPE_PK"};
    } else if ("E$UCP_USER_ATTRIBUTE".equalsIgnoreCase(tableName)) {
      indexes = new String[] {"UCP_USER_ATTRIBUTE_PK"};
    }
    
    return indexes;
  }
  
  /**
   * @return Array of Strings with simple name & data type.The string is of
   *         format "colname:datatype".
   */
  public String[] getColumnDataTypes(String tableName) {
    // Every row of the expert table is a two-element pair, so indexes 0 and 1 in the loop below
    // always exist.
    String[][] columnDataTypesExpert = getColumnDataTypesExpert(tableName);
    // Sized to the number of pairs, so an unknown or null table name gives a zero-length result,
    // not null.
    String[] dataTypes = new String[columnDataTypesExpert.length];
    for (int i = 0; i < columnDataTypesExpert.length; i++) {
      // Joins name and type with a colon; for E$CLIENT_QUEUE the pairs {APPLICATION_NAME,
      // VARCHAR2} and {QUEUE_ID, VARCHAR2} become APPLICATION_NAME:VARCHAR2 and QUEUE_ID:VARCHAR2.
      // No name or type here contains a colon, so splitting on the colon gives back both parts. A
      // type such as TIMESTAMP(6) keeps its precision in parentheses.
      dataTypes[i] = columnDataTypesExpert[i][0] + ":" + columnDataTypesExpert[i][1]; 
    }
    return dataTypes;
  }

  
  /**
   * Returns rows of {column name, SQL type} in the same column order that getColumns uses for the
   * same table. Types are bare names such as VARCHAR2, NUMBER, BLOB and CLOB with no lengths,
   * except TIMESTAMP(6), which carries its fractional-second precision.
   */
  public String[][] getColumnDataTypesExpert(String tableName) {
    // Empty default for any unmatched or null name, the same fallback as getIndexes.
    String[][] expertTypes = new String[][]{};
    if ("E$ACCESS_POINT".equalsIgnoreCase(tableName)) {
      expertTypes = new String[][] {{"IDENTIFIER", "VARCHAR2"},{"AP_TYPE", "VARCHAR2"},{"DELIVERY_TYPE", "VARCHAR2"},{"ADDRESS_VALUE", "VARCHAR2"},{"KEYWORD", "VARCHAR2"},{"METADATA", "BLOB"} };
    } else if ("E$ADDRESS".equalsIgnoreCase(tableName)) {
      expertTypes= new String[][] {{"ADDR_ID", "VARCHAR2"},{"DELIVERY_TYPE", "VARCHAR2"},{"FAILOVER_ADDRESS_ID", "VARCHAR2"},{"METADATA", "BLOB"},{"ORIGINAL_RECIPIENT", "VARCHAR2"},{"SUCCESS_STATUS", "VARCHAR2"},{"TIMEOUT", "NUMBER"},{"TYPE", "VARCHAR2"},{"VALUE", "VARCHAR2"},{"RECIPIENT_ID", "VARCHAR2"},{"ADDRESS_STRING", "VARCHAR2"},{"CREATION_DATE", "TIMESTAMP(6)"} };
    } else if ("E$CLIENT".equalsIgnoreCase(tableName)) {
      expertTypes =  new String[][] {{"APPLICATION_NAME", "VARCHAR2"},{"TIME_STAMP", "TIMESTAMP(6)"},{"LOCK_VERSION", "NUMBER"},{"AUTHORIZATION_ID", "VARCHAR2"} };
    } else if ("E$CLIENT_ACCESS_POINT".equalsIgnoreCase(tableName)) {
      expertTypes = new String[][] {{"ACCESS_POINT", "VARCHAR2"},{"APPLICATION_NAME", "VARCHAR2"},{"APPLICATION_INSTANCE_NAME", "VARCHAR2"},{"AUTHORIZATION_ID", "VARCHAR2"} };
    } else if ("E$CLIENT_INSTANCE".equalsIgnoreCase(tableName)) {
      expertTypes =  new String[][] {{"ID", "VARCHAR2"},{"CLIENT_ID", "VARCHAR2"},{"INSTANCE_NAME", "VARCHAR2"} };
    } else if ("E$CLIENT_PARAMETER".equalsIgnoreCase(tableName)) {
      expertTypes = new String[][] {{"CLIENT_ID", "VARCHAR2"},{"PARAMETER_ID", "VARCHAR2"} };
    } else if ("E$CLIENT_QUEUE".equalsIgnoreCase(tableName)) {
      expertTypes =  new String[][] {{"APPLICATION_NAME", "VARCHAR2"},{"QUEUE_ID", "VARCHAR2"} };
    } else if ("E$CLIENT_SESSION".equalsIgnoreCase(tableName)) {
      expertTypes = new String[][] { {"APPLICATION_NAME", "VARCHAR2"},{"INSTANCE_NAME", "VARCHAR2"},{"ADDRESS", "VARCHAR2"},{"EXPIRATION", "TIMESTAMP(6)"} };
    } else if ("E$DELIVERY_ATTEMPT".equalsIgnoreCase(tableName)) {
      // Sixteen columns. TOTAL_FAILOVERS, CURRENT_RESEND and MAX_RESEND are NUMBER here, matching
      // the columns of the same names in E$STATUS.
      expertTypes = new String[][] { {"ADDR_CHAIN_ID", "VARCHAR2"},{"ADDRESS_ID", "VARCHAR2"},{"CURRENT_STATUS_ID", "VARCHAR2"},{"DELIVERY_ID", "VARCHAR2"},{"DELIVERY_STATE", "VARCHAR2"},{"FAILOVER_ORDER", "NUMBER"},{"GMID", "VARCHAR2"},{"HEAD_FLAG", "NUMBER"},{"MID", "VARCHAR2"},{"NEXT_DELIVERY", "VARCHAR2"},{"ORIGINAL_RECIPIENT", "VARCHAR2"},{"SENDER_ADDRESS", "VARCHAR2"},{"TIME_STAMP", "TIMESTAMP(6)"} ,{"TOTAL_FAILOVERS", "NUMBER"},{"CURRENT_RESEND", "NUMBER"},{"MAX_RESEND", "NUMBER"} };
    } else if ("E$DELIVERY_CONTEXT".equalsIgnoreCase(tableName)) {
      expertTypes = new String[][] { {"MID", "VARCHAR2"},{"NS_INSTANCE", "VARCHAR2"},{"APPLICATION", "VARCHAR2"},{"APPLICATION_INSTANCE", "VARCHAR2"},{"DRIVER", "VARCHAR2"},{"OPERATION", "VARCHAR2"},{"TIME_STAMP", "TIMESTAMP(6)"} };
    } else if ("E$DEVICE_ADDRESS".equalsIgnoreCase(tableName)) {
      expertTypes = new String[][] { {"ID", "VARCHAR2"},{"USER_GUID", "VARCHAR2"},{"NAME", "VARCHAR2"},{"ADDRESS", "VARCHAR2"},{"DEFAULT_ADDRESS", "VARCHAR2"},{"CARRIER", "VARCHAR2"},{"ENCODING", "VARCHAR2"},{"DELIVERY_INFO", "VARCHAR2"},{"DELIVERY_MODE", "VARCHAR2"},{"DESCRIPTION", "VARCHAR2"},{"CREATED", "TIMESTAMP(6)"},{"LAST_MODIFIED", "TIMESTAMP(6)"},{"VERSION", "NUMBER"},{"VALID", "VARCHAR2"},{"UDEV_ID", "VARCHAR2"},{"TYPE", "VARCHAR2"},{"REFERENCE_KEY", "VARCHAR2"},{"METADATA", "BLOB"},{"EXT_DATE", "TIMESTAMP(6)"},{"EXT_CHAR1", "VARCHAR2"},{"EXT_CHAR2", "VARCHAR2"},{"EXT_CHAR3", "VARCHAR2"} };
    } else if ("E$DRIVER".equalsIgnoreCase(tableName)) {
      expertTypes = new String[][] { {"CAPABILITY", "VARCHAR2"},{"DRIVER_NAME", "VARCHAR2"},{"LOCK_VERSION", "NUMBER"},{"SPEED", "NUMBER"},{"COST", "NUMBER"},{"SUPPORTS_CANCEL", "NUMBER"},{"SUPPORTS_REPLACE", "NUMBER"},{"SUPPORTS_STATUS_POLLING", "NUMBER"},{"SUPPORTS_TRACKING", "NUMBER"},{"CHECKSUM", "NUMBER"},{"DEFAULT_SENDER", "VARCHAR2"},{"MIME_TYPES", "VARCHAR2"},{"ENCODINGS", "VARCHAR2"},{"PROTOCOLS", "VARCHAR2"},{"CARRIERS", "VARCHAR2"},{"DELIVERY_TYPES", "VARCHAR2"},{"STATUS_TYPES", "VARCHAR2"} ,{"SENDER_ADDRESSES", "VARCHAR2"} };
    } else if ("E$DRIVER_QUEUE".equalsIgnoreCase(tableName)) {
      expertTypes = new String[][] { {"DRIVER_NAME", "VARCHAR2"},{"QUEUE_ID", "VARCHAR2"} };
    } else if ("E$DRIVER_SESSION".equalsIgnoreCase(tableName)) {
      expertTypes = new String[][] { {"DRIVER_NAME", "VARCHAR2"},{"ADDRESS", "VARCHAR2"},{"EXPIRATION", "TIMESTAMP(6)"} };
    } else if ("E$FILTER".equalsIgnoreCase(tableName)) {
      expertTypes = new String[][] { {"PATTERN", "VARCHAR2"},{"FIELD_TYPE", "VARCHAR2"},{"FIELD_NAME", "VARCHAR2"},{"ACTION", "VARCHAR2"},{"APPLICATION_NAME", "VARCHAR2"} ,{"ORDINAL", "NUMBER"} };
    } else if ("E$MESSAGE".equalsIgnoreCase(tableName)) {
      // E$MESSAGE has the longest list here at 28 columns: 23 INFO_ columns followed by five
      // message columns. MESSAGE_OBJECT is its only BLOB.
      expertTypes = new String[][] { {"INFO_ACCEPT_DATE", "TIMESTAMP(6)"},{"INFO_APPLICATION_NAME", "VARCHAR2"},{"INFO_CARRIER_NAME", "VARCHAR2"},{"INFO_CHUNK_SIZE", "NUMBER"},{"INFO_CORRELATION_ID", "VARCHAR2"},{"INFO_COST_LEVEL", "NUMBER"},{"INFO_DELAY", "NUMBER"},{"INFO_DELIVERY_TYPE", "VARCHAR2"},{"INFO_DRIVER", "VARCHAR2"},{"INFO_EXPIRATION", "NUMBER"},{"INFO_FROM_ADDRESS", "VARCHAR2"},{"INFO_GATEWAY_ID", "VARCHAR2"},{"INFO_INSTANCE_NAME", "VARCHAR2"},{"INFO_MAX_CHUNKS", "NUMBER"},{"INFO_PRIORITY", "VARCHAR2"},{"INFO_PROTOCOL", "VARCHAR2"},{"INFO_RELIABILITY", "VARCHAR2"},{"INFO_SESSION_TYPE", "VARCHAR2"},{"INFO_SPEED_LEVEL", "NUMBER"},{"INFO_STATUS_LEVEL", "VARCHAR2"},{"INFO_TRACKING", "VARCHAR2"},{"INFO_MAX_RESEND", "NUMBER"} ,{"INFO_PROFILE_ID", "VARCHAR2"},{"MESSAGE_ID", "VARCHAR2"},{"MESSAGE_OBJECT", "BLOB"},{"VALID_FLAG", "VARCHAR2"},{"MESSAGE_AUTH_ID", "VARCHAR2"},{"CREATION_DATE", "TIMESTAMP(6)"} };
    } else if ("E$MESSAGE_TRANSFORM".equalsIgnoreCase(tableName)) {
      expertTypes = new String[][] { {"TRANSFORM_KEY", "VARCHAR2"},{"TRANSFORM_MESSAGE_ID", "VARCHAR2"} };
    } else if ("E$PARAMETER".equalsIgnoreCase(tableName)) {
      expertTypes = new String[][] { {"ID", "VARCHAR2"},{"PARAM_NAME", "VARCHAR2"},{"PARAM_VALUE", "VARCHAR2"} };
    } else if ("E$QUEUE".equalsIgnoreCase(tableName)) {
      expertTypes = new String[][] { {"QCF_JNDI_NAME", "VARCHAR2"},{"QCF_OBJECT", "BLOB"},{"QUEUE_JNDI_NAME", "VARCHAR2"},{"QUEUE_OBJECT", "BLOB"},{"QUEUE_ID", "VARCHAR2"} };
    } else if ("E$RULE_SET".equalsIgnoreCase(tableName)) {
      // The only table here with CLOB columns (FILTER_XML, FILTER_XML_UCP and RL). Its
      // MEDIA_TYPE_ID is NUMBER, the same type as the ID column of E$UCP_MEDIA_TYPE.
      expertTypes = new String[][] { {"USER_GUID", "VARCHAR2"},{"PROFILE_ID", "VARCHAR2"},{"MEDIA_TYPE_ID", "NUMBER"},{"FILTER_XML", "CLOB"},{"FILTER_XML_UCP", "CLOB"},{"RL", "CLOB"},{"RULE_SESSION", "BLOB"},{"DESCRIPTION", "VARCHAR2"},{"CREATED", "TIMESTAMP(6)"},{"LAST_MODIFIED", "TIMESTAMP(6)"},{"VERSION", "NUMBER"},{"VALID", "VARCHAR2"},{"EXT_DATE", "TIMESTAMP(6)"},{"EXT_CHAR1", "VARCHAR2"},{"EXT_CHAR2", "VARCHAR2"},{"EXT_CHAR3", "VARCHAR2"} };
    } else if ("E$STATUS".equalsIgnoreCase(tableName)) {
      expertTypes = new String[][] { {"ADDRESS_ID", "VARCHAR2"},{"CONTENT", "VARCHAR2"},{"DRIVER", "VARCHAR2"},{"FAILOVER_ORDER", "NUMBER"},{"FAILOVER_STATUS_ID", "VARCHAR2"},{"GATEWAY_ID", "VARCHAR2"},{"MESSAGE_ID", "VARCHAR2"} ,{"METADATA", "BLOB"},{"RECIPIENT_ID", "VARCHAR2"},{"STATUS_DATE", "TIMESTAMP(6)"},{"STATUS_ID", "VARCHAR2"},{"TOTAL_FAILOVERS", "NUMBER"},{"MAX_RESEND", "NUMBER"},{"CURRENT_RESEND", "NUMBER"},{"TYPE", "VARCHAR2"} };
    } else if ("E$STATUS_ORPHAN".equalsIgnoreCase(tableName)) {
      expertTypes = new String[][] { {"GMID", "VARCHAR2"},{"STATUS_ID", "VARCHAR2"} };
    } else if ("E$UCP_MEDIA_TYPE".equalsIgnoreCase(tableName)) {
      // ID is NUMBER here, unlike the VARCHAR2 ID columns of E$CLIENT_INSTANCE, E$DEVICE_ADDRESS,
      // E$PARAMETER and E$USER_DEVICE.
      expertTypes = new String[][] { {"ID", "NUMBER"},{"NAME", "VARCHAR2"} };
    } else if ("E$UCP_USER_ATTRIBUTE".equalsIgnoreCase(tableName)) {
      expertTypes = new String[][] { {"USER_GUID", "VARCHAR2"},{"NAME", "VARCHAR2"},{"VALUE", "VARCHAR2"},{"CREATED", "TIMESTAMP(6)"},{"LAST_MODIFIED", "TIMESTAMP(6)"},{"VERSION", "NUMBER"} };
    } else if ("E$USER_DEVICE".equalsIgnoreCase(tableName)) {
      expertTypes = new String[][] { {"ID", "VARCHAR2"},{"USER_GUID", "VARCHAR2"},{"NAME", "VARCHAR2"},{"DESCRIPTION", "VARCHAR2"},{"CREATED", "TIMESTAMP(6)"},{"LAST_MODIFIED", "TIMESTAMP(6)"},{"VERSION", "NUMBER"},{"VALID", "VARCHAR2"} };
    }
    // Returns the pairs from the matched branch, or the empty default when no branch matched.
    return expertTypes;
  }
  
  /**
   * @param tableName
   * @return column array
   */
  public String[] getColumns(String tableName) {
    // Zero-length default for unmatched names and null. The branches below list the same tables,
    // columns and order as getColumnDataTypesExpert, but as a separate copy. A column change must
    // be made in both methods, or the name and type arrays for a table fall out of step.
    String[] columns = new String[0];
    if ("E$ACCESS_POINT".equalsIgnoreCase(tableName)) {
      columns = new String[] {"IDENTIFIER", "AP_TYPE", "DELIVERY_TYPE", "ADDRESS_VALUE", "KEYWORD", "METADATA"};
    } else if ("E$ADDRESS".equalsIgnoreCase(tableName)) {
      columns = new String[] {"ADDR_ID", "DELIVERY_TYPE", "FAILOVER_ADDRESS_ID", "METADATA", "ORIGINAL_RECIPIENT", "SUCCESS_STATUS", "TIMEOUT", "TYPE", "VALUE", "RECIPIENT_ID", "ADDRESS_STRING", "CREATION_DATE" };
    } else if ("E$CLIENT".equalsIgnoreCase(tableName)) {
      columns = new String[] {"APPLICATION_NAME", "TIME_STAMP", "LOCK_VERSION", "AUTHORIZATION_ID" };
    } else if ("E$CLIENT_ACCESS_POINT".equalsIgnoreCase(tableName)) {
      columns = new String[] {"ACCESS_POINT", "APPLICATION_NAME", "APPLICATION_INSTANCE_NAME" ,"AUTHORIZATION_ID"};
    } else if ("E$CLIENT_INSTANCE".equalsIgnoreCase(tableName)) {
      columns = new String[] {"ID", "CLIENT_ID", "INSTANCE_NAME"};
    } else if ("E$CLIENT_PARAMETER".equalsIgnoreCase(tableName)) {
      columns = new String[] {"CLIENT_ID", "PARAMETER_ID"};
    } else if ("E$CLIENT_QUEUE".equalsIgnoreCase(tableName)) {
      columns = new String[] {"APPLICATION_NAME", "QUEUE_ID"};
    } else if ("E$CLIENT_SESSION".equalsIgnoreCase(tableName)) {
      columns = new String[] {"APPLICATION_NAME", "INSTANCE_NAME", "ADDRESS", "EXPIRATION"};
    } else if ("E$DELIVERY_ATTEMPT".equalsIgnoreCase(tableName)) {
      columns = new String[] {"ADDR_CHAIN_ID", "ADDRESS_ID", "CURRENT_STATUS_ID", "DELIVERY_ID", "DELIVERY_STATE", "FAILOVER_ORDER", "GMID", "HEAD_FLAG", "MID", "NEXT_DELIVERY", "ORIGINAL_RECIPIENT", "SENDER_ADDRESS", "TIME_STAMP","TOTAL_FAILOVERS","CURRENT_RESEND","MAX_RESEND" };
    } else if ("E$DELIVERY_CONTEXT".equalsIgnoreCase(tableName)) {
      columns = new String[] {"MID", "NS_INSTANCE", "APPLICATION", "APPLICATION_INSTANCE", "DRIVER", "OPERATION", "TIME_STAMP" };
    } else if ("E$DEVICE_ADDRESS".equalsIgnoreCase(tableName)) {
      // Twenty-two columns. EXT_DATE and EXT_CHAR1 to EXT_CHAR3 end this list, and they also end
      // the E$RULE_SET list in the same order.
      columns = new String[] { "ID", "USER_GUID", "NAME", "ADDRESS", "DEFAULT_ADDRESS", "CARRIER", "ENCODING", "DELIVERY_INFO", "DELIVERY_MODE", "DESCRIPTION", "CREATED", "LAST_MODIFIED", "VERSION", "VALID", "UDEV_ID", "TYPE", "REFERENCE_KEY", "METADATA", "EXT_DATE", "EXT_CHAR1", "EXT_CHAR2", "EXT_CHAR3" };
    } else if ("E$DRIVER".equalsIgnoreCase(tableName)) {
      columns = new String[] {"CAPABILITY", "DRIVER_NAME", "LOCK_VERSION", "SPEED", "COST", "SUPPORTS_CANCEL", "SUPPORTS_REPLACE", "SUPPORTS_STATUS_POLLING", "SUPPORTS_TRACKING", "CHECKSUM", "DEFAULT_SENDER", "MIME_TYPES", "ENCODINGS", "PROTOCOLS", "CARRIERS", "DELIVERY_TYPES", "STATUS_TYPES","SENDER_ADDRESSES" };
    } else if ("E$DRIVER_QUEUE".equalsIgnoreCase(tableName)) {
      columns = new String[] {"DRIVER_NAME", "QUEUE_ID" };
    } else if ("E$DRIVER_SESSION".equalsIgnoreCase(tableName)) {
      columns = new String[] {"DRIVER_NAME", "ADDRESS", "EXPIRATION" };
    } else if ("E$FILTER".equalsIgnoreCase(tableName)) {
      columns = new String[] {"PATTERN", "FIELD_TYPE", "FIELD_NAME", "ACTION", "APPLICATION_NAME","ORDINAL" };
    } else if ("E$MESSAGE".equalsIgnoreCase(tableName)) {
      columns = new String[] {"INFO_ACCEPT_DATE", "INFO_APPLICATION_NAME", "INFO_CARRIER_NAME", "INFO_CHUNK_SIZE", "INFO_CORRELATION_ID", "INFO_COST_LEVEL", "INFO_DELAY", "INFO_DELIVERY_TYPE", "INFO_DRIVER", "INFO_EXPIRATION", "INFO_FROM_ADDRESS", "INFO_GATEWAY_ID", "INFO_INSTANCE_NAME", "INFO_MAX_CHUNKS", "INFO_PRIORITY", "INFO_PROTOCOL", "INFO_RELIABILITY", "INFO_SESSION_TYPE", "INFO_SPEED_LEVEL", "INFO_STATUS_LEVEL", "INFO_TRACKING" ,"INFO_MAX_RESEND","INFO_PROFILE_ID","MESSAGE_ID","MESSAGE_OBJECT","VALID_FLAG","MESSAGE_AUTH_ID","CREATION_DATE"};
    } else if ("E$MESSAGE_TRANSFORM".equalsIgnoreCase(tableName)) {
      columns = new String[] {"TRANSFORM_KEY", "TRANSFORM_MESSAGE_ID" };
    } else if ("E$PARAMETER".equalsIgnoreCase(tableName)) {
      columns = new String[] {"ID", "PARAM_NAME", "PARAM_VALUE" };
    } else if ("E$QUEUE".equalsIgnoreCase(tableName)) {
      columns = new String[] {"QCF_JNDI_NAME", "QCF_OBJECT", "QUEUE_JNDI_NAME", "QUEUE_OBJECT", "QUEUE_ID" };
    } else if ("E$RULE_SET".equalsIgnoreCase(tableName)) {
      columns = new String[] { "USER_GUID", "PROFILE_ID", "MEDIA_TYPE_ID", "FILTER_XML", "FILTER_XML_UCP", "RL", "RULE_SESSION", "DESCRIPTION", "CREATED", "LAST_MODIFIED", "VERSION", "VALID", "EXT_DATE", "EXT_CHAR1", "EXT_CHAR2", "EXT_CHAR3" };
    } else if ("E$STATUS".equalsIgnoreCase(tableName)) {
      // TOTAL_FAILOVERS, MAX_RESEND and CURRENT_RESEND come in a different order here than in
      // E$DELIVERY_ATTEMPT, so code that reads either table must go by column name, not by
      // position.
      columns = new String[] {"ADDRESS_ID", "CONTENT", "DRIVER", "FAILOVER_ORDER", "FAILOVER_STATUS_ID", "GATEWAY_ID", "MESSAGE_ID", "METADATA", "RECIPIENT_ID", "STATUS_DATE", "STATUS_ID","TOTAL_FAILOVERS","MAX_RESEND","CURRENT_RESEND","TYPE" };
    } else if ("E$STATUS_ORPHAN".equalsIgnoreCase(tableName)) {
      columns = new String[] {"GMID", "STATUS_ID" };
    } else if ("E$UCP_MEDIA_TYPE".equalsIgnoreCase(tableName)) {
      columns = new String[] {"ID", "NAME" };
    } else if ("E$UCP_USER_ATTRIBUTE".equalsIgnoreCase(tableName)) {
      columns = new String[] {"USER_GUID", "NAME", "VALUE", "CREATED", "LAST_MODIFIED", "VERSION" };
    } else if ("E$USER_DEVICE".equalsIgnoreCase(tableName)) {
      columns = new String[] {"ID", "USER_GUID", "NAME", "DESCRIPTION", "CREATED", "LAST_MODIFIED", "VERSION", "VALID" };
    }
    // Returns the array from the matched branch, or the zero-length default.
    return columns;
  }
}
