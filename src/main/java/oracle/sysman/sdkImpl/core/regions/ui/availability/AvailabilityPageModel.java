/*
 * Builds the view data for an availability region from an AvailabilityModel found in page flow
 * scope. It produces one stacked bar per target (nested for children), a larger bar for the
 * composite target itself, and per-status member counts with labels and drill-down URLs.
 * initializeData does all the work and fills the fields that the getters return; getAvailList,
 * getTargetAvailHistory and getCompositeTarget call it lazily when their field is null, and
 * resetData nulls those three so the next such getter rebuilds. processTarget walks the target
 * tree depth-first and hands each node to processCigar, which also sets the shared notice messages
 * and flags. Nothing is built when the console runs without a repository.
 */
package oracle.sysman.sdkImpl.core.regions.ui.availability;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.core.groups.GroupSysPerfLogger;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.app.viewpublishing.NavigationUtil;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.graph.StackedCigar;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.resources.MntrResourceBundle;
import oracle.sysman.sdkImpl.core.regions.model.availability.AvailState;
import oracle.sysman.sdkImpl.core.regions.model.availability.AvailabilityModel;
import oracle.sysman.sdkImpl.core.regions.model.availability.TargetAvailabilityInfo;

public class AvailabilityPageModel
{

	/**
	 * Notice texts and their show flags are written by processCigar for any target that triggers
	 * them, so with several targets the last one processed decides the text; nothing in this class
	 * sets the flags back to false.
	 */
	private String m_undisplayed;
	private String m_unmonitoredAtBegin;
	private String m_unmonitoredAtEnd;
	private boolean m_showUndisplayed;
	private boolean m_showUnmonitoredAtBegin;
	private boolean m_showUnmonitoredAtEnd;
	/**
	 * Hash of target name plus type from the last completed initializeData, or only the type's
	 * hash when the model has no target name.
	 */
	private int m_parameterHashCode;

	// availability History State at Target Level
	private TargetAvailabilityDisplay m_targetAvailHistory;
	/**
	 * Member counts keyed by status code, with label and URL maps under the same keys; insertion
	 * order is kept, so the page shows down first, then codes 2 to 6, then up last.
	 */
	private LinkedHashMap<Integer, Integer> m_availableStates = new LinkedHashMap<Integer, Integer>();
	private LinkedHashMap<Integer, String> m_availableStatesLabels = new LinkedHashMap<Integer, String>();
	private LinkedHashMap<Integer, String> m_availableStatesUrls = new LinkedHashMap<Integer, String>();
	private ArrayList<TargetAvailabilityDisplay> m_availList;

	/**
	 * Null means not yet computed; getCompositeTarget uses this to trigger initializeData.
	 */
	private Boolean m_compositeTarget = null;

	/**
	 * Pixel widths for member bars; the composite bar uses double these, 180 or 330 in wide mode.
	 */
	private int BAR_WIDTH_IN_PIXEL = 90;
	private int BAR_WIDTH_IN_PIXEL_WIDE = 165;

	/**
	 * Fills the shared chip table indexed by status code so processCigar can turn codes 0 to 6
	 * into image names; being static, every new instance rewrites the same entries.
	 */
	public AvailabilityPageModel()
	{
		StateColorChipFileNames[0] = StackedCigar.IMAGE_DOWN;
		StateColorChipFileNames[1] = StackedCigar.IMAGE_UP;
		StateColorChipFileNames[2] = StackedCigar.IMAGE_ERROR;
		StateColorChipFileNames[3] = StackedCigar.IMAGE_UNMONITORED;
		StateColorChipFileNames[4] = StackedCigar.IMAGE_UNKNOWN;
		StateColorChipFileNames[5] = StackedCigar.IMAGE_BLACKOUT;
		StateColorChipFileNames[6] = StackedCigar.IMAGE_UNKNOWN;

	}

	private static String[] StateColorChipFileNames = new String[7];
	private int m_noStatusCount = 0;
	private boolean m_showCompositeUrl = true;

	private Locale getLocale()
	{
		return EMExecutionContext.getExecutionContext().getLocale();
	}

