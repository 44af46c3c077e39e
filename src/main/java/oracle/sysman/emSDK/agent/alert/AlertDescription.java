/*
 * Holds one alert raised against a monitored target: the target, data-collection item, column and
 * key it concerns, its value, severity, message and action texts, an optional context list and a
 * timestamp. Every constructor funnels into the private initAlert, which assigns all fields at
 * once. The overloads differ only in which fields they fill, which they leave null, and whether
 * the timestamp comes from the caller or is the current time. The nested AlertSeverity and
 * AlertType enums convert between their constants and text or numeric forms, so the string-based
 * constructor depends on those parsers. Every field stays mutable through setters after
 * construction.
 */
package oracle.sysman.emSDK.agent.alert;

import java.util.Date;
import java.util.List;

import oracle.sysman.emSDK.agent.TargetID;

public class AlertDescription {
	private AlertType alertType = null;
	private TargetID targetId = null;
	private String DataCollectionItemName = null;
	private String Column_Name = null;
	private String KeyValue = null ;
	private String Value = null;
	private AlertSeverity Severity = null;
	/**
	 * Set from the caller's colTS or from the creation time, depending on the constructor;
	 * setAlertTS can replace it later.
	 */
	private Date AlertTS = null;
	private String Message = null;
	private String NLSID = null;
	private String Message_Params = null;
	private String Action = null;
	private String Action_NLSID = null;
	private String Action_Params = null;
	private String Advisory = null;
	/**
	 * The list is stored exactly as passed and getContext returns that same reference, so a change
	 * made to it by either side is visible to the other.
	 */
	private List<AlertContext> context = null;
	private String CollectionName = null;

	@Override
	public String toString() {
		// Includes only the type, target, item, column, key, severity, timestamp and message,
		// leaving out the value, actions, advisory, context and collection name;
		// StringBuilder.append prints a null field as "null".
		StringBuilder buf = new StringBuilder();
		buf.append('[').append(alertType).append(',');
		buf.append(targetId).append(',');
		buf.append(DataCollectionItemName).append(',');
		buf.append(Column_Name).append(',');
		buf.append(KeyValue).append(',');
		buf.append(Severity).append(',');
		buf.append(AlertTS).append(',');
		buf.append(Message).append(',');
		buf.append(']');

		return buf.toString();
	}

	/**
	 * Each severity pairs a display name with a numeric violation level. The name is returned by
	 * toString and matched by alertSeverity(String), and the level is matched by
	 * alertSeverity(int). The five levels are distinct, so each level maps back to exactly one
	 * constant.
	 */
	public enum AlertSeverity {
		SEVERITY_UNDEFINED("UNDEFINED",-2),
		SEVERITY_CLEAR("CLEAR", 15),
		SEVERITY_INFO("INFORMATION", 18),
		SEVERITY_WARNING("WARNING", 20),
		SEVERITY_CRITICAL("CRITICAL", 25);

		private String name;
		private int violation_level;

		private AlertSeverity(String name, int level) {
			this.name = name;
			this.violation_level = level;
		}
		@Override
		public String toString() {
			return this.name;
		}

		public String color()
		{
			// INFO and UNDEFINED reach the default branch and fall through to BLACK.
			switch(this)
			{
			case SEVERITY_CRITICAL:
				return "RED";
			case SEVERITY_WARNING:
				return "YELLOW";
			case SEVERITY_CLEAR:
				return "GREEN";
			default:
				break;
			}

			return "BLACK";
		}

		public int getViolationLevel()
		{
			return this.violation_level ;
		}

		public static AlertSeverity alertSeverity(int level)
		{
			// Linear scan over the constants: 20 returns SEVERITY_WARNING, while 19 matches none
			// and throws.
			for(AlertSeverity a : AlertSeverity.values())
			{
				if(a.getViolationLevel() == level)
					return a;
			}
			throw new IllegalStateException("Illegal alert severity level: "+level);
		}

