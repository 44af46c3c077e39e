/*
 * Holds the shared string constants for Coherence cache data management: operation names, the
 * object name pattern for the cache data manager MBean, value class choices, scope and view
 * choices, page parameter names, and the delimiters that mark lines, key/value pairs, error text
 * and call results. The two-dimensional arrays pair a label key with a value, and the operation
 * tables also tie each operation to the statement keyword it accepts. The target property names
 * and runner operation names are copied from CoherenceJobRunner when this class initializes, so
 * the job command line built elsewhere uses the runner's own names.
 */
package oracle.sysman.emas.model.coherence.cache;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

import javax.management.ObjectName;

import oracle.sysman.ias.coherence.CoherenceJobRunner;

public class CacheManagementConstants{
	
    //=====Constants for cache management=====
	public final static String CACHE_DATA_MGR_MBEAN_NAME_PATTERN="Coherence:type=Custom,name=CacheDataManager,*";
 
	//For operation - view, insert, update, purge
	final public static String OPER_VIEW="view";
	final public static String OPER_VIEW_EXPLAIN_PLAN="viewExplainPlan";
	final public static String OPER_VIEW_TRACE="viewTrace";
	final public static String OPER_INSERT="insert";
	final public static String OPER_UPDATE="update";
	final public static String OPER_EXPORT="exportCacheData";
	final public static String OPER_IMPORT="importCacheData";
	final public static String OPER_PURGE="purge";
	final public static String OPER_ADDINDEX="addIndex";
	final public static String OPER_REMOVEINDEX="removeIndex";
	final public static String OPER_RESET = "resetClientState";
	/**
	 * The statement keywords are private; callers see them only through SUPPORTED_STATEMENTS and
	 * the third column of the operation tables.
	 */
	private final static String COMMAND_SELECT="SELECT";
	private final static String COMMAND_DELETE="DELETE";
	private final static String COMMAND_UPDATE="UPDATE";
	/**
	 * Holds SELECT, DELETE and UPDATE in that order; there is no INSERT keyword, which matches the
	 * null third column in the insert, import and index rows.
	 */
	public final static String[]  SUPPORTED_STATEMENTS = new String[]{COMMAND_SELECT,COMMAND_DELETE,COMMAND_UPDATE};

	/**
	 * Each row holds four strings: a label key, the operation name, the statement keyword the
	 * operation takes (null when it takes none), and a job description key (null when absent). The
	 * rows are sorted by label key, so inserting a row shifts the index of every row after it. For
	 * example, the update row pairs "update" with UPDATE and the key
	 * "CACHE_MGMT_OPER_JOB_DESC_UPDATE".
	 */
	public final static String[][] OPERATION_SELECTIONS = new String[][] {
	  {
	  "CACHE_MGMT_OPER_LB_ADD_INDEX",
	  OPER_ADDINDEX, 
	  null,
	  null
	  },   
	  {
	  "CACHE_MGMT_OPER_LB_EXPORT",
	  OPER_EXPORT, 
	  COMMAND_SELECT,
	  "CACHE_MGMT_OPER_JOB_DESC_EXPORT"
	  },
	  {
	    "CACHE_MGMT_OPER_LB_IMPORT",
	    OPER_IMPORT, 
	    null,
	    "CACHE_MGMT_OPER_JOB_DESC_IMPORT"
	  },
	  {
	    "CACHE_MGMT_OPER_LB_INSERT",
	    OPER_INSERT, 
	    null,
	    null
	    },
	  {
	    "CACHE_MGMT_OPER_LB_PURGE",
	    OPER_PURGE, 
	    COMMAND_DELETE,
	    null
	  },
	  {
	    "CACHE_MGMT_OPER_LB_REMOVE_INDEX",
	    OPER_REMOVEINDEX, 
	    null,
	    null
	  },
	  {
	    "CACHE_MGMT_OPER_LB_UPDATE",
	    OPER_UPDATE, 
	    COMMAND_UPDATE,
	    "CACHE_MGMT_OPER_JOB_DESC_UPDATE"
	  },
	  {
	    "CACHE_MGMT_OPER_LB_VIEW",
	    OPER_VIEW, 
	    COMMAND_SELECT,
	    null
	  }
	};

	/**
	 * Uses the same four-column layout for the explain plan and trace views; both are bound to
	 * SELECT and neither has a job description key.
	 */
	public final static String[][] OPERATION_SELECTIONS_EXPLAIN_TRACE = new String[][] {
	  {
	    "CACHE_MGMT_OPER_LB_VIEW_EXPLAIN",
	    OPER_VIEW_EXPLAIN_PLAN, 
	    COMMAND_SELECT,
	    null
	  },
	  {
	    "CACHE_MGMT_OPER_LB_VIEW_TRACE",
	    OPER_VIEW_TRACE, 
	    COMMAND_SELECT,
	    null
	  }
	};
	//For data class - insert,update
	public final static String[] INSERT_DATA_CLASS_SELECTIONS= new String[]{
		Boolean.class.getName(),
		Byte.class.getName(),
		Character.class.getName(),
		Double.class.getName(),
		Float.class.getName(),
		Integer.class.getName(),
		Long.class.getName(),
		Short.class.getName(),
		String.class.getName(),
		BigDecimal.class.getName(),
		BigInteger.class.getName(),
		Date.class.getName(),
		ObjectName.class.getName()
	};

