/*
 * Wraps one row that links a metric extension version to a monitoring template, with typed
 * accessors over attribute slots indexed by the enum's ordinals. It converts between
 * MextTemplateAssoc.TemplateType and the Number stored in TemplateType, using the enum ordinal in
 * both directions. createMextTemplateAssoc fills a row's key and flag attributes in one call.
 */
package oracle.sysman.sdkImpl.core.mext.model.view;

import oracle.jbo.domain.Number;
import oracle.jbo.domain.Raw;
import oracle.sysman.emSDK.core.adfext.bc.EMViewRowImpl;
import oracle.sysman.emSDK.core.mext.model.util.MextTemplateAssoc;
import oracle.sysman.sdkImpl.core.mext.model.util.MextUtil;

/**
 * A metric extension version held by a monitoring template.
 */
public class EmMextTemplateAssocVORowImpl extends EMViewRowImpl
{
  /** The view object's attributes, in index order. */
  public enum AttributesEnum
  {
    /**
     * Constant order defines attribute indexes 0 to 8 and must match the view object's attribute
     * list.
     */
    MextVersionId,
    MetricGroupId,
    Version,
    TemplateType,
    TemplateGuid,
    /**
     * createMextTemplateAssoc stores MextUtil.NUMBER_TRUE or NUMBER_FALSE here, and the view
     * object reads it back through booleanValue.
     */
    MarkForDelete,
    TargetType,
    Name,
    MeType;

    public int index()
    {
      return ordinal();
    }
  }

  public static final int MEXTVERSIONID = AttributesEnum.MextVersionId.index();
  public static final int METRICGROUPID = AttributesEnum.MetricGroupId.index();
  public static final int VERSION = AttributesEnum.Version.index();
  public static final int TEMPLATETYPE = AttributesEnum.TemplateType.index();
  public static final int TEMPLATEGUID = AttributesEnum.TemplateGuid.index();
  public static final int MARKFORDELETE = AttributesEnum.MarkForDelete.index();
  public static final int TARGETTYPE = AttributesEnum.TargetType.index();
  public static final int NAME = AttributesEnum.Name.index();
  public static final int METYPE = AttributesEnum.MeType.index();

  public EmMextTemplateAssocVORowImpl()
  {
  }

  public Number getMextVersionId()
  {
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

  public Number getTemplateType()
  {
    return (Number)getAttributeInternal(TEMPLATETYPE);
  }

  public void setTemplateType(Number value)
  {
    setAttributeInternal(TEMPLATETYPE, value);
  }

  public Raw getTemplateGuid()
  {
    return (Raw)getAttributeInternal(TEMPLATEGUID);
  }

  public void setTemplateGuid(Raw value)
  {
    setAttributeInternal(TEMPLATEGUID, value);
  }

  public Number getMarkForDelete()
  {
    return (Number)getAttributeInternal(MARKFORDELETE);
  }

  public void setMarkForDelete(Number value)
  {
    setAttributeInternal(MARKFORDELETE, value);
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

  public Number getMeType()
  {
    return (Number)getAttributeInternal(METYPE);
  }

  public void setMeType(Number value)
  {
    setAttributeInternal(METYPE, value);
  }
  /** The id a template type is stored under, or null for none. */
  public static Number getTemplateTypeID(MextTemplateAssoc.TemplateType templateType)
  {
    // The stored id is the enum ordinal, so the first TemplateType constant is stored as 0.
    // Reordering TemplateType's constants changes what every stored row means.
    return templateType == null ? null : new Number(templateType.ordinal());
  }

  public static MextTemplateAssoc.TemplateType getTemplateType(Number templateTypeID)
  {
    // The inverse of getTemplateTypeID: id 0 gives the first constant. A null id throws
    // NullPointerException, and an id outside the enum's range throws
    // ArrayIndexOutOfBoundsException.
    return MextTemplateAssoc.TemplateType.values()[templateTypeID.intValue()];
  }

  public void createMextTemplateAssoc(Number mextVersionId, Number metricGroupId, Number version,
                                      Number templateType, Raw templateGuid, boolean markForDelete)
  {
    // Sets only these six attributes; TargetType, Name and MeType are not set here. The boolean
    // markForDelete is stored as NUMBER_TRUE or NUMBER_FALSE.
    setMextVersionId(mextVersionId);
    setMetricGroupId(metricGroupId);
    setVersion(version);
    setTemplateType(templateType);
    setTemplateGuid(templateGuid);
    setMarkForDelete(markForDelete ? MextUtil.NUMBER_TRUE : MextUtil.NUMBER_FALSE);
  }
}
