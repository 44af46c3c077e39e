/*
 * Backs a purge-settings form. initialize reads from EMAS_MDA_PROPERTIES whether purging is
 * enabled and the retention day count; save writes them back through saveProperty and sets a
 * localized status message. Two flags, purgeClicked and donotPurgeClicked, hold the two choices;
 * initialize sets them as opposites, but save reads only purgeClicked. saveStatus signals that a
 * save has just finished, and reading the day count through getNumberOfDays clears it, so the
 * order of those calls inside save matters.
 */
package oracle.sysman.emas.model.mda;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;
import javax.faces.event.ActionEvent;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.sdkImpl.sdkas.mda.util.MDASDKCommonUtil;

public class MDAPurgeModel
{
    public static final String SQL_UPDATE_PROP = "UPDATE EMAS_MDA_PROPERTIES SET PROP_VALUE=? WHERE PROP_NAME=?";
    private static LoggerWrapper s_log = LoggerWrapper.getLogger(MDAPurgeModel.class);
    /**
     * Default retention in days, also restored whenever the stored purge flag is not true.
     */
    private String numberOfDays = "31";
    /**
     * True from the end of save until the next getNumberOfDays call.
     */
    private boolean saveStatus = false;
    private String statusMessage = null;
    private boolean donotPurgeClicked;
    private boolean purgeClicked;
    ResourceBundle resourceBundle;

    public void setNumberOfDays(String numberOfDays)
    {
        this.numberOfDays = numberOfDays;
    }

    public String getNumberOfDays()
    {
        // Reading the value clears the status of the previous save.
        clearSaveStatus();
        return numberOfDays;
    }

    private void clearSaveStatus()
    {
        saveStatus = false;
    }

    @PostConstruct
    public void initialize()
    {
        String numDaysFromDB = null;
        String purgeSt = null;
        Connection connection = null;
        saveStatus = false;
        try
        {
            EMExecutionContext ec = EMExecutionContext.getExecutionContext();
            connection = ec.getConnection();

            purgeSt = MDASDKCommonUtil.getValueForGivenProperty(connection, "IS_MDA_PURGE_ENABLED");

            // Only a stored value equal to true, ignoring case, enables purging; null or anything
            // else selects the do-not-purge choice and keeps 31 days.
            if (purgeSt != null && purgeSt.equalsIgnoreCase("true"))
            {
                purgeClicked = true;
                donotPurgeClicked = false;
                numberOfDays = MDASDKCommonUtil.getValueForGivenProperty(connection, "MDA_NUMBER_OF_DAYS_FOR_PURGE");
            }
            else
            {
                numberOfDays = "31";
                purgeClicked = false;
                donotPurgeClicked = true;
            }

        }
        catch (Exception e)
        {

            // Only logged; if the first read fails, the fields keep 31 days and both flags keep
            // their earlier values, false on a fresh instance.
            s_log.error("Exception while initializing purge model:" + e);
        }
        finally
        {
            JDBCUtil.close(connection);
        }
    }

    public void save(ActionEvent event)
    {
        // The bundle is loaded lazily on the first save, using the locale of the current execution
        // context.
        if (resourceBundle == null)
        {
            Locale locale = EMExecutionContext.getExecutionContext().getLocale();
            resourceBundle = ResourceBundle.getBundle("oracle.sysman.emas.rsc.mda.MDAMsg", locale);;
        }
        try
        {
            saveProperty("IS_MDA_PURGE_ENABLED", purgeClicked+"".toUpperCase());
            // The day count is written only when purging is on; otherwise the stored count keeps
            // its old value.
            if (purgeClicked)
                saveProperty("MDA_NUMBER_OF_DAYS_FOR_PURGE", getNumberOfDays());
            // getNumberOfDays above resets saveStatus to false, which is why saveStatus is set to
            // true only after it.
            statusMessage = resourceBundle.getString("PURGE_SUCCESS_MESSAGE");
            saveStatus = true;
        }
        catch (Exception e)
        {
            // Failure also sets saveStatus, so the form shows a message in both outcomes; if the
            // flag write already succeeded, it stays committed.
            statusMessage = resourceBundle.getString("PURGE_FAIL_MESSAGE");
            saveStatus = true;
            s_log.error("Exception while saving the purge settings "+e);
        }
    }


    /**
     * Takes a connection from the execution context, updates the single row named propName and
     * commits, closing both in finally; an SQLException reaches the caller after cleanup.
     */
    public void saveProperty(String propName, String propVal) throws SQLException
    {
        PreparedStatement pstmt = null;
        EMExecutionContext ec = EMExecutionContext.getExecutionContext();
        Connection connection = (OracleConnection)ec.getConnection();
        try
        {
            pstmt = connection.prepareStatement(SQL_UPDATE_PROP);
            pstmt.setString(1, propVal);
            pstmt.setString(2, propName);
            pstmt.executeUpdate();
            connection.commit();
        }
        finally
        {
            JDBCUtil.close(connection, pstmt);
        }
    }

    public void setSaveStatus(boolean saveStatus)
    {
        this.saveStatus = saveStatus;
    }

    public boolean isSaveStatus()
    {
        return saveStatus;
    }

    public void setStatusMessage(String statusMessage)
    {
        this.statusMessage = statusMessage;
    }

    public String getStatusMessage()
    {
        return statusMessage;
    }

    public boolean isPurgeClicked()
    {
        return purgeClicked;
    }

    public void setPurgeClicked(boolean purgeClicked)
    {
        this.purgeClicked = purgeClicked;
    }

    public boolean isDonotPurgeClicked()
    {
        return donotPurgeClicked;
    }

    public void setDonotPurgeClicked(boolean donotPurgeClicked)
    {
        this.donotPurgeClicked = donotPurgeClicked;
    }

}
