/*
 * Holds the state of one messaging driver's create or edit form, and converts between that state
 * and the CompositeData property records used to describe and load the driver.
 * setParameterTemplate, reached through addParameter and addParameterGroupType, turns each
 * property template into one of two things: the dedicated fields for a well-known common property,
 * or a DriverParameterInfo entry in the parameters list, with credential members also grouped into
 * IdPasswordGroup objects by edit group. setParameterValue then fills those fields and entries
 * with stored values, and addParameterGroup appends values to group types, while paramsSize keeps
 * a running row count. getParameterValue reads values back by property name, and for non-common
 * names it relies on composeParameterMap having been called after the entries were built. The
 * populate methods set the name, type, server, cluster and config-level fields and their read-only
 * flags for the create and edit pages.
 */
package oracle.sysman.emai.model.sdp;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.faces.model.SelectItem;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emai.rsc.sdp.SDPMsg;

/**
 * One instance backs a single driver form; the add methods only append to parameters and add to
 * idPasswordGroups, never replacing what is already there.
 */
public class DriverInfo
{

	/**
	 * Constants
	 */
	public static final String DRIVER_ENTRY_TYPE = "type";

	public static final String DRIVER_ENTRY_NAME = "name";

	public static final String DRIVER_ENTRY_TYPE_LABEL = "label";

	/**
	 * Key of the CompositeData[] of member properties inside a group type or group value record;
	 * addParameterGroupType and addParameterGroup both read it.
	 */
	public static final String DRIVER_ENTRY_COMMON_PROP = "properties";

	/**
	 * This and the following PROP_ keys index one property record; setParameterTemplate reads
	 * every one of them except value, and setParameterValue reads only name and value.
	 */
	public static final String PROP_NAME_FIELD = "name";

	public static final String PROP_DESC_FIELD = "description";

	public static final String PROP_LABEL_FIELD = "label";

	public static final String PROP_MANDATORY_FIELD = "mandatory";

	public static final String PROP_READONLY_FIELD = "readOnly";

	public static final String PROP_DEF_VALUE_FIELD = "defaultValue";

	public static final String PROP_TYPE_FIELD = "type";

	public static final String PROP_VALUE_FIELD = "value";

	public static final String PROP_ENCODEDCRED_FIELD = "encoded";

	public static final String PROP_ALLOWED_VALUE_FIELD = "allowedValues";

	public static final String PROP_EDITGROUP_FIELD = "editGroup";

	public static final String PROP_PATTERN_FIELD = "pattern";

	/**
	 * Keys inside each allowedValues entry; here only the content-types branch of
	 * setParameterTemplate turns them into SelectItem value and label pairs.
	 */
	public static final String ALLOWEDVALUE_LABEL_FIELD = "label";

	public static final String ALLOWEDVALUE_VALUE_FIELD = "value";

	/**
	 * The names from Capability through SupportsTracking are the common properties:
	 * setParameterTemplate, setParameterValue and getParameterValue route each of them to its own
	 * fields instead of a DriverParameterInfo entry.
	 */
	public static final String COMMON_CAPABILITY_PROP_NAME = "Capability";

	public static final String COMMON_COST_PROP_NAME = "Cost";

	public static final String COMMON_SENDER_ADDR_PROP_NAME = "DefaultSenderAddress";

	public static final String COMMON_SENDER_ADDRS_PROP_NAME = "SenderAddresses";
	
	public static final String COMMON_SENDING_QUEUE_PROP_NAME = "SendingQueuesInfo";

	public static final String COMMON_SPEED_PROP_NAME = "Speed";

	public static final String COMMON_CARRIER_PROP_NAME = "SupportedCarriers";

	public static final String COMMON_CONTENT_TYPE_PROP_NAME = "SupportedContentTypes";

	public static final String COMMON_DELIV_TYPE_PROP_NAME = "SupportedDeliveryTypes";

	public static final String COMMON_PROTOCOL_PROP_NAME = "SupportedProtocols";
	
	public static final String COMMON_APP_PROP_NAME = "SupportedApplicationNames";

	public static final String COMMON_STATUS_TYPE_PROP_NAME = "SupportedStatusTypes";

	public static final String COMMON_CANCEL_PROP_NAME = "SupportsCancel";

	public static final String COMMON_REPLACE_PROP_NAME = "SupportsReplace";

	public static final String COMMON_STATUS_POLL_PROP_NAME = "SupportsStatusPolling";

	public static final String COMMON_TRACKING_PROP_NAME = "SupportsTracking";

	/**
	 * Prefix of the credential key built in getParameterValue; driver name 'D1' and parameter
	 * 'Pwd' give 'UMSDriver.D1.Pwd'.
	 */
	public static final String DRIVER_PASSWORD_KEY_PREFIX = "UMSDriver.";

	/**
	 * Driver level attributes
	 */
	private String driverName = "";

	private String driverNameDesc = "";

	private boolean driverNameReadonly = false;

	/**
	 * Kept only through its accessors and cleared by reset; no other method here reads it.
	 */
	private String oldDriverName = "";

	/**
	 * Writing through setDriverType also turns proxyDriver on for 'proxy'; the populate methods
	 * assign this field directly, so they leave proxyDriver as it was.
	 */
	private String driverType = "";

	private String driverTypeLabel = "";

	private boolean driverTypeReadonly = false;

	private String serverName = "";

	private boolean serverNameReadonly = false;

	private String clusterName = "";

	private boolean clusterNameReadonly = false;

	/**
	 * Proxy Driver Common Parameters
	 */
	private List<String> selectedTypes = new ArrayList<String>();

	/**
	 * Raw SupportedDeliveryTypes string as loaded; selectedTypes holds the list form, and it is
	 * the list, not this string, that getParameterValue joins for a proxy driver.
	 */
	private String delivTypes = "";

	private String delivTypesLabel = "";

	private String delivTypesDesc = "";

	private boolean delivTypesMandatory = false;

	private boolean delivTypesReadonly = false;

	/**
	 * Replaced by a fresh copy in setContentTypes and composed back into one string by
	 * getParameterValue.
	 */
	private List<String> contentTypes = new ArrayList<String>();

	private String contentTypesLabel = "";

	private String contentTypesDesc = "";

	private boolean contentTypesMandatory = false;

	private boolean contentTypesReadonly = false;

	/**
	 * Choices for the content-type multi-select, filled from the template's allowedValues.
	 */
	private List<SelectItem> contentTypesAllowedValues = new ArrayList<SelectItem>();

	/**
	 * Text-area height, derived in setParameterValue as the value's length divided by 65, plus
	 * one.
	 */
	private int contentTypesRows = 1;

	private String statusTypes = "";

	private String statusTypesLabel = "";

	private String statusTypesDesc = "";

	private boolean statusTypesMandatory = false;

	private boolean statusTypesReadonly = false;

	/**
	 * Text-area height, derived as the status-types string's length divided by 40, plus one, both
	 * from the template default and from the loaded value.
	 */
	private int statusTypesRows = 1;

	/**
	 * Default capability; reset and resetDriverSpecifics restore this same 'SEND'.
	 */
	private String capability = "SEND";

	private String capabilityLabel = "";

	private String capabilityDesc = "";

	private boolean capabilityMandatory = false;

	private boolean capabilityReadonly = false;

	/**
	 * Starts as '*' in a new instance.
	 */
	private String protocols = "*";

	private String protocolsLabel = "";

	private String protocolsDesc = "";

	private boolean protocolsMandatory = false;

	private boolean protocolsReadonly = false;

	private String carriers = "";

	private String carriersLabel = "";

	private String carriersDesc = "";

	private boolean carriersMandatory = false;

	private boolean carriersReadonly = false;

	/**
	 * Speed and cost are kept as strings and start at '1'; the reset methods restore '1' too.
	 */
	private String speed = "1";

	private String speedLabel = "";

	private String speedDesc = "";

	private boolean speedMandatory = false;

	private boolean speedReadonly = false;

	private String cost = "1";

	private String costLabel = "";

	private String costDesc = "";

	private boolean costMandatory = false;

	private boolean costReadonly = false;

	private String defaultSenderAddr = "";

	private String defaultSenderAddrLabel = "";

	private String defaultSenderAddrDesc = "";
	
	/**
	 * Pattern from the template's pattern field, kept with its sender address for the page.
	 */
	private String defaultSenderAddrPattern = "";

	private boolean defaultSenderAddrMandatory = false;

	private boolean defaultSenderAddrReadonly = false;

	private String senderAddrs = "";

	private String senderAddrsLabel = "";

	private String senderAddrsDesc = "";

	private String senderAddrsPattern = "";

	private boolean senderAddrsMandatory = false;

	private boolean senderAddrsReadonly = false;
	
	private String apps = "";

	private String appsLabel = "";

	private String appsDesc = "";

	private boolean appsMandatory = false;

	private boolean appsReadonly = false;	
	
	private String sendingQueueInfo = "";

	private String sendingQueueInfoLabel = "";

	private String sendingQueueInfoDesc = "";

	private boolean sendingQueueInfoMandatory = false;

	private boolean sendingQueueInfoReadonly = false;
	
	/**
	 * Boolean common properties arrive as strings and are parsed with Boolean.parseBoolean;
	 * getParameterValue sends them back as 'true' or 'false'.
	 */
	private boolean supportsCancel = false;

	private String supportsCancelLabel = "";

	private String supportsCancelDesc = "";

	private boolean supportsCancelMandatory = false;

	private boolean supportsCancelReadonly = false;

	private boolean supportsReplace = false;

	private String supportsReplaceLabel = "";

	private String supportsReplaceDesc = "";

	private boolean supportsReplaceMandatory = false;

	private boolean supportsReplaceReadonly = false;

	private boolean supportsStatus = false;

	private String supportsStatusLabel = "";

	private String supportsStatusDesc = "";

	private boolean supportsStatusMandatory = false;

	private boolean supportsStatusReadonly = false;

