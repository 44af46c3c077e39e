/*
 * Wraps one row that links a metric extension version to a target, with typed getters and setters
 * over attribute slots addressed by index. Each accessor casts the value from getAttributeInternal
 * to the attribute's domain type (Number, Raw, Date or String), so the enum order must match the
 * view object's attribute order. updateDeployUserAndDate writes the current user and a new Date
 * through the ordinary setters.
 */
package oracle.sysman.sdkImpl.core.mext.model.view;

import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Raw;
import oracle.sysman.emSDK.core.adfext.bc.EMViewRowImpl;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

/**
 * A metric extension version attached to a target.
 */
public class EmMextTargetAssocVORowImpl extends EMViewRowImpl
{
  /** The view object's attributes, in index order. */
  public enum AttributesEnum
  {
    /**
     * The order of these constants is the attribute index: MextVersionId is 0 and DeployUser is 9,
     * so inserting or moving a constant shifts the index of every constant after it.
     */
    MextVersionId,
    MetricGroupId,
    Version,
    TargetGuid,
    TargetType,
    Name,
    TargetName,
    MeType,
    DeployDate,
    DeployUser;

    /**
     * Returns the ordinal, which every index constant below is built from.
     */
    public int index()
    {
      return ordinal();
    }
  }

  /**
   * Computed once at class load from the enum order; the accessors use these instead of calling
   * index() each time.
   */
  public static final int MEXTVERSIONID = AttributesEnum.MextVersionId.index();
  public static final int METRICGROUPID = AttributesEnum.MetricGroupId.index();
  public static final int VERSION = AttributesEnum.Version.index();
  public static final int TARGETGUID = AttributesEnum.TargetGuid.index();
  public static final int TARGETTYPE = AttributesEnum.TargetType.index();
  public static final int NAME = AttributesEnum.Name.index();
  public static final int TARGETNAME = AttributesEnum.TargetName.index();
  public static final int METYPE = AttributesEnum.MeType.index();
  public static final int DEPLOYDATE = AttributesEnum.DeployDate.index();
  public static final int DEPLOYUSER = AttributesEnum.DeployUser.index();

  public EmMextTargetAssocVORowImpl()
  {
  }

  public Number getMextVersionId()
  {
    // A null attribute comes back as null; a stored value of another type fails the cast with
    // ClassCastException.
    return (Number)getAttributeInternal(MEXTVERSIONID);
  }

  public void setMextVersionId(Number value)
  {
    setAttributeInternal(MEXTVERSIONID, value);
  }

  public Number getMetricGroupId()
  {
    return (Number)getAttributeInternal(METRICGROUPID);
  }

  public void setMetricGroupId(Number value)
  {
    setAttributeInternal(METRICGROUPID, value);
  }

  public Number getVersion()
  {
    return (Number)getAttributeInternal(VERSION);
  }

  public void setVersion(Number value)
  {
    setAttributeInternal(VERSION, value);
  }

  public Raw getTargetGuid()
  {
    return (Raw)getAttributeInternal(TARGETGUID);
  }

  public void setTargetGuid(Raw value)
  {
    setAttributeInternal(TARGETGUID, value);
  }

  public String getTargetType()
  {
    return (String)getAttributeInternal(TARGETTYPE);
  }

  public void setTargetType(String value)
  {
    setAttributeInternal(TARGETTYPE, value);
  }

  public String getName()
  {
    return (String)getAttributeInternal(NAME);
  }

  public void setName(String value)
  {
    setAttributeInternal(NAME, value);
  }

  public String getTargetName()
  {
    return (String)getAttributeInternal(TARGETNAME);
  }

  public void setTargetName(String value)
  {
    setAttributeInternal(TARGETNAME, value);
  }

  public Number getMeType()
  {
    return (Number)getAttributeInternal(METYPE);
  }

  public void setMeType(Number value)
  {
    setAttributeInternal(METYPE, value);
  }

  public Date getDeployDate()
  {
    return (Date)getAttributeInternal(DEPLOYDATE);
  }

  public void setDeployDate(Date value)
  {
    setAttributeInternal(DEPLOYDATE, value);
  }

  public String getDeployUser()
  {
    return (String)getAttributeInternal(DEPLOYUSER);
  }

  public void setDeployUser(String value)
  {
    setAttributeInternal(DEPLOYUSER, value);
  }
  /** Records the current console user and time as the deployer of this attachment. */
  public void updateDeployUserAndDate()
  {
    // The user is whatever EMSecurityContext.getCurrentUser returns at this call. Both values go
    // through the public setters, so they are written the same way as any caller's edit.
    setDeployUser(EMSecurityContext.getCurrentUser());
    setDeployDate(new Date());
  }
}
