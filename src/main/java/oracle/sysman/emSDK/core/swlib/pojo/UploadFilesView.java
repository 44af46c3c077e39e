/*
 * Holds which upload mechanisms and storage types are offered, defaulting to both machines and to
 * OMS and AGENT storage. Setters accept only non-empty lists, the storage setter also rejects
 * types other than OMS or AGENT, and getters return read-only views.
 */
package oracle.sysman.emSDK.core.swlib.pojo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.sysman.emSDK.swlib.storage.StoragePluginType;

public class UploadFilesView
{
  List<UploadMechanism>        m_uploadMechs = new ArrayList<UploadMechanism>();
  List<StoragePluginType>      m_storageType;
  
  public enum UploadMechanism { LOCAL_MACHINE, AGENT_MACHINE };

  public UploadFilesView()
  {
    m_uploadMechs.add(UploadMechanism.LOCAL_MACHINE);
    m_uploadMechs.add(UploadMechanism.AGENT_MACHINE);
    
    m_storageType = new ArrayList<StoragePluginType>(); 
    m_storageType.add(StoragePluginType.OMS);
    m_storageType.add(StoragePluginType.AGENT);
  }

  public void setUploadMechanisms(List<UploadMechanism> uploadMechs)
  {
    // A null or empty list throws before the field changes, so the previous list stays in place.
    if (uploadMechs == null || uploadMechs.size() < 1)
    {
      throw new IllegalArgumentException("Please specify non-null and non-empty list.");
    }
    // The caller's list is stored as is, so later changes to it show through the getter's
    // read-only view.
    m_uploadMechs = uploadMechs;    
  }

  public List<UploadMechanism> getUploadMechanisms()
  {
    return Collections.unmodifiableList(m_uploadMechs);
  }

  public void setStorageTypes(List<StoragePluginType> storageTypes)
  {
    if (storageTypes == null || storageTypes.size() < 1)
    {
      throw new IllegalArgumentException("Please specify non-null and non-empty list.");
    }
    
    // Only writable storage types are accepted.
    for (StoragePluginType sp : storageTypes)
    {
      // For example, OMS then AGENT passes, while any other type throws before m_storageType is
      // replaced.
      if (!sp.equals(StoragePluginType.OMS) && !sp.equals(StoragePluginType.AGENT))
        throw new IllegalArgumentException("Only writable storage types are supported in this list.");
    }
    
    m_storageType = storageTypes;
  }
  
  public List<StoragePluginType> getStorageTypes()
  {
    return Collections.unmodifiableList(m_storageType);
  }
}
