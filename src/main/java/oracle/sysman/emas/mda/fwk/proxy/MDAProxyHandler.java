/*
 * Sends every call on a dynamic proxy on to a wrapped target, and logs entry and exit plus time
 * and memory statistics for each call. The target is either built from the class named by the
 * interface's ProxyFor annotation, through the constructor matching the given parameter types, or
 * taken as an existing object. In both cases, fields marked LoggerResource or PerfStatResource on
 * the target's class and its superclasses receive this handler's logger and statistics objects, so
 * the target shares them with the handler. Statistics for setup are dumped once construction ends.
 */
package oracle.sysman.emas.mda.fwk.proxy;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.log.annotate.LoggerResource;
import oracle.sysman.emas.mda.fwk.perfstat.PerformanceStatistics;
import oracle.sysman.emas.mda.fwk.perfstat.annotate.PerfStatResource;
import oracle.sysman.emas.mda.fwk.proxy.annotate.ProxyFor;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class MDAProxyHandler implements InvocationHandler {

	MDALogger _logger;
	PerformanceStatistics _stats;
	Object  _proxyFor;
	Class _proxyForClass;

	MDAProxyHandler(Class interf,Class[] cls,Object[] parms) throws InternalException, MDAException {
		// The interface must carry ProxyFor; otherwise getAnnotation returns null and this line
		// throws NullPointerException.
		ProxyFor proxyFor=(ProxyFor) interf.getAnnotation(ProxyFor.class);
		Class clazz= proxyFor.className();
		newInstance(clazz,cls,parms);
	}

	MDAProxyHandler(Object value) throws InternalException, MDAException {
		_logger=new MDALogger(value.getClass().getName());
		_stats=new PerformanceStatistics();
		_stats.start(value.getClass().getName()+".<init>");
		_proxyFor=value;
		_proxyForClass=value.getClass();
		_stats.tracecollect("Setup");
		injectValues(_proxyForClass);
		_stats.stop();
		_stats.dumpStats(_logger);
	}

	private Object newInstance(Class clazz,Class[] cls,Object[] parms) throws InternalException, MDAException {
		// Reflection failures in finding or calling the constructor become InternalException,
		// while an exception thrown by the constructor itself arrives as InvocationTargetException
		// and becomes MDAException.
		try {
			_logger=new MDALogger(clazz.getName());
			_stats=new PerformanceStatistics();
			_stats.start(clazz.getName()+".<init>");
			_proxyForClass=clazz;
			Constructor constructor=_proxyForClass.getDeclaredConstructor(cls);
			_stats.tracecollect("Pre-setup");
			_logger.entering(constructor.getName(), parms);
			_proxyFor=constructor.newInstance(parms);
			_stats.tracecollect("Construct");
			injectValues(_proxyForClass);
			_stats.stop();
			_stats.dumpStats(_logger);
			_logger.exiting(constructor.getName(), parms);
		} catch (InstantiationException e) {
			throw new InternalException(e);
		} catch (NoSuchMethodException e) {
			throw new InternalException(e);
		} catch (SecurityException e) {
			throw new InternalException(e);
		} catch (IllegalAccessException e) {
			throw new InternalException(e);
		} catch (InvocationTargetException e) {
			throw new MDAException(e);
		}
		return _proxyFor;
	}

	private void setFieldValue(Field field,Object value) throws InternalException {
		try {
			field.setAccessible(true);
			field.set(_proxyFor, value);
		} catch (Exception e) {
			throw new InternalException(e);
		}
	}

	private int injectValues(Class clazz) throws InternalException {
		Annotation annotation;
		int count=0;
		if(_proxyFor==null || clazz==null)
			return count;
		Field[] fields=clazz.getDeclaredFields();
		// The loop stops as soon as two annotated fields have been injected, one logger and one
		// statistics object in the usual case.
		for(int i=0;i<fields.length && count<2;i++){
			annotation=fields[i].getAnnotation(LoggerResource.class);
			if(annotation!=null){
				setFieldValue(fields[i],_logger);
				count++;
			}
			annotation=fields[i].getAnnotation(PerfStatResource.class);
			if(annotation!=null){
				setFieldValue(fields[i],_stats);
				count++;
			}
		} // fields
		// walk up the hierarchy until both resources have been injected
		if(count< 2 && clazz.getSuperclass()!=null){
			count=injectValues(clazz.getSuperclass());
		}
		return count;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		// Each call restarts the statistics, so a dump covers only that call; if the target
		// throws, its own cause is rethrown and stop, dumpStats and exiting are not reached.
		_stats.start(_proxyForClass.getName()+"."+method.getName());
		// MDALogger finds MDAProxyHandler as the calling frame, so it prints the target class name
		// held in _module with the method name of the next frame out.
		_logger.entering(method.getName(), args);
		Object ret;
		try {
			ret=method.invoke(_proxyFor, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
		_stats.stop();
		_stats.dumpStats(_logger);
		_logger.exiting(method.getName(), args);
		return ret;
	}
}
