package oracle.sysman.core.discovery.unmanaged;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.binding.OperationBinding;
import oracle.jbo.ApplicationModule;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Raw;
import oracle.jbo.uicli.binding.JUCtrlHierNodeBinding;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sysman.core.discovery.ui.Util;
import oracle.sysman.core.discovery.uimodel.view.UnmanagedTargetsVOImpl;
import oracle.sysman.emSDK.core.target.EntityManager;
import oracle.sysman.emSDK.core.target.InsufficientPrivilegesException;
import oracle.sysman.emSDK.core.target.ManageableEntity;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.util.search.SearchUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

/**
 * Popup text, rename values and the radio-button state are held in fields between requests, so the
 * popup-fetch handler and its dialog handler must reach the same bean instance for the dialog to
 * act on the values the popup showed.
 */
public class DiscoveredTargetsBacking extends EMObject {
	/**
	 * Runs after the constructor, so maxFetchCount has already been derived from the search row
	 * limit when doInitModel applies it to the view objects.
	 */
	@PostConstruct
	public void initializeData() {
		doInitModel();
	}

	/**
	 * Same refresh as on construction; the navigation outcome that doInitModel returns is dropped
	 * here.
	 */
	public void reset() {
		doInitModel();
	}

	/*
	 * Re-executes the view objects of the hosts, targets and ignored targets
	 * tabs and clears the table selections.
	 * 
	 * @return the outcome of the unmanaged targets page.
	 */
	public String doInitModel() {
		// One try covers every step, so if a view object is missing or a cast fails, the exception
		// is logged, the later steps (including clearing the selections) are skipped, and the page
		// outcome is still returned.
		try {
			ApplicationModule am = Util
					.getCurrentApplicationModule("UnmanagedTargetsAMDataControl");
			ViewObject vo = Util.getViewObject("UnmanagedHostTarget1", am);
			// The cap is set before executeQuery so it applies to this execution; with
			// maxFetchCount -1 the query fetches every row.
			vo.setMaxFetchSize(maxFetchCount);
			vo.executeQuery();
			vo = Util.getViewObject("UnmanagedTargets1", am);
			// Called after looking up the view object but before it executes, so a host-name
			// filter passed in page flow scope shapes this same query.
			initUnmanagedTargets(am);
			vo.setMaxFetchSize(maxFetchCount);
			vo.executeQuery();
			vo = Util.getViewObject("UnmanagedIgnoredTarget1", am);
			vo.setMaxFetchSize(maxFetchCount);
			vo.executeQuery();
			// This query must run before initCustConfigPromote, which reads its rows through the
			// MaxCustConfigPromote1Iterator.
			vo = Util.getViewObject("MaxCustConfigPromote1", am);
			vo.executeQuery();
			initCustConfigPromote();
			// Row keys selected before the re-query may point at rows that no longer exist, so all
			// three selections are cleared.
			Util.clearTableSelection(getUnmanagedHosts());
			Util.clearTableSelection(getUnmanagedTargets());
			Util.clearTableSelection(getUnmanagedIgnoredTargets());
		} catch (Exception e) {
			logger.warning("Exception ", e);
		}
		return "goto_core-discovery-unmanagedTargets-page";
	}

	/*
	 * Filters the unmanaged targets by the host name passed in page flow
	 * scope, if any.
	 */
	public void initUnmanagedTargets(ApplicationModule am) {
		try {
			// The cast assumes the UnmanagedTargets1 instance is the custom view object class; any
			// other class lands in the catch and is only logged.
			UnmanagedTargetsVOImpl vo = (UnmanagedTargetsVOImpl) Util
					.getViewObject("UnmanagedTargets1", am);
			String hostName = (String) Util
					.getPageFlowScopeValue("core_discovery_unmanaged_HostName");
			// The host name is set even when it is null, so a value left from an earlier call is
			// replaced rather than kept.
			vo.sethostName(hostName);
			// A host name in scope applies the named criteria, forces flat view so the filtered
			// table is the one shown, and removes the scope value so the next call sets a null
			// host name.
			if (hostName != null) {
				vo.setApplyViewCriteriaName("UnmanagedTargetsVOCriteria");
				selectedRadioButtonValue = FLAT;
				Util.removePageFlowScopeValue("core_discovery_unmanaged_HostName");
			}
		} catch (Exception e) {
			logger.warning("Exception ", e);
		}
	}

	/*
	 * @return Returns the genericConfigureBacking.
	 */
	public GenericConfigureBacking getGenericConfigureBacking() {
		return genericConfigureBacking;
	}

	/*
	 * A check to see whether the fetch size is limited (not -1) and whether
	 * the iterator count is >= the max fetch size.
	 * 
	 * @return boolean true if greater than or equal and false (default) if not.
	 */
	public boolean isHostCountGtMaxFetchSize() {
		// Because each query fetches at most maxFetchCount rows, a count equal to the cap means
		// more rows may exist; with cap 500 and count 500 this returns true, with count 499 false,
		// and with cap -1 always false.
		int count = getIteratorCount("UnmanagedHostTarget1Iterator");
		boolean result = false;
		result = (maxFetchCount != -1 && count >= maxFetchCount);
		return result;
	}

	public boolean isTargetCountGtMaxFetchSize() {
		// Same test as for hosts, against the targets iterator; a failed count lookup yields 0 and
		// therefore false.
		int count = getIteratorCount("UnmanagedTargets1Iterator");
		boolean result = false;
		result = (maxFetchCount != -1 && count >= maxFetchCount);
		return result;
	}

	public boolean isIgnoredCountGtMaxFetchSize() {
		// Same test as for hosts, against the ignored-targets iterator.
		int count = getIteratorCount("UnmanagedIgnoredTarget1Iterator");
		boolean result = false;
		result = (maxFetchCount != -1 && count >= maxFetchCount);
		return result;
	}

	/*
	 * @return maxFetchSizeWarning Returns max Fetch Size Warning
	 */
	public String getMaxFetchSizeWarning() {
		// Built once per bean and cached; the configured maxCount, not maxFetchCount, fills the
		// pattern's first argument, so a limit of 500 shows 500 and a limit of 0 shows 0.
		if (maxFetchSizeWarning == null) {
			// get the warning message
			String nlsid = "INFO_MORE_THAN_MAX_ITEMS";
			String bundleName = "oracle.sysman.sdkImpl.core.regions.view.SdkcoreRegionsPublicUiMsg";
			String message = Util.getLocalizedName(nlsid, bundleName, nlsid);
			message = MessageFormat.format(message, Integer.valueOf(maxCount));
			maxFetchSizeWarning = message;
		}

		return maxFetchSizeWarning;
	}

	/*
	 * @return String for targets tab
	 */
	public String getTargetsTabTitle() {
		// The localized pattern takes the targets iterator's row count as argument {0}; if the
		// count cannot be read, getIteratorCount gives 0 and the title shows 0.
		String localizedString = Util.getLocalizedName(
				"UNMANAGED_TARGETS", rb);
		int count = getIteratorCount("UnmanagedTargets1Iterator");
		String result = MessageFormat.format(localizedString,
				Integer.valueOf(count));
		return result;
	}

	/*
	 * @return String for host targets tab
	 */
	public String getHostsTabTitle() {
		// Same pattern approach as the targets tab, counted from the hosts iterator.
		String localizedString = Util.getLocalizedName(
				"UNMANAGED_HOST_TARGETS", rb);
		int count = getIteratorCount("UnmanagedHostTarget1Iterator");
		String result = MessageFormat.format(localizedString,
				Integer.valueOf(count));
		return result;
	}

	/*
	 * @return String for ignored targets tab
	 */
	public String getIgnoredTargetsTabTitle() {
		// Same pattern approach, counted from the ignored-targets iterator.
		String localizedString = Util.getLocalizedName(
				"IGNORED_TARGETS", rb);
		int count = getIteratorCount("UnmanagedIgnoredTarget1Iterator");
		String result = MessageFormat.format(localizedString,
				Integer.valueOf(count));
		return result;
	}

