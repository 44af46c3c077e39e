package oracle.sysman.emas.mda.fwk.env.db;

/**
 * Interface which would have constants defined for the sequence names of each sequence.
 */
public interface MDASequences 
{
  /**
   * Suffix do distinguish Sequence name 
   * Sequence would be named as <TABLE_NAME><SEQUENCE_SUFFIX><br>
   *  Example : For  EMAS_MDA_TARGET_CONFIG the sequence name would be
   * EMAS_MDA_TARGET_CONFIG_ID_SEQ
   */
  static final String SEQUENCE_SUFFIX        = "_ID_SEQ";
  
  /**
   * Suffix for other sequences in MDA other then PK sequence
   */
  static final String SPL_SEQUENCE_SUFFIX    = "_SEQ";
  
  /**
   * The sequence name for the EMAS_MDA_TARGET_CONFIG table
   */
  static final String MDA_TARGET_CONFIG_SEQ       = "EMAS_MDA" + "_TARGET_CONFIG" + SEQUENCE_SUFFIX;
  
  /**
   * The sequence name for the EMAS_MDA_ERR_LOG table
   */
  static final String MDA_ERR_LOG_SEQ             = "EMAS_MDA" + "_ERR_LOG" + SEQUENCE_SUFFIX;
  
  /**
   * The sequence name for the EMAS_MDA_ANALYSIS_RUN table
   */
  static final String MDA_ANALYSIS_RUN_SEQ        = "EMAS_MDA" + "_ANALYSIS_RUN" + SEQUENCE_SUFFIX;
  
  /**
   * The sequence name for the EMAS_MDA_MODEL table
   */
  static final String MDA_MODEL_SEQ               = "EMAS_MDA" + "_MODEL" + SEQUENCE_SUFFIX;
  
  /**
   * The sequence name for the EMAS_MDA_MODEL_TYPE table
   */
  static final String MDA_MODEL_TYPE_SEQ          = "EMAS_MDA" + "_MODEL_TYPE" + SEQUENCE_SUFFIX;
  
  /**
   * The sequence name for the EMAS_MDA_NODE_CATEGORY table
   */
  static final String MDA_NODE_CATEGORY_SEQ       = "EMAS_MDA" + "_NODE_CATEGORY" + SEQUENCE_SUFFIX;
  
  /**
   * The sequence name for the EMAS_MDA_NODE_TYPE table
   */
  static final String MDA_NODE_TYPE_SEQ           = "EMAS_MDA" + "_NODE_TYPE" + SEQUENCE_SUFFIX;
  
  /**
   * The sequence name for the EMAS_MDA_ASPECT_TYPE table
   */
  static final String MDA_ASPECT_TYPE_SEQ            = "EMAS_MDA" + "_ASPECT_TYPE" + SEQUENCE_SUFFIX;
  
  /**
   * The sequence name for the EMAS_MDA_NODES table
   */
  static final String MDA_NODES_SEQ               = "EMAS_MDA" + "_NODES" + SEQUENCE_SUFFIX;
  
  /**
   * The sequence name for the EMAS_MDA_NODE_DATA table
   */
  static final String MDA_NODE_DATA_SEQ           = "EMAS_MDA" + "_NODE_DATA" + SEQUENCE_SUFFIX;
  
  /**
   * The sequence name for the EMAS_MDA_NODE_VIOLS table
   */
  static final String MDA_NODE_VIOLATIONS_SEQ     = "EMAS_MDA" + "_NODE_VIOLS" + SEQUENCE_SUFFIX;
  
  /**
   * The sequence name for the EMAS_MDA_NODE_LINKS table
   */
  static final String MDA_NODE_LINKS_SEQ          = "EMAS_MDA" + "_NODE_LINKS" + SEQUENCE_SUFFIX;
  
  /**
   * The sequence name for the EMAS_MDA_EFFECTS table
   */
  static final String MDA_EFFECTS_SEQ             = "EMAS_MDA" + "_EFFECTS" + SEQUENCE_SUFFIX;
  
  /**
   * The sequence name for the EMAS_MDA_ANALYSIS_DATA table
   */
  static final String MDA_ANALYSIS_DATA_SEQ       = "EMAS_MDA" + "_ANALYSIS_DATA" + SEQUENCE_SUFFIX;
  
  /**
   * The sequence name for the EMAS_MDA_FINDINGS_DESC table
   */
  static final String MDA_FINDINGS_DESC_SEQ       = "EMAS_MDA" + "_FINDINGS_DESC" + SEQUENCE_SUFFIX;
  
  /**
   * The sequence name for the EMAS_MDA_SUGGEST table 
   */
  static final String MDA_SUGGEST_SEQ             = "EMAS_MDA" + "_SUGGEST" + SEQUENCE_SUFFIX;
  
  /**
   * The sequence name for the EMAS_MDA_ACTION table
   */
  static final String MDA_ACTION_SEQ              = "EMAS_MDA" + "_ACTION" + SEQUENCE_SUFFIX;
  
  /**
   * The sequence name for the EMAS_MDA_FINDING_DET table 
   */
  static final String MDA_FINDINGS_DET_SEQ        = "EMAS_MDA" + "_FINDING_DET" + SEQUENCE_SUFFIX;
  
  /**
   * The sequence name for the EMAS_MDA_REL_TARGET table
   */
  static final String MDA_REL_TARGET_SEQ          = "EMAS_MDA" + "_REL_TARGET" + SEQUENCE_SUFFIX;
  
  /**
   * The sequence name for the EMAS_MDA_RUNTIME_INFO table
   */
  static final String MDA_RUNTIME_INFO_SEQ        = "EMAS_MDA" + "_RUNTIME_INFO" + SEQUENCE_SUFFIX;
  
  /**
   * The sequence name for the node violation links
   */
  static final String MDA_NODE_VIOLATION_LINKS_SEQ   = "EMAS_MDA_VIOL_NODE_LINK" + SEQUENCE_SUFFIX;
}
