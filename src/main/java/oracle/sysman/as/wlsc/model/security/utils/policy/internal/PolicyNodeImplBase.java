package oracle.sysman.as.wlsc.model.security.utils.policy.internal;

import oracle.sysman.as.wlsc.model.security.utils.policy.GroupingOperatorNode;
import oracle.sysman.as.wlsc.model.security.utils.policy.LiteralNode;
import oracle.sysman.as.wlsc.model.security.utils.policy.OperatorNode;
import oracle.sysman.as.wlsc.model.security.utils.policy.PolicyNode;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Abstract base for nodes of a policy expression tree. Each node holds its parent, and children
 * come from getChildren, with index 0 as the left child and index 1 as the right. Edits that can
 * change the root return the root to use afterwards.
 */
public abstract class PolicyNodeImplBase implements PolicyNode {

	private static final long serialVersionUID = 1L;

	private static final Logger LOG = Logger.getLogger(PolicyNodeImplBase.class);

	private boolean _selected = false;
	private Object _value;
	private PolicyNodeImplBase _parent;

	public abstract PolicyNode[] getChildren();

	@Override
	public abstract String getName();

	@Override
    public abstract PolicyNode copy();

	public PolicyNodeImplBase getParent() {
		return _parent;
	}

	public void setParent(PolicyNodeImplBase parent) {
		this._parent = parent;
	}

	/**
	 * Retrieves the root node of this policy tree.
	 *
	 * @return Root node of this policy tree.
	 */
	private PolicyNodeImplBase _getRoot() {
		// Ends only if the parent chain has no cycle.
		PolicyNodeImplBase currentNode = this;

		// Loop through the parent hierarchy, return the last found node which has no parent;
		while (currentNode.getParent() != null) {
			currentNode = currentNode.getParent();
		}

		return currentNode;
	}

	/**
	 * Determines whether this node is root node in the policy tree.
	 *
	 * @return true if this node is the root node, otherwise false.
	 */
	private boolean _isRoot() {
		return (getParent() == null);
	}


	/**
	 * Retrieves the left hand side child of this node.
	 *
	 * @return Left hand side child, can be null, if this node has no child.
	 */
	private PolicyNodeImplBase _getLeftChild() {
		PolicyNode[] children = getChildren();

		if ((children == null) || (children.length < 1)) {
			return null;
		} else {
			// Every child is expected to be a PolicyNodeImplBase; any other type fails this cast.
			return (PolicyNodeImplBase) children[0];
		}
	}


	/**
	 * Retrieves the right hand side child of this node.
	 *
	 * @return Right hand side child, can be null, if this node has no child or
	 * 		  only has a left child.
	 */
	private PolicyNodeImplBase _getRightChild() {
		PolicyNode[] children = getChildren();

		if ((children == null) || (children.length < 2)) {
			return null;
		} else {
			return (PolicyNodeImplBase) children[1];
		}
	}


	/**
	 * Retrieves the left hand side child of this node's parent.
	 *
	 * @return Parent's left hand side child, can be null, if this node has no
	 *        parent or the parent has no child.
	 */
	private PolicyNodeImplBase _getParentLeftChild() {
		if (getParent() == null) {
			return null;
		}

		PolicyNode[] parentChildren = getParent().getChildren();

		if ((parentChildren == null) || (parentChildren.length < 1)) {
			return null;
		} else {
			return (PolicyNodeImplBase) parentChildren[0];
		}
	}


	/**
	 * Retrieves the right hand side child of this node's parent.
	 *
	 * @return Parent's right hand side child, can be null, if this node has no
	 *        parent or the parent has no right hand side child.
	 */
	private PolicyNodeImplBase _getParentRightChild() {
		if (getParent() == null) {
			return null;
		}

		PolicyNode[] parentChildren = getParent().getChildren();

		if ((parentChildren == null) || (parentChildren.length < 2)) {
			return null;
		} else {
			return (PolicyNodeImplBase) parentChildren[1];
		}
	}


	/**
	 * Determines whether this node is the left hand side child of its parent.
	 *
	 * @return true if this node is the left hand side child of its parent, otherwise
	 *        false.
	 */
	private boolean _isParentLeftChild() {
		// This uses identity, not equals. PredicateClassLiteralNodeImpl compares class name and
		// argument values, so equals alone would let two equal literal siblings both count as the left child.
		return this == _getParentLeftChild();
	}


