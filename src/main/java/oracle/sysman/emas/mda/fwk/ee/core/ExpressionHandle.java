/*
 * Carries the per-evaluation state shared with adaptors: the context taken from the resolver, a
 * stack of pending function names and an accumulated error message. ExpressionResolver pushes a
 * name when it resolves a function, and callAdaptor pops it when the call runs.
 */
package oracle.sysman.emas.mda.fwk.ee.core;

import java.util.Stack;

import oracle.sysman.emas.mda.fwk.ee.context.Context;

public class ExpressionHandle
{
    Context            _expContext;
    Stack              _functions;
    ExpressionResolver _expResolver;

    String  _exceptionString = "";
    Exception _exception     = null;

    public ExpressionHandle (ExpressionResolver em)
    {
        _expContext  = em._context;
        _expResolver = em;
        _functions   = new Stack();
    }

    /**
     * This method will return the Context associated with this expression
     * @return Context
     */
    public Context getContext()
    {
        return _expContext;
    }

    public String getDomain()
    {
        return _expContext.getServiceDomainName();
    }

    void setException(Exception e)
    {
        _exception = e;
    }

    public void throwException() throws Exception
    {
        // Nothing is thrown unless addToException has run. The message is cleared before throwing,
        // so each batch is reported once; for example, the names f and g yield "# f# g".
        if(_exceptionString.equals(""))
            return;

        _exception = new Exception(_exceptionString);
        _exceptionString = "";
        throw _exception;
    }

    void addToException(String fname)
    {
        _exceptionString = _exceptionString + "# " + fname;
    }

    public void pushFunction(String fn)
    {
        _functions.push(fn);
    }

    public String popFunction()
    {
        String fn = _functions.pop().toString();
        return fn;
    }

}
