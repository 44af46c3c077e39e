/*
 * Backs the provisioning pages that pick destination hosts and existing middleware homes through
 * the target selector dialog. Launch methods read the current flow from SelectSourceModel and the
 * matching details bean, build a selector bean with TargetSelectorUtil and publish it. The
 * matching return listeners take the dialog's selected targets and write them into
 * SelectTargetsView, the target table or TargetSelectorBean. The home selector chooses between the
 * target selector and a file browser by target mode, and the outcome, launch and return methods
 * make the same choice. Labels come from a message bundle cached in page-flow scope.
 */
package oracle.sysman.emas.view.fmwprov;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.sysman.emSDK.model.tgtsel.TargetSelectorTarget;
import oracle.sysman.emSDK.pagemodel.tgtsel.AbstractTargetSelectorColumn;
import oracle.sysman.emSDK.pagemodel.tgtsel.PropertyTargetSelectorColumn;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorColumn;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.model.fmwprov.entity.FMWProvisioningArtifact;
import oracle.sysman.emas.model.fmwprov.filter.HostedByFilter;
import oracle.sysman.emas.pagemodel.fmwprov.ComponentTreeHandlerForGold;
import oracle.sysman.emas.pagemodel.fmwprov.DomainDetails;
import oracle.sysman.emas.pagemodel.fmwprov.DomainDetailsForFMW;
import oracle.sysman.emas.pagemodel.fmwprov.DomainDetailsForGold;
import oracle.sysman.emas.pagemodel.fmwprov.SelectSourceModel;
import oracle.sysman.emas.pagemodel.fmwprov.TargetBean;
import oracle.sysman.emas.pagemodel.fmwprov.TargetSelectorBean;
import oracle.sysman.emas.rsc.fmwprov.FMWProvMsg;
import oracle.sysman.emas.view.browser.PageUtil;

import org.apache.myfaces.trinidad.event.ReturnEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

/**
 * This is the View Bean to Handle the Target Selector List For Model Destination Target.
 */
public class TargetSelectorView {
    /**
     * Holds the bean last built by prepareExistingHomeSelector or last returned by a dialog; a
     * null return value stores null here.
     */
    private TargetSelectorUIBean    m_destTargetSelectorUIBean      = new TargetSelectorUIBean();
    /**
     * Page-flow-scope key under which getLocalizedString caches the message bundle.
     */
    public static final String PAGEFLOW_MAP_FMW_RSC = "fmw_res_bundle";

    /**
     * Loads the FMWProvMsg bundle for the client locale on the first lookup in a page flow and
     * reuses the cached copy afterwards. ResourceBundle.getString throws MissingResourceException
     * for an unknown key.
     */
    public static String getLocalizedString(String msgKey) {

        ResourceBundle rscBundle =
            (ResourceBundle)PageUtil.getPageFlowScopeParam(PAGEFLOW_MAP_FMW_RSC) ;

        if (rscBundle == null ) {
            rscBundle = ResourceBundle.getBundle(FMWProvMsg.class.getName(), NLSUtil.getClientLocale());
            PageUtil.setPageFlowScopeParam(PAGEFLOW_MAP_FMW_RSC, rscBundle) ;
        }
        return rscBundle.getString(msgKey);
    }


    /**
     * Opens a multi-select host selector limited to hosts that are up. os and platform start as
     * empty strings, so when no flow matches, the platform filter is skipped.
     */
    public void launchDestinationTargetSelector(ActionEvent ae) {
        TargetSelectorUIBean targetSelectorUIBean = null;
        List<String> targetTypes=  new ArrayList<String>();
        targetTypes.add("host");
        String pageHeader = getLocalizedString("TARGET_SELECTOR");
        SelectSourceModel ssm= SelectSourceModel.getCurrentInstance();
        String os="";
        String platform="";
        if (ssm.isDomainFlow()) {
            DomainDetails dd = DomainDetails.getCurrentInstance();
            os = dd.getOs();
            platform = dd.getPlatform();
        }
        // The flow checks are separate ifs. If several flags are true, the last match supplies os
        // and platform: DomainDetailsForGold, then DomainDetailsForFMW, then DomainDetails.
        if (ssm.isHomeFlow()){
            DomainDetailsForFMW dd = DomainDetailsForFMW.getCurrentInstance();
            os=dd.getOs();
            platform = dd.getPlatform();
        }
            
        if (ssm.isSwlibFlow() || ssm.isSwlibProfileFlow() || ssm.isSwlibHomeFlow()){
            DomainDetailsForGold dd = DomainDetailsForGold.getCurrentInstance();
            os=dd.getOs();
            platform = dd.getPlatform();
        }    
         // Names already held by TargetSelectorBean become the exclude list and the source model's
         // host list the include list; both feed one SelectedHostFilter.
         targetSelectorUIBean =
              TargetSelectorUtil.setTargetSrchCriteriaForHost(targetTypes,
                  pageHeader,
                  false, getDestTgtCols(),
                  true,
                  os,platform,
                  TargetSelectorBean.getCurrentInstance().getTargetNames(), ssm.getTargetHostList());
        TargetSelectorUtil.launchTargetSelector(targetSelectorUIBean, ae);
        
    }

    
    
