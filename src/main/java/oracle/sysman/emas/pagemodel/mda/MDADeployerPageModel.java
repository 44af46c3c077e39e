/*
 * Backs the page that enables or disables monitoring for a list of targets, handing the real work
 * to a shared deployer model looked up from view scope. initializeData must run first, because
 * every other action goes through the model field it sets. Two credential regions are kept, one
 * for the agent host and one for the WebLogic domain. Both are rebuilt whenever the target
 * selection changes. Enable and disable follow the same chain: check the selection, check each
 * row's status, resolve both credential regions into the model, then ask the model to act.
 */
package oracle.sysman.emas.pagemodel.mda;

import java.sql.Connection;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForCredSet;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialService;
import oracle.sysman.emSDK.core.sec.credstore.ui.EMCredsSegmentBean;
import oracle.sysman.emSDK.core.target.TargetType;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.PageTemplateModel;
import oracle.sysman.emSDK.pagemodel.TemplateModelCustomization;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.mda.fwk.util.MDAException;
import oracle.sysman.emas.model.mda.MDACommonUtil;
import oracle.sysman.emas.model.mda.MDATargertDeployerModel;
import oracle.sysman.emas.rsc.mda.MDAMsg;
import oracle.sysman.sdkImpl.sdkas.mda.util.MDATargetToMonitor;

