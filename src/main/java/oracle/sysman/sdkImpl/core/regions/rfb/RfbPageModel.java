package oracle.sysman.sdkImpl.core.regions.rfb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.app.exception.EMApplicationExceptionMessage;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.core.rfb.RfbHostBean;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.ui.EMCredsSegmentBean;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.sdkImpl.core.regions.uimodel.rfb.RfbModel;
import oracle.sysman.util.logging.log4j.Log4jLogger;

import org.apache.myfaces.trinidad.model.RowKeySet;

/**
 * State of the remote file browser region: the hosts the page offers (each with the credential
 * to log in with), the host and folder shown, the folder tree (folders are read when expanded),
 * the folder's files, the search pattern, the files the user added and the message to show.
 * The listing itself is done by RfbModel on the host's agent.
 */
public class RfbPageModel extends EMObject
{
  private static final Log4jLogger s_log = Log4jLogger.getInstance(RfbPageModel.class);

  private final RfbModel m_rfb = new RfbModel();
  private List<RfbHostBean> m_hostList = new ArrayList<RfbHostBean>();
  private String m_hostName;
  private String m_selectedDirectory;
  private List<Map<String, Object>> m_folderContents = new ArrayList<Map<String, Object>>();
  private final List<Map<String, Object>> m_folderTree = new ArrayList<Map<String, Object>>();
  private List<Map<String, Object>> m_selectedFileList;
  private List<Map<String, Object>> m_selectedInAddedFiles;
  private final List<Map<String, Object>> m_addedFiles = new ArrayList<Map<String, Object>>();
  private String m_searchCriteria;
  private EMApplicationExceptionMessage m_emMessage;
  private boolean m_currentLoginSucceeded;
  private EMCredsSegmentBean m_credsSegmentBean;
  private RowKeySet m_lastExpandedRowKeySet;
  private RowKeySet m_lastVisitedRowKeySet;

  /** Shows the first host offered, at its root folder. */
  @Override
  public void initializeData()
  {
    if (m_hostName == null && !m_hostList.isEmpty())
      setHostName(m_hostList.get(0).getHostName());
    if (m_hostName != null)
      fetchFolder();
  }

  public void setHostList(List<RfbHostBean> hostList)
  {
    m_hostList = hostList == null ? new ArrayList<RfbHostBean>() : hostList;
  }

  public List<RfbHostBean> getHostList()
  {
    return m_hostList;
  }

  private RfbHostBean getHostBean(String hostName)
  {
    for (RfbHostBean bean : m_hostList)
      if (bean.getHostName().equals(hostName))
        return bean;
    return null;
  }

  /** Switches to the host, with the credential the page gave for it, at its root folder. */
  public void setHostName(String hostName)
  {
    m_hostName = hostName;
    m_rfb.setHostName(hostName);
    RfbHostBean bean = getHostBean(hostName);
    m_rfb.setCredentialReference(bean == null ? null : bean.getCredentialReference());
    m_selectedDirectory = null;
    m_folderTree.clear();
  }

  public String getHostName()
  {
    return m_hostName;
  }

  /** The user the host is browsed as; null before a login. */
  public String getLoginUser()
  {
    return m_rfb.getHostUserName();
  }

  /** The folder shown; null shows the host's root folder. */
  public void setSelectedDirectory(String directory)
  {
    m_selectedDirectory = directory;
  }

  public String getSelectedDirectory()
  {
    return m_selectedDirectory != null ? m_selectedDirectory : m_rfb.getRootDirectory();
  }

  private String child(String directory, String name)
  {
    String sep = m_rfb.getFileSysSeparator();
    return directory.endsWith(sep) ? directory + name : directory + sep + name;
  }

  private boolean hasCredentials()
  {
    return m_rfb.getCredentialReference() != null;
  }

  /** The entries of the folder, each with its full path; null (and the error shown) on failure. */
  private List<Map<String, Object>> list(String directory, String fetchType)
  {
    try
    {
      List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
      for (Object o : m_rfb.getFolderContents(directory, fetchType))
      {
        @SuppressWarnings("unchecked")
        Map<String, Object> row = new HashMap<String, Object>((Map<String, Object>) o);
        row.put("path", child(directory, (String) row.get("name")));
        rows.add(row);
      }
      m_currentLoginSucceeded = true;
      return rows;
    }
    catch (Exception e)
    {
      s_log.debug(e.getMessage(), e);
      m_currentLoginSucceeded = false;
      setEmMessage(new EMApplicationExceptionMessage(MessageType.ERROR,
        new LocalizedMessage(e.getMessage() != null ? e.getMessage() : e.toString()), null));
      return null;
    }
  }

  /**
   * Lists the folder shown (matching the search pattern, if any); false when the host has no
   * credential yet, so that the page asks for one.
   */
  public boolean fetchFolder()
  {
    if (!hasCredentials())
      return false;
    m_rfb.setSearchPattern(m_searchCriteria);
    List<Map<String, Object>> rows = list(getSelectedDirectory(), "RFS_ALL");
    m_folderContents = rows != null ? rows : new ArrayList<Map<String, Object>>();
    if (m_folderTree.isEmpty() && rows != null && m_selectedDirectory == null)
      for (Map<String, Object> row : rows)
        if (Boolean.TRUE.equals(row.get("isDirectory")))
          m_folderTree.add(row);
    return true;
  }

  public List<Map<String, Object>> getFolderContents()
  {
    return m_folderContents;
  }

  /** The folders of the host's root, each with its "children" once expanded. */
  public List<Map<String, Object>> getFolderTree()
  {
    return m_folderTree;
  }