	/**
	 * Joins the EntityGuid of every selected targets row with commas; with no table or no
	 * selection the result is an empty string.
	 */
	public String getSelectedTargetGuids() {
		String result = getSeparatedGuidString(getUnmanagedTargets(),
				"EntityGuid", COMMA_SEPARATOR);
		return result;
	}

	public String getSelectedHostGuids() {
		String result = getSeparatedGuidString(getUnmanagedHosts(),
				"EntityGuid", COMMA_SEPARATOR);
		return result;
	}

	/**
	 * Returns 0 when the table component is not found or has no selected key set, so the page can
	 * call it before the table exists.
	 */
	public int getSelectedTargetsCount() {
		int count = 0;
		RichTable unmanagedTargets = getUnmanagedTargets();
		if (unmanagedTargets != null) {
			RowKeySet rowKeys = unmanagedTargets.getSelectedRowKeys();
			count = (rowKeys != null) ? rowKeys.size() : 0;
		}
		return count;
	}

	/**
	 * Same null-tolerant count as for targets, applied to the hosts table.
	 */
	public int getSelectedHostsCount() {
		int count = 0;
		RichTable unmanagedHosts = getUnmanagedHosts();
		if (unmanagedHosts != null) {
			count = (unmanagedHosts.getSelectedRowKeys() != null) ? unmanagedHosts
					.getSelectedRowKeys().size() : 0;
		}
		return count;
	}

	public int getSelectedIgnoredCount() {
		return Util.getSelectedRowCount(getUnmanagedIgnoredTargets());
	}

	/**
	 * Components are found by id; resId1, resId2 and resId3 are also used for partial refresh, for
	 * the selection listener and for the host check in deleteSelectedEntities, so a renamed id
	 * must change in all of those places.
	 */
	private RichTable getUnmanagedTargets() {
		RichTable unmanagedTargets = Util.getRichTable("resId1");
		return unmanagedTargets;
	}

	private RichTable getUnmanagedHosts() {
		RichTable unmanagedHosts = Util.getRichTable("resId2");
		return unmanagedHosts;
	}

	private RichTable getUnmanagedIgnoredTargets() {
		RichTable unmanagedIgnoredTargets = Util.getRichTable("resId3");
		return unmanagedIgnoredTargets;
	}

	/**
	 * Despite the parameter name, the title is shared by the delete, ignore and rename popups, and
	 * each initializePopup call overwrites it.
	 */
	public void setPopupTitle(String deleteTitle) {
		this.popupTitle = deleteTitle;
	}

	public String getPopupTitle() {
		return popupTitle;
	}

	public void setPopupMsg(String deleteMsg) {
		this.popupMsg = deleteMsg;
	}

	public String getPopupMsg() {
		return popupMsg;
	}

	public void setPopupType(String deleteType) {
		this.popupType = deleteType;
	}

	public String getPopupType() {
		return popupType;
	}

	public void setRenameValue(String renameValue) {
		this.renameValue = renameValue;
	}

	public String getRenameValue() {
		return this.renameValue;
	}

	public void setRenameOldValue(String renameOldValue) {
		this.renameOldValue = renameOldValue;
	}

	public String getRenameOldValue() {
		return this.renameOldValue;
	}

	public void setRenameType(String renameType) {
		this.renameType = renameType;
	}

	public String getRenameType() {
		return renameType;
	}

	public void setLocalizedRenameType(String localizedRenameType) {
		this.localizedRenameType = localizedRenameType;
	}

	/**
	 * Recomputed from renameType on every call, so whatever the setter stored is replaced the next
	 * time this getter runs.
	 */
	public String getLocalizedRenameType() {
		this.localizedRenameType = oracle.sysman.core.discovery.uimodel.Util
				.getLocalizedTargetType(getRenameType());
		return this.localizedRenameType;
	}

	/**
	 * The selection is classified by the first row's promote registration and MeClass, and every
	 * row is checked for matching UI and entity type; the first matching branch chooses the
	 * outcome, and a null outcome keeps the user on the page.
	 */
	public String configurePromoteHostsAction() {
		String outcome = null;

		// Reloads the registrations if doInitModel left the map empty, for example after its query
		// failed.
		if (custConfigPromoteMap.isEmpty()) {
			initCustConfigPromote();
		}

		// The selected rows are made current in the binding before their attributes are read.
		this.makeSelectedRowsCurrentUnmanagedHosts();
		RichTable table = getUnmanagedHosts();
		RichTreeTable treeTable = null;
		RowKeySet rowKeySet = table.getSelectedRowKeys();
		List<String> entityGuidsList = new ArrayList<String>();
		// With nothing selected the loop and every branch are skipped and null is returned.
		int selectedRowCount = (rowKeySet == null) ? 0 : rowKeySet.getSize();

		if (selectedRowCount > 0) {
			boolean isSameOutcome = true;
			boolean isSameEntityType = true;
			boolean isCustom = false;
			boolean isCustomMultiSelect = false;
			boolean isGenericMeClass = true;
			String localizedType = null;
			String compareUiType = null;
			String compareUiName = null;
			String compareEntityType = null;
			String meClass = null;
			for (Object rowKey : rowKeySet) {
				JUCtrlHierNodeBinding rowData = null;
				// Setting the row key moves the table's current row, so getRowData returns the
				// binding for this selected row.
				table.setRowKey(rowKey);
				rowData = (JUCtrlHierNodeBinding) table.getRowData();

				Row row = rowData.getRow();

				Raw guid = (Raw) row.getAttribute("EntityGuid");
				String entityGuid = guid.toString();
				entityGuidsList.add(entityGuid);

				// compare entity types to make sure all selected rows are same
				// entity type
				String entityType = (String) row.getAttribute("EntityType");
				CustConfigPromote custConfigPromote = custConfigPromoteMap
						.get(entityType);
				// A type with no registration falls back to the generic configure UI with type
				// ADF, so unregistered types compare as one shared outcome.
				String uiName = (custConfigPromote == null) ? "GENERIC_CONFIGURE"
						: custConfigPromote.getUiName();
				String uiType = (custConfigPromote == null) ? "ADF"
						: custConfigPromote.getUiType();

				// Only the first row decides isCustom, isCustomMultiSelect and isGenericMeClass;
				// later rows feed only the sameness flags.
				if (compareUiName == null) {
					compareUiName = uiName;
					isCustom = !(compareUiName.equals("GENERIC_CONFIGURE"));
					meClass = (String) row.getAttribute("MeClass");
					isGenericMeClass = "TARGET".equals(meClass);
					if (isCustom) {
						isCustomMultiSelect = custConfigPromote
								.isMultiSelect();
					}

				}
				// The localized type used in the error messages comes from the first row too.
				if (compareUiType == null) {
					compareUiType = uiType;
					// error message is the localized type
					localizedType = (String) row.getAttribute("LocalizedTargetType");
				}

				// Any row whose UI name or UI type differs from the first row clears
				// isSameOutcome.
				if (!compareUiName.equals(uiName)
						|| !compareUiType.equals(uiType)) {
					isSameOutcome = false;
				}

				if (compareEntityType == null) {
					compareEntityType = entityType;
				}
				if (!compareEntityType.equals(entityType)) {
					isSameEntityType = false;
				}
			}

			// all hosts go to the agent push flow
			if (isSameEntityType && compareEntityType.equals("host")) {
				String selectedTargetGuids = getSeparatedString(
						entityGuidsList, COMMA_SEPARATOR);
				outcome = gotoPushAgent(selectedTargetGuids);
			} else if (isSameOutcome && isCustom) {
				// Several rows need the registration's multi-select flag; two selected rows of a
				// type without it give the warning dialog and a null outcome.
				if ((selectedRowCount != 1) && !isCustomMultiSelect) {
					String header = Util
							.getLocalizedName(
									"PROMOTE_SELECTION_ERROR_HEADER", rb);
					String message = Util
							.getLocalizedName(
									"PROMOTE_SELECTION_MULTI_ERROR_MESSAGE",
									rb);
					message = MessageFormat.format(message, localizedType);
					oracle.sysman.emSDK.view.util.AdfUtil.showMessageDialog(
							null, oracle.sysman.emSDK.view.util.AdfUtil.MESSAGE_TYPE.WARNING,
							header, message, false, null);
				} else {
					String selectedTargetGuids = getSeparatedString(
							entityGuidsList, COMMA_SEPARATOR);
					outcome = gotoCustomConfigurePromote(compareUiType,
							compareUiName, selectedTargetGuids);
				}
			} else if ((isSameEntityType && !isCustom) && isGenericMeClass) {
				outcome = gotoGenericConfigureAndPromote(entityGuidsList,
						compareEntityType, localizedType);
			} else if (isSameEntityType && !isCustom && !isGenericMeClass) {
				// generic, but not a target me class.
				String header = Util.getLocalizedName(
						"PROMOTE_SELECTION_ERROR_HEADER", rb);
				String message = Util
						.getLocalizedName(
								"PROMOTE_GENERIC_ME_CLASS_ERROR_MESSAGE", rb);
				message = MessageFormat.format(message, localizedType);
				oracle.sysman.emSDK.view.util.AdfUtil.showMessageDialog(null,
						oracle.sysman.emSDK.view.util.AdfUtil.MESSAGE_TYPE.WARNING, header, message,
						false, null);
				logger
						.warning("There is no custom promote ui registered for target type: "
								+ compareEntityType);
			} else {
				String header = Util.getLocalizedName(
						"PROMOTE_SELECTION_ERROR_HEADER", rb);
				String message = Util.getLocalizedName(
						"PROMOTE_SELECTION_ERROR_MESSAGE", rb);
				oracle.sysman.emSDK.view.util.AdfUtil.showMessageDialog(null,
						oracle.sysman.emSDK.view.util.AdfUtil.MESSAGE_TYPE.WARNING, header, message,
						false, null);
			}
		}

		return outcome;
	}
	
