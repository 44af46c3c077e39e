/*
 * Backs a page region that lists and edits the user and role grants on one software library
 * entity. setInputMap must be called before initTaskFlow. initTaskFlow reads the mode, loads the
 * existing grants in edit or view mode, and publishes the grant list into the input map.
 * loadExistingGrants resolves the object id, turns its access policies into UIUserRole rows, and
 * then builds the object-scope privilege choices. The page changes that same list through
 * addUsrRoles, and through removeSelUsrRoles after setSelectedUsrRoles, so anyone reading the list
 * from the input map sees every change.
 */
package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.faces.model.SelectItem;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.core.sec.authz.EMAccessPolicy;
import oracle.sysman.emSDK.core.sec.authz.EMAccessPolicyManager;
import oracle.sysman.emSDK.core.sec.authz.PrivilegeMetadataManager;
import oracle.sysman.emSDK.core.sec.authz.PrivilegeProperties;
import oracle.sysman.emSDK.core.swlib.pojo.Constants;
import oracle.sysman.emSDK.swlib.URN;
import oracle.sysman.emSDK.swlib.component.ComponentException;
import oracle.sysman.emSDK.swlib.context.ProvisioningRequest;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.sdkImpl.core.swlib.ui.common.SWLibContext;
import oracle.sysman.sdkImpl.core.swlib.ui.common.SWLibUtil;
import oracle.sysman.swlib.common.CommonDAO;
import oracle.sysman.swlib.impl.component.ComponentURN;

public class GrantRevokePageModel
{
	private static final Logger s_log = Logger.getLogger ( "sdkcore.swlib.ui" ) ;

	/**
	 * Raw map of task-flow parameters that also receives the grant list; it must be set before
	 * initTaskFlow, or that method throws NullPointerException.
	 */
	Map m_inputMap ;

	List<UIUserRole> m_usrRoles = new ArrayList<UIUserRole>() ;

	/**
	 * Null means nothing is selected, which keeps the remove button disabled.
	 */
	List<UIUserRole> m_selUsrRoles = null ;

	/**
	 * Stays null until loadObPrivilegs gets privilege metadata, so it is still null when no object
	 * id was found.
	 */
	List<SelectItem> m_obPrivs ; 

	String m_mode = Constants.EDIT_MODE ;

	String m_reviewMode = null ;

	String m_owner = null ;

	String m_object_id = null ; 

	String m_secClassName = "SWLIB_ENTITY_MGMT" ;

	private final String SWLIB_VIEW_ENTITY = "SWLIB_VIEW_ENTITY" ;

	private final String SWLIB_EDIT_ENTITY = "SWLIB_EDIT_ENTITY" ;

	private final String SWLIB_MANAGE_ENTITY = "SWLIB_MANAGE_ENTITY" ;

	public GrantRevokePageModel()
	{

	}

	public String initTaskFlow ()
	{
		try
		{
			// A missing mode parameter keeps the current mode, which is edit by default.
			String mode = ( String ) m_inputMap.get ( Constants.MODE_PARAM ) ;
			if ( mode != null )
			{
				m_mode = mode ;
			}

			if ( m_mode.equals ( Constants.EDIT_MODE ) || m_mode.equals ( Constants.VIEW_MODE ) )
			{
				loadExistingGrants () ;
			}

			m_reviewMode = ( String ) m_inputMap.get ( Constants.CREATE_REVIEW_MODE ) ;

			m_owner = ( String ) m_inputMap.get ( Constants.OWNER ) ;

			// The list itself is stored, so later additions and removals show through the map.
			m_inputMap.put ( SWLibUtil.GRANT_REVOKE_OP, m_usrRoles ) ;

			return "ret_initMethod" ;
		}
		catch ( ComponentException ce )
		{
			// Checked load failures are rewrapped as an unchecked system error; an
			// IllegalArgumentException from loadExistingGrants is not caught and passes through
			// unchanged.
			throw new EMSystemException ( MessageType.ERROR, new LocalizedMessage (
					"An error was encountered during the load of this region. Please check the logs for the details." ), null, ce ) ;
		}
		catch ( SQLException sqe )
		{
			throw new EMSystemException ( MessageType.ERROR, new LocalizedMessage (
					"An error was encountered during the load of this region. Please check the logs for the details." ), null, sqe ) ;
		}
	}