	/**
	 * Determines whether this node is the right hand side child of its parent.
	 *
	 * @return true if this node is the right hand side child of its parent, otherwise
	 *        false.
	 */
	private boolean _isParentRightChild() {
		return equals(_getParentRightChild());
	}

	/**
	 * Retrieves the grouping node which is in the parent hierachy of this node.
	 *
	 * @return The grouping node which is in the parent hierachy of this node, null
	 *        is returned if none found.
	 */
	private PolicyNodeImplBase _getParentGroupNode() {
		PolicyNodeImplBase parent = getParent();

		while (parent != null) {
			if (parent instanceof GroupingOperatorNode) {
				return parent;
			}

			parent = parent.getParent();
		}

		return null;
	}


	/**
	 * Determines whether this node is in the same group with given node.
	 *
	 * @return true if this node is in the same group, false otherwise.
	 */
	private boolean _isInGroup(PolicyNodeImplBase node) {
		// Two nodes with no grouping ancestor both yield null and so count as being in the same
		// group.
		return (_getParentGroupNode() == node._getParentGroupNode());
	}


	///////////////// Common Operations on policy tree below ////////////////////

	/**
	 * Finds the sibling node, i.e. the other child of the same parent.
	 *
	 * @return The sibling node of this node.
	 */
	private PolicyNodeImplBase getSibling() {
		// Return the parent's right hand side child
		if (_isParentLeftChild()) {
			// A root node gets null from both branches.
			return _getParentRightChild();
		}

		// Return the parent's left hand side child
		return _getParentLeftChild();
	}

	/**
	 * Gets a collection of parent's childdren nodes, including itself.
	 *
	 * @return The collection of parent's childdren nodes. Null will be returned if
	 *        this node has no parent.
	 */
	private PolicyNode[] getSiblense() {
		if (getParent() == null) {
			return null;
		}

		return getParent().getChildren();
	}

	/**
	 * Gets the rank of this node from the parent node's children collection.
	 *
	 * @return The rank of this node, the value is ranged from 0 to
	 *        (single parent's children number - 1).
	 *        Note, -1 will be returned if this node is not found among the
	 *        parent's children or has no parent.
	 */
	private int getSiblenseRank() {
		PolicyNode[] siblense = getSiblense();

		if (siblense != null) {
			for (int i = 0; i < siblense.length; i++) {
				if (this == siblense[i]) {
					return i;
				}
			}
		}

		return -1;
	}

	/**
	 * Gets the node with given rank from the parent node
	 *
	 * @return The node with given rank from the parent node
	 *        null will be return if can't retrieve children collection
	 *        from parent node
	 *
	 */
	private PolicyNode getNodeFromParentByIndex(int index)
	{
		PolicyNode[] siblense = getSiblense();
		if(siblense != null)
		{
			// The index is not range-checked; callers pass a rank taken from getSiblenseRank.
			return siblense[index];
		}

		return null;
	}

	/**
	 * Swaps two nodes, possibly under different parents. Both parents must be OperatorNodeImpl.
	 */
	private void _switchNodes(PolicyNodeImplBase node1, PolicyNodeImplBase node2) {
		int rank1 = node1.getSiblenseRank();
		int rank2 = node2.getSiblenseRank();

		if ((rank1 == -1) || (rank2 == -1)) {
			// Can't find children of parent node, let's return without doing anything.
			return;
		} else {
			OperatorNodeImpl parentNode1 = (OperatorNodeImpl) node1.getParent();
			OperatorNodeImpl parentNode2 = (OperatorNodeImpl) node2.getParent();

			// Both ranks are read before either replacement. Once node2 sits in parent1, a later
			// lookup could find it at the wrong index when both share a parent.
			parentNode1.replaceChild(node2, rank1);
			parentNode2.replaceChild(node1, rank2);
		}
	}

	private void _replaceNodes(PolicyNodeImplBase oldNode, PolicyNodeImplBase newNode) {
		if ((oldNode == null) || (newNode == null)) {
			return;
		}

		// A root has no parent slot to fill.
		if (oldNode._isRoot()) {
			// if oldNode is root, then we cannot set a new parent for each node, so we return without doing anything
			return;
		}

		OperatorNodeImpl parentNode = (OperatorNodeImpl) oldNode.getParent();

		// If oldNode is found at neither index 0 nor 1, nothing changes.
		if (oldNode._isParentLeftChild()) {
			parentNode.replaceChild(newNode, 0);
		} else if (oldNode._isParentRightChild()){
			parentNode.replaceChild(newNode, 1);
		}
	}


