/*
 * Table handler for the file list held by the page-flow FileModel, limited to a single row. The
 * add button is enabled only while the table is bound and empty, and adding or removing a row
 * re-evaluates that state and partially refreshes the button. New rows come from
 * FileModel.createNewRow with false.
 */
package oracle.sysman.emas.view.fmwprov;

import java.util.List;

import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.nav.RichActiveCommandToolbarButton;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.pagemodel.fmwprov.FileModel;

public class FilesView extends TableViewHandler
{
	private boolean disableAddBtn = false;
	private RichActiveCommandToolbarButton addButton;

	public FilesView()
	{
		super();
		setCollectionReference((List)CommonCode.getManagedBeanValue("pageFlowScope.FileModel.filesList"));
		setPartialRefresh(true);
		setSkipRemoveProperty("isOld");
	}

	/**
	 * @return the addButton
	 */
	public RichActiveCommandToolbarButton getAddButton()
	{
		return addButton;
	}
	/**
	 * @param addButton the addButton to set
	 */
	public void setAddButton(RichActiveCommandToolbarButton addButton)
	{
		this.addButton = addButton;
	}
	
	/**
	 * @return status of ADD button
	 */
	public boolean isDisableAddBtn() {
		//Max rows allowed = 1
		if (getTableBackingBean() != null && getTableBackingBean().getRowCount() < 1) {
			// With no bound table the button is also disabled. When one row is already present,
			// rowCount is 1, so the button is disabled.
			disableAddBtn = false;
		} else {
			disableAddBtn = true;
		}
		return disableAddBtn;
	}
	
	
	@Override
	public void addRowActionEventHandler(ActionEvent evt) {
		super.addRowActionEventHandler(evt);
		// Called only for its side effect of updating disableAddBtn before the button is
		// re-rendered.
		isDisableAddBtn();
		CommonCode.partiallyTrigger(getAddButton());
		
	}
	
	
	@Override
	public void removeRowsActionListener(ActionEvent evt) {	
		super.removeRowsActionListener(evt);
		isDisableAddBtn();
		CommonCode.partiallyTrigger(getAddButton());
	}
	
	@Override
	public Object createRow()
	{
		FileModel fm = (FileModel) CommonCode.getManagedBeanValue("pageFlowScope.FileModel");
		return fm.createNewRow(false);
	}
}
