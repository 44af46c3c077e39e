/*
 * Undeploys a metric extension's metadata from an agent through a TMClient created for the given
 * URL. The remote client implementation is loaded first if no default factory exists yet. Every
 * failure is rethrown as a MextDeployException: its error code separates communication failures,
 * target-link problems and anything else, and its message is resolved from a resource key.
 */
package oracle.sysman.emSDK.core.mext.model.util;

import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMClientFactory;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.client.exception.NoSuchTargetException;
import oracle.sysman.emSDK.agent.client.exception.NoSuchTargetTypeException;
import oracle.sysman.emSDK.agent.client.exception.TargetNotReadyException;
import oracle.sysman.emSDK.agent.comm.TMCommException;

/**
 * Helper class to call the TMClient API.
 */
public class MextTMClientUtil
{
    /**
     * Undeploy Metric Extension from Agent (Metadata Files)
     *
     * @param targetType Type name of the Metric Extension for which undeploy is done
     * @param meName     Name of the Metric Extension for which undeploy is done
     * @param meVersion  Version of the Metric Extension for which undeploy is done
     * @param emdUrl     URL
     */
    public static void undeployMetricExtension(String  targetType,
                                               String  meName,
                                               String  meVersion,
                                               String  emdUrl)
    {
        try
        {
            // The implementation is loaded only when no default factory exists, so later calls
            // reuse the one already set.
            if (TMClientFactory.getDefaultTMClientFactory() == null)
            {
                TMClientFactory.loadImplementation(TMClientFactory.Implementation.REMOTE_CLIENT);
            }

            @SuppressWarnings({"deprecation"})
            TMClient tmClient = TMClientFactory.getDefaultTMClientFactory().createTMClient(emdUrl);
            tmClient.undeployMetricExtension(targetType, meName, meVersion);
        }
        catch (TMCommException tex)
        {
            // AGENT_ERROR is the code that MextDeployment's deployer treats as retryable: it
            // reschedules the job rather than failing it.
            String errmsg = oracle.sysman.sdkImpl.core.mext.model.util.MextUtil.resolveString(true, "AGENT_EXCEPTION17", null);
            throw new MextDeployException("AGENT_ERROR", errmsg, tex);
        }
        catch (TMExchangeException tex)
        {
            String errmsg = null;
            // Each known target problem gets its own message, and any other exchange failure falls
            // through to AGENT_EXCEPTION4. All of them share the AGENT_TARGET_LINK_BROKEN code.
            if (tex instanceof NoSuchTargetException)
            {
                errmsg = oracle.sysman.sdkImpl.core.mext.model.util.MextUtil.resolveString(true, "AGENT_EXCEPTION1", null);
            }
            else if (tex instanceof  NoSuchTargetTypeException)
            {
                errmsg = oracle.sysman.sdkImpl.core.mext.model.util.MextUtil.resolveString(true, "AGENT_EXCEPTION2", null);
            }
            else if (tex instanceof TargetNotReadyException)
            {
                errmsg = oracle.sysman.sdkImpl.core.mext.model.util.MextUtil.resolveString(true, "AGENT_EXCEPTION3", null);
            }
            else
            {
                errmsg = oracle.sysman.sdkImpl.core.mext.model.util.MextUtil.resolveString(true, "AGENT_EXCEPTION4", null);
            }
            throw new MextDeployException("AGENT_TARGET_LINK_BROKEN", errmsg, tex);

        }
        catch (Exception e)
        {
            // This broad catch must stay after the specific ones. It turns any remaining
            // exception, such as a runtime failure from the client, into UNEXPECTED_ERROR.
            String errmsg = oracle.sysman.sdkImpl.core.mext.model.util.MextUtil.resolveString(true, "DEPLOY_EXCEPTION6", null);
            throw new MextDeployException("UNEXPECTED_ERROR", errmsg, e);
        }
    }
}