	/**
	 * Same classification as configurePromoteHostsAction for the targets table, without the host
	 * agent-push branch, and taking the localized type from the DisplayType attribute.
	 */
	public String configurePromoteAction() {
		String outcome = null;
		RowKeySet rowKeySet = null;
		List<String> entityGuidsList = new ArrayList<String>();
		RichTable table = null;
		RichTreeTable treeTable = null;

		if (custConfigPromoteMap.isEmpty()) {
			initCustConfigPromote();
		}

		// The selection is read only in flat view; in any other view the key set stays null, the
		// count is 0 and null is returned without navigating.
		if (isFlatView()) {
			this.makeSelectedRowsCurrentUnmanagedTargets();
			table = getUnmanagedTargets();
			rowKeySet = table.getSelectedRowKeys();
		} 

		int selectedRowCount = (rowKeySet == null) ? 0 : rowKeySet.getSize();

		if (selectedRowCount > 0) {
			boolean isSameOutcome = true;
			boolean isSameEntityType = true;
			boolean isCustom = false;
			boolean isCustomMultiSelect = false;
			String localizedType = null;
			String compareUiType = null;
			String compareUiName = null;
			String compareEntityType = null;
			String meClass = null;
			boolean isGenericMeClass = true;
			for (Object rowKey : rowKeySet) {
				JUCtrlHierNodeBinding rowData = null;
				if (isFlatView()) {
					table.setRowKey(rowKey);
					rowData = (JUCtrlHierNodeBinding) table.getRowData();
				} else {
					treeTable.setRowKey(rowKey);
					rowData = (JUCtrlHierNodeBinding) treeTable.getRowData();
				}
				Row row = rowData.getRow();
				String entityGuid = (((Raw) row.getAttribute("EntityGuid"))
						.toString());
				entityGuidsList.add(entityGuid);

				// compare entity types to make sure all selected rows are same
				// entity type
				String entityType = (String) row.getAttribute("EntityType");
				CustConfigPromote custConfigPromote = custConfigPromoteMap
						.get(entityType);
				String uiName = (custConfigPromote == null) ? "GENERIC_CONFIGURE"
						: custConfigPromote.getUiName();
				String uiType = (custConfigPromote == null) ? "ADF"
						: custConfigPromote.getUiType();

				if (compareUiName == null) {
					compareUiName = uiName;
					meClass = (String) row.getAttribute("MeClass");
					isGenericMeClass = "TARGET".equals(meClass);
					isCustom = !(compareUiName.equals("GENERIC_CONFIGURE"));
					if (isCustom) {
						isCustomMultiSelect = custConfigPromote
								.isMultiSelect();
					}

				}
				if (compareUiType == null) {
					compareUiType = uiType;
					// error message is the localized type
					localizedType = (String) row.getAttribute("DisplayType");
				}

				if (!compareUiName.equals(uiName)
						|| !compareUiType.equals(uiType)) {
					isSameOutcome = false;
				}

				if (compareEntityType == null) {
					compareEntityType = entityType;
				}
				if (!compareEntityType.equals(entityType)) {
					isSameEntityType = false;
				}
			}

			// if custom
			if (isSameOutcome && isCustom) {
				if ((selectedRowCount != 1) && !isCustomMultiSelect) {
					String header = Util
							.getLocalizedName(
									"PROMOTE_SELECTION_ERROR_HEADER", rb);
					String message = Util
							.getLocalizedName(
									"PROMOTE_SELECTION_MULTI_ERROR_MESSAGE",
									rb);
					message = MessageFormat.format(message, localizedType);
					oracle.sysman.emSDK.view.util.AdfUtil.showMessageDialog(
							null, oracle.sysman.emSDK.view.util.AdfUtil.MESSAGE_TYPE.WARNING,
							header, message, false, null);
				} else {
					String selectedEntityGuidsString = getSeparatedString(
							entityGuidsList, COMMA_SEPARATOR);
					outcome = gotoCustomConfigurePromote(compareUiType,
							compareUiName, selectedEntityGuidsString);
				}
			} else if (isSameEntityType && !isCustom && isGenericMeClass) {
				outcome = gotoGenericConfigureAndPromote(entityGuidsList,
						compareEntityType, localizedType);
			} else if (isSameEntityType && !isCustom && !isGenericMeClass) {
				// generic, but not a target me class.
				String header = Util.getLocalizedName(
						"PROMOTE_SELECTION_ERROR_HEADER", rb);
				String message = Util
						.getLocalizedName(
								"PROMOTE_GENERIC_ME_CLASS_ERROR_MESSAGE", rb);
				message = MessageFormat.format(message, localizedType);
				oracle.sysman.emSDK.view.util.AdfUtil.showMessageDialog(null,
						oracle.sysman.emSDK.view.util.AdfUtil.MESSAGE_TYPE.WARNING, header, message,
						false, null);
				logger
						.warning("There is no custom promote ui registered for target type: "
								+ compareEntityType);
			} else {
				String header = Util.getLocalizedName(
						"PROMOTE_SELECTION_ERROR_HEADER", rb);
				String message = Util.getLocalizedName(
						"PROMOTE_SELECTION_ERROR_MESSAGE", rb);
				oracle.sysman.emSDK.view.util.AdfUtil.showMessageDialog(null,
						oracle.sysman.emSDK.view.util.AdfUtil.MESSAGE_TYPE.WARNING, header, message,
						false, null);
			}
		}

		return outcome;
	}

	/**
	 * Passes the comma-joined GUIDs and the return outcome to the agent-push flow through the
	 * inter-page message parameters, then returns that flow's outcome.
	 */
	private String gotoPushAgent(String entityGuids) {

		InterPageMessageBean ipmBean = InterPageMessageBean.getCurrentInstance();
		Map paramMap = ipmBean.getParams();
		paramMap.put("entityGuids", entityGuids);
		paramMap.put("returnId",
				"goto_sdk-core-discovery-unmanagedTargets-discoveredUnmanagedTargets");
		return "goto_core-agentpush-task-flow";
	}

