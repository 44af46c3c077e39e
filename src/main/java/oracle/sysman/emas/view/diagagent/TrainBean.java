/*
 * Drives a six-page wizard that deploys diagnostic agents in bulk. The pages are target selection,
 * host and WebLogic domain credentials, ADP agent configuration, JVMD agent configuration,
 * credentials for the managing domain and its host, and review. Every navigation and submit method
 * fetches the same page-flow-scoped BulkDiagAgentDeploymentModel and works through it. Moving
 * forward, by Next or by clicking the train, runs validateStep(): it checks the current page,
 * reports problems in ADF message dialogs and, on success, prepares the next page by refreshing a
 * model region and storing a preselected node list in a page-flow parameter. doPrev() does the
 * matching preparation when going back, and getSkip() hides the ADP or JVMD pages when no targets
 * of that kind are selected.
 */
package oracle.sysman.emas.view.diagagent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.event.ActionEvent;

import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.model.errPopup.ErrorPopupData;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.errPopup.ErrorPopupUtil;
import oracle.sysman.emSDK.view.train.AbstractTrainViewBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.diagagent.BulkDiagAgentDeploymentModel;
import oracle.sysman.emas.model.diagagent.CredentialNode;
import oracle.sysman.emas.model.diagagent.DiagAgentUtil;
import oracle.sysman.emas.model.diagagent.EmAgentNode;
import oracle.sysman.emas.view.browser.PageUtil;

/**
 * Wizard bean built on the train base class. The step numbers returned by getCurrentStep() are
 * compared here against 1 to 5, matching STEP1 to STEP5; any other number, such as the review
 * page, passes validation unchanged.
 */
public class TrainBean extends AbstractTrainViewBean
{
    /**
     * One logger for the whole wizard; failures while preparing pages are logged only at fine
     * level and do not stop navigation.
     */
    private static Logger s_log = Logger.getLogger("bulkdiagagent");

    public static final String BEAN_NAME = "trainBean";

    /**
     * Same bundle name that the other lookups pass as a literal; here it feeds the error popup
     * built in doSubmit().
     */
    private static final String RSC_BUNDLE =
            "oracle.sysman.emas.rsc.diagagent.DiagAgentMsg";

    public static final String MIGRATE_STEP1_VIEWID=
            "as/diagagent/selectAgent";
    public static final String MIGRATE_STEP2_VIEWID=
            "as/diagagent/selectCredentials";
    public static final String MIGRATE_STEP3_VIEWID=
            "as/diagagent/configureADPAgent";
    public static final String MIGRATE_STEP4_VIEWID=
            "as/diagagent/configureAgent";
    public static final String MIGRATE_STEP5_VIEWID=
            "as/diagagent/selectEMCredentials";
    public static final String MIGRATE_STEP6_VIEWID=
            "as/diagagent/review";

    public static final String EMPTY_STRING = "";


    /**
     * Pairs each page view id with its step key, in page order. For example "as/diagagent/review"
     * pairs with "STEP6", because Step does not override toString() and so yields the constant's
     * name.
     */
    protected static final String[][] VIEW_ID_STEP_MAP = {
            {MIGRATE_STEP1_VIEWID, Step.STEP1.toString()},
            {MIGRATE_STEP2_VIEWID, Step.STEP2.toString()},
            {MIGRATE_STEP3_VIEWID, Step.STEP3.toString()},
            {MIGRATE_STEP4_VIEWID, Step.STEP4.toString()},
            {MIGRATE_STEP5_VIEWID, Step.STEP5.toString()},
            {MIGRATE_STEP6_VIEWID, Step.STEP6.toString()},
    };


    /**
     * Constant order is page order, and the constant names are the keys of the display-name and
     * skip maps.
     */
    public enum Step
    {
        STEP1,
        STEP2,
        STEP3,
        STEP4,
        STEP5,
        STEP6
   }

    private String m_targetType;
    private String m_targetName;


    /**
     * Built on the first getStepDisplayName() call and reused afterwards, so labels are resolved
     * once per bean instance.
     */
    private Map<String, String> stepDisplayMap = null;
    /**
     * Created on the first getSkip() call; later calls rewrite the entries for steps 3 to 5 in
     * place.
     */
    private Map<String, Boolean> skipStepMap = null;

