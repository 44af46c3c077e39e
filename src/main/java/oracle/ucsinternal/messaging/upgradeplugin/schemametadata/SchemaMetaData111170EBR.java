/*
 * Serves a fixed description of a database schema: table names, view names, a few index names and
 * per-table column names with their SQL types, all held as string literals. It supplies the
 * SchemaMetaData methods and keeps no fields, so every call just builds and returns a fresh array
 * and calls can come in any order. Table lookups compare names with equalsIgnoreCase, so
 * "client_t" and "CLIENT_T" give the same answer, and a name that matches no branch, null
 * included, gives an empty array rather than an exception. getColumnDataTypes is built on
 * getColumnDataTypesExpert, while getColumns repeats the same column names in a separate literal.
 */
package oracle.ucsinternal.messaging.upgradeplugin.schemametadata;

/**
 * Stateless lookup class; two instances always return equal arrays, and because each array is
 * newly allocated, a caller may sort or overwrite what it gets back without changing the results
 * of later calls.
 */
public class SchemaMetaData111170EBR implements SchemaMetaData {


    /**
     * Returns 37 table names in alphabetical order: the 31 names of getTablesExceptQueueTables
     * plus six names beginning with ORASDPM that have no _T suffix. Those six are the only names
     * here for which the column methods below return empty arrays.
     */
    public String[] getTables() {
        return new String[] {"ACCESS_POINT_EXP_T", "ACCESS_POINT_T", "ADDRESS_T", "CLIENT_ACCESS_POINT_T", "CLIENT_INFO_INSTANCE_T", "CLIENT_INFO_PARAMETER_T", "CLIENT_INFO_QUEUE_INFO_T", "CLIENT_INFO_T", "CLIENT_INSTANCE_T", "CLIENT_PARAMETER_T", "CLIENT_QUEUE_T", "CLIENT_SESSION_T", "CLIENT_T", "DELIVERY_ATTEMPT_T", "DELIVERY_CONTEXT_T", "DEVICE_ADDRESS_T", "DRIVER_INFO_QUEUE_INFO_T", "DRIVER_INFO_T", "DRIVER_QUEUE_T", "DRIVER_SESSION_T", "DRIVER_T", "FILTER_T", "MESSAGE_T", "MESSAGE_TRANSFORM_T", "ORASDPMAPPDEFRCVT1", "ORASDPMDRIVERDEFSNDT1", "ORASDPMENGINECMDT", "ORASDPMENGINERCVT1", "ORASDPMENGINESNDT1", "ORASDPMWSRCVT1", "PARAMETER_T", "QUEUE_INFO_T", "QUEUE_T", "RULE_SET_T", "STATUS_ORPHAN_T", "STATUS_T", "USER_DEVICE_T"};
    }

    /**
     * The same alphabetical list as getTables with the six ORASDPM names removed, leaving 31
     * entries. Each of these 31 names has a branch in getColumnDataTypesExpert and in getColumns,
     * so a table added here needs a branch in both methods, and one added to getTables as well.
     */
    public String[] getTablesExceptQueueTables() {
        return new String[] {"ACCESS_POINT_EXP_T", "ACCESS_POINT_T", "ADDRESS_T", "CLIENT_ACCESS_POINT_T", "CLIENT_INFO_INSTANCE_T", "CLIENT_INFO_PARAMETER_T", "CLIENT_INFO_QUEUE_INFO_T", "CLIENT_INFO_T", "CLIENT_INSTANCE_T", "CLIENT_PARAMETER_T", "CLIENT_QUEUE_T", "CLIENT_SESSION_T", "CLIENT_T", "DELIVERY_ATTEMPT_T", "DELIVERY_CONTEXT_T", "DEVICE_ADDRESS_T", "DRIVER_INFO_QUEUE_INFO_T", "DRIVER_INFO_T", "DRIVER_QUEUE_T", "DRIVER_SESSION_T", "DRIVER_T", "FILTER_T", "MESSAGE_T", "MESSAGE_TRANSFORM_T", "PARAMETER_T", "QUEUE_INFO_T", "QUEUE_T", "RULE_SET_T", "STATUS_ORPHAN_T", "STATUS_T", "USER_DEVICE_T"};
    }

