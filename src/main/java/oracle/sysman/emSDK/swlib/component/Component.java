package oracle.sysman.emSDK.swlib.component;

import oracle.sysman.emSDK.swlib.URN;
import oracle.sysman.emSDK.swlib.storage.FileSet;

/**
 * A software library entity with its files.
 */
public class Component extends ComponentSummary
{
  private final FileSet m_fileSet = new FileSet();

  public Component(URN urn, ComponentType type, ComponentSubtype subtype, String displayName)
  {
    super(urn, type, subtype, displayName);
  }

  public FileSet getFileSet()
  {
    return m_fileSet;
  }
}
