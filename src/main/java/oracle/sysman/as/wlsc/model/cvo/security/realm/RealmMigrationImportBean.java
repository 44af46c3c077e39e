/*
 * Holds the values for a realm import as a mutable value object extending ConsoleValueObject: a
 * directory and file, constraint strings and format data, with plain accessors and no overwrite
 * flag.
 */
package oracle.sysman.as.wlsc.model.cvo.security.realm;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class RealmMigrationImportBean extends ConsoleValueObject
{
  /**
   * String fields start as "" rather than null, so getters return an empty string until set,
   * though a setter given null makes its getter return null.
   */
  private String importDirectory = "";
  
  private String importFile = "";
  
  private String supportedImportConstraints = "";
  
  /**
   * Starts null and is typed Object, so readers must cast it; setImportFormats keeps the caller's
   * reference without copying it.
   */
  private Object importFormats = null;
  
  private String importConstraints = "";
  
  private String currentImportFormat = "";
  
  
  public String getImportDirectory()
  {
    return importDirectory;
  }
  
  public void setImportDirectory(String aImportDirectory)
  {
    this.importDirectory = aImportDirectory;
  }
  
  public String getImportFile()
  {
    return importFile;
  }
  
  public void setImportFile(String aImportFile)
  {
    this.importFile = aImportFile;
  }

  public String getSupportedImportConstraints()
  {
    return supportedImportConstraints;
  }
  
  public void setSupportedImportConstraints(String aSupportedImportConstraints)
  {
    this.supportedImportConstraints = aSupportedImportConstraints;
  }
  
  public Object getImportFormats()
  {
    return importFormats;
  }
  
  public void setImportFormats(Object aImportFormats)
  {
    this.importFormats = aImportFormats;
  }
  
  public String getImportConstraints()
  {
    return importConstraints;
  }
  
  public void setImportConstraints(String aImportConstraints)
  {
    this.importConstraints = aImportConstraints;
  }
  
  public String getCurrentImportFormat()
  {
    return currentImportFormat;
  }
  
  public void setCurrentImportFormat(String aCurrentImportFormat)
  {
    this.currentImportFormat = aCurrentImportFormat;
  }
}
