/*
 * Holds one row of a table of template group parameters: a subdeployment name and an error
 * destination name, both Strings that are null until set.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class JMSTemplateGroupParamsTableBean
	extends ConsoleValueObject
{
	private String subDeploymentName;
	private String errorDestination;

	/***************************************************************************************/
	/***********************************public methods**************************************/
	/***************************************************************************************/

//	 Accessor methods

	/**
	 * @return subDeploymentName
	 */
	public String getSubDeploymentName()
	{
		return subDeploymentName;
	}
	/**
	 * @param subDeploymentName
	 */
	public void setSubDeploymentName(String subDeploymentName) {
		this.subDeploymentName = subDeploymentName;

	}

	/**
	 * @return errorDestination
	 */
	public String getErrorDestination()
	{
		return errorDestination;
	}
	/**
	 * Like the other setter, it stores the given name as is, accepting null or empty values.
	 */
	public void setErrorDestination(String errorDestination)
	{
		this.errorDestination = errorDestination;
	}


		}
