package oracle.sysman.emSDK.pagemodel.menu;

import oracle.sysman.emSDK.pagemodel.EMContext;

/**
 * A command behind a console menu entry: it decides how the entry shows for a context and what
 * selecting it does.
 */
public interface EMMenuCommand
{
  String getId();

  EMMenuItem getMenuItem(EMContext emContext);

  EMMenuCommandResult execute(EMContext emContext);
}