	/**
	 * The row key set given to GenericConfigureBacking is read from the targets table (resId1),
	 * whichever promote action called this method.
	 */
	private String gotoGenericConfigureAndPromote(List<String> entityGuids,
			String targetType, String localizedTargetType) {
		String outcome = null;
		try {
			RowKeySet rowKeySet = getUnmanagedTargets().getSelectedRowKeys();
			genericConfigureBacking = new GenericConfigureBacking(rowKeySet,
					entityGuids, localizedTargetType, targetType);
			outcome = "goto_genericConfigure";
		} catch (Exception e) {
			logger.warning("Exception: ", e);
			String header = Util.getLocalizedName(
					"PROMOTE_SELECTION_ERROR_HEADER", rb);
			String message = Util.getLocalizedName(
					"PROMOTE_TARGET_LAUNCH_ERROR", rb);
			oracle.sysman.emSDK.view.util.AdfUtil.showMessageDialog(null,
					oracle.sysman.emSDK.view.util.AdfUtil.MESSAGE_TYPE.WARNING, header, message,
					false, null);
		}

		return outcome;
	}

	/**
	 * Fills the parameters that the logical-activity navigation reads: the activity type, the
	 * registered UI type and name, the GUID list, and the outcome and page id to return to.
	 */
	private String gotoCustomConfigurePromote(String uiType, String uiName,
			String entityGuids) {

		InterPageMessageBean ipmBean = InterPageMessageBean.getCurrentInstance();
		Map paramMap = ipmBean.getParams();

		paramMap.put("sdk_navi_param_activity_type",
				"DISCOVERY_CUSTOM_UI_CONFIGURE_PROMOTE");
		paramMap.put("uiType", uiType);
		paramMap.put("uiName", uiName);
		paramMap.put("entityGuids", entityGuids);
		paramMap.put("returnId",
				"goto_sdk-core-discovery-unmanagedTargets-discoveredUnmanagedTargets");
		paramMap.put("returnPageId",
				"sdk-core-discovery-unmanagedTargets-discoveredUnmanagedTargets");
		return "navigateToLogicalActivity";
	}

	/**
	 * Invokes the collection model's makeCurrent method expression for the targets table so its
	 * binding's current row follows the table selection.
	 */
	public void makeSelectedRowsCurrentUnmanagedTargets() {

		Util.makeSelectedRowsCurrent(getUnmanagedTargets(),
				"#{bindings.UnmanagedTargets1.collectionModel.makeCurrent}");
	}

	public void makeSelectedRowsCurrentUnmanagedHosts() {

		Util.makeSelectedRowsCurrent(getUnmanagedHosts(),
				"#{bindings.UnmanagedHostTarget1.collectionModel.makeCurrent}");
	}

	public void makeSelectedRowsCurrentUnmanagedIgnored() {

		Util
				.makeSelectedRowsCurrent(
						getUnmanagedIgnoredTargets(),
						"#{bindings.UnmanagedIgnoredTarget1.collectionModel.makeCurrent}");
	}

	// START Handle Delete Targets Context Menu Items
	public void initializeDeleteUnmanagedTargets(PopupFetchEvent pfe) {
		if (isFlatView()) {
			initializeDeletePopup(getUnmanagedTargets(),
					"DELETE_UNMANAGED_TARGETS_TITLE",
					"DELETE_UNMANAGED_TARGETS_MSG",
					"DELETE_MULTIPLE_UNMANAGED_TARGETS_MSG");
		}

	}

	/**
	 * Hosts are not gated on the view mode, unlike the targets table.
	 */
	public void initializeDeleteUnmanagedHosts(PopupFetchEvent pfe) {
		initializeDeletePopup(getUnmanagedHosts(),
				"DELETE_UNMANAGED_HOSTS_TITLE", "DELETE_UNMANAGED_HOSTS_MSG",
				"DELETE_MULTIPLE_UNMANAGED_HOSTS_MSG");
	}

	public void initializeDeleteUnmanagedIgnoredTargets(PopupFetchEvent pfe) {
		initializeDeletePopup(getUnmanagedIgnoredTargets(),
				"DELETE_UNMANAGED_IGNORED_TARGETS_TITLE",
				"DELETE_UNMANAGED_IGNORED_TARGETS_MSG",
				"DELETE_MULTIPLE_UNMANAGED_IGNORED_TARGETS_MSG");
	}

	// END Handle Delete Targets Context Menu Items

	// START Handle Ignore Targets Context Menu Items
	public void initializeIgnoreUnmanagedTargets(PopupFetchEvent pfe) {
		if (isFlatView()) {
			initializeIgnorePopup(getUnmanagedTargets(),
					"IGNORE_UNMANAGED_TARGETS_TITLE",
					"IGNORE_UNMANAGED_TARGETS_MSG",
					"IGNORE_MULTIPLE_UNMANAGED_TARGETS_MSG");
		}
	}

	public void initializeIgnoreUnmanagedHosts(PopupFetchEvent pfe) {
		initializeIgnorePopup(getUnmanagedHosts(),
				"IGNORE_UNMANAGED_HOSTS_TITLE", "IGNORE_UNMANAGED_HOSTS_MSG",
				"IGNORE_MULTIPLE_UNMANAGED_HOSTS");
	}

	/**
	 * The ignored table reuses the ignore popup setup with un-ignore texts; the confirm handler
	 * passes false to undo the ignore.
	 */
	public void initializeUnignoreUnmanagedIgnoredTargets(PopupFetchEvent pfe) {
		initializeIgnorePopup(getUnmanagedIgnoredTargets(),
				"UNIGNORE_UNMANAGED_IGNORED_TARGETS_TITLE",
				"UNIGNORE_UNMANAGED_IGNORED_TARGETS_MSG",
				"UNIGNORE_MULTIPLE_UNMANAGED_IGNORED_TARGETS_MSG");
	}

	// END Handle Ignore Targets Context Menu Items

	// START Handle Rename Targets Context Menu Items
	public void initializeRenameUnmanagedTargets(PopupFetchEvent pfe) {
		if (isFlatView()) {
			initializeRenamePopup(getUnmanagedTargets(),
					"RENAME_UNMANAGED_TARGETS_TITLE", "RENAME_UNMANAGED_TARGETS_MSG");
		}
	}

	public void initializeRenameUnmanagedHosts(PopupFetchEvent pfe) {
		initializeRenamePopup(getUnmanagedHosts(),
				"RENAME_UNMANAGED_HOSTS_TITLE", "RENAME_UNMANAGED_HOSTS_MSG");
	}
	
	public void initializeRenameUnmanagedIgnoredTargets(PopupFetchEvent pfe) {
		initializeRenamePopup(getUnmanagedIgnoredTargets(),
				"RENAME_UNMANAGED_IGNORED_TARGETS_TITLE",
				"RENAME_UNMANAGED_IGNORED_TARGETS_MSG");
	}
	// END Handle Rename Targets Context Menu Items

	// START Handle Delete Target Context Menu Response
	public void confirmDeleteUnmanagedTargets(DialogEvent dialogEvent) {
		// This handler accepts ok as well as yes, because the popup may be a one-outcome dialog;
		// the other confirm handlers act only on yes.
		DialogEvent.Outcome outcome = dialogEvent.getOutcome();
		if (outcome.equals(DialogEvent.Outcome.yes)
				|| outcome.equals(DialogEvent.Outcome.ok)) {
			Connection connection = Util
					.getConnection(Util
							.getCurrentApplicationModule("UnmanagedTargetsAMDataControl"));
			// Entities are deleted only in flat view, but the targets table is refreshed either
			// way.
			if (isFlatView()) {
				RichTable unmanagedTargets = getUnmanagedTargets();
				deleteSelectedEntities(unmanagedTargets, connection);
			}
			forceRefreshUnmanagedTargets();
		}
	}

	public void confirmDeleteUnmanagedHosts(DialogEvent dialogEvent) {
		if (dialogEvent.getOutcome().equals(DialogEvent.Outcome.yes)) {
			RichTable unmanagedHosts = getUnmanagedHosts();
			Connection connection = Util
					.getConnection(Util
							.getCurrentApplicationModule("UnmanagedTargetsAMDataControl"));
			// deleteSelectedEntities also removes each host's discovery references in the same
			// transaction as the host itself.
			deleteSelectedEntities(unmanagedHosts, connection);
			forceRefreshUnmanagedHosts(unmanagedHosts);
		}
	}

