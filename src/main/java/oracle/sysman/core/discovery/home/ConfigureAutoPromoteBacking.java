/*
 * Backs a page that switches auto-promotion on or off per target type and manages default
 * credentials for each type. One AutoPromoteBean per target type is kept in autoPromoteBeanMap,
 * keyed by the strings in targetTypes, whose order gives the table row indices. selectionListener
 * records the selected index, and getCurrentRow resolves it through both collections. Each bean
 * wraps its own ConfigureAutoPromoteDefaultCredsBacking and caches a configuration status and
 * string, which the credentials dialog listener saves and then refreshes. okAction first blocks
 * navigation if a newly enabled type lacks required credentials, then writes flags to each changed
 * type's entity and deletes credentials of the types that were disabled.
 */
package oracle.sysman.core.discovery.home;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.core.discovery.ui.Util;
import oracle.sysman.core.discovery.uimodel.entity.TargetTypeCustUiMaxVerEOImpl;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

public class ConfigureAutoPromoteBacking
{
    /**
     * Holds one target type's toggle. originalValue keeps the value from construction so that
     * changes can be detected.
     */
    public class AutoPromoteBean
    {
        private String targetType;
        private String localizedTargetType;
        private Boolean enabledBoolean;
        private boolean originalValue;
        private boolean autoPromotable;
        private String localizedModuleName;
        private TargetTypeCustUiMaxVerEOImpl eo;
        private ConfigureAutoPromoteDefaultCredsBacking defaultCreds;
        private String configurationStatus;
        private String configurationString;

        public String getLocalizedTargetType()
        {
            return localizedTargetType;
        }

        public Boolean getEnabledBoolean()
        {
            return enabledBoolean;
        }

        public void setEnabledBoolean(Boolean value)
        {
            // Writes to types that are not auto-promotable are ignored, so their toggle keeps its
            // constructed value and isModified stays false.
            if (autoPromotable)
            {
                enabledBoolean = value;
            }
        }

        public boolean isAutoPromotable()
        {
            return autoPromotable;
        }

        public String getLocalizedModuleName()
        {
            return localizedModuleName;
        }

        public boolean isHasCredSets()
        {
            // True when the credentials backing reports at least one monitoring credential set.
            return !(defaultCreds.getMonitoringCredSets().isEmpty());
        }

        public boolean isEnabled()
        {
            // A null enabledBoolean counts as disabled.
            return Boolean.TRUE.equals(enabledBoolean);
        }

        public String getTargetType()
        {
            return targetType;
        }

        public String getConfigurationStatus()
        {
            // The first read asks the credentials backing with initialize=true. Later reads return
            // the cached value until updateConfigurationStatus recomputes it with
            // initialize=false.
            if (configurationStatus == null)
            {
                configurationStatus = doGetConfigurationStatus(true);
            }

            return configurationStatus;
        }

        void updateConfigurationStatus()
        {
            this.configurationStatus = doGetConfigurationStatus(false);
        }

        String doGetConfigurationStatus(boolean initialize)
        {
            return defaultCreds.getConfigurationStatus(initialize);
        }

        public String getConfigurationString()
        {
            if (configurationString == null)
            {
                // The same lazy caching as the status: initialize=true on first read, and
                // updateConfigurationString recomputes it with false.
                configurationString = doGetConfigurationString(true);
            }

            return configurationString;
        }

        void updateConfigurationString()
        {
            this.configurationString = doGetConfigurationString(false);
        }

        String doGetConfigurationString(boolean initialize)
        {
            return defaultCreds.getConfigurationString(initialize);
        }

        public ConfigureAutoPromoteDefaultCredsBacking getDefaultCreds()
        {
            return defaultCreds;
        }

        boolean isModified()
        {
            // This unboxes the value, so enabledBoolean must be non-null here. For example, a bean
            // built with enabled=true that is switched to false gives false != true, so it counts
            // as modified.
            boolean currentValue = enabledBoolean.booleanValue();

            return (currentValue != originalValue);
        }

        TargetTypeCustUiMaxVerEOImpl getEO()
        {
            return eo;
        }

        void deleteCredentials(Connection connection)
        {
            this.defaultCreds.deleteCredentials(connection);
        }

