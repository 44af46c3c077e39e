package oracle.sysman.emInternalSDK.sdkas.targetsearch.view;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.data.RichTree;
import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.adf.view.rich.component.rich.nav.RichCommandImageLink;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumn;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumnAbstractList;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumnStatus;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASModel;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASPersistenceProvider;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASRow;
import oracle.sysman.emSDK.cust.EMCustomizationFactory;
import oracle.sysman.emSDK.model.RefreshListener;
import oracle.sysman.emSDK.util.rsc.ProxyUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.apache.myfaces.trinidad.event.RowDisclosureEvent;
import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.TreeModel;

/**
 * Abstract superclass for all Home View classes
 * 
 * 
 */
public abstract class ASHomeView implements RefreshListener, ASPersistenceProvider
{
	public static final String BUNDLE = 
		"oracle.sysman.emInternalSDK.sdkas.targetsearch.ui.SdkasGeneralPublicUiMsg";

	/**
	 * Each subclass gets its own key, so every home page persists its own list of visible pies.
	 */
	private final String VISIBLE_PIE_KEY = getClass().getName()
	+ "_VISIBLE_PIES";

	public static final int SEE_MORE_THRESHOLD = 10;

	private final double CHECKBOX_DELAY = 1.0;

	public static final String NONE = "None";

	private ASModel m_ASModel;

	/** treeModel for the data table */
	private TreeModel m_treeModel;

	/**
	 * Indicate if the user wanted a hierarchy view of table data even if the
	 * query is not set up for it.
	 */
	private boolean m_showHierarchy = true;

	private final int MAX_PIE_COLUMNS = 4;

	/** Number of columns of pies to display */
	private int m_numPieColumns = MAX_PIE_COLUMNS;

	/** List of pies for the search form */
	private List<ASPropertyPie> m_searchPies;

	/** List of pies visible in the search form. Needed to persist user settings. */
	private List<ASPropertyPie> m_visiblePies;

	/**
	 * This flag indicates if the value for showHierarchy changed and cause a
	 * new Tree Model to be built
	 */
	private boolean m_hierarchyViewChanged = false;

	private ASSearchTreeNode m_seeMoreNode;

	/** Mapping of column (valueBinding) objects to Search Pie objects */
	private Map<ASColumnAbstractList, ASPropertyPie> m_colToSearchPie;

	private TreeModel m_searchTree;

	/**
	 * Initializes instance data such as the m_ASModel cache (via a call to
	 * <code>initializeModel</code>), creates the search pies and runs the
	 * initial search. Invoked after construction.
	 */
	@PostConstruct
	public void initializeData()
	{
		// m_ASModel is assigned before anything calls getASModel, so the lazy initialization there
		// does not run initializeData a second time.
		m_ASModel = initializeModel();
		m_ASModel.initializeData();

		handleNewUserMessages();

		// Pies must exist before setPieVisibility, which matches persisted keys against
		// m_searchPies. Visibility must be set before the search, because addToVisiblePies adds
		// the selected columns that the search uses as criteria.
		initializeSearchPies();
		setPieVisibility();

		//perform a checked search
		m_ASModel.performSearch();
	}

	/**
	 * This method must be implemented in subclasses to return a model object.
	 * 
	 * @return ASModel object that defines the columns for this page
	 */
	public abstract ASModel initializeModel();

	/**
	 * Set the initial default search choices by adding calls to
	 * <code>addToVisiblePies(ASColumnAbstractList column)</code>.
	 */
	public abstract void setDefaultPieSelections();

	/**
	 * Initialize the Search Pies associated with the ASModel of the current
	 * page
	 */
	private void initializeSearchPies()
	{
		m_searchPies = new ArrayList<ASPropertyPie>();
		m_colToSearchPie = new HashMap<ASColumnAbstractList, ASPropertyPie>();
		for (ASColumn col : getASModel().getColumnMgr().getColumns())
		{
			ASPropertyPie pie = null;
			ASColumnAbstractList column = null;
			if (col instanceof ASColumnAbstractList)
			{
				column = (ASColumnAbstractList) col;
				// ASColumnStatus is tested inside the list branch, so a status column gets the
				// status pie rather than the plain one. Columns that are not ASColumnAbstractList
				// get no pie. Pies keep the column manager's order.
				if (col instanceof ASColumnStatus)
				{
					pie = new ASPropertyPieStatus(this,
							(ASColumnStatus) column);
				}
				else
				{
					pie = new ASPropertyPie(this, column);
				}
			}
			if (null != pie)
			{
				m_searchPies.add(pie);
				m_colToSearchPie.put(column, pie);
			}
		}
	}

