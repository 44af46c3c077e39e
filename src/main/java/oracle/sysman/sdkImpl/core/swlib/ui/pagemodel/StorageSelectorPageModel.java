/*
 * Supplies the location list for a storage-selection task flow driven by a parameter map.
 * setInputParamMap must come first: it keeps the map and reads the storage type from its
 * "STORAGE_TYPE" entry. initTaskFlow then loads the active locations from that type's plugin, and
 * setSelectedLocations writes the first selected location back into the same map under
 * "SELECTED_LOCS".
 */
package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.swlib.context.ProvisioningRequest;
import oracle.sysman.emSDK.swlib.storage.LocationStatusType;
import oracle.sysman.emSDK.swlib.storage.StorageException;
import oracle.sysman.emSDK.swlib.storage.StorageLocation;
import oracle.sysman.emSDK.swlib.storage.StorageManager;
import oracle.sysman.emSDK.swlib.storage.StorageManagerFactory;
import oracle.sysman.emSDK.swlib.storage.StoragePlugin;
import oracle.sysman.emSDK.swlib.storage.StoragePluginType;
import oracle.sysman.sdkImpl.core.swlib.ui.common.SWLibContext;
import oracle.sysman.swlib.spi.storage.AbstractStoragePlugin;

public class StorageSelectorPageModel{
       
        /**
         * Map shared with the caller; the selection is passed out by writing into it.
         */
        Map m_inputMap;
        StoragePluginType m_stype;
        List<UIStorageLocation> m_storageLocs;
        
        public StorageSelectorPageModel(){
            
        }
        /**
         * With no storage type, nothing is loaded and m_storageLocs stays null. Both checked load
         * exceptions become EMSystemException, and the outcome "ret_initMethod" is returned
         * whenever no exception is thrown.
         */
        public String initTaskFlow(){
            try{
                if (m_stype != null )
                    loadStorageLocations();
            }catch(StorageException se){
                throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("An error was encountered while loading the page. Please see logs for detail."), null, se);
            } catch (SQLException se) {
                throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("An error was encountered while loading the page. Please see logs for detail."), null, se);
            }
            return "ret_initMethod";
        }
        /**
         * Maps the type to a short key; AGENT gives "wagent", and any type not matched earlier
         * falls to "eagent".
         */
        public String getStorageType(){
            String stype = null;
            if (m_stype.equals(StoragePluginType.OMS)) 
                stype="oms";     
            else if (m_stype.equals(StoragePluginType.HTTP)) 
                stype="http";     
            else if (m_stype.equals(StoragePluginType.AGENT)) 
                stype="wagent";     
            else if (m_stype.equals(StoragePluginType.NFS)) 
                stype="nfs";     
            else
                stype="eagent";
            return stype;
        }
        public void loadStorageLocations() throws StorageException, SQLException {
            EMExecutionContext emCtx = EMExecutionContext.getExecutionContext();
            ProvisioningRequest.setContext(new SWLibContext(emCtx.getConnection(), emCtx.getEMUser()));
        
            StorageManager smgr = StorageManagerFactory.getInstance().getStorageManager();
            StoragePlugin sp = null;
            // The last branch is a catch-all, so any type other than the four listed uses the
            // EXTAGENT plugin.
            if (m_stype.equals(StoragePluginType.OMS))
                sp = smgr.getStoragePlugin(StoragePluginType.OMS);//for oms;
            else if (m_stype.equals(StoragePluginType.HTTP))
                sp = smgr.getStoragePlugin(StoragePluginType.HTTP);//for http;
            else if (m_stype.equals(StoragePluginType.AGENT))
                sp = smgr.getStoragePlugin(StoragePluginType.AGENT);//for agent;
            else if (m_stype.equals(StoragePluginType.NFS))
                sp = smgr.getStoragePlugin(StoragePluginType.NFS);//for nfs;
            else 
                sp = smgr.getStoragePlugin(StoragePluginType.EXTAGENT);//for ext_agent;

            AbstractStoragePlugin asp = (AbstractStoragePlugin)sp;
            m_storageLocs = new ArrayList<UIStorageLocation>();
            LocationStatusType[] statusList = { LocationStatusType.ACTIVE };

            List<? extends StorageLocation> locs = asp.getAllConfiguredStorageLocations(statusList);
            if (locs!=null){
                for (StorageLocation sl : locs){
                    // Wraps each location using the plugin's own reported type rather than
                    // m_stype.
                    m_storageLocs.add(UIStorageLocationFactory.getUIStorageLocation(sp.getType(), sl));
                }
            }
        }
        
        public List<UIStorageLocation> getStorageLocation(){
            return m_storageLocs;
        }
        public void setSelectedLocations(List locs){
            // Only the first element is stored, replacing any earlier selection under the same
            // key.
            m_inputMap.put("SELECTED_LOCS",locs.get(0));
        }
        public void setInputParamMap(Map inputMap){
            m_inputMap = inputMap;
            // The cast throws ClassCastException if the entry is not a StoragePluginType; a
            // missing entry gives null, which makes initTaskFlow skip loading.
            m_stype = (StoragePluginType)inputMap.get("STORAGE_TYPE");
        }
        
    }