    public void setTargetType(String m_targetType)
    {
        this.m_targetType = m_targetType;
    }
    public String getTargetType()
    {
        return m_targetType;
    }
    public void setTargetName(String m_targetName)
    {
        this.m_targetName = m_targetName;
    }

    public String getTargetName()
    {
        return m_targetName;
    }

    /**
     * Title of the wizard process, read from the diagnostic agent message bundle.
     */
    public String getProcessName()
    {
        return DiagAgentUtil.getNLSString("oracle.sysman.emas.rsc.diagagent.DiagAgentMsg", "DIAGAGENT_AGENT_DEPLOY");
    }

    /**
     * Submits the deployment job and switches the model to its progress page, then lets the base
     * class finish the submit. Any exception from either model call is logged, shown in an error
     * popup built from the bundle keys and the exception, and the method returns null so the user
     * stays on the review page.
     */
    @Override
    public String doSubmit()
    {
        BulkDiagAgentDeploymentModel modelHandler = (BulkDiagAgentDeploymentModel)
                EMObjectUtil.getEMObject("pageFlowScope.emas_model_diagagent_BulkDiagAgentDeploymentModel");

        try
        {
            // moveToProgressPage() runs only when submitDeployJob() returned without throwing, so
            // a failed submit never shows the progress page.
            modelHandler.submitDeployJob();
            modelHandler.moveToProgressPage();
        }
        catch (Exception ex)
        {
            s_log.severe("Upgrade failed", ex);

            ErrorPopupData error = null;

            error = new ErrorPopupData(RSC_BUNDLE, "ERROR_TITLE", "UPGRADE_FAILED", null,
                    ex, NLSUtil.getClientLocale());

            error.setHeight(500);
            error.setWidth(800);
            error.setErrorPopupTitle("Error");
            error.setCompleteId("emT:errorPopup");

            ErrorPopupUtil.showErrorPopup(error);

            // Returning null skips super.doSubmit(), leaving the wizard where it was.
            return null;
        }

        return super.doSubmit();
    }

    public void processSubmit(ActionEvent actionEvent)
    {
    }

    public void processCancel(ActionEvent actionEvent)
    {
    }

    public Object getResult()
    {
        return null;
    }

    /**
     * Builds a step-key to label map once, from the bundle keys for each page, and returns the
     * cached map afterwards; keys are "STEP1" to "STEP6".
     */
    public Map<String, String> getStepDisplayName()
    {
        if (stepDisplayMap != null)
        {
            return stepDisplayMap;
        }

        stepDisplayMap = new HashMap<String, String>();
        stepDisplayMap.put(
                Step.STEP1.toString(),
                DiagAgentUtil.getNLSString("oracle.sysman.emas.rsc.diagagent.DiagAgentMsg", "SELECT_TARGET_HEADER"));
        stepDisplayMap.put(
                Step.STEP2.toString(),
                DiagAgentUtil.getNLSString("oracle.sysman.emas.rsc.diagagent.DiagAgentMsg", "SET_CREDENTIALS"));
        stepDisplayMap.put(
                Step.STEP3.toString(),
                DiagAgentUtil.getNLSString("oracle.sysman.emas.rsc.diagagent.DiagAgentMsg", "CONFIGURE_ADP_AGENT"));
        stepDisplayMap.put(
                Step.STEP4.toString(),
                DiagAgentUtil.getNLSString("oracle.sysman.emas.rsc.diagagent.DiagAgentMsg", "CONFIGURE_JVMD_AGENT"));
        stepDisplayMap.put(
                Step.STEP5.toString(),
                DiagAgentUtil.getNLSString("oracle.sysman.emas.rsc.diagagent.DiagAgentMsg", "SET_EM_CREDENTIALS"));
        stepDisplayMap.put(
                Step.STEP6.toString(),
                DiagAgentUtil.getNLSString("oracle.sysman.emas.rsc.diagagent.DiagAgentMsg", "REVIEW"));


        return stepDisplayMap;
    }