        AutoPromoteBean(String targetType,
                        String localizedTargetType,
                        boolean enabled,
                        boolean autoPromotable,
                        String localizedModuleName,
                        TargetTypeCustUiMaxVerEOImpl eo)
        {
            this.targetType = targetType;
            this.localizedTargetType = localizedTargetType;
            this.enabledBoolean = new Boolean(enabled);
            this.originalValue = enabled;
            this.autoPromotable = autoPromotable;
            this.localizedModuleName = localizedModuleName;
            this.eo = eo;

            // Each bean gets its own credentials backing for its target type. Both caches start
            // null so that the first getter call initializes them.
            defaultCreds = new ConfigureAutoPromoteDefaultCredsBacking(targetType);
            this.configurationStatus = null;
            this.configurationString = null;
        }
    } // class AutoPromoteBean

    public String getModuleName()
    {
        return moduleName;
    }

    public ArrayList<String> getTargetTypes()
    {
        return targetTypes;
    }

    public HashMap<String, AutoPromoteBean> getAutoPromoteBeanMap()
    {
        return autoPromoteBeanMap;
    }

    public boolean isConfigAllTargets()
    {
        // A missing module id or the -1 sentinel both mean that all modules are being configured.
        return ((moduleId == null) || (moduleId.equals(ALL_MODULES_MODULEID)));
    }

    public AutoPromoteBean getCurrentRow()
    {
        AutoPromoteBean result = null;

        if (targetTypes != null)
        {
            try
            {
                // currentRowKeyIndex selects a key from targetTypes, and that key selects the
                // bean. With targetTypes [a, b], index 1 gives "b" and then
                // autoPromoteBeanMap.get("b"). An index out of range is caught and logged, and the
                // result is null.
                String key = targetTypes.get(currentRowKeyIndex);
                result = autoPromoteBeanMap.get(key);
            }
            catch (Exception e)
            {
                logger.warning("Exception: ", e);
            }
        }

        return result;
    }

    /**
     * Only an OK outcome saves. Each validation error gets its own dialog, and the connection is
     * committed either way. The row's cached status and string are then refreshed before the aptab
     * component is re-rendered. Any exception skips the remaining steps and is shown in an error
     * dialog.
     */
    public void okDefaultCredsDialogListener(DialogEvent dialogEvent)
    {
        try
        {
            // Any outcome other than OK leaves everything unchanged.
            if (DialogEvent.Outcome.ok.equals(dialogEvent.getOutcome()))
            {
                Connection connection = Util.getConnection(Util.getCurrentApplicationModule("DiscoverTargetsAMDataControl"));

                // If no bean resolves here, the next call throws, and the catch block shows the
                // error dialog instead.
                AutoPromoteBean autoPromoteBean = getCurrentRow();
                List<String> errorMessages = autoPromoteBean.getDefaultCreds().saveCredentials(connection);

                if (!errorMessages.isEmpty())
                {
                    String validationErrorHeader = Util.getLocalizedName("AUTOPROMOTE_ERROR_HEADER", rb);

                    for (String errorMessage : errorMessages)
                    {
                        AdfUtil.showMessageDialog(null,
                                                  AdfUtil.MESSAGE_TYPE.ERROR,
                                                  validationErrorHeader,
                                                  errorMessage,
                                                  false,
                                                  null);
                    }
                }

                connection.commit();

                // Recomputing with initialize=false replaces the cached values that the getters
                // would otherwise keep returning.
                autoPromoteBean.updateConfigurationStatus();
                autoPromoteBean.updateConfigurationString();

                Util.addPPR("aptab");
            }
        }
        catch (Exception e)
        {
            logger.warning("Exception: ", e);
            AdfUtil.showMessageDialog(null,
                                      AdfUtil.MESSAGE_TYPE.ERROR,
                                      Util.getLocalizedName("AUTOPROMOTE_ERROR_HEADER", rb),
                                      e.getMessage(),
                                      false,
                                      null);
        }
    }

    public void selectionListener(SelectionEvent event)
    {
        // Only the first added key is used. It must be an Integer position into targetTypes, so a
        // cast failure here is not caught.
        RowKeySet selected = event.getAddedSet();
        Iterator iterator = selected.iterator();
        if (iterator.hasNext())
        {
            Object rowKey = iterator.next();
            Integer key = (Integer)rowKey;
            int index = key.intValue();
            currentRowKeyIndex = index;
        }
    }

    public String initModel()
    {
        String outcome = "goto_page";

        // The model is initialized before the fixed "goto_page" outcome is returned.
        doInitModel();
        return outcome;
    }

