/*
 * Holds a fixed description of one database schema as literal lists: table names, view names,
 * index names per table, and column names with their SQL type names per table. Each table-keyed
 * method compares its argument case-insensitively against a chain of literal names. Any other
 * name, including null, gets an empty array rather than null. getColumnDataTypes derives its
 * strings from getColumnDataTypesExpert, while getColumns repeats the same column names in the
 * same order as its own literals. No state is kept and every method builds new arrays on each
 * call, so calls can come in any order.
 */
package oracle.ucsinternal.messaging.upgradeplugin.schemametadata;

/**
 * Declares no fields, so one instance can be shared by any number of callers without coordination.
 */
public class SchemaMetaData121200 implements SchemaMetaData {
	/**
	 * Returns 32 names in alphabetical order: the 25 from getTablesExceptQueueTables plus the
	 * seven ORASDPM-prefixed tables, which sort between MESSAGE_TRANSFORM and PARAMETER.
	 */
	public String[] getTables() {
		// The comma after the last name is legal in a Java array initializer and adds no empty
		// entry, so the array holds exactly the names written.
		String[] _arr = {
					 		"ACCESS_POINT",
							"ADDRESS",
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
							"ORASDPMAPPDEFRCVT1",
							"ORASDPMDRIVERDEFSNDT1",
							"ORASDPMENGINECMDT",
							"ORASDPMENGINEPENDRCVQT",
							"ORASDPMENGINERCVT1",
							"ORASDPMENGINESNDT1",
							"ORASDPMWSRCVT1",
							"PARAMETER",
							"QUEUE",
							"RULE_SET",
							"STATUS",
							"STATUS_ORPHAN",
							"UCP_MEDIA_TYPE",
							"UCP_USER_ATTRIBUTE",
							"USER_DEVICE",
      };
      return _arr;
	}