	/**
	 * Must be called on an OperatorNodeImpl, because the casts below fail otherwise. With one
	 * child, that child is copied to slot 1 before slot 0 is overwritten, so [B] becomes [B,B] and
	 * then [node,B].
	 */
	private void _setLeftChild(PolicyNodeImplBase node) {
		// A null child is only allowed for an operator node
		if ((node == null) && !(this instanceof OperatorNodeImpl)) {
			return;
		}

		PolicyNode[] children = getChildren();

		if ((children == null) || (children.length == 0)) {
			((OperatorNodeImpl) this).addChild(node);
		} else if (children.length == 1) {
			((OperatorNodeImpl) this).addChild(children[0]);
			((OperatorNodeImpl) this).replaceChild(node, 0);
		} else {
			((OperatorNodeImpl) this).replaceChild(node, 0);
		}
	}


	/**
	 * With no children, the appended node lands at index 0, so the left child is set first. With
	 * more than two children nothing happens.
	 */
	private void _setRightChild(PolicyNodeImplBase node) {
		// A null child is only allowed for an operator node
		if ((node == null) && !(this instanceof OperatorNodeImpl)) {
			return;
		}

		PolicyNode[] children = getChildren();

		if ((children == null) || (children.length <= 1)) {
			((OperatorNodeImpl) this).addChild(node);
		} else if (children.length == 2) {
			((OperatorNodeImpl) this).replaceChild(node, 1);
		}
	}

	/**
	 * Determines whether this node should be negated.
	 *
	 * @return The node itself if no negation is found, otherwise the
	 *        negation node is returned.
	 */
	private PolicyNodeImplBase _getNegatedNode() {
		// Only the direct parent is checked, so a double negation resolves one level.
		PolicyNodeImplBase parent = getParent();

		if ((parent != null) && parent instanceof NegateOperatorNode) {
			return parent;
		} else {
			return this;
		}
	}

	@Override
	public void setSelected(boolean selected) {
		_selected = selected;
	}

	@Override
	public boolean isSelected() {
		return _selected;
	}
	///////////////// Operations on policy tree from UI //////////////////////

	/**
	 * Finds the previous node of the given node among its parent's children,
	 * walking up through non-grouping, non-negation parents while the node
	 * is the first child.
	 *
	 * @param currentNode The node whose previous node is to be found.
	 *
	 * @return The previous node in the policy tree hierachy.
	 *        Null will be returned if none found.
	 */
	private PolicyNodeImplBase _findPreviousNode(PolicyNodeImplBase currentNode) {
		// While the node is a first child, the search climbs to the parent. It stops at grouping
		// and negation parents, so moves never leave them.
		if (currentNode == null) {
			return null;
		}

		// First find the node which should be negated.
		PolicyNodeImplBase negatedNode = currentNode._getNegatedNode();

		int rank = negatedNode.getSiblenseRank();

		// Can't find node's rank
		if (rank == -1) {
			return null;
		}

		// node with rank 0 doesn't have a previous brother
		if (rank == 0) {
			if ((negatedNode.getParent() == null)
					|| (negatedNode.getParent() instanceof GroupingOperatorNode)
					|| negatedNode.getParent() instanceof NegateOperatorNode) {
				return null;
			}

			// Example: in (A or (B and C)), B has rank 0 under (B and C). That node has rank 1
			// under the root, so the previous node of B is A.
			return _findPreviousNode(negatedNode.getParent());
		}

		// OK, we have found a node who has a sibling, return it
		return (PolicyNodeImplBase) (negatedNode.getNodeFromParentByIndex(rank - 1));
	}

	private PolicyNodeImplBase _findNextNode(PolicyNodeImplBase currentNode) {
		if (currentNode == null) {
			return null;
		}

		// First find the node which should be negated.
		PolicyNodeImplBase negatedNode = currentNode._getNegatedNode();

		// Only a first child has a next node. The root has rank -1 and gets null here.
		int rank = negatedNode.getSiblenseRank();

		// only the node with rank 0 has a next node
		if (rank != 0) {
			return null;
		}

		// Rank 0 implies a parent, so this is not null.
		PolicyNode[] siblense = negatedNode.getSiblense();

		// if siblense have no rank 1 node, directly return null
		if (siblense.length <= 1) {
			return null;
		}

		// if the node with rank 1 is literal node or grouping node or negate node,
		// return it
		if ((siblense[1] instanceof LiteralNode)
				|| (siblense[1] instanceof GroupingOperatorNode)
				|| (siblense[1] instanceof NegateOperatorNode)) {
			return (PolicyNodeImplBase) siblense[1];
		} else {
			// if the node with rank 1 is not grouping operator node, or negate
			// node, or literal node
			// the next node of currentNode is siblense[1]'s left mode child
			PolicyNode[] nodeInNextLevel = ((PolicyNodeImplBase) (siblense[1]))
					.getChildren();
			if (nodeInNextLevel == null && siblense.length < 1) {
				return null;
			}
			return (PolicyNodeImplBase) (nodeInNextLevel[0]);
		}
	}

