/*
 * Describes the settings of a virtual host's web server log as metadata for a generic log
 * configuration page. It supplies three things: a component type, an MBean name pattern with a
 * %COMP_NAME% placeholder, and an ordered list of attribute descriptions. getAttributeMetaDataList
 * builds a fresh list on every call. The list holds two top-level attributes followed by a
 * rotation group and an advanced group, each group carrying its own child list. The two drop-down
 * attributes take their choices from the private helper methods at the end. Every label and help
 * key, and the page description, is paired with the same message bundle name.
 */
package oracle.sysman.as.wlsc.model.env.virtualhost;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.sysman.as.wlsc.model.utils.ResourceBundleCache;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logcfg.Attribute;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logcfg.AttributeGroup;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logcfg.AttributeMetaData;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logcfg.LabelValuePair;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logcfg.LogConfigMetaData;

/**
 * Fixes the component type and MBean name for virtual host logging, and lists the attributes that
 * the inherited log-configuration model presents.
 */
public class VirtualHostLogConfigMetaData extends LogConfigMetaData {
    private static final String COMP_TYPE = "VirtualHost";
    /**
     * Both the Name and VirtualHost key properties carry the same %COMP_NAME% placeholder, so one
     * substitution fills both. For a host named vh1, replacing the placeholder gives
     * com.bea:Name=vh1,Type=WebServerLog,VirtualHost=vh1.
     */
    private static final String MBEAN_NAME = "com.bea:Name=%COMP_NAME%,Type=WebServerLog,VirtualHost=%COMP_NAME%";

    public VirtualHostLogConfigMetaData() {
    }

    public String getCompType() {
        return COMP_TYPE;
    }

    public String getMBeanName() {
        return MBEAN_NAME;
    }

    /**
     * The scope argument is ignored, so every scope maps to the same MBean name pattern as the
     * no-argument overload.
     */
    public String getMBeanName(final String scope) {
        return MBEAN_NAME;
    }

    /**
     * Builds new objects on every call, so callers may change the returned list without affecting
     * later calls. The second constructor argument of each entry runs from 1 to 16 in the order
     * entries are created, counting groups and their members alike. Each attribute name is paired
     * with a label key, a help key (label key plus .inlinehelp), a value type and the bundle name.
     */
    public List<AttributeMetaData> getAttributeMetaDataList() {
        final List<AttributeMetaData> metaData = new ArrayList<AttributeMetaData>();

        // Logging Enabled
        final Attribute logEnabledAttr = new Attribute("LoggingEnabled", 1, "virtualhost.config.logging.settings.httplogenabled", "virtualhost.config.logging.settings.httplogenabled.inlinehelp",
                Attribute.ValueType.Boolean, "oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg");

        // Top-level entries are added in creation order: LoggingEnabled, FileName, then the
        // Rotation and Advanced groups.
        metaData.add(logEnabledAttr);

        // File name
        final Attribute fileNameAttr = new Attribute("FileName", 2, "virtualhost.config.logging.settings.logfilename", "virtualhost.config.logging.settings.logfilename.inlinehelp", Attribute.ValueType.Text,
                "oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg");

        metaData.add(fileNameAttr);

        // Rotation Group
        final AttributeGroup rotationGroup = new AttributeGroup("Rotation", 3, "virtualhost.config.logging.settings.rotation", "virtualhost.config.logging.settings.rotation",
                "oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg");
        final List<Attribute> rotationGroupAttribs = new ArrayList<Attribute>();

        // The child list is handed to setAttrList while still empty. The rotation attributes below
        // are then added to this same local list object.
        rotationGroup.setAttrList(rotationGroupAttribs);
        metaData.add(rotationGroup);

        // Rotation Type
        final Attribute rotationTypeAttr = new Attribute("RotationType", 4, "virtualhost.config.logging.settings.rotationtype",
                "virtualhost.config.logging.settings.rotationtype.inlinehelp", Attribute.ValueType.List, "oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg");

        // A List-typed attribute gets its allowed values here; this one offers bySize, byTime and
        // none, in that order.
        rotationTypeAttr.setListValue(getRotationTypeDDList());
        rotationGroupAttribs.add(rotationTypeAttr);

        // File Size
        final Attribute rotationFileSizeAttr = new Attribute("FileMinSize", 5, "virtualhost.config.logging.settings.rotationfilesize",
                "virtualhost.config.logging.settings.rotationfilesize.inlinehelp", Attribute.ValueType.Integer, "oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg");

        rotationGroupAttribs.add(rotationFileSizeAttr);

        // Begin Rotation Time
        final Attribute beginRotationTimeAttr = new Attribute("RotationTime", 6, "virtualhost.config.logging.settings.beginrotationtime",
                "virtualhost.config.logging.settings.beginrotationtime.inlinehelp", Attribute.ValueType.Text, "oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg");

        rotationGroupAttribs.add(beginRotationTimeAttr);

        // Rotation Interval
        final Attribute rotationIntervalAttr = new Attribute("FileTimeSpan", 7, "virtualhost.config.logging.settings.rotationinterval",
                "virtualhost.config.logging.settings.rotationinterval.inlinehelp", Attribute.ValueType.Integer, "oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg");

        rotationGroupAttribs.add(rotationIntervalAttr);

        // Limit Number Of Retained Files
        final Attribute limitRetainedFilesAttr = new Attribute("NumberOfFilesLimited", 8, "virtualhost.config.logging.settings.limitnumberoffiles",
                "virtualhost.config.logging.settings.limitnumberoffiles.inlinehelp", Attribute.ValueType.Boolean, "oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg");

        rotationGroupAttribs.add(limitRetainedFilesAttr);

        // Files to Retain
        final Attribute filesToRetainAttr = new Attribute("FileCount", 9, "virtualhost.config.logging.settings.filestoretain", "virtualhost.config.logging.settings.filestoretain.inlinehelp",
                Attribute.ValueType.Integer, "oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg");

        rotationGroupAttribs.add(filesToRetainAttr);

        // logFileRotationDir
        final Attribute logRotationDirAttr = new Attribute("LogFileRotationDir", 10, "virtualhost.config.logging.settings.logfilerotationdir",
                "virtualhost.config.logging.settings.logfilerotationdir.inlinehelp", Attribute.ValueType.Text,
                "oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg");

        rotationGroupAttribs.add(logRotationDirAttr);

        // rotateLogOnStartup
        final Attribute rotateLogOnStartupAttr = new Attribute("RotateLogOnStartup", 11, "virtualhost.config.logging.settings.rotatelogonstartup" ,
                "virtualhost.config.logging.settings.rotatelogonstartup.inlinehelp", Attribute.ValueType.Boolean, "oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg");

        rotationGroupAttribs.add(rotateLogOnStartupAttr);

        // Advanced Group
        final AttributeGroup advancedGroup = new AttributeGroup("Advanced", 12, "virtualhost.config.logging.settings.advanced", "virtualhost.config.logging.settings.advanced",
                "oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg");
        final List<Attribute> advancedGroupAttribs = new ArrayList<Attribute>();

        // As with the rotation group, the list is attached first and the four advanced attributes
        // (numbered 13 to 16) are added afterward.
        advancedGroup.setAttrList(advancedGroupAttribs);
        metaData.add(advancedGroup);

        // Log format
        final Attribute formatAttr = new Attribute("LogFileFormat", 13, "virtualhost.config.logging.settings.logfileformat", "virtualhost.config.logging.settings.logfileformat.inlinehelp",
                Attribute.ValueType.List, "oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg");

        // The log format choices are common and extended.
        formatAttr.setListValue(getLogFormatDDList());
        advancedGroupAttribs.add(formatAttr);

        // Log format fields
        final Attribute formatFieldsAttr = new Attribute("ELFFields", 14, "virtualhost.config.logging.settings.extendedloggingformatfields",
                "virtualhost.config.logging.settings.extendedloggingformatfields.inlinehelp", Attribute.ValueType.Text, "oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg");

        advancedGroupAttribs.add(formatFieldsAttr);

        // Log file buffer size
        final Attribute logFileBufferAttr = new Attribute("BufferSizeKB", 15, "virtualhost.config.logging.settings.logfilebuffer", "virtualhost.config.logging.settings.logfilebuffer.inlinehelp",
                Attribute.ValueType.Integer, "oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg");

        advancedGroupAttribs.add(logFileBufferAttr);

        // Log times in GMT
        final Attribute logTimeAttr = new Attribute("LogTimeInGMT", 16, "virtualhost.config.logging.settings.logtimeingmt", "virtualhost.config.logging.settings.logtimeingmt.inlinehelp",
                Attribute.ValueType.Boolean, "oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg");

        advancedGroupAttribs.add(logTimeAttr);

        return metaData;
    }

