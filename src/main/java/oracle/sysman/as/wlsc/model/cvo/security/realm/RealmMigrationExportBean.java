/*
 * Holds the values for a realm export as a mutable value object extending ConsoleValueObject: a
 * directory and file, an overwrite flag, constraint strings and format data, each read and written
 * through plain accessors.
 */
package oracle.sysman.as.wlsc.model.cvo.security.realm;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class RealmMigrationExportBean extends ConsoleValueObject
{
  /**
   * String fields start as empty strings rather than null, so getters return "" until set; the
   * setters still accept null, after which the getters return null.
   */
  private String exportDirectory = "";
  
  private String exportFile = "";
  
  /**
   * Starts false, so a new bean reports overwriting as disabled.
   */
  private boolean overWriteEnabled = false;
  
  private String supportedExportConstraints = "";
  
  /**
   * Typed as Object and starting null, so any value can be stored and a reader must cast it; the
   * setter keeps the passed reference, so later changes to a mutable object show through the
   * getter.
   */
  private Object exportFormats = null;
  
  private String exportConstraints = "";
  
  private String currentExportFormat = "";
  
  
  public String getExportDirectory()
  {
    return exportDirectory;
  }
  
  public void setExportDirectory(String aExportDirectory)
  {
    this.exportDirectory = aExportDirectory;
  }
  
  public String getExportFile()
  {
    return exportFile;
  }
  
  public void setExportFile(String aExportFile)
  {
    this.exportFile = aExportFile;
  }
  
  public boolean isOverWriteEnabled()
  {
    return overWriteEnabled;
  }
  
  public void setOverWriteEnabled(boolean overWriteEnabled)
  {
    this.overWriteEnabled = overWriteEnabled;
  }
  
  public String getSupportedExportConstraints()
  {
    return supportedExportConstraints;
  }
  
  public void setSupportedExportConstraints(String aSupportedExportConstraints)
  {
    this.supportedExportConstraints = aSupportedExportConstraints;
  }
  
  public Object getExportFormats()
  {
    return exportFormats;
  }
  
  public void setExportFormats(Object aExportFormats)
  {
    this.exportFormats = aExportFormats;
  }
  
  public String getExportConstraints()
  {
    return exportConstraints;
  }
  
  public void setExportConstraints(String aExportConstraints)
  {
    this.exportConstraints = aExportConstraints;
  }
  
  public String getCurrentExportFormat()
  {
    return currentExportFormat;
  }
  
  public void setCurrentExportFormat(String aCurrentExportFormat)
  {
    this.currentExportFormat = aCurrentExportFormat;
  }
}
