/*
 * Describes a fixed database schema as hard-coded string arrays: the table names, index names for
 * five tables, and per-table column names and column type names. Every per-table lookup compares
 * the given table name case-insensitively against literal names in an if/else chain and returns a
 * freshly built array. When nothing matches, it returns an empty array, so callers never receive
 * null. getColumnDataTypes builds on getColumnDataTypesExpert by joining each name/type pair with
 * a colon, while getColumns repeats the same column names without their types. The class holds no
 * fields, so methods may be called in any order and one instance can be shared.
 */
package oracle.ucsinternal.messaging.upgradeplugin.schemametadata;

public class SchemaMetaData111120 implements SchemaMetaData
 {
  /**
   * Builds an instance with no state. No setup is needed before any lookup, and every answer
   * depends only on the table name passed in.
   */
  public SchemaMetaData111120() {
    super();
  }

  @Override
  public String[] getTables() {
    return new String[]{
      "ACCESS_POINT",
      "ACCESS_POINT_EXP",
      "ADDRESS",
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
      "USER_DEVICE"
    };
  }

  @Override
  public String[] getTablesExceptQueueTables() {
    return new String[]{
      "ACCESS_POINT",
      "ACCESS_POINT_EXP",
      "ADDRESS",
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
      "USER_DEVICE"
    };
  }

  @Override
  public String[] getViews() {
    return new String[]{
      
    };
  }

  @Override
  public String[] getIndexes(String tableName) {
    // Starting from an empty array instead of null means a table without an entry, such as
    // ACCESS_POINT, yields a result of length zero that callers can iterate safely.
    String[] result = {};
    
    // The literal is the receiver of equalsIgnoreCase, so "delivery_attempt" also matches, a null
    // argument simply fails every test without throwing, and the whole-string comparison keeps a
    // longer name such as DELIVERY_ATTEMPT_X from matching.
    if("DELIVERY_ATTEMPT".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "DEL_ATT_MID_IDX"
      };
    }
    else if("DEVICE_ADDRESS".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "DEVICE_ADDRESS$UQ1",
        "DEVICE_ADDRESS$PK"
      };
    }
    else if("RULE_SET".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "RULE_SET$PK"
      };
    }
    else if("STATUS_ORPHAN".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "STAT_ORPH_GMID_IDX"
      };
    }
    else if("USER_DEVICE".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "USER_DEVICE$UQ1",
        "USER_DEVICE$PK"
      };
    }
    return result;
  }

  @Override
  public String[] getColumnDataTypes(String tableName) {
    String[][] columnDataTypesExpert = getColumnDataTypesExpert(tableName);
    // Sizing from the outer array's length relies on getColumnDataTypesExpert never returning
    // null. With no match, this creates a zero-length array and the loop below never runs.
    String[] types = new String[columnDataTypesExpert.length];
    
    for(int i = 0; i < columnDataTypesExpert.length; i++)
    {
      // Joins column name and type with a colon. For STATUS_ORPHAN, the pairs {GMID, VARCHAR2} and
      // {STATUS_ID, VARCHAR2} become "GMID:VARCHAR2" and "STATUS_ID:VARCHAR2". Only indexes 0 and
      // 1 are read, and every row built by getColumnDataTypesExpert has exactly those two entries.
      types[i] = columnDataTypesExpert[i][0] + ":" + columnDataTypesExpert[i][1];
    }
    return types;
  }

  @Override
  public String[][] getColumnDataTypesExpert(String tableName) {
    // The empty default keeps the result non-null for unknown or null names, which
    // getColumnDataTypes depends on when it reads the length.
    String[][] result = {};
    
    // Branches are tested top to bottom and the first match wins. Every literal is a distinct
    // table name, so at most one branch can match, and reordering them changes only how many
    // comparisons run before a hit.
    if("ACCESS_POINT".equalsIgnoreCase(tableName)) {
      result = new String[][] {
        {"IDENTIFIER", "VARCHAR2"},
        {"AP_TYPE", "VARCHAR2"},
        {"DELIVERY_TYPE", "VARCHAR2"},
        {"ADDRESS_VALUE", "VARCHAR2"},
        {"KEYWORD", "VARCHAR2"},
        {"METADATA", "BLOB"}
      };
    }
    else if("ACCESS_POINT_EXP".equalsIgnoreCase(tableName)) {
      result = new String[][] {
        {"ACCESS_POINT_OBJECT", "BLOB"},
        {"ADDRESS", "VARCHAR2"},
        {"APPLICATION_NAME", "VARCHAR2"},
        {"AUTH_ID", "VARCHAR2"},
        {"HANDLE", "VARCHAR2"}
      };
    }
    else if("ADDRESS".equalsIgnoreCase(tableName)) {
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
        {"ADDRESS_STRING", "VARCHAR2"}
      };
    }
    else if("CLIENT".equalsIgnoreCase(tableName)) {
      result = new String[][] {
        {"APPLICATION_NAME", "VARCHAR2"},
        {"TIME_STAMP", "DATE"},
        {"LOCK_VERSION", "NUMBER"},
        {"AUTHORIZATION_ID", "VARCHAR2"}
      };
    }
    else if("CLIENT_ACCESS_POINT".equalsIgnoreCase(tableName)) {
      result = new String[][] {
        {"ACCESS_POINT", "VARCHAR2"},
        {"APPLICATION_NAME", "VARCHAR2"},
        {"AUTHORIZATION_ID", "VARCHAR2"}
      };
    }
    else if("CLIENT_INFO".equalsIgnoreCase(tableName)) {
      // CLIENT_INFO carries the same four name/type pairs as CLIENT, in the same order, including
      // the DATE column TIME_STAMP and the NUMBER column LOCK_VERSION.
      result = new String[][] {
        {"APPLICATION_NAME", "VARCHAR2"},
        {"TIME_STAMP", "DATE"},
        {"LOCK_VERSION", "NUMBER"},
        {"AUTHORIZATION_ID", "VARCHAR2"}
      };
    }
    else if("CLIENT_INFO_INSTANCE".equalsIgnoreCase(tableName)) {
      result = new String[][] {
        {"APPLICATION_NAME", "VARCHAR2"},
        {"INSTANCE_NAME", "VARCHAR2"}
      };
    }
    else if("CLIENT_INFO_PARAMETER".equalsIgnoreCase(tableName)) {
      result = new String[][] {
        {"APPLICATION_NAME", "VARCHAR2"},
        {"KEY", "VARCHAR2"},
        {"VALUE", "VARCHAR2"}
      };
    }
    else if("CLIENT_INFO_QUEUE_INFO".equalsIgnoreCase(tableName)) {
      result = new String[][] {
        {"APPLICATION_NAME", "VARCHAR2"},
        {"QUEUE_ID", "VARCHAR2"}
      };
    }
    else if("CLIENT_INSTANCE".equalsIgnoreCase(tableName)) {
      result = new String[][] {
        {"ID", "VARCHAR2"},
        {"CLIENT_ID", "VARCHAR2"},
        {"INSTANCE_NAME", "VARCHAR2"}
      };
    }
    else if("CLIENT_PARAMETER".equalsIgnoreCase(tableName)) {
      result = new String[][] {
        {"CLIENT_ID", "VARCHAR2"},
        {"PARAMETER_ID", "VARCHAR2"}
      };
    }
    else if("CLIENT_QUEUE".equalsIgnoreCase(tableName)) {
      result = new String[][] {
        {"APPLICATION_NAME", "VARCHAR2"},
        {"QUEUE_ID", "VARCHAR2"}
      };
    }
    else if("CLIENT_SESSION".equalsIgnoreCase(tableName)) {
      result = new String[][] {
        {"APPLICATION_NAME", "VARCHAR2"},
        {"INSTANCE_NAME", "VARCHAR2"},
        {"ADDRESS", "VARCHAR2"},
        {"EXPIRATION", "DATE"}
      };
    }
    else if("DELIVERY_ATTEMPT".equalsIgnoreCase(tableName)) {
      // DELIVERY_ATTEMPT has 14 pairs. FAILOVER_ORDER and TOTAL_FAILOVERS are the NUMBER columns,
      // and TIME_STAMP is the only DATE.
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
        {"TOTAL_FAILOVERS", "NUMBER"}
      };
    }
    else if("DELIVERY_CONTEXT".equalsIgnoreCase(tableName)) {
      result = new String[][] {
        {"MID", "VARCHAR2"},
        {"NS_INSTANCE", "VARCHAR2"},
        {"APPLICATION", "VARCHAR2"},
        {"APPLICATION_INSTANCE", "VARCHAR2"},
        {"DRIVER", "VARCHAR2"},
        {"OPERATION", "VARCHAR2"},
        {"TIME_STAMP", "DATE"}
      };
    }
    else if("DEVICE_ADDRESS".equalsIgnoreCase(tableName)) {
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
        {"UDEV_ID", "VARCHAR2"}
      };
    }
    else if("DRIVER".equalsIgnoreCase(tableName)) {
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
        {"SENDER_ADDRESSES", "VARCHAR2"}
      };
    }
    else if("DRIVER_INFO".equalsIgnoreCase(tableName)) {
      // DRIVER_INFO repeats DRIVER's 18 pairs exactly. CHECKSUM, LOCK_VERSION, SPEED and COST are
      // NUMBER, and the rest are VARCHAR2.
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
        {"SENDER_ADDRESSES", "VARCHAR2"}
      };
    }
    else if("DRIVER_INFO_QUEUE_INFO".equalsIgnoreCase(tableName)) {
      result = new String[][] {
        {"DRIVER_NAME", "VARCHAR2"},
        {"QUEUE_ID", "VARCHAR2"}
      };
    }
    else if("DRIVER_QUEUE".equalsIgnoreCase(tableName)) {
      result = new String[][] {
        {"DRIVER_NAME", "VARCHAR2"},
        {"QUEUE_ID", "VARCHAR2"}
      };
    }
    else if("DRIVER_SESSION".equalsIgnoreCase(tableName)) {
      result = new String[][] {
        {"DRIVER_NAME", "VARCHAR2"},
        {"ADDRESS", "VARCHAR2"},
        {"EXPIRATION", "DATE"}
      };
    }
    else if("FILTER".equalsIgnoreCase(tableName)) {
      result = new String[][] {
        {"PATTERN", "VARCHAR2"},
        {"FIELD_TYPE", "VARCHAR2"},
        {"FIELD_NAME", "VARCHAR2"},
        {"ACTION", "VARCHAR2"},
        {"APPLICATION_NAME", "VARCHAR2"},
        {"ORDINAL", "NUMBER"}
      };
    }
    else if("MESSAGE".equalsIgnoreCase(tableName)) {
      // MESSAGE is the widest table here, with 25 pairs. INFO_ACCEPT_DATE is a DATE, while
      // INFO_EXPIRATION and INFO_DELAY are recorded as NUMBER, so a caller should not infer a
      // column's type from its name. MESSAGE_OBJECT is the single BLOB.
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
        {"MESSAGE_AUTH_ID", "VARCHAR2"}
      };
    }
    else if("MESSAGE_TRANSFORM".equalsIgnoreCase(tableName)) {
      result = new String[][] {
        {"TRANSFORM_KEY", "VARCHAR2"},
        {"TRANSFORM_MESSAGE_ID", "VARCHAR2"}
      };
    }
    else if("PARAMETER".equalsIgnoreCase(tableName)) {
      result = new String[][] {
        {"ID", "VARCHAR2"},
        {"PARAM_NAME", "VARCHAR2"},
        {"PARAM_VALUE", "VARCHAR2"}
      };
    }
    else if("QUEUE".equalsIgnoreCase(tableName)) {
      // QUEUE has two BLOB columns, QCF_OBJECT and QUEUE_OBJECT, next to their VARCHAR2 name
      // columns.
      result = new String[][] {
        {"QCF_JNDI_NAME", "VARCHAR2"},
        {"QCF_OBJECT", "BLOB"},
        {"QUEUE_JNDI_NAME", "VARCHAR2"},
        {"QUEUE_OBJECT", "BLOB"},
        {"QUEUE_ID", "VARCHAR2"}
      };
    }
    else if("QUEUE_INFO".equalsIgnoreCase(tableName)) {
      // QUEUE_INFO repeats QUEUE's five pairs in the same order.
      result = new String[][] {
        {"QCF_JNDI_NAME", "VARCHAR2"},
        {"QCF_OBJECT", "BLOB"},
        {"QUEUE_JNDI_NAME", "VARCHAR2"},
        {"QUEUE_OBJECT", "BLOB"},
        {"QUEUE_ID", "VARCHAR2"}
      };
    }
    else if("RULE_SET".equalsIgnoreCase(tableName)) {
      // FILTER_XML and RL are the only CLOB entries anywhere in this class, while RULE_SESSION is
      // a BLOB.
      result = new String[][] {
        {"USER_GUID", "VARCHAR2"},
        {"FILTER_XML", "CLOB"},
        {"RL", "CLOB"},
        {"RULE_SESSION", "BLOB"},
        {"DESCRIPTION", "VARCHAR2"},
        {"CREATED", "DATE"},
        {"LAST_MODIFIED", "DATE"},
        {"VERSION", "NUMBER"},
        {"VALID", "VARCHAR2"}
      };
    }
    else if("STATUS".equalsIgnoreCase(tableName)) {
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
        {"TYPE", "VARCHAR2"}
      };
    }
    else if("STATUS_ORPHAN".equalsIgnoreCase(tableName)) {
      result = new String[][] {
        {"GMID", "VARCHAR2"},
        {"STATUS_ID", "VARCHAR2"}
      };
    }
    else if("USER_DEVICE".equalsIgnoreCase(tableName)) {
      result = new String[][] {
        {"ID", "VARCHAR2"},
        {"USER_GUID", "VARCHAR2"},
        {"NAME", "VARCHAR2"},
        {"DESCRIPTION", "VARCHAR2"},
        {"CREATED", "DATE"},
        {"LAST_MODIFIED", "DATE"},
        {"VERSION", "NUMBER"},
        {"VALID", "VARCHAR2"}
      };
    }
    return result;
  }

  @Override
  public String[] getColumns(String tableName) {
    String[] result = {};
    
    // As in the other lookups, whole-string case-insensitive matching means "ACCESS_POINT" does
    // not also select ACCESS_POINT_EXP, even though one name is a prefix of the other.
    if("ACCESS_POINT".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "IDENTIFIER",
        "AP_TYPE",
        "DELIVERY_TYPE",
        "ADDRESS_VALUE",
        "KEYWORD",
        "METADATA"
      };
    }
    else if("ACCESS_POINT_EXP".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "ACCESS_POINT_OBJECT",
        "ADDRESS",
        "APPLICATION_NAME",
        "AUTH_ID",
        "HANDLE"
      };
    }
    else if("ADDRESS".equalsIgnoreCase(tableName)) {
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
        "ADDRESS_STRING"
      };
    }
    else if("CLIENT".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "APPLICATION_NAME",
        "TIME_STAMP",
        "LOCK_VERSION",
        "AUTHORIZATION_ID"
      };
    }
    else if("CLIENT_ACCESS_POINT".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "ACCESS_POINT",
        "APPLICATION_NAME",
        "AUTHORIZATION_ID"
      };
    }
    else if("CLIENT_INFO".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "APPLICATION_NAME",
        "TIME_STAMP",
        "LOCK_VERSION",
        "AUTHORIZATION_ID"
      };
    }
    else if("CLIENT_INFO_INSTANCE".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "APPLICATION_NAME",
        "INSTANCE_NAME"
      };
    }
    else if("CLIENT_INFO_PARAMETER".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "APPLICATION_NAME",
        "KEY",
        "VALUE"
      };
    }
    else if("CLIENT_INFO_QUEUE_INFO".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "APPLICATION_NAME",
        "QUEUE_ID"
      };
    }
    else if("CLIENT_INSTANCE".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "ID",
        "CLIENT_ID",
        "INSTANCE_NAME"
      };
    }
    else if("CLIENT_PARAMETER".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "CLIENT_ID",
        "PARAMETER_ID"
      };
    }
    else if("CLIENT_QUEUE".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "APPLICATION_NAME",
        "QUEUE_ID"
      };
    }
    else if("CLIENT_SESSION".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "APPLICATION_NAME",
        "INSTANCE_NAME",
        "ADDRESS",
        "EXPIRATION"
      };
    }
    else if("DELIVERY_ATTEMPT".equalsIgnoreCase(tableName)) {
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
        "TOTAL_FAILOVERS"
      };
    }
    else if("DELIVERY_CONTEXT".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "MID",
        "NS_INSTANCE",
        "APPLICATION",
        "APPLICATION_INSTANCE",
        "DRIVER",
        "OPERATION",
        "TIME_STAMP"
      };
    }
    else if("DEVICE_ADDRESS".equalsIgnoreCase(tableName)) {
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
        "UDEV_ID"
      };
    }
    else if("DRIVER".equalsIgnoreCase(tableName)) {
      // DRIVER lists 18 columns, the same names in the same order as DRIVER_INFO below and as
      // DRIVER's pairs in getColumnDataTypesExpert.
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
        "SENDER_ADDRESSES"
      };
    }
    else if("DRIVER_INFO".equalsIgnoreCase(tableName)) {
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
        "SENDER_ADDRESSES"
      };
    }
    else if("DRIVER_INFO_QUEUE_INFO".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "DRIVER_NAME",
        "QUEUE_ID"
      };
    }
    else if("DRIVER_QUEUE".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "DRIVER_NAME",
        "QUEUE_ID"
      };
    }
    else if("DRIVER_SESSION".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "DRIVER_NAME",
        "ADDRESS",
        "EXPIRATION"
      };
    }
    else if("FILTER".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "PATTERN",
        "FIELD_TYPE",
        "FIELD_NAME",
        "ACTION",
        "APPLICATION_NAME",
        "ORDINAL"
      };
    }
    else if("MESSAGE".equalsIgnoreCase(tableName)) {
      // Positions line up with the typed pairs. MESSAGE_OBJECT sits at index 22 here, and row 22
      // of getColumnDataTypesExpert("MESSAGE") is {MESSAGE_OBJECT, BLOB}.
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
        "MESSAGE_AUTH_ID"
      };
    }
    else if("MESSAGE_TRANSFORM".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "TRANSFORM_KEY",
        "TRANSFORM_MESSAGE_ID"
      };
    }
    else if("PARAMETER".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "ID",
        "PARAM_NAME",
        "PARAM_VALUE"
      };
    }
    else if("QUEUE".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "QCF_JNDI_NAME",
        "QCF_OBJECT",
        "QUEUE_JNDI_NAME",
        "QUEUE_OBJECT",
        "QUEUE_ID"
      };
    }
    else if("QUEUE_INFO".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "QCF_JNDI_NAME",
        "QCF_OBJECT",
        "QUEUE_JNDI_NAME",
        "QUEUE_OBJECT",
        "QUEUE_ID"
      };
    }
    else if("RULE_SET".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "USER_GUID",
        "FILTER_XML",
        "RL",
        "RULE_SESSION",
        "DESCRIPTION",
        "CREATED",
        "LAST_MODIFIED",
        "VERSION",
        "VALID"
      };
    }
    else if("STATUS".equalsIgnoreCase(tableName)) {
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
        "TYPE"
      };
    }
    else if("STATUS_ORPHAN".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "GMID",
        "STATUS_ID"
      };
    }
    else if("USER_DEVICE".equalsIgnoreCase(tableName)) {
      result = new String[] {
        "ID",
        "USER_GUID",
        "NAME",
        "DESCRIPTION",
        "CREATED",
        "LAST_MODIFIED",
        "VERSION",
        "VALID"
      };
    }
    // If no branch matched, this is still the zero-length array from the default, never null.
    return result;
  }
}