	/**
	 * Initialize Pie visibility the user's persisted view preferences or to the
	 * default visibility if no preferences have been persisted
	 */
	private void setPieVisibility()
	{
		m_visiblePies = new ArrayList<ASPropertyPie>();
		Properties persist_doNotCache = getPersistedProperties();
		String valueCanBeNull = persist_doNotCache
		.getProperty(VISIBLE_PIE_KEY);

		if (null != valueCanBeNull)
		{
			// if the user has persisted a configuration for this page,
			// repopulate the visible pies list
			List<String> values = Arrays.asList(valueCanBeNull.split(";"));
			for (String val : values)
			{
				for (ASPropertyPie pie : m_searchPies)
				{
					if (pie.getColumn().getLabelKey().equals(val))
					{
						addToVisiblePies(pie);
						break;
					}
				}
			}
		}
		if (m_visiblePies.isEmpty())
		{
			// if no visible pies have been selected, choose the defaults
			setDefaultPieSelections();
		}
	}

	/**
	 * Add the given ASPropertyPie to the set of visible pies
	 * 
	 * @param pie
	 */
	private void addToVisiblePies(ASPropertyPie pie)
	{
		m_visiblePies.add(pie);
		pie.getColumn().setDisplayPie(true);
		getASModel().getColumnMgr().addSelectedColumn(pie.getColumn());
	}

	/**
	 * Set the displayPie property, whose false default has been changed, to
	 * true, add the given column's pie to the list of visible pies in the
	 * layout, and add the given column to the map of currently selected columns
	 * that will be applied as criteria to a new search action.
	 * 
	 * @param column - ASColumnAbstractList for which to display the pie
	 */
	public void addToVisiblePies(ASColumnAbstractList column)
	{
		// The column must be one that initializeSearchPies mapped to a pie.
		ASPropertyPie pie = m_colToSearchPie.get(column);
		addToVisiblePies(pie);
	}

	/**
	 * Persist the labelKeys of columns with pies currently displayed in the UI
	 * in case the user navigates to a different page and returns.
	 */
	private void persistPieVisibility()
	{
		// Label keys are joined with ';', e.g. keys A and B give "A;B". A key that contains ';'
		// would be split apart on reload.
		String persistList = "";
		boolean needSeparator = false;
		if (null != m_visiblePies)
		{
			for (ASPropertyPie pie : m_visiblePies)
			{
				if (needSeparator)
				{
					persistList += ";";
				}
				// The separator goes before every key except the first, so there is no trailing
				// ';'.
				needSeparator = true;
				persistList += pie.getColumn().getLabelKey();
			}
		}

		Properties persist_doNotCache = getPersistedProperties();
		persist_doNotCache.setProperty(VISIBLE_PIE_KEY, persistList);
	}

	/**
	 * Get the properties from the persistence store for this page.
	 */
	public Properties getPersistedProperties()
	{
		EMCustomizationFactory cf = EMCustomizationFactory.getFactory();
		// The store is keyed by the concrete class name, so each page subclass has its own
		// properties.
		return cf.getCustomizer(this.getClass().getName());
	}

	/**
	 * Reset this ASHomeView object to prepare for a change in user selections.
	 */
	public void reset()
	{
		if (null != m_ASModel)
		{
			m_ASModel.reset();
		}
		m_treeModel = null;
	}

