/*
 * Implements "assertTree", which asserts a tree into the RL session. The number of arguments picks
 * the form: a single tree, or a system ID string followed by the tree. Each argument is resolved
 * and converted with RU.valueToObject before it is passed to the session.
 */
package oracle.rules.rl.engine.jess;

import java.io.Serializable;

import oracle.rules.rl.exceptions.RLException;

/**
 * Asserts a tree object into the session, optionally with a system id.
 */
class AssertTree implements Userfunction, Serializable
{
    public String getName()
    {
        return "assertTree";
    }
    
    public Value call(ValueVector vv, Context context) 
        throws RLException
    {
        // With any other argument count nothing is asserted and Funcall.NULL is returned.
        Value value = Funcall.NULL;
        // Arguments start at index 1, so size 2 means one argument and size 3 means two.
        if ( vv.size() == 2)
        {
            // 1 arg = tree
            value = (Value) vv.get(1).resolveValue(context);
            Object tree = RU.valueToObject(Object.class, value, context);
            context.getEngine().getRLSession().assertTree(tree);
        }
        else if ( vv.size() == 3)
        {
            String systemID = (String) RU.valueToObject(
                String.class, vv.get(1).resolveValue(context), context);
            value = (Value) vv.get(2).resolveValue(context);
            Object tree = RU.valueToObject(Object.class, value, context);
            context.getEngine().getRLSession().assertTree(systemID, tree);
        }
        return value;
    }
  
}
