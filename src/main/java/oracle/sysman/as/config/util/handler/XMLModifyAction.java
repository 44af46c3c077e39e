package oracle.sysman.as.config.util.handler;

import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Changes the nodes the path selects: type "text" sets their text, any other type replaces each
 * node with the XML fragment given as content.
 */
public class XMLModifyAction extends XMLPathAction
{
	private String m_type = null;
	private String m_content = null;

	public XMLModifyAction(Logger log)
	{
		super(log);
	}

	public void setModifyType(String type)
	{
		m_type = type;
	}

	public void setModifyContent(String content)
	{
		m_content = content;
	}

	public Document apply() throws Exception
	{
		if (m_content == null)
			return existingDoc;
		for (Node target : selectNodes())
		{
			if ("text".equalsIgnoreCase(m_type))
			{
				target.setTextContent(m_content);
				continue;
			}
			Node parent = target.getParentNode();
			for (Node n : importFragment(m_content))
				parent.insertBefore(n, target);
			parent.removeChild(target);
		}
		return existingDoc;
	}
}
