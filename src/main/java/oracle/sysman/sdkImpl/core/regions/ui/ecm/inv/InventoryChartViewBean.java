package oracle.sysman.sdkImpl.core.regions.ui.ecm.inv;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.adf.view.faces.bi.event.ClickEvent;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.SeriesComponentInfo;
import oracle.jbo.Row;
import oracle.jbo.server.ViewObjectImpl;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.uifwk.view.region.RegionUtil;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.util.rsc.ProxyUtil;
import oracle.sysman.sdkImpl.core.ecm.model.inv.InvShowByChoiceInfo;
import oracle.sysman.sdkImpl.core.ecm.model.inv.applicationModule.InvAMImpl;
import oracle.sysman.sdkImpl.core.regions.ui.ecm.util.EcmSdkUtil;

/**
 * This class has properties and handler methods for inventory chart region.
 * This class provides view specific managed bean attributes for inventory chart.
 * 
 */
public class InventoryChartViewBean {
	public InventoryChartViewBean() {
		// The bundle follows the execution-context locale as it is at construction.
		rb = ProxyUtil.getBundle("oracle.sysman.sdkImpl.core.regions.view.SdkcoreRegionsPublicUiMsg", EMExecutionContext.getExecutionContext()
				.getLocale());

	}

	private List<SelectItem> inventoryChoiceList;
	private String selectedInvChoiceID;
	private String inventoryPieChartTitle;
	private Map invChoiceMap;
	private Map<String, List<String>> invChoiceDetails;
	private List<Object[]> pieData;
	// Resource Bundle
	private ResourceBundle rb = null;
	// Logger
	private static Logger logger = Logger.getLogger(InventoryChartViewBean.class);

	// Data Controls
	private static final String S_INV_DC_NAME = "InvAMDataControl";
	

	private static final String INV_PIE_CHART_TITLE = "INV_PIE_CHART_TITLE";
	private static final String INVENTORY_AND_USAGE = "INVENTORY_AND_USAGE";
	private static final String INVCHOICEVOCRITERIA = "InvChoiceVOCriteria";
	private static final String INVCHOICEID = "InvChoiceId";
	private static final String INVCHOICEDISPNAME = "InvChoiceDispName";
	
	private static final String invchoiceid = "invchoiceid";
	private static final String showbychoiceinfo = "showbychoiceinfo";
	private static final String OTHERS = "OTHERS";
	private int selectedSeriesIndex=0;
	/**
	 * Api to set the title.
	 * 
	 * @return String
	 */
	public String regionPreTask() {
		RegionUtil.setRegionTitle(rb.getString(INVENTORY_AND_USAGE));
		return "inventory_chart";
	}

	public void invChoiceChanged(ValueChangeEvent valueChangeEvent) {
		if (valueChangeEvent == null)
			return;
		Object newValue = valueChangeEvent.getNewValue();
		if (newValue == null)
			return;

		selectedInvChoiceID=(String)newValue;

		// Reloads the pie data and title for the newly chosen ID. invChoiceDetails must already be
		// filled by getInventoryChoiceList.
		initPieChartData(selectedInvChoiceID, invChoiceDetails.get(selectedInvChoiceID));
	}

	public InvAMImpl getAM() {
		InvAMImpl am = (InvAMImpl) EcmSdkUtil.getAppModuleByName(S_INV_DC_NAME);
		return am;
	}

	public void getAllInventoryChoices() {
		long start = System.currentTimeMillis();
		ViewObjectImpl invChoiceVo = getAM().getInvChoice1();
		invChoiceVo.setApplyViewCriteriaName(INVCHOICEVOCRITERIA, true);
		invChoiceVo.executeQuery();
		inventoryChoiceList = new ArrayList<SelectItem>();
		oracle.jbo.domain.Number invChoiceId = null;
		String invChoiceDispName = "";
		invChoiceMap = new HashMap();
		while (invChoiceVo.hasNext()) {
			Row vorow = invChoiceVo.next();
			invChoiceId = (oracle.jbo.domain.Number) vorow.getAttribute(INVCHOICEID);
			invChoiceDispName = (String) vorow.getAttribute(INVCHOICEDISPNAME);
			// Only the first row's ID becomes the default selection, and only when nothing is
			// selected yet. An existing selection survives a reload.
			if (selectedInvChoiceID == null) selectedInvChoiceID = invChoiceId.toString();
			//If there is mulitple InvChoiceId like same 25 coming twice then ignore it as select is not allowing duplicate values
			if (invChoiceMap.get(invChoiceId.toString()) == null) {
				// The first display name seen for an ID is the one shown. Keys are the ID's string
				// form, matching the SelectItem values.
				inventoryChoiceList.add(new SelectItem(invChoiceId.toString(), invChoiceDispName));
				invChoiceMap.put(invChoiceId.toString(), invChoiceDispName);
			}
		}
		long end = System.currentTimeMillis();
		logger.fine("Total time in getAllInventoryChoices()" + (end - start));
		fillInventoryChoicesDetails();
	}

