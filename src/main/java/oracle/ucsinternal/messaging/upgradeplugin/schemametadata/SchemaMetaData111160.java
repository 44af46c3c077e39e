/*
 * Returns fixed, hard-coded facts about one database schema: its table names, the subset that are
 * not queue tables, the views over the queue tables, the named indexes of a table, and each
 * table's columns with their SQL type names. The class has no fields, so calls share no state and
 * may come in any order. Every method builds and returns a new array, so a caller may change a
 * result without affecting later calls. Table lookups match names with equalsIgnoreCase and return
 * an empty array for any name they do not list, null included. getColumnDataTypes is derived from
 * getColumnDataTypesExpert, while getColumns repeats the expert table's column names as separate
 * literals.
 */
package oracle.ucsinternal.messaging.upgradeplugin.schemametadata;

/**
 * Covers 37 tables. Each of the 31 returned by getTablesExceptQueueTables has a branch in both
 * getColumnDataTypesExpert and getColumns. The six ORASDPM* tables appear only in getTables and
 * getViews, so the column and index lookups give empty arrays for them.
 */
public class SchemaMetaData111160 implements SchemaMetaData {

    /**
     * Get the list of tables.
     * @return -
     */
    @Override
    public String[] getTables() {
        // Holds 37 names in ascending name order, with the six ORASDPM* names between
        // MESSAGE_TRANSFORM and PARAMETER. Java allows the trailing comma after the last element,
        // and it adds no empty entry.
        return new String[] {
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
            "ORASDPMAPPDEFRCVT1",
            "ORASDPMDRIVERDEFSNDT1",
            "ORASDPMENGINECMDT",
            "ORASDPMENGINERCVT1",
            "ORASDPMENGINESNDT1",
            "ORASDPMWSRCVT1",
            "PARAMETER",
            "QUEUE",
            "QUEUE_INFO",
            "RULE_SET",
            "STATUS",
            "STATUS_ORPHAN",
            "USER_DEVICE",
        };
    }

    /**
     * Get the list of tables except queue tables.
     * @return -
     */
    @Override
    public String[] getTablesExceptQueueTables() {
        // Uses the same order as getTables with the six ORASDPM* names removed, which leaves 31. A
        // name added here without matching branches in getColumnDataTypesExpert and getColumns
        // would get empty column arrays from both.
        return new String[] {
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
            "USER_DEVICE",
        };
    }

    /**
     * Get the list of views created for the queue tables.
     * @return -
     */
    @Override
    public String[] getViews() {
        // Lists two views for each ORASDPM* table, 12 in all. The six AQ$_<table>_F names come
        // first, then the six AQ$<table> names. Each group runs from ORASDPMWSRCVT1 down to
        // ORASDPMAPPDEFRCVT1, the reverse of their order in getTables. No view is listed for any
        // of the other 31 tables.
        return new String[] {
            "AQ$_ORASDPMWSRCVT1_F",
            "AQ$_ORASDPMENGINESNDT1_F",
            "AQ$_ORASDPMENGINERCVT1_F",
            "AQ$_ORASDPMENGINECMDT_F",
            "AQ$_ORASDPMDRIVERDEFSNDT1_F",
            "AQ$_ORASDPMAPPDEFRCVT1_F",
            "AQ$ORASDPMWSRCVT1",
            "AQ$ORASDPMENGINESNDT1",
            "AQ$ORASDPMENGINERCVT1",
            "AQ$ORASDPMENGINECMDT",
            "AQ$ORASDPMDRIVERDEFSNDT1",
            "AQ$ORASDPMAPPDEFRCVT1",
        };
    }


