/*
 * Backs a configuration form for MDA settings. init reads the stored properties from
 * EMAS_MDA_PROPERTIES, along with the MDA enabled state, into fields that the form binds to
 * through the getters and setters, and apply writes them back. init runs first as the
 * PostConstruct hook and also loads the localized success and failure texts that apply reports
 * through the status message. Each property write goes through saveProperty, which takes its own
 * connection from the execution context and commits one row at a time.
 */
package oracle.sysman.emas.model.mda;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;
import javax.faces.event.ActionEvent;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.mda.fwk.util.MDAUtil;
import oracle.sysman.emas.rsc.mda.MDAMsg;
import oracle.sysman.sdkImpl.sdkas.mda.util.MDASDKCommonUtil;

public class MDAConfigModel
{
    private static Logger s_log = Logger.getLogger(MDAConfigModel.class);
    /**
     * Updates an existing row only; if no row has the given PROP_NAME, the update changes zero
     * rows and raises no error.
     */
    public static final String SQL_UPDATE_PROP = "UPDATE EMAS_MDA_PROPERTIES SET PROP_VALUE=? WHERE PROP_NAME=?";
    /**
     * Defaults to 31 and is reset to 31 whenever the stored purge flag is not true.
     */
    private String m_purgeLimitDays = "31";
    /**
     * English fallbacks, replaced in init by the bundle's CONFIG_SUCCESS_MESSAGE and
     * CONFIG_FAIL_MESSAGE texts.
     */
    private String sucMsg = "All changes were successfully applied";
    private String errMsg = "Error while making changes to configuration";
    private boolean m_purgeData = true;
    private boolean m_disableMDA = false;
    private String m_violationPercentage = "";
    private String m_jmsWaitGlobalThreshold = "";
    private String m_statusMessage = null;
    ResourceBundle rB;

    @PostConstruct
    public void init()
    {
        rB =
            ResourceBundle.getBundle(MDAMsg.class.getName(), EMExecutionContext.getExecutionContext().getLocale());

        sucMsg = rB.getString("CONFIG_SUCCESS_MESSAGE");
        errMsg = rB.getString("CONFIG_FAIL_MESSAGE");

        OracleConnection conn = null;
        try
        {
            conn = (OracleConnection)EMExecutionContext.getExecutionContext().getConnection();

            m_violationPercentage = MDASDKCommonUtil.getValueForGivenProperty(conn, "VIOLATION_PERCENTAGE");

            m_jmsWaitGlobalThreshold = MDASDKCommonUtil.getValueForGivenProperty(conn, "JMS_WAIT_GLOBAL_THRESHOLD");

            String purgeStatus =
                MDASDKCommonUtil.getValueForGivenProperty(conn, "IS_MDA_PURGE_ENABLED");

            // Only true, compared ignoring case, enables purging; null or any other value counts
            // as disabled, and the stored day count is then not read.
            if (purgeStatus != null && purgeStatus.equalsIgnoreCase("true"))
            {
                m_purgeData = true;
                m_purgeLimitDays =
                    MDASDKCommonUtil.getValueForGivenProperty(conn, "MDA_NUMBER_OF_DAYS_FOR_PURGE");
            }
            else
            {
                m_purgeLimitDays = "31";
                m_purgeData = false;
            }

            // The form's flag is the inverse of the enabled state, so true here means MDA is
            // turned off.
            m_disableMDA = !MDAUtil.isMDAEnabled(conn);

        }
        catch (Exception e)
        {
            // Failures are only logged; fields keep whatever values they held before the failing
            // step, such as the defaults.
            s_log.severe("Error while init config:" + e.getMessage(), e);
        }
        finally
        {
            JDBCUtil.close(conn);
        }

    }

    public void apply(ActionEvent event)
    {
        // Set to the failure text up front so that any exception below leaves it in place; only
        // reaching the end of the try replaces it with the success text.
        m_statusMessage = errMsg;
        Connection conn = null;
        try
        {
            conn = EMExecutionContext.getExecutionContext().getConnection();

            // This connection is used only for the enable or disable call; the property writes
            // below each open and commit their own.
            if (m_disableMDA)
            {
                MDAUtil.disableMDA(conn);
            }
            else
            {
                MDAUtil.enabledMDA(conn);
            }

            // When purging is off, only the flag is written, so the stored day count keeps its
            // previous value.
            if (m_purgeData)
            {
                saveProperty("IS_MDA_PURGE_ENABLED", "TRUE");
                saveProperty("MDA_NUMBER_OF_DAYS_FOR_PURGE", m_purgeLimitDays);
            }
            else
            {
                saveProperty("IS_MDA_PURGE_ENABLED", "FALSE");
            }


            // Because each saveProperty commits on its own, a failure here leaves the MDA state
            // and purge settings above already committed.
            saveProperty("VIOLATION_PERCENTAGE", m_violationPercentage);
            saveProperty("JMS_WAIT_GLOBAL_THRESHOLD", m_jmsWaitGlobalThreshold);

            m_statusMessage = sucMsg;
        }
        catch (Exception e)
        {
            s_log.severe("Error while saving config:" + e.getMessage(), e);
        }
        finally
        {
            JDBCUtil.close(conn);
        }

    }


    public void saveProperty(String propName, String propVal) throws SQLException
    {
        PreparedStatement pstmt = null;
        EMExecutionContext ec = EMExecutionContext.getExecutionContext();
        // The cast requires the context to return an Oracle connection; any other type fails with
        // ClassCastException before the update runs.
        Connection connection = (OracleConnection)ec.getConnection();
        try
        {
            pstmt = connection.prepareStatement(SQL_UPDATE_PROP);
            pstmt.setString(1, propVal);
            pstmt.setString(2, propName);
            pstmt.executeUpdate();
            // Commits at once, so each property update is its own transaction.
            connection.commit();
        }
        finally
        {
            JDBCUtil.close(connection, pstmt);
        }
    }

    public void setPurgeLimitDays(String m_purgeLimitDays)
    {
        this.m_purgeLimitDays = m_purgeLimitDays;
    }

    public String getPurgeLimitDays()
    {
        return m_purgeLimitDays;
    }

    public void setPurgeData(boolean m_purgeData)
    {
        this.m_purgeData = m_purgeData;
    }

    public boolean isPurgeData()
    {
        return m_purgeData;
    }

    public void setDisableMDA(boolean m_disableMDA)
    {
        this.m_disableMDA = m_disableMDA;
    }

    public boolean isDisableMDA()
    {
        return m_disableMDA;

    }

    public void setViolationPercentage(String m_violationPercentage)
    {
        this.m_violationPercentage = m_violationPercentage;
    }

    public String getViolationPercentage()
    {
        return m_violationPercentage;
    }

    public void setStatusMessage(String m_statusMessage)
    {
        this.m_statusMessage = m_statusMessage;
    }

    public String getStatusMessage()
    {
        return m_statusMessage;
    }

    public void setJmsWaitGlobalThreshold(String m_jmsWaitGlobalThreshold)
    {
        this.m_jmsWaitGlobalThreshold = m_jmsWaitGlobalThreshold;
    }

    public String getJmsWaitGlobalThreshold()
    {
        return m_jmsWaitGlobalThreshold;
    }
}
