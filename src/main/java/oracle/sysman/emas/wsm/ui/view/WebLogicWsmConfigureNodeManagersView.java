/*
 * Backs the node manager configuration page of a guided install flow. The constructor looks up the
 * shared page model and train bean by name, resets the model's data when the train asks for it,
 * and registers this view with the train bean. handleDoNext checks the script and properties
 * locations of every node manager row and attaches an error to each bad field. saveData writes the
 * admin server's node manager settings to the procedure config data when an admin restart is
 * required. It then builds comma-joined per-server lists into one variable zone and saves that
 * zone.
 */
package oracle.sysman.emas.wsm.ui.view;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emInternalSDK.fmw.provcommon.ui.FmwProvCommonProcedureConfigData;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.beans.FmwProvCommonVarZone;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonProcedureUtil;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emSDK.core.job.procedure.exception.LockedVariableException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.fmw.provcommon.model.beans.NodeManagerBean;
import oracle.sysman.emas.fmw.provcommon.model.util.FmwProvCommonUtil;
import oracle.sysman.emas.wsm.ui.beans.NodeManagerDetailsBean;
import oracle.sysman.emas.wsm.ui.beans.ServerMachineMappingBean;
import oracle.sysman.emas.wsm.ui.pagemodel.WebLogicWsmConfigureNodeManagersPageModel;
import oracle.sysman.emas.wsm.ui.pagemodel.WebLogicWsmConfigureServersPageModel;
import oracle.sysman.emas.wsm.ui.pagemodel.WebLogicWsmTrainPageModelBean;
import oracle.sysman.emas.wsm.ui.util.WebLogicWsmUiUtil;

/** 
 * Class to handle the Configure Node Managers View for WebLogic WS-Manager
 * Guided Installation flow.
 * 
 */
public class WebLogicWsmConfigureNodeManagersView extends WebLogicWsmAbstractViewBean
{
    /**
     * Train bean looked up in the constructor; it is handed this view through
     * setWsmAbstractViewBean.
     */
    private WebLogicWsmTrainPageModelBean trainBean = null;
    /**
     * Page model that both handleDoNext and saveData read: node manager rows, credentials and
     * per-machine details.
     */
    private WebLogicWsmConfigureNodeManagersPageModel confNmPageModel = null;
    /**
     * Joins per-server values into one variable value, e.g. two servers give "hostA,hostB".
     */
    private static final String VAL_SEP = ","; //$NON-NLS-1$
    private static final Logger logger = Logger.getLogger(WebLogicWsmConfigureNodeManagersView.class);


    /**
     * Constructor to instantiate the class object.
     */
    public WebLogicWsmConfigureNodeManagersView()
    {
        confNmPageModel = (WebLogicWsmConfigureNodeManagersPageModel) FmwProvCommonUIUtil.getEMObject("wls_wsm_confnm_pagemodel", true); //$NON-NLS-1$
        trainBean = (WebLogicWsmTrainPageModelBean) FmwProvCommonUIUtil.getEMObject("trainBean", true); //$NON-NLS-1$
        // The model is reset only when the train says this page needs it; otherwise the values
        // kept from an earlier visit stay.
        if (trainBean.shouldPageBeReinitialized("wls-wsm-confnm")) //$NON-NLS-1$
            confNmPageModel.initializeData(true);
        // Registration comes after the model is ready, so the train bean gets a view with loaded
        // data.
        trainBean.setWsmAbstractViewBean(this);
    }
    

    /*
     * (non-Javadoc)
     * @see
     * oracle.sysman.emas.wsm.ui.view.WebLogicWsmAbstractViewBean#handleDoNext
     * ()
     */
    public boolean handleDoNext()
    {
        // The flag goes false at the first bad path, but the loop keeps going so every bad field
        // gets its own message.
        boolean valid = true;
        List<NodeManagerDetailsBean> nmList = confNmPageModel.getConfigurationList();
        for (int i = 0; i < nmList.size(); i++)
        {
            if (!FmwProvCommonUtil.isValidPath(nmList.get(i).getScriptLoc(), true))
            {
                // The component id is built from the row index, so a bad script location in row 2
                // is reported on "emT:t1:2:it3". The "emT" prefix matches the page template prefix
                // used by addErrMsgForPageComponents.
                FmwProvCommonUIUtil.addErrorMessage(
                        "emT:t1:" + i + ":it3", WebLogicWsmUiUtil.getWebLogicWsmResourceString("WLSWSM_INVALID_LOCATION_ERR_MSG_SUMM"), WebLogicWsmUiUtil.getWebLogicWsmResourceString("WLSWSM_INVALID_LOCATION_ERR_MSG_DESC")); //$NON-NLS-1$    
                if (valid)
                    valid = false;
            }
            if (!FmwProvCommonUtil.isValidPath(nmList.get(i).getPropLoc(), true))
            {
                // Same check for the properties location, reported on the row's "it4" field.
                FmwProvCommonUIUtil.addErrorMessage(
                        "emT:t1:" + i + ":it4", WebLogicWsmUiUtil.getWebLogicWsmResourceString("WLSWSM_INVALID_LOCATION_ERR_MSG_SUMM"), WebLogicWsmUiUtil.getWebLogicWsmResourceString("WLSWSM_INVALID_LOCATION_ERR_MSG_DESC")); //$NON-NLS-1$    
                if (valid)
                    valid = false;
            }
        }
        // With an empty row list no check runs, so the page may be left.
        return valid;
    }
    
