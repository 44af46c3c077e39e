package oracle.sysman.emSDK.model.tgtctls.hlevel.basic;

import java.util.List;
import java.util.Map;

/** A node of a target tree of the console: a folder or a target, with its parent and children. */
public interface Node
{
  Node getParent();

  List<? extends Node> getChildren();

  /** The data cached for the node (names, type, labels...). */
  Map<String, ? extends Object> getData();
}
