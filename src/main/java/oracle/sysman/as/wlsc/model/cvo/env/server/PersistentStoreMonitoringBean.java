/*
 * Carries the monitoring figures of one persistent store for a console page: operation counts, a
 * physical write count, two allocated buffer sizes in bytes, and a health value with an icon to
 * show beside it. Each setter stores the value as given. Unset counts read as 0 and the two
 * strings as null.
 */
package oracle.sysman.as.wlsc.model.cvo.env.server;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class PersistentStoreMonitoringBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private long _createCount;
  private long _readCount;
  private long _updateCount;
  private long _deleteCount;
  private long _physicalWriteCount;
  /**
   * Byte counts are kept as long, so sizes above the int limit of 2,147,483,647 fit without
   * overflow.
   */
  private long _allocatedWindowBufferBytes;
  private long _allocatedIoBufferBytes;
  /**
   * Health as a string; setHealth does not update _healthIcon, so whoever sets one must also set
   * the other to keep the page's text and icon in step.
   */
  private String _health;
  private String _healthIcon;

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

  public long getPhysicalWriteCount()
  {
    return _physicalWriteCount;
  }

  public void setPhysicalWriteCount(long physicalWriteCount)
  {
    _physicalWriteCount = physicalWriteCount;
  }

  public long getAllocatedWindowBufferBytes()
  {
    return _allocatedWindowBufferBytes;
  }

  public void setAllocatedWindowBufferBytes(long allocatedWindowBufferBytes)
  {
    _allocatedWindowBufferBytes = allocatedWindowBufferBytes;
  }

  public long getAllocatedIoBufferBytes()
  {
    return _allocatedIoBufferBytes;
  }

  public void setAllocatedIoBufferBytes(long allocatedIoBufferBytes)
  {
    _allocatedIoBufferBytes = allocatedIoBufferBytes;
  }

  public String getHealth()
  {
    return _health;
  }

  public void setHealth(String health)
  {
    _health = health;
  }

  public String getHealthIcon()
  {
    return _healthIcon;
  }

  public void setHealthIcon(String healthIcon)
  {
    _healthIcon = healthIcon;
  }
}
