/*
 * Abstract base for page backing beans: each concrete page names its model bean through
 * getModelBeanName, and nearly every getter and handler here resolves that bean on each call and
 * delegates to it for target data, scope flags, change-center state and messages. The save, close
 * and revert handlers drive the transactional model, queue its messages and then add the page root
 * to the partial targets. That root must be bound through setPageRootUIComponent first, or nothing
 * is re-rendered. getFieldsReadOnly walks the same root and swaps editable inputs for output text
 * when the model reports inheritance from a resource group template. Other methods map
 * PropertyException values to component messages and derive inline-help keys from label EL
 * expressions.
 */
package oracle.sysman.as.wlsc.ui.view;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.el.ValueExpression;
import javax.faces.application.FacesMessage;
import javax.faces.application.NavigationHandler;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.layout.RichPanelLabelAndMessage;
import oracle.adf.view.rich.component.rich.layout.RichShowDetailItem;
import oracle.adf.view.rich.component.rich.nav.RichButton;
import oracle.adf.view.rich.component.rich.nav.RichCommandButton;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.adf.view.rich.component.rich.output.RichOutputText;
import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSRegionContext;
import oracle.sysman.as.wlsc.model.exceptions.PropertyException;
import oracle.sysman.as.wlsc.model.exceptions.UIMessageException;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.as.wlsc.ui.view.utils.ImageUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.EditSessionInfoBean;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.model.errPopup.ErrorPopupData;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionHandler;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.errPopup.ErrorPopupUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.view.browser.PageUtil;

import org.apache.myfaces.trinidad.bean.FacesBean;
import org.apache.myfaces.trinidad.bean.PropertyKey;
import org.apache.myfaces.trinidad.component.UIXCommand;
import org.apache.myfaces.trinidad.component.UIXComponent;
import org.apache.myfaces.trinidad.component.UIXEditableValue;
import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.DisclosureEvent;
import org.apache.myfaces.trinidad.event.PollEvent;

public abstract class BaseViewBean 
{
	/**
	 * Shared by all instances; the save, close, revert, read-only and help-key paths use it to
	 * record failures.
	 */
	static final private Logger LOG = Logger.getLogger(BaseViewBean.class, "oracle.sysman.as.wlsc.model.rsc.WLSCommon");

	/**
	 * Fallback outcome used by navigateTo when the caller passes a null view id.
	 */
	private static final String FMWC_HOME_VIEW_ID  = "FMWC_HOME";	
	/**
	 * Created lazily by getTargetUIBean on first use and then kept for the life of this bean.
	 */
	private TargetUIBean targetUIBean;
    
    /**
     * Set by goTabSelected to the id of the last tab that was expanded or collapsed; it starts as
     * an empty string, not null.
     */
    private String _helpId = "";
    /**
     * getRowSelectionString returns one of these two values: "multiple" when the model allows
     * editing, otherwise "none".
     */
    private static final String ROW_SELECTION_MULTIPLE="multiple";
    private static final String ROW_SELECTION_NONE="none";
    
    private boolean mtScope;
    /**
     * Set through the public setter; when it is still null, renderUIComponent does nothing and the
     * read-only tree walk visits nothing.
     */
    private UIComponent _pageRootUIComponent;
    WLSRegionContext _context;
    /**************************************************************************
     * 
	 *   SETTINGS AND HANDSOME METHODS DEFINITION  
     * 
	 **************************************************************************/	
	
	public String getRestartIcon()  {
        return ImageUtils.getRestartIcon();
    }
    
    public String getRedeployIcon() {
        return ImageUtils.getRedeployIcon();
    }
    
    public String getTargetName()   {
        BaseModelBean model = getModel();
    	return model.getTargetName();
    }

    public String getTargetType()   {
        BaseModelBean model = getModel();
    	return model.getTargetType();
    }
    
	/** @return the model context of a model bean that this view drives (home views override it) */
	public oracle.sysman.as.wlsc.model.context.WLSModelContext getWLSModelContext(BaseModelBean bean)	{
		// Builds a new context around the given bean on every call; nothing is cached.
		return new oracle.sysman.as.wlsc.model.context.WLSModelContext(bean);
	}

	public BaseModelBean getDeleteModel()	{
		// Looks the bean up under the name from getDeleteModelBeanName, which is null unless a
		// subclass overrides it.
		return  getModel(getDeleteModelBeanName());
	}
    
	public <T extends BaseModelBean> T getModel()	{
        // The name comes from the abstract getModelBeanName, so each concrete page decides which
        // model bean all the delegating getters below reach.
        return getModel(getModelBeanName());
    }
    
    @SuppressWarnings("unchecked")
	public <T extends BaseModelBean> T getModel(String modelBeanName)	{
        // The cast is unchecked: T is inferred from the caller's assignment, so a mismatched bean
        // type fails with ClassCastException at the call site, not here.
        return (T)GeneralViewUtils.getModel(modelBeanName);
    }
   
    public String getHandle() {
        return getModel().getHandle();
    }
    
    public Handle getJMXHandle()  {
    	return getModel().getJMXHandle();
    }  

    
    /**************************************************************************
     * 
     * Page Root UI Component maintenance
     * 
     **************************************************************************/
    
    public UIComponent getPageRootUIComponent() {
    	return _pageRootUIComponent;
    }
    
    public void setPageRootUIComponent(UIComponent uiComp)  {
    	_pageRootUIComponent = uiComp;
    }
       