    /**
     * Get indexes in the table 'tableName'.
     * @param tableName table name
     * @return indexes
     */
    @Override
    public String[] getIndexes(final String tableName) {
        // Starts as an empty array, so a table with no branch below gets zero indexes rather than
        // null. This covers any of the 32 tables without indexes and also a null name, since
        // equalsIgnoreCase returns false for null.
        String[] indexes =  new String[0];
        // Only five of the 37 tables have entries: DELIVERY_ATTEMPT, DEVICE_ADDRESS, RULE_SET,
        // STATUS_ORPHAN and USER_DEVICE. Matching ignores case, so "delivery_attempt" returns the
        // same upper-case name as "DELIVERY_ATTEMPT".
        if ("DELIVERY_ATTEMPT".equalsIgnoreCase(tableName)) {
            // Gives a single index name. The branches are exclusive, so at most one list is ever
            // chosen.
            indexes =  new String[] {
                "DEL_ATT_MID_IDX",
            };
        } else if ("DEVICE_ADDRESS".equalsIgnoreCase(tableName)) {
            // Gives two names, returned in the order listed, the $PK name before the $UQ1 name.
            indexes =  new String[] {
                "DEVICE_ADDRESS$PK",
                "DEVICE_ADDRESS$UQ1",
            };
        } else if ("RULE_SET".equalsIgnoreCase(tableName)) {
            // Gives one name, and the same holds for STATUS_ORPHAN below.
            indexes =  new String[] {
                "RULE_SET$PK",
            };
        } else if ("STATUS_ORPHAN".equalsIgnoreCase(tableName)) {
            indexes =  new String[] {
                "STAT_ORPH_GMID_IDX",
            };
        } else if ("USER_DEVICE".equalsIgnoreCase(tableName)) {
            // Gives two names, built the same way as for DEVICE_ADDRESS.
            indexes =  new String[] {
                "USER_DEVICE$PK",
                "USER_DEVICE$UQ1",
            };
        }
        // For the tables shown the length is 0, 1 or 2, and the names keep the upper case written
        // here whatever case was passed in.
        return indexes;
    }


