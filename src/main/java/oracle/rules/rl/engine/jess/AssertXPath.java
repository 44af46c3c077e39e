/*
 * Implements "assertXPath". It converts three arguments in order (a name string, a tree object and
 * an XPath string) and passes them to the session's assertXPath.
 */
package oracle.rules.rl.engine.jess;

import java.io.Serializable;

import oracle.rules.rl.exceptions.RLException;

/**
 * Asserts the parts of a tree selected by an XPath expression into the session.
 */
class AssertXPath implements Userfunction, Serializable
{
    public String getName()
    {
        return "assertXPath";
    }
    
    public Value call(ValueVector vv, Context context) 
        throws RLException
    {
        String name = (String) RU.valueToObject(
            String.class, vv.get(1).resolveValue(context), context);
        Object tree = RU.valueToObject(Object.class, vv.get(2).resolveValue(context), context);
        String xpath = (String) RU.valueToObject(
            String.class, vv.get(3).resolveValue(context), context);
        context.getEngine().getRLSession().assertXPath(name, tree, xpath);
        // Returns TRUE whenever the session call completes without throwing.
        return Funcall.TRUE;
    }
  
}
