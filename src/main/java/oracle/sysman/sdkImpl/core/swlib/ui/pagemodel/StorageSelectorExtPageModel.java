/*
 * Backs a storage-location selector page: from a StorageSelectorParam it builds the dropdown of
 * storage types and the list of active locations for the chosen type. The PostConstruct hook runs
 * init, which needs selParam already set; loadStorageTypes picks the first type and its string
 * key, then loadStorageLocations queries the matching storage plugin. When the user picks another
 * type, refreshStorageType maps the key back to a plugin type, reloads the locations and clears
 * the location held in selParam. setSelectedLocation writes the chosen location into that same
 * param object. The type is held both as an enum and as a short string key, and setStorageTypeStr
 * keeps the two aligned.
 */
package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;
import javax.faces.model.SelectItem;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.core.swlib.pojo.StorageSelectorParam;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.swlib.context.ProvisioningRequest;
import oracle.sysman.emSDK.swlib.storage.LocationStatusType;
import oracle.sysman.emSDK.swlib.storage.StorageException;
import oracle.sysman.emSDK.swlib.storage.StorageLocation;
import oracle.sysman.emSDK.swlib.storage.StorageManager;
import oracle.sysman.emSDK.swlib.storage.StorageManagerFactory;
import oracle.sysman.emSDK.swlib.storage.StoragePlugin;
import oracle.sysman.emSDK.swlib.storage.StoragePluginType;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.sdkImpl.core.swlib.ui.common.SWLibContext;
import oracle.sysman.sdkImpl.core.swlib.ui.common.SWLibUtil;
import oracle.sysman.swlib.spi.storage.AbstractStoragePlugin;

public class StorageSelectorExtPageModel extends EMObject {

    /**
     * Shared input and output: supplies the allowed storage types and category, and receives the
     * selected location, which is reset to null after a type change.
     */
    private StorageSelectorParam selParam;
    private List<UIStorageLocation> m_storageLocs;
    private List<SelectItem> m_storageTypesList;
    /**
     * Value key of the selected SelectItem ("oms", "http" and so on); the private
     * setStorageTypeStr derives it from m_storageType.
     */
    private String m_storageTypeStr;
    private StoragePluginType m_storageType;
    /**
     * "W" pairs with the OMS and agent types and "R" with HTTP, NFS and external agent, as
     * enforced by validateStorageCategory and the default lists.
     */
    private String m_storageCategory;
    /**
     * These keys are both the SelectItem values built in loadStorageTypes and the strings
     * refreshStorageType matches, so the two methods must use the same set.
     */
    private String OMS  = "oms";
    private String AGENT  = "agent";
    private String HTTP = "http";
    private String NFS = "nfs";
    private String EXT_AGENT = "eagent";
    
    private static String m_rscBundle = "oracle.sysman.sdkImpl.core.swlib.ui.SdkcoreSwlibPublicUiMsg";
    private String  DFLT_STORAGE_SEL_PAGE_TITLE = "DFLT_STORAGE_SEL_PAGE_TITLE";

    private String m_pageTitle = null;
    /**
     * Runs after the bean's properties are injected, so setSelectorParam must already have been
     * called or init throws.
     */
    @PostConstruct
    public void initializeData() {
        init();
    }

    public void init() {
        try {
            if (selParam ==null){
                throw new EMSystemException(MessageType.ERROR,new LocalizedMessage("An error was encountered during the load of this region."),
                        new LocalizedMessage("Null input param is not expected for storage selector"));                
            }
            // Order matters: loadStorageTypes sets m_storageType, which loadStorageLocations reads
            // to choose the plugin.
            loadStorageTypes();
            loadStorageLocations();
        }
        catch (Exception e) {
            throw new EMSystemException(MessageType.ERROR,new LocalizedMessage("Error during load of storageLocations"),
                    new LocalizedMessage("Error during load of storageLocations"), e);
        }
    }

