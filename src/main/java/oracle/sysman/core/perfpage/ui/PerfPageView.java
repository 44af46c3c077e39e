/*
 * Builds ADF Faces component trees on demand from the PerfPageModel held in view scope: a set of
 * correlation charts, a grid of label/value metric sections and a stack of data tables. Each
 * getter looks the model up again and builds brand-new components, giving them ids made from loop
 * indices. Values are bound by EL expressions that index into the model's metricValues and
 * tableValues, and numeric values pass through the formatNumber map this bean exposes. The setters
 * ignore the component they are given. Which control refreshes the components depends on whether
 * the server runs without a repository.
 */
package oracle.sysman.core.perfpage.ui;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.faces.context.FacesContext;

import oracle.adf.view.rich.component.rich.data.RichColumn;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.layout.RichPanelFormLayout;
import oracle.adf.view.rich.component.rich.layout.RichPanelGroupLayout;
import oracle.adf.view.rich.component.rich.layout.RichPanelLabelAndMessage;
import oracle.adf.view.rich.component.rich.layout.RichShowDetailHeader;
import oracle.adf.view.rich.component.rich.nav.RichCommandLink;
import oracle.adf.view.rich.component.rich.output.RichOutputText;
import oracle.adf.view.rich.component.rich.output.RichSpacer;
import oracle.sysman.core.perfpage.uimodel.ChartDef;
import oracle.sysman.core.perfpage.uimodel.ColumnDef;
import oracle.sysman.core.perfpage.uimodel.LabelValueDef;
import oracle.sysman.core.perfpage.uimodel.LabelValueSectionDef;
import oracle.sysman.core.perfpage.uimodel.PerfPageModel;
import oracle.sysman.core.perfpage.uimodel.SeriesDef;
import oracle.sysman.core.perfpage.uimodel.SortDirection;
import oracle.sysman.core.perfpage.uimodel.TableDef;
import oracle.sysman.emSDK.adfext.adfv.EMActionOutcome;
import oracle.sysman.emSDK.adfext.adfv.EMSetActionListener;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.model.util.maps.FunctorMap;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.corrChart.UIChartSet;
import oracle.sysman.emSDK.view.corrChart.UICorrelationChart;
import oracle.sysman.emSDK.view.corrChart.UIMetricChartSeries;
import oracle.sysman.emSDK.view.util.ELUtil;

import org.apache.myfaces.trinidad.component.html.HtmlCellFormat;
import org.apache.myfaces.trinidad.component.html.HtmlRowLayout;
import org.apache.myfaces.trinidad.component.html.HtmlTableLayout;
import org.apache.myfaces.trinidad.model.SortCriterion;

public class PerfPageView
{
	/**
	 * Must match the bean name used in the EL expressions built below, such as
	 * core_perfpage_PerfPageView.formatNumber, or numeric cells will not resolve.
	 */
	public static final String BEAN_NAME = "core_perfpage_PerfPageView";

	/**
	 * Component id used as the partial trigger in repositoryless mode, so values refresh each time
	 * the realtime poll fires.
	 */
	private static final String[] REPOLESS_PARTIAL_TRIGGERS = { "timeSel:realtimeUpdatePoll" };

	/**
	 * Component id used as the partial trigger when a repository is present, so values refresh
	 * when the time range changes.
	 */
	private static final String[] REPOS_PARTIAL_TRIGGERS = { "timeSel:viewTimeRangeTrigger" };

	/**
	 * Number of label/value sections placed side by side in one row; it also sets each cell's
	 * width, here 100 / 2 = 50%.
	 */
	private static final int MAX_SECTIONS_ACROSS = 2;