		public static AlertSeverity alertSeverity(String severity)
		{
			// Matching is exact and case-sensitive against the display names, so "warning" or any
			// unknown text yields SEVERITY_UNDEFINED rather than an error; a null argument throws
			// NullPointerException from compareTo.
			if(severity.compareTo("UNDEFINED") == 0)
				return SEVERITY_UNDEFINED;

			if(severity.compareTo("CLEAR") == 0)
				return SEVERITY_CLEAR;

			if(severity.compareTo("INFORMATION") == 0)
				return SEVERITY_INFO;

			if(severity.compareTo("WARNING") == 0)
				return SEVERITY_WARNING;

			if(severity.compareTo("CRITICAL") == 0)
				return SEVERITY_CRITICAL;

			return SEVERITY_UNDEFINED;
		}
	}

	/**
	 * The display string of each constant is the text that getType accepts.
	 */
	public enum AlertType {
		METRIC_COLLECTION_ALERT("Metric_Collection_Alert"),
		METRIC_THRESHOLD_ALERT("Metric_Threshold_Alert");

		private String name;

		private AlertType(String name)
		{
			this.name = name;
		}

		@Override
		public String toString()
		{
			return this.name;
		}
		public static AlertType getType(String type)
		{
			// Unlike severity parsing, an unrecognised type is an error: any text other than the
			// two exact display names throws IllegalStateException, so "metric_threshold_alert"
			// fails because its case differs.
			if(type.compareTo(AlertType.METRIC_COLLECTION_ALERT.toString()) == 0)
				return METRIC_COLLECTION_ALERT;

			if(type.compareTo(AlertType.METRIC_THRESHOLD_ALERT.toString()) == 0)
				return METRIC_THRESHOLD_ALERT;

			throw new IllegalStateException("Invalid type");
		}
	}

	/**
	 * The only place where the fields are assigned. Its parameter order puts type, collectionName
	 * and the timestamp last, which differs from several public constructors, so arguments must be
	 * matched by position with care.
	 */
	private void initAlert(
			TargetID targetId,
			String DataCollectionItemName,
			String Column_Name ,
			String KeyValue ,
			String Value ,
			AlertSeverity Severity ,
			String Message ,
			String NLSID ,
			String Message_Params ,
			String Action ,
			String Action_NLSID ,
			String Action_Params ,
			String Advisory ,
			List<AlertContext> context,
			AlertType type,
			String collectionName,
			Date colTS
	)
	{
		this.targetId = targetId;
		this.DataCollectionItemName = DataCollectionItemName;
		this.Column_Name = Column_Name;
		this.KeyValue = KeyValue ;
		this.Value = Value;
		this.Severity = Severity;

		this.Message = Message;
		this.NLSID = NLSID;
		this.Message_Params = Message_Params;
		this.Action = Action;
		this.Action_NLSID = Action_NLSID;
		this.Action_Params = Action_Params;
		this.Advisory = Advisory;
		this.AlertTS = colTS;
		this.context = context;
		this.alertType = type;
		this.CollectionName = collectionName;
	}

	/**
	 * Constructor for an alert with all alert context parameters
	 *
	 * @param targetId
	 * @param dataCollectionItemName
	 * @param Column_Name
	 * @param collectionName
	 * @param keyValue
	 * @param value
	 * @param severity
	 * @param message
	 * @param nlsid
	 * @param messageParams
	 * @param action
	 * @param actionNLSID
	 * @param actionParams
	 * @param advisory
	 * @param context
	 * @param type
	 */
	public AlertDescription(
			TargetID targetId,
			String dataCollectionItemName,
			String Column_Name,
			String collectionName,
			String keyValue,
			String value,
			AlertSeverity severity,
			String message,
			String nlsid,
			String messageParams,
			String action,
			String actionNLSID,
			String actionParams,
			String advisory,
			List<AlertContext> context,
			AlertType type)
	{
		// collectionName moves to near the end to fit initAlert's order, and the timestamp is the
		// moment of construction.
		this.initAlert(
				targetId,
				dataCollectionItemName,
				Column_Name,
				keyValue,
				value,
				severity,
				message,
				nlsid,
				messageParams,
				action,
				actionNLSID,
				actionParams,
				advisory,
				context,
				type,
				collectionName,
				new Date()  // Col TS
				);
	}

