package oracle.sysman.as.wlsc.model.cvo.diagnostics;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Instrumentation settings of a diagnostic system module (the page shows them when its model
 * has them).
 */
public class ModuleConfigInstrumentationBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;
}