    /**
     * Adds one SelectTargetsView row per selected host name, in the order the dialog returned
     * them; a null or empty selection adds nothing.
     */
    public void returnFromAddHost(ReturnEvent re){
        m_destTargetSelectorUIBean = (TargetSelectorUIBean)re.getReturnValue();
        if (m_destTargetSelectorUIBean !=null){
            List<TargetSelectorTarget> tstList = m_destTargetSelectorUIBean.getSelectedTargets();
            if (tstList != null && tstList.size() > 0) {
             Iterator<TargetSelectorTarget> iter = tstList.iterator();
             SelectTargetsView st = SelectTargetsView.getCurrentInstance();
                while ( iter.hasNext()){
                    st.addRow(iter.next().getTargetName());
                }
            }
        }
    }
    
    
    /**
     * Uses only the first selected host and writes its name into the row currently selected in the
     * target table; with no selected row nothing changes.
     */
    public void returnFromSelectHost(ReturnEvent re){
        m_destTargetSelectorUIBean = (TargetSelectorUIBean)re.getReturnValue();
        if (m_destTargetSelectorUIBean !=null){
            List<TargetSelectorTarget>tstList = m_destTargetSelectorUIBean.getSelectedTargets();
            if (tstList != null && tstList.size() > 0 && tstList.get(0)!=null) {

                TargetSelectorBean tm = TargetSelectorBean.getCurrentInstance();
                RichTable targetTable = tm.getTableModel().getBackTable();
                RowKeySet selection = targetTable.getSelectedRowKeys();
                Iterator i = selection.iterator();
                // Setting the table's row key to the first selected key makes getRowData return
                // that row's TargetBean; any further selected rows are ignored.
                if (i.hasNext()){
                    targetTable.setRowKey(i.next());
                    TargetBean bean = (TargetBean)targetTable.getRowData();
                    bean.setHostName(tstList.get(0).getTargetName());
                }
            }
        }
    }
    
    public List<AbstractTargetSelectorColumn> getDestTgtCols() {
        List<AbstractTargetSelectorColumn> colList =
            new ArrayList<AbstractTargetSelectorColumn>();
        TargetSelectorColumn tgtColumn = null;

        tgtColumn =
                new TargetSelectorColumn(getLocalizedString("HOST_NAME"),
                                         TargetSelectorUIBean.TABLE_COLUMN.TARGET_NAME);
        colList.add(tgtColumn);
        tgtColumn =
                new TargetSelectorColumn(getLocalizedString("STATUS"),
                                         TargetSelectorUIBean.TABLE_COLUMN.CURRENT_STATUS);
        colList.add(tgtColumn);
        return colList;
    }
        

    /**
     * Five columns for a database picker: display name, target name, host, type and status.
     */
    public List<AbstractTargetSelectorColumn> getDatabaseCols() {
        List<AbstractTargetSelectorColumn> colList =
            new ArrayList<AbstractTargetSelectorColumn>();
        TargetSelectorColumn tgtColumn = null;

        tgtColumn =
                new TargetSelectorColumn(getLocalizedString("NAME"),
                                         TargetSelectorUIBean.TABLE_COLUMN.DISPLAY_NAME);
        colList.add(tgtColumn);
        tgtColumn =
                new TargetSelectorColumn(getLocalizedString("TARGET_NAME"),
                                         TargetSelectorUIBean.TABLE_COLUMN.TARGET_NAME);
        colList.add(tgtColumn);
        tgtColumn =
                new TargetSelectorColumn(getLocalizedString("HOST_NAME"),
                                         TargetSelectorUIBean.TABLE_COLUMN.HOST_NAME);
        colList.add(tgtColumn);
       tgtColumn =
                new TargetSelectorColumn(getLocalizedString("TYPE"),
                                         TargetSelectorUIBean.TABLE_COLUMN.TARGET_TYPE);
        colList.add(tgtColumn);
        tgtColumn =
                new TargetSelectorColumn(getLocalizedString("STATUS"),
                                         TargetSelectorUIBean.TABLE_COLUMN.CURRENT_STATUS);
        colList.add(tgtColumn);
        return colList;
    }
    