    /**************************************************************************
     * 
     * G E N E R A L   E V E N T   H A N D L I N G
     * 
     **************************************************************************/
    /*
     * this method does everything in one step - commits changes.
     */
    @Deprecated
	public void doSubmit(ActionEvent event)    {
        // Starts as null so the catch block can tell whether the model lookup ran before the
        // failure, and pass a null target to the popup if it did not.
        BaseModelBean model = null;
        
        try {       
            model = getModel();

            UIComponent comp = event.getComponent();
                       
            String pageId = comp.getId();
            // The context id is derived from the triggering component's id and passed to save,
            // which uses it to decide what gets committed.
            String pageContextId = StringUtils.substringAfter(pageId, "_");
            
        	// first - commit changes
            ((BaseTxModelBean)model).save(pageContextId);
            
            // now show congrats message         
            showMessages(model);
            // Messages are queued for display first and only then cleared on the model, so this
            // order must stay as it is.
            model.clearMessages();
            renderUIComponent(getPageRootUIComponent());            
        } 
        catch (Exception e) {
        	// Any failure, including a ClassCastException when the model is not a BaseTxModelBean,
        	// ends here and opens the error popup with whatever target data the model could still
        	// supply.
        	showErrorMessage(getLocalizedMessage ("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "error.popup.title"),
        						   e.getMessage(), getLocalizedMessage ("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "generic.exception"), 
        						   model==null?null:model.getTargetName(), 
        						   model==null?null:model.getTargetType(),
        						   e);
        }
    }   
    
    /**
     * Hook for subclasses: returning false makes doSave return quietly before any model lookup or
     * commit; the base version always allows the save.
     */
    public boolean validateChanges () {
    	return true;
    }
	
	/*
	 * this method is invoked when the button to save changes is clicked on any page
	 */
	public void doSave(ActionEvent event) {
		BaseModelBean model = null;
    	try {
    		// Returns without showing any message; the override is expected to have reported the
    		// validation problem itself.
    		if(validateChanges() == false) {
    			return;
    		}
            
            model = getModel();
            // The IllegalArgumentException thrown here is caught by the final catch (Exception)
            // below and shown as an error popup with the localized text.
            if (model == null) {
                throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "init.error.no.model.bean"));
            }
          
        	//Change Management - call "commit change"
        	((BaseTxModelBean)model).saveChanges();
            
            // now show congrats message         
            String confirmMessage = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "updateaction.success");
            // The change-center activation text is joined to the localized success text with one
            // space, and the joined text is shown as a single confirmation.
            String activationMsg = ChangeCenterHelpUtil.getActivationConfirmationMessage(model.getChangeCenterManager());
            confirmMessage = confirmMessage + " " + activationMsg;
            GeneralViewUtils.showConfirmationMessage(confirmMessage, GeneralViewUtils.getPageTemplateID());
            
            // refresh UI
            showMessages(model);
            // Messages are cleared after they are queued so they are shown once; the page root is
            // then re-rendered to show the saved state.
            model.clearMessages();
            
            renderUIComponent(getPageRootUIComponent());
        } 
        catch (UIMessageException uiMessage) {
        	// A UIMessageException is handled as information, not as an error: its text goes to
        	// the confirmation area under the change-center template id. These specific catches
        	// must stay above catch (Exception), because Java rejects a subtype catch placed after
        	// its supertype.
        	String message = uiMessage.getMessage();
        	GeneralViewUtils.showConfirmationMessage(message, ChangeCenterViewUtil.getPageTempleteID());
        }
        catch (EMSystemException e) {
            LOG.warning("Exception ocurred when committing changes.", e);
            // EMSystemException already carries localized concise and detail messages, so they are
            // used as they are rather than rebuilt from resource keys.
            LocalizedMessage concise = e.getConciseMessage();
            LocalizedMessage details = e.getDetailMessage();
            GeneralViewUtils.launchErrorPopup(concise.toString(), details.toString(), e);
        }
        catch (Exception e) {
            LOG.warning("Exception ocurred when committing changes.", e);
            // Other exceptions get a generic localized summary, and GeneralUtil supplies the
            // detail text taken from the exception.
            String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "updateaction.errors");
            String details = GeneralUtil.getMessage(e);
            GeneralViewUtils.launchErrorPopup(concise, details, e);
        }    
	} 
    
	/*
	 * this method is invoked when the button to close page is clicked on any page
	 */
	public void doClose(ActionEvent event) {
		// Commits nothing: it only shows and clears the model's pending messages and re-renders
		// the page root, using the same error handling as doSave.
		BaseModelBean model = null;
    	try {    		
            model = getModel();
            if (model == null) {
                throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "init.error.no.model.bean"));
            }
                      
            // refresh UI
            showMessages(model);
            model.clearMessages();
            
            renderUIComponent(getPageRootUIComponent());
        } 
        catch (EMSystemException e) {
            LOG.warning("Exception ocurred when committing changes.", e);
            LocalizedMessage concise = e.getConciseMessage();
            LocalizedMessage details = e.getDetailMessage();
            GeneralViewUtils.launchErrorPopup(concise.toString(), details.toString(), e);
        }
        catch (Exception e) {
            LOG.warning("Exception ocurred when committing changes.", e);
            String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "updateaction.errors");
            String details = GeneralUtil.getMessage(e);
            GeneralViewUtils.launchErrorPopup(concise, details, e);
        }    
	} 	
	
	/*
	 * this method is invoked when the button to cancel all changes is clicked on any page
	 */
	public void doRevert(ActionEvent event) {
		// Reverts uncommitted changes, reloads model data, then clears the input components so the
		// reloaded values are what the page shows.
		BaseModelBean model = null;

    	try {     		
            model = getModel();
            if (model == null) {
                throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "init.error.no.model.bean"));
            }
            
        	((BaseTxModelBean)model).revert();
         					
            // Data is reloaded only after the revert, so the values read back reflect the reverted
            // state.
            model.initializeData();
            // JSF input components keep submitted values across requests, so without this reset
            // the inputs could keep showing the user's discarded entries instead of the reloaded
            // data.
            PageUtil.resetAllInputComponents(getPageRootUIComponent());
            
        	renderUIComponent(getPageRootUIComponent());
        } 
        catch (Exception e) {
            // doRevert has a single catch block, so UIMessageException and EMSystemException are
            // both reported here through the generic error popup.
            LOG.warning("Exception ocurred when committing changes.", e);
            String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "updateaction.errors");
            String details = GeneralUtil.getMessage(e);
            GeneralViewUtils.launchErrorPopup(concise, details, e);
        }    
	}	

    /* 
     * UI EVENTS HANDLING, AJAX AND ALIKE METHODS FOR VARIANT UI LOGIC
     */
     
	public void goTabSelected(DisclosureEvent event) {
		// The component is cast to RichShowDetailItem below, so this listener only works when it
		// is bound to a show-detail item; anything else fails with ClassCastException.
		UIComponent component = event.getComponent();
    	String id = component.getId();
    	// The help id follows the tab on both expand and collapse events.
    	setHelpId(id);
    	// The event's expanded flag is copied onto the item, so the component's disclosed state
    	// matches the event.
    	if (!event.isExpanded()) {
        	((RichShowDetailItem) component).setDisclosed(false);
        }
    	else {
    		((RichShowDetailItem) component).setDisclosed(true);
    		
    		// driver: on entry of a tabbed area, go to the model and let it know which tab is selected!
    		BaseModelBean model = getModel();
    		// Without a model, the tab is still disclosed, but the selection is not recorded
    		// anywhere.
    		if(model == null) {
    			return;    			
    		}
    			
    		// The model is told which tab is selected under the scope key "KEY_SELECTED_TAB", then
    		// its state is cleaned up and the change center is refreshed for the newly shown tab.
    		model.setScopeParameter("KEY_SELECTED_TAB", id);
        	model.cleanupState();
        	
        	model.refreshChangeCenter(true);
    	}
    }
	
	/**
	 * Passes navigation into the facelets framework
	 * 
	 * @param viewId
	 */
	public void navigateTo(String viewId) {
		// A null id sends the user to the FMWC_HOME view.
		if(viewId == null) {
			viewId = FMWC_HOME_VIEW_ID;
		}

    	FacesContext context = FacesContext.getCurrentInstance();
        NavigationHandler navHandler = context.getApplication().getNavigationHandler();
        
        // The view id is passed as the navigation outcome with a null from-action. renderResponse
        // then tells JSF to skip the remaining lifecycle phases and render the navigated view.
        navHandler.handleNavigation(context, null, viewId);
        context.renderResponse();		
	}

	
    /**************************************************************************
     * 
	 *   ABSTRACT METHODS TO DEFINE PROPER MODEL BEAN IN THE CONCRETE VIEW PAGES  
     * 
	 **************************************************************************/

    public abstract String  getModelBeanName();	
    
    /**
     * Default of null means the page has no separate delete model; pages that delete entities
     * override this.
     */
    public String  getDeleteModelBeanName() {
    	return null;	
    }
    
    /**************************************************************************
     * 
	 *   COMMON VIEW PAGE UTILS  
     * 
	 **************************************************************************/
    
    public static void showErrorMessage(String title, String cMsg, String dMsg, String targetName, String targetType, Throwable ex) 
    {
    	// "no.text" serves as the resource key for both placeholder messages; the real concise and
    	// detail text is set afterwards through the setters.
    	String msgRes = "no.text";
    			
            ErrorPopupData popupData =  
            	new ErrorPopupData("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                "no.text", msgRes, msgRes,
                   ex,
                   NLSUtil.getClientLocale()
               );

    		// Fixed popup size of 700 by 500.
    		popupData.setHeight(500);
    		popupData.setWidth(700);
                   
    		
    		popupData.setErrorPopupTitle(title);
            
    		popupData.setEmErrorConciseMsg(cMsg);
            popupData.setEmErrorDetailMsg(dMsg);
            
            // set the farm target directly on the popup data
            String tName=targetName, tType=targetType;
			// The farm lookup runs only for a non-blank target name; the type is passed on as
			// given, even when it is null.
			if(tName != null && tName.trim().length() > 0) {
				// The popup is tied to the farm only when the lookup returns a non-blank id, and
				// it is then typed as "weblogic_domain"; otherwise the popup carries no target.
				String farmTargetName = EMASConnectionHandler.getFarmID(tName, tType);
				String farmTargetType = "weblogic_domain";
				
				if(farmTargetName != null && farmTargetName.trim().length() > 0) {
					popupData.setTargetName(farmTargetName);
					popupData.setTargetType(farmTargetType);
				}			
			}

            ErrorPopupUtil.showErrorPopup(popupData);
    }

    
    /**
     * Static, so the error and save paths can reuse it for any model.
     */
    public static void showMessages(BaseModelBean model) {
    	// first show dialog for the inline messages so it will have default focus
    	ConsoleMessage inlinemsg = model.getInlineMessage();
    	
    	if(inlinemsg != null) {
    		// Only the inline message gets a true flag, and it is queued before the severe
    		// messages. Both kinds are attached to "emT:inlineMsgParentLayout".
    		AdfUtil.showMessageDialog(inlinemsg.getSeverity(), inlinemsg.getSummary(), inlinemsg.getDetail(), true, "emT:inlineMsgParentLayout");
    	}
    	
    	// now show all other messages
        List list = model.getSevereMessages();
        
        Iterator iter = list.iterator();
        while (iter.hasNext()) {
            // The list is raw, so every element is assumed to be a ConsoleMessage; any other
            // element type fails this cast.
            ConsoleMessage msg = (ConsoleMessage)iter.next();
            AdfUtil.showMessageDialog(msg.getSeverity(), msg.getSummary(), msg.getDetail(), false, "emT:inlineMsgParentLayout");
        }
    }
    
    /**
     * Gets the current view
     * 
     * @return viewId
     */
    public String getCurrentViewId() {
    	return EMObjectUtil.getViewId();
    }
    
    /**************************************************************************
     * 
	 *   L10 METHODS 
     * 
	 **************************************************************************/

    /**
     * @return string message identified by msgId
     */
    public String getLocalizedMessage(final String msgId)  {
    	// Uses getMsgResourceClassName, so a subclass override of that method redirects this and
    	// the args variant to its own bundle.
    	return MessageUtils.getLocalizedMessage(getMsgResourceClassName(), msgId);
    }
    
    /**
     * @return string message identified by msgId and defined in msgResourceClassName
     */
    public String getLocalizedMessage(final String msgRsrcClassName, final String msgId)  {
    	return MessageUtils.getLocalizedMessage(msgRsrcClassName, msgId);
    }

    /**
     * @return string message identified by msgId, defined in the view's message resource class, and substituting 
     * localization pattern arguments with the ones provided
     */
    public String getLocalizedMessage(final String msgId,  final Object[] args)    {
    	// args fill the placeholders of the resolved pattern.
    	return MessageUtils.getLocalizedMessage(getMsgResourceClassName(), msgId, args);
    }

    /**
     * @return string message identified by msgId, defined in msgResourceClassName, and substituting 
     * localization pattern arguments with the ones provided
     */
    public String getLocalizedMessage(final String msgRsrcClassName, final String msgId,  final Object[] args)   {
    	return MessageUtils.getLocalizedMessage(msgRsrcClassName, msgId, args);
    }

    /**
     * may be overridden by subclasses to provide a specific message resource class name
     * 
     * @return resource class name for the current view
     */
    public String getMsgResourceClassName() {
		// Default bundle for the one-argument and args overloads; subclasses may return their own.
		return "oracle.sysman.as.wlsc.model.rsc.WLSCommon";	
    }
    
    protected TargetUIBean getTargetUIBean() {
    	// Lazy creation; this is not synchronized, so it assumes single-threaded use within a
    	// request.
    	if(targetUIBean == null) {
    		targetUIBean = new TargetUIBean();
    	}
    	
    	return targetUIBean;
    } 
    public void renderUIComponent(UIComponent uiComponent) {   
        // A null component is ignored. Otherwise it is registered with the Trinidad request
        // context as a partial target, so only that subtree is re-rendered in this response.
        if(uiComponent != null) { 
        	RequestContext adfContext = RequestContext.getCurrentInstance();      	
        	adfContext.addPartialTarget(uiComponent);
        }
    }
    
    /**
     * Returns null when no model bean resolves, instead of failing.
     */
    public WLSRegionContext getRegionContext() {
    	WLSRegionContext context = null;
    	
    	BaseModelBean model = getModel();
    	if(model != null) {
    		context = model.getRegionContext();
    	}
    	
    	return context;
    }
    
	public void setHelpId(String _helpId) {
		this._helpId = _helpId;
	}

	public String getHelpId() {
		return _helpId;
	}
	
	/**
	 * False when the model has no change-center manager or the manager has no edit-session info;
	 * only an existing session can report this user as its owner.
	 */
	public boolean getIsCurrentLockOwner() {
		boolean currentLockOwner = false;
		ChangeCenterManager manager = getModel().getChangeCenterManager();
		if (manager != null) {
			EditSessionInfoBean infoBean = manager.getEditSessionInfo();			
			if (infoBean != null) {
				currentLockOwner = infoBean.isEditSessionOwner();
			}
		}	
					
		return currentLockOwner;
	}
	
	/**
	 * Same null fallbacks as getIsCurrentLockOwner: auto-commit is reported only when edit-session
	 * info exists.
	 */
	public boolean getIsAutoCommitMode() {
		boolean autoCommitMode = false;
		ChangeCenterManager manager = getModel().getChangeCenterManager();
		if (manager != null) {
			EditSessionInfoBean infoBean = manager.getEditSessionInfo();			
			if (infoBean != null) {
				autoCommitMode = infoBean.isAutoCommitMode();
			}
		}	
					
		return autoCommitMode;
	}
	
	
    /***********************************************
     * 
     * Scope type. 
     * These methods provide switches for enableing/disabling ui components for a given scope
     * 
     ***********************************************/ 
	public boolean isDomainScope() {
		// Like each scope switch below, this returns false when no model resolves, so UI bound to
		// these flags treats a missing model as outside every scope.
		boolean isDomain = false;
		BaseModelBean model = getModel();
		if(model != null) {
			isDomain = model.isDomainScope();
		}	
		
		return isDomain;
	}

	public boolean isPartitionScope() {
		boolean isPartition = false;
		BaseModelBean model = getModel();
		if(model != null) {
			isPartition = model.isPartitionScope();
		}	
		
		return isPartition;
	}

	public boolean isPartitionAppScope() {
		boolean isPartitionApp = false;
		BaseModelBean model = getModel();
		if(model != null) {
			isPartitionApp = model.isPartitionAppScope();
		}	
		
		return isPartitionApp;
	}

	public boolean isClusterScope()   {
		boolean isCluster = false;
		BaseModelBean model = getModel();
		if(model != null) {
			isCluster = model.isClusterScope();
		}	
		
		return isCluster;
	}
	
	/**
	 * Server and server-template scope are separate flags; a page needing both must check both.
	 */
	public boolean isServerScope()   {
		boolean isServer = false;
		
		BaseModelBean model = getModel();
		if(model != null) {
			isServer = model.isServerScope();
		}	
		
		return isServer;
	}
	
	public boolean isServerTemplateScope()   {
		boolean isServerTemplate = false;
		BaseModelBean model = getModel();
		if(model != null) {
			isServerTemplate = model.isServerTemplateScope();
		}	
		
		return isServerTemplate;
	}
	
	public boolean isDomainAppScope() {
		boolean isDomainApp = false;

		BaseModelBean model = getModel();
		if(model != null) {
			isDomainApp = model.isDomainAppScope();
		}	
		
		return isDomainApp;
	}

	public boolean isClusterAppScope()   {
		boolean isClusterApp = false;
		BaseModelBean model = getModel();
		if(model != null) {
			isClusterApp = model.isClusterAppScope();
		}	
		
		return isClusterApp;
	}
	
	public boolean isServerAppScope()   {
		boolean isServerApp = false;
		BaseModelBean model = getModel();
		if(model != null) {
			isServerApp = model.isServerAppScope();
		}	
		
		return isServerApp;
	}
	
	/*
	 * Set the defaultPagereferernceHelpId for all scopes of this view bean
	 */
	protected void setDefaultPageReferenceHelpId(String domainHelpId, String clusterHelpId, String serverHelpId)    {
		// Silently skipped when the model is missing; the four-argument overload below also passes
		// a partition help id.
		BaseModelBean model = getModel();
		if(model != null) {
			model.setDefaultPageReferenceHelpId(domainHelpId, clusterHelpId, serverHelpId);
		}
	}
	
	protected void setDefaultPageReferenceHelpId(String domainHelpId, String clusterHelpId, String serverHelpId, String partitionHelpId)    {
		BaseModelBean model = getModel();
		if(model != null) {
			model.setDefaultPageReferenceHelpId(domainHelpId, clusterHelpId, serverHelpId, partitionHelpId);
		}
	}
	
    /**
     * Empty by default; getPageTitle formats whatever a subclass returns here.
     */
    public String getPageHeader() {
    	return "";
    }
	
    /*
     * PageUtil.getFormattedPageTitleWithContext handles EM page title formatting
     */
    public String getPageTitle() {
    	return oracle.sysman.emSDK.pagemodel.PageUtil.getFormattedPageTitleWithContext(getPageHeader());
    }

    /**
     * With a handle, the key's pattern gets the handle's display name as its only argument. For
     * example, a pattern "Edit {0}" with display name "AdminServer" gives "Edit AdminServer"
     * before the title formatting; without a handle, the key is resolved with no arguments.
     */
    public String getPageTitle(final JMXHandle handle, final String key) {
        if (handle != null) {
        	return oracle.sysman.emSDK.pagemodel.PageUtil.getFormattedPageTitleWithContext(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", key, new Object[] { handle.getDisplayName() }));
        }
        
        return oracle.sysman.emSDK.pagemodel.PageUtil.getFormattedPageTitleWithContext(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", key));
    }

    public String getRowSelectionString() {
    	BaseModelBean model = getModel();
    	// No null check on the model here, unlike the scope switches.
    	if(model.isEditEnabled()) {
    		return ROW_SELECTION_MULTIPLE;
    	}
    	else {
    		return ROW_SELECTION_NONE;
    	}
    }    
    
	public String getInlineHelpPopupInlineStyle() {
		return "max-width:300px";
	}
    
	/**
	 * Poll listener: on each tick it asks the model to retry initializations that have not
	 * finished.
	 */
	public void goPollRefreshed(PollEvent event) 
	{
		BaseModelBean model = getModel();
		
		if(model != null) {
			model.refreshUncompletedInitializations();
		}
	}
	
	/**
	 * Paired with goPollRefreshed: false both when no model resolves and when the model reports
	 * nothing pending.
	 */
	public boolean isHavingUncompletedInitializations() 
	{
		BaseModelBean model = getModel();
		
		if(model != null) {
			return model.isHavingUncompletedInitializations();
		}
		
		return false;
	}
	
	
	/**
	 * Builds the navigation bean from the inter-page parameters "target", "type" and
	 * "targetHandle". A handle takes priority and uses the four-argument constructor. When both
	 * name and type are missing, they are taken from the model and written back into the
	 * parameters. Otherwise the short name and type are used as given, even when one of them is
	 * null.
	 */
	private EMTargetUIBean _getEMTargetUIBean() {
		EMTargetUIBean bean = null;
		
	    String targetShortName = null;
	    String targetType = null;
	    String targetHandle = null;
	    
	    Map params = InterPageMessageBean.getCurrentInstance().getParams();
	    if(params != null) {
	    	targetShortName = (String) params.get("target");
	    	targetType = (String)params.get("type");
	    	targetHandle = (String)params.get("targetHandle");
	    }
	    
	    if ( targetHandle != null) {
	    	bean = new EMTargetUIBean(targetShortName, null, targetType, targetHandle);
	    }
	    else {
			// For example, params with neither "target" nor "type" take the model's name and type
			// here. After they are written back, the next call with the same params falls through
			// to the short-name branch instead.
			if(targetShortName == null && targetType == null) {
				targetType = getTargetType();
				String targetName = getTargetName();
				
				if(params != null) {
					params.put("target", targetName);
					params.put("type", targetType);
				}
				
				// Here the model's full target name goes in the second constructor slot, while the
				// other two branches fill the first slot with the short name.
				bean = new EMTargetUIBean(null, targetName, targetType);
			}
			else {
			    bean = new EMTargetUIBean(targetShortName, null, targetType);
			}
		}
	    
	    return bean;
	}
	
	/**
	 * Returns an empty outcome when no component is being processed. Otherwise it picks the region
	 * or page navigation depending on whether the current component sits inside a region.
	 */
	public String goTargetNavigation() {		
		
		UIComponent currentComponent = GeneralViewUtils.getCurrentUIComponent();
		if (currentComponent == null) {
			return "";
		}

		EMTargetUIBean bean = _getEMTargetUIBean();
		if (bean == null) {
			return "";
		}
		
		if (null != GeneralViewUtils.findContainingRegion(currentComponent)) {
			return bean.goTargetNavigationFromRegion();
		}
		else { 
			return bean.goTargetNavigationFromPage();
		}
	}
	
	/**
	 * Same region-or-page choice as goTargetNavigation, but it uses the link navigation methods.
	 */
	public String goLinkNavigation() {
		
		UIComponent currentComponent = GeneralViewUtils.getCurrentUIComponent();
		if (currentComponent == null) {
			return "";
		}
		
		EMTargetUIBean bean = _getEMTargetUIBean();
		if (bean == null) {
			return "";
		}
		
		if (null != GeneralViewUtils.findContainingRegion(currentComponent)) {
			return bean.goLinkNavigationFromRegion();
		}
		else { 
			return bean.goLinkNavigationFromPage();
		}	
	}
	
    public boolean isMtScope() throws Exception {

    	boolean isMT = false;
    	
		BaseModelBean model = getModel();
		// True only when a model resolves and reports multi-tenant scope.
		if(model != null && model.isMTScope()) {
			isMT = true;
		}
		
		return isMT;
    }
    
    /***************************************
     * Global RGType page related code
     ***************************************/
    
    private Boolean globalRGType = null;
    /**
     * Attribute and property names used by the read-only tree walk; the property names are looked
     * up through each component's FacesBean type.
     */
    private static final String PROP_NAME_DISABLED = "disabled";
    private static final String PROP_NAME_READONLY = "readOnly";
    private static final String PROP_NAME_RENDERED = "rendered";
    private static final String PROP_NAME_ROWS = "rows";

    /**
     * A component attribute whose string value "true" releases its subtree from read-only control;
     * any other value forces control.
     */
    private static final String ATTR_NAME_CONTROLLED_COMP = "EditOverrideComponent";
    private static final String ATTR_NAME_OEPEFIELD = "OEPEField";
    
    /**
     * The result is cached per bean instance in globalRGType; null means it has not been computed
     * yet.
     */
    public boolean isGlobalRGType()
    {
	    if (globalRGType == null)
	    {
			BaseModelBean model = getModel();
	    	// The literal comes first in equals, so a null scope type gives false instead of an
	    	// exception.
	    	if ("ResouerceGroupAtDomain".equals(model.getEntityScopeBean().getSelectedScopeType()))
	    	{
	    		globalRGType = true;
	    	}
	    	else
	    	{
	    		globalRGType = false;
	    	}
    	}
	    
	    return globalRGType;
    }

    
    /**
     * Always returns true. Its real effect is the tree rewrite it starts when the model is
     * inherited from a resource group template. When there is no model, it returns true without
     * walking anything.
     */
    public boolean getFieldsReadOnly()
    {  	   
    	UIComponent rootContainer = getPageRootUIComponent();
		try
		{
			BaseModelBean model = getModel();
			if (model == null)	{
				return true; // not yet initialized
			}

			// Tracks components already processed, so no component is handled twice within one
			// walk.
			Set visitedComps = new HashSet();


			// Fields inherited from a resource group template are turned read-only
			if (model.isInheritedFromRGT())
			{
				// The walk starts with control switched on, so the whole page is affected unless
				// an EditOverrideComponent attribute releases part of it.
				setFieldsReadOnlyRecursively(rootContainer, visitedComps, true, model.isOverridable());
			}
		}
		catch (Exception e)
		{
			// Failures are logged as severe, and the method still returns true.
			LOG.severe(this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
		}

        return true;
    }

    private void setFieldsReadOnlyRecursively(UIComponent comp, Set visitedComps, boolean isInheritedControlled, boolean overridable)
    {
    	// Null components and components already visited end the branch immediately.
    	if (comp != null && !visitedComps.contains(comp))
    	{
	 		boolean fControlledOnThisComp = false;
	 		boolean fControlled = isInheritedControlled || fControlledOnThisComp;

	 		// With the attribute "true", fControlled becomes false unless the page is a global
	 		// resource-group type. For example, a panel marked "true" on a non-global page leaves
	 		// its unmarked inputs editable, while any other value forces control even under an
	 		// uncontrolled parent.
	 		Object controlledComp = _getAttribute(comp, ATTR_NAME_CONTROLLED_COMP);
	 		if (controlledComp != null)
	 		{
	 			fControlledOnThisComp = !controlledComp.toString().equals("true");
	 			fControlled = fControlledOnThisComp || isGlobalRGType();
	 		}
	 		
	 		visitedComps.add(comp);

			// An uncontrolled node is only descended into; its children start uncontrolled, so
			// only children carrying the attribute with a value other than "true" become
			// controlled.
			if (!fControlled)
			{
		        Iterator<UIComponent> children = comp.getFacetsAndChildren();
		        
			    if (children == null) {
			        return;
			    }
			    
			    while (children.hasNext()) {
			        setFieldsReadOnlyRecursively(children.next(), visitedComps, fControlled, overridable);
			    }
			    
			    return;				
			}			
						
	        // A controlled editable component is replaced only if its readOnly attribute is
	        // Boolean.FALSE; inputs that are already read-only are left as they are. Editable and
	        // command components are not descended into.
	        if (UIXEditableValue.class.isAssignableFrom(comp.getClass()))
	        {
	        	if (comp.getAttributes().get(PROP_NAME_READONLY).equals(Boolean.FALSE))
				{
	            	boolean OEPEField = false;
	            	Object OEPEFieldObj = _getAttribute(comp,ATTR_NAME_OEPEFIELD);
	            	if (OEPEFieldObj != null)
	            	{
	            		// The OEPEField attribute, when "true", makes the replacement show the
	            		// original "text" attribute instead of "value".
	            		OEPEField = OEPEFieldObj.toString().equals("true");
	            	}
					replaceComponentWithOutputText(comp, OEPEField);			        
				}	        	
	        }	       
	        else if (UIXCommand.class.isAssignableFrom(comp.getClass())) {
	        	// Only the three listed button classes are disabled, and only when the model is
	        	// not overridable; other command components stay active.
	        	if (!overridable && 
	        		(((comp instanceof RichCommandButton)) || (comp instanceof RichCommandToolbarButton) || (comp instanceof RichButton))){
	        		
	            	_changeComponentProperty(comp, PROP_NAME_DISABLED, true);
	        	}
	        }
	        else
	        {
		        // A controlled container passes control on to all its facets and children.
		        Iterator<UIComponent> children =  comp.getFacetsAndChildren();
		        
			    if (children == null) {
			        return;
			    }
			    
			    while (children.hasNext()) {
			        setFieldsReadOnlyRecursively(children.next(), visitedComps, fControlled, overridable);
			    }
		
			    return;
	        }
	 	}		
    }
    
    /**
     * Swaps an input for read-only text at the same child position, keeping its id and the
     * whitelisted attributes.
     */
    private void replaceComponentWithOutputText (UIComponent comp, boolean OEPEField)
    {
    	RichOutputText tempComp = new RichOutputText();

    	tempComp.setId(comp.getId());
    	copyAttributes(comp.getAttributes(), tempComp.getAttributes());

        if (OEPEField)
        {
        	Object valueObj = comp.getAttributes().get("value");
        	// For an OEPE field, a value of "false" hides the replacement entirely.
        	if (valueObj.toString().equals("false"))
        	{
        		tempComp.setRendered(false);
        	}
        	tempComp.setValue(comp.getAttributes().get("text"));
        }
        else
        {
        	tempComp.setValue(comp.getAttributes().get("value"));
        }
        // This must run after copyAttributes, because the copied rendererType would otherwise
        // replace the ADF text renderer type set here.
        tempComp.getAttributes().put("rendererType", "oracle.adf.rich.Text");


		UIComponent parent = comp.getParent();
		
		// If the component is a facet and not in the children list, indexOf gives -1 and nothing
		// is replaced.
		int index = parent.getChildren().indexOf(comp);
		if (index > -1){
			parent.getChildren().set(index, tempComp);
		}
    }
    
    public boolean isPartitionUserLogin() {
    	boolean isPartitionUser = false;
    	
    	BaseModelBean model = getModel();
    	isPartitionUser = model.isPartitionUserLogin();
    	
    	return isPartitionUser;
    }
    
    /**
     * Whitelist of twelve attribute names carried over from a replaced input to its output text;
     * all other attributes are dropped.
     */
    private static final String[] UICOMPONENT_ATTRIBUTES_TOCOPY = new String[] {"rendered", "clientListeners", "clientAttributes", "helpAttr", "helpText", "rendererType", "simple", "id", "label", "value", "shortDesc", "unsecure"};

    private void copyAttributes(final Map<String, Object> sourceAttrbMap, final Map<String, Object> destAttrbMap) {
  
    	for(int i = 0; i < UICOMPONENT_ATTRIBUTES_TOCOPY.length; i++) {
    		// Only non-null source values are copied, so the destination keeps its own defaults
    		// for missing keys.
    		if (sourceAttrbMap.get(UICOMPONENT_ATTRIBUTES_TOCOPY[i]) != null) {
    			destAttrbMap.put(UICOMPONENT_ATTRIBUTES_TOCOPY[i], sourceAttrbMap.get(UICOMPONENT_ATTRIBUTES_TOCOPY[i]));
    		}
    	}
     }
    
    private Object _getAttribute(UIComponent comp, String key)
    {
    	// A null attribute map counts as "attribute absent".
    	Map attrs = comp.getAttributes();
    	if (attrs != null)
    	{
    		return attrs.get(key);
    	}
    	return null;
    }
    
    private void _changeComponentProperty(UIComponent c, String prop, Object value) {
    	// Components that are not UIXComponent are ignored without any message.
    	if (c != null && UIXComponent.class.isAssignableFrom(c.getClass())) {
    	    setComponentProperty((UIXComponent) c, prop, value);
    	}
    }
    
    private void setComponentProperty(UIXComponent c, String prop, Object value) {
    	FacesBean bean = c.getFacesBean();
    	// The property is set through the component's FacesBean type. An unknown property name is
    	// only logged as a warning, not thrown.
    	PropertyKey key = bean.getType().findKey(prop);
    	if (key != null) {
    	    bean.setProperty(key, value);
    	}
    	else {
    	    LOG.warning("property: " + prop + " does not exist in: " + c.getClass().getName());
    	}
    }
	
	/**
	 * Represents the config template component
	 */
	private UIComponent _configUIComponent; 
	
	
	public UIComponent getWlscConfigTemplateUIComponent( ) {
		return _configUIComponent;
	}
	
	public void setWlscConfigTemplateUIComponent(UIComponent data) {
		this._configUIComponent = data;
	}
	
	/**
	 * Subclasses return a map from property name to local component id; the default null means an
	 * exception without a component id stays unmapped.
	 */
	protected Map<String,String> getPropertyNameToCompIDMap(){
		return null;
	}
	
	public void handlePropertyException(PropertyException pex){
		String property = pex.getProperty();
		String compID = pex.getComponentId();
		// A component id carried by the exception is used as is, and the lookup below is skipped.
		if (compID != null){
			/* The component ID is set in the original exception, nothing needed. */
			GeneralViewUtils.addFaceMessage(compID, pex.getProperty(), pex.getMessage(), FacesMessage.SEVERITY_ERROR);
			return;
		}
		/* The component ID is null in the original exception, so retrieve the component of "property" */
		Map<String,String> propertyNameToCompIDMap = this.getPropertyNameToCompIDMap();
		if (propertyNameToCompIDMap != null){
			/* Retrieve the componentID with the property name */
			String localID = propertyNameToCompIDMap.get(property);
			if (localID != null){
				UIComponent comp;
				UIComponent currentComp = GeneralViewUtils.getCurrentUIComponent();
				// Without a current component, the local id is resolved from the view root; inside
				// a region it is resolved from the containing region. Either way, a hit replaces
				// compID with the component's client id.
				if (currentComp == null)
				{
					/* The exception is thrown somewhere on the page, we should find out the ID from the view root */
					UIComponent viewRoot = FacesContext.getCurrentInstance().getViewRoot();
					comp = viewRoot == null ? null : viewRoot.findComponent(localID);
					if (comp != null){						
						compID = comp.getClientId();
					}
				}
				else{
					/* The exception is thrown in a Region, we should find out the ID in the oracle.adf.view.rich.component.rich.RichRegion component */
					UIComponent region = GeneralViewUtils.findContainingRegion(currentComp);
					if (region != null){
						comp = region.findComponent(localID);		
						if (comp != null){						
							compID = comp.getClientId();
						}
					}					
				}
			}
		}
		// If no mapping or component is found, compID is still null here and is passed on as null.
		GeneralViewUtils.addFaceMessage(compID, pex.getProperty(), pex.getMessage(), FacesMessage.SEVERITY_ERROR);
	}
	
	/****************************************************************
	 * Inline HelpText Popup related
	 ****************************************************************/
    private Object _helpPopupSourceUiComponent = null;
    /**
     * Set by the caller before the help getters run; when it is null, those getters fall back to
     * the component currently being processed.
     */
    public void setHelpPopupSourceUiComponent(Object _helpPopupSourceUiComponent) {
        this._helpPopupSourceUiComponent = _helpPopupSourceUiComponent;
    }
    public Object getHelpPopupSourceUiComponent() {
        return _helpPopupSourceUiComponent;
    }
	public String getHelpPopupHelpText(){
		String helpTextRscKey = this.getHelpPopupHelpTextRscKey();
        try
        {
            // The resource key is the label key plus ".inlinehelp". If resolving it throws, the
            // raw key is returned as the displayed text.
            return helpTextRscKey == null ? null : this.getLocalizedMessage(helpTextRscKey);
        }
        catch (Exception e)
        {
            if(LOG.isFineEnabled())
            {
                LOG.fine(e.getMessage(), e);
            }
            return helpTextRscKey;
        }
	}

	public String getHelpPopupHelpTextRscKey(){
        String labelMsgKey = this.getHelpPopupHelpTextLabelMsgKey();
        return labelMsgKey == null ? null : labelMsgKey + ".inlinehelp";
	}
	public String getHelpPopupHelpID(){
		// Returns null when the page has no help topic, which is the base behaviour. Otherwise it
		// returns topic plus "-" plus the label key; a null label key becomes the text "null"
		// through string concatenation.
		String pagehelpId = this.getHelpTopicId();
		if(pagehelpId == null){
			return null;
		}
		String labelMsgKey = this.getHelpPopupHelpTextLabelMsgKey();
		return pagehelpId + "-" + labelMsgKey;
	}
	public String getHelpTopicId(){
		return null;
	}

	public String getHelpPopupHelpTextLabelMsgKey(){
	    try
	    {
	    	// Throws NullPointerException when neither a source nor a current component exists;
	    	// the catch turns that into a logged warning and a null result.
	    	UIComponent currentComponent = _helpPopupSourceUiComponent != null ? (UIComponent)_helpPopupSourceUiComponent: GeneralViewUtils.getCurrentUIComponent();
	        ValueExpression labelExpr = null;
	        UIComponent parent = currentComponent.getParent();
	        // The label of the nearest RichPanelLabelAndMessage ancestor wins over the component's
	        // own label. If that ancestor's label does not match the pattern, null is returned
	        // without falling back.
	        while(parent != null){
	        	if(parent instanceof RichPanelLabelAndMessage){
	        		labelExpr = parent.getValueExpression("label");
	        		break;
	        	}
	        	parent = parent.getParent();
			}
	        if(labelExpr == null){
		        labelExpr = currentComponent.getValueExpression("label");
	        }
		    if (labelExpr != null)
		    {
		        // Greedy capture between [' and ']. For example, "#{nls['server.name']}" yields
		        // "server.name". A literal label has no ValueExpression, so it yields null.
		        String patternString = "\\['(.*)'\\]";
		        Pattern pattern = Pattern.compile(patternString);
		        Matcher matcher = pattern.matcher(labelExpr.getExpressionString());
		        if(matcher.find())
		        {
		            String labelMsgKey = matcher.group(1);
		            return labelMsgKey;
		        }
		    }
		    return null;
	    }
	    catch (Exception e)
	    {
	        LOG.warning(e.getMessage(), e);
	        return null;
	    }
	}
}
