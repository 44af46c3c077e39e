/*
 * Creates JDK dynamic proxies for a single interface, backed by an MDAProxyHandler that either
 * builds the target from the interface's ProxyFor class with the given constructor types and
 * arguments, or wraps an existing object.
 */
package oracle.sysman.emas.mda.fwk.proxy;

import java.lang.reflect.Proxy;

import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class MDAProxy {
	 
	public static Object getProxyFor(Class interf,Class[] cls,Object... parms) throws InternalException, MDAException {
		return Proxy.newProxyInstance(interf.getClassLoader(), new Class[] {interf}, new MDAProxyHandler(interf,cls,parms));
	}

	public static Object getProxyFor(Object value,Class interf)throws InternalException, MDAException {
		return Proxy.newProxyInstance(value.getClass().getClassLoader(), new Class[] {interf}, new MDAProxyHandler(value));
	}


}
