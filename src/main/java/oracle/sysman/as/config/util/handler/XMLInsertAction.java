package oracle.sysman.as.config.util.handler;

import java.util.List;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Inserts an XML fragment at each node the path selects: before or after the node, as its first
 * child (position "first"), or, by default, as its last child.
 */
public class XMLInsertAction extends XMLPathAction
{
	private String m_position = null;
	private String m_content = null;

	public XMLInsertAction(Logger log)
	{
		super(log);
	}

	public void setPosition(String position)
	{
		m_position = position;
	}

	public void setContentToInsert(String content)
	{
		m_content = content;
	}

	public Document apply() throws Exception
	{
		if (m_content == null)
			return existingDoc;
		for (Node target : selectNodes())
		{
			Node next = target.getNextSibling();
			Node first = target.getFirstChild();
			for (Node n : importFragment(m_content))
			{
				if ("before".equalsIgnoreCase(m_position))
					target.getParentNode().insertBefore(n, target);
				else if ("after".equalsIgnoreCase(m_position))
					target.getParentNode().insertBefore(n, next);
				else if ("first".equalsIgnoreCase(m_position))
					target.insertBefore(n, first);
				else
					target.appendChild(n);
			}
		}
		return existingDoc;
	}
}
