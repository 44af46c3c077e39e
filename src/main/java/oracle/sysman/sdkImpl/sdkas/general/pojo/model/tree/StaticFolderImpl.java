package oracle.sysman.sdkImpl.sdkas.general.pojo.model.tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.StaticFolder;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.TargetControlsStandards;

/**
 * A static folder: its label's bundle and key and its parent folder. Every folder made is kept, in
 * the order made, for the static folder registry.
 */
public class StaticFolderImpl implements StaticFolder
{
  private static final List<StaticFolderImpl> s_folders = new ArrayList<StaticFolderImpl>();

  private final String m_bundle;
  private final String m_msgKey;
  private final StaticFolder m_parent;

  protected StaticFolderImpl(String bundle, String msgKey, StaticFolder parent)
  {
    m_bundle = bundle;
    m_msgKey = msgKey;
    m_parent = parent;
  }

  public static StaticFolder factory(String bundle, String msgKey)
  {
    return factory(bundle, msgKey, null);
  }

  public static StaticFolder factory(String bundle, String msgKey, StaticFolder parent)
  {
    StaticFolderImpl sf = new StaticFolderImpl(bundle, msgKey, parent);
    synchronized (s_folders)
    {
      s_folders.add(sf);
    }
    return sf;
  }

  /** All folders made so far. */
  public static List<StaticFolderImpl> getFolders()
  {
    synchronized (s_folders)
    {
      return Collections.unmodifiableList(new ArrayList<StaticFolderImpl>(s_folders));
    }
  }

  public String getMsgKey()
  {
    return m_msgKey;
  }

  public StaticFolder getParent()
  {
    return m_parent;
  }

  /** The label from the bundle; the key itself when the bundle has no text for it. */
  public String getLabel()
  {
    try
    {
      return ResourceBundle.getBundle(m_bundle).getString(m_msgKey);
    }
    catch (MissingResourceException e)
    {
      return m_msgKey;
    }
  }

  /** The datakey of the folder's node: kind "StaticFolderImpl", then the bundle and key. */
  public String getDatakey()
  {
    return TargetControlsStandards.generateDatakey("StaticFolderImpl", m_bundle + "/" + m_msgKey);
  }

  @Override
  public String toString()
  {
    return "StaticFolder[" + m_bundle + "/" + m_msgKey + "]";
  }
}