    public boolean isUseSharedDisabled(){
        SelectSourceModel ssm= SelectSourceModel.getCurrentInstance();
        // The else binds to the inner if. Home flow returns true; software-library flow returns
        // true only for a component type of fmwhome or domain. A null model or any other flow
        // returns false.
        if (ssm != null )
            if (ssm.isHomeFlow())
                return true ;
            else if (ssm.isSwlibFlow()){
                ComponentTreeHandlerForGold ctree=(ComponentTreeHandlerForGold)CommonCode.getManagedBeanValue("pageFlowScope.ComponentTreeHandlerForGold");
                FMWProvisioningArtifact component=ctree.getSwlibComponent(); 
                String compType=component.getType();
                if (compType != null && (compType.equals("fmwhome") || compType.equals("domain")))
                    return true;
            }
        return false;
    }
    
    /**
     * Existing mode opens the target selector and any other mode opens the file browser.
     * launchFmwHomeSelector and returnFromFmwHomeSelector split on the same value.
     */
    public String getFmwHomeSelectorAction(){
        TargetSelectorBean tsb=TargetSelectorBean.getCurrentInstance();
        if (tsb.getTargetMode().equals("existing"))
            return ("dialog:launchTargetSelector");
        else
            return ("dialog:launchFilebrowser");
    }
    
    public void launchFmwHomeSelector(ActionEvent ae){
        TargetSelectorBean tsb=TargetSelectorBean.getCurrentInstance();
        if (tsb.getTargetMode().equals("existing"))
            prepareExistingHomeSelector(ae);
        else        
            DomainSelectorView.getCurrentInstance().launchTargetRfbSelector(ae);
    }
    
    public void returnFromFmwHomeSelector(ReturnEvent re){
        TargetSelectorBean tsb=TargetSelectorBean.getCurrentInstance();
        if (tsb.getTargetMode().equals("existing"))
            returnFromFMWSelector(re);
        else        
             DomainSelectorView.getCurrentInstance().returnTargetRFBListener(re);
    }