	public void confirmDeleteUnmanagedIgnoredTargets(DialogEvent dialogEvent) {
		if (dialogEvent.getOutcome().equals(DialogEvent.Outcome.yes)) {
			RichTable unmanagedIgnoredTargets = getUnmanagedIgnoredTargets();
			Connection connection = Util
					.getConnection(Util
							.getCurrentApplicationModule("UnmanagedTargetsAMDataControl"));
			deleteSelectedEntities(unmanagedIgnoredTargets, connection);
			// The refresh re-executes the ignored iterator and clears the already-emptied
			// selection before re-rendering.
			forceRefreshUnmanagedIgnoredTargets(unmanagedIgnoredTargets);
		}
	}

	// END Handle Delete Target Context Menu Response

	// START Handle Ignore Target Context Menu Response
	public void confirmIgnoreUnmanagedTargets(DialogEvent dialogEvent) {
		// Ignoring moves rows into the ignored list, so both the targets and ignored tables are
		// refreshed.
		if (dialogEvent.getOutcome().equals(DialogEvent.Outcome.yes)) {
			if (isFlatView()) {
				ignoreSelectedEntities(getUnmanagedTargets(), true);
			}
			forceRefreshUnmanagedTargets();
			forceRefreshUnmanagedIgnoredTargets();
		}
	}

	public void confirmIgnoreUnmanagedHosts(DialogEvent dialogEvent) {
		if (dialogEvent.getOutcome().equals(DialogEvent.Outcome.yes)) {
			RichTable unmanagedHosts = getUnmanagedHosts();
			// Both refreshes follow the single commit made inside ignoreSelectedEntities.
			ignoreSelectedEntities(unmanagedHosts, true);
			forceRefreshUnmanagedHosts(unmanagedHosts);
			forceRefreshUnmanagedIgnoredTargets();
		}
	}

	/**
	 * Un-ignoring can return rows to either the targets or the hosts list, so all three tables are
	 * refreshed.
	 */
	public void confirmUnignoreUnmanagedIgnoredTargets(DialogEvent dialogEvent) {
		if (dialogEvent.getOutcome().equals(DialogEvent.Outcome.yes)) {
			RichTable unmanagedIgnoredTargets = getUnmanagedIgnoredTargets();
			ignoreSelectedEntities(unmanagedIgnoredTargets, false);
			forceRefreshUnmanagedIgnoredTargets(unmanagedIgnoredTargets);
			forceRefreshUnmanagedTargets();
			forceRefreshUnmanagedHosts();
		}
	}

	// END Handle Ignore Target Context Menu Response

	// START Handle Rename Target Context Menu Response
	public void confirmRenameUnmanagedTargets(DialogEvent dialogEvent) {
		// The new name comes from renameValue, which the popup field sets; on cancel in flat view
		// the selection is cleared and the table re-rendered so no row stays highlighted.
		if (dialogEvent.getOutcome().equals(DialogEvent.Outcome.yes)) {
			renameSelectedEntity();
			forceRefreshUnmanagedTargets();
		} else {
			if (isFlatView()) {
				Util.clearTableSelection(getUnmanagedTargets());
			   	Util.addPPR("resId1");	
			}
		}
	}

	public void confirmRenameUnmanagedHosts(DialogEvent dialogEvent) {
		RichTable unmanagedHosts = getUnmanagedHosts();
		if (dialogEvent.getOutcome().equals(DialogEvent.Outcome.yes)) {
			renameSelectedEntity();
			forceRefreshUnmanagedHosts(unmanagedHosts);
		} else {
			Util.clearTableSelection(unmanagedHosts);
			Util.addPPR("resId2");
		}
	}

	/**
	 * Cancelling this rename leaves the ignored table's selection as it was, unlike the other two
	 * rename handlers.
	 */
	public void confirmRenameUnmanagedIgnoredTargets(DialogEvent dialogEvent) {
		RichTable unmanagedIgnoredTargets = getUnmanagedIgnoredTargets();
		if (dialogEvent.getOutcome().equals(DialogEvent.Outcome.yes)) {
			renameSelectedEntity();
			forceRefreshUnmanagedIgnoredTargets(unmanagedIgnoredTargets);
		}
	}

	// END Handle Rename Target Context Menu Response

	/*
	 * @return null -- No navigation.
	 */
	public String forceRefreshUnmanagedTargets() {
		forceRefreshUnmanagedTargets(getUnmanagedTargets());
		return null;
	}

	/**
	 * Pairs the targets table with its ExecuteTarget operation and its tab title id utlab.
	 */
	private void forceRefreshUnmanagedTargets(RichTable richTable) {
		forceRefresh("refreshNeeded", "ExecuteTarget", "resId1", utlab,
				richTable);
	}

	public void forceRefreshUnmanagedHosts(RichTable richTable) {
		forceRefresh("refreshNeeded", "ExecuteHost", "resId2", htlab, richTable);
	}

	/*
	 * @return null -- No navigation.
	 */
	public String forceRefreshUnmanagedHosts() {
		forceRefreshUnmanagedHosts(getUnmanagedHosts());
		return null;
	}

	public void forceRefreshUnmanagedIgnoredTargets(RichTable richTable) {
		forceRefresh("refreshNeeded", "ExecuteIgnored", "resId3", itlab,
				richTable);
	}

	/*
	 * @return null -- No navigation.
	 */
	public String forceRefreshUnmanagedIgnoredTargets() {
		forceRefreshUnmanagedIgnoredTargets(getUnmanagedIgnoredTargets());
		return null;
	}

	/**
	 * The request-scope flag is set before the operation runs so it is already present while the
	 * operation executes in this request; the selection is then cleared and both the table and its
	 * tab title re-rendered, so the title's row count is recomputed.
	 */
	private void forceRefresh(String refreshId, String operation,
			String tableId, String tabTitleId, RichTable table) {
		Util.getRequestScope().put(refreshId, Boolean.TRUE);
		OperationBinding ob = Util.getOperationBinding(operation);
		ob.execute();
		Util.clearTableSelection(table);
		refreshTable(tableId, tabTitleId);
	}

	/**
	 * Tree-table version of the same refresh steps in the same order.
	 */
	private void forceRefresh(String refreshId, String operation,
			String tableId, String tabTitleId, RichTreeTable table) {
		Util.getRequestScope().put(refreshId, Boolean.TRUE);
		OperationBinding ob = Util.getOperationBinding(operation);
		ob.execute();
		Util.clearTableSelection(table);
		refreshTable(tableId, tabTitleId);
	}

	/**
	 * The tab title is re-rendered with the table because its text embeds the iterator's row
	 * count.
	 */
	private void refreshTable(String tableId, String tabTitleId) {
		/* Rerender the table content. */
		Util.addPPR(tableId);
        /* Rerender the table tab title. */
	     Util.addPPR(tabTitleId); 
	}

	/**
	 * Supplies the delete-specific error title and no-selection message keys to the shared popup
	 * setup.
	 */
	private void initializeDeletePopup(RichTable richTable, String titleNlsid,
			String sConfirmationNlsid, String mConfirmationNlsid) {
		initializePopup(richTable, titleNlsid, sConfirmationNlsid,
				mConfirmationNlsid, "MSG_DELETE_ERROR", "NO_DELETE_SELECTION");
	}

	private void initializeDeletePopup(RichTreeTable richTable,
			String titleNlsid, String sConfirmationNlsid,
			String mConfirmationNlsid) {
		initializePopup(richTable, titleNlsid, sConfirmationNlsid,
				mConfirmationNlsid, "MSG_DELETE_ERROR", "NO_DELETE_SELECTION");
	}

	private void initializeIgnorePopup(RichTable richTable, String titleNlsid,
			String sConfirmationNlsid, String mConfirmationNlsid) {
		initializePopup(richTable, titleNlsid, sConfirmationNlsid,
				mConfirmationNlsid, "MSG_IGNORE_ERROR", "NO_IGNORE_SELECTION");
	}

	private void initializeIgnorePopup(RichTreeTable richTable,
			String titleNlsid, String sConfirmationNlsid,
			String mConfirmationNlsid) {
		initializePopup(richTable, titleNlsid, sConfirmationNlsid,
				mConfirmationNlsid, "MSG_IGNORE_ERROR", "NO_IGNORE_SELECTION");
	}

