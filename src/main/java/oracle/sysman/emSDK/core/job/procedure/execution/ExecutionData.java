package oracle.sysman.emSDK.core.job.procedure.execution;

import oracle.sysman.emSDK.core.job.procedure.configuration.ConfigData;

/**
 * The data of a running procedure: the variables and target lists of its
 * configuration, as the steps read and change them.
 */
public class ExecutionData extends ConfigData
{
}
