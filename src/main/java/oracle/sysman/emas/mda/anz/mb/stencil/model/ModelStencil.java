/*
 * Loads a model definition from a stream and expands the nodes it lists into node stencils.
 * getStencils reads the parsed definition and walks the dynamic node list first, then the static
 * node list. For each entry it looks up the node type in the database context and selects that
 * type's definition for the same version. Each resulting NodeStencil receives this stencil as its
 * parent.
 */
package oracle.sysman.emas.mda.anz.mb.stencil.model;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emas.mda.anz.mb.defs.DefinitionsDB;
import oracle.sysman.emas.mda.anz.mb.stencil.BaseStencil;
import oracle.sysman.emas.mda.anz.mb.stencil.node.NodeStencil;
import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.db.NodeType;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class ModelStencil extends BaseStencil {

  public ModelStencil(MDAEnvironment env, InputStream stream, String version) throws InternalException {
    super(env, stream, null, version);
  }

  protected String getSchemaFile() {
    return "ModelSchema.xsd";
  }

  protected TableDescriptor table() {
    return TableDescriptor.model;
  }

  private void addToList(List<BaseStencil> lst, List ndes) throws InternalException, MDAException {
    TypedObject ndetyp;
    BaseStencil node;
    NodeType type;
    for (Object o : ndes) {
      // Each list entry must be a TypedObject; any other element makes this cast throw
      // ClassCastException.
      ndetyp = (TypedObject)o;
      type = (NodeType)NodeType.getManager(_env.getContext(MDACommand.commandtype.db)).getData(ndetyp.getType());
      node = new NodeStencil(_env, DefinitionsDB.db(_env).select(type, _version), this, _version);
      lst.add(node);
    }
  }

  public BaseStencil[] getStencils() throws InternalException, MDAException {
    List<BaseStencil> lst = new ArrayList<BaseStencil>();
    Model model = (Model)getDefinition();
    // Either wrapper or its list may be absent and is then skipped, so a model with neither yields
    // an empty array.
    if (model.getDynamicNodes() != null && model.getDynamicNodes().getDynamicNode() != null) {
      addToList(lst, model.getDynamicNodes().getDynamicNode());
    }
    if (model.getStaticNodes() != null && model.getStaticNodes().getStaticNode() != null) {
      addToList(lst, model.getStaticNodes().getStaticNode());
    }

    return lst.toArray(new BaseStencil[0]);
  }
}
