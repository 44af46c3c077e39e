package oracle.help.web.navigator.tocNavigator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.help.common.TopicTreeNode;
import oracle.help.common.View;
import oracle.help.common.navigator.tocNavigator.MergingTopicTreeNode;
import oracle.help.web.config.PerLocaleConfiguration;
import oracle.help.web.navigator.BaseOHWNavigator;
import oracle.help.web.util.PrefixedResourceMap;

/**
 * Subclass of BaseNavigator that stores a MergingTopicTreeNode model which handles views joining
 * themselves together. All the subject view functionality is cached in this class.
 */
public abstract class BaseTOCNavigator extends BaseOHWNavigator {

  /**
   * Initializes the navigator by setting up the various resource and data caches
   * 
   * @param config the PerLocalConifguration containing the locale specifics
   */
  public void initNavigator(PerLocaleConfiguration config) {
    // Base initialization runs first. The model and resource caches below are then rebuilt for
    // this configuration's locale.
    super.initNavigator(config);
    // A fresh model is created on every init, so views added before this call are not in it and
    // must be added again.
    _model = new MergingTopicTreeNode();
    // The model is published under "model" so callers of getData() see the same instance that
    // addView and removeView update.
    _dataHolder.put("model",_model);
    ResourceBundle genericBundle =
        ResourceBundle.getBundle("oracle.help.web.resource.OHWBundle", config.getLocale());
    // Lookups go through the "contents" prefix, so the two labels below come from the contents
    // section of the bundle.
    _resource = new PrefixedResourceMap(genericBundle, "contents");
    _topLevelName = _resource.get("top_level_node_label");
    _defaultLabel = _resource.get("tag_label");
  }

  /**
   * Adds a view to the model, delegates responsibility to super and caches the roots of
   * the model.
   * 
   * @param view the oracle.help.common.View to add.
   */
  public void addView(View view) {
    super.addView(view);
    _model.addView(view);
    // Roots are recomputed after every change so _roots mirrors the model's current children.
    // Subclasses read _roots directly.
    _roots = _getRootsFromModel();
  }

  /**
   * Removes the specified <code>view</code> from itself and the internal model
   * 
   * @param view to remove
   */
  public void removeView(View view) {
    super.removeView(view);
    _model.removeView(view);
    _roots = _getRootsFromModel();
  }
  
  /**
   * Gets the label to use if the topic has no label.
   * 
   * @return Returns the default label.
   */
  public String getDefaultLabel() {
      return _defaultLabel;
  }

  /**
   * Returns the top level name, or title, of the navigator.
   * 
   * @return a String containing the localized title of the navigator.
   */
  public String getTopLevelName() {
    return _topLevelName;
  }

  /**
   * Gets the data that is held in containers of this navigator.
   * 
   * @return the data of this navigator.
   */
  public Map getData() {
    return _dataHolder;
  }

  /**
   * Returns the internationalization keys, with the correct prefix for this navigator to begin
   * searching for keys in the resource manifest.
   */
  public Map getResource() {
    return _resource;
  }

  /**
   * Extracts the roots of the subject view manager to allow for caching the roots on addView.
   * 
   * @return the root nodes of the model.
   */
  private TopicTreeNode[] _getRootsFromModel() {
    // Copies the model's children into an array. An empty model gives an empty array, not null.
    List rootNodes = _model.getChildren();
    TopicTreeNode[] contents = new TopicTreeNode[rootNodes.size()];
    for (int i = 0; i < rootNodes.size(); i++) {
      contents[i] = _model.getChildByIndex(i);
    }
    return contents;
  }

  protected PrefixedResourceMap _resource = null;
  protected HashMap _dataHolder = new HashMap();
  protected MergingTopicTreeNode _model;
  protected TopicTreeNode[] _roots = null;
  protected String _topLevelName = null;
  protected String _defaultLabel = null;
}