	/*
	 * Return a binding to a chart set
	 */
	public UIChartSet getChartSetBinding()
	{
		// A new set is built on every call and returned empty when the model defines no charts.
		final UIChartSet chartSet = new UIChartSet();

		final PerfPageModel perfModel = (PerfPageModel) EMObjectUtil
				.getEMObject("viewScope.core_perfpage_PerfPageModel");

		final List<ChartDef> chartDefs = perfModel.getChartDefs();

		if (!chartDefs.isEmpty())
		{
			List<String> multiKeyList = perfModel.getMultiKeys();
			Map<String, Object> targetComponents = perfModel.getTargetComponents();

			int n = 0;
			for (ChartDef chartDef : chartDefs)
			{
				final UICorrelationChart chart = new UICorrelationChart();
				// Ids follow definition order: chart0, chart1 and so on.
				chart.setId("chart" + (n++));

				final String chartType = chartDef.getType();
				if (chartType != null)
				{
					chart.setChartType(chartType);
				}

				chartSet.getChildren().add(chart);

				final int numSeries;
				// A chart is expanded into one series per key or component only when it is flagged
				// multi-key, has exactly one series definition and the model supplies a key list
				// or a target component map. Otherwise its series are used as defined.
				boolean isMultiKeyChart = (multiKeyList != null || targetComponents != null) && chartDef.isMultiKey() && chartDef.getSeries().size() == 1;
				if (isMultiKeyChart)
				{
					SeriesDef seriesDef = chartDef.getSeries().get(0);

					// The key list takes precedence, so the target component map is used only when
					// the key list is null.
					if (multiKeyList != null)
					{
						// Each key value becomes its own series of the same metric and column, set
						// as key 1 only.
						numSeries = multiKeyList.size();

						for (String keyVal : multiKeyList)
						{
							final UIMetricChartSeries series = new UIMetricChartSeries();
							series.setMetric(seriesDef.getMetric());
							series.setMetricColumn(seriesDef.getColumn());
							series.setMetricKey1(keyVal);

							chart.getChildren().add(series);
						}
					}
					else
					{
						// The map is read as a type string under "type" and a list of component
						// names under "names". Each name yields one series of that component type.
						String targetComponentType = (String)targetComponents.get("type");
						List<String> compList = (List<String>)targetComponents.get("names");
						numSeries = compList.size();

						for (String targetCompName : compList)
						{
							final UIMetricChartSeries series = new UIMetricChartSeries();
							series.setMetric(seriesDef.getMetric());
							series.setMetricColumn(seriesDef.getColumn());
							series.setTargetComponent(targetCompName);
							series.setTargetComponentType(targetComponentType);

							chart.getChildren().add(series);
						}
					}
				}
				else
				{
					// Ordinary charts get one series per definition, each filtered by all seven of
					// the page's key values.
					numSeries = chartDef.getSeries().size();

					for (SeriesDef seriesDef : chartDef.getSeries())
					{
						final UIMetricChartSeries series = new UIMetricChartSeries();
						series.setMetric(seriesDef.getMetric());
						series.setMetricColumn(seriesDef.getColumn());
						series.setMetricKey1(perfModel.getKey1());
						series.setMetricKey2(perfModel.getKey2());
						series.setMetricKey3(perfModel.getKey3());
						series.setMetricKey4(perfModel.getKey4());
						series.setMetricKey5(perfModel.getKey5());
						series.setMetricKey6(perfModel.getKey6());
						series.setMetricKey7(perfModel.getKey7());

						chart.getChildren().add(series);
					}
				}

				/*
				 * We'll adjust the chart height based on the number of series
				 */
				final int extraHeight = Math.max(0, ((numSeries - 4) * 20));
				// Height grows 20 pixels per series beyond four. For example, 6 series give 80 +
				// 40 = 120, and 2 series stay at 80 because the extra is clamped to zero.
				chart.setHeight(80 + extraHeight);	// 80 is a good default for 4 series
			}
		}

		return chartSet;
	}

	/*
	 * Setter method for the chart set binding.
	 */
	public void setChartSetBinding(UIChartSet chartSet)
	{
	}

