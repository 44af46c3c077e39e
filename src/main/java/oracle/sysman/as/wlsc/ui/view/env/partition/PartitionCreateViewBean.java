/*
 * Drives a four-step wizard that creates a partition: general settings, targets, resource group
 * targets and summary. The getters build SelectItem lists from the page-flow model bean and mostly
 * cache them after the first call. getSelectedTargets is rebuilt on every call, so it reflects
 * targets committed in the targets step. processStep validates the step being left, commits the
 * targets chooser's outcome into the model, and blocks a move by returning false with an error
 * message on component emT:r1. doSubmitAction asks the model to create the partition and builds
 * the success message, wrapping any failure in an EMSystemException, while releaseModel clears the
 * transient target cache.
 */
package oracle.sysman.as.wlsc.ui.view.env.partition;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.faces.validator.ValidatorException;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.env.partition.PartitionCreateModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTrainViewBean;
import oracle.sysman.as.wlsc.ui.view.partition.PartitionViewUtils;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.mas.WLTransientTargetProvider;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 *  The trainview for partition creation UI
 */
public class PartitionCreateViewBean extends BaseTrainViewBean {
    private static final Logger LOG = Logger.getLogger(PartitionCreateViewBean.class);
    private String               m_partitionName;
    /**
     * Cached realm list; it stays null while no model is available, so the next call tries again.
     */
    private List<SelectItem>     m_realms				= null;
    /**
     * Component binding of the targets chooser; processStep reads the chooser's outcome through it
     * when leaving the targets step.
     */
    private UIComponent          m_partitionTgtsRegion  = null;  // binding of partition targets chooser
    /**
     * Overwritten on every call to getSelectedTargets rather than cached.
     */
    private List<SelectItem>     m_selectedTargets		= null;
    private List<SelectItem>     m_resourceGroupTemplates = null;
    private List<SelectItem>     m_otdRuntimes = null;
    
    // state of the wizard
    private static final int     GENERAL_STEP  = 1; 
    /**
     * Steps are numbered 1 to 4 and compared in getStepDisplayName and processStep; a number
     * outside that range gets an empty title and passes processStep without checks.
     */
    private static final int     TARGETS_STEP  = 2;
    private static final int     RG_STEP      = 3;
    private static final int     SUMMARY_STEP = 4;

    public PartitionCreateViewBean()
    {
        setEnablePlusOne(false);  
    }

    /**
     * get the security realms
     * 
     * @return
     *     the list of available realms
     */
    public List<SelectItem> getRealms()
    {
    	if (m_realms == null)
    	{
    		PartitionCreateModelBean model = (PartitionCreateModelBean)getModel();
    		
    		if (model != null)
    		{
    			Map<String, ObjectName> realms = model.getRealms();
    			m_realms = PartitionViewUtils.getSelectItemListFromMap(realms);
    		}    		
    	}
    	
    	return m_realms;
    }
    

   	public List<SelectItem> getSelectedTargets()
    {
    	PartitionCreateModelBean model = (PartitionCreateModelBean)getModel();
    	
    	if (model != null)
    	{
    		// Not cached, so targets set by processStep at the targets step appear on later steps.
    		Map<String,String> tgts = model.getSelectedTargetNamesMap();
    					
    		m_selectedTargets = PartitionViewUtils.getNameSelectItemList(tgts);
    	}
    	
    	return m_selectedTargets;    	
    }
    
    public List<SelectItem> getResourceGroupTemplates()
    {
    	// Loaded once per bean instance; later changes to the model's templates are not picked up.
    	if (m_resourceGroupTemplates == null)
    	{
    		PartitionCreateModelBean model = (PartitionCreateModelBean)getModel();
    		if (model != null)
    		{
    			Map<String,String> rgts = model.getResourceGroupTemplates();
    			m_resourceGroupTemplates = PartitionViewUtils.getNameSelectItemList(rgts);
    		}
    	}
    	
    	return m_resourceGroupTemplates;
    }
    
    public List<SelectItem> getOTDRuntimes()
    {
        if (m_otdRuntimes == null)
        {
            // Each item uses the runtime name as both value and label; with no runtimes the cached
            // list is empty rather than null.
            List<SelectItem> items = new ArrayList<SelectItem>();
            PartitionCreateModelBean model = (PartitionCreateModelBean) getModel();
            if (model != null) {
                List<String> runtimes = model.getOTDRuntimes();
                if (runtimes != null && !runtimes.isEmpty()) {
                    for (String t: runtimes) {
                        SelectItem si = new SelectItem(t,t);
                        items.add(si);
                    }
                }
                // Assigned only when a model exists, so a missing model yields null and a retry on
                // the next call.
                m_otdRuntimes = items;
            }
        }

        return m_otdRuntimes;
    }