	/**
	 * Moves a node one position up in the tree, if thisn node is negated,
	 * then the negation node should be moved.
	 */
	@Override
	public void moveUp() {
		// First find the node to be negated
		PolicyNodeImplBase negatedNode = _getNegatedNode();

		// The previous node may sit under a different parent, so the swap can move a node across
		// levels. Example: moving B up in (A or (B and C)) gives (B or (A and C)).
		PolicyNodeImplBase previousNode = _findPreviousNode(negatedNode);

		if (previousNode == null) {
			return;// can't find previous node ,no need to move up
		}

		_switchNodes(previousNode, negatedNode);
	}

	/**
	 * Moves a node one position down in the tree, if thisn node is negated,
	 * then the negation node should be moved.
	 */
	@Override
	public void moveDown() {
		// First find the node to be negated
		PolicyNodeImplBase negatedNode = _getNegatedNode();
		// Example: moving A down in (A or (B and C)) swaps A with B, giving (B or (A and C)).
		PolicyNodeImplBase nextNode = _findNextNode(negatedNode);

		if (nextNode == null) {
			return;// can't find next node,no need to move down
		}

		// switch the nextNode with negatedNode
		_switchNodes(nextNode, negatedNode);
	}

	/**
	 * Adds a new node to the policy tree, and ties the new node as the
	 * parent of the current tree.
	 *
	 * Example: Given new left tree node 'A' and the current tree 'B', the
	 * combibed new tree will be:
	 *
	 *       (or)
	 *       / \
	 *      A   B
	 *
	 * @param node The new node to be added into the current tree.
	 *
	 * @return The new root tree node.
	 */
	@Override
	public PolicyNode add(PolicyNode node) {
		// The old root always becomes the right child of a new OR. The caller must adopt the
		// returned node as root.
		PolicyNodeImplBase oldRoot = _getRoot();

		PolicyNodeImplBase orNode = new OrOperatorNode();

		orNode._setLeftChild((PolicyNodeImplBase) node);
		orNode._setRightChild(oldRoot);

		return orNode;
	}


	/**
	 * Removes a new node from the policy tree.
	 *
	 * @return The new root tree after the node is removed. It is possible
	 *        that the root is the node itself, so null may also be returned.
	 */
	@Override
	public PolicyNode remove() {
		// A negated node is removed together with its NOT wrapper.
		PolicyNodeImplBase negatedNode = _getNegatedNode();

		PolicyNodeImplBase newRoot = negatedNode._getRoot();

		// This is the root of the policy tree
		if (negatedNode._isRoot()) {
			// Removing the root leaves an empty tree.
			newRoot = null;
		} else if (negatedNode.getParent()._isRoot()) {
			// This node is one of the 2 leaf of the root
			newRoot = negatedNode.getSibling();
			// The surviving child of the root is detached to become the new root.
			newRoot.setParent(null);
		} else {
			PolicyNodeImplBase grandParent = negatedNode.getParent().getParent();

			// The parent operator is replaced by the sibling, and the root stays the same.
			if (!(grandParent instanceof GroupingOperatorNode)) {
				//if this node is not directly under grouping node
				_replaceNodes(negatedNode.getParent(), negatedNode.getSibling());
			} else {
				//if this node is directly under grouping node
				PolicyNodeImplBase sibling = negatedNode.getSibling();
				// A root group with one child left is dropped, and that child becomes the root.
				if (grandParent._isRoot()) {
					//if the grouping node is root
					newRoot = sibling;
					newRoot.setParent(null);
				} else if ((sibling != null) && (sibling instanceof LiteralNode)) {
					//if the grouping node has a single literal node child
					_replaceNodes(grandParent, negatedNode.getSibling());
				} else if ((sibling != null) && (sibling instanceof OperatorNode)) {
					//if the grouping node operator node with 2 other childs.
					_replaceNodes(negatedNode.getParent(), negatedNode.getSibling());
				}
			}
		}

		return newRoot;
	}


