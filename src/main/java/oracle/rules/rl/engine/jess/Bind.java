package oracle.rules.rl.engine.jess;

import java.io.Serializable;

import oracle.rules.rl.exceptions.RLException;

class Bind implements Userfunction, Serializable
{
    public String getName()
    {
        return "bind";
    }
    
    public Value call(ValueVector vv, Context context) throws RLException
    {
        // Resolve the new value, then bind it to the variable named by the first argument
        Value variable = vv.get(2).resolveValue(context);
        context.setVariable(vv.get(1).variableValue(context), variable);
        // The bound value is returned as the result of the call.
        return variable;
    }
}
