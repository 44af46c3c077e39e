/*
 * Backs a folder-picker page over the software library category tree. Settings come from a
 * FolderSelParam when one is set, otherwise from a non-empty input map, and
 * initializeMethodActivity must run first: it seeds the single root FolderNode, reads those
 * settings, opens the root and preselects a folder by walking its ancestors. The page then calls
 * setSelectedFolderNode, createFolder or deleteFolder, each of which updates the selected node,
 * its full path text and the tree's row-key sets. Each then publishes the outcome through
 * setSelection to whichever settings source is in use.
 */
package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.core.swlib.pojo.Constants;
import oracle.sysman.emSDK.core.swlib.pojo.FolderSelParam;
import oracle.sysman.emSDK.swlib.URN;
import oracle.sysman.emSDK.swlib.component.ComponentCategory;
import oracle.sysman.emSDK.swlib.component.ComponentDescriptionState;
import oracle.sysman.emSDK.swlib.component.ComponentException;
import oracle.sysman.emSDK.swlib.component.ComponentManager;
import oracle.sysman.emSDK.swlib.component.ComponentManagerFactory;
import oracle.sysman.emSDK.swlib.context.ProvisioningRequest;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.sdkImpl.core.swlib.ui.common.SWLibUtil;
import oracle.sysman.swlib.common.SwlibAccessControl;

import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetTreeImpl;
import org.apache.myfaces.trinidad.model.TreeModel;

/**
 *  Model Bean for the Folder selection Page
 */
public class FolderSelectorPageModel
{
	private static final Logger	s_log	= Logger.getLogger("sdkcore.swlib.ui");

	/**
	 * Fallback settings source, read only when m_folderSelParam is null and the map is non-empty;
	 * also receives the selected URN and path from setSelection.
	 */
	private Map					m_inputMap;
	/**
	 * Top-level list backing the tree model; after initialization, creation or deletion it holds
	 * exactly one root FolderNode.
	 */
	private List<FolderNode>	m_folders;
	private FolderNode			m_selectedFolder;
	/**
	 * Built lazily by getFolderSelectorTreeModel and set to null whenever m_folders is rebuilt, so
	 * the next access wraps the new list.
	 */
	private ChildPropertyTreeModel	m_folderTreeModel;
	/**
	 * Copied from the settings during initialization and checked by setSelectedFolderNode before
	 * accepting the root as a selection.
	 */
	private boolean m_rootAllowed=false;
	/**
	 * Outcome string returned by initializeMethodActivity.
	 */
	String RETURN_FD_SEL_INIT_ACTIVITY="ret_fdSelInitActivity";
	/**
	 * Path text published with the selection; it is rebuilt by addAncestorRowKeys and
	 * setSelectedFolderNode, and cleared on delete.
	 */
	private String m_fullPathName;
	private String m_instructionText;
	private RowKeySet			m_disclosedState;
	private RowKeySet			m_selectionState;
	/**
	 * Default only; initializeMethodActivity overwrites it with whatever the settings hold, which
	 * may be null.
	 */
	private String				m_idTObePPR				= "saveBtn";
	/**
	 * Defaults to shown; only a map value equal to the visibility key constant hides the parent
	 * folder.
	 */
	private boolean				m_parentFolderVisible	= true;
	private FolderSelParam    	m_folderSelParam;
	/**
	 * Captured at initialization and compared with a folder's owner in isDeleteEnabled.
	 */
	private String				m_currentUser;
	private String				m_newFolderName;
	private String				m_newFolderDesc;
	/**
	 * This is resolved once for each bean, using the client locale at bean creation.
	 */
	private final String pathSep					= SWLibUtil.getLocalizedString(SWLibUtil.SDK_SWLIB_UI_BUNDLE,"PATH_SEP",NLSUtil.getClientLocale());

	public FolderSelectorPageModel()
	{
		// A null model makes the first getFolderSelectorTreeModel call build it over m_folders.
		m_folderTreeModel = null;
		m_inputMap = new HashMap();
		m_disclosedState = new RowKeySetTreeImpl();
		m_selectionState = new RowKeySetTreeImpl();
		m_folders = new ArrayList<FolderNode>();
		
	}
	/**
	 * Initialization of the activity 
	 * @return  the outcome of the initialization activity
	 */
	
