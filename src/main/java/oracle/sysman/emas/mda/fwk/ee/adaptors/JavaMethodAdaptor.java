/*
 * Binds function names described in metadata to public Java methods and calls them by reflection.
 * initializeAdaptor must run first. For each function node it loads the class named by ClassPath
 * and resolves the MethodName overload whose parameters are Context followed by each Param's
 * DataType class. It then stores that method under the node name. execute looks the method up by
 * name and prepends the handle's context to the arguments.
 */
package oracle.sysman.emas.mda.fwk.ee.adaptors;

import java.lang.reflect.Method;
import java.util.HashMap;

import oracle.sysman.emas.mda.fwk.ee.context.Context;
import oracle.sysman.emas.mda.fwk.ee.core.ExpressionHandle;
import oracle.sysman.emas.mda.fwk.ee.metadata.MetadataReader;

public class JavaMethodAdaptor implements ConfigurableAdaptor {

    public static final String METHODNAME  = "MethodName";
    public static final String CLASSPATH   = "ClassPath";
    public static final String PARAM       = "Param";
    public static final String RETURNTYPE  = "ReturnType";
    public static final String DATATYPE    = "DataType";

    HashMap _methodMap = new HashMap();

    public void initializeAdaptor(MetadataReader.FunctionNode[] nodes) throws Exception
    {
        for(int i=0;i<nodes.length;i++)
        {
            String clspath  = nodes[i].getProperty(CLASSPATH);
            String method   = nodes[i].getProperty(METHODNAME);
            Class  cls      = Class.forName(clspath);

            MetadataReader.ParamNode[] ndes = nodes[i].getParams();

            // The context is always passed as the first parameter
            Class[] params = new Class[ndes.length+1];
            params[0] = Class.forName(
                "oracle.sysman.emas.mda.fwk.ee.context.Context");

            for(int j=0;j<ndes.length;j++)
            {
                String datatype =  ndes[j].getProperty(DATATYPE);
                Class cl = Class.forName(datatype);
                params[j+1] = cl;
            }

            // getMethod finds only public methods and throws NoSuchMethodException when the
            // signature does not match, which aborts initialization.
            Method mthd = cls.getMethod(method  , params );
            //methodmap put
            _methodMap.put(nodes[i].getName(),mthd);
        }
    }

    public Object execute(ExpressionHandle handle, String fnName, Object[] args) throws Exception
    {
        Method mthd = (Method)_methodMap.get(fnName);
        Context ctx = handle.getContext();
        Object[] input = new Object[args.length+1];
        input[0] = ctx;
        System.arraycopy(args,0,input,1,args.length);
        // The method is invoked with no target object, so each mapped method must be static.
        return mthd.invoke(null,input);
    }

}