	public void fillInventoryChoicesDetails() {
		long start = System.currentTimeMillis();
		invChoiceDetails = getAM().getAllInvChoiceDetails();
		long end = System.currentTimeMillis();
		logger.fine("Total time in fillInventoryChoicesDetails()" + (end - start));
	}

	public void initPieChartData(String invChoice, List invChoiceDetails) {
		long start = System.currentTimeMillis();
		// The title needs both maps filled for selectedInvChoiceID, not for the invChoice
		// argument. It takes the display name and element 4 of the details list. If either map is
		// missing, this throws NullPointerException.
		inventoryPieChartTitle = MessageFormat.format(rb.getString(INV_PIE_CHART_TITLE), invChoiceMap
				.get(selectedInvChoiceID), this.invChoiceDetails.get(selectedInvChoiceID).get(4));
		pieData = getAM().retrievePieChartData(invChoice, invChoiceDetails);
		long end = System.currentTimeMillis();
		logger.fine("Total time to load inventory pie chart data in summary page" + (end - start));
	}

	/**
	 * @param inventoryChoiceList
	 *            the inventoryChoiceList to set
	 */
	public void setInventoryChoiceList(List<SelectItem> inventoryChoiceList) {
		this.inventoryChoiceList = inventoryChoiceList;
	}

	/**
	 * @return the inventoryChoiceList
	 */
	public List<SelectItem> getInventoryChoiceList() {
		// The first call loads the choice list and then the details map, then builds the pie data
		// for the default selection. initPieChartData reads both maps, so this order must hold.
		if (inventoryChoiceList == null) {
			getAllInventoryChoices();
			initPieChartData(selectedInvChoiceID, invChoiceDetails.get(selectedInvChoiceID));
		}
		return inventoryChoiceList;
	}

	/**
	 * @param selectedInvChoiceID
	 *            the selectedInvChoiceID to set
	 */
	public void setSelectedInvChoiceID(String selectedInvChoiceID) {
		this.selectedInvChoiceID = selectedInvChoiceID;
	}

	/**
	 * @return the selectedInvChoiceID
	 */
	public String getSelectedInvChoiceID() {
		return selectedInvChoiceID;
	}

	/**
	 * @param pieData
	 *            the pieData to set
	 */
	public void setPieData(List<Object[]> pieData) {
		this.pieData = pieData;
	}

	/**
	 * @return the pieData
	 */
	public List<Object[]> getPieData() {
		// Every read sorts pieData in place, and may shrink it. After one shrink the list holds 7
		// entries, so later reads only sort it again.
		shrinkPieData();
		return pieData;
	}