	/**
	 * Same list as getTables minus the seven ORASDPM tables. These 25 are exactly the names that
	 * getColumns and getColumnDataTypesExpert have branches for; the seven left out get empty
	 * arrays from both.
	 */
	public String[] getTablesExceptQueueTables() {
		String[] _arr = {
					 		"ACCESS_POINT",
							"ADDRESS",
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
		return _arr;
	}

	/**
	 * Returns 14 names, two for each of the seven ORASDPM tables: "AQ$_" + table + "_F" and "AQ$"
	 * + table. For example, ORASDPMWSRCVT1 gives AQ$_ORASDPMWSRCVT1_F and AQ$ORASDPMWSRCVT1. All
	 * "_F" forms come first in reverse alphabetical table order, then the plain forms in that same
	 * order.
	 */
	public String[] getViews() {
      String[] _arr = {
				"AQ$_ORASDPMWSRCVT1_F",
				"AQ$_ORASDPMENGINESNDT1_F",
				"AQ$_ORASDPMENGINERCVT1_F",
				"AQ$_ORASDPMENGINEPENDRCVQT_F",
				"AQ$_ORASDPMENGINECMDT_F",
				"AQ$_ORASDPMDRIVERDEFSNDT1_F",
				"AQ$_ORASDPMAPPDEFRCVT1_F",
				"AQ$ORASDPMWSRCVT1",
				"AQ$ORASDPMENGINESNDT1",
				"AQ$ORASDPMENGINERCVT1",
				"AQ$ORASDPMENGINEPENDRCVQT",
				"AQ$ORASDPMENGINECMDT",
				"AQ$ORASDPMDRIVERDEFSNDT1",
				"AQ$ORASDPMAPPDEFRCVT1",
      };
      return _arr;
	}

	/**
	 * Only six tables have an entry, each with a single index name. Every other table from
	 * getTables, including all seven ORASDPM tables, falls through to the empty default.
	 */
	public String[] getIndexes(String tableName) {
		// Starting from an empty array instead of null lets callers loop over the result without a
		// check. A table with no listed index and an unknown name therefore return the same thing.
		String[] _arr = {};
		
		// Calling equalsIgnoreCase on the literal makes the match case-insensitive, so "rule_set"
		// still finds RULE_SET_PK. With a null argument it returns false instead of throwing.
		if ("ACCESS_POINT".equalsIgnoreCase(tableName)) {
			String[] _table = { "ACCESS_POINT_PK" };
			_arr = _table;
		}
		else if ("CLIENT_ACCESS_POINT".equalsIgnoreCase(tableName)) {
			String[] _table = { "CLIENT_ACCESS_POINT_PK" };
			_arr = _table;
		}
		else if ("DEVICE_ADDRESS".equalsIgnoreCase(tableName)) {
			// DEVICE_ADDRESS is the one table here whose index name ends in _UQ; the other five
			// end in _PK.
			String[] _table = { "DEVICE_ADDRESS_USER_NAME_UQ" };
			_arr = _table;
		}
		else if ("RULE_SET".equalsIgnoreCase(tableName)) {
			String[] _table = { "RULE_SET_PK" };
			_arr = _table;
		}
		else if ("UCP_MEDIA_TYPE".equalsIgnoreCase(tableName)) {
			String[] _table = { "UCP_MEDIA_TYPE_PK" };
			_arr = _table;
		}
		else if ("UCP_USER_ATTRIBUTE".equalsIgnoreCase(tableName)) {
			String[] _table = { "UCP_USER_ATTRIBUTE_PK" };
			_arr = _table;
		}

		// At most one branch can match, so the result holds zero or one name.
		return _arr;  
	}

	// Each entry is "COLUMN:TYPE", built from getColumnDataTypesExpert
	public String[] getColumnDataTypes(String tableName) {
		String[] _arr;
		// The lookup runs once. An unknown table yields a zero-length matrix, so the loop below
		// never runs and an empty array is returned.
		String[][] expert  = this.getColumnDataTypesExpert(tableName);
		
		// Sized to the row count, so the entry at index k always comes from row k and column order
		// is kept.
		_arr = new String[expert.length];
		for (int k=0;k<expert.length;k++) {
			// Trace for UCP_MEDIA_TYPE: rows {ID, NUMBER} and {NAME, VARCHAR2} become "ID:NUMBER"
			// and "NAME:VARCHAR2". Types with precision keep it, so CLIENT's TIME_STAMP row
			// becomes "TIME_STAMP:TIMESTAMP(6)".
			_arr[k] = expert[k][0] + ":" + expert[k][1];
		}
		
		return _arr;  
	}

	/**
	 * Returns one two-element row per column, with the name at index 0 and the SQL type name at
	 * index 1, in the table's column order. The type names used are VARCHAR2, NUMBER, BLOB, CLOB
	 * and TIMESTAMP(6); only TIMESTAMP carries a size, and no length is given for VARCHAR2 or
	 * NUMBER.
	 */
	public String[][] getColumnDataTypesExpert(String tableName) {
		// This empty default is returned for unknown names, for null and for the seven ORASDPM
		// tables, none of which has a branch.
		String[][] _arr = {};
		
		// Branches follow the order of getTablesExceptQueueTables. Adding or changing a table here
		// needs the matching change in getColumns, with the same names in the same order, because
		// getColumns keeps its own copy instead of reading this data.
		if ("ACCESS_POINT".equalsIgnoreCase(tableName)) {
			String[][] _table = {
			{"IDENTIFIER", "VARCHAR2"},
			{"AP_TYPE", "VARCHAR2"},
			{"DELIVERY_TYPE", "VARCHAR2"},
			{"ADDRESS_VALUE", "VARCHAR2"},
			{"KEYWORD", "VARCHAR2"},
			{"METADATA", "BLOB"},
		};
			_arr = _table;
		}
		else if ("ADDRESS".equalsIgnoreCase(tableName)) {
			String[][] _table = {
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
			{"ADDRESS_STRING", "VARCHAR2"},
			{"CREATION_DATE", "TIMESTAMP(6)"},
		};
			_arr = _table;
		}
		else if ("CLIENT".equalsIgnoreCase(tableName)) {
			String[][] _table = {
			{"APPLICATION_NAME", "VARCHAR2"},
			{"TIME_STAMP", "TIMESTAMP(6)"},
			{"LOCK_VERSION", "NUMBER"},
			{"AUTHORIZATION_ID", "VARCHAR2"},
		};
			_arr = _table;
		}
		else if ("CLIENT_ACCESS_POINT".equalsIgnoreCase(tableName)) {
			String[][] _table = {
			{"ACCESS_POINT", "VARCHAR2"},
			{"APPLICATION_NAME", "VARCHAR2"},
			{"APPLICATION_INSTANCE_NAME", "VARCHAR2"},
			{"AUTHORIZATION_ID", "VARCHAR2"},
		};
			_arr = _table;
		}
		else if ("CLIENT_INSTANCE".equalsIgnoreCase(tableName)) {
			String[][] _table = {
			{"ID", "VARCHAR2"},
			{"CLIENT_ID", "VARCHAR2"},
			{"INSTANCE_NAME", "VARCHAR2"},
		};
			_arr = _table;
		}
		else if ("CLIENT_PARAMETER".equalsIgnoreCase(tableName)) {
			String[][] _table = {
			{"CLIENT_ID", "VARCHAR2"},
			{"PARAMETER_ID", "VARCHAR2"},
		};
			_arr = _table;
		}
		else if ("CLIENT_QUEUE".equalsIgnoreCase(tableName)) {
			String[][] _table = {
			{"APPLICATION_NAME", "VARCHAR2"},
			{"QUEUE_ID", "VARCHAR2"},
		};
			_arr = _table;
		}
		else if ("CLIENT_SESSION".equalsIgnoreCase(tableName)) {
			String[][] _table = {
			{"APPLICATION_NAME", "VARCHAR2"},
			{"INSTANCE_NAME", "VARCHAR2"},
			{"ADDRESS", "VARCHAR2"},
			{"EXPIRATION", "TIMESTAMP(6)"},
		};
			_arr = _table;
		}
		else if ("DELIVERY_ATTEMPT".equalsIgnoreCase(tableName)) {
			String[][] _table = {
			{"ADDR_CHAIN_ID", "VARCHAR2"},
			{"ADDRESS_ID", "VARCHAR2"},
			{"CURRENT_STATUS_ID", "VARCHAR2"},
			{"DELIVERY_ID", "VARCHAR2"},
			{"DELIVERY_STATE", "VARCHAR2"},
			{"FAILOVER_ORDER", "NUMBER"},
			{"GMID", "VARCHAR2"},
			{"HEAD_FLAG", "NUMBER"},
			{"MID", "VARCHAR2"},
			{"NEXT_DELIVERY", "VARCHAR2"},
			{"ORIGINAL_RECIPIENT", "VARCHAR2"},
			{"SENDER_ADDRESS", "VARCHAR2"},
			{"TIME_STAMP", "TIMESTAMP(6)"},
			{"TOTAL_FAILOVERS", "NUMBER"},
			{"CURRENT_RESEND", "NUMBER"},
			{"MAX_RESEND", "NUMBER"},
		};
			_arr = _table;
		}
		else if ("DELIVERY_CONTEXT".equalsIgnoreCase(tableName)) {
			String[][] _table = {
			{"MID", "VARCHAR2"},
			{"NS_INSTANCE", "VARCHAR2"},
			{"APPLICATION", "VARCHAR2"},
			{"APPLICATION_INSTANCE", "VARCHAR2"},
			{"DRIVER", "VARCHAR2"},
			{"OPERATION", "VARCHAR2"},
			{"TIME_STAMP", "TIMESTAMP(6)"},
		};
			_arr = _table;
		}
		else if ("DEVICE_ADDRESS".equalsIgnoreCase(tableName)) {
			String[][] _table = {
			{"ID", "VARCHAR2"},
			{"USER_GUID", "VARCHAR2"},
			{"NAME", "VARCHAR2"},
			{"ADDRESS", "VARCHAR2"},
			{"DEFAULT_ADDRESS", "VARCHAR2"},
			{"CARRIER", "VARCHAR2"},
			{"ENCODING", "VARCHAR2"},
			{"DELIVERY_INFO", "VARCHAR2"},
			{"DELIVERY_MODE", "VARCHAR2"},
			{"DESCRIPTION", "VARCHAR2"},
			{"CREATED", "TIMESTAMP(6)"},
			{"LAST_MODIFIED", "TIMESTAMP(6)"},
			{"VERSION", "NUMBER"},
			{"VALID", "VARCHAR2"},
			{"UDEV_ID", "VARCHAR2"},
			{"TYPE", "VARCHAR2"},
			{"REFERENCE_KEY", "VARCHAR2"},
			{"METADATA", "BLOB"},
			{"EXT_DATE", "TIMESTAMP(6)"},
			{"EXT_CHAR1", "VARCHAR2"},
			{"EXT_CHAR2", "VARCHAR2"},
			{"EXT_CHAR3", "VARCHAR2"},
		};
			_arr = _table;
		}
		else if ("DRIVER".equalsIgnoreCase(tableName)) {
			String[][] _table = {
			{"CAPABILITY", "VARCHAR2"},
			{"DRIVER_NAME", "VARCHAR2"},
			{"LOCK_VERSION", "NUMBER"},
			{"SPEED", "NUMBER"},
			{"COST", "NUMBER"},
			{"SUPPORTS_CANCEL", "NUMBER"},
			{"SUPPORTS_REPLACE", "NUMBER"},
			{"SUPPORTS_STATUS_POLLING", "NUMBER"},
			{"SUPPORTS_TRACKING", "NUMBER"},
			{"CHECKSUM", "NUMBER"},
			{"DEFAULT_SENDER", "VARCHAR2"},
			{"MIME_TYPES", "VARCHAR2"},
			{"ENCODINGS", "VARCHAR2"},
			{"PROTOCOLS", "VARCHAR2"},
			{"CARRIERS", "VARCHAR2"},
			{"DELIVERY_TYPES", "VARCHAR2"},
			{"STATUS_TYPES", "VARCHAR2"},
			{"SENDER_ADDRESSES", "VARCHAR2"},
		};
			_arr = _table;
		}
		else if ("DRIVER_QUEUE".equalsIgnoreCase(tableName)) {
			String[][] _table = {
			{"DRIVER_NAME", "VARCHAR2"},
			{"QUEUE_ID", "VARCHAR2"},
		};
			_arr = _table;
		}
		else if ("DRIVER_SESSION".equalsIgnoreCase(tableName)) {
			String[][] _table = {
			{"DRIVER_NAME", "VARCHAR2"},
			{"ADDRESS", "VARCHAR2"},
			{"EXPIRATION", "TIMESTAMP(6)"},
		};
			_arr = _table;
		}
		else if ("FILTER".equalsIgnoreCase(tableName)) {
			String[][] _table = {
			{"PATTERN", "VARCHAR2"},
			{"FIELD_TYPE", "VARCHAR2"},
			{"FIELD_NAME", "VARCHAR2"},
			{"ACTION", "VARCHAR2"},
			{"APPLICATION_NAME", "VARCHAR2"},
			{"ORDINAL", "NUMBER"},
		};
			_arr = _table;
		}
		else if ("MESSAGE".equalsIgnoreCase(tableName)) {
			// MESSAGE has the most columns of any table here, 28. Its last row has no trailing
			// comma, which makes no difference to the array.
			String[][] _table = {
			{"INFO_ACCEPT_DATE", "TIMESTAMP(6)"},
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
			{"INFO_MAX_RESEND", "NUMBER"},
			{"INFO_PROFILE_ID", "VARCHAR2"},
			{"MESSAGE_ID", "VARCHAR2"},
			{"MESSAGE_OBJECT", "BLOB"},
			{"VALID_FLAG", "VARCHAR2"},
			{"MESSAGE_AUTH_ID", "VARCHAR2"},
			{"CREATION_DATE", "TIMESTAMP(6)"}
		};
			_arr = _table;
		}
		else if ("MESSAGE_TRANSFORM".equalsIgnoreCase(tableName)) {
			String[][] _table = {
			{"TRANSFORM_KEY", "VARCHAR2"},
			{"TRANSFORM_MESSAGE_ID", "VARCHAR2"},
		};
			_arr = _table;
		}
		else if ("PARAMETER".equalsIgnoreCase(tableName)) {
			String[][] _table = {
			{"ID", "VARCHAR2"},
			{"PARAM_NAME", "VARCHAR2"},
			{"PARAM_VALUE", "VARCHAR2"},
		};
			_arr = _table;
		}
		else if ("QUEUE".equalsIgnoreCase(tableName)) {
			String[][] _table = {
			{"QCF_JNDI_NAME", "VARCHAR2"},
			{"QCF_OBJECT", "BLOB"},
			{"QUEUE_JNDI_NAME", "VARCHAR2"},
			{"QUEUE_OBJECT", "BLOB"},
			{"QUEUE_ID", "VARCHAR2"},
		};
			_arr = _table;
		}
		else if ("RULE_SET".equalsIgnoreCase(tableName)) {
			// RULE_SET is the only table with CLOB columns: FILTER_XML, FILTER_XML_UCP and RL. It
			// also mixes them with a BLOB, RULE_SESSION.
			String[][] _table = {
			{"USER_GUID", "VARCHAR2"},
			{"PROFILE_ID", "VARCHAR2"},
			{"MEDIA_TYPE_ID", "NUMBER"},
			{"FILTER_XML", "CLOB"},
			{"FILTER_XML_UCP", "CLOB"},
			{"RL", "CLOB"},
			{"RULE_SESSION", "BLOB"},
			{"DESCRIPTION", "VARCHAR2"},
			{"CREATED", "TIMESTAMP(6)"},
			{"LAST_MODIFIED", "TIMESTAMP(6)"},
			{"VERSION", "NUMBER"},
			{"VALID", "VARCHAR2"},
			{"EXT_DATE", "TIMESTAMP(6)"},
			{"EXT_CHAR1", "VARCHAR2"},
			{"EXT_CHAR2", "VARCHAR2"},
			{"EXT_CHAR3", "VARCHAR2"},
		};
			_arr = _table;
		}
		else if ("STATUS".equalsIgnoreCase(tableName)) {
			String[][] _table = {
			{"ADDRESS_ID", "VARCHAR2"},
			{"CONTENT", "VARCHAR2"},
			{"DRIVER", "VARCHAR2"},
			{"FAILOVER_ORDER", "NUMBER"},
			{"FAILOVER_STATUS_ID", "VARCHAR2"},
			{"GATEWAY_ID", "VARCHAR2"},
			{"MESSAGE_ID", "VARCHAR2"},
			{"METADATA", "BLOB"},
			{"RECIPIENT_ID", "VARCHAR2"},
			{"STATUS_DATE", "TIMESTAMP(6)"},
			{"STATUS_ID", "VARCHAR2"},
			{"TOTAL_FAILOVERS", "NUMBER"},
			{"MAX_RESEND", "NUMBER"},
			{"CURRENT_RESEND", "NUMBER"},
			{"TYPE", "VARCHAR2"},
		};
			_arr = _table;
		}
		else if ("STATUS_ORPHAN".equalsIgnoreCase(tableName)) {
			String[][] _table = {
			{"GMID", "VARCHAR2"},
			{"STATUS_ID", "VARCHAR2"},
		};
			_arr = _table;
		}
		else if ("UCP_MEDIA_TYPE".equalsIgnoreCase(tableName)) {
			// ID is NUMBER here, while the ID columns of CLIENT_INSTANCE, DEVICE_ADDRESS,
			// PARAMETER and USER_DEVICE are VARCHAR2. RULE_SET.MEDIA_TYPE_ID is also NUMBER.
			String[][] _table = {
			{"ID", "NUMBER"},
			{"NAME", "VARCHAR2"},
		};
			_arr = _table;
		}
		else if ("UCP_USER_ATTRIBUTE".equalsIgnoreCase(tableName)) {
			String[][] _table = {
			{"USER_GUID", "VARCHAR2"},
			{"NAME", "VARCHAR2"},
			{"VALUE", "VARCHAR2"},
			{"CREATED", "TIMESTAMP(6)"},
			{"LAST_MODIFIED", "TIMESTAMP(6)"},
			{"VERSION", "NUMBER"},
		};
			_arr = _table;
		}
		else if ("USER_DEVICE".equalsIgnoreCase(tableName)) {
			String[][] _table = {
			{"ID", "VARCHAR2"},
			{"USER_GUID", "VARCHAR2"},
			{"NAME", "VARCHAR2"},
			{"DESCRIPTION", "VARCHAR2"},
			{"CREATED", "TIMESTAMP(6)"},
			{"LAST_MODIFIED", "TIMESTAMP(6)"},
			{"VERSION", "NUMBER"},
			{"VALID", "VARCHAR2"},
		};
			_arr = _table;
		}
		// Each branch builds its matrix from a literal on every call, so a caller that edits the
		// returned rows does not affect later lookups.
		return _arr;  
	}

	/**
	 * Returns only the column names, matching index 0 of each getColumnDataTypesExpert row for the
	 * same table. They are written out as separate literals, not derived, so the two methods agree
	 * only while both are edited together.
	 */
	public String[] getColumns(String tableName) {
		// Same empty default as the other lookups: unknown names, null and the ORASDPM tables all
		// return a zero-length array.
		String[] _arr = {};
		
		// Specifiche colonne di tabelle
		if ("ACCESS_POINT".equalsIgnoreCase(tableName)) {
      String[] _table = {"IDENTIFIER", "AP_TYPE", "DELIVERY_TYPE", "ADDRESS_VALUE", "KEYWORD", "METADATA"};
			_arr = _table;
		}
		else if ("ADDRESS".equalsIgnoreCase(tableName)) {
      String[] _table = {"ADDR_ID", "DELIVERY_TYPE", "FAILOVER_ADDRESS_ID", "METADATA", "ORIGINAL_RECIPIENT", "SUCCESS_STATUS", "TIMEOUT", "TYPE", "VALUE", "RECIPIENT_ID", "ADDRESS_STRING", "CREATION_DATE"};
			_arr = _table;
		}
		else if ("CLIENT".equalsIgnoreCase(tableName)) {
      String[] _table = {"APPLICATION_NAME", "TIME_STAMP", "LOCK_VERSION", "AUTHORIZATION_ID"};
			_arr = _table;
		}
		else if ("CLIENT_ACCESS_POINT".equalsIgnoreCase(tableName)) {
      String[] _table = {"ACCESS_POINT", "APPLICATION_NAME", "APPLICATION_INSTANCE_NAME", "AUTHORIZATION_ID"};
			_arr = _table;
		}
		else if ("CLIENT_INSTANCE".equalsIgnoreCase(tableName)) {
      String[] _table = {"ID", "CLIENT_ID", "INSTANCE_NAME"};
			_arr = _table;
		}
		else if ("CLIENT_PARAMETER".equalsIgnoreCase(tableName)) {
      String[] _table = {"CLIENT_ID", "PARAMETER_ID"};
			_arr = _table;
		}
		else if ("CLIENT_QUEUE".equalsIgnoreCase(tableName)) {
      String[] _table = {"APPLICATION_NAME", "QUEUE_ID"};
			_arr = _table;
		}
		else if ("CLIENT_SESSION".equalsIgnoreCase(tableName)) {
      String[] _table = {"APPLICATION_NAME", "INSTANCE_NAME", "ADDRESS", "EXPIRATION"};
			_arr = _table;
		}
		else if ("DELIVERY_ATTEMPT".equalsIgnoreCase(tableName)) {
      // Sixteen names, in the same order as the DELIVERY_ATTEMPT rows of getColumnDataTypesExpert,
      // ending with TIME_STAMP, TOTAL_FAILOVERS, CURRENT_RESEND and MAX_RESEND.
      String[] _table = {"ADDR_CHAIN_ID", "ADDRESS_ID", "CURRENT_STATUS_ID", "DELIVERY_ID", "DELIVERY_STATE", "FAILOVER_ORDER", "GMID", "HEAD_FLAG", "MID", "NEXT_DELIVERY", "ORIGINAL_RECIPIENT", "SENDER_ADDRESS", "TIME_STAMP","TOTAL_FAILOVERS","CURRENT_RESEND","MAX_RESEND"};
			_arr = _table;
		}
		else if ("DELIVERY_CONTEXT".equalsIgnoreCase(tableName)) {
      String[] _table = {"MID", "NS_INSTANCE", "APPLICATION", "APPLICATION_INSTANCE", "DRIVER", "OPERATION", "TIME_STAMP"};
			_arr = _table;
		}
		else if ("DEVICE_ADDRESS".equalsIgnoreCase(tableName)) {
      String[] _table = {"ID", "USER_GUID", "NAME", "ADDRESS", "DEFAULT_ADDRESS", "CARRIER", "ENCODING", "DELIVERY_INFO", "DELIVERY_MODE", "DESCRIPTION", "CREATED", "LAST_MODIFIED", "VERSION", "VALID", "UDEV_ID", "TYPE", "REFERENCE_KEY", "METADATA", "EXT_DATE", "EXT_CHAR1", "EXT_CHAR2", "EXT_CHAR3"};
			_arr = _table;
		}
		else if ("DRIVER".equalsIgnoreCase(tableName)) {
      String[] _table = {"CAPABILITY", "DRIVER_NAME", "LOCK_VERSION", "SPEED", "COST", "SUPPORTS_CANCEL", "SUPPORTS_REPLACE", "SUPPORTS_STATUS_POLLING", "SUPPORTS_TRACKING", "CHECKSUM", "DEFAULT_SENDER", "MIME_TYPES", "ENCODINGS", "PROTOCOLS", "CARRIERS", "DELIVERY_TYPES", "STATUS_TYPES", "SENDER_ADDRESSES"};
			_arr = _table;
		}
		else if ("DRIVER_QUEUE".equalsIgnoreCase(tableName)) {
      String[] _table = {"DRIVER_NAME", "QUEUE_ID"};
			_arr = _table;
		}
		else if ("DRIVER_SESSION".equalsIgnoreCase(tableName)) {
      String[] _table = {"DRIVER_NAME", "ADDRESS", "EXPIRATION"};
			_arr = _table;
		}
		else if ("FILTER".equalsIgnoreCase(tableName)) {
      String[] _table = {"PATTERN", "FIELD_TYPE", "FIELD_NAME", "ACTION", "APPLICATION_NAME", "ORDINAL"};
			_arr = _table;
		}
		else if ("MESSAGE".equalsIgnoreCase(tableName)) {
      String[] _table = {"INFO_ACCEPT_DATE", "INFO_APPLICATION_NAME", "INFO_CARRIER_NAME", "INFO_CHUNK_SIZE", "INFO_CORRELATION_ID", "INFO_COST_LEVEL", "INFO_DELAY", "INFO_DELIVERY_TYPE", "INFO_DRIVER", "INFO_EXPIRATION", "INFO_FROM_ADDRESS", "INFO_GATEWAY_ID", "INFO_INSTANCE_NAME", "INFO_MAX_CHUNKS", "INFO_PRIORITY", "INFO_PROTOCOL", "INFO_RELIABILITY", "INFO_SESSION_TYPE", "INFO_SPEED_LEVEL", "INFO_STATUS_LEVEL", "INFO_TRACKING", "INFO_MAX_RESEND", "INFO_PROFILE_ID", "MESSAGE_ID", "MESSAGE_OBJECT", "VALID_FLAG", "MESSAGE_AUTH_ID", "CREATION_DATE"};
			_arr = _table;
		}
		else if ("MESSAGE_TRANSFORM".equalsIgnoreCase(tableName)) {
      String[] _table = {"TRANSFORM_KEY", "TRANSFORM_MESSAGE_ID"};
			_arr = _table;
		}
		else if ("PARAMETER".equalsIgnoreCase(tableName)) {
      String[] _table = {"ID", "PARAM_NAME", "PARAM_VALUE"};
			_arr = _table;
		}
		else if ("QUEUE".equalsIgnoreCase(tableName)) {
      String[] _table = {"QCF_JNDI_NAME", "QCF_OBJECT", "QUEUE_JNDI_NAME", "QUEUE_OBJECT", "QUEUE_ID"};
			_arr = _table;
		}
		else if ("RULE_SET".equalsIgnoreCase(tableName)) {
      String[] _table = {"USER_GUID", "PROFILE_ID", "MEDIA_TYPE_ID", "FILTER_XML", "FILTER_XML_UCP", "RL", "RULE_SESSION", "DESCRIPTION", "CREATED", "LAST_MODIFIED", "VERSION", "VALID", "EXT_DATE", "EXT_CHAR1", "EXT_CHAR2", "EXT_CHAR3"};
			_arr = _table;
		}
		else if ("STATUS".equalsIgnoreCase(tableName)) {
      // The tail order TOTAL_FAILOVERS, MAX_RESEND, CURRENT_RESEND, TYPE matches the STATUS rows
      // of getColumnDataTypesExpert. It differs from DELIVERY_ATTEMPT, where CURRENT_RESEND
      // precedes MAX_RESEND, so the two tables cannot share one list.
      String[] _table = {"ADDRESS_ID", "CONTENT", "DRIVER", "FAILOVER_ORDER", "FAILOVER_STATUS_ID", "GATEWAY_ID", "MESSAGE_ID", "METADATA", "RECIPIENT_ID", "STATUS_DATE", "STATUS_ID", "TOTAL_FAILOVERS","MAX_RESEND","CURRENT_RESEND","TYPE"};
			_arr = _table;
		}
		else if ("STATUS_ORPHAN".equalsIgnoreCase(tableName)) {
      String[] _table = {"GMID", "STATUS_ID"};
			_arr = _table;
		}
		else if ("UCP_MEDIA_TYPE".equalsIgnoreCase(tableName)) {
      String[] _table = {"ID", "NAME"};
			_arr = _table;
		}
		else if ("UCP_USER_ATTRIBUTE".equalsIgnoreCase(tableName)) {
      String[] _table = {"USER_GUID", "NAME", "VALUE", "CREATED", "LAST_MODIFIED", "VERSION"};
			_arr = _table;
		}
		else if ("USER_DEVICE".equalsIgnoreCase(tableName)) {
      String[] _table = {"ID", "USER_GUID", "NAME", "DESCRIPTION", "CREATED", "LAST_MODIFIED", "VERSION", "VALID"};
			_arr = _table;
		}
		// All returned names are upper case whatever case the argument used, since only the
		// comparison ignores case.
		return _arr;  
	}
}