    // Doubles single quotes so the value stays inside its SQL string literal.
    private static String escapeSqlLiteral(String value) {
        // For example a'b becomes a''b; null is returned as is, which string concatenation renders
        // as the text null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Builds a single-select selector over oracle_home targets that match the source WebLogic
     * version and platform, with no up-status requirement. It stores the bean in
     * m_destTargetSelectorUIBean and launches it.
     */
    private void prepareExistingHomeSelector(ActionEvent ae) {
        List<String> targetTypes = new ArrayList<String>();
        targetTypes.add("oracle_home");
        String pageHeader = getLocalizedString("TARGET_SELECTOR_HEADER");
        SelectSourceModel ssm = SelectSourceModel.getCurrentInstance();
        String version="";
        String platform = "";
        String filterQuery = null;
        // Only the domain flow or the software-library profile flow supply version and platform.
        // In any other flow both stay empty, so the non-10.3 query runs with empty values.
        if (ssm.isDomainFlow()){
            DomainDetails dd = DomainDetails.getCurrentInstance();
           version=dd.getWlsVersion();
            platform=dd.getPlatform_id();
        }else{
            if (ssm.isSwlibProfileFlow()){
                DomainDetailsForGold dd = DomainDetailsForGold.getCurrentInstance();
                version=dd.getWlsVersion();
                 platform=dd.getPlatform_id();
            }
        }
        boolean is103=version.startsWith("10.3");
        if (is103){
            filterQuery = 
                "select oh.target_guid from mgmt$target oh, mgmt$oh_component info, mgmt$target_properties host where oh.target_type = 'oracle_home' and oh.target_guid = info.target_guid and info.host_name = host.target_name and host.target_type = 'host' and host.property_name = 'ARUID' "
                +
                "and host.property_value = '" + escapeSqlLiteral(platform) + "' " +
                "and info.component_name = 'WebLogic Server' " +
                "and info.version = '" + escapeSqlLiteral(version) + "'";            
        }else {
            filterQuery = 
                "select oh.target_guid from mgmt$target_properties oh, mgmt$oh_component info where oh.target_type = 'oracle_home' and oh.target_guid = info.target_guid and oh.property_name = 'ARU_ID' "
                +
                "and oh.property_value = '" + escapeSqlLiteral(platform) + "' " +
                "and info.component_name = 'oracle.wls.core.app.server' " +
                "and info.version = '" + escapeSqlLiteral(version) + "'";                        
        }
        m_destTargetSelectorUIBean =
              TargetSelectorUtil.setTargetSrchCriteriaForFMWHome(targetTypes,
                  pageHeader,
                  true,
                  getDestTgtColsFMW(is103),false,filterQuery);
        // When hosts are already chosen, a HostedByFilter added after the builder's filters limits
        // the list to homes on those hosts; with none chosen, homes on any host remain.
        List selectedHosts=TargetSelectorBean.getCurrentInstance().getTargetNames();
        if (selectedHosts !=null && !selectedHosts.isEmpty()){
           HostedByFilter hostFilter=new HostedByFilter();
           hostFilter.addMembers(selectedHosts);
           m_destTargetSelectorUIBean.getSearchBean().getHiddenFilters().add(hostFilter);
        }    
             
        TargetSelectorUtil.launchTargetSelector(m_destTargetSelectorUIBean, ae);
    }
    
    /**
     * The third column shows MW_HOME for 10.3 homes and INSTALL_LOCATION otherwise; the FMW home
     * builder fetches both properties.
     */
    private List<AbstractTargetSelectorColumn> getDestTgtColsFMW(boolean is103) {
        List<AbstractTargetSelectorColumn> colList =
            new ArrayList<AbstractTargetSelectorColumn>();
        AbstractTargetSelectorColumn tgtColumn = null;

        tgtColumn = new TargetSelectorColumn(getLocalizedString("TARGET_NAME"),
                    TargetSelectorUIBean.TABLE_COLUMN.TARGET_NAME);
          colList.add(tgtColumn);
        tgtColumn =
                new TargetSelectorColumn(getLocalizedString("HOST_NAME"),
                                         TargetSelectorUIBean.TABLE_COLUMN.HOST_NAME);
        colList.add(tgtColumn);
        colList.add(new PropertyTargetSelectorColumn(getLocalizedString("FUSION_MIDDLEWARE_HOME"), is103?"MW_HOME":"INSTALL_LOCATION" ));            
        return colList;
    }
    
       
    
    
    /**
     * Picks the first selected home's location by HOME_TYPE: W takes MW_HOME, O takes
     * INSTALL_LOCATION, and any other type stores null as the location.
     */
    private void returnFromFMWSelector(ReturnEvent re){
       m_destTargetSelectorUIBean = (TargetSelectorUIBean)re.getReturnValue();
       if (m_destTargetSelectorUIBean !=null && m_destTargetSelectorUIBean.getSelectedTargets() != null && m_destTargetSelectorUIBean.getSelectedTargets().size()!= 0){
           String homeType = m_destTargetSelectorUIBean.getSelectedTargets().get(0).getTargetProperties().get("HOME_TYPE").getValue();
         String mwHomeDir=null;
         if (homeType.equals("W"))   
            mwHomeDir = m_destTargetSelectorUIBean.getSelectedTargets().get(0).getTargetProperties().get("MW_HOME").getValue(); 
         else if (homeType.equals("O"))
            mwHomeDir = m_destTargetSelectorUIBean.getSelectedTargets().get(0).getTargetProperties().get("INSTALL_LOCATION").getValue();
          TargetSelectorBean.getCurrentInstance().setTargetFMWHomeLocation(mwHomeDir);
          // Requests a partial refresh of the target FMW home component so it shows the stored
          // location.
          CommonCode.partiallyTrigger(SelectTargetsView.getCurrentInstance().getTargetFMWHome());
       } 
     }

}