	private boolean supportsTracking = false;

	private String supportsTrackingLabel = "";

	private String supportsTrackingDesc = "";

	private boolean supportsTrackingMandatory = false;

	private boolean supportsTrackingReadonly = false;

	/**
	 * This field is used to distinguish a direct driver and proxy driver.
	 * driverType can also be used for this purpose; the boolean flag is kept
	 * for better readability.
	 */
	private boolean proxyDriver = false;

	/**
	 * These two fields are used to record the level of a driver mbean. serverLevel
	 * is true if the driver mbean is configured at server level; clusterLevel is
	 * true if the driver mbean is configured at cluster level; On the driver create
	 * page, only one of the radio buttons is selectable. On the driver edit page,
	 * both of them are read only.
	 */
	private boolean serverLevel = true;

	/**
	 * Methods here other than the two plain setters set this and serverLevel together, one true
	 * and the other false.
	 */
	private boolean clusterLevel = false;

	/**
	 * Control readonly of the config level radio buttons and select menu.
	 */
	private boolean configLevelReadonly = false;

	/**
	 * Information about existing driver's config level.
	 */
	private String configLevelInfo = "";

	/**
	 * Variables denoting to use which sender addr. Mutually exclusive.
	 */
	private boolean useSenderAddr = true;

	/**
	 * getParameterValue sends the default sender address only while this is true, and the address
	 * list only while useSenderAddr is true; populateUseSenderAddr picks between the two.
	 */
	private boolean useDefaultSenderAddr = false;

	/**
	 * Parameter Attributes
	 */
	private List<DriverParameterInfo> parameters = new ArrayList<DriverParameterInfo>();

	/**
	 * Null until composeParameterMap runs, and a snapshot of the list at that moment;
	 * getParameterValue resolves non-common names only through this map.
	 */
	private HashMap<String, DriverParameterInfo> parameterMap = null;

	/**
	 * Keyed by edit-group name and filled by addToIdPasswordGroup; neither reset method clears it.
	 */
	private HashMap<String, IdPasswordGroup> idPasswordGroups = new HashMap<String, IdPasswordGroup>();

	/**
	 * Row count for the page: one per top-level entry, plus memberDef.size() + 1 for each group
	 * value added later.
	 */
	private int paramsSize = 0;

	// indicate if we have any parameter group type
	private boolean hasParameterGroup = false;

	/**
	 * All known delivery types.
	 */
	private String[] allDeliveryTypes = null;

	/**
	 * All state comes from the field initializers: a new instance is server level, uses the sender
	 * address list and holds no parameters.
	 */
	public DriverInfo()
	{
	}

	/**
	 * clean data, if user reset form
	 */
	public void reset()
	{
		// Returns each form value to its starting value, clearing lists in place rather than
		// replacing them. Labels, descriptions, mandatory and read-only flags, row counts,
		// configLevelReadonly, configLevelInfo, parameterMap and idPasswordGroups keep their
		// current values.
		driverName = "";
		oldDriverName = "";
		driverNameReadonly = false;
		driverType = "";
		driverTypeLabel = "";
		driverTypeReadonly = false;
		serverName = "";
		serverNameReadonly = false;
		clusterName = "";
		clusterNameReadonly = false;

		// UMSDriverInfo
		selectedTypes.clear();
		delivTypes = "";
		if (contentTypes != null) contentTypes.clear();
		if (contentTypesAllowedValues != null) contentTypesAllowedValues.clear();

		statusTypes = "";
		capability = "SEND";
		protocols = "";

		carriers = "";
		speed = "1";
		cost = "1";
		defaultSenderAddr = "";
		senderAddrs = "";
		apps = "";		
		sendingQueueInfo = "";

		serverLevel = true;
		clusterLevel = false;
		useSenderAddr = true;
		useDefaultSenderAddr = false;

		// Cleared here because setDriverType can turn this flag on but never turns it off.
		proxyDriver = false;

		// paramsSize and hasParameterGroup go back to their start with the list, since both only
		// describe what was added to it.
		parameters.clear();
		paramsSize = 0;
		hasParameterGroup = false;
	}
	
	// Reset everything except the driverName, ServerName, clusterName and Types. This function will be used by
	// resetting the domain driver
	public void resetDriverSpecifics()
	{
		// UMSDriverInfo
		selectedTypes.clear();
		// Same clearing as reset without the name, type, server, cluster and level fields, so a
		// domain driver keeps its identity and placement while its properties are loaded again.
		delivTypes = "";
		if (contentTypes != null) contentTypes.clear();
		if (contentTypesAllowedValues != null) contentTypesAllowedValues.clear();

		statusTypes = "";
		capability = "SEND";
		protocols = "";

		carriers = "";
		speed = "1";
		cost = "1";
		defaultSenderAddr = "";
		senderAddrs = "";
		apps = "";
		sendingQueueInfo = "";

		useSenderAddr = true;
		useDefaultSenderAddr = false;

		proxyDriver = false;

		parameters.clear();
		paramsSize = 0;
		hasParameterGroup = false;
	}


