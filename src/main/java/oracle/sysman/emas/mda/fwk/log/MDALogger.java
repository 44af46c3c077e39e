package oracle.sysman.emas.mda.fwk.log;

import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 *
 * <p>
 * Simple wrapper around {@link oracle.sysman.emSDK.util.logging.LoggerWrapper}
 */
public class MDALogger {

	protected LoggerWrapper _log;
	protected String _module;

	/**
	 * Flag to check when the code is executed in development mode
	 */
	public static final boolean DEVELOPMENT_MODE = true;

	/**
	 * With the usual frame order (getStackTrace, getlogobject, the MDALogger method), index 3 is
	 * the code that called the logger. Calling getlogobject from any other depth shifts which
	 * frame is reported.
	 */
	private static final int STACK_DEPTH = 3;

	/**
	 * Helper Class for consistent output formatting of log messages
	 */
	public static class _logobject {

		StackTraceElement _stack;
		Object[] _params;
		String _msg;
		String _clsnm;

		private _logobject(StackTraceElement stack, Object[] params, String msg, String clsnm) {
			this._stack = stack;
			this._params = params;
			this._msg = msg;
			this._clsnm = clsnm;
		}

		private _logobject(String msg) {
			this._msg = msg;
		}

		/**
		 * static factory utility method
		 * @param msg message to be logged
		 * @param params params to be reflected
		 * @param modl module name / classname
		 * @return log object describing the calling stack frame
		 */
		public static _logobject getlogobject(String msg, Object[] params, String modl) {
			StackTraceElement[] stkarray = Thread.currentThread().getStackTrace();
			int idx = STACK_DEPTH;
			String clsnm = null;

			// calls routed through the proxy handler report the caller one frame deeper
			if (stkarray[idx].getClassName().contains("MDAProxyHandler")) {
				idx++;
				// The class name of the frame is then replaced by the module name in toString.
				clsnm = modl;
			}
			return new _logobject(stkarray[idx], params, msg, clsnm);
		}

		/**
		 * Formats the caller, its parameters, the line number and the message.
		 */
		public String toString() {
			// Example: params {"a", null}, line 42 and message "hi" give "Foo.bar(,a, null) :
			// 42:hi". Non-null params are prefixed by "," and nulls by ", null".
			String tos = _stack.getClassName() + "." + _stack.getMethodName() + "(";

			if (_clsnm != null) {
				tos = _clsnm + "." + _stack.getMethodName() + "(";
			}

			if (_params != null) {
				for (int i = 0; i < _params.length; i++) {
					if (_params[i] == null) {
						tos = tos + ", null";
					} else {
						tos = tos + "," + (_params[i]).toString();
					}
				}
			}
			tos = tos + ") : "  + _stack.getLineNumber() + ":"+ _msg;
			return tos;
		}
	}//  _logobject

	/**
	 * Constructor
	 * @param moduleName  The class name of the calling code
	 */
	public MDALogger (String moduleName) {
		_module = moduleName;
		_log    = LoggerWrapper.getLogger(moduleName);
	}

	/**
	 * Print a debug statement to the log.
	 * @param msg message to log
	 */
	public void debug(String msg) {
		// The level check comes first so the stack walk in getlogobject is skipped when debug
		// output is off.
		if ( _log.isDebugEnabled() )  {
			_log.debug(_logobject.getlogobject(msg, null, _module));
		}
	}

	/**
	 *  Print a trace statement to the log.
	 * @param params params to pass to logger
	 * @param msg msg to log

	 */
	public void trace(String msg, Object[] params) {
		if ( _log.isTraceEnabled() ) {
			_log.trace(_logobject.getlogobject(msg, params, _module));
		}
	}


	/**
	 * Print a informational statement to the log.
	 * @param msg msg to log
	 */
	public void info(String msg) {
		if  (_log.isInfoEnabled() )  {
			_log.info(_logobject.getlogobject(msg, null, _module));
		}
	}

	/**
	 * Print a warning statement to the log.
	 * @param msg msg to log

	 */
	public void warn(String msg) {
		// No level check here, so warn, error and fatal always walk the stack and hand the record
		// to the wrapper.
		_log.warn(_logobject.getlogobject(msg, null, _module));
	}

	/**
	 * Print a error statement to the log.
	 * @param msg msg to log

	 */
	public void error(String msg) {
		_log.error(_logobject.getlogobject(msg, null, _module));
	}

	/**
	 * Print a fatal statement to the log.
	 * @param msg msg to log
	 * @param t Throwable t

	 */
	public void fatal(String msg,Throwable t) {
		_log.fatal(_logobject.getlogobject(msg, null, _module),t);
	}

	/**
	 * Tracing function to be called on method entry
	 *
	 * @param mthd The method name
	 * @param params List of method paramters.
	 */
	public void entering(String mthd, Object[] params) {
		if  (_log.isTraceEnabled() ) {
			_log.trace(_logobject.getlogobject("Entering " + mthd, params, _module));
		}
	}

	/**
	 * Tracing function to be called on method exit
	 *
	 * @param mthd The method name.
	 * @param params List of method paramters.
	 */
	public void exiting(String mthd, Object[] params) {
		if  ( _log.isTraceEnabled() ) {
			_log.trace(_logobject.getlogobject("Exiting " + mthd, params,_module));
		}
	}
}
