/*
 * Serves commons-el as both function mapper and variable resolver for one evaluation. Every
 * function name that has an adaptor in the MDA domain maps to the same static callAdaptor method.
 * The name is also pushed on the handle's stack, so callAdaptor can pop it and dispatch to that
 * adaptor. The variable ExpHandle yields the shared handle, and any other name yields a
 * MetricVariable that records its property path.
 */
package oracle.sysman.emas.mda.fwk.ee.core;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.jsp.el.FunctionMapper;
import javax.servlet.jsp.el.VariableResolver;

import oracle.sysman.emas.mda.fwk.ee.adaptors.ConfigurableAdaptor;
import oracle.sysman.emas.mda.fwk.ee.context.Context;
import oracle.sysman.emas.mda.fwk.ee.metadata.ServiceLocator;

public class ExpressionResolver implements FunctionMapper, VariableResolver
{
    Context            _context;
    Method             _adaptorInvoke;
    ExpressionHandle   _handle;

    public static final String      DOMAIN = "MDA";

    /**
     * For cpu.load.avg the name is cpu, and two property reads leave the column path load.avg.
     * Further reads on the same object keep extending that path.
     */
    public class MetricVariable extends HashMap
    {
        String    _metricName;
        String    _metricCol;

        public MetricVariable(String nm)
        {
            _metricName = nm;
            _metricCol  = "";
        }

        // Each property access appends the key to the dotted column path
        public Object get(Object key)
        {
            if(_metricCol.length() > 0)
            {
                _metricCol += ".";
            }
            _metricCol += key;
            return this;
        }

        public List getVariable()
        {
            List lst = new ArrayList();
            lst.add(_metricName);
            lst.add(_metricCol);
            return lst;
        }
    }

    public ExpressionResolver(Context ctx) throws Exception
    {
        _context = ctx;
        try
        {
            _adaptorInvoke = ExpressionResolver.class.getMethod("callAdaptor",
                                                                new Class[]
            {
                ExpressionHandle.class, Object[].class});

        _handle = new ExpressionHandle(this);
        }
        catch (NoSuchMethodException e)
        {
            e.printStackTrace();
            throw e;
        }

    }

    /**
     * callAdaptor takes the most recently pushed name, so resolves and calls must pair up in
     * last-in, first-out order.
     */
    public Method resolveFunction(String prefix, String fname)
    {
        _handle.pushFunction(fname);
        Object adaptor = ServiceLocator.locateAdaptor( DOMAIN , fname );
        if(adaptor == null)
            return null;

        return _adaptorInvoke;
    }

    public Object resolveVariable(String var)
    {
        if(var.equals("ExpHandle"))
            return _handle;
        else
            return new MetricVariable(var);
    }

    /**
     * A MetricVariable becomes two arguments, its name and its column path, so cpu.load followed
     * by 5 yields [cpu, load, 5].
     */
    private static void constructParams(Object[] params, ArrayList input)
    {
        for(int i=0;i<params.length;i++)
        {
            Object param = params[i];
            if (param instanceof MetricVariable)
            {
                List list = ((MetricVariable) param).getVariable();
                for (int j = 0; j < list.size(); j++)
                {
                    input.add(list.get(j));
                }
            }
            else
            {
                input.add(param);
            }
        }
    }

    /**
     * Returns null when no adaptor exists for the popped name. Adaptor failures are wrapped in a
     * new Exception.
     */
    public static Object callAdaptor(ExpressionHandle handle, Object[] param ) throws Exception
    {
        String fnName = handle.popFunction();
        ArrayList input = new ArrayList();
        ConfigurableAdaptor adaptor = ServiceLocator.locateAdaptor(DOMAIN,fnName);
        if(adaptor != null)
        {
        	constructParams(param,input);
			
            Object ret = null;
            try
            {
                ret = adaptor.execute(handle,fnName,input.toArray());
                return ret;
            }
            catch(Exception e)
            {
                e.printStackTrace();
                throw new Exception(e);
            }
        }

		return null;
    }

}