    /*
     * (non-Javadoc)
     * @see
     * oracle.sysman.emas.wsm.ui.view.WebLogicWsmAbstractViewBean#saveData()
     */
    public void saveData()
    {
        // Both beans are looked up by registered name. Only procDataBean is null-checked;
        // confServerPageModel is used without a check.
        FmwProvCommonProcedureConfigData procDataBean = (FmwProvCommonProcedureConfigData) FmwProvCommonUIUtil.getEMObject("fmw_provcommon_configprop_pagemodel", true); //$NON-NLS-1$
        WebLogicWsmConfigureServersPageModel confServerPageModel = (WebLogicWsmConfigureServersPageModel) FmwProvCommonUIUtil.getEMObject("wls_wsm_confservers_pagemodel", true); //$NON-NLS-1$
        List<FmwProvCommonVarZone> varZoneList = null;
        if (procDataBean != null)
        {
            // A single unlocked zone gathers all list variables so they are saved in one
            // saveZoneData call.
            varZoneList = new ArrayList<FmwProvCommonVarZone>();
            FmwProvCommonVarZone varZone = new FmwProvCommonVarZone();
            varZone.setVarZone("NM_CONFIG_ZONE"); //$NON-NLS-1$
            varZone.setLock(false);
            // Details for the domain object's machine are used only by the admin branch below. The
            // loop later reuses the variable for each server's machine.
            NodeManagerBean machine = confNmPageModel.fetchDetailsForMachine(confServerPageModel.getDomainObject().getMachine());
            try
            {
                // Admin server node manager values are written straight into the config data, and
                // only when an admin restart is required.
                if(confServerPageModel.isAdminRestartRequired())
                {
                    FmwProvCommonProcedureUtil.setStringValueToDPVariable(procDataBean.getConfigData(), "ADMIN_SERVER_NM_LISTEN_ADDRESS", machine.getListenAddr(), false); //$NON-NLS-1$
                    logger.info("Setting into Config Data value: " + machine.getListenAddr() + " for variable " + "ADMIN_SERVER_NM_LISTEN_ADDRESS", new Object[0]); //$NON-NLS-1$    
                    FmwProvCommonProcedureUtil.setStringValueToDPVariable(procDataBean.getConfigData(), "ADMIN_SERVER_NM_LISTEN_PORT", machine.getPort(), false); //$NON-NLS-1$
                    logger.info("Setting into Config Data value: " + machine.getPort() + " for variable " + "ADMIN_SERVER_NM_LISTEN_PORT", new Object[0]); //$NON-NLS-1$
                    FmwProvCommonProcedureUtil.setStringValueToDPVariable(procDataBean.getConfigData(), "ADMIN_SERVER_NM_TYPE", machine.getType(), false); //$NON-NLS-1$
                    logger.info("Setting into Config Data value: " + machine.getType() + " for variable " + "ADMIN_SERVER_NM_TYPE", new Object[0]); //$NON-NLS-1$
                    FmwProvCommonProcedureUtil.setStringValueToDPVariable(procDataBean.getConfigData(), "NODE_MANAGER_USERNAME", confNmPageModel.getNmUser(), false); //$NON-NLS-1$
                    logger.info("Setting into Config Data value: " + confNmPageModel.getNmUser() + " for variable " + "NODE_MANAGER_USERNAME", new Object[0]); //$NON-NLS-1$    
                    FmwProvCommonProcedureUtil.setStringValueToDPVariable(procDataBean.getConfigData(), "NODE_MANAGER_PASSWORD", confNmPageModel.getNmPass(), false); //$NON-NLS-1$
                    // The password is masked in the log while the real value is stored.
                    logger.info("Setting into Config Data value: ***SECRET_VAL*** for variable " + "NODE_MANAGER_PASSWORD", new Object[0]); //$NON-NLS-1$    
                }
            }
            catch (LockedVariableException lve)
            {

                // A locked variable stops the remaining admin assignments after the failing one.
                // The zone lists below are still built and saved.
                logger.severe("Unable to save NM configuration flag. " +lve.getMessage(), lve); //$NON-NLS-1$
            }
            NodeManagerDetailsBean nmBean = null;
            List<String> nmListenAddrList = new ArrayList<String>();
            List<String> nmPortList = new ArrayList<String>();
            List<String> nmTypeList = new ArrayList<String>();
            List<String> nmStartScriptList = new ArrayList<String>();
            List<String> nmPropsList = new ArrayList<String>();
            // Each server row adds exactly one entry to every list, so position i in each joined
            // value refers to the same server.
            for (ServerMachineMappingBean bean : confServerPageModel.getConfigurationList())
            {
                machine = confNmPageModel.fetchDetailsForMachine(bean.getMachineName());
                nmBean = confNmPageModel.fetchBeanForMachine(bean.getMachineName());
                // Address, port and type are recorded for every server, whether or not its machine
                // is selected.
                nmListenAddrList.add(machine.getListenAddr());
                nmPortList.add(machine.getPort());
                nmTypeList.add(machine.getType());
                if(bean.isMachineSelected())
                {
                    // Null or empty locations become a single space. This keeps a non-empty value
                    // in that position of the joined list.
                    nmStartScriptList.add(FmwProvCommonUtil.isNullOrEmpty(nmBean.getScriptLoc()) ? " " : nmBean.getScriptLoc()); //$NON-NLS-1$
                    nmPropsList.add(FmwProvCommonUtil.isNullOrEmpty(nmBean.getPropLoc()) ? " " : nmBean.getPropLoc());                 //$NON-NLS-1$
                }
                else
                {
                    // Unselected machines get space placeholders, which keeps the script and
                    // properties lists the same length as the address list.
                    nmStartScriptList.add(" "); //$NON-NLS-1$
                    nmPropsList.add(" ");   //$NON-NLS-1$
                }
            }
            // Each list is joined with VAL_SEP and added as a variable of the zone.
            varZone.addVarDef("MS_NM_LISTEN_ADDRESS_LIST", FmwProvCommonUtil.implodeList(nmListenAddrList, VAL_SEP)); //$NON-NLS-1$
            logger.info("Setting into Config Data value: " + FmwProvCommonUtil.implodeList(nmListenAddrList, VAL_SEP) + " for variable " + "MS_NM_LISTEN_ADDRESS_LIST", new Object[0]); //$NON-NLS-1$    
            varZone.addVarDef("MS_NM_LISTEN_PORT_LIST", FmwProvCommonUtil.implodeList(nmPortList, VAL_SEP)); //$NON-NLS-1$
            logger.info("Setting into Config Data value: " + FmwProvCommonUtil.implodeList(nmPortList, VAL_SEP) + " for variable " + "MS_NM_LISTEN_PORT_LIST", new Object[0]); //$NON-NLS-1$
            varZone.addVarDef("MS_NM_TYPE_LIST", FmwProvCommonUtil.implodeList(nmTypeList, VAL_SEP)); //$NON-NLS-1$
            logger.info("Setting into Config Data value: " + FmwProvCommonUtil.implodeList(nmTypeList, VAL_SEP) + " for variable " + "MS_NM_TYPE_LIST", new Object[0]); //$NON-NLS-1$
            varZone.addVarDef("MS_NM_START_SCRIPT_LOC_LIST", FmwProvCommonUtil.implodeList(nmStartScriptList, VAL_SEP)); //$NON-NLS-1$
            logger.info("Setting into Config Data value: " + FmwProvCommonUtil.implodeList(nmStartScriptList, VAL_SEP) + " for variable " + "MS_NM_START_SCRIPT_LOC_LIST", new Object[0]); //$NON-NLS-1$    
            varZone.addVarDef("MS_NM_PROPS_LOC_LIST", FmwProvCommonUtil.implodeList(nmPropsList, VAL_SEP)); //$NON-NLS-1$
            logger.info("Setting into Config Data value: " + FmwProvCommonUtil.implodeList(nmPropsList, VAL_SEP) + " for variable " + "MS_NM_PROPS_LOC_LIST", new Object[0]); //$NON-NLS-1$    
            
            varZoneList.add(varZone);
            // Persists the zone's variables into the procedure's config data; nothing from the
            // loop is stored before this call.
            FmwProvCommonProcedureUtil.saveZoneData(procDataBean.getProcedure(), procDataBean.getConfigData(), varZoneList);
        }
    }
}
