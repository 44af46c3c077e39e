/*
 * Backs a table of WTC server connections and starts or stops the selected ones. goRowSelected
 * runs on each selection change and sets the start and stop disabled flags on the model from the
 * rows' connected state. doStart and doStop split the selection into rows that can take the action
 * and rows that cannot, and call the model once per eligible row. They then reset the model data
 * and the table state, which clears the selection, and report the outcome through confirmation and
 * warning messages.
 */
package oracle.sysman.as.wlsc.ui.view.wtc;

import java.util.ArrayList;
import java.util.List;

import javax.faces.event.ActionEvent;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigConnectionsTableBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.wtc.WTCServerConnectionsTableRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableTxViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

import org.apache.myfaces.trinidad.event.SelectionEvent;

public class WTCServerConnectionsTableRegionViewBean extends
                                                     BaseTableTxViewBean {

  /**
   * The logger is bound to the WTC server message bundle and only logs the unexpected failures
   * that doStart and doStop wrap.
   */
  private static final Logger LOG =
    Logger.getLogger(WTCServerConnectionsTableRegionViewBean.class,
                     "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

  /**
   * Returns the page-flow-scoped key of the model bean; every getModel() cast in this class
   * expects a WTCServerConnectionsTableRegionModelBean there.
   */
  @Override
  public String getModelBeanName() {
    return "pageFlowScope.as_wlsc_wtc_WTCServerConnectionsTableRegionModelBean";
  }


  public WTCServerConnectionsTableRegionViewBean() {
    super();
  }

  /**
   * Recomputes the button state from the whole current selection, not only from the row that
   * changed, so selecting several rows in mixed states enables both actions.
   */
  public void goRowSelected(SelectionEvent selectionEvent) {
    // invoke the default method
    TableUIBean table = this.getTable();
    table.goRowSelected(selectionEvent);

    // Both flags start out true, so with no selected rows the start and stop buttons both stay
    // disabled.
    boolean startDisabled = true;
    boolean stopDisabled = true;
    // check if any rows are selected
    if (table.isRowSelected()) {

      // get all the selected rows
      List<ConsoleValueObject> rows = table.getSelectedRows();

      for (ConsoleValueObject eachRow : rows) {

        // Every selected row is assumed to be this bean type, and any other row type throws
        // ClassCastException here.
        WTCServerConfigConnectionsTableBean tb =
          (WTCServerConfigConnectionsTableBean)eachRow;
        // enable stop if any selected row is not marked as disconnected,
        // enable start if any selected row is not marked as connected
        if (!"false".equals(tb.getConnected())) {
          stopDisabled = false;
        }
        // A null or unexpected state passes both checks and enables both buttons. Example:
        // selecting rows with states "true" and "false" clears stopDisabled on the first row and
        // startDisabled on the second, so both buttons end up enabled.
        if (!"true".equals(tb.getConnected())) {
          startDisabled = false;
        }
      }
    }

    // The flags are written to the model bean rather than kept on this view bean.
    WTCServerConnectionsTableRegionModelBean model =
      (WTCServerConnectionsTableRegionModelBean)this.getModel();
    model.setStartDisabled(startDisabled);
    model.setStopDisabled(stopDisabled);

  }

  /**
   * Starts only the selected connections whose state is exactly "false". Other selected rows are
   * skipped and reported with a warning instead of failing the action.
   */
  public void doStart(ActionEvent event) {
    try {
      WTCServerConnectionsTableRegionModelBean model =
        (WTCServerConnectionsTableRegionModelBean)getModel();
      // This IllegalArgumentException is not an EM exception, so the generic catch below reports
      // it as a start failure.
      if (model == null)
        throw new IllegalArgumentException(getLocalizedMessage("init.error.no.model.bean"));
      TableUIBean table = this.getTable();
      // get all the selected rows
      List<ConsoleValueObject> rows = table.getSelectedRows();
      List<ConsoleValueObject> includeList =
        new ArrayList<ConsoleValueObject>();
      List<ConsoleValueObject> excludeList =
        new ArrayList<ConsoleValueObject>();
      for (ConsoleValueObject cvo : rows) {
        WTCServerConfigConnectionsTableBean connBean =
          (WTCServerConfigConnectionsTableBean)cvo;
        // Only the exact string "false" counts as stopped, and "true", null or any other value
        // goes to excludeList.
        if ("false".equals(connBean.getConnected())) {
          includeList.add(connBean);
        } else {
          excludeList.add(connBean);
        }
      }

      // An empty selection also lands here, and then the warning is shown while the model, the
      // table and the selection are left unchanged.
      if (includeList.isEmpty()) {
        // everyone is trying to start already running connections. Give warning and exit.
        GeneralViewUtils.showInlineWarningMessage(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                                                                                   "wtcserver.config.control.connections.allinconsistentstate"));
      } else {
        // Rows are started one at a time in selection order. If one call throws, the rows before
        // it have already been started and the reset below is skipped.
        for (ConsoleValueObject c : includeList) {

          WTCServerConfigConnectionsTableBean connBean =
            (WTCServerConfigConnectionsTableBean)c;
          model.performOperation(connBean, "start");
        }

        // reset all model values
        model.resetTableData();

        // reset the collection model and table UI bean
        getTable().clearCollectionModelAndTableStatus();
        // Runs after clearCollectionModelAndTableStatus so the table reloads row data from the
        // freshly reset model.
        getTable().clearTableRowData(model);

        // The reset cleared the selection, so both buttons are disabled until goRowSelected runs
        // again.
        model.setStartDisabled(true);
        model.setStopDisabled(true);

        // show success message
        GeneralViewUtils.showConfirmationMessage(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                                                                                  "wtcserver.config.control.connections.start.success.message"));
        // On a mixed selection the success message and this warning are both shown. Example:
        // selecting "false" and "true" rows starts the first and warns about the second.
        if (!excludeList.isEmpty()) {
          GeneralViewUtils.showInlineWarningMessage(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                                                                                     "wtcserver.config.control.connections.someinconsistentstate"));
        }
      }
    }

    catch (EMApplicationException ema) {
      // EM exceptions are rethrown unchanged so they keep their own messages and are not wrapped a
      // second time.
      throw ema;
    } catch (EMSystemException ems) {
      throw ems;
    } catch (Exception e) {
      // Any other failure is logged and wrapped in an EMSystemException with a localized
      // start-failure headline and the cause's message as detail.
      LOG.warning("Exception ocurred while starting.", e);
      String localizedMessageUtil =
        MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                                         "wtcserver.config.control.connections.start.fail.message");
      String localizedDescription = GeneralUtil.getMessage(e);
      throw new EMSystemException(MessageType.ERROR,
                                  new LocalizedMessage(localizedMessageUtil),
                                  new LocalizedMessage(localizedDescription),
                                  e);
    }
  }

  /**
   * Mirrors doStart, but only rows whose state is exactly "true" are stopped. The filtering, the
   * reset and the messages follow the same rules.
   */
  public void doStop(ActionEvent event) {
    try {
      WTCServerConnectionsTableRegionModelBean model =
        (WTCServerConnectionsTableRegionModelBean)getModel();
      if (model == null)
        throw new IllegalArgumentException(getLocalizedMessage("init.error.no.model.bean"));
      TableUIBean table = this.getTable();
      // get all the selected rows
      List<ConsoleValueObject> rows = table.getSelectedRows();
      List<ConsoleValueObject> includeList =
        new ArrayList<ConsoleValueObject>();
      List<ConsoleValueObject> excludeList =
        new ArrayList<ConsoleValueObject>();
      for (ConsoleValueObject cvo : rows) {
        WTCServerConfigConnectionsTableBean connBean =
          (WTCServerConfigConnectionsTableBean)cvo;
        // A null or unexpected state is not treated as running, so such rows go to excludeList.
        if ("true".equals(connBean.getConnected())) {
          includeList.add(connBean);
        } else {
          excludeList.add(connBean);
        }
      }

      if (includeList.isEmpty()) {
        // everyone is trying to stop connections that are not running. Give warning and exit.
        GeneralViewUtils.showInlineWarningMessage(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                                                                                   "wtcserver.config.control.connections.allinconsistentstate"));
      } else {
        for (ConsoleValueObject c : includeList) {

          WTCServerConfigConnectionsTableBean connBean =
            (WTCServerConfigConnectionsTableBean)c;
          // If one stop call throws, the rows before it are already stopped and no reset happens.
          model.performOperation(connBean, "stop");
        }

        // reset all model values
        model.resetTableData();

        // reset the collection model and table UI bean
        getTable().clearCollectionModelAndTableStatus();
        getTable().clearTableRowData(model);

        // The reset cleared the selection, so both actions stay disabled until the user selects
        // rows again.
        model.setStartDisabled(true);
        model.setStopDisabled(true);

        // show success message
        GeneralViewUtils.showConfirmationMessage(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                                                                                  "wtcserver.config.control.connections.stop.success.message"));
        if (!excludeList.isEmpty()) {
          GeneralViewUtils.showInlineWarningMessage(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                                                                                     "wtcserver.config.control.connections.someinconsistentstate"));
        }
      }
    } catch (EMApplicationException ema) {
      throw ema;
    } catch (EMSystemException ems) {
      throw ems;
    } catch (Exception e) {
      // Non-EM failures are wrapped with the stop-failure headline, so the user sees which action
      // failed.
      LOG.warning("Exception ocurred while  stopping.", e);
      String localizedMessageUtil =
        MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                                         "wtcserver.config.control.connections.stop.fail.message");
      String localizedDescription = GeneralUtil.getMessage(e);
      throw new EMSystemException(MessageType.ERROR,
                                  new LocalizedMessage(localizedMessageUtil),
                                  new LocalizedMessage(localizedDescription),
                                  e);
    }
  }

}