	public String initializeMethodActivity()
	{
		// Clears any earlier selection so a reused bean does not keep a folder that may no longer
		// be valid.
		m_selectedFolder = null;
		m_currentUser = EMExecutionContext.getExecutionContext().getEMUser();
		// A FolderSelParam, a non-null input map, or both must be present; with neither there is
		// nowhere to read settings or publish the selection.
		if (m_inputMap == null && m_folderSelParam ==null) // if neither folderSelParam nor inputMap is set, throw error
		{
			throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Either folderSelParam or regionInputParam should be set"), null, null);
		}
		try
		{
			SWLibUtil.setSwlibContext();
			// Puts an entry keyed and valued by the current millisecond time, so a non-empty map
			// differs on each initialization.
			if (m_inputMap != null && !m_inputMap.isEmpty())
			{
				String internalKey = String.valueOf(System.currentTimeMillis());
				m_inputMap.put(internalKey, internalKey);
			}
			ComponentManager mgr = ComponentManagerFactory.getInstance().getComponentManager();
			ComponentCategory cg = SWLibUtil.getRootCategory();
			FolderNode fn= new FolderNode(cg, true, null);
			// Replaces any earlier tree roots with the single freshly loaded root node.
			m_folders.clear();
			m_folders.add(fn);
			m_idTObePPR = getIdToBePPR();
			m_rootAllowed = getIfRootFolderSelectionAllowed();
			m_instructionText = getSelectionInstructionText();
			m_parentFolderVisible = getIfParentFolderDisplayed();
			// Opens only the root node, which binds the disclosed set to the tree model and builds
			// that model over the new m_folders.
			openTreeOneLevelUp(cg.getUrn().toString());

			String rtCatgName = pathSep+cg.getDisplayName(NLSUtil.getClientLocale());
			URN selURN = getPreSelectedURN();
			m_fullPathName = null;
			m_selectedFolder = null;
			List<String> keys = new ArrayList<String>();
			// With no preselected URN nothing is selected and keys stays empty, so the selection
			// set is empty.
			if (selURN != null)
			{
				// URNs are compared by their string form; the root path is the separator plus the
				// root's display name, with no trailing separator.
				if (selURN.toString().equals(cg.getUrn().toString()))
				{
					m_fullPathName = rtCatgName;
					keys.add(selURN.toString());
					setSelection(selURN);
					m_selectedFolder = fn;
				}
				else
				{
					ComponentCategory selCatg = mgr.getCategory(selURN);
					// Oracle-owned folders are never preselected; in that case keys stays empty
					// and m_selectedFolder stays null.
					if(!selCatg.isOracleOwned())
					{
						// Must run before setSelection, because it fills m_fullPathName, which
						// setSelection publishes and the new FolderNode receives.
						addAncestorRowKeys(mgr, keys, selURN);
						setSelection(selURN);	
						FolderNode fn1 = new FolderNode(selCatg, false, m_fullPathName);
						m_selectedFolder = fn1;
					}
				}
			}
			// Binds the selection set to the tree model before adding the root-first key path, so
			// the preselected row is selected.
			m_selectionState.setCollectionModel(getFolderSelectorTreeModel());
			m_selectionState.add(keys);
			
		}
		catch (Exception e)
		{
			// Any failure while loading, including a category lookup failure, is passed to
			// SWLibUtil.throwEMException with a fixed message.
			SWLibUtil.throwEMException(e, "Problem loading the folderSelParam object");
		}
		return RETURN_FD_SEL_INIT_ACTIVITY;

	}

	
	/**
	 * FolderSelParam wins; otherwise the map value must equal the key constant itself, for example
	 * a value equal to FD_SEL_ROOT_ALLOWED gives true, while a missing or other value gives false.
	 */
	private boolean getIfRootFolderSelectionAllowed()
	{
		boolean result = false;
		if(m_folderSelParam != null)
			result = m_folderSelParam.isRootFolderSelectionAllowed();
		else if(m_inputMap != null && !m_inputMap.isEmpty()){
			String rootAllowed = (String)m_inputMap.get(Constants.FD_SEL_ROOT_ALLOWED);
			result = (rootAllowed != null && rootAllowed.equals(Constants.FD_SEL_ROOT_ALLOWED));
		}
		return result;
	}
	