	/*
	 * Helper method that creates a command link for a metric value
	 */
	private static RichCommandLink createMetricDetailsLink(String metric, String column, boolean hasKeys)
	{
		// On click, the listeners below copy values into sdk_ipmbean.params before the navigation
		// outcome is processed, so the metric details activity receives the target, type, metric,
		// column and key.
		final RichCommandLink link = new RichCommandLink();
		link.setAction(EMActionOutcome.NAVIGATE_TO_LOGICAL_ACTIVITY);

		link.addActionListener(new EMSetActionListener(
			"#{'METRIC_DETAILS'}",
			"#{sdk_ipmbean.params.sdk_navi_param_activity_type}"));

		link.addActionListener(new EMSetActionListener(
			"#{viewScope.core_perfpage_PerfPageModel.targetName}",
			"#{sdk_ipmbean.params.target}"));

		link.addActionListener(new EMSetActionListener(
			"#{viewScope.core_perfpage_PerfPageModel.targetType}",
			"#{sdk_ipmbean.params.type}"));

		// Metric and column names are written into the expression as quoted string literals, so
		// the listener copies them as constants.
		link.addActionListener(new EMSetActionListener(
			"#{'" + metric + "'}",
			"#{sdk_ipmbean.params.metric}"));

		link.addActionListener(new EMSetActionListener(
			"#{'" + column + "'}",
			"#{sdk_ipmbean.params.metricColumn}"));

		if (hasKeys)
		{
			// Extra work for keyed metrics
			link.addActionListener(new EMSetActionListener(
				"#{viewScope.core_perfpage_PerfPageModel.metricDetailsKeyValue}",
				"#{sdk_ipmbean.params.keyValue}"));
		}
		else
		{
			// For metrics without keys, the key parameter is set to an empty string literal
			// instead of a model value.
			link.addActionListener(new EMSetActionListener("#{''}",
				"#{sdk_ipmbean.params.keyValue}"));
		}

		return(link);
	}

	/*
	 * Setter method for the metrics panel binding.
	 */
	public void setMetricsPanelBinding(RichPanelGroupLayout metricsPanel)
	{
	}

