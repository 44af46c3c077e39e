/*
 * Describes the log file settings of a JMS server as metadata for a configuration page, and builds
 * the JMX MBean name that those settings live on. getAttributeMetaDataList returns a file-name
 * attribute followed by a "Rotation" group of eight attributes. In that group, each rotation-type
 * choice names which sibling attributes it enables or disables. getMBeanName(scope) extends the
 * name template with partition and resource group keys taken from a scope string. It changes the
 * m_mBeanName field for the duration of the call and then restores it.
 */
package oracle.sysman.as.wlsc.model.jms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logcfg.Attribute;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logcfg.AttributeGroup;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logcfg.AttributeMetaData;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logcfg.LabelValuePair;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logcfg.LogConfigMetaData;

/**
 * LogConfig Meta data of a JMS server
 */
public class JMSLogConfigMetaData extends LogConfigMetaData {

	private String m_attrKey = "FileName";
	private String m_BundleID = null;
	/**
	 * The file-name attribute is first in sequence; the Rotation group uses 2 and its attributes
	 * use 3 through 10.
	 */
	private Integer m_sequence = 1;

	/**
	 * %COMP_NAME% appears twice and is not substituted in this class; scoping only appends keys
	 * after it.
	 */
	private String m_mBeanName = "com.bea:Name=%COMP_NAME%,Type=JMSMessageLogFile,JMSServer=%COMP_NAME%";
	private List<AttributeMetaData> m_AttributeMetadata = null;

	private String m_nlsLabelID = "Log File Name";
	private String m_descriptionID = "The Name of the file that stores current JMS server log messages." + "Usually it is a computed value based on the name of the parent of this MBean. " +
			"For Example, for a JMS Server log, it is jmsserverName.log";
	/**
	 * Text type shared by the file-name, RotationTime and LogFileRotationDir attributes.
	 */
	private Attribute.ValueType value = Attribute.ValueType.Text;
	private String m_pageDescriptionID = "Use this page to change the default name of this JMS server's log file or to configure criteria for moving (rotating) old log messages to a separate file.";
	/**
	 * Keys keep their '=' so a match points at a key/value pair; buildMBeanForScope appends
	 * matches in this array order, whatever their order in the scope.
	 */
	private static final String[] attrKeys = { "Partition=", "ResourceGroupTemplate=", "ResourceGroup=", };
	private static final String COMMA = ",";

	/**
	 * Passed as the last argument to each attribute built with the eight-argument constructor.
	 */
	private Boolean m_restartRequired = true;

	public String getPageDescriptionID() {
		return m_pageDescriptionID;
	}

	public String getMBeanName() {
		return m_mBeanName;
	}

	/**
	 * A null or blank scope returns the template unchanged. Otherwise the keys are appended to
	 * the template and the result is returned; m_mBeanName is restored to the template.
	 */
	public String getMBeanName(final String scope) {
		if (scope == null || scope.trim().isEmpty()) {
			return getMBeanName();
		}
		else {
			// buildMBeanForScope appends to the field itself, so the template is saved first and
			// put back afterwards; without the restore, a second call would append the keys twice.
			final String template = m_mBeanName;
			buildMBeanForScope(scope);
			final String scopedName = m_mBeanName;
			m_mBeanName = template;
			return scopedName;
		}
	}