    /**
     * Returns 43 view names. Each of the 31 tables in getTablesExceptQueueTables has a view named
     * by dropping its _T suffix, for example CLIENT_SESSION_T gives CLIENT_SESSION. Each of the
     * six ORASDPM names appears twice, as AQ$ followed by the name and as AQ$_ followed by the
     * name and _F, which accounts for the other 12. The list is alphabetical, which is why the AQ$
     * entries sit between ADDRESS and CLIENT.
     */
    public String[] getViews()  {
        return new String[] {"ACCESS_POINT", "ACCESS_POINT_EXP", "ADDRESS", "AQ$ORASDPMAPPDEFRCVT1", "AQ$ORASDPMDRIVERDEFSNDT1", "AQ$ORASDPMENGINECMDT", "AQ$ORASDPMENGINERCVT1", "AQ$ORASDPMENGINESNDT1", "AQ$ORASDPMWSRCVT1", "AQ$_ORASDPMAPPDEFRCVT1_F", "AQ$_ORASDPMDRIVERDEFSNDT1_F", "AQ$_ORASDPMENGINECMDT_F", "AQ$_ORASDPMENGINERCVT1_F", "AQ$_ORASDPMENGINESNDT1_F", "AQ$_ORASDPMWSRCVT1_F", "CLIENT", "CLIENT_ACCESS_POINT", "CLIENT_INFO", "CLIENT_INFO_INSTANCE", "CLIENT_INFO_PARAMETER", "CLIENT_INFO_QUEUE_INFO", "CLIENT_INSTANCE", "CLIENT_PARAMETER", "CLIENT_QUEUE", "CLIENT_SESSION", "DELIVERY_ATTEMPT", "DELIVERY_CONTEXT", "DEVICE_ADDRESS", "DRIVER", "DRIVER_INFO", "DRIVER_INFO_QUEUE_INFO", "DRIVER_QUEUE", "DRIVER_SESSION", "FILTER", "MESSAGE", "MESSAGE_TRANSFORM", "PARAMETER", "QUEUE", "QUEUE_INFO", "RULE_SET", "STATUS", "STATUS_ORPHAN", "USER_DEVICE"};
    }

    /**
     * Only five tables have index names here: DELIVERY_ATTEMPT_T, DEVICE_ADDRESS_T, RULE_SET_T,
     * STATUS_ORPHAN_T and USER_DEVICE_T. Every other table name, including valid ones such as
     * MESSAGE_T, returns a zero-length array, so an empty result does not tell a caller that the
     * name is unknown.
     */
    public String[] getIndexes(String tableName) {
        // The zero-length default is what unmatched names get; since equalsIgnoreCase on a literal
        // returns false for a null argument, a null tableName also ends up here.
        String[] indexes = new String[0];
        // The literal is the receiver of equalsIgnoreCase, so a null tableName cannot throw. The
        // table names in the chain are all distinct, so the order of the branches does not change
        // which one matches.
        if ("DELIVERY_ATTEMPT_T".equalsIgnoreCase(tableName)) {
            indexes = new String[] {"DEL_ATT_MID_IDX"};
        } else if ("DEVICE_ADDRESS_T".equalsIgnoreCase(tableName)) {
            indexes = new String[] {"DEVICE_ADDRESS$PK", "DEVICE_ADDRESS$UQ1"};
        } else if ("RULE_SET_T".equalsIgnoreCase(tableName)) {
            indexes = new String[] {"RULE_SET$PK"};
        } else if ("STATUS_ORPHAN_T".equalsIgnoreCase(tableName)) {
            indexes = new String[] {"STAT_ORPH_GMID_IDX"};
        } else if ("USER_DEVICE_T".equalsIgnoreCase(tableName)) {
            indexes = new String[] {"USER_DEVICE$PK", "USER_DEVICE$UQ1"};
        }
        return indexes;
    }