	/**
	 * Helper method used by both addParameter and addParameterGroupType. This function will create a new
	 * parameter based on the given composite data
	 * 
	 * @param oneParam -
	 *          This param carries meta data (type/label etc.) for a parameter
	 * @param checkCommonParam -
	 *          This param is used to differentiate if this function is called by addParameterGroupType or addParameter.
	 *          If true, common parameters are stored in their own fields instead of creating a new parameter.
	 * @return the new parameter, or null if the parameter is a common parameter
	 */
	public DriverParameterInfo setParameterTemplate(CompositeData oneParam, boolean checkCommonParam)
	{
		// Stays null for a common property; addParameter relies on that null to skip adding a list
		// entry.
		DriverParameterInfo newParam = null;

		// CompositeData.get throws InvalidKeyException when the record's type lacks a key, so
		// every template must define all eleven keys read here; a key that is present but holds
		// null just yields null.
		String name = (String) oneParam.get(PROP_NAME_FIELD);
		String type = (String) oneParam.get(PROP_TYPE_FIELD);
		String desc = (String) oneParam.get(PROP_DESC_FIELD);
		String label = (String) oneParam.get(PROP_LABEL_FIELD);
		Boolean mandatory = (Boolean) oneParam.get(PROP_MANDATORY_FIELD);
		Boolean readonly = (Boolean) oneParam.get(PROP_READONLY_FIELD);
		String defaultValue = (String) oneParam.get(PROP_DEF_VALUE_FIELD);
		Boolean encodedCred = (Boolean) oneParam.get(PROP_ENCODEDCRED_FIELD);
		String editGroup = (String) oneParam.get(PROP_EDITGROUP_FIELD);
		CompositeData[] allowedValues = (CompositeData[]) oneParam.get(PROP_ALLOWED_VALUE_FIELD);
		String pattern = (String) oneParam.get(PROP_PATTERN_FIELD);

		// The bundle is resolved for the client locale; its messages are used here only to format
		// the two sender-address labels.
		Locale locale = NLSUtil.getClientLocale();
		ResourceBundle rb = ResourceBundle.getBundle(SDPMsg.class.getName(), locale);

		// Absent mandatory or read-only flags count as false for the common fields; the parameter
		// branches pass the Boolean objects on unchanged, nulls included.
		boolean mandatoryBool = false;
		boolean readonlyBool = false;
		if (mandatory != null) mandatoryBool = mandatory.booleanValue();
		if (readonly != null) readonlyBool = readonly.booleanValue();

		// With checkCommonParam true (addParameter), a known common name only updates fields and
		// the method returns null. Group members come through with false, so even a member whose
		// name matches a common property becomes an ordinary parameter.
		if (checkCommonParam)
		{
			if (COMMON_DELIV_TYPE_PROP_NAME.equals(name))
			{
				// Info for common param delivery types.
				setDelivTypesLabel(label);
				setDelivTypesDesc(desc);
				setDelivTypesMandatory(mandatoryBool);
				setDelivTypesReadonly(readonlyBool);
				setDelivTypes(defaultValue);
			}
			else if (COMMON_CAPABILITY_PROP_NAME.equals(name))
			{
				// Info for capability.
				setCapabilityLabel(label);
				setCapabilityDesc(desc);
				setCapabilityMandatory(mandatoryBool);
				setCapabilityReadonly(readonlyBool);
				setCapability(defaultValue);
			}
			else if (COMMON_CONTENT_TYPE_PROP_NAME.equals(name))
			{
				// Info for content types.
				setContentTypesLabel(label);
				setContentTypesDesc(desc);
				setContentTypesMandatory(mandatoryBool);
				setContentTypesReadonly(readonlyBool);
				// The default may name several content types; SDPUtil.composeStringList turns it
				// into the list the multi-select binds to.
				setContentTypes(SDPUtil.composeStringList(defaultValue));

				// Allowed values are replaced only when the template lists some; an empty or
				// absent array leaves any earlier choices in place.
				if (allowedValues != null && allowedValues.length > 0)
				{
					ArrayList<SelectItem> nvList = new ArrayList<SelectItem>();

					for (int i = 0; i < allowedValues.length; i++)
					{
						CompositeData aVal = allowedValues[i];
						// SelectItem takes the stored value first and the displayed label second.
						SelectItem nv = new SelectItem((String) aVal.get(ALLOWEDVALUE_VALUE_FIELD),
								(String) aVal.get(ALLOWEDVALUE_LABEL_FIELD));
						nvList.add(nv);
					}
					setContentTypesAllowedValues(nvList);
				}
			}
			else if (COMMON_COST_PROP_NAME.equals(name))
			{
				// Info for cost.
				setCostLabel(label);
				setCostDesc(desc);
				setCostMandatory(mandatoryBool);
				setCostReadonly(readonlyBool);
				setCost(defaultValue);
			}
			else if (COMMON_SPEED_PROP_NAME.equals(name))
			{
				// Info for speed.
				setSpeedLabel(label);
				setSpeedDesc(desc);
				setSpeedMandatory(mandatoryBool);
				setSpeedReadonly(readonlyBool);
				setSpeed(defaultValue);
			}
			else if (COMMON_SENDER_ADDR_PROP_NAME.equals(name))
			{
				// Info for sender address.
				String addrLabel = MessageFormat.format(rb.getString("DOMAIN_DRIVER_USE_ADDR"), label);
				setDefaultSenderAddrLabel(addrLabel);
				setDefaultSenderAddrDesc(desc);
				setDefaultSenderAddrMandatory(mandatoryBool);
				setDefaultSenderAddrReadonly(readonlyBool);
				setDefaultSenderAddr(defaultValue);
				setDefaultSenderAddrPattern(SDPUtil.deNull(pattern));
			}
			else if (COMMON_SENDER_ADDRS_PROP_NAME.equals(name))
			{
				// Info for sender address list.
				String addrLabel = MessageFormat.format(rb.getString("DOMAIN_DRIVER_USE_ADDR"), label);
				setSenderAddrsLabel(addrLabel);
				setSenderAddrsDesc(desc);
				setSenderAddrsMandatory(mandatoryBool);
				setSenderAddrsReadonly(readonlyBool);
				setSenderAddrs(defaultValue);
				setSenderAddrsPattern(SDPUtil.deNull(pattern));
			}
			else if (COMMON_CARRIER_PROP_NAME.equals(name))
			{
				// Info for carriers.
				setCarriersLabel(label);
				setCarriersDesc(desc);
				setCarriersMandatory(mandatoryBool);
				setCarriersReadonly(readonlyBool);
				setCarriers(defaultValue);
			}
			else if (COMMON_PROTOCOL_PROP_NAME.equals(name))
			{
				// Info for protocols.
				setProtocolsLabel(label);
				setProtocolsDesc(desc);
				setProtocolsMandatory(mandatoryBool);
				setProtocolsReadonly(readonlyBool);
				setProtocols(defaultValue);
			}
			else if (COMMON_APP_PROP_NAME.equals(name))
			{
				// Info for application names.
				setAppsLabel(label);
				setAppsDesc(desc);
				setAppsMandatory(mandatoryBool);
				setAppsReadonly(readonlyBool);
				setApps(defaultValue);
			}
			else if (COMMON_SENDING_QUEUE_PROP_NAME.equals(name))
			{
				// Info for sending queues.
				setSendingQueueInfoLabel(label);
				setSendingQueueInfoDesc(desc);
				setSendingQueueInfoMandatory(mandatoryBool);
				setSendingQueueInfoReadonly(readonlyBool);
				setSendingQueueInfo(defaultValue);
			}			
			else if (COMMON_CANCEL_PROP_NAME.equals(name))
			{
				// Info for cancel support.
				setSupportsCancelLabel(label);
				setSupportsCancelDesc(desc);
				setSupportsCancelMandatory(mandatoryBool);
				setSupportsCancelReadonly(readonlyBool);
				// Boolean.parseBoolean gives true only for 'true' in any letter case; null or any
				// other default gives false.
				boolean val = Boolean.parseBoolean(defaultValue);
				setSupportsCancel(val);
			}
			else if (COMMON_STATUS_TYPE_PROP_NAME.equals(name))
			{
				// Info for status types.
				setStatusTypesLabel(label);
				setStatusTypesDesc(desc);
				setStatusTypesMandatory(mandatoryBool);
				setStatusTypesReadonly(readonlyBool);
				setStatusTypes(defaultValue);

				// Rows grow by one per 40 characters: an 85-character default gives 85 / 40 + 1 =
				// 3 rows, and an empty one gives 1.
				int statusTypesRows = (SDPUtil.deNull(defaultValue).length() / 40) + 1;

				setStatusTypesRows(statusTypesRows);
			}
			else if (COMMON_STATUS_POLL_PROP_NAME.equals(name))
			{
				// Info for status polling.
				setSupportsStatusLabel(label);
				setSupportsStatusDesc(desc);
				setSupportsStatusMandatory(mandatoryBool);
				setSupportsStatusReadonly(readonlyBool);
				boolean val = Boolean.parseBoolean(defaultValue);
				setSupportsStatus(val);
			}
			else if (COMMON_REPLACE_PROP_NAME.equals(name))
			{
				// Info for replace.
				setSupportsReplaceLabel(label);
				setSupportsReplaceDesc(desc);
				setSupportsReplaceMandatory(mandatoryBool);
				setSupportsReplaceReadonly(readonlyBool);
				boolean val = Boolean.parseBoolean(defaultValue);
				setSupportsReplace(val);
			}
			else if (COMMON_TRACKING_PROP_NAME.equals(name))
			{
				// Info for tracking
				setSupportsTrackingLabel(label);
				setSupportsTrackingDesc(desc);
				setSupportsTrackingMandatory(mandatoryBool);
				setSupportsTrackingReadonly(readonlyBool);
				boolean val = Boolean.parseBoolean(defaultValue);
				setSupportsTracking(val);
			}
			else
			{
				// Any other name becomes a parameter entry built from the raw template fields.
				newParam = new DriverParameterInfo(name, type, label, desc, mandatory, encodedCred, readonly, editGroup,
						defaultValue, allowedValues, pattern);

				// A parameter with a non-empty edit group is also registered with that group's
				// IdPasswordGroup, which is then attached back to the parameter.
				if (!"".equals(SDPUtil.deNull(editGroup)))
				{
					// add this parameter(edit group parameter) to id password group
					addToIdPasswordGroup(editGroup, newParam);
				}
			}
		}
		else
		{
			// Group member templates become entries whatever their name, and they too join their
			// edit group.
			newParam = new DriverParameterInfo(name, type, label, desc, mandatory, encodedCred, readonly, editGroup,
					defaultValue, allowedValues, pattern);

			if (!"".equals(SDPUtil.deNull(editGroup)))
			{
				// add this parameter(edit group parameter) to id password group
				addToIdPasswordGroup(editGroup, newParam);
			}
		}

		return newParam;
	}


	/**
	 * This function will call setParameterTemplate to create a new parameter based on the given composite data. Then it
	 * will add this new parameter into parameters list.
	 * 
	 * @param oneParam -
	 *          This param carries meta data (type/label etc.) for a parameter
	 */
	public void addParameter(CompositeData oneParam)
	{
		// Common properties come back as null and live in fields, so they neither enter the list
		// nor count toward paramsSize.
		DriverParameterInfo oneParameter = setParameterTemplate(oneParam, true);
		if (oneParameter != null)
		{
			parameters.add(oneParameter);
			paramsSize++;
		}
	}


	/**
	 * This function will add a new parameter group type based on the given composite data.
	 * 
	 * @param groupType -
	 *          This param carries meta data (parameter group type, label, properties etc.) for a parameter group type.
	 */
	public void addParameterGroupType(CompositeData groupType)
	{
		// The group type becomes one non-leaf entry whose parameter name is the type string;
		// addParameterGroup later finds it by that name.
		DriverParameterInfo oneParam = new DriverParameterInfo();

		oneParam.setParamName((String) groupType.get(PROP_TYPE_FIELD));
		oneParam.setDescription((String) groupType.get(PROP_DESC_FIELD));
		oneParam.setLabel((String) groupType.get(PROP_LABEL_FIELD));

		// set addEnabled to true. We can add mutli groups
		oneParam.setAddEnabled(true);
		// set isLeafNode to false. This parameter is not leaf node. It is parent node.
		oneParam.setLeafNode(false);

		// start with no group values
		oneParam.setValues(new ArrayList<DriverParameterInfo>());

		oneParam.setIcon("/images/folder.gif");

		// Add group fields (groupName, parameters) into memberDef
		List<DriverParameterInfo> memberDef = new ArrayList<DriverParameterInfo>();
		// add groupName field
		Locale locale = NLSUtil.getClientLocale();
		ResourceBundle rb = ResourceBundle.getBundle(SDPMsg.class.getName(), locale);
		// Every group's member definitions begin with a mandatory groupName string field labelled
		// from the bundle, ahead of the template's own properties.
		String groupLabel = rb.getString("DOMAIN_DRIVER_PARAM_GROUP_NAME");
		DriverParameterInfo nameParam = new DriverParameterInfo("groupName", "java.lang.String", groupLabel, "",
				Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, null, "", null, null);
		memberDef.add(nameParam);

		// add parameters information
		CompositeData[] propsInGroup = (CompositeData[]) groupType.get(DRIVER_ENTRY_COMMON_PROP);
		// The properties array must be present. Each member is built without common-name routing,
		// and edit-group members are also added to their IdPasswordGroup.
		for (int j = 0; j < propsInGroup.length; j++)
		{
			DriverParameterInfo memberParam = setParameterTemplate(propsInGroup[j], false);
			if (memberParam != null)
			{
				memberDef.add(memberParam);
			}
		}

		// set oneParam's member definitions
		oneParam.setMemberDef(memberDef);

		// add this parameter to parameters
		parameters.add(oneParam);
		// Only the group type itself counts as one row here; each value added later by
		// addParameterGroup adds memberDef.size() + 1 more.
		paramsSize++;

		hasParameterGroup = true;
	}


	/**
	 * This function will compose a parameter map. key: parameter name value: parameter object
	 * 
	 * @return the parameter map
	 */
	public HashMap<String, DriverParameterInfo> composeParameterMap()
	{
		// Built fresh on every call from the current list, so entries added afterwards are not
		// seen by getParameterValue until this runs again.
		parameterMap = new HashMap<String, DriverParameterInfo>();

		for (DriverParameterInfo param : parameters)
		{
			// Names are the keys, so when two entries share a name the later one in the list wins;
			// group types are keyed by their type string.
			parameterMap.put(param.getParamName(), param);
		}

		return parameterMap;
	}