	private boolean getIfParentFolderDisplayed()
	{
		boolean result = true;
		if(m_folderSelParam != null)
			result = m_folderSelParam.isParentFolderDisplayed();
		else if(m_inputMap != null && !m_inputMap.isEmpty()){
			String parent = (String)m_inputMap.get(Constants.FD_SEL_PARENT_FOLDER_VISIBLE);
			result = (parent == null || !parent.equals(Constants.FD_SEL_PARENT_FOLDER_VISIBLE));
			}	
		return result;
	}
	
	/**
	 * Each of these lookups gives FolderSelParam priority over the map, and returns null when
	 * neither source supplies a value.
	 */
	private URN getPreSelectedURN()
	{
		URN urn =null;
		if(m_folderSelParam != null)
			urn = m_folderSelParam.getPreSelectedURN();
		else if(m_inputMap != null && !m_inputMap.isEmpty())
			urn = (URN)m_inputMap.get(Constants.FD_SEL_PRE_SELECTED_FD_URN);
		return urn;
	}
	
	private String getIdToBePPR() {
		String id = null;
		if(m_folderSelParam != null)
			id = m_folderSelParam.getIdToPPR();
		else if(m_inputMap != null && !m_inputMap.isEmpty())
			id = (String)m_inputMap.get(Constants.FD_SEL_ID_TO_PPR);
		return id;
	}
	
	private String getSelectionInstructionText() {
		String instrText = null;
		if(m_folderSelParam != null)
			instrText = m_folderSelParam.getSelectionInstructionText();
		else if(m_inputMap != null && !m_inputMap.isEmpty())		
			instrText = (String)m_inputMap.get(Constants.FD_SEL_INSTR_TEXT);
			
		return instrText;
	}
	
	/**
	 * The URN a caller excludes from selection, such as a source folder that must not also be the
	 * destination.
	 */
	private URN getFolderNotToBeSelected() {
		URN urnNotToBeSelected = null;
		if(m_folderSelParam != null)
			urnNotToBeSelected = m_folderSelParam.getFolderNotToBeSelected();
		else if(m_inputMap != null && !m_inputMap.isEmpty())
			urnNotToBeSelected = (URN)m_inputMap.get(Constants.FD_SEL_URN_NOT_TO_BE_SEL);
		return urnNotToBeSelected;
	}
	
	/**
	 * 
	 * @return whether the parent folder is displayed
	 */
	public boolean isParentFolderVisible(){
		return m_parentFolderVisible;
	}
	/**
	 * 
	 * @return ID to be Partially Posted Rendered
	 */
	public String getIDToBEPPR()
	{
		return m_idTObePPR;
	}


	/**
	 * Method sets the expansion of the folder selection tree
	 * @param urn row key of the node to be disclosed
	 */
	public void openTreeOneLevelUp(String urn)
	{
		// Replaces the whole disclosed set, so only the given row key stays open and any other
		// expanded rows collapse.
		List<String> keys = new ArrayList<String>();
		keys.add(urn);
		m_disclosedState = new RowKeySetTreeImpl();
		m_disclosedState.setCollectionModel(getFolderSelectorTreeModel());
		m_disclosedState.add(keys);
	}

	/**
	 * @return TreeModel folderTreeModel
	 */
	public TreeModel getFolderSelectorTreeModel()
	{
		// Lazy creation; callers that rebuild m_folders null this field first so the model
		// reflects the new list.
		if (m_folderTreeModel == null)
		{
			m_folderTreeModel = new SwlibTreeModel(m_folders, "rowKey", "childFolders");
		}

		return m_folderTreeModel;
	}

	/**
	 * @param Map inputMap
	 */
	public void setInputParamMap(Map inputMap)
	{
		m_inputMap = inputMap;
	}

	/**
	 * @return RowKeySet disclosedState
	 */
	public RowKeySet getDisclosedState()
	{
		return m_disclosedState;
	}

	/**
	 * @return RowKeySet selectionState
	 */
	public RowKeySet getSelectionState()
	{
		return m_selectionState;
	}

