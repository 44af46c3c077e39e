/*
 * Abstract holder for one data set handed to the rules service: target type and version plus the
 * node type, category and aspect objects that subclasses fill in. DataSetRules attaches the shared
 * constraints through setConstraints before each rule run, and the constraints read the names back
 * from here.
 */
package oracle.sysman.emas.mda.fwk.env.rules;

import oracle.sysman.emas.mda.fwk.env.db.AspectType;
import oracle.sysman.emas.mda.fwk.env.db.NodeCategory;
import oracle.sysman.emas.mda.fwk.env.db.NodeType;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.perfstat.PerformanceStatistics;

public abstract  class DataSetPointer
{
		protected String _targetType;
		protected String _targetVersion;
		
		protected NodeType nodeType;
		protected NodeCategory category;
		protected AspectType aspect;

		protected PerformanceStatistics stats;
		protected MDALogger logger;

		protected DataSetConstraints stdConstraints;
		
		public void setConstraints(DataSetConstraints cons)
		{
			this.stdConstraints=cons;
		}
		
		public String getTargetType()
		{
			return _targetType;
		}

		public String getTargetVersion()
		{
			return _targetVersion;
		}

		public String getCategoryName()
		{
			// Returns null rather than failing when no category is set; the node type and aspect
			// name getters follow the same rule.
			if (category != null)
				return category.getName();

			return null;
		}

		public String getNodeTypeName()
		{
			if (nodeType != null)
				return nodeType.getName();
			
			return null;
		}
		
		public String getAspectName()
		{
			if (aspect != null)
				return aspect.getName();
			
			return null;
		}
		
}
