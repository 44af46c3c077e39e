/*
 * Drives a cluster-creation wizard of six train steps, whose visible steps and help keys depend on
 * whether the page-flow model describes a dynamic cluster. The base train class asks it for step
 * names, which steps to skip, help IDs and titles. On submit it saves the model and builds the
 * confirmation text. Field validators check the chosen servers and the cluster name. A
 * value-change listener switches the port inputs between fixed ports and port ranges, using input
 * components assigned through the setters.
 */
package oracle.sysman.as.wlsc.ui.view.env.cluster;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;
import javax.faces.validator.ValidatorException;
import javax.management.ObjectName;

import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.sysman.as.wlsc.model.env.cluster.ClusterCreateModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTrainViewBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.mas.WLTransientTargetProvider;

/**
 * Cluster Creation View.
 */
public class ClusterCreateViewBean extends BaseTrainViewBean
{
    private static final Logger LOG = Logger.getLogger( ClusterCreateViewBean.class );

    /**
     * Default constructor,
     */
    public ClusterCreateViewBean()
    { 
      setEnablePlusOne(false);
    }
    
    /**
     * Returns the help ID for the current step and cluster type.
     * @see oracle.sysman.as.wlsc.ui.view.BaseViewBean#getPageHelpID()
     */
    @Override
    public String getPageHelpID()
    {
    	// A null model is treated as a non-dynamic cluster here, so steps 1 to 3 then return the
    	// plain cluster help keys.
    	ClusterCreateModelBean model = (ClusterCreateModelBean)getModel();
    	boolean dynCluster = false;
    	if(model != null)
    	{
    		dynCluster = model.isDynamicCluster();
    	}
		
    	// Steps 4 and 5 return one key each whatever the cluster type, and any step outside 1 to 5
    	// falls back to the step 1 key for a plain cluster.
    	int step = getCurrentStep();
       	if(step == 1)
       	{
       		if(dynCluster)
       			return "Corecoreclustercreatedynamicclustertitle";
       		return "Corecoreclustercreateclustertitle";
       	}
       	else if(step == 2)
       	{        		
       		if(dynCluster)
       			return "Corecoreclustercreatedynamiccluster2title";
       		return "Corecoreclustercreatecluster2title";
       	}
       	else if(step == 3)
       	{        		
       		if(dynCluster)
       			return "Corecoreclustercreatedynamiccluster3title";
       		return "Corecoreclustercreatecluster3title";
       	}
       	else if(step == 4)
       	{     
       		return "Corecoreclustercreatedynamiccluster4title";
       	}
       	else if(step == 5)
       	{     
       		return "Corecoreclustercreatedynamiccluster5title";
       	}
		return "Corecoreclustercreateclustertitle";
       	
    }
    
    @Override
    protected String getStepDisplayNameKeyPrefix()
    {
        return "createCluster";
    }
    
