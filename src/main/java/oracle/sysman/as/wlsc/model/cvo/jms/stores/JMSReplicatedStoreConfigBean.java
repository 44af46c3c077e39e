/*
 * Holds four settings of a replicated JMS store as plain fields, each with a getter and setter
 * that store and return the value as given, with no checking.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.stores;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class JMSReplicatedStoreConfigBean extends ConsoleValueObject
{
  private String _Directory;
  /**
   * The region size is a long, unlike the int buffer size and index; all three numbers read as 0
   * until their setters are called.
   */
  private long _RegionSize;
  private int _IOBufferSize;
  private int _LocalIndex;

  public void setDirectory(String directory) {
    _Directory = directory; } 
  public String getDirectory() { 
    return _Directory; 
  }

  public void setRegionSize(long regionSize) { 
    _RegionSize = regionSize; 
  }
  public long getRegionSize() { 
    return _RegionSize; 
  }

  public void setIoBufferSize(int ioBufferSize) { 
    _IOBufferSize = ioBufferSize; 
  }
  public int getIoBufferSize() { 
    return _IOBufferSize; 
  }

  public void setLocalIndex(int localIndex)
  {
    _LocalIndex = localIndex;
  }

  public int getLocalIndex() {
    return _LocalIndex; } 
}