	/**
	 * Combines the current node with the given nodes under a new grouping node.
	 *
	 * Precondition: the current node is the left hand side child of its parent.
	 *
	 * @param nodes The tree nodes to be combined with the current node.
	 * @return The new root tree node.
	 */
	@Override
	public PolicyNode combine(PolicyNode... nodes) {
		//first let's find our new root.
		PolicyNodeImplBase newRoot = _getRoot();
		// The list is expected to contain this node as well, and the loop skips it. At least two
		// entries are needed.
		if ((nodes == null) || nodes.length < 2) {
			//nothing to combine, return immediately
			return newRoot;
		}

		if (_isRoot()) {
			return newRoot;
		}

		// Precondition: this node, or its NOT wrapper, is the left child of its parent.
		if (!_getNegatedNode()._isParentLeftChild()) {
			return newRoot;
		}

		PolicyNodeImplBase negatedNode = _getNegatedNode();

		// The group starts out holding only this node, or its NOT wrapper.
		PolicyNode[] children = new PolicyNode[1];
		children[0] = negatedNode;

		//first, let's prepare a grouping node to hold all the group children.
		GroupingOperatorNodeImpl groupingNode = new GroupingOperatorNodeImpl(children, "Group");

		PolicyNodeImplBase currentLastNodeInGroupSubTree = negatedNode;


		PolicyNodeImplBase n;
		//now let's travers the nodes to be combined.
		//first let's replace the current node with the new grouping node.
		negatedNode.getParent()._setLeftChild(groupingNode);

		//now let's start processing other nodes

		for (PolicyNode node : nodes) {
			n = (PolicyNodeImplBase) node;
			//we will do nothing if we encounter a node to whom we do the combination
			if (!node.equals(this)) {
				negatedNode = n._getNegatedNode();
				//now let's add the negated node to the group tree

				if (negatedNode._isParentLeftChild()) {
					//rip the node from its original parent, and let's replace the original with its sibling
					PolicyNodeImplBase nodeSibling = negatedNode.getSibling();
					// The node leaves its slot, and its old parent is replaced by the node's
					// sibling. That old parent operator is then reused: it takes the place of the
					// last grouped node, with that node on the left and this one on the right. The
					// group thus grows as a left-leaning chain.
					_replaceNodes(negatedNode.getParent(), nodeSibling);

					//let's add the negated node to the grouping sub tree
					//rip the negated node, and add it to where we replace it.
					_replaceNodes(currentLastNodeInGroupSubTree, negatedNode.getParent());
					negatedNode.getParent()._setRightChild(negatedNode);
					//let's add the current node to the left hand side
					negatedNode.getParent()._setLeftChild(currentLastNodeInGroupSubTree);
				} else if (negatedNode._isParentRightChild()) {
					// When the parent is the root, the root operator is consumed, and the group
					// becomes the new root.
					if (negatedNode.getParent()._isRoot()) {
						//if the negated node is directly the right hand leaf of the root, then let's
						//replace it with the new grouping node
						newRoot = groupingNode;
						groupingNode.setParent(null);
					} else {
						//rip the node from its original parent, and let's replace the original with its sibling
						PolicyNodeImplBase nodeSibling =  negatedNode.getSibling();
						_replaceNodes(negatedNode.getParent(), nodeSibling);
					}
					//let's add the negated node to the grouping sub tree
					//rip the negated node, and add it to where we replace it.
					_replaceNodes(currentLastNodeInGroupSubTree, negatedNode.getParent());
					negatedNode.getParent()._setRightChild(negatedNode);
					//let's add the current node to the left hand side
					negatedNode.getParent()._setLeftChild(currentLastNodeInGroupSubTree);
				}

				// The next node is chained after this one.
				currentLastNodeInGroupSubTree = negatedNode;
			}//end of if(!node.equals(this))
		}//end of for (PolicyNode node : nodes)

		return newRoot;
	}