	public void initializeData()
	{
		// With no repository there is no model data, so all fields stay as they are.
		if (getRepoless()) {
			return;
		}
		AvailabilityModel model = getModel();
		long beginTime = System.currentTimeMillis();

		// Example: name "db1" and type "host" give the sum of both String hashes; overflow simply
		// wraps.
		int parameterHashCode = 0;
		if (model.getTargetName() == null) {
			parameterHashCode = model.getTargetType().hashCode();
		} else {
			parameterHashCode = model.getTargetName().hashCode() + model.getTargetType().hashCode();
		}

			m_compositeTarget = model.isCompositeTarget();

			m_availList = new ArrayList<TargetAvailabilityDisplay>();
			ResourceBundle rb = ResourceBundle.getBundle(MntrResourceBundle.class.getName(), getLocale());
			ResourceBundle sdkRb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());

			List<TargetAvailabilityInfo> availInfo = model.getAvailStatesMultiTargets();

			// Length of the reporting window in seconds, e.g. a one-day window gives 86400.0; each
			// member bar is scaled against it.
			double width = (model.getEndTime().getTime() - model.getStartTime().getTime()) / 1000.0;

			int barwidth = BAR_WIDTH_IN_PIXEL;
			if (model.getWideMode()) {
				barwidth = BAR_WIDTH_IN_PIXEL_WIDE;
			}

			for (TargetAvailabilityInfo tgtAvailInfo : availInfo) {
				// Outside hierarchy mode, targets without status are left out of the list
				// entirely; in hierarchy mode they stay, and their children are processed too.
				if (!model.getHierarchyMode()) {
					if (tgtAvailInfo.isNoStatusTarget()) {
						continue;
					}
				}
				processTarget(tgtAvailInfo, model, rb, sdkRb, width, barwidth, m_availList);

			}
			// Reset before the test because the same instance may be initialized again after
			// resetData; drill-down URLs need a non-blank target name.
			m_showCompositeUrl = true;
			String targetName = model.getTargetName();
			model.getTargetType();
			if ((targetName == null) || ("".equals(targetName.trim()))) {
				m_showCompositeUrl = false;
			}

			m_availableStates = new LinkedHashMap<Integer, Integer>();
			m_availableStatesLabels = new LinkedHashMap<Integer, String>();
			m_availableStatesUrls = new LinkedHashMap<Integer, String>();
			// Taking members status.
			// Indexes 0..6 are status codes (0 down, 1 up, 2..6 other states); index 7 is the total member count.
			int[] stateCounts = model.getMembersStatus();
			// Sums only the codes with a positive count; used below to derive how many members
			// report no status.
			int totalMemsWithStatus = 0;
			if (stateCounts[0] > 0) {
				String status = getStatusName(0, sdkRb);
				m_availableStates.put(0, stateCounts[0]);
				m_availableStatesLabels.put(0, status);
				if (m_showCompositeUrl) {
					m_availableStatesUrls.put(0, getCompositeStatusUrl(0));
				}
				totalMemsWithStatus += stateCounts[0];
			}

			for (int i = 2; i < 7; i++) {
				if (stateCounts[i] > 0) {
					String status = getStatusName(i, sdkRb);
					m_availableStates.put(i, stateCounts[i]);
					totalMemsWithStatus += stateCounts[i];
					m_availableStatesLabels.put(i, status);

					if (m_showCompositeUrl) {
						m_availableStatesUrls.put(i, getCompositeStatusUrl(i));
					}
				}
			}

			if (stateCounts[1] > 0) {
				String status = getStatusName(1, sdkRb);
				m_availableStates.put(1, stateCounts[1]);
				totalMemsWithStatus += stateCounts[1];
				m_availableStatesLabels.put(1, status);

				if (m_showCompositeUrl) {
					m_availableStatesUrls.put(1, getCompositeStatusUrl(1));
				}

			}

			// Example: 10 members with 2 down, 1 in blackout and 5 up leave 10 - 8 = 2 members
			// with no status.
			m_noStatusCount = stateCounts[7] - totalMemsWithStatus;

			TargetAvailabilityInfo compInfo = model.getCompositeTargetAvailInfo();
			double compTargetWidth = 0.0;
			// A composite with no status, or whose history starts at or before the window start,
			// spans the whole window; otherwise its bar begins at its own start, e.g. a target
			// first seen 6 hours into a 24-hour window gets 64800 seconds.
			if ((compInfo.isNoStatusTarget())
					|| (!compInfo.getStartTimeStamp().after(model.getStartTime()))) {
				compTargetWidth = (model.getEndTime().getTime() - model.getStartTime().getTime()) / 1000.0;
			} else {
				compTargetWidth = (model.getEndTime().getTime() - compInfo.getStartTimeStamp().getTime()) / 1000.0;
			}