    /**
     * Tells the train which pages to hide. The first call only creates the map with steps 1, 2 and
     * 6 marked not skipped. Each later call resets steps 3 to 5 to not skipped and then hides
     * pages from the model's current selection counts, so the result follows selection changes
     * made on earlier pages.
     */
    public Map<String, Boolean> getSkip()
    {
        BulkDiagAgentDeploymentModel modelHandler = (BulkDiagAgentDeploymentModel)
                EMObjectUtil.getEMObject("pageFlowScope.emas_model_diagagent_BulkDiagAgentDeploymentModel");

        if (skipStepMap != null)
        {
            // Resetting first means a page hidden earlier reappears once its count becomes
            // non-zero.
            skipStepMap.put(Step.STEP3.toString(), Boolean.FALSE);
            skipStepMap.put(Step.STEP4.toString(), Boolean.FALSE);
            skipStepMap.put(Step.STEP5.toString(), Boolean.FALSE);
            // With no ADP targets, both the ADP configuration page and the managing-domain
            // credential page are hidden. For example, ADP count 0 and JVMD count 2 give STEP3
            // true, STEP4 false and STEP5 true.
            if (modelHandler.getSelectedADPCount() == 0)
            {
                skipStepMap.put(Step.STEP3.toString(), Boolean.TRUE);
                skipStepMap.put(Step.STEP5.toString(), Boolean.TRUE);
            }
            if (modelHandler.getSelectedJVMDCount() == 0)
            {
                skipStepMap.put(Step.STEP4.toString(), Boolean.TRUE);
            }
            return skipStepMap;
        }

        // First call: only the always-shown pages are entered; entries for steps 3 to 5 are added
        // on the next call.
        skipStepMap = new HashMap<String, Boolean>();
        skipStepMap.put(Step.STEP1.toString(), Boolean.FALSE);
        skipStepMap.put(Step.STEP2.toString(), Boolean.FALSE);
        skipStepMap.put(Step.STEP6.toString(), Boolean.FALSE);

        return skipStepMap;
    }

    /**
     * Train clicks bypass doNext(), so the same page check runs here, and a failed check sets the
     * stop flag to cancel the move.
     */
    @Override
    public void processTrainListener(boolean componentValidationInvoked)
    {
        if (!validateStep())
        {
            setStopTrain(true);
        }
    }

    /**
     * Returns null to stay on the page when the current page fails its check, which also keeps the
     * next page from being prepared.
     */
    @Override
    public String doNext()
    {
        if (!validateStep())
        {
            return null;
        }
        return super.doNext();
    }

    /**
     * Before going back, prepares the page that will be shown. It marks the model as first-time,
     * refreshes that page's region with the first node of the matching list, and stores that
     * one-node list in the page-flow parameter the page reads. Errors are only logged, and
     * navigation back always proceeds.
     */
    @Override
    public String doPrev()
    {
        BulkDiagAgentDeploymentModel modelHandler = (BulkDiagAgentDeploymentModel)
                EMObjectUtil.getEMObject("pageFlowScope.emas_model_diagagent_BulkDiagAgentDeploymentModel");

        List<CredentialNode> creds = new ArrayList<CredentialNode>();

        try
        {
            modelHandler.setFirstTime(true);
            // Leaving ADP configuration (step 3) returns to the credentials page, so the
            // credential region is refreshed with the first credential node.
            if (getCurrentStep() == 3)
            {
                creds.add(modelHandler.getCredentialIndexedNode(0));
                modelHandler.refreshCredentialRegion(creds);
                PageUtil.setPageFlowScopeParam("SELECTED_DOMAINS_FOR_CREDS", creds);
            }

            else if(getCurrentStep() == 4)
            {
                // From JVMD configuration (step 4) the previous visible page depends on getSkip():
                // the ADP page when ADP targets exist, otherwise the credentials page, because
                // step 3 is hidden.
                if(modelHandler.getSelectedADPCount() > 0)
                {
                    creds.add(modelHandler.getADPIndexedNode(0));
                    modelHandler.refreshADPConfigurationRegion(creds);
                    PageUtil.setPageFlowScopeParam("SELECTED_DOMAINS_FOR_ENGINE", creds);
                }
                else
                {
                    creds.add(modelHandler.getCredentialIndexedNode(0));
                    modelHandler.refreshCredentialRegion(creds);
                    PageUtil.setPageFlowScopeParam("SELECTED_DOMAINS_FOR_CREDS", creds);
                }
            }
            else if(getCurrentStep() == 5)
            {
                // From the managing-domain credential page (step 5) the previous page is JVMD
                // configuration when JVMD targets exist, otherwise ADP configuration. If neither
                // count is positive, an empty list is stored.
                if(modelHandler.getSelectedJVMDCount() > 0)
                {
                    creds.add(modelHandler.getJVMDIndexedNode(0));
                    modelHandler.refreshJVMDConfigurationRegion(creds);
                }
                else if(modelHandler.getSelectedADPCount() > 0)
                {
                    creds.add(modelHandler.getADPIndexedNode(0));
                    modelHandler.refreshADPConfigurationRegion(creds);
                }
                // Set in both branches, so the engine page always sees the list built above, even
                // when it is empty.
                PageUtil.setPageFlowScopeParam("SELECTED_DOMAINS_FOR_ENGINE", creds);
            }
        }
        catch(Exception e)
        {
            // A failed refresh only costs the preselection; the list may be empty or partial when
            // it is stored.
            if (s_log.isFineEnabled())
            {
                s_log.fine(e.getMessage(), e);
            }
        }
        return super.doPrev();
    }


