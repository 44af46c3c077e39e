/*
 * Backs a provisioning page whose state comes either from an installation media component in the
 * software library or from an existing domain or home. readInstallMedia reads the media's
 * SubProduct property into the product list and derives the SOA, OSB, RCU and WLS flags from it.
 * fetchInstallationFileList later reuses the stored media path and product list, so it depends on
 * readInstallMedia having filled them. Both software library calls set a ProvisioningRequest
 * context and clear it in a finally block. populateDomainInfo and populateHomeInfo initialise the
 * shared domain details, component tree and credentials table page beans and pick a default work
 * directory from the host's platform.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.core.patch.util.ProvisionContextImpl;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.util.FmwProvCommonPojoUtil;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.swlib.URN;
import oracle.sysman.emSDK.swlib.UrnException;
import oracle.sysman.emSDK.swlib.component.Component;
import oracle.sysman.emSDK.swlib.component.ComponentException;
import oracle.sysman.emSDK.swlib.component.ComponentManager;
import oracle.sysman.emSDK.swlib.component.ComponentManagerFactory;
import oracle.sysman.emSDK.swlib.component.ComponentState;
import oracle.sysman.emSDK.swlib.component.properties.EntityPropertyDictionary;
import oracle.sysman.emSDK.swlib.component.properties.EntityPropertyType;
import oracle.sysman.emSDK.swlib.component.properties.PropertyException;
import oracle.sysman.emSDK.swlib.component.properties.PropertyGetter;
import oracle.sysman.emSDK.swlib.context.ProvisionContext;
import oracle.sysman.emSDK.swlib.context.ProvisioningRequest;
import oracle.sysman.emSDK.swlib.storage.FileEntry;
import oracle.sysman.emSDK.swlib.storage.StorageException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.fmwprov.RemoteHelper;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.model.fmwprov.dpdef.SoftwareLibraryComponent;

public class ChooseExistingInstallationMedia extends FMWProvPageModel

{
    private String componentPath;
    private String domain;
    private String fmwHome;
    private String fmwHomeDir;
    private String goldImage;
    private String installationMedia;
    /**
     * Holds the media's product names, such as "SOA", "OSB" and "RCU". It stays null until
     * readInstallMedia parses them, yet both resetDomainSelections() and fetchInstallationFileList
     * read it.
     */
    private List<String> instMediaProducts = null;
    private boolean provisionMwh = true;
    private boolean provisionDomain = true;
    private String tempFMWHome;
    private String tempFMWHomeDir;
    private boolean displayFormLayout = false;
    private boolean withFMWHome = true;
    /**
     * When this is null or empty, populateDomainInfo and populateHomeInfo fill in a platform
     * default; any value already set is kept.
     */
    private String workDir;
    private String exclusionList;
    private String oldDomain;
    private String name;
    private boolean platformWindows = false;
    private boolean plainDomain = false;
    private String sourcePlanDir;
    private boolean createNewDomain = true;
    private boolean extendDomain = false;
    private boolean soaSelected = false;
    private boolean osbSelected = false;
    /**
     * Before any reset, SOA is preselected for both create and extend and OSB for neither. The
     * reset methods overwrite these four flags from what is available.
     */
    private boolean soaSelectedCreate = true;
    private boolean osbSelectedCreate = false;
    private boolean soaSelectedExtend = true;
    private boolean osbSelectedExtend = false;
    private boolean soaDisabled = false;
    private boolean osbDisabled = false;
    /**
     * Only the no-argument resetDomainSelections updates this flag, so it stays true unless media
     * listing "RCU" has been read.
     */
    private boolean rcuDisabled = true;
    private boolean wlsEnabled = false;
    private boolean wlsSelected = false;
    private boolean renderWLS = false;
    private String domainToExtend = null;
    private boolean renderProfileSelector = false;
    private boolean renderInstMediaOptions = true;
    private boolean useMWHome = false;
    private boolean useProfile = true;
    private final Logger logger = Logger.getLogger(ChooseExistingInstallationMedia.class);

    public static final String BEAN_NAME = "pageFlowScope.ChooseExistingInstallationMedia";

    public ChooseExistingInstallationMedia()
    {
        super();
    }

    public static ChooseExistingInstallationMedia getCurrentInstance()
    {
        return (ChooseExistingInstallationMedia) CommonCode.getManagedBeanValue(BEAN_NAME);
    }
    
    /**
     * Returns a two-element list with the OSB home first and the SOA home second. Each entry is
     * the last directory name of a matching home on the host, or null when that component was not
     * found.
     */
    public List<String> fetchFmwHomes(String mwHome, String host) throws SQLException{
         Connection conn = getConnection();
        PreparedStatement ps = null;
        ResultSet rs = null;
        List<String> ohList = new ArrayList(2);
     
        String loc = null;
        String osbOracleHome = null;
        String soaOracleHome = null;
        String osbOhQuery = "select component_name, home_location from mgmt$oh_component " +
                                    "where component_name in ('oracle.osb.top','oracle.as.soa.top') " +
                                    "and home_location like ? and host_name = ? and home_location not like '%oracle_common%'";
        try
        {
            ps = conn.prepareStatement(osbOhQuery);
            // The LIKE pattern is a prefix match, so any home whose location starts with mwHome
            // qualifies.
            ps.setString(1, mwHome+"%");
            ps.setString(2, host);
            rs = ps.executeQuery();
            while (rs.next())
            {
                loc = rs.getString(2);
                // Backslashes are turned into slashes before taking the last path element. For
                // example, "C:\mw\Oracle_OSB1" becomes "C:/mw/Oracle_OSB1" and then "Oracle_OSB1",
                // whatever the platform of this JVM.
                loc = loc.replace("\\", "/");
                File f = new File(loc);
                loc = f.getName();
                 // If several rows match one component, the last row read overwrites the earlier
                 // ones.
                 if(rs.getString(1).equals("oracle.osb.top"))
                     osbOracleHome = loc;
                 if(rs.getString(1).equals("oracle.as.soa.top"))
                     soaOracleHome = loc;
            }
            ohList.add(osbOracleHome); 
            ohList.add(soaOracleHome);
        }
        finally
        {
            JDBCUtil.close(ps, rs);
        }
         return ohList;
       
    }
    
    
    /**
     * Lists the hosts that have a home at mwHome. With "O", it reads distinct host names from
     * mgmt$oh_home_info with an exact location match. With "W", it joins target properties where
     * HOME_TYPE is 'W' and MW_HOME equals mwHome.
     */
    public List<String> populateSameMWHHosts(String mwHome, String homeType) throws SQLException{
        Connection conn = getConnection();
       PreparedStatement ps = null;
       ResultSet rs = null;
       List<String> ohList = new ArrayList();
       
       String loc = null;
       String mwhQuery = null;
       if(homeType.equals("O")){
             mwhQuery = "select distinct host_name from mgmt$oh_home_info where home_type = 'O' and home_location = ? ";
             ps = conn.prepareStatement(mwhQuery);
             ps.setString(1, mwHome);
       }
       else if(homeType.equals("W")){
           mwhQuery = "Select T.host_name From Mgmt_Targets T, mgmt_Target_Properties Tp,  mgmt_Target_Properties Tp2 where T.Target_Guid=Tp.Target_Guid and T.Target_Guid=Tp2.Target_Guid and Tp.Property_Name='HOME_TYPE' and Tp.Property_Value='W' and tp2.property_name='MW_HOME' and tp2.property_value= ?"; 
           ps = conn.prepareStatement(mwhQuery);
           ps.setString(1, mwHome);
       }

       try
       {
           rs = ps.executeQuery();
           while (rs.next())
           {
               loc = rs.getString(1);
                ohList.add(loc);
           }
       }
       finally
       {
           JDBCUtil.close(ps, rs);
       }
       return ohList;
      
   }

    /**
     * Sets the flags from homes found on a host, not from media. For example, soaHome
     * "Oracle_SOA1" with osbHome null enables SOA and selects it for create and extend, disables
     * OSB, and leaves WLS disabled. WLS is enabled and selected only when both homes are null.
     * rcuDisabled is not changed here.
     */
    public void resetDomainSelections(String soaHome, String osbHome){
        soaDisabled = soaHome==null;
        soaSelectedExtend = !soaDisabled;
        soaSelectedCreate = !soaDisabled;
        osbDisabled = osbHome==null;
        osbSelectedExtend = !osbDisabled;
        osbSelectedCreate = !osbDisabled;
        wlsEnabled = soaDisabled && osbDisabled;
        wlsSelected = wlsEnabled;
        
    }
    /**
     * Same rule, driven by the media's product list. A list holding SOA and RCU but not OSB
     * enables SOA and RCU, disables OSB and leaves WLS off. Callers must have set
     * instMediaProducts first.
     */
    private void resetDomainSelections(){
        soaDisabled = !instMediaProducts.contains("SOA");
        soaSelectedExtend = !soaDisabled;
        soaSelectedCreate = !soaDisabled;
        osbDisabled = !instMediaProducts.contains("OSB");
        osbSelectedExtend = !osbDisabled;
        osbSelectedCreate = !osbDisabled;
        rcuDisabled = !instMediaProducts.contains("RCU");
        wlsEnabled = soaDisabled && osbDisabled;
        wlsSelected = wlsEnabled;
    }
    
    /**
     * Stores the chosen media name and internal path, then resolves the path to a component and
     * reads its SubProduct property. Both provisioning flags go back to true on every call.
     */
    public void readInstallMedia(String compName, String compLoc){

        provisionDomain = true;
        provisionMwh = true;
        goldImage = compName;
        installationMedia = compLoc;
        ProvisionContext provContext;
        ComponentManager cmgr;
        URN urn;
        EntityPropertyType entityProperty = null;
        ComponentState cs;
        String prod;
        try
        {
            // The component manager needs a provisioning context built from the page's connection
            // and its database user name. The finally block clears it again.
            provContext =
                    new ProvisionContextImpl(getConnection(), getConnection().getMetaData().getUserName());
            ProvisioningRequest.setContext(provContext);
            cmgr = ComponentManagerFactory.getInstance().getComponentManager();
            urn = cmgr.getURNForInternalPath(compLoc);
            cs = new ComponentState(cmgr.getComponent(urn));
            EntityPropertyDictionary entityPropDictionary = null;
            entityPropDictionary = cs.getEntityPropertyDictionary();
            entityProperty = entityPropDictionary.getType("SubProduct");
            prod = (String)entityProperty.getInitialValue();
            // The flags are recomputed only after the product list has been replaced, so they
            // always describe the media just read.
            instMediaProducts = FmwProvCommonPojoUtil.explodeString(prod, ",");
            resetDomainSelections();
        }
        catch (SQLException e)
        {
            logger.severe("Unable to fetch connection. " + e.getMessage(), e);
        }
        catch (ComponentException e)
        {
            logger.severe("Unable to setup search. " + e.getMessage(), e);
        }
        catch (PropertyException e)
        {
            logger.severe("Unable to fetch properties. " + e.getMessage(), e);
        }
        finally{
             ProvisioningRequest.clearContext();
        }
    }

    /**
     * Initialises the shared DomainDetails for the selected domain first. The host fallback and
     * the credentials table both read the host name from it afterwards.
     */
    public void populateDomainInfo(String hostName, String domainName, String farm, String domainTargetName){
        DomainDetails dd = DomainDetails.getCurrentInstance();
        dd.init(domainName, farm, domainTargetName);
        this.setDisplayFormLayout(true);
        if(this.getWorkDir()==null || this.getWorkDir().length()==0){
            // A null or empty host name falls back to the domain details' host. It is needed only
            // to test the platform for the default work directory.
            if(hostName==null || hostName.equals(""))
                hostName= dd.getHostName();
            this.setPlatformWindows(RemoteHelper.isWindowsPlatform(hostName, SelectSourceModel.getCurrentInstance().getConn()));
            if(this.isPlatformWindows())
                this.setWorkDir("C:\\Temp\\fmwProvSrc");
            else
                this.setWorkDir("/tmp/fmwProvSrc");
        }
        ComponentTreeHandler ctree = ComponentTreeHandler.getCurrentInstance();
        ctree.updateTree();
        CredentialsTable ctable = CredentialsTable.getCurrentInstance();
        ctable.updateTable(dd.getHostName());
        SelectSourceModel ssm = SelectSourceModel.getCurrentInstance();
        // Copies the OSB home found for the domain onto SelectSourceModel, so later pages can read
        // it there.
        ssm.setOsbOracleHome(dd.getOsbOracleHome());
       
        
    }

    /**
     * The FMW variant of populateDomainInfo, using DomainDetailsForFMW and the FMW tree and table
     * beans.
     */
    public void populateHomeInfo(String host, String homeDir, String wlsHomeDir, String targetName, String homeType){
        this.setDisplayFormLayout(true);
        DomainDetailsForFMW dd = DomainDetailsForFMW.getCurrentInstance();
        dd.init(host, homeDir, wlsHomeDir, targetName, homeType);
        ComponentTreeHandlerForFMW ctree = ComponentTreeHandlerForFMW.getCurrentInstance();
        ctree.updateTree();
        CredentialsTableForFMW ctable = CredentialsTableForFMW.getCurrentInstance();
        // The credentials table is keyed by this model's fmwHome field, not by the homeDir
        // argument, so fmwHome must already be set.
        ctable.updateTable(this.getFmwHome());
       
        if(this.getWorkDir()==null || this.getWorkDir().length()==0){
            // Here the platform check always uses the host stored in the domain details.
            this.setPlatformWindows(RemoteHelper.isWindowsPlatform(dd.getHostName(), SelectSourceModel.getCurrentInstance().getConn()));
            if(this.isPlatformWindows())
                this.setWorkDir("C:\\Temp\\fmwProvSrc");
            else
                this.setWorkDir("/tmp/fmwProvSrc");
               
        }
     
    }

    /**
     * Setter for the component path attribute
     */
    public void setComponentPath(String componentPath) {
        this.componentPath = componentPath;
    }

    /**
     * getter for the component path attribute
     *
     * @return componentPath attribute
     */
    public String getComponentPath() {
        return componentPath;
    }
    /**
     * setter for the domain attribute
     *
     *
     */
    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * getter for the domain attribute
     *
     * @return domain attribute
     */
    public String getDomain() {
        return domain;
    }

    /**
     * Returns localized placeholder text from the page's resource bundle. The other *Empty getters
     * do the same with their own keys.
     */
    public String getDomainEmpty() {
        return getBundle().getString("NO_DOMAIN_SELECTED");
    }

    /**
     * setter for the fmwhome attribute
     *
     *
     */
    public void setFmwHome(String fmwHome) {
        this.fmwHome = fmwHome;
    }

    /**
     * getter for the fmwhome attribute
     *
     * @return fmwhome attribute
     */
    public String getFmwHome() {
        return fmwHome;
    }


    /**
     * setter for the fmwhomedir attribute
     *
     *
     */
    public void setFmwHomeDir(String fmwHomeDir) {
        this.fmwHomeDir = fmwHomeDir;
    }

    /**
     * getter for the fmwhomedir attribute
     *
     * @return fmwhomedir attribute
     */
    public String getFmwHomeDir() {
        return fmwHomeDir;
    }


    /**
     * setter for the source plan directory attribute
     *
     *
     */
    public void setplanDir(String sourcePlanDir) {
        this.sourcePlanDir = sourcePlanDir;
    }

    /**
     * getter for the source plan directory attribute
     *
     * @return source plan directory attribute
     */
    public String getPlanDir() {
        return sourcePlanDir;
    }


    public String getFmwHomeDirEmpty() {
        return getBundle().getString("NO_HOME_SELECTED");
    }

    /**
     *  Sets the goldImage property.
     *
     */
    public void setGoldImage(String goldImage)
    {
        this.goldImage = goldImage;
    }

    /**
     *  Gets the goldImage property.
     *
     */
    public String getGoldImage()
    {
        return goldImage;
    }

    public String getProfileEmpty() {
        return getBundle().getString("NO_PROFILE_SELECTED");
    }

    public String getCloneEmpty() {
        return getBundle().getString("NO_CLONE_SELECTED");
    }

    public String getInstallationMedia() {
        return installationMedia;
    }

    public void setTempFMWHome(String tempFMWHome) {
        this.tempFMWHome= tempFMWHome;
    }

    public String getTempFMWHome() {
        return tempFMWHome;
    }
    
    public void setTempFMWHomeDir(String tempFMWHomeDir) {
        this.tempFMWHomeDir= tempFMWHomeDir;
    }

    public String getTempFMWHomeDir() {
        return tempFMWHomeDir;
    }

    public void setDisplayFormLayout(boolean displayFormLayout) {
        this.displayFormLayout = displayFormLayout;
    }

    public boolean isDisplayFormLayout() {
        return displayFormLayout;
    }

    public void setWorkDir(String workDir) {
        this.workDir = workDir;
    }

    public String getWorkDir() {
        return workDir;
    }

    public void setExclusionList(String exclusionList) {
        this.exclusionList = exclusionList;
    }

    public String getExclusionList() {
        return exclusionList;
    }

    public void setWithFMWHome(boolean withFMWHome) {
        this.withFMWHome = withFMWHome;
    }

    public boolean isWithFMWHome() {
        return withFMWHome;
    }

    public void setOldDomain(String oldDomain) {
        this.oldDomain = oldDomain;
    }

    public String getOldDomain() {
        return oldDomain;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

  @Override
    public String getPageModelName()
  {
    return null;
  }

  @Override
  public String getPageModelDescription()
  {
    return null;
  }

    public void setPlatformWindows(boolean platformWindows) {
        this.platformWindows = platformWindows;
    }

    public boolean isPlatformWindows() {
        return platformWindows;
    }

    public void setPlainDomain(boolean plainDomain) {
        this.plainDomain = plainDomain;
    }

    public boolean isPlainDomain() {
        return plainDomain;
    }

    public void setCreateNewDomain(boolean createNewDomain) {
        this.createNewDomain = createNewDomain;
    }

    public boolean isCreateNewDomain() {
        return createNewDomain;
    }

    public void setExtendDomain(boolean extendDomain) {
        this.extendDomain = extendDomain;
    }

    public boolean isExtendDomain() {
        return extendDomain;
    }

    
    public void setSoaSelected(boolean soaSelected) {
        this.soaSelected = soaSelected;
    }

    public boolean isSoaSelected() {
        return soaSelected;
    }

    public void setOsbSelected(boolean osbSelected) {
        this.osbSelected = osbSelected;
    }

    public boolean isOsbSelected() {
        return osbSelected;
    }


    public boolean isSoaDisabled() {
        return soaDisabled;
    }

    public boolean isOsbDisabled() {
        return osbDisabled;
    }

    public void setDomainToExtend(String domainToExtend) {
        this.domainToExtend = domainToExtend;
    }

    public String getDomainToExtend() {
        return domainToExtend;
    }

    public boolean isRcuDisabled() {
        return rcuDisabled;
    }
    
    /**
     * Builds a map from each product name to a SoftwareLibraryComponent holding that product's
     * internal path, comma-joined file names and PRODUCT_VERSION. The products come from the media
     * stored by readInstallMedia.
     */
    public Map<String, SoftwareLibraryComponent> fetchInstallationFileList(){
        ProvisionContext provContext;
        ComponentManager cmptMgr;
        Component comp;
        ComponentState prodCS;
        ComponentState cs;

        List<Map<String, String>> listMapProp;
        // Sizing the map reads instMediaProducts, so calling this before a successful
        // readInstallMedia fails before the try block.
        Map< String, SoftwareLibraryComponent> prodCompFileList = new HashMap(instMediaProducts.size());
        String prod;
        String prodUrn;
        String prodPath;
        URN urn;
        SoftwareLibraryComponent slComp = null;
        try
        {
            provContext =
                    new ProvisionContextImpl(getConnection(), getConnection().getMetaData().getUserName());
            ProvisioningRequest.setContext(provContext);
            cmptMgr = ComponentManagerFactory.getInstance().getComponentManager();
            
            cs =  new ComponentState(cmptMgr.getComponent(cmptMgr.getURNForInternalPath(installationMedia) ));
            // Each entry of the media's "variablesList" pairs a product name with the URN string
            // of that product's own component.
            listMapProp = getListMapData(cs, "variablesList", Arrays.asList("installMediaVariableName", "installMediaVariableValue"));
            // Media without any variables yields an empty map.
            if (listMapProp == null)
                return prodCompFileList;
            
            for (Map<String, String> mapProp : listMapProp)
            {
                prod = mapProp.get("installMediaVariableName");
                prodUrn = mapProp.get("installMediaVariableValue");
                urn = URN.fromString(prodUrn);
                prodPath = cmptMgr.getComponentInternalPath(urn);
                prodCS = new ComponentState(cmptMgr.getComponent(urn));
                // File names are gathered in file set order and joined with commas. For example,
                // entries "a.zip" and "b.zip" become "a.zip,b.zip".
                List<String> files = new ArrayList(1);
                for(Object obj : prodCS.getFileSet().getFileEntries() ){
                    FileEntry fe = (FileEntry) obj;
                    files.add(fe.getFileName()); 
                }
                slComp = SoftwareLibraryComponent.createSoftwareLibraryComponent(prodPath);
                slComp.setFilename(FmwProvCommonPojoUtil.implodeList(files,","));
                
                comp = cmptMgr.getComponent(urn);
                EntityPropertyDictionary entityPropDictionary = null;
                entityPropDictionary = comp.getEntityPropertyDictionary();
                String version =
                    (String)entityPropDictionary.getType("PRODUCT_VERSION").getInitialValue();
                slComp.setVersion(version);
                // Each product name is a key, so a repeated name keeps only the last component
                // read.
                prodCompFileList.put(prod, slComp);
            }
        }
        catch (SQLException e)
        {
            // On any failure the error is logged and the map is returned holding whatever products
            // were added before the failing entry.
            logger.severe("Unable to fetch connection. " + e.getMessage(), e);
            return prodCompFileList;
        }
        catch (ComponentException e)
        {
            logger.severe("Unable to get component information. " + e.getMessage(), e);
            return prodCompFileList;
        }
        catch (PropertyException e)
        {
            logger.severe("Unable to fetch properties. " + e.getMessage(), e);
            return prodCompFileList;
        }
        catch (UrnException e)
        {
            logger.severe("Unable to fetch URN. " + e.getMessage(), e);
            return prodCompFileList;
        }
        catch (StorageException e)
        {
            logger.severe("Unable to fetch file list. " + e.getMessage(), e);
            return prodCompFileList;
        }
        finally{
            ProvisioningRequest.clearContext();
        } 
    return prodCompFileList;
    }

    /**
     * Reads a list-of-maps configuration property. Items are addressed as "[[0]]", "[[1]]" and so
     * on up to the list's size. Returns null when the list is empty, and skips any index whose
     * getter is null.
     */
    private List<Map<String, String>> getListMapData(ComponentState cs, String propName,
                                     List<String> mapProps) throws PropertyException, ComponentException
{
    PropertyGetter propGetter = cs.getConfigurationProperties();
    List<Map<String, String>> listMapData = null;
    Map<String, String> mapData = null;

    PropertyGetter listMapGetter = propGetter.getPropertyGetter(propName);
    PropertyGetter mapGetter = null;
    int noOfDataVars = listMapGetter.size();
    if (noOfDataVars > 0)
    {
        listMapData = new ArrayList<Map<String, String>>();
        for (int i = 0; i < noOfDataVars; i++)
        {
            // For example, a size of 2 reads "[[0]]" and "[[1]]", and each produces one map keyed
            // by mapProps.
            mapGetter = listMapGetter.getPropertyGetter("[[" + i + "]]");

            if (mapGetter != null)
            {
                mapData = new HashMap<String, String>(mapProps.size());

                for (String prop : mapProps)
                    mapData.put(prop, mapGetter.getPropertyGetter(prop).getAsString());

                listMapData.add(mapData);
            }
        }
    }

    return listMapData;
}

    public boolean isWlsEnabled() {
        return wlsEnabled;
    }

    public void setWlsSelected(boolean wlsSelected) {
        this.wlsSelected = wlsSelected;
    }

    public boolean isWlsSelected() {
        return wlsSelected;
    }

    /**
     * readInstallMedia resets provisionMwh and provisionDomain to true, so values set here before
     * reading media are overwritten.
     */
    public void setProvisionMwh(boolean provisionMwh) {
        this.provisionMwh = provisionMwh;
    }

    public boolean isProvisionMwh() {
        return provisionMwh;
    }

    public void setProvisionDomain(boolean provisionDomain) {
        this.provisionDomain = provisionDomain;
    }

    public boolean isProvisionDomain() {
        return provisionDomain;
    }
    
    public void setRenderProfileSelector(boolean renderProfileSelector) {
        this.renderProfileSelector = renderProfileSelector;
    }

    public boolean isRenderProfileSelector() {
        return renderProfileSelector;
    }

    public void setRenderInstMediaOptions(boolean renderInstMediaOptions) {
        this.renderInstMediaOptions = renderInstMediaOptions;
    }

    public boolean isRenderInstMediaOptions() {
        return renderInstMediaOptions;
    }
    public void setUseMWHome(boolean useMWHome) {
        this.useMWHome = useMWHome;
    }

    public boolean isUseMWHome() {
        return useMWHome;
    }



        public void setUseProfile(boolean useProfile) {
        this.useProfile = useProfile;
    }

    public boolean isUseProfile() {
        return useProfile;
    }

    public void setSoaSelectedCreate(boolean soaSelectedCreate) {
        this.soaSelectedCreate = soaSelectedCreate;
    }

    public boolean isSoaSelectedCreate() {
        return soaSelectedCreate;
    }

    public void setOsbSelectedCreate(boolean osbSelectedCreate) {
        this.osbSelectedCreate = osbSelectedCreate;
    }

    public boolean isOsbSelectedCreate() {
        return osbSelectedCreate;
    }

    public void setSoaSelectedExtend(boolean soaSelectedExtend) {
        this.soaSelectedExtend = soaSelectedExtend;
    }

    public boolean isSoaSelectedExtend() {
        return soaSelectedExtend;
    }

    public void setOsbSelectedExtend(boolean osbSelectedExtend) {
        this.osbSelectedExtend = osbSelectedExtend;
    }

    public boolean isOsbSelectedExtend() {
        return osbSelectedExtend;
    }

    public void setRenderWLS(boolean renderWLS) {
        this.renderWLS = renderWLS;
    }

    public boolean isRenderWLS() {
        return renderWLS;
    }
}
