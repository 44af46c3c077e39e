/*
 * Supplies a fixed description of one database schema: the table names with and without six
 * ORASDPM-prefixed tables, the views tied to those six names, index names for a few tables, and
 * each table's ordered columns with their SQL types. Every method builds its answer from array
 * literals on each call, so there is no shared state and no required call order. Table lookups use
 * equalsIgnoreCase, so case does not matter, and an unknown or null name yields an empty array
 * rather than null or an exception. getColumnDataTypes derives its strings from
 * getColumnDataTypesExpert, while getColumns keeps its own copy of the same names in the same
 * order.
 */
package oracle.ucsinternal.messaging.upgradeplugin.schemametadata;

/**
 * Has no fields, so an instance carries nothing from one call to the next and every result is a
 * new array built inside the call.
 */
public class SchemaMetaData111170 implements SchemaMetaData {
    /**
     * Returns all 37 table names in ASCII alphabetical order, including the six ORASDPM names that
     * getTablesExceptQueueTables leaves out. The literal creates a new array on each call, so a
     * caller may sort or overwrite it without changing later results.
     */
    @Override public String[] getTables() {
        String[] tables = {"ACCESS_POINT","ACCESS_POINT_EXP","ADDRESS",
            "CLIENT","CLIENT_ACCESS_POINT","CLIENT_INFO","CLIENT_INFO_INSTANCE","CLIENT_INFO_PARAMETER",
            "CLIENT_INFO_QUEUE_INFO","CLIENT_INSTANCE","CLIENT_PARAMETER","CLIENT_QUEUE","CLIENT_SESSION",
            "DELIVERY_ATTEMPT","DELIVERY_CONTEXT","DEVICE_ADDRESS","DRIVER","DRIVER_INFO",
            "DRIVER_INFO_QUEUE_INFO","DRIVER_QUEUE","DRIVER_SESSION","FILTER","MESSAGE","MESSAGE_TRANSFORM",
            "ORASDPMAPPDEFRCVT1","ORASDPMDRIVERDEFSNDT1","ORASDPMENGINECMDT","ORASDPMENGINERCVT1",
            "ORASDPMENGINESNDT1","ORASDPMWSRCVT1","PARAMETER","QUEUE","QUEUE_INFO","RULE_SET","STATUS",
            "STATUS_ORPHAN","USER_DEVICE"
        };
        return tables;
    }

    /**
     * Returns the same names as getTables minus the six ORASDPM entries, 31 in all, in the same
     * order. These 31 are exactly the names for which getColumns and getColumnDataTypesExpert have
     * a branch. A caller that iterates this list and asks for columns therefore never gets an
     * empty column set.
     */
    @Override public String[] getTablesExceptQueueTables() {
        String[] tables = {"ACCESS_POINT","ACCESS_POINT_EXP","ADDRESS",
            "CLIENT","CLIENT_ACCESS_POINT","CLIENT_INFO","CLIENT_INFO_INSTANCE","CLIENT_INFO_PARAMETER",
            "CLIENT_INFO_QUEUE_INFO","CLIENT_INSTANCE","CLIENT_PARAMETER","CLIENT_QUEUE","CLIENT_SESSION",
            "DELIVERY_ATTEMPT","DELIVERY_CONTEXT","DEVICE_ADDRESS","DRIVER","DRIVER_INFO",
            "DRIVER_INFO_QUEUE_INFO","DRIVER_QUEUE","DRIVER_SESSION","FILTER","MESSAGE","MESSAGE_TRANSFORM",
            "PARAMETER","QUEUE","QUEUE_INFO","RULE_SET","STATUS","STATUS_ORPHAN","USER_DEVICE"
            };
        return tables;
    }