    public void loadStorageLocations() throws StorageException, SQLException {
        EMExecutionContext emCtx = EMExecutionContext.getExecutionContext();
        // Sets a SWLibContext built from the current request's connection and user before the
        // storage manager is used.
        ProvisioningRequest.setContext(new SWLibContext(emCtx.getConnection(), emCtx.getEMUser()));

        StorageManager smgr = StorageManagerFactory.getInstance().getStorageManager();
        StoragePlugin sp = null;
        // Picks the plugin matching m_storageType; a type outside these five leaves sp null.
        if (m_storageType.equals(StoragePluginType.OMS))
            sp = smgr.getStoragePlugin(StoragePluginType.OMS); //for oms;
        else if (m_storageType.equals(StoragePluginType.HTTP))
            sp = smgr.getStoragePlugin(StoragePluginType.HTTP); //for http;
        else if (m_storageType.equals(StoragePluginType.AGENT))
            sp = smgr.getStoragePlugin(StoragePluginType.AGENT); //for agent;
        else if (m_storageType.equals(StoragePluginType.NFS))
            sp = smgr.getStoragePlugin(StoragePluginType.NFS); //for nfs;
        else if (m_storageType.equals(StoragePluginType.EXTAGENT))
            sp = smgr.getStoragePlugin(StoragePluginType.EXTAGENT); //for ext_agent;

        // The cast gives access to getAllConfiguredStorageLocations.
        AbstractStoragePlugin asp = (AbstractStoragePlugin)sp;
        // A new list on every call, so locations of a previously selected type never remain after
        // a refresh.
        m_storageLocs = new ArrayList<UIStorageLocation>();
        // Only locations in ACTIVE status are listed.
        LocationStatusType[] statusList = { LocationStatusType.ACTIVE };

        List<? extends StorageLocation> locs = asp.getAllConfiguredStorageLocations(statusList);
        // A null result leaves the list empty rather than null.
        if (locs != null) {
            for (StorageLocation sl : locs) {
                m_storageLocs.add(UIStorageLocationFactory.getUIStorageLocation(m_storageType, sl));
            }
        }
    }

    public List<UIStorageLocation> getStorageLocations() {
        return m_storageLocs;
    }

    public void setSelectorParam( StorageSelectorParam selParam) {
        this.selParam = selParam;
    }

    public StorageSelectorParam getSelectorParam() {
        return selParam;
    }