	/**
	 * Constructor for an alert without alert context parameters
	 *
	 * @param targetId
	 * @param dataCollectionItemName
	 * @param columnName
	 * @param severity
	 * @param message
	 * @param nlsid
	 * @param type
	 * @param collectionName
	 */
	public AlertDescription(TargetID targetId,
			String dataCollectionItemName,
			String columnName,
			AlertSeverity severity,
			String message,
			String nlsid,
			AlertType type,
			String collectionName)
	{
		// The key, value, message parameters, action fields, advisory and context all stay null,
		// so their getters return null.
		this.initAlert(
				targetId,
				dataCollectionItemName,
				columnName,
				null,  //keyValue,
				null,  //value,
				severity,
				message,
				nlsid,
				null, //messageParams,
				null, //action,
				null, //actionNLSID,
				null, //actionParams,
				null, //advisory,
				null, //context,
				type,
				collectionName,
				new Date() // Col TS
				);
	}

	public AlertDescription(TargetID targetId,
			String dataCollectionItemName,
			String columnName,
			AlertSeverity severity,
			String message,
			String nlsid,
			AlertType type,
			String collectionName,
			Date colts)
	{
		// Same as the previous constructor, except that the timestamp is the caller's colts rather
		// than the current time.
		this.initAlert(
				targetId,
				dataCollectionItemName,
				columnName,
				null,  //keyValue,
				null,  //value,
				severity,
				message,
				nlsid,
				null, //messageParams,
				null, //action,
				null, //actionNLSID,
				null, //actionParams,
				null, //advisory,
				null, //context,
				type,
				collectionName,
				colts // Col TS
				);
	}
	/**
	 * Constructor for an alert with all alert context parameters
	 * but that has severity of type string instead of AlertSeverity (this constructor
	 * will translate the string severity over to an ENUM type
	 *
	 * @param targetId
	 * @param dataCollectionItemName
	 * @param columnName
	 * @param collectionName
	 * @param keyValue
	 * @param value
	 * @param severity
	 * @param message
	 * @param nlsid
	 * @param messageParams
	 * @param action
	 * @param actionNLSID
	 * @param actionParams
	 * @param advisory
	 * @param context
	 * @param type
	 * @param colTS
	 */
	public AlertDescription(
			TargetID targetId,
			String dataCollectionItemName,
			String columnName,
			String collectionName,
			String keyValue,
			String value,
			String severity,
			String message,
			String nlsid,
			String messageParams,
			String action,
			String actionNLSID,
			String actionParams,
			String advisory,
			List<AlertContext> context,
			String type,
			Date colTS

			)
	{
		// Both text values are parsed before anything is stored: an unknown severity becomes
		// SEVERITY_UNDEFINED, but an unknown type throws IllegalStateException and no object is
		// created.
		this.initAlert(
				targetId,
				dataCollectionItemName,
				columnName,
				keyValue,
				value,
				AlertSeverity.alertSeverity(severity),
				message,
				nlsid,
				messageParams,
				action,
				actionNLSID,
				actionParams,
				advisory,
				context,
				AlertType.getType(type),
				collectionName,
				colTS
				);
	}

	public AlertDescription(TargetID targetId, String dataCollectionItemName,
			String columnName,
			String keyValue, String value, AlertSeverity severity, String message,
			String nlsid, String messageParams) {
		// Type and collection name are passed as null, along with the action fields, advisory and
		// context, so getAlertType returns null until setAlertType is called.
		this.initAlert(targetId, dataCollectionItemName, columnName, keyValue,
				value, severity, message, nlsid, messageParams, null, null, null,
				null, null, null, null,new Date() // Col TS
				);
	}


