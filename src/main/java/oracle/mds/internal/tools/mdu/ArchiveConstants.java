/*
 * Shared names for the dump tools: the logger name, the tab separator of MDS_PATHS.DAT, entry
 * extensions, and the zero-based column positions that code reads after splitting each line of
 * that file on tabs.
 */
package oracle.mds.internal.tools.mdu;

public class ArchiveConstants {
  public static final String LOGGER_NAME = "oracle.mds.dumputil"; //$NON-NLS-1$
  public static final String COLUMNSEP = "\t"; //$NON-NLS-1$
  
  public static final String SO_EXT = ".so"; //$NON-NLS-1$
  public static final String XML_EXT = ".xml"; //$NON-NLS-1$
  public static final String DOCUMENT_PATH_TYPE = "DOCUMENT"; //$NON-NLS-1$

  public static final String PATHS_DAT_FILE = "MDS_PATHS.DAT";  //$NON-NLS-1$
  
  // MDS_PATHS.DAT file related constants  
  public static final int PARTN_ID_NDX = 0;
  public static final int PATH_FULLNAME_NDX = 3;  
  public static final int PATH_TYPE_NDX = 5;
  public static final int PATH_HIGH_CN_NDX = 7;
  public static final int PATH_CONTENTID_NDX = 8;
  public static final int PATH_VERSION_NDX = 9;
  public static final int PATH_XML_ENCODING_NDX = 13;
  /**
   * A row carries this column only if splitting it gives at least 17 fields.
   */
  public static final int PATH_CONT_CHECKSUM = 16;
}