    /**
     * Maps a dropdown key to its plugin type, e.g. "nfs" sets NFS, so the key becomes "nfs" and
     * NFS locations are loaded. An unrecognised key leaves m_storageType unchanged, yet the
     * locations are still reloaded and the selection still cleared.
     */
    public void refreshStorageType(String newValue){
        if (newValue.equals(HTTP)) {
            m_storageType = StoragePluginType.HTTP;
        } else if (newValue.equals(NFS)) {
            m_storageType = StoragePluginType.NFS;
        }
        else if (newValue.equals(EXT_AGENT)) {
            m_storageType = StoragePluginType.EXTAGENT;
        }
        else if (newValue.equals(OMS)) {
            m_storageType = StoragePluginType.OMS;
        }
        else if (newValue.equals(AGENT)) {
            m_storageType = StoragePluginType.AGENT;
        }
        setStorageTypeStr();
        try {
            loadStorageLocations();
        } catch (Exception e) {
            throw new EMSystemException(MessageType.ERROR,new LocalizedMessage("Error during load of storageLocations"),
                    new LocalizedMessage("Error during load of storageLocations"), e);        
        }
       
        // The previously selected location belonged to the old type, so it is cleared.
        selParam.setStorageLocation(null);
    }
    private void setStorageTypeStr(){
        if (m_storageType.equals(StoragePluginType.OMS))
            m_storageTypeStr = OMS;
        else if (m_storageType.equals(StoragePluginType.AGENT))
            m_storageTypeStr = AGENT;
        else if (m_storageType.equals(StoragePluginType.NFS))
            m_storageTypeStr = NFS;
        else if (m_storageType.equals(StoragePluginType.HTTP))
            m_storageTypeStr = HTTP;
        else if (m_storageType.equals(StoragePluginType.EXTAGENT))
            m_storageTypeStr = EXT_AGENT;
    }
    /**
     * Stores the key as given; unlike the private overload, it does not update m_storageType.
     */
    public void setStorageTypeStr(String storagePluginType){
        m_storageTypeStr = storagePluginType;
     }
    public String getStorageTypeStr(){
        return m_storageTypeStr;
    }
    /**
     * Two modes. With a non-empty type list, a category is required, each type must match it, and
     * items keep the list's order: [NFS, HTTP] with "R" gives items nfs, http and selects NFS.
     * With no list, the category defaults to "W": "R" gives http, nfs and eagent with HTTP
     * selected, "W" gives oms and agent with OMS selected, and any other category throws.
     */
    public void loadStorageTypes() {
        Locale locale = NLSUtil.getClientLocale();
        SelectItem si = null;
        m_storageTypesList= new ArrayList<SelectItem>();
        List<StoragePluginType> storageTypesList = selParam.getStorageTypes();
        if (storageTypesList != null && storageTypesList.size() > 0) {
            m_storageCategory = selParam.getStorageCategory();
            if (m_storageCategory == null)
                throw new EMSystemException(MessageType.ERROR,new LocalizedMessage("An error was encountered during the load of this region."),
                    new LocalizedMessage("Null storage category is not expected for storage selector"));
            for (StoragePluginType spt : storageTypesList) {
                // Throws on the first type whose category differs, before its item is added.
                validateStorageCategory(spt);
                if (spt == StoragePluginType.HTTP) {
                    m_storageTypesList.add(new SelectItem(HTTP, SWLibUtil.getLocalizedString(SWLibUtil.SDK_SWLIB_UI_BUNDLE,
                                                                    "HTTP_LOCS_LBL", locale)));
                }else if (spt == StoragePluginType.NFS) {
                    m_storageTypesList.add(new SelectItem(NFS, SWLibUtil.getLocalizedString(SWLibUtil.SDK_SWLIB_UI_BUNDLE,
                                                                    "NFS_LOCS_LBL", locale)));
                }else if (spt == StoragePluginType.EXTAGENT) {
                    m_storageTypesList.add(new SelectItem(EXT_AGENT, SWLibUtil.getLocalizedString(SWLibUtil.SDK_SWLIB_UI_BUNDLE,
                                                                    "EXT_AGENT_LOCS_LABEL", locale)));
                }else if (spt == StoragePluginType.OMS) {
                    m_storageTypesList.add(new SelectItem(OMS, SWLibUtil.getLocalizedString(SWLibUtil.SDK_SWLIB_UI_BUNDLE,
                                                                    "OMS_FILESYSTEM_LBL", locale)));
                }else if (spt == StoragePluginType.AGENT) {
                    m_storageTypesList.add(new SelectItem(AGENT, SWLibUtil.getLocalizedString(SWLibUtil.SDK_SWLIB_UI_BUNDLE,
                                                                    "AGENT_FILESYSTEM_LBL", locale)));
                }
            }
            // The first type of the input list becomes the initial selection.
            m_storageType = storageTypesList.get(0);    //select first one
        } else {
            //default params
            if (selParam.getStorageCategory() == null)
                m_storageCategory = "W";
            else
                m_storageCategory = selParam.getStorageCategory();
        
            if ("R".equals(m_storageCategory)) {
                si = new SelectItem(HTTP, SWLibUtil.getLocalizedString(SWLibUtil.SDK_SWLIB_UI_BUNDLE,
                                                                       "HTTP_LOCS_LBL", locale));
                m_storageTypesList.add(si);
                si = new SelectItem(NFS, SWLibUtil.getLocalizedString(SWLibUtil.SDK_SWLIB_UI_BUNDLE,
                                                                      "NFS_LOCS_LBL", locale));
                m_storageTypesList.add(si);
                
                si = new SelectItem(EXT_AGENT, SWLibUtil.getLocalizedString(SWLibUtil.SDK_SWLIB_UI_BUNDLE,
                                                                      "EXT_AGENT_LOCS_LABEL", locale));
                m_storageTypesList.add(si);
                m_storageType = StoragePluginType.HTTP;
            } else if ("W".equals(m_storageCategory)) {
                si = new SelectItem(OMS, SWLibUtil.getLocalizedString(SWLibUtil.SDK_SWLIB_UI_BUNDLE,
                                                                          "OMS_FILESYSTEM_LBL", locale));
                m_storageTypesList.add(si);
                si = new SelectItem(AGENT, SWLibUtil.getLocalizedString(SWLibUtil.SDK_SWLIB_UI_BUNDLE,
                                                                          "AGENT_FILESYSTEM_LBL", locale));
                m_storageTypesList.add(si);
                m_storageType = StoragePluginType.OMS;
            } else
                throw new EMSystemException(MessageType.ERROR, 
                                            new LocalizedMessage("Invalid Storage Category Passed"), 
                                            new LocalizedMessage("Invalid Storage Category Passed"));
        }
        // Aligns the string key with the type chosen above.
        setStorageTypeStr();
    }

