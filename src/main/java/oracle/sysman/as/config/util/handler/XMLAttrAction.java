package oracle.sysman.as.config.util.handler;

import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Sets, removes or extends an attribute of each element the path selects. Modify type "append"
 * adds the value after the attribute's current value, "prepend" before it; any other type sets it.
 */
public class XMLAttrAction extends XMLPathAction
{
	private String m_attrName = null;
	private String m_attrValue = null;
	private String m_modifyType = null;
	private boolean m_isRemove = false;

	public XMLAttrAction(Logger log)
	{
		super(log);
	}

	public void setAttrName(String attrName)
	{
		m_attrName = attrName;
	}

	public void setAttrValue(String attrValue)
	{
		m_attrValue = attrValue;
	}

	public void setModifyType(String modifyType)
	{
		m_modifyType = modifyType;
	}

	public void setIsRemove(boolean isRemove)
	{
		m_isRemove = isRemove;
	}

	public Document apply() throws Exception
	{
		for (Node n : selectNodes())
		{
			if (!(n instanceof Element))
				continue;
			Element e = (Element) n;
			if (m_isRemove)
			{
				e.removeAttribute(m_attrName);
				continue;
			}
			String value = m_attrValue == null ? "" : m_attrValue;
			String current = e.getAttribute(m_attrName);
			if ("append".equalsIgnoreCase(m_modifyType))
				value = current + value;
			else if ("prepend".equalsIgnoreCase(m_modifyType))
				value = value + current;
			e.setAttribute(m_attrName, value);
		}
		return existingDoc;
	}
}
