/*
 * Gives the model element its concrete node class. All content access is inherited from
 * ModelTypeImpl, and only the constructors are defined here.
 */
package oracle.sysman.emas.mda.anz.mb.stencil.model;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

public class ModelImpl extends ModelTypeImpl implements Model {
	public ModelImpl() {
		super();
	}

	public ModelImpl(XMLDocument ownerDoc) {
		super("model", "http://www.oracle.org", ownerDoc);
	}

	public ModelImpl(String name, String namespace, XMLDocument ownerDoc) {
		super(name, namespace, ownerDoc);
	}

	public ModelImpl(XMLElement node) {
		super(node);
	}
}