	public List<AttributeMetaData> getAttributeMetaDataList() {
		// A fresh list is built on every call and replaces the field, so callers never share or
		// accumulate earlier results.
		m_AttributeMetadata = new ArrayList();

		final Attribute attr1 = new Attribute(m_attrKey, m_sequence, m_nlsLabelID, m_descriptionID,
				value, m_BundleID, true, m_restartRequired);
		((List) m_AttributeMetadata).add(attr1);

		// The group sits at sequence 2, between the file-name attribute and its own members.
		final AttributeGroup m_attrgrp1 = new AttributeGroup("Rotation", 2, "Rotation", "", m_BundleID);
		final List<Attribute> m_AttributeMetadataGroup = new ArrayList<Attribute>();

		final Attribute m_attr2 = new Attribute("RotationType", 3, "Rotation Type", "Criteria for moving old log messages to a separate file.",
				Attribute.ValueType.List, m_BundleID, true, m_restartRequired);

		// Disable and enable lists hold attribute keys defined later in this group, so renaming a
		// key below means updating these lists too.
		List<LabelValuePair> attrValueList = new ArrayList<LabelValuePair>();
		LabelValuePair lvp1 = new LabelValuePair();
		lvp1.setLabel("By Size");
		lvp1.setValue("bySize");
		List<String> toDisable1 = new ArrayList<String>();
		toDisable1.add("RotationTime");
		toDisable1.add("FileTimeSpan");
		lvp1.setDisableAttrList(toDisable1);
		List<String> toEnable1 = new ArrayList<String>();
		toEnable1.add("FileMinSize");// fileminsize
		lvp1.setEnableAttrList(toEnable1);
		attrValueList.add(lvp1);

		LabelValuePair lvp2 = new LabelValuePair();
		lvp2.setLabel("By Time");
		lvp2.setValue("byTime");
		List<String> toDisable2 = new ArrayList<String>();
		toDisable2.add("FileMinSize");// "File Min Size"
		lvp2.setDisableAttrList(toDisable2);
		List<String> toEnable2 = new ArrayList<String>();
		toEnable2.add("RotationTime"); // RotationTime
		toEnable2.add("FileTimeSpan"); // FileTimeSpan
		lvp2.setEnableAttrList(toEnable2);
		attrValueList.add(lvp2);

		// "None" only disables attributes and sets no enable list; it turns off every other
		// attribute in the group.
		LabelValuePair lvp3 = new LabelValuePair();
		lvp3.setLabel("None");
		lvp3.setValue("none");
		List<String> toDisable3 = new ArrayList<String>();
		toDisable3.add("RotationTime");
		toDisable3.add("FileTimeSpan");
		toDisable3.add("FileMinSize");
		toDisable3.add("NumberOfFilesLimited");
		toDisable3.add("FileCount");
		toDisable3.add("LogFileRotationDir");
		toDisable3.add("RotateLogOnStartup");
		lvp3.setDisableAttrList(toDisable3);
		attrValueList.add(lvp3);

		m_attr2.setListValue(attrValueList);

		m_AttributeMetadataGroup.add(m_attr2);

		// Built with the five-argument constructor, so no flag or restart value is passed, unlike
		// the file-name attribute.
		final Attribute m_attr3 = new Attribute("FileMinSize", 4, "Rotation File Size",
				"The size (1 - 2097150 kilobytes) that triggers the server to move log messages to a separate file. The default is 500 kilobytes. "
						+ "After the log file reaches the specified minimum size, the next time the server checks the file size, it will rename the current log file as SERVER_NAME.lognnnnn and create a new one to store subsequent messages. (Requires that you specify a file rotation type of Size.)",
				Attribute.ValueType.Integer, m_BundleID);
		m_AttributeMetadataGroup.add(m_attr3);

		// RotationTime and FileTimeSpan pass false as the extra flag and have no restart argument.
		final Attribute m_attr4 = new Attribute("RotationTime", 5, "Begin Rotation Time",
				"Determines the start time (hour and minute) for a time-based rotation sequence.",
				value, m_BundleID, false);
		m_AttributeMetadataGroup.add(m_attr4);

		final Attribute m_attr5 = new Attribute("FileTimeSpan", 6, "Rotation Interval",
				"The interval (in hours) at which the server saves old log messages to another file. (Requires that you specify a file rotation type of TIME.)",
				Attribute.ValueType.Integer, m_BundleID, false);
		m_AttributeMetadataGroup.add(m_attr5);

		final Attribute m_attr6 = new Attribute("NumberOfFilesLimited", 7, "Limit Number Of Retained Files",
				"Indicates whether to limit the number of log files that this server instance creates to store old messages. (Requires that you specify a file rotation type of SIZE or"
						+ "TIME.)",
				Attribute.ValueType.Boolean, m_BundleID);
		m_AttributeMetadataGroup.add(m_attr6);

		final Attribute m_attr7 = new Attribute("FileCount", 8, "Files To Retain",
				"The maximum number of log files that the server creates when it rotates the log. This number does not include the file that the server uses to store current messages. (Requires that you enable Number of Files Limited.)",
				Attribute.ValueType.Integer, m_BundleID);
		m_AttributeMetadataGroup.add(m_attr7);

		final Attribute m_attr8 = new Attribute("LogFileRotationDir", 9, "Log File Rotation Directory",
				"The directory where the rotated log files will be stored. By default the rotated files are stored in the same directory where the log file is stored.",
				value, m_BundleID, true, m_restartRequired);
		m_AttributeMetadataGroup.add(m_attr8 );

		final Attribute m_attr9 = new Attribute("RotateLogOnStartup", 10, "Rotate Log File On Startup",
				"Specifies whether a server rotates its log file during its startup cycle. The default value in production mode is false.",
				Attribute.ValueType.Boolean, m_BundleID, true, m_restartRequired);
		m_AttributeMetadataGroup.add(m_attr9);

		// The group holds the eight rotation attributes and is added after the file-name
		// attribute, giving a two-element top-level list.
		m_attrgrp1.setAttrList(m_AttributeMetadataGroup);
		((List) m_AttributeMetadata).add(m_attrgrp1);
		return m_AttributeMetadata;
	}

	public String getPageDescription(final Locale locale) {
		// m_BundleID is never assigned in this class, so the literal page text is returned; with a
		// bundle, the text would be used as the lookup key.
		if (m_BundleID != null) {
			return ResourceBundle.getBundle(m_BundleID.toString(), locale).getString(m_pageDescriptionID);
		} else {
			return m_pageDescriptionID;
		}
	}

	public String getCompType() {
		return "JMS";
	}

	/*
	 * Appends the partition and resource group keys found in the scope to the MBean name.
	 */
	private void buildMBeanForScope(final String scope) {
		// Each key is searched independently; for "com.bea:Partition=p1,ResourceGroup=rg1",
		// "Partition=" yields "p1" up to the next comma, "ResourceGroupTemplate=" is absent, and
		// "ResourceGroup=" yields "rg1" to the end, so ",Partition=p1,ResourceGroup=rg1" is
		// appended.
		if ((scope != null) && (scope.trim().length() > 0)) {
			final Map<String, String> attributeData = new HashMap<String, String>();
			for (int i = 0; i < attrKeys.length; i++) {
				final int indexOfKey = scope.indexOf(attrKeys[i]);
				if (indexOfKey >= 0) {
					// The comma search starts after the key's position; when no comma follows, the
					// value runs to the end of the scope.
					final int indexOfComma = scope.indexOf(COMMA, indexOfKey + 1);
					String attrValue = null;
					if (indexOfComma > 0) {
						attrValue = scope.substring(indexOfKey + attrKeys[i].length(), indexOfComma);
					} else {
						attrValue = scope.substring(indexOfKey + attrKeys[i].length());
					}
					// An empty value such as from "Partition=," adds nothing to the name.
					if ((attrValue != null) && (attrValue.length() > 0)) {
						m_mBeanName += "," + attrKeys[i] + attrValue;
					}
				}
			}
		}
	}
}