    /**
     * Checks the page the user is leaving and, when it passes, prepares the next one. The order is
     * validation first, then model setup, then refreshing the first node of the next page's list
     * and storing that list in a page-flow parameter. Steps 4 and 5 only validate. Any other step
     * number returns true.
     */
    private boolean validateStep()
    {
        boolean valid = true;
        List<CredentialNode> creds = new ArrayList<CredentialNode>();
        BulkDiagAgentDeploymentModel modelHandler = (BulkDiagAgentDeploymentModel)
                EMObjectUtil.getEMObject("pageFlowScope.emas_model_diagagent_BulkDiagAgentDeploymentModel");

        if (getCurrentStep() == 1)
        {
            valid = validateFirstStep();

            if(valid)
            {
                try
                {
                    // Fills model properties and loads preferred credentials; a failure here is
                    // logged at info and does not stop the credential tree from being built.
                    modelHandler.fillProperties();
                    modelHandler.initPreferredCreds();
                }
                catch (Exception e)
                {
                     s_log.info("Exception while setting preferred credential", new Object[]{e});
                }
                // The credential tree and agent node list must exist before
                // getCredentialIndexedNode(0) can return the first domain for the credentials
                // page.
                modelHandler.setupCredentialTreeModel();
                modelHandler.setupAgentNodeList();
                modelHandler.setFirstTime(true);
                try
                {
                    creds.add(modelHandler.getCredentialIndexedNode(0));
                    modelHandler.refreshCredentialRegion(creds);
                }
                catch(Exception e)
                {
                    if (s_log.isFineEnabled())
                    {
                        s_log.fine(e.getMessage(), e);
                    }
                }
                // Stored even if the refresh threw, in which case the list may be empty.
                PageUtil.setPageFlowScopeParam("SELECTED_DOMAINS_FOR_CREDS", creds);
            }
        }
        else if(getCurrentStep() == 2)
        {

            // Credentials are validated before the managing-domain name and host are looked up,
            // and those lookups run whether or not validation passed.
            valid = validCredentials();
            modelHandler.findEMGCDomainName();
            modelHandler.findEMGCHost();

            if(valid)
            {
                modelHandler.setFirstTime(true);
                try
                {
                    // The next visible page is ADP configuration when ADP targets exist, otherwise
                    // JVMD configuration, so the region to preselect follows the same order as
                    // getSkip().
                    if(modelHandler.getSelectedADPCount() > 0)
                    {
                        creds.add(modelHandler.getADPIndexedNode(0));
                        modelHandler.refreshADPConfigurationRegion(creds);
                    }
                    else if(modelHandler.getSelectedJVMDCount() > 0)
                    {
                        creds.add(modelHandler.getJVMDIndexedNode(0));
                        modelHandler.refreshJVMDConfigurationRegion(creds);
                    }
                }
                catch(Exception e)
                {
                    if (s_log.isFineEnabled())
                    {
                        s_log.fine(e.getMessage(), e);
                    }
                }
                PageUtil.setPageFlowScopeParam("SELECTED_DOMAINS_FOR_ENGINE", creds);
            }
          }
        else if (getCurrentStep() == 3)
        {


            // Managing-domain credentials are initialised here only when ADP targets exist, since
            // step 5, which checks them, is hidden otherwise.
            if(modelHandler.getSelectedADPCount() > 0)
            {
                modelHandler.initializeEMGCCredentials();
            }
            // ADP engines are validated after that initialisation.
            valid = validADPEngines();

            if(valid)
            {
                modelHandler.setFirstTime(true);
                try
                {
                    // Only the JVMD region is prepared; with no JVMD targets an empty list is
                    // stored and step 4 is hidden.
                    if(modelHandler.getSelectedJVMDCount() > 0)
                    {
                        creds.add(modelHandler.getJVMDIndexedNode(0));
                        modelHandler.refreshJVMDConfigurationRegion(creds);
                    }
                }
                catch(Exception e)
                {
                    if (s_log.isFineEnabled())
                    {
                        s_log.fine(e.getMessage(), e);
                    }
                }
                PageUtil.setPageFlowScopeParam("SELECTED_DOMAINS_FOR_ENGINE", creds);
            }
        }
        else if (getCurrentStep() == 4)
        {
            valid = validJVMDEngines();
        }
        else if (getCurrentStep() == 5)
        {
            valid = validEMGCCredentials();
        }
        // Remains true for steps with no check, which includes the review page.
        return valid;
    }

