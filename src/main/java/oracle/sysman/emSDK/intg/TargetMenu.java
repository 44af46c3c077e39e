package oracle.sysman.emSDK.intg;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;

import oracle.sysman.emInternalSDK.core.uifwk.menu.MenuUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.Message;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.MessageStore;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.ProgressMessage;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.ProgressRegionParam;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.view.ProgressRegionView;
import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMBaseMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMMenu;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuCommand;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuCommandResult;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuUtil;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Does the console's part for a target's menu: at start it registers the menus of the target types
 * as the console loads them from its menu definitions (menus.txt: a line "TYPE ENTRY COMMAND
 * [NAME=value ...]" adds the entry ENTRY, run by the command class COMMAND with the values the
 * definition sets on it, to the menu of TYPE), and the page TargetMenu.PAGE_ID, the target's menu
 * as the page template shows it on each page of a target. Picking an entry there runs its command
 * as the console's menu does: only an entry the command shows for the target is offered, and the
 * command's execute gets the page's context in the page's faces request, with the request context
 * of the page flow, the template's progress dialog and the scripts the page sends. A task the entry
 * starts in the background with the progress dialog is followed as the dialog follows it, until it
 * ends; its texts are the result, and the dialog is closed with its OK.
 */
public class TargetMenu
{
  static final String MENUS = "oracle/sysman/emSDK/intg/menus.txt";
  public static final String PAGE_ID = "/targetMenu";
  static final String BEAN_NAME = "oracle_sysman_emSDK_intg_TargetMenu";
  /** Id of the page template's progress dialog, which the background tasks open. */
  static final String PROGRESS_DIALOG = "progressRegionDialog";
  /** How long a background task is followed before the start gives up on it. */
  static final long TASK_TIMEOUT_MILLIS = 300000;

  /** Registers the target types' menus and the menu page, as the console does at start. */
  static void register() throws IOException
  {
    Map<String, EMMenu> menus = new LinkedHashMap<String, EMMenu>();
    for (String line : ConsoleStart.readLines(MENUS))
    {
      String[] words = line.split("\\s+");
      EMNavigationMenuCommand command;
      try
      {
        command = (EMNavigationMenuCommand) Class.forName(words[2]).getDeclaredConstructor().newInstance();
      }
      catch (ReflectiveOperationException | LinkageError e)
      {
        continue; // that part is not built: its entries are not offered
      }
      command.setId(words[1]);
      for (int i = 3; i < words.length; i++)
      {
        int eq = words[i].indexOf('=');
        command.setValue(words[i].substring(0, eq), words[i].substring(eq + 1));
      }
      EMMenu menu = menus.get(words[0]);
      if (menu == null)
        menus.put(words[0], menu = new EMMenu(words[0]));
      menu.addMenuItem(new EMMenuItem(command));
    }
    for (EMMenu menu : menus.values())
      MenuUtil.registerMenu(menu);
    ApplicationManager.getInstance().registerEMObjectNamesForView(PAGE_ID, new String[] { BEAN_NAME });
  }

  /**
   * Picks the entry of the page target's menu, as the user does in the console, and answers the
   * lines of the task it started (the progress dialog's texts), or else where the entry leads.
   * @throws IllegalArgumentException when the target's menu offers no such entry
   * @throws IllegalStateException when the task fails or does not end in time
   */
  public Object pick(String entryId) throws Exception
  {
    EMContext context = EMContext.getCurrentEMContext();
    ContextObject target = context.getPageContext();
    EMMenu menu = EMMenuUtil.getContextMenu(target.getName(), target.getType());
    EMBaseMenuItem item = menu == null ? null : menu.getMenuItem(entryId);
    EMMenuCommand command = item instanceof EMMenuItem ? ((EMMenuItem) item).getMenuCommand() : null;
    EMMenuItem shown = command == null ? null : command.getMenuItem(context);
    if (shown == null || !shown.isVisible() || shown.isDisabled())
      throw new IllegalArgumentException("The menu of " + target.getType() + " " + target.getName() + " offers no entry " + entryId);

    Map<String, Object> pageFlow = AdfUtil.pageFlowScope();
    pageFlow.remove(ProgressRegionParam.FLOW_SCOPE_CONST_PRP);
    PageRequest request = new PageRequest();
    try
    {
      EMMenuCommandResult result = command.execute(context);
      ProgressRegionParam task = (ProgressRegionParam) pageFlow.get(ProgressRegionParam.FLOW_SCOPE_CONST_PRP);
      if (task == null)
        return result;
      ProgressMessage last = follow(task.getMessageStoreId());
      List<String> lines = new ArrayList<String>();
      lines.add(task.getTaskName());
      ProgressRegionView dialog = new ProgressRegionView();
      for (String line : dialog.getAllProgressTexts().split("\n"))
        if (line.trim().length() > 0)
          lines.add(line);
      if (last != null)
        dialog.processOK(); // the dialog's OK: closes it and forgets the task
      if (last == null)
        lines.add("(the task did not end within " + TASK_TIMEOUT_MILLIS / 1000 + " s)");
      if (last == null || last.getTaskStatus() == ProgressMessage.STATUS_FAILED)
        throw new IllegalStateException(String.join("\n", lines));
      return lines;
    }
    finally
    {
      request.release();
    }
  }

  /** Waits for the task's end (its completed message), as the progress dialog polls; that message, null when it does not come. */
  private static ProgressMessage follow(String messageStoreId) throws InterruptedException
  {
    long end = System.currentTimeMillis() + TASK_TIMEOUT_MILLIS;
    while (System.currentTimeMillis() < end)
    {
      Message last = MessageStore.getInstance().getLastRecievedMessage(messageStoreId);
      if (last instanceof ProgressMessage && ((ProgressMessage) last).getTaskLifeCycle() == ProgressMessage.TASK_COMPLETED)
        return (ProgressMessage) last;
      Thread.sleep(100);
    }
    return null;
  }

  /**
   * The page's request while an entry runs: the template's progress dialog in the view (the page
   * flow's request context and the render kit that takes the page's scripts are the start's).
   */
  private static final class PageRequest extends FacesContextWrapper
  {
    private final FacesContext m_request;
    private final UIViewRoot m_view;

    PageRequest()
    {
      super(FacesContext.getCurrentInstance());
      m_request = getWrapped();
      final UIComponent dialog = new UIPanel();
      dialog.setId(PROGRESS_DIALOG);
      m_view = new UIViewRoot()
      {
        public UIComponent findComponent(String expression)
        {
          return PROGRESS_DIALOG.equals(expression) ? dialog : null;
        }
      };
      m_view.setViewId(m_request.getViewRoot().getViewId());
      m_view.setLocale(m_request.getViewRoot().getLocale());
      setCurrentInstance(this);
    }

    /** The page's view, in the page template with its progress dialog. */
    public UIViewRoot getViewRoot() { return m_view; }

    public void release()
    {
      setCurrentInstance(m_request);
    }
  }
}
