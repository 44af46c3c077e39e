package oracle.sysman.emas.mda.fwk.env.db;

/**
 * Interface which would have constants defined for the PRIMARY_KEY names of each table.
 */
public interface MDAPrimaryKeys 
{
  /** Suffix do distinguish Primary Keys 
   * This refers to the PK identifier to a table
   * PK would be named as the table name without its EMAS_MDA_ prefix followed by PK_SUFFIX<br>
   *  Example : For  EMAS_MDA_NODES the primary key name would be
   * NODES_ID
   */
  static final String PK_SUFFIX = "_ID";
  
  /**
   * Length of the "EMAS_MDA_" table name prefix that is stripped before
   * PK_SUFFIX is appended.
   */
  static final int    INDEX     = "EMAS_MDA_".length();
  
  /**
   * The PK Name for the EMAS_MDA_TARGET_CONFIG table
   */
  static final String MDA_TARGET_CONFIG_ID        = "EMAS_MDA_TARGET_CONFIG".substring(INDEX) + PK_SUFFIX;
  
  /**
   * The PK Name for the EMAS_MDA_NODE_CATEGORY table
   */
  static final String MDA_NODE_CATEGORY_ID        = "EMAS_MDA_NODE_CATEGORY".substring(INDEX) + PK_SUFFIX;
  
  /**
   * The PK Name for the EMAS_MDA_NODE_TYPE table
   */
  static final String MDA_NODE_TYPE_ID            = "EMAS_MDA_NODE_TYPE".substring(INDEX) + PK_SUFFIX;
  
  /**
   * The PK Name for the EMAS_MDA_ASPECT_TYPE table
   */
  static final String MDA_ASPECT_TYPE_ID            = "EMAS_MDA_ASPECT_TYPE".substring(INDEX) + PK_SUFFIX;
  
  /**
   * The PK Name for the EMAS_MDA_MODEL_TYPE table
   */
  static final String MDA_MODEL_TYPE_ID           = "EMAS_MDA_MODEL_TYPE".substring(INDEX) + PK_SUFFIX;
  
  /**
   * The PK Name for the EMAS_MDA_MODEL table
   */
  static final String MDA_MODEL_ID                = "EMAS_MDA_MODEL".substring(INDEX) + PK_SUFFIX;
  
  /**
   * The PK Name for the EMAS_MDA_NODES table
   */
  static final String MDA_NODES_ID                = "EMAS_MDA_NODES".substring(INDEX) + PK_SUFFIX;
  
  /**
   * The PK Name for the EMAS_MDA_NODE_DATA table
   */
  static final String MDA_NODE_DATA_ID            = "EMAS_MDA_NODE_DATA".substring(INDEX) + PK_SUFFIX;
  
  /**
   * The PK Name for the EMAS_MDA_RUNTIME_INFO table
   */
  static final String MDA_RUNTIME_INFO_ID         = "EMAS_MDA_RUNTIME_INFO".substring(INDEX) + PK_SUFFIX;
  
  /**
   * The PK Name for the EMAS_MDA_NODE_VIOLS table
   */
  static final String MDA_NODE_VIOLATIONS_ID      = "EMAS_MDA_NODE_VIOLS".substring(INDEX) + PK_SUFFIX;
  
  /**
   * The PK Name for the EMAS_MDA_ANALYSIS_RUN table
   */
  static final String MDA_ANALYSIS_RUN_ID         = "EMAS_MDA_ANALYSIS_RUN".substring(INDEX) + PK_SUFFIX;
  
  /**
   * The PK Name for the EMAS_MDA_ANALYSIS_DATA table
   */
  static final String MDA_ANALYSIS_DATA_ID        = "EMAS_MDA_ANALYSIS_DATA".substring(INDEX) + PK_SUFFIX;
  
  /**
   * The PK Name for the EMAS_MDA_FINDINGS_DESC table
   */
  static final String MDA_FINDINGS_DESC_ID        = "EMAS_MDA_FINDINGS_DESC".substring(INDEX) + PK_SUFFIX;
  
  /**
   * The PK Name for the EMAS_MDA_SUGGEST table
   */
  static final String MDA_SUGGEST_ID              = "EMAS_MDA_SUGGEST".substring(INDEX) + PK_SUFFIX;
  
  /**
   * The PK Name for the EMAS_MDA_ACTION table
   */
  static final String MDA_ACTION_ID               = "EMAS_MDA_ACTION".substring(INDEX) + PK_SUFFIX;
  
  /**
   * The PK Name for the EMAS_MDA_FINDING_DET table
   */
  static final String MDA_FINDINGS_DET_ID         = "EMAS_MDA_FINDING_DET".substring(INDEX) + PK_SUFFIX;
  
  /**
   * The PK Name for the EMAS_MDA_REL_TARGET table
   */
  static final String MDA_REL_TARGET_ID           = "EMAS_MDA_REL_TARGET".substring(INDEX) + PK_SUFFIX;
  
  /**
   * The PK Name for the EMAS_MDA_NODE_LINKS table
   */
  static final String MDA_NODE_LINKS_ID           = "EMAS_MDA_NODE_LINKS".substring(INDEX) + PK_SUFFIX;
  
  /**
   * The PK Name for the EMAS_MDA_EFFECTS table
   */
  static final String MDA_EFFECTS_ID              = "EMAS_MDA_EFFECTS".substring(INDEX) + PK_SUFFIX;
  
  /**
   * The PK Name for the EMAS_MDA_ERR_LOG table
   */
  static final String MDA_ERR_LOG_ID              = "EMAS_MDA_ERR_LOG".substring(INDEX) + PK_SUFFIX;
  
  /**
   * The PK Name for the EMAS_MDA_NODE_DATA_RAW table
   */
  static final String MDA_NODE_DATA_RAW_ID        = "EMAS_MDA_NODE_DATA_RAW".substring(INDEX) + PK_SUFFIX;
  
  /**
   * The PK Name for the node violation links
   */
  static final String MDA_NODE_VIOLATION_LINKS_ID = "VIOL_NODE_LINK_ID";
  
  /**
   * The mapping GUID key name
   */
  static final String MDA_MAPPING_GUID 		   	  =	"MAPPING_GUID";
}
