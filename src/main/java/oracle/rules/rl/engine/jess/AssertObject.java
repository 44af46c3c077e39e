/*
 * Implements "assert-object". It resolves the single argument, throws the engine's null-pointer
 * exception for a null object, and hands the raw Java object to the engine's assertObject.
 */
package oracle.rules.rl.engine.jess;

import java.io.Serializable;

import oracle.rules.rl.exceptions.RLException;

/**
 * <code>AssertObject</code> userfunction class
 */
class AssertObject implements Userfunction, Serializable
{
    public String getName()
    {
        return "assert-object";
    }
    
    public Value call(ValueVector vv, Context context) 
        throws RLException
    {
        Value value = (Value) vv.get(1).resolveValue(context);
        if (((ObjectValue) value).isNull())
        {
          throw context.getExceptionFactory().createNullPointerException();
        }
        Object rawContent = value.javaObjectValue(context);
        context.getEngine().assertObject(rawContent, context);
        // Returns the resolved value itself, not the raw object, so the caller can keep using it.
        return value;
    }
  
}
