/*
 * Deletes each node the action path selects from the descriptor and returns that same document; a
 * path with no match leaves it unchanged.
 */
package oracle.sysman.as.config.util.handler;

import java.util.logging.Logger;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/** Removes every node the path selects. */
public class XMLRemoveAction extends XMLPathAction
{
	public XMLRemoveAction(Logger log)
	{
		super(log);
	}

	public Document apply() throws Exception
	{
		for (Node n : selectNodes())
		{
			// A DOM attribute has no parent node, so it is detached through its owner element;
			// parentless nodes such as the document itself are skipped.
			if (n instanceof Attr)
				((Attr) n).getOwnerElement().removeAttributeNode((Attr) n);
			else if (n.getParentNode() != null)
				n.getParentNode().removeChild(n);
		}
		return existingDoc;
	}
}