	/**
	 * This function will add parameter into id/password group.
	 * 
	 * @param groupName
	 * @param param
	 */
	public void addToIdPasswordGroup(String groupName, DriverParameterInfo param)
	{
		// The first member seen for a name creates the group, and its role depends on whether it
		// is an encoded credential.
		IdPasswordGroup idP = idPasswordGroups.get(groupName);
		if (idP == null)
		{
			idP = new IdPasswordGroup();

			// add a new group
			idP.setGroupName(groupName);

			idPasswordGroups.put(groupName, idP);

			// password field.
			if (param.getEncodedCredential())
			{
				// An encoded credential becomes the group's password, and the group stores the
				// result of clone() on its PasswordInfo instead of the same object.
				idP.setPasswordName(param.getParamName());
				idP.setPasswordLabel(param.getLabel());

				idP.setPassword(param.getPassword().clone());
			}
			else
			{
				// id field
				idP.setIdName(param.getParamName());
				idP.setIdLabel(param.getLabel());
			}
		}
		else
		{
			// password field.
			if (param.getEncodedCredential())
			{
				// An encoded member, first or later, takes over the password slot.
				idP.setPasswordName(param.getParamName());
				idP.setPasswordLabel(param.getLabel());

				idP.setPassword(param.getPassword().clone());
			}
			else
			{
				// A later plain member becomes the additional id. There is one such slot, so with
				// id, password and two more plain members in that order, the last plain one ends
				// up as the additional id.
				idP.setHasAdditionalId(true);
				idP.setAdditionalIdName(param.getParamName());
				idP.setAdditionalIdLabel(param.getLabel());
			}
		}

		// hang the group onto the param, so its values are available when the param is validated
		param.setIdPasswordGroup(idP);
	}


	/**
	 * This function will use parameterMap to retrieve the parameter definitions.
	 * 
	 * @param name -
	 *          Parameter name to be retrieved.
	 * @param oldValue -
	 *          Old parameter value, which will be returned for the delivery types of a non-proxy driver.
	 * @return the parameter value
	 */
	public String getParameterValue(String name, String oldValue)
	{
		// Unknown names, a null parameterMap and a proxy driver with no selected types all leave
		// this empty string as the result.
		String newValue = ""; // default is "".

		// For delivery types a direct driver gives back the caller's old value, so its stored list
		// passes through unchanged; only a proxy driver sends the user's selection.
		if (COMMON_DELIV_TYPE_PROP_NAME.equals(name))
		{
			// this should be a UMS driver

			if (!isProxyDriver())
			{
				// direct driver: keep the old value of SupportedDeliveryTypes
				newValue = oldValue;
			}
			else
			{
				// proxy driver
				// we should use selectedTypes list
				if (getSelectedTypes() != null)
				{
					// parse selected Types.
					List<String> selectedTypes = getSelectedTypes();
					// Joins the selected types with commas: ['EMAIL', 'SMS'] gives 'EMAIL,SMS',
					// one entry gives itself, and none gives ''.
					if (selectedTypes.size() > 0)
					{
						newValue = selectedTypes.get(0);
					}
					for (int j = 1; j < selectedTypes.size(); j++)
					{
						newValue = newValue + "," + selectedTypes.get(j);
					}
				}
			}
		}
		else if (COMMON_CAPABILITY_PROP_NAME.equals(name))
		{
			newValue = getCapability();
		}
		else if (COMMON_CONTENT_TYPE_PROP_NAME.equals(name))
		{
			// Compose string for content types.
			newValue = SDPUtil.composeStringValue(getContentTypes());
		}
		else if (COMMON_COST_PROP_NAME.equals(name))
		{
			newValue = getCost();
		}
		else if (COMMON_SPEED_PROP_NAME.equals(name))
		{
			newValue = getSpeed();
		}
		else if (COMMON_SENDER_ADDR_PROP_NAME.equals(name))
		{
			// The two sender fields exclude each other: the one not chosen by the radio flags is
			// sent as '' so it is cleared.
			if (useDefaultSenderAddr)
			{
				newValue = getDefaultSenderAddr();
			}
			else
			{
				newValue = ""; // clean it up.
			}
		}
		else if (COMMON_SENDER_ADDRS_PROP_NAME.equals(name))
		{
			if (useSenderAddr)
			{
				newValue = getSenderAddrs();
			}
			else
			{
				newValue = ""; // clean it up.
			}
		}
		else if (COMMON_CARRIER_PROP_NAME.equals(name))
		{
			newValue = getCarriers();
		}
		else if (COMMON_PROTOCOL_PROP_NAME.equals(name))
		{
			newValue = getProtocols();
		}
		else if (COMMON_APP_PROP_NAME.equals(name))
		{
			newValue = getApps();
		}
		else if (COMMON_SENDING_QUEUE_PROP_NAME.equals(name))
		{
			newValue = getSendingQueueInfo();
		}		
		else if (COMMON_CANCEL_PROP_NAME.equals(name))
		{
			// Boolean flags go back as 'true' or 'false' through String.valueOf.
			newValue = String.valueOf(getSupportsCancel());
		}
		else if (COMMON_STATUS_TYPE_PROP_NAME.equals(name))
		{
			newValue = getStatusTypes();
		}
		else if (COMMON_STATUS_POLL_PROP_NAME.equals(name))
		{
			newValue = String.valueOf(getSupportsStatus());
		}
		else if (COMMON_REPLACE_PROP_NAME.equals(name))
		{
			newValue = String.valueOf(getSupportsReplace());
		}
		else if (COMMON_TRACKING_PROP_NAME.equals(name))
		{
			newValue = String.valueOf(getSupportsTracking());
		}
		else
		{
			// non-common parameter
			// Values are looked up in the parameter map, so that parameters of a
			// previously chosen driver type still resolve after the user changes
			// the driver type.
			if (parameterMap != null)
			{
				// Looked up in parameterMap, not the list, so a name added after the last
				// composeParameterMap call is treated as unknown.
				DriverParameterInfo param = parameterMap.get(name);

				if (param == null)
				{
					// unknown name: keep the default ""
				}
				else if (param.getEncodedCredential())
				{
					// Encoded credentials are sent in the PasswordInfo's composed form, keyed by
					// driverName as it stands at this call and the parameter name.
					PasswordInfo passwd = param.getPassword();

					String keyPrefix = DRIVER_PASSWORD_KEY_PREFIX + driverName + "." + name;

					newValue = passwd.composePassword(keyPrefix);
				}
				else
				{
					newValue = (String) param.getValue();
				}
			}
		}

		return newValue;
	}


	/**
	 * This function will use oneParam's 'name' and 'value' to set it's corresponding field
	 * 
	 * @param oneParam -
	 *          Parameter name and value to be set.
	 * @return the updated parameter, or null if no non-common parameter was updated
	 */
	public DriverParameterInfo setParameterValue(CompositeData oneParam)
	{
		// Both keys must exist in the record's type; the value itself may be null.
		String name = (String) oneParam.get(PROP_NAME_FIELD);
		String value = (String) oneParam.get(PROP_VALUE_FIELD);

		if (COMMON_DELIV_TYPE_PROP_NAME.equals(name))
		{
			// The raw string goes to delivTypes, and selectedTypes is rebuilt from it for the
			// check-box list.
			setDelivTypes(value);

			// Parse value to selectedTypes
			selectedTypes.clear();
			// '*' expands to every known type, so setAllDeliveryTypes must have run first; with
			// known types EMAIL and SMS the list becomes [EMAIL, SMS].
			if ("*".equals(value))
			{
				for (int i = 0; i < this.allDeliveryTypes.length; i++)
				{
					selectedTypes.add(allDeliveryTypes[i]);
				}
			}
			else
			{
				// Any other value replaces selectedTypes with a new list, so a reference taken
				// earlier from getSelectedTypes no longer tracks it.
				selectedTypes = SDPUtil.composeStringList(value);
			}
		}
		else if (COMMON_CAPABILITY_PROP_NAME.equals(name))
		{
			setCapability(value);
		}
		else if (COMMON_CONTENT_TYPE_PROP_NAME.equals(name))
		{
			// Parse value to ContentTypes list
			setContentTypes(SDPUtil.composeStringList(value));

			// Rows grow by one per 65 characters: 130 characters give 130 / 65 + 1 = 3 rows, and
			// an empty value gives 1.
			setContentTypesRows((SDPUtil.deNull(value).length() / 65) + 1);
		}
		else if (COMMON_COST_PROP_NAME.equals(name))
		{
			setCost(value);
		}
		else if (COMMON_SPEED_PROP_NAME.equals(name))
		{
			setSpeed(value);
		}
		else if (COMMON_SENDER_ADDR_PROP_NAME.equals(name))
		{
			setDefaultSenderAddr(value);
		}
		else if (COMMON_SENDER_ADDRS_PROP_NAME.equals(name))
		{
			setSenderAddrs(value);
		}
		else if (COMMON_CARRIER_PROP_NAME.equals(name))
		{
			setCarriers(value);
		}
		else if (COMMON_PROTOCOL_PROP_NAME.equals(name))
		{
			setProtocols(value);
		}
		else if (COMMON_APP_PROP_NAME.equals(name))
		{
			setApps(value);
		}
		else if (COMMON_SENDING_QUEUE_PROP_NAME.equals(name))
		{
			setSendingQueueInfo(value);
		}		
		else if (COMMON_CANCEL_PROP_NAME.equals(name))
		{
			boolean val = Boolean.parseBoolean(value);
			setSupportsCancel(val);
		}
		else if (COMMON_STATUS_TYPE_PROP_NAME.equals(name))
		{
			setStatusTypes(value);
			// Same 40-character rule as the template default, so the loaded value resizes the
			// area.
			int statusTypesRows = (SDPUtil.deNull(value).length() / 40) + 1;
			setStatusTypesRows(statusTypesRows);
		}
		else if (COMMON_STATUS_POLL_PROP_NAME.equals(name))
		{
			boolean val = Boolean.parseBoolean(value);
			setSupportsStatus(val);
		}
		else if (COMMON_REPLACE_PROP_NAME.equals(name))
		{
			boolean val = Boolean.parseBoolean(value);
			setSupportsReplace(val);
		}
		else if (COMMON_TRACKING_PROP_NAME.equals(name))
		{
			boolean val = Boolean.parseBoolean(value);
			setSupportsTracking(val);
		}
		else
		{
			// parameters array list has already been instantiaed with correct type
			// definitions. Thus, we can just locate it by 'name' and set it's value
			// field one by one.
			Iterator iter = parameters.iterator();
			// Searches the top-level list, not parameterMap, so it works before
			// composeParameterMap; only the first entry with the name is updated and returned.
			while (iter.hasNext())
			{
				DriverParameterInfo param = (DriverParameterInfo) iter.next();
				if (param.getParamName().equals(name))
				{
					// Encoded credentials are wrapped in a new PasswordInfo of kind 'UCS' holding
					// the raw value; other parameters store the string directly.
					if (param.getEncodedCredential())
					{
						// password of kind "UCS"
						PasswordInfo pswd = new PasswordInfo("UCS", value);
						param.setPassword(pswd);
					}
					else
					{
						param.setValue(value);
					}

					// check if we are in edit group. If yes, we should also set values
					// for corresponding id/password group
					if (param.getGroupEdit())
					{
						// Mirrors the value into the matching slot of the parameter's id/password
						// group: id and additional id take the string, and the password takes a
						// clone() of the new PasswordInfo.
						IdPasswordGroup idP = idPasswordGroups.get(param.getGroupName());
						if (idP != null)
						{
							if (param.getParamName().equals(idP.getIdName()))
							{
								idP.setIdValue(value);
							}
							else
							{
								if (param.getParamName().equals(idP.getPasswordName()))
								{
									idP.setPassword(param.getPassword().clone());
								}
								else
								{
									if (param.getParamName().equals(idP.getAdditionalIdName()))
									{
										idP.setAdditionalIdValue(value);
									}
								}
							}
						}
					}

					return param;
				}
			}
		}

		// Common names and unmatched names both end here with null.
		return null;
	}