	/*
	 * Return a binding to a metrics panel
	 */
	public RichPanelGroupLayout getMetricsPanelBinding()
	{
		// Returned empty when the model has no label/value sections, and otherwise holds a single
		// table layout.
		final RichPanelGroupLayout metricsPanel = new RichPanelGroupLayout();
		final PerfPageModel perfModel = (PerfPageModel) EMObjectUtil.getEMObject("viewScope.core_perfpage_PerfPageModel");

		final List<LabelValueSectionDef> lvSections = perfModel.getLabelValueSectionDefs();
		if (!lvSections.isEmpty())
		{
			final FacesContext facesContext = FacesContext.getCurrentInstance();
			final ExpressionFactory exprFactory = facesContext.getApplication().getExpressionFactory();
			final ELContext elContext = facesContext.getELContext();
			final boolean isRepolessMode = EMServletUtil.isEMRepositoryless();
			// Read once here so that every value component in the grid refreshes on the same
			// trigger.
			final String[] partialTriggers = getPartialTriggers();

			/*
			 * We have to use a table layout to adjust the number of sections
			 * that will be displayed across.
			 */
			final HtmlTableLayout tableLayout = new HtmlTableLayout();
			tableLayout.setCellSpacing(5);
			tableLayout.setWidth("100%");
			tableLayout.setId("nvtl");

			HtmlRowLayout rowLayout = null;
			int rowCount = 0;

			for (int i = 0; i < lvSections.size(); i ++)
			{
				final LabelValueSectionDef lvSection = lvSections.get(i);

				// Sections fill rows left to right. With 5 sections, i = 0..4 gives columns
				// 0,1,0,1,0, so rows rl0, rl1 and rl2 are made and the last row holds one cell.
				final int col = i % MAX_SECTIONS_ACROSS;

				// Index 0 always yields column 0, so rowLayout is set before the first cell is
				// added to it.
				if (col == 0)
				{
					/*
					 * New row every time we cross max sections
					 */
					rowLayout = new HtmlRowLayout();
					rowLayout.setHalign("top");
					rowLayout.setId("rl" + (rowCount++));

					tableLayout.getChildren().add(rowLayout);
				}

				final HtmlCellFormat cellFormat = new HtmlCellFormat();
				// Ids embed the section index i, and below the pair index j, so that every
				// component in the grid has its own id.
				cellFormat.setId("cf" + i);	// Label
				cellFormat.setHeader(false);
				cellFormat.setWidth((100 / MAX_SECTIONS_ACROSS) + "%");
				cellFormat.setHalign("left");
				cellFormat.setValign("top");

				final RichShowDetailHeader sectionHeader = new RichShowDetailHeader();
				sectionHeader.setId("nvhdr_" + i);	// Label
				sectionHeader.setDisclosed(true);
				sectionHeader.setText(lvSection.getTitle());

				final RichPanelFormLayout formLayout = new RichPanelFormLayout();
				formLayout.setId("fl" + i);	// Label

				for (int j = 0; j < lvSection.getLabelValues().size(); j ++)
				{
					final LabelValueDef lv = lvSection.getLabelValues().get(j);

					final RichPanelLabelAndMessage labelValuePair = new RichPanelLabelAndMessage();
					labelValuePair.setLabel(lv.getLabel());
					labelValuePair.setId("nvlbl_" + i + "_" + j);	// Label

					final String valId = "nvval_" + i + "_" + j;	// Label

					/*
					 * Numeric values are formatted
					 */
					if (lv.isNumeric())
					{
						// The value is looked up by section and pair position in metricValues,
						// then passed through getFormatNumber as a map lookup, which yields a
						// formatted number, the string unchanged, or null.
						final String valExpr =
							"#{core_perfpage_PerfPageView.formatNumber[viewScope.core_perfpage_PerfPageModel.metricValues[" + i + "][" + j + "]]}";

						// Without a repository there is no metric details page to open, so the
						// value is plain text. Otherwise it becomes a link to that page, showing
						// the same formatted value as its text.
						if (isRepolessMode)
						{
							final RichOutputText text = new RichOutputText();
							text.setId(valId);
							text.setValueExpression("value", exprFactory.createValueExpression(elContext, valExpr, Object.class));
							text.setPartialTriggers(partialTriggers);

							labelValuePair.getChildren().add(text);
						}
						else
						{
							final RichCommandLink link = createMetricDetailsLink(lv.getMetric(), lv.getColumn(), lv.getHasKeys());
							link.setId(valId);
							link.setValueExpression("text", exprFactory.createValueExpression(elContext, valExpr, Object.class));
							link.setPartialTriggers(partialTriggers);

							labelValuePair.getChildren().add(link);
						}
					}
					else
					{
						// Non-numeric values are bound directly to metricValues with no
						// formatting.
						final RichOutputText text = new RichOutputText();
						text.setId(valId);	// Label
						final String textExpr =
							"#{viewScope.core_perfpage_PerfPageModel.metricValues[" + i + "][" + j + "]}";
						text.setValueExpression("value", exprFactory.createValueExpression(elContext, textExpr, Object.class));
						text.setPartialTriggers(partialTriggers);

						labelValuePair.getChildren().add(text);
					}

					formLayout.getChildren().add(labelValuePair);
				}

				/*
				 * Add all the elements we've created up to the root panel
				 */
				sectionHeader.getChildren().add(formLayout);
				cellFormat.getChildren().add(sectionHeader);
				// The section goes into the current row's cell, which gives the nesting row, cell,
				// disclosable header, form and label/value pairs.
				rowLayout.getChildren().add(cellFormat);
			}

			// The panel holds only the table layout; it is added after all rows are filled.
			metricsPanel.getChildren().add(tableLayout);
		}

		return metricsPanel;
	}