public class MDADeployerPageModel extends EMObject implements
        TemplateModelCustomization {

    private String pageHeader;

    private List<MDATargetToMonitor> selectedObjects;

    public static final String BEAN_NAME = "viewScope.emas_model_mda_deployer_page_Model";

    private MDATargertDeployerModel model;

    private boolean selectAll;

    /**
     * The bundle is resolved once, while the instance is being constructed, with whatever
     * getLocale() returns then. Every title and error text in this class comes from it.
     */
    ResourceBundle rb = ResourceBundle.getBundle(
            MDAMsg.class.getName(), getLocale());

    /**
     * Host credential region; it is created on first use by initRemoteHostCredBean and then
     * reused, with its settings reapplied on each call.
     */
    EMCredsSegmentBean credsSegmentBean;
    /**
     * WebLogic domain credential region, handled the same way by initWLCredBean.
     */
    EMCredsSegmentBean credsSegmentBeanDomain;

    /**
     * Starts empty, so the host region built in initializeData has a bare title prefix and an
     * empty host target until setSelectedTargetRows supplies the first selected row's agent host.
     */
    String remoteHostName = "";

    /**
     * The logger is registered under the model's class rather than this one, so these entries are
     * grouped with the model's log output.
     */
    private static LoggerWrapper s_log = LoggerWrapper
            .getLogger(MDATargertDeployerModel.class);

    // The buttonsDisabled field is used to determine whether to disable the
    // buttons on the page. The buttons are disabled by default.
    private boolean buttonsDisabled = true;

    /**
     * Runs once after construction. The two init methods catch and log their own failures, so this
     * catch mainly sees a failed lookup or cast of the model. It rethrows that as an
     * EMSystemException with localized short and detailed texts.
     */
    @Override
    @PostConstruct
    public void initializeData()
    {
        try
        {
            // A bean of another type under this key raises ClassCastException, which the catch
            // below reports as an init failure.
            this.model = (MDATargertDeployerModel) EMObjectUtil
                    .getEMObject("viewScope.emas_model_mda_deployer_Model");

            initRemoteHostCredBean();
            initWLCredBean();
        }
        catch (Exception e)
        {
            LocalizedMessage conciseMesage = new LocalizedMessage(
                    rb.getString("FAIL_INIT"));
            LocalizedMessage detailMesage = new LocalizedMessage(
                    rb.getString("FAIL_INIT_DETAIL"));
            throw new EMSystemException(MessageType.ERROR, conciseMesage,
                    detailMesage, e);
        }
    }

    @Override
    public PageTemplateModel customizePageTemplateModel(
            PageTemplateModel pageTemplateModel)
    {
        pageTemplateModel.setPageTitle(rb.getString("PAGE_TITLE"));
        return pageTemplateModel;
    }

    /**
     * The header is read from the bundle again on every call, and the field only caches the last
     * value.
     */
    public String getPageHeader()
    {
        pageHeader = rb.getString("PAGE_TITLE");
        return pageHeader;
    }

    /**
     * @return the first selected row
     */
    public MDATargetToMonitor getSelectedRow()
    {
        // Throws if the selection is null or empty; only index 0 is read, even when several rows
        // are selected.
        MDATargetToMonitor fsi = this.selectedObjects.get(0);
        return fsi;
    }

    public void setSelectedObjects(List<MDATargetToMonitor> selectedObjects)
    {
        this.selectedObjects = selectedObjects;
    }

    public List<MDATargetToMonitor> getSelectedObjects()
    {
        return this.selectedObjects;
    }

    public void findTargets(String newStatus)
    {
        // The status filter must be set before findTargets so the search uses it.
        model.setStatusType(newStatus);
        model.findTargets();
    }

    /**
     * Returns true as soon as any selected row is already in the state the command would produce.
     * For enable (true) that is status "Y", for disable (false) it is "N". For example, rows [N,
     * Y] with cmdEnable true stop at the second row and return true. Null or other status values
     * never count as invalid, and an empty selection returns false.
     */
    public boolean isInvalidRowsSelected(boolean cmdEnable)
    {
        String strEnableStatus;

        List<MDATargetToMonitor> targets = model.getListTargetSelected();
        Iterator<MDATargetToMonitor> itr = targets.iterator();
        while (itr.hasNext())
        {
            MDATargetToMonitor target = itr.next();
            strEnableStatus = target.getEnableStatus();
            if (cmdEnable)
            {
                if ("Y".equals(strEnableStatus))
                    return true;
            }
            else
            {
                if ("N".equals(strEnableStatus))
                    return true;
            }
        }
        return false;
    }

    public void setSelectedTargetRows(List<MDATargetToMonitor> targets)
    {
        // The model is updated before the host name is read, so an empty list throws only after
        // the model already holds it, and the credential regions are left as they were.
        model.setSelectedTargetRows(targets);
        remoteHostName = targets.get(0).getAgentHost();
        // Both regions are rebuilt so their titles and targets follow the new host; the domain
        // region reads getTargetName() again at the same time.
        initRemoteHostCredBean();
        initWLCredBean();
    }

    /**
     * Each check shows its own dialog and returns without touching the model.
     * handleCredRegionInputs raises its own error popup, so its false result needs no further
     * message here.
     */
    public void processTargetsEnable()
    {
        if (model.getListTargetSelected().size() == 0)
        {
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, MDAMsg.class.getName(),
                    "NO_TARGETSELECTED_SMY", "NO_TARGETSELECTED_DET");
            return;
        }
        if (isInvalidRowsSelected(true))
        {
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, MDAMsg.class.getName(),
                    "VALIDATE_SMY_ENABLE_CMD", "VALIDATE_DET_ENABLE_CMD");
            return;
        }
        if (!handleCredRegionInputs())
        {
            return;
        }
        model.processTargetsEnable();
    }

    /**
     * Same chain as processTargetsEnable, except that rows already at "N" block the command.
     */
    public void processTargetsDisable()
    {
        if (model.getListTargetSelected().size() == 0)
        {
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, MDAMsg.class.getName(),
                    "NO_TARGETSELECTED_SMY", "NO_TARGETSELECTED_DET");
            return;
        }
        if (isInvalidRowsSelected(false))
        {
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, MDAMsg.class.getName(),
                    "VALIDATE_SMY_DISABLE_CMD", "VALIDATE_DET_DISABLE_CMD");
            return;
        }

        if (!handleCredRegionInputs())
        {
            return;
        }

        model.processTargetsDisable();
    }

    public void selectAllTargets(boolean selectStatus)
    {
        model.selectAllTargets(selectStatus);
    }

    public List<TargetType> getListTypes()
    {
        return model.getListTypes();
    }

    /**
     * @param selectAll
     *            the selectAll to set
     */
    public void setSelectAll(boolean selectAll)
    {
        this.selectAll = selectAll;
    }

    /**
     * @return the selectAll
     */
    public boolean isSelectAll()
    {
        return this.selectAll;
    }

    /**
     * @return the credsSegmentBean
     */
    public EMCredsSegmentBean getCredsSegmentBean()
    {
        return this.credsSegmentBean;
    }

    /**
     * @param credsSegmentBean
     *            the credsSegmentBean to set
     */
    public void setCredsSegmentBean(EMCredsSegmentBean credsSegmentBean)
    {
        this.credsSegmentBean = credsSegmentBean;
    }

    /**
     * @return the credsSegmentBeanDomain
     */
    public EMCredsSegmentBean getCredsSegmentBeanDomain()
    {
        return this.credsSegmentBeanDomain;
    }

    /**
     * @param credsSegmentBeanDomain
     *            the credsSegmentBeanDomain to set
     */
    public void setCredsSegmentBeanDomain(
            EMCredsSegmentBean credsSegmentBeanDomain)
    {
        this.credsSegmentBeanDomain = credsSegmentBeanDomain;
    }

    /**
     * The bean is created only when the field is null, with instance id "instance1". Every call
     * then reapplies the full host settings and calls applyInputSettings last, after all setters.
     * Any exception is only logged, so the field can stay null or partly configured.
     * handleCredRegionInputs then fails inside its own try and reports a host credential error.
     */
    void initRemoteHostCredBean()
    {
        try
        {
            if (credsSegmentBean == null)
            {
                credsSegmentBean = EMCredentialObjectFactory
                        .createCredsSegmentBean("instance1");
            }
            credsSegmentBean.setAuthenticatingTargetType("host");
            credsSegmentBean.setNewCredAllowed(true);
            credsSegmentBean.setSearchByCredName(true);
            credsSegmentBean.setSearchByCredSet(true);
            credsSegmentBean
                    .setMode(EMCredsSegmentBean.CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);
            credsSegmentBean
                    .setCredSetUsageType(EMCredentialService.CredSetType.Preferred);

            credsSegmentBean.setTitle(rb.getString("HOST_REGION_TITLE")
                    + remoteHostName);
            credsSegmentBean.setStripeName("TARGETS");
            credsSegmentBean.setTarget(remoteHostName, "host");
            credsSegmentBean.setPasswordVerificationAllowed(true);
            credsSegmentBean.setAlwaysSaveNewCred(true);
            credsSegmentBean.applyInputSettings();
        }
        catch (Exception e)
        {
            s_log.error("Failed to initialize host credential bean: ", e);
        }
    }

    /**
     * Works like initRemoteHostCredBean, but uses instance id "instance2", limits the region to
     * the "WLMCreds" credential type and takes its target and title from getTargetName().
     */
    void initWLCredBean()
    {
        try
        {
            if (credsSegmentBeanDomain == null)
            {
                credsSegmentBeanDomain = EMCredentialObjectFactory
                        .createCredsSegmentBean("instance2");
            }
            credsSegmentBeanDomain.setAuthenticatingTargetType("weblogic_domain");
            credsSegmentBeanDomain.setNewCredAllowed(true);
            credsSegmentBeanDomain.setSearchByCredName(true);
            credsSegmentBeanDomain.setSearchByCredSet(true);
            credsSegmentBeanDomain
                    .setMode(EMCredsSegmentBean.CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);
            credsSegmentBeanDomain
                    .setSupportedCredTypes(new String[] { "WLMCreds" });
            credsSegmentBeanDomain
                    .setCredSetUsageType(EMCredentialService.CredSetType.Preferred);
            credsSegmentBeanDomain.setTitle(rb
                    .getString("WL_DOMAIN_REGION_TITLE") + getTargetName());
            credsSegmentBeanDomain.setStripeName("TARGETS");
            credsSegmentBeanDomain.setTarget(getTargetName(),
                    "weblogic_domain");
            credsSegmentBeanDomain.setPasswordVerificationAllowed(true);
            credsSegmentBeanDomain.setAlwaysSaveNewCred(true);
            credsSegmentBeanDomain.applyInputSettings();
        }
        catch (Exception e)
        {
            s_log.error("Failed to initialize WL credbean: ", e);
        }
    }

    /**
     * Turns each region's chosen credential into a reference stored on the model, host first, then
     * domain. A failure in the host block returns false before the domain block runs. A host
     * reference already saved and committed stays saved even if the domain block fails later.
     * Returns true only when both references have been set.
     */
    public boolean handleCredRegionInputs()
    {
        EMCredentialReference ref;

        //HOST CREDS
        try
        {
            // Reference types are compared by their integer values. Any type other than a
            // credential set or a new credential goes to the final else and is passed through
            // unchanged.
            int typeRefHost = credsSegmentBean
                    .getCredentialReference().getCredReferenceType().getValue();
            if (typeRefHost == EMCredentialReference.CredReferenceType.CRED_REF_TYPE_SET
                    .getValue())
            {
                ref = (EMCredentialReferenceForCredSet) credsSegmentBean
                        .getCredentialReference();
                EMCredential ec = ((EMCredentialReferenceForCredSet) ref)
                        .getCredential(remoteHostName);
                // A preferred credential set counts only if it has a credential for the current
                // remote host. Otherwise the generic exception goes to the catch below and shows
                // HOST_CRED_ERROR.
                if (ec == null)
                {
                    throw new Exception(
                            "Preferred credentials for host not set.Ref type is "
                                    + typeRefHost);
                }

                model.setCredRefHost((EMCredentialReferenceForCredSet) ref);
            }
            else if (typeRefHost == EMCredentialReference.CredReferenceType.CRED_REF_TYPE_NEW_CRED
                    .getValue())
            {

                EMSecurityContext.getSecurityContext();
                EMCredentialService cs = EMSecurityContext.getCredentialService();
                Connection conn = getConnection();
                ref = credsSegmentBean.getCredentialReference();

                // A newly entered credential is first saved through the credential service. The
                // commit happens before the reference is looked up again by its returned GUID.
                String refguid = cs.saveCredentialReference(conn, ref);
                conn.commit();

                // The model receives the reference fetched by GUID, not the in-memory one taken
                // from the region.
                model.setCredRefHost(createReferenceUsingCredGuid(refguid));
            }
            else
            {
                model.setCredRefHost(credsSegmentBean.getCredentialReference());
            }
        }
        catch (Exception e)
        {
            s_log.info("Error while setting EM credential reference for host: ");
            MDACommonUtil.popupErrorWithException(MDAMsg.class.getName(), null,
                    "HOST_CRED_ERROR", null, e);
            return false;
        }

        // WL DOMAIN CREDS
        try
        {

            int typeRef = credsSegmentBeanDomain.getCredentialReference()
                    .getCredReferenceType().getValue();
            if (typeRef == EMCredentialReference.CredReferenceType.CRED_REF_TYPE_SET
                    .getValue())
            {
                ref = (EMCredentialReferenceForCredSet) credsSegmentBeanDomain
                        .getCredentialReference();
                // The domain check is keyed on getTargetName() rather than on the host name.
                EMCredential ec = ((EMCredentialReferenceForCredSet) ref)
                        .getCredential(getTargetName());
                if (ec == null)
                {
                    // Caught by the generic handler below, like any other failure in this block,
                    // which shows WL_DOMAIN_CRED_ERROR and returns false.
                    throw new MDAException(
                            "preferred credentials for weblogic domain not set.Ref type is  "
                                    + typeRef);
                }
                model.setCredRefDomain((EMCredentialReferenceForCredSet) ref);
            }
            else if (typeRef == EMCredentialReference.CredReferenceType.CRED_REF_TYPE_NEW_CRED
                    .getValue())
            {
                EMSecurityContext.getSecurityContext();
                EMCredentialService cs = EMSecurityContext.getCredentialService();
                Connection conn = getConnection();
                ref = credsSegmentBeanDomain.getCredentialReference();

                String refguid = cs.saveCredentialReference(conn, ref);
                conn.commit();
                model.setCredRefDomain(createReferenceUsingCredGuid(refguid));
            }
            else
            {
                model.setCredRefDomain(credsSegmentBeanDomain
                        .getCredentialReference());
            }
        }
        catch (Exception e)
        {
            s_log.info("Error while setting EM credential reference for wls: ");
            MDACommonUtil.popupErrorWithException(MDAMsg.class.getName(), null,
                    "WL_DOMAIN_CRED_ERROR", null, e);
            return false;
        }

        return true;
    }

    /**
     * Looks up a stored reference by its GUID through the credential service. An
     * EMCredentialException goes up to the caller's catch block in handleCredRegionInputs.
     */
    EMCredentialReference createReferenceUsingCredGuid(String credguid)
            throws EMCredentialException
    {
        EMSecurityContext.getSecurityContext();
        EMCredentialService cs = EMSecurityContext.getCredentialService();

        EMCredentialReference ecr = cs.getCredentialReference(credguid);
        return ecr;
    }

    /**
     * Public setter to set the buttonsDisabled flag. This method is used to
     * enable/disable buttons on the Deployer page
     */
    public void setButtonsDisabled(boolean buttonsDisabled)
    {
        // The field starts as true, and in this class only this setter changes it.
        this.buttonsDisabled = buttonsDisabled;
    }

    /**
     * Public getter to get the buttonsDisabled flag. @ return boolean
     */
    public boolean isButtonsDisabled()
    {
        return this.buttonsDisabled;
    }
}
