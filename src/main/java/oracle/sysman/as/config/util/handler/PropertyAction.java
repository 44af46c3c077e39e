package oracle.sysman.as.config.util.handler;

/**
 * A property change read from an install handler file: the property file type (emoms by
 * default), the operation (set or delete), the property name and its value.
 */
public abstract class PropertyAction extends Action
{
	private String m_type = null;
	private String m_operation = null;
	private String m_name = null;
	private String m_value = null;

	public void setPropertyType(String type)
	{
		m_type = type;
	}

	public void setPropertyOperation(String operation)
	{
		m_operation = operation;
	}

	public void setPropertyName(String name)
	{
		m_name = name;
	}

	public void setPropertyValue(String value)
	{
		m_value = value;
	}

	public String getPropertyType()
	{
		return m_type;
	}

	public String getPropertyOperation()
	{
		return m_operation;
	}

	public String getPropertyName()
	{
		return m_name;
	}

	public String getPropertyValue()
	{
		return m_value;
	}

	@Override
	public String getActionType()
	{
		return "property";
	}
}
