package oracle.sysman.emai.model.mds;

import java.util.List;

/**
 * A POJO describing a partition of the metadata repository: the applications deployed to it and
 * those that reference it, and its read and write performance.
 */
public class RepositoryPartitionInfo
{
  /**
   * The application lists may be null when they are not known.
   */
  public RepositoryPartitionInfo(String name, List<Application> deployedApplications,
                                 List<Application> referencingApplications)
  {
    mName = name;
    mDeployedApplications = deployedApplications;
    mReferencingApplications = referencingApplications;
  }

  public String getName()
  {
    return mName;
  }

  public List<Application> getDeployedApplications()
  {
    return mDeployedApplications;
  }

  public List<Application> getReferencingApplications()
  {
    return mReferencingApplications;
  }

  public Float getResponseTime()
  {
    return mResponseTime;
  }

  public void setResponseTime(Float responseTime)
  {
    mResponseTime = responseTime;
  }

  public Float getLoad()
  {
    return mLoad;
  }

  public void setLoad(Float load)
  {
    mLoad = load;
  }

  public Float getWriteResponseTime()
  {
    return mWriteResponseTime;
  }

  public void setWriteResponseTime(Float writeResponseTime)
  {
    mWriteResponseTime = writeResponseTime;
  }

  public Float getWriteLoad()
  {
    return mWriteLoad;
  }

  public void setWriteLoad(Float writeLoad)
  {
    mWriteLoad = writeLoad;
  }

  private String mName;
  private List<Application> mDeployedApplications;
  private List<Application> mReferencingApplications;
  private Float mResponseTime;
  private Float mLoad;
  private Float mWriteResponseTime;
  private Float mWriteLoad;
}