	//For view data, insert and update parameter names
	public final static String PARAM_KEY_FETCH_BLOCK="fetchblock";
	public final static String SCOPE_GLOBAL="global";
	public final static String SCOPE_CLUSTER="cluster";
	public final static String SCOPE_CACHE="cache";
	/**
	 * Each row pairs a label key with one of the three scope values declared just above.
	 */
	public final static String[][] SCOPE_SELECTIONS = new String[][] {
	  {
	  "CACHE_MGMT_SCOPE_LB_GLOBAL",
	  SCOPE_GLOBAL
	  },
	  {
	  "CACHE_MGMT_SCOPE_LB_CLUSTER",
	  SCOPE_CLUSTER
	  },
	  {
	  "CACHE_MGMT_SCOPE_LB_CACHE",
	  SCOPE_CACHE
	  }
	};

	//=====JSF actions=====
	public final static String QUERY_CREATE_TASK="create";
	public final static String QUERY_CREATE_LIKE_TASK="createlike";
	public final static String QUERY_EDIT_TASK="edit";
	public final static String QUERY_DELETE_TASK="delete";

	//=====Page param names=====
	public final static String CACHE_DATA_ENTRY_KEY="key";
	public final static String CACHE_DATA_ENTRY_VAL="value";

	//=====Field constants=====
	public final static String VIEW_BY_PARTITION="partition";
	public final static String VIEW_BY_NODE="node";
	public final static String VIEW_BY_PAGE="page";

	public final static String READ_FROM_TABLE="table";
	public final static String READ_FROM_FILE="file";
	public final static String READ_FROM_DB="db";
	
	public final static String INSERT_DATA_ENTRY_PROP_NAME_KEY="key";
	public final static String INSERT_DATA_ENTRY_PROP_NAME_VAL="value";    
	
	public final static String PLACE_HOLDER_CACHE_NAME="<<cache_name>>";
	/**
	 * CacheManagementJobInfo writes NO_VALUE in place of any null operation parameter value when
	 * it builds the runner's command line.
	 */
	public final static String NO_VALUE="N/A";
	/**
	 * Apart from the single "|" between key and value, these markers are multi-character tokens
	 * wrapped in '#', so one ordinary character in the data cannot be mistaken for them.
	 */
	public final static String LINE_DELIMITER="#line_delimiter#";
	public final static String KEY_VALUE_DELIMITER="|";
	public final static String ERROR_MSG_DELIMITER="#error_message_delimiter#";
	public final static String MBEAB_CALL_RESULT_DELIMITER="#result_delimiter#";
	
	/**
	 * These fields are not final; each takes CoherenceJobRunner's value when this class is first
	 * loaded. CacheManagementJobInfo builds its '#'-joined "name=value" target string from these
	 * names.
	 */
	public static String TARGET_HOST_PROPERTY=CoherenceJobRunner.TARGET_HOST_PROPERTY;
	public static String TARGET_PORT_PROPERTY=CoherenceJobRunner.TARGET_PORT_PROPERTY; 
	public static String TARGET_SERVICEURL_PROPERTY=CoherenceJobRunner.TARGET_SERVICEURL_PROPERTY;
	public static String TARGET_USERNAME_PROPERTY=CoherenceJobRunner.TARGET_USERNAME_PROPERTY;
	public static String TARGET_PASSWORD_PROPERTY=CoherenceJobRunner.TARGET_PASSWORD_PROPERTY;
	public static String TARGET_PROTOCOL_PROPERTY=CoherenceJobRunner.TARGET_PROTOCOL_PROPERTY;
	public static String TARGET_SERVICE_PROPERTY=CoherenceJobRunner.TARGET_SERVICE_PROPERTY;
	public static String TARGET_SSLTRUSTSTRORE_PROPERTY=CoherenceJobRunner.TARGET_SSLTRUSTSTRORE_PROPERTY;
	public static String TARGET_SSLTRUSTSTOREPASSWORD_PROPERTY=CoherenceJobRunner.TARGET_SSLTRUSTSTOREPASSWORD_PROPERTY;
	/**
	 * The runner's own operation names are kept apart from OPER_RESET above, whose value is
	 * "resetClientState".
	 */
	public static String OPERATION_RESET=CoherenceJobRunner.OPERATION_RESET;
	public static String OPERATION_SHUTDOWN=CoherenceJobRunner.OPERATION_SHUTDOWN;
	public static String OPERATION_START=CoherenceJobRunner.OPERATION_START;
	public static String OPERATION_SETATTRIBUTE=CoherenceJobRunner.OPERATION_SETATTRIBUTE;
	public static String OPERATION_CLOSECONNECTION=CoherenceJobRunner.OPERATION_CLOSECONNECTION;
	public static String OPERATION_INVOKE=CoherenceJobRunner.OPERATION_INVOKE;
	
}