    @Override
    protected String doSubmitAction() throws Exception
    {
    	try
    	{
	    	// The order matters: the model must be saved before the activation message is read
	    	// from its change center manager.
	    	ClusterCreateModelBean model  = (ClusterCreateModelBean) getModel();
	
	        model.saveChanges();
	
	        String msg = MessageUtils.getLocalizedMessage(
	            "oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "cluster.create.suc");
	        String activationMsg = ChangeCenterHelpUtil.getActivationConfirmationMessage(model.getChangeCenterManager());
	        // The success text and the activation text are joined first, so that the single
	        // MessageFormat call below fills the cluster name into any placeholder that either
	        // part holds.
	        msg += " " + activationMsg;
	        msg = MessageFormat.format(msg, model.getDataBean().getName());
	
	        try
			{
				// A failure in the post-update step does not undo the save; the method still
				// returns a message, only extended with a warning.
				model.doPostUpdate();
			}
	        catch(Exception e)
			{
	        	String msg1 = ClusterCreateModelBean.getLocalizedMessage(
    		            "oracle.sysman.as.wlsc.model.rsc.changemgmt.ChangeCenterMsg", "change.editsession.post.activation.failed");
    	        // The two messages are wrapped as HTML with a line break so both show on separate
    	        // lines in one confirmation.
    	        msg = "<html><body>" + msg +"<BR>"+msg1+ "</body></html>";	   
				LOG.warning("Exception occurs while applying JRF on new servers/clusters. The servers/clusters are created without JRF", e);
			}
    	
	        return msg;
    	}
    	catch(Exception e)
    	{
    	    throw e;
    	}
  
    }
    
    /**
     * @see oracle.sysman.as.wlsc.ui.view.BaseTrainViewBean#getProcessName()
     */
    public String getProcessName()
    {
        // With no model this falls through to the dynamic-cluster title, because only a non-null,
        // non-dynamic model picks the plain title.
        ClusterCreateModelBean model = (ClusterCreateModelBean)getModel();
    	if (model != null && !model.isDynamicCluster())
    	{
    	    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "cluster.create.title");
    	}
    	return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "cluster.create.dynamic.title");
    }
    
    @Override
    protected String getErrorMessage()
    {
        return MessageUtils.getLocalizedMessage(
                "oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "cluster.create.fails");
    }

    /**
     * @see oracle.sysman.as.wlsc.ui.view.BaseViewBean#getModelBeanName()
     */
    @Override
    public String getModelBeanName()
    {
        return "pageFlowScope.as_wlsc_model_env_cluster_ClusterCreateModelBean";
    }

    /**
     * @see oracle.sysman.as.wlsc.ui.view.BaseViewBean#getMsgResourceClassName()
     */
    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg";
    }

    @Override
    protected String getStepDisplayName(int step)
    {
        // Steps 1 to 6 match the count from getTrainStepCount; any other number gets an empty
        // label.
        if (step == 1)
        {
            return getLocalizedMessage("cluster.create.step1.label");
        }
        else if (step == 2)
        {
            return getLocalizedMessage("cluster.create.step2.label");
        }
        else if (step == 3)
        {
            return getLocalizedMessage("cluster.create.step3.label");
        }
        else if (step == 4)
        {
            return getLocalizedMessage("cluster.create.step4.label");
        }
        else if (step == 5)
        {
            return getLocalizedMessage("cluster.create.step5.label");
        }
        else if (step == 6)
        {
            return getLocalizedMessage("cluster.create.step6.label");
        }
        return "";
    }

    @Override
    protected boolean isStepIgnored(int step)
    {
    	// A plain cluster skips steps 2, 3 and 4 and shows steps 1, 5 and 6. A dynamic cluster
    	// skips step 5 and shows 1, 2, 3, 4 and 6. With no model, no step is skipped.
    	ClusterCreateModelBean model = (ClusterCreateModelBean)getModel();
    	if (model != null && !model.isDynamicCluster())
    	{
		    if(step == 2 || step == 3 || step == 4)
		    {
		    	return true;
		    }
    	}
    	else if (model != null && model.isDynamicCluster())
    	{
    	    if (step == 5)
    	    {
    	        return true;
    	    }
    	}
	    return false;
    }

    @Override
    protected int getTrainStepCount()
    {
        return 6;
    }

    @Override
    protected boolean processStep(int currentStep)
    {
        // No per-step work is done, so moving between steps is never blocked here.
        return true;
    }
    
    @Override
    protected void releaseModel()
	{
    	try
    	{
    		// Any Throwable from clearing the cache is logged and swallowed, so releasing the
    		// model always completes.
    		WLTransientTargetProvider.clearCache();
    	}
    	catch( Throwable th)
    	{
    		LOG.warning( "WLTransientTargetProvider.clearCache() failed, continue anyway", th);
    	}
	}
    
    /* 
     * Returns the message shown when the cluster name is already in use.
     */
    @Override
    public String getDuplicateNameMessage()
    {
    	return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg","core.cluster.createcluster.name.duplicate");
    }
    
    /* 
     * validate the selction of the servers
     * if exist running server, throw ValidatorException.
     */
    public void validateSelectedServers(FacesContext facesContext, UIComponent uiComponent,Object value)
    {
    	ClusterCreateModelBean model  = (ClusterCreateModelBean) getModel();
    	// The submitted value is taken as the list of ObjectNames chosen in the server selector;
    	// the model reports which of them are running, by name.
    	List<ObjectName> selectedServers=(List)value;
    	List<String> runningServers=model.getRunningServers(selectedServers);
    	if(runningServers.size()>0)
    	{
    		// The running names are joined with commas and no trailing separator; for example ms1
    		// and ms2 give "ms1, ms2", which fills the message placeholder.
    		Iterator<String> iterator=runningServers.iterator();
    		StringBuilder servers=new StringBuilder();
    		while(iterator.hasNext())
    		{
    			String server=iterator.next();
    			servers.append(server);
    			if(iterator.hasNext())
    				servers.append(", ");
    		}
    		 FacesMessage message = new FacesMessage();
             message.setDetail(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
            		 "core.cluster.addservers.running",new Object[]{servers.toString()}));
             // Throwing ValidatorException rejects the selection, and the message detail is shown
             // for the field.
             throw new ValidatorException(message);
    	}
    }
    
    @Override
    public void validateNameField(FacesContext facesContext, UIComponent uiComponent,Object value)
    {
    	//Do normal validation defined by super class.
    	super.validateNameField(facesContext, uiComponent, value);
    	
        //Now check if name contains spaces.
    	String name = (String)value;
    	// The name is trimmed first, so only spaces inside it fail: " c1 " passes this check,
    	// while "my cluster" is rejected.
    	if (name != null && name.trim().indexOf(" ") != -1)
    	{
            FacesMessage message = new FacesMessage();
            String mag = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "space.in.name");
            message.setDetail(mag);
            throw new ValidatorException(message);
    	} 
    }
    
    /**
     * Value change listener.
     * 
     * @param valueChangeEvent
     */
    public void fixedPortValueChangeListener(ValueChangeEvent valueChangeEvent)
    {
        // True means fixed ports. The range-start inputs (base admin port, listen port start, SSL
        // listen port start) are then cleared and disabled, and the three fixed-port inputs are
        // enabled. False does the reverse, so only one set of port inputs is editable at a time.
        boolean newValue = (Boolean) valueChangeEvent.getNewValue();
        
        if (newValue)
        {
            // Each component is checked for null because it stays unset until its setter has been
            // called.
            if (baseAdminPort != null)
            {
                baseAdminPort.resetValue();
                baseAdminPort.setDisabled(true);
            } 
            if (listenPortStart != null)
            {
                listenPortStart.resetValue();
                listenPortStart.setDisabled(true);
            }
            if (sslListenPortStart != null)
            {
                sslListenPortStart.resetValue();
                sslListenPortStart.setDisabled(true);
            }
            if (listenPort != null)
            {
                listenPort.setDisabled(false);
            }
            if (sslListenPort != null)
            {
                sslListenPort.setDisabled(false);
            }
            if (administrationPort != null)
            {
                administrationPort.setDisabled(false);
            }
        }
        else
        {
            if (baseAdminPort != null)
            {
                baseAdminPort.setDisabled(false);
            } 
            if (listenPortStart != null)
            {
                listenPortStart.setDisabled(false);
            }
            if (sslListenPortStart != null)
            {
                sslListenPortStart.setDisabled(false);
            }
            if (listenPort != null)
            {
                listenPort.resetValue();
                listenPort.setDisabled(true);
            }
            if (sslListenPort != null)
            {
                sslListenPort.resetValue();
                sslListenPort.setDisabled(true);
            }
            if (administrationPort != null)
            {
                administrationPort.resetValue();
                administrationPort.setDisabled(true);
            }
        }
    }

    /**
     * These input components are held only so the listener above can reset and enable them; they
     * are assigned through the setters below.
     */
    private RichInputText baseAdminPort;
    private RichInputText listenPortStart;
    private RichInputText sslListenPortStart;
    private RichInputText listenPort;
    private RichInputText sslListenPort;
    private RichInputText administrationPort;
    
    public void setBaseAdminPort(RichInputText baseAdminPort)
    {
        this.baseAdminPort = baseAdminPort;
    }

    public RichInputText getBaseAdminPort()
    {
        return baseAdminPort;
    }

    public void setSslListenPortStart(RichInputText sslListenPortStart)
    {
        this.sslListenPortStart = sslListenPortStart;
    }

    public RichInputText getSslListenPortStart()
    {
        return sslListenPortStart;
    }

    public void setListenPortStart(RichInputText listenPortStart)
    {
        this.listenPortStart = listenPortStart;
    }

    public RichInputText getListenPortStart()
    {
        return listenPortStart;
    }

    public void setListenPort(RichInputText listenPort)
    {
        this.listenPort = listenPort;
    }

    public RichInputText getListenPort()
    {
        return listenPort;
    }

    public void setSslListenPort(RichInputText sslListenPort)
    {
        this.sslListenPort = sslListenPort;
    }

    public RichInputText getSslListenPort()
    {
        return sslListenPort;
    }

    public void setAdministrationPort(RichInputText administrationPort)
    {
        this.administrationPort = administrationPort;
    }

    public RichInputText getAdministrationPort()
    {
        return administrationPort;
    }
}
