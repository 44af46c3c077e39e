package oracle.sysman.swlib.impl.component.metadata;

import oracle.sysman.emSDK.swlib.component.ComponentTypeMetadata;

/**
 * Metadata of a type or subtype as the library keeps it: whether its entities are hidden from the
 * library pages and whether they may be created and edited from the pages.
 */
public class TypeMetadataImpl implements ComponentTypeMetadata
{
  private final boolean m_hidden;
  private final boolean m_createFromUI;
  private final boolean m_editFromUI;

  public TypeMetadataImpl(boolean hidden, boolean createFromUI, boolean editFromUI)
  {
    m_hidden = hidden;
    m_createFromUI = createFromUI;
    m_editFromUI = editFromUI;
  }

  public boolean isHidden()
  {
    return m_hidden;
  }

  public boolean isCreateFromUI()
  {
    return m_createFromUI;
  }

  public boolean isEditFromUI()
  {
    return m_editFromUI;
  }
}
