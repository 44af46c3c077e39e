package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

import java.util.Properties;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.util.rsc.ProxyUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Base for columns. The concrete class name is the Properties key, so all columns of one class
 * share a single persisted entry.
 */
public abstract class ASColumnAbstract implements ASColumn
{
    public static final String DEFAULT_MATCH_ALL_STRINGS="";

    protected String m_persistedValue;

    // get the label for the UI
    public String getDisplayName()
    {
        ResourceBundle rb = ProxyUtil.getBundle("oracle.sysman.emInternalSDK.sdkas.targetsearch.ui.SdkasGeneralPublicUiMsg",
                                                AdfUtil.getClientLocale());
        return rb.getString(getLabelKey());
    }

    public boolean isSearchSupported()
    {
        return true; // Some classes will override isSearchSupported
    }

    public boolean getShowResetImage() // Some classes will override getShowResetImage
    {
        // An empty value matches everything, so the reset control appears only for a non-empty
        // value.
        return !"".equals(getValue());
    }

    ////////////////////
    // value get/set
    public String getValue()
    {
        return DEFAULT_MATCH_ALL_STRINGS; // most overriders will override getValue
    }

    public void setValue(String value_doNotCache)
    {
        return; // most overriders will override setValue
    }

    // save the initial state for later persisting
    public void persistInit(Properties persist_doNotCache)
    {
        // Columns with no search support are never persisted or restored.
        if (isSearchSupported()) {
            String ourKey = getClass().getName();
            String valueCanBeNull = persist_doNotCache.getProperty(ourKey);
            // A stored value wins over the default. When no value is stored, the current value is
            // written back so the key exists afterwards; null is written as "".
            if (null != valueCanBeNull) {
                setValue(valueCanBeNull);
                m_persistedValue = valueCanBeNull;
            } else {
                String defaultValue = getValue();
                defaultValue = (null == defaultValue) ? "" : defaultValue;
                persist_doNotCache.setProperty(ourKey, defaultValue);
                m_persistedValue = defaultValue;
            }
        }
    }

    // persist
    public void persistCurrent(Properties persist_doNotCache)
    {
        if (isSearchSupported()) {
            String currentValue = getValue();

            //If current value is different from persisted value then persist
            if ((null != currentValue) && !currentValue.equals(m_persistedValue)) {
                String ourKey = getClass().getName();
                persist_doNotCache.setProperty(ourKey, currentValue);
                m_persistedValue = currentValue;
            }
        }
    }

    ////////////////////////////////////////////////////
    // supply data in the database / SQL world
    public ASWhereFrag getWhereFrag()
    {
        return null; // searchable subclasses override this
    }

    // Most display values are the same as the raw table values
    public String extractDisplayRowValue(ASRow aRow)
    {
        return extractRowValue(aRow);
    }

    public boolean equals(Object o)
    {
        // Columns are equal when their label keys match, whatever their class.
        if (o instanceof ASColumn) {
            ASColumn other_col = (ASColumn)o;
            return other_col.getLabelKey().equals(getLabelKey());
        }

        return false;
    }
}
