package oracle.sysman.emSDK.model.tgtctls.hlevel.hierarchical;

import java.util.List;

import oracle.sysman.emSDK.model.tgtctls.hlevel.basic.Node;

/** A node of a hierarchical tree that is known by its data key. */
public interface HNode extends Node
{
  String getDataKey();

  List<? extends Node> getChildren();
}
