package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.common.FileUtils;
import oracle.sysman.emSDK.swlib.storage.StorageLocation;
import oracle.sysman.emSDK.swlib.storage.StoragePluginType;

import org.apache.myfaces.trinidad.model.UploadedFile;

/**
 * What the user chose in the upload files region: the files to upload (from the browser or from a
 * host), the writable storage location they go to, and the files referenced in place at an
 * external storage location. The two storage selectors work on the input maps kept here
 * (STORAGE_TYPE in, SELECTED_LOCS out).
 */
public class UploadFilesRegionState
{
  static final String STORAGE_TYPE = "STORAGE_TYPE";
  static final String SELECTED_LOCS = "SELECTED_LOCS";

  private final List<UIFileEntry> m_fileEntries = new ArrayList<UIFileEntry>();
  private List<UIFileEntry> m_selectedFileEntries;
  private final List<UIFileEntry> m_referFiles = new ArrayList<UIFileEntry>();
  private List<UIFileEntry> m_selectedReferFiles;
  private String m_uploadFilePath;
  private String m_referFilePath;
  private String m_selectedHost;
  private final Map<String, Object> m_writableSelectorMap = new HashMap<String, Object>();
  private final Map<String, Object> m_extSelectorMap = new HashMap<String, Object>();
  private StorageLocation m_writableLocation;
  private StorageLocation m_externalLocation;

  public UploadFilesRegionState()
  {
    m_writableSelectorMap.put(STORAGE_TYPE, StoragePluginType.OMS);
    m_extSelectorMap.put(STORAGE_TYPE, StoragePluginType.HTTP);
  }

  public List<UIFileEntry> getFileEntries()
  {
    return m_fileEntries;
  }

  public void addFileEntry(UIFileEntry entry)
  {
    m_fileEntries.add(entry);
  }

  /** A file sent from the browser, kept under its own name. */
  public void addFileEntry(UploadedFile file)
  {
    if (file == null)
      return;
    try
    {
      m_fileEntries.add(new UIFileEntry(file, file.getFilename()));
    }
    catch (IOException e)
    {
      throw new IllegalStateException("Cannot read the uploaded file " + file.getFilename(), e);
    }
  }

  /** Files picked on the selected host; their content is read from there when uploaded. */
  public void addRemoteFiles(List selFiles)
  {
    if (selFiles == null)
      return;
    for (Object f : selFiles)
    {
      String path = String.valueOf(f);
      m_fileEntries.add(new UIFileEntry(path.substring(path.lastIndexOf('/') + 1), 0L, null, m_selectedHost + ":" + path, null));
    }
  }

  public void setSelectedFileEntries(List entries)
  {
    m_selectedFileEntries = entries;
  }

  public void removeFileEntries()
  {
    if (m_selectedFileEntries != null)
    {
      for (UIFileEntry e : m_selectedFileEntries)
        if (m_fileEntries.contains(e))
          FileUtils.silentClose(e.getInputStream());
      m_fileEntries.removeAll(m_selectedFileEntries);
    }
    m_selectedFileEntries = null;
  }

  /** Content of the (first) selected file, for downloading it back; null when it has none here. */
  public InputStream getInputStreamOfFileToBeDownload()
  {
    List<UIFileEntry> from = (m_selectedFileEntries == null || m_selectedFileEntries.isEmpty()) ? m_fileEntries : m_selectedFileEntries;
    return from.isEmpty() ? null : from.get(0).getInputStream();
  }

  public String getUploadFilePath()
  {
    return m_uploadFilePath;
  }

  public void setUploadFilePath(String uploadFilePath)
  {
    m_uploadFilePath = uploadFilePath;
  }

  public String getSelectedHost()
  {
    return m_selectedHost;
  }

  public void setSelectedHost(String host)
  {
    m_selectedHost = host;
  }

