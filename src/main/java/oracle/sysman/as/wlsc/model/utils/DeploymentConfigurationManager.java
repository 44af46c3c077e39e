/*
 * Builds a DeploymentConfigurationHelper for one application deployment, found either through a
 * model handle or directly from its AppDeploymentMBean. The handle-based overload resolves the
 * MBean with DeploymentUtils and delegates to the MBean-based overload. That overload creates a
 * helper and then calls completeInitialization on it before returning it. Creation fills in a
 * missing install directory from the source file's location and, when no plan path is configured,
 * derives a new plan path through a SessionHelper. Any failure while constructing or completing
 * the helper is logged at WARNING and rethrown wrapped in ManagementException.
 */
package oracle.sysman.as.wlsc.model.utils;

import java.io.File;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.deploy.api.tools.SessionHelper;
import weblogic.management.configuration.AppDeploymentMBean;

/**
 * Manager for deployment configuration helper.
 */
public class DeploymentConfigurationManager {
    /**
     * The private constructor makes this the only instance, and getInstance hands it out; the
     * object holds no per-call state.
     */
    private static final DeploymentConfigurationManager INSTANCE = new DeploymentConfigurationManager();
    private static final Logger LOG = Logger.getLogger(DeploymentConfigurationManager.class, "oracle.sysman.as.wlsc.model.rsc.WLSCommon");
    private static final int MAX_CACHED_DEPLOYMENTCONFIGURATIONS = 3;
    private static DeploymentConfigurationHelper[] cachedConfigurations = new DeploymentConfigurationHelper[MAX_CACHED_DEPLOYMENTCONFIGURATIONS];

    public final static DeploymentConfigurationManager getInstance() {
        return INSTANCE;
    }

    private DeploymentConfigurationManager() {
    }


    /**
     * A handle with no matching AppDeploymentMBean yields null rather than an exception, so
     * callers must check the result.
     */
    public DeploymentConfigurationHelper getDeploymentConfiguration(WLSModelContext modelContext,
                                                                    Handle handle) throws ManagementException {

        AppDeploymentMBean appDeploymentMBean = DeploymentUtils.getAppDeploymentMBean(modelContext, handle);

        if (appDeploymentMBean != null)
            return getDeploymentConfiguration(appDeploymentMBean, modelContext);

        return null;
    }

    public DeploymentConfigurationHelper getDeploymentConfiguration(AppDeploymentMBean appDeploymentMBean,
                                                                    WLSModelContext modelContext) throws ManagementException {

        // Each call builds a fresh helper, and none is reused between calls. Construction failures
        // are already wrapped inside createDeploymentConfigurationHelper, so the catch below
        // covers only completeInitialization.
        DeploymentConfigurationHelper dch = createDeploymentConfigurationHelper(appDeploymentMBean, modelContext);

        try {
            dch.completeInitialization();
            return dch;
        } catch (Exception e) {
            if (LOG.isLoggable(Level.WARNING))
                LOG.warning("Exception occurs in getDeploymentConfiguration.", e);

            throw new ManagementException(e);
        }
    }

    /**
     * Create a new DeploymentConfigurationHelper for the given deployment.
     *
     * @param appDeploymentMBean
     * @param modelContext
     * @return the new helper
     * @throws ManagementException
     */

    private DeploymentConfigurationHelper createDeploymentConfigurationHelper(AppDeploymentMBean appDeploymentMBean,
                                                                              WLSModelContext modelContext) throws ManagementException {

        DeploymentConfigurationHelper dch = null;

        String sourcePath = appDeploymentMBean.getAbsoluteSourcePath();
        String installDir = appDeploymentMBean.getAbsoluteInstallDir();
        String planPath = appDeploymentMBean.getAbsolutePlanPath();

        // new File throws NullPointerException when given a null path, so the deployment must
        // report a source path.
        File sourceFile = new File(sourcePath);

        // An empty install directory falls back to the source file's parent; for example, a source
        // of /apps/foo.ear gives /apps. A bare relative name such as foo.ear has no parent, so the
        // path is retried after being made absolute against the working directory.
        if (weblogic.utils.StringUtils.isEmptyString(installDir)) {
            //If the install directory is not set, use the source directory
            installDir = sourceFile.getParent();
            // create a file instance and retry
            if (installDir == null) {
                String absolutePath = sourceFile.getAbsolutePath();
                if (absolutePath != null) {
                    File absoluteFile = new File(absolutePath);
                    installDir = absoluteFile.getParent();
                }
            }


        }

        // With no configured plan, the helper is built from a newly derived plan path and given
        // true as its fourth constructor argument. With a configured plan it gets false instead.
        if (weblogic.utils.StringUtils.isEmptyString(planPath)) {
            //If the plan path is not set, create new plan
            SessionHelper sessionHelper = DeploymentUtils.getSessionHelper();
            sessionHelper.setApplication(sourceFile);
            // setApplication must come first, because getNewPlanName and findPlans answer for the
            // application set on the session helper.
            String planFileName = sessionHelper.getNewPlanName();
            File[] planChoices = sessionHelper.findPlans();
            if ((planChoices != null) && (planChoices.length > 0))
                planPath = planChoices[0].getAbsolutePath() + File.separator + planFileName;
            // The session helper is handed back through DeploymentUtils once the name and location
            // have been read, and it is not used after this point.
            DeploymentUtils.releaseSessionHelper(sessionHelper);

            try {
                dch = new DeploymentConfigurationHelper(installDir, sourcePath, planPath, true, false, modelContext);
            } catch (Exception e) {
                if (LOG.isLoggable(Level.WARNING))
                    LOG.warning("Exception occurs in createDeploymentConfigurationHelper.", e);

                throw new ManagementException(e);
            }
        } else {
            try {
                dch = new DeploymentConfigurationHelper(installDir, sourcePath, planPath, false, false, modelContext);
            } catch (Exception e) {
                if (LOG.isLoggable(Level.WARNING))
                    LOG.warning("Exception occurs in createDeploymentConfigurationHelper.", e);

                throw new ManagementException(e);
            }
        }

        return dch;
    }


}
