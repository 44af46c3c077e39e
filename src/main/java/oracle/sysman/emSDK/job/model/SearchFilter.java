package oracle.sysman.emSDK.job.model;

/**
 * What a search for job runs matches: job name, type and owner (null matches any).
 */
public class SearchFilter
{
  private String m_jobNameFilter;
  private String m_jobTypeFilter;
  private String m_jobOwnerFilter;

  public String getJobNameFilter()
  {
    return m_jobNameFilter;
  }

  public void setJobNameFilter(String jobNameFilter)
  {
    m_jobNameFilter = jobNameFilter;
  }

  public String getJobTypeFilter()
  {
    return m_jobTypeFilter;
  }

  public void setJobTypeFilter(String jobTypeFilter)
  {
    m_jobTypeFilter = jobTypeFilter;
  }

  public String getJobOwnerFilter()
  {
    return m_jobOwnerFilter;
  }

  public void setJobOwnerFilter(String jobOwnerFilter)
  {
    m_jobOwnerFilter = jobOwnerFilter;
  }

  /** True when the job matches every filter that is set. */
  public boolean matches(Job job)
  {
    return matches(m_jobNameFilter, job.getJobName()) && matches(m_jobTypeFilter, job.getJobType())
           && matches(m_jobOwnerFilter, job.getOwner());
  }

  private static boolean matches(String filter, String value)
  {
    return filter == null || filter.equals(value);
  }
}
