package oracle.sysman.as.wlsc.model.env.rg;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.servlet.http.HttpSession;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSRegionContext;
import oracle.sysman.as.wlsc.model.cvo.env.rg.ResourceGroupBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.mt.WLSMTUtils;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

/** Managed bean that supports the ResGroup details page.
 */
public class ResGroupDetailsModelBean extends BaseTxModelBean
    {
	private static final Logger LOG = Logger.getLogger( ResGroupDetailsModelBean.class );
	public static final String  BEAN_NAME = "viewScope.as_wlsc_model_env_rg_ResGroupDetailsModelBean";

    /** The global workarea info instance.
     */
    private ResourceGroupBean _rgBean;

    /** The resource group template select info
     */
    private Object _rgtSelects;

    /** The selected new template instance
     */
    private ObjectName _selectedTemplateMBean;

    /** The parent partition or domain MBean of the Resource Group
     */
    private ObjectName _parentMBean;
    
    /** The current resource group region context
     */
    private WLSRegionContext _regionInfoBean;


    /** Creates an instance of ResGroupDetailsModelBean.
     */
    public ResGroupDetailsModelBean()
    {
    }

    /**
     * Runs once after construction. Any exception below is only logged, so on failure _rgBean
     * stays null and the page renders with no resource group; getPageHeader,
     * doNewTemplateConfirmed and update all tolerate that null.
     */
    @Override
	@PostConstruct
    public void initializeData()
    {
        try
        {
            super.initializeData();

            JMXHandle handle = (JMXHandle) getJMXHandle();
            if ( handle == null )
            {
                // Thrown inside the try, so it is caught and logged below rather than reaching the
                // caller.
                throw new IllegalArgumentException( "no handle" );
            }

            MBeanServerConnection conn = getEditMBeanConnection();
            WLSMBeanWrapper templateMBean = new WLSMBeanWrapper( conn, handle.getObjectName() );

            ResourceGroupBean rgBean = new ResourceGroupBean();
            rgBean.setName( templateMBean.getName() );
            rgBean.setDescription( templateMBean.getAttributeString( "Notes" ) );
            // domain or partition level resource group
            rgBean.setDomainLevelResourceGroup( !ScopeUtil.isPartitionResource( handle.getObjectName() ) );
            // Always the inverse of the domain flag, so exactly one of the two scope flags is
            // true.
            rgBean.setPartitionLevelResourceGroup( !rgBean.isDomainLevelResourceGroup() );
            rgBean.setAdministrative( templateMBean.getAttributeBoolean( "Administrative" ) );
            
            // Looked up for both scopes because getRgtSelects needs the parent to list the
            // templates offered for this group.
            _parentMBean = JMXMBeanUtils.getParentMBean( conn, handle.getObjectName() );
            if ( rgBean.isPartitionLevelResourceGroup() )
            {
                rgBean.setPartitionMBean( _parentMBean );
                // The partition name comes from the "Partition" key of the group's own ObjectName,
                // not from the parent MBean.
                rgBean.setPartition( templateMBean.getObjectName().getKeyProperty( "Partition" ) );
            }
  
            // Null when no template is referenced; both template fields are then set to null.
            WLSMBeanWrapper rgt = templateMBean.getAttributeMBean( "ResourceGroupTemplate" );
            rgBean.setTemplateMBean( rgt != null ? rgt.getObjectName() : null );
            rgBean.setTemplate( rgt != null ? rgt.getName() : null );

            rgBean.setHandle( handle );
            // Starting the selection at the current template means update writes back the same
            // reference unless the user picks another.
            _selectedTemplateMBean = (rgt != null) ? rgt.getObjectName() : null;  // initial selected value.
            _rgBean = rgBean;

            // Must follow the _rgBean assignment, because the breadcrumb label comes from
            // getPageHeader, which reads the group name.
            initBreadcrumbParams();

            // Clears the cached select list so the next getRgtSelects call queries again against
            // the new parent.
            _rgtSelects = null;
        }
        catch ( Exception e )
        {
            LOG.warning( "Exception occurs during initializeData", e );
        }
    }


    /**
	 * Put the breadcrumb parameters so that next time, we don't need to go back to RG table
	 * to build the breadcrumb parameters
	 */
	public void initBreadcrumbParams()
	{
		HttpSession session = (HttpSession) AdfUtil.externalContext().getSession( true );
        // One session-wide map shared by pages, each storing its own entry; it is created on first
        // use.
        Map<String, Object> paramcrubmParams = (Map<String, Object>) session.getAttribute( "breadcrumbParams" );
        if ( paramcrubmParams == null )
        {
        	paramcrubmParams = new HashMap<String, Object>();
	        session.setAttribute( "breadcrumbParams",  paramcrubmParams);
        }
        
        // A fresh map replaces any earlier entry on every call. Without a page context an empty
        // map is stored.
        Map<String, Object>params = new HashMap<String, Object>();
		ContextObject pageCtx = EMContext.getCurrentEMContext().getPageContext();
		if ( pageCtx != null )
		{
			params.putAll( pageCtx.getParamMap() );
			params.put( "breadcrumbLabel",this.getPageHeader() );
			params.put( "type",pageCtx.getType() );
			params.put( "target",pageCtx.getName() );
		}
		
		paramcrubmParams.put( "wlsc_mt_edit_rg_breadcrumb_params", params );
	}

	/**
	 * Update the breadcrumbParams stored in session.
	 * @param key
	 * @param value
	 */
	public void setBreadcrumbParam( String key, String value )
	{
		// No-op until initBreadcrumbParams has run in this session, because neither map exists
		// before then.
		HttpSession session = (HttpSession) AdfUtil.externalContext().getSession( true );
        Map<String, Object> paramcrubmParams = (Map<String, Object>) session.getAttribute( "breadcrumbParams" );
        if ( paramcrubmParams != null )
        {
    		Map<String, Object> params = (Map<String, Object>)paramcrubmParams.get( "wlsc_mt_edit_rg_breadcrumb_params" );
            if ( params != null )
            {
        		params.put( key, value );
            }
        }
	}

    /** Query the resource group template entries.
     *
     *  @return the template select items.
     */
    @Override
    public Object getRgtSelects()
    {
        // Cached after the first query. A null result is not cached, so it is queried again on
        // each call.
        if ( _rgtSelects == null && _rgBean != null )
        {
            // Uses the template currently stored on the group bean, not the pending selection.
            _rgtSelects = (Object)WLSMTUtils.getAvailableResGroupTemplateSelects(getEditMBeanConnection(), _parentMBean, _rgBean.getTemplateMBean() ) ;
        }

        return _rgtSelects;
    }

    /** Get the the page header.
     *
     *  @return the string - never null.
     */
    public String getPageHeader()
    {
        // Falls back to an empty name when initialization failed.
        return ( MessageUtils.getLocalizedMessage( "oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg",
                                                   "rg.details.header",
                                                   _rgBean != null ? _rgBean.getName() : "" ) );
    }

    /** Get the the Notes info page message.
     *
     *  @return the string - never null.
     */
    public String getNotesPageMessage()
    {
        return ( MessageUtils.getLocalizedMessage( "oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg",
                                                   "rg.notes.intro" ) );
    }

    /** Get the the Targets info page message.
     *
     *  @return the string - never null.
     */
    public String getTargetsPageMessage()
    {
        return ( MessageUtils.getLocalizedMessage( "oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg",
                                                   "rg.targets.intro" ) );
    }

    /** Gets the resource group info instance.
     *
     *  @return the resource group info instance.
     *          May be null if no input selected.
     */
    public ResourceGroupBean getResGroupBean()
    {
        return _rgBean;
    }

    /** Invoked when a new template is confirmed
     */
    public void doNewTemplateConfirmed()
    {
        if ( this.getResGroupBean() != null )
        {
            this.getResGroupBean().setTemplateMBean( _selectedTemplateMBean );
        }
    }

    /** Updates the global details info.
     */
    @Override
    protected void update( Object context ) throws Exception
    {
        try
        {
            // Nothing is written when initialization failed.
            if ( _rgBean == null )
            {
                    return;
            }

            // The pending selection always wins here, even without doNewTemplateConfirmed. A null
            // selection removes the template reference.
            _rgBean.setTemplateMBean( _selectedTemplateMBean );

            MBeanServerConnection editConn = getEditMBeanConnection();
            WLSMBeanWrapper rtMBean = new WLSMBeanWrapper( editConn, ( (JMXHandle) _rgBean.getHandle() ).getObjectName() );
            rtMBean.setAttribute( "Notes", _rgBean.getDescription() );
            rtMBean.setAttribute( "ResourceGroupTemplate", _rgBean.getTemplateMBean() );
            rtMBean.setAttribute( "Administrative", _rgBean.isAdministrative() );
        }
        catch ( Exception e )
        {
            LOG.warning( "Exception occurs while updating the resource group template", e );
            // Rethrown after logging so the transaction sees the failure, unlike initializeData.
            throw e;
        }
    }

    @Override
    public WLSRegionContext getRegionContext()
    {
        if( _regionInfoBean == null ) 
        {
        	_regionInfoBean = new WLSRegionContext();
        	_regionInfoBean.setMenuContext( "RG" );    	
        }
        return _regionInfoBean;
    }

    /** Set the selected new template MBean */
    public void setSelectedTemplateMBean( ObjectName selectedTemplateMBean )
    {
        _selectedTemplateMBean = selectedTemplateMBean;
    }

    /** Get the selected new template MBean */
    public ObjectName getSelectedTemplateMBean()
    {
        return _selectedTemplateMBean;
    }

    /** Get the confirmation message when the user assigns a different template instance (or remove the reference)
     * 
     * @return the confirmation message.
     */
    public String getNewTemplateConfirmMsg()
    {
    	// Only case 2 produces a message. When both templates are equal, control falls through to
    	// case 4 and returns null. The message arguments are the "Name" key properties of the two
    	// ObjectNames.
    	ObjectName currentTemplate = ( ( getResGroupBean() == null ) ? null : getResGroupBean().getTemplateMBean() );
    	ObjectName newTemplate = _selectedTemplateMBean;
    	if( ( newTemplate != null ) && ( currentTemplate == null ) )
    	{	
    		// Case 1 - assign a step-1 template - no confirmation required.
    		return ( null );
    	}
		else if( ( newTemplate != null ) && ( currentTemplate != null ) && ( !newTemplate.equals( currentTemplate ) ) )
    	{
    		// Case 2 - assign a different (step-2) template - confirmation required.
    		return ( MessageUtils.getLocalizedMessage( "oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg", 
												 	   "rg.rt.change.confirm.msg.case2", 
												 	   currentTemplate.getKeyProperty( "Name" ), 
												 	   newTemplate.getKeyProperty( "Name" ) ) );
    	}
    	else if( ( newTemplate == null ) && ( currentTemplate != null ) ) 
    	{
    		// Case 3 - remove a step-2 template - no confirmation message.
    		return null;
    	}
    	else
    	{
    		// Case 4 - remove a step-1 template - no confirmation required.
    		return ( null );
    	}
    }
    
    private WLSRegionContext _dsControlRegionContext = null;
    private WLSRegionContext _dsMonitoringRegionContext = null;
    
    /**
     * Created lazily, one instance per bean; the same holds for the monitoring context below.
     */
    public WLSRegionContext getDsControlRegionContext()
    {
        if( _dsControlRegionContext == null )
        {
        	_dsControlRegionContext = new WLSRegionContext();
        	_dsControlRegionContext.setMenuContext( "DS-CONTROL" );    	
        }
        return _dsControlRegionContext;
    }    
    public WLSRegionContext getDsMonitoringRegionContext()
    {
        if( _dsMonitoringRegionContext == null )
        {
        	_dsMonitoringRegionContext = new WLSRegionContext();
        	_dsMonitoringRegionContext.setMenuContext( "DOMAIN-DS-MONITOR" );    	
        }
        return _dsMonitoringRegionContext;
    }    

}
