/*
 * Holds a mode and three directory paths for one persistence form; values pass through unchanged
 * and unset ones read as null.
 */
package oracle.sysman.as.wlsc.model.cvo.env.coherence;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class CoherenceConfigPersistenceBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  /**
   * Stored as free text; no check ties the mode to whether the directory fields below are filled
   * in.
   */
  private String _persistenceMode;
  /**
   * Each directory is an independent string; the class neither normalizes paths nor checks that
   * they differ from one another.
   */
  private String _activeDirectory;
  private String _snapshotDirectory;
  private String _trashDirectory;

  public String getPersistenceMode()
  {
    return _persistenceMode;
  }

  public void setPersistenceMode(String persistenceMode)
  {
    _persistenceMode = persistenceMode;
  }

  public String getActiveDirectory()
  {
    return _activeDirectory;
  }

  public void setActiveDirectory(String activeDirectory)
  {
    _activeDirectory = activeDirectory;
  }

  public String getSnapshotDirectory()
  {
    return _snapshotDirectory;
  }

  public void setSnapshotDirectory(String snapshotDirectory)
  {
    _snapshotDirectory = snapshotDirectory;
  }

  public String getTrashDirectory()
  {
    return _trashDirectory;
  }

  public void setTrashDirectory(String trashDirectory)
  {
    _trashDirectory = trashDirectory;
  }
}
