/*
 * Holds one web service token handler entry: name, class name, token type, an int handlingOrder
 * and a raw parent Map, each stored and returned unchanged.
 */
package oracle.sysman.as.wlsc.model.cvo.wssecurity;

import java.util.Map;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class DomainWebServiceTokenHandlerBean extends ConsoleValueObject{
    private String tokenHandlerName;
    private String className;
    private String tokenType;
    /**
     * Plain int with no range or uniqueness check here; it reads 0 until setHandlingOrder is
     * called, so two handlers that are never given an order both report 0.
     */
    private int handlingOrder;
    private Map parentWssDetailKeyAttr;
    
	public String getTokenHandlerName()
	{
		return tokenHandlerName;
	}
	public void setTokenHandlerName(String ptokenHandlerName)
	{
		tokenHandlerName = ptokenHandlerName;
	}
	
	public String getClassName()
	{
		return className;
	}
	public void setClassName(String pclassName)
	{
		className = pclassName;
	}
	
	public String getTokenType()
	{
		return tokenType;
	}
	public void setTokenType(String ptokenType)
	{
		tokenType = ptokenType;
	}
	
	public int getHandlingOrder()
	{
	    return handlingOrder;
	}
	public void setHandlingOrder(int phandlingOrder)
	{
	    handlingOrder = phandlingOrder;
	}
    
    public void setParentWssDetailKeyAttr(Map parentWssDetailKeyAttr){
        this.parentWssDetailKeyAttr = parentWssDetailKeyAttr; 
    }
    
    public Map getParentWssDetailKeyAttr(){
        return this.parentWssDetailKeyAttr;
    }    
}
