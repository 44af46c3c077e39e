package oracle.sysman.emas.mda.anz.mb.stencil.node;

/**
 * represent indivisual node (target)
 */
public interface Node extends NodeType, javax.xml.bind.Element
{
	// no content
}
