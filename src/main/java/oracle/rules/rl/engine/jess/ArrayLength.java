/*
 * Implements the "array-length" userfunction. It resolves the first argument, rejects null, and
 * returns the length as an IntValue. An RLObject gets its length from RLArray, and a Java array
 * gets it by reflection. Any other object raises an engine exception.
 */
package oracle.rules.rl.engine.jess;

import java.io.Serializable;
import java.lang.reflect.Array;

import oracle.rules.rl.RLArray;
import oracle.rules.rl.RLObject;
import oracle.rules.rl.exceptions.RLException;

class ArrayLength implements Userfunction, Serializable
{
    public String getName()
    {
        return "array-length";
    }
   
    public Value call(ValueVector vv, Context context)
        throws RLException
    {
        Value value = (Value) vv.get(1).resolveValue(context);
        // The cast assumes the resolved argument is always an ObjectValue.
        if (((ObjectValue) value).isNull())
        {
          throw context.getExceptionFactory().createNullPointerException();
        }
        Object arrayObject = value.javaObjectValue(context);
        // Every path either assigns the length or throws, so -1 is never returned.
        int length = -1;
        try
        {
            if(arrayObject instanceof RLObject)
            {
                length = RLArray.getLength((RLObject) arrayObject);
            }
            else
            {
                Class arrayClass = arrayObject.getClass();
                if (! arrayClass.isArray()) 
                {
                    throw context.getExceptionFactory().createEngineException(
                            getName() + ": " +
                            arrayClass.getName() + " is not an array");
                }
                length = Array.getLength(arrayObject);
            }
        }
        catch(IllegalArgumentException e)
        {
            // Converts an IllegalArgumentException from either length lookup into the engine's
            // not-array exception.
            throw context.getExceptionFactory().createNotArrayException(e);
        }
        return new IntValue(length);
    }
}
