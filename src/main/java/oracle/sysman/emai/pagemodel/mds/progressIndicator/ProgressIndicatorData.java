/*
 * State shared by a progress indicator for long MDS operations (delete, target, untarget, purge
 * labels): the operation name, start and completion flags, the poll interval and the Outcome of
 * the run. The usual order is setStartStatus(true), then updateProgressIndicator(result) when the
 * work ends, after which getOperationInProgress turns false and getProgressMessage picks a success
 * or failure text from the ProgressMsg bundle. Texts not set explicitly are loaded lazily from
 * that bundle in the client locale. None of the state is synchronized.
 */
package oracle.sysman.emai.pagemodel.mds.progressIndicator;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emai.model.mds.Outcome;
import oracle.sysman.emai.model.mds.db.TargetRepositoryModel;

public class ProgressIndicatorData
{
    public static final String BEAN_NAME = "emai_mds_operation_progressData";
    public static final String BEAN_NAME_FOR_OP_TARGET = "MDS_TARGET_REPOS_PROGRESS_BEAN";
    public static final String BEAN_NAME_FOR_OP_UNTARGET = "MDS_UNTARGET_REPOS_PROGRESS_BEAN";
    public static final String BEAN_NAME_FOR_OP_PURGE_LABELS = "MDS_PURGE_LABELS_BEAN";

    public static final String START_STATUS = "START";

    /**
     * A null locale falls back to the cached default bundle instead of loading a new one.
     */
    private ResourceBundle getRB(Locale locale)
    {
        if(locale == null)
        {
            return getDefaultResourceBundle();
        }
        else
        {
            return ResourceBundle.getBundle("oracle.sysman.emai.rsc.mds.progress.ProgressMsg", locale);
        }
    }

    /**
     * Loaded once with getLocale() and cached in rb; only setLocale replaces it afterwards.
     */
    private ResourceBundle getDefaultResourceBundle()
    {
        if (rb == null)
        {
            Locale locale = getLocale();
            rb = ResourceBundle.getBundle("oracle.sysman.emai.rsc.mds.progress.ProgressMsg", locale);
        }

        return rb;
    }

    private void setDefaultResourceBundle(ResourceBundle defRB)
    {
        rb = defRB;
    }

    /**
     * An explicitly set bundle in m_rb wins; otherwise the lazily loaded default bundle is used.
     */
    public ResourceBundle getResourceBundle()
    {
        if(m_rb == null)
        {
            return getDefaultResourceBundle();
        }
        else
        {
            return m_rb;
        }
    }

    public void setResourceBundle(ResourceBundle lcmResourceBundle)
    {
        m_rb = lcmResourceBundle;
    }

    public String getOperation()
    {
        return m_operation;
    }

    public void setOperation(String op)
    {
        m_operation = op;
    }

    /**
     * Gets the locale
     * 
     * If the locale is null it first tries to get the client's locale
     * via the getClientLocale() method.  If that returns null, it returns
     * the default locale of the JVM.
     * 
     * @return  the locale
     */
    public Locale getLocale()
    {
        // The client locale is cached in mLocale only when it is non-null; when it is null the JVM
        // default is returned uncached, so the next call asks the client again.
        if(mLocale == null )
        {
            mLocale = NLSUtil.getClientLocale();
            if(mLocale == null )
                return Locale.getDefault();
            else
                return mLocale;
        }
        else
        {
            return mLocale;
        }
    }
    /**
     * Save the locale and create the ResourceBundle for whatever properties
     * you will need
     * @param l    the locale of the client.
     */
    public void setLocale(Locale l)
    {
        mLocale = l;
        // Rebuilds the default bundle for the new locale; with a null locale getRB returns the
        // current default bundle, so rb is kept.
        setDefaultResourceBundle(getRB(l));
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String t)
    {
        title = t;
    }

    public String getDescription()
    {
        if(description == null)
        {
            // Looked up by the key held in DEFAULT_DESCRIPTION, then stored so later calls skip
            // the bundle.
            description = getDefaultResourceBundle().getString(DEFAULT_DESCRIPTION);
        }
        return description;
    }

    public void setDescription(String d)
    {
        description = d;
    }