	/**
	 * Only the first node of the list is used. The root is rejected unless root selection is
	 * allowed, and the excluded URN is rejected with a localized EMApplicationException; neither
	 * case changes the current selection.
	 */
	public void setSelectedFolderNode(List<FolderNode> nodes)
	{
		FolderNode node= nodes.get(0);
		URN selectedFolderURN = node.getUrn();
		URN urnNotToBeSelected = getFolderNotToBeSelected();
		if(node.isRootCategory()&& !m_rootAllowed){
			LocalizedMessage msg = new LocalizedMessage(SWLibUtil.getLocalizedString(SWLibUtil.SDK_SWLIB_UI_BUNDLE,"SWLIBROOT_SELECTED_ERR_MSG",NLSUtil.getClientLocale()));
			throw new EMApplicationException(MessageType.ERROR,msg,null);
		}else if(urnNotToBeSelected != null && selectedFolderURN.equals(urnNotToBeSelected)){
			LocalizedMessage msg = new LocalizedMessage(SWLibUtil.getLocalizedString(SWLibUtil.SDK_SWLIB_UI_BUNDLE,"SAME_SOURCE_DEST_ERR_MSG",NLSUtil.getClientLocale()));
			throw new EMApplicationException(MessageType.ERROR,msg,null);
		}		
		m_selectedFolder= node;
		// The node's path gets a trailing separator, and is set before setSelection because
		// setSelection publishes m_fullPathName.
		m_fullPathName = m_selectedFolder.getFullPathName()+pathSep;
		setSelection(selectedFolderURN);
	}

	/**
	 * @return String current fullPathName
	 */
	public String getFullPathName()
	{
		return m_fullPathName;
	}

	/**
	 * @param fullPathName sets at the current fullPathName
	 */
	public void setFullPathName(String fullPathName)
	{
		this.m_fullPathName = fullPathName;
	}
	
	/**
	 * @return String current instructionText
	 */
	public String getInstructionText()
	{
		return m_instructionText;
	}

	/**
	 * @param instrText sets at the current instructionText
	 */
	public void setInstructionText(String instrText)
	{
		this.m_instructionText = instrText;
	}

	
	/**
	 * Builds the row-key path root-first and the display path together by walking parent URNs
	 * upward. With the separator "/", folder C whose parent B has no parent gives keys [root, B,
	 * C] and the path "/Root/B/C/". The root URN from the manager is prepended after the loop, and
	 * m_fullPathName is overwritten as a side effect.
	 */
	public void addAncestorRowKeys(ComponentManager mgr, List<String> keys, URN urn) throws ComponentException, SQLException
	{
		Locale locale = NLSUtil.getClientLocale();

		keys.add(urn.toString());
		// Sets the provisioning context on the manager before its category lookups.
		ProvisioningRequest.setContextOnRecipient(mgr);
		URN rootCatg = mgr.getRootCategory().getUrn();
		ComponentCategory catg = mgr.getCategory(urn);
		String fullPathName = catg.getDisplayName(locale);
		URN parentUrn = catg.getParentCategoryUrn();
		while (parentUrn != null)
		{
			// Parents are inserted at the front, so the list ends up ordered from the top of the
			// chain down to the folder.
			keys.add(0, parentUrn.toString());
			
			catg = mgr.getCategory(parentUrn);
			
			fullPathName = catg.getDisplayName(locale) + pathSep + fullPathName ;
			parentUrn = catg.getParentCategoryUrn();
	
		}

		// The root key is added last at index 0, so the tree can open from the top node.
		keys.add(0, rootCatg.toString());
		ComponentCategory cg = SWLibUtil.getRootCategory();
		
		String rtCatgName = pathSep +cg.getDisplayName(NLSUtil.getClientLocale());
		// The root name already starts with a separator, so the finished path begins with one.
		fullPathName = rtCatgName + pathSep + fullPathName	;
		m_fullPathName = fullPathName +pathSep;
	}
	
	
	/**
	 * @param FolderSelParam folderSelParam
	 * populates user values for object 
	 */
	public void setFolderSelParam(FolderSelParam folderSelParam)
	{
		m_folderSelParam = folderSelParam;
	}

	/**
	 * @return FolderSelParam
	 */
	public FolderSelParam getFolderSelParam()
	{
		return m_folderSelParam;
	}