	/**
	 * Constructor for an alert with all alert context parameters
	 *
	 * @param targetId
	 * @param dataCollectionItemName
	 * @param Column_Name
	 * @param keyValue
	 * @param value
	 * @param severity
	 * @param message
	 * @param nlsid
	 * @param msgParams
	 * @param context
	 * @param type
	 * @param collectionName
	 * @param colTS
	 */
	public AlertDescription(
			TargetID targetId,
			String dataCollectionItemName,
			String Column_Name,
			String keyValue,
			String value,
			AlertSeverity severity,
			String message,
			String nlsid,
			String msgParams,
			List<AlertContext> context,
			AlertType type,
			String collectionName,
			Date colTS
			)
	{
		// The action, its NLS id and parameters, and the advisory are left null; everything else,
		// including the timestamp, comes from the caller.
		this.initAlert(
				targetId,
				dataCollectionItemName,
				Column_Name,
				keyValue,
				value,
				severity,
				message,
				nlsid,
				msgParams,
				null,//action,
				null,//actionNLSID,
				null,//actionParams,
				null,//advisory,
				context,
				type,
				collectionName,
				colTS
				);
	}

	public String getDataCollectionItemName() {
		return DataCollectionItemName;
	}

	public String getColumn_Name() {
		return Column_Name;
	}

	public String getKeyValue() {
		return KeyValue;
	}

	public String getValue() {
		return Value;
	}

	public AlertSeverity getSeverity() {
		return Severity;
	}

	public Date getAlertTS() {
		return AlertTS;
	}

	public String getMessage() {
		return Message;
	}

	public String getNLSID() {
		return NLSID;
	}



	public String getMessage_Params() {
		return Message_Params;
	}

	public String getAction() {
		return Action;
	}

	public String getAction_NLSID() {
		return Action_NLSID;
	}

	public String getAction_Params() {
		return Action_Params;
	}

	public String getAdvisory() {
		return Advisory;
	}

	public List<AlertContext> getContext() {
		return context;
	}

	public TargetID getTargetId() {
		return targetId;
	}

	public void setTargetId(TargetID targetId) {
		this.targetId = targetId;
	}

	public AlertType getAlertType()
	{
		return alertType;
	}

	public String getCollectionName() {
		return CollectionName;
	}

	public void setAlertType(AlertType alertType) {
		this.alertType = alertType;
	}

	public void setDataCollectionItemName(String dataCollectionItemName) {
		DataCollectionItemName = dataCollectionItemName;
	}

	public void setColumn_Name(String column_Name) {
		Column_Name = column_Name;
	}

	public void setKeyValue(String keyValue) {
		KeyValue = keyValue;
	}

	public void setValue(String value) {
		Value = value;
	}

	public void setSeverity(AlertSeverity severity) {
		Severity = severity;
	}

	public void setMessage(String message) {
		Message = message;
	}

	public void setNLSID(String nlsid) {
		NLSID = nlsid;
	}

	public void setMessage_Params(String message_Params) {
		Message_Params = message_Params;
	}

	public void setAction(String action) {
		Action = action;
	}

	public void setAction_NLSID(String action_NLSID) {
		Action_NLSID = action_NLSID;
	}

	public void setAction_Params(String action_Params) {
		Action_Params = action_Params;
	}

	public void setAdvisory(String advisory) {
		Advisory = advisory;
	}

	public void setContext(List<AlertContext> context) {
		this.context = context;
	}

	public void setCollectionName(String collectionName) {
		CollectionName = collectionName;
	}

	/**
	 * Replaces the timestamp set at construction, storing the argument as given.
	 */
	public void setAlertTS(Date adjustTime) {
		AlertTS = adjustTime;
	}
}
