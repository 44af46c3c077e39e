/*
 * Carries one row of a persistent store connection table: create, read, update and delete counts
 * plus an object count, each a long. Setters store the value as given, with no check for negative
 * numbers. An unset count reads as 0, so a row never set looks the same as a row with zero
 * activity.
 */
package oracle.sysman.as.wlsc.model.cvo.env.server;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class PersistentStoreConnectionTableBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private long _createCount;
  private long _readCount;
  private long _updateCount;
  private long _deleteCount;
  private long _objectCount;

  public long getCreateCount()
  {
    return _createCount;
  }

  public void setCreateCount(long createCount)
  {
    _createCount = createCount;
  }

  public long getReadCount()
  {
    return _readCount;
  }

  public void setReadCount(long readCount)
  {
    _readCount = readCount;
  }

  public long getUpdateCount()
  {
    return _updateCount;
  }

  public void setUpdateCount(long updateCount)
  {
    _updateCount = updateCount;
  }

  public long getDeleteCount()
  {
    return _deleteCount;
  }

  public void setDeleteCount(long deleteCount)
  {
    _deleteCount = deleteCount;
  }

  public long getObjectCount()
  {
    return _objectCount;
  }

  public void setObjectCount(long objectCount)
  {
    _objectCount = objectCount;
  }
}
