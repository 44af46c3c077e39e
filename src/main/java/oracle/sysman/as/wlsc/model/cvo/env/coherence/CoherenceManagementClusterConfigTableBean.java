/*
 * Holds one table row for a cluster: target name, status, endpoints, notes, a file name, tags, a
 * type and a port. Every getter returns the stored field directly and every setter stores its
 * argument as given, without checks.
 */
package oracle.sysman.as.wlsc.model.cvo.env.coherence;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class CoherenceManagementClusterConfigTableBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private String _emTargetName;
  /**
   * Boxed, so null means no status was set, unlike the int port, which reads 0 when unset.
   */
  private Integer _status;
  private String _namingServiceEndpoints;

  public String getEmTargetName()
  {
    return _emTargetName;
  }

  public void setEmTargetName(String emTargetName)
  {
    _emTargetName = emTargetName;
  }

  public Integer getStatus()
  {
    return _status;
  }

  public void setStatus(Integer status)
  {
    _status = status;
  }

  public String getNamingServiceEndpoints()
  {
    return _namingServiceEndpoints;
  }

  public void setNamingServiceEndpoints(String namingServiceEndpoints)
  {
    _namingServiceEndpoints = namingServiceEndpoints;
  }

    private String _notes;

    public String getNotes()
    {
        return _notes;
    }

    public void setNotes(String notes)
    {
        _notes = notes;
    }

    private String _reportGroupFile;

    public String getReportGroupFile()
    {
        return _reportGroupFile;
    }

    public void setReportGroupFile(String reportGroupFile)
    {
        _reportGroupFile = reportGroupFile;
    }

    /**
     * The array is stored and returned by reference, so a caller that changes an element after
     * setTags or getTags also changes what this row shows.
     */
    private String[] _tags;

    public String[] getTags()
    {
        return _tags;
    }

    public void setTags(String[] tags)
    {
        _tags = tags;
    }

    private String _type;

    public String getType()
    {
        return _type;
    }

    public void setType(String type)
    {
        _type = type;
    }

    /**
     * Primitive int that defaults to 0; no range check is made on the value.
     */
    private int _clusterPort;

    public int getClusterPort()
    {
        return _clusterPort;
    }

    public void setClusterPort(int clusterPort)
    {
        _clusterPort = clusterPort;
    }
}