    public String okAction()
    {
        String outcome = "ok";

        try
        {
            // Validation runs before any flags are written. A null outcome keeps JSF on the
            // current page.
            if (isMissingRequiredCredentials())
            {
                outcome = null;
                String header = Util.getLocalizedName("REQUIRED_NOT_SPECIFIED_HEADER", rb);
                String message = Util.getLocalizedName("CREDS_REQUIRED_NOT_SPECIFIED_ERROR", rb);

                AdfUtil.showMessageDialog(null,
                                          AdfUtil.MESSAGE_TYPE.ERROR,
                                          header,
                                          message,
                                          false,
                                          null);
            }
            else
            {
                Connection connection = Util.getConnection(Util.getCurrentApplicationModule("DiscoverTargetsAMDataControl"));

                // HashMap order is unspecified, and each bean is handled on its own.
                for (Map.Entry<String, AutoPromoteBean> autoPromoteBeanEntry : autoPromoteBeanMap.entrySet())
                {
                    AutoPromoteBean bean = autoPromoteBeanEntry.getValue();

                    // Only types that are auto-promotable and whose toggle differs from its
                    // original value are written.
                    if (bean.isAutoPromotable() && bean.isModified())
                    {
                        TargetTypeCustUiMaxVerEOImpl eo = bean.getEO();

                        if (eo == null)
                        {
                            // A new exception is passed only to record a stack trace. The bean is
                            // skipped, and the remaining beans are still processed.
                            logger.warning("Unexpected, missing EM_DISC_MODULETYPE_CUST_NAMES for autoPromotable target type " + bean.getTargetType(), new Exception());
                            continue;
                        }

                        if (bean.isEnabled())
                        {
                            // The ENABLED and DISABLED values are written into the entity flags
                            // exactly as defined below.
                            eo.setFlags(ENABLED);
                        }
                        else
                        {
                            eo.setFlags(DISABLED);
                            // Disabling a type also removes its default credentials through the
                            // shared connection.
                            bean.deleteCredentials(connection);
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Exceptions are only logged. The outcome keeps its current value, which is "ok"
            // unless the missing-credentials branch already set it to null.
            logger.warning("Exception: ", e);
        }

        return outcome;
    }

    /**
     * Returns true at the first bean that is modified, now enabled, auto-promotable, and has
     * status "REQUIRED_NOT_SPECIFIED". A bean turned from off to on with that status makes this
     * true; a bean turned from on to off is skipped. Reading the status may fill the bean's cache
     * on first use.
     */
    private boolean isMissingRequiredCredentials()
    {
        boolean result = false;
        String configurationStatus;

        for (Map.Entry<String, AutoPromoteBean> autoPromoteBeanEntry : autoPromoteBeanMap.entrySet())
        {
            AutoPromoteBean bean = autoPromoteBeanEntry.getValue();

            if (!bean.isModified())
            {
                continue;
            }

            if (!bean.isEnabled())
            {
                continue;
            }

            if (!bean.isAutoPromotable())
            {
                continue;
            }

            configurationStatus = bean.getConfigurationStatus();

            if ("REQUIRED_NOT_SPECIFIED".equals(configurationStatus))
            {
                result = true;
                break;
            }
        }

        return result;
    }

    private void doInitModel()
    {
    }

    /**
     * Defaults to 0, so the first target type is the current row before any selection is made.
     */
    private int currentRowKeyIndex = 0;

    /**
     * The list order gives the table row positions, and the map is keyed by the same strings.
     */
    private ArrayList<String> targetTypes = new ArrayList<String>();
    private HashMap<String, AutoPromoteBean> autoPromoteBeanMap = new HashMap<String, AutoPromoteBean>();

    private String moduleName;
    private oracle.jbo.domain.Number moduleId = null;

    private ResourceBundle rb = Util.getResourceBundle();

    private static final Logger logger = Logger.getLogger("ConfigureAutoPromoteBacking.class");

    /**
     * A module id equal to this sentinel makes isConfigAllTargets true.
     */
    private static final oracle.jbo.domain.Number ALL_MODULES_MODULEID = new oracle.jbo.domain.Number(-1);
    /**
     * These are the flag values okAction writes for enabled and disabled types.
     */
    private static final oracle.jbo.domain.Number ENABLED = new oracle.jbo.domain.Number(3);
    private static final oracle.jbo.domain.Number DISABLED = new oracle.jbo.domain.Number(1);
}