  /** The tree's folder at the path of indexes; null for a path that leads nowhere. */
  @SuppressWarnings("unchecked")
  private Map<String, Object> folderAt(List<?> path)
  {
    if (path == null || path.isEmpty())
      return null;
    List<Map<String, Object>> level = m_folderTree;
    Map<String, Object> node = null;
    for (Object key : path)
    {
      int i = Integer.parseInt(key.toString());
      if (level == null || i < 0 || i >= level.size())
        return null;
      node = level.get(i);
      level = (List<Map<String, Object>>) node.get("children");
    }
    return node;
  }

  /** Reads the sub-folders of the tree's folder; false when the host has no credential yet. */
  public boolean checkCredsAndExpandFolder(List<?> selectedPath)
  {
    if (!hasCredentials())
      return false;
    Map<String, Object> node = folderAt(selectedPath);
    if (node != null && node.get("children") == null)
    {
      m_rfb.setSearchPattern(null);
      List<Map<String, Object>> dirs = list((String) node.get("path"), "RFS_DIRS");
      if (dirs != null)
        node.put("children", dirs);
    }
    return true;
  }

  /** Shows the tree's folder in the file table; false when the host has no credential yet. */
  public boolean checkCredsAndOpenFolder(List<?> selectedPath)
  {
    Map<String, Object> node = folderAt(selectedPath);
    if (node != null)
      m_selectedDirectory = (String) node.get("path");
    return fetchFolder();
  }

  /** Opens the folder selected in the file table. */
  public void openFolder()
  {
    if (m_selectedFileList != null)
      for (Map<String, Object> row : m_selectedFileList)
        if (Boolean.TRUE.equals(row.get("isDirectory")))
        {
          m_selectedDirectory = (String) row.get("path");
          fetchFolder();
          return;
        }
  }

  /** Goes up to the parent of the folder shown; false when the host has no credential yet. */
  public boolean navigateOut()
  {
    String dir = getSelectedDirectory();
    String sep = m_rfb.getFileSysSeparator();
    int cut = dir.endsWith(sep) ? dir.lastIndexOf(sep, dir.length() - 2) : dir.lastIndexOf(sep);
    if (cut > 0)
      m_selectedDirectory = dir.substring(0, cut);
    else if (cut == 0)
      m_selectedDirectory = sep;
    return fetchFolder();
  }

  /** Lists the folder shown again with the search pattern. */
  public void doSearch()
  {
    fetchFolder();
  }

  public void setSearchCriteria(String searchCriteria)
  {
    m_searchCriteria = searchCriteria;
  }

  public String getSearchCriteria()
  {
    return m_searchCriteria;
  }

  /** Prepares the credentials dialog for the host. */
  public EMCredsSegmentBean getCredentials(String hostName)
  {
    m_credsSegmentBean = EMCredentialObjectFactory.createCredsSegmentBean("rfbHost");
    m_credsSegmentBean.setTarget(hostName, "host");
    return m_credsSegmentBean;
  }

  public EMCredsSegmentBean getCredsSegmentBean()
  {
    return m_credsSegmentBean;
  }

  /**
   * Logs in to the host with the credential entered in the dialog and lists the folder shown;
   * true when the listing worked.
   */
  public boolean applyCredentials()
  {
    if (m_credsSegmentBean == null)
      getCredentials(m_hostName);
    EMCredentialReference ref;
    try
    {
      ref = m_credsSegmentBean.getCredentialReference();
    }
    catch (EMCredentialException e)
    {
      setEmMessage(new EMApplicationExceptionMessage(MessageType.ERROR, new LocalizedMessage(e.getMessage()), null));
      m_currentLoginSucceeded = false;
      return false;
    }
    m_rfb.setCredentialReference(ref);
    RfbHostBean bean = getHostBean(m_hostName);
    if (bean != null)
      bean.setCredentialReference(ref);
    return fetchFolder() && m_currentLoginSucceeded;
  }

  public boolean isCurrentLoginSucceeded()
  {
    return m_currentLoginSucceeded;
  }

  public void setSelectedFileList(List<Map<String, Object>> selectedFileList)
  {
    m_selectedFileList = selectedFileList;
  }

  public List<Map<String, Object>> getSelectedFileList()
  {
    return m_selectedFileList;
  }

  public void setSelectedInAddedFiles(List<Map<String, Object>> selected)
  {
    m_selectedInAddedFiles = selected;
  }

  /** Adds the files selected in the file table (each once) to the added files. */
  public void doAdd()
  {
    if (m_selectedFileList == null)
      return;
    for (Map<String, Object> row : m_selectedFileList)
    {
      boolean present = false;
      for (Map<String, Object> added : m_addedFiles)
        present |= added.get("path").equals(row.get("path")) && added.get("host").equals(row.get("host"));
      if (!present)
        m_addedFiles.add(row);
    }
  }

  /** Removes the files selected in the added files. */
  public void doRemove()
  {
    if (m_selectedInAddedFiles != null)
      m_addedFiles.removeAll(m_selectedInAddedFiles);
    m_selectedInAddedFiles = null;
  }

  public List<Map<String, Object>> getAddedFiles()
  {
    return m_addedFiles;
  }

  public EMApplicationExceptionMessage getEmMessage()
  {
    return m_emMessage;
  }

  public void setEmMessage(EMApplicationExceptionMessage emMessage)
  {
    m_emMessage = emMessage;
  }

  public void setLastExpandedRowKeySet(RowKeySet rowKeySet)
  {
    m_lastExpandedRowKeySet = rowKeySet;
  }

  public RowKeySet getLastExpandedRowKeySet()
  {
    return m_lastExpandedRowKeySet;
  }

  public void setLastVisitedRowKeySet(RowKeySet rowKeySet)
  {
    m_lastVisitedRowKeySet = rowKeySet;
  }

  public RowKeySet getLastVisitedRowKeySet()
  {
    return m_lastVisitedRowKeySet;
  }
}