    public String getProgressMessage()
    {
        String operation = getOperation();
        Outcome o        = getOutcome();

        // The outcome status and operation together choose the key; for example status false with
        // operation "TARGET" gives TARGET_REPOS_STATUS_FAILURE.
        if(o != null && operation != null)
        {
            if(o.getStatus() == false)
            {
                if("delete".equals(operation))
                {
                    progressMessage = getResourceBundle().getString("DELETE_STATUS_FAILURE");
                }
                else if(TargetRepositoryModel.OPERATION.TARGET.name().equals(operation))
                {
                    progressMessage = getResourceBundle().getString("TARGET_REPOS_STATUS_FAILURE");
                }
                else if(TargetRepositoryModel.OPERATION.UNTARGET.name().equals(operation))
                {
                    progressMessage = getResourceBundle().getString("UNTARGET_REPOS_STATUS_FAILURE");
                }
                else if("purgeLabels".equals(operation))
                {
                    progressMessage = getResourceBundle().getString("PURGE_STATUS_FAILURE");
                }
            }
            else
            {
                if("delete".equals(operation))
                {
                    progressMessage = getResourceBundle().getString("DELETE_STATUS_SUCCESS");
                }
                else if(TargetRepositoryModel.OPERATION.TARGET.name().equals(operation))
                {
                    progressMessage = getResourceBundle().getString("TARGET_REPOS_STATUS_SUCCESS");
                }
                else if(TargetRepositoryModel.OPERATION.UNTARGET.name().equals(operation))
                {
                    progressMessage = getResourceBundle().getString("UNTARGET_REPOS_STATUS_SUCCESS");
                }
                else if("purgeLabels".equals(operation))
                {
                    progressMessage = getResourceBundle().getString("PURGE_STATUS_SUCCESS");
                }
            }
            // An operation matching none of the four names leaves progressMessage as it was, which
            // may be null, and that value is returned.
            return progressMessage;
        }

        // With no outcome or no operation yet, an explicitly set message is shown, otherwise the
        // default text, which is not stored.
        if(progressMessage == null)
        {
            return getDefaultResourceBundle().getString(DEFAULT_PROGRESS_MESSAGE);
        }
        else
        {
            return progressMessage;
        }
    }

    public void setProgressMessage(String p)
    {
        progressMessage = p;
    }

    public String getTip()
    {
        if(tip == null)
        {
            // Lazily filled from the default bundle and kept, like the description.
            tip = getDefaultResourceBundle().getString(DEFAULT_TIP);
        }
        return tip;
    }

    public void setTip(String t)
    {
        tip = t;
    }

    public long getPollInterval()
    {
        return pollInterval;
    }

    public void setPollInterval(long interval)
    {
        pollInterval = interval;
    }

    public boolean getStartStatus()
    {
        return startStatus;
    }

    public void setStartStatus(boolean s)
    {
        startStatus = s;
    }

    /**
     * Set to true to signify that the operation is complete.
     * @param s
     */
    public void setCompletionStatus(boolean s)
    {
        completionStatus = s;
    }

    public boolean getCompletionStatus()
    {
        return completionStatus;
    }

    public void setInputStatus(boolean inStatus)
    {
        inputStatus = inStatus;
    }

    public boolean getInputStatus()
    {
        return inputStatus;
    }

    public Outcome getOutcome()
    {
        return outcome;
    }

    public void setOutcome(Outcome r)
    {
        this.outcome = r;
    }

    public boolean getLifeCycleOperationStatus()
    {
        // With no outcome yet the operation counts as not succeeded.
        if(outcome == null)
        {
            return false;
        }
        return outcome.getStatus();
    }

    /**
     * Get the cause message of the operation outcome,
     * or an empty string if there is no outcome yet.
     */
    public String getCauseMessage()
    {
        if(outcome == null)
        {
            return "";
        }
        // The cause text is localized with the same locale logic as the bundles.
        return outcome.getCauseMessage(getLocale());
    }

    /**
     * Get the stack trace of the operation outcome,
     * or null if there is no outcome yet.
     */
    public String getStackTrace()
    {

        Outcome outcome = getOutcome();

        if(outcome == null)
        {
            return null;
        }
        else
        {
            return outcome.getStackTrace(getLocale());
        }
    }

    public void setBoundedRangeModel(Object boundedRangeModel)
    {
        pi_model = boundedRangeModel;
    }

    public Object getBoundedRangeModel()
    {
        return pi_model;
    }

    /**
     * This method updates the bean once the lifecyle method completes execution
     *
     * @param result
     */
    public void updateProgressIndicator(Outcome result)
    {
        // Marks completion before storing the result; both are needed for getOperationInProgress
        // to turn false and getProgressMessage to pick a status text.
        setCompletionStatus(true);
        setOutcome(result); //store the return value sent by the lifecycle method
    }

    public boolean getOperationInProgress()
    {
        // True only between start and completion: start true and completion false gives true;
        // after updateProgressIndicator it gives false.
        if(getStartStatus() == true && getCompletionStatus() == false)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    private long pollInterval = 500; //poll every half second
    private Locale mLocale;
    /**
     * Default bundle from the client locale; kept apart from m_rb, which overrides it only in
     * getResourceBundle.
     */
    private ResourceBundle rb;

    /**
     * These hold bundle keys, not texts; the field names do not match the keys they hold.
     */
    private String DEFAULT_DESCRIPTION = "DEFAULT_PROGRESS_MESSAGE";
    private String DEFAULT_PROGRESS_MESSAGE = "TAKES_TIME_MESSAGE";
    private String DEFAULT_TIP = "NO_INTERRUPTION_MESSAGE";
    private Object pi_model;
    private ResourceBundle m_rb;
    private String m_operation;
    private boolean inputStatus;
    private boolean startStatus;
    //completion is used to signify that the process has completed
    private boolean completionStatus;
    private String title;
    private String description;
    private String progressMessage;
    private String tip;
    private Outcome outcome;
}