	/**
	 * Shared by all instances and used from EL as a map. Numbers are formatted by ELUtil, strings
	 * are returned unchanged, and any other key, null included, gives null.
	 */
	private static FunctorMap<Object, String> s_formatNumber = new FunctorMap<Object, String>()
	{
		@Override
		public String get(Object key)
		{
			String retStr = null;

			if (key instanceof Number)
			{
				retStr = ELUtil.formatNumber((Number)key);
			}
			else if (key instanceof String)
			{
				retStr = (String)key;
			}

			return(retStr);
		}
	};

	/*
	 * Getter method for the formatNumber map binding.
	 */
	public Map<Object, String> getFormatNumber()
	{
		// Exposed as a Map so EL can write formatNumber[value], which calls get on the functor
		// with that value.
		return(s_formatNumber);
	}

	/*
	 * Setter method for the tables panel binding.
	 */
	public void setTablesPanelBinding(RichPanelGroupLayout tablesPanel)
	{
	}

	/*
	 * Return a binding to a tables panel
	 */
	public RichPanelGroupLayout getTablesPanelBinding()
	{
		// Each table gets a disclosable header followed by a 10px spacer, in model order. The
		// panel is empty when the model has no tables.
		final RichPanelGroupLayout tablesPanel = new RichPanelGroupLayout();
		final PerfPageModel perfModel = (PerfPageModel) EMObjectUtil.getEMObject("viewScope.core_perfpage_PerfPageModel");

		final List<TableDef> tables = perfModel.getTableDefs();
		if (!tables.isEmpty())
		{
			final FacesContext facesContext = FacesContext.getCurrentInstance();
			final ExpressionFactory exprFactory = facesContext.getApplication().getExpressionFactory();
			final ELContext elContext = facesContext.getELContext();
			final int numTables = tables.size();

			Locale userLocale = NLSUtil.getClientLocale();
			// The empty-table text comes from the SDK message bundle in the client's locale and is
			// looked up once for all tables.
			final ResourceBundle sdkBundle = ResourceBundle.getBundle(SDKUIMsg.class.getName(), userLocale);
			String emptyText = sdkBundle.getString("NO_ITEMS_FOUND");
			final String[] partialTriggers = getPartialTriggers();

			for (int i = 0; i < numTables; i ++)
			{
				final TableDef tableDef = tables.get(i);

				final RichShowDetailHeader tableHeader = new RichShowDetailHeader();
				tableHeader.setId("tblhdr_" + i);	// Table
				tableHeader.setDisclosed(true);
				tableHeader.setText(tableDef.getTitle());

				/*
				 * Save a little space in the table cell
				 */
				tableHeader.setContentStyle("padding:0px");

				final RichTable table = new RichTable();
				table.setId("tbl_" + i);	// Table
				// Table i draws its rows from tableValues[i], and each row is reached as "row" in
				// the cell expressions below.
				final String tableExpr = "#{viewScope.core_perfpage_PerfPageModel.tableValues[" + i + "]}";
				table.setValueExpression("value", exprFactory.createValueExpression(elContext, tableExpr, Object.class));

				table.setVar("row");
				table.setEmptyText(emptyText);
				table.setSummary(tableDef.getTitle());
				table.setContentDelivery("immediate");
				table.setStyleClass("AFStretchWidth");
				// Tables shrink when the page shows more than one. For example, two tables each
				// show 10 rows and fetch 15, while a lone table shows 15 rows and fetches 20.
				table.setAutoHeightRows((numTables > 1) ? 10 : 15);
				table.setFetchSize((numTables > 1) ? 15 : 20);

				/*
				 * The first column is stretched to fill the table width
				 */
				table.setColumnStretching("column:tblcol_0");

				// Shares the page's refresh trigger, so table data reloads along with the metric
				// values.
				table.setPartialTriggers(partialTriggers);

				boolean initialSortSet = false;
				String firstColName = null;

				for (int colNum = 0; colNum < tableDef.getColumns().size(); colNum ++)
				{
					final ColumnDef columnDef = tableDef.getColumns().get(colNum);

					final RichColumn column = new RichColumn();
					// Column 0 gets the id tblcol_0, which the column stretching setting above
					// refers to.
					column.setId("tblcol_" + colNum);	// Table

					if (colNum == 0)
					{
						column.setMinimumWidth("50");
						// Column 0 also acts as the row header and has a minimum width.
						column.setRowHeader("unstyled");
					}

					column.setHeaderText(columnDef.getHeader());

					final String colName = columnDef.getPropName();
					if (firstColName == null)
					{
						// Recorded as the fallback sort column when no column definition asks for
						// sorting.
						firstColName = colName;
					}

					// Only the first column with a sort direction sets the table's initial sort.
					// Any later sort directions are ignored, because initialSortSet stays true.
					if (!initialSortSet && columnDef.getSort() != null)
					{
						/*
						 * Assumes only one column will be initialized for sorting!
						 */
						initialSortSet = true;

						// Any direction other than ASCENDING is treated as descending.
						final boolean isAscending = SortDirection.ASCENDING == columnDef.getSort();
						final SortCriterion crit = new SortCriterion(colName, isAscending);

						final List<SortCriterion> critList = Collections.singletonList(crit);
						table.setSortCriteria(critList);
					}

					column.setSortable(true);
					// Every column is sortable, keyed by the same row property that its cell
					// displays.
					column.setSortProperty(colName);

					if (columnDef.isNumeric())
					{
						// Numeric columns are right-aligned in left-to-right locales; text columns
						// are start-aligned and allowed to wrap.
						column.setAlign("end");
					}
					else
					{
						column.setAlign("start");
						column.setNoWrap(false);
					}

					table.getChildren().add(column);

					final RichOutputText text = new RichOutputText();
					text.setId("tblval_" + colNum);	// Table

					/*
					 * If this is a numeric column then we format it for output
					 * and display the table unavailable message
					 * if no data exists.
					 */
					String expr = null;
					if (columnDef.isNumeric())
					{
						// A null numeric value shows the model's unavailable message, and any
						// other value goes through formatNumber. Text columns bind the row
						// property as it is.
						expr =
							"#{row." + colName + " eq null ? " +
							"viewScope.core_perfpage_PerfPageModel.unavailableMsg : " +
							"core_perfpage_PerfPageView.formatNumber[row." + colName + "]}";
					}
					else
					{
						expr = "#{row." + colName + "}";
					}

					text.setValueExpression("value", exprFactory.createValueExpression(elContext, expr, Object.class));

					column.getChildren().add(text);
				}

				/*
				 * Didn't find a sort column so we use the first one
				 */
				if (!initialSortSet && firstColName != null)
				{
					// The fallback sort is ascending on the first column's property. It is skipped
					// only when the table has no columns.
					final SortCriterion crit = new SortCriterion(firstColName, true);

					final List<SortCriterion> critList = Collections.singletonList(crit);
					table.setSortCriteria(critList);
				}

				tableHeader.getChildren().add(table);

				tablesPanel.getChildren().add(tableHeader);

				// The spacer index matches its table, so spc0 follows tblhdr_0.
				final RichSpacer spacer = new RichSpacer();
				spacer.setHeight("10px");
				spacer.setId("spc" + i);	// Table

				tablesPanel.getChildren().add(spacer);
			}
		}

		return tablesPanel;
	}

	/*
	 * Helper function that returns the appropriate partial triggers
	 * based on whether we're in repoless mode or not.
	 */
	private static String[] getPartialTriggers()
	{
		// The repository mode is checked again on each call, so every getter uses whichever
		// trigger array applies at build time.
		return(EMServletUtil.isEMRepositoryless() ? REPOLESS_PARTIAL_TRIGGERS : REPOS_PARTIAL_TRIGGERS);
	}
}