    /**
     * Get the columns and datatypes in an expert format. This returns a
     * two-dimensional array of String. The first dimension of the array
     * (count of entries in the array) represents the specific columns in
     * the table. Each row should contain be a one-dimensional array with
     * two entries. The first entry is the column name. The second element is
     * the data type.
     *
     * <pre>
     * [0][0] COLUMN_NAME
     * [0][1] DATE_TYPE
     *
     * [0] [0]DRIVER_ID
     * [0] [1]NUMBER
     *
     * [1] [0]NAME
     * [1] [1]VARCHAR2
     * </pre>
     *
     * @param tableName table name
     * @return column name and data type pairs; empty for an unknown table
     */
    @Override
    public String[][] getColumnDataTypesExpert(final String tableName) {
        // Starts with zero rows. An unlisted name, null, or any of the six ORASDPM* tables gets
        // new String[0][], so a caller's loop over rows simply does nothing.
        String[][] results = new String[0][];
        // Has one branch per table of getTablesExceptQueueTables, 31 in all, in that method's
        // order. Every row must be exactly {column, type}, because getColumnDataTypes reads
        // indexes 0 and 1 of each row; a shorter row would throw ArrayIndexOutOfBoundsException
        // there.
        if ("ACCESS_POINT".equalsIgnoreCase(tableName)) {
            // Six columns; METADATA is the only BLOB and the other five are VARCHAR2.
            results = new String[][] {
                {"IDENTIFIER",    "VARCHAR2", },
                {"AP_TYPE",       "VARCHAR2", },
                {"DELIVERY_TYPE", "VARCHAR2", },
                {"ADDRESS_VALUE", "VARCHAR2", },
                {"KEYWORD",       "VARCHAR2", },
                {"METADATA",      "BLOB",     },
            };
        } else if ("ACCESS_POINT_EXP".equalsIgnoreCase(tableName)) {
            // Five columns; the BLOB column comes first here, while ACCESS_POINT puts its BLOB
            // last.
            results = new String[][] {
                {"ACCESS_POINT_OBJECT", "BLOB",     },
                {"ADDRESS",             "VARCHAR2", },
                {"APPLICATION_NAME",    "VARCHAR2", },
                {"AUTH_ID",             "VARCHAR2", },
                {"HANDLE",              "VARCHAR2", },
            };
        } else if ("ADDRESS".equalsIgnoreCase(tableName)) {
            // Eleven columns; TIMEOUT is the only NUMBER, METADATA the only BLOB, and the other
            // nine are VARCHAR2.
            results = new String[][] {
                {"ADDR_ID",             "VARCHAR2", },
                {"DELIVERY_TYPE",       "VARCHAR2", },
                {"FAILOVER_ADDRESS_ID", "VARCHAR2", },
                {"METADATA",            "BLOB",     },
                {"ORIGINAL_RECIPIENT",  "VARCHAR2", },
                {"SUCCESS_STATUS",      "VARCHAR2", },
                {"TIMEOUT",             "NUMBER",   },
                {"TYPE",                "VARCHAR2", },
                {"VALUE",               "VARCHAR2", },
                {"RECIPIENT_ID",        "VARCHAR2", },
                {"ADDRESS_STRING",      "VARCHAR2", },
            };
        } else if ("CLIENT".equalsIgnoreCase(tableName)) {
            // Four columns with the same names, types and order as CLIENT_INFO, so a change to one
            // branch leaves the two tables described differently unless it is repeated in the
            // other.
            results = new String[][] {
                {"APPLICATION_NAME", "VARCHAR2", },
                {"TIME_STAMP",       "DATE",     },
                {"LOCK_VERSION",     "NUMBER",   },
                {"AUTHORIZATION_ID", "VARCHAR2", },
            };
        } else if ("CLIENT_ACCESS_POINT".equalsIgnoreCase(tableName)) {
            // Three columns, all VARCHAR2.
            results = new String[][] {
                {"ACCESS_POINT",     "VARCHAR2", },
                {"APPLICATION_NAME", "VARCHAR2", },
                {"AUTHORIZATION_ID", "VARCHAR2", },
            };
        } else if ("CLIENT_INFO".equalsIgnoreCase(tableName)) {
            // Matches CLIENT row for row.
            results = new String[][] {
                {"APPLICATION_NAME", "VARCHAR2", },
                {"TIME_STAMP",       "DATE",     },
                {"LOCK_VERSION",     "NUMBER",   },
                {"AUTHORIZATION_ID", "VARCHAR2", },
            };
        } else if ("CLIENT_INFO_INSTANCE".equalsIgnoreCase(tableName)) {
            // Two VARCHAR2 columns.
            results = new String[][] {
                {"APPLICATION_NAME", "VARCHAR2", },
                {"INSTANCE_NAME",    "VARCHAR2", },
            };
        } else if ("CLIENT_INFO_PARAMETER".equalsIgnoreCase(tableName)) {
            // Three VARCHAR2 columns, including one named KEY and one named VALUE.
            results = new String[][] {
                {"APPLICATION_NAME", "VARCHAR2", },
                {"KEY",              "VARCHAR2", },
                {"VALUE",            "VARCHAR2", },
            };
        } else if ("CLIENT_INFO_QUEUE_INFO".equalsIgnoreCase(tableName)) {
            // Same two columns and types as CLIENT_QUEUE.
            results = new String[][] {
                {"APPLICATION_NAME", "VARCHAR2", },
                {"QUEUE_ID",         "VARCHAR2", },
            };
        } else if ("CLIENT_INSTANCE".equalsIgnoreCase(tableName)) {
            // Three VARCHAR2 columns.
            results = new String[][] {
                {"ID",            "VARCHAR2", },
                {"CLIENT_ID",     "VARCHAR2", },
                {"INSTANCE_NAME", "VARCHAR2", },
            };
        } else if ("CLIENT_PARAMETER".equalsIgnoreCase(tableName)) {
            // Two VARCHAR2 columns.
            results = new String[][] {
                {"CLIENT_ID",    "VARCHAR2", },
                {"PARAMETER_ID", "VARCHAR2", },
            };
        } else if ("CLIENT_QUEUE".equalsIgnoreCase(tableName)) {
            // Same pair as CLIENT_INFO_QUEUE_INFO.
            results = new String[][] {
                {"APPLICATION_NAME", "VARCHAR2", },
                {"QUEUE_ID",         "VARCHAR2", },
            };
        } else if ("CLIENT_SESSION".equalsIgnoreCase(tableName)) {
            // Four columns; EXPIRATION is the only DATE.
            results = new String[][] {
                {"APPLICATION_NAME", "VARCHAR2", },
                {"INSTANCE_NAME",    "VARCHAR2", },
                {"ADDRESS",          "VARCHAR2", },
                {"EXPIRATION",       "DATE",     },
            };
        } else if ("DELIVERY_ATTEMPT".equalsIgnoreCase(tableName)) {
            // Fourteen columns: FAILOVER_ORDER and TOTAL_FAILOVERS are NUMBER, TIME_STAMP is DATE,
            // and the other 11 are VARCHAR2.
            results = new String[][] {
                {"ADDR_CHAIN_ID",       "VARCHAR2", },
                {"ADDRESS_ID",          "VARCHAR2", },
                {"CURRENT_STATUS_ID",   "VARCHAR2", },
                {"DELIVERY_ID",         "VARCHAR2", },
                {"DELIVERY_STATE",      "VARCHAR2", },
                {"FAILOVER_ORDER",      "NUMBER",   },
                {"GMID",                "VARCHAR2", },
                {"HEAD_FLAG",           "VARCHAR2", },
                {"MID",                 "VARCHAR2", },
                {"NEXT_DELIVERY",       "VARCHAR2", },
                {"ORIGINAL_RECIPIENT",  "VARCHAR2", },
                {"SENDER_ADDRESS",      "VARCHAR2", },
                {"TIME_STAMP",          "DATE",     },
                {"TOTAL_FAILOVERS",     "NUMBER",   },
            };
        } else if ("DELIVERY_CONTEXT".equalsIgnoreCase(tableName)) {
            // Seven columns; TIME_STAMP is the only DATE.
            results = new String[][] {
                {"MID",                  "VARCHAR2", },
                {"NS_INSTANCE",          "VARCHAR2", },
                {"APPLICATION",          "VARCHAR2", },
                {"APPLICATION_INSTANCE", "VARCHAR2", },
                {"DRIVER",               "VARCHAR2", },
                {"OPERATION",            "VARCHAR2", },
                {"TIME_STAMP",           "DATE",     },
            };
        } else if ("DEVICE_ADDRESS".equalsIgnoreCase(tableName)) {
            // Twelve columns: CREATED and LAST_MODIFIED are DATE, VERSION is NUMBER, and the
            // remaining nine are VARCHAR2.
            results = new String[][] {
                {"ID",              "VARCHAR2", },
                {"ADDRESS",         "VARCHAR2", },
                {"DEFAULT_ADDRESS", "VARCHAR2", },
                {"CARRIER",         "VARCHAR2", },
                {"ENCODING",        "VARCHAR2", },
                {"DELIVERY_MODE",   "VARCHAR2", },
                {"DESCRIPTION",     "VARCHAR2", },
                {"CREATED",         "DATE",     },
                {"LAST_MODIFIED",   "DATE",     },
                {"VERSION",         "NUMBER",   },
                {"VALID",           "VARCHAR2", },
                {"UDEV_ID",         "VARCHAR2", },
            };
        } else if ("DRIVER".equalsIgnoreCase(tableName)) {
            // Eighteen columns, of which LOCK_VERSION, SPEED, COST and CHECKSUM are NUMBER and the
            // other 14 are VARCHAR2. The branch is identical to DRIVER_INFO.
            results = new String[][] {
                {"CAPABILITY",            "VARCHAR2", },
                {"DRIVER_NAME",           "VARCHAR2", },
                {"LOCK_VERSION",          "NUMBER",   },
                {"SPEED",                 "NUMBER",   },
                {"COST",                  "NUMBER",   },
                {"SUPPORTS_CANCEL",       "VARCHAR2", },
                {"SUPPORTS_REPLACE",      "VARCHAR2", },
                {"SUPPORTS_STATUS_POLLING",  "VARCHAR2", },
                {"SUPPORTS_TRACKING",     "VARCHAR2", },
                {"CHECKSUM",              "NUMBER",   },
                {"DEFAULT_SENDER",        "VARCHAR2", },
                {"MIME_TYPES",            "VARCHAR2", },
                {"ENCODINGS",             "VARCHAR2", },
                {"PROTOCOLS",             "VARCHAR2", },
                {"CARRIERS",              "VARCHAR2", },
                {"DELIVERY_TYPES",        "VARCHAR2", },
                {"STATUS_TYPES",          "VARCHAR2", },
                {"SENDER_ADDRESSES",      "VARCHAR2", },
            };
        } else if ("DRIVER_INFO".equalsIgnoreCase(tableName)) {
            // Identical to DRIVER, name for name and type for type.
            results = new String[][] {
                {"CAPABILITY",            "VARCHAR2", },
                {"DRIVER_NAME",           "VARCHAR2", },
                {"LOCK_VERSION",          "NUMBER",   },
                {"SPEED",                 "NUMBER",   },
                {"COST",                  "NUMBER",   },
                {"SUPPORTS_CANCEL",       "VARCHAR2", },
                {"SUPPORTS_REPLACE",      "VARCHAR2", },
                {"SUPPORTS_STATUS_POLLING",  "VARCHAR2", },
                {"SUPPORTS_TRACKING",     "VARCHAR2", },
                {"CHECKSUM",              "NUMBER",   },
                {"DEFAULT_SENDER",        "VARCHAR2", },
                {"MIME_TYPES",            "VARCHAR2", },
                {"ENCODINGS",             "VARCHAR2", },
                {"PROTOCOLS",             "VARCHAR2", },
                {"CARRIERS",              "VARCHAR2", },
                {"DELIVERY_TYPES",        "VARCHAR2", },
                {"STATUS_TYPES",          "VARCHAR2", },
                {"SENDER_ADDRESSES",      "VARCHAR2", },
            };
        } else if ("DRIVER_INFO_QUEUE_INFO".equalsIgnoreCase(tableName)) {
            // Two VARCHAR2 columns, the same as DRIVER_QUEUE.
            results = new String[][] {
                {"DRIVER_NAME",      "VARCHAR2", },
                {"QUEUE_ID",         "VARCHAR2", },
            };
        } else if ("DRIVER_QUEUE".equalsIgnoreCase(tableName)) {
            // Same pair as DRIVER_INFO_QUEUE_INFO.
            results = new String[][] {
                {"DRIVER_NAME",      "VARCHAR2", },
                {"QUEUE_ID",         "VARCHAR2", },
            };
        } else if ("DRIVER_SESSION".equalsIgnoreCase(tableName)) {
            // Three columns; EXPIRATION is DATE, as it is in CLIENT_SESSION.
            results = new String[][] {
                {"DRIVER_NAME",      "VARCHAR2", },
                {"ADDRESS",          "VARCHAR2", },
                {"EXPIRATION",       "DATE",     },
            };
        } else if ("FILTER".equalsIgnoreCase(tableName)) {
            // Six columns; ORDINAL is the only NUMBER.
            results = new String[][] {
                {"PATTERN",          "VARCHAR2", },
                {"FIELD_TYPE",       "VARCHAR2", },
                {"FIELD_NAME",       "VARCHAR2", },
                {"ACTION",           "VARCHAR2", },
                {"APPLICATION_NAME", "VARCHAR2", },
                {"ORDINAL",          "NUMBER",   },
            };
        } else if ("MESSAGE".equalsIgnoreCase(tableName)) {
            // The largest branch, with 25 columns: INFO_ACCEPT_DATE is DATE, six are NUMBER,
            // MESSAGE_OBJECT is BLOB and 17 are VARCHAR2. INFO_EXPIRATION is typed NUMBER here,
            // unlike the DATE EXPIRATION columns of CLIENT_SESSION and DRIVER_SESSION.
            results = new String[][] {
                {"INFO_ACCEPT_DATE",       "DATE",     },
                {"INFO_APPLICATION_NAME",  "VARCHAR2", },
                {"INFO_CARRIER_NAME",      "VARCHAR2", },
                {"INFO_CHUNK_SIZE",        "NUMBER",   },
                {"INFO_CORRELATION_ID",    "VARCHAR2", },
                {"INFO_COST_LEVEL",        "NUMBER",   },
                {"INFO_DELAY",             "NUMBER",   },
                {"INFO_DELIVERY_TYPE",     "VARCHAR2", },
                {"INFO_DRIVER",            "VARCHAR2", },
                {"INFO_EXPIRATION",        "NUMBER",   },
                {"INFO_FROM_ADDRESS",      "VARCHAR2", },
                {"INFO_GATEWAY_ID",        "VARCHAR2", },
                {"INFO_INSTANCE_NAME",     "VARCHAR2", },
                {"INFO_MAX_CHUNKS",        "NUMBER",   },
                {"INFO_PRIORITY",          "VARCHAR2", },
                {"INFO_PROTOCOL",          "VARCHAR2", },
                {"INFO_RELIABILITY",       "VARCHAR2", },
                {"INFO_SESSION_TYPE",      "VARCHAR2", },
                {"INFO_SPEED_LEVEL",       "NUMBER",   },
                {"INFO_STATUS_LEVEL",      "VARCHAR2", },
                {"INFO_TRACKING",          "VARCHAR2", },
                {"MESSAGE_ID",             "VARCHAR2", },
                {"MESSAGE_OBJECT",         "BLOB",     },
                {"VALID_FLAG",             "VARCHAR2", },
                {"MESSAGE_AUTH_ID",        "VARCHAR2", },
            };
        } else if ("MESSAGE_TRANSFORM".equalsIgnoreCase(tableName)) {
            // Two VARCHAR2 columns.
            results = new String[][] {
                {"TRANSFORM_KEY",        "VARCHAR2", },
                {"TRANSFORM_MESSAGE_ID", "VARCHAR2", },
            };
        } else if ("PARAMETER".equalsIgnoreCase(tableName)) {
            // Three VARCHAR2 columns.
            results = new String[][] {
                {"ID",             "VARCHAR2", },
                {"PARAM_NAME",     "VARCHAR2", },
                {"PARAM_VALUE",    "VARCHAR2", },
            };
        } else if ("QUEUE".equalsIgnoreCase(tableName)) {
            // Five columns, of which QCF_OBJECT and QUEUE_OBJECT are BLOB. The branch is identical
            // to QUEUE_INFO.
            results = new String[][] {
                {"QCF_JNDI_NAME",      "VARCHAR2", },
                {"QCF_OBJECT",         "BLOB",     },
                {"QUEUE_JNDI_NAME",    "VARCHAR2", },
                {"QUEUE_OBJECT",       "BLOB",     },
                {"QUEUE_ID",           "VARCHAR2", },
            };
        } else if ("QUEUE_INFO".equalsIgnoreCase(tableName)) {
            // Identical to QUEUE.
            results = new String[][] {
                {"QCF_JNDI_NAME",      "VARCHAR2", },
                {"QCF_OBJECT",         "BLOB",     },
                {"QUEUE_JNDI_NAME",    "VARCHAR2", },
                {"QUEUE_OBJECT",       "BLOB",     },
                {"QUEUE_ID",           "VARCHAR2", },
            };
        } else if ("RULE_SET".equalsIgnoreCase(tableName)) {
            // The only branch that uses CLOB, for FILTER_XML and RL. It also has RULE_SESSION as
            // BLOB, CREATED and LAST_MODIFIED as DATE, VERSION as NUMBER, and three VARCHAR2
            // columns.
            results = new String[][] {
                {"USER_GUID",        "VARCHAR2", },
                {"FILTER_XML",       "CLOB",     },
                {"RL",               "CLOB",     },
                {"RULE_SESSION",     "BLOB",     },
                {"DESCRIPTION",      "VARCHAR2", },
                {"CREATED",          "DATE",     },
                {"LAST_MODIFIED",    "DATE",     },
                {"VERSION",          "NUMBER",   },
                {"VALID",            "VARCHAR2", },
            };
        } else if ("STATUS".equalsIgnoreCase(tableName)) {
            // Thirteen columns: two NUMBER, METADATA as BLOB, STATUS_DATE as DATE, and nine
            // VARCHAR2.
            results = new String[][] {
                {"ADDRESS_ID",           "VARCHAR2", },
                {"CONTENT",              "VARCHAR2", },
                {"DRIVER",               "VARCHAR2", },
                {"FAILOVER_ORDER",       "NUMBER",   },
                {"FAILOVER_STATUS_ID",   "VARCHAR2", },
                {"GATEWAY_ID",           "VARCHAR2", },
                {"MESSAGE_ID",           "VARCHAR2", },
                {"METADATA",             "BLOB",     },
                {"RECIPIENT_ID",         "VARCHAR2", },
                {"STATUS_DATE",          "DATE",     },
                {"STATUS_ID",            "VARCHAR2", },
                {"TOTAL_FAILOVERS",      "NUMBER",   },
                {"TYPE",                 "VARCHAR2", },
            };
        } else if ("STATUS_ORPHAN".equalsIgnoreCase(tableName)) {
            // Two VARCHAR2 columns.
            results = new String[][] {
                {"GMID",     "VARCHAR2", },
                {"STATUS_ID","VARCHAR2", },
            };
        } else if ("USER_DEVICE".equalsIgnoreCase(tableName)) {
            // Eight columns. DESCRIPTION, CREATED, LAST_MODIFIED, VERSION and VALID carry the same
            // types as in DEVICE_ADDRESS and RULE_SET.
            results = new String[][] {
                {"ID",           "VARCHAR2", },
                {"USER_GUID",    "VARCHAR2", },
                {"NAME",         "VARCHAR2", },
                {"DESCRIPTION",  "VARCHAR2", },
                {"CREATED",      "DATE",     },
                {"LAST_MODIFIED","DATE",     },
                {"VERSION",      "NUMBER",   },
                {"VALID",        "VARCHAR2", },
            };
        }
        // Only five type names occur across all branches: VARCHAR2, NUMBER, DATE, BLOB and CLOB.
        return results;
    }