	/**
	 * This function will add a parameter group value to the parameter group type it belongs to.
	 * 
	 * @param propGroup -
	 *          It should be a copy of parameter group type definition with modification to one parameter group value
	 */
	public void addParameterGroup(CompositeData propGroup)
	{
		// add old parameter Group value to values list. use parameterGroup name as
		// new parameter's name
		String type = (String) propGroup.get(PROP_TYPE_FIELD);
		// The record's type picks the group type entry, and its name becomes the new value's name.
		String name = (String) propGroup.get(DriverInfo.PROP_NAME_FIELD);

		Iterator iter = parameters.iterator();
		while (iter.hasNext())
		{
			DriverParameterInfo oneParam = (DriverParameterInfo) iter.next();

			// parameters array list have instantiated with correct type info. Thus,
			// we can just locate it with 'type' and expanding it's 'values' field with
			// new parameter group value.
			if (oneParam.getParamName().equals(type))
			{
				// The loop does not stop at a match, so every entry whose name equals the type
				// gets the value and a size increase.
				CompositeData[] props = (CompositeData[]) propGroup.get(DriverInfo.DRIVER_ENTRY_COMMON_PROP);

				oneParam.addValueChild(name, props);

				// increase size
				addParameterSizeForGroup(oneParam);
			}
		}
	}


	/**
	 * This function will get group parameter def and then add each parameter in the group def into paramsSize
	 */
	public void addParameterSizeForGroup(DriverParameterInfo groupTypeParam)
	{
		// Each group value counts its member rows plus one for itself: with groupName and three
		// properties in memberDef, 4 + 1 = 5 is added.
		paramsSize = paramsSize + groupTypeParam.getMemberDef().size() + 1;
	}


	/**
	 * This function will get group parameter def and then remove each parameter in the group def from paramsSize
	 */
	public void deleteParameterSizeForGroup(DriverParameterInfo groupTypeParam)
	{
		// Inverse of addParameterSizeForGroup; given the same group type entry, it returns the
		// count to where it was.
		paramsSize = paramsSize - groupTypeParam.getMemberDef().size() - 1;
	}


	/**
	 * This function will be used when 'Create Driver by &lt;type&gt;' button is pressed. We are going to populate driver info
	 * based on 'driverType'.
	 * 
	 * @param driverType -
	 *          Driver type name, such as 'email'.
	 */
	public void populateCreateByType(String driverType, String serverName, String clusterName, String driverName)
	{
		// Assigned directly, so setDriverType's proxy check does not run and proxyDriver keeps its
		// current value.
		this.driverType = driverType;
		this.serverName = serverName;
		this.clusterName = clusterName;
		// Type, server, cluster and level come from the caller, so all four are locked while the
		// driver name stays editable.
		this.driverTypeReadonly = true;
		this.serverNameReadonly = true;
		this.clusterNameReadonly = true;
		this.configLevelReadonly = true;

		// A non-empty cluster name selects cluster level; null or empty selects server level.
		if (clusterName != null && !clusterName.equals(""))
		{
			setClusterLevel(true);
			setServerLevel(false);			
		}
		else
		{
			setServerLevel(true);
			setClusterLevel(false);			
		}

		this.driverNameReadonly = false;
	}


	/**
	 * This function will be used when 'Create' button is pressed. We are going to initialize the driver options.
	 */
	public void populateCreate(List<String> serverNames, List<String> clusterNames)
	{
		// A new driver starts as type 'email', also without going through setDriverType; the
		// server and cluster level flags are not touched here.
		this.driverType = "email";

		// With no servers, or no clusters, the config level is locked; otherwise the first name in
		// each list is preselected.
		if (serverNames == null || serverNames.size() == 0)
		{
			this.setConfigLevelReadonly(true);
			this.setServerNameReadonly(true);
		}
		else
		{
			this.setServerName(serverNames.get(0));
		}

		if (clusterNames == null || clusterNames.size() == 0)
		{
			this.setConfigLevelReadonly(true);
			this.setClusterNameReadonly(true);
		}
		else
		{
			this.setClusterName(clusterNames.get(0));
		}
	}


	/**
	 * This function will be used when 'Edit Driver' button is pressed. We are going to populate driver info based on
	 * 'driverName'.
	 * 
	 * @param driverName -
	 *          Driver name, such as 'Foo UMS Driver'.
	 */
	public void populateEdit(String driverName, String driverType, String serverName, String clusterName, String confLevel)
	{
		this.driverName = driverName;
		this.driverType = driverType;
		this.serverName = serverName;
		this.clusterName = clusterName;
		// populateConfigLevel runs before configLevelReadonly is set true below, so for a null or
		// 'unconfigured' level it sees the flag as it stood before this call.
		populateConfigLevel(confLevel);

		// Every identity and placement field is locked on the edit page.
		this.driverNameReadonly = true;
		this.driverTypeReadonly = true;
		this.configLevelReadonly = true;
		this.serverNameReadonly = true;
		this.clusterNameReadonly = true;
	}


	/**
	 * This function will set the config level (server/cluster radio button) group.
	 */
	public void populateConfigLevel(String confLevel)
	{
		// For null or 'unconfigured', server level is chosen while the config level is editable or
		// when there is no cluster name; when it is locked and a cluster name exists, the current
		// flags stay as they are.
		if (confLevel == null || "unconfigured".equals(confLevel))
		{
			// config level implied by 'clusterName' field.
			if (!configLevelReadonly || clusterName == null || clusterName.equals(""))
			{
				// if there is no cluster, the text field will not be enabled; unless
				// this field intended to be read only
				// in this case, we treat it as server level driver
				setServerLevel(true);
				setClusterLevel(false);
			}
		}
		else if ("cluster".equals(confLevel))
		{
			// 'cluster' selects cluster level, and any other value selects server level.
			setClusterLevel(true);
			setServerLevel(false);
		}
		else
		{
			setServerLevel(true);
			setClusterLevel(false);
		}
	}


	/**
	 * This function will populate the config level info on the driver edit page.
	 **/
	public void populateExistingConfigLevelInfo(String serverName, String clusterName, boolean mtMode)
	{
		Locale locale = NLSUtil.getClientLocale();
		ResourceBundle rb = ResourceBundle.getBundle(SDPMsg.class.getName(), locale);

		// Works from the arguments, not the fields: a non-empty cluster name wins and gives the
		// cluster message. Otherwise serverName goes into the server message, or into the
		// virtual-target one when mtMode is true.
		if (clusterName != null && !"".equals(clusterName))
		{
			setClusterLevel(true);
			setServerLevel(false);

			configLevelInfo = MessageFormat.format(rb.getString("DOMAIN_DRIVER_CLUSTER_INFO"), clusterName);
		}
		else
		{
			setServerLevel(true);
			setClusterLevel(false);

			if (!mtMode)
			{
				configLevelInfo = MessageFormat.format(rb.getString("DOMAIN_DRIVER_SERVER_INFO"), serverName);
			}
			else
			{
				configLevelInfo = MessageFormat.format(rb.getString("DOMAIN_DRIVER_VIRTUAL_TARGET_INFO"), serverName);
			}
		}
	}


	/**
	 * This function will pick one of option radio button: 'useSenderAddr' and 'useDefaultSenderAddr'
	 */
	public void populateUseSenderAddr()
	{
		// Three cases: only a default address set selects the default; no default selects the
		// list; both set leaves the flags unchanged. For example, an empty list and a non-empty
		// default turn useDefaultSenderAddr on.
		if ("".equals(SDPUtil.deNull(senderAddrs)) && !"".equals(SDPUtil.deNull(defaultSenderAddr)))
		{
			setUseSenderAddr(false);
			setUseDefaultSenderAddr(true);
		}
		else if ("".equals(SDPUtil.deNull(defaultSenderAddr)))
		{
			setUseSenderAddr(true);
			setUseDefaultSenderAddr(false);
		}
	}