	/**
	 * With several rows selected each pass overwrites the rename fields, so the last row visited
	 * supplies the values.
	 */
	private void initializeRenamePopup(RichTreeTable table, String titleNlsid,
			String confirmationNlsid) {
		RowKeySet rowKeySet = table.getSelectedRowKeys();
		if ((rowKeySet != null) && (rowKeySet.getSize() != 0)) {
			for (Object rowKey : rowKeySet) {

				table.setRowKey(rowKey);
				JUCtrlHierNodeBinding rowData = (JUCtrlHierNodeBinding) table
						.getRowData();
				Row row = rowData.getRow();
				String name = (String) row.getAttribute("EntityName");
				String type = (String) row.getAttribute("EntityType");
				setRenameValue(name);
				setRenameOldValue(name);
				setRenameType(type);
			}
		}

		initializePopup(table, titleNlsid, confirmationNlsid, confirmationNlsid,
				"MSG_RENAME_ERROR", "NO_RENAME_SELECTION");
	}

	/**
	 * Both the new and old names start as the row's current name; renameSelectedEntity renames
	 * from renameOldValue to whatever renameValue holds once the dialog is confirmed.
	 */
	private void initializeRenamePopup(RichTable table, String titleNlsid,
			String confirmationNlsid) {
		RowKeySet rowKeySet = table.getSelectedRowKeys();
		if ((rowKeySet != null) && (rowKeySet.getSize() != 0)) {
			Connection connection = Util
					.getConnection(Util
							.getCurrentApplicationModule("UnmanagedTargetsAMDataControl"));
			for (Object rowKey : rowKeySet) {

				table.setRowKey(rowKey);
				JUCtrlHierNodeBinding rowData = (JUCtrlHierNodeBinding) table
						.getRowData();
				Row row = rowData.getRow();
				String name = (String) row.getAttribute("EntityName");
				String type = (String) row.getAttribute("EntityType");
				setRenameValue(name);
				setRenameOldValue(name);
				setRenameType(type);
			}
		}

		initializePopup(table, titleNlsid, confirmationNlsid, confirmationNlsid,
				"MSG_RENAME_ERROR", "NO_RENAME_SELECTION");
	}

	/**
	 * Starts with the two-outcome dialog and the action title, then changes to the error title, a
	 * one-outcome dialog and the no-selection message when nothing is selected.
	 */
	private void initializePopup(RichTable richTable, String titleNlsid,
			String singleConfirmationNlsid, String multipleConfirmationNlsid,
			String errorNlsid, String noSelectNlsid) {
		popupTitle = Util.getLocalizedName(titleNlsid, rb);
		popupType = Util.getDialogTwoOutcomeType();
		int selectedRowCount = richTable.getSelectedRowKeys().size();
		if (selectedRowCount == 0) {
			popupTitle = Util.getLocalizedName(errorNlsid, rb);
			popupType = Util.getDialogOneOutcomeType();
			popupMsg = Util.getLocalizedName(noSelectNlsid, rb);
		} else if (selectedRowCount == 1) {
			// One selected row puts its EntityName into the single message, e.g. name db1 fills
			// {0} with db1.
			Object rowData = richTable.getSelectedRowData();
			JUCtrlHierNodeBinding rwData = (JUCtrlHierNodeBinding) rowData;
			Row row = rwData.getRow();
			String name = (String) row.getAttribute("EntityName");
			popupMsg = MessageFormat.format(Util.getLocalizedName(
					singleConfirmationNlsid, rb), name);
		} else if (selectedRowCount > 1) {
			popupMsg = MessageFormat.format(Util.getLocalizedName(
					multipleConfirmationNlsid, rb), Integer
					.valueOf(selectedRowCount));
		}
	}

	/**
	 * Tree-table version: the one-row case walks the key set to reach that row, and the
	 * no-selection case sets the dialog type to the literal ok.
	 */
	private void initializePopup(RichTreeTable richTable, String titleNlsid,
			String singleConfirmationNlsid, String multipleConfirmationNlsid,
			String errorNlsid, String noSelectNlsid) {
		popupTitle = Util.getLocalizedName(titleNlsid, rb);
		popupType = Util.getDialogTwoOutcomeType();
		RowKeySet rowKeySet = richTable.getSelectedRowKeys();
		int selectedRowCount = rowKeySet.size();
		if (selectedRowCount == 0) {
			popupTitle = Util.getLocalizedName(errorNlsid, rb);
			popupType = "ok";
			popupMsg = Util.getLocalizedName(noSelectNlsid, rb);
		} else if (selectedRowCount == 1) {
			for (Object rowKey : rowKeySet) {
				richTable.setRowKey(rowKey);
				JUCtrlHierNodeBinding rowData = (JUCtrlHierNodeBinding) richTable
						.getRowData();
				Row row = rowData.getRow();
				String name = (String) row.getAttribute("EntityName");
				popupMsg = MessageFormat.format(Util.getLocalizedName(
						singleConfirmationNlsid, rb), name);
			}
		} else if (selectedRowCount > 1) {
			popupMsg = MessageFormat.format(Util.getLocalizedName(
					multipleConfirmationNlsid, rb), Integer
					.valueOf(selectedRowCount));
		}
	}

	/**
	 * Clears the host's rows in three discovery tables before the entity itself is deleted; these
	 * deletes are committed along with the entity deletion in deleteSelectedEntities.
	 */
	private void deleteReferencesInDiscoveryHostTables(Raw guid,
			Connection connection) {
		executeDelete(connection, deleteEmDiscIpTargets, guid);
		executeDelete(connection, deleteEmDiscIpTargetInfo, guid);
		executeDelete(connection, deleteEmDiscNetServices, guid);
	}

	/**
	 * Each statement has one placeholder, bound to the entity GUID as a RAW value in
	 * executeDelete.
	 */
	private static final String deleteEmDiscIpTargets = "delete EM_DISC_IP_TARGETS "
			+ "where IP_TARGET_GUID = ?";
	private static final String deleteEmDiscIpTargetInfo = "delete EM_DISC_IP_TARGET_INFO "
			+ "where IP_TARGET_GUID = ?";
	private static final String deleteEmDiscNetServices = "delete EM_DISC_NET_SERVICES "
			+ "where IP_TARGET_GUID = ?";

	/**
	 * Prepares the statement, binds the GUID as RAW to the only placeholder and runs it; nothing
	 * is committed here, and a SQLException is logged and returned so the caller goes on with the
	 * next delete.
	 */
	private void executeDelete(Connection connection, String deleteStatement,
			Raw guid) {
		@SuppressWarnings("unused")
		String guidString = guid.toString();

		OraclePreparedStatement stmt = null;
		int count = 0;

		try {

			stmt = (OraclePreparedStatement) connection
					.prepareStatement(deleteStatement);
			stmt.setRAW(1, guid);
			count = stmt.executeUpdate();
		} catch (SQLException e) {
			logger.warning("Exception ", e);
			return;
		} finally {
			// Runs on both the normal and the early-return path, so the statement is closed either
			// way.
			JDBCUtil.close(stmt);
		}
	}