	/**
	 * @return boolean if delete button is enabled
	 */
	public boolean isDeleteEnabled()
	{
		// Deletion needs a selected folder with no children that is not Oracle-owned and is owned
		// by the current user.
		boolean isDeleteAllowed = m_selectedFolder != null && 
		                          (m_selectedFolder.getChildren() == null || m_selectedFolder.getChildren().size()<1) && 
		                          !m_selectedFolder.isOracleOwned() && 
		                          m_selectedFolder.getOwner().equals(m_currentUser);
		// When a FolderSelParam is present, its framework-actions flag can turn off a delete that
		// is otherwise allowed.
		if(m_folderSelParam == null)
			return isDeleteAllowed;
		else return (isDeleteAllowed && !m_folderSelParam.isFrameworkActionsDisabled());
	}

	/**
	 * @return boolean if create button is enabled
	 */
	public boolean isCreateEnabled()
	{
		// Creation needs the create-any privilege and a selected folder to act as parent; the same
		// framework-actions flag applies.
		boolean isCreateAllowed =  SwlibAccessControl.hasCreateAnyPriv() && m_selectedFolder !=null ;
		if(m_folderSelParam == null)
			return isCreateAllowed;
		else return (isCreateAllowed && !m_folderSelParam.isFrameworkActionsDisabled());
	}

	/**
	 * @return selected Folder
	 */
	public FolderNode getSelectedFolder()
	{
		return m_selectedFolder;
	}

	/**
	 * deletes the selected folder 
	 */
	public String deleteFolder()
	{
		String name	= null;
		try
		{
			SWLibUtil.setSwlibContext();
			ComponentManager mgr = SWLibUtil.getComponentManager();
			ProvisioningRequest.setContextOnRecipient(mgr);
			if (m_selectedFolder != null)
			{
				// The name is read before deletion so the success message can still show it.
				name = m_selectedFolder.getDisplayName();
				mgr.deleteCategory(m_selectedFolder.getUrn());
				ComponentCategory cg = SWLibUtil.getRootCategory();
				URN root = cg.getUrn();
				new FolderNode(cg, true, null);
				getNewRootNode();
				openTreeOneLevelUp(root.toString());
				// The tree model is dropped after the rebuild so the next access wraps the new
				// root list; the selection is then cleared, and that clear is published.
				m_folderTreeModel = null;
				m_selectedFolder = null;
				m_fullPathName = null;
				setSelection(null);
			}
		}
		catch (Exception e)
		{
			SWLibUtil.throwEMException(e, "An error was encountered during deleting folder " + name + ". Please see the log for more detail.");
		}
		// The success message is formatted even when no folder was selected, using whatever name
		// was captured.
		Object[] args ={name};
		return SWLibUtil.getFormattedString(SWLibUtil.SDK_SWLIB_UI_BUNDLE,"DELETE_FOLDER_SUC_MSG", args,NLSUtil.getClientLocale());
	}
	
	/**
	 * Rebuilds the folder list with a fresh root node
	 */
	private void getNewRootNode() throws SQLException, ComponentException
			          {
		ComponentCategory cg = SWLibUtil.getRootCategory();
		FolderNode fn= new FolderNode(cg, true, null);
		// Clears and refills the list in place, so objects holding m_folders see the new root.
		m_folders.clear();
		m_folders.add(fn);
		
	}

	/**
	 * create folder with user defined name and description
	 */
	public String createFolder()
	{
		String inlineMsg = null;
		try
		{
			SWLibUtil.setSwlibContext();
			ComponentDescriptionState newFoldr = new ComponentDescriptionState();
			// The selected folder is the parent of the new folder; a null URN is rejected with a
			// localized creation-failure message.
			URN parentCatgUrn                  = m_selectedFolder.getUrn();
			// Captured before addFolderSelectionState overwrites m_fullPathName, so the success
			// message names the parent's path.
			String parentFullPath              = m_fullPathName;
				if (parentCatgUrn == null)
				{
					String errorMsg = SWLibUtil.getLocalizedString(SWLibUtil.SDK_SWLIB_UI_BUNDLE,"FD_CREATE_FAILED_MSG",NLSUtil.getClientLocale());
					throw new EMApplicationException(MessageType.ERROR, new LocalizedMessage(errorMsg), null);
				}
			newFoldr.setParentUrn(parentCatgUrn);
			newFoldr.setDisplayName(m_newFolderName);
			newFoldr.setDescription(m_newFolderDesc);
			ComponentManager mgr = SWLibUtil.getComponentManager();
			ComponentCategory catg = mgr.newCategory(newFoldr);
			URN selURN = catg.getUrn();
			// Reloads the root so the tree includes the new category.
			getNewRootNode();
			if (selURN != null)
			{
				// Must run before setSelection so the new folder's full path is already in
				// m_fullPathName when it is published.
				addFolderSelectionState(mgr, catg, parentFullPath);
				setSelection(selURN);
				Object[] args ={m_newFolderName, parentFullPath};
				inlineMsg = SWLibUtil.getFormattedString(SWLibUtil.SDK_SWLIB_UI_BUNDLE,"FD_CREATE_SUC_MSG", args,NLSUtil.getClientLocale());
				}
		}
		catch (Exception e)
		{
			SWLibUtil.throwEMException(e, "An error was encountered during creating folder "+m_newFolderName+". Please see the log for more detail." );
		}
		return inlineMsg;
	}