    /**
     * Get the columns and datatypes for the given table. Each entry is
     * column:dataType.
     * @param tableName table name
     * @return column:dataType entries for the table
     */
    @Override
    public String[] getColumnDataTypes(final String tableName) {
        // Builds its result from the expert table, so the two lookups always agree on which tables
        // they know and on column order. An unknown table yields zero rows and therefore an empty
        // array.
        String[][] expertColumns = getColumnDataTypesExpert(tableName);
        // Sized to the row count, giving one output entry per row in the same order.
        String[] dataTypes = new String[expertColumns.length];
        for (int x=0; x<expertColumns.length;x++) {
            // Joins name and type with a bare colon. For example, the CLIENT row {"TIME_STAMP",
            // "DATE"} becomes "TIME_STAMP:DATE". Splitting on ':' recovers the pair, because no
            // listed name or type contains a colon.
            dataTypes[x] = expertColumns[x][0] + ":" + expertColumns[x][1];
        }
        // For ACCESS_POINT this returns six entries, running from "IDENTIFIER:VARCHAR2" to
        // "METADATA:BLOB".
        return dataTypes;
    }

    /**
     * Get the columns in the table 'tableName'. Column name is in upper case.
     * @param tableName table name
     * @return - the list of columns for the table.
     */
    @Override
    public String[] getColumns(final String tableName) {
        // Uses the same empty default and case-insensitive matching as the other lookups, so null
        // and the ORASDPM* tables get zero columns.
        String[] columns = new String[0];
        // Each branch lists exactly the first-column names of the matching
        // getColumnDataTypesExpert branch, in the same order. They are written out separately, so
        // adding, removing or reordering a column means changing both methods. For example,
        // MESSAGE has 25 names in each.
        if ("ACCESS_POINT".equalsIgnoreCase(tableName)) {
            // The same six names as the expert ACCESS_POINT rows.
            columns =  new String[] {
                "IDENTIFIER",
                "AP_TYPE",
                "DELIVERY_TYPE",
                "ADDRESS_VALUE",
                "KEYWORD",
                "METADATA",
            };
        } else if ("ACCESS_POINT_EXP".equalsIgnoreCase(tableName)) {
            columns =  new String[] {
                "ACCESS_POINT_OBJECT",
                "ADDRESS",
                "APPLICATION_NAME",
                "AUTH_ID",
                "HANDLE",
            };
        } else if ("ADDRESS".equalsIgnoreCase(tableName)) {
            columns =  new String[] {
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
                "ADDRESS_STRING",
            };
        } else if ("CLIENT".equalsIgnoreCase(tableName)) {
            columns =  new String[] {
                "APPLICATION_NAME",
                "TIME_STAMP",
                "LOCK_VERSION",
                "AUTHORIZATION_ID",
            };
        } else if ("CLIENT_ACCESS_POINT".equalsIgnoreCase(tableName)) {
            columns =  new String[] {
                "ACCESS_POINT",
                "APPLICATION_NAME",
                "AUTHORIZATION_ID",
            };
        } else if ("CLIENT_INFO".equalsIgnoreCase(tableName)) {
            columns =  new String[] {
                "APPLICATION_NAME",
                "TIME_STAMP",
                "LOCK_VERSION",
                "AUTHORIZATION_ID",
            };
        } else if ("CLIENT_INFO_INSTANCE".equalsIgnoreCase(tableName)) {
            columns =  new String[] {
                "APPLICATION_NAME",
                "INSTANCE_NAME",
            };
        } else if ("CLIENT_INFO_PARAMETER".equalsIgnoreCase(tableName)) {
            columns =  new String[] {
                "APPLICATION_NAME",
                "KEY",
                "VALUE",
            };
        } else if ("CLIENT_INFO_QUEUE_INFO".equalsIgnoreCase(tableName)) {
            columns =  new String[] {
                "APPLICATION_NAME",
                "QUEUE_ID",
            };
        } else if ("CLIENT_INSTANCE".equalsIgnoreCase(tableName)) {
            columns =  new String[] {
                "ID",
                "CLIENT_ID",
                "INSTANCE_NAME",
            };
        } else if ("CLIENT_PARAMETER".equalsIgnoreCase(tableName)) {
            columns =  new String[] {
                "CLIENT_ID",
                "PARAMETER_ID",
            };
        } else if ("CLIENT_QUEUE".equalsIgnoreCase(tableName)) {
            columns =  new String[] {
                "APPLICATION_NAME",
                "QUEUE_ID",
            };
        } else if ("CLIENT_SESSION".equalsIgnoreCase(tableName)) {
            columns =  new String[] {
                "APPLICATION_NAME",
                "INSTANCE_NAME",
                "ADDRESS",
                "EXPIRATION",
            };
        } else if ("DELIVERY_ATTEMPT".equalsIgnoreCase(tableName)) {
            // Fourteen names, matching the DELIVERY_ATTEMPT rows of the expert table one for one.
            columns =  new String[] {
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
                "TOTAL_FAILOVERS",
            };
        } else if ("DELIVERY_CONTEXT".equalsIgnoreCase(tableName)) {
            columns =  new String[] {
                "MID",
                "NS_INSTANCE",
                "APPLICATION",
                "APPLICATION_INSTANCE",
                "DRIVER",
                "OPERATION",
                "TIME_STAMP",
            };
        } else if ("DEVICE_ADDRESS".equalsIgnoreCase(tableName)) {
            columns =  new String[] {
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
                "UDEV_ID",
            };
        } else if ("DRIVER".equalsIgnoreCase(tableName)) {
            // The 18 names here and in the DRIVER_INFO branch below are identical.
            columns =  new String[] {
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
                "SENDER_ADDRESSES",
            };
        } else if ("DRIVER_INFO".equalsIgnoreCase(tableName)) {
            columns =  new String[] {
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
                "SENDER_ADDRESSES",
            };
        } else if ("DRIVER_INFO_QUEUE_INFO".equalsIgnoreCase(tableName)) {
            columns =  new String[] {
                "DRIVER_NAME",
                "QUEUE_ID",
            };
        } else if ("DRIVER_QUEUE".equalsIgnoreCase(tableName)) {
            columns =  new String[] {
                "DRIVER_NAME",
                "QUEUE_ID",
            };
        } else if ("DRIVER_SESSION".equalsIgnoreCase(tableName)) {
            columns =  new String[] {
                "DRIVER_NAME",
                "ADDRESS",
                "EXPIRATION",
            };
        } else if ("FILTER".equalsIgnoreCase(tableName)) {
            columns =  new String[] {
                "PATTERN",
                "FIELD_TYPE",
                "FIELD_NAME",
                "ACTION",
                "APPLICATION_NAME",
                "ORDINAL",
            };
        } else if ("MESSAGE".equalsIgnoreCase(tableName)) {
            // Twenty-five names, ending with MESSAGE_AUTH_ID as in the expert table.
            columns =  new String[] {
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
                "MESSAGE_AUTH_ID",
            };
        } else if ("MESSAGE_TRANSFORM".equalsIgnoreCase(tableName)) {
            columns =  new String[] {
                "TRANSFORM_KEY",
                "TRANSFORM_MESSAGE_ID",
            };
        } else if ("PARAMETER".equalsIgnoreCase(tableName)) {
            columns =  new String[] {
                "ID",
                "PARAM_NAME",
                "PARAM_VALUE",
            };
        } else if ("QUEUE".equalsIgnoreCase(tableName)) {
            columns =  new String[] {
                "QCF_JNDI_NAME",
                "QCF_OBJECT",
                "QUEUE_JNDI_NAME",
                "QUEUE_OBJECT",
                "QUEUE_ID",
            };
        } else if ("QUEUE_INFO".equalsIgnoreCase(tableName)) {
            columns =  new String[] {
                "QCF_JNDI_NAME",
                "QCF_OBJECT",
                "QUEUE_JNDI_NAME",
                "QUEUE_OBJECT",
                "QUEUE_ID",
            };
        } else if ("RULE_SET".equalsIgnoreCase(tableName)) {
            // Nine names, including FILTER_XML and RL, the two CLOB columns in the expert table.
            columns =  new String[] {
                "USER_GUID",
                "FILTER_XML",
                "RL",
                "RULE_SESSION",
                "DESCRIPTION",
                "CREATED",
                "LAST_MODIFIED",
                "VERSION",
                "VALID",
            };
        } else if ("STATUS".equalsIgnoreCase(tableName)) {
            columns =  new String[] {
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
                "TYPE",
            };
        } else if ("STATUS_ORPHAN".equalsIgnoreCase(tableName)) {
            columns =  new String[] {
                "GMID",
                "STATUS_ID",
            };
        } else if ("USER_DEVICE".equalsIgnoreCase(tableName)) {
            // Eight names, the same as the expert USER_DEVICE rows.
            columns =  new String[] {
                "ID",
                "USER_GUID",
                "NAME",
                "DESCRIPTION",
                "CREATED",
                "LAST_MODIFIED",
                "VERSION",
                "VALID",
            };
        }
        // The returned names are upper case as written, whatever case the caller passed.
        return columns;
    }
}