    @Override
    protected String doSubmitAction() throws Exception
    {
        try
        {
            PartitionCreateModelBean model = (PartitionCreateModelBean) getModel();
            // Creation runs first; the success message below is built only if it returns normally.
            model.callCreatePartitions();

            m_partitionName = ""; // reset the partition name
            String msg =
                MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "PARTITION_CREATE_SUCCESS");

            String restartNeededMsg = model.getRestartMsg();
            // The restart text is appended before formatting, so MessageFormat parses it too, and
            // braces or single quotes in it count as pattern syntax.
            msg = msg + " " + restartNeededMsg;
                
            // fill in the partition name
            msg = MessageFormat.format(msg, model.getPartitionDataBean().getName());

            return msg;
        }
        catch (EMSystemException e)
        {
            LOG.warning("Exception occured when creating a partition", e);

            String concise =
                MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "PARTITION_CREATE_FAILURE");

            // Keeps the original detail message of an EMSystemException and replaces only the
            // concise text with the generic failure message.
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage(concise),
                                        e.getDetailMessage(),
                                        e);
        }
        catch (Exception e)
        {
            LOG.warning("Exception occured when creating a partition", e);

            String concise =
                MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "PARTITION_CREATE_FAILURE");

            // For any other exception, the detail text comes from GeneralUtil.getMessage.
            String details = GeneralUtil.getMessage(e);

            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage(concise),
                                        new LocalizedMessage(details),
                                        e);
        }
    }

    @Override
    public String getPageHelpID()
    {
        return "";
    }

    public String getProcessName()
    {
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "PARTITION_CREATE_TITLE");
    }

    @Override
    protected String getErrorMessage()
    {
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "PARTITION_CREATE_FAILURE");
    }


    @Override
    public String getModelBeanName()
    {
        return "pageFlowScope.as_wlsc_model_env_partition_PartitionCreateModelBean";
    }

    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg";

    }

    @Override
    protected boolean isStepSkipped(int step)
    {
        // No step is skipped, whatever step number is asked about.
        boolean skipped = false;
        // always show the step

        return skipped;
    }
    @Override
    protected String getStepDisplayName(int step)
    {
        if (step == GENERAL_STEP)
        {
            return getLocalizedMessage("PARTITION_CREATE_STEP1_TITLE");
        }
        else if (step == TARGETS_STEP)
        {
            return getLocalizedMessage("PARTITION_CREATE_STEP2_TITLE");
        }
        else if (step == RG_STEP)
        {
            return getLocalizedMessage("PARTITION_CREATE_STEP3_TITLE");
        }
        else if (step == SUMMARY_STEP)
        {
            return getLocalizedMessage("PARTITION_CREATE_STEP4_TITLE");
        }

        // Step numbers outside 1 to 4 get an empty display name.
        return "";
    }

    @Override
    protected boolean processStep(int currentStep)
    {
        // Returning false keeps the wizard on the current step; an exception during validation is
        // logged and also blocks the move.
        try
        {
            // processStep gets called even when moving back.
            
            if (currentStep == GENERAL_STEP)
            {
                PartitionCreateModelBean model = (PartitionCreateModelBean)getModel();

                // VALDIATION CHECK
                // an OTD runtime must be selected when load balancing is used
	            if (model.getPartitionDataBean().isUseLBR() &&
	                model.getPartitionDataBean().getSelectedOTDRuntime() == null)
	            {
	                // Choosing load balancing without an OTD runtime blocks leaving the general
	                // step.
	                String msg = getLocalizedMessage("ERROR_NEED_TO_SELECT_OTD_RUNTIME");
	                GeneralViewUtils.addFaceMessage("emT:r1", msg, null, FacesMessage.SEVERITY_ERROR);
	                return false;
	            }
            }
            else if (currentStep == TARGETS_STEP)
            {
                // need to commit the new targets
                List<ConsoleValueObject> list = (List<ConsoleValueObject>)PartitionTgtsRegionView.getOutcome(m_partitionTgtsRegion);
                // The chooser's outcome is written into the model before validation, so the model
                // holds the new targets even when the checks below reject the step.
                PartitionCreateModelBean model = (PartitionCreateModelBean)getModel();
                model.setPartitionTargets(list);
                
                // VALDIATION CHECK
                if (model.getPartitionDataBean().getSelectedTargets().size() == 0)
                {
                    // An empty target selection blocks the step before the default-target check
                    // runs.
                    String msg = getLocalizedMessage("ERROR_NEED_TO_SELECT_ATLEAST_ONE_TARGET");
                    GeneralViewUtils.addFaceMessage("emT:r1", msg, null, FacesMessage.SEVERITY_ERROR);
                    return false;
                }
                else
                {
                    // make sure the default targets are valid
                    if (!model.validateDefaultTargets())
                    {
                        // validateDefaultTargets is consulted only when at least one target is
                        // selected; a false result blocks the step with the same-server message.
                        String msg = getLocalizedMessage("ERROR_DEFAULT_TARGETS_ON_SAME_SERVER");
                        GeneralViewUtils.addFaceMessage("emT:r1", msg, null, FacesMessage.SEVERITY_ERROR);
                        return false;
                    }
                }
            }
            else if (currentStep == RG_STEP)
            {
                // VALDIATION CHECK
                // we are moving beyond RG step
                PartitionCreateModelBean model = (PartitionCreateModelBean)getModel();
                String defaultTgts = model.getPartitionDataBean().getDefaultTargetNames();
                List tgts = model.getPartitionDataBean().getTargetsForRG();
                // Fails when there is no target list and no default target names, or when a list
                // exists but is empty. For example, tgts null with defaultTgts "" fails; tgts null
                // with a non-empty defaultTgts passes; an empty tgts list fails whatever the
                // defaults are.
                if ((tgts == null && defaultTgts.isEmpty()) || (tgts != null && tgts.size() == 0))
                {
                    String msg = getLocalizedMessage("ERROR_NEED_TO_SELECT_TARGET_FOR_RG");
                    GeneralViewUtils.addFaceMessage("emT:r1", msg, null, FacesMessage.SEVERITY_ERROR);
                    return false;
                }                
            }
            else if (currentStep == SUMMARY_STEP)
            {
                // we've already done validations and are moving to last step now.
            }
        }
        catch (Exception e)
        {
            LOG.warning(e.getMessage(), e);
            return false;
        }

        // Reached for the summary step and for any step that passed its checks.
        return true;
    }
    
    /**
     * JSF validator for the partition name: the illegal-character check runs first, then the
     * duplicate check, and each throws ValidatorException with a summary and a detail message.
     */
    public void validateName(FacesContext facesContext, UIComponent uiComponent, Object value)
    {
        PartitionCreateModelBean model = (PartitionCreateModelBean)getModel();
        
        // check for illegal character
        int illegalChar = GeneralViewUtils.checkNameChar((String)value);
        
        // checkNameChar returns -1 for an acceptable name; any other value is cast to a char and
        // quoted at the start of the detail text.
        if (illegalChar != -1)
        {
            FacesMessage message = new FacesMessage();
            message.setDetail("'" + (char)illegalChar + "' " + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                    "PARTITION_CREATE_ILLEGAL_CHAR"));
            message.setSummary(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                    "PARTITION_CREATE_INVALID_NAME"));
            throw new ValidatorException(message);
        }
        
        // Without a model, the duplicate check is skipped and only the character check applies.
        if (model != null)
        {
            if (model.partitionNameExists((String)value))
            {
                FacesMessage message = new FacesMessage();
                message.setDetail(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                        "PARTITION_CREATE_DUPLICATE"));
                message.setSummary(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                        "PARTITION_CREATE_INVALID_NAME"));
                throw new ValidatorException(message);
            }
        }
    }
    
    @Override
    protected void releaseModel()
    {
        // Model release is overridden to clear the cache held by WLTransientTargetProvider.
        WLTransientTargetProvider.clearCache();
    }

	public void setPartitionTgtsRegion(UIComponent m_partitionTgtsRegion) 
	{
		// Set by the JSF component binding of the targets chooser region.
		this.m_partitionTgtsRegion = m_partitionTgtsRegion;
	}

	public UIComponent getPartitionTgtsRegion() {
		return m_partitionTgtsRegion;
	}
	
}
