package oracle.sysman.emas.mda.fwk.ee;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.servlet.jsp.el.ELException;
import javax.servlet.jsp.el.FunctionMapper;
import javax.servlet.jsp.el.VariableResolver;

import org.apache.commons.el.Expression;
import org.apache.commons.el.FunctionInvocation;
import org.apache.commons.el.Logger;

/**
 * A function call of an MDA expression. The function mapper resolves every function to one
 * method taking the expression handle and the remaining arguments as an array, so, unlike a
 * plain function invocation, any number of arguments is passed: the first evaluated argument
 * (the handle) goes first, the others in an Object[].
 */
public class FunctionExpression extends FunctionInvocation
{
  public FunctionExpression(String functionName, List argumentList)
  {
    super(functionName, argumentList);
  }

  @Override
  public Object evaluate(VariableResolver resolver, FunctionMapper functions, Logger logger) throws ELException
  {
    String name = getFunctionName();
    int colon = name.indexOf(':');
    String prefix = colon < 0 ? "" : name.substring(0, colon);
    String localName = colon < 0 ? name : name.substring(colon + 1);
    Method method = functions == null ? null : functions.resolveFunction(prefix, localName);
    if (method == null)
      throw new ELException("Unknown function " + name);

    List args = getArgumentList();
    Object[] values = new Object[args.size()];
    for (int i = 0; i < values.length; i++)
    {
      Object arg = args.get(i);
      values[i] = arg instanceof Expression ? ((Expression) arg).evaluate(resolver, functions, logger) : arg;
    }
    Object handle = values.length > 0 ? values[0] : null;
    Object[] rest = new Object[Math.max(0, values.length - 1)];
    System.arraycopy(values, Math.min(1, values.length), rest, 0, rest.length);
    try
    {
      return method.invoke(null, handle, rest);
    }
    catch (InvocationTargetException e)
    {
      throw new ELException("Function " + name + " failed", e.getTargetException());
    }
    catch (IllegalAccessException e)
    {
      throw new ELException("Function " + name + " cannot be called", e);
    }
  }
}