	public void loadExistingGrants () throws ComponentException, SQLException
	{
		EMExecutionContext emCtx = EMExecutionContext.getExecutionContext () ;

		URN urn = ( URN ) this.m_inputMap.get ( Constants.ENTITY_URN ) ;

		if ( urn != null )
		{
			SWLibContext swlibCtx = new SWLibContext ( emCtx.getConnection (), emCtx.getEMUser () ) ;
			// The provisioning context is set from the current connection and user before the DAO
			// is created and queried.
			ProvisioningRequest.setContext ( swlibCtx ) ;
			CommonDAO dao = new CommonDAO () ;

			String entityId = urn.getGuid () ;
			String rev = null ;
			if ( urn instanceof ComponentURN )
			{
				ComponentURN compURN = ( ComponentURN ) urn ;
				rev = compURN.getVersion () ;
			}
			else
			{
				throw new IllegalArgumentException ( "The urn format is not the component urn format." ) ;
			}

			// The object id is the revision id found for the URN's guid and version.
			this.m_object_id = dao.getRevisionId ( entityId, rev ) ;
		}
		else
		{
			m_object_id = ( String ) m_inputMap.get ( Constants.OBJECT_ID ) ;
		}

		// With no id, neither grants nor privilege choices are loaded.
		if ( m_object_id == null )
		{
			s_log.warning ( "Grant Revoke Software Library Region : Received Null object id" ) ;
			return ;
		}

		String secClassName = ( String ) m_inputMap.get ( Constants.SEC_CLASS_NAME ) ;

		if ( secClassName != null )
		{
			m_secClassName = secClassName ;
		}

		EMAccessPolicy[] existingGrants = EMAccessPolicyManager.getPoliciesForObject ( m_secClassName, m_object_id ) ;

		if ( existingGrants != null )
		{
			// Each policy becomes one row appended to m_usrRoles; the list is not cleared first.
			for ( EMAccessPolicy g : existingGrants )
			{
				m_usrRoles.add ( new UIUserRole ( g ) ) ;
			}
		}

		loadObPrivilegs () ;
	}

	/**
	 * Only the three SWLIB privileges are offered, ordered view, manage, edit, in whatever order
	 * the metadata returns them and whichever of them it omits. For example, metadata returning
	 * EDIT, MANAGE, VIEW builds [VIEW, MANAGE, EDIT].
	 */
	public void loadObPrivilegs ()
	{
		PrivilegeProperties[] privs = PrivilegeMetadataManager.getObjectScopePrivileges ( m_secClassName ) ;
		// If the metadata is null, the previous m_obPrivs value is kept; names other than the
		// three SWLIB privileges are skipped.
		if ( privs != null )
		{
			m_obPrivs = new ArrayList<SelectItem> () ;

			for ( PrivilegeProperties p : privs )
			{
				String name = p.getPrivName () ;
				SelectItem uiP = new SelectItem ( name, p.getPrivDisplayName ( NLSUtil.getClientLocale () ) ) ;
				if ( SWLIB_VIEW_ENTITY.equals ( name ) )
				{
					m_obPrivs.add ( 0, uiP ) ;
				}
				else if ( SWLIB_EDIT_ENTITY.equals ( name ) )
				{
					m_obPrivs.add ( uiP ) ;
				}
				else if ( SWLIB_MANAGE_ENTITY.equals ( name ) )
				{
					// Manage goes right after view when view is already first, and otherwise at
					// the front; for metadata MANAGE, VIEW, EDIT the list grows as [MANAGE], then
					// [VIEW, MANAGE], then [VIEW, MANAGE, EDIT].
					m_obPrivs.add ( ( !m_obPrivs.isEmpty () && SWLIB_VIEW_ENTITY.equals ( m_obPrivs.get ( 0 ).getValue () ) ) ? 1 : 0, uiP ) ;
				}
			}
		}
	}

	public String getOwner ()
	{
		return m_owner ;
	}

	public boolean isReadOnly ()
	{
		// The page is read-only in view mode, or when the review-mode parameter equals the
		// CREATE_REVIEW_MODE constant itself.
		return m_mode.equals ( Constants.VIEW_MODE )
				|| ( ( m_reviewMode != null ) && m_reviewMode.equals ( Constants.CREATE_REVIEW_MODE ) ) ;
	}

	public List<UIUserRole> getUserRoles ()
	{
		return m_usrRoles ;
	}

	public void addUsrRoles ( List<UIUserRole> usrRoles )
	{
		// No duplicate check is made.
		m_usrRoles.addAll ( usrRoles ) ;
	}

	public void setSelectedUsrRoles ( List<UIUserRole> usrRoles )
	{
		m_selUsrRoles = usrRoles ;
	}

	public boolean isRemoveBTNDisabled ()
	{
		return m_selUsrRoles == null ;
	}

	public void removeSelUsrRoles ()
	{
		// Requires a prior setSelectedUsrRoles call with a non-null list, because
		// ArrayList.removeAll throws NullPointerException on null; clearing the selection
		// afterwards disables the remove button again.
		m_usrRoles.removeAll ( m_selUsrRoles ) ;

		m_selUsrRoles = null ;
	}

	public void setInputMap ( Map inputMap )
	{
		this.m_inputMap = inputMap ;
	}

	public List<SelectItem> getObPrivileges ()
	{
		return m_obPrivs ;
	}

	public void setObject_id ( String m_object_id )
	{
		this.m_object_id = m_object_id ;
	}

	public String getObject_id ()
	{
		return m_object_id ;
	}
}