	/**
	 * This function will set the password list for the passed in param, used by both the "store" and "select" UI.
	 * 
	 * @param conn
	 * @param jpsCredStoreON
	 * @param param -
	 *          A credential type, add edit group type parameter
	 */
	public void setParameterPassword(MBeanServerConnection conn, ObjectName jpsCredStoreON, DriverParameterInfo param,
			List<String> credentialNames)
	{
		// Starts from the caller's names; when the PasswordInfo says it needs credentials, they
		// are replaced by the list SDPUtil returns for its indirect password folder.
		List<String> credentials = credentialNames;
		if (param.getPassword().getNeedCredentials())
		{
			// this will be true only when the password needs to be retrieved
			credentials = SDPUtil.getCredentialsListForFolder(conn, jpsCredStoreON, param.getPassword().getIndirectPasswdFolder(), "");
		}

		// populate UI's password list
		param.getPassword().populateCredentials(credentials);

		// If this parameter is edit group parameter, then set it's corresponding idP's password list as well
		if (param.getGroupEdit())
		{
			// After clone() the group holds its own PasswordInfo, so its list has to be filled
			// separately from the parameter's.
			IdPasswordGroup idP = idPasswordGroups.get(param.getGroupName());
			if (idP != null)
			{
				idP.getPassword().populateCredentials(credentials);
			}
		}
	}

	
	/**
	 * This method will be called when get edit results from MBean. It is used to fill up password UI
	 */
	public void populateIdPasswordGroups(MBeanServerConnection conn, ObjectName jpsCredStoreON)
	{
		// Meant to run after the groups hold stored values. For a password of type
		// 'indirectPwdExistingUser', the stored password is looked up by folder and key and copied
		// in when found, and a null result keeps the current one; each group then builds its page
		// values.
		for (IdPasswordGroup idPGrp : idPasswordGroups.values())
		{
			PasswordInfo pswd = idPGrp.getPassword();
			if (pswd.getTypeOfPassword().equals("indirectPwdExistingUser"))
			{
				pswd.getIndirectPasswdKey();
				String passwordStr = SDPUtil.getCredentialPassword(conn, jpsCredStoreON, pswd.getIndirectPasswdFolder(), pswd.getIndirectPasswdKey());
				if (passwordStr != null)
				{
					pswd.setPassword(passwordStr);
				}
			}
			idPGrp.populateIdPasswords();
		}
	}


	/**
	 * GET/SET
	 */
	public void setDriverName(String driverName)
	{
		// getParameterValue builds credential keys from this name, so it has to be set before
		// encoded values are read.
		this.driverName = driverName;
	}


	public String getDriverName()
	{
		return this.driverName;
	}


	public void setDriverNameDesc(String driverNameDesc)
	{
		this.driverNameDesc = driverNameDesc;
	}


	public String getDriverNameDesc()
	{
		return this.driverNameDesc;
	}


	public void setDriverNameReadonly(boolean newDriverNameReadonly)
	{
		this.driverNameReadonly = newDriverNameReadonly;
	}


	public boolean getDriverNameReadonly()
	{
		return this.driverNameReadonly;
	}


	public void setOldDriverName(String driverName)
	{
		this.oldDriverName = driverName;
	}


	public String getOldDriverName()
	{
		return this.oldDriverName;
	}


	/**
	 * Only 'proxy' turns proxyDriver on; changing from 'proxy' to another type leaves it true
	 * until setProxyDriver or a reset clears it.
	 */
	public void setDriverType(String driverType)
	{
		this.driverType = driverType;

		if ("proxy".equals(driverType))
		{
			this.proxyDriver = true;
		}
	}


	public String getDriverType()
	{
		return this.driverType;
	}


	public void setDriverTypeLabel(String driverTypeLabel)
	{
		this.driverTypeLabel = driverTypeLabel;
	}


	public String getDriverTypeLabel()
	{
		return this.driverTypeLabel;
	}


	public void setDriverTypeReadonly(boolean newDriverTypeReadonly)
	{
		this.driverTypeReadonly = newDriverTypeReadonly;
	}


	public boolean getDriverTypeReadonly()
	{
		return this.driverTypeReadonly;
	}


	public void setServerName(String serverName)
	{
		this.serverName = serverName;
	}


	public String getServerName()
	{
		return this.serverName;
	}


	public void setServerNameReadonly(boolean serverNameReadonly)
	{
		this.serverNameReadonly = serverNameReadonly;
	}


	public boolean getServerNameReadonly()
	{
		return this.serverNameReadonly;
	}


	public void setClusterName(String clusterName)
	{
		this.clusterName = clusterName;
	}


	public String getClusterName()
	{
		return this.clusterName;
	}


	public void setClusterNameReadonly(boolean clusterNameReadonly)
	{
		this.clusterNameReadonly = clusterNameReadonly;

	}


	public boolean getClusterNameReadonly()
	{
		return this.clusterNameReadonly;
	}


	/**
	 * Stored by reference; paramsSize, hasParameterGroup and parameterMap are not recomputed from
	 * the new list.
	 */
	public void setParameters(List<DriverParameterInfo> parameters)
	{
		this.parameters = parameters;
	}


	public List<DriverParameterInfo> getParameters()
	{
		return this.parameters;
	}


	/**
	 * Stored by reference, so the caller's map and this object share later additions.
	 */
	public void setIdPasswordGroups(HashMap<String, IdPasswordGroup> idPasswordGroups)
	{
		this.idPasswordGroups = idPasswordGroups;
	}


	public HashMap<String, IdPasswordGroup> getIdPasswordGroups()
	{
		return this.idPasswordGroups;
	}


	/**
	 * Overrides the running count kept by the add and size methods.
	 */
	public void setParamsSize(int size)
	{
		this.paramsSize = size;
	}


	public int getParamsSize()
	{
		return this.paramsSize;
	}


	/**
	 * Stored by reference; for a proxy driver getParameterValue joins this list into the
	 * delivery-types value.
	 */
	public void setSelectedTypes(List<String> selectedTypes)
	{
		this.selectedTypes = selectedTypes;
	}


	public List<String> getSelectedTypes()
	{
		return this.selectedTypes;
	}


	public void setProtocols(String protocols)
	{
		this.protocols = protocols;
	}


	public String getProtocols()
	{
		return this.protocols;
	}


	public void setCarriers(String carriers)
	{
		this.carriers = carriers;
	}


	public String getCarriers()
	{
		return this.carriers;
	}


	public void setSpeed(String speed)
	{
		this.speed = speed;
	}


	public String getSpeed()
	{
		return this.speed;
	}


	public void setCost(String cost)
	{
		this.cost = cost;
	}


	public String getCost()
	{
		return this.cost;
	}


	/**
	 * Does not touch selectedTypes; only setParameterValue derives the list from the string.
	 */
	public void setDelivTypes(String newDelivTypes)
	{
		this.delivTypes = newDelivTypes;
	}


	public String getDelivTypes()
	{
		return this.delivTypes;
	}


	/**
	 * Copies into a new list, so later changes to the caller's list don't reach this object; a
	 * null argument throws NullPointerException in the loop.
	 */
	public void setContentTypes(List<String> newContentTypes)
	{
		contentTypes = new ArrayList<String>();

		for (String str : newContentTypes)
		{
			contentTypes.add(str);
		}
	}


	/**
	 * Returns the live list, so changes made through it alter what getParameterValue composes.
	 */
	public List<String> getContentTypes()
	{
		return contentTypes;
	}


	public void setStatusTypes(String newStatusTypes)
	{
		this.statusTypes = newStatusTypes;
	}


	public String getStatusTypes()
	{
		return this.statusTypes;
	}


	public void setCapability(String newCapability)
	{
		this.capability = newCapability;
	}


	public String getCapability()
	{
		return this.capability;
	}


	public void setSupportsCancel(boolean newSupportsCancel)
	{
		this.supportsCancel = newSupportsCancel;
	}


	public boolean getSupportsCancel()
	{
		return this.supportsCancel;
	}


	public void setSupportsReplace(boolean newSupportsReplace)
	{
		this.supportsReplace = newSupportsReplace;
	}


	public boolean getSupportsReplace()
	{
		return this.supportsReplace;
	}


	public void setSupportsStatus(boolean newSupportsStatus)
	{
		this.supportsStatus = newSupportsStatus;
	}


	public boolean getSupportsStatus()
	{
		return this.supportsStatus;
	}


	public void setSupportsTracking(boolean newSupportsTracking)
	{
		this.supportsTracking = newSupportsTracking;
	}


	public boolean getSupportsTracking()
	{
		return this.supportsTracking;
	}


	/**
	 * Sent by getParameterValue only while useDefaultSenderAddr is true.
	 */
	public void setDefaultSenderAddr(String newDefaultSenderAddr)
	{
		this.defaultSenderAddr = newDefaultSenderAddr;
	}


	public String getDefaultSenderAddr()
	{
		return this.defaultSenderAddr;
	}


	/**
	 * Sent by getParameterValue only while useSenderAddr is true.
	 */
	public void setSenderAddrs(String newSenderAddrs)
	{
		this.senderAddrs = newSenderAddrs;
	}


	public String getSenderAddrs()
	{
		return this.senderAddrs;
	}


	public void setApps(String apps)
	{
		this.apps = apps;
	}


	public String getApps()
	{
		return this.apps;
	}

	
	public void setSendingQueueInfo(String newSendingQueueInfo)
	{
		this.sendingQueueInfo = newSendingQueueInfo;
	}


	public String getSendingQueueInfo()
	{
		return this.sendingQueueInfo;
	}
	
	
	/**
	 * These label, description, mandatory and read-only accessors hold template metadata set by
	 * setParameterTemplate for the page; setParameterValue and the reset methods leave them alone.
	 */
	public void setDelivTypesLabel(String newDelivTypesLabel)
	{
		this.delivTypesLabel = newDelivTypesLabel;
	}