    /**
     * Wraps the target-selection check for step 1, using the page-flow model.
     */
    private boolean validateFirstStep()
    {
        boolean valid = true;
        BulkDiagAgentDeploymentModel modelHandler = (BulkDiagAgentDeploymentModel)
                EMObjectUtil.getEMObject("pageFlowScope.emas_model_diagagent_BulkDiagAgentDeploymentModel");

        valid = validateTargetSelection(modelHandler);
        return valid;
    }

    /**
     * Fails with an error dialog when the model reports zero or fewer selected deployments; any
     * count of at least one passes.
     */
    private boolean validateTargetSelection(BulkDiagAgentDeploymentModel modelHandler)
    {
        boolean valid = true;

        int targetCount = modelHandler.getSelectedDeploymentCount();

        if (targetCount<=0)
        {
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,
                                      null,
                                      DiagAgentUtil.getNLSString("oracle.sysman.emas.rsc.diagagent.DiagAgentMsg", "NO_TARGET_SELECTED"));
            valid = false;
        }
        return valid;
    }

    /**
     * Checks host and WebLogic domain credentials for every domain node, so one pass reports all
     * failing nodes rather than stopping at the first. A null or empty list fails without any
     * dialog. Any failure adds an information reminder after the per-node errors.
     */
    private boolean validCredentials()
    {
        boolean valid = true;
        String emAgentHost = null;
        String serverName = null;
        String domainName = null;
        RemoteOperationResult result = null;

        BulkDiagAgentDeploymentModel modelHandler = (BulkDiagAgentDeploymentModel)
                EMObjectUtil.getEMObject("pageFlowScope.emas_model_diagagent_BulkDiagAgentDeploymentModel");

        List<CredentialNode> credModelList = modelHandler.getCredentialsModelList();

        if (credModelList == null || credModelList.isEmpty())
        {
            return false;
        }

        Iterator<CredentialNode> itr = credModelList.iterator();

        // Both checks run for each node, so a node with bad host and domain credentials raises two
        // error dialogs.
        while(itr.hasNext())
        {
           CredentialNode node = itr.next();

            try
            {
                // An exception for one node, such as a null node or a node without a host, marks
                // the page invalid and moves on to the next node.
                if (!verifyHostCredential(node))
                {
                    valid = false;
                }

                if (!verifyWeblogicDomainCredential(node))
                {
                    valid = false;
                }
            }
            catch (Exception ignore)
            {
                valid = false;
                if (s_log.isFineEnabled())
                {
                    s_log.fine(ignore.getMessage(), ignore);
                }
            }
        }

        if (!valid)
        {
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.INFORMATION, null,
                                       DiagAgentUtil.getNLSString("oracle.sysman.emas.rsc.diagagent.DiagAgentMsg", "APPLY_REMINDER_CRED"));
        }

        return valid;
    }

    /**
     * Checks the managing WebLogic domain credential and then the managing host credential,
     * independently, so both problems can be reported together. A missing reference shows a
     * missing-credentials error. Otherwise getCredential() is called to resolve the reference, and
     * a resolution failure picks its message by error code and by the reference type read just
     * before.
     */
    private boolean validEMGCCredentials()
    {
        boolean valid = true;

        BulkDiagAgentDeploymentModel modelHandler = (BulkDiagAgentDeploymentModel)
                EMObjectUtil.getEMObject("pageFlowScope.emas_model_diagagent_BulkDiagAgentDeploymentModel");

        //Default to none, set from the credential reference below.
        int selectionType = -1;

        EMCredentialReference ref = modelHandler.getEmWlCredsReference();

        if(modelHandler.getEmWlCredsReference() == null)
        {
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,
                                      null,
                                      DiagAgentUtil.getNLSString("oracle.sysman.emas.rsc.diagagent.DiagAgentMsg",
                                                                   "MISSING_DOMAIN_CREDS",
                                                                   new String[]{modelHandler.getEmgcDomainName()} ));
            valid = false;
        }

        else
        {
            try
            {
                // The type is read before getCredential() so that the catch block can choose the
                // message from it when resolution fails.
                selectionType = ref.getCredReferenceType().getValue();

                ref.getCredential();
            }
            catch(EMCredentialException ex)
            {
                // A missing stored credential gets the preferred-credential-not-set message naming
                // the domain; other failures with a set or new-credential reference get the
                // not-provided message; the rest show the exception's own text.
                if(ex.getErrorCode().equals(EMCredentialException.ErrorCode.CredentialNotFound))
                {
                    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,
                                              null,
                                              DiagAgentUtil.getNLSString("oracle.sysman.emas.rsc.diagagent.DiagAgentMsg",
                                                                         "PREF_CRED_NOT_SET",
                                                                         new String[]{modelHandler.getEmgcDomainName()}));

                }
                else if((selectionType == EMCredentialReference.CredReferenceType.CRED_REF_TYPE_SET.getValue() ||
                         selectionType == EMCredentialReference.CredReferenceType.CRED_REF_TYPE_NEW_CRED.getValue()) &&
                        EMCredentialException.ErrorCode.PrefCredNoSet.toString().equals("PrefCredNoSet"))
                {
                    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,
                                              null,
                                              DiagAgentUtil.getNLSString("oracle.sysman.emas.rsc.diagagent.DiagAgentMsg",
                                                                         "EMWLS_DOM_CRED_NOT_PROVIDED"));
                }
                else
                {
                    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,
                                              null,
                                              ex.getMessage());
                }
                // Every branch of this catch fails the page, whichever message was shown.
                valid = false;
            }
        }

        //Default to none, set from the host credential reference below.
        int hostSelectionType = -1;

        // Same pattern as the domain credential above, with messages naming the managing host.
        EMCredentialReference refHost = modelHandler.getEmHostCredsReference();

        if(refHost == null)
        {
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,
                                      null,
                                      DiagAgentUtil.getNLSString("oracle.sysman.emas.rsc.diagagent.DiagAgentMsg",
                                                                 "MISSING_ADMIN_SERVER_HOST_CREDS",
                                                                 new String[]{modelHandler.getEmgcHost(), modelHandler.getEmgcDomainName()} ));
            valid = false;
        }

        else
        {
            try
            {
                hostSelectionType = refHost.getCredReferenceType().getValue();

                refHost.getCredential();
            }
            catch(EMCredentialException ex)
            {
                if(ex.getErrorCode().equals(EMCredentialException.ErrorCode.CredentialNotFound))
                {
                    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,
                                              null,
                                              DiagAgentUtil.getNLSString("oracle.sysman.emas.rsc.diagagent.DiagAgentMsg",
                                                                         "PREF_CRED_NOT_SET",
                                                                         new String[]{modelHandler.getEmgcHost()}));

                }
                else if((hostSelectionType == EMCredentialReference.CredReferenceType.CRED_REF_TYPE_SET.getValue() ||
                         hostSelectionType == EMCredentialReference.CredReferenceType.CRED_REF_TYPE_NEW_CRED.getValue()) &&
                        EMCredentialException.ErrorCode.PrefCredNoSet.toString().equals("PrefCredNoSet"))
                {
                    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,
                                              null,
                                              DiagAgentUtil.getNLSString("oracle.sysman.emas.rsc.diagagent.DiagAgentMsg",
                                                                         "EMHOST_CRED_NOT_PROVIDED"));
                }
                else
                {
                    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,
                                              null,
                                              ex.getMessage());
                }
                valid = false;
            }
        }

        // One save reminder follows the individual errors when either credential failed.
        if(!valid)
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.INFORMATION, null,
                                      DiagAgentUtil.getNLSString("oracle.sysman.emas.rsc.diagagent.DiagAgentMsg", "SAVE_REMINDER"));

            return valid;
    }

    /**
     * Checks each ADP node: outside undeploy mode the engine detail must be non-null and
     * non-empty, and every node must also pass validateRequiredInformation(). All nodes are
     * checked, so several dialogs can appear. A null or empty list fails without a dialog.
     */
    private boolean validADPEngines()
    {
        boolean valid = true;
        BulkDiagAgentDeploymentModel modelHandler = (BulkDiagAgentDeploymentModel)
                EMObjectUtil.getEMObject("pageFlowScope.emas_model_diagagent_BulkDiagAgentDeploymentModel");

        List<CredentialNode> credModelList = modelHandler.getAdpModelList();

        if (credModelList == null || credModelList.isEmpty())
        {
            return false;
        }

        Iterator<CredentialNode> itr = credModelList.iterator();


        while(itr.hasNext())
        {
            CredentialNode credModel = itr.next();

            // Unlike the home-directory checks, this one does not trim, so an engine detail of "
            // " passes here.
            if (!modelHandler.isUndeployMode() && ( (credModel.getAdpEngineDetails() == null) || (credModel.getAdpEngineDetails().equals("")) ))
            {
                AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,
                                          null,
                                          DiagAgentUtil.getNLSString("oracle.sysman.emas.rsc.diagagent.DiagAgentMsg",
                                                                     "MISSING_ADP_DOMAIN_ENGINE",
                                                                     new String[]{credModel.getDomainName()}) );
                valid = false;
            }

            if (!validateRequiredInformation(credModel))
            {
                valid = false;
            }

        }

        // One apply reminder after the per-node errors.
        if(!valid)
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.INFORMATION, null,
                                      DiagAgentUtil.getNLSString("oracle.sysman.emas.rsc.diagagent.DiagAgentMsg", "APPLY_REMINDER_CONFIG"));

        return valid;
    }

    /**
     * Same rules as validADPEngines(), applied to the JVMD node list and its engine detail.
     */
    private boolean validJVMDEngines()
    {
        boolean valid = true;

        BulkDiagAgentDeploymentModel modelHandler = (BulkDiagAgentDeploymentModel)
                EMObjectUtil.getEMObject("pageFlowScope.emas_model_diagagent_BulkDiagAgentDeploymentModel");

        List<CredentialNode> credModelList = modelHandler.getJvmdModelList();

        if (credModelList == null || credModelList.isEmpty())
        {
            return false;
        }

        Iterator<CredentialNode> itr = credModelList.iterator();

        while(itr.hasNext())
        {
            CredentialNode credModel = itr.next();

            if (!modelHandler.isUndeployMode() &&  ((credModel.getJvmdEngineDetails() == null) || (credModel.getJvmdEngineDetails().equals("")) ))
            {
                AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, null,
                                          DiagAgentUtil.getNLSString("oracle.sysman.emas.rsc.diagagent.DiagAgentMsg",
                                                                     "MISSING_JVMD_DOMAIN_ENGINE",
                                                                     new String[]{credModel.getDomainName()}) );
                valid = false;
            }

                if(!validateRequiredInformation(credModel))
                {
                    valid = false;
                }

            }

            if(!valid)
                AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.INFORMATION, null,
                                          DiagAgentUtil.getNLSString("oracle.sysman.emas.rsc.diagagent.DiagAgentMsg", "APPLY_REMINDER_CONFIG"));

        return valid;
    }

    /**
     * Checks at most one missing directory per node: the WebLogic home is checked first, and the
     * middleware home only when the WebLogic home passed or was not asked for. For example, a node
     * asking for both with both blank shows only the WebLogic home error. Values made only of
     * spaces count as empty because they are trimmed.
     */
    private boolean validateRequiredInformation( CredentialNode credModel)
    {
        boolean valid = true;

        if(credModel.isAskWlHome() && (credModel.getWlField() == null || credModel.getWlField().trim().equals("")))
            {
                AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,
                                          null,
                                          DiagAgentUtil.getNLSString("oracle.sysman.emas.rsc.diagagent.DiagAgentMsg",
                                                                     "WLHOME_EMPTY_ERR_MSG",
                                                                     new String[]{credModel.getDomainName()}));
                valid = false;
            }

            else if(credModel.isAskMWHome() && (credModel.getWlmField() == null || credModel.getWlmField().trim().equals("")))
            {
                AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,
                                          null,
                                          DiagAgentUtil.getNLSString("oracle.sysman.emas.rsc.diagagent.DiagAgentMsg",
                                                                     "MWHOME_EMPTY_ERR_MSG",
                                                                     new String[]{credModel.getDomainName()}));
                valid = false;
            }

        return valid;
    }


    /**
     * Throws for a null node, which the caller turns into a failed page. A missing reference shows
     * an error naming the domain. Otherwise the reference is resolved and then passed to
     * DiagAgentUtil.validateWeblogicCred() with the domain name and credential string; a false
     * result fails the node without a dialog from this method.
     */
    private static boolean verifyWeblogicDomainCredential(CredentialNode node)
     throws Exception
    {
     if (node == null)
      throw new Exception("Credential node is empty");
     boolean valid = true;

     if (node.getDomainCredReference() == null)
     {
         AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,
                                   null,
                                   DiagAgentUtil.getNLSString("oracle.sysman.emas.rsc.diagagent.DiagAgentMsg",
                                                              "MISSING_DOMAIN_CREDS",
                                                              new String[]{node.getDomainName()}) );

         valid = false;
     }
     else
     {
      try
      {
          String domainName = node.getDomainName();
          String credAsString = node.getDomainCredentialsStr();
          EMCredentialReference domainCredential = node.getDomainCredReference();
          // Resolving first makes a missing or unreadable stored credential surface as
          // EMCredentialException, which is handled below, before validation is attempted.
          domainCredential.getCredential();

          if (!DiagAgentUtil.validateWeblogicCred(domainName, credAsString, domainCredential))
              valid = false;
      }
      catch(EMCredentialException ex) {
         // A missing stored credential gets the preferred-credential message with the domain name;
         // any other credential error shows its raw message.
         if (ex.getErrorCode().equals(EMCredentialException.ErrorCode.CredentialNotFound))
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,
                                      null,
                                      DiagAgentUtil.getNLSString("oracle.sysman.emas.rsc.diagagent.DiagAgentMsg", "PREF_CRED_NOT_SET",
                                      new String[]{node.getDomainName()}));
         else
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, null, ex.getMessage());
         valid = false;
      }
     }
     return valid;
    }

    /**
     * Throws when the node or its host is null, before any dialog. A missing host reference shows
     * an error naming the host and domain. Otherwise the only check is that the reference
     * resolves; no remote call is made.
     */
    private static boolean verifyHostCredential(CredentialNode node)
     throws Exception
    {
     if (node == null)
      throw new Exception("Credential node is empty");
     boolean valid = true;

     EmAgentNode emAgent = node.getHost();
     if (emAgent == null)
         throw new Exception("Em agent is empty");

     String emAgentHost = emAgent.getHostName();
     String domainName = node.getDomainName();
     RemoteOperationResult result = null;
     if (node.getHostCredReference() == null)
     {
         AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,
                                   null,
                                   DiagAgentUtil.getNLSString("oracle.sysman.emas.rsc.diagagent.DiagAgentMsg",
                                                              "MISSING_ADMIN_SERVER_HOST_CREDS",
                                                              new String[]{emAgentHost, domainName} ));
         valid = false;
     }
     else
     {
      EMCredentialReference hostCredential = node.getHostCredReference();
      try
      {
       hostCredential.getCredential();
      }
      catch(EMCredentialException ex)
      {
       // A missing stored credential gets the preferred-credential message naming the host; other
       // credential errors show the exception text.
       if (ex.getErrorCode().equals(EMCredentialException.ErrorCode.CredentialNotFound))
        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,
                                  null,
                                  DiagAgentUtil.getNLSString("oracle.sysman.emas.rsc.diagagent.DiagAgentMsg", "PREF_CRED_NOT_SET",
                                  new String[]{emAgentHost}));
       else
        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, null, ex.getMessage());
       valid = false;
      }
     }
     return valid;
    }
};
