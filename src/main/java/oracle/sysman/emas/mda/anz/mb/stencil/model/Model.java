/*
 * Marks a model type as a top-level XML element by combining ModelType with the JAXB Element
 * interface.
 */
package oracle.sysman.emas.mda.anz.mb.stencil.model;

import javax.xml.bind.Element;

public interface Model extends ModelType, Element {
}