	public String getDelivTypesLabel()
	{
		return this.delivTypesLabel;
	}


	public void setDelivTypesDesc(String newDelivTypesDesc)
	{
		this.delivTypesDesc = newDelivTypesDesc;
	}


	public String getDelivTypesDesc()
	{
		return this.delivTypesDesc;
	}


	public void setContentTypesLabel(String newContentTypesLabel)
	{
		this.contentTypesLabel = newContentTypesLabel;
	}


	public String getContentTypesLabel()
	{
		return this.contentTypesLabel;
	}


	public void setContentTypesDesc(String newContentTypesDesc)
	{
		this.contentTypesDesc = newContentTypesDesc;
	}


	public String getContentTypesDesc()
	{
		return this.contentTypesDesc;
	}


	public void setContentTypesMandatory(boolean newContentTypesMandatory)
	{
		this.contentTypesMandatory = newContentTypesMandatory;
	}


	public boolean getContentTypesMandatory()
	{
		return this.contentTypesMandatory;
	}


	public void setContentTypesReadonly(boolean newContentTypesReadonly)
	{
		this.contentTypesReadonly = newContentTypesReadonly;
	}


	public boolean getContentTypesReadonly()
	{
		return this.contentTypesReadonly;
	}


	public List<SelectItem> getContentTypesAllowedValues()
	{
		return this.contentTypesAllowedValues;
	}


	/**
	 * Clears the list, then copies each item into a new SelectItem; passing the list returned by
	 * the getter therefore empties it before the loop reads it.
	 */
	public void setContentTypesAllowedValues(List<SelectItem> allowedValues)
	{
		this.contentTypesAllowedValues.clear();
		for (SelectItem si : allowedValues)
		{
			this.contentTypesAllowedValues.add(new SelectItem(si.getValue(), si.getLabel()));
		}
	}


	/**
	 * Normally derived from the content length in setParameterValue rather than set by a caller.
	 */
	public void setContentTypesRows(int newContentTypesRows)
	{
		this.contentTypesRows = newContentTypesRows;
	}


	public int getContentTypesRows()
	{
		return this.contentTypesRows;
	}


	public void setStatusTypesLabel(String newStatusTypesLabel)
	{
		this.statusTypesLabel = newStatusTypesLabel;
	}


	public String getStatusTypesLabel()
	{
		return this.statusTypesLabel;
	}


	public void setStatusTypesDesc(String newStatusTypesDesc)
	{
		this.statusTypesDesc = newStatusTypesDesc;
	}


	public String getStatusTypesDesc()
	{
		return this.statusTypesDesc;
	}


	public void setStatusTypesMandatory(boolean newStatusTypesMandatory)
	{
		this.statusTypesMandatory = newStatusTypesMandatory;
	}


	public boolean getStatusTypesMandatory()
	{
		return this.statusTypesMandatory;
	}


	public void setStatusTypesReadonly(boolean newStatusTypesReadonly)
	{
		this.statusTypesReadonly = newStatusTypesReadonly;
	}


	public boolean getStatusTypesReadonly()
	{
		return this.statusTypesReadonly;
	}


	/**
	 * Normally derived from the status-types length in setParameterTemplate and setParameterValue.
	 */
	public void setStatusTypesRows(int newStatusTypesRows)
	{
		this.statusTypesRows = newStatusTypesRows;
	}


	public int getStatusTypesRows()
	{
		return this.statusTypesRows;
	}


	public void setCapabilityLabel(String newCapabilityLabel)
	{
		this.capabilityLabel = newCapabilityLabel;
	}


	public String getCapabilityLabel()
	{
		return this.capabilityLabel;
	}


	public void setCapabilityDesc(String newCapabilityDesc)
	{
		this.capabilityDesc = newCapabilityDesc;
	}


	public String getCapabilityDesc()
	{
		return this.capabilityDesc;
	}


	public void setCapabilityMandatory(boolean newCapabilityMandatory)
	{
		this.capabilityMandatory = newCapabilityMandatory;
	}


	public boolean getCapabilityMandatory()
	{
		return this.capabilityMandatory;
	}


	public void setCapabilityReadonly(boolean newCapabilityReadonly)
	{
		this.capabilityReadonly = newCapabilityReadonly;
	}


	public boolean getCapabilityReadonly()
	{
		return this.capabilityReadonly;
	}


	public void setProtocolsLabel(String newProtocolsLabel)
	{
		this.protocolsLabel = newProtocolsLabel;
	}


	public String getProtocolsLabel()
	{
		return this.protocolsLabel;
	}


	public void setProtocolsDesc(String newProtocolsDesc)
	{
		this.protocolsDesc = newProtocolsDesc;
	}


	public String getProtocolsDesc()
	{
		return this.protocolsDesc;
	}


	public void setProtocolsMandatory(boolean newProtocolsMandatory)
	{
		this.protocolsMandatory = newProtocolsMandatory;
	}


	public boolean getProtocolsMandatory()
	{
		return this.protocolsMandatory;
	}


	public void setProtocolsReadonly(boolean newProtocolsReadonly)
	{
		this.protocolsReadonly = newProtocolsReadonly;
	}


	public boolean getProtocolsReadonly()
	{
		return this.protocolsReadonly;
	}


	public void setCarriersLabel(String newCarriersLabel)
	{
		this.carriersLabel = newCarriersLabel;
	}


	public String getCarriersLabel()
	{
		return this.carriersLabel;
	}


	public void setCarriersDesc(String newCarriersDesc)
	{
		this.carriersDesc = newCarriersDesc;
	}


	public String getCarriersDesc()
	{
		return this.carriersDesc;
	}


	public void setCarriersMandatory(boolean newCarriersMandatory)
	{
		this.carriersMandatory = newCarriersMandatory;
	}


	public boolean getCarriersMandatory()
	{
		return this.carriersMandatory;
	}


	public void setCarriersReadonly(boolean newCarriersReadonly)
	{
		this.carriersReadonly = newCarriersReadonly;
	}


	public boolean getCarriersReadonly()
	{
		return this.carriersReadonly;
	}


	public void setSpeedLabel(String newSpeedLabel)
	{
		this.speedLabel = newSpeedLabel;
	}


	public String getSpeedLabel()
	{
		return this.speedLabel;
	}


	public void setSpeedDesc(String newSpeedDesc)
	{
		this.speedDesc = newSpeedDesc;
	}


	public String getSpeedDesc()
	{
		return this.speedDesc;
	}


	public void setSpeedMandatory(boolean newSpeedMandatory)
	{
		this.speedMandatory = newSpeedMandatory;
	}


	public boolean getSpeedMandatory()
	{
		return this.speedMandatory;
	}


	public void setSpeedReadonly(boolean newSpeedReadonly)
	{
		this.speedReadonly = newSpeedReadonly;
	}


	public boolean getSpeedReadonly()
	{
		return this.speedReadonly;
	}


	public void setCostLabel(String newCostLabel)
	{
		this.costLabel = newCostLabel;
	}


	public String getCostLabel()
	{
		return this.costLabel;
	}


	public void setCostDesc(String newCostDesc)
	{
		this.costDesc = newCostDesc;
	}


	public String getCostDesc()
	{
		return this.costDesc;
	}


	public void setCostMandatory(boolean newCostMandatory)
	{
		this.costMandatory = newCostMandatory;
	}


	public boolean getCostMandatory()
	{
		return this.costMandatory;
	}


	public void setCostReadonly(boolean newCostReadonly)
	{
		this.costReadonly = newCostReadonly;
	}


	public boolean getCostReadonly()
	{
		return this.costReadonly;
	}


	/**
	 * Holds the label already formatted with the DOMAIN_DRIVER_USE_ADDR message.
	 */
	public void setDefaultSenderAddrLabel(String newDefaultSenderAddrLabel)
	{
		this.defaultSenderAddrLabel = newDefaultSenderAddrLabel;
	}


	public String getDefaultSenderAddrLabel()
	{
		return this.defaultSenderAddrLabel;
	}


	public void setDefaultSenderAddrDesc(String newDefaultSenderAddrDesc)
	{
		this.defaultSenderAddrDesc = newDefaultSenderAddrDesc;
	}


	public String getDefaultSenderAddrDesc()
	{
		return this.defaultSenderAddrDesc;
	}

	public void setDefaultSenderAddrPattern(String newDefaultSenderAddrPattern)
	{
		this.defaultSenderAddrPattern = newDefaultSenderAddrPattern;
	}


	public String getDefaultSenderAddrPattern()
	{
		return this.defaultSenderAddrPattern;
	}



	public void setDefaultSenderAddrMandatory(boolean newDefaultSenderAddrMandatory)
	{
		this.defaultSenderAddrMandatory = newDefaultSenderAddrMandatory;
	}


	public boolean getDefaultSenderAddrMandatory()
	{
		return this.defaultSenderAddrMandatory;
	}


	public void setDefaultSenderAddrReadonly(boolean newDefaultSenderAddrReadonly)
	{
		this.defaultSenderAddrReadonly = newDefaultSenderAddrReadonly;
	}


	public boolean getDefaultSenderAddrReadonly()
	{
		return this.defaultSenderAddrReadonly;
	}


	/**
	 * Like the default-address label, this arrives already formatted with DOMAIN_DRIVER_USE_ADDR.
	 */
	public void setSenderAddrsLabel(String newSenderAddrsLabel)
	{
		this.senderAddrsLabel = newSenderAddrsLabel;
	}


	public String getSenderAddrsLabel()
	{
		return this.senderAddrsLabel;
	}


	public void setSenderAddrsDesc(String newSenderAddrsDesc)
	{
		this.senderAddrsDesc = newSenderAddrsDesc;
	}


	public String getSenderAddrsDesc()
	{
		return this.senderAddrsDesc;
	}


	public void setSenderAddrsPattern(String newSenderAddrsPattern)
	{
		this.senderAddrsPattern = newSenderAddrsPattern;
	}