    /**
     * Returns 12 view names, two for each ORASDPM table in getTables: one shaped AQ$_<name>_F and
     * one shaped AQ$<name>. Nothing derives these from the table list, so renaming or adding an
     * ORASDPM table there means editing both matching entries here by hand.
     */
    @Override public String[] getViews() {
        String[] views = {"AQ$_ORASDPMWSRCVT1_F","AQ$_ORASDPMENGINESNDT1_F","AQ$_ORASDPMENGINERCVT1_F",
            "AQ$_ORASDPMENGINECMDT_F","AQ$_ORASDPMDRIVERDEFSNDT1_F","AQ$_ORASDPMAPPDEFRCVT1_F",
            "AQ$ORASDPMWSRCVT1","AQ$ORASDPMENGINESNDT1","AQ$ORASDPMENGINERCVT1",
            "AQ$ORASDPMENGINECMDT","AQ$ORASDPMDRIVERDEFSNDT1","AQ$ORASDPMAPPDEFRCVT1"
        };
        return views;
    }

    /**
     * Maps a table name to its index names. Only five tables have entries. Every other name,
     * including MESSAGE, STATUS, the ORASDPM tables and null, falls through to the empty array.
     * For example, getIndexes("device_address") returns DEVICE_ADDRESS$PK and DEVICE_ADDRESS$UQ1,
     * because matching ignores case.
     */
    @Override public String[] getIndexes(String table) {
        // Starting from an empty array rather than null lets callers loop over the result without
        // a null check.
        String[] indexes = {};
        // The constant is the receiver of equalsIgnoreCase, so a null table gives false here
        // instead of a NullPointerException. The same holds for every branch in this class.
        if("DELIVERY_ATTEMPT".equalsIgnoreCase(table)) {
            indexes = new String[]{"DEL_ATT_MID_IDX"};
        } else if("DEVICE_ADDRESS".equalsIgnoreCase(table)) {
            // Elements come back in literal order, so the $PK name is at index 0 and the $UQ1 name
            // at index 1 for both two-index tables.
            indexes = new String[]{"DEVICE_ADDRESS$PK","DEVICE_ADDRESS$UQ1"};
        } else if("RULE_SET".equalsIgnoreCase(table)) {
            indexes = new String[]{"RULE_SET$PK"};
        } else if("STATUS_ORPHAN".equalsIgnoreCase(table)) {
            indexes = new String[]{"STAT_ORPH_GMID_IDX"};
        } else if("USER_DEVICE".equalsIgnoreCase(table)) {
            indexes = new String[]{"USER_DEVICE$PK","USER_DEVICE$UQ1"};
        }
        return indexes;
    }

    /**
     * Flattens each {name, type} row from getColumnDataTypesExpert into one "NAME:TYPE" string,
     * keeping column order. For CLIENT_PARAMETER the result is {"CLIENT_ID:VARCHAR2",
     * "PARAMETER_ID:VARCHAR2"}. An unknown table gives a zero-length expert array, so the loop
     * never runs and an empty array is returned.
     */
    @Override public String[] getColumnDataTypes(String table) {
        String[][] dataTypesExpert = getColumnDataTypesExpert(table);
        // Sized to the row count so that row x of the expert array becomes string x of the result.
        String[] dataTypes = new String[dataTypesExpert.length];
        for(int x=0; x<dataTypesExpert.length; x++){
            // Indexes 0 and 1 rely on every expert row holding exactly two entries; a shorter row
            // would throw ArrayIndexOutOfBoundsException. The colon works as a separator because
            // no column or type name here contains one.
            dataTypes[x] = dataTypesExpert[x][0]+":"+dataTypesExpert[x][1];
        }
        return dataTypes;
    }