  /** The input map of the writable location selector. */
  public Map<String, Object> getWritableStorageSelectorInputMap()
  {
    return m_writableSelectorMap;
  }

  public Map<String, Object> getExternalStorageSelectorInputMap()
  {
    return m_extSelectorMap;
  }

  /** The writable selector now lists the type chosen ("oms", "wagent", ...); its pick is dropped. */
  public void setWritbaleLocSelectorRefresh(String storageType)
  {
    m_writableSelectorMap.put(STORAGE_TYPE, toType(storageType));
    m_writableSelectorMap.remove(SELECTED_LOCS);
  }

  public void setExtLocSelectorRefresh(String storageType)
  {
    m_extSelectorMap.put(STORAGE_TYPE, toType(storageType));
    m_extSelectorMap.remove(SELECTED_LOCS);
  }

  private static StoragePluginType toType(String storageType)
  {
    if ("oms".equals(storageType))
      return StoragePluginType.OMS;
    if ("agent".equals(storageType) || "wagent".equals(storageType))
      return StoragePluginType.AGENT;
    if ("http".equals(storageType))
      return StoragePluginType.HTTP;
    if ("nfs".equals(storageType))
      return StoragePluginType.NFS;
    return StoragePluginType.EXTAGENT;
  }

  /** Takes the location picked in the writable selector as the upload destination. */
  public void setSelectedWritableStorageLocation()
  {
    m_writableLocation = picked(m_writableSelectorMap);
  }

  /** The location picked in the writable selector and not yet taken; null when none is picked. */
  public String getSelectedWritableStorageLocation()
  {
    Object sel = m_writableSelectorMap.get(SELECTED_LOCS);
    return (sel instanceof UIStorageLocation) ? ((UIStorageLocation) sel).getLocation() : null;
  }

  /** Drops the picks of both selectors, once taken, so that they open without one. */
  public void resetStorageLocationSelection()
  {
    m_writableSelectorMap.remove(SELECTED_LOCS);
    m_extSelectorMap.remove(SELECTED_LOCS);
  }

  public StorageLocation getWritableStorageLocation()
  {
    return m_writableLocation;
  }

  /** Takes the location picked in the external selector for the referenced files. */
  public void setSelectedExternalStorageLocation()
  {
    m_externalLocation = picked(m_extSelectorMap);
  }

  public StorageLocation getExternalStorageLocation()
  {
    return m_externalLocation;
  }

  private static StorageLocation picked(Map<String, Object> selectorMap)
  {
    Object sel = selectorMap.get(SELECTED_LOCS);
    return (sel instanceof UIStorageLocation) ? ((UIStorageLocation) sel).getStorageLocation() : null;
  }

  public String getReferFilePath()
  {
    return m_referFilePath;
  }

  public void setReferFilePath(String referFilePath)
  {
    m_referFilePath = referFilePath;
  }

  public List<UIFileEntry> getReferFiles()
  {
    return m_referFiles;
  }

  /** References the file entered, at the external location, in place. */
  public void addReferFiles()
  {
    if (m_referFilePath != null && m_referFilePath.trim().length() > 0)
      m_referFiles.add(referFile(m_referFilePath.trim()));
    m_referFilePath = null;
  }

  /** References files picked on the external agent location. */
  public void addExtFilesOnEXTAgent(List selFiles)
  {
    if (selFiles == null)
      return;
    for (Object f : selFiles)
      m_referFiles.add(referFile(String.valueOf(f)));
  }

  private UIFileEntry referFile(String path)
  {
    return new UIFileEntry(path, 0L, null, m_externalLocation == null ? null : m_externalLocation.getLocation(), null);
  }

  public void setselectedReferredFiles(List files)
  {
    m_selectedReferFiles = files;
  }

  public void removeReferFiles()
  {
    if (m_selectedReferFiles != null)
      m_referFiles.removeAll(m_selectedReferFiles);
    m_selectedReferFiles = null;
  }
}