    /**
     * Flattens each name/type pair from getColumnDataTypesExpert into one "NAME:TYPE" string,
     * keeping the order of the pairs. For CLIENT_INFO_INSTANCE_T the two pairs become
     * "APPLICATION_NAME:VARCHAR2" and "INSTANCE_NAME:VARCHAR2"; for an unknown table or an ORASDPM
     * name the expert array has length 0, the loop never runs and an empty array comes back.
     */
    public String[] getColumnDataTypes(String tableName) {
        String[][] expertTypes = getColumnDataTypesExpert(tableName);
        // The result has one slot per pair, so its length always equals the number of columns the
        // expert method lists for that table.
        String[] types = new String[expertTypes.length];
        for (int i = 0; i < expertTypes.length; i++) {
            // Reads index 0 as the column name and index 1 as the type, so every row in
            // getColumnDataTypesExpert must hold at least two elements; each row written there
            // holds exactly two.
            types[i] = expertTypes[i][0] + ":" + expertTypes[i][1];
        }
        return types;
    }

    /**
     * Returns, for one table, an array of two-element rows, each a column name followed by its SQL
     * type: VARCHAR2, NUMBER, DATE, BLOB or CLOB. The rows follow the order written in each
     * branch, which is not alphabetical for every table (ACCESS_POINT_T starts with IDENTIFIER),
     * and getColumns lists the same names in the same order.
     */
    public String[][] getColumnDataTypesExpert(String tableName) {
        // Default for names with no branch. The six ORASDPM tables from getTables have no branch,
        // so asking about them also yields this zero-length array.
        String[][] types = new String[0][0];
        if ("ACCESS_POINT_EXP_T".equalsIgnoreCase(tableName)) {
            types = new String[][] {{"ACCESS_POINT_OBJECT", "BLOB"}, {"ADDRESS", "VARCHAR2"}, {"APPLICATION_NAME", "VARCHAR2"}, {"AUTH_ID", "VARCHAR2"}, {"HANDLE", "VARCHAR2"}};
        } else if ("ACCESS_POINT_T".equalsIgnoreCase(tableName)) {
            types = new String[][] {{"IDENTIFIER", "VARCHAR2"}, {"AP_TYPE", "VARCHAR2"}, {"DELIVERY_TYPE", "VARCHAR2"}, {"ADDRESS_VALUE", "VARCHAR2"}, {"KEYWORD", "VARCHAR2"}, {"METADATA", "BLOB"}};
        } else if ("ADDRESS_T".equalsIgnoreCase(tableName)) {
            types = new String[][] {{"ADDR_ID", "VARCHAR2"}, {"DELIVERY_TYPE", "VARCHAR2"}, {"FAILOVER_ADDRESS_ID", "VARCHAR2"}, {"METADATA", "BLOB"}, {"ORIGINAL_RECIPIENT", "VARCHAR2"}, {"SUCCESS_STATUS", "VARCHAR2"}, {"TIMEOUT", "NUMBER"}, {"TYPE", "VARCHAR2"}, {"VALUE", "VARCHAR2"}, {"RECIPIENT_ID", "VARCHAR2"}, {"ADDRESS_STRING", "VARCHAR2"}};
        } else if ("CLIENT_ACCESS_POINT_T".equalsIgnoreCase(tableName)) {
            types = new String[][] {{"ACCESS_POINT", "VARCHAR2"}, {"APPLICATION_NAME", "VARCHAR2"}, {"AUTHORIZATION_ID", "VARCHAR2"}};
        } else if ("CLIENT_INFO_INSTANCE_T".equalsIgnoreCase(tableName)) {
            types = new String[][] {{"APPLICATION_NAME", "VARCHAR2"}, {"INSTANCE_NAME", "VARCHAR2"}};
        } else if ("CLIENT_INFO_PARAMETER_T".equalsIgnoreCase(tableName)) {
            types = new String[][] {{"APPLICATION_NAME", "VARCHAR2"}, {"KEY", "VARCHAR2"}, {"VALUE", "VARCHAR2"}};
        } else if ("CLIENT_INFO_QUEUE_INFO_T".equalsIgnoreCase(tableName)) {
            types = new String[][] {{"APPLICATION_NAME", "VARCHAR2"}, {"QUEUE_ID", "VARCHAR2"}};
        } else if ("CLIENT_INFO_T".equalsIgnoreCase(tableName)) {
            // CLIENT_INFO_T has the same four columns and types, in the same order, as CLIENT_T
            // below; in the same way CLIENT_INFO_QUEUE_INFO_T matches CLIENT_QUEUE_T.
            types = new String[][] {{"APPLICATION_NAME", "VARCHAR2"}, {"TIME_STAMP", "DATE"}, {"LOCK_VERSION", "NUMBER"}, {"AUTHORIZATION_ID", "VARCHAR2"}};
        } else if ("CLIENT_INSTANCE_T".equalsIgnoreCase(tableName)) {
            types = new String[][] {{"ID", "VARCHAR2"}, {"CLIENT_ID", "VARCHAR2"}, {"INSTANCE_NAME", "VARCHAR2"}};
        } else if ("CLIENT_PARAMETER_T".equalsIgnoreCase(tableName)) {
            types = new String[][] {{"CLIENT_ID", "VARCHAR2"}, {"PARAMETER_ID", "VARCHAR2"}};
        } else if ("CLIENT_QUEUE_T".equalsIgnoreCase(tableName)) {
            types = new String[][] {{"APPLICATION_NAME", "VARCHAR2"}, {"QUEUE_ID", "VARCHAR2"}};
        } else if ("CLIENT_SESSION_T".equalsIgnoreCase(tableName)) {
            types = new String[][] {{"APPLICATION_NAME", "VARCHAR2"}, {"INSTANCE_NAME", "VARCHAR2"}, {"ADDRESS", "VARCHAR2"}, {"EXPIRATION", "DATE"}};
        } else if ("CLIENT_T".equalsIgnoreCase(tableName)) {
            types = new String[][] {{"APPLICATION_NAME", "VARCHAR2"}, {"TIME_STAMP", "DATE"}, {"LOCK_VERSION", "NUMBER"}, {"AUTHORIZATION_ID", "VARCHAR2"}};
        } else if ("DELIVERY_ATTEMPT_T".equalsIgnoreCase(tableName)) {
            types = new String[][] {{"ADDR_CHAIN_ID", "VARCHAR2"}, {"ADDRESS_ID", "VARCHAR2"}, {"CURRENT_STATUS_ID", "VARCHAR2"}, {"DELIVERY_ID", "VARCHAR2"}, {"DELIVERY_STATE", "VARCHAR2"}, {"FAILOVER_ORDER", "NUMBER"}, {"GMID", "VARCHAR2"}, {"HEAD_FLAG", "VARCHAR2"}, {"MID", "VARCHAR2"}, {"NEXT_DELIVERY", "VARCHAR2"}, {"ORIGINAL_RECIPIENT", "VARCHAR2"}, {"SENDER_ADDRESS", "VARCHAR2"}, {"TIME_STAMP", "DATE"}, {"TOTAL_FAILOVERS", "NUMBER"}};
        } else if ("DELIVERY_CONTEXT_T".equalsIgnoreCase(tableName)) {
            types = new String[][] {{"MID", "VARCHAR2"}, {"NS_INSTANCE", "VARCHAR2"}, {"APPLICATION", "VARCHAR2"}, {"APPLICATION_INSTANCE", "VARCHAR2"}, {"DRIVER", "VARCHAR2"}, {"OPERATION", "VARCHAR2"}, {"TIME_STAMP", "DATE"}};
        } else if ("DEVICE_ADDRESS_T".equalsIgnoreCase(tableName)) {
            types = new String[][] {{"ID", "VARCHAR2"}, {"ADDRESS", "VARCHAR2"}, {"DEFAULT_ADDRESS", "VARCHAR2"}, {"CARRIER", "VARCHAR2"}, {"ENCODING", "VARCHAR2"}, {"DELIVERY_MODE", "VARCHAR2"}, {"DESCRIPTION", "VARCHAR2"}, {"CREATED", "DATE"}, {"LAST_MODIFIED", "DATE"}, {"VERSION", "NUMBER"}, {"VALID", "VARCHAR2"}, {"UDEV_ID", "VARCHAR2"}};
        } else if ("DRIVER_INFO_QUEUE_INFO_T".equalsIgnoreCase(tableName)) {
            // DRIVER_INFO_QUEUE_INFO_T and DRIVER_QUEUE_T share the same two columns, DRIVER_NAME
            // and QUEUE_ID, both VARCHAR2.
            types = new String[][] {{"DRIVER_NAME", "VARCHAR2"}, {"QUEUE_ID", "VARCHAR2"}};
        } else if ("DRIVER_INFO_T".equalsIgnoreCase(tableName)) {
            // DRIVER_INFO_T has 18 columns, identical in name, type and order to DRIVER_T; a
            // change to one of these two branches is not reflected in the other.
            types = new String[][] {{"CAPABILITY", "VARCHAR2"}, {"DRIVER_NAME", "VARCHAR2"}, {"LOCK_VERSION", "NUMBER"}, {"SPEED", "NUMBER"}, {"COST", "NUMBER"}, {"SUPPORTS_CANCEL", "VARCHAR2"}, {"SUPPORTS_REPLACE", "VARCHAR2"}, {"SUPPORTS_STATUS_POLLING", "VARCHAR2"}, {"SUPPORTS_TRACKING", "VARCHAR2"}, {"CHECKSUM", "NUMBER"}, {"DEFAULT_SENDER", "VARCHAR2"}, {"MIME_TYPES", "VARCHAR2"}, {"ENCODINGS", "VARCHAR2"}, {"PROTOCOLS", "VARCHAR2"}, {"CARRIERS", "VARCHAR2"}, {"DELIVERY_TYPES", "VARCHAR2"}, {"STATUS_TYPES", "VARCHAR2"}, {"SENDER_ADDRESSES", "VARCHAR2"}};
        } else if ("DRIVER_QUEUE_T".equalsIgnoreCase(tableName)) {
            types = new String[][] {{"DRIVER_NAME", "VARCHAR2"}, {"QUEUE_ID", "VARCHAR2"}};
        } else if ("DRIVER_SESSION_T".equalsIgnoreCase(tableName)) {
            types = new String[][] {{"DRIVER_NAME", "VARCHAR2"}, {"ADDRESS", "VARCHAR2"}, {"EXPIRATION", "DATE"}};
        } else if ("DRIVER_T".equalsIgnoreCase(tableName)) {
            types = new String[][] {{"CAPABILITY", "VARCHAR2"}, {"DRIVER_NAME", "VARCHAR2"}, {"LOCK_VERSION", "NUMBER"}, {"SPEED", "NUMBER"}, {"COST", "NUMBER"}, {"SUPPORTS_CANCEL", "VARCHAR2"}, {"SUPPORTS_REPLACE", "VARCHAR2"}, {"SUPPORTS_STATUS_POLLING", "VARCHAR2"}, {"SUPPORTS_TRACKING", "VARCHAR2"}, {"CHECKSUM", "NUMBER"}, {"DEFAULT_SENDER", "VARCHAR2"}, {"MIME_TYPES", "VARCHAR2"}, {"ENCODINGS", "VARCHAR2"}, {"PROTOCOLS", "VARCHAR2"}, {"CARRIERS", "VARCHAR2"}, {"DELIVERY_TYPES", "VARCHAR2"}, {"STATUS_TYPES", "VARCHAR2"}, {"SENDER_ADDRESSES", "VARCHAR2"}};
        } else if ("FILTER_T".equalsIgnoreCase(tableName)) {
            types = new String[][] {{"PATTERN", "VARCHAR2"}, {"FIELD_TYPE", "VARCHAR2"}, {"FIELD_NAME", "VARCHAR2"}, {"ACTION", "VARCHAR2"}, {"APPLICATION_NAME", "VARCHAR2"}, {"ORDINAL", "NUMBER"}};
        } else if ("MESSAGE_T".equalsIgnoreCase(tableName)) {
            types = new String[][] {{"INFO_ACCEPT_DATE", "DATE"}, {"INFO_APPLICATION_NAME", "VARCHAR2"}, {"INFO_CARRIER_NAME", "VARCHAR2"}, {"INFO_CHUNK_SIZE", "NUMBER"}, {"INFO_CORRELATION_ID", "VARCHAR2"}, {"INFO_COST_LEVEL", "NUMBER"}, {"INFO_DELAY", "NUMBER"}, {"INFO_DELIVERY_TYPE", "VARCHAR2"}, {"INFO_DRIVER", "VARCHAR2"}, {"INFO_EXPIRATION", "NUMBER"}, {"INFO_FROM_ADDRESS", "VARCHAR2"}, {"INFO_GATEWAY_ID", "VARCHAR2"}, {"INFO_INSTANCE_NAME", "VARCHAR2"}, {"INFO_MAX_CHUNKS", "NUMBER"}, {"INFO_PRIORITY", "VARCHAR2"}, {"INFO_PROTOCOL", "VARCHAR2"}, {"INFO_RELIABILITY", "VARCHAR2"}, {"INFO_SESSION_TYPE", "VARCHAR2"}, {"INFO_SPEED_LEVEL", "NUMBER"}, {"INFO_STATUS_LEVEL", "VARCHAR2"}, {"INFO_TRACKING", "VARCHAR2"}, {"MESSAGE_ID", "VARCHAR2"}, {"MESSAGE_OBJECT", "BLOB"}, {"VALID_FLAG", "VARCHAR2"}, {"MESSAGE_AUTH_ID", "VARCHAR2"}};
        } else if ("MESSAGE_TRANSFORM_T".equalsIgnoreCase(tableName)) {
            types = new String[][] {{"TRANSFORM_KEY", "VARCHAR2"}, {"TRANSFORM_MESSAGE_ID", "VARCHAR2"}};
        } else if ("PARAMETER_T".equalsIgnoreCase(tableName)) {
            types = new String[][] {{"ID", "VARCHAR2"}, {"PARAM_NAME", "VARCHAR2"}, {"PARAM_VALUE", "VARCHAR2"}};
        } else if ("QUEUE_INFO_T".equalsIgnoreCase(tableName)) {
            // QUEUE_INFO_T and QUEUE_T list the same five columns, two of them BLOB; here QUEUE_ID
            // comes last rather than first.
            types = new String[][] {{"QCF_JNDI_NAME", "VARCHAR2"}, {"QCF_OBJECT", "BLOB"}, {"QUEUE_JNDI_NAME", "VARCHAR2"}, {"QUEUE_OBJECT", "BLOB"}, {"QUEUE_ID", "VARCHAR2"}};
        } else if ("QUEUE_T".equalsIgnoreCase(tableName)) {
            types = new String[][] {{"QCF_JNDI_NAME", "VARCHAR2"}, {"QCF_OBJECT", "BLOB"}, {"QUEUE_JNDI_NAME", "VARCHAR2"}, {"QUEUE_OBJECT", "BLOB"}, {"QUEUE_ID", "VARCHAR2"}};
        } else if ("RULE_SET_T".equalsIgnoreCase(tableName)) {
            // RULE_SET_T is the only table here with CLOB columns, FILTER_XML and RL, and it also
            // holds a BLOB, so callers that treat column types need to handle all five type names.
            types = new String[][] {{"USER_GUID", "VARCHAR2"}, {"FILTER_XML", "CLOB"}, {"RL", "CLOB"}, {"RULE_SESSION", "BLOB"}, {"DESCRIPTION", "VARCHAR2"}, {"CREATED", "DATE"}, {"LAST_MODIFIED", "DATE"}, {"VERSION", "NUMBER"}, {"VALID", "VARCHAR2"}};
        } else if ("STATUS_ORPHAN_T".equalsIgnoreCase(tableName)) {
            types = new String[][] {{"GMID", "VARCHAR2"}, {"STATUS_ID", "VARCHAR2"}};
        } else if ("STATUS_T".equalsIgnoreCase(tableName)) {
            // STATUS_T has 13 columns; its FAILOVER_ORDER and TOTAL_FAILOVERS are NUMBER, matching
            // the same-named columns in DELIVERY_ATTEMPT_T.
            types = new String[][] {{"ADDRESS_ID", "VARCHAR2"}, {"CONTENT", "VARCHAR2"}, {"DRIVER", "VARCHAR2"}, {"FAILOVER_ORDER", "NUMBER"}, {"FAILOVER_STATUS_ID", "VARCHAR2"}, {"GATEWAY_ID", "VARCHAR2"}, {"MESSAGE_ID", "VARCHAR2"}, {"METADATA", "BLOB"}, {"RECIPIENT_ID", "VARCHAR2"}, {"STATUS_DATE", "DATE"}, {"STATUS_ID", "VARCHAR2"}, {"TOTAL_FAILOVERS", "NUMBER"}, {"TYPE", "VARCHAR2"}};
        } else if ("USER_DEVICE_T".equalsIgnoreCase(tableName)) {
            types = new String[][] {{"ID", "VARCHAR2"}, {"USER_GUID", "VARCHAR2"}, {"NAME", "VARCHAR2"}, {"DESCRIPTION", "VARCHAR2"}, {"CREATED", "DATE"}, {"LAST_MODIFIED", "DATE"}, {"VERSION", "NUMBER"}, {"VALID", "VARCHAR2"}};
        }
        return types;
    }