    public void setStorageTypesList(List<SelectItem> m_storageTypesList) {
        this.m_storageTypesList = m_storageTypesList;
    }

    public List<SelectItem> getStorageTypesList() {
        return m_storageTypesList;
    }

    /**
     * Only the first element is used and unwrapped to its StorageLocation; an empty list makes
     * get(0) throw.
     */
    public void setSelectedLocation(List locs) {
        UIStorageLocation sl = (UIStorageLocation)locs.get(0);
        selParam.setStorageLocation(sl.getStorageLocation());
    }

    public void setStorageCategory(String storageCategory) {
        this.m_storageCategory = storageCategory;
    }

    public String getStorageCategory() {
        return m_storageCategory;
    }

    /**
     * While m_pageTitle is null, the default title is read from the resource bundle in the client
     * locale on each call.
     */
    public String getPageTitle(){
        if(m_pageTitle ==null){
            ResourceBundle rb= ResourceBundle.getBundle(m_rscBundle,NLSUtil.getClientLocale());
            return rb.getString(DFLT_STORAGE_SEL_PAGE_TITLE);    
        }else
        return m_pageTitle;        
    }
    /**
     * Derives the category the type needs and throws if it differs from m_storageCategory; a null
     * category always fails. Example: AGENT with "R" gives "W", which is not "R", so it throws.
     */
    private void validateStorageCategory(StoragePluginType spt){
        boolean isValid = false;
        if (m_storageCategory != null ){
            String scat = null;
            if (spt == StoragePluginType.OMS || spt == StoragePluginType.AGENT) {
                scat = "W";
            }
            else if (spt == StoragePluginType.HTTP || spt == StoragePluginType.NFS || spt == StoragePluginType.EXTAGENT)
                scat = "R";
            isValid = (scat.equals(m_storageCategory));
        }
        if (!isValid)
            throw new EMSystemException(MessageType.ERROR,new LocalizedMessage("An error was encountered during the load of this region."),
                    new LocalizedMessage("Storage Category and storage Types list dont match"));
    }

    public void setStorageType(StoragePluginType storageType){
        this.m_storageType = storageType;
    }
    public StoragePluginType getStorageType(){
        return m_storageType;
    }
    
    /**
     * True only when the dropdown has exactly one entry; false when the list is null.
     */
    public boolean isSingleStorageType(){
        if (m_storageTypesList != null)
            return (m_storageTypesList.size()==1);
        return false;
    }
}
