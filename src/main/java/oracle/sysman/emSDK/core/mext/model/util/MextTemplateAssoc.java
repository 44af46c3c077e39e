package oracle.sysman.emSDK.core.mext.model.util;

import oracle.jbo.domain.Raw;

/**
 * A metric extension version held by a monitoring template: the version, the
 * template, and whether applying the template removes the extension from
 * targets instead of adding it.
 */
public class MextTemplateAssoc
{
  /** The kinds of template a version is held by (the copy of a template being applied). */
  public static enum TemplateType
  {
    TEMPLATE_COPY
  }

  private final MextID m_mext;
  private final TemplateType m_templateType;
  private final Raw m_templateGuid;
  private final boolean m_markForDelete;

  public MextTemplateAssoc(MextID mext, TemplateType templateType, Raw templateGuid,
                           boolean markForDelete)
  {
    m_mext = mext;
    m_templateType = templateType;
    m_templateGuid = templateGuid;
    m_markForDelete = markForDelete;
  }

  public MextID getMext()
  {
    return m_mext;
  }

  public boolean getMarkForDelete()
  {
    return m_markForDelete;
  }
}