    /**
     * Returns only the column names for a table, with the same 31 branches, the same names and the
     * same order as the first element of each row in getColumnDataTypesExpert. The names are
     * written out again instead of being derived from that method, so a column added, removed or
     * renamed in one method has to be changed in the other as well, or callers that pair the two
     * results by position will mismatch.
     */
    public String[] getColumns(String tableName) {
        // Zero-length default for unmatched names, null and the six ORASDPM tables, the same cases
        // that get an empty array from getColumnDataTypesExpert.
        String[] columns = new String[0];
        if ("ACCESS_POINT_EXP_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"ACCESS_POINT_OBJECT", "ADDRESS", "APPLICATION_NAME", "AUTH_ID", "HANDLE"};
        } else if ("ACCESS_POINT_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"IDENTIFIER", "AP_TYPE", "DELIVERY_TYPE", "ADDRESS_VALUE", "KEYWORD", "METADATA"};
        } else if ("ADDRESS_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"ADDR_ID", "DELIVERY_TYPE", "FAILOVER_ADDRESS_ID", "METADATA", "ORIGINAL_RECIPIENT", "SUCCESS_STATUS", "TIMEOUT", "TYPE", "VALUE", "RECIPIENT_ID", "ADDRESS_STRING"};
        } else if ("CLIENT_ACCESS_POINT_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"ACCESS_POINT", "APPLICATION_NAME", "AUTHORIZATION_ID"};
        } else if ("CLIENT_INFO_INSTANCE_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"APPLICATION_NAME", "INSTANCE_NAME"};
        } else if ("CLIENT_INFO_PARAMETER_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"APPLICATION_NAME", "KEY", "VALUE"};
        } else if ("CLIENT_INFO_QUEUE_INFO_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"APPLICATION_NAME", "QUEUE_ID"};
        } else if ("CLIENT_INFO_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"APPLICATION_NAME", "TIME_STAMP", "LOCK_VERSION", "AUTHORIZATION_ID"};
        } else if ("CLIENT_INSTANCE_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"ID", "CLIENT_ID", "INSTANCE_NAME"};
        } else if ("CLIENT_PARAMETER_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"CLIENT_ID", "PARAMETER_ID"};
        } else if ("CLIENT_QUEUE_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"APPLICATION_NAME", "QUEUE_ID"};
        } else if ("CLIENT_SESSION_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"APPLICATION_NAME", "INSTANCE_NAME", "ADDRESS", "EXPIRATION"};
        } else if ("CLIENT_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"APPLICATION_NAME", "TIME_STAMP", "LOCK_VERSION", "AUTHORIZATION_ID"};
        } else if ("DELIVERY_ATTEMPT_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"ADDR_CHAIN_ID", "ADDRESS_ID", "CURRENT_STATUS_ID", "DELIVERY_ID", "DELIVERY_STATE", "FAILOVER_ORDER", "GMID", "HEAD_FLAG", "MID", "NEXT_DELIVERY", "ORIGINAL_RECIPIENT", "SENDER_ADDRESS", "TIME_STAMP", "TOTAL_FAILOVERS"};
        } else if ("DELIVERY_CONTEXT_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"MID", "NS_INSTANCE", "APPLICATION", "APPLICATION_INSTANCE", "DRIVER", "OPERATION", "TIME_STAMP"};
        } else if ("DEVICE_ADDRESS_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"ID", "ADDRESS", "DEFAULT_ADDRESS", "CARRIER", "ENCODING", "DELIVERY_MODE", "DESCRIPTION", "CREATED", "LAST_MODIFIED", "VERSION", "VALID", "UDEV_ID"};
        } else if ("DRIVER_INFO_QUEUE_INFO_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"DRIVER_NAME", "QUEUE_ID"};
        } else if ("DRIVER_INFO_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"CAPABILITY", "DRIVER_NAME", "LOCK_VERSION", "SPEED", "COST", "SUPPORTS_CANCEL", "SUPPORTS_REPLACE", "SUPPORTS_STATUS_POLLING", "SUPPORTS_TRACKING", "CHECKSUM", "DEFAULT_SENDER", "MIME_TYPES", "ENCODINGS", "PROTOCOLS", "CARRIERS", "DELIVERY_TYPES", "STATUS_TYPES", "SENDER_ADDRESSES"};
        } else if ("DRIVER_QUEUE_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"DRIVER_NAME", "QUEUE_ID"};
        } else if ("DRIVER_SESSION_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"DRIVER_NAME", "ADDRESS", "EXPIRATION"};
        } else if ("DRIVER_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"CAPABILITY", "DRIVER_NAME", "LOCK_VERSION", "SPEED", "COST", "SUPPORTS_CANCEL", "SUPPORTS_REPLACE", "SUPPORTS_STATUS_POLLING", "SUPPORTS_TRACKING", "CHECKSUM", "DEFAULT_SENDER", "MIME_TYPES", "ENCODINGS", "PROTOCOLS", "CARRIERS", "DELIVERY_TYPES", "STATUS_TYPES", "SENDER_ADDRESSES"};
        } else if ("FILTER_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"PATTERN", "FIELD_TYPE", "FIELD_NAME", "ACTION", "APPLICATION_NAME", "ORDINAL"};
        } else if ("MESSAGE_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"INFO_ACCEPT_DATE", "INFO_APPLICATION_NAME", "INFO_CARRIER_NAME", "INFO_CHUNK_SIZE", "INFO_CORRELATION_ID", "INFO_COST_LEVEL", "INFO_DELAY", "INFO_DELIVERY_TYPE", "INFO_DRIVER", "INFO_EXPIRATION", "INFO_FROM_ADDRESS", "INFO_GATEWAY_ID", "INFO_INSTANCE_NAME", "INFO_MAX_CHUNKS", "INFO_PRIORITY", "INFO_PROTOCOL", "INFO_RELIABILITY", "INFO_SESSION_TYPE", "INFO_SPEED_LEVEL", "INFO_STATUS_LEVEL", "INFO_TRACKING", "MESSAGE_ID", "MESSAGE_OBJECT", "VALID_FLAG", "MESSAGE_AUTH_ID"};
        } else if ("MESSAGE_TRANSFORM_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"TRANSFORM_KEY", "TRANSFORM_MESSAGE_ID"};
        } else if ("PARAMETER_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"ID", "PARAM_NAME", "PARAM_VALUE"};
        } else if ("QUEUE_INFO_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"QCF_JNDI_NAME", "QCF_OBJECT", "QUEUE_JNDI_NAME", "QUEUE_OBJECT", "QUEUE_ID"};
        } else if ("QUEUE_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"QCF_JNDI_NAME", "QCF_OBJECT", "QUEUE_JNDI_NAME", "QUEUE_OBJECT", "QUEUE_ID"};
        } else if ("RULE_SET_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"USER_GUID", "FILTER_XML", "RL", "RULE_SESSION", "DESCRIPTION", "CREATED", "LAST_MODIFIED", "VERSION", "VALID"};
        } else if ("STATUS_ORPHAN_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"GMID", "STATUS_ID"};
        } else if ("STATUS_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"ADDRESS_ID", "CONTENT", "DRIVER", "FAILOVER_ORDER", "FAILOVER_STATUS_ID", "GATEWAY_ID", "MESSAGE_ID", "METADATA", "RECIPIENT_ID", "STATUS_DATE", "STATUS_ID", "TOTAL_FAILOVERS", "TYPE"};
        } else if ("USER_DEVICE_T".equalsIgnoreCase(tableName)) {
            columns = new String[] {"ID", "USER_GUID", "NAME", "DESCRIPTION", "CREATED", "LAST_MODIFIED", "VERSION", "VALID"};
        }
        // Either the branch's newly built array or the empty default; never null.
        return columns;
    }

}
