/*
 * Declares one operation: filling a supplied ConfigData with an implementation's settings.
 */
package oracle.sysman.emas.model.fmwprov.dpdef;

import oracle.sysman.emSDK.core.job.procedure.configuration.ConfigData;

public interface DPDefinition 
{
	public void populateConfigData(ConfigData configData);
}