	/**
	 * Each selected row is deleted and committed on its own, so rows before a failing row stay
	 * deleted; privilege and SQL errors roll back that row's transaction and the loop moves on,
	 * while any other exception rolls back and stops the loop.
	 */
	private void deleteSelectedEntities(RichTable table, Connection connection) {
		RowKeySet rowKeySet = table.getSelectedRowKeys();
		if ((rowKeySet != null) && (rowKeySet.getSize() != 0)) {

			for (Object rowKey : rowKeySet) {
				table.setRowKey(rowKey);
				JUCtrlHierNodeBinding rowData = (JUCtrlHierNodeBinding) table
						.getRowData();
				Row row = rowData.getRow();
				String name = (String) row.getAttribute("EntityName");
				String type = (String) row.getAttribute("EntityType");
				try {

					// The hosts table is recognized by its component id, so only host rows also
					// have their discovery references removed.
					if ("resId2".equals(table.getId())) {
						deleteReferencesInDiscoveryHostTables(
								(Raw) row.getAttribute("EntityGuid"), connection);
					}
					ManageableEntity entity = new ManageableEntity(type, name);
					EntityManager.instance().deleteEntity(connection, entity,
							false);
					// A commit per row keeps each entity's deletion independent of the later rows.
					connection.commit();
				} catch (InsufficientPrivilegesException e) {
					logger.warning("Exception: ", e);
					oracle.sysman.emSDK.core.util.jdbc.JDBCUtil.forceTransactionRollback(connection);
					String header = Util.getLocalizedName(
							"DELETE_UNMANAGED_TARGETS_TITLE", rb);
					String message = Util
							.getLocalizedName(
									"DELETE_TARGET_INSUFFICIENT_PRIVILEGES", rb);
					oracle.sysman.emSDK.view.util.AdfUtil.showMessageDialog(null,
							oracle.sysman.emSDK.view.util.AdfUtil.MESSAGE_TYPE.ERROR, header, message,
							false, null);
				} catch (SQLException e) {
					logger.warning("Exception: ", e);
					oracle.sysman.emSDK.core.util.jdbc.JDBCUtil.forceTransactionRollback(connection);
					int code = e.getErrorCode();
					// The two listed error codes are rolled back and logged but show no dialog;
					// every other code shows the driver's localized message.
					if (((code != 20238) && (code != 20206))) {

						String header = Util.getLocalizedName(
								"DELETE_UNMANAGED_TARGETS_TITLE", rb);
						String message = e.getLocalizedMessage();
						oracle.sysman.emSDK.view.util.AdfUtil.showMessageDialog(null,
								oracle.sysman.emSDK.view.util.AdfUtil.MESSAGE_TYPE.ERROR, header, message,
								false, null);
					}
				} catch (Exception e) {
					logger.warning("Exception ", e);
					oracle.sysman.emSDK.core.util.jdbc.JDBCUtil.forceTransactionRollback(connection);
					// Wrapped as a system exception, which ends the loop, so later selected rows
					// are not deleted and the key-set clear below is not reached.
					throw Util.getEMSystemException(e);
				}
			}
		}
		// Clears the selection so the refreshed table does not keep keys for deleted rows.
		rowKeySet.clear();
	}

	/**
	 * Tree-table version: each row is deleted and committed on its own, a privilege error shows a
	 * dialog and moves on, and any other exception is wrapped and rethrown.
	 */
	private void deleteSelectedEntities(RichTreeTable table,
			Connection connection) {
		RowKeySet rowKeySet = table.getSelectedRowKeys();
		if ((rowKeySet != null) && (rowKeySet.getSize() != 0)) {

			for (Object rowKey : rowKeySet) {
				table.setRowKey(rowKey);
				JUCtrlHierNodeBinding rowData = (JUCtrlHierNodeBinding) table
						.getRowData();
				Row row = rowData.getRow();
				String name = (String) row.getAttribute("EntityName");
				String type = (String) row.getAttribute("EntityType");
				try {
					ManageableEntity entity = new ManageableEntity(type, name);
					EntityManager.instance().deleteEntity(connection, entity,
							true);
					connection.commit();
				} catch (InsufficientPrivilegesException e) {
					logger.warning("Exception: ", e);
					String header = Util.getLocalizedName(
							"DELETE_UNMANAGED_TARGETS_TITLE", rb);
					String message = Util.getLocalizedName(
							"DELETE_TARGET_INSUFFICIENT_PRIVILEGES", rb);
					oracle.sysman.emSDK.view.util.AdfUtil.showMessageDialog(null,
							oracle.sysman.emSDK.view.util.AdfUtil.MESSAGE_TYPE.ERROR, header, message,
							false, null);
				} catch (Exception e) {
					throw Util.getEMSystemException(e);
				}

			}
		}
		rowKeySet.clear();
	}

	/**
	 * Collects every selected row as an entity and hands the whole list to one ignoreEntities
	 * call, so all rows share a single commit; the selection is cleared only when rows were
	 * selected.
	 */
	private void ignoreSelectedEntities(RichTable table, boolean ignoreFlag) {
		RowKeySet rowKeySet = table.getSelectedRowKeys();
		if ((rowKeySet != null) && (rowKeySet.getSize() != 0)) {
			List<ManageableEntity> manageableEntityList = new ArrayList<ManageableEntity>();
			for (Object rowKey : rowKeySet) {
				table.setRowKey(rowKey);
				JUCtrlHierNodeBinding rowData = (JUCtrlHierNodeBinding) table
						.getRowData();
				Row row = rowData.getRow();
				String name = (String) row.getAttribute("EntityName");
				String type = (String) row.getAttribute("EntityType");
				ManageableEntity entity = new ManageableEntity(type, name);
				manageableEntityList.add(entity);
			}
			ignoreSelectedEntities(manageableEntityList, ignoreFlag);
			rowKeySet.clear();
		}
	}

	/**
	 * Tree-table version that builds the same entity list from the tree's selected rows.
	 */
	private void ignoreSelectedEntities(RichTreeTable table, boolean ignoreFlag) {
		RowKeySet rowKeySet = table.getSelectedRowKeys();
		if ((rowKeySet != null) && (rowKeySet.getSize() != 0)) {
			List<ManageableEntity> manageableEntityList = new ArrayList<ManageableEntity>();
			for (Object rowKey : rowKeySet) {
				table.setRowKey(rowKey);
				JUCtrlHierNodeBinding rowData = (JUCtrlHierNodeBinding) table
						.getRowData();
				Row row = rowData.getRow();
				String name = (String) row.getAttribute("EntityName");
				String type = (String) row.getAttribute("EntityType");
				ManageableEntity entity = new ManageableEntity(type, name);
				manageableEntityList.add(entity);
			}
			ignoreSelectedEntities(manageableEntityList, ignoreFlag);
			rowKeySet.clear();
		}
	}

	/**
	 * A true flag marks the entities ignored and false restores them, as the confirm handlers
	 * pass; any failure is only logged, so the user gets no dialog and the tables are still
	 * refreshed afterward.
	 */
	private void ignoreSelectedEntities(
			List<ManageableEntity> manageableEntityList, boolean ignoreFlag) {

		try {
			ApplicationModule am = Util
					.getCurrentApplicationModule("UnmanagedTargetsAMDataControl");
			Connection connection = Util.getConnection(am);

			ManageableEntity[] entities = new ManageableEntity[manageableEntityList
					.size()];
			manageableEntityList.toArray(entities);
			EntityManager.instance().ignoreEntities(connection, entities,
					ignoreFlag);
			connection.commit();
		} catch (Exception e) {
			logger.warning("Exception ", e);
		}
	}

	/**
	 * The old and new entities share renameType, so only the name changes; a failure is wrapped
	 * and rethrown as a system exception, and the refresh that follows in the confirm handlers
	 * does not run.
	 */
	private void renameSelectedEntity() {
		ApplicationModule am = Util
				.getCurrentApplicationModule("UnmanagedTargetsAMDataControl");
		Connection connection = Util.getConnection(am);
		String renameType = getRenameType();
		String renameOldValue = getRenameOldValue();
		String newValue = getRenameValue();
		ManageableEntity newEntity = new ManageableEntity(renameType, newValue);
		ManageableEntity oldEntity = new ManageableEntity(renameType,
				renameOldValue);
		try {
			EntityManager.instance().renameEntity(connection, oldEntity,
					newEntity);
			connection.commit();
		} catch (Exception e) {
			throw Util.getEMSystemException(e);
		}
	}

	/**
	 * Stores the event value directly rather than through the setter, which would force flat, so
	 * this listener can move isFlatView to false.
	 */
	public void radioSelectionChangeListener(ValueChangeEvent valueChangeEvent) {
		String newValue = (String) valueChangeEvent.getNewValue();
		selectedRadioButtonValue = newValue;
	}
	
