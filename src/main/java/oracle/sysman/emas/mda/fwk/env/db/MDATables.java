/*
 * Constant names for the database tables and views this framework reads and writes, gathered in an
 * interface so that implementing classes, such as NamedQueryRegistry, can use them without
 * qualification. Most names are built from a shared prefix, and the rest are literal names of
 * tables and views outside that prefix. Every field is an implicitly static final compile-time
 * constant, so a change here takes effect only after the classes that use these names are
 * recompiled.
 */
package oracle.sysman.emas.mda.fwk.env.db;

public interface MDATables{
	
  // TABLES		
	public static final String TABLE_PREFIX 				= 		"EMAS_MDA_";
	/**
	 * Each prefixed name is a constant expression; for example, this one yields
	 * EMAS_MDA_TARGET_CONFIG, and changing TABLE_PREFIX renames every name built from it.
	 */
	public static final String MDA_TARGET_CONFIG			=		TABLE_PREFIX+"TARGET_CONFIG";

	public static final String MDA_NODE_CATEGORY          = TABLE_PREFIX+"NODE_CATEGORY";
	public static final String MDA_NODE_TYPE              = TABLE_PREFIX+"NODE_TYPE";
	public static final String MDA_ASPECT_TYPE            = TABLE_PREFIX+"ASPECT_TYPE";

	public static final String MDA_MODEL_TYPE             = TABLE_PREFIX+"MODEL_TYPE";
	public static final String MDA_MODEL				  = TABLE_PREFIX+"MODEL";
	public static final String MDA_NODES				  = TABLE_PREFIX+"NODES";
	public static final String MDA_NODE_DATA				  = TABLE_PREFIX+"NODE_DATA";
	public static final String MDA_RUNTIME_INFO      =   TABLE_PREFIX+"RUNTIME_INFO";
	/**
	 * The constant name and the stored suffix differ: this yields EMAS_MDA_NODE_VIOLS.
	 */
	public static final String MDA_NODE_VIOLATIONS              = TABLE_PREFIX+"NODE_VIOLS";
	public static final String MDA_NODE_VIOLATION_LINKS      = TABLE_PREFIX+"NODE_VIOLATION_LINKS";
	public static final String MDA_ANALYSIS_RUN              = TABLE_PREFIX+"ANALYSIS_RUN";
	public static final String MDA_ANALYSIS_DATA            = TABLE_PREFIX+"ANALYSIS_DATA";
	public static final String MDA_FINDINGS_DESC 		  = TABLE_PREFIX+"FINDINGS_DESC";
	public static final String MDA_SUGGEST 				  = TABLE_PREFIX+"SUGGEST";
	public static final String MDA_ACTION 				  = TABLE_PREFIX+"ACTION";
	/**
	 * This yields EMAS_MDA_FINDING_DET, with a singular FINDING, not the FINDINGS that the
	 * constant name suggests.
	 */
	public static final String MDA_FINDINGS_DET 		  = TABLE_PREFIX+"FINDING_DET";
	
  public static final String MDA_REL_TARGET = TABLE_PREFIX+"REL_TARGET";
  public static final String MDA_NODE_LINKS = TABLE_PREFIX+"NODE_LINKS";
  public static final String MDA_EFFECTS = TABLE_PREFIX+"EFFECTS";
  

  public static final String MDA_ERR_LOG     	  	         = TABLE_PREFIX+"ERR_LOG";
  public static final String MDA_OBJECT_MAPPING    		     = TABLE_PREFIX+"OBJECT_MAPPING";
  public static final String MDA_NODE_DATA_RAW    		    = TABLE_PREFIX+"NODE_DATA_RAW";
  public static final String MDA_COMPUTED_METRICS      =   TABLE_PREFIX+"COMPUTED_METRICS";
  public static final String MDA_TEST_THREAD_DATA      =   TABLE_PREFIX+"TEST_THREAD_DATA";

  
  
  /**
   * From here on, names are full literals without the prefix, except MGMT_TARGETS, whose value
   * EMAS_MDA_ANALYSIS_OBJECT is the same string that MDA_ANALYSIS_OBJECTS builds below.
   */
  public static final String MGMT_METRICS_RAW			=		"MGMT_METRICS_RAW"; 
  public static final String MGMT_TARGETS 				= 		"EMAS_MDA_ANALYSIS_OBJECT";
  public static final String MGMT_METRIC_SETTINGS  		=       "MGMT$METRIC_COLLECTION"; 
  public static final String MGMT_CURRENT_SNAPSHOT       =       "MGMT$ECM_CURRENT_SNAPSHOTS";
  public static final String MGMT_TARGET_ASSOCIATIONS    =       "GC_ASSOC_INSTANCES";
  public static final String EM_METRIC_VALUES            =       "EM_METRIC_VALUES";
  public static final String MGMT_TARGET_PROPERTIES      =       "MGMT_TARGET_PROPERTIES";
  // Java Activity Monitoring tables
  public static final String JAM_JVM              =       "JAM_JVM";
  public static final String JAM_THREAD_SAMPLES          =       "JAM_THREAD_SAMPLES";
  public static final String JAM_POOL_SAMPLES            =       "JAM_POOL_SAMPLES";

  // Java Activity Monitoring view
  public static final String JAM_LINEHASH_VIEW          =       "JAM_LINEHASH_VIEW";
  public static final String JAM_LINEHASH_NORM          =       "JAM_LINEHASH_NORM";

  // VIEWS
	public static final String VIEW_PREFIX					=		"EMAS_MDA_";
     /**
      * VIEW_PREFIX holds the same text as TABLE_PREFIX, so view names carry the same EMAS_MDA_
      * start; the qualified MDATables.VIEW_PREFIX here is the same constant as the bare one on the
      * next line.
      */
     public static final String MDA_METRICS_VIEW = MDATables.VIEW_PREFIX+"METRICS_VIEW";
	public static final String MDA_ANALYSIS_OBJECTS	    =		VIEW_PREFIX + "ANALYSIS_OBJECT";
	/**
	 * Unlike the two view names above, these two are unprefixed literals.
	 */
	public static final String E2E_REQ_SVR_MIN_PRF_METRICS = "E2E_REQ_SVR_MIN_PRF_METRICS";
	public static final String E2E_REQ_MIN_PRF_METRICS = "E2E_REQ_MIN_PRF_METRICS";
    
  // E2E tables
    public static final String E2E_REQUESTS  = "E2E_REQUESTS";
    public static final String E2E_REQUEST_GRPS  = "E2E_REQUEST_GRPS";
    public static final String E2E_REQ_THRESHOLDS  = "E2E_REQ_THRESHOLDS";
    public static final String E2E_REQ_GRP_MEMBERS  = "E2E_REQ_GRP_MEMBERS";
    
    /**
     * The $ is part of the literal name, so SQL built from this constant must use it as is.
     */
    public static final String MGMT_JOB = "MGMT$JOBS";

    public static final String GC_METRIC_VALUES = "GC_METRIC_VALUES";
    public static final String GC_METRIC_VALUES_LATEST = "GC_METRIC_VALUES_LATEST";
		
	
}
