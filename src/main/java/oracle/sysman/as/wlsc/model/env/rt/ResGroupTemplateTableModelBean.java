/*
 * Backs a table page listing the domain's resource group templates, with create and delete
 * actions. initializeTableData reads every template MBean over the edit connection into
 * ResourceGroupTemplateBean rows and attaches the resource groups that reference each one. In
 * repository mode it also fills hopping link URLs for the templates and their referencing groups.
 * beginCreate or getNewRowEntry seeds _newRowEntry with a unique name, and validateNameField
 * checks length and uniqueness; commitCreate then builds the template from that row, while
 * commitDelete clears references before destroying each selected template. The _isFMWCAvailable
 * flag set while building links decides which hint text the two hint getters cache.
 */
package oracle.sysman.as.wlsc.model.env.rt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.context.WLSRegionContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.rg.ResourceGroupBean;
import oracle.sysman.as.wlsc.model.cvo.env.rt.ResourceGroupTemplateBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.mt.WLSMTUtils;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/** Managed bean that supports the ResGroupTemplate table page.
 */
public class ResGroupTemplateTableModelBean extends BaseTableTxModelBean
    {
	private static final Logger LOG = Logger.getLogger( ResGroupTemplateTableModelBean.class );
	public static final String  BEAN_NAME = "pageFlowScope.as_wlsc_model_env_rt_ResGroupTemplateTableModelBean";

    /**
     * Prefix of the name query; isUniqueName appends ",Name=<name>,*", so the name "rt1" gives
     * "com.bea:Type=ResourceGroupTemplate,Name=rt1,*", which matches a template MBean of that name
     * whatever its other key properties.
     */
    private String RES_GROUP_TEMPLATE_QUERY = "com.bea:Type=ResourceGroupTemplate";
    /**
     * Row backing the create dialog: cleared by initializeData, created lazily by getNewRowEntry
     * or replaced by beginCreate, and read by commitCreate.
     */
    private ResourceGroupTemplateBean _newRowEntry;

    /** Max length of the user resource group template name.
     */
    private static final int MAX_RGT_NAME_LENGTH  = 200;

    private Boolean _suppressToolbar = Boolean.FALSE;
    /**
     * Control the visibility of the Toolbar on the table page
     * The default value is false.
     * This attribute is exposed to page-flow-scope because this bean is embedded in the table composite component
     * */
    public void setSuppressToolbar( Boolean suppressToolbar )
    {
    	// A null from the page maps to FALSE, so getSuppressToolbar never returns null.
    	if( suppressToolbar == null )
    	{
    		_suppressToolbar = Boolean.FALSE;
    	}
    	else
    	{
    		_suppressToolbar = suppressToolbar;
    	}
    }
    public Boolean getSuppressToolbar()
    {
    	return _suppressToolbar;
    }
    
    /**
     * The current resource group template region context
     */
    private WLSRegionContext _regionInfoBean;

    /** Creates an instance of ResGroupTemplateTableModelBean.
     */
    public ResGroupTemplateTableModelBean()
    {
    }

    @Override
    public void initializeData()
    {
        try
        {
            super.initializeData();

            // Drops any pending create row; exceptions from superclass initialization are only
            // logged, so the page still renders.
            _newRowEntry = null;
        }
        catch ( Exception e )
        {
            LOG.warning( "Exception occurs during initializeData", e );
        }
    }

    /** Returns the list of resource group template instances to populate the table.
     *
     *  @return the resource group template instance list.
     */
    @Override
    protected List<ConsoleValueObject> initializeTableData() throws Exception
    {
        long start = System.currentTimeMillis();
    	
        MBeanServerConnection conn = getEditMBeanConnection();
        // The reference map is built once up front, so each template's groups are found with a map
        // lookup in the loop below rather than further MBean queries.
        Map<ObjectName, List<ResourceGroupBean>> rtRefResGroupMap = WLSMTUtils.getRTReferencingResGroupMap( conn );

        // Stays null when getResGroupTemplates returns null; the link pass is then skipped and
        // null is returned.
        List<ConsoleValueObject> result = null;
        Set<ObjectName> rgTemplates = WLSMTUtils.getResGroupTemplates( conn );

        if ( rgTemplates != null )
        {
            result = new ArrayList<ConsoleValueObject>();

            for ( ObjectName entry : rgTemplates )
            {
                WLSMBeanWrapper templateMBean = new WLSMBeanWrapper( conn, entry );

                ResourceGroupTemplateBean templateBean = new ResourceGroupTemplateBean();
                templateBean.setName( templateMBean.getName() );
                templateBean.setDescription( templateMBean.getAttributeString( "Notes" ) );

                templateBean.setHandle( new JMXHandle( entry ) );
                templateBean.setMBeanObjectName( entry );

                // The map yields null for a template no group references; that null is stored as
                // is and the group link loop below skips it.
                List<ResourceGroupBean> referencingResGroups = rtRefResGroupMap.get( entry );
                templateBean.setReferencingResGroups( referencingResGroups );

                result.add( templateBean );
            }
        }
        
        // Hopping links are built only when EM runs with a repository.
        boolean isRepolessMode = EMServletUtil.isEMRepositoryless();
        if( !isRepolessMode && result != null )
        {
            // Starts true; once one template's console URL comes back null, later templates skip
            // that lookup and get admin console links directly. With three templates where the
            // second gets a null URL, the first keeps its console link and the second and third
            // get admin console links.
            boolean isFMWCAvailable = true;
    
            for ( ConsoleValueObject entry : result )
            {
            	if( !isFMWCAvailable )
            	{
            		String wlsConsoleUrl = ConsoleUtils.getWLSAdminConsoleUrl( getMasConn(), "ResourceTemplateConfigGeneral", ((ResourceGroupTemplateBean)entry).getMBeanObjectName() );
            		entry.setHoppingLinkURL( wlsConsoleUrl );
            		continue;
            	}
            	
                Map<String, String> extraParams = new HashMap<String, String>();
                extraParams.put( "selectedTab", "RG" );
                
            	// Rows without a handle get no link; this check runs after the extra parameters
            	// are built, so those are simply discarded.
            	if( ( (ResourceGroupTemplateBean)entry ).getHandle() == null ) continue;
            	
            	String viewID = "as-wlsc-env-rt-editRT";
                String url = ConsoleUtils.getFWLConsoleUrl( viewID, getTargetName(), getTargetType(), ( (ResourceGroupTemplateBean)entry ).getHandle().toString(), extraParams );
                
                if( url == null )
                {
                	String wlsConsoleUrl = ConsoleUtils.getWLSAdminConsoleUrl( getMasConn(), "ResourceTemplateConfigGeneral", ((ResourceGroupTemplateBean)entry).getMBeanObjectName() );
                	entry.setHoppingLinkURL( wlsConsoleUrl );
                	isFMWCAvailable =false;
                }
                else
                {
                	entry.setHoppingLinkURL( url );
                }
            }
            
            // Second pass gives each referencing resource group an editRG link; whatever
            // getFWLConsoleUrl returns is stored, null included, with no admin console fallback.
            for ( ConsoleValueObject entry : result )
            {
            	List<ResourceGroupBean> referencingResGroups = ( (ResourceGroupTemplateBean)entry ).getReferencingResGroups();
            	if( referencingResGroups != null )
            	{
            		for( ResourceGroupBean rg: referencingResGroups )
            		{
	                    Map<String, String> extraParams = new HashMap<String, String>();
	                    extraParams.put( "selectedTab", "RG" );
						String viewID = "as-wlsc-env-rg-editRG";	
	                    String url = ConsoleUtils.getFWLConsoleUrl( viewID, getTargetName(), getTargetType(), rg.getHandle().toString(), extraParams );
	                    rg.setHoppingLinkURL( url );
            		}
            	}
            }
            // Published only in repository mode. The hint getters cache their text on first call,
            // so a getter called before this assignment keeps the text chosen from the earlier
            // value.
            _isFMWCAvailable = isFMWCAvailable;
        }
        if ( LOG.isFineEnabled() )
        {
            // Elapsed milliseconds are written at info level, but only when fine logging is on.
            LOG.info( "_initializeTableData for user table page took: " + ( System.currentTimeMillis() - start ), new Object[] {} );
        }
        
        return ( result );
    }

    /** Returns the unique user resource group template name.
     *
     *  @return the resource group template name.
     */
    protected String getUniqueName()
    {
        return ( super.getUniqueName( "rt.create.name.seed", "oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg" ) );
    }

    /** Is the name a unique one.
     *
     *  @param name The name.
     *
     *  @return true when unique.
     */
    @Override
    protected boolean isUniqueName( String name )
    {
        try
        {
            // MBean Name should not conflict w/existing resource group template WLS MBeans.
            ObjectName query = new ObjectName( RES_GROUP_TEMPLATE_QUERY + ",Name=" + name + ",*" );
            // Queries the edit connection, so templates created but not yet activated in the edit
            // session also count as taken.
            Set<ObjectName> beans = getEditMBeanConnection().queryNames( query, null );
            // A null or empty result means no template already has this name.
            return ( ( beans == null ) || ( beans.size() == 0 ) );
        }
        catch ( Exception e )
        {
            // On any failure, including a name that makes the ObjectName pattern invalid, the name
            // is reported unique and validation passes.
            if ( LOG.isFineEnabled() )
            {
                LOG.fine( e.getMessage(), e );
            }
            // should not get here.
            return ( true );
        }
    }

    /**
     * Field validator for the new resource group template name
     *
     * @param name    The resource group template name.
     *
     * @return return null when valid.
     */
    public String validateNameField( String name )
    {
        // Length is checked first, so a 201 character name returns the too-long message without
        // querying; 200 characters passes. A null name skips the length check but still goes
        // through isUniqueName.
        if ( ( name != null ) &&
             ( name.length() > MAX_RGT_NAME_LENGTH ) )
        {
            return ( getLocalizedMessage( "oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg", "rt.name.validate.long.msg" ) );
        }
        else if ( !isUniqueName( name ) )
        {
            return ( getLocalizedMessage( "oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg", "rt.name.validate.duplicate.msg" ) );
        }

        return ( null ); // OK
    }

    /** Begin the create process (show empty dialog)
     */
    public ResourceGroupTemplateBean beginCreate()
    {
        // Create a new template instance to back the dialog inputs.

        _newRowEntry = new ResourceGroupTemplateBean();
        // Unlike getNewRowEntry, beginCreate always replaces any earlier row, so the dialog opens
        // with fresh values each time.
        _newRowEntry.setName( getUniqueName() );

        return ( _newRowEntry );
    }

    /** Gets the row backing the create dialog.
     *
     * @return the dialog backing instance.
     */
    @Override
    public ResourceGroupTemplateBean getNewRowEntry()
    {
        if ( _newRowEntry == null )
        {
            _newRowEntry = new ResourceGroupTemplateBean();
            _newRowEntry.setName( getUniqueName() );
        }

        return ( _newRowEntry );
    }

    /** Process the commit
     */
    @Override
    protected void commitCreate() throws Exception
    {
        try
        {
            ResourceGroupTemplateBean newEntry = _newRowEntry;

            // Nothing is created when no dialog row exists.
            if ( newEntry == null )
            {
                return;
            }

            MBeanServerConnection editConn = getEditMBeanConnection();

            WLSModelContext context = getWLSModelContext();
            // The context gets the edit connection before the domain MBean lookup, so the domain
            // MBean is resolved through the edit session.
            context.setDomainEditMBeanServerConnection( editConn );
            WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean( context );

            // The wrapper returned by the create operation is the new template, and it receives
            // the Notes below.
            WLSMBeanWrapper rtMBean = domainMBean.invokeOperationMBean( "createResourceGroupTemplate", newEntry.getName() );

            // Notes are written only for a non-empty description, so an empty one leaves the new
            // template's Notes untouched.
            if ( !GeneralUtil.isEmpty( newEntry.getDescription() ) )
            {
                rtMBean.setAttribute( "Notes", newEntry.getDescription() );
            }
        }
        catch ( Exception e )
        {
            LOG.warning( "Exception occurs while creating the resource group template", e );
            throw e;
        }
    }

    /** Process the commit
     */
    @Override
    protected void commitDelete() throws Exception
    {
        try
        {
            List<ConsoleValueObject> selected = getCurrentSelectedRows();

            // A null selection returns early; an empty list simply runs the loop zero times.
            if ( selected == null )
            {
                return;
            }

            MBeanServerConnection editConn = getEditMBeanConnection();

            WLSModelContext context = getWLSModelContext();
            context.setDomainEditMBeanServerConnection( editConn );
            WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean( context );

            for ( int i = 0; i < selected.size(); i++ )
            {
                // Each selected row's handle is cast to JMXHandle; rows without a handle are
                // skipped.
                JMXHandle handle = (JMXHandle) selected.get( i ).getHandle();

                if ( handle != null )
                {
                    ObjectName componentMBean = handle.getObjectName();

                    // References to the template are cleared through the same context first, then
                    // the domain's destroy operation runs on it.
                    JMXMBeanUtils.removeReferences( context, componentMBean );
                    domainMBean.invokeOperation( "destroyResourceGroupTemplate", componentMBean );
                }
            }
        }
        catch ( Exception e )
        {
            // Rethrown unchanged, without the warning that commitCreate logs.
            throw e;
        }
    }

    @Override
    public WLSRegionContext getRegionContext()
    {
        // Created once per bean, with the "RT" menu context.
        if ( _regionInfoBean == null )
        {
            _regionInfoBean = new WLSRegionContext();
            _regionInfoBean.setMenuContext( "RT" );
        }
        return _regionInfoBean;
    }

    /**
     * Defaults to true, so before table data is built the hint getters pick the texts for the
     * management console links.
     */
    private boolean _isFMWCAvailable = true;
    private String _hoppingLinkHintOverMsg;
    public String getHoppingLinkHintMsg()
    {
        // Computed once and cached; later changes to _isFMWCAvailable do not alter the returned
        // text.
        if ( _hoppingLinkHintOverMsg == null )
        {
            if(_isFMWCAvailable )
            {
                _hoppingLinkHintOverMsg = getLocalizedMessage( "oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg", "link.to.fwmc.rt" );
            }
            else
            {
                _hoppingLinkHintOverMsg = getLocalizedMessage( "oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg", "link.to.wlsc.rt" );
            }
         }
        return (_hoppingLinkHintOverMsg);
    }
    
    private String _rgHoppingLinkHintOverMsg;
    public String getRgHoppingLinkHintMsg()
    {
        // Same caching as getHoppingLinkHintMsg, but with the resource group link texts.
        if ( _rgHoppingLinkHintOverMsg == null )
        {
            if(_isFMWCAvailable )
            {
            	_rgHoppingLinkHintOverMsg = getLocalizedMessage( "oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg", "link.to.fwmc.rg" );
            }
            else
            {
            	_rgHoppingLinkHintOverMsg = getLocalizedMessage( "oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg", "link.to.wlsc.rg" );
            }
         }
        return (_rgHoppingLinkHintOverMsg);
    }
}