    /**
     * The locale argument is not passed on, so the lookup uses only the bundle name and the
     * introText key.
     */
    public String getPageDescription(final Locale locale) {

        return ResourceBundleCache.getInstance().getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg", "virtualhost.config.logging.settings.introText");
    }

    /**
     * Returns a new three-element list in the order bySize, byTime, none. Each label is a message
     * key in the same style as the attribute keys, and each value is the literal stored for the
     * RotationType setting.
     */
    private List<LabelValuePair> getRotationTypeDDList() {
        final List<LabelValuePair> rotationTypeDDList = new ArrayList<LabelValuePair>();

        // By size
        final LabelValuePair bySizeOption = new LabelValuePair();

        bySizeOption.setLabel("virtualhost.config.logging.settings.rotationtype.bysize");
        bySizeOption.setValue("bySize");
        rotationTypeDDList.add(bySizeOption);

        // By Time
        final LabelValuePair byTimeOption = new LabelValuePair();

        byTimeOption.setLabel("virtualhost.config.logging.settings.rotationtype.bytime");
        byTimeOption.setValue("byTime");
        rotationTypeDDList.add(byTimeOption);

        // none
        final LabelValuePair noneOption = new LabelValuePair();

        noneOption.setLabel("virtualhost.config.logging.settings.rotationtype.none");
        noneOption.setValue("none");
        rotationTypeDDList.add(noneOption);

        return rotationTypeDDList;
    }

    /**
     * Returns a new two-element list, common then extended, built the same way as the rotation
     * choices.
     */
    private List<LabelValuePair> getLogFormatDDList() {
        final List<LabelValuePair> logFormatDDList = new ArrayList<LabelValuePair>();

        // common
        final LabelValuePair commonOption = new LabelValuePair();

        commonOption.setLabel("virtualhost.config.logging.settings.logfileformat.common");
        commonOption.setValue("common");
        logFormatDDList.add(commonOption);

        // extended
        final LabelValuePair extendedOption = new LabelValuePair();

        extendedOption.setLabel("virtualhost.config.logging.settings.logfileformat.extended");
        extendedOption.setValue("extended");
        logFormatDDList.add(extendedOption);

        return logFormatDDList;
    }
}
