/*
 * Base for actions that edit an XML document. Callers set the target path and the parsed DOM
 * document, then call apply, which each subclass implements to return the resulting document. The
 * reported action type is xml unless a subclass overrides it.
 */
package oracle.sysman.as.config.util.handler;

import org.w3c.dom.Document;

public abstract class XMLAction extends Action
{
	protected String actionPath = null;
	protected Document existingDoc = null;

	public void setActionPath(String actionPath)
	{
		this.actionPath = actionPath;
	}
	
	public String getActionPath()
	{
		return actionPath;
	}
	
	public void setDocument(Document existingDoc)
	{
		this.existingDoc = existingDoc;
	}
	
	public Document getDocument()
	{
		return existingDoc;
	}
	
	public abstract Document apply() throws Exception;

    @Override
    public String getActionType(){
        return "xml";
    }

}
