/*
 * Wraps one repository target row with typed accessors over index-addressed attributes: guid,
 * names, type, agent url and monitoring mode. TargetAssociations is read-only and returns a
 * RowIterator over the target's association rows. getMextTargetID builds a type-and-name
 * identifier from the row's current attribute values.
 */
package oracle.sysman.sdkImpl.core.mext.model.view;

import oracle.jbo.RowIterator;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Raw;
import oracle.sysman.emSDK.core.adfext.bc.EMViewRowImpl;
import oracle.sysman.emSDK.core.mext.model.util.MextTargetID;

/**
 * A target of the repository, as metric extension deployment reads it: its guid, name, type, monitoring agent url and mode, and its member associations.
 */
public class MgmtTargetsVORowImpl extends EMViewRowImpl
{
  /** The view object's attributes, in index order. */
  public enum AttributesEnum
  {
    /**
     * The order fixes indexes 0 to 7. TargetAssociations is last and has no setter.
     */
    TargetGuid,
    TargetName,
    TargetType,
    DisplayName,
    TypeDisplayName,
    EmdUrl,
    MonitoringMode,
    TargetAssociations;

    public int index()
    {
      return ordinal();
    }
  }

  public static final int TARGETGUID = AttributesEnum.TargetGuid.index();
  public static final int TARGETNAME = AttributesEnum.TargetName.index();
  public static final int TARGETTYPE = AttributesEnum.TargetType.index();
  public static final int DISPLAYNAME = AttributesEnum.DisplayName.index();
  public static final int TYPEDISPLAYNAME = AttributesEnum.TypeDisplayName.index();
  public static final int EMDURL = AttributesEnum.EmdUrl.index();
  public static final int MONITORINGMODE = AttributesEnum.MonitoringMode.index();
  public static final int TARGETASSOCIATIONS = AttributesEnum.TargetAssociations.index();

  public MgmtTargetsVORowImpl()
  {
  }

  public Raw getTargetGuid()
  {
    return (Raw)getAttributeInternal(TARGETGUID);
  }

  public void setTargetGuid(Raw value)
  {
    setAttributeInternal(TARGETGUID, value);
  }

  public String getTargetName()
  {
    return (String)getAttributeInternal(TARGETNAME);
  }

  public void setTargetName(String value)
  {
    setAttributeInternal(TARGETNAME, value);
  }

  public String getTargetType()
  {
    return (String)getAttributeInternal(TARGETTYPE);
  }

  public void setTargetType(String value)
  {
    setAttributeInternal(TARGETTYPE, value);
  }

  public String getDisplayName()
  {
    return (String)getAttributeInternal(DISPLAYNAME);
  }

  public void setDisplayName(String value)
  {
    setAttributeInternal(DISPLAYNAME, value);
  }

  public String getTypeDisplayName()
  {
    return (String)getAttributeInternal(TYPEDISPLAYNAME);
  }

  public void setTypeDisplayName(String value)
  {
    setAttributeInternal(TYPEDISPLAYNAME, value);
  }

  public String getEmdUrl()
  {
    return (String)getAttributeInternal(EMDURL);
  }

  public void setEmdUrl(String value)
  {
    setAttributeInternal(EMDURL, value);
  }

  public Number getMonitoringMode()
  {
    // Compare this with MON_MODE_DEFAULT, which is 0, using equals, because the value is a Number
    // object.
    return (Number)getAttributeInternal(MONITORINGMODE);
  }

  public void setMonitoringMode(Number value)
  {
    setAttributeInternal(MONITORINGMODE, value);
  }

  public RowIterator getTargetAssociations()
  {
    // The attribute's value is a RowIterator over related rows rather than a single value, which
    // is why there is no matching setter.
    return (RowIterator)getAttributeInternal(TARGETASSOCIATIONS);
  }
  /** Monitoring by the one agent at the target's emd url (no assigned set of agents). */
  public static final Number MON_MODE_DEFAULT = new Number(0);

  public MextTargetID getMextTargetID()
  {
    // Built fresh from TargetType and TargetName on each call, type first, so a change to either
    // attribute shows up in the next ID.
    return new MextTargetID(getTargetType(), getTargetName());
  }
}