			barwidth = BAR_WIDTH_IN_PIXEL * 2;
			if (model.getWideMode()) {
				barwidth = BAR_WIDTH_IN_PIXEL_WIDE * 2;
			}
			TargetAvailabilityDisplay tad = processCigar(compInfo, model, rb, sdkRb, compTargetWidth, barwidth);

			// Storing the composite display is what later satisfies getTargetAvailHistory's null
			// check.
			setTargetAvailHistory(tad);
			m_parameterHashCode = parameterHashCode;

			// Elapsed processing time goes to the group performance log with the target name and
			// type.
			long endTime = System.currentTimeMillis();
			GroupSysPerfLogger perfLogger = GroupSysPerfLogger.getInstance();
			perfLogger.doPerfLog(model.getTargetName(), model.getTargetType(), "Availability Region",
					"AvailabilityPageModel : Time to process data : " + (endTime - beginTime) + "milli seconds");
	}

	/**
	 * Adds the display for this target to childrenList, then recurses depth-first into its
	 * children, each into a fresh list attached to the parent display before the recursion fills
	 * it; every level shares the same width and bar width.
	 */
	private void processTarget(TargetAvailabilityInfo tgtAvailInfo, AvailabilityModel model,
			ResourceBundle rb, ResourceBundle sdkRb, double width, int barwidth, ArrayList<TargetAvailabilityDisplay> childrenList)
	{
		TargetAvailabilityDisplay tad = processCigar(tgtAvailInfo, model, rb, sdkRb, width, barwidth);
		childrenList.add(tad);
		ArrayList<TargetAvailabilityInfo> children = tgtAvailInfo.getChildren();
		if ((children != null) && (!children.isEmpty())) {
			ArrayList<TargetAvailabilityDisplay> displayChildren = new ArrayList<TargetAvailabilityDisplay>();
			tad.setChildren(displayChildren);
			for (TargetAvailabilityInfo child : children) {
				processTarget(child, model, rb, sdkRb, width, barwidth, displayChildren);
			}
		} else if ((model.getHierarchyMode()) && (tgtAvailInfo.isCompositeTarget())) {
			// Composite target without loaded children gets a placeholder child
			ArrayList<TargetAvailabilityDisplay> displayChildren = new ArrayList<TargetAvailabilityDisplay>();
			// Nothing is set on the placeholder, so it carries no name, status or bar.
			TargetAvailabilityDisplay tadDummy = new TargetAvailabilityDisplay();
			displayChildren.add(tadDummy);
			tad.setChildren(displayChildren);
		}
	}

	/**
	 * Builds a 10-pixel-high stacked bar whose segments are the target's state intervals, scaled
	 * over width units drawn in barWidth pixels, then copies the target's name, type, percentage,
	 * status and the bar into a new display object.
	 */
	private TargetAvailabilityDisplay processCigar(TargetAvailabilityInfo tgtAvailInfo, AvailabilityModel model,
			ResourceBundle rb, ResourceBundle sdkRb, double width, int barWidth)
	{
		StackedCigar cigar = new StackedCigar();
		cigar.setHeight(10);
		cigar.setWidthInPixel(barWidth);
		cigar.setWidthNotInPixel(width);

		// The not-monitored notice names both the window start and the time monitoring began for
		// this target.
		if (tgtAvailInfo.isUnmonitoredAtBegin()) {
			Date availStart = tgtAvailInfo.getStartTimeStamp();
			Date start = model.getStartTime();
			Object[] args = { NLSUtil.getFormattedDate(getLocale(), start),
					NLSUtil.getFormattedDate(getLocale(), availStart) };
			m_unmonitoredAtBegin = MessageFormat.format(rb.getString("TARGET_NOT_MONITORED_MSG"), args);
			m_showUnmonitoredAtBegin = true;
		}
		if (tgtAvailInfo.isUnmonitoredAtEnd()) {
			// With no states recorded, the undetermined notice uses the start time stamp;
			// otherwise it uses the end time stamp of the recorded history.
			if (tgtAvailInfo.getAvailStates().isEmpty())
			{
				Date availStart = tgtAvailInfo.getStartTimeStamp();
				Object[] args = { NLSUtil.getFormattedDate(getLocale(), availStart) };
				m_unmonitoredAtEnd = MessageFormat.format(rb.getString("TARGET_AVAIL_UNDETERMINED_MSG"), args);
				m_showUnmonitoredAtEnd = true;

			} else {
				Date availEnd = tgtAvailInfo.getEndTimeStamp();
				Object[] args = { NLSUtil.getFormattedDate(getLocale(), availEnd) };
				m_unmonitoredAtEnd = MessageFormat.format(rb.getString("TARGET_AVAIL_UNDETERMINED_MSG"), args);
				m_showUnmonitoredAtEnd = true;
			}
		}

		for (AvailState state : tgtAvailInfo.getAvailStates()) {
			// Codes 0 to 6 pick an image from the chip table; negative codes such as -2 or -9 get
			// the empty image.
			String colorChipFileName = (state.getStatus() >= 0) ? StateColorChipFileNames[state.getStatus()]
					: StackedCigar.IMAGE_EMPTY;
			// Hover label is the status name, two spaces, then the state's start and end joined by
			// " - ".
			String displayLabel = getStatusName(state.getStatus(), sdkRb);
			displayLabel += "  " + NLSUtil.getFormattedDate(getLocale(), state.getStartTime()) + " - "
					+ NLSUtil.getFormattedDate(getLocale(), state.getEndTime());

			cigar.addElement(new StackedCigar.CigarElement(colorChipFileName, displayLabel, state.getInterval()));
			cigar.setUseBorder(false);
		}

		cigar.getChartData();

		TargetAvailabilityDisplay taForRegion = new TargetAvailabilityDisplay();
		taForRegion.setTargetName(tgtAvailInfo.getTargetName());
		taForRegion.setTargetType(tgtAvailInfo.getTargetType());
		// Name and type are joined with no separator to form the key.
		taForRegion.setKey(tgtAvailInfo.getTargetName() + tgtAvailInfo.getTargetType());
		taForRegion.setTargetDisplayName(tgtAvailInfo.getDisplayName());
		taForRegion.setAvailPct(tgtAvailInfo.getAvailPct());
		taForRegion.setCigar(cigar);
		taForRegion.setKeyMember(tgtAvailInfo.isKeyComponent());
		taForRegion.setCurrentStatus(tgtAvailInfo.getCurrentStatus());
		String statusStr = getStatusName(tgtAvailInfo.getCurrentStatus(), sdkRb);
		String displayTime = NLSUtil.getFormattedDate(getLocale(), tgtAvailInfo.getCurrentStatusSince());
		ResourceBundle sdkBundle = ResourceBundle.getBundle("oracle.sysman.sdkImpl.core.regions.view.SdkcoreRegionsPublicUiMsg",
				getLocale());
		// Fills the STATUS_SINCE message with the status name and the formatted since-time.
		String statusSince = MessageFormat.format(sdkBundle.getString("STATUS_SINCE"), statusStr, displayTime);
		taForRegion.setCurrentStatusSince(statusSince);
		taForRegion.setNoStatusTarget(tgtAvailInfo.isNoStatusTarget());

		double minVisibleWidth = cigar.getMinVisibleWidth();

		// When the shortest state interval is narrower than the bar can show, a notice states the
		// minimum visible width as rounded by getFormattedMinVisibleWidth.
		if (tgtAvailInfo.getMinInterval() < minVisibleWidth) {
			m_undisplayed = MessageFormat.format(rb.getString("TARGET_STATES_NOT_APPEAR_MSG"),
					getFormattedMinVisibleWidth(minVisibleWidth));
			m_showUndisplayed = true;
		}

		return taForRegion;
	}

	public String getFormattedStartTime()
	{
		Date startTime = getModel().getStartTime();
		return NLSUtil.getFormattedDate(getLocale(), startTime);
	}

	public String getFormattedEndTime()
	{
		Date endTime = getModel().getEndTime();
		return NLSUtil.getFormattedDate(getLocale(), endTime);
	}

	private AvailabilityModel getModel()
	{
		return (AvailabilityModel) AdfUtil.resolveVariable("pageFlowScope.availabilityModel");
	}

	/**
	 * Maps a status code to its localized label; -2 reads from the region message bundle, other
	 * codes from the given bundle, and 6 and any unlisted code share the unknown label.
	 */
	private String getStatusName(int status, ResourceBundle sdkBundle)
	{
		switch (status) {
		case -9:
			return sdkBundle.getString("NOT_APPLICABLE_SHORT");
		case -2: {
			ResourceBundle sdkRegBundle = ResourceBundle.getBundle("oracle.sysman.sdkImpl.core.regions.view.SdkcoreRegionsPublicUiMsg",
					getLocale());
			return sdkRegBundle.getString("NOT_APPLICABLE");
		}
		case 0:
			return sdkBundle.getString("AVAIL_DOWN");
		case 1:
			return sdkBundle.getString("AVAIL_UP");
		case 2:
			return sdkBundle.getString("AVAIL_ERROR");
		case 3:
			return sdkBundle.getString("AVAIL_AGENT_DOWN");
		case 4:
			return sdkBundle.getString("AVAIL_UNREACHABLE");
		case 5:
			return sdkBundle.getString("AVAIL_BLACKOUT");
		case 6:
			return sdkBundle.getString("AVAIL_UNKNOWN");
		default:
			return sdkBundle.getString("AVAIL_UNKNOWN");
		}
	}

	public String getUndisplayed()
	{
		return m_undisplayed;
	}

	public String getUnmonitoredAtBegin()
	{
		return m_unmonitoredAtBegin;
	}

	public String getUnmonitoredAtEnd()
	{
		return m_unmonitoredAtEnd;
	}

	public boolean isShowUndisplayed()
	{
		return m_showUndisplayed;
	}

	public boolean isShowUnmonitoredAtBegin()
	{
		return m_showUnmonitoredAtBegin;
	}

	public boolean isShowUnmonitoredAtEnd()
	{
		return m_showUnmonitoredAtEnd;
	}

	/**
	 * Checked at the start of initializeData; when true nothing is loaded.
	 */
	public boolean getRepoless()
	{
		return EMServletUtil.isEMRepositoryless();

	}

	/**
	 * Example: 100 gives 100 * 2 / 60 = 3.33, ceiling 4, halved to 2.0; 90 gives exactly 3, so
	 * 1.5.
	 */
	private double getFormattedMinVisibleWidth(double minVisibleWidth)
	{
		// Divide by 60 and round up to the nearest 0.5.
		double returnMinVisibleWidth = minVisibleWidth * 2.0 / 60.0;
		returnMinVisibleWidth = Math.ceil(returnMinVisibleWidth);
		returnMinVisibleWidth = returnMinVisibleWidth / 2.0;

		return returnMinVisibleWidth;

	}

	/**
	 * Loads on first use; while the list is empty and the model is a composite with members shown,
	 * every call runs initializeData again.
	 */
	public ArrayList<TargetAvailabilityDisplay> getAvailList()
	{
		if (m_availList == null) {
			initializeData();
		}
		if (m_availList.isEmpty()) {
			AvailabilityModel model = getModel();
			if ((model.isCompositeTarget()) && (model.getShowMembers())) {
				initializeData();
			}
		}
		return m_availList;
	}

	/**
	 * Clears only the three lazily checked fields, so the next getter of any of them reruns
	 * initializeData; the state maps and no-status count are replaced by that run, while notice
	 * texts and flags are not cleared.
	 */
	public void resetData()
	{
		m_availList = null;
		m_compositeTarget = null;
		m_targetAvailHistory = null;
	}

	public LinkedHashMap<Integer, Integer> getAvailableStates()
	{
		return m_availableStates;
	}

	public LinkedHashMap<Integer, String> getAvailableStatesLabels()
	{
		return m_availableStatesLabels;
	}

	/**
	 * Returns a fresh list in the map's insertion order.
	 */
	public ArrayList<Integer> getAvailableStatesKeys()
	{

		ArrayList<Integer> availStatesKeys = new ArrayList<Integer>(m_availableStates.keySet());
		return availStatesKeys;
	}

	/**
	 * Maps each status key to its decimal text, e.g. 3 to "3".
	 */
	public HashMap<Integer, String> getAvailableStateKeysStr()
	{
		HashMap<Integer, String> availStateKeysStr = new HashMap<Integer, String>();
		ArrayList availStatesInt = getAvailableStatesKeys();
		for (int i = 0; i < availStatesInt.size(); i++) {
			availStateKeysStr.put((Integer) availStatesInt.get(i), Integer.toString((Integer) availStatesInt.get(i)));
		}
		return availStateKeysStr;
	}

	/**
	 * initializeData later replaces whatever map is set here with a new one.
	 */
	public void setAvailableStatesUrls(LinkedHashMap<Integer, String> m_availableStatesUrls)
	{
		this.m_availableStatesUrls = m_availableStatesUrls;
	}

	public LinkedHashMap<Integer, String> getAvailableStatesUrls()
	{

		return m_availableStatesUrls;
	}

	/**
	 * Builds the console path for the current-status page followed by the parameters rendered by
	 * NavigationUtil: target name and type, the member type when present, and curStatus as the
	 * code, e.g. 0 for down.
	 */
	private String getCompositeStatusUrl(int status)
	{
		String statusHistoryDest = null;
		AvailabilityModel am = getModel();

		HashMap<String, String> props = new HashMap<String, String>();
		props.put("target", am.getTargetName());
		props.put("type", am.getTargetType());
		if (am.getMemberTargetType() != null) {
			props.put("mbrTgtType", am.getMemberTargetType());
		}

		String sDestPage = "monitoring/availCurrent";
		props.put("curStatus", Integer.toString(status));

		String url = "/console/" + sDestPage;
		String returnUrl = NavigationUtil.getUixURL(props);
		statusHistoryDest = url + returnUrl;
		return statusHistoryDest;
	}

	public void setTargetAvailHistory(TargetAvailabilityDisplay m_targetAvailHistory)
	{
		this.m_targetAvailHistory = m_targetAvailHistory;
	}

	/**
	 * Lazy: the composite display is created by initializeData.
	 */
	public TargetAvailabilityDisplay getTargetAvailHistory()
	{
		if (m_targetAvailHistory == null) {
			initializeData();
		}
		return m_targetAvailHistory;
	}

	public void setCompositeTarget(Boolean m_compositeTarget)
	{
		this.m_compositeTarget = m_compositeTarget;
	}

	public Boolean getCompositeTarget()
	{
		if (m_compositeTarget == null) {
			initializeData();
		}
		return m_compositeTarget;
	}

	/**
	 * Calling this can trigger initializeData through getTargetAvailHistory.
	 */
	public boolean isShowTargetCigar()
	{
		return !getTargetAvailHistory().isNoStatusTarget();
	}

	public int getNoStatusCount()
	{

		return m_noStatusCount;
	}

	public void setNoStatusCount(int m_noStatusCount)
	{
		this.m_noStatusCount = m_noStatusCount;
	}

	/**
	 * The model's hide-all-links setting overrides the flag computed in initializeData.
	 */
	public boolean isShowCompositeUrl()
	{
		if (getModel().getHideAllLinks()) {
			return false;
		}

		return m_showCompositeUrl;
	}

	public void setShowCompositeUrl(boolean m_showCompositeUrl)
	{
		this.m_showCompositeUrl = m_showCompositeUrl;
	}

	/**
	 * Starts from the no-members text read from the region bundle.
	 */
	public String getEmptyText()
	{
		String retMsg = "";

		ResourceBundle sdkBundle = ResourceBundle.getBundle("oracle.sysman.sdkImpl.core.regions.view.SdkcoreRegionsPublicUiMsg",
				getLocale());
		retMsg = sdkBundle.getString("NO_MEMBERS");

		// Tested on the state map, so the no-status message appears only when no member has
		// status and at least one member lacks it.
		if ((m_availableStates == null) || (m_availableStates.isEmpty())) {
			if (m_noStatusCount >= 1) {
				retMsg = sdkBundle.getString("NO_MEMBERS_WITH_STATUS");
			}
		}
		return retMsg;
	}

	public void setAvailableStates(LinkedHashMap<Integer, Integer> m_availableStates)
	{
		this.m_availableStates = m_availableStates;
	}

	public void setAvailList(ArrayList<TargetAvailabilityDisplay> m_availList)
	{
		this.m_availList = m_availList;
	}
}
