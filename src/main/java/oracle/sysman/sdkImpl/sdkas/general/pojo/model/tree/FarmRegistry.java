package oracle.sysman.sdkImpl.sdkas.general.pojo.model.tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.AbstractRegistry;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.FolderContent;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.StaticFolder;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.EMNode;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Registry of the application server targets that may be the root of the tree: the hidden root
 * types, the types shown under a hidden root, and the folder contents that place datakeys into the
 * static folders.
 */
public class FarmRegistry extends AbstractRegistry
{
  public static final String REGISTRY_NAME = "emas-farm-registry";

  private static final FarmRegistry s_INSTANCE = new FarmRegistry();

  private final Set<String> m_hiddenRootTypes = new HashSet<String>();
  private final Set<String> m_shownUnderHiddenRootTypes = new HashSet<String>();
  private final List<FolderContent> m_folderContents = new ArrayList<FolderContent>();
  private FolderContent_J2EEApp m_folderContentJ2EEApp;

  protected FarmRegistry()
  {
  }

  public static FarmRegistry getInstance(final String registryKey)
  {
    if ("ctxtpane".equals(registryKey))
    {
      return s_INSTANCE;
    }
    throw new IllegalArgumentException("Currently only TargetControlsStandards.CONTEXT_PANE_KEY is supported, not " + registryKey);
  }

  public static FarmRegistry getInstance()
  {
    return getInstance("ctxtpane");
  }

  /** The logger of the tree registries. */
  public static Logger s_log()
  {
    return s_log;
  }

  @Override
  public String getRegistryName()
  {
    return REGISTRY_NAME;
  }

  public synchronized void addHiddenRootType(String targetType)
  {
    m_hiddenRootTypes.add(targetType);
  }

  public synchronized void addShownUnderHiddenRootType(String targetType)
  {
    m_shownUnderHiddenRootTypes.add(targetType);
  }

  public synchronized boolean isHiddenRootType(String targetType)
  {
    return m_hiddenRootTypes.contains(targetType);
  }

  public synchronized void addFolderContent(FolderContent fc)
  {
    m_folderContents.add(fc);
  }

  /** The J2EE application folder content, made on first use. */
  public synchronized FolderContent_J2EEApp getFolderContent_J2EEApp()
  {
    if (m_folderContentJ2EEApp == null)
    {
      m_folderContentJ2EEApp = new FolderContent_J2EEApp();
    }
    return m_folderContentJ2EEApp;
  }

  /**
   * Places the given datakeys below a node into the static folders: each folder content picks its
   * datakeys, then the J2EE application content places the applications.
   */
  public IdentityHashMap<StaticFolder, Set<String>> assignDatakeys(EMNode node, String rootOfSubtree,
                                                                  Set<String> availableDatakeys)
  {
    List<FolderContent> contents;
    FolderContent_J2EEApp apps;
    synchronized (this)
    {
      contents = new ArrayList<FolderContent>(m_folderContents);
      apps = m_folderContentJ2EEApp;
    }
    IdentityHashMap<StaticFolder, Set<String>> folder2contents = new IdentityHashMap<StaticFolder, Set<String>>();
    for (FolderContent fc : contents)
    {
      Set<String> datakeys = fc.datakeys(node, rootOfSubtree, Collections.unmodifiableSet(availableDatakeys));
      if (!datakeys.isEmpty())
      {
        folder2contents.computeIfAbsent(fc.getStaticFolder(), k -> new HashSet<String>()).addAll(datakeys);
      }
    }
    if (apps != null)
    {
      apps.assignDatakeys(node, rootOfSubtree, availableDatakeys, folder2contents);
    }
    return folder2contents;
  }
}