	public String getSenderAddrsPattern()
	{
		return this.senderAddrsPattern;
	}


	public void setSenderAddrsMandatory(boolean newSenderAddrsMandatory)
	{
		this.senderAddrsMandatory = newSenderAddrsMandatory;
	}


	public boolean getSenderAddrsMandatory()
	{
		return this.senderAddrsMandatory;
	}


	public void setSenderAddrsReadonly(boolean newSenderAddrsReadonly)
	{
		this.senderAddrsReadonly = newSenderAddrsReadonly;
	}


	public boolean getSenderAddrsReadonly()
	{
		return this.senderAddrsReadonly;
	}


	public void setAppsLabel(String newAppsLabel)
	{
		this.appsLabel = newAppsLabel;
	}


	public String getAppsLabel()
	{
		return this.appsLabel;
	}


	public void setAppsDesc(String newAppsDesc)
	{
		this.appsDesc = newAppsDesc;
	}


	public String getAppsDesc()
	{
		return this.appsDesc;
	}


	public void setAppsMandatory(boolean newAppsMandatory)
	{
		this.appsMandatory = newAppsMandatory;
	}


	public boolean getAppsMandatory()
	{
		return this.appsMandatory;
	}


	public void setAppsReadonly(boolean newAppsReadonly)
	{
		this.appsReadonly = newAppsReadonly;
	}


	public boolean getAppsReadonly()
	{
		return this.appsReadonly;
	}
	
	
	public void setSendingQueueInfoLabel(String newSendingQueueInfoLabel)
	{
		this.sendingQueueInfoLabel = newSendingQueueInfoLabel;
	}


	public String getSendingQueueInfoLabel()
	{
		return this.sendingQueueInfoLabel;
	}


	public void setSendingQueueInfoDesc(String newSendingQueueInfoDesc)
	{
		this.sendingQueueInfoDesc = newSendingQueueInfoDesc;
	}


	public String getSendingQueueInfoDesc()
	{
		return this.sendingQueueInfoDesc;
	}


	public void setSendingQueueInfoMandatory(boolean newSendingQueueInfoMandatory)
	{
		this.sendingQueueInfoMandatory = newSendingQueueInfoMandatory;
	}


	public boolean getSendingQueueInfoMandatory()
	{
		return this.sendingQueueInfoMandatory;
	}


	public void setSendingQueueInfoReadonly(boolean newSendingQueueInfoReadonly)
	{
		this.sendingQueueInfoReadonly = newSendingQueueInfoReadonly;
	}


	public boolean getSendingQueueInfoReadonly()
	{
		return this.sendingQueueInfoReadonly;
	}
	
		
	public void setSupportsCancelLabel(String newSupportsCancelLabel)
	{
		this.supportsCancelLabel = newSupportsCancelLabel;
	}


	public String getSupportsCancelLabel()
	{
		return this.supportsCancelLabel;
	}


	public void setSupportsCancelDesc(String newSupportsCancelDesc)
	{
		this.supportsCancelDesc = newSupportsCancelDesc;
	}


	public String getSupportsCancelDesc()
	{
		return this.supportsCancelDesc;
	}


	public void setSupportsCancelMandatory(boolean newSupportsCancelMandatory)
	{
		this.supportsCancelMandatory = newSupportsCancelMandatory;
	}


	public boolean getSupportsCancelMandatory()
	{
		return this.supportsCancelMandatory;
	}


	public void setSupportsCancelReadonly(boolean newSupportsCancelReadonly)
	{
		this.supportsCancelReadonly = newSupportsCancelReadonly;
	}


	public boolean getSupportsCancelReadonly()
	{
		return this.supportsCancelReadonly;
	}


	public void setSupportsReplaceLabel(String newSupportsReplaceLabel)
	{
		this.supportsReplaceLabel = newSupportsReplaceLabel;
	}


	public String getSupportsReplaceLabel()
	{
		return this.supportsReplaceLabel;
	}


	public void setSupportsReplaceDesc(String newSupportsReplaceDesc)
	{
		this.supportsReplaceDesc = newSupportsReplaceDesc;
	}


	public String getSupportsReplaceDesc()
	{
		return this.supportsReplaceDesc;
	}


	public void setSupportsReplaceMandatory(boolean newSupportsReplaceMandatory)
	{
		this.supportsReplaceMandatory = newSupportsReplaceMandatory;
	}


	public boolean getSupportsReplaceMandatory()
	{
		return this.supportsReplaceMandatory;
	}


	public void setSupportsReplaceReadonly(boolean newSupportsReplaceReadonly)
	{
		this.supportsReplaceReadonly = newSupportsReplaceReadonly;
	}


	public boolean getSupportsReplaceReadonly()
	{
		return this.supportsReplaceReadonly;
	}


	public void setSupportsStatusLabel(String newSupportsStatusLabel)
	{
		this.supportsStatusLabel = newSupportsStatusLabel;
	}


	public String getSupportsStatusLabel()
	{
		return this.supportsStatusLabel;
	}


	public void setSupportsStatusDesc(String newSupportsStatusDesc)
	{
		this.supportsStatusDesc = newSupportsStatusDesc;
	}


	public String getSupportsStatusDesc()
	{
		return this.supportsStatusDesc;
	}


	public void setSupportsStatusMandatory(boolean newSupportsStatusMandatory)
	{
		this.supportsStatusMandatory = newSupportsStatusMandatory;
	}


	public boolean getSupportsStatusMandatory()
	{
		return this.supportsStatusMandatory;
	}


	public void setSupportsStatusReadonly(boolean newSupportsStatusReadonly)
	{
		this.supportsStatusReadonly = newSupportsStatusReadonly;
	}


	public boolean getSupportsStatusReadonly()
	{
		return this.supportsStatusReadonly;
	}


	public void setSupportsTrackingLabel(String newSupportsTrackingLabel)
	{
		this.supportsTrackingLabel = newSupportsTrackingLabel;
	}


	public String getSupportsTrackingLabel()
	{
		return this.supportsTrackingLabel;
	}


	public void setSupportsTrackingDesc(String newSupportsTrackingDesc)
	{
		this.supportsTrackingDesc = newSupportsTrackingDesc;
	}


	public String getSupportsTrackingDesc()
	{
		return this.supportsTrackingDesc;
	}


	public void setSupportsTrackingMandatory(boolean newSupportsTrackingMandatory)
	{
		this.supportsTrackingMandatory = newSupportsTrackingMandatory;
	}


	public boolean getSupportsTrackingMandatory()
	{
		return this.supportsTrackingMandatory;
	}


	public void setSupportsTrackingReadonly(boolean newSupportsTrackingReadonly)
	{
		this.supportsTrackingReadonly = newSupportsTrackingReadonly;
	}


	public boolean getSupportsTrackingReadonly()
	{
		return this.supportsTrackingReadonly;
	}


	public void setDelivTypesMandatory(boolean newDelivTypesMandatory)
	{
		this.delivTypesMandatory = newDelivTypesMandatory;
	}


	public boolean getDelivTypesMandatory()
	{
		return this.delivTypesMandatory;
	}


	public void setDelivTypesReadonly(boolean newDelivTypesReadonly)
	{
		this.delivTypesReadonly = newDelivTypesReadonly;
	}


	public boolean getDelivTypesReadonly()
	{
		return this.delivTypesReadonly;
	}


	/**
	 * Besides the reset methods, this setter is the only way here to turn the flag off again.
	 */
	public void setProxyDriver(boolean proxyDriver)
	{
		this.proxyDriver = proxyDriver;

	}


	public boolean isProxyDriver()
	{
		return this.proxyDriver;
	}


	/**
	 * Sets only this flag; the populate methods set both level flags together to keep them
	 * opposite.
	 */
	public void setServerLevel(boolean serverLevel)
	{
		this.serverLevel = serverLevel;

	}


	public boolean getServerLevel()
	{
		return this.serverLevel;
	}


	public void setClusterLevel(boolean clusterLevel)
	{
		this.clusterLevel = clusterLevel;

	}


	public boolean getClusterLevel()
	{
		return this.clusterLevel;
	}


	/**
	 * Also changes how populateConfigLevel treats a null or 'unconfigured' level.
	 */
	public void setConfigLevelReadonly(boolean configLevelReadonly)
	{
		this.configLevelReadonly = configLevelReadonly;

	}


	public boolean getConfigLevelReadonly()
	{
		return this.configLevelReadonly;
	}


	/**
	 * Has no setter; only populateExistingConfigLevelInfo fills it, and it stays '' until then.
	 */
	public String getConfigLevelInfo()
	{
		return this.configLevelInfo;
	}


	/**
	 * Each sender setter changes only its own flag; populateUseSenderAddr and the reset methods
	 * set both.
	 */
	public void setUseSenderAddr(boolean useSenderAddr)
	{
		this.useSenderAddr = useSenderAddr;
	}


	public boolean getUseSenderAddr()
	{
		return this.useSenderAddr;
	}


	public void setUseDefaultSenderAddr(boolean useDefaultSenderAddr)
	{
		this.useDefaultSenderAddr = useDefaultSenderAddr;
	}


	public boolean getUseDefaultSenderAddr()
	{
		return this.useDefaultSenderAddr;
	}


	/**
	 * Must be set before setParameterValue receives '*' for delivery types; the array is stored by
	 * reference.
	 */
	public void setAllDeliveryTypes(String[] allDeliveryTypes)
	{
		this.allDeliveryTypes = allDeliveryTypes;
	}


	public String[] getAllDeliveryTypes()
	{
		return this.allDeliveryTypes;
	}


	/**
	 * addParameterGroupType sets this true and the reset methods set it false.
	 */
	public void setHasParameterGroup(boolean hasParameterGroup)
	{
		this.hasParameterGroup = hasParameterGroup;
	}


	public boolean getHasParameterGroup()
	{
		return this.hasParameterGroup;
	}
}
