package oracle.sysman.emSDK.core.mext.model;

import java.util.ListResourceBundle;

/**
 * Texts of the metric-extension model that the deployment job writes to an operation's status
 * and to its output: the step that failed (the error follows it), the retry note and the retry
 * limit.
 */
public class SdkcoreMextPublicModelMsg extends ListResourceBundle
{
  private static final Object[][] contents =
  {
    { "DEPLOY_JOB_PARAM_INVALID", "Job parameter {0} is invalid: {1}" },
    { "DEPLOY_JOB_UPDATE_STATUS_ERROR", "Could not update the status of the deployment operation." },
    { "DEPLOY_JOB_SOURCE_INVALID", "Could not read the metric extensions of the deployment operation:" },
    { "DEPLOY_JOB_AGENT_INVALID", "Could not read the agent of the deployment operation for user {0}:" },
    { "DEPLOY_JOB_DEPLOY_ERROR", "Deploying the metric extension failed:" },
    { "DEPLOY_JOB_ATTACH_ERROR", "Attaching the metric extension to the target failed:" },
    { "DEPLOY_JOB_DETACH_ERROR", "Detaching the metric extension from the target failed:" },
    { "DEPLOY_JOB_UNDEPLOY_ERROR", "Undeploying the metric extension from the agent failed:" },
    { "DEPLOY_JOB_SETCOLLECTION_ERROR", "Setting the collection of the metric extension failed:" },
    { "DEPLOY_JOB_PURGE_ERROR", "Purging the metric extensions from the agent failed:" },
    { "DEPLOY_JOB_RETRY", " The job will be retried." },
    { "MEXT_MAX_JOB_RETRY", "The job was retried more than {0} times and is aborted." },
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