	/**This function will raise the count and clubs the series.
	 * Pie chart can support only 7 series so this function will club the series to one discard them only 
	 * when we have more than 7 series for the pie chart.
	 * Otherthan this function will just sort the series on count and set others if mutiple series comes out to be others 
	 */
	public void shrinkPieData() {
		if (pieData != null) {
			Collections.sort(pieData, new Comparator<Object[]>() {
				public int compare(Object[] o1, Object[] o2) {
					// Sorts in descending order by the count in element 2, compared as a truncated
					// int.
					int a = ((Double) o1[2]).intValue();
					int b = ((Double) o2[2]).intValue();
					return (b - a);
				}
			});

			// Example: 10 series keep the 6 largest. The remaining 4 counts are summed into one
			// OTHERS slice, giving 7 slices in total.
			if (pieData.size() > 7) {
				//pie data is changed so set the shrinked pie list to pieData
				List<Object[]> shrinkedPieData = new ArrayList<Object[]>(pieData.size());

				int othersCount = 0;
				//we are shrinking the series now to only 7
				for (int i = 0; i < pieData.size(); i++) {

					if (i < 6)
						shrinkedPieData.add(pieData.get(i));
					else {
						Object[] element = pieData.get(i);
						othersCount += ((Double) element[2]).intValue();
					}
				}
				// The OTHERS row keeps the {id, label, Double count} layout, so the comparator's
				// cast still works on later getPieData calls.
				shrinkedPieData.add(new Object[] { "", rb.getString(OTHERS), new Double(othersCount) });
				//pie data is modified so no need to sort the shrinked data
				pieData = shrinkedPieData;
			}

		}
	}

	
	/**This is to set the basic details needed by the detail page.
	 * This will be a action method from ADF.
	 * @return
	 */
	public String navigateToDetailsFromPieSlice(){
	InterPageMessageBean ipmbean = InterPageMessageBean.getCurrentInstance();
	Map paramMap = ipmbean.getParams();
	RegionUtil.addObjectIntoPageFlowScope("rootActionOutcome","goto_core-ecm-inv-inventorydetails");
	paramMap.put(invchoiceid,getSelectedInvChoiceID());
	paramMap.put(showbychoiceinfo,getSelectedShowByChoiceInfo());
	// This index is a row or series position in the sorted, shrunk pie data. It stays 0 until a
	// slice or legend click sets it.
	paramMap.put("selectedMasterTableRow",selectedSeriesIndex);
	return "navigateToRootAction";
	}

	public void setInvChoiceDetails(Map<String, List<String>> invChoiceDetails) {
		this.invChoiceDetails = invChoiceDetails;
	}

	public Map<String, List<String>> getInvChoiceDetails() {
		return invChoiceDetails;
	}
	
	
	public InvShowByChoiceInfo getSelectedShowByChoiceInfo(){
	// Uses details elements 1, 3 and 4, and element 1 must parse as a Number. If the SQLException
	// is raised, it is logged and null is returned.
	List<String> lDetails = invChoiceDetails.get(selectedInvChoiceID);
		InvShowByChoiceInfo showByChoiceInfo = null;
		try {
			showByChoiceInfo = new InvShowByChoiceInfo(
					lDetails.get(3),lDetails.get(4), new oracle.jbo.domain.Number(lDetails.get(1)),true
			);
		} catch (SQLException e)
		{
		   logger.severe("Exception in creating InvShowByChoiceInfo" + e, new Object[0]);
		}
		
		return showByChoiceInfo;
	}

	/**
	 * @param invChoiceMap
	 *            the invChoiceMap to set
	 */
	public void setInvChoiceMap(Map invChoiceMap) {
		this.invChoiceMap = invChoiceMap;
	}

	/**
	 * @return the invChoiceMap
	 */
	public Map getInvChoiceMap() {
		return invChoiceMap;
	}

	/**
	 * @param inventoryPieChartTitle
	 *            the inventoryPieChartTitle to set
	 */
	public void setInventoryPieChartTitle(String inventoryPieChartTitle) {
		this.inventoryPieChartTitle = inventoryPieChartTitle;
	}

	/**
	 * @return the inventoryPieChartTitle
	 */
	public String getInventoryPieChartTitle() {
		return inventoryPieChartTitle;
	}

	public void pieSliceClickListener(ClickEvent clickEvent) {
		ComponentHandle component=clickEvent.getComponentHandle();
		ComponentInfo info = component.getComponentInfo();
		if(info instanceof DataComponentInfo){
		   // Slice clicks carry a row index and legend clicks carry a series index, and both write
		   // the same field. Other component kinds leave it unchanged.
		   selectedSeriesIndex = ((DataComponentInfo)info).getRow();
		}
	}
	
	
	public void pieLegendTextClickListener(ClickEvent clickEvent) {
		ComponentHandle component=clickEvent.getComponentHandle();
		ComponentInfo info = component.getComponentInfo();
		if(info instanceof SeriesComponentInfo){
		   selectedSeriesIndex = ((SeriesComponentInfo)info).getSeries();
		}
	}
}