	/**
	 * Uncombines the current node.
	 *
	 * Precondition: the current node is a grouping node.
	 *
	 * @return The new root tree node.
	 */
	@Override
	public PolicyNode uncombine() {
		// First retrieve our new root
		PolicyNodeImplBase newRoot = _getRoot();

		// Uncombination action can only be performed on grouping operation node.
		if (!(this instanceof GroupingOperatorNode)) {
			return newRoot;
		}

		// A grouping node holds one child.
		PolicyNodeImplBase childRoot = _getLeftChild();// The child of the grouping node to be uncombined
		PolicyNodeImplBase negatedNode = _getNegatedNode();

		// A root grouping node is replaced by its child
		if (_isRoot()) {
			// A root group is replaced by its child.
			newRoot = childRoot;
			newRoot.setParent(null);

		} else if (_isParentRightChild()) { // The grouping node is the right side child of the parent

			_replaceNodes(negatedNode, childRoot);

		} else {

			// The grouping node is not under root.
			// Now let's uncombine the grouping node step by step.
			PolicyNodeImplBase sibling = negatedNode.getSibling();

			// Both grandchildren are captured before any replacement, and the four steps run in
			// this order so that no node is lost. Example: P(G(X op Y), S) becomes P(X, Y op S).
			PolicyNodeImplBase leftGrandChild = childRoot._getLeftChild();
			PolicyNodeImplBase rightGrandChild = childRoot._getRightChild();

			//(1) replace sibling node with the left child
			_replaceNodes(sibling, childRoot);

			//(2) replace right most node with sibling node
			_replaceNodes(rightGrandChild, sibling);

			//(3) replace left most node with right most node
			_replaceNodes(leftGrandChild, rightGrandChild);

			//(4) replace grouping node with left most node
			_replaceNodes(negatedNode, leftGrandChild);
		}

		return newRoot;
	}

	/**
	 * Negate the current node.
	 *
	 * @return The new root tree node.
	 */
	@Override
	public PolicyNode negate() {
		//first let's get our root
		PolicyNodeImplBase newRoot = _getRoot();
		PolicyNodeImplBase parent = getParent();

		if (parent == null) {
			//there is no parent of the current node, so, let's negate the current node
			PolicyNodeImplBase negateNode = new NegateOperatorNode();
			// A parentless node is wrapped, and the new NOT becomes the root.
			negateNode._setLeftChild(this);
			newRoot = negateNode;
		} else if (parent instanceof NegateOperatorNode) {
			// Negating a node that is already negated removes the existing NOT.
			if (parent._isRoot()) {
				//the parent of this node is a negateOperatorNode, now let's get rid of it.
				newRoot = this;
				setParent(null);
			} else {
				_replaceNodes(parent, this);
			}
		} else {
			PolicyNodeImplBase negateNode = new NegateOperatorNode();
			// _replaceNodes finds this node through its current parent, so it must run before this
			// is placed under the new NOT.
			_replaceNodes(this, negateNode);
			negateNode._setLeftChild(this);
		}

		return newRoot;
	}

	@Override
	public boolean isMoveUpable() {
		// _findPreviousNode applies the NOT wrapper itself, so this matches what moveUp will do.
		PolicyNodeImplBase previousNode = _findPreviousNode(this);

		return (previousNode != null) ? true : false;
	}

	@Override
	public boolean isMoveDownable() {
		PolicyNodeImplBase nextNode = _findNextNode(this);

		return (nextNode != null) ? true : false;
	}

	@Override
	public boolean isCombinable(PolicyNode... nodes) {
		// Checks whether we can do multiple nodes combinton.
		if ((nodes == null) || (nodes.length < 2)) {
			return false;
		}

		// The root node cannot be combined.
		if (_isRoot()) {
			return false;
		}

		// Check if the current node and the given nodes are in the same group.
		for (PolicyNode node : nodes) {
			// Every given node must share this node's nearest grouping ancestor.
			if (!_isInGroup((PolicyNodeImplBase) node)) {
				return false;
			}
		}

		return true;
	}

	@Override
	public boolean isUncombinable() {
		if (this instanceof GroupingOperatorNode) {
			return true;
		}

		return false;
	}

	@Override
	public PolicyNode switchLogicOperator() {
		PolicyNodeImplBase newOperNode = null;

		if (this instanceof AndOperatorNode) {
			newOperNode = new OrOperatorNode();
		} else if (this instanceof OrOperatorNode) {
			newOperNode = new AndOperatorNode();
		}

		// The children move into the new operator, which then takes this node's slot.
		if (newOperNode != null) {
			newOperNode._setLeftChild(_getLeftChild());
			newOperNode._setRightChild(_getRightChild());

			_replaceNodes(this, newOperNode);
		}

		// For a root, _replaceNodes does nothing, so the new operator is returned as the root.
		if (_isRoot()) {
			return newOperNode;
		}

		return _getRoot();
	}

	@Override
	public void setValue(Object value) {
		this._value = value;
	}

	@Override
	public Object getValue() {
		return _value;
	}
	///////////////// End of Operations on policy tree from UI //////////////////////
}
