/*
 * Adaptor contract: initializeAdaptor receives metadata function definitions, then execute runs a
 * named function with the handle and arguments.
 */
package oracle.sysman.emas.mda.fwk.ee.adaptors;

import oracle.sysman.emas.mda.fwk.ee.core.ExpressionHandle;
import oracle.sysman.emas.mda.fwk.ee.metadata.MetadataReader;

public interface ConfigurableAdaptor {

    public void initializeAdaptor(MetadataReader.FunctionNode[] nodes) throws Exception;

    public Object execute(ExpressionHandle handle, String fnName, Object[] params) throws Exception;

}