	/**
	 * Matches the source component by substring of its id, so an id that carries a
	 * naming-container prefix still matches; after making the selection current, the related
	 * component is re-rendered.
	 */
	public void selectionListener(SelectionEvent selectionEvent) {
		String id = selectionEvent.getComponent().getId();
		
		// A component without an id cannot be matched to a table, so the event is ignored.
		if(id == null)
			return;
			
		// make the selected rows of the table the current rows of its binding
		try{
		if(id.contains("resId1"))
		{			
			AdfUtil.invokeEL("#{bindings.UnmanagedTargets1.collectionModel.makeCurrent}",
		               			new Class[] { 
		                  					  SelectionEvent.class },
		               			new Object[] { 
		                  					  selectionEvent   		      });
		      
			Util.addPPR("t1");
	       		
	    }
		else if(id.contains("resId2"))
		{
		
			AdfUtil.invokeEL("#{bindings.UnmanagedHostTarget1.collectionModel.makeCurrent}",
		               			new Class[] { 
		                  					  SelectionEvent.class },
		               			new Object[] { 
		                  					  selectionEvent   		      });
		      
			Util.addPPR("htb");
			        		
		}
		else if(id.contains("resId3"))
		{
		
			AdfUtil.invokeEL("#{bindings.UnmanagedIgnoredTarget1.collectionModel.makeCurrent}",
		               			new Class[] { 
		                  					  SelectionEvent.class },
		               			new Object[] { 
		                  					  selectionEvent   		      });
		      
			Util.addPPR("itb");
		        		
		}
		}
		catch(Exception e){
			logger.warning("Exception: ", e);
		}
	}
	
	/*
	 * Hardcode the selected radio button from the UI to be "flat" always.
	 */
	public void setSelectedRadioButtonValue(String selectedRadioButtonValue) {
		this.selectedRadioButtonValue = FLAT;
	}

	public String getSelectedRadioButtonValue() {
		return selectedRadioButtonValue;
	}

	/**
	 * Every targets-table handler checks this before reading the flat table's selection.
	 */
	public boolean isFlatView() {
		return FLAT.equals(selectedRadioButtonValue);
	}

	/*
	 * @param strings strings.
	 * 
	 * @param separator separator.
	 * 
	 * @return String Separated String.
	 */
	private String getSeparatedString(List<String> strings, String separator) {
		String result = "";
		if (strings != null) {
			StringBuilder buf = new StringBuilder();
			for (String string : strings) {
				if (buf.length() > 0) {
					buf.append(separator);
				}
				buf.append(string);
			}
			result = buf.toString();
		}
		return result;
	}

	/**
	 * Joins the named attribute of each selected row, which must hold a Raw, e.g. two selected
	 * rows give first,second; calling setRowKey leaves the table's current row on the last
	 * selected row.
	 */
	private String getSeparatedGuidString(RichTable table,
			String attributeName, String separator) {
		String result = "";
		if (table != null) {
			StringBuilder buf = new StringBuilder();
			RowKeySet rowKeySet = table.getSelectedRowKeys();
			if (rowKeySet != null) {

				for (Object rowKey : rowKeySet) {
					table.setRowKey(rowKey);
					JUCtrlHierNodeBinding rowData = (JUCtrlHierNodeBinding) table
							.getRowData();
					Row row = rowData.getRow();

					String guidString = ((Raw) row
							.getAttribute(attributeName)).toString();
					if (buf.length() > 0) {
						buf.append(separator);
					}
					buf.append(guidString);
				}
			}
			result = buf.toString();
		}
		return result;
	}

	/*
	 * Gets the iterator's row count.
	 * 
	 * @param iteratorName - the name of the iterator
	 * 
	 * @return int count of the rows in the iterator. Returns 0 if iterator
	 * count is not available.
	 */
	private int getIteratorCount(String iteratorName) {
		int rowCount = 0;
		try {
			RowSetIterator iterator = Util.getRowSetIterator(iteratorName);
			if (iterator != null) {
				rowCount = iterator.getRowCount();

			}
		} catch (Exception e) {
			// do nothing... count will be 0 (default)
		}
		return rowCount;
	}

	/**
	 * Walks the iterator from its first row with hasNext and next, adding one entry per
	 * TargetType; a later row with the same type replaces an earlier one, and the map is never
	 * cleared here.
	 */
	private void initCustConfigPromote() {
		RowSetIterator iterator;
		try {
			iterator = Util
					.getRowSetIterator("MaxCustConfigPromote1Iterator");
			if (iterator != null) {
				boolean moreRows = true;
				Row row = iterator.first();
				while (moreRows && row != null) {
					String targetType = (String) row
							.getAttribute("TargetType");
					String customUiName = (String) row
							.getAttribute("CustomUiName");
					String configurePageUiType = (String) row
							.getAttribute("ConfigurePageUiType");
					Boolean multiSelect = (Boolean) row
							.getAttribute("ConfigureCustomMultiSelect");
					// A null multi-select attribute counts as false, so multi-row promotion needs
					// the attribute set to true.
					boolean isMultiSelect = Boolean.TRUE.equals(multiSelect);
					CustConfigPromote custConfigPromote = new CustConfigPromote(
							customUiName, configurePageUiType, isMultiSelect);
					custConfigPromoteMap.put(targetType, custConfigPromote);
					moreRows = iterator.hasNext();
					if (moreRows) {
						row = iterator.next();
					}
				}
				// Resets the iterator after the walk so its position is not left at the last row
				// read.
				iterator.reset();
			}
		} catch (Exception e) {
			logger.warning("Exception: ", e);
		}
	}

	/**
	 * Holds one target type's registered promote UI name, UI type and multi-select flag; the
	 * promote actions read them to compare rows and to build the navigation parameters.
	 */
	private class CustConfigPromote {
		private String promotePageUiName;
		private String uiType;
		private boolean isMultiSelect;

		public String getUiName() {
			return promotePageUiName;
		}

		public String getUiType() {
			return uiType;
		}

		public boolean isMultiSelect() {
			return isMultiSelect;
		}

		CustConfigPromote(String promotePageUiName, String uiType,
				boolean isMultiSelect) {
			this.promotePageUiName = promotePageUiName;
			this.uiType = uiType;
			this.isMultiSelect = isMultiSelect;
		}

	}

	/**
	 * The limit from SearchUtil sets both values; for example a limit of 2000 gives a fetch cap of
	 * 2000, while 0 gives -1.
	 */
	public DiscoveredTargetsBacking() {

		maxCount = SearchUtil.getMaxNumRows();
		// a maxCount of 0 means no max; -1 is the unlimited fetch size.
		maxFetchCount = (maxCount == 0) ? -1 : maxCount;

	}

	/**
	 * Built on first access by getMaxFetchSizeWarning and reused afterward.
	 */
	private String maxFetchSizeWarning = null;
	private int maxCount = 0;
	private int maxFetchCount = 0;

	/**
	 * Keyed by entity type; filled during doInitModel and again by the promote actions whenever it
	 * is still empty.
	 */
	private HashMap<String, CustConfigPromote> custConfigPromoteMap = new HashMap<String, CustConfigPromote>();
	/**
	 * Popup fields start empty and are filled by the popup-fetch handlers before the page shows
	 * the dialog.
	 */
	private String popupTitle = "";
	private String popupMsg = "";
	private String popupType = "";
	/**
	 * The three rename fields are set together by initializeRenamePopup and read by
	 * renameSelectedEntity; only renameValue is expected to change in between.
	 */
	private String renameValue = "";
	private String renameOldValue = "";
	private String renameType = "";
	private String localizedRenameType = "";
	/**
	 * Replaced each time the generic configure flow is launched and read through its getter by the
	 * next page.
	 */
	private GenericConfigureBacking genericConfigureBacking;
	static private final String FLAT = "flat";
	/**
	 * Flat is the default; the radio listener and initUnmanagedTargets are the only code that
	 * change it.
	 */
	private String selectedRadioButtonValue = FLAT;

	static private final String htlab = "htlab"; // id of Host Tab title
	static private final String utlab = "utlab"; // id of Targets Tab title
	static private final String itlab = "itlab"; // id of Ignored Tab title
	
	/**
	 * Loaded once per bean; every localized popup, title and error message in this class is read
	 * from it.
	 */
	private ResourceBundle rb = Util.getResourceBundle(); 

	/**
	 * GUID lists passed to the navigation flows are joined with this separator.
	 */
	private static final String COMMA_SEPARATOR = ",";
	private static final Logger logger = Logger
			.getLogger("DiscoveredTargetsBacking.class");
}
