package oracle.sysman.as.wlsc.model.targets;

import java.util.ArrayList;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.TargetDeployBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Edits a single target for the entity MBean of the JMX handle: builds the options list and writes
 * at most one entry back to its targets.
 */
public class SingleTargetDeployRegionModelBean extends BaseRegionTxModelBean {
    //The default log instance for the class
    private static final Logger s_log =
        Logger.getLogger(SingleTargetDeployRegionModelBean.class);
    /**
     * The name of this ModelBean
     */
    public static final String BEAN_NAME = 
                               "pageFlowScope.oracle_sysman_as_wlsc_model_targets_SingleTargetDeployRegionModelBean";
    private boolean _showNoneOption;
    private String _introductionText;
    private String _helpId;

    private String _helpText;
    //--------------------------------------
    // Initialization, Load methods
    //--------------------------------------

    public SingleTargetDeployRegionModelBean() {
    }
    
    @Override
      public void initializeData() {
       try {
         super.initializeData();
         
         // Any failure here, including a missing handle, is logged and not rethrown, so the page
         // still opens.
         _fetchTargetDeployBean();
       } catch (Exception e) {
          _targetDeployBean = null;
          s_log.severe(e.getMessage(), e);
       }
     }

        

    private TargetDeployBean _targetDeployBean = null;

    public TargetDeployBean getTargetDeployBean() throws Exception {
        
        // Lazy load the target bean, in case we need it
      if (_targetDeployBean == null)
        _fetchTargetDeployBean();
        
        return _targetDeployBean;
    }

    // Build the target bean from the entity mbean
    public void _fetchTargetDeployBean() throws Exception {
      // The new empty bean is assigned before any lookup. If a later step throws, initializeData
      // drops that empty bean again, so an update cannot take its null target for "(none)".
      _targetDeployBean = new TargetDeployBean();
      
        WLSModelContext context = getWLSModelContext();
      JMXHandle handle = (JMXHandle) getJMXHandle();
      
      if (handle == null)
        throw new IllegalArgumentException("handle must be specified");
         
      // Get the mbean to manage this
        WLSMBeanWrapper mBean = JMXMBeanUtils.getMBean(context, handle);
        
        // Build the list of targets available to this mbean
        ArrayList<LabelValueBean> allTargets = null;
        // PathService and WTCServer entities get their own candidate lists; every other type gets
        // the JMS server target options.
        if ( mBean.isTypeOf("PathService") )    
        {
            ArrayList pathServiceTargets = 
                       (ArrayList) JMXDeploymentUtils.getPathServiceTargets(mBean,
                                                                     context);
            allTargets = new ArrayList();
            JMXJMSUtils.addTargetsToOptions(allTargets, pathServiceTargets);
        }    
      else if ( mBean.isTypeOf("WTCServer") )
      {
          ArrayList wtcServerTargets = 
                      (ArrayList) JMXDeploymentUtils.getWTCServerTargets(mBean,
                                                                  context);
          allTargets = new ArrayList();
          JMXJMSUtils.addTargetsToOptions(allTargets, wtcServerTargets);
      }
        else
            allTargets = JMXJMSUtils.getJMSServerTargetOptions(context);

        // If we should show a none option, then include it
        if ( _showNoneOption )
        {
            String noneMsg = 
                MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", 
                                                 "jms.server.jmsserverconfiggeneral.none.label");
            // Inserted at index 0 so it is listed first. Its value "(none)" is the marker that
            // updateTargetDeployBean treats as clearing all targets.
            allTargets.add(0, new LabelValueBean(noneMsg, "(none)"));
        }

        // Get the current list of targets to reflect in the selected targets
        WLSMBeanWrapper[] targetMBeans = mBean.getAttributeMBeanArray("Targets");
        // Only the first current target is shown. With no targets the value is "(none)", even when
        // the none option is not offered.
        if ( (targetMBeans != null) && (targetMBeans.length > 0) )                                           
            _targetDeployBean.setTarget( targetMBeans[0].getAttributeString("name") );
        else 
            _targetDeployBean.setTarget( "(none)" );
        
        _targetDeployBean.setValidTargets(allTargets);
        
    }
    
    @Override
    public void update(Object context) throws Exception {
           
        try {
            updateTargetDeployBean();
        }
        
        catch(Exception e)
        {
            
            // Every failure is wrapped in an EMSystemException that keeps the original message as
            // detail and the exception as cause.
            throw new EMSystemException( MessageType.ERROR, 
                                         new LocalizedMessage("Error updating Multi Data Source configuration."),
                                         new LocalizedMessage(e.getMessage()), e );
        }
  
    }


    
    public void updateTargetDeployBean() throws Exception 
    {
        
        Handle handle = getJMXHandle();
        WLSModelContext context = getWLSModelContext();
        
        // Get the mbean for this object
        WLSMBeanWrapper mBean = 
                  JMXMBeanUtils.getMBean(context, (JMXHandle)handle);
        WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(context); 

            // _targetDeployBean must already be built, through initializeData or
            // getTargetDeployBean, before update runs.
            String targetSelected = _targetDeployBean.getTarget();
            
        // If the user selected none, clear the selected targets 
        if ( StringUtils.isEmptyString(targetSelected) ||
              ("(none)".equals(targetSelected) ) )
        {            
            // Get the current targets, if there are none then there is 
            // no change
            WLSMBeanWrapper[] targetMBeans = 
                       mBean.getAttributeMBeanArray("Targets");
            // Writes only when there is something to clear, so an entity with no targets is not
            // edited.
            if ( (targetMBeans != null) && (targetMBeans.length > 0) )
                mBean.setAttribute("Targets", new WLSMBeanWrapper[]{});
        }

        else
        {
                // Get the existing Targets for the mbean
                WLSMBeanWrapper[] targetMBeans = 
                    mBean.getAttributeMBeanArray("Targets");
                
                // If nothing was previously set, or we have a new Target,
                // then update with the new target
                if ( (targetMBeans == null) || 
                (targetMBeans.length == 0) || 
                (!(targetMBeans[0].getAttributeString("name").equals(targetSelected))) )
                {
                    // Reached only when there is no current target or the first current target's
                    // name differs from the selection. Only that first entry is compared.
                    WLSMBeanWrapper targetMBean = 
                        domainMBean.invokeOperationMBean("lookupTarget", targetSelected) ;        
                // The written array holds just the looked-up target, replacing every existing
                // target.
                mBean.setAttribute("targets", new WLSMBeanWrapper[] {targetMBean});
            }   
        } 
    }

     
      public void setShowNoneOption(boolean _showNoneOption) {
     this._showNoneOption = _showNoneOption;
    }

      public boolean isShowNoneOption() {
     return _showNoneOption;
    }
     
      public void setIntroductionText(String _introductionText) {
     this._introductionText = _introductionText;
    }

      public String getIntroductionText() {
     return _introductionText;
    }
     
      public void setHelpId(String _helpid) {
     this._helpId = _helpid;
    }

      public String getHelpId() {
     return _helpId;
    }
     
     public void setHelpText(String _helpText) {
     this._helpText = _helpText;
    }
    
     public String getHelpText() {
     return _helpText;
    }

    }