	/**
	 * On the first login check to see whether or not the user has the "don't
	 * remind me again" flag set. If not add the flag and a feedback message in
	 * the UI.
	 */
	public void handleNewUserMessages()
	{
		Properties persist_doNotCache = getPersistedProperties();
		String ourKey = "ASView.persist_doNotCache";
		String valueCanBeNull = persist_doNotCache.getProperty(ourKey);

		if (null == valueCanBeNull)
		{
			// The flag is written before the message is shown, so the message appears once per
			// page class. The key is fixed, but the store differs per class.
			persist_doNotCache.setProperty(ourKey, "X");
			ResourceBundle rb = ProxyUtil.getBundle(
					"oracle.sysman.emInternalSDK.sdkas.targetsearch.ui.SdkasGeneralPublicUiMsg",
					AdfUtil.getClientLocale());
			String msg = rb.getString("FIRST_LOGIN_INFO");
			AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, null,
					true);
		}
	}

	public ASModel getASModel()
	{
		// Calling this before the @PostConstruct hook runs the full initialization, including the
		// initial search.
		if (null == m_ASModel)
		{
			initializeData();
		}
		return m_ASModel;
	}

	public abstract ASHomeRequest getASHomeRequest();

	/**
	 * The current search has changed and cached tree display data must be
	 * cleared. <code>m_treeModel</code> will be recreated when next needed.
	 */
	public void clearCacheForSearch(RichTreeTable treeTableBinding)
	{
		if (null != treeTableBinding)
		{
			// Disclosed and selected row keys refer to rows of the old result and would point at
			// wrong or missing rows after a new search.
			final RowKeySet disclosedRKS = treeTableBinding.getDisclosedRowKeys();
			if (null != disclosedRKS)
				disclosedRKS.clear(); // clear the keyset not the binding itself!!

			final RowKeySet selectedRKS = treeTableBinding
			.getSelectedRowKeys();
			if (null != selectedRKS)
				selectedRKS.clear(); // clear the keyset not the binding itself!!

			// Removes the current row so no stale row stays current while the model is rebuilt.
			treeTableBinding.setRowKey(null);
			treeTableBinding.setRowIndex(-1);
		}
		m_treeModel = null;
		// The search tree is dropped too and is rebuilt by getSearchTree on next access.
		destroySearchTree();
	}

	/**
	 * Assembles all rows in order to create a TreeModel object for use by the
	 * tableO. The displays table is recreated when the data changes.
	 * The data used is:
	 * <ul>
	 * <li> Table contents
	 * </ul>
	 * 
	 * @return TreeModel
	 */
	public TreeModel getTreeModel()
	{
		// Rebuilds when the cache was cleared or showHierarchy was called. The flag is cleared
		// after the rebuild, so one toggle causes one rebuild.
		if (null == m_treeModel || m_hierarchyViewChanged)
		{
			ASModel model = getASModel();

			// Only a hierarchical query can be flattened. A flat query always takes the "children"
			// branch.
			if (model.isUseHierarchy() && !getShowHierarchy())
			{
				// Flat view: the rows are built without a child property
				List<ASRow> nodes = model.getFlatList();
				Collections.sort(nodes, ASRow.ROW_COMPARATOR);
				m_treeModel = new ChildPropertyTreeModel(nodes, "noChildren");
			}
			else
			{
				List<ASRow> nodes = model.getTableRootRows();
				Collections.sort(nodes, ASRow.ROW_COMPARATOR);
				m_treeModel = new ChildPropertyTreeModel(nodes, "children");
			}
			m_hierarchyViewChanged = false;
		}

		// The script is registered on every call, not only when the model is rebuilt. The delay is
		// passed as the text "1.0".
		AdfUtil.addScript("EmValueChangeUtil.prototype.register('" + CHECKBOX_DELAY + "', 'batchCheckbox_btn', 'performSearch');");
		return m_treeModel;
	}

	/**
	 * The reason the show/hide hierarchy button should be disabled is that when
	 * the query is hierarchical but no filter nodes are configured for the
	 * TableO, the option to make it non-hierarchical is there.
	 * 
	 * @return boolean - true if show/hide hiuerarchy button should be shown
	 */
	public boolean isFlatList()
	{
		// True when the model does not use a hierarchy.
		return !getASModel().isUseHierarchy();
	}

	public void showHierarchy(boolean showHierarchy)
	{
		m_showHierarchy = showHierarchy;
		// Make sure the tree model gets recreated
		m_hierarchyViewChanged = true;
	}

	@SuppressWarnings({"UnusedDeclaration"})
	public void setShowHierarchy(boolean showHierarchy)
	{
		// intentionally empty; the value is changed through showHierarchy
	}

	public boolean getShowHierarchy()
	{
		// If the query is already flat, indicate that we're using flat values,
		// whereas if it's hierarical, indicate the user's value.
		if (m_showHierarchy)
		{
			// Note that calling isFlatList will lead to isUseHierarchy
			// being called.
			return !isFlatList();
		}
		else
		{
			return m_showHierarchy;
		}
	}

	/**
	 * This method must be implemented by subclasses to generate localized
	 * "empty search" text for display by table.
	 * 
	 * @return String that describes the current criteria and "None found".
	 */
	public abstract String getTableEmptyText();

	/**
	 * @return int - the number of rows in the underlying TableO. This value is
	 *         returned after a search is performed.
	 */
	public int getQueryRowCount()
	{
		return getASModel().getQueryRowCount();
	}

	public int getTableThreshold()
	{
		return getASModel().getTableThreshold();
	}

	/**
	 * Return all available pies, needed in order to show the pie selection
	 * dropdown menu
	 * 
	 * @return List<ASPropertyPie>
	 */
	public List<ASPropertyPie> getSearchPies()
	{
		return m_searchPies;
	}

	/**
	 * Return the visible pies split into rows of at most
	 * <code>m_numPieColumns</code> pies each
	 * 
	 * @return list of rows of pies
	 */
	public List<List<ASPropertyPie>> getSelectedPies()
	{
		// Example with 6 visible pies and 4 columns: rows [p0..p3] and [p4, p5]. With no visible
		// pies, one empty row is returned.
		int list_size = m_visiblePies.size();
		int index = 0;
		int max_rows = getNumPieRows();
		List<List<ASPropertyPie>> list_to_return = new ArrayList<List<ASPropertyPie>>();
		for (int i = 0; i < max_rows; i++)
		{
			List<ASPropertyPie> row = new ArrayList<ASPropertyPie>();
			while (index < (i + 1) * m_numPieColumns && index < list_size)
			{
				row.add(m_visiblePies.get(index));
				index++;
			}
			list_to_return.add(row);
		}
		return list_to_return;
	}

	/**
	 * Return the Search Pie under the specified column
	 * 
	 * @param column - ASColumnAbstractList
	 * @return ASPropertyPie
	 */
	public ASPropertyPie getPropertyPie(ASColumnAbstractList column)
	{
		return m_colToSearchPie.get(column);
	}

	/**
	 * Return the number of visible columns
	 */
	public int getNumPieColumns()
	{
		int num_pies = m_visiblePies.size();
		// Returns min(visible pies, 4). m_numPieColumns stays at 4 and is what getSelectedPies
		// splits on.
		if (MAX_PIE_COLUMNS > num_pies)
		{
			return num_pies;
		}
		return MAX_PIE_COLUMNS;
	}

	/**
	 * Return the number of rows to create, based on the number of currently
	 * visible pies
	 * 
	 * @return int representing the number of rows to create
	 */
	public int getNumPieRows()
	{
		int size = m_visiblePies.size();
		// With 4 columns, 1 to 4 pies give 1 row, 5 to 8 give 2, and anything more gives 3. Zero
		// pies also give 1.
		if (size <= m_numPieColumns)
		{
			return 1;
		}
		if (size <= (2 * m_numPieColumns))
		{
			return 2;
		}
		return 3;
	}

	/**
	 * Return the percentage width to assign to each pie, in order to ensure
	 * that the pies are laid out according to the total number of visible
	 * columns
	 * 
	 * @return int
	 */
	public int getWidthPercentage()
	{
		// Integer truncation, e.g. 3 columns give 33.
		return (int) (100.0 / getNumPieColumns());
	}

	/**
	 * Update the visible pies list by toggling the passed in pie to the
	 * opposite state. Persist all current pies display states.
	 * 
	 * @param pie
	 *            - ASPropertyPie
	 * @return boolean - true if the search needs to be rerun
	 */
	public boolean togglePieDisplay(ASPropertyPie pie)
	{
		// The flag and the list are updated before persisting, so the stored string reflects the
		// new state. A newly shown pie is appended, so it appears last.
		if (pie.getColumn().getDisplayPie())
		{
			pie.getColumn().setDisplayPie(false);
			m_visiblePies.remove(pie);
		}
		else
		{
			pie.getColumn().setDisplayPie(true);
			m_visiblePies.add(pie);
		}
		persistPieVisibility();
		// The model's answer decides whether the caller reruns the search or only refreshes the
		// pie region.
		return getASModel().toggleColumnSelection(pie.getColumn());

	}

	/**
	 * Return the TreeModel to which the discovery pane tree is bound
	 * 
	 * @return TreeModel for the given search tree
	 */
	public TreeModel getSearchTree()
	{
		if (null == m_searchTree)
		{
			buildSearchTree();
		}
		return m_searchTree;
	}

	/**
	 * This method must be overriden in order to specify the structure of the
	 * search tree and assign it to <code>setSearchTreeModel</code>.
	 */
	public abstract void buildSearchTree();

	/**
	 * Set the TreeModel
	 * 
	 * @param searchTree
	 *            - TreeModel
	 */
	public void setSearchTreeModel(TreeModel searchTree)
	{
		m_searchTree = searchTree;
	}

	/**
	 * Clear the tree model
	 */
	public void destroySearchTree()
	{
		m_searchTree = null;
	}

	public ASSearchTreeNode getSeeMoreNode()
	{
		return m_seeMoreNode;
	}

	public void setSeeMoreNode(ASSearchTreeNode node)
	{
		m_seeMoreNode = node;
	}

	/**
	 * Handle disclosure events of the search tree. A disclosed node's column is
	 * added to the selected columns, triggering a new search if it was not
	 * selected yet. A collapsed node's column is removed from the selected
	 * columns unless its pie is displayed.
	 * 
	 * @param rowDisclosureEvent
	 *            - RowDisclosureEvent
	 */
	public void searchNodeDisclosed(RowDisclosureEvent rowDisclosureEvent)
	{
		RowKeySet addedKeys = rowDisclosureEvent.getAddedSet();
		RowKeySet removedKeys = rowDisclosureEvent.getRemovedSet();
		RichTree tree = (RichTree) rowDisclosureEvent.getSource();
		boolean needNewSearch = false;

		// Only the first added key and the first removed key of the event are handled.
		Iterator addedIt = addedKeys.iterator();
		if (addedIt.hasNext())
		{
			Object addedKey = addedIt.next();
			TreeModel treeModel = (TreeModel) tree.getValue();
			ASSearchTreeNode nodeBinding = (ASSearchTreeNode) treeModel
			.getRowData(addedKey);
			ASColumnAbstractList col = nodeBinding.getColumn();
			col.setDisplaySearchNodes(true);
			if (!getASModel().hasSelectedColumn(col))
			{
				getASModel().getColumnMgr().addSelectedColumn(col);
				// A newly selected column needs a clean query, so the flag is set before the
				// search is requested.
				getASModel().setNeedCleanQuery(true);
				needNewSearch = true;
			}
		}
		Iterator removedIt = removedKeys.iterator();
		if (removedIt.hasNext())
		{
			Object removedKey = removedIt.next();
			TreeModel treeModel = (TreeModel) tree.getValue();
			ASSearchTreeNode nodeBinding = (ASSearchTreeNode) treeModel
			.getRowData(removedKey);
			ASColumnAbstractList col = nodeBinding.getColumn();
			col.setDisplaySearchNodes(false);
			// A column whose pie is displayed stays selected, because the pie also filters on it.
			// Collapsing never starts a search.
			if (!col.getDisplayPie())
			{
				getASModel().getColumnMgr().removeSelectedColumn(col);
			}
		}
		if (needNewSearch)
		{
			getASHomeRequest().expandNodeSearch();
		}
	}

	/**
	 * Create a search event from Java by first obtaining a reference to the
	 * Search button, using that reference to construct an event and calling its
	 * <code>queue</code> method
	 */
	public void createSearchEvent()
	{
		FacesContext facesContext = FacesContext.getCurrentInstance();
		UIViewRoot root = facesContext.getViewRoot();
		// The id must resolve to a component in the current view. The event is queued so the
		// button's own listeners run in the normal request lifecycle.
		RichCommandImageLink button = (RichCommandImageLink) root
		.findComponent(getSearchButtonId());
		ActionEvent actionEvent = new ActionEvent(button);
		actionEvent.queue();
	}

	/**
	 * @return String - id of the search button
	 */
	public abstract String getSearchButtonId();

	/**
	 * Reset all filters to their default settings and initiate a new search
	 */
	public void resetAllFilters(ActionEvent actionEvent)
	{
		for (ASPropertyPie pie : m_searchPies)
		{
			pie.resetChoices();
		}
		// An empty value resets the name filter as well.
		getASModel().getColumnMgr().getName_col().setValue("");
		createSearchEvent();
	}

	public void resetAllPieColors()
	{
		for (ASPropertyPie pie : m_searchPies)
		{
			pie.resetSliceColors();
		}
	}

	public void clearName(ActionEvent actionEvent)
	{
		getASModel().getColumnMgr().getName_col().setValue("");
		createSearchEvent();
	}
}
