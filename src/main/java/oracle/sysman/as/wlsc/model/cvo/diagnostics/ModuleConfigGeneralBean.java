/*
 * Declares no state of its own beyond what ConsoleValueObject provides.
 */
package oracle.sysman.as.wlsc.model.cvo.diagnostics;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class ModuleConfigGeneralBean extends ConsoleValueObject {
}