    /**
     * Describes each of the 31 non-queue tables as rows of {column name, SQL type} in column
     * order. The types used are VARCHAR2, NUMBER, DATE, BLOB and CLOB. ORASDPM names, unknown
     * names and null match no branch.
     */
    @Override
    public String[][] getColumnDataTypesExpert(String table) {
        // Empty default, so a table with no branch yields length 0 rather than null.
        // getColumnDataTypes depends on this for its loop bound.
        String[][] columns = {};
        // Branches follow the alphabetical order of getTablesExceptQueueTables. A new table needs
        // a branch here and one in getColumns, or both methods return an empty array for it.
        if("ACCESS_POINT".equalsIgnoreCase(table)) {
            columns = new String[][]{{"IDENTIFIER","VARCHAR2"},{"AP_TYPE","VARCHAR2"},{"DELIVERY_TYPE",
                "VARCHAR2"},{"ADDRESS_VALUE","VARCHAR2"},{"KEYWORD","VARCHAR2"},{"METADATA","BLOB"}};
        } else if("ACCESS_POINT_EXP".equalsIgnoreCase(table)) {
            columns = new String[][]{{"ACCESS_POINT_OBJECT","BLOB"},{"ADDRESS","VARCHAR2"},{"APPLICATION_NAME",
                "VARCHAR2"},{"AUTH_ID","VARCHAR2"},{"HANDLE","VARCHAR2"}};
        } else if("ADDRESS".equalsIgnoreCase(table)) {
            columns = new String[][]{{"ADDR_ID","VARCHAR2"},{"DELIVERY_TYPE","VARCHAR2"},{"FAILOVER_ADDRESS_ID",
                "VARCHAR2"},{"METADATA","BLOB"},{"ORIGINAL_RECIPIENT","VARCHAR2"},{"SUCCESS_STATUS",
                "VARCHAR2"},{"TIMEOUT","NUMBER"},{"TYPE","VARCHAR2"},{"VALUE","VARCHAR2"},{"RECIPIENT_ID",
                "VARCHAR2"},{"ADDRESS_STRING","VARCHAR2"}};
        } else if("CLIENT".equalsIgnoreCase(table)) {
            columns = new String[][]{{"APPLICATION_NAME","VARCHAR2"},{"TIME_STAMP","DATE"},{"LOCK_VERSION",
                "NUMBER"},{"AUTHORIZATION_ID","VARCHAR2"}};
        } else if("CLIENT_ACCESS_POINT".equalsIgnoreCase(table)) {
            columns = new String[][]{{"ACCESS_POINT","VARCHAR2"},{"APPLICATION_NAME","VARCHAR2"},{"AUTHORIZATION_ID",
                "VARCHAR2"}};
        } else if("CLIENT_INFO".equalsIgnoreCase(table)) {
            // Same four columns and types as CLIENT, but as an independent literal, so a change to
            // one does not carry over to the other.
            columns = new String[][]{{"APPLICATION_NAME","VARCHAR2"},{"TIME_STAMP","DATE"},{"LOCK_VERSION",
                "NUMBER"},{"AUTHORIZATION_ID","VARCHAR2"}};
        } else if("CLIENT_INFO_INSTANCE".equalsIgnoreCase(table)) {
            columns = new String[][]{{"APPLICATION_NAME","VARCHAR2"},{"INSTANCE_NAME","VARCHAR2"}};
        } else if("CLIENT_INFO_PARAMETER".equalsIgnoreCase(table)) {
            columns = new String[][]{{"APPLICATION_NAME","VARCHAR2"},{"KEY","VARCHAR2"},{"VALUE","VARCHAR2"}};
        } else if("CLIENT_INFO_QUEUE_INFO".equalsIgnoreCase(table)) {
            columns = new String[][]{{"APPLICATION_NAME","VARCHAR2"},{"QUEUE_ID","VARCHAR2"}};
        } else if("CLIENT_INSTANCE".equalsIgnoreCase(table)) {
            columns = new String[][]{{"ID","VARCHAR2"},{"CLIENT_ID","VARCHAR2"},{"INSTANCE_NAME","VARCHAR2"}};
        } else if("CLIENT_PARAMETER".equalsIgnoreCase(table)) {
            columns = new String[][]{{"CLIENT_ID","VARCHAR2"},{"PARAMETER_ID","VARCHAR2"}};
        } else if("CLIENT_QUEUE".equalsIgnoreCase(table)) {
            columns = new String[][]{{"APPLICATION_NAME","VARCHAR2"},{"QUEUE_ID","VARCHAR2"}};
        } else if("CLIENT_SESSION".equalsIgnoreCase(table)) {
            columns = new String[][]{{"APPLICATION_NAME","VARCHAR2"},{"INSTANCE_NAME","VARCHAR2"},{"ADDRESS",
                "VARCHAR2"},{"EXPIRATION","DATE"}};
        } else if("DELIVERY_ATTEMPT".equalsIgnoreCase(table)) {
            columns = new String[][]{{"ADDR_CHAIN_ID","VARCHAR2"},{"ADDRESS_ID","VARCHAR2"},{"CURRENT_STATUS_ID",
                "VARCHAR2"},{"DELIVERY_ID","VARCHAR2"},{"DELIVERY_STATE","VARCHAR2"},{"FAILOVER_ORDER",
                "NUMBER"},{"GMID","VARCHAR2"},{"HEAD_FLAG","VARCHAR2"},{"MID","VARCHAR2"},{"NEXT_DELIVERY",
                "VARCHAR2"},{"ORIGINAL_RECIPIENT","VARCHAR2"},{"SENDER_ADDRESS","VARCHAR2"},{"TIME_STAMP",
                "DATE"},{"TOTAL_FAILOVERS","NUMBER"}};
        } else if("DELIVERY_CONTEXT".equalsIgnoreCase(table)) {
            columns = new String[][]{{"MID","VARCHAR2"},{"NS_INSTANCE","VARCHAR2"},{"APPLICATION","VARCHAR2"},
                {"APPLICATION_INSTANCE","VARCHAR2"},{"DRIVER","VARCHAR2"},{"OPERATION","VARCHAR2"},{"TIME_STAMP",
                "DATE"}};
        } else if("DEVICE_ADDRESS".equalsIgnoreCase(table)) {
            columns = new String[][]{{"ID","VARCHAR2"},{"ADDRESS","VARCHAR2"},{"DEFAULT_ADDRESS","VARCHAR2"},{"CARRIER",
                "VARCHAR2"},{"ENCODING","VARCHAR2"},{"DELIVERY_MODE","VARCHAR2"},{"DESCRIPTION","VARCHAR2"},{"CREATED",
                "DATE"},{"LAST_MODIFIED","DATE"},{"VERSION","NUMBER"},{"VALID","VARCHAR2"},{"UDEV_ID","VARCHAR2"}};
        } else if("DRIVER".equalsIgnoreCase(table)) {
            columns = new String[][]{{"CAPABILITY","VARCHAR2"},{"DRIVER_NAME","VARCHAR2"},{"LOCK_VERSION",
                "NUMBER"},{"SPEED","NUMBER"},{"COST","NUMBER"},{"SUPPORTS_CANCEL","VARCHAR2"},{"SUPPORTS_REPLACE",
                "VARCHAR2"},{"SUPPORTS_STATUS_POLLING","VARCHAR2"},{"SUPPORTS_TRACKING","VARCHAR2"},{"CHECKSUM",
                "NUMBER"},{"DEFAULT_SENDER","VARCHAR2"},{"MIME_TYPES","VARCHAR2"},{"ENCODINGS","VARCHAR2"},
                {"PROTOCOLS","VARCHAR2"},{"CARRIERS","VARCHAR2"},{"DELIVERY_TYPES","VARCHAR2"},{"STATUS_TYPES",
                "VARCHAR2"},{"SENDER_ADDRESSES","VARCHAR2"}};
        } else if("DRIVER_INFO".equalsIgnoreCase(table)) {
            // Repeats the 18 DRIVER columns as a separate literal; the two must be edited together
            // if they are meant to stay identical.
            columns = new String[][]{{"CAPABILITY","VARCHAR2"},{"DRIVER_NAME","VARCHAR2"},{"LOCK_VERSION",
                "NUMBER"},{"SPEED","NUMBER"},{"COST","NUMBER"},{"SUPPORTS_CANCEL","VARCHAR2"},{"SUPPORTS_REPLACE",
                "VARCHAR2"},{"SUPPORTS_STATUS_POLLING","VARCHAR2"},{"SUPPORTS_TRACKING","VARCHAR2"},{"CHECKSUM",
                "NUMBER"},{"DEFAULT_SENDER","VARCHAR2"},{"MIME_TYPES","VARCHAR2"},{"ENCODINGS","VARCHAR2"},
                {"PROTOCOLS","VARCHAR2"},{"CARRIERS","VARCHAR2"},{"DELIVERY_TYPES","VARCHAR2"},{"STATUS_TYPES",
                "VARCHAR2"},{"SENDER_ADDRESSES","VARCHAR2"}};
        } else if("DRIVER_INFO_QUEUE_INFO".equalsIgnoreCase(table)) {
            // DRIVER_INFO_QUEUE_INFO and DRIVER_QUEUE list the same two columns, as do
            // CLIENT_INFO_QUEUE_INFO and CLIENT_QUEUE above.
            columns = new String[][]{{"DRIVER_NAME","VARCHAR2"},{"QUEUE_ID","VARCHAR2"}};
        } else if("DRIVER_QUEUE".equalsIgnoreCase(table)) {
            columns = new String[][]{{"DRIVER_NAME","VARCHAR2"},{"QUEUE_ID","VARCHAR2"}};
        } else if("DRIVER_SESSION".equalsIgnoreCase(table)) {
            columns = new String[][]{{"DRIVER_NAME","VARCHAR2"},{"ADDRESS","VARCHAR2"},{"EXPIRATION","DATE"}};
        } else if("FILTER".equalsIgnoreCase(table)) {
            columns = new String[][]{{"PATTERN","VARCHAR2"},{"FIELD_TYPE","VARCHAR2"},{"FIELD_NAME","VARCHAR2"},
                {"ACTION","VARCHAR2"},{"APPLICATION_NAME","VARCHAR2"},{"ORDINAL","NUMBER"}};
        } else if("MESSAGE".equalsIgnoreCase(table)) {
            // MESSAGE is the longest list at 25 columns, with MESSAGE_OBJECT its only BLOB.
            columns = new String[][]{{"INFO_ACCEPT_DATE","DATE"},{"INFO_APPLICATION_NAME",
                "VARCHAR2"},{"INFO_CARRIER_NAME","VARCHAR2"},{"INFO_CHUNK_SIZE","NUMBER"},{"INFO_CORRELATION_ID",
                "VARCHAR2"},{"INFO_COST_LEVEL","NUMBER"},{"INFO_DELAY","NUMBER"},{"INFO_DELIVERY_TYPE",
                "VARCHAR2"},{"INFO_DRIVER","VARCHAR2"},{"INFO_EXPIRATION","NUMBER"},{"INFO_FROM_ADDRESS",
                "VARCHAR2"},{"INFO_GATEWAY_ID","VARCHAR2"},{"INFO_INSTANCE_NAME","VARCHAR2"},{"INFO_MAX_CHUNKS",
                "NUMBER"},{"INFO_PRIORITY","VARCHAR2"},{"INFO_PROTOCOL","VARCHAR2"},{"INFO_RELIABILITY",
                "VARCHAR2"},{"INFO_SESSION_TYPE","VARCHAR2"},{"INFO_SPEED_LEVEL","NUMBER"},{"INFO_STATUS_LEVEL",
                "VARCHAR2"},{"INFO_TRACKING","VARCHAR2"},{"MESSAGE_ID","VARCHAR2"},{"MESSAGE_OBJECT","BLOB"},
                {"VALID_FLAG","VARCHAR2"},{"MESSAGE_AUTH_ID","VARCHAR2"}};
        } else if("MESSAGE_TRANSFORM".equalsIgnoreCase(table)) {
            columns = new String[][]{{"TRANSFORM_KEY","VARCHAR2"},{"TRANSFORM_MESSAGE_ID","VARCHAR2"}};
        } else if("PARAMETER".equalsIgnoreCase(table)) {
            columns = new String[][]{{"ID","VARCHAR2"},{"PARAM_NAME","VARCHAR2"},{"PARAM_VALUE","VARCHAR2"}};
        } else if("QUEUE".equalsIgnoreCase(table)) {
            columns = new String[][]{{"QCF_JNDI_NAME","VARCHAR2"},{"QCF_OBJECT","BLOB"},{"QUEUE_JNDI_NAME",
                "VARCHAR2"},{"QUEUE_OBJECT","BLOB"},{"QUEUE_ID","VARCHAR2"}};
        } else if("QUEUE_INFO".equalsIgnoreCase(table)) {
            // Same five columns as QUEUE, including its two BLOB columns, as a separate literal.
            columns = new String[][]{{"QCF_JNDI_NAME","VARCHAR2"},{"QCF_OBJECT","BLOB"},{"QUEUE_JNDI_NAME",
                "VARCHAR2"},{"QUEUE_OBJECT","BLOB"},{"QUEUE_ID","VARCHAR2"}};
        } else if("RULE_SET".equalsIgnoreCase(table)) {
            // RULE_SET is the only table here with CLOB columns, FILTER_XML and RL, alongside the
            // BLOB column RULE_SESSION.
            columns = new String[][]{{"USER_GUID","VARCHAR2"},{"FILTER_XML","CLOB"},{"RL","CLOB"},{"RULE_SESSION",
                "BLOB"},{"DESCRIPTION","VARCHAR2"},{"CREATED","DATE"},{"LAST_MODIFIED","DATE"},{"VERSION",
                "NUMBER"},{"VALID","VARCHAR2"}};
        } else if("STATUS".equalsIgnoreCase(table)) {
            columns = new String[][]{{"ADDRESS_ID","VARCHAR2"},{"CONTENT","VARCHAR2"},{"DRIVER",
                "VARCHAR2"},{"FAILOVER_ORDER","NUMBER"},{"FAILOVER_STATUS_ID","VARCHAR2"},{"GATEWAY_ID",
                "VARCHAR2"},{"MESSAGE_ID","VARCHAR2"},{"METADATA","BLOB"},{"RECIPIENT_ID","VARCHAR2"},{"STATUS_DATE",
                "DATE"},{"STATUS_ID","VARCHAR2"},{"TOTAL_FAILOVERS","NUMBER"},{"TYPE","VARCHAR2"}};
        } else if("STATUS_ORPHAN".equalsIgnoreCase(table)) {
            columns = new String[][]{{"GMID","VARCHAR2"},{"STATUS_ID","VARCHAR2"}};
        } else if("USER_DEVICE".equalsIgnoreCase(table)) {
            columns = new String[][]{{"ID","VARCHAR2"},{"USER_GUID","VARCHAR2"},{"NAME","VARCHAR2"},{"DESCRIPTION",
                "VARCHAR2"},{"CREATED","DATE"},{"LAST_MODIFIED","DATE"},{"VERSION","NUMBER"},{"VALID","VARCHAR2"}};
        }
        return columns;
    }