	/**
	 * Makes the new category the selected node. The tree model is rebuilt before a fresh selection
	 * set is bound, the set receives the root-first key path from addAncestorRowKeys, and the new
	 * folder's row is then opened.
	 */
	private void addFolderSelectionState(ComponentManager mgr, ComponentCategory catg, String parentFullPath)
	           throws ComponentException, SQLException
	{
		FolderNode selFn = new FolderNode(catg, parentFullPath);
		List<String> keys = new ArrayList<String>();
		addAncestorRowKeys(mgr, keys, (catg.getUrn()));
		m_folderTreeModel = null;
		m_selectionState = new RowKeySetTreeImpl();
		m_selectionState.setCollectionModel(getFolderSelectorTreeModel());
		m_selectionState.add(keys);
		m_selectedFolder = selFn;
		openTreeOneLevelUp(selFn.getUrn().toString());

	}
	

	/**
	 * Sets the name of new folder
	 */

	public void setNewFolderName(String newFolderName)
	{
		m_newFolderName = newFolderName;
	}
	
	public String getNewFolderName()
	{
		return m_newFolderName;
	}
	
	/**
	 * Sets the description of new folder
	 */

	public void setNewFolderDesc(String newFolderDesc)
	{
		m_newFolderDesc = newFolderDesc;
	}
	
	public String getNewFolderDesc()
	{
		return m_newFolderDesc;
	}

	/**
	 * publishes the urn and the current fullPathName of the selected folder
	 * to the folderSelParam or, if that is not set, to the input map
	 * @param selURN urn of the selected folder, null to clear the selection
	 */

	public void setSelection(URN selURN)
	{
		// A null URN clears both published values. Otherwise the URN and the current
		// m_fullPathName go to FolderSelParam if present, or else to the input map; with neither
		// set, nothing is published.
		if(selURN == null){
			if(m_folderSelParam != null){
				m_folderSelParam.setSelectedFolderURN(null);
				m_folderSelParam.setSelectedFolderFullPath(null);
			}else if(m_inputMap != null){
				m_inputMap.put(Constants.FD_SEL_SELECTED_FD_URN,null);
				m_inputMap.put(Constants.FD_SEL_FULL_PATH_SEL_FD,null);		
			}
		
		}else if( m_folderSelParam != null){
			m_folderSelParam.setSelectedFolderURN(selURN);
			m_folderSelParam.setSelectedFolderFullPath(m_fullPathName);				
		}else if( m_inputMap != null){
			m_inputMap.put(Constants.FD_SEL_SELECTED_FD_URN,selURN);
			m_inputMap.put(Constants.FD_SEL_FULL_PATH_SEL_FD, m_fullPathName);
		}	
	}
/**
 * @return String PageTitle
 */
    public String getPageTitle()
    {
    	// The bundle is looked up on every call with the client locale; a missing bundle or key
    	// raises the standard ResourceBundle MissingResourceException.
    	String rscBundle = "oracle.sysman.sdkImpl.core.swlib.ui.SdkcoreSwlibPublicUiMsg";
		ResourceBundle rb = ResourceBundle.getBundle(rscBundle, NLSUtil.getClientLocale());
		return rb.getString("DFLT_FD_SEL_PAGE_TITLE");
    }

}
