package oracle.sysman.as.coherence.model.dvo;

import java.sql.Timestamp;
import oracle.sql.RAW;

/**
 * Common part of the configuration rows read from the repository's configuration snapshots:
 * the target the row belongs to, the snapshot it came from and when it was collected.
 */
public class BaseConfigModel
{
  private RAW cmTargetGuid;
  private String cmTargetName;
  private String cmTargetType;
  private RAW ecmSnapshotId;
  private Timestamp lastCollectionTimestamp;

  public RAW getCmTargetGuid()
  {
    return cmTargetGuid;
  }

  public void setCmTargetGuid(RAW cmTargetGuid)
  {
    this.cmTargetGuid = cmTargetGuid;
  }

  public String getCmTargetName()
  {
    return cmTargetName;
  }

  public void setCmTargetName(String cmTargetName)
  {
    this.cmTargetName = cmTargetName;
  }

  public String getCmTargetType()
  {
    return cmTargetType;
  }

  public void setCmTargetType(String cmTargetType)
  {
    this.cmTargetType = cmTargetType;
  }

  public RAW getEcmSnapshotId()
  {
    return ecmSnapshotId;
  }

  public void setEcmSnapshotId(RAW ecmSnapshotId)
  {
    this.ecmSnapshotId = ecmSnapshotId;
  }

  public Timestamp getLastCollectionTimestamp()
  {
    return lastCollectionTimestamp;
  }

  public void setLastCollectionTimestamp(Timestamp lastCollectionTimestamp)
  {
    this.lastCollectionTimestamp = lastCollectionTimestamp;
  }

}