    /**
     * Returns only the column names, in the same order as getColumnDataTypesExpert. The names are
     * a separate copy rather than taken from that method. Adding, removing or reordering a column
     * means editing both lists together, or the name at position i will no longer match the type
     * at position i.
     */
    @Override public String[] getColumns(String table) {
        // Empty default again: ORASDPM tables, unknown names and null all return length 0.
        String[] colNames = {};
        // Uses the same case-insensitive, null-tolerant matching as the other lookups, so
        // "access_point" and "ACCESS_POINT" select this branch alike.
        if("ACCESS_POINT".equalsIgnoreCase(table)) {
            colNames = new String[]{"IDENTIFIER","AP_TYPE",
                "DELIVERY_TYPE","ADDRESS_VALUE","KEYWORD","METADATA"};
        } else if("ACCESS_POINT_EXP".equalsIgnoreCase(table)) {
            colNames = new String[]{"ACCESS_POINT_OBJECT","ADDRESS",
                "APPLICATION_NAME","AUTH_ID","HANDLE"};
        } else if("ADDRESS".equalsIgnoreCase(table)) {
            colNames = new String[]{"ADDR_ID","DELIVERY_TYPE","FAILOVER_ADDRESS_ID",
                "METADATA","ORIGINAL_RECIPIENT","SUCCESS_STATUS","TIMEOUT","TYPE",
                "VALUE","RECIPIENT_ID","ADDRESS_STRING"};
        } else if("CLIENT".equalsIgnoreCase(table)) {
            colNames = new String[]{"APPLICATION_NAME","TIME_STAMP","LOCK_VERSION",
                "AUTHORIZATION_ID"};
        } else if("CLIENT_ACCESS_POINT".equalsIgnoreCase(table)) {
            colNames = new String[]{"ACCESS_POINT","APPLICATION_NAME",
                "AUTHORIZATION_ID"};
        } else if("CLIENT_INFO".equalsIgnoreCase(table)) {
            colNames = new String[]{"APPLICATION_NAME","TIME_STAMP","LOCK_VERSION",
                "AUTHORIZATION_ID"};
        } else if("CLIENT_INFO_INSTANCE".equalsIgnoreCase(table)) {
            colNames = new String[]{"APPLICATION_NAME",
                "INSTANCE_NAME"};
        } else if("CLIENT_INFO_PARAMETER".equalsIgnoreCase(table)) {
            colNames = new String[]{"APPLICATION_NAME","KEY",
                "VALUE"};
        } else if("CLIENT_INFO_QUEUE_INFO".equalsIgnoreCase(table)) {
            colNames = new String[]{"APPLICATION_NAME",
                "QUEUE_ID"};
        } else if("CLIENT_INSTANCE".equalsIgnoreCase(table)) {
            colNames = new String[]{"ID","CLIENT_ID","INSTANCE_NAME"};
        } else if("CLIENT_PARAMETER".equalsIgnoreCase(table)) {
            colNames = new String[]{"CLIENT_ID","PARAMETER_ID"};
        } else if("CLIENT_QUEUE".equalsIgnoreCase(table)) {
            colNames = new String[]{"APPLICATION_NAME",
                "QUEUE_ID"};
        } else if("CLIENT_SESSION".equalsIgnoreCase(table)) {
            colNames = new String[]{"APPLICATION_NAME","INSTANCE_NAME",
                "ADDRESS","EXPIRATION"};
        } else if("DELIVERY_ATTEMPT".equalsIgnoreCase(table)) {
            colNames = new String[]{"ADDR_CHAIN_ID","ADDRESS_ID",
                "CURRENT_STATUS_ID","DELIVERY_ID","DELIVERY_STATE","FAILOVER_ORDER",
                "GMID","HEAD_FLAG","MID","NEXT_DELIVERY","ORIGINAL_RECIPIENT",
                "SENDER_ADDRESS","TIME_STAMP","TOTAL_FAILOVERS"};
        } else if("DELIVERY_CONTEXT".equalsIgnoreCase(table)) {
            colNames = new String[]{"MID","NS_INSTANCE",
                "APPLICATION","APPLICATION_INSTANCE","DRIVER","OPERATION","TIME_STAMP"};
        } else if("DEVICE_ADDRESS".equalsIgnoreCase(table)) {
            colNames = new String[]{"ID","ADDRESS","DEFAULT_ADDRESS",
                "CARRIER","ENCODING","DELIVERY_MODE","DESCRIPTION","CREATED","LAST_MODIFIED",
                "VERSION","VALID","UDEV_ID"};
        } else if("DRIVER".equalsIgnoreCase(table)) {
            colNames = new String[]{"CAPABILITY","DRIVER_NAME",
                "LOCK_VERSION","SPEED","COST","SUPPORTS_CANCEL","SUPPORTS_REPLACE",
                "SUPPORTS_STATUS_POLLING","SUPPORTS_TRACKING","CHECKSUM","DEFAULT_SENDER",
                "MIME_TYPES","ENCODINGS","PROTOCOLS","CARRIERS","DELIVERY_TYPES","STATUS_TYPES",
                "SENDER_ADDRESSES"};
        } else if("DRIVER_INFO".equalsIgnoreCase(table)) {
            // Identical to the DRIVER list above but kept as its own literal.
            colNames = new String[]{"CAPABILITY","DRIVER_NAME",
                "LOCK_VERSION","SPEED","COST","SUPPORTS_CANCEL","SUPPORTS_REPLACE",
                "SUPPORTS_STATUS_POLLING","SUPPORTS_TRACKING","CHECKSUM","DEFAULT_SENDER",
                "MIME_TYPES","ENCODINGS","PROTOCOLS","CARRIERS","DELIVERY_TYPES","STATUS_TYPES",
                "SENDER_ADDRESSES"};
        } else if("DRIVER_INFO_QUEUE_INFO".equalsIgnoreCase(table)) {
            colNames = new String[]{"DRIVER_NAME",
                "QUEUE_ID"};
        } else if("DRIVER_QUEUE".equalsIgnoreCase(table)) {
            colNames = new String[]{"DRIVER_NAME","QUEUE_ID"};
        } else if("DRIVER_SESSION".equalsIgnoreCase(table)) {
            colNames = new String[]{"DRIVER_NAME","ADDRESS",
                "EXPIRATION"};
        } else if("FILTER".equalsIgnoreCase(table)) {
            colNames = new String[]{"PATTERN","FIELD_TYPE",
                "FIELD_NAME","ACTION","APPLICATION_NAME","ORDINAL"};
        } else if("MESSAGE".equalsIgnoreCase(table)) {
            colNames = new String[]{"INFO_ACCEPT_DATE",
                "INFO_APPLICATION_NAME","INFO_CARRIER_NAME","INFO_CHUNK_SIZE",
                "INFO_CORRELATION_ID","INFO_COST_LEVEL","INFO_DELAY","INFO_DELIVERY_TYPE",
                "INFO_DRIVER","INFO_EXPIRATION","INFO_FROM_ADDRESS","INFO_GATEWAY_ID",
                "INFO_INSTANCE_NAME","INFO_MAX_CHUNKS","INFO_PRIORITY","INFO_PROTOCOL",
                "INFO_RELIABILITY","INFO_SESSION_TYPE","INFO_SPEED_LEVEL","INFO_STATUS_LEVEL",
                "INFO_TRACKING","MESSAGE_ID","MESSAGE_OBJECT","VALID_FLAG","MESSAGE_AUTH_ID"};
        } else if("MESSAGE_TRANSFORM".equalsIgnoreCase(table)) {
            colNames = new String[]{"TRANSFORM_KEY",
                "TRANSFORM_MESSAGE_ID"};
        } else if("PARAMETER".equalsIgnoreCase(table)) {
            colNames = new String[]{"ID","PARAM_NAME",
                "PARAM_VALUE"};
        } else if("QUEUE".equalsIgnoreCase(table)) {
            colNames = new String[]{"QCF_JNDI_NAME","QCF_OBJECT",
                "QUEUE_JNDI_NAME","QUEUE_OBJECT","QUEUE_ID"};
        } else if("QUEUE_INFO".equalsIgnoreCase(table)) {
            colNames = new String[]{"QCF_JNDI_NAME","QCF_OBJECT",
                "QUEUE_JNDI_NAME","QUEUE_OBJECT","QUEUE_ID"};
        } else if("RULE_SET".equalsIgnoreCase(table)) {
            colNames = new String[]{"USER_GUID","FILTER_XML","RL",
                "RULE_SESSION","DESCRIPTION","CREATED","LAST_MODIFIED","VERSION","VALID"};
        } else if("STATUS".equalsIgnoreCase(table)) {
            colNames = new String[]{"ADDRESS_ID","CONTENT",
                "DRIVER","FAILOVER_ORDER","FAILOVER_STATUS_ID","GATEWAY_ID","MESSAGE_ID",
                "METADATA","RECIPIENT_ID","STATUS_DATE","STATUS_ID","TOTAL_FAILOVERS","TYPE"};
        } else if("STATUS_ORPHAN".equalsIgnoreCase(table)) {
            colNames = new String[]{"GMID","STATUS_ID"};
        } else if("USER_DEVICE".equalsIgnoreCase(table)) {
            colNames = new String[]{"ID","USER_GUID",
                "NAME","DESCRIPTION","CREATED","LAST_MODIFIED","VERSION","VALID"};
        }
        return colNames;
    }
}
